package com.valmerix.datamodels;

import java.util.List;

/** The signed-in user as the backend sends it and UserCacheManager keeps it. */
public class UserData {
    private long userId;
    private String name;
    private String token;
    private List<CourseInfo> courses;
    private String userImage;
    private boolean subscribed;
    private String phoneNumber;
    private String email;
    private boolean numberVerified;

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public List<CourseInfo> getCourses() {
        return courses;
    }

    public boolean hasJoinedCourse() {
        return courses != null && !courses.isEmpty();
    }

    public String getUserImage() {
        return userImage;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public boolean isNumberVerified() {
        return numberVerified;
    }
}
