package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal dialog with a spinner and an optional tip, shown while a request runs.
 */
public class CommonProgressDialog extends Dialog {
    public CommonProgressDialog(Context context) {
        this(context, null, false);
    }

    public CommonProgressDialog(Context context, String tip, boolean cancelable) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(tip)) {
            TextView tipTv = new TextView(context);
            tipTv.setText(tip);
            content.addView(tipTv);
        }
        setContentView(content);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }
}
