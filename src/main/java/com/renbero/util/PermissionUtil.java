/*
 * Holds one shared checker for the location permission and the listener type that permission
 * requests answer to.
 */
package com.renbero.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checks.
 */
public class PermissionUtil {
    /**
     * Built eagerly; getInstance always returns this same object.
     */
    private static final PermissionUtil INSTANCE = new PermissionUtil();

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public boolean isGotLocationPermission(Context context) {
        // Only the fine location permission counts. With coarse location alone granted, this
        // returns false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Told whether a requested permission was granted.
     */
    public interface PermissionListener {
        void onGotPermission(boolean granted);
    }
}
