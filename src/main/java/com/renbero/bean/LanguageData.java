package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;

/**
 * A text in Chinese (cn) and English (en).
 */
public class LanguageData implements Serializable {

    private String cn;
    private String en;

    public String getCn() {
        return cn;
    }

    public String getEn() {
        return en;
    }

    /**
     * The text in the app language: cn in Chinese, en otherwise.
     */
    public String getValueByLan() {
        return CommonUtil.isChineseLanguage() ? cn : en;
    }
}
