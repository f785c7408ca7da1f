package com.ai.renbero.event;

/**
 * A picture was saved; the camera shows imgPath as its latest gallery picture.
 */
public class RefreshCameraPhotoEvent {
    private final String imgPath;

    public RefreshCameraPhotoEvent(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }
}
