/*
 * Robolectric tests of course rating on CourseActivity, opened with courseId "11". The first test
 * drives FeedbackSubmitListener directly, with a hand-built DashboardBinding and a shown bottom
 * sheet, and records what the callback receives. The second test primes RatingDialogUtil with the
 * default preferences, a shown dialog and a rate count. It then runs two rating runnables, one
 * with 3 and one with 5, and checks the dialog, the saved preferences and the "successRating" log.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.valmerix.Course.CourseActivity;
import com.valmerix.Course.callbacks.CourseCallback;
import com.valmerix.StandInBackend;
import com.valmerix.databinding.DashboardBinding;
import com.valmerix.databinding.DialogFeedbackNewBinding;
import com.valmerix.datamodels.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseRatingTest {
    private CourseActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInBackend.start();
        // The courseId extra "11" matches the course the second test puts in the cached user's
        // course list.
        activity = Robolectric.buildActivity(CourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", "11")).setup().get();
    }

    @Test
    public void theFeedbackSheetTakesAnyTextForFourStarsAndTenCharactersBelow() {
        EditText comment = new EditText(activity);
        // Of the fourteen views, only the EditText in the fourth place is read back: its text is
        // what the listener checks and sends.
        DashboardBinding binding = new DashboardBinding(new ConstraintLayout(activity), new TextView(activity),
                new TextView(activity), comment, new TextView(activity), new TextView(activity),
                new ImageView(activity), new ImageView(activity), new ImageView(activity), new ImageView(activity),
                new ImageView(activity), new TextView(activity), new TextView(activity), new TextView(activity));
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.show();
        List<String> sent = new ArrayList<>();
        // The callback keeps every submitted feedback in sent, so an empty list proves nothing was
        // submitted. showMessage is left empty because the "too short" message is checked through
        // the latest toast instead.
        View.OnClickListener submit = new FeedbackSubmitListener(activity, new CourseCallback() {
            @Override
            public void showMessage(String msg) {
            }

            @Override
            public void onFeedbackSubmitted(String feedback) {
                sent.add(feedback);
            }
        }, binding, sheet);

        // At 3 stars, "a bit dry" has 9 characters, below the 10 the test name asks for. The test
        // expects a toast, no feedback sent and the sheet still open.
        CommonUtil.setSelectedRating(3f);
        comment.setText("a bit dry");
        submit.onClick(null);
        assertEquals("Your comment is too short!", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty() && sheet.isShowing());

        // At 20 characters, the same 3-star rating sends the text and closes the sheet.
        comment.setText("a bit dry, more maps");
        submit.onClick(null);
        assertEquals(List.of("a bit dry, more maps"), sent);
        assertFalse(sheet.isShowing());

        // At 4 stars, an empty comment is still sent, so sent grows to two entries with "" last.
        CommonUtil.setSelectedRating(4f);
        comment.setText("");
        submit.onClick(null);
        assertEquals(List.of("a bit dry, more maps", ""), sent);
    }

    @Test
    public void fiveStarsAreSentAndCloseTheDialogOtherRatingsAskForAComment() throws Exception {
        // Caches user 101 with course "11", the course the activity was opened with, before the
        // rating is sent.
        new UserCacheManager(activity).saveUserData(new Gson().fromJson(
                "{\"userId\":101,\"token\":\"tok-asha-101\",\"courses\":[{\"id\":\"11\"}]}", UserData.class));
        DialogFeedbackNewBinding binding = DialogFeedbackNewBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // The preferences, dialog and rate count are set before either runnable runs. The
        // assertions at the end read the preferences back through getPrefs.
        RatingDialogUtil.setPrefs(PreferenceManager.getDefaultSharedPreferences(activity));
        RatingDialogUtil.setDialog(dialog);
        RatingDialogUtil.setRateCount(5L);

        // With 3, the test expects the comment layout to show and the dialog to stay open.
        new androidx.profileinstaller.b(3, activity, binding).run();
        assertEquals(View.VISIBLE, binding.commentLayout.getVisibility());
        assertTrue(dialog.isShowing());

        // With 5, the test expects the dialog to close, learn_page_rating to be 5 and isRate5Count
        // to be set.
        new androidx.profileinstaller.b(5, activity, binding).run();
        assertFalse(dialog.isShowing());
        assertEquals(5f, RatingDialogUtil.getPrefs().getFloat("learn_page_rating", 0f), 0f);
        assertTrue(RatingDialogUtil.getPrefs().getBoolean("isRate5Count", false));
        // The log appears later than the dialog closes, so the test waits for the first
        // "successRating" entry before comparing its text.
        StandInBackend.await(() -> !ShadowLog.getLogsForTag("successRating").isEmpty());
        assertEquals("success__Thanks for rating this course (1 ratings)",
                ShadowLog.getLogsForTag("successRating").get(0).msg);
    }
}
