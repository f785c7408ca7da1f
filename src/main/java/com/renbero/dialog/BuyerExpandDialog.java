/*
 * Shows a bottom-anchored dialog for one buyer goods item (pictures, name, weight, packing,
 * categories, element percentages) and collects a quote from the user. The quote is either a
 * single price number or a formula. The caller builds the object with the item, the chosen
 * quote-price type, the market and two outside views, then calls show(). show() inflates the
 * layout, binds a ViewHolder and fills it through setViewHolder, which calls setEditViewStyle to
 * choose price or formula mode. That choice is kept in quoteMultiElement and read by the confirm
 * button, which copies either the typed price into the outside EditText or the formula into the
 * outside TextView and the item.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MultAskDetailSellerActivity;
import com.renbero.activity.MyCalculatorActivity;
import com.renbero.bean.AskCoverFileDTO;
import com.renbero.bean.AskGoodsData;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.GoodsGalleryView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one dialog at a time. Each show() replaces mDialog and mViewHolder, and the other methods
 * act on whichever pair show() created last.
 */
public class BuyerExpandDialog {

    /**
     * When this is null, the quote area (bottomRl) is hidden and setEditViewStyle returns right
     * after setting the hint, so only the item details are shown.
     */
    private QuotePriceTypeOptionData mChooseQuotePriceType;
    private Context mContext;
    private ViewHolder mViewHolder;
    private Dialog mDialog;
    private String mMarket;
    /**
     * Latest formula given to setFormula. It is handed to the calculator screen when multiPriceTv
     * is tapped, and copied out on confirm in formula mode.
     */
    private String mFormulaStr;
    private BuyerGoodsListBean mMultiBuyerGoodsData;
    /**
     * Receives the text of priceEdit when the user confirms in single-price mode.
     */
    private EditText mOutEditText;
    /**
     * Set by setEditViewStyle and read when confirm is clicked. It stays false when no quote type
     * was chosen.
     */
    private boolean quoteMultiElement;
    private BuyerGoodsQuoteBean mGoodsMyQuote;
    private BuyerGoodsQuoteBean mCargoTradeQuote;
    /**
     * Receives mFormulaStr when the user confirms in formula mode.
     */
    private TextView mMultiElementTv;
    private float rate = 0.9f;


    /**
     * Only stores references; no views exist until show() runs. For that reason, setFormula must
     * not be called before show(), because it writes to mViewHolder.
     */
    public BuyerExpandDialog(Context context, BuyerGoodsListBean multiBuyerGoodsData, QuotePriceTypeOptionData chooseQuotePriceType, String market, EditText outEditText, BuyerGoodsQuoteBean goodsMyQuote, BuyerGoodsQuoteBean cargoTradeQuote, TextView mMultiElementTv) {
        mContext = context;
        mMultiBuyerGoodsData = multiBuyerGoodsData;
        mChooseQuotePriceType = chooseQuotePriceType;
        mMarket = market;
        mOutEditText = outEditText;
        mGoodsMyQuote = goodsMyQuote;
        mCargoTradeQuote = cargoTradeQuote;
        this.mMultiElementTv = mMultiElementTv;
    }

    /**
     * Each call inflates a new layout and creates a new Dialog and ViewHolder. Listeners from an
     * earlier call stay on the earlier views.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_buyer_multi_goods_item, null);
        mDialog.setContentView(view);

        mViewHolder = new ViewHolder(view);
        // mViewHolder is assigned before this call and before manageElementView, because both of
        // them read the field rather than only the parameter.
        setViewHolder(mViewHolder, mMultiBuyerGoodsData);

        int windowWidth = DensityUtil.getWindowWidth();
        manageElementView();
        // The content area is as wide as the window and 1.5 times as tall. For example, a width of
        // 1080 px gives 1620 px, with the cast truncating any fraction.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(windowWidth, (int) (windowWidth * 1.5));
        mViewHolder.contentRl.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewHolder.expandView.setLayoutParams(layoutParams1);

        Window window = mDialog.getWindow();
        // Bottom gravity with x and y set to 0 pins the dialog to the bottom edge, centred
        // horizontally, with no offset.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams layoutParams2 = window.getAttributes();

        layoutParams2.x = 0;
        layoutParams2.y = 0;
        window.setAttributes(layoutParams2);

        // Back or an outside tap closes the dialog without running the confirm listener, so
        // nothing is written to the outside views.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }


    /**
     * Does nothing if show() has never been called.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Returns false before the first show() and after the dialog has been dismissed.
     */
    public boolean isShowing() {
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }
        return false;
    }


    /**
     * A null or empty formula shows the "please enter formula" prompt instead. mFormulaStr still
     * stores the empty value, so confirming would copy that empty value out.
     */
    public void setFormula(String formulaStr) {
        mFormulaStr = formulaStr;
        if (!TextUtils.isEmpty(mFormulaStr)) {
            mViewHolder.multiPriceTv.setText(mFormulaStr);
        } else {
            mViewHolder.multiPriceTv.setText(R.string.please_enter_formula);
        }
    }


    /**
     * The quote bar is shown only when a quote type exists and the trade quote is not in the
     * "deal" or "auditing" state. Item details are always filled in, read-only.
     */
    public void setViewHolder(ViewHolder viewHolder, BuyerGoodsListBean goodsItemData) {
        if (mChooseQuotePriceType != null) {
            viewHolder.bottomRl.setVisibility(View.VISIBLE);
            // The listener reads mFormulaStr at click time, so the calculator opens with whatever
            // formula setFormula stored most recently.
            mViewHolder.multiPriceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCalculatorActivity.newInstance(mContext, mFormulaStr, goodsItemData.getElementContent(), mChooseQuotePriceType.getQuoteTypeEn());
                }
            });


            // setEditViewStyle may prefill priceEdit from mGoodsMyQuote. The check just after it
            // then overwrites that value with the item's own buyer input whenever that input's
            // string form is non-empty, so the user's earlier entry takes precedence.
            setEditViewStyle(goodsItemData, viewHolder.preStrTv, viewHolder.priceEdit, viewHolder.endStrTv);
            if (!TextUtils.isEmpty(goodsItemData.getBuyerEditInputNumberStr())) {
                viewHolder.priceEdit.setText("" + goodsItemData.getBuyerEditInputNumber());
            }

            // This check runs after the bar was made visible, so a trade quote in "deal" or
            // "auditing" state hides it again.
            if (mCargoTradeQuote != null && ("deal".equals(mCargoTradeQuote.getQuoteState()) || "auditing"
                    .equals(mCargoTradeQuote.getQuoteState()))) {
                viewHolder.bottomRl.setVisibility(View.GONE);
            }
        } else {
            viewHolder.bottomRl.setVisibility(View.GONE);
        }

        setViewPager(viewHolder, goodsItemData);
        // Passing false makes the name, weight and description fields disabled and non-focusable.
        setGoodsItemView(viewHolder, goodsItemData, false);
        viewHolder.expandView.setVisibility(View.VISIBLE);
        viewHolder.expQuoteTv.setVisibility(View.GONE);
    }

    /**
     * Sets the pager height to the window width, giving a square image area. It then builds the
     * pages from the item's ask goods entries and syncs the page counter and thumbnail gallery.
     */
    private void setViewPager(final ViewHolder viewHolder, final BuyerGoodsListBean itemData) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.viewPager.getLayoutParams();
        layoutParams.height = DensityUtil.getWindowWidth();
        viewHolder.viewPager.setLayoutParams(layoutParams);
        viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                StatisticUtil.eventClick("scroll_ask_image");
                setPicNumbTv(viewHolder, itemData, position);

                // The gallery is synced only when there are two or more pages, which is the same
                // case in which it is made visible below.
                if (viewHolder.viewPager.getAdapter() != null && viewHolder.viewPager.getAdapter().getCount() > 1) {
                    viewHolder.goodsGalleryView.setSelect(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each ask goods entry contributes one picture, in order, and the pager shows them in that
        // order.
        List<AskCoverFileDTO> list = new ArrayList<>();
        for (AskGoodsData data : itemData.getAskGoods()) {
            list.add(data.getPictureInfo());
        }

        MultAskDetailSellerActivity.ViewPagerAdapter adapter = new MultAskDetailSellerActivity
                .ViewPagerAdapter(mContext, list);

        viewHolder.viewPager.setAdapter(adapter);

        // The gallery appears only for two or more pictures. Tapping a thumbnail moves the pager,
        // which fires onPageSelected and marks that thumbnail as selected.
        if (!CommonUtil.isListEmpty(list) && list.size() > 1) {
            mViewHolder.goodsGalleryView.setVisibility(View.VISIBLE);
            mViewHolder.goodsGalleryView.initView(list, new GoodsGalleryView.Callback() {
                @Override
                public void onItemSelect(int index) {
                    viewHolder.viewPager.setCurrentItem(index);
                }
            });
        } else {
            mViewHolder.goodsGalleryView.setVisibility(View.GONE);
        }

        // Shows the counter for the first page right away, because onPageSelected does not fire
        // for the initial page.
        setPicNumbTv(viewHolder, itemData, 0);
    }

    /**
     * Converts a 0-based index to 1-based, with the total taken from getImageList(). For example,
     * index 2 with 5 images shows "3/5". A null image list clears the text.
     */
    private void setPicNumbTv(ViewHolder viewHolder, BuyerGoodsListBean itemData, int index) {
        int indexTemp = index + 1;
        if (itemData.getImageList() != null) {
            viewHolder.picNumbTv.setText(indexTemp + "/" + itemData.getImageList().size());
        } else {
            viewHolder.picNumbTv.setText("");
        }
    }

    /**
     * Fills the detail views, choosing the Chinese or default text by language and the weight unit
     * by market. Categories fall back to placeholder strings when absent. It also sets the confirm
     * action.
     */
    private void setGoodsItemView(ViewHolder viewHolder, BuyerGoodsListBean itemData, boolean enable) {
        viewHolder.productNameEdt.setEnabled(enable);
        viewHolder.productNameEdt.setFocusable(enable);
        if (CommonUtil.isChineseLanguage()) {
            viewHolder.productNameEdt.setText(itemData.getDetailNameZh());
        } else {
            viewHolder.productNameEdt.setText(itemData.getDetailName());
        }

        viewHolder.weightEdt.setEnabled(enable);
        viewHolder.weightEdt.setFocusable(enable);
        // Weight shows the LBS value and label when the market calls for it; otherwise it shows
        // the plain weight with "MT".
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            viewHolder.weightEdt.setText("" + itemData.getWeightLbs());
            viewHolder.weightUnitTv.setText("LBS");
        } else {
            viewHolder.weightEdt.setText("" + itemData.getWeight());
            viewHolder.weightUnitTv.setText("MT");
        }

        viewHolder.packageInfoTv.setText(PublishExtraDataUtil.getInstance().getPackageInfoByKey(itemData
                .getPackingMethod()));

        viewHolder.speContentInfoTv.setText(PublishExtraDataUtil.getInstance().getSpeContentInfoByKey(itemData
                .getCheckContent()));

        viewHolder.descriptionEdt.setEnabled(enable);
        viewHolder.descriptionEdt.setFocusable(enable);

        if (CommonUtil.isChineseLanguage()) {
            viewHolder.descriptionEdt.setText(itemData.getDescriptionsZh());
        } else {
            viewHolder.descriptionEdt.setText(itemData.getDescriptions());
        }

        if (itemData.getCategoryDict() != null) {
            viewHolder.myCategoryTv.setText(itemData.getCategoryDict().toString());
        } else {
            viewHolder.myCategoryTv.setText(mContext.getString(R.string.master_category));
        }

        if (itemData.getSubCategoryDict() != null) {
            viewHolder.mySubcategoryTv.setText(itemData.getSubCategoryDict().toString());
        } else {
            viewHolder.mySubcategoryTv.setText(mContext.getString(R.string.sub_category));
        }

        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // quoteMultiElement is read at click time, so the mode chosen by setEditViewStyle
                // decides what is written out. The dialog is dismissed in both cases.
                if (!quoteMultiElement) {
                    mOutEditText.setText(mViewHolder.priceEdit.getText());
                } else {
                    mMultiElementTv.setText(mFormulaStr);
                    mMultiBuyerGoodsData.setCurrentFormula(mFormulaStr);
                }
                mDialog.dismiss();
            }
        });
    }

    /**
     * The price hint is set before the null quote-type check, so it applies even when the quote
     * bar is hidden.
     */
    private void setEditViewStyle(BuyerGoodsListBean itemData, TextView preStrTv, EditText priceEdit, TextView endStrTv) {
        if (CommonUtil.isChinaMarket(mMarket)) {
            int resId = R.string.hint_input_price_conclude_tax;
            priceEdit.setHint(resId);
        } else {
            priceEdit.setHint("");
        }

        if (mChooseQuotePriceType == null) {
            return;
        }

        // Formula mode needs both multiple element values on the item and a quote type that
        // supports formulas; otherwise a single price field is shown. The formula comes from the
        // item's current formula first, then from my quote's buyer price formula. If neither
        // exists, setFormula is not called and multiPriceTv keeps its layout text.
        if (CommonUtil.itemHaveMultiContent(itemData.getElementContent()) && mChooseQuotePriceType.isSupportFormula()) {
            mViewHolder.editLl.setVisibility(View.GONE);
            mViewHolder.multiEditLl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemData.getCurrentFormula())) {
                setFormula(itemData.getCurrentFormula());
            } else {
                if (mGoodsMyQuote != null && mGoodsMyQuote.getPriceVo() != null) {
                    setFormula(mGoodsMyQuote.getPriceVo().getBuyerPriceFormula());
                }
            }

            quoteMultiElement = true;
        } else {
            quoteMultiElement = false;
            mViewHolder.multiEditLl.setVisibility(View.GONE);
            mViewHolder.editLl.setVisibility(View.VISIBLE);

            String preStr;
            String endStr;
            // The deduction value chooses the prefix and suffix around the price. 0 gives a
            // currency and unit, for example "$" and " /LBS" outside "cn" when the user chose LBS.
            // 1 gives the quote type name followed by "-". 2 gives " %" followed by the name. Any
            // other value shows neither.
            if (mChooseQuotePriceType.getDeduction() == 0) {
                if ("cn".equals(mMarket)) {
                    preStr = "\u00a5";
                    endStr = "/MT";
                } else {
                    if (CommonUtil.isUserSelectLbsUnit()) {
                        endStr = " /LBS";
                    } else {
                        endStr = " /MT";
                    }

                    preStr = "$";
                }
            } else if (mChooseQuotePriceType.getDeduction() == 1) {
                preStr = CommonUtil.isChineseLanguage() ? mChooseQuotePriceType.getQuoteTypeZh() : mChooseQuotePriceType.getQuoteTypeEn();
                preStr = preStr + "-";
                endStr = "";
            } else if (mChooseQuotePriceType.getDeduction() == 2) {
                preStr = "";
                endStr = " %" + (CommonUtil.isChineseLanguage() ? mChooseQuotePriceType.getQuoteTypeZh() : mChooseQuotePriceType.getQuoteTypeEn());
            } else {
                preStr = "";
                endStr = "";
            }

            preStrTv.setText(preStr);

            // Prefills the price from my existing quote, converted for the market. When there is
            // no quote, no price object, or a null result, the field is cleared instead.
            if (mGoodsMyQuote != null && mGoodsMyQuote.getPriceVo() != null) {
                if (CommonUtil.getPriceNumberStrFromPriceVo(mMarket, mGoodsMyQuote.getPriceVo(), true) != null) {
                    priceEdit.setText("" + CommonUtil.getPriceNumberStrFromPriceVo(mMarket, mGoodsMyQuote.getPriceVo(), true));
                } else {
                    priceEdit.setText("");
                }
            } else {
                priceEdit.setText("");
            }

            endStrTv.setText(endStr);
        }
    }

    /**
     * Builds one line from the element map. Each entry with a non-empty value adds " <key via
     * upperFirstLetter> <value>%;", and empty values are skipped. For example, {a:"30", b:""}
     * gives one part followed by " 30%;". If nothing is added, the row and its divider line are
     * hidden.
     */
    private void manageElementView() {
        LinkedHashMap<String, String> elementContent = mMultiBuyerGoodsData.getElementContent();
        String elementInfo = "";

        if (elementContent != null) {
            for (Map.Entry entry : mMultiBuyerGoodsData.getElementContent().entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    elementInfo = elementInfo + " " + CommonUtil.upperFirstLetter(key) + " " + value + "%;";
                }

            }
        }

        if (!TextUtils.isEmpty(elementInfo)) {
            mViewHolder.elementRl.setVisibility(View.VISIBLE);
            mViewHolder.elementInfoTv.setText(elementInfo);
            mViewHolder.elementLine.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.elementRl.setVisibility(View.GONE);
            mViewHolder.elementLine.setVisibility(View.GONE);
        }
    }

    /**
     * The view fields are filled from the layout by ids. Every id must exist in
     * dialog_buyer_multi_goods_item with a matching view type, or binding fails.
     */
    static class ViewHolder {
        @BindView(R.id.view_pager)
        ViewPager viewPager;
        @BindView(R.id.pic_numb_tv)
        TextView picNumbTv;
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
        @BindView(R.id.exp_buyer_price_tv)
        TextView expBuyerPriceTv;
        @BindView(R.id.exp_quote_tv)
        TextView expQuoteTv;
        @BindView(R.id.expand_view)
        LinearLayout expandView;
        @BindView(R.id.scroll_view)
        NestedScrollView scrollView;
        @BindView(R.id.pre_str_tv)
        TextView preStrTv;
        @BindView(R.id.end_str_tv)
        TextView endStrTv;
        @BindView(R.id.price_edit)
        EditText priceEdit;
        @BindView(R.id.bottom_rl)
        RelativeLayout bottomRl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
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
        @BindView(R.id.edit_ll)
        RelativeLayout editLl;
        @BindView(R.id.multi_edit_ll)
        LinearLayout multiEditLl;
        @BindView(R.id.multi_price_tv)
        TextView multiPriceTv;
        @BindView(R.id.goods_gallery_view)
        GoodsGalleryView goodsGalleryView;

        /**
         * Binds this holder's fields from the inflated view as soon as it is constructed. The
         * returned unbinder is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
