/*
 * Ranks a class's leaderboard users by one figure and shows each as a row of rank, name and value.
 * figure picks the number that matches resultType, and ranked sorts a copy of analysisBean's users
 * by it. onBindViewHolder numbers the rows from 1 in that order.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ClassDetails;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * One ranked page of a class leaderboard. resultType picks the figure ("Percentage", "Accuracy"
 * or "Tests"); isTopList ranks from the highest, otherwise from the lowest.
 */
public class LeaderBoardAdapter extends RecyclerView.Adapter<ClassRowHolder> {
    public Activity activity;
    public ClassDetails.AnalysisBean analysisBean;
    public boolean isTopList;
    public String resultType;

    private double figure(ClassDetails.LeaderUser user) {
        if ("Percentage".equals(resultType)) return user.getPercentage();
        if ("Accuracy".equals(resultType)) return user.getAccuracy();
        // Any other resultType, null included, falls back to the test count.
        return user.getTestCount();
    }

    private ArrayList<ClassDetails.LeaderUser> ranked() {
        // Sorting a copy leaves the bean's own list order untouched, and each bind sorts afresh.
        ArrayList<ClassDetails.LeaderUser> ranked = new ArrayList<>(analysisBean.getUsers());
        Comparator<ClassDetails.LeaderUser> order = Comparator.comparingDouble(this::figure);
        // List.sort is stable, so equal figures keep their incoming order either way. Example: as
        // a top list, percentages 80, 65 and 92 rank as 92, 80, 65.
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
        ClassDetails.LeaderUser user = ranked().get(position);
        String value = "Tests".equals(resultType) ? user.getTestCount() + " tests"
                : Math.round(figure(user)) + "%";
        holder.bind(String.valueOf(position + 1), user.getName(), value);
    }

    @Override
    public int getItemCount() {
        return analysisBean == null || analysisBean.getUsers() == null ? 0 : analysisBean.getUsers().size();
    }
}
