/*
 * Holds one question with its text, the user's id, name and image, an answer and its date; setters
 * fill the question and user fields, and getters read them back.
 */
package com.valmerix.datamodels;

/** A forum question that can be shared in a class group, with who asked or answered it. */
public class AnsweredQuestion {
    /**
     * questionId, answer and date have getters but no setters here, so they keep whatever the
     * object was filled with, or the Java defaults 0 and null.
     */
    private int questionId;
    private String question;
    private int viewType;
    private int type;
    private String userName;
    private long userId;
    private String userImage;
    private String answer;
    private long date;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getUserName() {
        return userName;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getAnswer() {
        return answer;
    }

    /** When it was answered, in epoch milliseconds. */
    public long getDate() {
        return date;
    }
}
