/*
 * Holds a parent course, its sub courses, the tests and videos under it, a one-time-attempt flag,
 * and a course date that only setCourseDate fills.
 */
package com.valmerix.datamodels;

import java.util.List;

/** A course with its sub courses, as getAllCourseDetails answers and the offline cache stores it. */
public class CourseDetailsObject {
    private Course course;
    private List<Course> courses;
    /**
     * courseDate is written only through setCourseDate, and no method in this class reads it back.
     */
    private String courseDate;
    private List<QuizModel> tests;
    private List<ContentDetails> contents;
    private boolean checkOneTimeAttempt;

    public Course getCourse() {
        return course;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public List<QuizModel> getTests() {
        return tests;
    }

    public List<ContentDetails> getContents() {
        return contents;
    }

    public boolean getCheckOneTimeAttempt() {
        return checkOneTimeAttempt;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }
}
