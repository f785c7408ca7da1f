package com.renbero.bean;

import java.util.List;

/**
 * Result of the content detection on a cross-section picture: the category pair and the element
 * contents, each with the boxes where it was found.
 */
public class CrossSectionCalculateRespData {

    private CategoryInfo categoryInfo;
    private CategoryInfo subCategoryInfo;
    private List<RecoveryResponseListBean> recoveryResponseList;

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public CategoryInfo getSubCategoryInfo() {
        return subCategoryInfo;
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }
}
