package com.lanrabex.EnglishtoBanglaDicDictionary.model;

/**
 * One phrase of a category: its id, the English text and its translation.
 */
public class SpanishDataModel {
    private String id;
    private String engWord;
    private String spanishWord;

    /**
     * engWord receives the English text and spanishWord the translation, whatever the target
     * language is.
     */
    public SpanishDataModel(String id, String english, String translation) {
        this.id = id;
        this.engWord = english;
        this.spanishWord = translation;
    }

    public String getEngWord() {
        return engWord;
    }

    public String getSpanishWord() {
        return spanishWord;
    }
}
