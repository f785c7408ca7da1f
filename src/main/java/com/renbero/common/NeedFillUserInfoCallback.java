package com.renbero.common;

/**
 * Called when the user info the next step needs is complete.
 */
public interface NeedFillUserInfoCallback {
    void actionNext();
}
