package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/** A row of categories to narrow the search to; a tap hands the row's position to the listener. */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.RowHolder> {
    public final ArrayList<Category> items;
    /** The id of the chosen category, as saved ("0" for all). */
    public String catName;
    public final ItemClickCallback listener;
    public CategoryAdapter(ArrayList<Category> items, String catName, ItemClickCallback listener) {
        this.items = items;
        this.catName = catName;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(items.get(position).name);
        holder.title.setSelected(String.valueOf(items.get(position).id).equals(catName));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    /** One row: its title. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public RowHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView;
        }
    }
}
