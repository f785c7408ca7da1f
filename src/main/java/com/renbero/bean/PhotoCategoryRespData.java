package com.renbero.bean;

import com.renbero.adapter.PhotoCategoryDetailItemAdapter;

import java.util.List;

/**
 * A category group with its sub-groups, plus list UI state: the adapter for its items and whether
 * it is expanded.
 */
public   class PhotoCategoryRespData {

    /**
     * Held as a double; casting to int for use as an id drops any fraction.
     */
    private double groupId;
    private String groupName;
    private String groupChineseName;
    private List<GalleryGroup> subGroupList;

    private PhotoCategoryDetailItemAdapter mAdapter;

    /**
     * False on a new object, so every group starts collapsed.
     */
    private boolean isExpand;
    public double getGroupId() {
        return groupId;
    }

    public void setGroupId(double groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupChineseName() {
        return groupChineseName;
    }

    public void setGroupChineseName(String groupChineseName) {
        this.groupChineseName = groupChineseName;
    }

    public List<GalleryGroup> getSubGroupList() {
        return subGroupList;
    }

    public void setSubGroupList(List<GalleryGroup> subGroupList) {
        this.subGroupList = subGroupList;
    }

    public PhotoCategoryDetailItemAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(PhotoCategoryDetailItemAdapter adapter) {
        mAdapter = adapter;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }


}
