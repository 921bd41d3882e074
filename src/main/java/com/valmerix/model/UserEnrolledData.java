package com.valmerix.model;

/** An exam category the user has joined: id, name, image and how many courses it holds. */
public class UserEnrolledData {
    private String categoryId;
    private String categoryName;
    private String image;
    private int courseCount;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }

    public int getCourseCount() {
        return courseCount;
    }
}
