package com.renbero.common;

/**
 * The two buttons of a confirm dialog.
 */
public interface CommonDialogCallback {
    void onLeftClick();

    void onRightClick();
}
