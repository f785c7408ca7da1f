/*
 * Shows a modal price-entry dialog whose input field sits between a prefix and a suffix chosen
 * from the quote type's deduction mode. It checks the typed number against the type's min and max
 * before reporting it. show() inflates and binds a new layout; initView then sets the labels and
 * attaches a TextWatcher that keeps mPriceStr and mPriceNumb in step with the field. The confirm
 * button reads only those two fields, so it sees whatever the watcher last parsed successfully.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

/**
 * 此类废弃
 */
@Deprecated
public class SingleGoodsInputPriceDialog {
    /**
     * Fraction of the window width given to content_rl, e.g. 700 px of a 1000 px window.
     */
    private float rate = 0.7f;
    private Context mContext;
    private Dialog mDialog;
    private ChooseCallback mChooseCallback;
    private ViewHolder mViewHolder;
    /**
     * Compared with "cn" to pick the prefix and suffix for deduction mode 0.
     */
    private String mMarket;
    private QuotePriceTypeOptionData mChooseQuotePriceType;
    /**
     * Last text the watcher parsed; it starts empty so confirm rejects an untouched field.
     */
    private String mPriceStr = "";
    private double mPriceNumb;

    public SingleGoodsInputPriceDialog(Context mContext, String market, QuotePriceTypeOptionData mChooseQuotePriceType) {
        this.mContext = mContext;
        this.mMarket = market;
        this.mChooseQuotePriceType = mChooseQuotePriceType;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_single_goods_input_price, null);
        mDialog.setContentView(mContentView);
        mViewHolder = new ViewHolder(mContentView);
        initView(mViewHolder);
        int width = DensityUtil.getWindowWidth();
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams((int) (width * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {
        // Runs before the watcher is attached, so clearing the field there does not fire it and
        // the price fields keep their initial values.
        setEditViewStyle(viewHolder.preStrTv, viewHolder.priceEdit, viewHolder.endStrTv);
        TextWatcher mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String priceStr = editable.toString();
                    double priceNumb = 0;
                    if (!TextUtils.isEmpty(priceStr)) {
                        // Throws on text like "." or "-". The catch then leaves both price fields
                        // at their previous values, e.g. a lone "." typed into an empty field
                        // keeps mPriceStr empty.
                        priceNumb = Double.valueOf(priceStr);
                    }
                    // Both fields are set only after a successful parse, so the string and the
                    // number always describe the same input; empty text gives "" and 0.
                    SingleGoodsInputPriceDialog.this.mPriceStr = priceStr;
                    SingleGoodsInputPriceDialog.this.mPriceNumb = priceNumb;
                } catch (Exception e) {

                }
            }
        };

        viewHolder.priceEdit.addTextChangedListener(mWatcher);

        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bounds are inclusive: with min 10 and max 100, "5" shows the too-short toast and
                // "100" reaches onConfirm with 100.0. The dialog is not dismissed on success; the
                // caller can use closeDialog.
                if (!TextUtils.isEmpty(mPriceStr)) {
                    if (mPriceNumb < mChooseQuotePriceType.getMin()) {
                        Toast.makeText(mContext, mContext.getString(R.string.toast_input_too_short, mChooseQuotePriceType.getMin()), Toast.LENGTH_SHORT).show();
                    } else if (mPriceNumb > mChooseQuotePriceType.getMax()) {
                        Toast.makeText(mContext, mContext.getString(R.string.toast_input_too_long, mChooseQuotePriceType.getMax()), Toast.LENGTH_SHORT).show();
                    } else {
                        if (mChooseCallback != null) {
                            mChooseCallback.onConfirm(mPriceStr, mPriceNumb);
                        }
                    }
                } else {
                    Toast.makeText(mContext, R.string.toast_input_valid_number, Toast.LENGTH_SHORT).show();
                }
            }
        });
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog == null) {
            return false;
        }
        return mDialog.isShowing();
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback mChooseCallback) {
        this.mChooseCallback = mChooseCallback;
    }

    static class ViewHolder {
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.bottom_rl)
        RelativeLayout bottomRl;
        @BindView(R.id.pre_str_tv)
        TextView preStrTv;
        @BindView(R.id.price_edit)
        EditText priceEdit;
        @BindView(R.id.end_str_tv)
        TextView endStrTv;
        @BindView(R.id.edit_ll)
        RelativeLayout editLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void setEditViewStyle(TextView preView, EditText priceEdit, TextView endTv) {
        // Without a quote type the labels keep their layout text and the field is not cleared.
        if (mChooseQuotePriceType == null) {
            return;
        }
        String preStr = "";
        String endStr = "";
        // Mode 0 frames a plain unit price. For cn it shows the escaped symbol and "/MT";
        // otherwise it shows "$" with " /LBS" when isUserSelectLbsUnit() is true, else " /MT".
        if (mChooseQuotePriceType.getDeduction() == 0) {
            if ("cn".equals(mMarket)) {
                preStr = "\u00a5";
                endStr = "/MT";
            } else {
                preStr = "$";
                if (CommonUtil.isUserSelectLbsUnit()) {
                    endStr = " /LBS";
                } else {
                    endStr = " /MT";
                }

            }
        } else if (mChooseQuotePriceType.getDeduction() == 1) {
            // Mode 1 prefixes the quote type name plus a dash, Chinese when isChineseLanguage() is
            // true and English otherwise, e.g. name "X" gives "X-".
            preStr = (CommonUtil.isChineseLanguage() ? mChooseQuotePriceType.getQuoteTypeZh() : mChooseQuotePriceType.getQuoteTypeEn()) + "-";
            endStr = "";
        } else if (mChooseQuotePriceType.getDeduction() == 2) {
            preStr = "";
            // Mode 2 suffixes "%" and the type name, e.g. "%X"; any other mode leaves both labels
            // empty.
            endStr = "%" + (CommonUtil.isChineseLanguage() ? mChooseQuotePriceType.getQuoteTypeZh() : mChooseQuotePriceType.getQuoteTypeEn());
        }

        preView.setText(preStr);
        // Clears any earlier input each time the labels are set.
        priceEdit.setText("");
        endTv.setText(endStr);
    }

    public interface ChooseCallback {

        void onCancel();

        void onConfirm(String priceStr, double priceNumb);
    }
}
