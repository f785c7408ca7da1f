package com.renbero.bean;

import java.util.List;

/**
 * Wraps a list of attention categories, read through getRows.
 */
public class UnAttentionRespData {
    private List<AttentionCategory> rows;

    public List<AttentionCategory> getRows() {
        return rows;
    }
}
