package com.valmerix.datamodels;

import java.util.List;

/** A course with its sub courses, as getAllCourseDetails answers and the offline cache stores it. */
public class CourseDetailsObject {
    private Course course;
    private List<Course> courses;
    private String courseDate;

    public Course getCourse() {
        return course;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }
}
