package com.valmerix.constant;

/** The app's fixed values. */
public final class AppConstants {

    /** The reasons a forum post can be reported for, in the order the report dialog lists them. */
    public static final String[] reportTypes = {"Spam", "Abusive", "Inappropriate", "Misleading", "Other"};

    private AppConstants() {
    }
}
