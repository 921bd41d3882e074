/*
 * Shows each common test as a row with rank position + 1, the test name and "N attempted". The row
 * count is capped by visibleCount, which callers may lower.
 */
package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.LeaderboardEntry;

import java.util.ArrayList;

/** The tests common to a class group; only the first visibleCount rows show. */
public class CommonTestAdapter extends RecyclerView.Adapter<ClassRowHolder> {
    public final FragmentActivity activity;
    public final ArrayList<LeaderboardEntry> items;
    public int visibleCount;

    public CommonTestAdapter(FragmentActivity activity, ArrayList<LeaderboardEntry> items) {
        this.activity = activity;
        this.items = items;
        // The cap starts at the full list. After changing it, the caller must notify the adapter
        // for RecyclerView to pick up the new count.
        this.visibleCount = items.size();
    }

    @NonNull
    @Override
    public ClassRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClassRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRowHolder holder, int position) {
        LeaderboardEntry entry = items.get(position);
        holder.bind(String.valueOf(position + 1), entry.getTestName(), entry.getAttemptCount() + " attempted");
    }

    @Override
    public int getItemCount() {
        // The min keeps the count in range if visibleCount is larger than the list. For example,
        // 10 tests with visibleCount 3 show 3 rows, and with visibleCount 20 show 10.
        return Math.min(visibleCount, items.size());
    }
}
