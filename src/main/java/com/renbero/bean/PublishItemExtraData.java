package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;

/**
 * One choosable option of the publish form: keyInfo is the value sent to the server. The label is
 * either a fixed text (two-argument constructor) or an English/Chinese pair picked by the current
 * language (three-argument constructor); toString returns that label.
 */
public class PublishItemExtraData implements Serializable {
    private String keyInfo;
    private String showInfo;
    private String infoEn;
    private String infoZh;

    public String getKeyInfo() {
        return keyInfo;
    }

    public PublishItemExtraData(String keyInfo, String showInfo) {
        this.keyInfo = keyInfo;
        this.showInfo = showInfo;
    }

    public PublishItemExtraData(String keyInfo, String infoEn, String infoZh) {
        this.keyInfo = keyInfo;
        this.infoEn = infoEn;
        this.infoZh = infoZh;
    }

    @Override
    public String toString() {
        if (showInfo != null) {
            return showInfo;
        }
        return CommonUtil.isChineseLanguage() ? infoZh : infoEn;
    }
}
