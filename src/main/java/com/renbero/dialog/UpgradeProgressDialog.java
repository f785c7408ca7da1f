package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal dialog shown while the new APK downloads: a spinner and a tip that the download progress
 * updates. Only a non-forced upgrade may be cancelled.
 */
public class UpgradeProgressDialog extends Dialog {

    private final TextView mTipTv;

    public UpgradeProgressDialog(Context context, String tip, boolean cancelable) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        mTipTv = new TextView(context);
        mTipTv.setText(tip);
        content.addView(mTipTv);
        setContentView(content);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    public void changeTip(String tip) {
        mTipTv.setText(tip);
    }
}
