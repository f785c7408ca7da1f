/*
 * Wraps an AlertDialog that the constructor builds once. The left label becomes the negative
 * button and the right label the positive one, and each forwards to CommonDialogCallback. The
 * callback field is read at click time, so it can be set after construction. AlertDialog closes
 * itself when either button is pressed.
 */
package com.renbero.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.renbero.common.CommonDialogCallback;

/**
 * A notice with a title, a message and two buttons (left, right); the callback hears which one
 * was pressed.
 */
public class CommonTipDialog {

    private final AlertDialog mDialog;
    private CommonDialogCallback mCallback;

    public CommonTipDialog(Context context, String title, String message, String left, String right) {
        mDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(left, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no callback set, a press only closes the dialog.
                        if (mCallback != null) {
                            mCallback.onLeftClick();
                        }
                    }
                })
                .setPositiveButton(right, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mCallback != null) {
                            mCallback.onRightClick();
                        }
                    }
                })
                .create();
    }

    public void setCommonDialogCallback(CommonDialogCallback callback) {
        mCallback = callback;
    }

    public void show() {
        mDialog.show();
    }
}
