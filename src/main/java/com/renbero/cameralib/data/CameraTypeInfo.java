package com.renbero.cameralib.data;

/**
 * A picture type of the camera screen, by its shown name.
 */
public class CameraTypeInfo {
    private final String typeName;

    public CameraTypeInfo(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
