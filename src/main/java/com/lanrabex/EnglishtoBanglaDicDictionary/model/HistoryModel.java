/*
 * Carries one translation record and writes it as a new row of the translation table. The record
 * holds the source and target text, plus a name, locale, code and flag for each side. Callers fill
 * it through the ten-argument constructor or the setters, then call saveRecentRecords with a
 * Context. That method copies every field except id into ContentValues, opens a fresh
 * DatabaseHelper, inserts, closes the helper and returns the insert result.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.model;

import android.content.ContentValues;
import android.content.Context;

import com.lanrabex.EnglishtoBanglaDicDictionary.DatabaseHelper;

public class HistoryModel {
    /**
     * Neither constructor sets this and saveRecentRecords does not write it, so it stays 0 unless
     * setId is called.
     */
    int id;
    private String inputSentence;
    private String translatedResult;

    private String langCodeFrom;
    private String langCodeTo;

    private String langLocaleFrom;
    private String langLocaleTo;


    private String languageNameFrom;
    private String langNameTo;

    private String flagNameFrom;
    private String flagNameTo;

    /**
     * Leaves every field null and id 0; any field not set before saveRecentRecords is put into the
     * ContentValues as a null value.
     */
    public HistoryModel(){}

    /**
     * The parameter order differs from the field order: the two names come first, then the
     * locales, codes and flags. Because all ten are Strings, a swapped argument still compiles and
     * the value is saved under the wrong key.
     */
    public HistoryModel(String inputSentence, String translatedResult, String languageNameFrom, String langNameTo, String langLocaleFrom , String langLocaleTo, String langCodeFrom, String langCodeTo, String flagNameFrom, String flagNameTo) {
        this.inputSentence = inputSentence;
        this.translatedResult = translatedResult;
        this.languageNameFrom = languageNameFrom;
        this.langNameTo = langNameTo;
        this.langLocaleFrom = langLocaleFrom;
        this.langLocaleTo = langLocaleTo;
        this.langCodeFrom = langCodeFrom;
        this.langCodeTo = langCodeTo;
        this.flagNameFrom = flagNameFrom;
        this.flagNameTo = flagNameTo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInputSentence() {
        return inputSentence;
    }

    public void setInputSentence(String inputSentence) {
        this.inputSentence = inputSentence;
    }

    public String getTranslatedResult() {
        return translatedResult;
    }

    public void setTranslatedResult(String translatedResult) {
        this.translatedResult = translatedResult;
    }

    public String getLangCodeFrom() {
        return langCodeFrom;
    }

    public void setLangCodeFrom(String langCodeFrom) {
        this.langCodeFrom = langCodeFrom;
    }

    public String getLangCodeTo() {
        return langCodeTo;
    }

    public void setLangCodeTo(String langCodeTo) {
        this.langCodeTo = langCodeTo;
    }

    public String getLangLocaleFrom() {
        return langLocaleFrom;
    }

    public void setLangLocaleFrom(String langLocaleFrom) {
        this.langLocaleFrom = langLocaleFrom;
    }

    public String getLangLocaleTo() {
        return langLocaleTo;
    }

    public void setLangLocaleTo(String langLocaleTo) {
        this.langLocaleTo = langLocaleTo;
    }

    public String getLanguageNameFrom() {
        return languageNameFrom;
    }

    public String getFlagNameTo() {
        return flagNameTo;
    }

    public void setFlagNameTo(String flagNameTo) {
        this.flagNameTo = flagNameTo;
    }

    public String getFlagNameFrom() {
        return flagNameFrom;
    }

    public void setFlagNameFrom(String flagNameFrom) {
        this.flagNameFrom = flagNameFrom;
    }

    public void setLanguageNameFrom(String languageNameFrom) {
        this.languageNameFrom = languageNameFrom;
    }

    public String getLangNameTo() {
        return langNameTo;
    }

    public void setLangNameTo(String langNameTo) {
        this.langNameTo = langNameTo;
    }

    public long saveRecentRecords(Context context) {
        long insertId;
        //put histrory model info in this
        ContentValues contentValues = new ContentValues();
        // Keys are passed unchanged to db.insert, so each string, with its spelling such as
        // input_sentense, must stay in step with the columns of TBL_TRANSLATION.
        contentValues.put("input_sentense", this.inputSentence);
        contentValues.put("translation", this.translatedResult);
        contentValues.put("languageNameFrom", this.languageNameFrom);
        contentValues.put("languageNameTo", this.langNameTo);

        contentValues.put("fromLangLocale", this.langLocaleFrom);
        contentValues.put("toLangLocale", this.langLocaleTo);

        contentValues.put("fromLangCode", this.langCodeFrom);
        contentValues.put("toLangCode", this.langCodeTo);

        contentValues.put("fromFlagName", this.flagNameFrom);
        contentValues.put("toFlagName", this.flagNameTo);

        // Inserting Row
        // A new DatabaseHelper is built and opened for every call, using the given context.
        DatabaseHelper db = new DatabaseHelper(context).open();
        // The null second argument is passed as is, and whatever id db.insert returns goes back to
        // the caller unchanged.
        insertId = db.insert(DatabaseHelper.TBL_TRANSLATION, null, contentValues);
        // Closed right after the single insert and before returning, so each call opens and closes
        // its own helper.
        db.close();

        return insertId;
    }
}
