package com.valmerix.activity;

import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The test-taking screen, opened with the extras quizId and courseId (filled in by its issue). */
public class TestActivity extends BaseActivity {
    public NonSwipeableViewPager viewPager;
    public FirebaseAnalytics firebaseAnalytics;
    public AlertDialog submitDialog;
    /** The whole test's time limit, when it has one. */
    public CountDownTimer timer;
    public long startTime;
    public long endTime;

    /** Submits the answers given in timeTaken ms, showing message meanwhile. */
    public void submitTest(long timeTaken, String message, int position) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
