/*
 * Start-up screen that initialises the ad SDKs and can pull ad unit settings from a remote JSON
 * endpoint into the static AdsConfig fields. After five seconds it moves to WelcomeActivity and
 * finishes. The fetch runs only when AdsConfig.REMOTE_ADS is set and a network is connected. It is
 * asynchronous and not awaited, so the timer may fire before or after AdsConfig is updated. The
 * timer is kept in a field so onDestroy can cancel it.
 */
package com.zenrito.winemulatorpro.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.zenrito.winemulatorpro.AdsConfig;
import com.zenrito.winemulatorpro.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // StartApp is initialised and its own splash ad turned off before super.onCreate and the
        // layout are set.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Both SDK completion callbacks are empty, so nothing waits for either SDK to finish
        // initialising.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Initialize the AppLovin SDK
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                            }
        } );

        // Without connectivity the fetch is skipped and AdsConfig keeps its built-in values.
        if (AdsConfig.REMOTE_ADS){
            if (checkConnectivity()){
                loadUrlData();
                Log.d("jatilog","Remote Ads ON");

            }
        }

        // Runs 5000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        timer = new CountDownTimer(5000,1000){
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Intent myIntent = new Intent(getBaseContext(), WelcomeActivity.class);
                SplashActivity.this.startActivity(myIntent);
                // Finishing removes the splash from the back stack, so Back from WelcomeActivity
                // does not return here.
                SplashActivity.this.finish();

            }
        }.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from launching WelcomeActivity after the splash has been
        // destroyed.
        timer.cancel();
    }

    private void loadUrlData() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AdsConfig.URL_ADS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("jatilog", "response " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Expects an object holding an Ads array. Each element overwrites the same
                    // static fields, so the last element's values win. A missing key throws
                    // JSONException, and fields assigned before that key keep their new values.
                    JSONArray jArray = jsonObject.getJSONArray("Ads");
                    for (int i=0; i < jArray.length(); i++)
                    {
                        JSONObject obj = jArray.getJSONObject(i);
                        AdsConfig.ADMOB_BANNER = obj.getString("ADMOB_BANNER");
                        AdsConfig.ADMOB_INTER = obj.getString("ADMOB_INTERS");
                        AdsConfig.MAX_BANNER = obj.getString("MAX_BANNER");
                        AdsConfig.MAX_INTER = obj.getString("MAX_INTERS");
                        AdsConfig.INTERVAL = obj.getInt("INTERVAL");
                        AdsConfig.REAL = obj.getBoolean("REAL");

                        Log.d("jatilog", "ADMOB_BANNER"+AdsConfig.ADMOB_BANNER+" ADMOB_INTER "+AdsConfig.ADMOB_INTER+" MAX_BANNER "+AdsConfig.MAX_BANNER+" MAX_INTER "+AdsConfig.MAX_INTER+" INTERVAL "+AdsConfig.INTERVAL);

                    }
                } catch (JSONException e) {
                    Log.i("adslogads", "onResponse: "+e.getMessage());
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("adslogads", "onErrorResponse: "+error.getMessage());
                // Network or HTTP failures only log and show a toast; AdsConfig keeps the values
                // it had.
                Toast.makeText(SplashActivity.this, "Error"+error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // A new request queue is created for each call, and Volley delivers the response on the
        // main thread.
        Volley.newRequestQueue(this).add(stringRequest);
    }


    private boolean checkConnectivity() {
        boolean enabled = true;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        // Returns false if there is no active network, or if it is not connected or not available.
        if ((info == null || !info.isConnected() || !info.isAvailable())) {
            enabled = false;
        }
        return enabled;
    }

}
