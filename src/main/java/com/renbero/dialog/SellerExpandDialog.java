/*
 * Shows a bottom-anchored dialog with one goods item's details, plus, when asked, a row where the
 * seller confirms or counters a price. show() inflates the layout and binds the ViewHolder, then
 * fills it through setViewHolder, which calls setGoodsItemView/setViewPager for the details and
 * setEditViewStyle for the price row. setEditViewStyle decides quoteElementMode (single number or
 * formula), and the confirm click reads that mode and mFormulaStr. It then writes the result into
 * the selected QuotePriceTypeData and into mGoodsQuote, refreshes the adapter and posts
 * CounterQuoteDialogFinish. show() must run before setFormula or any other method that reaches
 * through mViewHolder.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MultAskDetailSellerActivity;
import com.renbero.activity.MyCalculatorActivity;
import com.renbero.adapter.SellerDetailGoodsInfoAdapter;
import com.renbero.bean.AskCoverFileDTO;
import com.renbero.bean.AskGoodsData;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.DickerBean;
import com.renbero.bean.PriceVoBean;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.DensityUtil;
import com.renbero.event.CounterQuoteDialogFinish;
import com.renbero.util.CommonUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.GoodsGalleryView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 多笔模式卖家展开商品详情dialog
 */
public class SellerExpandDialog {

    private Context mContext;
    /**
     * Compared with SellerDetailGoodsInfoAdapter.SELLER_GOODS_STATE_NO_QUOTE to block confirming
     * when no price has been entered.
     */
    private int mGoodsUserQuoteState;
    private BuyerGoodsListBean mGoodsItemData;
    /**
     * Searched linearly for the option whose quote type equals mQuotePriceTypeData's. That option
     * supplies the deduction code, display names and formula support.
     */
    private List<QuotePriceTypeOptionData> mAllQuoteTypeList;
    /**
     * Supplies the current quote type, and the detail list that mGoodPosition indexes to get the
     * entry this dialog edits.
     */
    private QuotePriceTypeData mQuotePriceTypeData;
    private SellerDetailGoodsInfoAdapter mAdapter;
    /**
     * Passed to CommonUtil helpers that choose LBS vs MT weights and prices, the price hint and
     * the buyer price text. When it equals "cn", the ¥ prefix is chosen.
     */
    private String mMarket;
    /**
     * Computed once by the layout listener in show(). It stays 0 when the content already fits,
     * and the price field's focus listener scrolls by it again.
     */
    private int scrollHeight;
    /**
     * Index into mQuotePriceTypeData.getQuoteDetailList(). It must be in range when quote data is
     * present, or show() throws.
     */
    private int mGoodPosition = 0;
    private boolean mNeedShowBottom;
    /**
     * When non-null, bottomRl is hidden after the price row has been set up, while bottomLl stays
     * visible.
     */
    private BuyerGoodsQuoteBean mCargoTradeQuote;

    /**
     * Only stores its arguments; no view is created until show() runs.
     */
    public SellerExpandDialog(Context mContext, BuyerGoodsListBean itemData, String market, QuotePriceTypeData quotePriceTypeData, List<QuotePriceTypeOptionData> mAllQuoteTypeList, int goodsUserQuoteState, int goodPosition
            , SellerDetailGoodsInfoAdapter adapter, QuotePriceTypeData goodsQuote, BuyerGoodsQuoteBean cargoTradeQuote, boolean needShowBottom) {
        this.mContext = mContext;
        this.mGoodsItemData = itemData;
        this.mMarket = market;
        this.mQuotePriceTypeData = quotePriceTypeData;
        this.mAllQuoteTypeList = mAllQuoteTypeList;
        this.mGoodsUserQuoteState = goodsUserQuoteState;
        this.mGoodPosition = goodPosition;
        this.mGoodsQuote = goodsQuote;
        this.mAdapter = adapter;
        this.mCargoTradeQuote = cargoTradeQuote;
        mNeedShowBottom = needShowBottom;
    }

    /**
     * Null until show() inflates the layout. setViewPager, setEditViewStyle, manageElementView and
     * setFormula all read this field.
     */
    private SellerExpandDialog.ViewHolder mViewHolder;
    private float rate = 0.9f;

    public void show() {
        // A new Dialog is built on every call, and the field then points at the latest one.
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        View sellerExpandItemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_multi_goods_item, null);
        mDialog.setContentView(sellerExpandItemView);
        // Assigned before setViewHolder runs, because the helpers it calls reach through
        // mViewHolder instead of their viewHolder parameter.
        mViewHolder = new SellerExpandDialog.ViewHolder(sellerExpandItemView);

        // Edits the detail entry at mGoodPosition. Without quote data, null is passed as that
        // entry.
        if (this.mQuotePriceTypeData != null)
            setViewHolder(mViewHolder, mGoodsItemData, mQuotePriceTypeData.getQuoteDetailList().get(mGoodPosition), mNeedShowBottom);
        else
            setViewHolder(mViewHolder, mGoodsItemData, null, mNeedShowBottom);

        // Opens the calculator with the current formula, the item's element content and the
        // English name of the matching quote option. If no option matches the current quote type,
        // the click does nothing.
        mViewHolder.multiPriceTv.setOnClickListener(v->{
            QuotePriceTypeOptionData currentPriceType = null;
            for (int j =0 ;j <mAllQuoteTypeList.size();j++){
                QuotePriceTypeOptionData priceTypeOptionData = mAllQuoteTypeList.get(j);
                if (mQuotePriceTypeData.getQuoteType().equals(priceTypeOptionData.getQuoteType())){
                    currentPriceType = priceTypeOptionData;
                    break;
                }
            }
            if (currentPriceType == null)return;
            MyCalculatorActivity.newInstance(mContext, mFormulaStr,mGoodsItemData.getElementContent(), currentPriceType.getQuoteTypeEn());
        });

        // Window width drives the sizes below. With 1080 px, for example, contentRl becomes 1080 ×
        // 1728, because 1080 × 1.6 = 1728 after the int cast.
        int screenWidth = DensityUtil.getWindowWidth();
        // 设置Window,margin为0
        {
            // Fills or hides the element row before layout, so the height measured below already
            // includes it.
            manageElementView();
            mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth * 1.6)));
            mViewHolder.expandView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window window = mDialog.getWindow();
            // Pins the window to the bottom centre with zero offsets.
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
            // One-shot measurement after the first layout pass. Example: width 1080 gives content
            // height 1728. If expandView is 2500 px and cm_dp_200 is 600 px, the available height
            // is 1900, so scrollHeight = 1900 − 1728 = 172 and the view scrolls by 172. When the
            // available height is below 1728, no scroll happens and scrollHeight keeps its
            // previous value.
            mViewHolder.expandView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first thing, so later layout passes (keyboard, text changes) do not
                    // measure again or scroll again.
                    mViewHolder.expandView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int mViewHeight = mViewHolder.expandView.getHeight();
                    int mContentHeight = (int) (screenWidth * 1.6);
                    int actualHeight = mViewHeight - CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_200);
                    if (mContentHeight <= actualHeight) {
                        scrollHeight = actualHeight - mContentHeight;
                        mViewHolder.scrollView.smoothScrollBy(0, scrollHeight);
                    }
                }
            });

            mViewHolder.priceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Re-applies the same offset each time the price field gains focus. The offset
                    // is 0 if the listener never found spare height.
                    if (hasFocus)
                        mViewHolder.scrollView.smoothScrollBy(0, scrollHeight);
                }
            });
        }

        // 设置弹出框的退出
        {
            // Back press and touches outside both dismiss without saving anything.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
        }

    }

    /**
     * Does nothing if show() has never run.
     */
    public void closeDialog() {
        if (this.mDialog != null)
            this.mDialog.dismiss();
    }

    public boolean isShowing() {
        return this.mDialog != null && this.mDialog.isShowing();
    }

    private Dialog mDialog;

    /**
     * Bound by ButterKnife through the generated SellerExpandDialog$ViewHolder_ViewBinding. Each
     * annotated id must exist in dialog_seller_multi_goods_item with the declared view type.
     */
    static class ViewHolder {
        @BindView(R.id.view_pager)
        ViewPager viewPager;
        @BindView(R.id.pic_numb_tv)
        TextView picNumbTv;
        @BindView(R.id.exp_item_quote_tv)
        TextView expItemQuoteTv;
        @BindView(R.id.exp_item_quote_numb_tv)
        TextView expItemQuoteNumbTv;
        @BindView(R.id.exp_item_quote_top_tv)
        TextView expItemQuoteTopTv;
        @BindView(R.id.exp_item_quote_top_numb_tv)
        TextView expItemQuoteTopNumbTv;
        @BindView(R.id.item_unit_tv)
        TextView itemUnitTv;
        @BindView(R.id.exp_seller_ll)
        LinearLayout expSellerLl;
        @BindView(R.id.fix_product_name)
        TextView fixProductName;
        @BindView(R.id.product_name_edt)
        EditText productNameEdt;
        @BindView(R.id.my_product_name_rl)
        RelativeLayout myProductNameRl;
        @BindView(R.id.my_category_tv)
        TextView myCategoryTv;
        @BindView(R.id.my_category_rl)
        RelativeLayout myCategoryRl;
        @BindView(R.id.my_subcategory_tv)
        TextView mySubcategoryTv;
        @BindView(R.id.my_subcategory_rl)
        RelativeLayout mySubcategoryRl;
        @BindView(R.id.weight_edt)
        EditText weightEdt;
        @BindView(R.id.weight_unit_tv)
        TextView weightUnitTv;
        @BindView(R.id.my_weight_rl)
        RelativeLayout myWeightRl;
        @BindView(R.id.ask_date_tv)
        TextView askDateTv;
        @BindView(R.id.my_date_rl)
        RelativeLayout myDateRl;
        @BindView(R.id.ask_country_tv)
        TextView askCountryTv;
        @BindView(R.id.my_country_rl)
        RelativeLayout myCountryRl;
        @BindView(R.id.my_description_rl)
        RelativeLayout myDescriptionRl;
        @BindView(R.id.description_edt)
        EditText descriptionEdt;
        @BindView(R.id.expand_view)
        LinearLayout expandView;
        @BindView(R.id.scroll_view)
        NestedScrollView scrollView;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.bottom_rl)
        RelativeLayout bottomRl;
        @BindView(R.id.bottom_ll)
        LinearLayout bottomLl;
        @BindView(R.id.pre_str_tv)
        TextView preStrTv;
        @BindView(R.id.price_edit)
        EditText priceEdit;
        @BindView(R.id.end_str_tv)
        TextView endStrTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.buyer_quote_price_tv)
        TextView buyerQuotePriceTv;
        @BindView(R.id.counter_quote_remark_edit)
        EditText counterQuoteRemarkEdit;
        @BindView(R.id.package_info_tv)
        TextView packageInfoTv;
        @BindView(R.id.spe_content_info_tv)
        TextView speContentInfoTv;
        @BindView(R.id.element_rl)
        RelativeLayout elementRl;
        @BindView(R.id.element_info_tv)
        TextView elementInfoTv;
        @BindView(R.id.element_line)
        View elementLine;
        @BindView(R.id.multi_edit_ll)
        LinearLayout multiEditLl;
        @BindView(R.id.multi_price_tv)
        TextView multiPriceTv;
        @BindView(R.id.edit_cl)
        ConstraintLayout editCl;
        @BindView(R.id.goods_gallery_view)
        GoodsGalleryView goodsGalleryView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills the item details in read-only form (isShow false), then either builds the price row
     * and its confirm handler or hides the bottom area. When needShowBottom is true,
     * quoteGoodsItemData must be non-null, because its isGoodsSellerClickConfirm() is called
     * directly.
     */
    public void setViewHolder(ViewHolder viewHolder, BuyerGoodsListBean itemData, QuotePriceTypeData quoteGoodsItemData, boolean needShowBottom) {
        setGoodsItemView(viewHolder, itemData, false);
        viewHolder.expandView.setVisibility(View.VISIBLE);
        if (needShowBottom) {
            viewHolder.bottomRl.setVisibility(View.VISIBLE);
            viewHolder.bottomLl.setVisibility(View.VISIBLE);
            // Sets quoteElementMode and the visibility of the single-price and formula editors.
            // The confirm handler below depends on that mode.
            setEditViewStyle(quoteGoodsItemData, viewHolder.preStrTv, viewHolder.priceEdit, viewHolder.endStrTv, viewHolder.buyerQuotePriceTv);
            // The button reads "update" once this entry has been confirmed before, and "confirm"
            // otherwise.
            if (quoteGoodsItemData.isGoodsSellerClickConfirm())
                viewHolder.confirmTv.setText(mContext.getString(R.string.ask_detail_update));
            else
                viewHolder.confirmTv.setText(mContext.getString(R.string.ask_detail_confirm_only));

            viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty price in single-number mode means accepting without a counter. That
                    // is refused while the item has no quote. Otherwise the entry is marked
                    // confirmed and not dickered, and mGoodsQuote's state becomes "confirm".
                    if (TextUtils.isEmpty(viewHolder.priceEdit.getText().toString()) && !quoteElementMode) {
                        boolean isNoQuoteSellerGoods = mGoodsUserQuoteState == SellerDetailGoodsInfoAdapter.SELLER_GOODS_STATE_NO_QUOTE;
                        if (isNoQuoteSellerGoods) {
                            Toast.makeText(mContext, R.string.toast_cannot_confirm, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        quoteGoodsItemData.setGoodsSellerClickConfirm(true);
                        quoteGoodsItemData.setGoodsSellerAlreadyDicker(false);
                        mDialog.dismiss();
                        mGoodsQuote.setQuoteDetailState("confirm");
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new CounterQuoteDialogFinish());
                        return;
                    }
                    // Formula mode with no formula set (mFormulaStr null or empty) takes the same
                    // accept-without-counter path as an empty price.
                    if (quoteElementMode && TextUtils.isEmpty(mFormulaStr)){
                        boolean isNoQuoteSellerGoods = mGoodsUserQuoteState == SellerDetailGoodsInfoAdapter.SELLER_GOODS_STATE_NO_QUOTE;
                        if (isNoQuoteSellerGoods) {
                            Toast.makeText(mContext, R.string.toast_cannot_confirm, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        quoteGoodsItemData.setGoodsSellerClickConfirm(true);
                        quoteGoodsItemData.setGoodsSellerAlreadyDicker(false);
                        mDialog.dismiss();
                        mGoodsQuote.setQuoteDetailState("confirm");
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new CounterQuoteDialogFinish());

                        return;
                    }
                    // A remark longer than 100 characters blocks saving. The dialog stays open so
                    // the text can be shortened.
                    if (!TextUtils.isEmpty(mViewHolder.counterQuoteRemarkEdit.getText().toString())
                            && mViewHolder.counterQuoteRemarkEdit.getText().length() > 100) {
                        Toast.makeText(mContext, R.string.remark_exceed, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Double.valueOf can throw on text it cannot parse. The catch below then only
                    // logs, and because dismiss comes after the parse, the dialog stays open and
                    // nothing is stored.
                    try {
                        // Stays 0 in formula mode and for an empty field, so setEditInputNumber
                        // receives 0 in those cases.
                        double value = 0;
                        String valueStr = viewHolder.priceEdit.getText().toString();

                        if (quoteElementMode == false){
                            if (!TextUtils.isEmpty(valueStr)) {
                                value = Double.valueOf(valueStr);
                            }
                        }
                        // The entry is marked both confirmed and dickered. Only one of the number
                        // string or the formula is stored, depending on quoteElementMode.
                        quoteGoodsItemData.setEditInputNumber(value);
                        quoteGoodsItemData.setGoodsSellerClickConfirm(true);
                        quoteGoodsItemData.setGoodsSellerAlreadyDicker(true);
                        if (quoteElementMode == false){
                            quoteGoodsItemData.setEditInputNumberStr(valueStr);

                        }else {
                            quoteGoodsItemData.setEditInputFormulaStr(mFormulaStr);
                        }
                        quoteGoodsItemData.setCounterQuoteRemark(mViewHolder.counterQuoteRemarkEdit.getText().toString());
                        if (quoteGoodsItemData.isGoodsSellerClickConfirm()) {
                            viewHolder.confirmTv.setText(mContext.getString(R.string.ask_detail_update));
                        } else {
                            viewHolder.confirmTv.setText(mContext.getString(R.string.ask_detail_confirm_only));
                        }
                        // The dialog closes before the dicker bean is built. mGoodsQuote's state
                        // becomes "dicker" whether or not a bean is attached below.
                        mDialog.dismiss();
                        mGoodsQuote.setQuoteDetailState("dicker");

                        // Without an existing priceVo, a new PriceVoBean is built for the matching
                        // quote option. Its display text comes from generatePriceView. Example:
                        // deduction 0, market "cn", value 1500 gives "¥1500.0/MT", since a double
                        // concatenates as "1500.0". If no option matches, no dicker is set.
                        if (mGoodsQuote.getPriceVo() == null) {
                            QuotePriceTypeOptionData currentPriceType = null;
                            for (int j =0 ;j <mAllQuoteTypeList.size();j++){
                                QuotePriceTypeOptionData priceTypeOptionData = mAllQuoteTypeList.get(j);
                                if (mQuotePriceTypeData.getQuoteType().equals(priceTypeOptionData.getQuoteType())){
                                    currentPriceType = priceTypeOptionData;
                                    break;
                                }
                            }
                            if (currentPriceType != null) {
                                PriceVoBean priceVoBean = new PriceVoBean();
                                priceVoBean.setQuoteType(currentPriceType.getQuoteType());
                                // Markets that use LBS get the Lbs price fields; the others get
                                // the plain price fields. In formula mode only the formula field
                                // is set.
                                if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                                    if (quoteElementMode == false){
                                        priceVoBean.setSellerPriceLbs(value);
                                        priceVoBean.setSellerPriceLbsStr(generatePriceView(value + ""));

                                    }else{
                                        priceVoBean.setSellerPriceFormula(mFormulaStr);
                                    }

                                } else {
                                    if (quoteElementMode == false){
                                        priceVoBean.setSellerPrice(value);
                                        priceVoBean.setSellerPriceStr(generatePriceView(value + ""));

                                    }else{
                                        priceVoBean.setSellerPriceFormula(mFormulaStr);
                                    }

                                }
                                DickerBean dickerBean = new DickerBean();
                                priceVoBean.setSimulateTag(1);
                                dickerBean.setPriceVo(priceVoBean);
                                mGoodsQuote.setDicker(dickerBean);
                            }
                        } else {
                            // With an existing priceVo, edits the copy returned by clone() and
                            // fills its template by replacing "{}" with the value. For example, a
                            // template "$ {}/MT" and value 12.5 give "$ 12.5/MT".
                            try {
                                PriceVoBean priceVoBean = mGoodsQuote.getPriceVo().clone();
                                String priceTpl = priceVoBean.getPriceTpl();
                                if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                                    if (quoteElementMode == false){
                                        priceVoBean.setSellerPriceLbs(value);
                                        priceVoBean.setSellerPriceLbsStr(priceTpl.replace("{}", value + ""));

                                    }else{
                                        priceVoBean.setSellerPriceFormula(mFormulaStr);
                                    }

                                } else {
                                    if (quoteElementMode == false){
                                        priceVoBean.setSellerPrice(value);
                                        priceVoBean.setSellerPriceStr(priceTpl.replace("{}", value + ""));

                                    }else{
                                        priceVoBean.setSellerPriceFormula(mFormulaStr);
                                    }

                                }
                                DickerBean dickerBean = new DickerBean();
                                priceVoBean.setSimulateTag(1);
                                dickerBean.setPriceVo(priceVoBean);
                                mGoodsQuote.setDicker(dickerBean);
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Refreshes the list that opened the dialog and posts
                        // CounterQuoteDialogFinish, the same as in the two confirm paths above.
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new CounterQuoteDialogFinish());
                    } catch (Exception e) {
                        Log.e("SellerExpandDialog", "value==" + e.getMessage());
                    }

                }
            });
            // Applied after the handler is wired, so the price row is built but then hidden when a
            // cargo trade quote exists.
            if (mCargoTradeQuote != null)
                viewHolder.bottomRl.setVisibility(View.GONE);
        } else {
            viewHolder.bottomRl.setVisibility(View.GONE);
            viewHolder.bottomLl.setVisibility(View.GONE);
        }
    }


    /**
     * With isShow false, as setViewHolder passes it, the name, weight and description fields are
     * disabled and cannot take focus. The texts shown depend on the app language (Zh getters vs
     * default) and on the market (weight in LBS or MT).
     */
    private void setGoodsItemView(ViewHolder viewHolder, BuyerGoodsListBean itemData, boolean isShow) {
        setViewPager(viewHolder, itemData);
        viewHolder.productNameEdt.setEnabled(isShow);
        viewHolder.productNameEdt.setFocusable(isShow);
        if (CommonUtil.isChineseLanguage()) {
            viewHolder.productNameEdt.setText(itemData.getDetailNameZh());
            viewHolder.descriptionEdt.setText(itemData.getDescriptionsZh());
        } else {
            viewHolder.productNameEdt.setText(itemData.getDetailName());
            viewHolder.descriptionEdt.setText(itemData.getDescriptions());
        }
        viewHolder.weightEdt.setEnabled(isShow);
        viewHolder.weightEdt.setFocusable(isShow);
        viewHolder.descriptionEdt.setEnabled(isShow);
        viewHolder.descriptionEdt.setFocusable(isShow);
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            viewHolder.weightEdt.setText(itemData.getWeightLbs() + "");
            viewHolder.weightUnitTv.setText("LBS");
        } else {
            viewHolder.weightEdt.setText(itemData.getWeight() + "");
            viewHolder.weightUnitTv.setText("MT");
        }
        // Packing method and check content are shown through PublishExtraDataUtil's key lookups,
        // not as their raw values.
        viewHolder.packageInfoTv.setText(PublishExtraDataUtil.getInstance().getPackageInfoByKey(itemData.getPackingMethod()));
        viewHolder.speContentInfoTv.setText(PublishExtraDataUtil.getInstance().getSpeContentInfoByKey(itemData.getCheckContent()));
        // A missing category falls back to the generic master_category label. A missing
        // subcategory is shown as empty text.
        if (itemData.getCategoryDict() != null) {
            viewHolder.myCategoryTv.setText(itemData.getCategoryDict().toString());
        } else {
            viewHolder.myCategoryTv.setText(mContext.getString(R.string.master_category));
        }
        if (itemData.getSubCategoryDict() != null) {
            viewHolder.mySubcategoryTv.setText(itemData.getSubCategoryDict().toString());
        } else {
            viewHolder.mySubcategoryTv.setText("");
        }


    }


    /**
     * Makes the pager square (height = window width) and builds its pages from each askGoods
     * entry's picture info. It then links the pager to the gallery strip and starts the counter at
     * page 1. getAskGoods() must be non-null, since it is iterated directly.
     */
    private void setViewPager(ViewHolder viewHolder, BuyerGoodsListBean itemData) {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) viewHolder.viewPager.getLayoutParams();
        param.height = DensityUtil.getWindowWidth();
        viewHolder.viewPager.setLayoutParams(param);
        viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change is logged as a "scroll_ask_image" click and updates the
                // counter. The gallery selection follows the page only when the pager has more
                // than one page.
                StatisticUtil.eventClick("scroll_ask_image");
                setPicNumbTv(viewHolder, itemData, position);
                if (viewHolder.viewPager.getAdapter() != null && viewHolder.viewPager.getAdapter().getCount() > 1) {
                    viewHolder.goodsGalleryView.setSelect(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        List<AskCoverFileDTO> mImageList = new ArrayList<>();
        for (AskGoodsData askGoodsData : itemData.getAskGoods()) {
            mImageList.add(askGoodsData.getPictureInfo());
        }
        MultAskDetailSellerActivity.ViewPagerAdapter viewPagerAdapter =
                new MultAskDetailSellerActivity.ViewPagerAdapter(mContext, mImageList);
        viewHolder.viewPager.setAdapter(viewPagerAdapter);
        // The gallery appears only for two or more images. Tapping one of its items sets the pager
        // page, which in turn runs onPageSelected above.
        if (!CommonUtil.isListEmpty(mImageList) && mImageList.size() > 1) {
            mViewHolder.goodsGalleryView.setVisibility(View.VISIBLE);
            mViewHolder.goodsGalleryView.initView(mImageList, new GoodsGalleryView.Callback() {
                @Override
                public void onItemSelect(int position) {
                    viewHolder.viewPager.setCurrentItem(position);
                }
            });
        } else {
            mViewHolder.goodsGalleryView.setVisibility(View.GONE);
        }
        // Starts the counter at the first page, e.g. "1/3". Its denominator comes from
        // getImageList(), not from the pager's image list.
        setPicNumbTv(viewHolder, itemData, 0);
    }

    /**
     * Shows position + 1 over the image count: position 2 with 5 images gives "3/5". With a null
     * image list the count shows as 0.
     */
    private void setPicNumbTv(ViewHolder viewHolder, BuyerGoodsListBean itemData, int position) {
        if (itemData.getImageList() != null) {
            viewHolder.picNumbTv.setText((position + 1) + "/" + itemData.getImageList().size());
        } else {
            viewHolder.picNumbTv.setText((position + 1) + "/" + 0);
        }
    }

    private void setCategoryInfo(List<CategoryInfo> categoryInfoList, ViewHolder viewHolder) {
        for (int i = 0; i < categoryInfoList.size(); i++) {
            CategoryInfo categoryInfo = categoryInfoList.get(i);
            if (i == 0) {
                TextView categoryTv = viewHolder.myCategoryTv;
                if (!TextUtils.isEmpty(categoryInfo.getDictLabel())) {
                    categoryTv.setText(categoryInfo.toString());
                } else {
                    categoryTv.setText(mContext.getString(R.string.master_category));
                }
                viewHolder.myCategoryRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                TextView subCategoryTv = viewHolder.mySubcategoryTv;
                if (!TextUtils.isEmpty(categoryInfo.getDictLabel())) {
                    subCategoryTv.setText(categoryInfo.toString());
                } else {
                    subCategoryTv.setText(mContext.getString(R.string.sub_category));
                }
                viewHolder.mySubcategoryRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }


    /**
     * 1: 输入金额-自定义的扣款项
     * 0: RMB/MT/LBS-默认的扣款项
     * 2: %-自定义的扣款项
     */
    private void setEditViewStyle(QuotePriceTypeData quoteGoodsItemData, TextView preStrTv, EditText priceEdit, TextView endStrTv, TextView buyerQuotePriceTv) {
        String preStr = "";
        String endStr = "";

        // China-market items get a tax-inclusive price hint; the others get the counter-price
        // hint.
        if (CommonUtil.isChinaMarket(mMarket)) {
            priceEdit.setHint(R.string.hint_input_price_conclude_tax);
        } else {
            priceEdit.setHint(R.string.input_counter_price);
        }

        // Finds the option for the current quote type. Without a match the method returns early,
        // so the affixes, prefilled value and buyer price are never set.
        QuotePriceTypeOptionData currentPriceType = null;
        for (int j =0 ;j <mAllQuoteTypeList.size();j++){
            QuotePriceTypeOptionData priceTypeOptionData = mAllQuoteTypeList.get(j);
            if (mQuotePriceTypeData.getQuoteType().equals(priceTypeOptionData.getQuoteType())){
                currentPriceType = priceTypeOptionData;
                break;
            }
        }
        if (currentPriceType == null)return;

        // Formula mode applies only when the item has multiple element contents and the option
        // supports formulas. It swaps the single-price editor for the formula editor, restores any
        // saved formula through setFormula, and returns before the number affixes are set.
        if (CommonUtil.itemHaveMultiContent(mGoodsItemData.getElementContent()) && currentPriceType.isSupportFormula()){
            mViewHolder.editCl.setVisibility(View.GONE);
            mViewHolder.multiEditLl.setVisibility(View.VISIBLE);

            quoteElementMode = true;

            if (!TextUtils.isEmpty(quoteGoodsItemData.getEditInputFormulaStr())){
                String formula = quoteGoodsItemData.getEditInputFormulaStr();
                setFormula(formula);
            }

            // The buyer's price is shown only when a priceVo exists and the detail state is not
            // "unquote".
            if (quoteGoodsItemData == null ||
                    quoteGoodsItemData.getPriceVo() == null ||
                    "unquote".equals(quoteGoodsItemData.getQuoteDetailState())) {
                buyerQuotePriceTv.setVisibility(View.GONE);
            } else {
                buyerQuotePriceTv.setVisibility(View.VISIBLE);

                buyerQuotePriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket,quoteGoodsItemData.getPriceVo(),false));
            }
            return;
        }else{
            // Every other case resets the mode to single-number, so a dialog reused for a
            // different option does not keep formula mode.
            quoteElementMode = false;
            mViewHolder.editCl.setVisibility(View.VISIBLE);
            mViewHolder.multiEditLl.setVisibility(View.GONE);

        }

        // Deduction 0 gives "¥" and "/MT" for market "cn". Other markets get "$" and " /LBS" or "
        // /MT", depending on the user's unit choice. Deduction 1 prefixes the localized type name
        // plus "-". Deduction 2 appends " %" plus the name. Any other code leaves both affixes
        // empty.
        if (currentPriceType.getDeduction() == 0) {
            if ("cn".equals(mMarket)) {
                preStr = "¥";
                endStr = "/MT";
            } else {
                if (CommonUtil.isUserSelectLbsUnit()) {
                    endStr = " /LBS";
                } else {
                    endStr = " /MT";
                }
                preStr = "$";
            }
        } else if (currentPriceType.getDeduction() == 1) {
            if (CommonUtil.isChineseLanguage()) {
                preStr = currentPriceType.getQuoteTypeZh() + "-";
            } else {
                preStr = currentPriceType.getQuoteTypeEn() + "-";
            }
            endStr = "";
        } else if (currentPriceType.getDeduction() == 2) {
            preStr = "";
            if (CommonUtil.isChineseLanguage()) {
                endStr = " %" + currentPriceType.getQuoteTypeZh();
            } else {
                endStr = " %" + currentPriceType.getQuoteTypeEn();
            }
        }

        preStrTv.setText(preStr);

        // Restores the earlier input from the stored double, not from the stored string. A
        // previous "12" therefore reappears as "12.0". The saved string only decides whether
        // anything is restored.
        if (quoteGoodsItemData != null && !TextUtils.isEmpty(quoteGoodsItemData.getEditInputNumberStr())) {
            String inputText = quoteGoodsItemData.getEditInputNumber() + "";
            priceEdit.setText(inputText);
        }else{
            priceEdit.setText("");
        }

        endStrTv.setText(endStr);

        if (quoteGoodsItemData == null ||
                quoteGoodsItemData.getPriceVo() == null ||
                "unquote".equals(quoteGoodsItemData.getQuoteDetailState())) {
            buyerQuotePriceTv.setVisibility(View.GONE);
        } else {
            buyerQuotePriceTv.setVisibility(View.VISIBLE);

            buyerQuotePriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket,quoteGoodsItemData.getPriceVo(),false));
        }
    }

    /**
     * Wraps quoteStr in the same prefix and suffix rules as setEditViewStyle. For example,
     * deduction 1 with English type name T and "3.0" gives "T-3.0". The matching option must
     * exist, because its deduction is read without a null check.
     */
    private String generatePriceView(String quoteStr) {
        QuotePriceTypeOptionData currentPriceType = null;
        for (int j =0 ;j <mAllQuoteTypeList.size();j++){
            QuotePriceTypeOptionData priceTypeOptionData = mAllQuoteTypeList.get(j);
            if (mQuotePriceTypeData.getQuoteType().equals(priceTypeOptionData.getQuoteType())){
                currentPriceType = priceTypeOptionData;
                break;
            }
        }

        String preStr = "";
        String endStr = "";
        if (currentPriceType.getDeduction() == 0) {
            if ("cn".equals(mMarket)) {
                preStr = "¥";
                endStr = "/MT";
            } else {
                if (CommonUtil.isUserSelectLbsUnit()) {
                    endStr = " /LBS";
                } else {
                    endStr = " /MT";
                }
                preStr = "$";
            }
        } else if (currentPriceType.getDeduction() == 1) {
            if (CommonUtil.isChineseLanguage()) {
                preStr = currentPriceType.getQuoteTypeZh() + "-";
            } else {
                preStr = currentPriceType.getQuoteTypeEn() + "-";
            }
            endStr = "";
        } else if (currentPriceType.getDeduction() == 2) {
            preStr = "";
            if (CommonUtil.isChineseLanguage()) {
                endStr = " %" + currentPriceType.getQuoteTypeZh();
            } else {
                endStr = " %" + currentPriceType.getQuoteTypeEn();

            }
        }
        return preStr + quoteStr + endStr;
    }

    /**
     * Concatenates " " + upperFirstLetter(key) + " " + value + "%;" for each entry whose value is
     * non-empty. An entry ("cu", "60") contributes " " + upperFirstLetter("cu") + " 60%;". Entries
     * follow the map's iteration order.
     */
    private void manageElementView(){
        String elementStr = "";
        if (mGoodsItemData.getElementContent() != null) {
            for (Map.Entry<String, String> entry : mGoodsItemData.getElementContent().entrySet())
            {
                String key = entry.getKey();
                String value = entry.getValue();

               if (!TextUtils.isEmpty(value))
                   elementStr+=" "+CommonUtil.upperFirstLetter(key)+" "+value+"%;";
            }
        }
        // The element row and its divider line are hidden together when no entry had a value.
        if (!TextUtils.isEmpty(elementStr)){
            mViewHolder.elementRl.setVisibility(View.VISIBLE);
            mViewHolder.elementInfoTv.setText(elementStr);
            mViewHolder.elementLine.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.elementRl.setVisibility(View.GONE);
            mViewHolder.elementLine.setVisibility(View.GONE);
        }
    }
    /**
     * Set by setEditViewStyle and read by the confirm handler. It stays false if the price row was
     * never built.
     */
    private boolean quoteElementMode;
    /**
     * Null until setFormula runs. TextUtils.isEmpty counts null as empty, so both the confirm
     * handler and setFormula's label treat an unset formula like an empty one.
     */
    private String mFormulaStr;
    /**
     * Stores the formula, copies it onto mGoodsItemData and updates the formula label, or shows
     * the prompt when the formula is empty. It needs show() to have run, because it writes to
     * mViewHolder.
     */
    public void setFormula(String formulaStr){
        mFormulaStr = formulaStr;
        mGoodsItemData.setCurrentFormula(mFormulaStr);

        if (!TextUtils.isEmpty(mFormulaStr)){
            mViewHolder.multiPriceTv.setText(mFormulaStr);

        }else{
            mViewHolder.multiPriceTv.setText(R.string.please_enter_formula);

        }
    }
    /**
     * The quote whose detail state ("confirm" or "dicker") and dicker bean the confirm handler
     * sets. Its getPriceVo() decides whether a price bean is built new or copied.
     */
    private QuotePriceTypeData mGoodsQuote;
}
