/*
 * Plain holder of one followed category plus a client-side selection flag. Only toString has
 * logic, picking the name by app language, so anything that renders the object through toString
 * shows the localized name.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

/**
 * A followed category ("wanted") with its open ask count and push switch (0 on, 1 off).
 * selectTag is a client flag for filter chips.
 */
public class AttentionCategoryData {

    private int wantedId;
    /**
     * Boxed, so it can be null, unlike the int wantedId.
     */
    private Integer categoryId;
    private String categoryNameEn;
    private String categoryNameZh;
    private int askNum;
    private int pushSwitch;
    private boolean selectTag;

    /**
     * These public fields are separate from categoryNameZh and categoryNameEn; toString reads only
     * those two private fields.
     */
    public String categoryCn;
    public String categoryEn;

    public int getWantedId() {
        return wantedId;
    }

    public void setWantedId(int wantedId) {
        this.wantedId = wantedId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategoryNameZh() {
        return categoryNameZh;
    }

    public void setCategoryNameZh(String categoryNameZh) {
        this.categoryNameZh = categoryNameZh;
    }

    public int getAskNum() {
        return askNum;
    }

    public void setAskNum(int askNum) {
        this.askNum = askNum;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }

    /**
     * The category name in the app language.
     */
    @Override
    public String toString() {
        // No fallback: if the name for the current language is null, toString returns null even
        // when the other name is set.
        return CommonUtil.isChineseLanguage() ? categoryNameZh : categoryNameEn;
    }
}
