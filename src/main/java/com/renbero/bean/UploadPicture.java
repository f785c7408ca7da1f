package com.renbero.bean;

import com.google.gson.Gson;
import org.json.JSONObject;

import java.util.List;

/**
 * One picture to register after its file was uploaded. Callers fill the public fields;
 * getJsonObject gives the request item (null fields are left out, null if conversion fails).
 */
public class UploadPicture {
    public FileUploadedInfo fileInfo;
    public String takenDate;
    public String latitude;
    public String longitude;
    public int memorySize;
    public String pictureExt;
    public int categoryId;
    public int subCategoryId;
    private List<RecoveryUploadBean> recoveryRequestList;

    public void setRecoveryRequestList(List<RecoveryUploadBean> recoveryRequestList) {
        this.recoveryRequestList = recoveryRequestList;
    }

    public JSONObject getJsonObject() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (Exception e) {
            return null;
        }
    }
}
