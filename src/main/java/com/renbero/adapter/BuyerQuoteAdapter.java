/*
 * Shows a buyer's inquiry rows in a RecyclerView using three item types, each registered to its
 * own layout. convert dispatches on view type. Single-cargo rows build a SingleViewHolder, which
 * wraps a GoodsViewHolder over the same item view. Multi-cargo rows build a MultiViewHolder, which
 * fills a nested list with BuyerMultiSubGoodsAdapter, and expire-tip rows get no binding.
 * CommonViewHolder.initView derives one of eight state codes from the ask state, the user's own
 * quote and the trade quote, then calls setBaseView, setStateView and setExpireView in that order.
 * Fresh holder objects are made on every bind over the recycled item view, so views are set
 * explicitly each pass rather than assumed fresh.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbero.R;
import com.renbero.activity.ContractDetailActivity;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.BuyerListData;
import com.renbero.bean.PriceVoBean;
import com.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.common.SpannableBuilder;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.StatisticUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * LoadMoreModule opts the adapter into the quick-adapter library's load-more support. Rows are
 * BuyerListData.RowsBean, whose item type selects one of the layouts registered in the
 * constructor.
 */
public class BuyerQuoteAdapter extends BaseMultiItemQuickAdapter<BuyerListData.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * State codes are produced by CommonViewHolder.initView and consumed by the setStateView and
     * setExpireView hooks. They are compared only by equality, so each must stay distinct. UNQUOTE
     * is also the fallback when no branch assigns another code.
     */
    public static final int BUYER_UNQUOTE_STATE = 0;
    /**
     * Set when my quote on an open ask is in the waiting state.
     */
    public static final int BUYER_ALREADY_QUOTE_STATE = 1;
    /**
     * Set when my quote on an open ask is confirm or dicker; the header then shows the pending
     * action.
     */
    public static final int BUYER_RECEIVE_DICKER_STATE = 2;
    /**
     * Set when the ask is deal and the trade quote's buyer id equals the logged-in account id.
     */
    public static final int BUYER_BOUGHT_STATE = 3;

    //我已成交非当前登录方(我已经卖出,但未上传成交报告)
    public static final int BUYER_SELL_STATE = 4;
    /**
     * Set when my quote on an open ask is refuse.
     */
    public static final int BUYER_REFUSE_STATE = 5;

    //我已成交为当前登录方,上传成交报告后，且询价单还未归档
    public static final int BUYER_BOUGHT_CHECKING_STATE = 6;

    //我已成交非当前登录方,上传成交报告后，且询价单还未归档
    public static final int BUYER_SELLER_CHECKING_STATE = 7;

    //询价单类型，显示单个货和多个货的场景
    public interface BuyerItemShowType {
        /**
         * Each value is mapped to a layout in the constructor. convert fills only SINGLE and
         * MULTI, so SEARCH_EXPIRE_TIP rows show their layout as inflated.
         */
        int SINGLE = 0;
        int MULTI = 1;
        int SEARCH_EXPIRE_TIP = 2;
    }

    /**
     * Used for strings, colours and images, and for starting activities from the holders.
     */
    private Context mContext;

    /**
     * Passed to every holder. On expired asks it decides whether wantBuyTv shows, and multi rows
     * forward it to MultiBuyerQuoteDetailActivity.
     */
    private boolean mNeedShowWantBuy;

    /**
     * Handed to each holder's initView on every bind.
     */
    private CommonProgressDialog mCommonProgressDialog;

    public BuyerQuoteAdapter(int showType,
                             List<BuyerListData.RowsBean> askList,
                             Context context,
                             Handler mainCallBack,
                             FragmentManager fragmentManager,
                             boolean hasBeenExpire,
                             boolean needShowWantMe,
                             CommonProgressDialog commonProgressDialog) {
        // askList becomes the adapter's data. The three layouts below must be registered before
        // the first bind, because every row's type needs a layout to inflate.
        super(askList);
        addItemType(BuyerItemShowType.SINGLE, R.layout.item_quote_ask_list_single);
        addItemType(BuyerItemShowType.MULTI, R.layout.item_quote_ask_list_multi);
        addItemType(BuyerItemShowType.SEARCH_EXPIRE_TIP, R.layout.item_search_tip);
        mContext = context;
        mNeedShowWantBuy = needShowWantMe;
        mCommonProgressDialog = commonProgressDialog;
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyerListData.RowsBean item) {
        // A new holder object is built on each call and bound to holder.itemView. Nothing from a
        // previous row survives except what the views themselves still show.
        switch (holder.getItemViewType()) {
            case BuyerItemShowType.SINGLE:
                showSingleView(holder, item);
                break;

            case BuyerItemShowType.MULTI:
                showMultiView(holder, item);
                break;

            // SEARCH_EXPIRE_TIP and any other type fall through here, so their layout is left as
            // inflated.
            default:
                break;
        }

    }


    /**
     * Single rows read only the first entry of getAskDetailList, so that list must hold at least
     * one cargo or get(0) throws.
     */
    private void showSingleView(BaseViewHolder holder, BuyerListData.RowsBean item) {
        SingleViewHolder singleViewHolder = new SingleViewHolder(
                mContext,
                holder.itemView,
                item.getAskDetailList().get(0),
                item.getMarket(),
                item.getTradeQuote(),
                item.getMyQuote(),
                item);
        // initView drives the whole bind; the constructor only stores data and binds views.
        singleViewHolder.initView(mContext, holder, item, mNeedShowWantBuy, mCommonProgressDialog);
    }

    private void showMultiView(BaseViewHolder holder, BuyerListData.RowsBean item) {
        // Unlike single rows, the whole row object is passed in, and the multi holder reads the
        // detail list, market and quotes from it directly.
        MultiViewHolder multiViewHolder = new MultiViewHolder(mContext, holder.itemView, item, mNeedShowWantBuy);
        multiViewHolder.initView(mContext, holder, item, mNeedShowWantBuy, mCommonProgressDialog);
    }


    /**
     * Holder for the expire-tip layout; its constructor only binds expire_tip_tv.
     */
    static class ExpireViewHolder {
        @BindView(R.id.expire_tip_tv)
        TextView expire_tip_tv;

        ExpireViewHolder(Context context, View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared header of single and multi rows: title, tags, action button and status text. initView
     * computes the row's state and calls the three abstract hooks, so subclasses render the cargo
     * part without repeating the state logic.
     */
    static abstract class CommonViewHolder {
        @BindView(R.id.product_name)
        TextView productName;

        @BindView(R.id.latest_tag_tv)
        TextView latestTagTv;

        @BindView(R.id.action_tv)
        TextView actionTv;

        @BindView(R.id.want_buy_tv)
        TextView wantBuyTv;

        @BindView(R.id.quote_numb_tv)
        TextView quoteNumbTv;

        @BindView(R.id.state_tv)
        TextView stateTv;

        @BindView(R.id.show_price_ll)
        LinearLayout show_price_ll;

        @BindView(R.id.origin_country_tv)
        TextView originCountryTv;

        @BindView(R.id.refuse_tag_tv)
        TextView refuseTagTv;

        @BindView(R.id.shop_tag_img)
        ImageView shopTagImg;
        /**
         * Logistics entry. Its visibility also tells the click callback of MultiViewHolder which
         * detail screen to open.
         */
        @BindView(R.id.order_tracing_tv)
        TextView orderTracingTv;


        /**
         * The order of steps matters. setBaseView runs before setStateView, so a bought single row
         * can overwrite the title. setExpireView runs last, after orderTracingTv's visibility has
         * been settled for this row.
         */
        void initView(Context context, BaseViewHolder holder, BuyerListData.RowsBean item, boolean needShowWantBuy, CommonProgressDialog commonProgressDialog) {
            // Hidden at the start of every bind because the item view is recycled.
            show_price_ll.setVisibility(View.GONE);

            // Both branches set visibility so a recycled view does not keep the previous row's
            // shop badge.
            if (item.isShopVerify()) {
                shopTagImg.setVisibility(View.VISIBLE);
            } else {
                shopTagImg.setVisibility(View.GONE);
            }

            //初始化标题，产地，报价数
            if (CommonUtil.isChineseLanguage()) {
                productName.setText(item.getAskNameZh());
            } else {
                productName.setText(item.getAskName());
            }

            // Rows without an origin dictionary hide the country label instead of showing stale
            // text.
            if (item.getOriginCountryDict() != null) {
                originCountryTv.setVisibility(View.VISIBLE);
                originCountryTv.setText(item.getOriginCountryDict().toString());
            } else {
                originCountryTv.setVisibility(View.GONE);
            }

            quoteNumbTv.setText(item.getQuoteCount() + context.getString(R.string.askdetail_offers_tv));

            //最新图标
            boolean isLatest = item.getClickCount() == 0 ? true : false;
            if (isLatest && item.getQuoteEndSeconds() != 0) {
                latestTagTv.setVisibility(View.VISIBLE);
            } else {
                latestTagTv.setVisibility(View.GONE);
            }

            //初始化cover,货名，重量，价格
            setBaseView();

            // Only these two ask states count as closed. Any other value, including null, takes
            // the open-ask path.
            boolean isDeal = "deal".equals(item.getAskState());
            boolean checking = "auditing".equals(item.getAskState());

            // Stays UNQUOTE unless a branch below assigns a state. This is the value later passed
            // to setExpireView.
            int areadyQuoteState = BUYER_UNQUOTE_STATE;

            // Reset to red because the bought branch turns it white and the view may be reused.
            stateTv.setTextColor(ContextCompat.getColor(context, R.color.red));

            //隐藏查询物流额入口
            orderTracingTv.setVisibility(View.GONE);

            // Open ask: the action button reflects my quote.
            if (!isDeal && !checking) {//未成交
                // A quote state outside waiting, confirm, dicker and refuse matches none of the
                // inner branches. In that case setStateView is not called, the state stays
                // UNQUOTE, and the action and status views keep what they last showed.
                if (item.getMyQuote() != null && !"unquote".equals(item.getMyQuote().getQuoteState())) {//我已报价
                    if (item.getMyQuote() != null && "waiting".equals(item.getMyQuote().getQuoteState())) {//我已报价，后续无更新操作
                        setStateView(BUYER_ALREADY_QUOTE_STATE);
                        updatePriceView();
                        areadyQuoteState = BUYER_ALREADY_QUOTE_STATE;
                    } else if (item.getMyQuote() != null && ("confirm".equals(item.getMyQuote().getQuoteState()) || "dicker".equals(item.getMyQuote().getQuoteState()))) {//我已还价
                        // Confirm and dicker share the pending button and hide the status text.
                        areadyQuoteState = BUYER_RECEIVE_DICKER_STATE;
                        setStateView(areadyQuoteState);
                        actionTv.setVisibility(View.VISIBLE);
                        actionTv.setBackgroundResource(R.drawable.bg_buyer_list_item_action_pending);
                        actionTv.setText(R.string.buyer_list_state_pending);
                        stateTv.setVisibility(View.GONE);
                    } else if (item.getMyQuote() != null && "refuse".equals(item.getMyQuote().getQuoteState())) {//我的询价已拒绝
                        // A refused quote still offers the update button, through updatePriceView.
                        areadyQuoteState = BUYER_REFUSE_STATE;
                        setStateView(areadyQuoteState);
                        updatePriceView();
                    }
                } else {//未报价
                    // No quote yet, or unquote: show the quote button.
                    actionTv.setVisibility(View.VISIBLE);
                    actionTv.setBackgroundResource(R.drawable.bg_buyer_list_item_action_quote);
                    actionTv.setText(R.string.buyer_list_quote);
                    stateTv.setVisibility(View.GONE);
                    setStateView(BUYER_UNQUOTE_STATE);
                }
            } else {
                // Closed ask, either deal or auditing.
                if (item.getTradeQuote() != null) {
                    // Ownership is decided by comparing the trade quote's buyer id with the
                    // logged-in account id.
                    boolean isMine = item.getTradeQuote().getBuyerUserId() == DataUtil.getInstance().getAccountId();
                    if (isMine) {
                        if (!checking) {
                            areadyQuoteState = BUYER_BOUGHT_STATE;
                        } else {
                            areadyQuoteState = BUYER_BOUGHT_CHECKING_STATE;
                        }

                        setStateView(areadyQuoteState);

                        actionTv.setVisibility(View.GONE);
                        stateTv.setVisibility(View.VISIBLE);

                        // Bought rows show the deal time in white. The checking variant keeps the
                        // red set above and shows a checking label.
                        if (areadyQuoteState == BUYER_BOUGHT_STATE) {
                            stateTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                            stateTv.setText(item.getDealTime());
                        } else {
                            stateTv.setText(R.string.buyer_list_state_sold_checking);
                        }

                        //显示查询物流的入口
                        orderTracingTv.setVisibility(View.VISIBLE);
                        // Contract numbers are joined one per line, so C1 and C2 become two lines,
                        // and they replace the quote count. An empty list leaves the count text.
                        if (!CommonUtil.isListEmpty(item.getContractNos())) {
                            String contrctNo = "";
                            for (int i = 0; i < item.getContractNos().size(); i++) {
                                if (i == 0) {
                                    contrctNo = item.getContractNos().get(i);
                                } else {
                                    contrctNo += "\n" + item.getContractNos().get(i);
                                }
                            }
                            quoteNumbTv.setText(contrctNo);
                        }
                    } else {
                        // Someone else got the deal. The status text says sold, or while auditing,
                        // that another party is checking.
                        if (!checking) {
                            areadyQuoteState = BUYER_SELL_STATE;
                            stateTv.setText(R.string.buyer_list_state_sold);
                            stateTv.setVisibility(View.VISIBLE);
                        } else {
                            areadyQuoteState = BUYER_SELLER_CHECKING_STATE;
                            stateTv.setText(R.string.buyer_list_state_other_checking);
                            stateTv.setVisibility(View.VISIBLE);
                        }
                        setStateView(areadyQuoteState);

                        actionTv.setVisibility(View.GONE);
                    }
                } else {
                    // Closed without a trade quote: the state stays UNQUOTE and both the action
                    // and status views are hidden.
                    setStateView(areadyQuoteState);
                    actionTv.setVisibility(View.GONE);
                    stateTv.setVisibility(View.GONE);
                }
            }

            //到期图标
            boolean hasExpire = item.getQuoteEndSeconds() == 0 ? true : false;
            if (hasExpire) {
                setExpireView(areadyQuoteState, true);
                actionTv.setVisibility(View.GONE);
                if (needShowWantBuy) {
                    wantBuyTv.setVisibility(View.VISIBLE);
                } else {
                    wantBuyTv.setVisibility(View.GONE);
                }
            } else {
                setExpireView(areadyQuoteState, false);
                wantBuyTv.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the update-quote button in the quote style and hides the status text; used for
         * waiting and refused quotes.
         */
        void updatePriceView() {
            actionTv.setVisibility(View.VISIBLE);
            actionTv.setBackgroundResource(R.drawable.bg_buyer_list_item_action_quote);
            actionTv.setText(R.string.buyer_list_update);
            stateTv.setVisibility(View.GONE);
        }


        /**
         * Cargo cover and title; called before the state is computed.
         */
        public abstract void setBaseView();

        /**
         * Receives the computed state code.
         */
        public abstract void setStateView(int state);

        /**
         * Called last, with the same state and whether the ask has expired.
         */
        public abstract void setExpireView(int state, boolean hasExpire);

    }


    /**
     * Single-cargo row. It combines the shared header with a GoodsViewHolder bound to the same
     * item view for the cargo widgets.
     */
    static class SingleViewHolder extends CommonViewHolder {
        private Context mContext;
        private BuyerGoodsListBean mGoodsItemBean;
        private String mMarket;
        private GoodsViewHolder mGoodsViewHolder;
        /**
         * The row's whole trade quote and my quote; setStateView takes the first detail of each.
         */
        private BuyerGoodsQuoteBean mCargoTradeQuote;
        private BuyerGoodsQuoteBean mMyCargoQuote;
        private BuyerListData.RowsBean mCargoBean;

        SingleViewHolder(Context context,
                         View view,
                         BuyerGoodsListBean item,
                         String market,
                         BuyerGoodsQuoteBean tradeQuote,
                         BuyerGoodsQuoteBean myQuote,
                         BuyerListData.RowsBean cargoBean) {
            mContext = context;
            mGoodsItemBean = item;
            mMarket = market;
            // GoodsViewHolder binds its own fields on the same view tree, so both holders
            // reference views of one layout.
            mGoodsViewHolder = new GoodsViewHolder(context, view, item, market);
            mCargoTradeQuote = tradeQuote;
            mMyCargoQuote = myQuote;
            mCargoBean = cargoBean;
            // Binds the inherited header fields, which initView needs.
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the cover and a title built from category and weight.
         */
        @Override
        public void setBaseView() {
            // Drawing the cover, including the video-play icon, is handed to CommonUtil with both
            // the cover and the cover file.
            CommonUtil.setCover(mContext, mGoodsItemBean.getAskCover(), mGoodsItemBean.getAskCoverFile(), mGoodsViewHolder.coverImg, mGoodsViewHolder.videoPlayImg, true);
            // Tapping the cover opens the image pager for this cargo.
            mGoodsViewHolder.coverImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtil.startImageViewPager(mContext, mGoodsItemBean);
                }
            });

            String weightStr = "";

            //询价单可能存在重量未填
            String cat = "";
            // A missing category gives an empty category part rather than an exception.
            if (mGoodsItemBean.getCategoryDict() != null) {
                cat = mGoodsItemBean.getCategoryDict().toString();
            }

            // The unit follows the market. For example, weightLbs 4400 gives two spaces then 4400
            // LBS, otherwise weight 2 gives two spaces then 2 MT. The leading spaces separate the
            // weight from the category.
            if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                weightStr = "  " + mGoodsItemBean.getWeightLbs() + " LBS";
            } else {
                weightStr = "  " + mGoodsItemBean.getWeight() + " MT";
            }

            // Category in white and weight in orange, both at the same 14sp dimension, appended in
            // that order.
            Spannable spannable = SpannableBuilder.create(mContext).append(cat, R.dimen.cm_sp_14, R.color.white).
                    append(weightStr, R.dimen.cm_sp_14, R.color.quote_base_orange).build();
            mGoodsViewHolder.mainTittleTv.setText(spannable);

            mGoodsViewHolder.subTittleTv.setVisibility(View.GONE);

        }

        /**
         * Takes the first detail of the trade quote and of my quote, or null when a quote or its
         * detail list is missing or empty, then lets GoodsViewHolder render the price block.
         */
        @Override
        public void setStateView(int state) {
            BuyerGoodsQuoteBean cargoTradeQuote = null;
            if (mCargoTradeQuote != null && mCargoTradeQuote.getQuoteDetailList() != null && mCargoTradeQuote.getQuoteDetailList().size() > 0) {
                cargoTradeQuote = mCargoTradeQuote.getQuoteDetailList().get(0);
            }

            BuyerGoodsQuoteBean cargoQuote = null;
            if (mMyCargoQuote != null && mMyCargoQuote.getQuoteDetailList() != null && mMyCargoQuote.getQuoteDetailList().size() > 0) {
                cargoQuote = mMyCargoQuote.getQuoteDetailList().get(0);
            }

            //查询该货是否成交
            boolean isDealCargo = "deal".equals(mCargoBean.getAskState());
            //查询用户的询价单是否报价
            boolean isQuoteAsk = mCargoBean.getMyQuote() != null && !("unquote".equals(mCargoBean.getMyQuote().getQuoteState()));

            // isDealCargo counts only deal, not auditing. The cargo's expected price is passed as
            // the one-time offer shown to users who have not quoted.
            mGoodsViewHolder.setStateView(state, cargoTradeQuote, cargoQuote, mMyCargoQuote, isDealCargo, isQuoteAsk, mGoodsItemBean.getExpectPriceVo());


            // For my own completed deal, the title is rebuilt with the dealt weight, replacing the
            // one from setBaseView.
            if (state == BUYER_BOUGHT_STATE) {
                BuyerQuoteAdapter.setSingleBoughtWeight(mContext, mCargoBean, mGoodsItemBean, mMarket, mGoodsViewHolder.mainTittleTv);
            }
        }


        /**
         * The state is ignored; only the expiry flag reaches the goods holder.
         */
        @Override
        public void setExpireView(int state, boolean hasExpire) {
            mGoodsViewHolder.setExpireView(hasExpire);
        }

        /**
         * Changes only this holder's cargo; the GoodsViewHolder keeps the one it was built with.
         */
        public void setGoodsItemBean(BuyerGoodsListBean goodsItemBean) {
            mGoodsItemBean = goodsItemBean;
        }
    }

    /**
     * Multi-cargo row. The cargo list is drawn by a nested RecyclerView, so the base and state
     * hooks do nothing and all cargo rendering happens in setExpireView.
     */
    static class MultiViewHolder extends CommonViewHolder {
        private Context mContext;
        private BuyerListData.RowsBean mItemData;
        private BuyerGoodsQuoteBean mCargoTradeQuote;
        private BuyerGoodsQuoteBean mMyCargoQuote;
        @BindView(R.id.multi_recycler_view)
        RecyclerView multiRecyclerView;
        @BindView(R.id.more_ellipsize_tv)
        TextView moreEllipsizeTv;
        @BindView(R.id.multi_info_ll)
        LinearLayout multiInfoLl;

        private boolean mNeedShowWant;

        MultiViewHolder(Context context, View view, BuyerListData.RowsBean item, boolean needShowWant) {
            mContext = context;
            mItemData = item;
            // Quotes are read once here; setItemData does not refresh them.
            mCargoTradeQuote = item.getTradeQuote();
            mMyCargoQuote = item.getMyQuote();
            mNeedShowWant = needShowWant;
            ButterKnife.bind(this, view);
        }

        @Override
        public void setBaseView() {
        }


        @Override
        public void setStateView(int state) {

        }

        /**
         * Builds a fresh sub-adapter carrying the expiry flag on each bind.
         */
        @Override
        public void setExpireView(int state, boolean hasExpire) {

            // More than three cargo entries shows the ellipsis: four entries show it, three hide
            // it.
            if (mItemData.getAskDetailList().size() > 3) {
                moreEllipsizeTv.setVisibility(View.VISIBLE);
            } else {
                moreEllipsizeTv.setVisibility(View.GONE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            //查询该货是否成交
            boolean isDealCargo = "deal".equals(mItemData.getAskState());

            // The sub-adapter gets the full detail list, the expiry flag, the market, both quotes,
            // and whether the ask is deal.
            BuyerMultiSubGoodsAdapter multiAdapter =
                    new BuyerMultiSubGoodsAdapter(
                            mContext,
                            mItemData.getAskDetailList(),
                            hasExpire,
                            mItemData.getMarket(),
                            mCargoTradeQuote,
                            mMyCargoQuote,
                            isDealCargo);
            multiAdapter.setClickCallback(new ClickCallback() {
                @Override
                public void onItemClick(int position) {
                    // Visibility is read at click time. It is visible only when initView took the
                    // branch for a closed ask bought by me, so such rows open the contract view
                    // instead of the quote detail.
                    if (orderTracingTv.getVisibility() == View.VISIBLE) {//弹出合同详情
                        ContractDetailActivity.newInstance(mContext, mItemData);
                    } else {//弹出多货报价信息
                        MultiBuyerQuoteDetailActivity.newInstance(mContext, mItemData.getAskId(), mItemData.getMarket(), mNeedShowWant);
                    }
                }
            });

            multiRecyclerView.setLayoutManager(manager);
            // The RecyclerView survives across binds, so the 10dp transparent divider is added
            // only once. Without the check, every bind would add another spacing.
            if (multiRecyclerView.getItemDecorationCount() == 0) {
                multiRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0,
                        DensityUtil.dp2px(mContext, 10), ContextCompat.getColor(mContext, R.color.transparent)));
            }
            // Setting the new adapter replaces the previous row's sub-adapter.
            multiRecyclerView.setAdapter(multiAdapter);
        }

        /**
         * Changes the row used by setExpireView; the quotes captured in the constructor stay as
         * they were.
         */
        public void setItemData(BuyerListData.RowsBean itemData) {
            mItemData = itemData;
        }
    }

    /**
     * Field container for one cargo's widgets, and the renderer of its price block. It extends
     * RecyclerView.ViewHolder only to wrap a view; in this adapter it is built inside
     * SingleViewHolder rather than by the RecyclerView.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.cover_img)
        RoundedImageView coverImg;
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
        @BindView(R.id.deal_quote_price_tv)
        TextView dealQuotePriceTv;
        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;

        /**
         * Cargo used by setBaseView. mMarketStr selects the price format in each
         * getPriceStrFromPriceVo call below.
         */
        private BuyerGoodsListBean mGoodsItemBean;
        private String mMarketStr;

        GoodsViewHolder(Context context, View view, BuyerGoodsListBean item, String market) {
            super(view);
            mContext = context;
            mGoodsItemBean = item;
            mMarketStr = market;
            ButterKnife.bind(this, view);
        }

        /**
         * Loads the cover with Glide and a placeholder only when a cover URL exists; otherwise the
         * image keeps what it had. The title is the category text alone.
         */
        public void setBaseView() {
            if (!TextUtils.isEmpty(mGoodsItemBean.getAskCover())) {
                Glide.with(mContext)
                        .load(mGoodsItemBean.getAskCover())
                        .placeholder(R.drawable.no_photo)
                        .into(coverImg);
            }

            mainTittleTv.setText(mGoodsItemBean.getCategoryDict().toString());
            subTittleTv.setVisibility(View.GONE);
        }

        /**
         * Chooses which of the quote, counter, accepted-price and deal-price widgets show for the
         * given state. cargoTradeQuote and cargoQuote are single details, myCargoQuote is the
         * whole quote, and dealPrice is shown as a one-time offer.
         */
        public void setStateView(int state,
                                 BuyerGoodsQuoteBean cargoTradeQuote,
                                 BuyerGoodsQuoteBean cargoQuote,
                                 BuyerGoodsQuoteBean myCargoQuote,
                                 boolean isDealCargo,
                                 boolean isQuoteAsk,
                                 PriceVoBean dealPrice) {
            // Clears only the strike-through bit: flags with STRIKE_THRU set come back with that
            // bit off and the others kept, so a recycled view does not keep crossed-out text.
            dickerQuotePriceTv.setPaintFlags(dickerQuotePriceTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            // The icon and click listener are reset because soleButUnquote replaces both.
            acceptTagImg.setImageResource(R.drawable.counter_state_accept_oringe);
            acceptPriceLl.setOnClickListener(null);
            //报价
            if (state == BUYER_UNQUOTE_STATE) {
                priceInfoFl.setVisibility(View.GONE);
                if (isDealCargo && isQuoteAsk && cargoTradeQuote != null) {
                    priceInfoFl.setVisibility(View.VISIBLE);
                    receiveQuoteLl.setVisibility(View.GONE);
                    quotePriceTv.setVisibility(View.GONE);
                    dickerLl.setVisibility(View.GONE);
                    acceptPriceLl.setVisibility(View.VISIBLE);
                    dealQuotePriceTv.setVisibility(View.GONE);

                    // The trade price is formatted into the deal-price template, and the accept
                    // tag stays hidden here.
                    String priceStr = CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoTradeQuote.getPriceVo(), true);
                    acceptPriceTv.setText(mContext.getString(R.string.ask_detail_deal_price, priceStr));
                    acceptTagImg.setVisibility(View.GONE);

                } else if (cargoQuote != null && cargoQuote.getDicker() != null) {// 还价
                    priceInfoFl.setVisibility(View.VISIBLE);
                    receiveQuoteLl.setVisibility(View.GONE);
                    quotePriceTv.setVisibility(View.GONE);
                    dickerLl.setVisibility(View.VISIBLE);
                    if (cargoQuote.getDicker() != null) {
                        dickerQuotePriceTv.setVisibility(View.GONE);
                        middleStripeLine.setVisibility(View.GONE);
                        dickerPriceTv.setVisibility(View.VISIBLE);
                        if (cargoQuote.getDicker() != null) {
                            dickerPriceTv.setText(mContext.getString(R.string.ask_price_dialog_counter) + ": " + CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoQuote.getDicker().getPriceVo(), true));
                        } else {
                            dickerPriceTv.setText("");
                        }
                    }

                    acceptPriceLl.setVisibility(View.GONE);
                } else if (!isDealCargo && !isQuoteAsk && dealPrice != null) {
                    priceInfoFl.setVisibility(View.VISIBLE);
                    receiveQuoteLl.setVisibility(View.GONE);
                    quotePriceTv.setVisibility(View.GONE);
                    dickerLl.setVisibility(View.VISIBLE);

                    dickerQuotePriceTv.setVisibility(View.VISIBLE);
                    middleStripeLine.setVisibility(View.GONE);
                    dickerPriceTv.setVisibility(View.GONE);

                    dickerQuotePriceTv.setText(mContext.getString(R.string.one_time_offer) + ": " + CommonUtil.getPriceStrFromPriceVo(mMarketStr, dealPrice, true));

                    acceptPriceLl.setVisibility(View.GONE);
                } else {
                    dickerLl.setVisibility(View.GONE);
                    if (isDealCargo) {
                        soleButUnquote();
                    }
                }
                //已报价
            } else if (state == BUYER_ALREADY_QUOTE_STATE) {
                if (isDealCargo && isQuoteAsk) {
                    priceInfoFl.setVisibility(View.VISIBLE);
                    receiveQuoteLl.setVisibility(View.GONE);
                    quotePriceTv.setVisibility(View.GONE);
                    dickerLl.setVisibility(View.GONE);
                    acceptPriceLl.setVisibility(View.VISIBLE);

                    dealQuotePriceTv.setVisibility(View.VISIBLE);
                    dealQuotePriceTv.setText(mContext.getString(R.string.multi_quote) + ": " + CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoQuote.getPriceVo(), true));

                    if (cargoTradeQuote != null) {
                        String priceStr = CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoTradeQuote.getPriceVo(), true);
                        acceptPriceTv.setText(mContext.getString(R.string.ask_detail_deal_price, priceStr));
                        acceptTagImg.setVisibility(View.GONE);
                    } else {
                        acceptPriceTv.setText(mContext.getString(R.string.ask_detail_deal_price, ""));
                        acceptTagImg.setVisibility(View.GONE);
                    }
                } else {
                    priceInfoFl.setVisibility(View.VISIBLE);
                    receiveQuoteLl.setVisibility(View.GONE);
                    quotePriceTv.setVisibility(View.VISIBLE);
                    if (cargoQuote != null) {
                        quotePriceTv.setText(mContext.getString(R.string.multi_quote) + ": " + CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoQuote.getPriceVo(), true));
                    } else {
                        quotePriceTv.setText(mContext.getString(R.string.multi_quote) + ": ");
                    }
                    dickerLl.setVisibility(View.GONE);
                    acceptPriceLl.setVisibility(View.GONE);
                }
                //接受到还价
            } else if (state == BUYER_RECEIVE_DICKER_STATE) {
                priceInfoFl.setVisibility(View.VISIBLE);
                receiveQuoteLl.setVisibility(View.GONE);
                quotePriceTv.setVisibility(View.GONE);
                dickerLl.setVisibility(View.VISIBLE);
                // Counter-offer rendering is handed to CommonUtil, with the quote price, the
                // strike line and the counter price views.
                CommonUtil.setQuoteDickerView(mContext, dickerQuotePriceTv, middleStripeLine, dickerPriceTv, cargoQuote, true, mMarketStr, true, null);
                acceptPriceLl.setVisibility(View.GONE);
                //已成交
            } else if (state == BUYER_BOUGHT_STATE || state == BUYER_BOUGHT_CHECKING_STATE) {
                priceInfoFl.setVisibility(View.VISIBLE);
                receiveQuoteLl.setVisibility(View.GONE);
                quotePriceTv.setVisibility(View.GONE);
                dickerLl.setVisibility(View.GONE);
                acceptPriceLl.setVisibility(View.VISIBLE);

                String preciPrice = "";
                // The original price, when present, is shown as the quote price above the deal
                // price.
                if (cargoTradeQuote != null && cargoTradeQuote.getOriginalPriceVo() != null) {
                    preciPrice = CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoTradeQuote.getOriginalPriceVo(), true);
                }

                if (!TextUtils.isEmpty(preciPrice)) {
                    dealQuotePriceTv.setVisibility(View.VISIBLE);
                    dealQuotePriceTv.setText(mContext.getString(R.string.ask_detail_quote_price, preciPrice));
                } else {
                    dealQuotePriceTv.setVisibility(View.GONE);
                }

                if (cargoTradeQuote != null) {
                    String priceStr = CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoTradeQuote.getPriceVo(), true);

                    String realPrice = "";
                    // The deal price prefers dealPriceVo and falls back to priceVo. For example,
                    // with no dealPriceVo the trade quote's priceVo text appears.
                    if (cargoTradeQuote.getDealPriceVo() != null) {
                        realPrice = CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoTradeQuote.getDealPriceVo(), true);
                    } else {
                        realPrice = priceStr;
                    }

                    acceptPriceTv.setText(mContext.getString(R.string.ask_detail_deal_price, realPrice));
                } else {
                    acceptPriceTv.setText(mContext.getString(R.string.ask_detail_deal_price, ""));
                }
                // Unlike the other deal displays, the accept tag is visible for my own deal.
                acceptTagImg.setVisibility(View.VISIBLE);
                //他人已成交
            } else if (state == BUYER_SELL_STATE || state == BUYER_SELLER_CHECKING_STATE) {
                if (myCargoQuote != null && isQuoteAsk && state == BUYER_SELL_STATE) {
                    priceInfoFl.setVisibility(View.VISIBLE);
                    receiveQuoteLl.setVisibility(View.GONE);
                    quotePriceTv.setVisibility(View.GONE);
                    dickerLl.setVisibility(View.GONE);
                    acceptPriceLl.setVisibility(View.VISIBLE);
                    String preciPrice = "";
                    if (cargoQuote.getPriceVo() != null) {
                        preciPrice = CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoQuote.getPriceVo(), true);
                    }
                    if (!TextUtils.isEmpty(preciPrice)) {
                        dealQuotePriceTv.setVisibility(View.VISIBLE);
                        dealQuotePriceTv.setText(mContext.getString(R.string.ask_detail_quote_price, preciPrice));
                    } else {
                        dealQuotePriceTv.setVisibility(View.GONE);
                    }

                    String priceStr = CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoTradeQuote.getPriceVo(), true);
                    acceptPriceTv.setText(mContext.getString(R.string.ask_detail_deal_price, priceStr));
                    acceptTagImg.setVisibility(View.VISIBLE);

                } else {
                    // Without my quote, a settled sale shows the sold prompt, while a checking one
                    // hides the price block.
                    if (state == BUYER_SELL_STATE) {
                        soleButUnquote();
                    } else {
                        priceInfoFl.setVisibility(View.GONE);
                    }
                }
                //被拒绝
            } else if (state == BUYER_REFUSE_STATE) {
                priceInfoFl.setVisibility(View.VISIBLE);
                receiveQuoteLl.setVisibility(View.GONE);
                quotePriceTv.setVisibility(View.VISIBLE);

                // Refused: shows my quote price, while the header shows the update button set by
                // initView.
                String priceStr = CommonUtil.getPriceStrFromPriceVo(mMarketStr, cargoQuote.getPriceVo(), true);
                quotePriceTv.setText(mContext.getString(R.string.multi_quote) + ": " + priceStr);
                dickerLl.setVisibility(View.GONE);
                acceptPriceLl.setVisibility(View.GONE);
            }
        }


        /**
         * Either value of hasExpire leaves expireTv hidden.
         */
        public void setExpireView(boolean hasExpire) {
            if (hasExpire) {
                expireTv.setVisibility(View.GONE);
            } else {
                expireTv.setVisibility(View.GONE);
            }
        }

        /**
         * Changes the cargo used by setBaseView.
         */
        public void setGoodsItemBean(BuyerGoodsListBean goodsItemBean) {
            mGoodsItemBean = goodsItemBean;
        }

        //卖家已成交时，但是买家未成交，显示通用提示框
        private void soleButUnquote() {
            priceInfoFl.setVisibility(View.VISIBLE);
            receiveQuoteLl.setVisibility(View.GONE);
            quotePriceTv.setVisibility(View.GONE);
            dickerLl.setVisibility(View.GONE);
            acceptPriceLl.setVisibility(View.VISIBLE);
            dealQuotePriceTv.setVisibility(View.GONE);
            acceptPriceTv.setText(R.string.buyer_sold_price);
            acceptTagImg.setImageResource(R.mipmap.show_price_icon);
            acceptTagImg.setVisibility(View.VISIBLE);
            // Tapping the prompt records the click_sold_price event and shows a short toast.
            // setStateView removes this listener on the next bind.
            acceptPriceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticUtil.eventClick("click_sold_price");
                    Toast.makeText(mContext, R.string.buyer_sold_price_tip, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Rebuilds a single row's title with the weight that was dealt. It prefers the first detail of
     * the trade quote and falls back to the requested weight when there is no trade quote or its
     * detail list is empty.
     */
    private static void setSingleBoughtWeight(Context context,
                                              BuyerListData.RowsBean cargoBean,
                                              BuyerGoodsListBean cargoItem,
                                              String market,
                                              TextView mainTitleTv) {
        String weightStr = "";
        //询价单可能存在重量未填
        String cat = "";
        // A null category leaves the category part empty.
        if (cargoItem.getCategoryDict() != null) {
            cat = cargoItem.getCategoryDict().toString();
        }

        // For example, an LBS market with a dealt weight of 5000 gives two spaces then 5000 LBS.
        // Without a trade detail, the cargo's own weightLbs is used, and other markets use metric
        // tons.
        if (CommonUtil.needUseLbsWeightOrPrice(market)) {
            if (cargoBean.getTradeQuote() != null && !CommonUtil.isListEmpty(cargoBean.getTradeQuote().getQuoteDetailList())) {
                BuyerGoodsQuoteBean cargoQuote = cargoBean.getTradeQuote().getQuoteDetailList().get(0);
                weightStr = "  " + cargoQuote.getDealWeightLbs() + " LBS";
            } else {
                weightStr = "  " + cargoItem.getWeightLbs() + " LBS";
            }
        } else {
            if (cargoBean.getTradeQuote() != null && !CommonUtil.isListEmpty(cargoBean.getTradeQuote().getQuoteDetailList())) {
                BuyerGoodsQuoteBean cargoQuote = cargoBean.getTradeQuote().getQuoteDetailList().get(0);
                weightStr = "  " + cargoQuote.getDealWeight() + " MT";
            } else {
                weightStr = "  " + cargoItem.getWeight() + " MT";
            }
        }

        // Same styling as SingleViewHolder.setBaseView, category in white and weight in orange, so
        // only the weight figure differs.
        Spannable spannable = SpannableBuilder.create(context).append(cat, R.dimen.cm_sp_14, R.color.white).
                append(weightStr, R.dimen.cm_sp_14, R.color.quote_base_orange).build();
        mainTitleTv.setText(spannable);
    }
}
