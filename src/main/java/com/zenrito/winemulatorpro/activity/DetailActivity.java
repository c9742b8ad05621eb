/*
 * Shows one bundled HTML guide page in a WebView with a banner ad, and lets the reader step to
 * neighbouring pages. The caller's intent supplies the starting file name, its chapter index and a
 * count. nextClick and backClick move the shared position field, update the label, reload the page
 * through getData and request an interstitial.
 */
package com.zenrito.winemulatorpro.activity;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrito.winemulatorpro.AdsManager;
import com.zenrito.winemulatorpro.R;

public class DetailActivity extends AppCompatActivity {

    TextView tvChapter;

    WebView webView;
    /**
     * Zero-based index into the guide/url listing; the label shows it plus one, so index 0 reads
     * Chapter 1.
     */
    int position;
    /**
     * Upper bound taken from the caller's length extra; both extras default to 0 when absent.
     */
    int length;

    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        adsManager = new AdsManager();
        LinearLayout ad_view_container = findViewById(R.id.ad_view_container);
        adsManager.showBanner(this,ad_view_container);
        adsManager.loadInters(this);

        webView = findViewById(R.id.wvDetail);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/guide/url/"+getIntent().getStringExtra("url"));

        position = getIntent().getIntExtra("chapter",0);
        length = getIntent().getIntExtra("length",0);

        tvChapter = findViewById(R.id.tvChapter);
        tvChapter.setText("Chapter "+(position+1));

    }

    public void nextClick(View view) {

        // At either bound the index stays where it is and only the label changes, but the page is
        // still reloaded and the ad still requested.
        if (position < length){
            position = position + 1;
            tvChapter.setText("Chapter " + (position + 1));
        }else {
            tvChapter.setText("Last Chapter");
        }

        getData(position);
        adsManager.showInterstitialAds(this);


    }

    public void backClick(View view) {
        if (position == 0){
            tvChapter.setText("First Chapter");
        }else {
            position = position - 1;
            tvChapter.setText("Chapter " + (position + 1));
        }

        getData(position);
        adsManager.showInterstitialAds(this);
    }

    private void getData(int position) {
        AssetManager assetManager=getAssets();
        try {
            // Pages are addressed by their position in the folder listing, so the order returned
            // by AssetManager.list decides which file each index opens.
            String[] url = assetManager.list("guide/url");
            webView.loadUrl("file:///android_asset/guide/url/"+url[position]);



        }catch (Exception e){

        }
    }
}
