package com.valmerix.datamodels;

/** A learner's counts on the profile: minutes spent learning and questions answered right. */
public class ProfileBasicCounts {
    private long learningMinutes;
    private int correctAnswers;

    public long getLearningMinutes() {
        return learningMinutes;
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }
}
