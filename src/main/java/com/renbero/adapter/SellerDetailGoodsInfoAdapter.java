/*
 * Renders each goods row of a seller's detail screen: cover, localized title, category with
 * weight, and a price area whose content depends on the row's quote state. onBindViewHolder takes
 * the quote detail at the row's position from the chosen buyer quote and maps it to a state code
 * through initGoodsStateData. It then picks the visible prices and action by combining that code
 * with the ask state and the chosen quote's state; waiting and refused rows share
 * setHaveQuoteNoDickerView. Tapping a row opens a SellerExpandDialog that receives this adapter
 * and the row position, and the adapter keeps the last dialog opened. changeQuoteUer swaps the
 * chosen quote and rebinds every row.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.SpannableBuilder;
import com.renbero.dialog.SellerExpandDialog;
import com.renbero.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SellerDetailGoodsInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Rows of the list; getItemCount returns this size. When the chosen quote has a detail list,
     * that list is read at the same index, so it must hold at least as many entries or get throws.
     */
    private List<BuyerGoodsListBean> mDataList;
    //选中的买家报价
    private QuotePriceTypeData mChooseBuyerQuote;
    /**
     * Dialog opened by the most recent row tap; null until the first tap.
     */
    private SellerExpandDialog mSellerExpandDialog;

    /**
     * State codes returned by initGoodsStateData; 0 is also the result for a null detail or an
     * unknown state string.
     */
    public static int SELLER_GOODS_STATE_NO_QUOTE = 0;
    private static int SELLER_GOODS_STATE_HAVE_QUOTE_NO_DICKER = 1;
    private static int SELLER_GOODS_STATE_CONFIRM = 2;
    private static int SELLER_GOODS_STATE_DICKER = 3;
    private static int SELLER_GOODS_STATE_DEAL = 4;
    private static int SELLER_GOODS_STATE_REJECT = 5;

    private String mMarket;
    private List<QuotePriceTypeOptionData> mAllQuoteTypeList;
    /**
     * Trade quote whose detail list, indexed by row, supplies the original and current prices of
     * deal rows and the fallback remark.
     */
    private BuyerGoodsQuoteBean mCargoTradeQuote;
    /**
     * Ask-level state string, compared against "deal", "auditing", "bargaining" and "refuse".
     */
    private String mCargoAskState;
    /**
     * When true, every row shows expireTv and hides actionTv, whatever its state branch chose.
     */
    private boolean mExpireTag;

    public SellerDetailGoodsInfoAdapter(Context context,
                                        List<BuyerGoodsListBean> tempDataList,
                                        QuotePriceTypeData quotePriceTypeData,
                                        String market, List<QuotePriceTypeOptionData> allQuoteTypeList,
                                        BuyerGoodsQuoteBean cargoTradeQuote, String cargoAskState,
                                        boolean expireTag) {
        mContext = context;
        mDataList = tempDataList;
        mChooseBuyerQuote = quotePriceTypeData;
        mMarket = market;
        mAllQuoteTypeList = allQuoteTypeList;
        mCargoTradeQuote = cargoTradeQuote;
        mCargoAskState = cargoAskState;
        mExpireTag = expireTag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seller_detail_goods_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are recycled, so a strike-through from an earlier bind could remain; AND with
        // the inverted flag clears only that bit.
        viewHolder.topPrice.setPaintFlags(viewHolder.topPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        final BuyerGoodsListBean goodsItemData = mDataList.get(position);
        String quoteType = "";
        final QuotePriceTypeData data;
        // Quote detail for this row from the chosen buyer quote; a null quote or list leaves data
        // null, and the row is then treated as having no quote.
        if (mChooseBuyerQuote != null && mChooseBuyerQuote.getQuoteDetailList() != null) {
            data = mChooseBuyerQuote.getQuoteDetailList().get(position);
        } else {
            data = null;
        }
        if (data != null) {
            quoteType = data.getQuoteType();
        }
        CommonUtil.setCover(mContext, goodsItemData.getAskCover(), goodsItemData.getAskCoverFile(), viewHolder.coverImg, viewHolder.videoPlayImg, true);
        if (CommonUtil.isChineseLanguage()) {
            viewHolder.mainTittleTv.setText(goodsItemData.getDetailNameZh());
        } else {
            viewHolder.mainTittleTv.setText(goodsItemData.getDetailName());
        }
        String subTitleStr = goodsItemData.getCategoryDict().toString();
        String subWeightStr = "";
        String subWeightUnit = "";
        String weightStr = goodsItemData.getWeight() + "";
        // Example: in a market that does not need pounds with weight 20, the text is the category
        // in white, two spaces, then "20 MT" in orange, both at 13sp.
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            weightStr = goodsItemData.getWeightLbs() + "";
            subWeightUnit = "LBS";
        } else {
            subWeightUnit = "MT";
        }
        subWeightStr += weightStr + " " + subWeightUnit;
        Spannable spannableString = SpannableBuilder.create(mContext)
                .append(subTitleStr, R.dimen.cm_sp_13, R.color.white)
                .append("  " + subWeightStr, R.dimen.cm_sp_13, R.color.quote_base_orange)
                .build();
        viewHolder.subTittleTv.setText(spannableString);

        // The action text is reset on every bind; the state branches below only switch its
        // visibility.
        viewHolder.actionTv.setText(R.string.ask_price_dialog_counter);

        // True only when the chosen quote is in one of these five states; any other state, such as
        // "waiting", leaves it false.
        boolean chooseBuyerVisible = false;
        // 点击买家选中
        if (mChooseBuyerQuote != null && ("dicker".equals(mChooseBuyerQuote.getQuoteState()) ||
                "confirm".equals(mChooseBuyerQuote.getQuoteState()) ||
                "deal".equals(mChooseBuyerQuote.getQuoteState()) ||
                "auditing".equals(mChooseBuyerQuote.getQuoteState()) ||
                "refuse".equals(mChooseBuyerQuote.getQuoteState()))) {
            chooseBuyerVisible = true;
        }

        // Code for this row's quote detail; data is null here whenever no buyer is chosen.
        final int goodsState = initGoodsStateData(data, position);
        boolean sellerDealOrAutiting = false;
        // deal auditing
        if ("deal".equals(mCargoAskState) || "auditing".equals(mCargoAskState)) {
            sellerDealOrAutiting = true;
        }

        boolean isChooseBuyer = false;
        if (mChooseBuyerQuote != null) {
            isChooseBuyer = true;
        }

        // Groups the ask states in which the action is hidden on refused and waiting rows and in
        // the unchosen branch of unquoted rows.
        boolean cargoAskNegotiateAndDealStatus = false;
        // bargaining refuse deal auditing
        if ("bargaining".equals(mCargoAskState) || "refuse".equals(mCargoAskState) || "deal".equals(mCargoAskState) || "auditing".equals(mCargoAskState)) {
            cargoAskNegotiateAndDealStatus = true;
        }

        // 无报价
        if (SELLER_GOODS_STATE_NO_QUOTE == goodsState) {
            viewHolder.topPrice.setVisibility(View.GONE);
            viewHolder.middleStripeLine.setVisibility(View.GONE);
            viewHolder.bottomPrice.setVisibility(View.GONE);
            viewHolder.actionTv.setVisibility(View.GONE);
            boolean hasDicker = false;
            if (data != null) {
                if (data.getDicker() != null) {
                    hasDicker = true;
                }
            }
            if (isChooseBuyer) {
                if (sellerDealOrAutiting) {
                    if (chooseBuyerVisible) {
                        if (hasDicker) {
                            viewHolder.bottomPrice.setVisibility(View.VISIBLE);
                            viewHolder.bottomPrice.setText(mContext.getString(R.string.ask_detail_deal_price,
                                    CommonUtil.getPriceStrFromPriceVo(mMarket, data.getDicker().getPriceVo(), false)));
                        }
                    } else {
                        if (hasDicker) {
                            //有有dicker价格
                            viewHolder.bottomPrice.setVisibility(View.VISIBLE);
                            viewHolder.bottomPrice.setText(mContext.getString(R.string.ask_detail_dicker_price,
                                    CommonUtil.getPriceStrFromPriceVo(mMarket, data.getDicker().getPriceVo(), false)));
                        }
                    }
                } else {
                    if (chooseBuyerVisible) {
                        if (cargoAskNegotiateAndDealStatus) {
                            if (hasDicker) {
                                viewHolder.bottomPrice.setVisibility(View.VISIBLE);
                                viewHolder.bottomPrice.setText(mContext.getString(R.string.ask_detail_dicker_price,
                                        CommonUtil.getPriceStrFromPriceVo(mMarket, data.getDicker().getPriceVo(), false)));
                            }
                        }
                    } else {
                        if (cargoAskNegotiateAndDealStatus) {
                            if (hasDicker) {
                                viewHolder.bottomPrice.setVisibility(View.VISIBLE);
                                viewHolder.bottomPrice.setText(mContext.getString(R.string.ask_detail_dicker_price,
                                        CommonUtil.getPriceStrFromPriceVo(mMarket, data.getDicker().getPriceVo(), false)));
                                viewHolder.actionTv.setVisibility(View.GONE);
                            } else {
                                viewHolder.actionTv.setVisibility(View.GONE);
                            }
                        } else {
                            if (hasDicker) {
                                //有有dicker价格
                                viewHolder.bottomPrice.setVisibility(View.VISIBLE);
                                viewHolder.bottomPrice.setText(mContext.getString(R.string.ask_detail_dicker_price,
                                        CommonUtil.getPriceStrFromPriceVo(mMarket, data.getDicker().getPriceVo(), false)));
                                viewHolder.actionTv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.actionTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } else if (SELLER_GOODS_STATE_HAVE_QUOTE_NO_DICKER == goodsState) {
            // Top price from the goods' top-quote map and the offer below; the helper shows the
            // action unless the ask is in deal or auditing.
            setHaveQuoteNoDickerView(viewHolder, goodsItemData, quoteType, data, sellerDealOrAutiting);
            if (cargoAskNegotiateAndDealStatus) {
                viewHolder.actionTv.setVisibility(View.GONE);
            }
        } else if (SELLER_GOODS_STATE_CONFIRM == goodsState) {
            // Confirmed rows show only the quoted price at the bottom and no action.
            viewHolder.topPrice.setVisibility(View.GONE);
            viewHolder.middleStripeLine.setVisibility(View.GONE);
            viewHolder.bottomPrice.setVisibility(View.VISIBLE);
            viewHolder.bottomPrice.setText(mContext.getString(R.string.ask_detail_quote_price,
                    CommonUtil.getPriceStrFromPriceVo(mMarket, data.getPriceVo(), false)));
            viewHolder.actionTv.setVisibility(View.GONE);
        } else if (SELLER_GOODS_STATE_DICKER == goodsState) {
            // Drawing of the top price, stripe and bottom price for dicker rows is left to
            // CommonUtil.
            CommonUtil.setQuoteDickerView(mContext, viewHolder.topPrice, viewHolder.middleStripeLine,
                    viewHolder.bottomPrice, null, false, mMarket, false, data);
            viewHolder.actionTv.setVisibility(View.GONE);
        } else if (SELLER_GOODS_STATE_REJECT == goodsState) {
            // Refused rows are drawn the same way as waiting rows.
            setHaveQuoteNoDickerView(viewHolder, goodsItemData, quoteType, data, sellerDealOrAutiting);
            if (cargoAskNegotiateAndDealStatus) {
                viewHolder.actionTv.setVisibility(View.GONE);
            }
        } else if (SELLER_GOODS_STATE_DEAL == goodsState) {
            // Deal rows read from the trade quote, not from the chosen buyer's detail; the size
            // check keeps the row index inside its list.
            String sellerQuoteStr = "";
            // 左上 卖家的报价
            if (mCargoTradeQuote != null && mCargoTradeQuote.getQuoteDetailList() != null
                    && mCargoTradeQuote.getQuoteDetailList().size() > position
                    && mCargoTradeQuote.getQuoteDetailList().get(position).getOriginalPriceVo() != null) {
                sellerQuoteStr = CommonUtil.getPriceStrFromPriceVo(mMarket, mCargoTradeQuote.getQuoteDetailList().get(position).getOriginalPriceVo(), false);
            }
            // An original price is taken to mean the price was bargained, so it is shown at the
            // top; without one the top area stays hidden.
            if (!TextUtils.isEmpty(sellerQuoteStr)) {
                //有有dicker价格 如果由最原始的有的话 就表示有dicker价格
                viewHolder.topPrice.setVisibility(View.VISIBLE);
                viewHolder.topPrice.setText(mContext.getString(R.string.ask_detail_quote_price,
                        sellerQuoteStr));
                viewHolder.middleStripeLine.setVisibility(View.GONE);
            } else {
                viewHolder.topPrice.setVisibility(View.GONE);
                viewHolder.middleStripeLine.setVisibility(View.GONE);
            }

            //右下
            viewHolder.bottomPrice.setVisibility(View.VISIBLE);
            // If the trade quote or its list is missing, the deal label is filled with an empty
            // price.
            String priceStr = "";
            //当前价格
            if (mCargoTradeQuote != null && mCargoTradeQuote.getQuoteDetailList() != null
                    && mCargoTradeQuote.getQuoteDetailList().size() > position) {
                priceStr = CommonUtil.getPriceStrFromPriceVo(mMarket, mCargoTradeQuote.getQuoteDetailList().get(position).getPriceVo(), false);
            }
            viewHolder.bottomPrice.setText(mContext.getString(R.string.ask_detail_deal_price, priceStr));
            viewHolder.actionTv.setVisibility(View.GONE);
        }
        // Checked after the state branches so that expiry overrides their action visibility.
        if (mExpireTag) {
            viewHolder.actionTv.setVisibility(View.GONE);
            viewHolder.expireTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.expireTv.setVisibility(View.GONE);
        }
        // Final copies let the anonymous listener capture values fixed at bind time.
        final QuotePriceTypeData finalData = data;
        final int finalGoodsState = goodsState;
        viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when the tap happens, so it reflects the visibility left by the latest bind
                // of this holder. A dicker price whose simulate tag is 1 forces it to true.
                boolean simulatePriceTag = (viewHolder.actionTv.getVisibility() != View.GONE);
                if (finalData != null && finalData.getDicker() != null
                        && finalData.getDicker().getPriceVo() != null
                        && finalData.getDicker().getPriceVo().getSimulateTag() == 1) {
                    //模拟价格 强制让可以点击
                    simulatePriceTag = true;
                }
                // Each tap replaces the stored dialog, so getSellerExpandDialog returns the most
                // recently opened one.
                mSellerExpandDialog = new SellerExpandDialog(mContext, goodsItemData,
                        mMarket, mChooseBuyerQuote, mAllQuoteTypeList, finalGoodsState,
                        position, SellerDetailGoodsInfoAdapter.this, finalData, mCargoTradeQuote,
                        simulatePriceTag);
                mSellerExpandDialog.show();
            }
        });
        // Hidden by default on each bind; shown only when a buyer in one of the five states is
        // chosen and a non-blank remark exists. The row's own dicker remark wins, and the trade
        // quote's dicker remark for the same row is the fallback. Example: a remark of "  ok " is
        // shown trimmed as "ok".
        viewHolder.remarkInfoTv.setVisibility(View.GONE);

        if (chooseBuyerVisible) {
            //已经选中了一个买家
            if (data != null && data.getDicker() != null) {
                //卖家后续备注
                if (TextUtils.isEmpty(data.getDicker().getDickerRemark()) || TextUtils.isEmpty(data.getDicker().getDickerRemark().trim())) {
                    viewHolder.remarkInfoTv.setVisibility(View.GONE);
                } else {
                    viewHolder.remarkInfoTv.setVisibility(View.VISIBLE);
                    viewHolder.remarkInfoTv.setText(mContext.getString(R.string.seller_goods_remark, data.getDicker().getDickerRemark().trim()));
                }
            } else if (mCargoTradeQuote != null && mCargoTradeQuote.getQuoteDetailList() != null
                    && mCargoTradeQuote.getQuoteDetailList().size() > position
                    && mCargoTradeQuote.getQuoteDetailList().get(position) != null
                    && mCargoTradeQuote.getQuoteDetailList().get(position).getDicker() != null) {
                if (TextUtils.isEmpty(mCargoTradeQuote.getQuoteDetailList().get(position).getDicker().getDickerRemark())
                        || TextUtils.isEmpty(mCargoTradeQuote.getQuoteDetailList().get(position).getDicker().getDickerRemark().trim())) {
                    viewHolder.remarkInfoTv.setVisibility(View.GONE);
                } else {
                    //最后交易价格的备注
                    viewHolder.remarkInfoTv.setVisibility(View.VISIBLE);
                    viewHolder.remarkInfoTv.setText(mContext.getString(R.string.seller_goods_remark, mCargoTradeQuote.getQuoteDetailList()
                            .get(position).getDicker().getDickerRemark().trim()));
                }
            } else {
                viewHolder.remarkInfoTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reached only with non-null data, since null data maps to state 0, so quoteType here comes
     * from that data. The top-quote map must hold an entry for quoteType, because its price is
     * read without a check.
     */
    private void setHaveQuoteNoDickerView(ViewHolder viewHolder, BuyerGoodsListBean goodsItemData, String quoteType,
                                          QuotePriceTypeData data, boolean sellerDealOrAutiting) {
        viewHolder.topPrice.setVisibility(View.VISIBLE);
        QuotePriceTypeData topQuoteData = goodsItemData.getTopQuoteDetailMap().get(quoteType);
        viewHolder.topPrice.setText(mContext.getText(R.string.ask_detail_top_price) + ":  " + CommonUtil.getPriceStrFromPriceVo(mMarket, topQuoteData.getPriceVo(), false));
        viewHolder.middleStripeLine.setVisibility(View.GONE);
        viewHolder.bottomPrice.setVisibility(View.VISIBLE);
        viewHolder.bottomPrice.setText(mContext.getText(R.string.ask_detail_offer) + ":  " + CommonUtil.getPriceStrFromPriceVo(mMarket, data.getPriceVo(), false));
        // Shown first, then hidden when the ask is in deal or auditing; callers may hide it again
        // for other ask states.
        viewHolder.actionTv.setVisibility(View.VISIBLE);
        if (sellerDealOrAutiting) {
            viewHolder.actionTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Maps the detail's state string to a code: "deal" and "auditing" both give DEAL, and a null
     * detail, a null state or an unknown state gives 0, the same as "unquote".
     */
    private int initGoodsStateData(QuotePriceTypeData quoteDetailBean, int position) {
        int state = 0;
        if (quoteDetailBean == null) {
            return state;
        }

        if ("deal".equals(quoteDetailBean.getQuoteDetailState()) || "auditing".equals(quoteDetailBean.getQuoteDetailState())) {
            state = SELLER_GOODS_STATE_DEAL;
        } else if ("unquote".equals(quoteDetailBean.getQuoteDetailState())) {
            state = SELLER_GOODS_STATE_NO_QUOTE;
        } else if ("waiting".equals(quoteDetailBean.getQuoteDetailState())) {
            state = SELLER_GOODS_STATE_HAVE_QUOTE_NO_DICKER;
        } else if ("confirm".equals(quoteDetailBean.getQuoteDetailState())) {
            state = SELLER_GOODS_STATE_CONFIRM;
        } else if ("dicker".equals(quoteDetailBean.getQuoteDetailState())) {
            state = SELLER_GOODS_STATE_DICKER;
        } else if ("refuse".equals(quoteDetailBean.getQuoteDetailState())) {
            state = SELLER_GOODS_STATE_REJECT;
        }
        return state;
    }

    // 切换选中的买家报价并刷新列表
    public void changeQuoteUer(QuotePriceTypeData quotePriceTypeData) {
        mChooseBuyerQuote = quotePriceTypeData;
        notifyDataSetChanged();
    }

    public SellerExpandDialog getSellerExpandDialog() {
        return mSellerExpandDialog;
    }

    /**
     * Holds the row's views; the fields are filled by ButterKnife.bind in the constructor and
     * cleared by the binding's unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.top_price)
        TextView topPrice;
        @BindView(R.id.middle_stripe_line)
        View middleStripeLine;
        @BindView(R.id.bottom_price)
        TextView bottomPrice;
        @BindView(R.id.price_info_ll)
        LinearLayout priceInfoLl;
        @BindView(R.id.action_tv)
        TextView actionTv;
        @BindView(R.id.arrow_icon_img)
        ImageView arrowIconImg;
        @BindView(R.id.arrow_icon_ll)
        LinearLayout arrowIconLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.remark_info_tv)
        TextView remarkInfoTv;

        ViewHolder(View view) {
            super(view);
            // Binding here means every annotated field is set before onBindViewHolder first uses
            // the holder.
            ButterKnife.bind(this, view);
        }
    }
}
