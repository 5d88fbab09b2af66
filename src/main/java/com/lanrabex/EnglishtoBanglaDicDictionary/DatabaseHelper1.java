/*
 * Manages a separate SQLite file with two parallel tables, one for translations and one for chat
 * messages. Each row holds input text, translated text, two integer flag values and an input
 * locale. Every method fetches the writable database itself, so callers need no open step. Inserts
 * report whether SQLite returned a row id, and reads map rows into ModelClass lists. The delete
 * methods run plain DELETE statements and then close the database; the next call reopens it
 * through getWritableDatabase.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper1 extends SQLiteOpenHelper {
    private static final String DATABASE_NAME ="translater.db" ;
    private static final String TABLE_NAME ="Translater_table" ;
    private static final String TABLE_NAME_CHAT ="Chat_table" ;
    private static final String Col_1 ="input_text" ;
    private static final String Col_2 ="translated_text" ;
    private static final String Col_Chat1 ="Chat_input_text" ;
    private static final String Col_Chat2 ="Chat_translated_text" ;
    private static final String Col_3 ="flag_input" ;
    private static final String Col_Chat3 ="Chat_flag_input" ;
    private static final String Col_4 ="flag_translated" ;
    private static final String Col_Chat4 ="Chat_flag_translated" ;
    private static final String Col_5 ="locale_input" ;
    private static final String Col_Chat5 ="Chat_locale_input" ;
    private static final String Col_Chat_id ="Chat_ID" ;
    private static final String Col_id ="ID" ;
    /**
     * SQLiteOpenHelper stores this number in the file and calls onCreate only for a new file.
     */
    private static final int DATABASE_VERSION =1 ;

    public DatabaseHelper1(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Both tables share a layout: an autoincrement key, two text columns, two INTEGER flag
        // columns and a text locale. No column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS " +TABLE_NAME_CHAT + " (" + Col_Chat_id + " INTEGER primary key autoincrement, " + Col_Chat1 + " TEXT, " + Col_Chat2 + " TEXT, " + Col_Chat3 + " INTEGER, " + Col_Chat4 + " INTEGER, " + Col_Chat5 + " TEXT" + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS " +TABLE_NAME + " (" + Col_id + " INTEGER primary key autoincrement, " + Col_1 + " TEXT, " + Col_2 + " TEXT, " + Col_3 + " INTEGER, " + Col_4 + " INTEGER, " + Col_5 + " TEXT" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    /**
     * SQLiteDatabase.insert returns -1 instead of throwing on an SQL error, so false means the row
     * was not written. Otherwise the result is the new row id and the method returns true.
     */
    public boolean  insertData(String input_text,String translated_text,int flag_input,int flag_translated,String locale_input){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        contentValues.put(Col_1 ,input_text);
        contentValues.put(Col_2,translated_text);
        contentValues.put(Col_3,flag_input);
        contentValues.put(Col_4,flag_translated);
        contentValues.put(Col_5,locale_input);
        long result =db.insert(TABLE_NAME,null ,contentValues);
        if (result ==-1)
            return false ;
        else
            return true ;
    }
    /**
     * Same as insertData, but writes to the chat table's columns.
     */
    public boolean  insertChatData(String input_text,String translated_text,int flag_input,int flag_translated,String locale_input){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        contentValues.put(Col_Chat1 ,input_text);
        contentValues.put(Col_Chat2,translated_text);
        contentValues.put(Col_Chat3,flag_input);
        contentValues.put(Col_Chat4,flag_translated);
        contentValues.put(Col_Chat5,locale_input);
        long result =db.insert(TABLE_NAME_CHAT,null ,contentValues);
        if (result ==-1)
            return false ;
        else
            return true ;
    }

    /**
     * The key column is not selected, so the returned models carry no id. An empty table gives an
     * empty list.
     */
    public ArrayList<ModelClass> getTotalData() throws SQLException {
        SQLiteDatabase db =this.getWritableDatabase();
        ArrayList<ModelClass> listData = new ArrayList<>();
        String[] columns =new String[]{Col_1,Col_2,Col_3,Col_4,Col_5};

        Cursor cursor =db.query(TABLE_NAME,columns,null,null,null,null,null);
        if (cursor !=null){
            if (cursor.moveToFirst()){

                do {
                    String inputText= cursor.getString(cursor.getColumnIndex(Col_1));
                    String translatedText = cursor.getString(cursor.getColumnIndex(Col_2));
                    int flagInput  = cursor.getInt(cursor.getColumnIndex(Col_3));
                    int flagTranslated  = cursor.getInt(cursor.getColumnIndex(Col_4));
                    String localeInput = cursor.getString(cursor.getColumnIndex(Col_5));

                    ModelClass model =new ModelClass(inputText,translatedText,flagInput,flagTranslated,localeInput);
                    listData.add(model);

                }while (cursor.moveToNext());

            }
            cursor.close();
        }
        return listData;
    }

    /**
     * Mirrors getTotalData for the chat table.
     */
    public ArrayList<ModelClass> getTotalChatData() throws SQLException {
        SQLiteDatabase db =this.getWritableDatabase();
        ArrayList<ModelClass> listData = new ArrayList<>();
        String[] columns =new String[]{Col_Chat1,Col_Chat2,Col_Chat3,Col_Chat4,Col_Chat5};

        Cursor cursor =db.query(TABLE_NAME_CHAT,columns,null,null,null,null,null);
        if (cursor !=null){
            if (cursor.moveToFirst()){

                do {
                    String inputText= cursor.getString(cursor.getColumnIndex(Col_Chat1));
                    String translatedText = cursor.getString(cursor.getColumnIndex(Col_Chat2));
                    int flagInput  = cursor.getInt(cursor.getColumnIndex(Col_Chat3));
                    int flagTranslated  = cursor.getInt(cursor.getColumnIndex(Col_Chat4));
                    String localeInput = cursor.getString(cursor.getColumnIndex(Col_Chat5));

                    ModelClass model =new ModelClass(inputText,translatedText,flagInput,flagTranslated,localeInput);
                    listData.add(model);

                }while (cursor.moveToNext());

            }
            cursor.close();
        }
        return listData;
    }


    /**
     * The key is written inside quotes, for example '5'. Because the ID column has INTEGER
     * affinity, SQLite converts the text before comparing it. The method returns true whether or
     * not a row matched.
     */
    public boolean deleteSpecificItem(int key_id)  {
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteQuery = "DELETE FROM "+ TABLE_NAME+" WHERE "+Col_id+" = '" + key_id + "'";
        db.execSQL(deleteQuery);
        db.close();
        return true;
    }

   /**
    * Same pattern as deleteSpecificItem, applied to the chat table's Chat_ID column.
    */
   public boolean deleteItem(int Chat_id)  {
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteQuery = "DELETE FROM "+ TABLE_NAME_CHAT+" WHERE "+Col_Chat_id+" = '" + Chat_id + "'";
        db.execSQL(deleteQuery);

        db.close();
        return true;
    }
    /**
     * Removes every chat row and always returns true; the translation table is untouched.
     */
    public boolean deleteAllChatData() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM "+TABLE_NAME_CHAT);

        db.close();
        return true;
    }

    /**
     * Removes every translation row and always returns true; the chat table is untouched.
     */
    public boolean deleteAllTraslationData() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM "+TABLE_NAME);

        db.close();
        return true;
    }

}
