package com.ai.renbero.event;

import com.ai.renbero.bean.CategoryInfo;

/**
 * A category was picked in the category search: a main category (categoryTag true) or a
 * sub-category.
 */
public class SelectCategoryEvent {
    private final boolean categoryTag;
    private final CategoryInfo categoryInfo;

    public SelectCategoryEvent(boolean categoryTag, CategoryInfo categoryInfo) {
        this.categoryTag = categoryTag;
        this.categoryInfo = categoryInfo;
    }

    public boolean isCategoryTag() {
        return categoryTag;
    }

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }
}
