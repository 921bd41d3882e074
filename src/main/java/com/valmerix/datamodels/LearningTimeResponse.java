package com.valmerix.datamodels;

/** The user's learning counts: tests attempted, docs and videos viewed, tests, minutes learnt. */
public class LearningTimeResponse {
    private int attemptCount;
    private int docVideoCount;
    private int testCount;
    private String learningMinutes;

    public int getAttemptCount() {
        return attemptCount;
    }

    public int getDocVideoCount() {
        return docVideoCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public String getLearningMinutes() {
        return learningMinutes;
    }
}
