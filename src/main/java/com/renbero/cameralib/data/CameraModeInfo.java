package com.renbero.cameralib.data;

/**
 * A shooting mode of the camera screen: its key and its shown name.
 */
public class CameraModeInfo {
    private final String mode;
    private final String modeName;

    public CameraModeInfo(String mode, String modeName) {
        this.mode = mode;
        this.modeName = modeName;
    }

    public String getModeName() {
        return modeName;
    }
}
