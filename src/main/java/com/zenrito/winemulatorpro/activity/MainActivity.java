/*
 * Builds the home list from bundled assets. Each image under guide/thumb is decoded and paired, by
 * listing position, with the HTML file at the same position under guide/url. The adapter wraps
 * listMain before getData fills it, so items reach it through that shared list, and a banner ad is
 * shown alongside.
 */
package com.zenrito.winemulatorpro.activity;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrito.winemulatorpro.AdsManager;
import com.zenrito.winemulatorpro.R;
import com.zenrito.winemulatorpro.adapter.AdapterMain;
import com.zenrito.winemulatorpro.model.ModelMain;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    RecyclerView rvMain;
    AdapterMain adapterMain;
    /**
     * The adapter receives this same list instance in onCreate.
     */
    List<ModelMain> listMain = new ArrayList<>() ;

    AdsManager adsManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adsManager = new AdsManager();
        LinearLayout ad_view_container = findViewById(R.id.ad_view_container);
        adsManager.showBanner(this,ad_view_container);

        adapterMain = new AdapterMain(this,listMain);
        rvMain = findViewById(R.id.rvMain);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapterMain);
        getData();
    }

    private void getData(){
        AssetManager assetManager=getAssets();
        try {
            String[] thumb = assetManager.list("guide/thumb");
            // Both listings are walked with one index, so the i-th thumbnail goes with the i-th
            // page.
            String[] url = assetManager.list("guide/url");

            for (int i=0;i<thumb.length;i++){

                InputStream in = getAssets().open("guide/thumb/"+thumb[i]);
                Bitmap bitmap= BitmapFactory.decodeStream(in);
                in.close();

                // The title is the page file name without .html, so intro.html is listed as intro;
                // the full name is kept for loading the page.
                ModelMain modelMain = new ModelMain(bitmap,url[i].replace(".html",""),url[i]);
                listMain.add(modelMain);
            }

    }catch (Exception e){

            // Any failure stops the loop and keeps the items added so far; the error text is shown
            // as a short toast.
            Toast.makeText(this,"Error "+e,Toast.LENGTH_SHORT).show();

        }
}
}
