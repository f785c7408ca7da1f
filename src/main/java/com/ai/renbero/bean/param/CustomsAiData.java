package com.ai.renbero.bean.param;

import java.util.List;

/**
 * Data of the customs object detection: the uploaded pictures' URLs and the answer language.
 */
public class CustomsAiData {
    private List<String> imgData;
    private int language;

    public void setImgData(List<String> imgData) {
        this.imgData = imgData;
    }

    public void setLanguage(int language) {
        this.language = language;
    }
}
