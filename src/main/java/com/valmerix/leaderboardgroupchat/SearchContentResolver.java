/*
 * Handles the reply to the docs and videos search that ClassAttachSearchActivity starts. A failure
 * stops the shimmer and the refresh spinner at once and shows either the network error layout or
 * the server message. A success hides the network error layout and passes the list to
 * SearchResultsUpdater one second later on the activity's resultsHandler.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class SearchContentResolver extends ResponseResolver<ArrayList<Content>> {
    public final ClassAttachSearchActivity activity;

    public SearchContentResolver(ClassAttachSearchActivity searchActivity, Activity hostActivity, String request) {
        // The base class receives hostActivity, while the search activity is kept separately for
        // its binding and handler.
        super(hostActivity, "Search_Content", request);
        this.activity = searchActivity;
    }

    @Override
    public final void failure(APIError error) {
        this.activity.binding.mSwipeRefreshLayout.setRefreshing(false);
        this.activity.binding.placeholder.loadingView.stopShimmer();
        this.activity.binding.placeholder.loadingView.setVisibility(View.GONE);

        // A network error shows the error layout and keeps the previous placeholder text; any
        // other error replaces that text with the server message.
        if (error.isNetworkError()) {
            activity.binding.placeholder.networkErrorLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.placeholder.tvPlaceholder.setText(error.getMessage());
            activity.binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Content> list) {
        activity.binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
        activity.resultsHandler.postDelayed(new SearchResultsUpdater(this, list), 1000);
    }
}
