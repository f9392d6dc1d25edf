/*
 * Holds a language entry: a flag value, a language name and its Locale, plus a separate set value
 * that callers change through setSet and read through isSet. The constructor fills only flag, name
 * and locale.
 */
package com.talvivo.model;

import java.util.Locale;

public class LangData {
    private int set;
    private int flag;
    private String Lang;
    private Locale locale;


    public LangData(int flag, String lang, Locale locale) {
        this.flag = flag;
        Lang = lang;
        this.locale = locale;
    }

    public int getFlag() {
        return flag;
    }
    public void setFlag(int flag) {
        this.flag = flag;
    }
    public String getLang() {
        return Lang;
    }
    public void setLang(String lang) {
        Lang = lang;
    }
    public Locale getLocale() {
        return locale;
    }
    public void setLocale(Locale locale) {
        this.locale = locale;
    }
    /**
     * Returns the int set value. It stays 0 until setSet is called, because the constructor does
     * not assign it.
     */
    public int isSet() {
        return set;
    }
    public void setSet(int set) {
        this.set = set;
    }
}
