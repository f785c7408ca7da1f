package com.renbero.cameralib.constants;

import android.Manifest;

/**
 * The permissions the camera screen asks for.
 */
public class Constant {
    public static final String[] REQUIRED_PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};
    public static final String[] REQUIRED_PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
