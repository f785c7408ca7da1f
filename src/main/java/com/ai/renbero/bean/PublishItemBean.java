package com.ai.renbero.bean;

import java.io.Serializable;

/**
 * A picture handed to a viewer or to the host's publish screen: a local file or a URL, and the
 * gallery picture it was saved as.
 */
public class PublishItemBean implements Serializable {
    private String localPath;
    private String imageUrl;
    private long pictureId;
    private String indicationInfo;

    public CategoryInfo categoryInfo;
    public CategoryInfo subCategoryInfo;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public String getIndicationInfo() {
        return indicationInfo;
    }
}
