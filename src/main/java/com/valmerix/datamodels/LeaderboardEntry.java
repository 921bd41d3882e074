package com.valmerix.datamodels;

/** A test common to a class group: its name and how many members took it. */
public class LeaderboardEntry {
    private String testName;
    private String testGuid;
    private int attemptCount;

    public String getTestName() {
        return testName;
    }

    public String getTestGuid() {
        return testGuid;
    }

    public int getAttemptCount() {
        return attemptCount;
    }
}
