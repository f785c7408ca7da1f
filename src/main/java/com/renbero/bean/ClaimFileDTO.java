package com.renbero.bean;

import java.io.Serializable;

/**
 * A file attached to a claim or a quality feedback. ext includes the dot (".mp4"); coverUrl is
 * the still image of a video.
 */
public class ClaimFileDTO implements Serializable {

    private String fileId;
    private String fileName;
    private String url;
    private String coverUrl;
    private String ext;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getExt() {
        return ext;
    }
}
