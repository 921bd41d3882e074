/*
 * Runnable that, when run, calls fetchRecommendations, fetchLearningStats and fetchLeaderboard in
 * turn on the activity its StreakReloadTask holds.
 */
package com.valmerix.activity;

public final class StreakReloadTaskSecond implements Runnable {
    public final StreakReloadTask task;

    public StreakReloadTaskSecond(StreakReloadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        StreakDetailActivityNew activity = task.this$0;
        activity.fetchRecommendations();
        task.this$0.fetchLearningStats();
        task.this$0.fetchLeaderboard();
    }
}
