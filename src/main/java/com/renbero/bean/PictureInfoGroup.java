/*
 * Groups pictures under a cityInfo string through public fields; the no-argument constructor
 * leaves both fields null.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class PictureInfoGroup implements Serializable {
    public String cityInfo;
    public List<PictureInfo> pictureInfos;

    public PictureInfoGroup() {
    }

    public PictureInfoGroup(List<PictureInfo> pictureInfos) {
        this.pictureInfos = pictureInfos;
    }
}
