/*
 * Checks the streak screen's daily bookkeeping. Today's reading time in the pref_streak_cache
 * preferences and yesterday's row in the streak content provider decide today's streak_count,
 * longest_streak and total_learning_days. Helpers write those inputs, open the activity and wait
 * until its leaderboard, recommendations and total-days label are filled. Today's row is then read
 * back through the provider by date. Sign-in and seeding must come before open, because the
 * activity reads them when it is created.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.UserData;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StreakDetailActivityNewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Dates use the app's own AppConstants.dateFormat, so the keys match the ones the activity
     * writes and queries.
     */
    private final String today = AppConstants.dateFormat.format(new Date());
    /**
     * 86,400,000 ms is 24 hours back from now.
     */
    private final String yesterday = AppConstants.dateFormat.format(new Date(System.currentTimeMillis() - 86_400_000L));

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start();
    }

    private void signIn(String json) {
        new UserCacheManager(context).saveUserData(new Gson().fromJson(json, UserData.class));
    }

    private void readToday(long seconds) {
        read(today, seconds);
    }

    /**
     * commit writes synchronously, so the values are stored before the activity starts and reads
     * them.
     */
    private void read(String date, long seconds) {
        context.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE).edit()
                .putString("streak_date", date).putLong("streak_duration", seconds).commit();
    }

    /**
     * Yesterday's row records 900 seconds (15 minutes) read, with the streak figures the test
     * passes in.
     */
    private void storeYesterday(int streak, int longest, int days) {
        ContentValues values = new ContentValues();
        values.put("date", yesterday);
        values.put("duration", 900L);
        values.put("streak_count", streak);
        values.put("longest_streak", longest);
        values.put("total_learning_days", days);
        context.getContentResolver().insert(StreakContract.DailyStreaks.CONTENT_URI, values);
    }

    /** streak_count, longest_streak and total_learning_days of today's row. */
    private int[] todaysRow() {
        return row(today);
    }

    /**
     * Rows are addressed by appending the date to CONTENT_URI. It returns null when no row exists
     * for that date, which the await loops poll for.
     */
    private int[] row(String date) {
        try (Cursor cursor = context.getContentResolver().query(
                Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, date),
                new String[]{"streak_count", "longest_streak", "total_learning_days"}, null, null, null)) {
            // The values are returned in projection order: streak, longest, total days.
            return cursor.moveToFirst() ? new int[]{cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)} : null;
        }
    }

    private StreakDetailActivityNew open() throws InterruptedException {
        StreakDetailActivityNew activity = Robolectric.setupActivity(StreakDetailActivityNew.class);
        // All three must be ready because each is filled by a separate asynchronous load. A
        // total-days label still at "0" means the streak has not been computed yet.
        StandInBackend.await(() -> activity.binding.rvStreakLeaderBoard.getAdapter() != null
                && activity.binding.rvRecommendedContent.getAdapter() != null
                && !"0".contentEquals(activity.binding.tvTotalDays.getText()));
        return activity;
    }

    @Test
    public void tenMinutesTodayContinuesYesterdaysStreakAndTheScreenShowsIt() throws Exception {
        signIn("{\"userId\":101,\"token\":\"tok-asha-101\",\"name\":\"Asha Verma\"}");
        storeYesterday(3, 5, 12);
        // 650 seconds is above ten minutes (600 s) and displays as "10 min", since 650 / 60 is 10
        // whole minutes.
        readToday(650);

        StreakDetailActivityNew activity = open();

        // Worked: yesterday's streak 3 + 1 = 4; longest stays 5 because 4 < 5; learning days 12 +
        // 1 = 13.
        assertEquals(4, todaysRow()[0]);
        assertEquals(5, todaysRow()[1]);
        assertEquals(13, todaysRow()[2]);
        assertEquals("4", activity.binding.tvnDays.getText().toString());
        assertEquals("13", activity.binding.tvTotalDays.getText().toString());
        assertEquals("10 min", activity.binding.tvTodayMin.getText().toString());
        // The attendance strip holds seven day items.
        assertEquals(7, activity.binding.rvAttendenceDays.getAdapter().getItemCount());
        assertTrue(activity.dayItems.get(today).isToday);
        assertEquals(650, activity.dayItems.get(today).getReadtime());
        assertEquals(View.VISIBLE, activity.binding.cvStreakLeaderBoard.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.latstAchievments.docsBadgeLayout.getVisibility());
    }

    @Test
    public void theDaySavedOnOneRunReadsBackOnTheNext() throws Exception {
        signIn("{\"userId\":101,\"token\":\"tok-asha-101\",\"name\":\"Asha Verma\"}");
        storeYesterday(3, 5, 12);
        readToday(650);
        open();
        // Clearing the preferences removes today's cached reading time, so the second open can
        // only get 650 from the row the first run stored.
        context.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE).edit().clear().commit();

        StreakDetailActivityNew next = open();
        StandInBackend.await(() -> "10 min".contentEquals(next.binding.tvTodayMin.getText()));

        assertEquals(650, next.dayItems.get(today).getReadtime());
        assertEquals("10 min", next.binding.tvTodayMin.getText().toString());
    }

    @Test
    public void lessThanTenMinutesResetsTheStreakButKeepsTheLongest() throws Exception {
        signIn("{\"userId\":101,\"token\":\"tok-asha-101\",\"name\":\"Asha Verma\"}");
        storeYesterday(5, 5, 20);
        // 300 seconds is under ten minutes, so the streak drops to 0 while longest 5 and total 20
        // are kept and the reactivate card is shown.
        readToday(300);

        StreakDetailActivityNew activity = open();

        assertEquals(0, todaysRow()[0]);
        assertEquals(5, todaysRow()[1]);
        assertEquals(20, todaysRow()[2]);
        assertEquals(View.VISIBLE, activity.binding.reactivateStreak.cardRoot.getVisibility());
    }

    @Test
    public void firstRunWithoutHistorySeedsTheLearningDaysFromTheBackend() throws Exception {
        signIn("{\"userId\":102,\"token\":\"tok-ravi-102\",\"name\":\"Ravi Kumar\"}");
        // With no row for yesterday, today starts a streak of 1. The total of 5 learning days is
        // expected from the backend for user 102.
        readToday(700);

        StreakDetailActivityNew activity = open();

        assertEquals(1, todaysRow()[0]);
        assertEquals(1, todaysRow()[1]);
        assertEquals(5, todaysRow()[2]);
        assertEquals("1", activity.binding.tvnDays.getText().toString());
    }

    @Test
    public void theSameDayAYearLaterGetsItsOwnRow() throws Exception {
        signIn("{\"userId\":102,\"token\":\"tok-ravi-102\",\"name\":\"Ravi Kumar\"}");
        // Builds the same day of the year one year earlier, so a key that ignored the year would
        // collide with today's.
        Calendar day = Calendar.getInstance();
        int dayOfYear = day.get(Calendar.DAY_OF_YEAR);
        day.add(Calendar.YEAR, -1);
        day.set(Calendar.DAY_OF_YEAR, dayOfYear);
        String lastYear = AppConstants.dateFormat.format(day.getTime());
        read(lastYear, 700);
        open();
        // Waits until the first run has stored last year's row before writing today's reading
        // time.
        StandInBackend.await(() -> row(lastYear) != null);
        readToday(700);

        open();
        StandInBackend.await(() -> todaysRow() != null);

        assertEquals(1, todaysRow()[0]);
        // Last year's row still holds streak 1, so today's run created a separate row instead of
        // updating that one.
        assertEquals(1, row(lastYear)[0]);
    }
}
