// Stand-in for the AppLovin MAX SDK (not the real one).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
