package com.valmerix.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.UserData;
import com.valmerix.opencalculator.MainActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A chapter's practice test: five free attempts, then the upsell; a subscriber goes straight in. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTestClickListenerTest {
    private final Activity activity = Robolectric.setupActivity(MainActivity.class);

    private void clickPractice(int attemptsSoFar) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("practiceOpenCount", attemptsSoFar).apply();
        ChapterListAdapter adapter = new ChapterListAdapter(activity, new HashMap<>(), new ArrayList<>(),
                new ArrayList<>(List.of(new Gson().fromJson("{\"id\":\"112\",\"title\":\"Parliament\"}", Course.class))),
                "", "11", false);
        ChapterListAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        row.practice.performClick();
    }

    @Test
    public void fifthFreeAttemptIsCountedAndOpensThePracticeTest() {
        clickPractice(4);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("1 out of 5 free attempts left", ((TextView) sheet.findViewById(R.id.tvfreetests)).getText().toString());
        sheet.findViewById(R.id.tvOk).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(112, intent.getIntExtra("ChapterIdPracticeTest", 0));
        assertEquals(0, intent.getIntExtra("bundleId", -1));
        assertEquals(5, PreferenceManager.getDefaultSharedPreferences(activity).getInt("practiceOpenCount", 0));
    }

    @Test
    public void afterFiveAttemptsAUserWhoIsNotSubscribedIsStopped() {
        clickPractice(5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.sign_in_and_go_online), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscriberGoesStraightIn() {
        new UserCacheManager(activity).saveUserData(
                new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\",\"subscribed\":true}", UserData.class));
        clickPractice(9);
        assertEquals(TestActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
