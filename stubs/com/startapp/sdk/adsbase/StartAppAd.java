// Stand-in for the StartApp SDK (not the real one).
package com.startapp.sdk.adsbase;

public class StartAppAd {

    public static void disableSplash() {
    }
}
