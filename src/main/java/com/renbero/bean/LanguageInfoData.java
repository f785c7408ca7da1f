package com.renbero.bean;

/**
 * An app language choice: its code (e.g. "zh") and its name in that language.
 */
public class LanguageInfoData {

    private String key;
    private String languageName;

    public LanguageInfoData(String key, String languageName) {
        this.key = key;
        this.languageName = languageName;
    }

    public String getKey() {
        return key;
    }

    public String getLanguageName() {
        return languageName;
    }
}
