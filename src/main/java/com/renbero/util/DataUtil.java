/*
 * Keeps no fields except the shared instance and stores each value through SharedPreferencesUtil
 * under a fixed string key. Integer values are written as longs and cast back to int when read.
 * Unset numbers read as 0 and unset strings as "". The account info is stored as a Gson JSON
 * string, and the account id is also written to two further places so other screens can read it.
 */
package com.renbero.util;

import android.content.Context;

import com.google.gson.Gson;
import com.renbero.MainApplication;
import com.renbero.base.MyApplication;
import com.renbero.bean.DeleteAccountInfo;

/**
 * The logged-in account's ids and settings, kept in the preferences.
 */
public class DataUtil {
    /**
     * Created once when the class loads; every caller gets this same object.
     */
    private static final DataUtil INSTANCE = new DataUtil();

    public static DataUtil getInstance() {
        return INSTANCE;
    }

    public int getAccountId() {
        // Only int values are ever written under this key, so the long-to-int cast returns them
        // unchanged; 0 means no account.
        return (int) SharedPreferencesUtil.getLong("account_id", 0);
    }

    /**
     * Also kept where the old v1 screens (com.renbero.ui.*) read it: "accountId" in the "data"
     * preferences and MainApplication.accountId. Logging out sets 0, which clears all three.
     */
    public void setAccountId(int accountId) {
        SharedPreferencesUtil.putLong("account_id", accountId);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        MyApplication.getAppContext().getSharedPreferences("data", Context.MODE_PRIVATE).edit().putInt("accountId", accountId).apply();
        MainApplication.accountId = accountId;
    }

    public DeleteAccountInfo getAccountInfo() {
        // With nothing stored, the empty default string makes Gson return null, which the next
        // line replaces.
        DeleteAccountInfo info = new Gson().fromJson(SharedPreferencesUtil.getString("delete_account_info", ""), DeleteAccountInfo.class);
        // Never returns null; callers get an empty DeleteAccountInfo when nothing usable is
        // stored.
        return info == null ? new DeleteAccountInfo() : info;
    }

    public void setAccountInfo(DeleteAccountInfo accountInfo) {
        // A null argument is written as the JSON text "null", which getAccountInfo reads back as a
        // new empty DeleteAccountInfo.
        SharedPreferencesUtil.putString("delete_account_info", new Gson().toJson(accountInfo));
    }

    public int getAllGalleryGroupId() {
        // GalleryHttpUtil compares loaded group ids against this value to find the all-pictures
        // group; 0 when unset.
        return (int) SharedPreferencesUtil.getLong("all_gallery_group_id", 0);
    }

    public void setAllGalleryGroupId(int allGalleryGroupId) {
        SharedPreferencesUtil.putLong("all_gallery_group_id", allGalleryGroupId);
    }

    public int getFavoritesGroupId() {
        // 0 when no favorites group id was stored.
        return (int) SharedPreferencesUtil.getLong("favorites_group_id", 0);
    }

    public void setFavoritesGroupId(int favoritesGroupId) {
        SharedPreferencesUtil.putLong("favorites_group_id", favoritesGroupId);
    }

    public int getUngroupedGroupId() {
        // 0 when no ungrouped group id was stored.
        return (int) SharedPreferencesUtil.getLong("ungrouped_group_id", 0);
    }

    public void setUngroupedGroupId(int ungroupedGroupId) {
        SharedPreferencesUtil.putLong("ungrouped_group_id", ungroupedGroupId);
    }

    public int getAppVersionType() {
        // 0 when never set.
        return (int) SharedPreferencesUtil.getLong("app_version_type", 0);
    }

    public void setAppVersionType(int appVersionType) {
        SharedPreferencesUtil.putLong("app_version_type", appVersionType);
    }

    public String getPhoneNumber() {
        return SharedPreferencesUtil.getString("phone_number", "");
    }

    public void setPhoneNumber(String phoneNumber) {
        SharedPreferencesUtil.putString("phone_number", phoneNumber);
    }

    public void setRongUserToken(String rongUserToken) {
        SharedPreferencesUtil.putString("rong_user_token", rongUserToken);
    }

    public String getRongUserToken() {
        // "" when no token was stored.
        return SharedPreferencesUtil.getString("rong_user_token", "");
    }

    public String getLatitude() {
        return SharedPreferencesUtil.getString("latitude", "");
    }

    public void setLatitude(String latitude) {
        SharedPreferencesUtil.putString("latitude", latitude);
    }

    public String getLongitude() {
        return SharedPreferencesUtil.getString("longitude", "");
    }

    public void setLongitude(String longitude) {
        SharedPreferencesUtil.putString("longitude", longitude);
    }

    /**
     * No setting chooses the Baidu map, so the Google map is used.
     */
    public boolean isUseBaiduMap() {
        return false;
    }
}
