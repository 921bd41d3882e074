package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.callback.ItemClickCallback;
import android.app.Activity;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/** The user's enrolled courses; a tap hands the row's position to the listener. */
public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.RowHolder> {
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
        return items == null ? 0 : items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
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
