/*
 * Returned by getCourseStats; every field is private and can only be read through its getter.
 */
package com.valmerix.model;

import com.valmerix.datamodels.userInfo.AnalysisStat;

import java.util.ArrayList;

/** The profile's analysis: doc minutes, tests, the stat lines, longest streak and joined exams. */
public class UserProfileAnalysisV2Response {
    private String docTime;
    private String testCount;
    /**
     * The list fields start as empty lists when the object is built through its constructor, so an
     * absent list reads as empty.
     */
    private ArrayList<AnalysisStat> analysis = new ArrayList<>();
    private int longestStreak;
    private ArrayList<UserEnrolledData> enrolledData = new ArrayList<>();
    /**
     * No initial value, so this stays null when absent, as do docTime and testCount.
     */
    private Testattempted testAttempted;
    private ArrayList<Integer> enrolledList = new ArrayList<>();

    public String getDocTime() {
        return docTime;
    }

    public String getTestCount() {
        return testCount;
    }

    public ArrayList<AnalysisStat> getAnalysis() {
        return analysis;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public ArrayList<UserEnrolledData> getEnrolledData() {
        return enrolledData;
    }

    public Testattempted getTestAttempted() {
        return testAttempted;
    }

    public ArrayList<Integer> getEnrolledList() {
        return enrolledList;
    }
}
