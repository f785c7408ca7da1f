/*
 * Callback that PermissionUtils runs once every requested permission is granted.
 */
package com.renbero.baselib.util.permission;

public interface IPermission {
    /**
     * 授权成功的回调
     */
    void onGranted();

}
