package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens offline_courses.db for CourseProvider: one courses table keyed by course_id.
 */
public class CourseDbHelper extends SQLiteOpenHelper {

    public CourseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + CourseContract.Courses.TABLE_NAME + " ("
                + CourseContract.Courses._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CourseContract.Courses.COLUMN_COURSE_ID + " TEXT NOT NULL, "
                + CourseContract.Courses.COLUMN_COURSE_STRING + " TEXT NOT NULL, "
                + CourseContract.Courses.COLUMN_COURSE_DATE + " TEXT NOT NULL)");
    }

    /** The rows are a cache of the backend's answers, so an older table is dropped and refetched. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + CourseContract.Courses.TABLE_NAME);
        onCreate(db);
    }
}
