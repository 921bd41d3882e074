/*
 * Exposes the courses table of a SQLite database through a ContentProvider, with one URI for the
 * whole table and one for a course chosen by the segment after it. Each operation matches the URI
 * against the shared static URI_MATCHER. For the item form it builds a selection on course_id, and
 * it runs the statement on a database from dbHelper, which onCreate builds with the name and
 * version from CourseContract. Insert and update check required columns first. Writes that touch
 * rows notify the ContentResolver on the request URI, and query registers its cursor on that same
 * URI.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

public class CourseProvider extends ContentProvider {

    /**
     * URI matcher code for the content URI for the courses table
     */
    private static final int COURSES = 100;
    /**
     * URI matcher code for the content URI for a single course in the courses table
     */
    private static final int COURSE_ID = 101;

    /**
     * UriMatcher object to match a content URI to a corresponding code.
     * The input passed into the constructor represents the code to return for the root URI.
     * It's common to use NO_MATCH as the input for this case.
     */
    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // A content URI pattern matches content URIs using wildcard characters:
        // *: Matches a string of any valid characters of any length.
        // #: Matches a string of numeric characters of any length.
        URI_MATCHER.addURI(CourseContract.AUTHORITY, "courses", COURSES);
        // Any single segment matches here, but delete, query and update read it with
        // ContentUris.parseId, so only numeric segments work there. For example, …/courses/42
        // filters course_id by "42", while …/courses/abc makes parseId throw
        // NumberFormatException.
        URI_MATCHER.addURI(CourseContract.AUTHORITY, "courses/*", COURSE_ID);
    }
    /**
     * Set by onCreate; every operation asks it for a readable or writable database.
     */
    public CourseDbHelper dbHelper;

    @Override
    public boolean onCreate() {
        Log.e("appstart", " CourseDbHelper");

        // The name and version are read from CourseContract rather than kept here, so those
        // constants are the one place to change them.
        dbHelper = new CourseDbHelper(getContext(), CourseContract.DATABASE_NAME, null, CourseContract.DATABASE_VERSION);
        return true;
    }

    /**
     * Returns the number of deleted rows. The table URI uses the caller's selection, where null
     * deletes all rows, while the item URI replaces it with course_id equal to the parsed segment.
     */
    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int match = URI_MATCHER.match(uri);
        int rowsDeleted;
        switch (match) {
            case COURSES:
                rowsDeleted = database.delete(CourseContract.Courses.TABLE_NAME, selection, selectionArgs);
                break;
            case COURSE_ID:
                selection = CourseContract.Courses.COLUMN_COURSE_ID + "=?";
                // Converting through a long normalises the segment, so …/courses/007 binds "7"
                // rather than "007".
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                rowsDeleted = database.delete(CourseContract.Courses.TABLE_NAME, selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }
        if (rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsDeleted;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case COURSES:
                // The MIME types are built from the authority and the table name, which equals the
                // URI path segment "courses".
                return "vnd.android.cursor.dir/" + CourseContract.AUTHORITY + '/' + CourseContract.Courses.TABLE_NAME;
            case COURSE_ID:
                return "vnd.android.cursor.item/" + CourseContract.AUTHORITY + '/' + CourseContract.Courses.TABLE_NAME;
        }
        // An unmatched URI raises IllegalStateException here, not IllegalArgumentException.
        throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
    }


    /**
     * Only the table URI accepts inserts. All three course columns must be present and non-null,
     * and any other keys in contentValues are inserted as given.
     */
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case COURSES:
                // Check that the course id is not null
                String courseId = contentValues.getAsString(CourseContract.Courses.COLUMN_COURSE_ID);
                if (courseId == null) {
                    throw new IllegalArgumentException("Course requires a course id");
                }

                String courseString = contentValues.getAsString(CourseContract.Courses.COLUMN_COURSE_STRING);
                if (courseString == null) {
                    throw new IllegalArgumentException("Course requires data string");
                }
                String date = contentValues.getAsString(CourseContract.Courses.COLUMN_COURSE_DATE);
                if (date == null) {
                    throw new IllegalArgumentException("Course requires a date");
                }

                // Get writeable database
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                // SQLiteDatabase.insert reports failure as -1 instead of throwing, so the caller
                // gets null and nothing is notified.
                long id = database.insert(CourseContract.Courses.TABLE_NAME, null, contentValues);
                if (id == -1) {
                    Log.e("CourseProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange(uri, null);
                // The returned URI ends in the course id rather than the row id. For example,
                // course id "42" gives …/courses/42, which the item paths read back with parseId;
                // a non-numeric id yields a URI those paths reject.
                return Uri.withAppendedPath(uri, courseId);
        }
        // Reached by COURSE_ID and NO_MATCH, so inserting through an item URI is refused.
        throw new IllegalArgumentException("Insertion is not supported for " + uri);
    }

    /**
     * Returns a cursor over courses. Projection and sortOrder pass through unchanged, and the item
     * URI overrides the selection and its arguments.
     */
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case COURSES:
                cursor = database.query(CourseContract.Courses.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case COURSE_ID:
                selection = CourseContract.Courses.COLUMN_COURSE_ID + "=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query(CourseContract.Courses.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        // Registering the request URI means later notifyChange calls for this URI reach observers
        // of the cursor.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * For the item URI, the caller's selection is replaced before delegating, so updateCourse
     * always receives a complete where clause and its arguments.
     */
    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case COURSES:
                return updateCourse(uri, contentValues, selection, selectionArgs);
            case COURSE_ID:
                selection = CourseContract.Courses.COLUMN_COURSE_ID + "=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateCourse(uri, contentValues, selection, selectionArgs);
        }
        throw new IllegalArgumentException("Update is not supported for " + uri);
    }

    /**
     * Validates only the columns being changed: a present key with a null value throws and a
     * missing key is allowed, so {course_date: "x"} alone is a valid partial update.
     */
    public int updateCourse(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        if (contentValues.containsKey(CourseContract.Courses.COLUMN_COURSE_ID)) {
            String courseId = contentValues.getAsString(CourseContract.Courses.COLUMN_COURSE_ID);
            if (courseId == null) {
                throw new IllegalArgumentException("Course requires a course id");
            }
        }

        if (contentValues.containsKey(CourseContract.Courses.COLUMN_COURSE_STRING)) {
            String courseString = contentValues.getAsString(CourseContract.Courses.COLUMN_COURSE_STRING);
            if (courseString == null) {
                throw new IllegalArgumentException("Course requires data string");
            }
        }

        if (contentValues.containsKey(CourseContract.Courses.COLUMN_COURSE_DATE)) {
            String date = contentValues.getAsString(CourseContract.Courses.COLUMN_COURSE_DATE);
            if (date == null) {
                throw new IllegalArgumentException("Course requires a date");
            }
        }

        // SQLiteDatabase.update rejects empty values with IllegalArgumentException, so an empty
        // set returns 0 without opening the database.
        if (contentValues.size() == 0) {
            return 0;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int rowsUpdated = db.update(CourseContract.Courses.TABLE_NAME, contentValues, selection, selectionArgs);
        // Listeners hear only about updates that changed at least one row.
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }
}
