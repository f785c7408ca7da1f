package com.renbero.bean;

import java.util.List;

/**
 * Every category, each marked whether the user follows it.
 */
public class AllAttentionRespData {

    private List<AttentionCategory> rows;

    public List<AttentionCategory> getRows() {
        return rows;
    }

    public void setRows(List<AttentionCategory> rows) {
        this.rows = rows;
    }
}
