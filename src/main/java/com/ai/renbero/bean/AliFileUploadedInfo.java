package com.ai.renbero.bean;

/**
 * A picture uploaded for recognition: the URL the AI endpoints read it from.
 */
public class AliFileUploadedInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
