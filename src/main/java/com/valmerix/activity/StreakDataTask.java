package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.valmerix.datamodels.StreakDay;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The saved days of the shown week: each one's reading time goes into its cell. Today also counts
 * the time cached in pref_streak_cache that the server has not had yet, and shows it in minutes.
 */
public class StreakDataTask extends ResponseResolver<ArrayList<StreakDay>> {
    private final StreakDetailActivityNew activity;

    public StreakDataTask(StreakDetailActivityNew activity, Activity host, String params) {
        super(host, false, "StreakDataForDates", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<StreakDay> days) {
        if (days != null) {
            for (StreakDay saved : days) {
                StreakDay shown = activity.dayItems.get(saved.getDate());
                if (shown != null) {
                    shown.setReadtime(saved.getReadtime());
                }
            }
        }
        SharedPreferences streakPrefs = activity.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
        for (StreakDay day : activity.dayItems.values()) {
            if (day.isToday) {
                if (day.getDate().equals(streakPrefs.getString("streak_date", ""))) {
                    day.setReadtime(Math.max(day.getReadtime(), streakPrefs.getLong("streak_duration", 0)));
                }
                activity.binding.tvTodayMin.setText(day.getReadtime() / 60 + " min");
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
