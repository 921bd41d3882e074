/*
 * Holds one graded attempt: a score out of maxScore, both doubles, and the counts of correct,
 * wrong and unattempted questions.
 */
package com.valmerix.datamodels;

/** The backend's grading of the user's last attempt at a test. */
public class TestResult {
    private String quizId;
    private String quizName;
    private double score;
    /**
     * A ratio score / maxScore with a maxScore of 0.0 gives NaN or infinity in Java, not an
     * exception.
     */
    private double maxScore;
    private int correct;
    private int wrong;
    private int unattempted;

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public double getScore() {
        return score;
    }

    public double getMaxScore() {
        return maxScore;
    }

    public int getCorrect() {
        return correct;
    }

    public int getWrong() {
        return wrong;
    }

    public int getUnattempted() {
        return unattempted;
    }
}
