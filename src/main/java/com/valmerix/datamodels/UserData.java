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
    private String countryCode;
    private boolean isPhoneVerified;
    private boolean active;
    private String totalEmoney;
    private int level;
    private String about;
    private String joiningDate;
    private int userType;
    private boolean isFollowing;
    private boolean isFollower;
    private int followers;
    private int following;
    private String location;
    private String image;
    /** What the home screen's popups read: a special offer on the primary category's bundle, its price a month. */
    private boolean bannerSpecialOffer;
    private String bundleIdPrimaryCat;
    private String perMonthCost;
    private boolean halfScreenPop;
    private boolean levelUpExitPop;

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

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isPhoneVerified() {
        return isPhoneVerified;
    }

    /** Signed in: a user id and the token the backend gave. */
    public boolean isLoggedIn() {
        return userId > 0 && token != null && !token.isEmpty();
    }

    /** False for a user who has been blocked. */
    public boolean isActive() {
        return active;
    }

    public String getTotalEmoney() {
        return totalEmoney;
    }

    public int getLevel() {
        return level;
    }

    public String getAbout() {
        return about;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    /** 0 for a learner; any other value is a teacher. */
    public int getUserType() {
        return userType;
    }

    /** Whether the signed-in user follows this user. */
    public boolean isFollowing() {
        return isFollowing;
    }

    /** Whether this user follows the signed-in user. */
    public boolean isFollower() {
        return isFollower;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowing() {
        return following;
    }

    public String getImage() {
        return image;
    }

    public String getLocation() {
        return location;
    }

    public boolean hasBannerSpecialOffer() {
        return bannerSpecialOffer;
    }

    public String getBundleIdPrimaryCat() {
        return bundleIdPrimaryCat;
    }

    public String getPerMonthCost() {
        return perMonthCost;
    }

    /** Whether the home screen offers the app's download (the half-screen popup). */
    public boolean isHalfScreenPop() {
        return halfScreenPop;
    }

    /** Whether leaving the home screen offers the recommended docs (the level-up exit popup). */
    public boolean isLevelUpExitPop() {
        return levelUpExitPop;
    }

    /** The profile figures (level, followers, following), null when the profile has none. */
    public PersonalDetails getPersonalDetails() {
        return personalDetails;
    }
}
