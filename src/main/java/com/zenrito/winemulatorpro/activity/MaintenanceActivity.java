/*
 * Screen that only shows the maintenance layout, with no ads, data or navigation of its own.
 */
package com.zenrito.winemulatorpro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrito.winemulatorpro.R;

public class MaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
    }
}
