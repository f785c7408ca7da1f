package com.renbero.bean;

/**
 * A claim type or claim status: a numeric code with its Chinese and English name.
 */
public class TypeStateData extends LanguageData {
    private int code;

    public int getCode() {
        return code;
    }
}
