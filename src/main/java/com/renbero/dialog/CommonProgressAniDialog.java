package com.renbero.dialog;

import android.content.Context;

/**
 * The progress dialog of the ask detail screens: a spinner with an optional tip, shown while a
 * request runs.
 */
public class CommonProgressAniDialog extends CommonProgressDialog {
    public CommonProgressAniDialog(Context context, String tip, boolean cancelable) {
        super(context, tip, cancelable);
    }
}
