/*
 * Shows a user's streak screen: it binds a layout whose views must all exist, marks today in a
 * Monday-to-Sunday row and asks the server for that week's streak data. From the cached day's
 * duration it advances or resets the streak, starting from the previous day's row in the
 * daily-streaks provider or, when that row has no learning days, from a server total, then upserts
 * the row and posts the counts. The int fields carry these counts between callbacks, and
 * updateStreakUi turns them into progress, badges and cards. Scrolling tints the status bar and
 * logs each section's first view.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ColorIds;
import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.RawIds;
import com.valmerix.StringIds;
import com.valmerix.StyleIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.StreakDaysAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ApplauseBinding;
import com.valmerix.databinding.FirstDayBinding;
import com.valmerix.databinding.LatestAchievementsBinding;
import com.valmerix.databinding.MarksScoredBinding;
import com.valmerix.databinding.ReactivateStreakBinding;
import com.valmerix.databinding.StreakDetailsBinding;
import com.valmerix.databinding.StreakProgressBinding;
import com.valmerix.datamodels.LastStreakData;
import com.valmerix.datamodels.LeaderboardUser;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavUtils;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * The lint suppression covers the synchronous commit() of SignUpForStreak near the end of
 * onCreate, which blocks until the preference is written.
 */
@SuppressLint("ApplySharedPref")
public class StreakDetailActivityNew extends BaseActivity {

    /**
     * Compared against streakCount in updateStreakUi: a count equal to it skips the per-count
     * branches, so the progress bar keeps its starting value of 2.
     */
    public static final int NO_VALUE = 0;

    /**
     * Week-row adapter. onCreate builds it with dayItems while that map is still empty and puts
     * the seven week days into dayItems only after the adapter is set on the list.
     */
    public StreakDaysAdapter adapter;
    /**
     * Days of the displayed week, keyed by their yyyy-MM-dd string. Insertion order runs from the
     * end day back six days, so the Sunday key comes first and the Monday key last.
     */
    public LinkedHashMap<String, StreakDay> dayItems;
    /**
     * Shared calendar. onCreate first uses it to read today's weekday, then moves it to the end
     * day and steps it back one day at a time, so after the loop it sits on the week's first day.
     * The try block in onCreate declares a local c that shadows this field.
     */
    public Calendar c;
    /**
     * Default preferences. onCreate reads catName, SignUpForStreak and
     * SAVESHAREDPREF_API_CALL_DATE from here, and writes SignUpForStreak back as false when it is
     * unset.
     */
    public SharedPreferences prefs;
    /**
     * Current streak, best streak and learning-day total. onCreate seeds them from the previous
     * day's provider row, fetchLastStreakData may replace totalLearningDays, and
     * fetchLearningStats resets the day total and then raises each value to the server's figure
     * when that is larger, before updateStreakUi shows them.
     */
    public int streakCount;
    public int longestStreak;
    public int totalLearningDays;
    /**
     * Document and test totals taken from the learning-stats response. A value of 0 makes
     * updateStreakUi hide the matching count, label and badge. Both are also passed to
     * BadgesActivity when View all is tapped.
     */
    public int totalDocs;
    public int totalTests;
    /**
     * Values of getThreeDayStreaks, getFiveDayStreaks and getSevenDayStreaks from the
     * learning-stats response. Each one above 0 unlocks its badge in updateStreakUi, and all three
     * go to BadgesActivity.
     */
    public int streak3x;
    public int streak5x;
    public int streak7x;
    /**
     * Sum of the provider's durations divided by 60 row by row, then replaced by the server total
     * divided by 60 when that is larger.
     */
    public long totalLearningMinutes;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    /**
     * Formats the week's day keys and the startDate and endDate request parameters as yyyy-MM-dd,
     * in the device's default locale and time zone.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Seven columns, so the week row lays out one day per column.
     */
    public GridLayoutManager layoutManager;
    /**
     * Private store named pref_streak_cache. The streak_date and streak_duration values read from
     * it decide whether the streak is extended or reset.
     */
    public SharedPreferences streakPrefs;
    /**
     * Handed to StreakDaysAdapter. fetchLeaderboard builds a separate LeaderboardAdapter directly
     * from each fetched list.
     */
    public ArrayList<LeaderboardUser> leaderboardItems;
    /**
     * Read from the catName preference with "0" as the default. A value containing Class or class
     * switches heading and title to the attendance wording.
     */
    public String categoryName = "";
    public int pendingCount = 0;
    public FirebaseAnalytics analytics;
    /**
     * One-shot flags, so each section-view event is logged at most once per activity instance.
     * They are not saved, so a recreated activity logs each event again.
     */
    public boolean docsViewLogged = false;
    public boolean testsViewLogged = false;
    public boolean leaderboardViewLogged = false;

    /**
     * Built by hand in onCreate from views that findRequiredView has already checked.
     * updateStreakUi, the scroll listener and every network callback reach their views through it.
     */
    public StreakDetailsBinding binding;
    /**
     * Supplies the token and user ID for every request this screen sends.
     */
    public UserCacheManager userCache;

    // Looks up a child view and fails the same way generated view bindings do
    private static View findRequiredView(View parent, int id) {
        View child = com.google.android.play.core.assetpacks.b0.h(id, parent);
        // A missing ID stops onCreate with the resource name in the message, instead of leaving a
        // null field for later code to hit.
        if (child == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // ORs in the light-status-bar flag, so the system draws dark status-bar icons. The scroll
        // listener clears all flags again in dark mode once the page scrolls far enough.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Inflated without a parent; setContentView attaches it once the binding is built.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_streak_details, null, false);

        // Each required view is looked up even when only its presence matters, so a layout that
        // drops any of these IDs fails here rather than later. The nested applause, first-day and
        // reactivate bindings are assembled from lookups inside their own subtrees.
        View applauseView = findRequiredView(rootView, ViewIds.applause);
        ImageView ivApplause = (ImageView) findRequiredView(applauseView, ViewIds.ivapllause);
        findRequiredView(applauseView, ViewIds.tvText);
        ApplauseBinding applause = new ApplauseBinding((ConstraintLayout) applauseView, ivApplause, 0);
        CardView cvLearningStats = (CardView) findRequiredView(rootView, ViewIds.cvLearningStats);
        CardView cvStreakLeaderBoard = (CardView) findRequiredView(rootView, ViewIds.cvStreakLeaderBoard);
        findRequiredView(rootView, ViewIds.doviewtext);
        LottieAnimationView fireAnimation = (LottieAnimationView) findRequiredView(rootView, ViewIds.fire_animation);
        View firstDayView = findRequiredView(rootView, ViewIds.firstDay);
        ConstraintLayout clFirstDaybg = (ConstraintLayout) findRequiredView(firstDayView, ViewIds.clFirstDaybg);
        TextView firstDayStartLearning = (TextView) findRequiredView(firstDayView, ViewIds.cvStartLarning);
        findRequiredView(firstDayView, ViewIds.tvFirstDay);
        findRequiredView(firstDayView, ViewIds.tvSubtext);
        FirstDayBinding firstDay = new FirstDayBinding((CardView) firstDayView, clFirstDaybg, firstDayStartLearning, 2);
        findRequiredView(rootView, ViewIds.gridLayout);
        findRequiredView(rootView, ViewIds.header);
        ImageView ivBackButton = (ImageView) findRequiredView(rootView, ViewIds.ivBackButton);
        ImageView ivInfo = (ImageView) findRequiredView(rootView, ViewIds.ivInfo);
        ImageView ivtotalDays = (ImageView) findRequiredView(rootView, ViewIds.ivtotalDays);
        ImageView ivtotalTest = (ImageView) findRequiredView(rootView, ViewIds.ivtotalTest);
        ImageView ivtotaltime = (ImageView) findRequiredView(rootView, ViewIds.ivtotaltime);
        // The achievements and streak-progress subtrees are bound through their own bind methods
        // instead of by hand.
        LatestAchievementsBinding latstAchievments = LatestAchievementsBinding.bind(
                findRequiredView(rootView, ViewIds.latst_achievments));
        ConstraintLayout llDocVideoViewed = (ConstraintLayout) findRequiredView(rootView, ViewIds.llDocVideoViewed);
        ConstraintLayout llLearningTime = (ConstraintLayout) findRequiredView(rootView, ViewIds.llLearningTime);
        findRequiredView(rootView, ViewIds.llOptions);
        LinearLayout llRecommendedContent = (LinearLayout) findRequiredView(rootView, ViewIds.llRecommendedContent);
        LinearLayout llRecommendedTests = (LinearLayout) findRequiredView(rootView, ViewIds.llRecommendedTests);
        ConstraintLayout llTestAttempted = (ConstraintLayout) findRequiredView(rootView, ViewIds.llTestAttempted);
        NestedScrollView mScroll = (NestedScrollView) findRequiredView(rootView, ViewIds.mScroll);
        findRequiredView(rootView, ViewIds.pbStreakProgress);
        View reactivateView = findRequiredView(rootView, ViewIds.reactivateStreak);
        ConstraintLayout clReactiveBG = (ConstraintLayout) findRequiredView(reactivateView, ViewIds.clReactiveBG);
        // cvStartLarning and the other child IDs are searched inside reactivateView, so the same
        // IDs under firstDayView don't clash with these.
        TextView reactivateStartLearning = (TextView) findRequiredView(reactivateView, ViewIds.cvStartLarning);
        findRequiredView(reactivateView, ViewIds.tvFirstDay);
        findRequiredView(reactivateView, ViewIds.tvSubtext);
        ReactivateStreakBinding reactivateStreak = new ReactivateStreakBinding((CardView) reactivateView,
                clReactiveBG, reactivateStartLearning, 3);
        findRequiredView(rootView, ViewIds.rlProgressAndText);
        findRequiredView(rootView, ViewIds.rl_timeText);
        RecyclerView rvAttendenceDays = (RecyclerView) findRequiredView(rootView, ViewIds.rvAttendenceDays);
        RecyclerView rvRecommendedContent = (RecyclerView) findRequiredView(rootView, ViewIds.rvRecommendedContent);
        RecyclerView rvRecommendedTests = (RecyclerView) findRequiredView(rootView, ViewIds.rvRecommendedTests);
        RecyclerView rvStreakLeaderBoard = (RecyclerView) findRequiredView(rootView, ViewIds.rvStreakLeaderBoard);
        StreakProgressBinding streakProgress = StreakProgressBinding.bind(
                findRequiredView(rootView, ViewIds.streakProgress));
        findRequiredView(rootView, ViewIds.testtext);
        findRequiredView(rootView, ViewIds.tvDaysStreak);
        TextView tvFri = (TextView) findRequiredView(rootView, ViewIds.tv_fri);
        TextView tvHeading = (TextView) findRequiredView(rootView, ViewIds.tvHeading);
        TextView tvLabelDocuments = (TextView) findRequiredView(rootView, ViewIds.tvLabelDocuments);
        TextView tvLabelTests = (TextView) findRequiredView(rootView, ViewIds.tvLabelTests);
        TextView tvLongestStreak = (TextView) findRequiredView(rootView, ViewIds.tvLongestStreak);
        TextView tvMon = (TextView) findRequiredView(rootView, ViewIds.tv_mon);
        findRequiredView(rootView, ViewIds.tvRecommendedContent);
        findRequiredView(rootView, ViewIds.tvRecommendedTest);
        findRequiredView(rootView, ViewIds.tvRemainingStreak);
        TextView tvSat = (TextView) findRequiredView(rootView, ViewIds.tv_sat);
        TextView tvStreakCount = (TextView) findRequiredView(rootView, ViewIds.tvStreakCount);
        findRequiredView(rootView, ViewIds.tvStreakProgress);
        TextView tvSun = (TextView) findRequiredView(rootView, ViewIds.tv_sun);
        TextView tvThu = (TextView) findRequiredView(rootView, ViewIds.tv_thu);
        findRequiredView(rootView, ViewIds.tvTimeLeft);
        TextView tvTitle = (TextView) findRequiredView(rootView, ViewIds.tvTitle);
        TextView tvTodayMin = (TextView) findRequiredView(rootView, ViewIds.tvTodayMin);
        TextView tvTotalDays = (TextView) findRequiredView(rootView, ViewIds.tvTotalDays);
        TextView tvTotalDocs = (TextView) findRequiredView(rootView, ViewIds.tvTotalDocs);
        TextView tvTotalMinutes = (TextView) findRequiredView(rootView, ViewIds.tvTotalMinutes);
        findRequiredView(rootView, ViewIds.tvTotalMinutestext);
        TextView tvTotalTests = (TextView) findRequiredView(rootView, ViewIds.tvTotalTests);
        TextView tvTue = (TextView) findRequiredView(rootView, ViewIds.tv_tue);
        findRequiredView(rootView, ViewIds.tvViewAll1);
        TextView tvWed = (TextView) findRequiredView(rootView, ViewIds.tv_wed);
        TextView tvnDays = (TextView) findRequiredView(rootView, ViewIds.tvnDays);
        View vFri = findRequiredView(rootView, ViewIds.v_fri);
        View vMon = findRequiredView(rootView, ViewIds.v_mon);
        View vSat = findRequiredView(rootView, ViewIds.v_sat);
        View vSun = findRequiredView(rootView, ViewIds.v_sun);
        View vThus = findRequiredView(rootView, ViewIds.v_thus);
        View vTue = findRequiredView(rootView, ViewIds.v_tue);
        View vWed = findRequiredView(rootView, ViewIds.v_wed);

        // Argument order must match the StreakDetailsBinding constructor. Views that were looked
        // up only to check that they exist are not passed in.
        binding = new StreakDetailsBinding((RelativeLayout) rootView,
                applause, cvLearningStats, cvStreakLeaderBoard, fireAnimation, firstDay, ivBackButton, ivInfo,
                ivtotalDays, ivtotalTest, ivtotaltime, latstAchievments, llDocVideoViewed,
                llLearningTime, llRecommendedContent, llRecommendedTests, llTestAttempted,
                mScroll, reactivateStreak, rvAttendenceDays, rvRecommendedContent, rvRecommendedTests,
                rvStreakLeaderBoard, streakProgress, tvFri, tvHeading, tvLabelDocuments,
                tvLabelTests, tvLongestStreak, tvMon, tvSat, tvStreakCount,
                tvSun, tvThu, tvTitle, tvTodayMin, tvTotalDays,
                tvTotalDocs, tvTotalMinutes, tvTotalTests, tvTue, tvWed,
                tvnDays, vFri, vMon, vSat, vSun,
                vThus, vTue, vWed);
        setContentView(binding.rootView);

        // Extras are optional. Only when the source extra matches the in-app notification source,
        // compared case-insensitively, are the four notification strings passed on to the shared
        // click handler.
        if (getIntent().getExtras() != null) {
            Bundle arguments = getIntent().getExtras();
            if (arguments.get("source") != null && arguments.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
                String notiTitle = arguments.getString("notiTitle");
                String notiDes = arguments.getString("notiDes");
                String notificationType = arguments.getString("notificationType");
                String notificationTypeName = arguments.getString("notificationTypeName");

                CommonUtil.Companion.handleInAppNotificationClick(this, notiTitle, notiDes, notificationType, notificationTypeName);

            }
        }

        userCache = new UserCacheManager(this);
        streakPrefs = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        userCache = new UserCacheManager(this);
        // The user is loaded before any request below reads the token or the user ID.
        userCache.loadUser();
        // A missing catName gives "0", which is not empty, so the study-calendar wording is chosen
        // in that case.
        categoryName = prefs.getString("catName", "0");

        // Screen-view event, logged once per onCreate and so again on each recreation.
        analytics.logEvent("StreakScr_view", null);

        // Initialize data
        dayItems = new LinkedHashMap<>();
        // Set to now, so the weekday switch below reads today's day.
        c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        // Typefaces
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
        // Both typefaces are loaded from assets once; updateStreakUi switches tvStreakCount
        // between them.
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/lato_black.ttf");

        // RecyclerView setup
        layoutManager = new GridLayoutManager(this, 7);
        binding.rvAttendenceDays.setLayoutManager(layoutManager);

        // Date format
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Highlight today's day text
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                binding.vSun.setVisibility(View.VISIBLE);
                binding.tvSun.setTypeface(boldTypeface);
                binding.tvSun.setTextColor(ContextCompat.getColor(this, ColorIds.colorPrimary));
                break;
            case Calendar.MONDAY:
                binding.vMon.setVisibility(View.VISIBLE);
                binding.tvMon.setTypeface(boldTypeface);
                binding.tvMon.setTextColor(ContextCompat.getColor(this, ColorIds.colorPrimary));
                break;
            case Calendar.TUESDAY:
                binding.vTue.setVisibility(View.VISIBLE);
                binding.tvTue.setTypeface(boldTypeface);
                binding.tvTue.setTextColor(ContextCompat.getColor(this, ColorIds.colorPrimary));
                break;
            case Calendar.WEDNESDAY:
                binding.vWed.setVisibility(View.VISIBLE);
                binding.tvWed.setTypeface(boldTypeface);
                binding.tvWed.setTextColor(ContextCompat.getColor(this, ColorIds.colorPrimary));
                break;
            case Calendar.THURSDAY:
                binding.vThus.setVisibility(View.VISIBLE);
                binding.tvThu.setTypeface(boldTypeface);
                binding.tvThu.setTextColor(ContextCompat.getColor(this, ColorIds.colorPrimary));
                break;
            case Calendar.FRIDAY:
                binding.vFri.setVisibility(View.VISIBLE);
                binding.tvFri.setTypeface(boldTypeface);
                binding.tvFri.setTextColor(ContextCompat.getColor(this, ColorIds.colorPrimary));
                break;
            case Calendar.SATURDAY:
                binding.vSat.setVisibility(View.VISIBLE);
                binding.tvSat.setTypeface(boldTypeface);
                binding.tvSat.setTextColor(ContextCompat.getColor(this, ColorIds.colorPrimary));
                break;
        }

        // The title starts with the streak wording. A category containing Class or class, e.g.
        // "Class 10", switches heading and title to attendance. Any other non-empty name gets the
        // study-calendar heading, and an empty name leaves the heading with its layout text.
        binding.tvTitle.setText(StringIds.my_streaks);
        if (!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                binding.tvHeading.setText(StringIds.attendence);
                binding.tvTitle.setText(StringIds.my_attendence);
            } else {
                binding.tvHeading.setText(StringIds.study_calender);
                binding.tvTitle.setText(StringIds.my_streaks);
            }
        }

        // Set click listeners
        binding.ivInfo.setOnClickListener(v -> {
            Intent intent = new Intent(StreakDetailActivityNew.this, StreakInfoActivity.class);
            startActivity(intent);
        });
        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivBackButton.setOnClickListener(v -> finish());

        binding.latstAchievments.testsBadgeLayout.setOnClickListener(v -> { });
        // The dialog subtitle is the badge count plus " Tests" or " Docs", e.g. "50 Tests".
        // showCongratsDialog picks its wording by checking for "Docs", so these suffixes must stay
        // as they are.
        binding.latstAchievments.testsBadgeLayout.setOnClickListener(v -> showCongratsDialog(this,
                binding.latstAchievments.tvTestsBadgeLabel.getText().toString(),
                binding.latstAchievments.tvTestsBadgeCount.getText() + " Tests"));
        binding.latstAchievments.docsBadgeLayout.setOnClickListener(v -> showCongratsDialog(this,
                binding.latstAchievments.tvDocsBadgeLabel.getText().toString(),
                binding.latstAchievments.tvDocsBadgeCount.getText() + " Docs"));

        // Adapter setup
        leaderboardItems = new ArrayList<>();
        adapter = new StreakDaysAdapter(this, dayItems, leaderboardItems, analytics);
        binding.rvAttendenceDays.setAdapter(adapter);

        // Last day of the displayed week
        StreakDay endDayStreak = new StreakDay();
        // Both the end day and the backward loop start from this moment, and the loop compares
        // each day with it to set isToday.
        Date today = new Date();
        c.setTime(today);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // This is the number of days until the coming Sunday. On a Wednesday, DAY_OF_WEEK is 4 and
        // the offset is 7 - 3 = 4, so the row ends on Sunday and runs back to Monday. On a Sunday
        // the offset is 0, so the row ends today.
        int dayOffset = (7 - (dayOfWeek - Calendar.SUNDAY)) % 7;
        // Calendar.add rolls over month and year ends, so the end day can fall in the next month
        // or year.
        c.add(Calendar.DATE, dayOffset);
        // endDay keeps the last day of the row. day is moved by the loop and ends on the first
        // day.
        Date endDay = c.getTime();
        Date day = c.getTime();

        endDayStreak.setDate(dateFormat.format(endDay));
        // The end day is flagged isToday when there is no offset, that is on a Sunday.
        endDayStreak.isToday = dayOffset == 0;
        // Keys are distinct dates, so none of the seven puts replaces another entry.
        dayItems.put(endDayStreak.getDate(), endDayStreak);

        // Add the six days before it, going backwards
        for (int i = 0; i < 6; i++) {
            c.add(Calendar.DATE, -1);
            day = c.getTime();

            StreakDay streak = new StreakDay();
            // Day, month and year are compared so the time of day, which c kept from now, doesn't
            // matter. Today lands in the loop on every day but Sunday, which the end-day flag
            // covers. On a Wednesday the loop gives Saturday, Friday, Thursday, Wednesday
            // (isToday), Tuesday and Monday.
            if (day.getMonth() == today.getMonth() && day.getDate() == today.getDate() && day.getYear() == today.getYear()) {
                streak.isToday = true;
            }
            streak.setDate(dateFormat.format(day));
            dayItems.put(streak.getDate(), streak);

            Log.d("streak_date_time", "getDateForStreaks: " + streak.getDate());
        }

        // After six steps back, day is the week's Monday, so the request covers Monday through
        // Sunday and startDate is six days before endDate.
        String fromDate = dateFormat.format(day);
        String endDate = dateFormat.format(endDay);

        // Request parameters are name-value pairs, and add takes the value first and the name
        // second.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(fromDate, "startDate");
        builder.add(endDate, "endDate");
        CommonParams commonParams = new CommonParams(builder);
        // Asynchronous call; StreakDataTask receives this activity twice and the parameter string
        // for handling the result.
        RestClient.getApiService().getStreakDataForDates(commonParams.getMap())
                .enqueue(new StreakDataTask(this, this, commonParams.toString()));

        // The counts are read at click time, so a click before fetchLearningStats answers sends
        // zeros. All five go in a nested bundle under the dd extra.
        binding.latstAchievments.tvViewAllBadges.setOnClickListener(view -> {
            analytics.logEvent("StreakScr_badge_viewAll_click", null);
            Intent intent = new Intent(StreakDetailActivityNew.this, BadgesActivity.class);
            Bundle args = new Bundle();
            args.putInt("3x", streak3x);
            args.putInt("5x", streak5x);
            args.putInt("7x", streak7x);
            args.putInt("totalTests", totalTests);
            args.putInt("totalDocs", totalDocs);
            intent.putExtra("dd", args);
            startActivity(intent);
        });

        // These lists sit inside mScroll, so nested scrolling is turned off and the whole page
        // scrolls as one.
        binding.rvRecommendedContent.setNestedScrollingEnabled(false);
        binding.rvRecommendedTests.setNestedScrollingEnabled(false);
        binding.rvStreakLeaderBoard.setNestedScrollingEnabled(false);

        Window window = getWindow();
        // startColor is the status-bar color at scroll position 0, and endColor1 is the color it
        // blends toward.
        int startColor = getResources().getColor(ColorIds.status_bar_color);
        getResources().getColor(ColorIds.status_bar_color1);
        int endColor1 = getResources().getColor(ColorIds.screen_bg_white);

        binding.mScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScroll, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // On each scroll every section's on-screen part is checked against the scroll
                // view's hit rectangle; any visible part counts as seen.
                Rect scrollBounds = new Rect();
                binding.mScroll.getHitRect(scrollBounds);

                // Check if the recommended content is visible and trigger event only once
                if (binding.llRecommendedContent.getLocalVisibleRect(scrollBounds)) {
                    // The flag is set before logging, so later scroll events skip the call even
                    // while the section stays on screen.
                    if (!docsViewLogged) {
                        docsViewLogged = true;
                        analytics.logEvent("StreakScr_rec_docs_view", null);
                    }
                }

                // Check if the recommended tests are visible and trigger event only once
                if (binding.llRecommendedTests.getLocalVisibleRect(scrollBounds)) {
                    if (!testsViewLogged) {
                        testsViewLogged = true;
                        analytics.logEvent("StreakScr_rec_tests_view", null);
                    }
                }

                // Check if leaderboard RecyclerView is visible and trigger event only once
                if (binding.rvStreakLeaderBoard.getLocalVisibleRect(scrollBounds)) {
                    if (!leaderboardViewLogged) {
                        leaderboardViewLogged = true;
                        analytics.logEvent("StreakScr_leaderboard_view", null);
                    }
                }

                // The blend ratio grows linearly over 600 pixels of scroll: scrollY 150 gives
                // 0.25, scrollY 300 gives 0.5, and scrollY 600 reaches the end color.
                int maxScroll = 600;
                float ratio = (float) scrollY / maxScroll;
                int interpolatedColor = androidx.core.graphics.ColorUtils.blendARGB(startColor, endColor1, ratio);
                // This runs on every scroll event, including scrolling back up, so the color
                // follows the position in both directions.
                window.setStatusBarColor(interpolatedColor);

                // Past 600 the shared theme helper restyles the status bar. In dark mode, setting
                // the UI flags to 0 drops the light-status-bar flag set at the start of onCreate.
                if (scrollY > 600) {
                    CommonUtil.Companion.updateStatusBarTheme(StreakDetailActivityNew.this);
                    String theme = CommonUtil.Companion.getThemeMode(StreakDetailActivityNew.this);
                    if (Objects.equals(theme, "DARK_MODE_YES")) {
                        getWindow().getDecorView().setSystemUiVisibility(0);
                    }

                }
            }
        });

        // The cached day's date. An empty or unparseable value throws inside the try, which skips
        // the whole streak update and goes straight to the three loaders in the catch.
        String date = streakPrefs.getString("streak_date", "");

        try {
            Date current_Date = AppConstants.dateFormat.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(current_Date.getTime());

            // The row _id is the year and the day of the year of the cached date, e.g. 2026352, so
            // the same day a year later gets a row of its own.
            int id = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
            // One day earlier is the parsed instant minus 86,400,000 ms, formatted with
            // dayDateFormat to address the previous day's row.
            Date yesterdayDate = new Date(current_Date.getTime() - (1000 * 60 * 60 * 24));
            String yesterdayDateStr = AppConstants.dayDateFormat.format(yesterdayDate);

            Uri data = Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, yesterdayDateStr);
            // Column order fixes the cursor indexes used below: 1 is streak_count, 2 is
            // longest_streak and 3 is total_learning_days. The same array is passed on to
            // fetchLastStreakData.
            String[] projection = {
                    "date",
                    "streak_count",
                    "longest_streak",
                    "total_learning_days"
            };

            // A null cursor or one with no rows leaves all three counts at their initial 0.
            Cursor c1 = getContentResolver().query(data, projection, null, null, null);


            if (c1 != null && c1.moveToFirst()) {
                streakCount = c1.getInt(1);
                longestStreak = c1.getInt(2);
                totalLearningDays = c1.getInt(3);
            }
            if (c1 != null) {
                c1.close();
            }

            // Requested in both branches below. The catch path never reaches this line, so it is
            // skipped when the date fails to parse.
            fetchProfileBasicCounts();

            // Zero learning days, from a missing row or a stored 0, means the total must come from
            // the server. The row update and the save then happen in that callback instead of
            // here.
            if (totalLearningDays == 0) {
                fetchLastStreakData(id, projection, current_Date);
            } else {
                // The day's cached duration, 0 when absent, which resets the streak.
                long readduration = streakPrefs.getLong("streak_duration", 0);
                Log.d("readduration", "onCreate: " + readduration);

                // A value of 600 or more extends the streak by one and counts a learning day;
                // anything lower resets the streak but keeps the day total. As streak/best/days, a
                // previous row of 4/4/10 with 700 gives 5/5/11, and with 300 gives 0/4/10.
                if (readduration >= 600) {
                    streakCount++;
                    totalLearningDays++;
                } else {
                    streakCount = 0;
                }

                // The best streak only rises, so a reset leaves it as it was.
                if (streakCount > longestStreak)
                    longestStreak = streakCount;

                // Row for the cached date, with _id from the year-and-day-of-year number, so each
                // calendar day has one key.
                ContentValues values = new ContentValues();
                values.put("_id", id);
                values.put("date", date);
                values.put("duration", readduration);
                values.put("streak_count", streakCount);
                values.put("longest_streak", longestStreak);
                values.put("total_learning_days", totalLearningDays);

                // Addressed by the raw cached date string, unlike the lookup above, which formats
                // the previous day with dayDateFormat.
                Uri uri = Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, date);


                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

                // Upsert: a row that already exists for the date is updated, otherwise a new one
                // is inserted at the table URI. The probe cursor is closed on both paths before
                // the write.
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.close();
                    getContentResolver().update(uri, values, null, null);
                } else {
                    if (cursor != null) cursor.close();
                    getContentResolver().insert(StreakContract.DailyStreaks.CONTENT_URI, values);
                }
                // Runs after the update because it sends the field values, not the stored row.
                saveStreakData2(current_Date, readduration);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            fetchRecommendations();
            fetchLearningStats();
            fetchLeaderboard();
        }

        Drawable background;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            background = ContextCompat.getDrawable(this, DrawableIds.background_firstday);
        } else {
            background = ContextCompat.getDrawable(this, DrawableIds.background_wihout_grad_streak);
        }

        ((ConstraintLayout) binding.firstDay.clFirstDaybg).setBackground(background);

        ((TextView) binding.firstDay.cvStartLarning).setOnClickListener(view -> {
            Intent intent1 = new Intent(StreakDetailActivityNew.this, RecommendedCourseActivity.class);
            startActivity(intent1);
        });


        ((TextView) binding.reactivateStreak.cvStartLarning).setOnClickListener(view -> {
            analytics.logEvent("StreakScr_startLearn_click", null);
            Intent intent1 = new Intent(StreakDetailActivityNew.this, RecommendedCourseActivity.class);
            startActivity(intent1);
        });
        // The first-day card shows only when SignUpForStreak is set, the saved API-call date isn't
        // today, and streakCount is still 0 at this point. When SignUpForStreak is unset it is
        // written back as false. updateStreakUi later hides the card again for any non-zero
        // streak.
        if (prefs.getBoolean("SignUpForStreak", false)) {
            if (!CourseNavUtils.isToday(prefs.getString("SAVESHAREDPREF_API_CALL_DATE", ""))) {
                if (streakCount == 0)
                {
                    ((CardView) binding.firstDay.cardRoot).setVisibility(View.VISIBLE);
                } else {
                    ((CardView) binding.firstDay.cardRoot).setVisibility(View.GONE);
                }
            } else {
                ((CardView) binding.firstDay.cardRoot).setVisibility(View.GONE);
            }
        } else {
            ((CardView) binding.firstDay.cardRoot).setVisibility(View.GONE);
            prefs.edit().putBoolean("SignUpForStreak", false).commit();
        }

        prefs.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 10);

    }

    /**
     * Both callers run this right after updating streakCount and totalLearningDays for the cached
     * date. The date is formatted with AppConstants.dateFormat, the format streak_date was parsed
     * with, and StreakReloadTask handles the reply.
     */
    public final void saveStreakData2(Date currentDate, long readduration) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        String readDate = AppConstants.dateFormat.format(currentDate);
        builder.add(readDate, "date");
        // readtime carries the cached duration as stored, without the division by 60 used for the
        // stats.
        builder.add(readduration, "readtime");
        builder.add(streakCount, "streakcount");
        builder.add(totalLearningDays, "totaldays");

        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().saveStreakData(commonParams.getMap())
                .enqueue(new StreakReloadTask(this, this, commonParams.toString()));
    }

    /**
     * Leaderboard rows, built anew by fetchLeaderboard for each non-empty response. As an inner
     * class it reaches the activity for image loading and strings.
     */
    public final class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder> {
        public final ArrayList<LeaderboardUser> items;

        public LeaderboardAdapter(ArrayList<LeaderboardUser> items) {
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }

        @Override
        public final void onBindViewHolder(LeaderboardViewHolder holder, int position) {
            LeaderboardUser item = items.get(position);
            // Rank is the list position plus one, so the server's order decides the ranking;
            // position 0 shows 1.
            String rank = String.valueOf(position + 1);
            holder.rankText.setText(rank);
            CommonUtil.Companion.loadUserImage(StreakDetailActivityNew.this, holder.userImage, item.getImageUrl(), item.getImageUrl(), "u", true);
            String name = item.getName();
            holder.userName.setText(name);
            String minutes = item.getTotalMinutes();
            holder.totalMinutesText.setText(minutes);

            // Only the exact string "1" takes the singular day label; "2", "0" or an empty value
            // all take the plural.
            if (!TextUtils.isEmpty(item.getStreakCount()) && item.getStreakCount().equals("1")) {
                holder.streakCountText.setText(String.format("%s " + getString(StringIds.day), item.getStreakCount()));
            } else {
                holder.streakCountText.setText(String.format("%s " + getString(StringIds.days), item.getStreakCount()));
            }

        }

        @Override
        public final LeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView adds the row to the list
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_streak_leaderboard, parent, false);
            return new LeaderboardViewHolder(view);
        }

        public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {

            public final ImageView userImage;
            public final TextView userName;
            public final TextView totalMinutesText;
            public final TextView streakCountText;
            public final TextView rankText;

            /**
             * Views are looked up once per holder and reused on every bind; an ID missing from the
             * row layout leaves its field null.
             */
            public LeaderboardViewHolder(View itemView) {
                super(itemView);
                userImage = itemView.findViewById(ViewIds.ivUserImage);
                userName = itemView.findViewById(ViewIds.tvUserName);
                totalMinutesText = itemView.findViewById(ViewIds.tvTotalMinutes);
                streakCountText = itemView.findViewById(ViewIds.tvStreakCount);
                rankText = itemView.findViewById(ViewIds.tvRank);
                RelativeLayout mainLayout = itemView.findViewById(ViewIds.rlMainLayout);

            }
        }
    }


    /**
     * Sends apiKey, userId and token; ProfileBasicCountsTask handles the reply.
     */
    public final void fetchProfileBasicCounts() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getUserId(), "userId");
        builder.add(userCache.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getOtherProfileBasicCounts(commonParams.getMap())
                .enqueue(new ProfileBasicCountsTask(this, this, commonParams.toString()));
    }

    /**
     * Fallback for when the previous day's row has no learning days. id, projection and
     * currentDate are carried into the callback so it writes the same row and posts the same date
     * that onCreate's own branch would.
     */
    public final void fetchLastStreakData(int id, String[] projection, Date currentDate) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getLastStreakData(commonParams.getMap())
                .enqueue(new ResponseResolver<LastStreakData>(this, false, "LastStreakdata", commonParams.toString()) {
            // A failed request is dropped: no row is written and saveStreakData2 isn't called.
            @Override
            public final void failure(APIError error) {
            }

            @Override
            public void success(LastStreakData res) {
                Gson gson = new Gson();
                gson.toJson(res).toString();
                // An empty total stops the update. Otherwise the server total replaces
                // totalLearningDays, while streakCount and longestStreak keep what onCreate read,
                // which is 0 when no row existed, so a duration of 650 gives a streak of 1 and the
                // server total plus one.
                String streakdata = res.getTotalDays();
                if (!TextUtils.isEmpty(streakdata)) {
                    totalLearningDays = Integer.parseInt(streakdata);
                } else {
                    return;
                }

                // Read again at callback time from pref_streak_cache, then put through the same
                // increment, best-streak and upsert steps as onCreate's own branch.
                String date = streakPrefs.getString("streak_date", "");
                long readduration = streakPrefs.getLong("streak_duration", 0);

                if (readduration >= 600) {
                    streakCount++;
                    totalLearningDays++;
                } else {
                    streakCount = 0;
                }

                if (streakCount > longestStreak) {
                    longestStreak = streakCount;
                }

                ContentValues values = new ContentValues();
                values.put("_id", id);
                values.put("date", date);
                values.put("duration", readduration);
                values.put("streak_count", streakCount);
                values.put("longest_streak", longestStreak);
                values.put("total_learning_days", totalLearningDays);

                Uri uri = Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, date);
                Cursor c = getContentResolver().query(uri, projection, null, null, null);

                // Same upsert as in onCreate: update when the date already has a row, insert
                // otherwise.
                if (c != null && c.getCount() != 0) {
                    c.close();
                    getContentResolver().update(uri, values, null, null);
                } else {
                    if (c != null) c.close();
                    getContentResolver().insert(StreakContract.DailyStreaks.CONTENT_URI, values);
                }
                saveStreakData2(currentDate, readduration);
            }
        });
    }

    /**
     * Recomputes the learning totals from the local table and the server, then redraws through
     * updateStreakUi on success or on error.
     */
    public final void fetchLearningStats() {
        String[] projection = {
                "duration"
        };

        // Both totals restart at 0, so the value onCreate put in totalLearningDays gives way to
        // the server's figure when that is present and not "0".
        totalLearningMinutes = 0;
        totalLearningDays = 0;

        Cursor cursor = getContentResolver().query(StreakContract.DailyStreaks.CONTENT_URI, projection, null, null,
                null);

        if (cursor != null) {

            // Integer division is per row, so durations of 90 and 90 add 1 + 1 = 2 minutes, not 3.
            while (cursor.moveToNext()) {

                long rtime = cursor.getLong(0);
                totalLearningMinutes = totalLearningMinutes + rtime / 60;
            }

            cursor.close();
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        // The request runs on the io scheduler and onNext arrives on the main thread, which the
        // view updates inside it need.
        RestClient.getRxApiService().getLearningStatsNew(params.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LearningStats>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LearningStats learningStats) {
                        // Each field is used only when it is non-empty and not "0"; an empty or
                        // "0" field leaves the current value.
                        if (learningStats != null) {
                            if (!TextUtils.isEmpty(learningStats.getTotalLearningTime()) && !learningStats.getTotalLearningTime().equalsIgnoreCase("0")) {
                                // The server value divided by 60 is kept only if larger than the
                                // local sum: 900 gives 15, which replaces a local 12.
                                long minutes = Long.parseLong(learningStats.getTotalLearningTime()) / 60;
                                if (minutes > totalLearningMinutes) {
                                    totalLearningMinutes = minutes;
                                }
                            }
                            if (!TextUtils.isEmpty(learningStats.getCurrentStreak()) && !learningStats.getCurrentStreak().equalsIgnoreCase("0")) {
                                int currentstreak = Integer.parseInt(learningStats.getCurrentStreak());
                                Log.e("onNext: ", "currentstreak" + currentstreak);
                                // The server's current streak can only raise longestStreak. It is
                                // shown here at once, and updateStreakUi writes the same number
                                // again.
                                if (currentstreak > longestStreak) {
                                    longestStreak = currentstreak;
                                    binding.tvLongestStreak.setText(learningStats.getCurrentStreak());
                                }
                            }
                            if (!TextUtils.isEmpty(learningStats.getTotalLearningDays()) && !learningStats.getTotalLearningDays().equalsIgnoreCase("0")) {
                                // Learning days follow the same larger-wins rule, compared against
                                // the 0 set at the start.
                                int learningDays = Integer.parseInt(learningStats.getTotalLearningDays());
                                if (learningDays > totalLearningDays) {
                                    totalLearningDays = learningDays; // Max learning days
                                }
                            }
                            // Docs and tests overwrite their fields outright instead of taking the
                            // larger value. The tests badge is shown here, and updateStreakUi
                            // hides it again when totalTests is below 10.
                            if (!TextUtils.isEmpty(learningStats.getTotalDocs()) && !learningStats.getTotalDocs().equalsIgnoreCase("0")) {
                                totalDocs = Integer.parseInt(learningStats.getTotalDocs());
                            }
                            if (!TextUtils.isEmpty(learningStats.getTotalTests()) && !learningStats.getTotalTests().equalsIgnoreCase("0")) {
                                totalTests = Integer.parseInt(learningStats.getTotalTests());
                                binding.latstAchievments.testsBadgeLayout.setVisibility(View.VISIBLE);
                            }

                            if (!TextUtils.isEmpty(learningStats.getTotalTestCount()) && !learningStats.getTotalTestCount().equalsIgnoreCase("0")) {
                                Integer.parseInt(learningStats.getTotalTestCount());
                            }
                            // getStreakCount only raises streakCount here: a local 0 and a server
                            // 3 give 3.
                            if (!TextUtils.isEmpty(learningStats.getStreakCount()) && !learningStats.getStreakCount().equalsIgnoreCase("0")) {
                                int totalDays = Integer.parseInt(learningStats.getStreakCount());
                                if (totalDays > streakCount) {
                                    streakCount = totalDays;
                                }
                            }
                            // Badge counts are taken as given, 0 included, and then updateStreakUi
                            // redraws from all the fields.
                            streak3x = learningStats.getThreeDayStreaks();
                            streak5x = learningStats.getFiveDayStreaks();
                            streak7x = learningStats.getSevenDayStreaks();
                            updateStreakUi(StreakDetailActivityNew.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the screen is still drawn from whatever the fields hold,
                        // including the totals reset at the start of this method.
                        updateStreakUi(StreakDetailActivityNew.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Whole minutes from a numeric string divided by 60, capped at 10: "125" gives 2, "900" gives
     * 15 and then 10, and null or empty gives 0. A non-numeric string makes Integer.parseInt
     * throw.
     */
    public final int getCappedMinutes(String timeInSeconds) {
        int minutes = 0; // default value
        if (!TextUtils.isEmpty(timeInSeconds)) {
            minutes = Integer.parseInt(timeInSeconds) / 60;
        }

        return minutes > 10 ? 10 : minutes;
    }

    /**
     * Redraws from the activity's fields and must run on the main thread, as both
     * fetchLearningStats paths do. Later steps can override visibility set by earlier ones, so
     * their order matters.
     */
    public static void updateStreakUi(StreakDetailActivityNew activity) {
        StreakDetailsBinding binding = activity.binding;

        // Progress values for streakCount 1 to 7 are 20, 32, 47, 57, 71, 82 and 100; 0 keeps 2,
        // and any other count gives 0. Counts 1 and 2 fill tvDay1, 3 and 4 add tvDay3, 5 and 6 add
        // tvDay5, and 7 adds tvDay7.
        int dayCount = 2;

        if (activity.streakCount != NO_VALUE) {
            if (activity.streakCount == 1) {
                binding.latstAchievments.progress.tvDay1.setBackgroundResource(DrawableIds.background_filled_number);
                dayCount = 16 + 4;
                binding.latstAchievments.progress.tvDay1.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
            } else if (activity.streakCount == 2) {
                binding.latstAchievments.progress.tvDay1.setBackgroundResource(DrawableIds.background_filled_number);
                dayCount = 28 + 4;
                binding.latstAchievments.progress.tvDay1.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
            } else if (activity.streakCount == 3) {
                binding.latstAchievments.progress.tvDay1.setBackgroundResource(DrawableIds.background_filled_number);
                binding.latstAchievments.progress.tvDay3.setBackgroundResource(DrawableIds.background_filled_number);
                dayCount = 35 + 12;
                binding.latstAchievments.progress.tvDay1.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
                binding.latstAchievments.progress.tvDay3.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
            } else if (activity.streakCount == 4) {
                binding.latstAchievments.progress.tvDay1.setBackgroundResource(DrawableIds.background_filled_number);
                binding.latstAchievments.progress.tvDay3.setBackgroundResource(DrawableIds.background_filled_number);
                dayCount = 45 + 12;
                binding.latstAchievments.progress.tvDay1.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
                binding.latstAchievments.progress.tvDay3.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
            } else if (activity.streakCount == 5) {
                binding.latstAchievments.progress.tvDay1.setBackgroundResource(DrawableIds.background_filled_number);
                binding.latstAchievments.progress.tvDay3.setBackgroundResource(DrawableIds.background_filled_number);
                binding.latstAchievments.progress.tvDay5.setBackgroundResource(DrawableIds.background_filled_number);
                dayCount = 59 + 12;
                binding.latstAchievments.progress.tvDay1.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
                binding.latstAchievments.progress.tvDay3.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
                binding.latstAchievments.progress.tvDay5.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
            } else if (activity.streakCount == 6) {
                binding.latstAchievments.progress.tvDay1.setBackgroundResource(DrawableIds.background_filled_number);
                binding.latstAchievments.progress.tvDay3.setBackgroundResource(DrawableIds.background_filled_number);
                binding.latstAchievments.progress.tvDay5.setBackgroundResource(DrawableIds.background_filled_number);
                dayCount = 70 + 12;
                binding.latstAchievments.progress.tvDay1.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
                binding.latstAchievments.progress.tvDay3.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
                binding.latstAchievments.progress.tvDay5.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
            } else if (activity.streakCount == 7) {
                binding.latstAchievments.progress.tvDay1.setBackgroundResource(DrawableIds.background_filled_number);
                binding.latstAchievments.progress.tvDay3.setBackgroundResource(DrawableIds.background_filled_number);
                binding.latstAchievments.progress.tvDay5.setBackgroundResource(DrawableIds.background_filled_number);
                binding.latstAchievments.progress.tvDay7.setBackgroundResource(DrawableIds.background_filled_number);
                dayCount = (100);
                binding.latstAchievments.progress.tvDay1.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
                binding.latstAchievments.progress.tvDay3.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
                binding.latstAchievments.progress.tvDay5.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
                binding.latstAchievments.progress.tvDay7.setTextColor(ContextCompat.getColor(activity, ColorIds.white_only));
            } else {
                dayCount = 0;
            }
        }
        binding.latstAchievments.progress.progressBar.setProgress(dayCount);
        // The text is built from the raw count, e.g. "Day 3 out of 7".
        binding.latstAchievments.progress.tvProgressText.setText(String.format("Day " + activity.streakCount + " out of 7"));
        // When both are zero, the stats card and every content badge are hidden, and the branches
        // below don't show them again.
        if (activity.totalDocs == 0 && activity.totalTests == 0) {
            binding.cvLearningStats.setVisibility(View.GONE);
            binding.latstAchievments.contentBadgesLayout.setVisibility(View.GONE);
            binding.latstAchievments.testsBadgeLayout.setVisibility(View.GONE);
            binding.latstAchievments.docsBadgeLayout.setVisibility(View.GONE);
        }
        if (activity.totalDocs != 0) {
            binding.tvTotalDocs.setText(String.valueOf(activity.totalDocs));
            binding.tvTotalDocs.setVisibility(View.VISIBLE);
            binding.tvLabelDocuments.setVisibility(View.VISIBLE);
            // A docs badge needs 10 or more; 1 to 9 shows the count and label but hides the badge.
            if (activity.totalDocs >= 10) {
                binding.latstAchievments.contentBadgesLayout.setVisibility(View.VISIBLE);
                binding.latstAchievments.docsBadgeLayout.setVisibility(View.VISIBLE);
            } else binding.latstAchievments.docsBadgeLayout.setVisibility(View.GONE);
        } else {
            binding.tvTotalDocs.setVisibility(View.GONE);
            binding.tvTotalDocs.setText("0");
            binding.tvLabelDocuments.setVisibility(View.GONE);
        }
        // Tests follow the same rules as docs: count and label for any non-zero total, badge only
        // from 10.
        if (activity.totalTests != 0) {
            binding.tvTotalTests.setText(String.valueOf(activity.totalTests));
            binding.tvTotalTests.setVisibility(View.VISIBLE);
            binding.tvLabelTests.setVisibility(View.VISIBLE);
            if (activity.totalTests >= 10) {
                binding.latstAchievments.contentBadgesLayout.setVisibility(View.VISIBLE);
                binding.latstAchievments.testsBadgeLayout.setVisibility(View.VISIBLE);
            } else binding.latstAchievments.testsBadgeLayout.setVisibility(View.GONE);
        } else {
            binding.tvTotalTests.setText("0");
            binding.tvTotalTests.setVisibility(View.GONE);
            binding.tvLabelTests.setVisibility(View.GONE);
        }
        // A zero total sets "0" but leaves the visibility of tvTotalDays as it was.
        if (activity.totalLearningDays != 0) {
            binding.tvTotalDays.setText(String.valueOf(activity.totalLearningDays));
            binding.tvTotalDays.setVisibility(View.VISIBLE);
        } else {
            binding.tvTotalDays.setText("0");
        }
        if (activity.longestStreak != 0) {
            binding.tvLongestStreak.setText(String.valueOf(activity.longestStreak));
            binding.tvLongestStreak.setVisibility(View.VISIBLE);
            // A non-zero streak equal to the best shows the applause and hides the reactivate
            // card. Otherwise the reactivate card is shown, but the streakCount check below hides
            // it again for any non-zero streak, so it stays only when the streak is 0 and a best
            // exists. With streak 2 and best 5 it is shown here and hidden below.
            if (activity.streakCount != 0 && activity.streakCount == activity.longestStreak) {
                binding.applause.rootLayout.setVisibility(View.VISIBLE);
                binding.llLearningTime.setVisibility(View.VISIBLE);
                binding.llTestAttempted.setVisibility(View.VISIBLE);
                binding.llDocVideoViewed.setVisibility(View.GONE);
                ((CardView) binding.reactivateStreak.cardRoot).setVisibility(View.GONE);
            } else {
                binding.applause.rootLayout.setVisibility(View.GONE);
                ((CardView) binding.reactivateStreak.cardRoot).setVisibility(View.VISIBLE);
                Drawable background;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    background = ContextCompat.getDrawable(activity, DrawableIds.background_reactivate);
                } else {
                    background = ContextCompat.getDrawable(activity, DrawableIds.background_wihout_grad_streak);
                }

                ((ConstraintLayout) binding.reactivateStreak.clReactiveBG).setBackground(background);
                binding.llLearningTime.setVisibility(View.GONE);
                binding.llTestAttempted.setVisibility(View.VISIBLE);
                binding.llDocVideoViewed.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvLongestStreak.setText("0");
        }
        // The docs badge takes the highest step reached: 73 gives "50" and 150 gives "100". Below
        // 10 the badge label and count are left untouched.
        if (activity.totalDocs >= 100) {
            binding.latstAchievments.tvDocsBadgeCount.setText("100");
            binding.latstAchievments.tvDocsBadgeLabel.setText(StringIds.hundred_docs);
        } else if (activity.totalDocs >= 50) {
            binding.latstAchievments.tvDocsBadgeCount.setText("50");
            binding.latstAchievments.tvDocsBadgeLabel.setText(StringIds.fifty_docs);
        } else if (activity.totalDocs >= 10) {
            binding.latstAchievments.tvDocsBadgeCount.setText("10");
            binding.latstAchievments.tvDocsBadgeLabel.setText(StringIds.ten_docs);
        }
        // The tests badge uses the same steps as docs: 10, 50 and 100.
        if (activity.totalTests >= 100) {
            binding.latstAchievments.tvTestsBadgeCount.setText("100");
            binding.latstAchievments.tvTestsBadgeLabel.setText(StringIds.hundred_tests);
        } else if (activity.totalTests >= 50) {
            binding.latstAchievments.tvTestsBadgeCount.setText("50");
            binding.latstAchievments.tvTestsBadgeLabel.setText(StringIds.fifty_tests);
        } else if (activity.totalTests >= 10) {
            binding.latstAchievments.tvTestsBadgeCount.setText("10");
            binding.latstAchievments.tvTestsBadgeLabel.setText(StringIds.ten_tests);
        }
        // A non-zero streak gets the streak animation, the red flame and the singular label for 1,
        // and the progress and first-day cards are hidden. A zero streak plays the off animation,
        // sets the gray flame and hides tvStreakCount.
        if (activity.streakCount != 0) {
            ((CardView) binding.reactivateStreak.cardRoot).setVisibility(View.GONE);
            binding.tvnDays.setVisibility(View.VISIBLE);
            binding.fireAnimation.setAnimation(RawIds.streak_icon);
            binding.fireAnimation.setVisibility(View.VISIBLE);
            binding.tvStreakCount.setTypeface(activity.boldTypeface);
            binding.tvStreakCount.setTextColor(ContextCompat.getColor(activity, ColorIds.almost_black));
            if (activity.streakCount == 1) {
                binding.tvnDays.setText(String.valueOf(activity.streakCount));
                binding.tvStreakCount.setText(activity.streakCount + " " + activity.getString(StringIds.day));
            } else {
                binding.tvnDays.setText(String.valueOf(activity.streakCount));
                binding.tvStreakCount.setText(activity.streakCount + " " + activity.getString(StringIds.days));
            }
            binding.streakProgress.rootLayout.setVisibility(View.GONE);
            ((CardView) binding.firstDay.cardRoot).setVisibility(View.GONE);
            binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_flame_red_24dp, 0, 0, 0);
        } else {
            binding.tvnDays.setText(String.valueOf(activity.streakCount));
            binding.tvnDays.setVisibility(View.VISIBLE);
            binding.fireAnimation.setAnimation(RawIds.streak_icon_off);
            binding.fireAnimation.setVisibility(View.VISIBLE);
            binding.fireAnimation.playAnimation();
            binding.tvStreakCount.setVisibility(View.GONE);
            binding.tvStreakCount.setTypeface(activity.regularTypeface);
            binding.tvStreakCount.setTextColor(ContextCompat.getColor(activity, ColorIds.default_textview));
            binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_flame_gray_24dp, 0, 0, 0);
        }
        // The three streak badges share one rule: above 0 unlocks the badge and shows the streak
        // badges layout, and above 1 uses the plural times label. 0 shows "0" with the singular
        // label and the locked icon. This method only ever shows the layout, never hides it.
        if (activity.streak3x > 0) {
            binding.latstAchievments.streakBadgesLayout.setVisibility(View.VISIBLE);
            binding.latstAchievments.ivBadge3xLocked.setVisibility(View.GONE);
            binding.latstAchievments.ivBadge3x.setVisibility(View.VISIBLE);
            if (activity.streak3x > 1) {
                binding.latstAchievments.tvBadge3xCount.setText(activity.streak3x + " " + activity.getString(StringIds.times1));
            } else {
                binding.latstAchievments.tvBadge3xCount.setText(activity.streak3x + " " + activity.getString(StringIds.time1));
            }
        } else {
            binding.latstAchievments.tvBadge3xCount.setText("0 " + activity.getString(StringIds.time1));
            binding.latstAchievments.ivBadge3xLocked.setVisibility(View.VISIBLE);
        }
        if (activity.streak5x > 0) {
            binding.latstAchievments.streakBadgesLayout.setVisibility(View.VISIBLE);
            binding.latstAchievments.ivBadge5xLocked.setVisibility(View.GONE);
            binding.latstAchievments.ivBadge5x.setVisibility(View.VISIBLE);
            if (activity.streak5x > 1) {
                binding.latstAchievments.tvBadge5xCount.setText(activity.streak5x + " " + activity.getString(StringIds.times1));
            } else {
                binding.latstAchievments.tvBadge5xCount.setText(activity.streak5x + " " + activity.getString(StringIds.time1));
            }
        } else {
            binding.latstAchievments.tvBadge5xCount.setText("0 " + activity.getString(StringIds.time1));
            binding.latstAchievments.ivBadge5xLocked.setVisibility(View.VISIBLE);
        }
        if (activity.streak7x > 0) {
            binding.latstAchievments.streakBadgesLayout.setVisibility(View.VISIBLE);
            binding.latstAchievments.ivBadge7xLocked.setVisibility(View.GONE);
            binding.latstAchievments.ivBadge7x.setVisibility(View.VISIBLE);
            if (activity.streak7x > 1) {
                binding.latstAchievments.tvBadge7xCount.setText(activity.streak7x + " " + activity.getString(StringIds.times1));
            } else {
                binding.latstAchievments.tvBadge7xCount.setText(activity.streak7x + " " + activity.getString(StringIds.time1));
            }
        } else {
            binding.latstAchievments.tvBadge7xCount.setText("0 " + activity.getString(StringIds.time1));
            binding.latstAchievments.ivBadge7xLocked.setVisibility(View.VISIBLE);
        }
    }

    public static void showCongratsDialog(StreakDetailActivityNew streakDetailsActivityNew, String heading, String subheading) {
        MarksScoredBinding marksLayout = MarksScoredBinding.inflate(streakDetailsActivityNew.getLayoutInflater());
        BottomSheetDialog shareQuestionDialog = new BottomSheetDialog(streakDetailsActivityNew, StyleIds.AppBottomSheetDialogTheme);
        shareQuestionDialog.setContentView((ConstraintLayout) marksLayout.rootLayout);
        marksLayout.tvHeading.setText(heading);

        // A subheading containing "Docs" gets the Docs type and the viewed wording; anything else,
        // e.g. "10 Tests", gets the tests wording and keeps the layout's type text.
        if (subheading.contains("Docs")) {
            ((TextView) marksLayout.tvType).setText("Docs");
            marksLayout.tvSubheading.setText(subheading + " " + streakDetailsActivityNew.getString(StringIds.viewed));
        } else {
            marksLayout.tvSubheading.setText(subheading + " " + streakDetailsActivityNew.getString(StringIds.tests_attempted_1));
        }

        // The message joins the congratulations text, the user's name, "! ", the completed text
        // and the subheading.
        String you_have_scored = streakDetailsActivityNew.getString(StringIds.congratulations_only) + " " + CommonUtil.Companion.getUserName(streakDetailsActivityNew) + "! " + streakDetailsActivityNew.getString(StringIds.you_have_completed) + " " + subheading;
        ((TextView) marksLayout.tvMessage).setText(you_have_scored);
        ((TextView) marksLayout.tvOk).setOnClickListener(view -> {
            shareQuestionDialog.dismiss();
        });
        shareQuestionDialog.show();
    }


    // Network request to get recommendations

    public final void fetchRecommendations() {

        // Only token and apiKey are sent; RecommendationsTask handles the reply.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getRecommendations(commonParams.getMap())
                .enqueue(new RecommendationsTask(this, this, commonParams.toString()));
    }

    public final void fetchLeaderboard() {
        // With no token it returns before any request, leaving the leaderboard card as it was.
        if (TextUtils.isEmpty(userCache.getToken())) {
            return;
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getStreakLeaderBoard(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<LeaderboardUser>>(this, false, "StreakLeaderBoard", commonParams.toString()) {
            @Override
            public final void failure(APIError error) {
            }

            @Override
            public void success(ArrayList<LeaderboardUser> res) {
                // A null or empty list hides the card. Otherwise a new layout manager and adapter
                // replace any earlier ones and the card is shown.
                if (res == null || res.size() == 0) {
                    binding.cvStreakLeaderBoard.setVisibility(View.GONE);
                    return;
                }
                binding.rvStreakLeaderBoard.setLayoutManager(new LinearLayoutManager(StreakDetailActivityNew.this));
                LeaderboardAdapter adapter = new LeaderboardAdapter(res);
                binding.rvStreakLeaderBoard.setAdapter(adapter);
                binding.cvStreakLeaderBoard.setVisibility(View.VISIBLE);
            }
        });
    }

}
