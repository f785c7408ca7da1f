/*
 * Holds the logged-in user's profile: ids, names and contact data, preferences, dictionary entries
 * for country, destination and fas, company info, the audit result, user state and per-market
 * permission flags. Every field is read through a getter. pushSwitch is the only field with a
 * setter, so a caller can change the push setting on the held object without rebuilding it.
 * Primitive fields read 0 or false when absent, and object fields read null.
 */
package com.renbero.bean;

import java.util.List;

/**
 * The logged-in user as returned by the user-info call and kept as JSON in AppBaseInfo.
 * userType is numeric here (DataUtil and the screens compare it as an int); userState is the
 * review state copied into AppBaseInfo (2 = under review, 3 = rejected).
 */
public class LoginRespData {
    private int id;
    private int userType;
    private int userState;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String phoneCountry;
    private String languageType;
    private String weightType;
    /**
     * An int, not a boolean; the setter below stores any value it is given, with no range check.
     */
    private int pushSwitch;
    private String wxUnionId;
    private String rongHubToken;
    /**
     * The three group ids are plain ints, so an absent id reads 0, which callers cannot tell apart
     * from a real id of 0.
     */
    private int allPhotoGroupId;
    private int favoritesGroupId;
    private int ungroupedGroupId;
    private CommonDicData countryDict;
    private CommonDicData destinationDict;
    private CommonDicData fasDict;
    private String businessType;
    private UserCompanyInfo companyInfo;
    private String auditResult;
    private boolean needUpgrade;
    private String uploadChannel;
    private int meetingVerify;
    private int appVersion;
    private int wantedNum;
    /**
     * The getter returns the stored list itself, which is null when absent, so check for null
     * before iterating.
     */
    private List<MarketPermission> marketPermissions;

    public int getId() {
        return id;
    }

    public int getUserType() {
        return userType;
    }

    public int getUserState() {
        return userState;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public String getLanguageType() {
        return languageType;
    }

    public String getWeightType() {
        return weightType;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    /**
     * Changes only this in-memory object; any stored JSON copy stays as it was until it is written
     * again.
     */
    public void setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public String getRongHubToken() {
        return rongHubToken;
    }

    public int getAllPhotoGroupId() {
        return allPhotoGroupId;
    }

    public int getFavoritesGroupId() {
        return favoritesGroupId;
    }

    public int getUngroupedGroupId() {
        return ungroupedGroupId;
    }

    public CommonDicData getCountryDict() {
        return countryDict;
    }

    public CommonDicData getDestinationDict() {
        return destinationDict;
    }

    public CommonDicData getFasDict() {
        return fasDict;
    }

    public String getBusinessType() {
        return businessType;
    }

    public UserCompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public boolean isNeedUpgrade() {
        return needUpgrade;
    }

    public String getUploadChannel() {
        return uploadChannel;
    }

    public int getMeetingVerify() {
        return meetingVerify;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public int getWantedNum() {
        return wantedNum;
    }

    public List<MarketPermission> getMarketPermissions() {
        return marketPermissions;
    }

    /**
     * Per-market flags: market names the market, while permission and switchEnable are separate
     * booleans, both false by default. MarketSwitchParam carries the same market and switchEnable
     * pair.
     */
    public static class MarketPermission {
        private String market;
        private boolean permission;
        private boolean switchEnable;

        public String getMarket() {
            return market;
        }

        public boolean isPermission() {
            return permission;
        }

        public boolean isSwitchEnable() {
            return switchEnable;
        }
    }
}
