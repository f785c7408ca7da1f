package com.ai.renbero.common;

/**
 * Result of a request for the pictures permission.
 */
public interface MediaPermissionCallback {
    void onGrant();

    void onDeny(boolean alwaysDeny);

    /**
     * The system asks now: show why the permission is needed.
     */
    void onShowAllowPermission();
}
