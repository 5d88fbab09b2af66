/*
 * Mutable holder for one language entry with no logic of its own: callers fill it either through
 * the five-argument constructor or through the empty constructor followed by setters, and read it
 * back through the getters.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.model;

/**
 * A language of the picker: name, language and country codes, and the name of its flag drawable.
 */
public class LanguagesModel {
    private int id;
    private String language_code;
    private String country_code;
    private String flag;
    private String language;

    /**
     * Leaves id at 0 and every string null, so readers must not assume any code or name is set
     * until the setters run.
     */
    public LanguagesModel() {
    }

    /**
     * Nothing here joins the language and country codes into one tag; they stay two separate
     * strings.
     */
    public LanguagesModel(int id, String language_code, String country_code, String flag, String language) {
        this.id = id;
        this.language_code = language_code;
        this.country_code = country_code;
        this.flag = flag;
        this.language = language;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
