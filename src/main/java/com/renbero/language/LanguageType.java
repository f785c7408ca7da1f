package com.renbero.language;

/**
 * The languages the old home screen (v1) can switch to, with the locale name it compares.
 */
public enum LanguageType {
    CHINESE("zh_rCN"),
    ENGLISH("en");

    private final String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
