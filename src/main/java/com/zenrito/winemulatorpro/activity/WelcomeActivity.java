/*
 * Shows a banner and preloads an interstitial when created. Each of the two buttons starts its
 * screen and then makes one interstitial request, so both buttons feed the shared interval count.
 */
package com.zenrito.winemulatorpro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrito.winemulatorpro.AdsManager;
import com.zenrito.winemulatorpro.R;

/** The menu that the start and OpeningActivity lead to: the guide and the quotes. */
public class WelcomeActivity extends AppCompatActivity {

    AdsManager adsManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        adsManager = new AdsManager();
        LinearLayout ad_view_container = findViewById(R.id.ad_view_container);
        adsManager.showBanner(this,ad_view_container);
        // Without this preload, this screen's manager has no ad and its showInterstitialAds calls
        // never show one.
        adsManager.loadInters(this);
    }

    public void guideClick(View view) {
        startActivity(new Intent(WelcomeActivity.this,MainActivity.class));
        adsManager.showInterstitialAds(this);
    }

    public void quoteClick(View view) {
        startActivity(new Intent(WelcomeActivity.this,QuoteActivity.class));
        adsManager.showInterstitialAds(this);
    }
}
