/*
 * Shows a confirmation dialog for a price submission and reports whether the user confirmed or
 * cancelled. show inflates the layout, binds its views into a ViewHolder through ButterKnife,
 * wires both buttons in initView, narrows the content to a share of the window width and then
 * shows the dialog. The constructor only stores its arguments, and the dialog and its holder exist
 * only after show. Until then, closeDialog and isShowing do nothing.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.li.DickerPriceResponse;
import com.renbero.common.DensityUtil;

/**
 * 价格提交 弹框
 */
public class SellerConfirmBuyerPriceDialog {
    private ChooseCallback mChooseCallback;
    private double mConfirmTypePrice;
    private int mDictDataId;
    private Context mContext;
    private ViewHolder mViewHolder;
    private Dialog mDialog;
    private DickerPriceResponse mDickerData;
    /**
     * Share of the window width given to the content; a 1000 px window gives (int)(1000 * 0.7f) =
     * 700 px.
     */
    private float rate = 0.7f;

    /**
     * Only stores the arguments; nothing is built until show.
     */
    public SellerConfirmBuyerPriceDialog(Context context, DickerPriceResponse dickerPriceResponse, int dictDataId, double confirmTypePrice) {
        mContext = context;
        mDickerData = dickerPriceResponse;
        mDictDataId = dictDataId;
        mConfirmTypePrice = confirmTypePrice;
    }

    public void show() {
        // Each call creates a new Dialog and replaces mDialog, so closeDialog and isShowing reach
        // only the latest one.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_confirm_buyer_price, null);
        mDialog.setContentView(layoutView);
        // initView runs only after the holder is bound, since it sets listeners on the bound
        // buttons.
        mViewHolder = new ViewHolder(layoutView);
        initView(mViewHolder);

        int windowWidth = DensityUtil.getWindowWidth();
        // The content takes the computed width, and its height follows its children.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), FrameLayout.LayoutParams.WRAP_CONTENT));
        // Neither the back key nor an outside touch closes this dialog; its two buttons do.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public void closeDialog() {
        // Does nothing before show, while mDialog is still null.
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        // False before the first show and after either button has dismissed the dialog.
        if (null != mDialog && mDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Both buttons close the dialog and report through the callback, when one is set.
     */
    private void initView(ViewHolder viewHolder) {
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, the reverse of the order in
                // SellerCancelDialog.
                closeDialog();
                if (mChooseCallback != null) {
                    mChooseCallback.onConfirm();
                }
            }
        });
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                if (mChooseCallback != null) {
                    mChooseCallback.onCancel();
                }
            }
        });
    }

    /******************************************start View********************************************/
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.content_rl)
        LinearLayout contentRl;

        /**
         * ButterKnife.bind fills the four annotated fields from view. A missing id or a wrong view
         * type makes it throw.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /******************************************end View********************************************/

    /******************************************start callback********************************************/
    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        this.mChooseCallback = chooseCallback;
    }

    /**
     * Reports which button closed the dialog. The back key and outside touches cannot close it, so
     * when a callback is set, one of these runs whenever the user closes the dialog.
     */
    public interface ChooseCallback {
        void onConfirm();

        void onCancel();
    }
    /******************************************end callback********************************************/
}
