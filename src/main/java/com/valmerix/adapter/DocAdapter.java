package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import android.app.Activity;
import com.valmerix.datamodels.AnsweredQuestion;

import java.util.ArrayList;

/** The forum questions matching a search. */
public final class DocAdapter extends RecyclerView.Adapter<DocAdapter.RowHolder> {
    public final Activity activity;
    public final ArrayList<AnsweredQuestion> items;
    public DocAdapter(Activity activity, ArrayList<AnsweredQuestion> items) {
        this.activity = activity;
        this.items = items;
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
        holder.title.setText(items.get(position).getQuestion());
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
