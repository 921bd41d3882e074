/*
 * Runnable that shows content search results on ClassAttachSearchActivity once
 * SearchContentResolver's delay has passed. It reaches the activity through the resolver, stops
 * the loading indicators, and then either installs a ContentListAdapter with a count line or keeps
 * the placeholder up with a no-results message.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;

import com.valmerix.R;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class SearchResultsUpdater implements Runnable {
    public final SearchContentResolver resolver;
    public final ArrayList list;

    public SearchResultsUpdater(SearchContentResolver resolver, ArrayList list) {
        this.resolver = resolver;
        this.list = list;
    }

    @Override
    public final void run() {
        // Unchecked cast; the elements are taken to be Content.
        ArrayList<Content> contentList = (ArrayList<Content>) list;
        ClassAttachSearchActivity activity = resolver.activity;

        activity.binding.mSwipeRefreshLayout.setRefreshing(false);
        activity.binding.placeholder.loadingView.stopShimmer();
        activity.binding.placeholder.loadingView.setVisibility(View.GONE);

        if (contentList.size() != 0) {
            // For example, 2 items for "algebra" show "Showing 2 docs/videos for: <b>algebra</b>",
            // rendered as HTML.
            activity.binding.tvNumber.setText(CommonUtil.Companion.fromHtml("Showing " + contentList.size() + " docs/videos for: <b>" + activity.query + "</b>"));
            activity.binding.tvNumber.setVisibility(View.VISIBLE);

            ContentListAdapter mCPAdapter = new ContentListAdapter(activity, contentList, activity.classId);
            activity.binding.rvSearchResults.setAdapter(mCPAdapter);

            activity.binding.placeholder.llPlaceholder.setVisibility(View.GONE);
        } else {
            // On an empty list tvNumber and the adapter are left untouched, so results from an
            // earlier search can stay on screen.
            activity.binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
            activity.binding.placeholder.tvPlaceholder.setText(R.string.no_results_found);
        }
    }
}
