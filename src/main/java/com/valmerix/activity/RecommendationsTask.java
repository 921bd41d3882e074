/*
 * Fills the streak detail screen's two recommendation sections from one Recommendations response,
 * sending the docs to one section and the tests to the other through the same show step. show
 * either hides a section or gives its list a vertical layout manager and a TitleAdapter over the
 * titles, then reveals it. TitleAdapter draws each title as a one-line platform list row.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Recommendations;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.List;

/** Lists the recommended docs and tests; a section with nothing to recommend is hidden. */
public class RecommendationsTask extends ResponseResolver<Recommendations> {
    private final StreakDetailActivityNew activity;

    public RecommendationsTask(StreakDetailActivityNew activity, Activity host, String params) {
        super(host, false, "Recommendations", params);
        this.activity = activity;
    }

    @Override
    public void success(Recommendations recommendations) {
        // A null response is passed on as null lists, so both sections end up hidden.
        show(recommendations == null ? null : recommendations.getDocs(),
                activity.binding.llRecommendedContent, activity.binding.rvRecommendedContent);
        show(recommendations == null ? null : recommendations.getTests(),
                activity.binding.llRecommendedTests, activity.binding.rvRecommendedTests);
    }

    private void show(List<String> titles, LinearLayout section, RecyclerView list) {
        // Null and empty lists are handled the same way: the section is hidden and its list keeps
        // whatever adapter it already had.
        if (titles == null || titles.isEmpty()) {
            section.setVisibility(View.GONE);
            return;
        }
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A new adapter is built on every success, so a repeated response replaces the old rows
        // instead of adding to them.
        list.setAdapter(new TitleAdapter(titles));
        section.setVisibility(View.VISIBLE);
    }

    private static final class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> titles;

        TitleAdapter(List<String> titles) {
            this.titles = titles;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            View view = android.view.LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((android.widget.TextView) holder.itemView).setText(titles.get(position));
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }
    }
}
