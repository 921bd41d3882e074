/*
 * Keeps a sub course test's id, guid and name behind getters only; nothing in the class changes
 * them.
 */
package com.valmerix.datamodels;

/** A test of a sub course. */
public class QuizModel {
    private String quizId;
    private String guid;
    private String quizName;

    public String getQuizId() {
        return quizId;
    }

    public String getGuid() {
        return guid;
    }

    public String getQuizName() {
        return quizName;
    }
}
