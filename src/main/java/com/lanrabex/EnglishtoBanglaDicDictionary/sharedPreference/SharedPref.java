/*
 * Wraps one private preferences file named SharedPref behind a lazily created shared instance.
 * getInstance builds the instance on its first call from the application context and returns that
 * same object afterwards. Every save goes through one shared Editor and commits at once, while
 * reads go straight to the preferences. checkSettings reports two switches that count as on until
 * they are saved otherwise, and clearStoredData empties the whole file.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharedPref {
    private static final String PREF_NAME = "SharedPref";

    // Shared Preferences
    private SharedPreferences pref;
    // Editor for Shared preferences
    private SharedPreferences.Editor editor;
    // Context
    private Context _context;
    // Shared pref mode
    private int PRIVATE_MODE = Context.MODE_PRIVATE;


    public static SharedPref sSharedPref;

    public static final String IS_KEEP_HISTORY = "is_keep_history";
    public static final String IS_RATEUS_SHOWN = "is_rateus_shown";
    public static final String IS_DAILY = "is_daily";

    /**
     * The Editor is created once here and is committed in each save method rather than where it is
     * made.
     */
    @SuppressLint("CommitPrefEdits")
    private SharedPref(Context context)
    {
        // Because the application context is kept, an activity passed on the first call is not
        // held by the shared instance.
        this._context = context.getApplicationContext();

        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public static SharedPref getInstance(Context context)
    {
        // Once the instance exists, the context given in later calls is ignored.
        if(sSharedPref == null)
            sSharedPref = new SharedPref(context);
        return sSharedPref;
    }

    public void savePref(String key, String value)
    {
        editor.putString(key, value);
        // commit writes synchronously on the calling thread before this method returns.
        editor.commit();
    }

    public void savePref(String key, int value)
    {
        editor.putInt(key, value);
        editor.commit();
    }

    public void savePref(String key, long value)
    {
        editor.putLong(key, value);
        editor.commit();
    }

    public void savePref(String key, boolean value)
    {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public String getStringPref(String key, String defaultValue)
    {
        return pref.getString(key, defaultValue);
    }
    public int getIntPref(String key, int defaultValue)
    {
        return pref.getInt(key, defaultValue);
    }
    /**
     * The int default is widened to long, so a default beyond the int range cannot be given.
     */
    public long getLongPref(String key, int defaultValue)
    {
        return pref.getLong(key, defaultValue);
    }
    public boolean getBooleanPref(String key, boolean defaultValue)
    {
        return pref.getBoolean(key, defaultValue);
    }

    public HashMap<String, Boolean> checkSettings()
    {
        HashMap<String, Boolean> settings = new HashMap<>();
        // A missing key counts as true, so both settings start on.
        settings.put(IS_DAILY, pref.getBoolean(IS_DAILY, true));
        settings.put(IS_KEEP_HISTORY, pref.getBoolean(IS_KEEP_HISTORY, true));
        return settings;
    }

    public void clearStoredData() {
        // Removes every key in this file, not only the three constants declared above.
        editor.clear();
        editor.commit();
    }
}
