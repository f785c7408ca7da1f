/*
 * A serializable company record with an id, companyName, companyEnglishName, a code, and the
 * uploaded personal card and business license files. toString returns companyName when the app
 * language is Chinese and companyEnglishName otherwise, so a widget that shows the object through
 * toString gets the name for the current language.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;

public class UserCompanyInfo implements Serializable {
    private int id;
    private String companyName;
    private String companyEnglishName;
    private String companyCode;
    private FileUploadedInfo personalCardFile;
    private FileUploadedInfo businessLicenseFile;

    public int getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyEnglishName() {
        return companyEnglishName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public FileUploadedInfo getPersonalCardFile() {
        return personalCardFile;
    }

    public FileUploadedInfo getBusinessLicenseFile() {
        return businessLicenseFile;
    }

    @Override
    public String toString() {
        return CommonUtil.isChineseLanguage() ? companyName : companyEnglishName;
    }
}
