/*
 * Carries one image path string, fixed at construction and read-only afterwards.
 */
package com.renbero.event;

public class RefreshCameraPhotoEvent {
    private String imgPath;

    public RefreshCameraPhotoEvent(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }
}
