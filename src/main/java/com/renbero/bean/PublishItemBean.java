package com.renbero.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One media entry of a publish form: a local path next to the remote URL, upload name, cover and
 * category fields.
 */
public class PublishItemBean implements Serializable {
    private String localPath;
    private String imageUrl;
    private long pictureId;
    private boolean isAddTag;
    private int groupId;
    private boolean videoTag;
    private String videoUrl;

    /**
     * Public and may be null; unlike PictureInfo, no getter here creates them on demand.
     */
    public CategoryInfo categoryInfo;
    public CategoryInfo subCategoryInfo;

    private String indicationInfo;

    private String upLoadFileName;

    private String upLoadCover;
    private String upLoadFileUrl;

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

    public long getPictureId() {
        return pictureId;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public boolean isAddTag() {
        return isAddTag;
    }

    public void setAddTag(boolean addTag) {
        isAddTag = addTag;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * A local path ending in "mp4" or "MP4" always counts as a video, whatever videoTag says. Only
     * the suffix is checked, without the dot. Mixed case such as "Mp4", or an empty path, falls
     * back to the stored flag.
     */
    public boolean isVideoTag() {
        if (!TextUtils.isEmpty(localPath)) {
            if (localPath.endsWith("mp4") || localPath.endsWith("MP4")){
                return true;
            }
        }
        return videoTag;
    }

    public void setVideoTag(boolean videoTag) {
        this.videoTag = videoTag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getIndicationInfo() {
        return indicationInfo;
    }

    public void setIndicationInfo(String indicationInfo) {
        this.indicationInfo = indicationInfo;
    }

    public String getUpLoadFileName() {
        return upLoadFileName;
    }

    public void setUpLoadFileName(String upLoadFileName) {
        this.upLoadFileName = upLoadFileName;
    }



    public String getUpLoadCover() {
        return upLoadCover;
    }

    public void setUpLoadCover(String upLoadCover) {
        this.upLoadCover = upLoadCover;
    }

    public String getUpLoadFileUrl() {
        return upLoadFileUrl;
    }

    public void setUpLoadFileUrl(String upLoadFileUrl) {
        this.upLoadFileUrl = upLoadFileUrl;
    }
}
