package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Authority, database name and version for courses. CourseProvider passes the name and version to
 * CourseDbHelper.
 */
public final class CourseContract {

    //field for uri
    public static final String AUTHORITY = "com.valmerix.cat";

    /** Base content URI of the courses authority. */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /** Database name */
    public static final String DATABASE_NAME = "offline_courses.db";

    /**
     * Database version
     */
    public static final int DATABASE_VERSION = 4;

    /**
     * course_id, not _ID, is the key that ".../courses/<n>" URIs match against.
     */
    public static final class Courses implements BaseColumns {

        //field for table name
        public static final String TABLE_NAME = "courses";

        //fields for data columns
        public static final String COLUMN_COURSE_ID = "course_id";
        public static final String COLUMN_COURSE_STRING = "course_string";
        public static final String COLUMN_COURSE_DATE = "course_date";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(CourseContract.CONTENT_URI, "courses");
    }
}
