package com.ai.renbero.bean;

/**
 * The category finally chosen for a recognition, sent back under its recognition id.
 */
public class UpdateAiReqData {
    private String recognizeId;
    private Integer categoryId;
    private Integer subCategoryId;

    public UpdateAiReqData(String recognizeId, Integer categoryId, Integer subCategoryId) {
        this.recognizeId = recognizeId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
    }
}
