package com.renbero.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.renbero.R;

/**
 * Shown when the user declines the privacy dialog: explains that the service needs the consent and
 * offers to agree after all or to decline for good, which quits the screen (the login screen). Like
 * PrivacyDialog it cannot be cancelled.
 */
public class PrivacyNotAgreeDialog {

    private final Context mContext;
    private PrivacyCallback mPrivacyCallback;

    public PrivacyNotAgreeDialog(Context context) {
        mContext = context;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.dialog_notice);
        builder.setMessage(R.string.privacy_not_agree_tip);
        builder.setPositiveButton(R.string.lt_agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mPrivacyCallback != null) {
                    mPrivacyCallback.onAgree();
                }
            }
        });
        builder.setNegativeButton(R.string.not_agree_quit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mPrivacyCallback != null) {
                    mPrivacyCallback.onRefuse();
                }
                ((Activity) mContext).finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void setPrivacyCallback(PrivacyCallback privacyCallback) {
        mPrivacyCallback = privacyCallback;
    }

    public interface PrivacyCallback {
        void onRefuse();

        void onAgree();
    }
}
