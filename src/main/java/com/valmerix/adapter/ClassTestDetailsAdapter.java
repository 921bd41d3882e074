/*
 * Ranks a test's class results for display. Each bind sorts a fresh copy of the results by the
 * chosen figure and shows the row at its position, with rank position + 1 and the figure rounded
 * to a whole percent.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ClassTestDetails;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * One ranked page of a test's class results. resultType "Accuracy" ranks by accuracy, any other by
 * score; isTopList ranks from the highest, otherwise from the lowest.
 */
public class ClassTestDetailsAdapter extends RecyclerView.Adapter<ClassRowHolder> {
    public Context context;
    public ClassTestDetails testDetails;
    public String resultType;
    public boolean isTopList;

    private double figure(ClassTestDetails.Result result) {
        return "Accuracy".equals(resultType) ? result.getAccuracy() : result.getScore();
    }

    private ArrayList<ClassTestDetails.Result> ranked() {
        // The copy leaves the order of testDetails' own list unchanged. List.sort is stable, so
        // ties keep their original order.
        ArrayList<ClassTestDetails.Result> ranked = new ArrayList<>(testDetails.getResults());
        Comparator<ClassTestDetails.Result> order = Comparator.comparingDouble(this::figure);
        ranked.sort(isTopList ? order.reversed() : order);
        return ranked;
    }

    @NonNull
    @Override
    public ClassRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClassRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRowHolder holder, int position) {
        ClassTestDetails.Result result = ranked().get(position);
        // For example, top-list scores 40, 90.4 and 69.5 show as "1" with "90%", then "2" with
        // "70%", then "3" with "40%".
        holder.bind(String.valueOf(position + 1), result.getName(), Math.round(figure(result)) + "%");
    }

    @Override
    public int getItemCount() {
        // A null testDetails or null results gives 0 rows, so ranked() never runs on them.
        return testDetails == null || testDetails.getResults() == null ? 0 : testDetails.getResults().size();
    }
}
