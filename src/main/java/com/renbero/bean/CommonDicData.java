package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;

/**
 * A dictionary entry (country, port, payment term, ...). dictLabel is the Chinese text, dictValue
 * the English text or code, dictLabelEn the English label of the payment-form dictionaries.
 * Some lists fill id instead of dictDataId, so callers check both. cssClass carries the country
 * code of a buyer country.
 */
public class CommonDicData implements Serializable {

    private int id;
    private int dictDataId;
    private String dictType;
    private String dictLabel;
    private String dictLabelEn;
    private String dictValue;
    private String cssClass;

    public int getId() {
        return id;
    }

    public int getDictDataId() {
        return dictDataId;
    }

    public void setDictDataId(int dictDataId) {
        this.dictDataId = dictDataId;
    }

    public String getDictType() {
        return dictType;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictLabelEn() {
        return dictLabelEn;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getCssClass() {
        return cssClass;
    }

    /**
     * The text in the app language: dictLabel in Chinese, dictValue otherwise.
     */
    @Override
    public String toString() {
        return CommonUtil.isChineseLanguage() ? dictLabel : dictValue;
    }
}
