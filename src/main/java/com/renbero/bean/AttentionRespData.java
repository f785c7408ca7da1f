/*
 * Wraps the followed categories under rows, which stays null until set, so callers check before
 * iterating.
 */
package com.renbero.bean;

import java.util.List;

/**
 * The categories the user follows.
 */
public class AttentionRespData {

    private List<AttentionCategoryData> rows;

    public List<AttentionCategoryData> getRows() {
        return rows;
    }

    public void setRows(List<AttentionCategoryData> rows) {
        this.rows = rows;
    }
}
