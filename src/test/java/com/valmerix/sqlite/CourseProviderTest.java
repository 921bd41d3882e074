/*
 * Tests the course provider behind CourseContract, where each course row has an id, a JSON string
 * and a date, and is addressed by the table URI plus the course id. One test stores two courses,
 * updates and deletes one of them by id, and checks that the other is untouched. The other test
 * checks that an insert without a date, an insert at an id URI and an unknown path are all
 * refused, and that nothing was stored.
 */
package com.valmerix.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Builds a complete row, so a test can remove one column to make it incomplete.
     */
    private static ContentValues course(String id, String json) {
        ContentValues values = new ContentValues();
        values.put(CourseContract.Courses.COLUMN_COURSE_ID, id);
        values.put(CourseContract.Courses.COLUMN_COURSE_STRING, json);
        values.put(CourseContract.Courses.COLUMN_COURSE_DATE, "01/02/2026 10:00:00 AM");
        return values;
    }

    /**
     * Looks up one course by its id path and returns its JSON string, or null when there is no
     * such row.
     */
    private String storedString(String id) {
        try (Cursor cursor = resolver.query(Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, id),
                null, null, null, null)) {
            return cursor.moveToFirst()
                    ? cursor.getString(cursor.getColumnIndexOrThrow(CourseContract.Courses.COLUMN_COURSE_STRING))
                    : null;
        }
    }

    @Test
    public void storesUpdatesAndDeletesACourseByItsId() {
        resolver.insert(CourseContract.Courses.CONTENT_URI, course("42", "{\"a\":1}"));
        // The second course shows that updating and deleting course 42 leave course 7 alone.
        resolver.insert(CourseContract.Courses.CONTENT_URI, course("7", "{\"b\":1}"));
        assertEquals("{\"a\":1}", storedString("42"));

        ContentValues change = new ContentValues();
        change.put(CourseContract.Courses.COLUMN_COURSE_STRING, "{\"a\":2}");
        assertEquals(1, resolver.update(Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, "42"), change, null, null));
        assertEquals("{\"a\":2}", storedString("42"));
        // An update with no values on the table URI changes 0 rows.
        assertEquals(0, resolver.update(CourseContract.Courses.CONTENT_URI, new ContentValues(), null, null));

        assertEquals(1, resolver.delete(Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, "42"), null, null));
        assertEquals(null, storedString("42"));
        assertEquals("{\"b\":1}", storedString("7"));
    }

    @Test
    public void refusesAnIncompleteRowAndUnknownUris() {
        ContentValues noDate = course("5", "{}");
        // Without the date column the row is incomplete, and the insert is refused.
        noDate.remove(CourseContract.Courses.COLUMN_COURSE_DATE);
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(CourseContract.Courses.CONTENT_URI, noDate));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(
                Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, "5"), course("5", "{}")));
        // A path that the provider does not match under the contract's authority is refused for
        // query and delete.
        Uri unknown = Uri.parse("content://" + CourseContract.AUTHORITY + "/lessons");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
        // Neither refused insert stored course 5.
        assertTrue(storedString("5") == null);
    }
}
