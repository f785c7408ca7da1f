/*
 * Builds and shows a confirmation dialog for a seller's quote, titled either as a cancel or as a
 * submit confirmation, and reports which button the user taps. The constructor only stores the
 * quote details. show inflates the layout, binds it into a ViewHolder through ButterKnife, fills
 * it in initView, and then sizes and shows the dialog. initView shows a port or EXW-address row
 * for markets other than "cn", and a unit-price row for single-item quotes. Each button calls the
 * ChooseCallback and then closeDialog, so setChooseCallback must come before any tap.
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
import com.renbero.bean.CommonDicData;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

// 卖家擦弹框
public class SellerCancelDialog {
	private Context mContext;
	private Dialog mDialog;
	private ViewHolder mViewHolder;

	/**
	 * Share of the window width given to the dialog content. With a 1000 px window the content is
	 * (int)(1000 * 0.7f) = 700 px wide.
	 */
	private float rate = 0.7f;

	//确定 回调
	private ChooseCallback mChooseCallback;

	//贸易条款
	private String mTerm;

	//港口
	private CommonDicData mPortDict;

	/**
	 * Market code. "cn" hides the port row, while any other value, null included, shows it; the
	 * code is also passed to the price formatter.
	 */
	private String mMarket;

	//true 为 取消报价（确定框）， false: 为提交报价（提示框）
	private boolean mCancelTag;

	/**
	 * Buyer quote the dialog summarises. Its payment dictionary picks the port label, and its
	 * first detail item gives the unit price. When it is null, the unit-price row is hidden and
	 * the port label is used.
	 */
	private QuotePriceTypeData mChooseBuyerQuotePrice;

	//是否是 单品 报价， true: 单品
	private boolean mSingleGoodsTag;

	private String mExwAddress;

	/**
	 * Only stores the arguments; no view is created until show is called.
	 */
	public SellerCancelDialog(Context context, String term, CommonDicData portDict,
							  String market, boolean cancelTag, QuotePriceTypeData buyerQuotePrice,
							  boolean singleGoodsTag, String exwAddress) {
		mContext = context;
		mTerm = term;
		mPortDict = portDict;
		mMarket = market;
		mCancelTag = cancelTag;
		mChooseBuyerQuotePrice = buyerQuotePrice;
		mSingleGoodsTag = singleGoodsTag;
		mExwAddress = exwAddress;
	}

	public void show() {
		// Every call makes a new Dialog and replaces mDialog, so closeDialog and isShowing only
		// see the most recent one.
		mDialog = new Dialog(mContext, R.style.MyDialogCommon);
		View layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_cancel_price, null);
		mDialog.setContentView(layoutView);

		// mViewHolder has to be assigned before initView, because initView reads most views
		// through mViewHolder rather than its parameter. Here both refer to the same holder.
		mViewHolder = new ViewHolder(layoutView);
		initView(mViewHolder);

		int windowWidth = DensityUtil.getWindowWidth();
		mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), FrameLayout.LayoutParams.WRAP_CONTENT));

		// The back key or an outside touch closes the dialog without calling either callback
		// method.
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.show();
	}

	private void initView(ViewHolder viewHolder) {
		if (mCancelTag) {
			viewHolder.title.setText(R.string.dialog_cancel_confirm);
		} else {
			viewHolder.title.setText(R.string.dialog_submit_confirm);
		}

		// The constant comes first so that a null market takes the else branch instead of
		// throwing.
		if ("cn".equals(mMarket)) {
			mViewHolder.portLl.setVisibility(View.GONE);
		} else {
			mViewHolder.portLl.setVisibility(View.VISIBLE);
			// 1115: EXW 付款方式，显示 EXW 地址
			if (null != mChooseBuyerQuotePrice && null != mChooseBuyerQuotePrice.getPaymentDict() &&
					mChooseBuyerQuotePrice.getPaymentDict().getDictDataId() == 1115) {
				mViewHolder.cancelPortFixTv.setText(R.string.detail_page_exw_address);
				mViewHolder.portTv.setText(mExwAddress);
			} else {
				mViewHolder.cancelPortFixTv.setText(R.string.buyer_port);
				// Without a port dictionary, the port text keeps whatever the layout gives it.
				if (null != mPortDict) {
					viewHolder.portTv.setText(mPortDict.toString());
				}
			}
		}
		viewHolder.paymentTv.setText(mTerm);
		viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback runs before the dialog is dismissed.
				mChooseCallback.onConfirm();
				closeDialog();
			}
		});
		viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mChooseCallback.onCancel();
				closeDialog();
			}
		});

		//是否是 单品 报价，true: 单品
		if (mSingleGoodsTag) {
			mViewHolder.unitPriceLl.setVisibility(View.VISIBLE);
			if (null != mChooseBuyerQuotePrice) {
				// The label is the quote type text with a colon appended, read from the quote's
				// own price object.
				mViewHolder.unitPriceFixTv.setText(mChooseBuyerQuotePrice.getPriceVo().getQuoteTypeStr() + ":");
				// Only the first quote detail is read. A dicker price on it wins over its plain
				// price, and if both are null the price text is left as the layout set it.
				if (mChooseBuyerQuotePrice.getQuoteDetailList().get(0).getDicker() != null) {
					//议价
					mViewHolder.unitPriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket, mChooseBuyerQuotePrice.getQuoteDetailList().get(0).getDicker().getPriceVo(), false));
				} else if (mChooseBuyerQuotePrice.getQuoteDetailList().get(0).getPriceVo() != null) {
					//其他
					mViewHolder.unitPriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket, mChooseBuyerQuotePrice.getQuoteDetailList().get(0).getPriceVo(), false));
				}
			} else {
				mViewHolder.unitPriceLl.setVisibility(View.GONE);
			}
		} else {
			mViewHolder.unitPriceLl.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing if show has never been called.
	 */
	public void closeDialog() {
		if (null != mDialog) {
			mDialog.dismiss();
		}
	}

	public boolean isShowing() {
		// False before the first show and after the dialog is dismissed.
		if (null != mDialog && mDialog.isShowing()) {
			return true;
		}
		return false;
	}

	/**************************************start View*************************************/
	static class ViewHolder {
		@BindView(R.id.title)
		TextView title;
		@BindView(R.id.payment_tv)
		TextView paymentTv;
		@BindView(R.id.port_tv)
		TextView portTv;
		@BindView(R.id.port_ll)
		LinearLayout portLl;
		@BindView(R.id.weight_tv)
		TextView weightTv;
		@BindView(R.id.cancel_tv)
		TextView cancelTv;
		@BindView(R.id.confirm_tv)
		TextView confirmTv;
		@BindView(R.id.dialog_content_ll)
		LinearLayout dialogContentLl;
		@BindView(R.id.unit_price_ll)
		LinearLayout unitPriceLl;
		@BindView(R.id.unit_price_tv)
		TextView unitPriceTv;
		@BindView(R.id.unit_price_fix_tv)
		TextView unitPriceFixTv;
		@BindView(R.id.cancel_port_fix_tv)
		TextView cancelPortFixTv;

		/**
		 * ButterKnife.bind finds the generated SellerCancelDialog$ViewHolder_ViewBinding for this
		 * class, whose constructor fills every annotated field from view.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**************************************end View*************************************/

	/**************************************start callback*************************************/
	public interface ChooseCallback {
		/**
		 * Called when the confirm button is tapped, just before the dialog is dismissed.
		 */
		void onConfirm();

		/**
		 * Called when the cancel button is tapped. It is not called when the back key or an
		 * outside touch closes the dialog.
		 */
		void onCancel();
	}

	public ChooseCallback getChooseCallback() {
		return mChooseCallback;
	}

	public void setChooseCallback(ChooseCallback chooseCallback) {
		this.mChooseCallback = chooseCallback;
	}
	/**************************************end callback*************************************/
}
