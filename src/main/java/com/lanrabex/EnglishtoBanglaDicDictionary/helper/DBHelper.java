/*
 * Reads a SQLite database that SQLiteAssetHelper provides from the app's assets under the name in
 * DBNAME, at version DBVERSION. One query returns a category's English name by id. The other loads
 * every row of one category from the tempt table, ordered by id, as SpanishDataModel objects. Both
 * queries share the column name constants and bind their argument through a ? placeholder.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.SpanishDataModel;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteAssetHelper {
    public static final String DBNAME = "LearnspanishfromEng.sqlite";
    public static final int DBVERSION = 8;
    public static final String FLD_ENGLISH = "english";
    public static final String FLD_ID = "_id";
    public static final String FLD_TRANS_MALE = "trans_n_male";
    public static final String FLD_CATEGORY_ID = "category_id";

    public DBHelper(Context context) {
        super(context, DBNAME, null, DBVERSION);
    }

    /**
     * Returns the English name of the last matching row, or an empty string when no category has
     * that id.
     */
    public String getCategoryNameById(String id) throws SQLException {

        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        String tableName = "category";
        queryBuilder.setTables(tableName);
        String[] projection = {FLD_ID, FLD_ENGLISH};
        String selectionQuery = FLD_ID + "=?";
        String[] selectionQueryArg = {id};

        String categoryName = "";

        Cursor cursor = queryBuilder.query(db, projection, selectionQuery, selectionQueryArg, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                categoryName = cursor.getString(cursor.getColumnIndex(FLD_ENGLISH));
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed here; the helper keeps the database open for reuse.
        cursor.close();

        return categoryName;
    }

    /**
     * Returns an empty list when the category has no rows. Each model is built from the id, the
     * English word and the trans_n_male text, in that order.
     */
    public List<SpanishDataModel> getDataById(String categoryId) throws SQLException {

        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        List<SpanishDataModel> spanishDataList = new ArrayList<>();

        String tableName = "tempt";
        queryBuilder.setTables(tableName);
        String[] projection = {FLD_ID, FLD_ENGLISH, FLD_TRANS_MALE, FLD_CATEGORY_ID};
        String selectionQuery = FLD_CATEGORY_ID + "=?";
        String[] selectionQueryArg = {categoryId};

        // Sorting by _id ascending gives lists built from this query a fixed order across calls.
        Cursor cursor = queryBuilder.query(db, projection, selectionQuery, selectionQueryArg, null, null, FLD_ID + " ASC");
        if (cursor.moveToFirst()) {
            do {
                String english = cursor.getString(cursor.getColumnIndex(FLD_ENGLISH));
                String id = cursor.getString(cursor.getColumnIndex(FLD_ID));
                String spanish = cursor.getString(cursor.getColumnIndex(FLD_TRANS_MALE));

                spanishDataList.add(new SpanishDataModel(id, english, spanish));

            } while (cursor.moveToNext());
        }

        cursor.close();

        return spanishDataList;
    }
}
