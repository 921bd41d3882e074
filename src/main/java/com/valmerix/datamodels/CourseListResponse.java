package com.valmerix.datamodels;

import java.util.ArrayList;
import java.util.List;

/** One page of the course list, and how many courses there are in all. */
public class CourseListResponse {
    private int totalCount;
    private List<Course> courses = new ArrayList<>();

    public int getTotalCount() {
        return totalCount;
    }

    public List<Course> getCourses() {
        return courses;
    }
}
