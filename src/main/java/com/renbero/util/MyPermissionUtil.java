/*
 * Asks for storage read and write permission and passes the outcome to a callback the caller
 * supplies. requestMediaPermission stores that callback in the singleton, then either reports a
 * grant at once or starts the system request. The activity must then forward its permission result
 * to handleMediaPermission, which reports grant or denial to the stored callback. Because the
 * stored callback is shared, a later request replaces an earlier one's callback.
 */
package com.renbero.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MyPermissionUtil {
    /**
     * Tags the system request so handleMediaPermission can ignore results that belong to other
     * requests.
     */
    private final static int MEDIA_PERMISSION_REQUEST_CODE = 501;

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
     * 权限申请
     */
    public void requestMediaPermission(final Context context, boolean isThird,
                                       final Activity activity, PermissionCallback permissionCallback) {
        this.mPermissionCallback = permissionCallback;
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean isRequestPermission = false;
        // One missing permission is enough to request both; if both are already granted, onGrant
        // is called straight away.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                isRequestPermission = true;
                break;
            }
        }
        if (isRequestPermission) {
            // With a null activity no request is made and the callback is never called.
            if (activity != null) {
                permissionCallback.onShowAllowPermission();
                activity.requestPermissions(permissions
                        .toArray(new String[permissions.size()]), MEDIA_PERMISSION_REQUEST_CODE);
            }
        } else {
            permissionCallback.onGrant();
        }
    }

    public void handleMediaPermission(int requestCode, String[] permissions,
                                      int[] grantResults, Activity activity) {
        if (requestCode == MEDIA_PERMISSION_REQUEST_CODE && mPermissionCallback != null) {
            // Only the first result is checked, and it matches the write permission because of the
            // order the list was built in.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPermissionCallback.onGrant();
            } else {
                // neverAsk is true when the system would no longer show a rationale for the first
                // permission; an empty permissions array gives false.
                boolean neverAsk = permissions.length <= 0 ? false :
                        !activity.shouldShowRequestPermissionRationale(permissions[0]);
                mPermissionCallback.onDeny(neverAsk);
            }
        }
    }
}
