/*
 * Holds the user's premium flag, level, and follower and following figures, each given both as a
 * count and as display text.
 */
package com.valmerix.datamodels;

/** The signed-in user's profile figures: premium, level, followers and following. */
public class PersonalDetails {
    private boolean premium;
    private int level;
    private int followersCount;
    private int followingCount;
    /**
     * The text fields are separate from the counts, so nothing here keeps followersText in step
     * with followersCount.
     */
    private String followersText;
    private String followingText;

    public boolean isPremium() {
        return premium;
    }

    public int getLevel() {
        return level;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public String getFollowersText() {
        return followersText;
    }

    public String getFollowingText() {
        return followingText;
    }
}
