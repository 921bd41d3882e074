/*
 * Runs AnalysisFragment inside a BaseFragActivity host against StandInBackend, with a signed-in
 * user saved before each test. show() builds a fresh host, can cut the network first, runs pending
 * main-looper work and returns the fragment found in android.R.id.content. The tests then wait on
 * bound view text and read the fragment's getters. The cases cover course stats and filter
 * reloads, learning time with the streak from the streak provider, showing the cached analysis
 * offline, the share-profile intent, and the failed-payment banner with its retry. The host field
 * keeps the last activity built so the tests can inspect the intents it starts.
 */
package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.UserData;
import com.valmerix.datamodels.UserAnalyticsCount;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AnalysisFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BaseFragActivity host;

    @Before
    public void signIn() throws Exception {
        // The view-model factory is one per process and keeps the first test's application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        StandInBackend.start();
        // The user record is stored before any host is built, so the fragment finds user id 101
        // and a token when it first loads.
        new UserCacheManager(context).saveUserData(
                new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\",\"name\":\"Asha Verma\"}", UserData.class));
    }

    private AnalysisFragment show() {
        return show(false);
    }

    private AnalysisFragment show(boolean offline) {
        if (offline) {
            // The application's ConnectivityManager is cleared before the host is created and the
            // host's own one after, so either one the fragment asks reports no active network.
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        host = Robolectric.setupActivity(BaseFragActivity.class);
        if (offline) {
            shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // Idling runs posted work such as the fragment transaction, so findFragmentById can see
        // the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (AnalysisFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void courseStatsLoadAndTheFiltersReload() throws Exception {
        // The host's own load (all courses) comes first; a filter is asked only once it is in.
        AnalysisFragment fragment = show();
        // The host's first load covers all courses and shows 2 test attempts, and the checks that
        // follow read the state of that load.
        StandInBackend.await(() -> "2".contentEquals(fragment.binding.tvTestAttempt.getText()));
        assertEquals("2", fragment.binding.tvTestAttempt.getText().toString());
        assertEquals(1, fragment.getGoodInsights().size());
        assertEquals(1, fragment.getBadInsights().size());
        assertEquals(View.VISIBLE, fragment.binding.cvInsights.getVisibility());
        assertEquals(25, fragment.getCorrectCount());
        assertEquals(12, fragment.getIncorrectCount());
        assertEquals("Indian Polity", fragment.getEnrolledCourses().get(0).getCategoryName());

        // Filtering to course 12 reloads the stats, so attempts drop from 2 to 1, good insights
        // from 1 to 0, and correct answers from 25 to 5.
        fragment.fetchCourseStats(0, "12");
        StandInBackend.await(() -> "1".contentEquals(fragment.binding.tvTestAttempt.getText()));
        assertEquals(0, fragment.getGoodInsights().size());
        assertEquals(1, fragment.getBadInsights().size());
        assertEquals(5, fragment.getCorrectCount());
    }

    @Test
    public void learningTimeIsShownInMinutesAndTheStreakComesFromTheProvider() throws Exception {
        ContentValues today = new ContentValues();
        // The date key is formatted with the app's own dateFormat for today, so the fragment's
        // lookup for the current day finds this row.
        today.put("date", AppConstants.dateFormat.format(new Date()));
        today.put("duration", 700L);
        today.put("streak_count", 3);
        today.put("longest_streak", 3);
        context.getContentResolver().insert(StreakContract.DailyStreaks.CONTENT_URI, today);
        AnalysisFragment fragment = show();
        // The streak_count of 3 stored in the provider is what appears as "3 days" in the streak
        // card.
        assertEquals("3 days", fragment.binding.llStreakProgress.tvStreakCount.getText().toString());

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("tok-asha-101", "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        // The analytics call is made directly with a token and an API key, and its callback is
        // bound to this fragment and host.
        RestClient.getNewClient().getUserAnalyticCount(params.getMap())
                .enqueue(new UserAnalyticCountCallback(fragment, host, params.toString()));
        // The preference goes from empty to filled only once the callback has stored the response
        // JSON, which is why it serves as the completion signal.
        StandInBackend.await(() -> !PreferenceManager.getDefaultSharedPreferences(context)
                .getString("GetUserAnalyticsCounts", "").isEmpty());
        long seconds = Long.parseLong(new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("GetUserAnalyticsCounts", ""), UserAnalyticsCount.class).getLearningTime());
        assertTrue(seconds >= 720);
        // Learning time is given in seconds and is shown as whole minutes by integer division. For
        // example, 720 seconds becomes "12m" and 779 seconds also becomes "12m".
        assertEquals(seconds / 60 + "m", fragment.binding.tvLearningTime.getText().toString());
    }

    @Test
    public void offlineTheAnalysisLoadedOnlineIsShown() throws Exception {
        AnalysisFragment online = show();
        // An online load runs first so that its results are there for the offline host to show.
        StandInBackend.await(() -> "2".contentEquals(online.binding.tvTestAttempt.getText()));
        String docTime = online.binding.tvDocTime.getText().toString();
        String longest = online.binding.tvLongestSteark.getText().toString();

        // The second host is built with no network and is not awaited, so the values checked below
        // must already be on screen from what the online load left.
        AnalysisFragment fragment = show(true);

        assertEquals("2", fragment.binding.tvTestAttempt.getText().toString());
        assertEquals(docTime, fragment.binding.tvDocTime.getText().toString());
        assertEquals(longest, fragment.binding.tvLongestSteark.getText().toString());
        assertEquals(25, fragment.getCorrectCount());
    }

    @Test
    public void shareProfileSendsTheBackendsLink() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        android.content.pm.ResolveInfo app = new android.content.pm.ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.example.messages";
        app.activityInfo.name = "com.example.messages.Share";
        app.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = "com.example.messages";
        // Registering an activity for plain-text ACTION_SEND gives the package manager a handler
        // for the share intent.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(send, app);
        AnalysisFragment fragment = show();

        fragment.binding.cvShareProfile.performClick();
        StandInBackend.await(() -> shadowOf(host).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(host).getNextStartedActivity();
        // The started activity is a chooser, and the actual share intent is inside it under
        // EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check my profile on ValmeRix! https://valmerix.example/share/6/101?cat=0&link=22",
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFailedPaymentShowsItsPlanOnceAndRetriesFromTheProfile() {
        // commit() writes synchronously, so the failed-payment flags are in place before the
        // fragment reads them during creation.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("failed_status", true)
                .putString("failed_bundle_title", "Gold Gold Plan").putString("failed_catid", "11")
                .putString("failed_cat_name", "Banking").commit();
        AnalysisFragment fragment = show();

        assertEquals(View.VISIBLE, fragment.binding.purchasedFailed.getVisibility());
        // The stored title "Gold Gold Plan" appears on the banner as "Gold Plan".
        assertEquals("Gold Plan", fragment.binding.purchaseTitle.getText().toString());

        fragment.binding.retryNow.performClick();
        Intent retry = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), retry.getComponent().getClassName());
        // The retry takes its catId from failed_catid, which is "11" here.
        assertEquals("11", retry.getStringExtra("catId"));
    }
}
