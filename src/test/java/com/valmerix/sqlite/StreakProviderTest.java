/*
 * Tests the daily streak provider behind StreakContract, which stores one row per date with
 * duration, streak_count and longest_streak, addressed by the table URI plus the date. The first
 * test inserts two days, reads, updates and deletes one of them by date, and checks that the other
 * day remains. The second test checks that an insert missing a column, with a non-numeric
 * duration, or aimed at a date URI is refused, and that the table stays empty.
 */
package com.valmerix.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class StreakProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Uses literal column names, which must match the provider's columns.
     */
    private static ContentValues day(String date, long duration, int streak, int longest) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("duration", duration);
        values.put("streak_count", streak);
        values.put("longest_streak", longest);
        return values;
    }

    private Cursor byDate(String date) {
        // With this projection, index 0 is duration, 1 is streak_count and 2 is longest_streak,
        // which the getLong and getInt calls below rely on.
        return resolver.query(Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, date),
                new String[]{"duration", "streak_count", "longest_streak"}, null, null, null);
    }

    @Test
    public void insertsQueriesUpdatesAndDeletesByDate() {
        resolver.insert(StreakContract.DailyStreaks.CONTENT_URI, day("2026-12-14", 700, 3, 5));
        // A second day is stored so the final count can show that deleting one date keeps the
        // other.
        resolver.insert(StreakContract.DailyStreaks.CONTENT_URI, day("2026-12-15", 100, 0, 5));

        try (Cursor cursor = byDate("2026-12-14")) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(700, cursor.getLong(0));
            assertEquals(3, cursor.getInt(1));
        }

        ContentValues change = new ContentValues();
        change.put("duration", 900L);
        change.put("streak_count", 4);
        Uri dayUri = Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, "2026-12-14");
        assertEquals(1, resolver.update(dayUri, change, null, null));
        try (Cursor cursor = byDate("2026-12-14")) {
            cursor.moveToFirst();
            assertEquals(900, cursor.getLong(0));
            assertEquals(4, cursor.getInt(1));
        }
        // An update with no values changes 0 rows.
        assertEquals(0, resolver.update(dayUri, new ContentValues(), null, null));

        assertEquals(1, resolver.delete(dayUri, null, null));
        try (Cursor cursor = byDate("2026-12-14")) {
            assertFalse(cursor.moveToFirst());
        }
        try (Cursor cursor = resolver.query(StreakContract.DailyStreaks.CONTENT_URI, null, null, null, null)) {
            // After the delete, one row (the other day) remains in the table.
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void refusesIncompleteRowsAndInsertsOnADay() {
        ContentValues noLongest = day("2026-12-15", 100, 0, 0);
        noLongest.remove("longest_streak");
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(StreakContract.DailyStreaks.CONTENT_URI, noLongest));
        ContentValues badDuration = day("2026-12-15", 100, 0, 0);
        // A text duration such as "ten" is refused instead of being stored.
        badDuration.put("duration", "ten");
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(StreakContract.DailyStreaks.CONTENT_URI, badDuration));
        // Inserts at a date URI are refused even when the row itself is complete.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(
                Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, "2026-12-15"), day("2026-12-15", 1, 0, 0)));
        try (Cursor cursor = resolver.query(StreakContract.DailyStreaks.CONTENT_URI, null, null, null, null)) {
            assertTrue(cursor.getCount() == 0);
        }
    }
}
