/*
 * Checks and requests Android runtime permissions for a FragmentActivity, calling
 * IPermission.onGranted only when every listed permission is granted. If all are already granted,
 * the callback runs at once. If the system asks for a rationale for any of them, no request is
 * made; a help dialog is shown instead. Otherwise a one-off launcher on the activity's result
 * registry asks for all of them together and unregisters itself when the result arrives.
 */
package com.renbero.baselib.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.renbero.baselib.util.ActivityUtil;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class PermissionUtils {

    /**
     * Used both for logcat and as the prefix of each launcher's registry key.
     */
    private final static String TAG = "PermissionUtils";

    /**
     * 应用中权限申请
     * @param permissionName 权限名称 例如"读写存储卡"
     * @param permissions 要申请的权限数组 例如new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_CALL_LOG}
     * @param iPermission 申请结果接口回调 只需实现成功功的接口
     * @param fragmentActivity 当前页面上下文
     */
    public static void ensurePermissionsGranted(FragmentActivity fragmentActivity, String[] permissions, String permissionName, IPermission iPermission) {

        //检测是否所有的权限都已经授权
        boolean allGranted = true;
        for (String permission : permissions) {
            // With &= a single denied permission makes the result false; an empty array leaves it
            // true, so onGranted runs immediately.
            allGranted &= ContextCompat.checkSelfPermission(fragmentActivity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            if (iPermission != null) {
                //授权成功的回调
                iPermission.onGranted();
            }
            return;
        }

        boolean shouldRequest = false;
        for (String permission : permissions) {
            // With |= a rationale being needed for any one permission is enough to send the user
            // to the dialog instead of requesting.
            shouldRequest |= ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, permission);
        }
        if(shouldRequest) {
            showMissPermissionDialog(fragmentActivity, permissionName);
        }else{
            // All permissions are requested together. onGranted runs once, only when every one
            // is granted; any denial shows the toast.
            AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            // The random UUID makes each registry key unique, so overlapping calls don't collide;
            // the AtomicReference lets the callback reach the launcher returned by this same
            // register call.
            launcher.set(fragmentActivity.getActivityResultRegistry().register(TAG + UUID.randomUUID(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        // A launcher registered without a LifecycleOwner is never released
                        // automatically, so it unregisters itself on the first result.
                        launcher.get().unregister();
                        // An empty result map counts as a denial; for example, {CAMERA=true,
                        // RECORD_AUDIO=false} also falls through to the toast.
                        if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) {
                            if (iPermission != null) {
                                iPermission.onGranted();
                            }
                        } else {
                            Log.e(TAG, "Permissions not granted by the user.");
                            Toast.makeText(fragmentActivity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                        }
                    }));
            // Launch happens only after the reference is set, so the callback can always call get
            // on it.
            launcher.get().launch(permissions);
        }
    }

    private static void showMissPermissionDialog(Activity mContext, String permissionName) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.create();
        dialog.setTitle("帮助");
        // Html.fromHtml turns the <br> tags into line breaks; permissionName is inserted into the
        // text as given.
        dialog.setMessage(Html.fromHtml("当前应用缺少必要权限。<br>" +
                "\r请点击\"设置\"-\"" + permissionName + "权限\"-打开所需权限。<br>\r\r"));
        dialog.setPositiveButton("设置", (dialog1, which) -> {
            dialog1.dismiss();
            // The positive button closes the dialog and then calls ActivityUtil.startAppSettings
            // with the same activity.
            ActivityUtil.startAppSettings(mContext);
        });
        // The negative button only dismisses; onGranted is not called in either case.
        dialog.setNegativeButton("退出", (dialog12, which) -> {
            dialog12.dismiss();
        });
        dialog.create().show();
    }
}
