package com.valmerix.datamodels;

import java.util.ArrayList;

/** Questions the backend keeps for the user, such as those marked for review. */
public class IncorrectQuestionsResponse {
    private ArrayList<QuizQuestion> questions;

    public ArrayList<QuizQuestion> getQuestions() {
        return questions;
    }
}
