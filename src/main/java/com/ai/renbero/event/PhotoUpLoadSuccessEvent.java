package com.ai.renbero.event;

/**
 * A photo taken by the camera was saved to the gallery; oriPath is its local file.
 */
public class PhotoUpLoadSuccessEvent {
    private final String oriPath;

    public PhotoUpLoadSuccessEvent(String oriPath) {
        this.oriPath = oriPath;
    }

    public String getOriPath() {
        return oriPath;
    }
}
