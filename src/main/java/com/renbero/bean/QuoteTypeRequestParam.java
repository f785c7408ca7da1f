package com.renbero.bean;

import java.util.List;

/**
 * Request body holding two raw id lists. Both stay null until set, and their element types are not
 * checked.
 */
public class QuoteTypeRequestParam {

    private List categoryIds;
    private List parentCategoryIds;

    public List getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List categoryIds) {
        this.categoryIds = categoryIds;
    }

    public List getParentCategoryIds() {
        return parentCategoryIds;
    }

    public void setParentCategoryIds(List parentCategoryIds) {
        this.parentCategoryIds = parentCategoryIds;
    }
}
