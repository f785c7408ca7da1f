/*
 * Describes one gallery group, with cover, names, times, counts and paging state mostly in public
 * fields; only coverExt uses accessors.
 */
package com.renbero.bean;

import java.io.Serializable;

public class GalleryGroup implements Serializable {

    public String coverUrl;

    public String groupName;

    public String groupChineseName;

    public String createTime;

    public String updateTime;

    public int groupId;

    public int totalPicture;

    public int totalPages;

    public int nextPage;

    /**
     * Starts true, so a new group allows loading more until a caller sets it false.
     */
    public boolean enableLoadMore = true;

    private String coverExt;

    public String getCoverExt() {
        return coverExt;
    }

    public void setCoverExt(String coverExt) {
        this.coverExt = coverExt;
    }
}
