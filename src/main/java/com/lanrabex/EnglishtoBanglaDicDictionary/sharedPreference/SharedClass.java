package com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference;

import java.util.ArrayList;

/**
 * Language codes and locales ("en-US") of the languages read from languages.json.
 */
public class SharedClass {
    /**
     * Both lists are static and mutable, so every caller shares them for the life of the process.
     */
    public static ArrayList<String> LANGUAGE_CODES = new ArrayList<>();
    public static ArrayList<String> locale_list = new ArrayList<>();
}
