package com.renbero.bean;

import java.util.List;

/**
 * Pictures grouped by category: one row per category, each holding its sub-category groups.
 */
public class AiGalleryGroupResp {

    private List<PhotoCategoryRespData> rows;

    public List<PhotoCategoryRespData> getRows() {
        return rows;
    }

    public void setRows(List<PhotoCategoryRespData> rows) {
        this.rows = rows;
    }
}
