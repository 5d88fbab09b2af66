/*
 * Holds one favourite entry as plain mutable fields that are read and written through getters and
 * setters, with no constructor logic and no checks. Until a setter runs, each String field is null
 * and each int field is 0, so a caller filling an instance must set every field it later reads.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.model;

public class FavrouitModel {
    String word;
    int id;
    String meaning;
    int status;
    String flang;
    String slng;
    /**
     * Kept apart from id; nothing here ties the two values together or keeps them in step.
     */
    int fvrtid;

    String Fimg;
    String Simg;
    String slocale;
    /**
     * Two fields declared together; each has its own getter and setter, like the rest.
     */
    String scode,fcode;
    String flocale;

    public String getFimg() {
        return Fimg;
    }

    public void setFimg(String fimg) {
        Fimg = fimg;
    }

    public String getSimg() {
        return Simg;
    }

    public void setSimg(String simg) {
        Simg = simg;
    }

    public String getSlng() {
        return slng;
    }

    public void setSlng(String slng) {
        this.slng = slng;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getFvrtid() {
        return fvrtid;
    }

    public void setFvrtid(int fvrtid) {
        this.fvrtid = fvrtid;
    }

    public int getStatus() {
        return status;
    }

    public String getFlang() {
        return flang;
    }

    public String getFcode() {
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getFlocale() {
        return flocale;
    }

    public void setFlocale(String flocale) {
        this.flocale = flocale;
    }

    public String getSlocale() {
        return slocale;
    }

    public void setSlocale(String slocale) {
        this.slocale = slocale;
    }

    public void setFlang(String flang) {
        this.flang = flang;
    }

    /**
     * Any int is accepted; no range of status values is enforced here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
