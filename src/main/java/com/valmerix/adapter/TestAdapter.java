/*
 * Shows each Test's quiz name in a SearchRowHolder row and hands taps, by current adapter
 * position, to the ItemClickCallback; updateList swaps the whole list in place and redraws the
 * rows.
 */
package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import android.app.Activity;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/** The tests a search found; a tap hands the row's position to the listener. */
public final class TestAdapter extends RecyclerView.Adapter<SearchRowHolder> {
    public final Activity activity;
    public final ArrayList<Test> items;
    public final ItemClickCallback listener;
    public final AdapterFilter filter = new AdapterFilter();
    public TestAdapter(Activity activity, ArrayList<Test> items, ItemClickCallback listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    /** Shows these tests instead. */
    public void updateList(ArrayList<Test> tests) {
        // Copying first matters when tests is the items list itself: otherwise clearing items
        // would empty it before addAll, leaving no rows.
        ArrayList<Test> shown = new ArrayList<>(tests);
        items.clear();
        items.addAll(shown);
        // A full refresh, since no per-row changes are worked out.
        notifyDataSetChanged();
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
        holder.title.setText(items.get(position).getQuizName());
        // The position is read at tap time and is -1 while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }
}
