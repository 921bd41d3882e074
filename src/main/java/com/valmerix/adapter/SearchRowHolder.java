/*
 * Inflates the search row layout and keeps its root as the title view, so SearchAdapter and
 * TestAdapter bind only a title into it.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;

/** One row of the search screen's lists (courses, categories, tests, questions): its title. */
public final class SearchRowHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public SearchRowHolder(View itemView) {
        super(itemView);
        // The layout's root must itself be a TextView, or this cast throws ClassCastException.
        title = (TextView) itemView;
    }

    public static SearchRowHolder create(ViewGroup parent) {
        // Passing false applies the parent's layout params but leaves attaching the row to
        // RecyclerView.
        return new SearchRowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_search_row, parent, false));
    }
}
