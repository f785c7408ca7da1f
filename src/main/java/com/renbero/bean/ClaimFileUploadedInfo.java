/*
 * Exposes the stored file name, the display URL and a video's cover URL through getters only,
 * since nothing in the class sets them.
 */
package com.renbero.bean;

/**
 * Result of a claim file upload.
 */
public class ClaimFileUploadedInfo {

    private String fileName;
    private String url;
    private String coverUrl;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
