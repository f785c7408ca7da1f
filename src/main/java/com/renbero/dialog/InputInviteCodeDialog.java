/*
 * Shows a modal with a field for an invite code plus confirm and cancel buttons, and reports the
 * outcome through ChooseCallback. show() builds the Dialog, binds the views, sizes the content to
 * 70% of the window width and attaches a dismiss listener. mSelectConfirm records whether the last
 * close came from a successful confirm, and each dismissal hands it to onDismiss. setVisible shows
 * the same Dialog again after it was hidden and resets that flag.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;

public class InputInviteCodeDialog {

    private float rate = 0.7f;
    private Context mContext;

    private ViewHolder mViewHolder;

    private Dialog mDialog;
    /**
     * Set true only by confirm with a non-empty field; MyOnDismissListener reads it, so it must be
     * set before dismiss runs.
     */
    private boolean mSelectConfirm;

    public InputInviteCodeDialog(Context context) {
        this.mContext = context;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);//创建Dialog并设置样式主题
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_invite_code, null);// 获取自定义Dialog布局
        mDialog.setContentView(view);

        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);

        int winWidth = DensityUtil.getWindowWidth();

        // Unlike the sibling dialogs, contentRl is the view resized here, to 70% of the window
        // width.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams((int) (winWidth * rate), LinearLayout.LayoutParams.WRAP_CONTENT));

        // Attached before show() so the first dismissal is already reported.
        setDismissListener();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Reuses the existing Dialog and views, so text typed earlier stays in the field; does nothing
     * before show() or while the dialog is showing.
     */
    public void setVisible() {
        if (mDialog != null && !mDialog.isShowing()) {
            // Reset so that a later dismissal by back press or outside touch reports false rather
            // than an earlier confirm.
            mSelectConfirm = false;
            mDialog.show();
        }
    }

    /**
     * Has an effect only once show() has created mDialog; show() calls it itself.
     */
    public void setDismissListener() {
        if (mDialog != null) {
            mDialog.setOnDismissListener(new MyOnDismissListener());
        }
    }

    private void initView(ViewHolder viewHolder) {
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty field the click is ignored: nothing is reported and the dialog
                // stays open.
                if (!TextUtils.isEmpty(mViewHolder.inviteCodeEdit.getText())) {
                    if (mChooseCallback != null) {
                        mChooseCallback.onConfirm(mViewHolder.inviteCodeEdit.getText().toString());
                    }
                    // Order on confirm is onConfirm(code), then the flag, then dismiss, which
                    // triggers onDismiss(true).
                    mSelectConfirm = true;
                    closeDialog();
                }
            }
        });

        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChooseCallback != null) {
                    mChooseCallback.onCancel();
                }
                // Cancel reports onCancel, then the dismissal reports onDismiss(false).
                mSelectConfirm = false;
                closeDialog();
            }
        });
    }

    /**
     * Does nothing before show() has created a dialog.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        } else {
            return false;
        }
    }

    private ChooseCallback mChooseCallback;

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback mChooseCallback) {
        this.mChooseCallback = mChooseCallback;
    }

    /**
     * Holds the views from dialog_input_invite_code; ButterKnife fills the annotated fields in the
     * constructor.
     */
    static class ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.invite_code_edit)
        EditText inviteCodeEdit;
        @BindView(R.id.edit_ll)
        RelativeLayout editLl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.bottom_rl)
        RelativeLayout bottomRl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onConfirm(String inviteCode);

        void onCancel();

        /**
         * Called on every dismissal, including back press and outside touch, with the flag's value
         * at that moment.
         */
        void onDismiss(boolean confirm);

    }

    /**
     * Passes the platform dismiss event on to ChooseCallback together with whether confirm caused
     * it.
     */
    class MyOnDismissListener implements DialogInterface.OnDismissListener {

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (mChooseCallback != null) {
                mChooseCallback.onDismiss(mSelectConfirm);
            }

        }
    }

}
