/*
 * Holds one shop entry for a list: identity, profile, status and audit fields, a country
 * dictionary entry, a follow flag, and lists of exhibited items and uploaded pictures. Every
 * member is a plain accessor with no defaults or checks, so the lists and strings are null until
 * set. Unlike the other beans in this package, its paired shopProfileEn and shopProfileCn fields
 * have no language-selecting getter, so callers choose the variant themselves.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class ShopListItemData implements Serializable {

    private String shopName;
    /**
     * shopId is an int while accountId is a long; values outside the int range cannot be stored in
     * shopId.
     */
    private int shopId;
    private long accountId;
    /**
     * These counts and the year are kept as strings and never parsed here, so any text the source
     * supplies is passed through unchanged.
     */
    private String factoryNum;
    private String employeeNum;
    private String establishedYear;
    private CommonDicData countryDict;
    private String shopProfileEn;
    private String shopProfileCn;
    private String shopStatus;
    private String createTime;
    /**
     * Defaults to false; setFollowed only stores the flag and does nothing else.
     */
    private boolean followed;

    /**
     * Each item's toString picks its name by language, so these entries can be rendered directly;
     * the getter returns the stored list or null, with no copy.
     */
    private List<ShopListGoodsItemData> askExhibitionList;
    private List<FileUploadedInfo> pictures;
    private String auditResult;
    private String shopUrl;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getFactoryNum() {
        return factoryNum;
    }

    public void setFactoryNum(String factoryNum) {
        this.factoryNum = factoryNum;
    }

    public String getEmployeeNum() {
        return employeeNum;
    }

    public void setEmployeeNum(String employeeNum) {
        this.employeeNum = employeeNum;
    }

    public String getEstablishedYear() {
        return establishedYear;
    }

    public void setEstablishedYear(String establishedYear) {
        this.establishedYear = establishedYear;
    }

    public CommonDicData getCountryDict() {
        return countryDict;
    }

    public void setCountryDict(CommonDicData countryDict) {
        this.countryDict = countryDict;
    }

    public String getShopProfileEn() {
        return shopProfileEn;
    }

    public void setShopProfileEn(String shopProfileEn) {
        this.shopProfileEn = shopProfileEn;
    }

    public String getShopProfileCn() {
        return shopProfileCn;
    }

    public void setShopProfileCn(String shopProfileCn) {
        this.shopProfileCn = shopProfileCn;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ShopListGoodsItemData> getAskExhibitionList() {
        return askExhibitionList;
    }

    public void setAskExhibitionList(List<ShopListGoodsItemData> askExhibitionList) {
        this.askExhibitionList = askExhibitionList;
    }

    public List<FileUploadedInfo> getPictures() {
        return pictures;
    }

    public void setPictures(List<FileUploadedInfo> pictures) {
        this.pictures = pictures;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }
}
