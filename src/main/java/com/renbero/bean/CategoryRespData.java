/*
 * Wraps the category list of one response under rows, which is read and replaced as a whole.
 */
package com.renbero.bean;

import java.util.List;

/**
 * The categories under one parent.
 */
public class CategoryRespData {

    private List<CategoryInfo> rows;

    public List<CategoryInfo> getRows() {
        return rows;
    }

    public void setRows(List<CategoryInfo> rows) {
        this.rows = rows;
    }
}
