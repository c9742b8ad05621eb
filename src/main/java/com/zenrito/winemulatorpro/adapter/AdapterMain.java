/*
 * Binds each ModelMain to an item_row view with its thumbnail and title. On a tap it starts
 * DetailActivity, passing the chapter's url, its position and the last index as extras. Its static
 * ViewHolder is also used by QuoteAdapter.
 */
package com.zenrito.winemulatorpro.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrito.winemulatorpro.R;
import com.zenrito.winemulatorpro.activity.DetailActivity;
import com.zenrito.winemulatorpro.model.ModelMain;

import java.util.List;

/** The guide's rows; a tap opens the row's page in DetailActivity. */
public class AdapterMain extends RecyclerView.Adapter<AdapterMain.ViewHolder> {

    Context context;
    List<ModelMain> listMain;

    public AdapterMain(Context context, List<ModelMain> listMain) {
        this.context = context;
        this.listMain = listMain;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; with true, inflate
        // would return the parent instead of the row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelMain modelMain = listMain.get(position);
        holder.ivRow.setImageBitmap(modelMain.thumb);
        holder.tvRow.setText(modelMain.title);
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("url", modelMain.url);
            // The position is captured at bind time; with three rows, tapping the second passes
            // chapter 1 and length 2.
            intent.putExtra("chapter", position);
            // The index of the last page, so that Next stops there.
            intent.putExtra("length", listMain.size() - 1);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listMain.size();
    }

    /**
     * Static and public, so QuoteAdapter can bind its rows through the same two views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivRow;
        TextView tvRow;

        public ViewHolder(View itemView) {
            super(itemView);
            ivRow = itemView.findViewById(R.id.ivRow);
            tvRow = itemView.findViewById(R.id.tvRow);
        }
    }
}
