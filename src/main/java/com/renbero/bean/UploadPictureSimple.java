package com.renbero.bean;

import com.google.gson.Gson;
import org.json.JSONObject;

/**
 * The picture item without category data; getJsonObject works as in UploadPicture.
 */
public class UploadPictureSimple {
    public FileUploadedInfo fileInfo;
    public String takenDate;
    public String latitude;
    public String longitude;
    public int memorySize;

    public JSONObject getJsonObject() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (Exception e) {
            return null;
        }
    }
}
