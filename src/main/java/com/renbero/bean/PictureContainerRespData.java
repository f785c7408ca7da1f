/*
 * Holds separate picture lists for loading and unloading; each getter returns its stored list,
 * which is null when absent.
 */
package com.renbero.bean;

import java.util.List;

public class PictureContainerRespData {
    private List<PictureInfo> loadingPictureList;
    private List<PictureInfo> unloadingPictureList;

    public List<PictureInfo> getLoadingPictureList() {
        return loadingPictureList;
    }

    public List<PictureInfo> getUnloadingPictureList() {
        return unloadingPictureList;
    }
}
