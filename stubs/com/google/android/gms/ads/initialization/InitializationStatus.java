// Stand-in for the AdMob SDK (not the real one).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
