package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Read-only view of one SharedPreferences value. It has no database, and insert, update and delete
 * change nothing.
 */
public class UserDataProvider extends ContentProvider {
    private static final int CASE_USER_DATA = 101;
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
        URI_MATCHER.addURI("com.valmerix.cat.userdata", "user_data", CASE_USER_DATA);
    }
    public SharedPreferences preferences;

    @Override
    public boolean onCreate() {

        // Returning false marks the provider as failed to start, and preferences is then left
        // unset.
        if (getContext() == null) return false;

        preferences = getContext().getSharedPreferences("com.valmerix.catuser_data", Context.MODE_PRIVATE);
        return true;
    }
    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {

        // Always 0, since nothing is stored through this provider.
        int count = 0;//to return the no. of rows affected by the operation

        return count;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        //returns the mime type corresponding to the arg.

        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case CASE_USER_DATA:
                return "vnd.android.cursor.item/com.valmerix.cat.userdata/user_data";
        }
        throw new IllegalStateException("Unknown URI " + uri + " with match " + match);

    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // Inserts are not supported; callers always get null.
        return null;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Projection, selection and sort order are ignored. The cursor always has exactly one row,
        // with column data_saved holding "prefs_user_data", or the given default when that key was
        // never written.
        if(URI_MATCHER.match(uri) == CASE_USER_DATA) {

            String[] colCext = {"data_saved"};
            MatrixCursor cursor = new MatrixCursor(colCext);
            cursor.addRow(new String[]{preferences.getString("prefs_user_data", "")});
            return cursor;

        }
        else throw new IllegalArgumentException("Cannot query unknown URI " + uri);
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        return 0;
    }
}
