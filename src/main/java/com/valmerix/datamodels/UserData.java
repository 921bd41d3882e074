package com.valmerix.datamodels;

import java.util.List;

/** The signed-in user as the backend sends it and UserCacheManager keeps it. */
public class UserData {
    private PersonalDetails personalDetails;
    private long userId;
    private String name;
    private String token;
    private List<CourseInfo> courses;
    private String userImage;
    private boolean subscribed;
    private String phoneNumber;
    private String email;
    private String image;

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

    public String getImage() {
        return image;
    }

    /** The profile figures (level, followers, following), null when the profile has none. */
    public PersonalDetails getPersonalDetails() {
        return personalDetails;
    }
}
