/*
 * Binds each QuoteCategory to an item_row view with its cover and name, using AdapterMain's
 * holder. This adapter sets no click listener on its rows.
 */
package com.zenrito.winemulatorpro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrito.winemulatorpro.R;
import com.zenrito.winemulatorpro.model.QuoteCategory;

import java.util.List;

/** The quote categories' rows: cover and name, in the guide's row layout. */
public class QuoteAdapter extends RecyclerView.Adapter<AdapterMain.ViewHolder> {

    Context context;
    List<QuoteCategory> quoteCategoryList;

    public QuoteAdapter(Context context, List<QuoteCategory> quoteCategoryList) {
        this.context = context;
        this.quoteCategoryList = quoteCategoryList;
    }

    @Override
    public AdapterMain.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterMain.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(AdapterMain.ViewHolder holder, int position) {
        // setImageDrawable, because the cover is a Drawable while the guide's thumbnail is a
        // Bitmap.
        holder.ivRow.setImageDrawable(quoteCategoryList.get(position).cover);
        holder.tvRow.setText(quoteCategoryList.get(position).name);
    }

    @Override
    public int getItemCount() {
        return quoteCategoryList.size();
    }
}
