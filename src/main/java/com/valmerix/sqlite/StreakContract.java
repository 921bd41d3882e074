package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Authority, database name and version for streaks. StreakProvider passes the name and version to
 * StreakDbHelper.
 */
public final class StreakContract {

    //field for uri
    public static final String AUTHORITY = "com.valmerix.cat_streak_data";

    /** Base content URI of the streaks authority. */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /** Database name */
    public static final String DATABASE_NAME = "daily_streaks.db";

    /**
     * Database version
     */
    public static final int DATABASE_VERSION = 6;

    /**
     * date is the key that ".../daily_streaks/<date>" URIs match against. StreakProvider reads
     * duration as a Long and both counts as Integers.
     */
    public static final class DailyStreaks implements BaseColumns {

        //field for table name
        public static final String TABLE_NAME = "user_streaks";

        //fields for data columns
        public static final String COLUMN_STREAK_DATE = "date";
        public static final String COLUMN_STREAK_DURATION = "duration";
        public static final String COLUMN_STREAK_COUNT = "streak_count";
        public static final String COLUMN_STREAK_LONGEST = "longest_streak";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(StreakContract.CONTENT_URI, "daily_streaks");
    }
}
