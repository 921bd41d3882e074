/*
 * Serves the content page, discussion list and question list tables through one ContentProvider,
 * mapping each URI to a table and, for item URIs, to an equality filter built from the last path
 * segment. Every operation first resolves the URI through the shared static URI_MATCHER, whose
 * codes come from ContentPageContract. It then builds the selection and runs it on a database from
 * dbHelper, which onCreate sets before the framework calls any other method. Successful writes
 * notify the ContentResolver on the request URI, and query registers its cursor on that same URI.
 * Unknown URIs raise exceptions instead of returning empty results.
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

/**
 * Each public entry point matches the URI again on its own, so adding a path means adding a
 * matcher line below and a case in delete, getType, insert, query and update.
 */
public class ContentPageProvider extends ContentProvider {

    /**
     * Shared by every instance. NO_MATCH (-1) is returned for the authority root and for any path
     * not added below, and each method sends that code to its throwing branch.
     */
    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // The bare table segment matches only this pattern. A URI with two or more segments after
        // the table name matches none of these patterns and is rejected.
        URI_MATCHER.addURI(ContentPageContract.AUTHORITY, "content_page_offline", ContentPageContract.ContentPageOffline.ALLOW);
        // UriMatcher tries sibling patterns in the order they were added and keeps the first one
        // that matches a segment, so the row-id pattern comes first: a numeric last segment, such
        // as the URI that insert returns, gets ROW_ALLOW.
        URI_MATCHER.addURI(ContentPageContract.AUTHORITY, "content_page_offline/#", ContentPageContract.ContentPageOffline.ROW_ALLOW);
        // Because the numeric pattern above wins, this code only sees last segments that contain a
        // non-digit. A content_id made only of digits is therefore looked up by _ID, not by
        // content_id.
        URI_MATCHER.addURI(ContentPageContract.AUTHORITY, "content_page_offline/*", ContentPageContract.ContentPageOffline.ARG_ALLOW);
        URI_MATCHER.addURI(ContentPageContract.AUTHORITY, "discuss_offline", ContentPageContract.DiscussOffline.ALLOW);
        // The discussion and question tables have no numeric row pattern, so any single segment,
        // digits included, is taken as the list_name or post_id value.
        URI_MATCHER.addURI(ContentPageContract.AUTHORITY, "discuss_offline/*", ContentPageContract.DiscussOffline.ARG_ALLOW);
        URI_MATCHER.addURI(ContentPageContract.AUTHORITY, "questions_offline", ContentPageContract.QuestionsOffline.ALLOW);
        URI_MATCHER.addURI(ContentPageContract.AUTHORITY, "questions_offline/*", ContentPageContract.QuestionsOffline.ARG_ALLOW);
    }
    /**
     * Set once in onCreate and used by every operation: writes call getWritableDatabase and
     * queries call getReadableDatabase.
     */
    public ContentPageDbHelper dbHelper;

    @Override
    public boolean onCreate() {
        Log.e("appstart", " ContentPageDbHelper");

        // The helper only receives the provider's context here; each operation asks it for a
        // database handle when it runs.
        dbHelper = new ContentPageDbHelper(getContext());
        return true;
    }


    /**
     * Returns the number of rows removed. For item URIs, any selection and arguments the caller
     * passed are discarded and replaced by a single equality on the URI's last segment.
     */
    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        int rowsDeleted;
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int match = URI_MATCHER.match(uri);
        switch (match) {
            case ContentPageContract.ContentPageOffline.ALLOW:
                rowsDeleted = database.delete(ContentPageContract.ContentPageOffline.TABLE_NAME, selection, selectionArgs);
                break;
            case ContentPageContract.ContentPageOffline.ROW_ALLOW:
                // Example: …/content_page_offline/7 becomes _id=? with the argument "7".
                selection = ContentPageContract.ContentPageOffline._ID + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete(ContentPageContract.ContentPageOffline.TABLE_NAME, selection, selectionArgs);
                break;
            case ContentPageContract.ContentPageOffline.ARG_ALLOW:
                // The segment is bound as an argument rather than concatenated, so the SQL text
                // stays fixed and a value such as "a'b" is compared literally.
                selection = ContentPageContract.ContentPageOffline.COLUMN_CONTENT_ID + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete(ContentPageContract.ContentPageOffline.TABLE_NAME, selection, selectionArgs);
                break;
            // Whole-table cases pass the caller's selection through unchanged; a null selection
            // deletes every row of the table.
            case ContentPageContract.DiscussOffline.ALLOW:
                rowsDeleted = database.delete(ContentPageContract.DiscussOffline.TABLE_NAME, selection, selectionArgs);
                break;
            case ContentPageContract.DiscussOffline.ARG_ALLOW:
                selection = ContentPageContract.DiscussOffline.COLUMN_LIST_NAME + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete(ContentPageContract.DiscussOffline.TABLE_NAME, selection, selectionArgs);
                break;
            case ContentPageContract.QuestionsOffline.ALLOW:
                rowsDeleted = database.delete(ContentPageContract.QuestionsOffline.TABLE_NAME, selection, selectionArgs);
                break;
            case ContentPageContract.QuestionsOffline.ARG_ALLOW:
                selection = ContentPageContract.QuestionsOffline.COLUMN_POST_ID + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete(ContentPageContract.QuestionsOffline.TABLE_NAME, selection, selectionArgs);
                break;
            default:
                // Unmatched URIs, NO_MATCH included, raise IllegalArgumentException instead of
                // returning 0.
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }

        // Observers are told only when at least one row went away, and the notification uses the
        // URI exactly as the caller passed it.
        if (rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsDeleted;
    }

    /**
     * Maps each matched code to a MIME type: a dir type for the three table URIs and an item type
     * for the single-segment URIs, each followed by the authority and the table's path segment.
     */
    @Override
    public String getType(@NonNull Uri uri) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case ContentPageContract.ContentPageOffline.ALLOW:
                return "vnd.android.cursor.dir/" + ContentPageContract.AUTHORITY + "/content_page_offline";
            case ContentPageContract.ContentPageOffline.ARG_ALLOW:
            // Both item patterns of the content page table share one item type, whether the
            // segment was read as an _ID or as a content_id.
            case ContentPageContract.ContentPageOffline.ROW_ALLOW:
                return "vnd.android.cursor.item/" + ContentPageContract.AUTHORITY + "/content_page_offline";
            case ContentPageContract.DiscussOffline.ALLOW:
                return "vnd.android.cursor.dir/" + ContentPageContract.AUTHORITY + "/discuss_offline";
            case ContentPageContract.DiscussOffline.ARG_ALLOW:
                return "vnd.android.cursor.item/" + ContentPageContract.AUTHORITY + "/discuss_offline";
            case ContentPageContract.QuestionsOffline.ALLOW:
                return "vnd.android.cursor.dir/" + ContentPageContract.AUTHORITY + "/questions_offline";
            case ContentPageContract.QuestionsOffline.ARG_ALLOW:
                return "vnd.android.cursor.item/" + ContentPageContract.AUTHORITY + "/questions_offline";
        }
        // Unlike the other methods, this one throws IllegalStateException for an unmatched URI.
        throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
    }

    /**
     * Accepts inserts only on the three table URIs. Each case checks its two required columns,
     * inserts the values as given, and returns a URI for the new rows. The item codes break out of
     * the switch into the final throw.
     */
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        int match = URI_MATCHER.match(uri);
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        // Declared before the switch because all case labels share one scope; each inserting case
        // assigns it.
        long id;
        switch (match) {
            case ContentPageContract.ContentPageOffline.ALLOW:
                Log.e("deeplink" + match, "_____");

                String contentId = contentValues.getAsString(ContentPageContract.ContentPageOffline.COLUMN_CONTENT_ID);
                String pageData = contentValues.getAsString(ContentPageContract.ContentPageOffline.COLUMN_CONTENT_PAGE_DATA);
                // Only a null value is rejected: an empty string passes, and any other keys in
                // contentValues go to the table unchanged. A null contentValues makes getAsString
                // throw NullPointerException before either check.
                if (contentId == null) {
                    throw new IllegalArgumentException("Content requires a content id");
                }
                if (pageData == null) {
                    throw new IllegalArgumentException("Content requires data");
                }

                // A null nullColumnHack is enough here, because the two checks above guarantee
                // that at least two values are set.
                id = database.insert(ContentPageContract.ContentPageOffline.TABLE_NAME, null, contentValues);

                // SQLiteDatabase.insert reports failures such as constraint violations as -1
                // instead of throwing, so the caller receives null and no change is notified.
                if (id == -1) {
                    Log.e("ContentPageProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange(uri, null);
                // The returned URI carries the new row id. For example, id 12 gives
                // …/content_page_offline/12, which the matcher maps to ROW_ALLOW, so query, update
                // and delete on it filter by _ID.
                return ContentUris.withAppendedId(uri, id);

            // Inserting through an item URI is refused; these breaks lead to the throw after the
            // switch.
            case ContentPageContract.ContentPageOffline.ARG_ALLOW:
            case ContentPageContract.ContentPageOffline.ROW_ALLOW:
                break;
            case ContentPageContract.DiscussOffline.ALLOW:
                String listName = contentValues.getAsString(ContentPageContract.DiscussOffline.COLUMN_LIST_NAME);
                String listData = contentValues.getAsString(ContentPageContract.DiscussOffline.COLUMN_LIST_DATA);

                if (listName == null) {
                    throw new IllegalArgumentException("Content requires a guid");
                }
                if (listData == null) {
                    throw new IllegalArgumentException("Content requires this field");
                }

                id = database.insert(ContentPageContract.DiscussOffline.TABLE_NAME, null, contentValues);

                if (id == -1) {
                    Log.e("ContentPageProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange(uri, null);
                // Here the returned URI ends in the list name from the values, not the row id. For
                // example, "saved" gives …/discuss_offline/saved, which resolves to
                // DiscussOffline.ARG_ALLOW and filters by list_name.
                return Uri.withAppendedPath(uri, listName);
            case ContentPageContract.DiscussOffline.ARG_ALLOW:
                break;
            case ContentPageContract.QuestionsOffline.ALLOW:

                String postId = contentValues.getAsString(ContentPageContract.QuestionsOffline.COLUMN_POST_ID);
                String postValue = contentValues.getAsString(ContentPageContract.QuestionsOffline.COLUMN_POST_DATA);

                if (postId == null) {
                    throw new IllegalArgumentException("Question requires a post id.");
                }
                if (postValue == null) {
                    throw new IllegalArgumentException("Question requires post data");
                }

                id = database.insert(ContentPageContract.QuestionsOffline.TABLE_NAME, null, contentValues);

                if (id == -1) {
                    Log.e("ContentPageProvider", "Failed to insert row for " + uri);
                    return null;
                }
                getContext().getContentResolver().notifyChange(uri, null);
                // As with lists, the post id is appended instead of the row id, so the returned
                // URI addresses rows by post_id.
                return Uri.withAppendedPath(uri, postId);
            case ContentPageContract.QuestionsOffline.ARG_ALLOW:
                break;
        }

        // Reached by the item codes and by NO_MATCH, since none of them returns inside the switch.
        throw new IllegalArgumentException("Insertion is not supported for " + uri);
    }

    /**
     * Returns a cursor over the chosen table. Projection and sortOrder pass through in every case,
     * while item URIs replace the selection as delete does.
     */
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor;
        int match = URI_MATCHER.match(uri);
        switch (match) {
            case ContentPageContract.ContentPageOffline.ALLOW:
                cursor = database.query(ContentPageContract.ContentPageOffline.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case ContentPageContract.ContentPageOffline.ROW_ALLOW:
                selection = ContentPageContract.ContentPageOffline._ID + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query(ContentPageContract.ContentPageOffline.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case ContentPageContract.ContentPageOffline.ARG_ALLOW:
                selection = ContentPageContract.ContentPageOffline.COLUMN_CONTENT_ID + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query(ContentPageContract.ContentPageOffline.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case ContentPageContract.DiscussOffline.ALLOW:
                cursor = database.query(ContentPageContract.DiscussOffline.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case ContentPageContract.DiscussOffline.ARG_ALLOW:
                selection = ContentPageContract.DiscussOffline.COLUMN_LIST_NAME + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query(ContentPageContract.DiscussOffline.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case ContentPageContract.QuestionsOffline.ALLOW:
                cursor = database.query(ContentPageContract.QuestionsOffline.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case ContentPageContract.QuestionsOffline.ARG_ALLOW:
                selection = ContentPageContract.QuestionsOffline.COLUMN_POST_ID + "=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query(ContentPageContract.QuestionsOffline.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }

        // register to watch a content URI for changes
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Routes to one helper per table. For item URIs, the caller's selection and arguments are
     * replaced by an equality on the last segment, so each helper always receives a complete where
     * clause with its arguments.
     */
    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case ContentPageContract.ContentPageOffline.ALLOW:
                // In the table-wide case, a null selection updates every row of the table.
                return updateContent(uri, contentValues, selection, selectionArgs);
            case ContentPageContract.ContentPageOffline.ARG_ALLOW:
                selection = ContentPageContract.ContentPageOffline.COLUMN_CONTENT_ID + "=?";
                return updateContent(uri, contentValues, selection, new String[]{uri.getLastPathSegment()});
            case ContentPageContract.ContentPageOffline.ROW_ALLOW:
                selection = ContentPageContract.ContentPageOffline._ID + "=?";
                return updateContent(uri, contentValues, selection, new String[]{uri.getLastPathSegment()});
            case ContentPageContract.DiscussOffline.ALLOW:
                return updateDiscuss(uri, contentValues, selection, selectionArgs);
            case ContentPageContract.DiscussOffline.ARG_ALLOW:
                selection = ContentPageContract.DiscussOffline.COLUMN_LIST_NAME + "=?";
                return updateDiscuss(uri, contentValues, selection, new String[]{uri.getLastPathSegment()});
            case ContentPageContract.QuestionsOffline.ALLOW:
                return updateQuestion(uri, contentValues, selection, selectionArgs);
            case ContentPageContract.QuestionsOffline.ARG_ALLOW:
                selection = ContentPageContract.QuestionsOffline.COLUMN_POST_ID + "=?";
                return updateQuestion(uri, contentValues, selection, new String[]{uri.getLastPathSegment()});
        }
        // Only unmatched URIs get here, because every matched code returns inside the switch.
        throw new IllegalArgumentException("Update is not supported for " + uri);
    }
    /**
     * Used by the three content page cases of update. It validates any required column the caller
     * is changing, skips the write when there is nothing to set, then updates and notifies on uri.
     * Columns absent from contentValues are left as they are, so partial updates are allowed.
     */
    public int updateContent(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // A key that is present with a null value is rejected, while a missing key is fine. For
        // example, {content_page_data: "x"} passes and {content_id: null} throws.
        if (contentValues.containsKey(ContentPageContract.ContentPageOffline.COLUMN_CONTENT_ID)) {
            String contentId = contentValues.getAsString(ContentPageContract.ContentPageOffline.COLUMN_CONTENT_ID);
            if (contentId == null) {
                throw new IllegalArgumentException("Content requires a guid");
            }
        }

        if (contentValues.containsKey(ContentPageContract.ContentPageOffline.COLUMN_CONTENT_PAGE_DATA)) {
            String contentData = contentValues.getAsString(ContentPageContract.ContentPageOffline.COLUMN_CONTENT_PAGE_DATA);
            if (contentData == null) {
                throw new IllegalArgumentException("Content requires this field");
            }
        }

        // SQLiteDatabase.update throws IllegalArgumentException on empty values, so an empty set
        // returns 0 here without opening the database.
        if (contentValues.size() == 0) {
            return 0;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int rowsUpdated = db.update(ContentPageContract.ContentPageOffline.TABLE_NAME, contentValues, selection, selectionArgs);
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Same steps as updateContent, applied to the discussion list table and checking list_name and
     * list_data.
     */
    public int updateDiscuss(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        if (contentValues.containsKey(ContentPageContract.DiscussOffline.COLUMN_LIST_NAME)) {
            String listName = contentValues.getAsString(ContentPageContract.DiscussOffline.COLUMN_LIST_NAME);
            if (listName == null) {
                throw new IllegalArgumentException("list requires a name");
            }
        }

        if (contentValues.containsKey(ContentPageContract.DiscussOffline.COLUMN_LIST_DATA)) {
            String listData = contentValues.getAsString(ContentPageContract.DiscussOffline.COLUMN_LIST_DATA);
            if (listData == null) {
                throw new IllegalArgumentException("list requires data");
            }
        }

        if (contentValues.size() == 0) {
            return 0;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int rowsUpdated = db.update(ContentPageContract.DiscussOffline.TABLE_NAME, contentValues, selection, selectionArgs);
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Same steps again for the question list table, checking post_id and post_data.
     */
    public int updateQuestion(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        if (contentValues.containsKey(ContentPageContract.QuestionsOffline.COLUMN_POST_ID)) {
            String postId = contentValues.getAsString(ContentPageContract.QuestionsOffline.COLUMN_POST_ID);
            if (postId == null) {
                throw new IllegalArgumentException("question requires a post id");
            }
        }

        if (contentValues.containsKey(ContentPageContract.QuestionsOffline.COLUMN_POST_DATA)) {
            String postData = contentValues.getAsString(ContentPageContract.QuestionsOffline.COLUMN_POST_DATA);
            if (postData == null) {
                throw new IllegalArgumentException("question requires post data");
            }
        }

        if (contentValues.size() == 0) {
            return 0;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int rowsUpdated = db.update(ContentPageContract.QuestionsOffline.TABLE_NAME, contentValues, selection, selectionArgs);
        // Only this helper also checks getContext() before notifying; with no context, the update
        // still returns its count but sends no notification.
        if (rowsUpdated != 0 && getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }
}
