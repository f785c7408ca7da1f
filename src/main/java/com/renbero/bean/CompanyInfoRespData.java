package com.renbero.bean;

import com.renbero.util.CommonUtil;

/**
 * A business type from the biz_type dictionary.
 */
public class CompanyInfoRespData {

    private int dictDataId;
    private String dictLabel;
    private String dictValue;

    public int getDictDataId() {
        return dictDataId;
    }

    /**
     * The name in the app language: dictLabel in Chinese, dictValue otherwise.
     */
    @Override
    public String toString() {
        return CommonUtil.isChineseLanguage() ? dictLabel : dictValue;
    }
}
