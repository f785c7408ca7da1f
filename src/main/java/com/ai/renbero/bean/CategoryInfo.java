package com.ai.renbero.bean;

import com.ai.renbero.util.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * A category, sub-category or content tag. categoryType: 0 main category, 1 sub-category,
 * 2 content of an element (content is the fraction, categoryId the element id).
 */
public class CategoryInfo implements Serializable {
    public int categoryId;
    public String categoryCn;
    public String categoryEn;
    /** The scenes of the category (e.g. "ASK,GALLERY,AI"); the publish form keeps ASK ones. */
    public String sceneType;
    public double content;
    private int categoryType;
    private List<RecoveryResponseListBean> recoveryResponseList;

    public CategoryInfo() {
    }

    public CategoryInfo(int categoryType) {
        this.categoryType = categoryType;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    /**
     * The name in the app's language.
     */
    @Override
    public String toString() {
        return CommonUtil.isChineseLanguage() ? categoryCn : categoryEn;
    }
}
