/*
 * Carries the values of a shop application as a mutable bean: each setter stores its argument
 * unchanged and each getter returns the stored field, with no validation, copying or defaults
 * beyond Java's own.
 */
package com.renbero.bean;

import java.util.List;

public class ApplyShopReqData {
    private String shopName;
    /**
     * Primitive, so it reads 0 until set, and a 0 cannot be told apart from an unset value.
     */
    private int factoryNum;
    private String employeeNum;
    private String establishedYear;
    private int locationId;
    private String shopProfile;
    /**
     * Stored and returned by reference, so changes a caller makes to the list show through this
     * bean.
     */
    private List<FileUploadedInfo> pictures;
    /**
     * Also an int that defaults to 0 when not set.
     */
    private int shopId;
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getFactoryNum() {
        return factoryNum;
    }

    public void setFactoryNum(int factoryNum) {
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

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getShopProfile() {
        return shopProfile;
    }

    public void setShopProfile(String shopProfile) {
        this.shopProfile = shopProfile;
    }


    public List<FileUploadedInfo> getPictures() {
        return pictures;
    }

    public void setPictures(List<FileUploadedInfo> pictures) {
        this.pictures = pictures;
    }
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
