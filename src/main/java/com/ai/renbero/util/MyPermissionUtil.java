package com.ai.renbero.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The camera permission of the AI module (module copy of the app's MyPermissionUtil). The
 * activity that hosts the camera hands its permission results to handlePermissionResult.
 */
public class MyPermissionUtil {
    private final static int CAMERA_PERMISSION_REQUEST_CODE = 502;

    private static MyPermissionUtil instance;

    public interface PermissionCallback {
        void onGrant();

        void onShowAllowPermission();

        void onDeny(boolean neverAsk);
    }

    private PermissionCallback mPermissionCallback;

    public static synchronized MyPermissionUtil getInstance() {
        if (instance == null) {
            instance = new MyPermissionUtil();
        }
        return instance;
    }

    private MyPermissionUtil() {

    }

    /**
     * Grants at once when the permission is held; otherwise asks through the activity (a newer
     * request replaces the callback of an older one).
     */
    public void requestCameraPermission(Context context, Activity activity, PermissionCallback permissionCallback) {
        this.mPermissionCallback = permissionCallback;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            permissionCallback.onGrant();
        } else if (activity != null) {
            permissionCallback.onShowAllowPermission();
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && mPermissionCallback != null) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPermissionCallback.onGrant();
            } else {
                // A denial with no rationale to show counts as never-ask.
                boolean neverAsk = permissions.length > 0 && !activity.shouldShowRequestPermissionRationale(permissions[0]);
                mPermissionCallback.onDeny(neverAsk);
            }
        }
    }
}
