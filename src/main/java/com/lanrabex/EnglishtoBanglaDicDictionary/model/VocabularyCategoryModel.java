/*
 * Holds one vocabulary row as six String fields, the id included, set through a single constructor
 * and exposed by getters and setters.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.model;

public class VocabularyCategoryModel {

    String id;
    String english;
    String transliteration;
    String urdu;
    /**
     * categoryName and subCat are plain strings; nothing here checks that a subCat belongs to its
     * categoryName.
     */
    String categoryName;
    String subCat;

    /**
     * The first argument is english and the second is id, unlike the field order. All six are
     * Strings, so swapping two still compiles and stores each value in the wrong field.
     */
    public VocabularyCategoryModel(String english, String id, String transliteration, String urdu, String categoryName, String subCat) {
        this.english = english;
        this.id = id;
        this.transliteration = transliteration;
        this.categoryName = categoryName;
        this.subCat = subCat;
        this.urdu = urdu;
    }

    public String getSubCat() {
        return subCat;
    }

    public void setSubCat(String subCat) {
        this.subCat = subCat;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public void setTransliteration(String transliteration) {
        this.transliteration = transliteration;
    }

    public String getUrdu() {
        return urdu;
    }

    public void setUrdu(String urdu) {
        this.urdu = urdu;
    }
}
