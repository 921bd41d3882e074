/*
 * Exercises ContentDisplayActivity's video screen: playback start, the timed feedback strip, the
 * rating popup on leaving, the not-helpful sheet and the Next button. Most tests open it directly
 * with a JSON list of three videos, the last one paid, and a position index. Two tests instead
 * reach it the way a user would, by signing in and tapping a row of SubCourseActivity for course
 * 111. Timers are driven by idling the main looper for set durations, and StandInBackend.await
 * covers replies from the backend.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.valmerix.Course.CourseActivityTest;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.R;
import com.valmerix.StandInBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ContentDisplayActivityTest {
    /**
     * Positions 0 and 1 are free and position 2 is paid, which lets the Next test check both
     * outcomes.
     */
    private static final String VIDEOS = "[{\"contentId\":701,\"title\":\"The Preamble explained\",\"videoUrl\":\"videos/701.mp4\",\"paid\":false},"
            + "{\"contentId\":702,\"title\":\"Fundamental rights\",\"videoUrl\":\"videos/702.mp4\",\"paid\":false},"
            + "{\"contentId\":703,\"title\":\"Emergency provisions\",\"videoUrl\":\"videos/703.mp4\",\"paid\":true}]";

    @Before
    public void setUp() throws Exception {
        StandInBackend.start();
    }

    private static ContentDisplayActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDisplayActivity.class)
                .putExtra("docsVideosList", VIDEOS).putExtra("position", position);
        return Robolectric.buildActivity(ContentDisplayActivity.class, intent).setup().get();
    }

    /** The sub course's first video, as a tap on its row opens it. */
    private static ContentDisplayActivity firstVideoOfTheSubCourse() throws Exception {
        // Reuses CourseActivityTest's sign-in so the sub course loads for a signed-in user.
        CourseActivityTest.signIn();
        SubCourseActivity subCourse = Robolectric.buildActivity(SubCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubCourseActivity.class).putExtra("courseId", "111")).setup().get();
        LinearLayout rows = subCourse.findViewById(R.id.llSubCourses);
        // All five rows are awaited before clicking; row 2 is expected to open the video at
        // position 0, as the test below asserts.
        StandInBackend.await(() -> rows.getChildCount() == 5);
        rows.getChildAt(2).performClick();
        return Robolectric.buildActivity(ContentDisplayActivity.class, shadowOf(subCourse).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aVideoOfTheSubCoursePlaysAndAsksForFeedbackAfterTheCountdown() throws Exception {
        ContentDisplayActivity activity = firstVideoOfTheSubCourse();
        assertEquals(0, activity.getIntent().getIntExtra("position", -1));
        assertEquals("The Preamble explained", ((TextView) activity.findViewById(R.id.tvContentTitle)).getText().toString());
        VideoView video = activity.findViewById(R.id.videoView);
        // Preparation is signalled by hand through the shadow's listener. The loading and
        // thumbnail views hide on it, but the feedback strip waits for its countdown.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.thumbnailView).getVisibility());
        View feedback = activity.findViewById(R.id.llFeedback);
        assertEquals(View.GONE, feedback.getVisibility());

        // Six seconds of looper time pass the countdown, after which the strip shows; Yes hides it
        // again and shows a thanks toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, feedback.getVisibility());
        activity.findViewById(R.id.tvFeedbackYes).performClick();
        assertEquals(View.GONE, feedback.getVisibility());
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAVideoAsksWhetherItWasLikedAndSendsTheYes() throws Exception {
        ContentDisplayActivity activity = firstVideoOfTheSubCourse();
        // Back is intercepted: a rating popup shows, and the activity keeps running until it is
        // answered.
        activity.onBackPressed();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Did you like the video?", ((TextView) popup.findViewById(R.id.tvDialogTitle)).getText().toString());
        assertFalse(activity.isFinishing());
        popup.findViewById(R.id.tvYes).performClick();
        assertTrue(activity.isFinishing());
        // The rating is sent asynchronously; the first successRating log line shows the backend
        // reply arrived.
        StandInBackend.await(() -> !ShadowLog.getLogsForTag("successRating").isEmpty());
        assertEquals("success__1", ShadowLog.getLogsForTag("successRating").get(0).msg);

        // A second visit dismisses the popup with the back key instead of answering, and that also
        // finishes the screen.
        ContentDisplayActivity unrated = firstVideoOfTheSubCourse();
        unrated.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(unrated.isFinishing());
    }

    @Test
    public void notHelpfulAnswersInASheetThatClosesItself() {
        ContentDisplayActivity activity = open(0);
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(null);
        // Idling past the countdown first makes the No button reachable; the sheet it opens closes
        // by itself after three more seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.findViewById(R.id.tvFeedbackNo).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPlaybackErrorHidesTheProgress() {
        ContentDisplayActivity activity = open(0);
        // An error callback from the video view is expected to hide the progress bar.
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnErrorListener().onError(new MediaPlayer(), 1, -1004);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void nextPlaysTheNextFreeVideoAndAPaidOneOpensThePaymentScreen() {
        ContentDisplayActivity first = open(0);
        // From position 0, Next opens the free position 1 in a new instance and finishes this one.
        first.findViewById(R.id.tvNext).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(ContentDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        assertTrue(first.isFinishing());

        ContentDisplayActivity second = open(1);
        second.findViewById(R.id.tvNext).performClick();
        // Idling runs any work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent payment = shadowOf(second).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("Paid Content", payment.getStringExtra("source"));
        // Position 2 is paid, so this screen stays open while the payment screen starts with
        // source Paid Content.
        assertFalse(second.isFinishing());
    }
}
