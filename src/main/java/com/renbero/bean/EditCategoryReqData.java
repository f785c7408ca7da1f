package com.renbero.bean;

import java.util.List;

/**
 * Body of the batch edit of followed categories: the complete new set of category ids.
 */
public class EditCategoryReqData {

    private List<Integer> categoryIdList;

    public void setCategoryIdList(List<Integer> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }
}
