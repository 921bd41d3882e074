/*
 * Carries one question's text, five options, solution and marks together with the user's progress
 * on it. Most fields have getters only, while selectedAnswer, markedForReview, attemptStatus and
 * marksObtained also have setters, so those four are the only values callers can change once an
 * instance is filled. Marks arrive as strings in correctMarks and negativeMarks but the result is
 * held as a double in marksObtained, so combining them needs a parse first.
 */
package com.valmerix.datamodels;

/**
 * A question of a test as the backend sends it, with the user's answer. Types: 1 single choice,
 * 2 multiple choice, 3 text, 4 number, 5 number within a range ("low,high" as correctAnswer).
 * attemptStatus is 5 once graded correct and 55 once graded wrong.
 */
public class QuizQuestion {
    private String questionId;
    private int questionType;
    private String question;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String solution;
    /**
     * For a type 5 question this holds two numbers joined by a comma, so it has to be split before
     * any comparison.
     */
    private String correctAnswer;
    /**
     * Changeable through setSelectedAnswer, unlike submittedAnswer below, which has only a getter.
     */
    private String selectedAnswer;
    private String submittedAnswer;
    private String correctMarks;
    private String negativeMarks;
    /**
     * Held as a string rather than a boolean, so its setter stores whatever text the caller
     * passes.
     */
    private String markedForReview;
    private int attemptStatus;
    /**
     * Stays 0.0 when nothing sets it; setMarksObtained stores the graded value.
     */
    private double marksObtained;
    private int difficultyLevel;
    /** The message shown for this question's correct answer. */
    public String correctText;

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public String getSolution() {
        return solution;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public String getSubmittedAnswer() {
        return submittedAnswer;
    }

    public String getCorrectMarks() {
        return correctMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public String getMarkedForReview() {
        return markedForReview;
    }

    public void setMarkedForReview(String markedForReview) {
        this.markedForReview = markedForReview;
    }

    public int getAttemptStatus() {
        return attemptStatus;
    }

    public void setAttemptStatus(int attemptStatus) {
        this.attemptStatus = attemptStatus;
    }

    public double getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(double marksObtained) {
        this.marksObtained = marksObtained;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }
}
