package com.valmerix.datamodels;

/** The answer to a question put to the AI: its text (HTML), or a message when there is none. */
public class ForumPostResponse {
    public String answerText;
    public String message;

    public String getAnswerText() {
        return answerText;
    }

    public String getMessage() {
        return message;
    }
}
