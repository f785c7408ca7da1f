package com.renbero.bean;

import java.util.List;

/**
 * Body of the follow-categories request: the ids of the categories to follow.
 */
public class AddAttentionRequestData {

    private List<Integer> categoryIdList;

    public List<Integer> getCategoryIdList() {
        return categoryIdList;
    }

    public void setCategoryIdList(List<Integer> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }
}
