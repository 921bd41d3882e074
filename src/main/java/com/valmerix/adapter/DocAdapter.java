/*
 * Shows the question text of each search match in a search row, with no click handling. A null
 * list gives no rows.
 */
package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import com.valmerix.datamodels.AnsweredQuestion;

import java.util.ArrayList;

/** The forum questions matching a search. */
public final class DocAdapter extends RecyclerView.Adapter<SearchRowHolder> {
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
    public SearchRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SearchRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(SearchRowHolder holder, int position) {
        holder.title.setText(items.get(position).getQuestion());
    }
}
