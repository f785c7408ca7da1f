package com.renbero.dialog;

/**
 * Called when the user goes on after a confirmation.
 */
public interface CommonNextCallback {
    void onNext();
}
