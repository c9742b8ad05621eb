/*
 * Adds an AdMob banner to a given layout and keeps one loaded interstitial per instance.
 * loadInters fills the field from its load callback, and showInterstitialAds spends that ad and
 * starts the next load, so loadInters must run before any show can succeed.
 */
package com.zenrito.winemulatorpro;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The AdMob banner and interstitial of one screen. The interstitial shows on every
 * AdsConfig.INTERVAL-th request, counted across screens.
 */
public class AdsManager {

    /**
     * Static, so every AdsManager instance adds to and resets this one count.
     */
    static int requests = 0;

    InterstitialAd interstitialAd;

    public void showBanner(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdsConfig.ADMOB_BANNER);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadInters(Activity activity) {
        InterstitialAd.load(activity, AdsConfig.ADMOB_INTER, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public void showInterstitialAds(Activity activity) {
        requests++;
        // With INTERVAL 3, requests 1 and 2 show nothing and request 3 shows the ad if one is
        // loaded; if none is loaded, the count keeps rising and the next request that finds an ad
        // shows it.
        if (requests >= AdsConfig.INTERVAL && interstitialAd != null) {
            requests = 0;
            interstitialAd.show(activity);
            // Cleared before loadInters, so an ad that the load callback delivers straight away is
            // not wiped out.
            interstitialAd = null;
            loadInters(activity);
        }
    }
}
