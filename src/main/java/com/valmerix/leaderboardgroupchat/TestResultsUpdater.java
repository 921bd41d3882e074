/*
 * Applies a finished test search to the search screen reached through searchHolder.owner, stopping
 * the refresh spinner and shimmer first. With results, it shows a count line and sets a new
 * TestListAdapter over them; otherwise it shows a no-results message naming the query.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;

import com.valmerix.adapter.TestListAdapter;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class TestResultsUpdater implements Runnable {
    public final ClassAttachSearchActivity.SearchObserver searchHolder;
    public final ArrayList<Test> results;

    public TestResultsUpdater(ClassAttachSearchActivity.SearchObserver searchHolder, final ArrayList<Test> results) {
        this.searchHolder = searchHolder;
        this.results = results;
    }

    @Override
    public final void run() {
        searchHolder.owner.binding.mSwipeRefreshLayout.setRefreshing(false);
        searchHolder.owner.binding.placeholder.loadingView.stopShimmer();
        searchHolder.owner.binding.placeholder.loadingView.setVisibility(View.GONE);

        if(results.size()!=0){
            // For 4 results and the query algebra, fromHtml receives "Showing 4 tests for:
            // <b>algebra</b>", so the query appears in bold.
            searchHolder.owner.binding.tvNumber.setText(CommonUtil.Companion.fromHtml(
                    "Showing " + results.size() + " tests for: <b>" + searchHolder.owner.query + "</b>"
            ));
            searchHolder.owner.binding.tvNumber.setVisibility(View.VISIBLE);

            searchHolder.owner.binding.placeholder.llPlaceholder.setVisibility(View.GONE);

            // Each run replaces any earlier adapter with a fresh one over this results list, using
            // the owner activity as context.
            TestListAdapter adapter = new TestListAdapter(searchHolder.owner, results,searchHolder.owner.classId,false);
            searchHolder.owner.binding.rvSearchResults.setAdapter(adapter);
        }
        else{
            searchHolder.owner.binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
            searchHolder.owner.binding.placeholder.tvPlaceholder.setText("No results found for this '"+ searchHolder.owner.query+ "'. You can try again with a different keyword.");
        }
    }
}
