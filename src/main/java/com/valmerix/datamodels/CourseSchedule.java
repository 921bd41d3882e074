package com.valmerix.datamodels;

import java.util.List;

/** A course's study plan as updateSchedule answers it: per day, the titles to study that day. */
public class CourseSchedule {
    private String courseId;
    private int days;
    private List<List<String>> plan;

    public String getCourseId() {
        return courseId;
    }

    public int getDays() {
        return days;
    }

    public List<List<String>> getPlan() {
        return plan;
    }
}
