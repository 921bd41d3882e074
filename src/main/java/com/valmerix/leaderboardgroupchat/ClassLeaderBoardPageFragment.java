/*
 * Shows one class leaderboard list. onCreateView inflates the layout, checks the required child
 * views, wraps the list and the result-type label in a FilterCategoryPlansBinding, and fills the
 * list from the AnalysisBean stored under "classLeaderBoardDetail" in the arguments. newInstance
 * stores the caller's bundle as the arguments, so the bean, ResultType and isTopList survive the
 * fragment being recreated. The adapter gets the bean, the result type and the top-list flag as
 * fields before it is attached.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.LeaderBoardAdapter;
import com.valmerix.databinding.FilterCategoryPlansBinding;
import com.valmerix.datamodels.ClassDetails;
import com.google.android.play.core.assetpacks.b0;

/**
 * Shows a single leaderboard built from the AnalysisBean passed in the arguments.
 */
public class ClassLeaderBoardPageFragment extends Fragment {

    /**
     * Shown in the header and passed to the adapter; the two fields below hold the top-list flag
     * and the bean from the arguments.
     */
    public String resultType;
    public boolean isTopList;
    public ClassDetails.AnalysisBean analysisBean;
    public LeaderBoardAdapter leaderBoardAdapter;
    public FilterCategoryPlansBinding binding;

    /**
     * resultType and isTopList are copied onto fields here. onCreateView reads them back, with the
     * bean, from the arguments.
     */
    public static ClassLeaderBoardPageFragment newInstance(Bundle bundle) {
        ClassLeaderBoardPageFragment leaderBoardFragment = new ClassLeaderBoardPageFragment();
        // getString gives null, and getBoolean false, when the keys are absent.
        String resultType = bundle.getString("ResultType");
        boolean isTopList = bundle.getBoolean("isTopList");
        leaderBoardFragment.resultType = resultType;
        leaderBoardFragment.isTopList = isTopList;
        // The framework keeps arguments across recreation, unlike the fields set above, which is
        // why onCreateView reads them again.
        leaderBoardFragment.setArguments(bundle);
        return leaderBoardFragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // view.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_class_inner_leaderboard, null, false);
        // id holds the last lookup, so the exception at the end names the view that was missing.
        int id = ViewIds.llHeader;
        LinearLayout ll_header = (LinearLayout) b0.h(id, view);
        // The required lookups are null-checked one after another; a null result from b0.h skips
        // the rest and falls through to the exception below.
        if (ll_header != null) {
            id = ViewIds.rvLeaderBoard;
            RecyclerView rv_leaderBoard = (RecyclerView) b0.h(id, view);
            if (rv_leaderBoard != null) {
                id = ViewIds.tvName;
                TextView tv_name = (TextView) b0.h(id, view);
                if (tv_name != null) {
                    id = ViewIds.tvResultType;
                    TextView tv_resultType = (TextView) b0.h(id, view);
                    if (tv_resultType != null) {
                        id = ViewIds.tvTestCount;
                        TextView tv_testCount = (TextView) b0.h(id, view);
                        if (tv_testCount != null) {

                            // The binding holds the root, the list as primaryView and the
                            // result-type label as secondaryView, which the code below reads back
                            // through casts.
                            binding = new FilterCategoryPlansBinding((RelativeLayout) view, rv_leaderBoard, tv_resultType, 1);

                            if (getArguments() != null) {
                                // The bean may be absent. In that case the header text is still
                                // set but no adapter is attached, and the list stays empty.
                                analysisBean = getArguments().getParcelable("classLeaderBoardDetail");
                                resultType = getArguments().getString("ResultType");
                                isTopList = getArguments().getBoolean("isTopList");
                            }
                            ((TextView) binding.secondaryView).setText(resultType);
                            if (analysisBean != null) {
                                // The adapter's inputs are set as fields before setAdapter, so the
                                // first bind already sees them.
                                LeaderBoardAdapter adapter = new LeaderBoardAdapter();
                                adapter.activity = getActivity();
                                adapter.analysisBean = analysisBean;
                                adapter.isTopList = isTopList;
                                adapter.resultType = resultType;
                                leaderBoardAdapter = adapter;
                                ((RecyclerView) binding.primaryView).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) binding.primaryView).setAdapter(leaderBoardAdapter);
                                if (leaderBoardAdapter != null) {
                                    leaderBoardAdapter.notifyDataSetChanged();
                                }
                            }
                            // Reached only when every lookup above returned a view.
                            return (RelativeLayout) binding.rootView;
                        }
                    }
                }
            }
        }
        // getResourceName turns the id kept in id into its resource name, so the message names the
        // first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
