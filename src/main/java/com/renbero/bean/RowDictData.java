/*
 * A dictionary row with a numeric code, a label and a value. toString shows the label when the app
 * language is Chinese and the value otherwise.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

public class RowDictData {
    private int dictCode;
    private String dictLabel;
    private String dictValue;

    public int getDictCode() {
        return dictCode;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    @Override
    public String toString() {
        return CommonUtil.isChineseLanguage() ? dictLabel : dictValue;
    }
}
