/*
 * Shows a leaderboard list for one class test, under a header line giving the result type.
 * newInstance stores the bundle as arguments. onCreateView checks that the layout's five required
 * children are present, builds the binding, and reads the test details, result type and top-list
 * flag back from the arguments. It then configures a ClassTestDetailsAdapter through its fields
 * before attaching it. Without test details in the arguments, the recycler view gets no adapter
 * and the list stays empty.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ClassTestDetailsAdapter;
import com.valmerix.databinding.RatingBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.google.android.play.core.assetpacks.b0;

public class LeaderboardResultFragment extends Fragment {
    public RatingBinding binding;
    /**
     * Set by newInstance and again from the arguments in onCreateView; arguments are kept when the
     * fragment is recreated, while plain fields would return to their defaults.
     */
    public String resultType;
    public boolean isTopList;
    public ClassTestDetails testDetails;
    public ClassTestDetailsAdapter adapter;


    /**
     * "ResultType" and "isTopList" are copied into fields here, and the whole bundle is also kept
     * as arguments so that onCreateView can read them back, with the test details, from it. If
     * "ResultType" is missing, the header text is null. If "isTopList" is missing, it is false.
     */
    public static LeaderboardResultFragment newInstance(Bundle bundle) {
        LeaderboardResultFragment fragment = new LeaderboardResultFragment();
        String rType = bundle.getString("ResultType");
        boolean isTop = bundle.getBoolean("isTopList");
        fragment.resultType = rType;
        fragment.isTopList = isTop;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // No work of its own is done here beyond the superclass call.
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_test_inner_leaderboard, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int id = R.id.llHeader;
        // llHeader, tvName and tvTestCount are only checked for presence and not kept;
        // rvLeaderBoard and tvResultType go into the binding.
        if ((LinearLayout) b0.h(id, view) != null) {
            id = R.id.rvLeaderBoard;
            RecyclerView rvLeaderBoard = (RecyclerView) b0.h(id, view);
            if (rvLeaderBoard != null) {
                id = R.id.tvName;
                if ((TextView) b0.h(id, view) != null) {
                    id = R.id.tvResultType;
                    TextView tvResultType = (TextView) b0.h(id, view);
                    if (tvResultType != null) {
                        id = R.id.tvTestCount;
                        if ((TextView) b0.h(id, view) != null) {
                            binding = new RatingBinding((LinearLayout) view, rvLeaderBoard, tvResultType, 1);
                            // When the fragment comes from newInstance the arguments are set, so
                            // these reads replace the fields. A missing "ClassTestDetail" gives
                            // null, which skips the adapter below.
                            if (getArguments() != null) {
                                testDetails = getArguments().getParcelable("ClassTestDetail");
                                resultType = getArguments().getString("ResultType");
                                isTopList = getArguments().getBoolean("isTopList");
                            }
                            ((TextView) binding.textView).setText(resultType);
                            if(testDetails != null) {
                                // The adapter receives its context, details, result type and flag
                                // through fields before setAdapter, so its first pass already sees
                                // them.
                                adapter = new ClassTestDetailsAdapter();
                                adapter.context = getActivity();
                                adapter.testDetails = testDetails;
                                adapter.resultType = resultType;
                                adapter.isTopList = isTopList;
                                ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            return (LinearLayout) binding.root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
