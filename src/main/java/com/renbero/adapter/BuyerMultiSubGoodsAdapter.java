/*
 * Shows up to three goods rows of a buyer's multi-item quote, and each row reuses the
 * GoodsViewHolder from BuyerQuoteAdapter. The constructor fixes the data list, the market, the
 * expiry and deal flags and two quote beans. Binding reads the row's goods bean and also the entry
 * at the same position in each quote's detail list. It derives a state from the buyer's own entry
 * and passes all of it to the holder. The subtitle is built from the category and the offered
 * weight, and it is rebuilt with the dealt weight when the state is 3.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.common.ClickCallback;
import com.renbero.common.SpannableBuilder;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyerMultiSubGoodsAdapter extends RecyclerView.Adapter<BuyerQuoteAdapter.GoodsViewHolder> {
    /**
     * The constructor replaces this list with its argument, so the list passed in must be non-null
     * because getItemCount and binding read it directly.
     */
    private List<BuyerGoodsListBean> mDataList = new ArrayList<>();
    /**
     * Quote whose detail entries give the per-row trade figures, including the dealt weight shown
     * when the state is 3.
     */
    private BuyerGoodsQuoteBean mCargoTradeQuote;
    /**
     * The buyer's own quote. Its detail entry at each position gives the row state, and its quote
     * state decides the lock flag.
     */
    private BuyerGoodsQuoteBean mMyCargoQuote;
    private Context mContext;
    private ClickCallback mClickCallback;
    private boolean mExpireTag;
    private String mMarket;
    private boolean mIsAskDealTag;

    public BuyerMultiSubGoodsAdapter(Context context, List<BuyerGoodsListBean> dataList,
                                     boolean expireTag, String market,
                                     BuyerGoodsQuoteBean cargoTradeQuote,
                                     BuyerGoodsQuoteBean myCargoQuote,
                                     boolean isAskDealTag) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mExpireTag = expireTag;
        this.mMarket = market;
        this.mCargoTradeQuote = cargoTradeQuote;
        this.mMyCargoQuote = myCargoQuote;
        this.mIsAskDealTag = isAskDealTag;
    }


    @Override
    public BuyerQuoteAdapter.GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder gets a null third argument and the current market.
        return new BuyerQuoteAdapter.GoodsViewHolder(mContext,
            LayoutInflater.from(mContext).inflate(R.layout.item_quote_ask_common_goods, viewGroup, false),
            null, mMarket);
    }

    @Override
    public void onBindViewHolder(BuyerQuoteAdapter.GoodsViewHolder holder, final int position) {
        final BuyerGoodsListBean item = mDataList.get(position);
        holder.setGoodsItemBean(item);
        // Stays 0 when the buyer has no quote or no detail entries. Otherwise CommonUtil maps the
        // entry at this position to a state code.
        int state = 0;
        if (mMyCargoQuote != null && mMyCargoQuote.getQuoteDetailList() != null && mMyCargoQuote.getQuoteDetailList().size() > 0) {
            // Requires the detail list to have an entry at this position whenever it is non-empty.
            state = CommonUtil.generateBuyerGoodsQuoteState(mMyCargoQuote.getQuoteDetailList().get(position));
        }

        // The cover comes from the item's ask cover and cover file. Tapping it opens the image
        // pager for this item.
        CommonUtil.setCover(mContext, item.getAskCover(), item.getAskCoverFile(), holder.coverImg, holder.videoPlayImg, true);
        holder.coverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startImageViewPager(mContext, item);
            }
        });

        // Uses the Chinese detail name when the device language is Chinese, and the default name
        // otherwise.
        if (CommonUtil.isChineseLanguage()) {
            holder.mainTittleTv.setText(item.getDetailNameZh());
        } else {
            holder.mainTittleTv.setText(item.getDetailName());
        }
        holder.subTittleTv.setVisibility(View.VISIBLE);
        SpannableBuilder builder = SpannableBuilder.create(mContext);
        String wValue;
        // Pound markets show the LBS weight and the others show metric tons. For example, a weight
        // of 12.5 becomes "  12.5 MT", where the leading spaces separate it from the category
        // text.
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            wValue = "  " + item.getWeightLbs() + " LBS";
        } else {
            wValue = "  " + item.getWeight() + " MT";
        }
        // The subtitle text is set only when a category dict exists. It shows the white category
        // name followed by the orange weight, both at the same text size.
        if (item.getCategoryDict() != null) {
            Spannable spannable = builder.append(item.getCategoryDict().toString(),
                R.dimen.cm_sp_13,
                R.color.white)
                .append(wValue,
                    R.dimen.cm_sp_13,
                    R.color.quote_base_orange)
                .build();
            holder.subTittleTv.setText(spannable);
        }

        // Both entries stay null when their quote or its detail list is absent or empty. Otherwise
        // they are taken at this row's position, the same way as the state.
        BuyerGoodsQuoteBean cargoTradeQuoteItem = null;
        if (mCargoTradeQuote != null && mCargoTradeQuote.getQuoteDetailList() != null && mCargoTradeQuote.getQuoteDetailList().size() > 0) {
            cargoTradeQuoteItem = mCargoTradeQuote.getQuoteDetailList().get(position);
        }
        BuyerGoodsQuoteBean myCargoQuoteItem = null;
        if (mMyCargoQuote != null && mMyCargoQuote.getQuoteDetailList() != null && mMyCargoQuote.getQuoteDetailList().size() > 0) {
            myCargoQuoteItem = mMyCargoQuote.getQuoteDetailList().get(position);
        }
        // Locked whenever the buyer's quote exists and its state is anything other than "unquote",
        // including a null state.
        boolean isLockState = mMyCargoQuote != null && !"unquote".equals(mMyCargoQuote.getQuoteState());
        holder.setStateView(state, cargoTradeQuoteItem, myCargoQuoteItem, mMyCargoQuote, mIsAskDealTag, isLockState, item.getExpectPriceVo());
        holder.setExpireView(mExpireTag);
        // The listener keeps the position from bind time and does nothing until a callback is set.
        holder.recRlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallback != null) {
                    mClickCallback.onItemClick(position);
                }
            }
        });
        // state 3: show the dealt weight instead of the offered weight
        if (state == 3) {
            // Overwrites the subtitle set above with the dealt weight.
            setDealWeight(item, holder.subTittleTv, cargoTradeQuoteItem);
        }
    }

    @Override
    public int getItemCount() {
        // Never shows more than three rows, even when the list holds more.
        if (mDataList.size() > 3) {
            return 3;
        }

        return mDataList.size();
    }


    public void setClickCallback(ClickCallback clickCallback) {
        mClickCallback = clickCallback;
    }

    /**
     * Leaves the offered-weight subtitle as it is when dealQuote is null or both dealt weights are
     * exactly 0.0. Otherwise it builds the same two-part text as onBindViewHolder, using the dealt
     * weight in the unit the market calls for.
     */
    private void setDealWeight(BuyerGoodsListBean buyerGoodsBean, TextView subTittleTv, BuyerGoodsQuoteBean dealQuote) {
        if (dealQuote == null || (dealQuote.getDealWeight() == 0.0d && dealQuote.getDealWeightLbs() == 0.0d)) {
            return;
        }
        SpannableBuilder builder = SpannableBuilder.create(mContext);
        String wValue;
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            wValue = "  " + dealQuote.getDealWeightLbs() + " LBS";
        } else {
            wValue = "  " + dealQuote.getDealWeight() + " MT";
        }

        if (buyerGoodsBean.getCategoryDict() != null) {
            Spannable spannable = builder
                .append(buyerGoodsBean.getCategoryDict().toString(),
                    R.dimen.cm_sp_13,
                    R.color.white)
                .append(wValue,
                    R.dimen.cm_sp_13,
                    R.color.quote_base_orange)
                .build();
            subTittleTv.setText(spannable);
        }

    }
}
