package com.renbero.bean;

import java.util.List;

/**
 * All gallery groups of the user (all photos, favorites, ungrouped and custom groups).
 */
public class AllGroupListRespData {

    private List<GalleryGroup> rows;

    public List<GalleryGroup> getRows() {
        return rows;
    }

    public void setRows(List<GalleryGroup> rows) {
        this.rows = rows;
    }
}
