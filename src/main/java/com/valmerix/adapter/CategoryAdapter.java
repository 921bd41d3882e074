package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/** A row of categories to narrow the search to; a tap hands the row's position to the listener. */
public final class CategoryAdapter extends RecyclerView.Adapter<SearchRowHolder> {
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
    public SearchRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SearchRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(SearchRowHolder holder, int position) {
        holder.title.setText(items.get(position).name);
        holder.title.setSelected(String.valueOf(items.get(position).id).equals(catName));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }
}
