/*
 * Opens a ready-made SQLite file that createDataBase copies out of the assets. The tables are
 * never created by the helper itself. Word lookups and favourite checks read through the same
 * helper, and every cursor result passes through readWords, which maps column positions to
 * NameModel fields.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The bundled dictionary (tbl_words) and the user's favourites (tbl_favorite), in a copy of the
 * database shipped in assets.
 */
public class DBManager1 extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "dictionary.sqlite";
    private static final int DATABASE_VERSION = 1;
    /**
     * Filled lazily by getInstance from the application context, so the shared helper never keeps
     * a screen alive.
     */
    private static DBManager1 sInstance;
    private final Context mContext;

    public DBManager1(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    public static synchronized DBManager1 getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DBManager1(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Copies the bundled database from assets unless the app already has its copy.
     */
    public void createDataBase() throws IOException {
        File dbFile = mContext.getDatabasePath(DATABASE_NAME);
        // Must run before the first getReadableDatabase or getWritableDatabase call. Otherwise
        // SQLiteOpenHelper creates an empty file, this check then sees it and skips the copy, and
        // the tables are missing.
        if (dbFile.exists()) {
            return;
        }
        // The databases directory may not exist yet on a fresh install, and FileOutputStream would
        // fail without it.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = mContext.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8192-byte chunks until read returns -1 at the end of the asset. Both
            // streams are closed by try-with-resources even if a write fails.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Left empty because the schema and rows come from the copied asset file and not from SQL run
     * here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return getWritableDatabase().insert(table, nullColumnHack, values);
    }

    public boolean checkIsFavorite(int id) {
        // The id is passed as a bound string argument. A count above zero means the entry is
        // already a favourite, and duplicates count the same as one.
        Cursor cursor = getReadableDatabase().query("tbl_favorite", new String[]{"id"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null);
        boolean isFavorite = cursor.getCount() > 0;
        cursor.close();
        return isFavorite;
    }

    public void deleteFavoriteRecord(int id) {
        getWritableDatabase().delete("tbl_favorite", "id=?", new String[]{String.valueOf(id)});
    }

    /**
     * addFavorite stores the English word in "meaning" and its meaning in "word".
     */
    public ArrayList<NameModel> getAllFavorites() {
        // The columns are listed as meaning then word, so position 1 in readWords gets the English
        // word and the results line up with searchWords.
        return readWords(getReadableDatabase().query("tbl_favorite", new String[]{"id", "meaning", "word"},
                null, null, null, null, null));
    }

    /**
     * Words starting with the prefix, in alphabetical order; an empty prefix lists every word.
     */
    public ArrayList<NameModel> searchWords(String prefix) {
        // A "%" or "_" typed in the prefix acts as a LIKE wildcard. For example, "ap" becomes
        // "ap%", which matches "apple" and "April" because SQLite's LIKE ignores ASCII case.
        // NOCASE then orders "apple" before "April", since "p" comes before "r".
        return readWords(getReadableDatabase().query("tbl_words", new String[]{"id", "word", "meaning"},
                "word LIKE ?", new String[]{prefix + "%"}, null, null, "word COLLATE NOCASE"));
    }

    /**
     * Columns: id, English word, meaning.
     */
    private ArrayList<NameModel> readWords(Cursor cursor) {
        ArrayList<NameModel> words = new ArrayList<>();
        while (cursor.moveToNext()) {
            words.add(new NameModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        // Each cursor is closed here, so callers only pass in a fresh query and never close it
        // themselves.
        cursor.close();
        return words;
    }
}
