/*
 * Shows the questions for one class in a RecyclerView with pull-to-refresh. onCreateView checks
 * that the swipe layout, placeholder and list views exist, builds the binding and the adapter
 * around one shared questions list, then starts the first load. Each swipe calls loadQuestions
 * again. loadQuestions sends the cached token and API key, and its callback either replaces the
 * list contents with the returned questions or switches the placeholder to a network-error,
 * server-message or empty state.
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

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.QuestionsAdapter;
import com.valmerix.databinding.CorrectAnswerBinding;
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

public class ClassQuestionsFragment extends Fragment {

    public UserCacheManager userCacheManager;
    public CorrectAnswerBinding binding;
    /**
     * Read from the arguments in onCreate, which the fragment lifecycle runs before onCreateView,
     * so the adapter is built with it; it stays 0 when there are no arguments.
     */
    public int classId;
    /**
     * Shared by reference with questionsAdapter, and this fragment changes it only through clear
     * and addAll, each followed by notifyDataSetChanged.
     */
    public ArrayList<AnsweredQuestion> questions;
    public QuestionsAdapter questionsAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The given inflater and container are not used; the layout is inflated with no parent, so
        // the inflated root itself is what gets cast to RelativeLayout and returned.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_class_question, null, false);
        // id is reassigned before each lookup, so if a required view comes back null, the
        // exception at the end names the resource that was missing.
        int id = ViewIds.mSwipeRefreshLayout;
        SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) b0.h(id, view);
        if (mSwipeRefreshLayout != null) {
            id = ViewIds.placeholder;
            View placeholderView = b0.h(id, view);
            if (placeholderView != null) {
                PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholderView);
                id = ViewIds.rvQuestions;
                RecyclerView rvQuestions = (RecyclerView) b0.h(id, view);
                if (rvQuestions != null) {

                    binding = new CorrectAnswerBinding(3, rvQuestions, (RelativeLayout) view, mSwipeRefreshLayout, placeholderBinding);

                    // The list and the cache manager must exist before loadQuestions runs, because
                    // it reads questions.size() and the token at once.
                    questions = new ArrayList<>();
                    userCacheManager = new UserCacheManager(getActivity());
                    questionsAdapter = new QuestionsAdapter(
                            getActivity(), questions, classId, false);

                    ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.recyclerView).setAdapter(questionsAdapter);

                    ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            loadQuestions();
                        }
                    });

                    // Every view creation starts a load over a new empty list, so the first
                    // request always shows the full placeholder shimmer.
                    loadQuestions();
                    return (RelativeLayout) binding.rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void loadQuestions() {
        // The loading placeholder is shown only for an empty list; a pull-to-refresh over existing
        // items keeps them on screen and relies on the swipe spinner.
        if (questions.size() == 0) {
            ((PlaceholderBinding) binding.placeholder).llPlaceholder.setVisibility(View.VISIBLE);
            ((PlaceholderBinding) binding.placeholder).tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            ((PlaceholderBinding) binding.placeholder).loadingView.startShimmer();
            ((PlaceholderBinding) binding.placeholder).loadingView.setVisibility(View.VISIBLE);
            ((PlaceholderBinding) binding.placeholder).networkErrorLayout.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        // builder.add takes the value first and the key second.
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService()
                .getClassQuestionsAsked(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<AnsweredQuestion>>(getActivity(), "Class_QuestionsAnswered", params.toString()) {
                    @Override
                    public final void failure(APIError apiError) {
                        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
                        // On a network error only the network-error layout is shown; otherwise the
                        // server message goes into the placeholder text. Neither branch changes
                        // llPlaceholder visibility, so the message is seen only when the
                        // placeholder was already showing, as it is when the list was empty at
                        // request time.
                        if (apiError.isNetworkError()) {
                            ((PlaceholderBinding) binding.placeholder).networkErrorLayout.setVisibility(View.VISIBLE);
                        } else {
                            ((PlaceholderBinding) binding.placeholder).tvPlaceholder.setText(apiError.getMessage());
                            ((PlaceholderBinding) binding.placeholder).networkErrorLayout.setVisibility(View.GONE);
                        }
                        ((PlaceholderBinding) binding.placeholder).loadingView.stopShimmer();
                        ((PlaceholderBinding) binding.placeholder).loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void success(ArrayList<AnsweredQuestion> response) {
                        ((PlaceholderBinding) binding.placeholder).networkErrorLayout.setVisibility(View.GONE);
                        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
                        ((PlaceholderBinding) binding.placeholder).loadingView.stopShimmer();
                        ((PlaceholderBinding) binding.placeholder).loadingView.setVisibility(View.GONE);
                        // An empty response clears the previous items and shows the "no questions
                        // found" placeholder.
                        if (response.size() != 0) {
                            // Every returned item is given view type 1 and the signed-in user's
                            // name and id from the cache before it reaches the adapter.
                            for (AnsweredQuestion dt : response) {
                                dt.setViewType(1);
                                dt.setUserName(userCacheManager.getUserData().getName());
                                dt.setUserId(userCacheManager.getUserId());
                            }
                            // The contents are replaced in place rather than by assigning a new
                            // list, because the adapter holds this same list object.
                            questions.clear();
                            questions.addAll(response);
                            questionsAdapter.notifyDataSetChanged();
                            ((PlaceholderBinding) binding.placeholder).llPlaceholder.setVisibility(View.GONE);
                        } else {
                            questions.clear();
                            questionsAdapter.notifyDataSetChanged();
                            ((PlaceholderBinding) binding.placeholder).tvPlaceholder.setText(StringIds.no_questions_found);
                            ((PlaceholderBinding) binding.placeholder).llPlaceholder.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
