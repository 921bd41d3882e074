package com.valmerix.datamodels;

/** A course the user has joined. */
public class CourseInfo {
    private String id;

    public String getId() {
        return id;
    }
}
