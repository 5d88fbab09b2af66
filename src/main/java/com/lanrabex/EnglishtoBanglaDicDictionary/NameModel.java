package com.lanrabex.EnglishtoBanglaDicDictionary;

/**
 * One dictionary entry: its id, the English word and its meaning.
 */
public class NameModel {
    /**
     * words holds the English word and meaning its meaning; getAllFavorites fills them from
     * swapped columns.
     */
    int id_;
    String words;
    String meaning;

    public NameModel(int id_, String words, String meaning) {
        this.id_ = id_;
        this.words = words;
        this.meaning = meaning;
    }

    public int getId_() {
        return id_;
    }

    public String getWords() {
        return words;
    }

    public String getMeaning() {
        return meaning;
    }
}
