/*
 * Holds one leaderboard row's name, image URL, total minutes and streak count, with the numbers
 * kept as strings as received.
 */
package com.valmerix.datamodels;

/** A row of the streak leaderboard. */
public class LeaderboardUser {
    private String name;
    private String imageUrl;
    private String totalMinutes;
    private String streakCount;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTotalMinutes() {
        return totalMinutes;
    }

    public String getStreakCount() {
        return streakCount;
    }
}
