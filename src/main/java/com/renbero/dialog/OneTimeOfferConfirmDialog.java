/*
 * The constructor stores the offer details, and show() builds a new Dialog through view binding
 * each time it runs. show() fills in the price, the payment term, one extra row chosen by market
 * and terms, and the total weight. Both buttons dismiss the dialog before calling the
 * ChooseCallback, which may be null. The extra row is chosen by checking the China market first,
 * then the expected terms' dictionary id, then falling back to the port.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.renbero.R;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.PriceVoBean;
import com.renbero.databinding.DialogConfirmOneTimeOfferBinding;
import com.renbero.util.CommonUtil;

/**
 * Confirmation before the buyer deals at the seller's one-time offer: price, terms, port or
 * delivery, and total weight. Confirm and cancel go to the ChooseCallback.
 */
public class OneTimeOfferConfirmDialog {
    private final Context mContext;
    private final String mPaymentName;
    private final CommonDicData mPortDict;
    private final String mMarket;
    private final String mDeliverStr;
    private final String mTonnage;
    private final PriceVoBean mPriceVo;
    private final CommonDicData mExpectTerms;
    private final String mExwAddress;
    private ChooseCallback mChooseCallback;
    /**
     * Null until the first show() call, which assigns it; the click handlers dismiss whichever
     * dialog this field holds.
     */
    private Dialog mDialog;

    public OneTimeOfferConfirmDialog(Context context, String paymentName, CommonDicData portDict, String market,
                                     String deliverStr, String tonnage, PriceVoBean priceVo,
                                     CommonDicData expectTerms, String exwAddress) {
        mContext = context;
        mPaymentName = paymentName;
        mPortDict = portDict;
        mMarket = market;
        mDeliverStr = deliverStr;
        mTonnage = tonnage;
        mPriceVo = priceVo;
        mExpectTerms = expectTerms;
        mExwAddress = exwAddress;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        DialogConfirmOneTimeOfferBinding binding = DialogConfirmOneTimeOfferBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(binding.getRoot());

        binding.title.setText(R.string.one_time_offer);
        // Price text comes from CommonUtil using the market, so the same PriceVoBean can read
        // differently in different markets.
        binding.priceTv.setText(CommonUtil.getPriceStrFromPriceVoWithUnit(mMarket, mPriceVo, true));
        binding.termInfoFixTv.setText(R.string.intl_payment_term);
        String term = mPaymentName;
        // TextUtils.isEmpty catches both null and "", so either one falls back to the expected
        // terms' toString(). If both are missing, the row shows the payment name as given.
        if (TextUtils.isEmpty(term) && mExpectTerms != null) {
            term = mExpectTerms.toString();
        }
        binding.termInfoTv.setText(term);
        // The China check comes first, so a China market shows the delivery type even when the
        // terms' dictionary id is 1115.
        if (CommonUtil.isChinaMarket(mMarket)) {
            binding.extraInfoFixTv.setText(R.string.deliver_type);
            binding.extraInfoTv.setText(mDeliverStr);
        } else if (mExpectTerms != null && mExpectTerms.getDictDataId() == 1115) {
            binding.extraInfoFixTv.setText(R.string.detail_page_exw_address);
            binding.extraInfoTv.setText(mExwAddress);
        } else {
            binding.extraInfoFixTv.setText(R.string.buyer_port);
            // A missing port dictionary shows empty text instead of throwing.
            binding.extraInfoTv.setText(mPortDict == null ? "" : mPortDict.toString());
        }
        // The unit follows the market. For example, tonnage "20" ends in "20 LBS" when
        // needUseLbsWeightOrPrice is true, and in "20 MT" otherwise.
        binding.weightTv.setText(mContext.getString(R.string.multi_goods_total_weight) + ": " + mTonnage
                + " " + (CommonUtil.needUseLbsWeightOrPrice(mMarket) ? "LBS" : "MT"));
        binding.cancelTv.setText(R.string.cancel);
        binding.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the callback runs after the dialog has started
                // closing.
                mDialog.dismiss();
                if (mChooseCallback != null) {
                    mChooseCallback.onConfirm();
                }
            }
        });
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mChooseCallback != null) {
                    mChooseCallback.onCancel();
                }
            }
        });
        // A back press closes the dialog without calling either callback method.
        mDialog.setCancelable(true);
        mDialog.show();
    }

    public interface ChooseCallback {
        void onConfirm();

        void onCancel();
    }
}
