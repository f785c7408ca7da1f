/*
 * The constructor inflates the layout into a Dialog with the Dialog_loading style, fills in the
 * title and message, and wires both buttons. Each button dismisses the dialog, then calls its
 * ActionListener method. The dismiss listener fires on every dismissal as well, so one button
 * press reaches the listener twice: once through the button method and once through onDismiss.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.renbero.R;

/**
 * A centred dialog with a title, a message, a cancel and a confirm button. Either button closes
 * it; the listener hears which one, and onDismiss however it closed.
 */
public class CommonCenterDialog {

    private final Dialog mDialog;
    private final TextView mConfirmTv;
    /**
     * Read when a click happens rather than captured at construction, so setActionListener can be
     * called at any time before the user acts. While it is null, clicks only dismiss.
     */
    private ActionListener mActionListener;

    public CommonCenterDialog(Context context, String title, String content, String cancel, String confirm) {
        mDialog = new Dialog(context, R.style.Dialog_loading);
        // Inflated with a null parent, so no parent's layout params are applied to the layout's
        // root.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_center, null);
        mDialog.setContentView(view);
        ((TextView) view.findViewById(R.id.center_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.center_dialog_content)).setText(content);
        TextView cancelTv = view.findViewById(R.id.center_dialog_cancel);
        cancelTv.setText(cancel);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mActionListener != null) {
                    mActionListener.onActionCancel();
                }
            }
        });
        // Kept in a field so that setConfirmButtonBgColorTint can tint it later.
        mConfirmTv = view.findViewById(R.id.center_dialog_confirm);
        mConfirmTv.setText(confirm);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mActionListener != null) {
                    mActionListener.onActionConfirm();
                }
            }
        });
        // Runs on any dismissal, including back presses, so onDismiss is the single hook for every
        // way the dialog closes.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mActionListener != null) {
                    mActionListener.onDismiss();
                }
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Tints the confirm button's background with a colour resource, e.g. red for a delete.
     */
    public void setConfirmButtonBgColorTint(int colorRes) {
        // colorRes is resolved through the dialog's context; a raw colour int here would be read
        // as a resource id.
        ViewCompat.setBackgroundTintList(mConfirmTv,
                ColorStateList.valueOf(ContextCompat.getColor(mDialog.getContext(), colorRes)));
    }

    public void show() {
        mDialog.show();
    }

    public interface ActionListener {
        void onActionConfirm();

        void onActionCancel();

        void onDismiss();
    }
}
