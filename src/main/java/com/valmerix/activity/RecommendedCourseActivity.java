/*
 * Shows a two-page course screen: a header with the user's learning counts, and a ViewPager with a
 * category course list and an explore list, kept in sync with a TabLayout. onCreate builds the
 * binding from required views, queues the tab titles and pager adapter setup to run after
 * creation, loads the saved category list from default SharedPreferences and prepares three count
 * animators. onResume first shows counts cached as JSON in preferences, then requests fresh ones
 * when online. showAnalyticsCounts fills the header from either source, and the header areas and
 * placeholder buttons open other activities.
 */
package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.databinding.LayoutToolbarBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.TabbedPagerBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.LearningTimeResponse;
import com.valmerix.fragment.ExploreCoursesFragment;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class RecommendedCourseActivity extends BaseActivity implements View.OnClickListener{

    public TabbedPagerBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Created empty in onCreate and sent to the first page as Gson JSON when the queued setup
     * runs.
     */
    public ArrayList<Course> recommendedCourses;
    public SharedPreferences sharedPreferences;
    /**
     * Set only inside the posted runnable, so it stays null until that runnable has run after
     * onCreate.
     */
    public String categoryName;
    public ClassPagerAdapter pagerAdapter;
    /**
     * Starts as an empty list so it is never null when no category JSON has been saved.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories = new ArrayList<>();
    /**
     * Three separate sets loaded from one resource, because each AnimatorSet can have only one
     * target.
     */
    public AnimatorSet minutesAnimator,totalAnimator,countAnimator;
    public UserCacheManager userCacheManager;

    @SuppressWarnings("unchecked")
    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // Inflated with no parent and later set as content, so the layout's root must be the
        // RelativeLayout that the cast below expects.
        View view = getLayoutInflater().inflate(LayoutIds.activity_recommended_course, null, false);
        findRequiredView(view, ViewIds.appBarLayout);
        LinearLayout llDocVideoViewed = (LinearLayout) findRequiredView(view, ViewIds.llDocVideoViewed);
        LinearLayout llLearningTime = (LinearLayout) findRequiredView(view, ViewIds.llLearningTime);
        LinearLayout llOptions = (LinearLayout) findRequiredView(view, ViewIds.llOptions);
        PlaceholderBinding llPlaceHolder = PlaceholderBinding.bind(findRequiredView(view, ViewIds.llPlaceHolder));
        LinearLayout llShimmer = (LinearLayout) findRequiredView(view, ViewIds.llShimmer);
        LinearLayout llTestAttempted = (LinearLayout) findRequiredView(view, ViewIds.llTestAttempted);
        View tabSeparator2 = findRequiredView(view, ViewIds.tabSeparator2);
        TabLayout tabs = (TabLayout) findRequiredView(view, ViewIds.tabs);
        LayoutToolbarBinding.bind(findRequiredView(view, ViewIds.toolbar));
        TextView tvDocVideoViewed = (TextView) findRequiredView(view, ViewIds.tvDocVideoViewed);
        TextView tvLearningTime = (TextView) findRequiredView(view, ViewIds.tvLearningTime);
        TextView tvTestAttempted = (TextView) findRequiredView(view, ViewIds.tvTestAttempted);
        ViewPager viewPager = (ViewPager) findRequiredView(view, ViewIds.viewPager);
        RelativeLayout rootLayout = (RelativeLayout) view;
        // The arguments are positional, so they must follow the TabbedPagerBinding constructor's
        // parameter order; swapping two views of the same type would still compile but wire the
        // wrong view to a field.
        binding = new TabbedPagerBinding(rootLayout, llDocVideoViewed, llLearningTime, llOptions, llPlaceHolder,
                llShimmer, llTestAttempted, tabSeparator2, tabs, tvDocVideoViewed, tvLearningTime, tvTestAttempted,
                viewPager);
        setContentView(rootLayout);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        recommendedCourses = new ArrayList<>();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences = prefs;
        userCacheManager = new UserCacheManager(this);
        // Looked up after setContentView so the search covers the new content; the toolbar binding
        // made above keeps no reference.
        ImageView ivBackButton = (ImageView) findViewById(ViewIds.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(ViewIds.tvTitle);
        tvTitle.setText(StringIds.courses);

        // A no-argument Handler posts to this thread's queue, so tab titles and the adapter are
        // set after onCreate returns and after the listeners below are registered. getTabAt(0) and
        // getTabAt(1) must exist, or the calls on their results throw.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Falls back to "0" when no name was saved, so the first tab reads "0" plus a
                // space and the courses string.
                categoryName = sharedPreferences.getString("catName","0");
                ((TabLayout) binding.tabLayout).getTabAt(0).setText(categoryName+" "+getString(StringIds.courses));
                ((TabLayout) binding.tabLayout).getTabAt(1).setText(StringIds.explore_courses);

                Gson gson = new Gson();

                Bundle bunRecentCourses = new Bundle();
                bunRecentCourses.putString("recommended_courses", gson.toJson(recommendedCourses));

                pagerAdapter = new ClassPagerAdapter(getSupportFragmentManager());

                Bundle bundle = new Bundle();
                bundle.putBoolean("default_selection",false);
                bundle.putBoolean("show_all_courses",true);

                bundle.putBoolean("show_category_courses", true);
                // Copies the saved ISEXPLORE_API_CALL flag, false when absent, into the explore
                // page's arguments.
                bundle.putBoolean("is_explore_api_call", sharedPreferences.getBoolean("ISEXPLORE_API_CALL", false));

                Fragment recommendedCourseFragment = new RecommendedCourseFragment();
                recommendedCourseFragment.setArguments(bunRecentCourses);
                // The order of addFragment fixes page indexes: recommended is page 0 and explore
                // is page 1, the same indexes the tab and page listeners below use.
                pagerAdapter.addFragment(recommendedCourseFragment, "");
                Fragment exploreCoursesFragment = new ExploreCoursesFragment();
                exploreCoursesFragment.setArguments(bundle);
                pagerAdapter.addFragment(exploreCoursesFragment, "");

                ((ViewPager) binding.pager).setAdapter(pagerAdapter);
                ((ViewPager) binding.pager).setOffscreenPageLimit(1);
                ((ViewPager) binding.pager).setPageTransformer(false, new CoursePageTransformer());
                ((View) binding.ratingsLayout).setVisibility(View.GONE);
            }
        });


        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 maps to page 1, which is correct while there are only
                // two pages.
                if (tab.getPosition() == 0) {
                    ((ViewPager) binding.pager).setCurrentItem(0);
                } else {
                    ((ViewPager) binding.pager).setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        ((ViewPager) binding.pager).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected only reaches the empty onTabReselected,
                // so the tab and page listeners do not call each other forever.
                if (position == 0) {
                    ((TabLayout) binding.tabLayout).getTabAt(0).select();
                } else {
                    ((TabLayout) binding.tabLayout).getTabAt(1).select();
                }
                // Resets the pager view's own scroll offset to the origin after each page change.
                binding.pager.scrollTo(0,0);
                // The explore view event is logged each time page 1 is selected, including by a
                // tab tap.
                if(position==1) {
                    firebaseAnalytics.logEvent("LearnScr_headerCourseScr_exploreAll_view", null);
                }
            }
        });
        firebaseAnalytics.logEvent("LearnScr_headerCourseScr_courses_view", null);
        binding.bottomLayout.setOnClickListener(this);
        binding.topLayout.setOnClickListener(this);
        binding.firstRadioButton.setOnClickListener(this);
        ((PlaceholderBinding) binding.tabsContainer).actionButton.setOnClickListener(new AttemptedTestsClickListener());
        ((PlaceholderBinding) binding.tabsContainer).offlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RecommendedCourseActivity.this, OfflineContentActivity.class));
            }
        });
        Intent i = getIntent();
        String name = PreferenceManager.getDefaultSharedPreferences(this).getString("catId", "");
        // Parses only when the stored string is non-empty; otherwise categories keeps its empty
        // initial list.
        if (!sharedPreferences.getString("CAT_ARRAYLIST", "").isEmpty()){
            categories = (ArrayList<CourseDictionary.UserCategoriesOfInterest>) new Gson().fromJson(sharedPreferences.getString("CAT_ARRAYLIST", ""), new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {
            }.getType());
            String category = new Gson().toJson(categories);

            //remove All coureses from the category list
            for (int x = 0; x < categories.size(); x++) {
                if(categories.get(x).c().equals("All Courses")){
                    categories.remove(x);
                    // Stepping x back re-checks the index after removal shifts the list left; for
                    // [A, All Courses, All Courses, B] both matches at index 1 are removed,
                    // leaving [A, B].
                    x--;
                }
            }
        }
        // The resource is loaded three times so each count view gets its own animator instance.
        minutesAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_downto_up);
        totalAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_downto_up);
        countAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_downto_up);
        minutesAnimator.setTarget(binding.subtitleText);
        totalAnimator.setTarget(binding.titleText);
        countAnimator.setTarget(binding.footerText);
    }

    // Finds a child of the inflated layout and fails the same way a generated view binding does when it is missing
    private static View findRequiredView(View root, int id) {
        View child = com.google.android.play.core.assetpacks.b0.h(id, root);
        // The exception message uses the id's full resource name, which shows which view the
        // layout lacks.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onResume(){
        super.onResume();
        try{
            // An empty string makes Gson return null, so on a first run nothing is shown until the
            // network result arrives.
            String GetUserAnalyticsCounts = sharedPreferences.getString("GetUserAnalyticsCounts", "");
            LearningTimeResponse learningTimeResponse = new Gson().fromJson(GetUserAnalyticsCounts, new TypeToken<LearningTimeResponse>(){}.getType());
            if (learningTimeResponse!=null){
                showAnalyticsCounts(learningTimeResponse);
            }
            // Runs after any cached counts are shown, so stale values appear at once and fresh
            // ones replace them; if parsing throws, the fetch is skipped, because both are inside
            // the same try.
            fetchUserAnalyticsCounts();
        }catch(Exception ignored){}
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id through independent checks; views with any other id
        // do nothing. Layout, radio button and placeholder clicks all arrive here.
        if(v.getId() == ViewIds.llLearningTime) {
            Intent intent = new Intent(this, StreakDetailActivityNew.class);
            startActivity(intent);
        }
        if (v.getId() == ViewIds.llDocVideoViewed) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("viewed",true);
            Intent intent = new Intent(this, RecommendedDocActivity.class).putExtras(bundle);
            startActivity(intent);
        }
        if (v.getId() == ViewIds.llTestAttempted) {
            CommonUtil.Companion.openAttemptedTests(this, sharedPreferences);
        }
    }

    public final void fetchUserAnalyticsCounts() {
        // Returns without a request when offline, leaving any cached counts on screen.
        if (!CommonUtil.Companion.isNetworkAvailable(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams params = new CommonParams(builder);

        // The call is queued asynchronously; the callback gets this activity in two roles along
        // with the parameters and their string form.
        RestClient.getApiService().getUserAnalyticsCounts(params.getMap()).enqueue(
                new UserAnalyticsCountsCallback(this, this, params.toString(), params));
    }

    public final void showAnalyticsCounts(LearningTimeResponse learningTimeResponse) {
        binding.footerText.setText(String.valueOf(learningTimeResponse.getAttemptCount()));
        // Title shows doc/video plus test counts, e.g. 4 + 3 gives "7", while the footer shows the
        // attempt count alone.
        int docVideos = learningTimeResponse.getDocVideoCount(), tests = learningTimeResponse.getTestCount();
        int total = docVideos + tests;
        binding.titleText.setText(String.valueOf(total));
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.footerText.setVisibility(View.VISIBLE);
        // Made visible first so that a chart hidden by an earlier zero result appears again when a
        // later call brings non-zero minutes.
        binding.chartLayout.setVisibility(View.VISIBLE);
        // A null or "0" minute value shows "0m" and hides the chart; any other string, e.g. "25",
        // shows as "25m".
        if (learningTimeResponse.getLearningMinutes()!=null && !learningTimeResponse.getLearningMinutes().equals("0")){
            binding.subtitleText.setText(learningTimeResponse.getLearningMinutes()+"m");
        }else{
            binding.subtitleText.setText("0m");
            binding.chartLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class so it can reach the activity's sharedPreferences; it opens attempted tests
     * just like the llTestAttempted branch of onClick.
     */
    class AttemptedTestsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CommonUtil.Companion.openAttemptedTests(RecommendedCourseActivity.this, sharedPreferences);
        }
    }
}
