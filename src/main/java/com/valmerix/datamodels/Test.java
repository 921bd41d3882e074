/*
 * Describes a listed test with its ids, names and scores. Percentile, percentage and accuracy are
 * strings, so charting or comparing them needs parsing into numbers first.
 */
package com.valmerix.datamodels;

/** A test (quiz) as the backend lists it. */
public class Test {
    private String quizId;
    private String quizName;
    private String courseId;
    private String subCourseId;
    private String quizGuid;
    private String percentile;
    private String percentage;
    private String accuracy;

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getCourseId() {
        return courseId;
    }

    /** The test's name as a result lists it. */
    public String getTitle() {
        // Reads the same field as getQuizName, so both getters always return the same value.
        return quizName;
    }

    public String getPercentile() {
        return percentile;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public String getQuizGuid() {
        return quizGuid;
    }
}
