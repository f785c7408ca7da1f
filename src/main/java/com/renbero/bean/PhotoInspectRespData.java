/*
 * Holds a photo inspection result: the uploaded file, an AI file with its generated URL, category
 * and sub-category, a recovery list, and discount, impurity and score. It has getters only.
 */
package com.renbero.bean;

import java.util.List;

public class PhotoInspectRespData {
    private FileUploadedInfo fileInfo;
    private FileUploadedInfo aiFileInfo;
    private String aiGenerateUrl;
    private CategoryInfo categoryInfo;
    private CategoryInfo subCategoryInfo;
    private List<RecoveryResponseListBean> recoveryResponseList;
    /**
     * These three values are strings, so they are shown as received, with no number parsing or
     * rounding here.
     */
    private String discount;
    private String impurity;
    private String score;

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public FileUploadedInfo getAiFileInfo() {
        return aiFileInfo;
    }

    public String getAiGenerateUrl() {
        return aiGenerateUrl;
    }

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public CategoryInfo getSubCategoryInfo() {
        return subCategoryInfo;
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public String getDiscount() {
        return discount;
    }

    public String getImpurity() {
        return impurity;
    }

    public String getScore() {
        return score;
    }
}
