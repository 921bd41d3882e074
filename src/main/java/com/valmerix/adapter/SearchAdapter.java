/*
 * Binds each Course's title into a SearchRowHolder row and wires a click that hands the row's
 * current adapter position and view to the ItemClickCallback, which looks the course up in items
 * itself.
 */
package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import android.app.Activity;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/** The user's enrolled courses; a tap hands the row's position to the listener. */
public final class SearchAdapter extends RecyclerView.Adapter<SearchRowHolder> {
    public final Activity activity;
    /** Where the list is shown, e.g. "ques_search". */
    public final String source;
    public final ArrayList<Course> items;
    public final ItemClickCallback listener;
    public SearchAdapter(Activity activity, String source, ArrayList<Course> items, ItemClickCallback listener) {
        this.activity = activity;
        this.source = source;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public SearchRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SearchRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(SearchRowHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        // The position is read at tap time, so a row moved by later changes reports where it is
        // now; it is -1 (NO_POSITION) for a row being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }
}
