/*
 * Holds five read-only totals for a teacher's profile; each is an int, so it reads 0 when nothing
 * sets it.
 */
package com.valmerix.datamodels;

/** A teacher's counts on the profile. */
public class TeacherProfileCounts {
    private int courses;
    private int students;
    private int tests;
    private int answers;
    /**
     * Documents and videos counted together as one number.
     */
    private int docVideos;

    public int getCourses() {
        return courses;
    }

    public int getStudents() {
        return students;
    }

    public int getTests() {
        return tests;
    }

    public int getAnswers() {
        return answers;
    }

    public int getDocVideos() {
        return docVideos;
    }
}
