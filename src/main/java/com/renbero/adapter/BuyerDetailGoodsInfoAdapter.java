/*
 * Shows the goods lines of a buyer's request detail in a RecyclerView and collects a typed price
 * or formula for each line. For each position, onBindViewHolder derives a quote state from the
 * buyer's own quote (mMyCargoQuote). That state, the deal flag and whether a quote was submitted
 * together choose between an editable price box, a formula entry and read-only price text filled
 * by setPriceInfoView. Typed prices are written back onto the BuyerGoodsListBean items by a
 * TextWatcher, passed to ItemInputPriceCallback and announced on EventBus; getQuoteList later
 * turns those stored values into request rows. The trade and own-quote detail lists are read by
 * adapter position, so they must line up with mDataList. setChooseQuotePriceType wipes all typed
 * values and rebinds every row.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MultAskDetailSellerActivity;
import com.renbero.activity.MyCalculatorActivity;
import com.renbero.bean.AskCoverFileDTO;
import com.renbero.bean.AskGoodsData;
import com.renbero.bean.BuyerDetailRespData;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.BuyerQuoteRequestData;
import com.renbero.bean.PriceVoBean;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.DensityUtil;
import com.renbero.common.SpannableBuilder;
import com.renbero.dialog.BuyerExpandDialog;
import com.renbero.event.QuoteInputData;
import com.renbero.util.CommonUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.GoodsGalleryView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Single-goods and multi-goods requests share one row layout. mIsSingleTag chooses which section
 * is shown and whether tapping a row opens the expand dialog.
 */
public class BuyerDetailGoodsInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed in is stored as is, and typed prices and formulas are written into its
     * elements, so the caller sees those edits through its own reference.
     */
    private List<BuyerGoodsListBean> mDataList;
    private Context mContext;
    private String mMarket;
    /**
     * Chosen price type. It sets the prefix and suffix around the input and decides whether
     * formula entry is used. When it is null, setEditViewStyle only clears the input, and tapping
     * the formula text would fail because that handler reads it.
     */
    private QuotePriceTypeOptionData mChooseQuotePriceType;
    private boolean mIsExpire;
    private boolean mIsSingleTag;
    /**
     * Trade quote. Its detail list is read at the adapter position, both for deal prices and for
     * deal weights.
     */
    private BuyerGoodsQuoteBean mCargoTradeQuote;
    /**
     * The buyer's own quote. Null forces every row to state 0 and means nothing is submitted; a
     * quote state of "unquote" also counts as not submitted.
     */
    private BuyerGoodsQuoteBean mMyCargoQuote;
    /**
     * When set, state 0 and state 1 rows no longer offer an enabled input: the box is replaced by
     * price text or the sold-price strip, or it is shown disabled.
     */
    private boolean mCargoDealTag;
    /**
     * Holds the last counter-offer list that setSellerBeRefusePrice reads. It must be non-null
     * whenever a non-expired row reaches that method.
     */
    private BuyerDetailRespData mBuyerDetailRespData;
    private ItemInputPriceCallback mItemInputPriceCallback;
    /**
     * Dialog opened by the most recent row tap, kept so the host can reach it through
     * getBuyerExpandDialog.
     */
    private BuyerExpandDialog mBuyerExpandDialog;


    /**
     * Height-to-width ratio of the single-goods image pager. A value of 1 makes the pager square.
     */
    private static final double IMG_RATE = 1f;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Position whose formula text was tapped last. setFormulaByEvent writes the returned formula
     * to the item at this position.
     */
    private int mClickPos;

    /**
     * Only stores the arguments. The lists are read later during binding, not copied here.
     */
    public BuyerDetailGoodsInfoAdapter(Context context, List<BuyerGoodsListBean> contentList,
                                       String market, QuotePriceTypeOptionData chooseQuotePriceType,
                                       boolean isExpire, boolean isSingle,
                                       BuyerGoodsQuoteBean cargoTradeQuote, BuyerGoodsQuoteBean myCargoQuote,
                                       boolean cargoDealTag, BuyerDetailRespData buyerDetailRespData) {
        mContext = context;
        mDataList = contentList;
        mMarket = market;
        mChooseQuotePriceType = chooseQuotePriceType;
        mIsExpire = isExpire;
        mIsSingleTag = isSingle;
        mCargoTradeQuote = cargoTradeQuote;
        mMyCargoQuote = myCargoQuote;
        mCargoDealTag = cargoDealTag;
        mBuyerDetailRespData = buyerDetailRespData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Every view type inflates the same row layout. attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_buyer_detail_goods_info, parent, false));
    }

    /**
     * Rebinds a possibly recycled row for position, in this order: reset the views that vary,
     * detach the previous item's watcher, compute the state, lay out the price area for that
     * state, fill the input, attach a fresh watcher, then fill the single-goods or multi-goods
     * section. That last section can still override the input's visibility and enabled state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Only the China market gets the tax-inclusive hint. Other markets clear any hint left
        // over from an earlier bind of this view.
        if (CommonUtil.isChinaMarket(mMarket)) {
            viewHolder.quoteEdit.setHint(R.string.hint_input_price_conclude_tax);
        } else {
            viewHolder.quoteEdit.setHint("");
        }
        // Hidden on every bind. setPriceInfoView shows it again only when the own quote carries a
        // non-blank counter-offer remark.
        viewHolder.sellerRemark.setVisibility(View.GONE);
        // Tags the input with the position it now serves. The watcher compares against this tag,
        // so a watcher created for an earlier position ignores edits.
        viewHolder.quoteEdit.setTag(R.id.tag_position, position);
        // Removes the watcher attached at the previous bind of this recycled view, found under
        // tag_listener. Without this, the setText calls below would fire it and could write this
        // row's text into the old item.
        if (viewHolder.quoteEdit.getTag(R.id.tag_listener) != null
                && viewHolder.quoteEdit.getTag(R.id.tag_listener) instanceof TextWatcher) {
            viewHolder.quoteEdit.removeTextChangedListener((TextWatcher) viewHolder.quoteEdit.getTag(R.id.tag_listener));
        }
        // 获取具体商品信息
        final BuyerGoodsListBean goodsItemData = mDataList.get(position);

        // 获取商品的成交报价信息
        BuyerGoodsQuoteBean goodsCargoTrade = null;
        // An empty detail list leaves goodsCargoTrade null. A non-empty list must have an entry at
        // every position.
        if (mCargoTradeQuote != null
                && mCargoTradeQuote.getQuoteDetailList().size() > 0) {
            goodsCargoTrade = mCargoTradeQuote.getQuoteDetailList().get(position);
        }

        // 获取我的商品报价信息
        BuyerGoodsQuoteBean myGoodsQuote = null;
        if (mMyCargoQuote != null
                && mMyCargoQuote.getQuoteDetailList().size() > 0) {
            myGoodsQuote = mMyCargoQuote.getQuoteDetailList().get(position);
        }
        // Final copy so the row-tap listener below can pass the own quote to the dialog.
        final BuyerGoodsQuoteBean finalGoodsMyQuote = myGoodsQuote;

        // 商品报价状态，没有我的报价时为 0
        int state = 0;
        if (mMyCargoQuote != null) {
            // The numeric state comes from CommonUtil. The branches below handle 0 to 7; any other
            // value sets neither price area here.
            state = CommonUtil.generateBuyerGoodsQuoteState(myGoodsQuote);
        }

        // A quote counts as submitted when it exists and its state is anything other than
        // "unquote". A null quote state also counts as submitted.
        boolean quoteSubmit = mMyCargoQuote != null && !"unquote".equals(mMyCargoQuote.getQuoteState());

        // Resets the counter-offer views and the sold-price strip. Only the branches below turn
        // them back on.
        viewHolder.sellerBeRefusePriceTv.setVisibility(View.GONE);
        viewHolder.sellerBeRefuseFixTv.setVisibility(View.GONE);
        viewHolder.show_price_ll.setVisibility(View.GONE);
        // Tapping the sold-price strip only logs the click and shows a short hint toast.
        viewHolder.show_price_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_sold_price");
                Toast.makeText(mContext, R.string.buyer_sold_price_tip, Toast.LENGTH_SHORT).show();
            }
        });


        // 设置价格/后缀/输入框
        boolean isEdit = false;
        // isEdit decides whether the input accepts typing, and showTextWatcher decides whether
        // setEditViewStyle shows the input or formula area at all. They can differ: in state 1
        // under a deal with no submitted quote, the box is shown but disabled.
        boolean showTextWatcher = false;
        // In state 0 without a deal, a line with no counter-offer (dicker) gets an editable box,
        // and a line with a counter-offer shows it as price text instead.
        if (state == 0) {
            viewHolder.priceInfoLl.setVisibility(View.GONE);
            viewHolder.quoteEditLl.setVisibility(View.VISIBLE);
            if (!mCargoDealTag) {
                if (myGoodsQuote == null || myGoodsQuote.getDicker() == null) {
                    setSellerBeRefusePrice(viewHolder, goodsItemData);
                    showTextWatcher = true;
                    isEdit = true;
                } else {
                    viewHolder.priceInfoLl.setVisibility(View.VISIBLE);
                    viewHolder.quoteEditLl.setVisibility(View.GONE);
                    setPriceInfoView(viewHolder, state, goodsItemData, quoteSubmit, goodsCargoTrade, myGoodsQuote);
                }
            } else {
                // Under a deal with a submitted quote, only the trade's sell price is shown, read
                // again from mCargoTradeQuote at this position. The trade list must be non-empty
                // here.
                if (quoteSubmit) {
                    viewHolder.priceInfoLl.setVisibility(View.VISIBLE);
                    viewHolder.quoteEditLl.setVisibility(View.GONE);
                    viewHolder.topPrice.setVisibility(View.GONE);
                    viewHolder.middleStripeLine.setVisibility(View.GONE);
                    viewHolder.bottomPrice.setVisibility(View.VISIBLE);
                    if (mCargoTradeQuote.getQuoteDetailList().get(position).getPriceVo() != null) {
                        viewHolder.bottomPrice.setText(mContext.getString(R.string.sell_price)
                                + ": " + CommonUtil.getPriceStrFromPriceVo(
                                mMarket, mCargoTradeQuote.getQuoteDetailList().get(position).getPriceVo(), true));
                    } else {
                        viewHolder.bottomPrice.setText("");
                    }
                } else {
                    // Under a deal with no submitted quote, the input is hidden and the sold-price
                    // strip is shown in its place.
                    viewHolder.quoteEditLl.setVisibility(View.GONE);
                    viewHolder.show_price_ll.setVisibility(View.VISIBLE);
                }
            }
        } else if (state == 1) {
            viewHolder.priceInfoLl.setVisibility(View.GONE);
            viewHolder.quoteEditLl.setVisibility(View.VISIBLE);
            if (!mCargoDealTag) {
                setSellerBeRefusePrice(viewHolder, goodsItemData);
                showTextWatcher = true;
                isEdit = true;
            } else if (!quoteSubmit) {
                setSellerBeRefusePrice(viewHolder, goodsItemData);
                showTextWatcher = true;
            } else {
                viewHolder.priceInfoLl.setVisibility(View.VISIBLE);
                viewHolder.quoteEditLl.setVisibility(View.GONE);
                viewHolder.topPrice.setVisibility(View.VISIBLE);
                viewHolder.middleStripeLine.setVisibility(View.GONE);
                viewHolder.bottomPrice.setVisibility(View.VISIBLE);
                viewHolder.topPrice.setText(mContext.getString(R.string.multi_quote) + ": "
                        + CommonUtil.getPriceStrFromPriceVo(mMarket, myGoodsQuote.getPriceVo(), true));
                viewHolder.bottomPrice.setText(mContext.getString(R.string.sell_price) + ": "
                        + CommonUtil.getPriceStrFromPriceVo(mMarket, goodsCargoTrade.getPriceVo(), true));
            }
        } else if (state == 2) {
            // State 2 shows the counter-offer layout that setPriceInfoView builds through
            // CommonUtil.
            viewHolder.priceInfoLl.setVisibility(View.VISIBLE);
            viewHolder.quoteEditLl.setVisibility(View.GONE);
            setPriceInfoView(viewHolder, state, goodsItemData, quoteSubmit, goodsCargoTrade, myGoodsQuote);
        } else if (state == 3 || state == 6) {
            // States 3 and 6 hide both areas. setPriceInfoView still fills the original and bought
            // prices into the hidden price text.
            viewHolder.priceInfoLl.setVisibility(View.GONE);
            viewHolder.quoteEditLl.setVisibility(View.GONE);
            setPriceInfoView(viewHolder, state, goodsItemData, quoteSubmit, goodsCargoTrade, myGoodsQuote);
        } else if (state == 4 || state == 7) {
            // State 4 with a submitted quote shows the own price and the trade's sell price. State
            // 7, or state 4 with nothing submitted, shows the input but leaves isEdit false, so
            // the input is disabled.
            if (quoteSubmit && state == 4) {
                viewHolder.priceInfoLl.setVisibility(View.VISIBLE);
                viewHolder.quoteEditLl.setVisibility(View.GONE);
                setPriceInfoView(viewHolder, state, goodsItemData, true, goodsCargoTrade, myGoodsQuote);
            } else {
                viewHolder.priceInfoLl.setVisibility(View.GONE);
                viewHolder.quoteEditLl.setVisibility(View.VISIBLE);
                showTextWatcher = true;
            }
        } else if (state == 5) {
            // State 5 is always editable and shows any counter price, whatever the deal flag.
            viewHolder.priceInfoLl.setVisibility(View.GONE);
            viewHolder.quoteEditLl.setVisibility(View.VISIBLE);
            setSellerBeRefusePrice(viewHolder, goodsItemData);
            isEdit = true;
            showTextWatcher = true;
        }

        // Runs after the state branches because it sets the final visibility of the input and
        // formula areas from showTextWatcher. It also fills the box from the own quote price and
        // stores that price on the item.
        setEditViewStyle(goodsItemData, viewHolder.preStrTv, viewHolder.quoteEdit, viewHolder.endStrTv,
                myGoodsQuote, viewHolder, showTextWatcher);
        // No watcher is attached yet, so this setText does not write back into the item. The box
        // shows the stored number rather than the raw text, so typed "12.50" comes back as "12.5".
        if (!TextUtils.isEmpty(goodsItemData.getBuyerEditInputNumberStr())) {
            viewHolder.quoteEdit.setText(goodsItemData.getBuyerEditInputNumber() + "");
        }

        // 添加输入文本内容监听
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the position from the tag, using -1 when it is missing. The write-back
                // runs only when that value equals the position this watcher was created for.
                int tag = -1;
                if (viewHolder.quoteEdit.getTag(R.id.tag_position) != null) {
                    tag = (int) viewHolder.quoteEdit.getTag(R.id.tag_position);
                }
                if (tag == position) {
                    try {
                        // Empty text counts as 0 and is stored with an empty string. getQuoteList
                        // checks the string, so it then sends an empty price, not 0.
                        double inputNumber = 0;
                        if (!TextUtils.isEmpty(s.toString())) {
                            // Double.valueOf rejects text such as "12..5" or a lone ".", and those
                            // land in the catch below.
                            inputNumber = Double.valueOf(s.toString());
                        }
                        mDataList.get(position).setBuyerEditInputNumber(inputNumber);
                        mDataList.get(position).setBuyerEditInputNumberStr(s.toString());
                        if (mItemInputPriceCallback != null) {
                            mItemInputPriceCallback.onItemConfirmPrice(inputNumber, position);
                        }
                        // Posts a QuoteInputData event after every accepted change, including a
                        // cleared box.
                        EventBus.getDefault().post(new QuoteInputData());
                    } catch (Exception e) {
                        // On unparsable text the box is cleared. That setText fires this watcher
                        // again with empty text, which stores 0 and an empty string for the item.
                        Toast.makeText(mContext, R.string.toast_input_valid_number, Toast.LENGTH_SHORT).show();
                        viewHolder.quoteEdit.setText("");
                    }
                }
            }
        };
        viewHolder.quoteEdit.addTextChangedListener(watcher);
        // Stored under tag_listener so the next bind of this view can find it and remove it.
        viewHolder.quoteEdit.setTag(R.id.tag_listener, watcher);
        // The single-goods section below disables the input again for every state except 0.
        viewHolder.quoteEdit.setFocusable(isEdit);
        viewHolder.quoteEdit.setEnabled(isEdit);

        // 设置内容点击事件,弹出展开报价弹框
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only multi-goods rows open the expand dialog. A new dialog is created on each
                // tap and is given this row's input and formula views.
                if (!mIsSingleTag) {
                    mBuyerExpandDialog = new BuyerExpandDialog(mContext, goodsItemData, mChooseQuotePriceType,
                            mMarket, viewHolder.quoteEdit, finalGoodsMyQuote, mCargoTradeQuote, viewHolder.multiPriceTv);
                    mBuyerExpandDialog.show();
                }
            }
        };
        viewHolder.contentRl.setOnClickListener(onClick);

        // 添加标题
        if (CommonUtil.isChineseLanguage()) {
            // The Chinese name is used only when the app language is Chinese; otherwise the detail
            // name is shown.
            viewHolder.mainTittleTv.setText(goodsItemData.getDetailNameZh());
        } else {
            viewHolder.mainTittleTv.setText(goodsItemData.getDetailName());
        }


        viewHolder.multiPriceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the position before opening the calculator, so the formula that comes
                // back through setFormulaByEvent lands on this item.
                mClickPos = position;
                MyCalculatorActivity.newInstance(mContext, goodsItemData.getCurrentFormula(),
                        goodsItemData.getElementContent(), mChooseQuotePriceType.getQuoteTypeEn());
            }
        });

        // 添加是否已过期
        if (mIsExpire) {
            // The expired label is hidden again later for single-goods rows.
            viewHolder.expireTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.expireTv.setVisibility(View.GONE);
        }

        if (mIsSingleTag) {
            // Single-goods rows hide the title, cover and arrow parts and show the name, category,
            // weight, image pager, package and check content. The input box ends up hidden in
            // every state.
            viewHolder.multiRl.setVisibility(View.GONE);
            viewHolder.singleGoodsInfoLl.setVisibility(View.VISIBLE);

            if (CommonUtil.isChineseLanguage()) {
                viewHolder.singleAskNameTv.setText(goodsItemData.getDetailNameZh());
            } else {
                viewHolder.singleAskNameTv.setText(goodsItemData.getDetailName());
            }
            // Category text is "category/subcategory". The subcategory is added only when a
            // category exists, and the text is empty when the category is null.
            String category = "";
            if (goodsItemData.getCategoryDict() != null) {
                category = goodsItemData.getCategoryDict().toString();
                if (goodsItemData.getSubCategoryDict() != null) {
                    category = category + "/" + goodsItemData.getSubCategoryDict().toString();
                }
            }

            viewHolder.singleCategoryTv.setText(category);
            // Weight is in LBS or MT depending on the market. In state 3, the trade's deal weight
            // replaces the listed weight unless that deal weight is 0.
            if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                if (state == 3
                        && goodsCargoTrade != null
                        && goodsCargoTrade.getDealWeightLbs() != 0) {
                    viewHolder.singleWeightTv.setText(goodsCargoTrade.getDealWeightLbs() + " LBS");
                } else {
                    viewHolder.singleWeightTv.setText(goodsItemData.getWeightLbs() + " LBS");
                }
            }else {
                if (state == 3
                        && goodsCargoTrade != null
                        && goodsCargoTrade.getDealWeight() != 0) {
                    viewHolder.singleWeightTv.setText(goodsCargoTrade.getDealWeight() + " MT");
                } else {
                    viewHolder.singleWeightTv.setText(goodsItemData.getWeight() + " MT");
                }
            }

            viewHolder.mainTittleTv.setVisibility(View.GONE);
            viewHolder.subTittleTv.setVisibility(View.GONE);
            viewHolder.expireTv.setVisibility(View.GONE);
            viewHolder.coverImg.setVisibility(View.GONE);
            viewHolder.coverImgRl.setVisibility(View.GONE);
            viewHolder.arrowIconLl.setVisibility(View.GONE);
            viewHolder.viewPagerRl.setVisibility(View.VISIBLE);

            setViewPager(viewHolder, goodsItemData);
            // 单品求购，默认状态隐藏输入框，其他状态禁止输入
            if (state == 0) {
                // This hide is repeated unconditionally further down, so in every state the
                // single-goods row ends up with no visible input.
                viewHolder.quoteEditLl.setVisibility(View.GONE);
            } else {
                viewHolder.quoteEdit.setEnabled(false);
                viewHolder.quoteEdit.setFocusable(false);
            }
            viewHolder.sellerBeRefusePriceTv.setVisibility(View.GONE);
            viewHolder.sellerBeRefuseFixTv.setVisibility(View.GONE);
            // Package and check texts are looked up by key through PublishExtraDataUtil. The
            // check-content row and its divider are hidden when no key is present.
            viewHolder.packageInfoTv.setText(PublishExtraDataUtil.getInstance().getPackageInfoByKey(
                    goodsItemData.getPackingMethod()));
            if (!TextUtils.isEmpty(goodsItemData.getCheckContent())) {
                viewHolder.speContentInfoRl.setVisibility(View.VISIBLE);
                viewHolder.speContentInfoLine.setVisibility(View.VISIBLE);
                viewHolder.speContentInfoTv.setText(PublishExtraDataUtil.getInstance().getSpeContentInfoByKey(
                        goodsItemData.getCheckContent()));
            } else {
                viewHolder.speContentInfoRl.setVisibility(View.GONE);
                viewHolder.speContentInfoLine.setVisibility(View.GONE);
            }

            // Hides the input again regardless of state, after the state-specific handling above.
            viewHolder.quoteEditLl.setVisibility(View.GONE);
            // 为底部元素View添加数据
            manageElementView(viewHolder, goodsItemData);

        } else {
            // Multi-goods rows restore the parts hidden for single-goods rows and hide the image
            // pager and the element section.
            viewHolder.multiRl.setVisibility(View.VISIBLE);
            viewHolder.singleGoodsInfoLl.setVisibility(View.GONE);
            viewHolder.mainTittleTv.setVisibility(View.VISIBLE);
            viewHolder.subTittleTv.setVisibility(View.VISIBLE);
            viewHolder.coverImg.setVisibility(View.VISIBLE);
            viewHolder.coverImgRl.setVisibility(View.VISIBLE);
            viewHolder.arrowIconLl.setVisibility(View.VISIBLE);
            viewHolder.viewPagerRl.setVisibility(View.GONE);

            // Same unit rule as the single-goods weight, with two leading spaces that separate it
            // from the category in the subtitle.
            String weight = "";
            if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                if (state == 3
                        && goodsCargoTrade != null
                        && goodsCargoTrade.getDealWeightLbs() != 0) {
                    weight = "  " + goodsCargoTrade.getDealWeightLbs() + " LBS";
                } else {
                    weight = "  " + goodsItemData.getWeightLbs() + " LBS";
                }
            }else {
                if (state == 3
                        && goodsCargoTrade != null
                        && goodsCargoTrade.getDealWeight() != 0) {
                    weight = "  " + goodsCargoTrade.getDealWeight() + " MT";
                } else {
                    weight = "  " + goodsItemData.getWeight() + " MT";
                }
            }

            // Each piece gets its own size and colour: the category in white, followed by the
            // weight in orange.
            Spannable spannableName = SpannableBuilder.create(mContext)
                    .append(goodsItemData.getCategoryDict().toString(), R.dimen.cm_sp_13, R.color.white)
                    .append(weight, R.dimen.cm_sp_13, R.color.quote_base_orange)
                    .build();
            viewHolder.subTittleTv.setText(spannableName);

            // 求购详情 设置封面图
            CommonUtil.setCover(mContext, goodsItemData.getAskCover(),
                    goodsItemData.getAskCoverFile(), viewHolder.coverImg,
                    viewHolder.videoPlayImg, true);
            // The element section is shown only for single-goods rows, so it is hidden here in
            // case this view was last bound as a single row.
            viewHolder.elementRl.setVisibility(View.GONE);
            viewHolder.elementLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per item. The position-indexed quote lists are assumed to have at least this
        // many entries when they are not empty.
        return mDataList.size();
    }


    /**
     * Called from the watcher with the parsed price (0 for empty text) and the row position, after
     * every accepted edit.
     */
    public interface ItemInputPriceCallback {
        void onItemConfirmPrice(double price, int position);
    }

    public void setItemInputPriceCallback(ItemInputPriceCallback callback) {
        mItemInputPriceCallback = callback;
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        @BindView(R.id.cover_img)
        RoundedImageView coverImg;
        @BindView(R.id.cover_img_rl)
        RelativeLayout coverImgRl;
        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;
        @BindView(R.id.expire_tv)
        TextView expireTv;
        @BindView(R.id.main_tittle_tv)
        TextView mainTittleTv;
        @BindView(R.id.sub_tittle_tv)
        TextView subTittleTv;

        // 显示报价语句
        @BindView(R.id.top_price)
        TextView topPrice;
        @BindView(R.id.middle_stripe_line)
        View middleStripeLine;
        @BindView(R.id.bottom_price)
        TextView bottomPrice;
        @BindView(R.id.price_info_ll)
        LinearLayout priceInfoLl;
        // 输入文本报价
        @BindView(R.id.pre_str_tv)
        TextView preStrTv;
        @BindView(R.id.quote_edit)
        EditText quoteEdit;
        @BindView(R.id.end_str_tv)
        TextView endStrTv;
        @BindView(R.id.quote_edit_ll)
        LinearLayout quoteEditLl;

        @BindView(R.id.show_price_ll)
        LinearLayout show_price_ll;

        @BindView(R.id.arrow_icon_ll)
        LinearLayout arrowIconLl;
        @BindView(R.id.arrow_icon_img)
        ImageView arrowIconImg;

        @BindView(R.id.view_pager)
        ViewPager viewPager;
        @BindView(R.id.pic_numb_tv)
        TextView picNumbTv;
        @BindView(R.id.view_pager_rl)
        RelativeLayout viewPagerRl;

        // 单品求购特有的部分
        @BindView(R.id.single_goods_info_ll)
        LinearLayout singleGoodsInfoLl;
        @BindView(R.id.single_ask_name_tv)
        TextView singleAskNameTv;
        @BindView(R.id.single_category_tv)
        TextView singleCategoryTv;
        @BindView(R.id.single_weight_tv)
        TextView singleWeightTv;

        @BindView(R.id.seller_remark)
        TextView sellerRemark;


        @BindView(R.id.seller_be_refuse_price_tv)
        TextView sellerBeRefusePriceTv;
        @BindView(R.id.seller_be_refuse_fix_tv)
        TextView sellerBeRefuseFixTv;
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
        @BindView(R.id.multi_rl)
        RelativeLayout multiRl;

        @BindView(R.id.spe_content_info_rl)
        RelativeLayout speContentInfoRl;
        @BindView(R.id.spe_content_info_line)
        TextView speContentInfoLine;

        @BindView(R.id.goods_gallery_view)
        GoodsGalleryView goodsGalleryView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 根据不同的报价方式设置不同的输入提示文本
     *
     * @param goodsItem
     * @param preStrTv
     * @param quoteEdit
     * @param endStrTv
     */
    private void setEditViewStyle(BuyerGoodsListBean goodsItem, TextView preStrTv, EditText quoteEdit,
                                  TextView endStrTv, BuyerGoodsQuoteBean myGoodsQuote, ViewHolder holder, boolean visible) {
        // visible receives showTextWatcher from the caller. The input or formula area appears only
        // when it is true and the row is not a single-goods row.
        String inputStrHead = "";
        String inputStrTail = "";
        // With no price type chosen, only the input text is cleared here.
        if (mChooseQuotePriceType == null) {
            quoteEdit.setText("");
            return;
        }

        // 设置成分公式编辑样式
        if (CommonUtil.itemHaveMultiContent(goodsItem.getElementContent()) && mChooseQuotePriceType.isSupportFormula()) {
            // Formula mode applies when the line has multiple element entries and the price type
            // supports formulas. The plain input is then always hidden, and the number box is not
            // filled from the quote.
            holder.quoteEditLl.setVisibility(View.GONE);
            if (visible && !mIsSingleTag) {
                holder.multiEditLl.setVisibility(View.VISIBLE);
            } else {
                holder.multiEditLl.setVisibility(View.GONE);
            }

            // Uses the formula already entered, else the own quote's formula, else the
            // placeholder. The quote's formula is copied onto the item so later binds and
            // getQuoteList use it.
            if (!TextUtils.isEmpty(goodsItem.getCurrentFormula())) {
                setFormulaByStyle(goodsItem.getCurrentFormula(), holder);
            } else if (myGoodsQuote != null && myGoodsQuote.getPriceVo() != null) {
                goodsItem.setCurrentFormula(myGoodsQuote.getPriceVo().getBuyerPriceFormula());
                setFormulaByStyle(myGoodsQuote.getPriceVo().getBuyerPriceFormula(), holder);
            } else {
                setFormulaByStyle("", holder);
            }

            // Moves the counter price below the formula area and puts its label to its right. The
            // rules are changed in place on the views' layout params, so the plain-input branch
            // below has to set its own rules back for rows recycled from formula mode.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.sellerBeRefusePriceTv.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.multi_edit_ll);
            layoutParams.removeRule(RelativeLayout.ALIGN_LEFT);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.seller_be_refuse_fix_tv);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.sellerBeRefuseFixTv.getLayoutParams();
            layoutParams1.addRule(RelativeLayout.ALIGN_TOP, R.id.seller_be_refuse_price_tv);
            layoutParams1.removeRule(RelativeLayout.LEFT_OF);
            return;
        }

        // Plain-input layout: the counter price sits under the input, aligned to its left, with
        // its label to its left.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.sellerBeRefusePriceTv.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, R.id.quote_edit_ll);
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.quote_edit_ll);
        layoutParams.removeRule(RelativeLayout.RIGHT_OF);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.sellerBeRefuseFixTv.getLayoutParams();
        layoutParams1.addRule(RelativeLayout.ALIGN_TOP, R.id.seller_be_refuse_price_tv);
        layoutParams1.addRule(RelativeLayout.LEFT_OF, R.id.seller_be_refuse_price_tv);

        if (visible && !mIsSingleTag) {
            holder.quoteEditLl.setVisibility(View.VISIBLE);
        } else {
            holder.quoteEditLl.setVisibility(View.GONE);
        }
        holder.multiEditLl.setVisibility(View.GONE);


        // Deduction 0 means an absolute price, with a currency sign before the number and a
        // per-unit tail; outside the cn market, LBS is used only when the user chose LBS.
        // Deduction 1 puts the type name and "-" before the number, and deduction 2 puts "%" and
        // the type name after it. Any other value leaves both texts blank.
        if (mChooseQuotePriceType.getDeduction() == 0) {
            if ("cn".equals(mMarket)) {
                inputStrTail = "/MT";
                inputStrHead = "\u00A5";
            } else {
                if (CommonUtil.isUserSelectLbsUnit()) {
                    inputStrTail = " /LBS";
                } else {
                    inputStrTail = " /MT";
                }
                inputStrHead = "$";
            }
        } else if (mChooseQuotePriceType.getDeduction() == 1) {
            if (CommonUtil.isChineseLanguage()) {
                inputStrHead = mChooseQuotePriceType.getQuoteTypeZh();
            } else {
                inputStrHead = mChooseQuotePriceType.getQuoteTypeEn();
            }
            inputStrHead = inputStrHead + "-";
        } else if (mChooseQuotePriceType.getDeduction() == 2) {
            if (CommonUtil.isChineseLanguage()) {
                inputStrTail = mChooseQuotePriceType.getQuoteTypeZh();
            } else {
                inputStrTail = mChooseQuotePriceType.getQuoteTypeEn();
            }
            inputStrTail = "%" + inputStrTail;
        }

        preStrTv.setText(inputStrHead);

        // When the own quote has a price, that price replaces whatever was typed for this item,
        // both in the box and in the stored values. Without a price, the box is cleared but the
        // stored values stay.
        if (myGoodsQuote != null && myGoodsQuote.getPriceVo() != null) {
            Double priceDouble = CommonUtil.getPriceNumberStrFromPriceVo(mMarket, myGoodsQuote.getPriceVo(), true);
            if (priceDouble != null) {
                quoteEdit.setText(CommonUtil.getPriceNumberStrFromPriceVo(mMarket, myGoodsQuote.getPriceVo(), true) + "");
                goodsItem.setBuyerEditInputNumberStr(CommonUtil.getPriceNumberStrFromPriceVo(mMarket, myGoodsQuote.getPriceVo(), true) + "");
                goodsItem.setBuyerEditInputNumber(priceDouble);
            } else {
                quoteEdit.setText("");
            }
        } else {
            quoteEdit.setText("");
        }
        endStrTv.setText(inputStrTail);
    }


    /**
     * 设置报价区域的展示View
     *
     * @param viewHolder
     * @param state
     * @param goodsItem
     * @param quoteSubmit     报价是否提交
     * @param goodsCargoTrade
     * @param goodsMyQuote
     */
    public void setPriceInfoView(ViewHolder viewHolder, int state, BuyerGoodsListBean goodsItem, boolean quoteSubmit,
                                 BuyerGoodsQuoteBean goodsCargoTrade, BuyerGoodsQuoteBean goodsMyQuote) {
        // 去掉删除线
        viewHolder.topPrice.setPaintFlags(viewHolder.topPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        // Reused as scratch text for whichever price line is filled in this call.
        String topPriceStr = "";
        if (state == 0) {
            // The caller reaches state 0 here only when a counter-offer exists, so goodsMyQuote is
            // non-null. The counter price is shown alone in the bottom line.
            if (goodsMyQuote.getDicker() != null) {
                viewHolder.topPrice.setVisibility(View.GONE);
                viewHolder.middleStripeLine.setVisibility(View.GONE);
                viewHolder.bottomPrice.setVisibility(View.VISIBLE);
                if (goodsMyQuote.getDicker() != null) {
                    topPriceStr = mContext.getString(R.string.ask_price_dialog_counter) + ": " +
                            CommonUtil.getPriceStrFromPriceVo(mMarket, goodsMyQuote.getDicker().getPriceVo(), true);
                    viewHolder.bottomPrice.setText(topPriceStr);
                } else {
                    viewHolder.bottomPrice.setText("");
                }
            }
        } else if (state == 2) {
            // State 2 hands the top line, divider and bottom line to
            // CommonUtil.setQuoteDickerView, using this row's own quote.
            CommonUtil.setQuoteDickerView(mContext, viewHolder.topPrice, viewHolder.middleStripeLine, viewHolder.bottomPrice, goodsMyQuote, true, mMarket, true, null);
        } else if (state == 3 || state == 6) {
            viewHolder.topPrice.setVisibility(View.VISIBLE);
            viewHolder.middleStripeLine.setVisibility(View.GONE);
            viewHolder.bottomPrice.setVisibility(View.VISIBLE);
            // For these states goodsCargoTrade must be non-null. The top line is the original
            // price or empty; the bottom line is the deal price, or the trade price when no deal
            // price is set.
            if (goodsCargoTrade.getOriginalPriceVo() != null) {
                topPriceStr = mContext.getString(R.string.multi_quote) + ": " +
                        CommonUtil.getPriceStrFromPriceVo(mMarket, goodsCargoTrade.getOriginalPriceVo(), true);
            } else {
                topPriceStr = "";
            }
            viewHolder.topPrice.setText(topPriceStr);
            if (goodsCargoTrade.getDealPriceVo() != null) {
                viewHolder.bottomPrice.setText(mContext.getString(R.string.bought_price) + ": " +
                        CommonUtil.getPriceStrFromPriceVo(mMarket, goodsCargoTrade.getDealPriceVo(), true));
            } else {
                viewHolder.bottomPrice.setText(mContext.getString(R.string.bought_price) + ": " +
                        CommonUtil.getPriceStrFromPriceVo(mMarket, goodsCargoTrade.getPriceVo(), true));
            }
        } else if (state == 4 || state == 7) {
            // The caller passes quoteSubmit as true for state 4, so this shows the own price above
            // the trade's sell price. State 7 changes nothing here.
            if (quoteSubmit && state == 4) {
                viewHolder.topPrice.setVisibility(View.VISIBLE);
                viewHolder.middleStripeLine.setVisibility(View.GONE);
                viewHolder.bottomPrice.setVisibility(View.VISIBLE);
                topPriceStr = mContext.getString(R.string.multi_quote) + ": " +
                        CommonUtil.getPriceStrFromPriceVo(mMarket, goodsMyQuote.getPriceVo(), true);
                viewHolder.topPrice.setText(topPriceStr);
                topPriceStr = mContext.getString(R.string.sell_price) + ": " +
                        CommonUtil.getPriceStrFromPriceVo(mMarket, goodsCargoTrade.getPriceVo(), true);
                viewHolder.bottomPrice.setText(topPriceStr);
            }
        }
        //增加备注
        if (goodsMyQuote != null && goodsMyQuote.getDicker() != null) {
            String dickerRemark = goodsMyQuote.getDicker().getDickerRemark();
            if (!TextUtils.isEmpty(dickerRemark)) {
                // The remark is shown only when it is non-blank after trimming, so a remark of
                // only spaces keeps the view hidden.
                if (!TextUtils.isEmpty(dickerRemark.trim())) {
                    viewHolder.sellerRemark.setVisibility(View.VISIBLE);
                    viewHolder.sellerRemark.setText(mContext.getString(R.string.seller_goods_remark, dickerRemark.trim()));
                }
            }
        }
    }


    public List<BuyerQuoteRequestData.QuoteDetailListBean> getQuoteList(boolean isSwapType,
                                                                        boolean needUseRandom) {
        // Builds one request row per item, in list order, each keyed by the item's detail id.
        List<BuyerQuoteRequestData.QuoteDetailListBean> resultList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            // 获取商品信息
            BuyerGoodsListBean itemData = mDataList.get(i);
            BuyerQuoteRequestData.QuoteDetailListBean itemListBean = new BuyerQuoteRequestData.QuoteDetailListBean();
            itemListBean.setAskDetailId(itemData.getDetailId());
            boolean hasFormula = CommonUtil.itemHaveMultiContent(mDataList.get(i).getElementContent());
            // A formula item sends its formula, or "" when none was entered, only when
            // needUseRandom is set. Otherwise every item sends its typed number in the LBS or the
            // regular price field, depending on the market.
            if (needUseRandom && hasFormula) {
                if (!TextUtils.isEmpty(itemData.getCurrentFormula())) {
                    itemListBean.setQuotedPriceFormula(itemData.getCurrentFormula());
                } else {
                    itemListBean.setQuotedPriceFormula("");
                }
            } else {
                boolean needUseLbs = CommonUtil.needUseLbsWeightOrPrice(mMarket);
                if (needUseLbs) {
                    if (!TextUtils.isEmpty(itemData.getBuyerEditInputNumberStr())) {
                        // Sends the parsed number, not the raw text, so typed "007" goes out as
                        // "7.0". An empty typed string sends "" instead of 0.
                        itemListBean.setQuotedPriceLbs(itemData.getBuyerEditInputNumber() + "");
                    } else {
                        itemListBean.setQuotedPriceLbs("");
                    }
                } else {
                    if (!TextUtils.isEmpty(itemData.getBuyerEditInputNumberStr())) {
                        itemListBean.setQuotedPrice(itemData.getBuyerEditInputNumber() + "");
                    } else {
                        itemListBean.setQuotedPrice("");
                    }
                }
            }

            // The quote detail id comes from the own quote at the same index, so a non-empty list
            // must be at least as long as mDataList.
            if (mMyCargoQuote != null
                    && mMyCargoQuote.getQuoteDetailList().size() > 0) {
                itemListBean.setQuoteDetailId(mMyCargoQuote.getQuoteDetailList().get(i).getQuoteDetailId() + "");
            }
            resultList.add(itemListBean);
        }
        return resultList;
    }

    /**
     * 更新报价方式，并清空已输入的公式和价格
     *
     * @param chooseQuotePriceType
     */
    public void setChooseQuotePriceType(QuotePriceTypeOptionData chooseQuotePriceType) {
        // After this, getQuoteList sends empty prices and formulas until the buyer enters new
        // ones. notifyDataSetChanged rebinds every row with the new prefix, suffix and formula
        // mode.
        mChooseQuotePriceType = chooseQuotePriceType;
        for (BuyerGoodsListBean item : mDataList) {
            item.setCurrentFormula("");
            item.setBuyerEditInputNumberStr("");
            item.setBuyerEditInputNumber(0);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置单品求购的图片ViewPager
     *
     * @param viewHolder
     * @param itemData
     */
    private void setViewPager(final ViewHolder viewHolder, final BuyerGoodsListBean itemData) {
        // Makes the pager square: height = (screen width − 40dp) × IMG_RATE. For example, a 1080
        // px screen where 40dp is 120 px gives a height of 960 px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.viewPager.getLayoutParams();
        int screenWidth = DensityUtil.getWindowWidth();
        double imgViewWidth = screenWidth - CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_40);
        double imgViewHeight = imgViewWidth * IMG_RATE;
        params.height = (int) imgViewHeight;
        viewHolder.viewPager.setLayoutParams(params);


        // Drops listeners from earlier binds, so a recycled pager does not update another item's
        // counter or gallery.
        viewHolder.viewPager.clearOnPageChangeListeners();
        viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //统计点击ViewPager图片滚动的点击消息
                StatisticUtil.eventClick("scroll_ask_image");

                setPicNumbTv(viewHolder, itemData, position);

                // The gallery selection is updated only when there are at least two pages, which
                // matches when the gallery is shown.
                if (viewHolder.viewPager.getAdapter() == null || viewHolder.viewPager.getAdapter().getCount() <= 1) {
                    return;
                }
                //设置选中的图标
                viewHolder.goodsGalleryView.setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        List<AskCoverFileDTO> askPictures = new ArrayList<>();
        // One picture per ask goods entry, in order. getAskGoods must be non-null.
        for (AskGoodsData goodsData : itemData.getAskGoods()) {
            askPictures.add(goodsData.getPictureInfo());
        }

        MultAskDetailSellerActivity.ViewPagerAdapter viewPagerAdapter = new
                MultAskDetailSellerActivity.ViewPagerAdapter(mContext, askPictures);
        viewHolder.viewPager.setAdapter(viewPagerAdapter);

        // The gallery is shown only for two or more pictures. Tapping a gallery item moves the
        // pager, and moving the pager selects the gallery item.
        if (!CommonUtil.isListEmpty(askPictures) && askPictures.size() > 1) {
            viewHolder.goodsGalleryView.setVisibility(View.VISIBLE);
            viewHolder.goodsGalleryView.initView(askPictures, new GoodsGalleryView.Callback() {
                @Override
                public void onItemSelect(int index) {
                    viewHolder.viewPager.setCurrentItem(index);
                }
            });
        } else {
            viewHolder.goodsGalleryView.setVisibility(View.GONE);
        }

        // Initialises the counter to the first page, because a newly set adapter does not call
        // onPageSelected.
        setPicNumbTv(viewHolder, itemData, 0);
    }

    /**
     * Numbers pages from 1 but takes the total from getImageList, not from the pager's pictures. A
     * null image list shows, for example, "1/0".
     */
    private void setPicNumbTv(ViewHolder viewHolder, BuyerGoodsListBean itemData, int position) {
        int currentIndex = position + 1;
        if (itemData.getImageList() != null) {
            int listSize = itemData.getImageList().size();
            viewHolder.picNumbTv.setText(currentIndex + "/" + listSize);
        } else {
            viewHolder.picNumbTv.setText(currentIndex + "/" + 0);
        }
    }

    private void setSellerBeRefusePrice(ViewHolder viewHolder, BuyerGoodsListBean itemData) {
        // Expired requests never show the counter price.
        if (mIsExpire) {
            return;
        }
        // A missing or empty counter list returns early, which also keeps getPriceVoByAskId from
        // reading a null list.
        if (mBuyerDetailRespData.getLastQuoteDicker() == null
                || mBuyerDetailRespData.getLastQuoteDicker().getDickerList() == null
                || mBuyerDetailRespData.getLastQuoteDicker().getDickerList().size() <= 0) {
            return;
        }
        PriceVoBean priceVoBean = getPriceVoByAskId(itemData);
        // When no counter entry matches this item, both views stay hidden as reset by the caller.
        if (priceVoBean != null) {
            viewHolder.sellerBeRefusePriceTv.setVisibility(View.VISIBLE);
            viewHolder.sellerBeRefuseFixTv.setVisibility(View.VISIBLE);

            // The label fades from opaque to clear over 500 ms and back, repeating indefinitely.
            Animation alphaAminition = new AlphaAnimation(1, 0);
            alphaAminition.setDuration(500);
            alphaAminition.setRepeatCount(Animation.INFINITE);
            alphaAminition.setRepeatMode(Animation.REVERSE);
            viewHolder.sellerBeRefuseFixTv.startAnimation(alphaAminition);
            String priceStr = CommonUtil.getPriceStrFromPriceVoWithUnit(mMarket, priceVoBean, true);
            viewHolder.sellerBeRefusePriceTv.setText(priceStr);
        }
    }


    /**
     * Linear search by detail id. The first match wins, and the result is null when nothing
     * matches or the matching entry has no price.
     */
    private PriceVoBean getPriceVoByAskId(BuyerGoodsListBean itemData) {
        PriceVoBean priceVoBean = null;
        int needGetId = itemData.getDetailId();
        for (BuyerGoodsQuoteBean tempBean : mBuyerDetailRespData.getLastQuoteDicker().getDickerList()) {
            int askId = tempBean.getAskDetailId();
            if (askId == needGetId) {
                priceVoBean = tempBean.getPriceVo();
                break;
            }
        }
        return priceVoBean;
    }

    /**
     * 为底部元素View添加内容
     */
    private void manageElementView(ViewHolder viewHolder, BuyerGoodsListBean item) {
        // 获取成分列表
        LinkedHashMap<String, String> elementResult = item.getElementContent();
        // 设置成分内容执行拼接
        String elementContent = "";
        // Joins each non-empty value as " Key value%;". For example, key "cu" with value "60" adds
        // " " + upperFirstLetter("cu") + " 60%;", and empty values are skipped.
        if (elementResult != null) {
            for (Map.Entry<String, String> entry : item.getElementContent().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    elementContent = elementContent + " " + CommonUtil.upperFirstLetter(key) + " " + value + "%" + ";";
                }
            }
        }
        // When no element has a value, the section and its divider are hidden.
        if (!TextUtils.isEmpty(elementContent)) {
            viewHolder.elementRl.setVisibility(View.VISIBLE);
            viewHolder.elementInfoTv.setText(elementContent);
            viewHolder.elementLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.elementRl.setVisibility(View.GONE);
            viewHolder.elementLine.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the placeholder prompt when the formula is null or empty.
     */
    public void setFormulaByStyle(String str, ViewHolder holder) {
        if (!TextUtils.isEmpty(str)) {
            holder.multiPriceTv.setText(str);
        } else {
            holder.multiPriceTv.setText(R.string.please_enter_formula);
        }
    }

    /**
     * Stores the formula on the item whose formula text was tapped last. Passing canNotify as
     * false updates the data without rebinding, so the row keeps showing the old text until its
     * next bind.
     */
    public void setFormulaByEvent(String nowFormula, boolean canNotify) {
        mDataList.get(mClickPos).setCurrentFormula(nowFormula);
        if (canNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * May be null before any row tap, and stays set after the dialog closes.
     */
    public BuyerExpandDialog getBuyerExpandDialog() {
        return mBuyerExpandDialog;
    }
}
