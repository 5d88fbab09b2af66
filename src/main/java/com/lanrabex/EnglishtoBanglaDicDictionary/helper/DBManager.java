/*
 * SQLite helper for records.db. It creates tbl_records on first open and offers an insert
 * pass-through and an exact-title existence check, both reached through one instance built from
 * the application context.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Notes store: one row per saved note in tbl_records.
 */
public class DBManager extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "records.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TBL_RECORDS = "tbl_records";
    private static DBManager sInstance;

    private DBManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DBManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DBManager(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when records.db does not exist yet. The autoincrement _id means ids are never
        // reused after a delete.
        db.execSQL("create table " + TBL_RECORDS + " (_id integer primary key autoincrement, title TEXT, note TEXT,"
                + " date_time TEXT, lang_code TEXT, country_code TEXT)");
    }

    /**
     * Left empty because the version is still 1; raising it would keep the existing table
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return getWritableDatabase().insert(table, nullColumnHack, values);
    }

    public boolean isAlreadyExist(String title) {
        // Uses the default BINARY comparison, so the match is exact and case-sensitive: "Note"
        // does not match "note".
        Cursor cursor = getReadableDatabase().query(TBL_RECORDS, new String[]{"_id"}, "title=?",
                new String[]{title}, null, null, null);
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }
}
