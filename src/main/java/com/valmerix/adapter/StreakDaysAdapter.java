/*
 * Reverses the map's newest-first values into Monday-to-Sunday order and binds each cell: its
 * day-of-month number, bold weight for today and the primary colour once the day's read time
 * reaches the threshold. The week list is rebuilt from the map on each bind, so cells follow the
 * map's current contents, and the cell count is the map's size.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.ColorIds;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.LeaderboardUser;
import com.valmerix.datamodels.StreakDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The streak week, one cell a day from Monday to Sunday (the map holds them newest first): the day
 * of the month, marked when 600 seconds or more were read that day, bold for today.
 */
public class StreakDaysAdapter extends RecyclerView.Adapter<StreakDaysAdapter.DayHolder> {
    private final Activity activity;
    private final LinkedHashMap<String, StreakDay> days;

    public StreakDaysAdapter(Activity activity, LinkedHashMap<String, StreakDay> days,
            ArrayList<LeaderboardUser> leaderboard, FirebaseAnalytics analytics) {
        this.activity = activity;
        this.days = days;
    }

    private List<StreakDay> week() {
        List<StreakDay> week = new ArrayList<>(days.values());
        // The LinkedHashMap's insertion order decides the order here; reversing puts the oldest
        // entry at position 0.
        Collections.reverse(week);
        return week;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_streak_day, parent, false));
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        StreakDay day = week().get(position);
        // The day of the month starts at index 8 of a yyyy-MM-dd string, and parseInt drops its
        // leading zero, so "07" shows as "7". A string shorter than 9 characters throws
        // StringIndexOutOfBoundsException.
        holder.date.setText(String.valueOf(Integer.parseInt(day.getDate().substring(8))));
        holder.date.setTypeface(null, day.isToday ? Typeface.BOLD : Typeface.NORMAL);
        // A read time of 599 gets the default colour, 600 the primary one.
        holder.date.setTextColor(ContextCompat.getColor(activity,
                day.getReadtime() >= 600 ? ColorIds.colorPrimary : ColorIds.default_textview));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        final TextView date;

        DayHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(ViewIds.tvDate);
        }
    }
}
