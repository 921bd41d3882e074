/*
 * Shows a swipe-to-refresh list of answered questions for a class, with the class id read from the
 * fragment arguments in onCreate. onCreateView builds the binding, creates the questions list,
 * passes it with classId to a QuestionsAdapter and runs the first fetch, and each swipe runs
 * fetchClassAnswers again. The request carries only the cached token and a key. On success, every
 * returned question is tagged with type 3 and the cached user's name and image before the list is
 * refilled in place. The two callbacks switch the placeholder between loading, empty and error
 * states.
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
import com.valmerix.adapter.QuestionsAdapter;
import com.valmerix.databinding.RefreshRecyclerBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.datamodels.AnsweredQuestion;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;

import java.util.ArrayList;

public class ClassAnswersFragment extends Fragment {
    public RefreshRecyclerBinding binding;
    public ArrayList<AnsweredQuestion> questions;
    public QuestionsAdapter adapter;
    public UserCacheManager userCache;
    public int classId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Must run before onCreateView, which passes classId to the adapter once; missing
            // arguments or a missing key leave it 0.
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = getLayoutInflater().inflate(R.layout.fragment_class_answer, null, false);
        // The view comes from the fragment's own getLayoutInflater rather than the inflater
        // parameter. id tracks the step being checked, so the exception names the first null
        // result.
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) b0.h(id, view);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholderView = b0.h(id, view);
            if (placeholderView != null) {
                PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholderView);
                id = R.id.rvAnswers;
                RecyclerView rvAnswers = (RecyclerView) b0.h(id, view);
                if (rvAnswers != null) {
                    binding = new RefreshRecyclerBinding((RelativeLayout) view, swipeRefreshLayout, placeholderBinding, rvAnswers, 0);
                    // Created before the adapter and the first fetch, since fetchClassAnswers
                    // checks its size and the callbacks refill this same object.
                    questions = new ArrayList<>();
                    userCache = new UserCacheManager(getActivity());
                    adapter = new QuestionsAdapter(getActivity(), questions,classId,false);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.recyclerView.setAdapter(adapter);
                    binding.swipeRefreshLayout.setOnRefreshListener(this::fetchClassAnswers);
                    // Requires binding, userCache and adapter to be set already; the fetch and its
                    // callbacks dereference all three.
                    fetchClassAnswers();
                    return binding.root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void fetchClassAnswers() {
        // Shimmer and loading text show only when nothing is listed yet; a refresh over existing
        // answers relies on the swipe spinner alone.
        if(questions.size()==0){
            binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
            binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            binding.placeholder.loadingView.startShimmer();
            binding.placeholder.loadingView.setVisibility(View.VISIBLE);
            binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        // No user id is added here, only the token and the key, and these form the map that
        // getClassQuestionsAnswered receives.
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY","apiKey");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getClassQuestionsAnswered(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<AnsweredQuestion>>(getActivity(), "Class_QuestionsAnswered", commonParams.toString()) {
            @Override
            public void success(ArrayList<AnsweredQuestion> response) {
                binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.placeholder.loadingView.stopShimmer();
                binding.placeholder.loadingView.setVisibility(View.GONE);

                // An empty response clears any earlier questions from the list and shows the
                // "no questions" placeholder.
                if(response.size()!=0){
                    // Each item gets type 3 and the cached user's name and image before it is
                    // listed, so all items carry the same name and image values; the cache is read
                    // once per item.
                    for(AnsweredQuestion testQuestion: response){
                        testQuestion.setType(3);
                        testQuestion.setUserName(userCache.getUserData().getName());
                        testQuestion.setUserImage(userCache.getUserImage());
                    }
                    // Clear then addAll: with 4 shown and 2 returned, 2 remain, not 6.
                    questions.clear();
                    questions.addAll(response);
                    adapter.notifyDataSetChanged();
                    binding.placeholder.llPlaceholder.setVisibility(View.GONE);
                }
                else{
                    questions.clear();
                    adapter.notifyDataSetChanged();
                    binding.placeholder.tvPlaceholder.setText(R.string.no_questions_found);
                    binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void failure(APIError error) {
                // Failure keeps the current items and the placeholder container's visibility. A
                // network error reveals the error layout, and any other error only replaces the
                // placeholder text with its message.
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
