package com.renbero.dialog;

import android.content.Context;

/**
 * The app's request dialog: the AI module's {@link com.ai.renbero.dialog.CommonProgressDialog}.
 */
public class CommonProgressDialog extends com.ai.renbero.dialog.CommonProgressDialog {
    public CommonProgressDialog(Context context) {
        super(context);
    }

    public CommonProgressDialog(Context context, String tip, boolean cancelable) {
        super(context, tip, cancelable);
    }
}
