/*
 * Carries the answer of a picture inspection. Most fields can only be read; traceId is the only
 * one with a setter. The picture appears twice, once as the inspected file and once as the marked
 * copy. Categories come as CategoryInfo, element contents as RecoveryResponseListBean, and the
 * numeric results as text.
 */
package com.ai.renbero.bean;

import java.util.List;
import java.util.Map;

/**
 * Answer of the inspection of a picture: the category found, the metal content and yield, a
 * marked copy of the picture (aiGenerateUrl / aiFileInfo), the colours found (colour -> what it
 * shows), warnings and a wiki text.
 */
public class PhotoInspectRespData {
    /**
     * This is the stored file of the inspected picture itself, while aiFileInfo and aiGenerateUrl
     * point to the marked copy.
     */
    private FileUploadedInfo fileInfo;
    private FileUploadedInfo aiFileInfo;
    private String aiGenerateUrl;
    private CategoryInfo categoryInfo;
    private CategoryInfo subCategoryInfo;
    private List<RecoveryResponseListBean> recoveryResponseList;
    /**
     * The content, discount and yield values arrive as strings, so any arithmetic on them needs
     * parsing first.
     */
    private String content;
    private String discount;
    private String yield;
    /**
     * Keys are colours and values are what each colour shows. The map may hold several entries,
     * and it is null when the answer has none.
     */
    private Map<String, String> colormap;
    /**
     * One warning is in Chinese and the other in English, and the reader picks one, in the same
     * way CategoryInfo.toString uses CommonUtil.isChineseLanguage.
     */
    private String warningCn;
    private String warningEn;
    private String wiki;
    private String traceId;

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

    public String getContent() {
        return content;
    }

    public String getDiscount() {
        return discount;
    }

    public String getYield() {
        return yield;
    }

    public Map<String, String> getColormap() {
        return colormap;
    }

    public String getWarningCn() {
        return warningCn;
    }

    public String getWarningEn() {
        return warningEn;
    }

    public String getWiki() {
        return wiki;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
