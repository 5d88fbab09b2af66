/*
 * Holds one translation: the input text, the translated text, two int flags and an input locale
 * string. The constructor sets all five together, and getters and setters read or replace each
 * one. Nothing is validated, so null strings pass through as given.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

public class ModelClass  {

    String input_text;
    String translated_text;
    int flag_input ;
    int flag_translated;
    String locale_input;

    /**
     * The argument order is input text, translated text, input flag, translated flag, then locale.
     * The two strings and the two ints are easy to swap by mistake.
     */
    public ModelClass(String input_text, String translated_text, int flag_input,
                      int flag_translated, String locale_input) {
        this.input_text = input_text;
        this.translated_text = translated_text;
        this.flag_input = flag_input;
        this.flag_translated = flag_translated;
        this.locale_input = locale_input;
    }

    public String getLocale_input() {
        return locale_input;
    }

    public void setLocale_input(String locale_input) {
        this.locale_input = locale_input;
    }

    public String getInput_text() {
        return input_text;
    }

    public void setInput_text(String input_text) {
        this.input_text = input_text;
    }

    public String getTranslated_text() {
        return translated_text;
    }

    public void setTranslated_text(String translated_text) {
        this.translated_text = translated_text;
    }

    public int getFlag_input() {
        return flag_input;
    }

    public void setFlag_input(int flag_input) {
        this.flag_input = flag_input;
    }

    public int getFlag_translated() {
        return flag_translated;
    }

    public void setFlag_translated(int flag_translated) {
        this.flag_translated = flag_translated;
    }
}
