/*
 * A serializable validity-time option from a dictionary, with Chinese and English labels, a value
 * and a default marker kept as a string.
 */
package com.renbero.bean;

import android.content.Context;
import com.renbero.util.CommonUtil;

import java.io.Serializable;

public class SellerValidTime implements Serializable {
    private int dictDataId;
    private String dictLabel;
    private String dictLabelEn;
    private String dictValue;
    private String isDefault;

    public int getDictDataId() {
        return dictDataId;
    }

    /**
     * Only the exact string "Y" counts as default, so null, "y" or "N" all give false.
     */
    public boolean isDefault() {
        return "Y".equals(isDefault);
    }

    public String myTransToString(Context context) {
        if (CommonUtil.isChineseLanguage()) {
            return dictLabel;
        }
        // This path is for non-Chinese languages: a null or empty English label falls back to
        // dictValue.
        return dictLabelEn == null || dictLabelEn.isEmpty() ? dictValue : dictLabelEn;
    }
}
