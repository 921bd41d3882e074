/*
 * Creates the user_streaks table in a database whose name and version the caller supplies. On any
 * version change it drops the table and creates it again, losing the stored streak rows.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens daily_streaks.db for StreakProvider: one row a day in user_streaks, _id being the year and
 * day of the year that the streak screen gives it.
 */
public class StreakDbHelper extends SQLiteOpenHelper {

    public StreakDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is a plain INTEGER PRIMARY KEY, so the caller's value becomes the row key and a
        // second insert for the same day conflicts. total_learning_days gets 0 on inserts that
        // leave it out.
        db.execSQL("CREATE TABLE " + StreakContract.DailyStreaks.TABLE_NAME + " ("
                + StreakContract.DailyStreaks._ID + " INTEGER PRIMARY KEY, "
                + StreakContract.DailyStreaks.COLUMN_STREAK_DATE + " TEXT NOT NULL, "
                + StreakContract.DailyStreaks.COLUMN_STREAK_DURATION + " INTEGER NOT NULL, "
                + StreakContract.DailyStreaks.COLUMN_STREAK_COUNT + " INTEGER NOT NULL, "
                + StreakContract.DailyStreaks.COLUMN_STREAK_LONGEST + " INTEGER NOT NULL, "
                + "total_learning_days INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + StreakContract.DailyStreaks.TABLE_NAME);
        onCreate(db);
    }
}
