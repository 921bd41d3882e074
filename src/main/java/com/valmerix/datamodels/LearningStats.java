/*
 * Holds the user's learning totals, mostly as strings, with three streak counts kept as ints.
 */
package com.valmerix.datamodels;

/** The user's learning totals: time in seconds, streaks, days, docs and tests. */
public class LearningStats {
    /**
     * The time is a string of seconds, so a value such as "5400" must be parsed before it can be
     * shown as 90 minutes.
     */
    private String totalLearningTime;
    private String currentStreak;
    private String totalLearningDays;
    private String totalDocs;
    private String totalTests;
    private String totalTestCount;
    private String streakCount;
    /**
     * These int fields default to 0 when nothing sets them, while the string fields above default
     * to null.
     */
    private int threeDayStreaks;
    private int fiveDayStreaks;
    private int sevenDayStreaks;

    public String getTotalLearningTime() {
        return totalLearningTime;
    }

    public String getCurrentStreak() {
        return currentStreak;
    }

    public String getTotalLearningDays() {
        return totalLearningDays;
    }

    public String getTotalDocs() {
        return totalDocs;
    }

    public String getTotalTests() {
        return totalTests;
    }

    public String getTotalTestCount() {
        return totalTestCount;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public int getThreeDayStreaks() {
        return threeDayStreaks;
    }

    public int getFiveDayStreaks() {
        return fiveDayStreaks;
    }

    public int getSevenDayStreaks() {
        return sevenDayStreaks;
    }
}
