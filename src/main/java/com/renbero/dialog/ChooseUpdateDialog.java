/*
 * Shows a modal with two choices and reports the tapped one as an int: the buyer view sends 0 and
 * the seller view sends 1, and either tap then closes the dialog. Although the class extends
 * DialogFragment, show() builds and displays its own Dialog from the stored Context, with the
 * content sized to 70% of the window width.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;

public class ChooseUpdateDialog extends DialogFragment {

    private float rate = 0.7f;
    private Context mContext;

    private ViewHolder mViewHolder;

    private Dialog mDialog;

    public ChooseUpdateDialog(Context context) {
        this.mContext = context;
    }

    public void show() {
        // Each call creates a new Dialog; closeDialog and isShowing act on the latest only.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);//创建Dialog并设置样式主题
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_update_user_type, null);// 获取自定义Dialog布局
        mDialog.setContentView(view);

        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);

        int winWidth = DensityUtil.getWindowWidth();

        // Width fixed at 70% of the window, height follows content.
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (winWidth * rate), LinearLayout.LayoutParams.WRAP_CONTENT));

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {
        // A callback must be set before the user taps, since both listeners call it without a null
        // check.
        viewHolder.buyerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseCallback.onConfirm(0);
                // The callback runs before the dialog is dismissed.
                closeDialog();
            }
        });

        viewHolder.sellerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseCallback.onConfirm(1);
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
     * Holds the views from dialog_choose_update_user_type; ButterKnife fills the annotated fields
     * in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.dialog_title_tv)
        TextView dialogTitleTv;
        @BindView(R.id.buyer_tv)
        TextView buyerTv;
        @BindView(R.id.seller_tv)
        TextView sellerTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        /**
         * Receives 0 from the buyer view or 1 from the seller view.
         */
        void onConfirm(int type);

    }

}
