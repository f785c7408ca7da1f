package com.renbero.bean;

import java.io.Serializable;

/**
 * A file stored on the server: its name, its full path (with the original extension) and the URL
 * to show it. coverPath is the full path of a video's cover. fileLocalPath and addTag are client
 * fields of the shop-picture grid: the local file not yet uploaded, and the "add" placeholder
 * cell.
 */
public class FileUploadedInfo implements Serializable {

    public String fileName;
    public String fileFullPath;
    public String generateUrl;

    private String coverPath;
    private String fileLocalPath;
    private boolean addTag;

    public FileUploadedInfo() {
    }

    public FileUploadedInfo(boolean addTag, String fileLocalPath, String fileFullPath) {
        this.addTag = addTag;
        this.fileLocalPath = fileLocalPath;
        this.fileFullPath = fileFullPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public boolean isAddTag() {
        return addTag;
    }
}
