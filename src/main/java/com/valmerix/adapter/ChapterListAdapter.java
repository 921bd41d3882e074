/*
 * Binds a course's chapters into item_chapter_practice rows, each with the chapter name and a
 * practice button. The constructor settles the shared state once: the bundle id default, the
 * access flag and the attempt count from preferences. Every button gets its own
 * PracticeTestClickListener, which holds this adapter, the one shared counter array and the row's
 * position.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A course's chapters, each with its practice test (PracticeTestClickListener). Practice is open
 * when the course's subscription is active or the user is a subscriber; otherwise the first five
 * attempts, counted in the practiceOpenCount preference, are free.
 */
public final class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ViewHolder> {
    public final Activity activity;
    public final HashMap<Object, Object> testsByChapter;
    public final ArrayList<Object> items;
    public final ArrayList<Course> chapters;
    /** The course's bundle, "0" when it has none. */
    public final String bundleId;
    public final String courseId;
    public final boolean isActiveSubscription;
    public final SharedPreferences sharedPreferences;
    private final int[] attemptCounts;

    /**
     * The access flag and the starting attempt count are read only here, so a subscription that
     * starts later is not seen by this adapter.
     */
    public ChapterListAdapter(Activity activity, HashMap<Object, Object> testsByChapter, ArrayList<Object> items,
            ArrayList<Course> chapters, String bundleId, String courseId, boolean isActiveSubscription) {
        this.activity = activity;
        this.testsByChapter = testsByChapter;
        this.items = items;
        this.chapters = chapters;
        // TextUtils.isEmpty treats null like "", so both are stored as "0".
        this.bundleId = TextUtils.isEmpty(bundleId) ? "0" : bundleId;
        this.courseId = courseId;
        // The flag is true when the course's subscription is active or when the user cache reports
        // a subscription; the cache is asked only once, here.
        this.isActiveSubscription = isActiveSubscription || new UserCacheManager(activity).isSubscribed();
        this.sharedPreferences = androidx.preference.a.a(activity);
        // The array has one slot, which is 0 when the preference is unset. The same array goes to
        // every row's listener, so a value written through one listener is seen by all rows
        // without reading preferences again.
        this.attemptCounts = new int[]{sharedPreferences.getInt("practiceOpenCount", 0)};
    }

    @Override
    public int getItemCount() {
        // The row count comes from chapters alone, so chapters must not be null.
        return chapters.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_chapter_practice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(chapters.get(position).getName());
        // Each bind creates a new listener tied to the position being bound.
        holder.practice.setOnClickListener(new PracticeTestClickListener(this, attemptCounts, position));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView practice;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvChapterName);
            practice = itemView.findViewById(R.id.tvPractice);
        }
    }
}
