package com.valmerix.datamodels;

/** The user's learning time in seconds. */
public class UserAnalyticsCount {
    private String learningTime;

    public String getLearningTime() {
        return learningTime;
    }
}
