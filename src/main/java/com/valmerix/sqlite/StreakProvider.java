package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Provider for user_streaks in daily_streaks.db. A single day is addressed by its date string as
 * the last path segment.
 */
public class StreakProvider extends ContentProvider {

    /** URI matcher code for the content URI for the streaks table */
    private static final int STREAKS = 100;

    /** URI matcher code for the content URI for a single streak in the streaks table */
    private static final int STREAK_DATE = 101;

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
        URI_MATCHER.addURI(StreakContract.AUTHORITY, "daily_streaks", STREAKS);
        // The segment is used as-is, so it must equal the stored date text exactly. A date written
        // in any other format matches no row.
        URI_MATCHER.addURI(StreakContract.AUTHORITY, "daily_streaks/*", STREAK_DATE);
    }
    public StreakDbHelper dbHelper;

    @Override
    public boolean onCreate() {

        dbHelper = new StreakDbHelper(getContext(), StreakContract.DATABASE_NAME, null, StreakContract.DATABASE_VERSION);
        return true;
    }

    /**
     * For STREAK_DATE, every row with that date is removed and the caller's selection is ignored.
     */
    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        final int match = URI_MATCHER.match(uri);
        int rowsDeleted;
        switch (match) {
            case STREAKS:
                rowsDeleted = database.delete(StreakContract.DailyStreaks.TABLE_NAME, selection, selectionArgs);
                break;
            case STREAK_DATE:
                selection = StreakContract.DailyStreaks.COLUMN_STREAK_DATE + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete(StreakContract.DailyStreaks.TABLE_NAME, selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }

        // If 1 or more rows were deleted, then notify all listeners that the data at the
        // given URI has changed
        if (rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsDeleted;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case STREAKS:
                return "vnd.android.cursor.dir/" + StreakContract.AUTHORITY + '/' + "daily_streaks";
            case STREAK_DATE:
                return "vnd.android.cursor.item/" + StreakContract.AUTHORITY + '/' + "daily_streaks";
        }
        throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
    }

    /**
     * Only the collection URI accepts inserts. Date, duration, streak_count and longest_streak
     * must all be present.
     */
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case STREAKS:
                // Check that the date is not null
                String streakDate = contentValues.getAsString(StreakContract.DailyStreaks.COLUMN_STREAK_DATE);
                if (streakDate == null) {
                    throw new IllegalArgumentException("Streaks require a date");
                }

                // Check that the duration is not null
                Long duration = contentValues.getAsLong(StreakContract.DailyStreaks.COLUMN_STREAK_DURATION);
                // getAsLong also returns null when the value is a string that does not parse as a
                // number, so such a value is rejected here as if it were missing.
                if (duration == null) {
                    throw new IllegalArgumentException("Streaks require a duration in seconds");
                }

                // Check that the streak count is not null
                Integer streak = contentValues.getAsInteger(StreakContract.DailyStreaks.COLUMN_STREAK_COUNT);
                // getAsInteger behaves the same way. There is no range check, so zero or negative
                // counts are stored as given.
                if (streak == null) {
                    throw new IllegalArgumentException("Insert query requires a streak count");
                }

                // Check that the longest streak count is not null
                Integer longestStreak = contentValues.getAsInteger(StreakContract.DailyStreaks.COLUMN_STREAK_LONGEST);
                if (longestStreak == null) {
                    throw new IllegalArgumentException("Insert query requires longest streak count as well");
                }
                // Get writable database
                SQLiteDatabase database = dbHelper.getWritableDatabase();

                // Insert the new streak with the given values
                long id = database.insert(StreakContract.DailyStreaks.TABLE_NAME, null, contentValues);
                // If the ID is -1, then the insertion failed. Log an error and return null.
                if (id == -1) {
                    Log.e("StreakProvider", "Failed to insert row for " + uri);
                    return null;
                }

                // Notify all listeners that the data at the given URI has changed
                getContext().getContentResolver().notifyChange(uri, null);

                // Return the new URI with the date (of the newly inserted row) appended at the end
                return Uri.withAppendedPath(uri, streakDate);
        }
        throw new IllegalArgumentException("Insertion is not supported for " + uri);
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Get readable database
        SQLiteDatabase database = dbHelper.getReadableDatabase();

        // This cursor will hold the result of the query
        Cursor cursor;

        // Figure out if the URI matcher can match the URI to a specific code
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case STREAKS:
                // Query the streaks table with the given parameters
                cursor = database.query(StreakContract.DailyStreaks.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case STREAK_DATE:
                // For the STREAK_DATE code, extract the date from the URI.
                // Cursor contains the records for that date.
                selection = StreakContract.DailyStreaks.COLUMN_STREAK_DATE + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query(StreakContract.DailyStreaks.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }

        // Set notification URI on the Cursor,
        // so we know what content URI the Cursor was created for.
        // If the data at this URI changes, then we know we need to update the Cursor.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * For STREAK_DATE, the caller's selection is replaced by a date match. For STREAKS, a null
     * selection updates every row.
     */
    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case STREAKS:
                return updateStreak(uri, contentValues, selection, selectionArgs);
            case STREAK_DATE:
                selection = StreakContract.DailyStreaks.COLUMN_STREAK_DATE + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                return updateStreak(uri, contentValues, selection, selectionArgs);
        }
        throw new IllegalArgumentException("Update is not supported for " + uri);
    }
    /**
     * Only date and duration are checked for null; streak_count and longest_streak are written as
     * given. An empty value set returns 0, because SQLiteDatabase.update throws on it.
     */
    public int updateStreak(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // If the {@link StreakContract.DailyStreaks#COLUMN_STREAK_DATE} key is present,
        // check that the date value is not null.
        if (contentValues.containsKey(StreakContract.DailyStreaks.COLUMN_STREAK_DATE)) {
            String name = contentValues.getAsString(StreakContract.DailyStreaks.COLUMN_STREAK_DATE);
            if (name == null) {
                throw new IllegalArgumentException("Streaks require a date");
            }
        }

        // If the {@link StreakContract.DailyStreaks#COLUMN_STREAK_DURATION} key is present,
        // check that the duration value is not null.
        if (contentValues.containsKey(StreakContract.DailyStreaks.COLUMN_STREAK_DURATION)) {
            // As in insert, a duration that does not convert to a Long counts as null and is
            // rejected.
            Long breed = contentValues.getAsLong(StreakContract.DailyStreaks.COLUMN_STREAK_DURATION);
            if (breed == null) {
                throw new IllegalArgumentException("Streaks require duration in seconds");
            }
        }

        // If there are no values to update, then don't try to update the database
        if (contentValues.size() == 0) {
            return 0;
        }

        // Otherwise, get writeable database to update the data
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        int rowsUpdated = database.update(StreakContract.DailyStreaks.TABLE_NAME, contentValues, selection, selectionArgs);

        // If 1 or more rows were updated, then notify all listeners that the data at the
        // given URI has changed
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return rowsUpdated;
    }
}
