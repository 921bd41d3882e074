/*
 * Creates and upgrades the local SQLite file offline_content_page.db, which holds three cache
 * tables. Content pages are keyed by an autoincrement _id and carry a content id. Discussion lists
 * are stored as a name and its data. Questions are keyed by _id and carry a post id.
 * SQLiteOpenHelper calls onCreate when the file does not exist yet and onUpgrade when
 * DATABASE_VERSION is above the stored one.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database behind ContentPageProvider: offline content pages, discussion lists and
 * questions.
 */
public class ContentPageDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "offline_content_page.db";
    /**
     * Raising this number runs onUpgrade on the next open, which empties all three tables.
     */
    private static final int DATABASE_VERSION = 1;

    public ContentPageDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ContentPageContract.ContentPageOffline.TABLE_NAME + " ("
                + ContentPageContract.ContentPageOffline._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ContentPageContract.ContentPageOffline.COLUMN_CONTENT_ID + " TEXT NOT NULL, "
                + ContentPageContract.ContentPageOffline.COLUMN_CONTENT_PAGE_DATA + " TEXT NOT NULL)");
        // This table declares no key, so rows are told apart only by SQLite's implicit rowid.
        db.execSQL("CREATE TABLE " + ContentPageContract.DiscussOffline.TABLE_NAME + " ("
                + ContentPageContract.DiscussOffline.COLUMN_LIST_NAME + " TEXT NOT NULL, "
                + ContentPageContract.DiscussOffline.COLUMN_LIST_DATA + " TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + ContentPageContract.QuestionsOffline.TABLE_NAME + " ("
                + ContentPageContract.QuestionsOffline._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ContentPageContract.QuestionsOffline.COLUMN_POST_ID + " TEXT NOT NULL, "
                + ContentPageContract.QuestionsOffline.COLUMN_POST_DATA + " TEXT NOT NULL)");
    }

    /** The rows are cached pages, so older tables are dropped and filled again. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + ContentPageContract.ContentPageOffline.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ContentPageContract.DiscussOffline.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ContentPageContract.QuestionsOffline.TABLE_NAME);
        onCreate(db);
    }
}
