package com.renbero.bean;

import java.io.Serializable;

/**
 * A picture or video file of an ask. coverUrl is the still image of a video and may be empty for
 * a picture; ext is the file extension without the dot.
 */
public class AskCoverFileDTO implements Serializable {

    private String url;
    private String coverUrl;
    private String ext;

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

    public void setExt(String ext) {
        this.ext = ext;
    }
}
