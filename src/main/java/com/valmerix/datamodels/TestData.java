package com.valmerix.datamodels;

import java.util.ArrayList;

/** A test as the backend sends it: its names, its time and its questions. */
public class TestData {
    private String quizId;
    private String quizName;
    private String quizGuid;
    private String courseId;
    /** Seconds for the whole test; 0 when it has no time limit. */
    private int duration;
    /** Seconds for each question of a practice test. */
    private int secondsPerQuestion;
    private ArrayList<QuizQuestion> questions;

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getDuration() {
        return duration;
    }

    public int getSecondsPerQuestion() {
        return secondsPerQuestion;
    }

    public ArrayList<QuizQuestion> getQuestions() {
        return questions;
    }
}
