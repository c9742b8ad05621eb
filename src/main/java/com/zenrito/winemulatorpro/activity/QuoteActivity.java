/*
 * Lists quote categories, one per subfolder of the quotes assets, each shown with a cover image
 * picked at random from that folder. It reuses the main layout and its rvMain list. readQuotes
 * fills the list the adapter already holds and notifies the adapter as each category is added.
 */
package com.zenrito.winemulatorpro.activity;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrito.winemulatorpro.AdsManager;
import com.zenrito.winemulatorpro.R;
import com.zenrito.winemulatorpro.adapter.QuoteAdapter;
import com.zenrito.winemulatorpro.model.QuoteCategory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class QuoteActivity extends AppCompatActivity {

    /**
     * The same list object is handed to QuoteAdapter, so entries added here are what the adapter
     * shows.
     */
    private List<QuoteCategory> quoteCategoryList = new ArrayList<QuoteCategory>();
    private QuoteAdapter quoteAdapter;
    private RecyclerView recyclerView;

    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adsManager = new AdsManager();
        LinearLayout ad_view_container = findViewById(R.id.ad_view_container);
        adsManager.showBanner(this,ad_view_container);

        quoteAdapter = new QuoteAdapter(this,quoteCategoryList);
        recyclerView = findViewById(R.id.rvMain);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(quoteAdapter);


        readQuotes();
    }

    private void readQuotes() {
        try {
            AssetManager assetManager = getAssets();
            String[] categoryNames = assetManager.list("quotes");

            for (int a=0;a<categoryNames.length;a++){
                String[] quotesList = assetManager.list("quotes/"+categoryNames[a]);
                // pick a random picture of this category as its cover
                String quotePhoto = categoryNames[a]+"/"+quotesList[(int)(Math.random()*quotesList.length)];
               // The path is relative to quotes, so cats/2.png opens quotes/cats/2.png.
               // Math.random() times the file count, cast to int, gives an index from 0 to count
               // minus one.
               InputStream in = getAssets().open("quotes/"+quotePhoto);
               Drawable d= Drawable.createFromStream(in,null);
               in.close();
                QuoteCategory qc = new QuoteCategory(categoryNames[a],d);
                quoteCategoryList.add(qc);
                // The adapter is refreshed after every category rather than once at the end.
                quoteAdapter.notifyDataSetChanged();

            }

        } catch (IOException e) {
            // An IOException ends the loop; categories read before it stay in the list.
            e.printStackTrace();
        }
    }
}
