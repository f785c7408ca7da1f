/*
 * Feeds a RecyclerView list of seller-side ask rows, each drawn with one of two layouts: a
 * single-goods row, or a multi-goods row with a nested list. On each bind, convert picks the row
 * kind by view type and builds a fresh helper holder over the row's view. The helper's initView
 * fills the shared fields and maps the ask's state string to one of five state codes. It then
 * calls the subclass hooks setBaseView, setStateView and setExpireView in that order. Single rows
 * hand price display to a GoodsViewHolder that shares the same row view, while multi rows hand
 * their goods to a nested SellerMultiSubGoodsAdapter.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbero.R;
import com.renbero.activity.MultAskDetailSellerActivity;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.PriceVoBean;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.bean.SellerListData;
import com.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.common.SpannableBuilder;
import com.renbero.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing LoadMoreModule turns on the base adapter's load-more support for this list.
 */
public class SellerListAdapter extends BaseMultiItemQuickAdapter<SellerListData, BaseViewHolder> implements LoadMoreModule {
    
    public boolean mIsMultiType;
    private Context mContext;
    
    /**
     * Registers one layout for each row kind; each data item's own item type (SINGLE or MULTI)
     * then selects the layout its row is inflated from. The context is kept for the string, colour
     * and activity lookups the holders make.
     */
    public SellerListAdapter(
            List<SellerListData> data,
            Context context,
            boolean isMultiType) {
        super(data);
        addItemType(SellerItemShowType.SINGLE, R.layout.item_quote_ask_list_single);
        addItemType(SellerItemShowType.MULTI, R.layout.item_quote_ask_list_multi);
        mContext = context;
        mIsMultiType = isMultiType;
    }
    
    
    /**
     * View types 0 and 1 match SellerItemShowType.SINGLE and MULTI; any other type leaves the row
     * unbound.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SellerListData item) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                showSingleView(baseViewHolder, item);
                break;
            case 1:
                showMultiView(baseViewHolder, item);
                break;
            
        }
    }
    
    
    /**
     * Uses the first ask detail as the row's goods, so a single row needs a non-empty detail list;
     * get(0) throws on an empty one.
     */
    private void showSingleView(BaseViewHolder baseViewHolder, SellerListData item) {
        SingleViewHolder view = new SingleViewHolder(mContext, baseViewHolder.itemView, item.getAskDetailList().get(0), item.getMarket(), item.getTradeQuote(), item);
        view.initView(mContext, baseViewHolder, item);
    }
    
    /**
     * A new holder is built on every bind, so no state from an earlier item survives in the helper
     * objects.
     */
    private void showMultiView(BaseViewHolder baseViewHolder, SellerListData item) {
        MultiViewHolder view = new MultiViewHolder(mContext, baseViewHolder.itemView, item);
        view.initView(mContext, baseViewHolder, item);
    }
    
    
    /**
     * State codes 0 to 4, produced by CommonViewHolder.initView from the ask's state string and
     * read by the holders' setStateView methods.
     */
    public static final int SELLER_NO_QUOTE_STATE = 0;
    public static final int SELLER_HAVE_QUOTE_NO_DICKER_STATE = 1;
    public static final int SELLER_ALREADY_DICKER_WAIT_BUYER_DEAL_STATE = 2;
    public static final int SELLER_REJECT_STATE = 3;
    public static final int SELLER_ACCEPT_STATE = 4;
    
    /**
     * Row kinds; the numbers must match the cases in convert and the layouts registered in the
     * constructor.
     */
    public interface SellerItemShowType {
        int SINGLE = 0;
        int MULTI = 1;
    }
    
    
    /**
     * Shared part of both row kinds. It holds the views that every row layout has, and initView
     * runs the fixed sequence: shared fields, then the subclass hooks for base, state and expiry.
     */
    static abstract class CommonViewHolder {
        
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.latest_tag_tv)
        TextView latestTagTv;
        @BindView(R.id.refuse_tag_tv)
        TextView refuseTagTv;
        @BindView(R.id.action_tv)
        TextView actionTv;
        @BindView(R.id.quote_numb_tv)
        TextView quoteNumbTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        
        @BindView(R.id.origin_country_tv)
        TextView originCountryTv;
        
        void initView(Context context, BaseViewHolder baseViewHolder, SellerListData item) {
            //子类实现各自的特有的布局需求
            
            //通用布局
            if (item.getOriginCountryDict() != null) {
                originCountryTv.setVisibility(View.VISIBLE);
                originCountryTv.setText(item.getOriginCountryDict().toString());
            } else {
                originCountryTv.setVisibility(View.GONE);
            }
            
            if (CommonUtil.isChineseLanguage()) {
                productName.setText(item.getAskNameZh());
            } else {
                productName.setText(item.getAskName());
            }
            // The count is placed directly before the resource text with no separator added here;
            // for example, count 3 and label text L give "3L".
            quoteNumbTv.setText(item.getQuoteCount() + context.getString(R.string.askdetail_offers_tv));
            
            
            //是否最新Tag
            latestTagTv.setVisibility(View.GONE);
            // setBaseView runs before the state is resolved, so the cover and titles are filled
            // whatever the state turns out to be.
            setBaseView();
            // Each branch below maps the state string to a code, passes it to setStateView, and
            // then sets the action button and the status label. "quoted" and "refuse" show the
            // same counter action, while "bargaining" shows a pending action in white text.
            int itemState;
            // Row views are recycled, so the refuse tag is hidden on every bind and shown again
            // only in the refuse branch.
            refuseTagTv.setVisibility(View.GONE);
            //状态显示
            if ("waiting".equals(item.getAskState())) {
                itemState = SELLER_NO_QUOTE_STATE;
                setStateView(itemState);
                actionTv.setVisibility(View.GONE);
                stateTv.setVisibility(View.VISIBLE);
                stateTv.setTextColor(ContextCompat.getColor(context, R.color.app_base_green));
                stateTv.setText(R.string.ask_list_state_waiting);
            } else if ("quoted".equals(item.getAskState())) {
                itemState = SELLER_HAVE_QUOTE_NO_DICKER_STATE;
                setStateView(itemState);
                actionTv.setVisibility(View.VISIBLE);
                actionTv.setTextColor(ContextCompat.getColor(context, R.color.black));
                actionTv.setBackgroundResource(R.drawable.bg_seller_list_item_action_self_pending);
                actionTv.setText(R.string.seller_list_state_confirm_counter);
                stateTv.setVisibility(View.GONE);
            } else if ("bargaining".equals(item.getAskState())) {
                itemState = SELLER_ALREADY_DICKER_WAIT_BUYER_DEAL_STATE;
                setStateView(itemState);
                actionTv.setVisibility(View.VISIBLE);
                actionTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                actionTv.setBackgroundResource(R.drawable.bg_seller_list_item_action_pending);
                actionTv.setText(R.string.seller_list_state_confirm_pending);
                stateTv.setVisibility(View.GONE);
            } else if ("refuse".equals(item.getAskState())) {
                itemState = SELLER_REJECT_STATE;
                refuseTagTv.setVisibility(View.VISIBLE);
                setStateView(itemState);
                actionTv.setVisibility(View.VISIBLE);
                actionTv.setTextColor(ContextCompat.getColor(context, R.color.black));
                actionTv.setBackgroundResource(R.drawable.bg_seller_list_item_action_self_pending);
                actionTv.setText(R.string.seller_list_state_confirm_counter);
                stateTv.setVisibility(View.GONE);
            } else if ("deal".equals(item.getAskState()) || "auditing".equals(item.getAskState())) {
                // "deal" and "auditing" share the accept code and differ only in the status label
                // text.
                itemState = SELLER_ACCEPT_STATE;
                setStateView(itemState);
                actionTv.setVisibility(View.GONE);
                stateTv.setVisibility(View.VISIBLE);
                stateTv.setTextColor(ContextCompat.getColor(context,
                        R.color.quote_ask_list_red));
                if ("deal".equals(item.getAskState())) {
                    stateTv.setText(R.string.seller_list_state_confirm_sold);
                } else {
                    stateTv.setText(R.string.buyer_list_state_sold_checking);
                }
            } else {
                // Any other state string, or null, falls back to the no-quote code with both the
                // action and the status hidden.
                itemState = SELLER_NO_QUOTE_STATE;
                setStateView(itemState);
                actionTv.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
            }
            
            //是否过期
            boolean isOutDate = item.getQuoteEndSeconds() == 0;
            // An end time of exactly 0 seconds counts as expired; any other value, negative
            // included, does not. This check runs after the state branches so that it can hide an
            // action button they just showed.
            if (isOutDate) {
                setExpireView(itemState, true);
                actionTv.setVisibility(View.GONE);
            } else {
                // setExpireView runs in both cases because the multi holder builds its nested list
                // there.
                setExpireView(itemState, false);
            }
            
        }
        
        /**
         * Receives one of the five state codes.
         */
        public abstract void setStateView(int state);
        
        private void setHaveQuoteNoDickerCommonView() {
        
        }
        
        public abstract void setExpireView(int state, boolean isOutDate);
        
        public abstract void setBaseView();
    }
    
    /**
     * Single-goods row. It binds the shared fields itself and delegates goods display to a
     * GoodsViewHolder built over the same row view, so both objects point at views in one layout.
     */
    static class SingleViewHolder extends CommonViewHolder {
        
        //商品bean
        private BuyerGoodsListBean mGoodsItemBean;
        private BuyerGoodsQuoteBean mCargoTradeQuote;
        private SellerListData mCargoItem;
        private GoodsViewHolder mGoodsViewHolder;
        private Context mContext;
        
        SingleViewHolder(Context context, View rootView, BuyerGoodsListBean bean, String marketCode, BuyerGoodsQuoteBean tradeQuote, SellerListData item) {
            mContext = context;
            mGoodsItemBean = bean;
            mGoodsViewHolder = new GoodsViewHolder(context, rootView, bean, marketCode);
            mCargoTradeQuote = tradeQuote;
            mCargoItem = item;
            // The goods holder was already created above with the same root view and binds its own
            // fields in its constructor; this binds the shared fields.
            ButterKnife.bind(this, rootView);
        }
        
        @Override
        public void setStateView(int state) {
            // Only the first quote detail of the trade quote is used. A missing trade quote, a
            // missing list or an empty list passes null, which sends the goods holder down its
            // no-quote path.
            BuyerGoodsQuoteBean quote = null;
            if (mCargoTradeQuote != null && mCargoTradeQuote.getQuoteDetailList() != null && mCargoTradeQuote.getQuoteDetailList().size() > 0) {
                quote = mCargoTradeQuote.getQuoteDetailList().get(0);
            }
            // isWaiting is true only for the "waiting" state string, and the goods bean's expected
            // price is the fallback price shown in that case.
            mGoodsViewHolder.setStateView(state, quote, "waiting".equals(mCargoItem.getAskState()), mGoodsItemBean.getExpectPriceVo());
        }
        
        /**
         * The state code is ignored here; only the expired label depends on the flag.
         */
        @Override
        public void setExpireView(int state, boolean isOutDate) {
            mGoodsViewHolder.setExpireView(isOutDate);
        }
        
        @Override
        public void setBaseView() {
            CommonUtil.setCover(mContext, mGoodsItemBean.getAskCover(), mGoodsItemBean.getAskCoverFile(), mGoodsViewHolder.coverImg, mGoodsViewHolder.videoPlayImg, true);
            
            // Tapping the cover opens an image pager for the same goods bean.
            mGoodsViewHolder.coverImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.startImageViewPager(mContext, mGoodsItemBean);
                }
            });
            
            // Builds a two-part title: category text in white, then weight in orange, both 14sp.
            // For example, with category text C and weightLbs 20 in a market where
            // CommonUtil.needUseLbsWeightOrPrice is true, it reads "C  20 LBS"; otherwise the
            // weight ends in " MT". A null category leaves only the weight part.
            String countAndCategory = mGoodsItemBean.getCategoryDict() != null ? mGoodsItemBean.getCategoryDict().toString() : "";
            String weightStr = CommonUtil.needUseLbsWeightOrPrice(
                    mGoodsViewHolder.mMarket) ? "  " + mGoodsItemBean.getWeightLbs() + " LBS" : "  " + mGoodsItemBean.getWeight() + " MT";
            Spannable spannableCountCategory = SpannableBuilder.create(mContext)
                    .append(countAndCategory, R.dimen.cm_sp_14, R.color.white)
                    .append(weightStr, R.dimen.cm_sp_14, R.color.quote_base_orange)
                    .build();
            mGoodsViewHolder.mainTittleTv.setText(spannableCountCategory);
            // Single rows always hide the subtitle.
            mGoodsViewHolder.subTittleTv.setVisibility(View.GONE);
        }
        
        /**
         * Replaces only this holder's bean; the GoodsViewHolder keeps the bean it was given at
         * construction.
         */
        public void setGoodsItemBean(BuyerGoodsListBean goodsItemBean) {
            mGoodsItemBean = goodsItemBean;
        }
    }
    
    /**
     * Multi-goods row: the shared fields come from the common binding, and the goods are listed by
     * a nested RecyclerView. Its state and base hooks are empty, and all per-goods work happens in
     * setExpireView.
     */
    static class MultiViewHolder extends CommonViewHolder {
        
        @BindView(R.id.multi_recycler_view)
        RecyclerView multiRecyclerView;
        @BindView(R.id.more_ellipsize_tv)
        TextView moreEllipsizeTv;
        @BindView(R.id.multi_info_ll)
        LinearLayout multiInfoLl;
        private Context mContext;
        private BuyerGoodsQuoteBean mCargoTradeQuote;
        private SellerListData mItemData;
        
        
        /**
         * The trade quote is read once here and later passed to the nested adapter.
         */
        MultiViewHolder(Context context, View rootView, SellerListData item) {
            mContext = context;
            mItemData = item;
            mCargoTradeQuote = item.getTradeQuote();
            ButterKnife.bind(this, rootView);
        }
        
        
        @Override
        public void setExpireView(int state, boolean isOutDate) {
            // The "more" label appears only with more than three details: 4 shows it, 3 hides it.
            if (mItemData.getAskDetailList().size() > 3) {
                moreEllipsizeTv.setVisibility(View.VISIBLE);
            } else {
                moreEllipsizeTv.setVisibility(View.GONE);
            }
            // A new layout manager and adapter are created on every bind, replacing whatever the
            // recycled row held. The expiry flag is passed down to the nested adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            SellerMultiSubGoodsAdapter sellerMultiSubGoodsAdapter = new SellerMultiSubGoodsAdapter(mContext,
                    mItemData.getAskDetailList(),
                    isOutDate, mItemData.getMarket(), mCargoTradeQuote, mItemData);
            // A tap on any nested row opens the multi-ask detail screen for this ask, whatever the
            // position.
            sellerMultiSubGoodsAdapter.setCallback(new ClickCallback() {
                @Override
                public void onItemClick(int position) {
                    MultAskDetailSellerActivity.newInstance(mContext, mItemData.getAskId());
                }
            });
            multiRecyclerView.setLayoutManager(linearLayoutManager);
            // The divider is added only when the list has no decoration yet, because adding one on
            // every bind of a recycled row would stack the spacing. It adds 10dp of transparent
            // space.
            if (multiRecyclerView.getItemDecorationCount() == 0) {
                multiRecyclerView.addItemDecoration(new DividerItemDecoration(
                        mContext,
                        0,
                        DensityUtil.dp2px(mContext, 10),
                        ContextCompat.getColor(mContext, R.color.transparent)));
            }
            multiRecyclerView.setAdapter(sellerMultiSubGoodsAdapter);
        }
        
        @Override
        public void setStateView(int state) {
        
        }
        
        @Override
        public void setBaseView() {
        
        }
        
    }
    
    /**
     * Price and goods area for single rows, wrapping the row view. Its setStateView decides which
     * of the price areas inside priceInfoFl are shown.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.cover_img)
        RoundedImageView coverImg;
        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;
        @BindView(R.id.expire_tv)
        TextView expireTv;
        @BindView(R.id.main_tittle_tv)
        TextView mainTittleTv;
        @BindView(R.id.sub_tittle_tv)
        TextView subTittleTv;
        
        @BindView(R.id.quote_price_tv)
        TextView quotePriceTv;
        @BindView(R.id.dicker_quote_price_tv)
        TextView dickerQuotePriceTv;
        @BindView(R.id.dicker_price_tv)
        TextView dickerPriceTv;
        @BindView(R.id.dicker_ll)
        LinearLayout dickerLl;
        
        @BindView(R.id.accept_price_ll)
        LinearLayout acceptPriceLl;
        @BindView(R.id.accept_tag_img)
        ImageView acceptTagImg;
        @BindView(R.id.accept_price_tv)
        TextView acceptPriceTv;
        
        @BindView(R.id.price_info_fl)
        FrameLayout priceInfoFl;
        
        @BindView(R.id.receive_quote_ll)
        LinearLayout receiveQuoteLl;
        @BindView(R.id.receive_top_fix_price_tv)
        TextView receiveTopFixPriceTv;
        @BindView(R.id.receive_top_dynamic_price_tv)
        TextView receiveTopDynamicPriceTv;
        
        
        @BindView(R.id.middle_stripe_line)
        View middleStripeLine;
        @BindView(R.id.rec_rl_content)
        RelativeLayout recRlContent;
        
        //商品bean
        private BuyerGoodsListBean mGoodsItemBean;
        private String mMarket;
        private Context mContext;
        
        /**
         * mMarket is the market code used for every price string and, in SingleViewHolder, for
         * choosing the weight unit.
         */
        GoodsViewHolder(Context context, View rootView, BuyerGoodsListBean bean, String marketCode) {
            super(rootView);
            mContext = context;
            mGoodsItemBean = bean;
            mMarket = marketCode;
            ButterKnife.bind(this, rootView);
        }
        
        public void setBaseView() {
            // Glide loads only when a cover URL is set. The category must be non-null, because
            // toString is called on it directly.
            if (!TextUtils.isEmpty(mGoodsItemBean.getAskCover())) {
                Glide.with(mContext).load(mGoodsItemBean.getAskCover()).placeholder(R.drawable.no_photo).into(coverImg);
            }
            mainTittleTv.setText(mGoodsItemBean.getCategoryDict().toString());
            subTittleTv.setVisibility(View.GONE);
        }
        
        public void setStateView(int state, BuyerGoodsQuoteBean goodsItemBean, boolean isWaiting, PriceVoBean defaultExpectBean) {
            // Clears only the strike-through bit and keeps the other paint flags, so a reused row
            // does not keep a struck-out price from an earlier bind.
            dickerQuotePriceTv.setPaintFlags(dickerQuotePriceTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // With a quote, the state code and the quote decide the price area. Without one, only
            // a waiting ask with an expected price shows anything, as a one-time offer line.
            if (goodsItemBean != null) {
                switch (state) {
                    case SELLER_NO_QUOTE_STATE:
                        // Hidden by default in this state; it reappears only when the quote
                        // carries a counter offer, shown as "counter: price".
                        priceInfoFl.setVisibility(View.GONE);
                        if (goodsItemBean.getDicker() != null) {
                            priceInfoFl.setVisibility(View.VISIBLE);
                            receiveQuoteLl.setVisibility(View.GONE);
                            quotePriceTv.setVisibility(View.GONE);
                            dickerLl.setVisibility(View.VISIBLE);
                            dickerQuotePriceTv.setVisibility(View.GONE);
                            middleStripeLine.setVisibility(View.GONE);
                            dickerPriceTv.setVisibility(View.VISIBLE);
                            if (goodsItemBean.getDicker() != null) {
                                dickerPriceTv.setText(mContext.getString(R.string.ask_price_dialog_counter)
                                        + ": " + CommonUtil.getPriceStrFromPriceVo(
                                        mMarket,
                                        goodsItemBean.getDicker().getPriceVo(), false));
                            } else {
                                dickerPriceTv.setText("");
                            }
                            acceptPriceLl.setVisibility(View.GONE);
                        }
                        break;
                    case SELLER_HAVE_QUOTE_NO_DICKER_STATE:
                        setHaveQuoteNoDickerCustomView();
                        break;
                    case SELLER_ALREADY_DICKER_WAIT_BUYER_DEAL_STATE:
                        priceInfoFl.setVisibility(View.VISIBLE);
                        receiveQuoteLl.setVisibility(View.GONE);
                        quotePriceTv.setVisibility(View.GONE);
                        dickerLl.setVisibility(View.VISIBLE);
                        // CommonUtil.setQuoteDickerView fills the counter-offer row for this
                        // market.
                        CommonUtil.setQuoteDickerView(
                                mContext,
                                dickerQuotePriceTv,
                                middleStripeLine,
                                dickerPriceTv,
                                goodsItemBean,
                                false,
                                mMarket,
                                true, null);
                        acceptPriceLl.setVisibility(View.GONE);
                        break;
                    case SELLER_REJECT_STATE:
                        setHaveQuoteNoDickerCustomView();
                        break;
                    case SELLER_ACCEPT_STATE:
                        priceInfoFl.setVisibility(View.VISIBLE);
                        receiveQuoteLl.setVisibility(View.GONE);
                        quotePriceTv.setVisibility(View.GONE);
                        dickerLl.setVisibility(View.GONE);
                        acceptPriceLl.setVisibility(View.VISIBLE);
                        // The deal price is the quote's own price, formatted into the deal-price
                        // string resource.
                        acceptPriceTv.setText(mContext.getString(R.string.ask_detail_deal_price,
                                CommonUtil.getPriceStrFromPriceVo(mMarket, goodsItemBean.getPriceVo(), false)));
                        acceptTagImg.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            } else {
                switch (state) {
                    case SELLER_NO_QUOTE_STATE:
                        priceInfoFl.setVisibility(View.GONE);
                        // Both conditions are needed: the line appears only for the "waiting"
                        // state and only when an expected price exists.
                        if (isWaiting && defaultExpectBean != null) {
                            priceInfoFl.setVisibility(View.VISIBLE);
                            receiveQuoteLl.setVisibility(View.GONE);
                            quotePriceTv.setVisibility(View.GONE);
                            dickerLl.setVisibility(View.VISIBLE);
                            dickerQuotePriceTv.setVisibility(View.VISIBLE);
                            middleStripeLine.setVisibility(View.GONE);
                            dickerPriceTv.setVisibility(View.GONE);
                            dickerQuotePriceTv.setText(mContext.getString(R.string.one_time_offer)
                                    + ": " + CommonUtil.getPriceStrFromPriceVo(
                                    mMarket,
                                    defaultExpectBean, false));
                            acceptPriceLl.setVisibility(View.GONE);
                        }
                        break;
                    case SELLER_HAVE_QUOTE_NO_DICKER_STATE:
                        setHaveQuoteNoDickerCustomView();
                        break;
                    case SELLER_ALREADY_DICKER_WAIT_BUYER_DEAL_STATE:
                        // Without a quote, the bargaining and accept states change nothing in the
                        // price area.
                        break;
                    case SELLER_REJECT_STATE:
                        setHaveQuoteNoDickerCustomView();
                        break;
                    case SELLER_ACCEPT_STATE:
                        break;
                    default:
                        break;
                }
                
            }
        }
        
        /**
         * Shared by the quoted and refused states. The received-quote row shows the top prices
         * from the goods bean's map, and the other price rows are hidden.
         */
        private void setHaveQuoteNoDickerCustomView() {
            priceInfoFl.setVisibility(View.VISIBLE);
            receiveQuoteLl.setVisibility(View.VISIBLE);
            setTopPriceView(mContext, receiveTopFixPriceTv, receiveTopDynamicPriceTv, mGoodsItemBean.getTopQuoteDetailMap(), mMarket);
            quotePriceTv.setVisibility(View.GONE);
            dickerLl.setVisibility(View.GONE);
            acceptPriceLl.setVisibility(View.GONE);
        }
        
        /**
         * Only the expired label depends on this flag here.
         */
        public void setExpireView(boolean isOutDate) {
            if (isOutDate) {
                expireTv.setVisibility(View.VISIBLE);
            } else {
                expireTv.setVisibility(View.GONE);
            }
        }
        
        public void setGoodsItemBean(BuyerGoodsListBean goodsItemBean) {
            mGoodsItemBean = goodsItemBean;
        }
    }
    
    
    /**
     * Walks the map in insertion order. The "FIXED" entry fills the fixed-price line, and every
     * other entry joins the dynamic line, separated by "/". For example, entries FIXED→a, K1→b,
     * K2→c give fixed "a" and dynamic "b/c". A null map clears both lines, so a reused row shows
     * no old prices.
     */
    private static void setTopPriceView(Context context, TextView fixTv, TextView dynamicTv, LinkedHashMap<String, QuotePriceTypeData> map, String marketCode) {
        if (map != null) {
            String fixPrice = "";
            String dynamicPrice = "";
            // i counts only the non-fixed entries, so the first of them gets no leading slash even
            // when "FIXED" came before it.
            int i = 0;//循环便利linkedhashMap来拼接数据
            for (Map.Entry<String, QuotePriceTypeData> entry : map.entrySet()) {
                
                if ("FIXED".equals(entry.getKey())) {
                    fixPrice = CommonUtil.getPriceStrFromPriceVo(marketCode, entry.getValue().getPriceVo(), false);
                } else {
                    String curPrice = CommonUtil.getPriceStrFromPriceVo(marketCode, entry.getValue().getPriceVo(), false);
                    if (i == 0) {
                        dynamicPrice = dynamicPrice + curPrice;
                    } else {
                        dynamicPrice = dynamicPrice + "/" + curPrice;
                    }
                    i++;
                }
                
            }
            // Each line gets its resource text only when its part is non-empty; otherwise its text
            // is cleared.
            if (!TextUtils.isEmpty(fixPrice)) {
                fixTv.setText(context.getString(R.string.top_fix_price, fixPrice));
            } else {
                fixTv.setText("");
            }
            if (!TextUtils.isEmpty(dynamicPrice)) {
                dynamicTv.setText(context.getString(R.string.top_dyn_price, dynamicPrice));
            } else {
                dynamicTv.setText("");
            }
        } else {
            fixTv.setText("");
            dynamicTv.setText("");
        }
        
    }
    
}
