/*
 * Counts down one quiz question in one-second ticks, copying the seconds left into the adapter's
 * timerValue and the time view. At the end it finishes the question and enables page navigation.
 */
package com.valmerix.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

/** A question's countdown: shows the seconds left; at zero the question ends and its answer shows. */
final class QuizCountDownTimer extends CountDownTimer {
    private final QuizPagerAdapter adapter;
    private final TextView timeView;
    private final int position;

    QuizCountDownTimer(QuizPagerAdapter adapter, long millis, TextView timeView, int position) {
        super(millis, 1000);
        this.adapter = adapter;
        this.timeView = timeView;
        this.position = position;
    }

    @Override
    public void onTick(long millisLeft) {
        // Rounds up so a partly elapsed second still counts: 61500 ms left gives 62, shown as
        // 01:02.
        long seconds = (millisLeft + 999) / 1000;
        adapter.timerValue = String.valueOf(seconds);
        timeView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        adapter.timerValue = "0";
        timeView.setText("00:00");
        adapter.finishQuestion(position, true);
        if (adapter.pageListener != null) {
            adapter.pageListener.onNavigationEnabled(true);
        }
    }
}
