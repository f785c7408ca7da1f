package com.ai.renbero.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.ai.renbero.common.InteractCallback;

/**
 * The settings of the AI module, filled by the host app before it opens the camera
 * (AiCameraActivity): the host application, the platform user, the host's token and album, the
 * upload channel (sdkMode: 0 file upload, 1 S3, 2 OSS, 3 the host's server) and the callback
 * through which the module hands pictures back (InteractCallback).
 */
public class AiProperty {
    private static AiProperty instance;
    private static Application sApplication;

    private String aiToken;
    private String tenantCode;
    private String platformUserId;
    private String platformUserCode;
    private String platformUserType;
    private String platformUserUnit;
    private String renbeRoToken;
    private int renbeRoUid;
    private int allPhotoId;
    private int sdkMode;
    private int thirdPartyType;
    private boolean showCalculatePrice;
    private boolean needComPress = true;
    private double cropRate = 0.5d;
    private String currentDetectUrl;
    private long uploadUseTime;
    private InteractCallback interactCallback;

    public static synchronized AiProperty getInstance() {
        if (instance == null) {
            instance = new AiProperty();
        }
        return instance;
    }

    /**
     * thirdPartyType 0: the module saves pictures to the host's gallery itself; 1: the host saves
     * them (InteractCallback.onSave). A non-empty aiToken is kept for the AI platform.
     */
    public void init(Application application, String aiToken, int thirdPartyType) {
        sApplication = application;
        if (!TextUtils.isEmpty(aiToken)) {
            this.aiToken = aiToken;
        }
        this.thirdPartyType = thirdPartyType;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getAppContext() {
        return sApplication == null ? null : sApplication.getApplicationContext();
    }

    public void setAiToken(String aiToken) {
        this.aiToken = aiToken;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    public void setPlatformUserCode(String platformUserCode) {
        this.platformUserCode = platformUserCode;
    }

    public void setPlatformUserType(String platformUserType) {
        this.platformUserType = platformUserType;
    }

    /**
     * The weight unit of the user ("MT" or "LBS").
     */
    public void setPlatformUserUnit(String platformUserUnit) {
        this.platformUserUnit = platformUserUnit;
    }

    public String getSelectUnit() {
        return platformUserUnit;
    }

    public void setRenbeRoToken(String renbeRoToken) {
        this.renbeRoToken = renbeRoToken;
    }

    public int getRenbeRoUid() {
        return renbeRoUid;
    }

    public void setRenbeRoUid(int renbeRoUid) {
        this.renbeRoUid = renbeRoUid;
    }

    /**
     * The id of the album that holds all pictures of the user.
     */
    public int getAllPhotoId() {
        return allPhotoId;
    }

    public void setAllPhotoId(int allPhotoId) {
        this.allPhotoId = allPhotoId;
    }

    public int getSdkMode() {
        return sdkMode;
    }

    public void setSdkMode(int sdkMode) {
        this.sdkMode = sdkMode;
    }

    public int getThirdPartyType() {
        return thirdPartyType;
    }

    public boolean isShowCalculatePrice() {
        return showCalculatePrice;
    }

    public void setShowCalculatePrice(boolean showCalculatePrice) {
        this.showCalculatePrice = showCalculatePrice;
    }

    public boolean isNeedComPress() {
        return needComPress;
    }

    /**
     * The side of the centre square cut from a manual-mode photo, as a fraction of its width.
     */
    public double getCropRate() {
        return cropRate;
    }

    public String getCurrentDetectUrl() {
        return currentDetectUrl;
    }

    public void setCurrentDetectUrl(String currentDetectUrl) {
        this.currentDetectUrl = currentDetectUrl;
    }

    public long getUploadUseTime() {
        return uploadUseTime;
    }

    public void setUploadUseTime(long uploadUseTime) {
        this.uploadUseTime = uploadUseTime;
    }

    public InteractCallback getInteractCallback() {
        return interactCallback;
    }

    public void setInteractCallback(InteractCallback interactCallback) {
        this.interactCallback = interactCallback;
    }
}
