/*
 * Shows a swipe-to-refresh list of the tests the current user has attempted, tied to a class id
 * read from the fragment arguments. onCreateView builds the binding, creates the tests list, hands
 * it with classId to a TestListAdapter and starts the first fetch, and every swipe repeats that
 * fetch. fetchAttemptedTests sends the cached token, a key and the cached user id. Its callbacks
 * refill the same list in place and switch the placeholder between loading, empty and
 * network-error states. classId must be set in onCreate before onCreateView, because the adapter
 * receives it only once, when it is constructed.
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
import com.valmerix.databinding.AttemptedTestsBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;

import java.util.ArrayList;

public class AttemptedTestsFragment extends Fragment {
    public AttemptedTestsBinding binding;
    public ArrayList<Test> tests;
    public UserCacheManager userCache;
    public TestListAdapter adapter;
    public int classId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and classId also stays 0 when there are no
            // arguments at all.
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_attempted_test, null, false);
        // id is reassigned before each lookup, so when a result is null the exception below names
        // that step's id. For example, a found swipe layout with a null placeholder reports the
        // placeholder id.
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) b0.h(id, view);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholderView = b0.h(id, view);
            if (placeholderView != null) {
                PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholderView);
                id = R.id.rvAttemptedTest;
                RecyclerView rvAttemptedTest = (RecyclerView) b0.h(id, view);
                if (rvAttemptedTest != null) {
                    binding = new AttemptedTestsBinding(1, swipeRefreshLayout, (RelativeLayout) view, placeholderBinding, rvAttemptedTest);
                    // The list exists before the adapter and the fetch, because
                    // fetchAttemptedTests reads its size and the callbacks clear and refill this
                    // same object.
                    tests = new ArrayList<>();
                    userCache = new UserCacheManager(getActivity());
                    adapter = new TestListAdapter(getActivity(), tests,classId,true);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.recyclerView.setAdapter(adapter);
                    binding.swipeRefreshLayout.setOnRefreshListener(this::fetchAttemptedTests);
                    // Called only after binding, userCache and adapter are all set, since the
                    // fetch and its callbacks dereference each of them.
                    fetchAttemptedTests();
                    return binding.root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void fetchAttemptedTests(){
        // The loading placeholder appears only while the list is empty; on a pull-to-refresh with
        // items already shown, only the swipe spinner signals progress.
        if(tests.size()==0){
            binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
            binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            binding.placeholder.loadingView.startShimmer();
            binding.placeholder.loadingView.setVisibility(View.VISIBLE);
            binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        // Each add takes the value first and the key second; getMap yields the map that
        // getAttemptedTests receives.
        builder.add(userCache.getToken(),"token");
        builder.add("YOUR_API_KEY","apiKey");
        builder.add(userCache.getUserId(),"UserId");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getAttemptedTests(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(),"Class_EnrolledTest",commonParams.toString()) {
            @Override
            public void success(ArrayList<Test> response) {
                binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.placeholder.loadingView.stopShimmer();
                binding.placeholder.loadingView.setVisibility(View.GONE);
                // An empty response clears any earlier tests from the list and shows the "no tests
                // attempted" placeholder.
                if(response.size()!=0){
                    // Clearing before addAll makes a refresh replace the items: with 3 shown and 5
                    // returned, the list ends with 5, not 8.
                    tests.clear();
                    tests.addAll(response);
                    adapter.notifyDataSetChanged();
                    binding.placeholder.llPlaceholder.setVisibility(View.GONE);
                }else{
                    tests.clear();
                    adapter.notifyDataSetChanged();
                    binding.placeholder.tvPlaceholder.setText(R.string.no_tests_attempted);
                    binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public final void failure(APIError error) {
                // Failure leaves the list and the placeholder container's visibility as they were,
                // so items from an earlier success stay on screen. Only the error layout or the
                // placeholder text changes.
                binding.swipeRefreshLayout.setRefreshing(false);
                if(error.isNetworkError()){
                    binding.placeholder.networkErrorLayout.setVisibility(View.VISIBLE);
                }
                else{
                    binding.placeholder.tvPlaceholder.setText(error.getMessage());
                    binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
                }
                binding.placeholder.loadingView.stopShimmer();
                binding.placeholder.loadingView.setVisibility(View.GONE);
            }
        });
    }
}
