/*
 * Shows search results for the query passed in the launching intent, and the "type" extra picks
 * which kind of search runs. onCreate binds the views, reads the extras and calls performSearch. A
 * swipe-to-refresh calls performSearch again. performSearch shows the loading placeholder, builds
 * one parameter set and sends it to one of three endpoints; each reply path then hides the shimmer
 * and either fills rvSearchResults or puts a message in the placeholder. Delayed updates go
 * through resultsHandler and the Rx subscription through searchDisposables, and onDestroy clears
 * both so no pending work reaches the views after the activity is gone.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.QuestionsAdapter;
import com.valmerix.databinding.ActivityClassAttachSearchBinding;
import com.valmerix.databinding.LayoutToolbarBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.datamodels.AnsweredQuestion;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class ClassAttachSearchActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Set once in onCreate and read both by the callbacks here and by SearchContentResolver and
     * SearchResultsUpdater, so it must be assigned before performSearch first runs.
     */
    public ActivityClassAttachSearchBinding binding;
    /**
     * Search text from the "query" extra; it is sent under three request keys and shown in the
     * title and result messages. It stays null when the intent carries no extras.
     */
    public String query;
    /**
     * Selects the endpoint in performSearch; 0, the default when the extra is absent, matches no
     * case, so no request is sent and the loading placeholder stays up.
     */
    public int type;
    /**
     * Passed to the result list adapters, not to the search requests.
     */
    public int classId;
    /**
     * Holds the test search subscriptions; each refresh of a test search adds one more, and
     * onDestroy clears them all.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();
    /**
     * Posts result updates after a delay (1000 ms for content, 2000 ms for tests); onDestroy
     * removes every pending one before the activity is torn down.
     */
    final Handler resultsHandler = new Handler();

    /** The test search's observer; its results are shown on owner. */
    public abstract class SearchObserver implements Observer {
        /**
         * The enclosing activity, exposed as a field on each observer instance.
         */
        public final ClassAttachSearchActivity owner = ClassAttachSearchActivity.this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views by hand; a missing view ends in the exception below.
        View view = getLayoutInflater().inflate(R.layout.activity_class_attach_search, null, false);
        // id is reassigned before each lookup, so when any lookup yields null the throw at the end
        // names the resource that was being looked up.
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) b0.h(id, view);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholderView = b0.h(id, view);
            if (placeholderView != null) {
                PlaceholderBinding placeholder = PlaceholderBinding.bind(placeholderView);
                id = R.id.rvSearchResults;
                RecyclerView rvSearchResults = (RecyclerView) b0.h(id, view);
                if (rvSearchResults != null) {
                    id = R.id.toolbar;
                    View toolbarView = b0.h(id, view);
                    if (toolbarView != null) {
                        LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);
                        id = R.id.tvNumber;
                        TextView tvNumber = (TextView) b0.h(id, view);
                        if (tvNumber != null) {
                            // The inflated root is cast to RelativeLayout, so the layout's root
                            // must be that type or this line throws ClassCastException.
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            binding = new ActivityClassAttachSearchBinding(rootLayout, swipeRefreshLayout, placeholder,
                                    rvSearchResults, toolbar, tvNumber);
                            setContentView(rootLayout);

                            // Extras are read only when present; without them query stays null and
                            // classId and type stay 0.
                            if (getIntent().getExtras() != null) {
                                query = getIntent().getExtras().getString("query", "");
                                classId = getIntent().getExtras().getInt("classId", 0);
                                type = getIntent().getExtras().getInt("type", 0);
                            }

                            binding.toolbar.backButton.setVisibility(View.VISIBLE);
                            binding.toolbar.tvTitle.setText(query);
                            androidx.compose.foundation.layout.X.h(1, binding.rvSearchResults);
                            // A pull to refresh reruns the whole search, including the reset of
                            // the placeholder to its loading state.
                            binding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public final void onRefresh() {
                                    performSearch();
                                }
                            });
                            binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    finish();
                                }
                            });
                            // The first search starts only after the views and extras are ready;
                            // the return skips the throw below.
                            performSearch();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the resource of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    protected void onDestroy() {
        // clear disposes the held subscriptions so their callbacks stop touching the views;
        // passing null to removeCallbacksAndMessages drops every pending delayed update.
        searchDisposables.clear();
        resultsHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Puts the placeholder into its loading state and starts the shimmer; stopping the shimmer and
     * the refresh spinner is left to the reply callbacks, since this method never does it.
     */
    public final void performSearch() {
        binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
        binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
        binding.placeholder.loadingView.startShimmer();
        binding.placeholder.loadingView.setVisibility(View.VISIBLE);
        binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
        // The same parameters go to every endpoint. Builder.add takes the value first and the key
        // second, the query is added under three keys, and CurrentPostId is sent with an empty
        // value.
        CommonParams.Builder commonParams = new CommonParams.Builder();
        commonParams.add("YOUR_API_KEY", "apiKey");
        commonParams.add(new UserCacheManager(ClassAttachSearchActivity.this).getToken(), "token");
        commonParams.add(query, "query");
        commonParams.add(query, "searchText");
        commonParams.add(query, "SearchString");
        commonParams.add("", "CurrentPostId");
        CommonParams requestDTO = new CommonParams(commonParams);

        // 1: docs and videos, 2: tests, 3: questions
        switch (type)
        {
            default: break;
            case 1:
            {
                // SearchContentResolver gets this activity twice, once as the screen it updates
                // and once as the host activity for the base resolver.
                RestClient.getApiService().searchContent(requestDTO.getMap())
                        .enqueue(new SearchContentResolver(ClassAttachSearchActivity.this, this, requestDTO.toString()));
            }
            break;

            case 2:
            {
                // The request runs on the io scheduler and is delivered on the main thread, so the
                // observer may update the views directly.
                RestClient.getRxApiService().searchTest(requestDTO.getMap())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SearchObserver() {

                    @Override
                    public final void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can dispose the subscription.
                        searchDisposables.add(d);
                    }

                    @Override
                    public final void onNext(Object t) {
                        // Unchecked cast; the reply's elements are taken to be Test.
                        ArrayList<Test> list = (ArrayList<Test>) t;
                        binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
                        // The list reaches TestResultsUpdater only after 2000 ms; the shimmer is
                        // stopped by onComplete, not here.
                        resultsHandler.postDelayed(new TestResultsUpdater(this, list), 1000*2L);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // Every error here hides the network error layout, so only the message
                        // text is shown, whatever the error is.
                        binding.mSwipeRefreshLayout.setRefreshing(false);
                        binding.placeholder.tvPlaceholder.setText(e.getMessage());
                        binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
                        binding.placeholder.loadingView.stopShimmer();
                        binding.placeholder.loadingView.setVisibility(View.GONE);

                    }

                    @Override
                    public final void onComplete() {
                        // Stops the spinner and shimmer but leaves the placeholder and the results
                        // to the delayed update.
                        binding.mSwipeRefreshLayout.setRefreshing(false);
                        binding.placeholder.loadingView.stopShimmer();
                        binding.placeholder.loadingView.setVisibility(View.GONE);
                    }
                });
                break;
            }
            case 3:
            {
                // The similar questions are shown as soon as the reply arrives, without going
                // through resultsHandler.
                RestClient.getApiService().getSimilarQuestions(requestDTO.getMap())
                        .enqueue(new ResponseResolver<ArrayList<AnsweredQuestion>>(this, "SimilarQuestions", requestDTO.toString()) {
                    @Override
                    public final void failure(APIError error) {
                        binding.mSwipeRefreshLayout.setRefreshing(false);
                        binding.placeholder.loadingView.stopShimmer();
                        binding.placeholder.loadingView.setVisibility(View.GONE);
                        binding.placeholder.tvPlaceholder.setText(error.getMessage());
                        // The message text is set for every failure, and the network error layout
                        // appears only when the failure is a network error.
                        binding.placeholder.networkErrorLayout.setVisibility(error.isNetworkError() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void success(ArrayList<AnsweredQuestion> questionList) {

                        binding.placeholder.networkErrorLayout.setVisibility(View.GONE);
                        binding.mSwipeRefreshLayout.setRefreshing(false);

                        binding.placeholder.loadingView.stopShimmer();
                        binding.placeholder.loadingView.setVisibility(View.GONE);

                        // An empty list keeps the placeholder visible with a no-results message
                        // that quotes the query.
                        if (questionList.size() != 0) {
                            for (AnsweredQuestion ques : questionList) {
                                // Each question is given view type 1 before the adapter receives
                                // the list.
                                ques.setViewType(1);
                            }
                            // For example, 3 questions for "cell" give "Showing 3 questions for:
                            // <b>cell</b>", rendered as HTML so that the query appears in bold.
                            binding.tvNumber.setText(CommonUtil.Companion.fromHtml("Showing " + questionList.size() + " questions for: <b>" + query + "</b>"));
                            binding.tvNumber.setVisibility(View.VISIBLE);
                            binding.placeholder.llPlaceholder.setVisibility(View.GONE);
                            QuestionsAdapter questionsAdapter = new QuestionsAdapter(ClassAttachSearchActivity.this, questionList, classId, true);
                            binding.rvSearchResults.setAdapter(questionsAdapter);
                        } else {
                            binding.placeholder.llPlaceholder.setVisibility(View.VISIBLE);
                            binding.placeholder.tvPlaceholder.setText("No results found for this '" + query + "'. You can try again with a different keyword.");
                        }
                    }
                });

            }
            break;
        }
    }
}
