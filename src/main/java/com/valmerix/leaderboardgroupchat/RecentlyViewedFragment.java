/*
 * Lists content from the backend in a swipe-to-refresh RecyclerView. Subclasses change only which
 * endpoint request() calls, as SavedListFragment does. onCreateView builds the views and the
 * adapter over the contents list, then load() sends the API key and token. On success the list is
 * refilled and the placeholder shows only when it is empty. On failure the placeholder shows the
 * error message.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;

/** The docs and videos the user viewed lately, to share one in the class group (argument classId). */
public class RecentlyViewedFragment extends Fragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    public PlaceholderBinding placeholder;
    /**
     * Final, so the reference handed to the adapter never changes; load() clears and refills it in
     * place.
     */
    public final ArrayList<Content> contents = new ArrayList<>();
    public ContentListAdapter adapter;

    /** The list this tab shows. */
    protected Call<ArrayList<Content>> request(Map<String, String> params) {
        return RestClient.getApiService().getRecentlyViewedContent(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_content, container, false);
        swipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        placeholder = PlaceholderBinding.bind(view.findViewById(R.id.placeholder));
        RecyclerView rvContent = view.findViewById(R.id.rvContent);
        // getArguments() must be set: without it this throws NullPointerException, and a missing
        // classId key gives 0.
        adapter = new ContentListAdapter(getActivity(), contents, getArguments().getInt("classId"));
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(adapter);
        // Pulling down reruns load(). Both outcomes below stop the spinner, so it never keeps
        // spinning after a reply.
        swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return view;
    }

    public void load() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(getActivity()).getToken(), "token");
        CommonParams params = new CommonParams(builder);
        request(params.getMap()).enqueue(new ResponseResolver<ArrayList<Content>>(getActivity(), "Class_ContentList", params.toString()) {
            @Override
            public void success(ArrayList<Content> response) {
                swipeRefreshLayout.setRefreshing(false);
                contents.clear();
                // An empty reply still clears the old items before the placeholder appears.
                contents.addAll(response);
                adapter.notifyDataSetChanged();
                placeholder.llPlaceholder.setVisibility(response.isEmpty() ? View.VISIBLE : View.GONE);
                placeholder.tvPlaceholder.setText(R.string.no_results_found);
            }

            @Override
            public void failure(APIError error) {
                swipeRefreshLayout.setRefreshing(false);
                // The previous items stay in the list; only the placeholder and its text change.
                placeholder.llPlaceholder.setVisibility(View.VISIBLE);
                placeholder.tvPlaceholder.setText(error.getMessage());
            }
        });
    }
}
