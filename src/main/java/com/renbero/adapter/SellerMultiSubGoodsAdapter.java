/*
 * Shows at most three goods items of one seller list entry, each bound into a
 * SellerListAdapter.GoodsViewHolder. Each row gets a cover image, a title in the device language,
 * a category-and-weight line whose unit depends on the market, and a state view. The state view is
 * fed four things: a state derived from the goods item, the quote detail at the same position,
 * whether the entry's ask state is "waiting", and the item's expected price. Tapping the cover
 * opens an image pager. Tapping the row reports its position to the callback given through
 * setCallback.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.SellerListData;
import com.renbero.common.ClickCallback;
import com.renbero.common.SpannableBuilder;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SellerMultiSubGoodsAdapter extends RecyclerView.Adapter<SellerListAdapter.GoodsViewHolder> {

    private Context mContext;
    private List<BuyerGoodsListBean> mDataList = new ArrayList<>();
    private boolean mExpireTag;
    private String mMarket;
    private BuyerGoodsQuoteBean mCargoTradeQuote;
    private SellerListData mCargoData;
    private ClickCallback mCallback;

    public SellerMultiSubGoodsAdapter(Context context, List<BuyerGoodsListBean> list, boolean tag, String market
            , BuyerGoodsQuoteBean cargoTradeQuote, SellerListData cargoData) {
        this.mContext = context;
        this.mDataList = list;
        this.mExpireTag = tag;
        this.mMarket = market;
        this.mCargoTradeQuote = cargoTradeQuote;
        this.mCargoData = cargoData;
    }

    @NonNull
    @Override
    public SellerListAdapter.GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, so viewType is ignored. The holder is created with a
        // null third argument and the adapter's market string.
        return new SellerListAdapter.GoodsViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_quote_ask_common_goods, parent, false),null, mMarket);
    }

    @Override
    public void onBindViewHolder(@NonNull SellerListAdapter.GoodsViewHolder holder, final int position) {

        final BuyerGoodsListBean goodsItemBean = mDataList.get(position);
        holder.setGoodsItemBean(goodsItemBean);
        // The state comes only from the goods item and is handed to setStateView below.
        int state = CommonUtil.generateSellerGoodsAskState(goodsItemBean);

        // The cover call receives both the cover value and the cover file, together with the image
        // view and the video-play icon.
        CommonUtil.setCover(mContext,goodsItemBean.getAskCover(),goodsItemBean.getAskCoverFile(),holder.coverImg,holder.videoPlayImg,true);

        holder.coverImg.setOnClickListener(v -> {
            CommonUtil.startImageViewPager(mContext, goodsItemBean);
        });

        // Chinese devices get the Chinese detail name; every other language gets the default
        // detail name.
        if(CommonUtil.isChineseLanguage()) {
            holder.mainTittleTv.setText(goodsItemBean.getDetailNameZh());
        }
        else {
            holder.mainTittleTv.setText(goodsItemBean.getDetailName());
        }

        holder.subTittleTv.setVisibility(View.VISIBLE);

        // The two leading spaces separate the weight from the category text in the same span.
        // Example: a weight of 12 in a market not using pounds gives "  12 MT".
        String weightStr;
        if(CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            weightStr = "  " + goodsItemBean.getWeightLbs() + " LBS";
        }
        else {
            weightStr = "  " + goodsItemBean.getWeight() + " MT";
        }

        String cargoStr;
        // Without a category dictionary, the row shows only the weight segment.
        if(goodsItemBean.getCategoryDict() != null) {
            cargoStr = goodsItemBean.getCategoryDict().toString();
        }
        else {
            cargoStr = "";
        }

        // Both segments share one text size; the category is white and the weight is orange.
        Spannable secondRowSpan = SpannableBuilder.create(mContext).append(cargoStr, R.dimen.cm_sp_13, R.color.white)
                .append(weightStr, R.dimen.cm_sp_13, R.color.quote_base_orange).build();
        holder.subTittleTv.setText(secondRowSpan);

        // The quote detail list is indexed with the goods position, so the two lists are expected
        // to line up. A missing quote or an empty detail list passes null instead.
        holder.setStateView(state,
                mCargoTradeQuote != null && mCargoTradeQuote.getQuoteDetailList()!=null && mCargoTradeQuote.getQuoteDetailList().size()>0?
                        mCargoTradeQuote.getQuoteDetailList().get(position): null, "waiting".equals(mCargoData.getAskState()), goodsItemBean.getExpectPriceVo());
        holder.setExpireView(mExpireTag);

        // The callback is read at click time, so it may be set after binding; a null callback
        // ignores the click.
        holder.recRlContent.setOnClickListener(v -> {
            if (mCallback != null)
                mCallback.onItemClick(position);
        });


    }

    @Override
    public int getItemCount() {
        // Caps the row count at three. Five goods show three rows, while two goods show two.
        if (mDataList.size() > 3) {
            return 3;
        } else {
            return mDataList.size();
        }
    }

    public void setCallback(ClickCallback callback) {
        mCallback = callback;
    }
}
