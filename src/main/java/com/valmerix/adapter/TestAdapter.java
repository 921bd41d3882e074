package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.callback.ItemClickCallback;
import android.app.Activity;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/** The tests a search found; a tap hands the row's position to the listener. */
public final class TestAdapter extends RecyclerView.Adapter<TestAdapter.RowHolder> {
    public final Activity activity;
    public final ArrayList<Test> items;
    public final ItemClickCallback listener;
    public TestAdapter(Activity activity, ArrayList<Test> items, ItemClickCallback listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    /** Shows these tests instead. */
    public void updateList(ArrayList<Test> tests) {
        ArrayList<Test> shown = new ArrayList<>(tests);
        items.clear();
        items.addAll(shown);
        notifyDataSetChanged();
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
        holder.title.setText(items.get(position).getQuizName());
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
