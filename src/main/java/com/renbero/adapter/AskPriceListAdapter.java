/*
 * Renders a list of price quotes as RecyclerView rows and lets the user pick one of them. Most row
 * content depends on CommonUtil.isChinaMarket(mMarket). In the China market, the price goes to
 * rightTv2, leftTv shows the buyer company, and a payment/delivery line is shown. In other
 * markets, the price goes to leftTv and rightTv2 opens the buyer's credit page. The selection
 * state lives on the QuotePriceTypeData items themselves, and a tap keeps exactly one item
 * selected. Futures prices, given at construction or later through changeData, colour each row's
 * futures condition through fulfilCondition, which also writes the result back onto the item.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.CreditInfoActivity;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.FutureInfoRespData;
import com.renbero.bean.PublishItemExtraData;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;
import com.renbero.util.PublishExtraDataUtil;

import java.util.List;

public class AskPriceListAdapter extends RecyclerView.Adapter<AskPriceListAdapter.ViewHolder> {
	private Context mContext = null;
	/**
	 * Held by reference, not copied. onBindViewHolder and the click handler change the items'
	 * selected and conditionFulfil flags in place.
	 */
	private List<QuotePriceTypeData> mDataList = null;
	// 子元素是否可以编辑
	private boolean canChangeItemTag = true;
	private BaseRecyclerViewCallback mCallback = null;
	/**
	 * Market code. It decides which views carry the price, company and payment text, and it is
	 * also passed to the price formatter.
	 */
	private String mMarket;
	// 是否只展示单规格数据
	private boolean mSingleGoodsTag = false;
	/**
	 * Latest futures prices. It may be null, and then no futures condition is coloured green or
	 * red.
	 */
	private FutureInfoRespData mFutureInfoRespData = null;
	
	public AskPriceListAdapter(Context mContext, List<QuotePriceTypeData> mDataList, boolean canChangeItemTag, String market, boolean singleGoodsTag,
	                           FutureInfoRespData futureInfoRespData) {
		this.mContext = mContext;
		this.mDataList = mDataList;
		this.canChangeItemTag = canChangeItemTag;
		this.mMarket = market;
		this.mSingleGoodsTag = singleGoodsTag;
		this.mFutureInfoRespData = futureInfoRespData;
	}
	
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		View rowView = LayoutInflater.from(mContext).inflate(R.layout.item_ask_detail_price, viewGroup, false);
		ViewHolder holder = new ViewHolder(rowView);
		return holder;
	}
	
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		final QuotePriceTypeData itemData = mDataList.get(position);
		// Copied into a final local so the anonymous click listener can report this position.
		final int pos = position;
		
		// Dict data id 1115 shows only the payment value, whatever the market. Otherwise the text
		// is blank in the China market or when either dict is missing, and is "payment/port" in
		// other markets.
		if(itemData.getPaymentDict() != null && 1115 == itemData.getPaymentDict().getDictDataId()) {
			holder.rightTv.setText(itemData.getPaymentDict().getDictValue());
		} else {
			if(itemData.getPaymentDict() == null || itemData.getPortDict() == null || CommonUtil.isChinaMarket(mMarket)) {
				holder.rightTv.setText("");
			} else {
				holder.rightTv.setText(itemData.getPaymentDict().getDictValue() + "/" + itemData.getPortDict().toString());
			}
		}
		
		TextView priceTv = null;
		// The price view depends on the market: rightTv2 for the China market, leftTv elsewhere.
		if(CommonUtil.isChinaMarket(mMarket)) {
			priceTv = holder.rightTv2;
		} else {
			priceTv = holder.leftTv;
		}
		
		// Single-goods mode shows the first detail's price. An empty or missing detail list falls
		// back to the row's own price.
		if(mSingleGoodsTag && !CommonUtil.isListEmpty(itemData.getQuoteDetailList())) {
			// 只显示单品价格情况
			priceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket, itemData.getQuoteDetailList().get(0).getPriceVo(), false));
		} else {
			priceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket, itemData.getPriceVo(), false));
		}
		
		// Both branches set every style property, so a recycled holder keeps none of the previous
		// row's look. The selected row is orange, shows the selected image and shows hinderLl;
		// other rows are white and hide it.
		if(itemData.isSelected()) {
			holder.contentRl.setBackgroundResource(0);
			holder.priceSelectImg.setImageResource(R.mipmap.ds_price_select);
			holder.conditionTvIntl.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
			priceTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
			holder.rightTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
			holder.leftTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
			holder.deliverInfoTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
			holder.hinderLl.setVisibility(View.VISIBLE);
		} else {
			holder.contentRl.setBackgroundResource(0);
			holder.priceSelectImg.setImageResource(R.mipmap.ds_price_unselect);
			holder.conditionTvIntl.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			priceTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			holder.rightTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			holder.leftTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			holder.deliverInfoTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			holder.hinderLl.setVisibility(View.GONE);
		}
		
		// Clears the flag on every item and then sets it on this one, so exactly one row is
		// selected. notifyDataSetChanged() then redraws every row with its new style before the
		// callback is told the position.
		holder.contentRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for(QuotePriceTypeData data : mDataList) {
					data.setSelected(false);
				}
				itemData.setSelected(true);
				notifyDataSetChanged();
				if(mCallback != null) {
					mCallback.onItemClick(pos);
				}
			}
		});
		
		// China market only: leftTv gets the buyer company and deliverInfoTv gets the payment and
		// delivery summary.
		if(CommonUtil.isChinaMarket(mMarket)) {
			String companyInfoStr = "";
			if(itemData.getBuyerCompanyInfo() != null) {
				companyInfoStr = itemData.getBuyerCompanyInfo().toString();
			}
			holder.leftTv.setText(companyInfoStr);
			
			holder.deliverInfoTv.setVisibility(View.VISIBLE);
			String deliverStr = mContext.getText(R.string.seller_publish_payment).toString() + ": ";
			CommonDicData paymentDictData = itemData.getPaymentDict();
			String paymentStr = "";
			if(paymentDictData != null && paymentDictData.getId() != 1101) {
				paymentDictData.getDictDataId();
			}
			
			// The payment text is empty when there is no payment dict.
			paymentStr = paymentDictData == null ? "" : paymentDictData.toString();
			// 设置预付比
			String ratioStr = itemData.getAdvanceRatio();
			// The advance ratio is shown only when the payment dict id is 1101 and the ratio is
			// neither empty nor "0". For example, "30" becomes "30%".
			if(TextUtils.isEmpty(ratioStr) || "0".equals(ratioStr) || paymentDictData == null || paymentDictData.getDictDataId() != 1101) {
				ratioStr = "";
			} else {
				ratioStr += "%";
			}
			
			String deliverTypeStr = "";
			String deliverDetailStr = "";
			CommonDicData deliverTypeDict = itemData.getReceiveTypeDict();
			if(deliverTypeDict != null) {
				deliverTypeStr = deliverTypeDict.toString();
			}
			deliverDetailStr = itemData.getReceiveCity();
			// The receive city is dropped when it is empty or when the receive-type dict id is
			// 1201.
			if(TextUtils.isEmpty(deliverDetailStr) || (deliverTypeDict != null && deliverTypeDict.getDictDataId() == 1201)) {
				deliverDetailStr = "";
			}
			
			// The result reads "<payment label>: <payment><ratio> / <receive type><city>". For
			// example, payment "A", ratio "30%", type "B" and city "C" give "…: A30% / BC".
			deliverStr = deliverStr + paymentStr + ratioStr + " / " + deliverTypeStr + deliverDetailStr;
			
			holder.deliverInfoTv.setText(deliverStr);
		} else {
			holder.deliverInfoTv.setVisibility(View.GONE);
		}
		
		if(itemData.isNeedShowLine()) {
			holder.divedLine.setVisibility(View.GONE);
		} else {
			holder.divedLine.setVisibility(View.GONE);
		}
		
		// Picks the tag image by quote state: "confirm" or "dicker" get the active image, "deal"
		// or "auditing" the accept image, and "refuse" the pass image. Any other state, including
		// null, hides the tag.
		if("confirm".equals(itemData.getQuoteState()) || "dicker".equals(itemData.getQuoteState())) {
			// 待确认和沟通中显示标签
			holder.tagImg.setVisibility(View.VISIBLE);
			holder.tagImg.setImageResource(R.drawable.counter_state_active_oringe);
		} else if("deal".equals(itemData.getQuoteState()) || "auditing".equals(itemData.getQuoteState())) {
			holder.tagImg.setVisibility(View.VISIBLE);
			holder.tagImg.setImageResource(R.drawable.counter_state_accept_oringe);
		} else if("refuse".equals(itemData.getQuoteState())) {
			holder.tagImg.setVisibility(View.VISIBLE);
			holder.tagImg.setImageResource(R.drawable.counter_state_pass_oringe);
		} else {
			holder.tagImg.setVisibility(View.GONE);
		}
		
		if(itemData.isReadFlag()) {
			// INVISIBLE, unlike GONE, keeps the unread marker's space, so read and unread rows
			// keep the same layout.
			holder.readTv.setVisibility(View.INVISIBLE);
		} else {
			holder.readTv.setVisibility(View.VISIBLE);
		}
		
		if(!TextUtils.isEmpty(itemData.getQuoteRemark())) {
			holder.remarkInfoTv.setVisibility(View.VISIBLE);
			holder.remarkInfoTv.setText(mContext.getString(R.string.seller_detail_remark, itemData.getQuoteRemark()));
		} else {
			holder.remarkInfoTv.setVisibility(View.GONE);
		}
		
		// Resets the condition flag, text and visibility on every bind. Both the item and a
		// recycled holder start from "not fulfilled, hidden" before the branches below set them
		// again.
		itemData.setConditionFulfil(false);
		holder.conditionTvIntl.setText("");
		holder.conditionTvIntl.setVisibility(View.GONE);
		holder.conditionFixTvIntl.setVisibility(View.GONE);
		// Fixed-price quotes that name a futures type get a condition label of the form
		// "<name>≥<threshold>". The three known key infos are replaced by fixed upper-case names.
		if(itemData.getPriceVo() != null && "FIXED".equals(itemData.getPriceVo().getQuoteType()) && !TextUtils.isEmpty(itemData.getFuturesType())) {
			PublishItemExtraData publishItemExtraData = PublishExtraDataUtil.getInstance().getFuturesTypeData(itemData.getFuturesType());
			if(publishItemExtraData != null && !TextUtils.isEmpty(itemData.getFuturesEffective())) {
				String nameStr = publishItemExtraData.toString();
				
				if(publishItemExtraData.getKeyInfo().equals("cmxCu")) {
					nameStr = "CMX CU";
				} else if (publishItemExtraData.getKeyInfo().equals("lmeCu")) {
					nameStr = "LME CU";
				} else if (publishItemExtraData.getKeyInfo().equals("lmeAl")){
					nameStr = "LME AL";
				}
				
				holder.conditionTvIntl.setText(nameStr + "≥" + itemData.getFuturesEffective());
				holder.conditionTvIntl.setVisibility(View.VISIBLE);
				holder.conditionFixTvIntl.setVisibility(View.VISIBLE);
			}
			
			// The colour is applied whenever futures data exists, even if the label above stayed
			// hidden. fulfilCondition is the step that sets the item's conditionFulfil to true.
			if(mFutureInfoRespData != null) {
				// 判断是否可以定价
				if(fulfilCondition(itemData)) {
					holder.conditionTvIntl.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
				} else {
					holder.conditionTvIntl.setTextColor(ContextCompat.getColor(mContext, R.color.red));
				}
			}
		} else if (!TextUtils.isEmpty(itemData.getPricingRight())) {
			PublishItemExtraData publishItemExtraData = PublishExtraDataUtil.getInstance().getConfirmPriceUserData(itemData.getPricingRight());
			if(publishItemExtraData != null) {
				holder.conditionTvIntl.setText(publishItemExtraData.toString());
				holder.conditionTvIntl.setVisibility(View.VISIBLE);
				holder.conditionTvIntl.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
				holder.conditionFixTvIntl.setVisibility(View.VISIBLE);
			}
		}
		
		// Outside the China market, rightTv2 is not the price view. It is turned into a green link
		// that opens the buyer's credit page.
		if(!CommonUtil.isChinaMarket(mMarket)) {
			// 展示买家信用信息
			holder.rightTv2.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
			holder.rightTv2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CreditInfoActivity.newInstance(mContext, itemData.getBuyerUserId());
				}
			});
		}
	}
	
	@Override
	public int getItemCount() {
		return mDataList.size();
	}
	
	public BaseRecyclerViewCallback getCallback() {
		return mCallback;
	}
	
	/**
	 * The callback receives the tapped position after the selection has moved. While it is null,
	 * taps only change the selection.
	 */
	public void setCallback(BaseRecyclerViewCallback mCallback) {
		this.mCallback = mCallback;
	}
	
	public boolean isCanChangeItemTag() {
		return canChangeItemTag;
	}
	
	public void setCanChangeItemTag(boolean canChangeItemTag) {
		this.canChangeItemTag = canChangeItemTag;
	}
	
	/**
	 * Fields are filled by ButterKnife.bind in the constructor, through
	 * AskPriceListAdapter$ViewHolder_ViewBinding.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.condition_tv_intl)
		TextView conditionTvIntl;
		@BindView(R.id.condition_fix_tv_intl)
		TextView conditionFixTvIntl;
		@BindView(R.id.left_tv)
		TextView leftTv;
		@BindView(R.id.right_tv)
		TextView rightTv;
		@BindView(R.id.right_tv2)
		TextView rightTv2;
		@BindView(R.id.content_rl)
		RelativeLayout contentRl;
		@BindView(R.id.price_select_img)
		ImageView priceSelectImg;
		@BindView(R.id.info_rl)
		RelativeLayout infoRl;
		@BindView(R.id.deliver_info_tv)
		TextView deliverInfoTv;
		@BindView(R.id.tag_img)
		ImageView tagImg;
		@BindView(R.id.dived_line)
		TextView divedLine;
		@BindView(R.id.read_tv)
		TextView readTv;
		@BindView(R.id.remark_info_tv)
		TextView remarkInfoTv;
		@BindView(R.id.hinder_ll)
		LinearLayout hinderLl;
		
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
	
	/**
	 * 验证是否满足定价条件
	 * @param quotePriceTypeData
	 */
	private boolean fulfilCondition(QuotePriceTypeData quotePriceTypeData) {
		// Without futures data or a threshold the condition counts as unmet. Double.parseDouble
		// throws NumberFormatException if the threshold is not numeric.
		if(mFutureInfoRespData == null || TextUtils.isEmpty(quotePriceTypeData.getFuturesEffective())) {
			return false;
		} else {
			double limitPrice = Double.parseDouble(quotePriceTypeData.getFuturesEffective());
			if("cmxCu".equals(quotePriceTypeData.getFuturesType())) {
				// For cmxCu only, the threshold is multiplied by 100 before the comparison. For
				// example, a threshold of 3.5 is met by a price of 350 or more; lmeCu and lmeAl
				// compare directly.
				if(mFutureInfoRespData.getCmxCu() >= limitPrice * 100) {
					quotePriceTypeData.setConditionFulfil(true);
					return true;
				}
			} else if ("lmeCu".equals(quotePriceTypeData.getFuturesType())) {
				if(mFutureInfoRespData.getLmeCu() >= limitPrice) {
					quotePriceTypeData.setConditionFulfil(true);
					return true;
				}
			} else if("lmeAl".equals(quotePriceTypeData.getFuturesType())) {
				if(mFutureInfoRespData.getLmeAl() >= limitPrice) {
					quotePriceTypeData.setConditionFulfil(true);
					return true;
				}
			}
		}
		// Reached for an unknown futures type or an unmet threshold, leaving conditionFulfil as
		// the caller set it.
		return false;
	}
	
	/**
	 * 改变期货数据
	 * @param futureInfoRespData
	 */
	public void changeData(FutureInfoRespData futureInfoRespData) {
		// Every row is rebound so each futures condition colour is recomputed with the new prices.
		mFutureInfoRespData = futureInfoRespData;
		notifyDataSetChanged();
	}
}
