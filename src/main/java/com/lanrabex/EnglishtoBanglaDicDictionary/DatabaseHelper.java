/*
 * Keeps one SQLite file with translation history, favorites, recently picked languages and two
 * further word tables, and turns their rows into model lists for the app. The inner DBManager
 * creates all five tables the first time the file is opened. open() must run before any method
 * that reads or writes, because each of them goes through the db field it sets, and close()
 * releases the connection. Writes and deletes report the outcome with a Toast shown on the
 * constructor's context. Reads copy each cursor row into LanguagesModel, HistoryModel or
 * FavrouitModel objects and close the cursor before returning the list.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.lanrabex.EnglishtoBanglaDicDictionary.model.FavrouitModel;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.HistoryModel;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.LanguagesModel;

import java.util.ArrayList;

public class DatabaseHelper {

    public static final String INPUT_SENTENCE = "input_sentense";
    /**
     * An instance field, not static; the inner DBManager reads it when it is built. Changing it
     * makes the helper open a different file and leaves the old data where it was.
     */
    public String DATABASE_NAME = "translatordb.sqlite";
    public static final String TRANSALATION = "translation";
    public static final String LANGUAGENAMEFROM = "languageNameFrom";
    public static final String LANGUAGE_NAME_TO = "languageNameTo";
    public static final String TOLANGUAGELOCALE = "toLangLocale";
    public static final String FROMLANGUAGELOCALE = "fromLangLocale";
    public static final String FLAG_NAME_TO = "toFlagName";
    public static final String FLAG_NAME_FROM = "fromFlagName";
    public static final String FROMLANGUAGECODE = "fromLangCode";
    public static final String TOLANGUAGECODE = "toLangCode";

    public static final String ID = "id";

    /**
     * SQLiteOpenHelper compares this with the version stored in the file; onCreate runs only when
     * the file is new.
     */
    static final int DATABASE_VERSION = 2;

    public static String TBL_TRANSLATION = "tbl_translation";
    /**
     * The history table. id autoincrements, so ordering by id DESC lists the newest row first.
     * Every other column is NOT NULL, so a null value makes the insert fail, and db.insert then
     * returns -1.
     */
    private static final String CREATE_TABLE_TRANSLATION = "create table if not exists " + TBL_TRANSLATION + "(" + ID
            + " integer primary key autoincrement, " + INPUT_SENTENCE + " TEXT not null ," + TRANSALATION
            + " TEXT not null ," + LANGUAGENAMEFROM + " TEXT not null ," + LANGUAGE_NAME_TO + " TEXT not null ,"
            + FROMLANGUAGELOCALE + " TEXT not null ," + TOLANGUAGELOCALE + " TEXT not null ," + FLAG_NAME_TO + " TEXT not null ,"
            + FLAG_NAME_FROM + " TEXT not null ," + FROMLANGUAGECODE + " TEXT not null ," + TOLANGUAGECODE + " TEXT not null );";


    public static String TBL_TRANSLATION_FAV = "tbl_fav";
    /**
     * id here is a plain integer and not a key, so it holds whatever number the caller passes to
     * insertFvrt and may repeat. isFavouriteWord and deleteFvrt match on that number.
     */
    private static final String CREATE_TABLE_TRANSLATION1 = "create table if not exists " + TBL_TRANSLATION_FAV + "(" + ID
             +" integer, " + INPUT_SENTENCE + " TEXT not null ," + TRANSALATION
            + " TEXT not null ," + LANGUAGENAMEFROM + " TEXT not null ," + LANGUAGE_NAME_TO + " TEXT not null ,"
            + FROMLANGUAGELOCALE + " TEXT not null ," + TOLANGUAGELOCALE + " TEXT not null ," + FLAG_NAME_TO + " TEXT not null ,"
            + FLAG_NAME_FROM + " TEXT not null ," + FROMLANGUAGECODE + " TEXT not null ," + TOLANGUAGECODE + " TEXT not null );";


    public static String TBL_RECENT_LANG = "tbl_recent_lang_search";
    public static final String RECENT_LANG_NAME = "lang_name";
    public static final String RECENT_LANG_FLAG = "lang_flag";
    public static final String RECENT_LANG_COUNTRYCODE = "country_code";
    public static final String RECENT_LANG_CODE = "lang_code";
    /**
     * The only unique column is the autoincrement id, so rows with the same name or code are never
     * merged.
     */
    private static final String CREATE_TABLE_TRANSLATION2 = "create table if not exists " + TBL_RECENT_LANG + "("+ ID
            +" integer primary key autoincrement, " + RECENT_LANG_NAME + " TEXT not null ," + RECENT_LANG_CODE
            + " TEXT not null ," + RECENT_LANG_COUNTRYCODE + " TEXT not null ," + RECENT_LANG_FLAG + " TEXT not null );";

    // The tables that insertRecent, update_recent, deleteRecentAll and showRecordFavrouitDictionary use.
    private static final String CREATE_TABLE_RECENT = "create table if not exists tbl_recent(" + ID
            + " integer primary key autoincrement, Flng TEXT, Slng TEXT, Fcode TEXT, Scode TEXT, word TEXT, mean TEXT,"
            + " Flocale TEXT, Slocale TEXT, fvrtid integer, Fimg TEXT, Simg TEXT, isRecent integer);";
    /**
     * showRecordFavrouitDictionary reads this table by column position: id 0, word 1, meaning 2,
     * status 3, Flng 4, Slng 5, Scode 6, Fcode 7, Flocale 8, Slocale 9. Reordering these columns
     * changes what it reads.
     */
    private static final String CREATE_TABLE_FAVROUIT = "create table if not exists tbl_favrouit(" + ID
            + " integer primary key autoincrement, word TEXT, meaning TEXT, status integer, Flng TEXT, Slng TEXT,"
            + " Scode TEXT, Fcode TEXT, Flocale TEXT, Slocale TEXT);";


    /**
     * Used only to show Toasts.
     */
    final Context context;
    DBManager openHelper;
    /**
     * Null until open() runs; each data method dereferences it.
     */
    private SQLiteDatabase db;

    public DatabaseHelper(Context ctx) {
        this.context = ctx;

        openHelper = new DBManager(context);

    }

    /**
     * getWritableDatabase creates the file and runs DBManager.onCreate on the first call.
     * Returning this allows new DatabaseHelper(ctx).open() in a single expression.
     */
    public DatabaseHelper open() throws SQLException {
        db = openHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper's connection. db keeps its reference, so open() must run again before the
     * next data call.
     */
    public void close() {
        openHelper.close();
    }

    /**
     * Passes straight through to SQLiteDatabase.insert and returns the new row id, or -1 when the
     * insert fails.
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    /**
     * Writes one row into tbl_recent. isRecent is not set, so it starts as NULL until
     * update_recent changes it.
     */
    public void insertRecent(String Flng, String Slng, String Fcode, String Scode, String word, String mean, String Flcoale, String Slocale, int fvrtid,
                             String img1, String img2) {

        ContentValues val = new ContentValues();
        val.put("Flng", Flng);
        val.put("Slng", Slng);

        val.put("Fcode", Fcode);
        val.put("Scode", Scode);

        val.put("word", word);

        val.put("mean", mean);

        val.put("Flocale", Flcoale);

        val.put("Slocale", Slocale);

        val.put("fvrtid", fvrtid);

        val.put("Fimg", img1);
        val.put("Simg", img2);

        // SQLiteDatabase.insert already turns SQL errors into a -1 result, so the catch sees only
        // other exceptions. One example is db being null when open() was never called.
        try {
            long d = db.insert("tbl_recent", null, val);
            if (d > 0) {
                Toast.makeText(context, "Text Translated Successfully", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Appends a row with no limit on the table's size. countRecent and deleteFirstRow give a
     * caller what it needs to trim the list.
     */
    public void insert_Lang_Search(String LangName, String flag, String countrycode, String languagecode) {
        ContentValues values = new ContentValues();
        values.put(RECENT_LANG_NAME, LangName);
        values.put(RECENT_LANG_FLAG, flag);

        values.put(RECENT_LANG_COUNTRYCODE, countrycode);

        values.put(RECENT_LANG_CODE, languagecode);


        try {
            db.insert(TBL_RECENT_LANG, null, values);
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }

    public void inser_unique_search(String LangName, String flag, String countrycode, String languagecode) {
        ContentValues values = new ContentValues();
        values.put(RECENT_LANG_NAME, LangName);
        values.put(RECENT_LANG_FLAG, flag);

        values.put(RECENT_LANG_COUNTRYCODE, countrycode);

        values.put(RECENT_LANG_CODE, languagecode);

        try {
            // CONFLICT_REPLACE removes a row that clashes on a unique column before inserting.
            // Here the only such column is id, which these values do not set.
            db.insertWithOnConflict(TBL_RECENT_LANG, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Returns an empty list when the table has no rows. Each row's id becomes the key of its
     * LanguagesModel.
     */
    public ArrayList<LanguagesModel> showRecentSearches() {
        String[] columns = new String[]{RECENT_LANG_NAME, RECENT_LANG_COUNTRYCODE, RECENT_LANG_CODE, RECENT_LANG_FLAG, ID};
        Cursor c = db.query(TBL_RECENT_LANG, columns, null, null, null, null, null);
        ArrayList<LanguagesModel> list = new ArrayList<LanguagesModel>();
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    String LangName = c.getString(c.getColumnIndex(RECENT_LANG_NAME));
                    String LangCode = c.getString(c.getColumnIndex(RECENT_LANG_CODE));
                    String CountryCode = c.getString(c.getColumnIndex(RECENT_LANG_COUNTRYCODE));
                    String Flag = c.getString(c.getColumnIndex(RECENT_LANG_FLAG));
                    int key = c.getInt(c.getColumnIndex(ID));
                    LanguagesModel entry = new LanguagesModel(key, LangCode, CountryCode, Flag, LangName);
                    list.add(entry);

                } while (c.moveToNext());
            }
            c.close();
        }
        return list;
    }

    /**
     * Counts rows in tbl_recent_lang_search, not in tbl_recent.
     */
    public long countRecent() {
        return DatabaseUtils.queryNumEntries(db, TBL_RECENT_LANG);
    }

    /**
     * Removes only the first row the unordered query returns, and does nothing when the table is
     * empty. The cursor is closed in both cases.
     */
    public void deleteFirstRow() {
        Cursor cursor = db.query(TBL_RECENT_LANG, null, null, null, null,
                null, null);
        if (cursor.moveToFirst()) {
            String recordID = cursor.getString(cursor
                    .getColumnIndex(ID));
            db.delete(TBL_RECENT_LANG, ID + "=?", new String[]{recordID});
        }
        cursor.close();
    }

    /**
     * Sets isRecent on the tbl_recent row with this id. When no row matches, zero rows change and
     * nothing is reported.
     */
    public void update_recent(int id, int status) {

        ContentValues val = new ContentValues();
        val.put("isRecent", status);
        db.update("tbl_recent", val, ID + "=" + id, null);

    }

    /**
     * Matches on the translation column, so every history row with that exact translated text is
     * removed together. A Toast shows only when at least one row was deleted.
     */
    public void deleteRecent(String word) {

        boolean b = db.delete(TBL_TRANSLATION, TRANSALATION + "=?", new String[]{word}) > 0;

        if (b == true) {
            Toast.makeText(context, "Recent Deleted", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The string argument is compared with an INTEGER-affinity column, so SQLite converts it: "5"
     * matches the stored 5. Every favorite row carrying that id is removed.
     */
    public void deleteFvrt(String word) {

        boolean b = db.delete(TBL_TRANSLATION_FAV, ID+ "=?", new String[]{word}) > 0;

        if (b == true) {
            Toast.makeText(context, "Favorite Deleted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties tbl_recent; the Toast appears only if the table had rows.
     */
    public void deleteRecentAll() {
        boolean b = db.delete("tbl_recent", null, null) > 0;

        if (b == true) {
            Toast.makeText(context, "Recent Deleted", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Empties the favorites table; the Toast appears only if rows were removed.
     */
    public void deleteFavrtAll() {
        boolean b = db.delete(TBL_TRANSLATION_FAV, null, null) > 0;

        if (b == true) {

            Toast.makeText(context, "Deleted",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Empties the translation history table.
     */
    public void deleteRescentAll() {
        boolean b = db.delete(TBL_TRANSLATION, null, null) > 0;

        if (b == true) {
            Toast.makeText(context, "Deleted",Toast.LENGTH_LONG).show();
        }
    }

    public void deleteTranslatorAll() {

    }

    public void deleteDictionaryAll() {

    }

    public void deletefavrt(String word) {

    }

    /**
     * Reads tbl_favrouit by position, following the layout noted at CREATE_TABLE_FAVROUIT. Only
     * rows whose status column equals 1 are added. The word and Slng columns are not copied into
     * the model.
     */
    public ArrayList<FavrouitModel> showRecordFavrouitDictionary() {
        ArrayList<FavrouitModel> favrouitArrayList = new ArrayList<>();

        String selectQuery = "select * from tbl_favrouit";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    FavrouitModel favrouitModel = new FavrouitModel();
                    favrouitModel.setId(cursor.getInt(0));
                    favrouitModel.setMeaning(cursor.getString(2));
                    favrouitModel.setStatus(cursor.getInt(3));
                    favrouitModel.setFlang(cursor.getString(4));
                    favrouitModel.setScode(cursor.getString(6));
                    favrouitModel.setFcode(cursor.getString(7));
                    favrouitModel.setFlocale(cursor.getString(8));
                    favrouitModel.setSlocale(cursor.getString(9));
                    if (cursor.getInt(3) == 1) {

                        favrouitArrayList.add(favrouitModel);
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return favrouitArrayList;
    }


    /**
     * A DISTINCT query on id returns at most one row per id value. Any row means the key is
     * already a favorite.
     */
    public boolean isFavouriteWord(int key_id) {

        boolean isInFav = false;
        Cursor cursor = db.query(true,TBL_TRANSLATION_FAV,new String[]{ID},ID+ "= "+key_id,null,null,null,null,null);
        try{
            if(cursor.getCount()>0){

                isInFav = true;
                cursor.close();
            }
            cursor.close();
        }
        catch (Exception e){

        }
        return isInFav;
    }


    /**
     * The caller's id is stored unchanged, so the favorite keeps the key that isFavouriteWord and
     * deleteFvrt later look up. The "Added to Favorite" Toast needs a positive row id.
     */
    public void insertFvrt(String langNameTo,String langNameFrom,String InputText,String TranslatedText,
                           String fromLangCode,String toLangCode,
                           String fromLangLocale,String toLangLocale,int id,String langFlagTo,String langFlagFrom)
    {
        ContentValues values = new ContentValues();

        values.put(LANGUAGENAMEFROM,langNameTo);
        values.put(LANGUAGE_NAME_TO,langNameFrom);

        values.put(INPUT_SENTENCE,InputText);
        values.put(TRANSALATION,TranslatedText);

        values.put(FROMLANGUAGELOCALE,fromLangLocale);
        values.put(TOLANGUAGELOCALE,toLangLocale);


        values.put(TOLANGUAGECODE,toLangCode);
        values.put(FROMLANGUAGECODE,fromLangCode);

        values.put(ID,id);

        values.put(FLAG_NAME_TO,langFlagFrom);
        values.put(FLAG_NAME_FROM,langFlagTo);


        try {
            long d = db.insert(TBL_TRANSLATION_FAV, null, values);
            if(d>0){
                Toast.makeText(context,"Added to Favorite",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Newest first through id DESC. Columns are looked up by name, so their order in the array
     * does not matter. The HistoryModel constructor takes fromFlag before ToFlag, and the id is
     * set after construction.
     */
    public ArrayList<HistoryModel> getHistoryRecords() {
        String[] columns = new String[]{INPUT_SENTENCE, TRANSALATION, LANGUAGENAMEFROM, LANGUAGE_NAME_TO,
                FROMLANGUAGELOCALE, TOLANGUAGELOCALE,TOLANGUAGECODE,FROMLANGUAGECODE,ID,FLAG_NAME_TO,FLAG_NAME_FROM};

        Cursor c = db.query(TBL_TRANSLATION, columns, null, null, null, null, ID +" DESC");

        ArrayList<HistoryModel> list = new ArrayList<HistoryModel>();
        if (c != null) {
            if (c.moveToFirst()) {
                do {

                    String inpt = c.getString(c.getColumnIndex(INPUT_SENTENCE));
                    String output = c.getString(c.getColumnIndex(TRANSALATION));
                    String fromLangNme = c.getString(c.getColumnIndex(LANGUAGENAMEFROM));
                    String toLangNme = c.getString(c.getColumnIndex(LANGUAGE_NAME_TO));
                    String FromLang = c.getString(c.getColumnIndex(FROMLANGUAGELOCALE));
                    String toLang = c.getString(c.getColumnIndex(TOLANGUAGELOCALE));
                    String fromCode = c.getString(c.getColumnIndex(FROMLANGUAGECODE));
                    String toLangCode= c.getString(c.getColumnIndex(TOLANGUAGECODE));
                    String ToFlag = c.getString(c.getColumnIndex(FLAG_NAME_TO));
                    String fromFlag = c.getString(c.getColumnIndex(FLAG_NAME_FROM));
                    int id = c.getInt(c.getColumnIndex(ID));
                    HistoryModel entry = new HistoryModel(inpt, output, fromLangNme, toLangNme, FromLang, toLang, fromCode, toLangCode, fromFlag, ToFlag);

                    list.add(entry);
                    entry.setId(id);


                } while (c.moveToNext());
            }
            c.close();
        }
        return list;
    }

    /**
     * Same mapping as getHistoryRecords but over the favorites table. Here id DESC sorts by the
     * caller-supplied key, not by the order in which favorites were added.
     */
    public ArrayList<HistoryModel> getFavrts() {
        String[] columns = new String[]{INPUT_SENTENCE, TRANSALATION, LANGUAGENAMEFROM, LANGUAGE_NAME_TO,
                FROMLANGUAGELOCALE, TOLANGUAGELOCALE,TOLANGUAGECODE,FROMLANGUAGECODE,ID,FLAG_NAME_TO,FLAG_NAME_FROM};


        Cursor c = db.query(TBL_TRANSLATION_FAV, columns, null, null, null, null, ID +" DESC");
        ArrayList<HistoryModel> list = new ArrayList<HistoryModel>();
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    String inpt = c.getString(c.getColumnIndex(INPUT_SENTENCE));
                    String output = c.getString(c.getColumnIndex(TRANSALATION));
                    String fromLangNme = c.getString(c.getColumnIndex(LANGUAGENAMEFROM));
                    String toLangNme = c.getString(c.getColumnIndex(LANGUAGE_NAME_TO));
                    String FromLang = c.getString(c.getColumnIndex(FROMLANGUAGELOCALE));
                    String toLang = c.getString(c.getColumnIndex(TOLANGUAGELOCALE));
                    String fromCode = c.getString(c.getColumnIndex(FROMLANGUAGECODE));
                    String toLangCode= c.getString(c.getColumnIndex(TOLANGUAGECODE));
                    String ToFlag = c.getString(c.getColumnIndex(FLAG_NAME_TO));
                    String fromFlag = c.getString(c.getColumnIndex(FLAG_NAME_FROM));

                    int id = c.getInt(c.getColumnIndex(ID));
                    HistoryModel entry = new HistoryModel(inpt, output, fromLangNme, toLangNme, FromLang, toLang, fromCode, toLangCode, fromFlag, ToFlag);
                    list.add(entry);
                    entry.setId(id);

                } while (c.moveToNext());
            }
            c.close();
        }
        return list;
    }



    /**
     * A non-static inner class, which lets it read the DATABASE_NAME instance field of its
     * enclosing helper.
     */
    private class DBManager extends SQLiteOpenHelper {
        public DBManager(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Every statement uses "if not exists", so running them against a file that already
            // has some of the tables does not fail.
            db.execSQL(CREATE_TABLE_TRANSLATION);
            db.execSQL(CREATE_TABLE_TRANSLATION1);
            db.execSQL(CREATE_TABLE_TRANSLATION2);
            db.execSQL(CREATE_TABLE_RECENT);
            db.execSQL(CREATE_TABLE_FAVROUIT);

        }

        /**
         * Runs when the stored version is lower than DATABASE_VERSION. onCreate is not called
         * again for an existing file, so such a file keeps only the tables it already has.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int i, int i2) {

        }
    }
}
