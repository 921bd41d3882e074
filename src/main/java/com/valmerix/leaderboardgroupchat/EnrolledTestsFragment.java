/*
 * Shows a swipe-to-refresh list of tests from the user's enrolled courses, with a class id from
 * the fragment arguments passed to the TestListAdapter. onCreateView builds a
 * ToggleContainerBinding, creates the tests list, attaches the adapter and starts the first fetch,
 * and swipes repeat fetchEnrolledTests. The request carries the token and a key. The callbacks
 * refill the list in place and switch the placeholder between loading, empty and network-error
 * states. No cache manager is kept as a field; each fetch creates a new UserCacheManager to read
 * the token.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.ToggleContainerBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;

import java.util.ArrayList;

public class EnrolledTestsFragment extends Fragment {
    public ToggleContainerBinding binding;
    public ArrayList<Test> tests;
    public TestListAdapter adapter;
    public int classId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read before onCreateView builds the adapter with it; it is 0 if the arguments or the
            // key are missing.
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_class_enrolled_test, null, false);
        // id follows the current step, so the exception at the end names the first id whose result
        // is null.
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) b0.h(id, view);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholderView = b0.h(id, view);
            if (placeholderView != null) {
                PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholderView);
                id = R.id.rvEnrolledTest;
                RecyclerView rvEnrolledTest = (RecyclerView) b0.h(id, view);
                if (rvEnrolledTest != null) {
                    binding = new ToggleContainerBinding((RelativeLayout) view, swipeRefreshLayout, placeholderBinding, rvEnrolledTest, 0);
                    // Created before the adapter and the first fetch, because fetchEnrolledTests
                    // reads its size and the callbacks refill this same object.
                    tests = new ArrayList<>();
                    adapter = new TestListAdapter(getActivity(), tests, classId,false);
                    ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(this::fetchEnrolledTests);
                    // Runs last, after binding, tests and adapter exist, as the fetch and its
                    // callbacks use all three.
                    fetchEnrolledTests();
                    return (RelativeLayout) binding.root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void fetchEnrolledTests() {
        // The loading placeholder is shown only for an empty list; a refresh over existing tests
        // shows just the swipe spinner.
        if(tests.size()==0){
            ((PlaceholderBinding) binding.placeholder).llPlaceholder.setVisibility(View.VISIBLE);
            ((PlaceholderBinding) binding.placeholder).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((PlaceholderBinding) binding.placeholder).loadingView.startShimmer();
            ((PlaceholderBinding) binding.placeholder).loadingView.setVisibility(View.VISIBLE);
            ((PlaceholderBinding) binding.placeholder).networkErrorLayout.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        // A new UserCacheManager is created from getActivity on every fetch, since this fragment
        // holds no cache field.
        builder.add(new UserCacheManager(getActivity()).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getTestFromEnrolledCourses(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(), "Class_EnrolledTest", commonParams.toString()) {
            @Override
            public void success(ArrayList<Test> response) {
                ((PlaceholderBinding) binding.placeholder).networkErrorLayout.setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
                ((PlaceholderBinding) binding.placeholder).loadingView.stopShimmer();
                ((PlaceholderBinding) binding.placeholder).loadingView.setVisibility(View.GONE);
                // An empty response clears any earlier tests from the list and shows the "no test
                // found" placeholder.
                if (response.size() != 0) {
                    // Clearing before addAll makes a refresh replace the items: with 2 shown and 6
                    // returned, 6 are listed, not 8.
                    tests.clear();
                    tests.addAll(response);
                    adapter.notifyDataSetChanged();
                    ((PlaceholderBinding) binding.placeholder).llPlaceholder.setVisibility(View.GONE);
                } else {
                    tests.clear();
                    adapter.notifyDataSetChanged();
                    ((PlaceholderBinding) binding.placeholder).tvPlaceholder.setText(R.string.no_test_found);
                    ((PlaceholderBinding) binding.placeholder).llPlaceholder.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void failure(APIError error) {
                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
                // Failure leaves the items and the placeholder container as they were. Network
                // errors show the error layout, and other errors put their message in the
                // placeholder text.
                if (error.isNetworkError()) {
                    ((PlaceholderBinding) binding.placeholder).networkErrorLayout.setVisibility(View.VISIBLE);
                } else {
                    ((PlaceholderBinding) binding.placeholder).tvPlaceholder.setText(error.getMessage());
                    ((PlaceholderBinding) binding.placeholder).networkErrorLayout.setVisibility(View.GONE);
                }
                ((PlaceholderBinding) binding.placeholder).loadingView.stopShimmer();
                ((PlaceholderBinding) binding.placeholder).loadingView.setVisibility(View.GONE);
            }
        });
    }
}
