/*
 * Tests the content provider behind ContentPageContract, which has three tables: pages keyed by
 * content id, discussion lists keyed by list name, and questions keyed by post id. Rows are
 * inserted at a table's URI and then read, updated and deleted through that URI with the key added
 * as a path segment. The second test checks what is refused: an insert without its data column, an
 * insert aimed at a keyed URI, and any table path the provider does not know. It also checks that
 * a refused insert stores nothing.
 */
package com.valmerix.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentPageProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Returns the named column of the first row, or null when the query is empty;
     * try-with-resources closes the cursor either way.
     */
    private String first(Uri uri, String column) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : null;
        }
    }

    @Test
    public void keepsPagesListsAndQuestionsUnderTheirKeys() {
        ContentValues page = new ContentValues();
        page.put(ContentPageContract.ContentPageOffline.COLUMN_CONTENT_ID, "c-9");
        page.put(ContentPageContract.ContentPageOffline.COLUMN_CONTENT_PAGE_DATA, "page nine");
        Uri pageRow = resolver.insert(ContentPageContract.ContentPageOffline.CONTENT_URI, page);
        ContentValues list = new ContentValues();
        list.put(ContentPageContract.DiscussOffline.COLUMN_LIST_NAME, "recent");
        list.put(ContentPageContract.DiscussOffline.COLUMN_LIST_DATA, "[1,2]");
        resolver.insert(ContentPageContract.DiscussOffline.CONTENT_URI, list);
        ContentValues question = new ContentValues();
        question.put(ContentPageContract.QuestionsOffline.COLUMN_POST_ID, "p-3");
        question.put(ContentPageContract.QuestionsOffline.COLUMN_POST_DATA, "why?");
        resolver.insert(ContentPageContract.QuestionsOffline.CONTENT_URI, question);

        assertEquals("page nine", first(Uri.withAppendedPath(ContentPageContract.ContentPageOffline.CONTENT_URI, "c-9"),
                ContentPageContract.ContentPageOffline.COLUMN_CONTENT_PAGE_DATA));
        // the URI that insert returns ends in the row id, and finds that row
        assertEquals("page nine", first(pageRow, ContentPageContract.ContentPageOffline.COLUMN_CONTENT_PAGE_DATA));
        assertEquals("[1,2]", first(Uri.withAppendedPath(ContentPageContract.DiscussOffline.CONTENT_URI, "recent"),
                ContentPageContract.DiscussOffline.COLUMN_LIST_DATA));
        assertEquals("why?", first(Uri.withAppendedPath(ContentPageContract.QuestionsOffline.CONTENT_URI, "p-3"),
                ContentPageContract.QuestionsOffline.COLUMN_POST_DATA));

        ContentValues newer = new ContentValues();
        newer.put(ContentPageContract.DiscussOffline.COLUMN_LIST_DATA, "[3]");
        // Updating by list name changes exactly one row.
        assertEquals(1, resolver.update(Uri.withAppendedPath(ContentPageContract.DiscussOffline.CONTENT_URI, "recent"), newer, null, null));
        // The whole table is queried here, which returns the updated list because it is the only
        // list row.
        assertEquals("[3]", first(ContentPageContract.DiscussOffline.CONTENT_URI, ContentPageContract.DiscussOffline.COLUMN_LIST_DATA));
        assertEquals(1, resolver.delete(Uri.withAppendedPath(ContentPageContract.QuestionsOffline.CONTENT_URI, "p-3"), null, null));
        // After the question is deleted by its post id, its table is empty and the helper returns
        // null.
        assertEquals(null, first(ContentPageContract.QuestionsOffline.CONTENT_URI, ContentPageContract.QuestionsOffline.COLUMN_POST_DATA));
    }

    @Test
    public void refusesMissingDataKeyedInsertsAndUnknownUris() {
        ContentValues noData = new ContentValues();
        noData.put(ContentPageContract.ContentPageOffline.COLUMN_CONTENT_ID, "c-1");
        // Only the key column is given, so an insert without the data column is refused.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(ContentPageContract.ContentPageOffline.CONTENT_URI, noData));
        // Inserts are taken only at a table URI; adding a key to the path is refused.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(
                Uri.withAppendedPath(ContentPageContract.QuestionsOffline.CONTENT_URI, "p-1"), noData));
        // A path under the contract's root that no table matches is refused for both query and
        // update.
        Uri unknown = Uri.withAppendedPath(ContentPageContract.CONTENT_URI, "videos_offline");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, noData, null, null));
        // The refused page insert left the pages table empty.
        try (Cursor cursor = resolver.query(ContentPageContract.ContentPageOffline.CONTENT_URI, null, null, null, null)) {
            assertFalse(cursor.moveToFirst());
        }
    }
}
