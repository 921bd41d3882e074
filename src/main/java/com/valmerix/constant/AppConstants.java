package com.valmerix.constant;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The app's fixed values. */
public final class AppConstants {

    /** The reasons a forum post can be reported for, in the order the report dialog lists them. */
    public static final String[] reportTypes = {"Spam", "Abusive", "Inappropriate", "Misleading", "Other"};

    /** The day that pref_streak_cache's streak_date holds, and the key of a streak day's row. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** A streak day's row key, as written from streak_date. */
    public static final SimpleDateFormat dayDateFormat = dateFormat;

    /** The SIM's operator and the network's country, as the last feedback read them. */
    public static String simOperatorName;
    public static String networkCountryIso;

    private AppConstants() {
    }
}
