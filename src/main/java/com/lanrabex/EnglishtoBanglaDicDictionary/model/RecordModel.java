/*
 * Holds one stored speech entry: its id, text, note and date-time string, plus language and
 * country codes with a Locale built from them. The full constructor derives the Locale once. After
 * that, the codes and the Locale are separate fields, so changing one through its setter leaves
 * the other as it was.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.model;

import java.util.Locale;

public class RecordModel {
    private int _id;
    private String speechText;
    private String speechNote;
    private String dateTime;
    private String langCode;
    private String countryCode;
    /**
     * Only the six-argument constructor builds this; after the no-argument constructor it stays
     * null until setLocale is called.
     */
    private Locale locale;

    public RecordModel(){
    }

    public RecordModel(int _id ,String speechText, String speechNote, String dateTime, String langCode, String countryCode) {
        this._id = _id;
        this.speechText = speechText;
        this.speechNote = speechNote;
        this.dateTime = dateTime;
        this.langCode = langCode;
        this.countryCode = countryCode;
        // For langCode "bn" and countryCode "BD" this gives the Locale bn_BD; a null code makes
        // the Locale constructor throw NullPointerException.
        this.locale = new Locale(langCode, countryCode);
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getSpeechText() {
        return speechText;
    }

    public void setSpeechText(String speechText) {
        this.speechText = speechText;
    }

    public String getSpeechNote() {
        return speechNote;
    }

    public void setSpeechNote(String speechNote) {
        this.speechNote = speechNote;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
