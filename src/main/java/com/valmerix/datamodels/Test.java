package com.valmerix.datamodels;

/** A test (quiz) as the backend lists it. */
public class Test {
    private String quizId;
    private String quizName;
    private String courseId;

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getCourseId() {
        return courseId;
    }
}
