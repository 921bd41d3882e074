/*
 * Picks its mode from whether the public tests field is set: group members' test names with taps
 * passed to clickCallback, or else shareTests with an optional "Attempted" label and taps that
 * share the test in the class. With the no-argument constructor, rows appear only once tests is
 * assigned.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.GroupMember;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/**
 * A list of tests, in one of two uses: the class's filter-by-test picker (tests and clickCallback
 * set, a tap tells the callback), or tests to share in a class (a tap posts the test to it).
 */
public class TestListAdapter extends RecyclerView.Adapter<ClassRowHolder> {
    public ArrayList<GroupMember> tests;
    public ItemClickCallback clickCallback;
    private Context context;
    private ArrayList<Test> shareTests;
    private int classId;
    private boolean attempted;

    public TestListAdapter() {
    }

    public TestListAdapter(Context context, ArrayList<Test> shareTests, int classId, boolean attempted) {
        this.context = context;
        this.shareTests = shareTests;
        this.classId = classId;
        this.attempted = attempted;
    }

    @NonNull
    @Override
    public ClassRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClassRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRowHolder holder, int position) {
        if (tests != null) {
            holder.bind(null, tests.get(position).getTestName(), null);
            // clickCallback must be set by then, or the tap throws NullPointerException.
            holder.itemView.setOnClickListener(v -> clickCallback.onTestItemClick(holder.getAdapterPosition(), v));
        } else {
            Test test = shareTests.get(position);
            // attempted applies to the whole list, so every row shows the same label or none.
            holder.bind(null, test.getQuizName(), attempted ? "Attempted" : null);
            // The context must be an Activity for this cast; the test is captured at bind time.
            holder.itemView.setOnClickListener(v ->
                    ShareInClass.share((Activity) context, classId, "test", test.getQuizId(), test.getQuizName()));
        }
    }

    @Override
    public int getItemCount() {
        // When tests is set, shareTests is ignored even if it holds items.
        if (tests != null) return tests.size();
        return shareTests == null ? 0 : shareTests.size();
    }
}
