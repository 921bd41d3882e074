/*
 * Runnable holding a StreakReloadTask; when run, it makes the task's activity fetch
 * recommendations, learning stats and leaderboard, in that order.
 */
package com.valmerix.activity;

public final class StreakReloadTaskFirst implements Runnable {
    public final StreakReloadTask task;

    public StreakReloadTaskFirst(StreakReloadTask task) {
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
