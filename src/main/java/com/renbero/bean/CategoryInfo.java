package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A category, sub-category or element tag. The server fills two name families with the same
 * values: categoryId, categoryCn and categoryEn, and the dict form dictDataId, dictLabel (Chinese)
 * and dictValue (English). categoryType is set on the client: 0 category, 1 sub-category,
 * 2 element content. content is a fraction from 0 to 1.
 */
public class CategoryInfo implements Serializable {

    public int categoryId;
    public int dictDataId;
    public String dictLabel;
    public double content;
    private String categoryCn;
    private String categoryEn;
    private String dictValue;
    private int categoryType;
    private String sceneType;
    private LinkedHashMap<String,String> elementContent;
    private List<RecoveryResponseListBean> recoveryResponseList;

    public CategoryInfo() {
    }

    public CategoryInfo(int categoryType) {
        this.categoryType = categoryType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getDictDataId() {
        return dictDataId;
    }

    public void setDictDataId(int dictDataId) {
        this.dictDataId = dictDataId;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public double getContent() {
        return content;
    }

    public void setContent(double content) {
        this.content = content;
    }

    public String getCategoryCn() {
        return categoryCn;
    }

    public void setCategoryCn(String categoryCn) {
        this.categoryCn = categoryCn;
    }

    public String getCategoryEn() {
        return categoryEn;
    }

    public void setCategoryEn(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public LinkedHashMap<String,String> getElementContent() {
        return elementContent;
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    /**
     * The name in the app language: dictLabel in Chinese, dictValue otherwise.
     */
    @Override
    public String toString() {
        return CommonUtil.isChineseLanguage() ? dictLabel : dictValue;
    }
}
