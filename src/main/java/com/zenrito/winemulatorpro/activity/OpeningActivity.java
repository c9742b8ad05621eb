/*
 * Entry screen with a banner ad. Its learning button opens WelcomeActivity and then asks
 * AdsManager for the interstitial that onCreate loaded.
 */
package com.zenrito.winemulatorpro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrito.winemulatorpro.AdsManager;
import com.zenrito.winemulatorpro.R;

public class OpeningActivity extends AppCompatActivity {

    AdsManager adsManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);


        adsManager = new AdsManager();
        LinearLayout ad_view_container = findViewById(R.id.ad_view_container);
        adsManager.showBanner(this,ad_view_container);
        adsManager.loadInters(this);
    }

    public void learningClick(View view) {

        startActivity(new Intent(OpeningActivity.this,WelcomeActivity.class));
        // The ad is requested after startActivity, so the next screen is launched whether or not
        // an interstitial appears.
        adsManager.showInterstitialAds(this);
    }
}
