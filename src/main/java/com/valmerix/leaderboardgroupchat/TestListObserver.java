/*
 * Handles one delivery of the class test list. It stores the list on the fragment, shows a No Data
 * Found toast when the list is null or empty, and otherwise builds a dialog listing the tests with
 * the fragment as the click callback. ClassLeaderboardFragment registers a new instance for each
 * filter-test tap, and each instance unregisters itself after its first value.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.LayoutIds;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.datamodels.GroupMember;
import com.google.android.play.core.assetpacks.b0;

import java.util.ArrayList;

public final class TestListObserver implements Observer {
    public final ClassLeaderboardFragment fragment;

    public TestListObserver(ClassLeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // The value comes from the groupMembers LiveData, which ClassTestListResolver fills with
        // an ArrayList of GroupMember.
        ArrayList<GroupMember> testList = (ArrayList<GroupMember>) object;
        // Stored before any other step so that onTestItemClick indexes the same list the adapter
        // receives below.
        fragment.testList = testList;
        // With no activity attached no UI is built, but the list is still stored and the observer
        // still removed.
        if (fragment.getActivity() != null) {
            if (testList == null || testList.size() == 0) {
                Toast.makeText(fragment.getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
            } else {
                // Any earlier picker is closed before the field points to the new one, so this
                // field never leaves an older dialog open behind it.
                if (fragment.testDialog != null)
                    fragment.testDialog.dismiss();
                fragment.testDialog = new Dialog(fragment.getActivity());
                RecyclerView lvOptions;
                View dialogView = fragment.getLayoutInflater().inflate(LayoutIds.dialog_class_test_list, null, false);
                int i = ViewIds.lvOptions;
                lvOptions = (RecyclerView) b0.h(i, dialogView);
                // The assignment inside the condition runs only when lvOptions was found. If
                // lvOptions is missing, i keeps its ID; otherwise i becomes tvHeader's ID and that
                // view is checked, so the exception names the first missing view.
                if (lvOptions == null || (TextView) b0.h(i = ViewIds.tvHeader, dialogView) == null) {
                    String resourceName = dialogView.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                LinearLayout root = (LinearLayout) dialogView;
                fragment.testDialog.setContentView(root);
                // The transparent window background leaves only the layout's own drawing visible
                // around the list.
                fragment.testDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fragment.testDialog.setCancelable(true);
                TestListAdapter testListAdapter = new TestListAdapter();
                testListAdapter.tests = testList;
                testListAdapter.clickCallback = fragment;
                lvOptions.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false));
                lvOptions.setAdapter(testListAdapter);
                fragment.testDialog.show();
            }
        }

        fragment.viewModel.groupMembers.removeObserver(this);
    }
}
