/*
 * Shows the results of a search started from SearchResultActivity, reading the query, search type
 * and content id from that activity's static fields. onCreateView binds the layout, builds one
 * adapter per result list, starts searchAll and asks DiscussTabViewModel for enrolled courses.
 * searchAll sends searchAllV1 and, once that completes, searchAllV2. The first response refills
 * the content, course and test lists in place, and the adapters hold those same lists. The window
 * is made untouchable while the first search runs, and onDestroyView cancels that search if it is
 * still live. discussContent posts the query and content id as a discussion request.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.LiveDataObserver;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.adapter.CategoryAdapter;
import com.valmerix.adapter.ContentAdapter;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.adapter.DocAdapter;
import com.valmerix.adapter.SearchAdapter;
import com.valmerix.adapter.TestAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.CategoryFilterBinding;
import com.valmerix.databinding.PlaceholderBinding2;
import com.valmerix.databinding.QuestionSearchResultBinding;
import com.valmerix.databinding.ShimmerQuotesBinding;
import com.valmerix.datamodels.AnsweredQuestion;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.SearchContent;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

public class QuestionSearchResultFragment extends Fragment {
    /**
     * Host activity, set in onAttach and again in onCreateView; it is the Context for adapters,
     * dialogs, preferences and analytics.
     */
    public FragmentActivity activity;
    public AlertDialog alertDialog;
    /**
     * Backs searchAdapter on the enrolled-course list; onCreateView assigns it twice, and the
     * adapter receives the second instance.
     */
    public ArrayList<Course> enrolledCourseList;
    /**
     * Category chips for the filter row, taken from the fragment arguments when they are present;
     * it may end up null if the arguments lack the key.
     */
    public ArrayList<Category> categoryList;
    public UserCacheManager userCacheManager;
    public SharedPreferences preferences;
    public CommonDialog commonDialog;
    public boolean isLoading = false;
    public CategoryAdapter categoryAdapter;
    public SearchAdapter searchAdapter;
    /**
     * Category sent with both search requests; onCreateView replaces it with the stored catName
     * preference.
     */
    public String catName = "";
    /**
     * Filled in place by the first search's onNext; contentAdapter holds this same list object, so
     * it must not be reassigned after the adapter is built.
     */
    public ArrayList<ContentItem> contentList;
    public ContentAdapter contentAdapter;
    public FirebaseAnalytics firebaseAnalytics;
    /** Where a test started from this screen is said to come from. */
    public String sourceUrl = "question search";
    /**
     * Filled in place by onNext and shared with courseAdapter, so it must not be reassigned after
     * the adapter is built.
     */
    public ArrayList<Course> courseList;
    public CourseAdapter courseAdapter;
    /**
     * Filled in place by onNext and shared with testAdapter, so it must not be reassigned after
     * the adapter is built.
     */
    public ArrayList<Test> testList;
    public TestAdapter testAdapter;
    public QuestionSearchResultBinding binding;
    /**
     * Given to docAdapter in onCreateView; no code in this file adds entries to it.
     */
    public ArrayList<AnsweredQuestion> questionList;
    public DocAdapter docAdapter;
    public ArrayList<SearchContent> searchContentList;
    /**
     * Subscription of the first search, kept so onDestroyView can cancel it while it is pending.
     */
    private Disposable searchDisposable;

    /**
     * Posts the current search query as question text, together with
     * SearchResultActivity.contentId and the user's token. DiscussContentCallback handles the
     * reply and also receives the fragment, its activity and the parameters in text form. Being
     * static, it needs a fragment whose onCreateView has already run, because that is where
     * userCacheManager is set.
     */
    public static void discussContent(QuestionSearchResultFragment fragment) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.foundation.text.w.j(fragment.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(SearchResultActivity.contentId, "ContentId");
        // QuestionText is read from the static search query at call time, not from a value held by
        // the fragment.
        CommonParams params = androidx.compose.foundation.gestures.d.e(builder, "QuestionText", SearchResultActivity.searchQuery, builder);
        // The call is enqueued, so this method returns before any reply arrives.
        RestClient.getApiService().discussContent(params.getParams())
            .enqueue(new DiscussContentCallback(fragment, fragment.activity, params.toString()));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A screen that returns request code 1578 closes this one as well. The same code is set as
        // the host activity's result before it finishes, so the code travels one level further up.
        if (requestCode == 1578) {
            this.activity.setResult(1578);
            this.activity.finish();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host activity as soon as the fragment attaches; onCreateView later sets it
        // again from getActivity().
        this.activity = getActivity();
    }

    @Override
    public final void onDestroyView() {
        // Only the first search is tracked here. Disposing it cancels the request, so its own
        // handlers are not relied on to lift FLAG_NOT_TOUCHABLE, and the flag is cleared here
        // instead. The second search is not held by this field.
        if (this.searchDisposable != null && !this.searchDisposable.isDisposed()) {
            this.searchDisposable.dispose();
            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The activity is read again here, so every later use in this method sees the current
        // host.
        FragmentActivity fragmentActivity = this.activity = getActivity();
        this.userCacheManager = new UserCacheManager(fragmentActivity);
        this.preferences = androidx.preference.a.a(this.activity);
        // Inflated with no parent and without attaching; the root must be a RelativeLayout,
        // because the binding is built from that cast.
        View view = LayoutInflater.from(this.activity).inflate(LayoutIds.question_search_result_fragment, null, false);
        // Binds every view of the layout by hand; a missing one ends in the exception after this block.
        int id;
        // id always holds the last ID looked up. A break therefore leaves it on the view that was
        // not found, and the message after the block can name it.
        missingId:
        {
            id = ViewIds.clAskYourQuestion;
            ConstraintLayout clAskYourQuestion = (ConstraintLayout) b0.h(id, view);
            if (clAskYourQuestion == null) {
                break missingId;
            }
            id = ViewIds.cvViewAll1;
            CardView cvViewAll1 = (CardView) b0.h(id, view);
            if (cvViewAll1 == null) {
                break missingId;
            }
            id = ViewIds.cvViewAllDocVid;
            CardView cvViewAllDocVid = (CardView) b0.h(id, view);
            if (cvViewAllDocVid == null) {
                break missingId;
            }
            id = ViewIds.cvViewAllTest;
            CardView cvViewAllTest = (CardView) b0.h(id, view);
            if (cvViewAllTest == null) {
                break missingId;
            }
            id = ViewIds.ivsend;
            ImageView ivsend = (ImageView) b0.h(id, view);
            if (ivsend == null) {
                break missingId;
            }
            id = ViewIds.llAllRecyclers;
            LinearLayout llAllRecyclers = (LinearLayout) b0.h(id, view);
            if (llAllRecyclers == null) {
                break missingId;
            }
            id = ViewIds.llCategoryFilter;
            View llCategoryFilterView = b0.h(id, view);
            if (llCategoryFilterView == null) {
                break missingId;
            }
            // The category filter is an included layout, so it is wrapped in its own generated
            // binding rather than kept as a plain view.
            CategoryFilterBinding llCategoryFilter = CategoryFilterBinding.bind(llCategoryFilterView);
            id = ViewIds.llEnrolledCoursesss;
            LinearLayout llEnrolledCoursesss = (LinearLayout) b0.h(id, view);
            if (llEnrolledCoursesss == null) {
                break missingId;
            }
            id = ViewIds.llSearchContent;
            LinearLayout llSearchContent = (LinearLayout) b0.h(id, view);
            if (llSearchContent == null) {
                break missingId;
            }
            id = ViewIds.llSearchCourses;
            LinearLayout llSearchCourses = (LinearLayout) b0.h(id, view);
            if (llSearchCourses == null) {
                break missingId;
            }
            id = ViewIds.llSearchPeople;
            LinearLayout llSearchPeople = (LinearLayout) b0.h(id, view);
            if (llSearchPeople == null) {
                break missingId;
            }
            id = ViewIds.llSearchQuestion;
            LinearLayout llSearchQuestion = (LinearLayout) b0.h(id, view);
            if (llSearchQuestion == null) {
                break missingId;
            }
            id = ViewIds.llSearchTest;
            LinearLayout llSearchTest = (LinearLayout) b0.h(id, view);
            if (llSearchTest == null) {
                break missingId;
            }
            id = ViewIds.mScroll;
            NestedScrollView mScroll = (NestedScrollView) b0.h(id, view);
            if (mScroll == null) {
                break missingId;
            }
            id = ViewIds.placeholder;
            View placeholderView = b0.h(id, view);
            if (placeholderView == null) {
                break missingId;
            }
            // The placeholder is also an included layout, wrapped in its own binding so its inner
            // rlPlaceholder and llPlaceholder can be reached.
            PlaceholderBinding2 placeholder = PlaceholderBinding2.bind(placeholderView);
            id = ViewIds.progress_bar_small_new;
            // This progress bar, tvCoursesJoined and several TextViews below are only checked for
            // presence; the binding constructor gets no reference to them.
            if ((ProgressBar) b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = (RecyclerView) b0.h(id, view);
            if (rvEnrolledCourses == null) {
                break missingId;
            }
            id = ViewIds.rvSearchContent;
            RecyclerView rvSearchContent = (RecyclerView) b0.h(id, view);
            if (rvSearchContent == null) {
                break missingId;
            }
            id = ViewIds.rvSearchCourses;
            RecyclerView rvSearchCourses = (RecyclerView) b0.h(id, view);
            if (rvSearchCourses == null) {
                break missingId;
            }
            id = ViewIds.rvSearchPeople;
            RecyclerView rvSearchPeople = (RecyclerView) b0.h(id, view);
            if (rvSearchPeople == null) {
                break missingId;
            }
            id = ViewIds.rvSearchQuestion;
            RecyclerView rvSearchQuestion = (RecyclerView) b0.h(id, view);
            if (rvSearchQuestion == null) {
                break missingId;
            }
            id = ViewIds.rvSearchTest;
            RecyclerView rvSearchTest = (RecyclerView) b0.h(id, view);
            if (rvSearchTest == null) {
                break missingId;
            }
            id = ViewIds.shimmerVIew;
            View shimmerView = b0.h(id, view);
            if (shimmerView == null) {
                break missingId;
            }
            // The shimmer is an included layout; its binding exposes quotesText, shimmerLayout and
            // rootLayout, which the search callbacks use.
            ShimmerQuotesBinding shimmerVIew = ShimmerQuotesBinding.bind(shimmerView);
            id = ViewIds.tvCoursesJoined;
            if ((TextView) b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.tvQ2;
            TextView tvQ2 = (TextView) b0.h(id, view);
            if (tvQ2 == null) {
                break missingId;
            }
            id = ViewIds.tvSearchContent;
            TextView tvSearchContent = (TextView) b0.h(id, view);
            if (tvSearchContent == null) {
                break missingId;
            }
            id = ViewIds.tvSearchCourses;
            TextView tvSearchCourses = (TextView) b0.h(id, view);
            if (tvSearchCourses == null) {
                break missingId;
            }
            id = ViewIds.tvSearchPeople;
            if ((TextView) b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.tvSearchQuestion;
            if ((TextView) b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.tvSearchTest;
            TextView tvSearchTest = (TextView) b0.h(id, view);
            if (tvSearchTest == null) {
                break missingId;
            }
            id = ViewIds.tvViewAll1;
            if ((TextView) b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.tvViewAllDocVid;
            if ((TextView) b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.tvViewAllTest;
            if ((TextView) b0.h(id, view) == null) {
                break missingId;
            }
            id = ViewIds.tvq1;
            TextView tvq1 = (TextView) b0.h(id, view);
            if (tvq1 == null) {
                break missingId;
            }
            RelativeLayout rootView = (RelativeLayout) view;
            // From here on every view is reached through this binding.
            this.binding = new QuestionSearchResultBinding(rootView, clAskYourQuestion, cvViewAll1, cvViewAllDocVid,
                    cvViewAllTest, ivsend, llAllRecyclers, llCategoryFilter, llEnrolledCoursesss, llSearchContent,
                    llSearchCourses, llSearchPeople, llSearchQuestion, llSearchTest, mScroll, placeholder,
                    rvEnrolledCourses, rvSearchContent, rvSearchCourses, rvSearchPeople, rvSearchQuestion,
                    rvSearchTest, shimmerVIew, tvQ2, tvSearchContent, tvSearchCourses, tvSearchTest, tvq1);
            // Fresh lists are created before any adapter exists. The adapters built below receive
            // these exact objects, and later results are added to them in place.
            this.enrolledCourseList = new ArrayList<>();
            this.categoryList = new ArrayList<>();
            this.contentList = new ArrayList<>();
            this.courseList = new ArrayList<>();
            this.testList = new ArrayList<>();
            this.searchContentList = new ArrayList<>();
            this.questionList = new ArrayList<>();
            this.commonDialog = new CommonDialog(this.activity);
            String str = "categoryFilterList";
            // Without arguments, categoryList stays the empty list made above. With arguments but
            // no categoryFilterList entry, getParcelableArrayList yields null.
            if (getArguments() != null) {
                getArguments().getBoolean("isFromQuestion", false);
                this.categoryList = getArguments().getParcelableArrayList(str);
            }
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
            // The event is logged on every view creation, including when the view is rebuilt after
            // coming back from the back stack.
            this.firebaseAnalytics.logEvent("Discuss_ask_askQues_view", null);
            this.binding.cvViewAll1.setOnClickListener(new ViewAll1ClickListener());
            this.binding.cvViewAllDocVid.setOnClickListener(new ViewAllDocVidClickListener());
            this.binding.cvViewAllTest.setOnClickListener(new ViewAllTestClickListener());
            // View.setOnScrollChangeListener exists only from API 23, so older devices get no
            // scroll listener on the results.
            if (Build.VERSION.SDK_INT >= 23) {
                this.binding.mScroll.setOnScrollChangeListener(new SearchScrollListener(this));
            }
            this.binding.shimmerVIew.quotesText.setText(CommonUtil.Companion.getShimmerText(this.activity));
            // When no preference is stored, catName falls back to "0". It is sent with both
            // searches and handed to CategoryAdapter.
            this.catName = this.preferences.getString("catName", "0");
            // The category row is shown only when the list has at least one entry. A null or empty
            // list hides it.
            if (this.categoryList != null && this.categoryList.size() != 0) {
                CategoryAdapter viewAllInterface = new CategoryAdapter(this.categoryList, this.catName,
                        new androidx.compose.animation.core.f0(this, 6));
                this.categoryAdapter = viewAllInterface;
                this.binding.llCategoryFilter.rvCategory.setVisibility(View.VISIBLE);
                this.binding.llCategoryFilter.rvCategory.setNestedScrollingEnabled(false);
                getActivity();
                ((RecyclerView) this.binding.llCategoryFilter.rvCategory).setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
                ((RecyclerView) this.binding.llCategoryFilter.rvCategory).setAdapter(this.categoryAdapter);
            } else {
                this.binding.llCategoryFilter.rvCategory.setVisibility(View.GONE);
            }
            // Course results are laid out in two columns.
            this.binding.rvSearchCourses.setLayoutManager(new GridLayoutManager(this.activity, 2));
            androidx.compose.foundation.layout.X.h(1, this.binding.rvSearchContent);
            androidx.compose.foundation.layout.X.h(1, this.binding.rvSearchTest);
            // Orientation 1 stacks question results vertically.
            this.binding.rvSearchQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
            this.docAdapter = new DocAdapter(this.activity, this.questionList);
            this.testAdapter = new TestAdapter(this.activity, this.testList, new androidx.compose.animation.core.g0(this, 8));
            this.courseAdapter = new CourseAdapter(this.activity, this.courseList, new RvListener(this));
            this.contentAdapter = new ContentAdapter(this.activity, this.contentList, new TakeQuizListener(this));
            this.binding.rvSearchQuestion.setAdapter(this.docAdapter);
            this.binding.rvSearchContent.setAdapter(this.contentAdapter);
            this.binding.rvSearchCourses.setAdapter(this.courseAdapter);
            this.binding.rvSearchTest.setAdapter(this.testAdapter);
            // With a null adapter the people list shows no rows.
            this.binding.rvSearchPeople.setAdapter(null);
            int searchType = SearchResultActivity.searchType;
            // Search types 2 and 3 replace both prompt texts with other strings; any other type
            // keeps the texts from the layout.
            if (searchType == 2 || searchType == 3) {
                this.binding.tvq1.setText(getString(StringIds.not_what_u_are_looking));
                this.binding.tvQ2.setText(getString(StringIds.raise_request));
            }
            this.binding.clAskYourQuestion.setOnClickListener(new AskQuestionClickListener(this));
            // The first search starts before the enrolled-course list below is set up, using the
            // query from SearchResultActivity's static field.
            str = SearchResultActivity.searchQuery;
            searchAll(str, this.userCacheManager.getToken());
            // The list is replaced again before SearchAdapter receives it, so the adapter holds
            // this second instance and the field must keep pointing at it.
            this.enrolledCourseList = new ArrayList<>();
            this.binding.rvEnrolledCourses.setNestedScrollingEnabled(false);
            this.binding.rvEnrolledCourses.setHasFixedSize(false);
            getActivity();
            this.binding.rvEnrolledCourses.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
            SearchAdapter onSearchClickListener = new SearchAdapter(getActivity(), "ques_search", this.enrolledCourseList,
                    new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.d(this));
            this.searchAdapter = onSearchClickListener;
            this.binding.rvEnrolledCourses.setAdapter(this.searchAdapter);
            // The ViewModel is scoped to the fragment, so it survives view recreation, while
            // fetchData runs again on each onCreateView. Observing with the view lifecycle owner
            // stops deliveries once the view is destroyed.
            DiscussTabViewModel discussTabViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
            discussTabViewModel.fetchData("enrolled_courses");
            discussTabViewModel.responseLiveData.observe(getViewLifecycleOwner(),
                    new LiveDataObserver(this, discussTabViewModel, 1));
            return this.binding.rootView;
        }
        // This line is reached only through a break; getResourceName turns the failing ID into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Blocks touch input on the window, hides every result section, shows the shimmer, then sends
     * searchAllV1 with the query, token and catName. The second search only starts from
     * onComplete. The touch flag it sets is cleared only when the first search fails, or when
     * the view is destroyed while it is pending.
     */
    public final void searchAll(String str, String str2) {
        // The window ignores touches from here on.
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        // Every result section and both placeholders are hidden before the request, so a repeated
        // search starts from a screen that shows only the shimmer.
        this.binding.llAllRecyclers.setVisibility(View.GONE);
        this.binding.placeholder.rlPlaceholder.setVisibility(View.GONE);
        this.binding.llEnrolledCoursesss.setVisibility(View.GONE);
        this.binding.placeholder.llPlaceholder.setVisibility(View.GONE);
        // The shimmer text is chosen again for each search, not only once in onCreateView.
        this.binding.shimmerVIew.quotesText.setText(CommonUtil.Companion.getShimmerText(getActivity()));
        CommonUtil.Companion.showShimmer(this.binding.shimmerVIew.shimmerLayout);
        CommonParams.Builder builder = new CommonParams.Builder();
        // Each add call in this file passes the value first and the key second.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(str, "query");
        builder.add(str2, "token");
        String str3 = "catName";
        CommonParams params = androidx.compose.foundation.gestures.d.e(builder, str3, this.catName, builder);
        Objects.toString(params.getParams());
        // Results are delivered on the main thread, because every callback below changes views.
        RestClient.getRxApiService().searchAllV1(params.getParams())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Object>() {
                @Override
                public final void onComplete() {
                    // Runs the second search once the first one has finished.
                    String query = SearchResultActivity.searchQuery;
                    // The query is read again from the static field rather than taken from
                    // searchAll's argument, so if it changed after the first request, the second
                    // search sends the newer value.
                    QuestionSearchResultFragment fragment = QuestionSearchResultFragment.this;
                    String token = fragment.userCacheManager.getToken();
                    CommonParams.Builder nextBuilder = androidx.compose.animation.a.k("apiKey", "YOUR_API_KEY", "query", query);
                    nextBuilder.add(token, "token");
                    nextBuilder.add("sourceURL", "sourceUrl");
                    CommonParams nextParams = androidx.compose.foundation.gestures.d.e(nextBuilder, "catName", fragment.catName, nextBuilder);
                    // The second search subscribes on the io scheduler and delivers on the main
                    // thread; its results and the query go to SearchAllV2Observer.
                    RestClient.getRxApiService().searchAllV2(nextParams.getParams())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SearchAllV2Observer(fragment, query));
                }

                @Override
                public final void onError(Throwable e) {
                    QuestionSearchResultFragment fragment = QuestionSearchResultFragment.this;
                    // With no attached activity, neither the flag nor the toast is handled, but
                    // the shimmer is hidden either way. The result sections stay hidden, as
                    // searchAll left them.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Toast.makeText(fragment.getActivity(), StringIds.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                    CommonUtil.Companion.hideShimmer(fragment.binding.shimmerVIew.shimmerLayout);
                    fragment.binding.shimmerVIew.rootLayout.setVisibility(View.GONE);
                }

                @Override
                public final void onNext(Object object) {
                    // The emitted item is cast to SearchResponse, so any other type ends in a
                    // ClassCastException here.
                    SearchResponse response = (SearchResponse) object;
                    Objects.toString(response);
                    QuestionSearchResultFragment fragment = QuestionSearchResultFragment.this;
                    fragment.binding.shimmerVIew.rootLayout.setVisibility(View.GONE);
                    // The lists are cleared before refilling, so a repeated search replaces the
                    // earlier results rather than appending to them.
                    fragment.testList.clear();
                    fragment.courseList.clear();
                    fragment.contentList.clear();
                    fragment.binding.shimmerVIew.rootLayout.setVisibility(View.GONE);
                    fragment.binding.llEnrolledCoursesss.setVisibility(View.GONE);
                    // The content, test and course sections start out visible; the branches below
                    // decide which of them stay.
                    fragment.binding.llAllRecyclers.setVisibility(View.VISIBLE);
                    fragment.binding.llSearchContent.setVisibility(View.VISIBLE);
                    fragment.binding.llSearchTest.setVisibility(View.VISIBLE);
                    fragment.binding.llSearchCourses.setVisibility(View.VISIBLE);
                    // Only the case where all three lists are null is treated as empty. In the else
                    // branch a missing list hides its section like an empty one.
                    if (response.getCourseList() == null && response.getContentList() == null && response.getTestList() == null) {
                        fragment.binding.llSearchContent.setVisibility(View.VISIBLE);
                        fragment.binding.llSearchTest.setVisibility(View.VISIBLE);
                        // The shimmer layout is hidden only in this branch; the other branch
                        // relies on the shimmer root having been set to GONE above.
                        ShimmerFrameLayout shimmerLayout = fragment.binding.shimmerVIew.shimmerLayout;
                        CommonUtil.Companion.hideShimmer(shimmerLayout);
                        // For example, a response with all three lists null shows the three
                        // headers, each with a forward arrow and its own click listener.
                        fragment.binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_forward_arrow, 0);
                        fragment.binding.tvSearchContent.setOnClickListener(new ContentArrowClickListener());
                        fragment.binding.tvSearchCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_forward_arrow, 0);
                        fragment.binding.tvSearchCourses.setOnClickListener(new CourseArrowClickListener());
                        fragment.binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_forward_arrow, 0);
                        fragment.binding.tvSearchTest.setOnClickListener(new TestArrowClickListener());
                    } else {
                        // For example, three content items, a null course list and an empty test
                        // list leave only the content section showing, with three rows.
                        if (response.getContentList() != null && response.getContentList().size() != 0) {
                            fragment.contentList.addAll(response.getContentList());
                            fragment.contentAdapter.notifyDataSetChanged();
                            fragment.binding.llSearchContent.setVisibility(View.VISIBLE);
                        } else {
                            fragment.binding.llSearchContent.setVisibility(View.GONE);
                        }
                        if (response.getCourseList() != null && response.getCourseList().size() != 0) {
                            fragment.courseList.addAll(response.getCourseList());
                            fragment.courseAdapter.notifyDataSetChanged();
                            fragment.binding.llSearchCourses.setVisibility(View.VISIBLE);
                        } else {
                            fragment.binding.llSearchCourses.setVisibility(View.GONE);
                        }
                        if (response.getTestList() != null && response.getTestList().size() != 0) {
                            fragment.testList.addAll(response.getTestList());
                            fragment.testAdapter.notifyDataSetChanged();
                            fragment.binding.llSearchTest.setVisibility(View.VISIBLE);
                        } else {
                            fragment.binding.llSearchTest.setVisibility(View.GONE);
                        }
                        // Arrows are removed in this branch, undoing any that an earlier all-null
                        // response added; the header click listeners set then stay attached.
                        fragment.binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        fragment.binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        fragment.binding.tvSearchCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }

                @Override
                public final void onSubscribe(Disposable disposable) {
                    // Each searchAll call overwrites this reference, so onDestroyView can only
                    // cancel the latest first-stage search.
                    QuestionSearchResultFragment.this.searchDisposable = disposable;
                }
            });
    }
}
