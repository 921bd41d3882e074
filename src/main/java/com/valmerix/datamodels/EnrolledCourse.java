package com.valmerix.datamodels;

/** An exam category the user has joined, as a card: its id, course count, name and image. */
public class EnrolledCourse {
    private final String categoryId;
    private final String courseCount;
    private final String categoryName;
    private final String image;

    public EnrolledCourse(String categoryId, String courseCount, String categoryName, String image) {
        this.categoryId = categoryId;
        this.courseCount = courseCount;
        this.categoryName = categoryName;
        this.image = image;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }
}
