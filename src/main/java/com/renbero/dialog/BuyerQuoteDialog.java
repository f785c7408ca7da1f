/*
 * Runs a bottom-sheet dialog in which a buyer enters, updates or withdraws a price quote for an
 * inquiry's goods, or, when several goods are involved, only reviews payment details before
 * sending a one-time offer. The constructor stores the chosen quote type, payment and delivery
 * values and the server response. show() inflates the layout, binds the views, and calls
 * setViewHolder to restore any earlier quote and wire the listeners. Choosing another quote type
 * replaces mChooseQuotePriceType and re-runs setEditViewStyle and showQuotePriceView. These switch
 * between plain price entry and formula mode, and show or hide the pricing-condition and
 * price-fixing sections. On submit, the price or formula is stored on the first goods item, the
 * time since mQuoteStartTime is logged, and the request goes to static methods of
 * MultiBuyerQuoteDetailFragment. The getters and setFormula read or write live views, so they need
 * show() to have run first.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MyCalculatorActivity;
import com.renbero.adapter.BuyerDetailGoodsInfoAdapter;
import com.renbero.adapter.BuyerDetailQuoteTypeAdapter;
import com.renbero.adapter.ChooseSearchTypeAdapter;
import com.renbero.bean.BuyerDetailRespData;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.PublishItemExtraData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.renbero.fragment.MultiBuyerQuoteDetailFragment;
import com.renbero.util.CommonUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.ChoosePaymentInfoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a Dialog rather than being one. All entry state lives in fields, so closeDialog() followed
 * by dialogVisible() shows the same views with their contents intact. Calling show() again builds
 * new views.
 */
public class BuyerQuoteDialog {
  /**
   * The selected quote type. The type list callback replaces it, and styling, range checks and
   * every request read it. showQuotePriceView, setEditInfo and submit call methods on it directly,
   * so those paths need it to be non-null.
   */
  private QuotePriceTypeOptionData mChooseQuotePriceType;
  private String mMarket;
  private CommonDicData mPort;
  private CommonDicData mSelectPayType;
  /**
   * Passed unchanged to ChoosePaymentInfoView.initView together with the other delivery values.
   */
  int mDeliverTag;
  private String mReceiveCity;
  private String mReceiveAddress;
  private String mPrepayRateStr;
  private CommonDicData mFasPort;
  /**
   * True shows the price entry and the submit bar and runs per-item validation. False sends a
   * one-time offer for all goods without validating the price.
   */
  private boolean mSingleGoodsQuoteTag;

  private Context mContext;
  private Dialog mDialog;
  private ViewHolder mViewHolder;
  private float rate = 0.9f;
  /**
   * Text of the price edit as last parsed by the watcher. It is "" when the field is empty, and
   * mPriceNumb is then 0.
   */
  private String mPriceStr = "";
  private double mPriceNumb;

  /**
   * Only element 0 is read or written in this class. The list must hold at least one item.
   */
  private List<BuyerGoodsListBean> mGoodsDataList;
  private long mAskId;
  private CommonProgressAniDialog mCommonProgressDialog;
  private BuyerDetailGoodsInfoAdapter mBuyerDetailGoodsInfoAdapter;
  private BuyerDetailRespData mRespData;
  private boolean mRefuseTag;
  /**
   * Used only for withdrawing a quote. The other requests go through static methods of the same
   * class.
   */
  private MultiBuyerQuoteDetailFragment mMultiBuyerQuoteDetailFragment;
  /**
   * True means a new quote, which is validated. False means an update of an existing price. When
   * either this or mRefuseTag is true, the recall button is hidden.
   */
  private boolean mQuoteOrUpdateTag;
  private boolean mCanChangePort;

  /**
   * The pricing-condition type. initConditionDefaultType sets a default, an existing quote can
   * replace it in setEditInfo, and the condition popup can replace it again.
   */
  private PublishItemExtraData mChooseConditionType;
  /**
   * Reset to false on every show(). setFixSideListener sets it to true, so the buyer and seller
   * click listeners are attached at most once per set of views.
   */
  boolean listenerInitTag;
  /**
   * Which side fixes the price. Entry 0 of the confirm-user-right list is treated as the buyer
   * side and entry 1 as the seller side, matching setFixingSide's labels.
   */
  private PublishItemExtraData mChooseUserRightData;
  private CommonDicData mExpectTerm;
  private boolean mWantBuyMode;//是需要买的，这是一种比较特殊的情况。
  /**
   * Set only by setEditViewStyle. When true, submit reads mFormulaStr instead of the typed price,
   * and the price range check is skipped.
   */
  private boolean quoteElementMode;//多元素报价模式
  /**
   * Formula text. Only setFormula changes it, apart from the reset to "" when the quote type
   * changes.
   */
  private String mFormulaStr;
  /**
   * Both of these are fixed in the constructor from the first goods item, and nothing later
   * changes them.
   */
  private boolean mHaveMultiElement;
  private LinkedHashMap<String, String> mElementListMap;

  public interface ChooseCallback {
    void onConfirm(QuotePriceTypeOptionData priceType, CommonDicData port);

    void onCancel();
  }

  /**
   * Only stores its arguments; no view exists until show(). It reads element 0 of goodsListBeans,
   * so an empty list throws here.
   */
  public BuyerQuoteDialog(Context context, QuotePriceTypeOptionData priceTypeOptionData,
                          String market, CommonDicData port, CommonDicData selectPayType, int tag,
                          String receiveCity, String receiveAddress, String prepayRate,
                          CommonDicData fasPort, boolean singleGoodsQuoteTag,
                          List<BuyerGoodsListBean> goodsListBeans, long askId,
                          CommonProgressAniDialog commonProgressAniDialog,
                          BuyerDetailGoodsInfoAdapter adapter, BuyerDetailRespData respData,
                          MultiBuyerQuoteDetailFragment quoteDetailFragment, boolean quoteOrUpdate,
                          boolean canChangePort
  ) {
    this.mContext = context;
    this.mChooseQuotePriceType = priceTypeOptionData;
    this.mMarket = market;
    this.mPort = port;
    this.mSelectPayType = selectPayType;
    this.mDeliverTag = tag;
    this.mReceiveCity = receiveCity;
    this.mReceiveAddress = receiveAddress;
    this.mPrepayRateStr = prepayRate;
    this.mFasPort = fasPort;
    this.mSingleGoodsQuoteTag = singleGoodsQuoteTag;
    this.mGoodsDataList = goodsListBeans;
    this.mAskId = askId;
    this.mCommonProgressDialog = commonProgressAniDialog;
    this.mBuyerDetailGoodsInfoAdapter = adapter;
    this.mRespData = respData;
    this.mMultiBuyerQuoteDetailFragment = quoteDetailFragment;
    this.mQuoteOrUpdateTag = quoteOrUpdate;
    this.mCanChangePort = canChangePort;

    // Multiple element content on the first item makes formula mode possible. setEditViewStyle
    // enters that mode only if the selected quote type also supports formulas.
    if (CommonUtil.itemHaveMultiContent(mGoodsDataList.get(0).getElementContent())) {
      mHaveMultiElement = true;
      mElementListMap = mGoodsDataList.get(0).getElementContent();
    }
  }

  /**
   * Read only while setViewHolder decides whether the recall button is visible, so it must be set
   * before show().
   */
  public void setRefuseTag(boolean refuseTag) {
    this.mRefuseTag = refuseTag;
  }

  /**
   * Each call creates a new Dialog and ViewHolder. Anything typed into an earlier instance is
   * discarded, and the listeners are attached again to the new views.
   */
  public void show() {
    // Start of the interval sent as "time" in the quote_ask_time event when the quote is
    // submitted.
    mQuoteStartTime = System.currentTimeMillis();
    mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
    final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_buyer_quote, null);
    mDialog.setContentView(view);
    mViewHolder = new ViewHolder(view);
    // Cleared before setViewHolder so that setFixSideListener attaches its listeners to the
    // freshly inflated views.
    listenerInitTag = false;
    setViewHolder();
    int width = DensityUtil.getWindowWidth();
    // Sets the content to the full window width with wrapped height. The parent of contentLl must
    // be a FrameLayout, because FrameLayout.LayoutParams are passed.
    mViewHolder.contentLl.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    Window window = mDialog.getWindow();
    // Bottom gravity with zero x and y offsets keeps the sheet flush with the bottom edge and
    // centred horizontally.
    window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.x = 0;
    attributes.y = 0;
    window.setAttributes(attributes);
    mDialog.setCancelable(true);
    mDialog.setCanceledOnTouchOutside(true);
    mDialog.show();
  }

  /**
   * Shows the existing dialog again without rebuilding any views, and restarts the timer. Before
   * the first show() it only resets the timer.
   */
  public void dialogVisible() {
    mQuoteStartTime = System.currentTimeMillis();
    if (null != mDialog) {
      mDialog.show();
    }
  }

  public void closeDialog() {
    if (null != mDialog) {
      mDialog.dismiss();
    }
  }

  public boolean isShowing() {
    return null != mDialog && mDialog.isShowing();
  }


  /**
   * Called from show() once the holder is bound. The order matters. setEditViewStyle fixes
   * quoteElementMode and clears the edit before the saved price is restored.
   * initConditionDefaultType runs before setEditInfo, so an existing quote's condition replaces
   * the default.
   */
  public void setViewHolder() {
    mViewHolder.backImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        closeDialog();
      }
    });

    setQuoteTypeView();

    // mExpectTerm is read only here, so setExpectTerm has to be called before show() to have any
    // effect.
    mViewHolder.choosePaymentInfoView.initView(mMarket, mPort, mSelectPayType, mCanChangePort,
        mDeliverTag, mReceiveCity, mReceiveAddress, mPrepayRateStr, mFasPort, mExpectTerm,
        mRespData.getExw());
    setEditViewStyle(mViewHolder.preStrTv, mViewHolder.priceEdit, mViewHolder.endStrTv);
    // Reset by hand because the watcher is not attached yet when setEditViewStyle clears the edit
    // just above.
    mPriceStr = "";
    mPriceNumb = 0;
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable charSequence) {
        try {
          String priceStr = charSequence.toString();
          double buyPriceDouble = 0;
          if (!TextUtils.isEmpty(priceStr)) {
            buyPriceDouble = Double.valueOf(priceStr);
          }
          mPriceStr = priceStr;
          mPriceNumb = buyPriceDouble;
        } catch (Exception e) {
          Toast.makeText(mContext, R.string.toast_input_valid_number,
              Toast.LENGTH_SHORT).show();
          mViewHolder.priceEdit.setText("");
        }
      }
    };
    mViewHolder.priceEdit.addTextChangedListener(textWatcher);

    //设置已报价格
    if (mRespData.getMyQuote() != null
        && mRespData.getMyQuote().getQuoteDetailList() != null
        && mRespData.getMyQuote().getQuoteDetailList().size() > 0) {
      // Restores the first detail of an existing quote. A numeric price goes into the edit.
      // Otherwise a buyer formula goes to the formula label. If there is neither, the edit is
      // cleared.
      if (CommonUtil.getPriceNumberStrFromPriceVo(
          mMarket, mRespData.getMyQuote().getQuoteDetailList().get(0).getPriceVo(),
          true) != null) {
        // Setting the text fires the watcher, which also fills mPriceStr and mPriceNumb from the
        // restored price.
        mViewHolder.priceEdit.setText("" + CommonUtil.getPriceNumberStrFromPriceVo(
            mMarket, mRespData.getMyQuote().getQuoteDetailList().get(0).getPriceVo(),
            true));
      } else if (mRespData.getMyQuote().getQuoteDetailList().get(0).getPriceVo() != null
          && !TextUtils.isEmpty(mRespData.getMyQuote().getQuoteDetailList().get(0)
          .getPriceVo().getBuyerPriceFormula())) {
        setFormula(mRespData.getMyQuote().getQuoteDetailList().get(0).getPriceVo()
            .getBuyerPriceFormula());
      } else {
        mViewHolder.priceEdit.setText("");
      }
    }

    //提交
    mViewHolder.submitTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Multi-goods mode skips all local validation. It logs the elapsed time and passes the
        // whole goods list to doRequestOneTimeOffer.
        if (!mSingleGoodsQuoteTag) {
          // Elapsed milliseconds since the last show() or dialogVisible(), sent together with
          // mAskId.
          long time = System.currentTimeMillis() - mQuoteStartTime;
          JSONObject eventValueJson = new JSONObject();
          try {
            eventValueJson.put("time", time);
            eventValueJson.put("askId", mAskId);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          StatisticUtil.eventWithJsonValue("quote_ask_time", eventValueJson.toString());
          MultiBuyerQuoteDetailFragment.doRequestOneTimeOffer(
              mContext, mMarket,
              mChooseQuotePriceType, mViewHolder.choosePaymentInfoView, mGoodsDataList,
              mRespData, mCommonProgressDialog,
              mAskId, null);
          return;
        }
        // New quote path. It first checks the payment inputs, then either a plain price within
        // range or a non-empty formula.
        if (mQuoteOrUpdateTag) {
          //只有单品报价需要检测输入是否有效
          if (!MultiBuyerQuoteDetailFragment.singleGoodsValid(mContext, mMarket,
              mChooseQuotePriceType, mViewHolder.choosePaymentInfoView)) {
            return;
          }
          // The bounds are inclusive. With a minimum of 100 and a maximum of 5000, 99.9 and 5000.1
          // are rejected, while 100 and 5000 pass. An empty price outside formula mode falls
          // through to the final toast.
          if (!TextUtils.isEmpty(mPriceStr) && !quoteElementMode) {
            if (mPriceNumb < mChooseQuotePriceType.getMin()) {
              Toast.makeText(mContext, mContext.getString(
                  R.string.toast_input_too_short, mChooseQuotePriceType.getMin()), Toast.LENGTH_SHORT).show();
              return;
            } else if (mPriceNumb > mChooseQuotePriceType.getMax()) {
              Toast.makeText(mContext, mContext.getString(
                  R.string.toast_input_too_long, mChooseQuotePriceType.getMax()), Toast.LENGTH_SHORT).show();
              return;
            }
            //进行价格存储
            if (!TextUtils.isEmpty(mPriceStr) && !quoteElementMode) {
              // The value is stored on the first goods item before the request, which receives the
              // whole list.
              mGoodsDataList.get(0).setBuyerEditInputNumber(mPriceNumb);
              mGoodsDataList.get(0).setBuyerEditInputNumberStr(mPriceStr);

              // The key of the chosen pricing right, or "" when none has been chosen.
              String selectUserRight = "";
              if (mChooseUserRightData != null) {
                selectUserRight = mChooseUserRightData.getKeyInfo();
              }
              // The request is sent only from onNext, so the decision made by checkQuoteMethodSame
              // on the chosen and preferred methods controls whether it goes out.
              CommonUtil.checkQuoteMethodSame(mContext, mChooseQuotePriceType.getQuoteType(),
                  mRespData.getPreferredQuoteMethod(), new CommonNextCallback() {
                    @Override
                    public void onNext() {
                      // Measured when onNext runs, so the time includes any delay inside the
                      // method check.
                      long time = System.currentTimeMillis() - mQuoteStartTime;
                      JSONObject eventValueJson = new JSONObject();
                      try {
                        eventValueJson.put("time", time);
                        eventValueJson.put("askId", mAskId);
                      } catch (JSONException e) {
                        e.printStackTrace();
                      }
                      StatisticUtil.eventWithJsonValue("quote_ask_time", eventValueJson.toString());
                      MultiBuyerQuoteDetailFragment.requestBuyerQuote(mContext,
                          mMarket, mChooseQuotePriceType,
                          mViewHolder.choosePaymentInfoView, mGoodsDataList,
                          mAskId, mCommonProgressDialog,
                          mBuyerDetailGoodsInfoAdapter, BuyerQuoteDialog.this, mRespData.getAskVersion(),
                          null, isWantBuyMode());
                    }
                  }, mRespData.getPreferredPricing(), selectUserRight);
            }
          } else if (quoteElementMode) {//多元素报价
            // In formula mode only a non-empty formula is required; no range check applies.
            if (!TextUtils.isEmpty(mFormulaStr)) {
              mGoodsDataList.get(0).setCurrentFormula(mFormulaStr);
              String selectUserRight = "";
              if (mChooseUserRightData != null) {
                selectUserRight = mChooseUserRightData.getKeyInfo();
              }
              CommonUtil.checkQuoteMethodSame(mContext, mChooseQuotePriceType.getQuoteType(),
                  mRespData.getPreferredQuoteMethod(), new CommonNextCallback() {
                    @Override
                    public void onNext() {
                      long time = System.currentTimeMillis() - mQuoteStartTime;
                      JSONObject eventValueJson = new JSONObject();
                      try {
                        eventValueJson.put("time", time);
                        eventValueJson.put("askId", mAskId);
                      } catch (JSONException e) {
                        e.printStackTrace();
                      }
                      StatisticUtil.eventWithJsonValue("quote_ask_time", eventValueJson.toString());
                      MultiBuyerQuoteDetailFragment.requestBuyerQuote(mContext,
                          mMarket, mChooseQuotePriceType,
                          mViewHolder.choosePaymentInfoView, mGoodsDataList,
                          mAskId, mCommonProgressDialog,
                          mBuyerDetailGoodsInfoAdapter, BuyerQuoteDialog.this, mRespData.getAskVersion(),
                          null, isWantBuyMode());
                    }
                  }, mRespData.getPreferredPricing(), selectUserRight);
            } else {
              Toast.makeText(mContext, R.string.please_enter_formula,
                  Toast.LENGTH_SHORT).show();
            }
          } else {
            // Reached in plain mode when the price field is empty.
            Toast.makeText(mContext, R.string.toast_input_valid_number,
                Toast.LENGTH_SHORT).show();
          }
        } else {//单品更新
          // Update path: no payment or range validation. It stores whichever value the current
          // mode uses, even if that value is empty, and then calls updatePrice after the same
          // method check.
          if (!quoteElementMode) {
            //进行价格存储
            mGoodsDataList.get(0).setBuyerEditInputNumber(mPriceNumb);
            mGoodsDataList.get(0).setBuyerEditInputNumberStr(mPriceStr);
          } else {
            mGoodsDataList.get(0).setCurrentFormula(mFormulaStr);
          }
          String selectUserRight = "";
          if (mChooseUserRightData != null) {
            selectUserRight = mChooseUserRightData.getKeyInfo();
          }
          CommonUtil.checkQuoteMethodSame(mContext, mChooseQuotePriceType.getQuoteType(),
              mRespData.getPreferredQuoteMethod(), new CommonNextCallback() {
                @Override
                public void onNext() {
                  long time = System.currentTimeMillis() - mQuoteStartTime;
                  JSONObject eventValueJson = new JSONObject();
                  try {
                    eventValueJson.put("time", time);
                    eventValueJson.put("askId", mAskId);
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                  StatisticUtil.eventWithJsonValue("quote_ask_time", eventValueJson.toString());
                  MultiBuyerQuoteDetailFragment.updatePrice(mContext, mMarket,
                      mChooseQuotePriceType, mViewHolder.choosePaymentInfoView,
                      mGoodsDataList, mCommonProgressDialog,
                      mRespData, mBuyerDetailGoodsInfoAdapter, BuyerQuoteDialog.this, null);
                }
              }, mRespData.getPreferredPricing(), selectUserRight);
        }
      }
    });

    //撤回报价
    mViewHolder.recallTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Uses the id of the existing quote. The button is visible only when neither
        // mQuoteOrUpdateTag nor mRefuseTag is set.
        BuyerDetailRespData respData = mRespData;
        mMultiBuyerQuoteDetailFragment.cancelSingle(mContext, BuyerQuoteDialog.this,
            respData.getMyQuote().getQuoteId());
      }
    });

    if (mQuoteOrUpdateTag || mRefuseTag) {
      mViewHolder.recallTv.setVisibility(View.GONE);
    } else {
      mViewHolder.recallTv.setVisibility(View.VISIBLE);
    }


    // Multi-goods mode hides both the quote-type row and the submit bar, which leaves only the
    // payment details.
    if (mSingleGoodsQuoteTag) {//单品询盘才展示对话框中的报价和提交按钮
      mViewHolder.bottomRl.setVisibility(View.VISIBLE);
      mViewHolder.priceTypeRl.setVisibility(View.VISIBLE);
    } else {
      mViewHolder.bottomRl.setVisibility(View.GONE);
      mViewHolder.priceTypeRl.setVisibility(View.GONE);
    }
    // Hidden by default. setSellerBeRefusePrice reveals it when a counter-offer exists.
    mViewHolder.firmPriceLl.setVisibility(View.GONE);
    setSellerBeRefusePrice();

    // The seller's preferred method is never shown for the China market.
    if (CommonUtil.isChinaMarket(mMarket)) {
      mViewHolder.sellerPreferredQuoteTv.setVisibility(View.GONE);
      mViewHolder.sellerPreferredQuoteLl.setVisibility(View.GONE);
    } else {
      if (!TextUtils.isEmpty(mRespData.getPreferredQuoteMethod())) {
        mViewHolder.sellerPreferredQuoteTv.setVisibility(View.VISIBLE);
        //如果是手动选择报价，选择报价方式一致的情况，隐藏选择
        if (!CommonUtil.onlyFixQuoteMethod(mRespData.getQuoteTypeOptions())) {
          mViewHolder.sellerPreferredQuoteLl.setVisibility(View.VISIBLE);
        } else {
          mViewHolder.sellerPreferredQuoteLl.setVisibility(View.GONE);
        }
        // Builds the label from the preferred method's display text. When preferred pricing is
        // set, a second line is added: exactly "Seller" gives the seller-fixes text, and any other
        // value gives the buyer-fixes text.
        String preferredQuoteMethodByKey = PublishExtraDataUtil.getInstance().getPreferredQuoteMethodByKey(mRespData.getPreferredQuoteMethod());

        if (!TextUtils.isEmpty(mRespData.getPreferredPricing())) {
          preferredQuoteMethodByKey += "\n";
          if ("Seller".equals(mRespData.getPreferredPricing())) {
            preferredQuoteMethodByKey += mContext.getString(R.string.seller_fix_price);
          } else {
            preferredQuoteMethodByKey += mContext.getString(R.string.buyer_fix_price);
          }
        }
        mViewHolder.sellerPreferredQuoteTv.setText(preferredQuoteMethodByKey);
      } else {
        mViewHolder.sellerPreferredQuoteTv.setVisibility(View.GONE);
        mViewHolder.sellerPreferredQuoteLl.setVisibility(View.GONE);
      }
    }
    // Runs after the edit styling, because the sections it shows depend on the deduction of the
    // current quote type.
    showQuotePriceView();
    // Tapping the condition row opens the tip popup, anchored on the question icon, not on the
    // tapped row.
    mViewHolder.priceValidContentLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPopWindow(mViewHolder.conditionTipQuestionIcon);
      }
    });
    // Used only by setEditInfo to find the pricing right of an existing quote by its key.
    final List<PublishItemExtraData> listData = PublishExtraDataUtil.getInstance().getConfirmUserRightList();
    mViewHolder.confirmRightRl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });

    //定价条件
    final List<PublishItemExtraData> futuresTypeList = PublishExtraDataUtil.getInstance().getFuturesTypeList();
    // Sets the default condition before setEditInfo can replace it with the value from an existing
    // quote.
    initConditionDefaultType(futuresTypeList);
    mViewHolder.conditionChooseTypeLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showChooseConditionPopWindow(mViewHolder.conditionChooseTypeLl, futuresTypeList);
      }
    });



    // Opens the calculator with the current formula, the element map and the English quote-type
    // name. Within this class the formula changes only through setFormula.
    mViewHolder.multiPriceTv.setOnClickListener(view -> {
      MyCalculatorActivity.newInstance(mContext, mFormulaStr, mElementListMap, mChooseQuotePriceType.getQuoteTypeEn());
    });

    // An existing quote restores its condition or pricing right, and its remark.
    if (mRespData.getMyQuote() != null) {
      setEditInfo(futuresTypeList, mRespData.getMyQuote().getFuturesType(), mRespData.getMyQuote().getFuturesEffective(),
          listData, mRespData.getMyQuote().getPricingRight(), mRespData.getMyQuote().getQuoteRemark());
    }

    // Attaches the side-choice listeners, at most once per show().
    setFixSideListener();
  }

  /**
   * Sets the hint, chooses between plain and formula entry, and in plain mode sets the prefix and
   * suffix labels by deduction and then clears the edit.
   */
  private void setEditViewStyle(TextView pre, EditText edit, TextView endText) {
    if (CommonUtil.isChinaMarket(mMarket)) {
      edit.setHint(R.string.hint_input_price_conclude_tax);
    } else {
      edit.setHint("");
    }
    // With no quote type, only the hint changes; the mode and the labels keep their earlier
    // values.
    if (mChooseQuotePriceType == null) {
      return;
    } else {
      // Formula mode needs both multiple elements on the first goods item and formula support on
      // the selected type. It returns before the labels are changed and before the edit is
      // cleared.
      if (mHaveMultiElement && mChooseQuotePriceType.isSupportFormula()) {
        mViewHolder.editLl.setVisibility(View.GONE);
        mViewHolder.multiEditLl.setVisibility(View.VISIBLE);
        quoteElementMode = true;
        return;
      } else {
        quoteElementMode = false;
        mViewHolder.editLl.setVisibility(View.VISIBLE);
        mViewHolder.multiEditLl.setVisibility(View.GONE);
      }
    }
    String preStr = "";
    String endStr = "";
    // Deduction 0 is an absolute price per tonne. For example, a non-"cn" market with the LBS unit
    // selected gets "$" and " /LBS".
    if (mChooseQuotePriceType.getDeduction() == 0) {
      if ("cn".equals(mMarket)) {
        preStr = "¥";
        endStr = "/MT";
      } else {
        preStr = "$";
        endStr = " /MT";
        if (CommonUtil.isUserSelectLbsUnit()) {
          endStr = " /LBS";
        }
      }

    } else if (mChooseQuotePriceType.getDeduction() == 1) {
      // Deduction 1 puts the type name followed by "-" in front of the number, using the Chinese
      // name when the UI is in Chinese, with no suffix.
      preStr = mChooseQuotePriceType.getQuoteTypeEn() + "-";
      if (CommonUtil.isChineseLanguage()) {
        preStr = mChooseQuotePriceType.getQuoteTypeZh() + "-";
      }
      endStr = "";
    } else if (mChooseQuotePriceType.getDeduction() == 2) {
      // Deduction 2 puts "%" and the type name after the number. Any other deduction value leaves
      // both labels empty.
      preStr = "";
      endStr = "%" + mChooseQuotePriceType.getQuoteTypeEn();
      if (CommonUtil.isChineseLanguage()) {
        endStr = "%" + mChooseQuotePriceType.getQuoteTypeZh();
      }
    }
    pre.setText(preStr);
    // On later type switches the watcher is already attached, so this also resets mPriceStr and
    // mPriceNumb to "" and 0.
    edit.setText("");
    endText.setText(endStr);
  }

  /**
   * Shows the quote types in a horizontal list, with the current selection passed to the adapter.
   * With no options the list is hidden and the constructor's type stays in use.
   */
  private void setQuoteTypeView() {
    if (mRespData.getQuoteTypeOptions() != null && mRespData.getQuoteTypeOptions().size() > 0) {
      mViewHolder.quotePriceTypeRecyclerView.setVisibility(View.VISIBLE);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
      linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      mViewHolder.quotePriceTypeRecyclerView.setLayoutManager(linearLayoutManager);
      BuyerDetailQuoteTypeAdapter quoteTypeAdapter = new BuyerDetailQuoteTypeAdapter(mContext,
          mRespData.getQuoteTypeOptions(), mChooseQuotePriceType, mMarket);
      quoteTypeAdapter.setSelectCallback(new BuyerDetailQuoteTypeAdapter.SelectCallback() {
        @Override
        public void onSelected(QuotePriceTypeOptionData optionData) {
          if (mChooseQuotePriceType == null
              || optionData == null
              || TextUtils.isEmpty(mChooseQuotePriceType.getQuoteType())) {
          } else {
            boolean selectChanged = !mChooseQuotePriceType.getQuoteType().equals(optionData.getQuoteType());
          }
          // Switching type replaces the selection, passes it to the goods adapter, discards any
          // formula, and re-runs the styling, which in plain mode also clears the typed price.
          mChooseQuotePriceType = optionData;
          mBuyerDetailGoodsInfoAdapter.setChooseQuotePriceType(mChooseQuotePriceType);
          mFormulaStr = "";
          mViewHolder.multiPriceTv.setText(R.string.please_enter_formula);
          setEditViewStyle(mViewHolder.preStrTv, mViewHolder.priceEdit, mViewHolder.endStrTv);
          showQuotePriceView();
        }
      });
      mViewHolder.quotePriceTypeRecyclerView.setAdapter(quoteTypeAdapter);
    } else {
      mViewHolder.quotePriceTypeRecyclerView.setVisibility(View.GONE);
    }
  }

  /**
   * Read only in setViewHolder, so call this before show().
   */
  public void setExpectTerm(CommonDicData term) {
    this.mExpectTerm = term;
  }

  /**
   * Shows the latest counter-offer, the first dicker entry, only in single-goods mode and only
   * when the dicker list is non-empty.
   */
  private void setSellerBeRefusePrice() {
    if (mRespData.getLastQuoteDicker() == null
        || mRespData.getLastQuoteDicker().getDickerList() == null
        || mRespData.getLastQuoteDicker().getDickerList().size() <= 0
        || !mSingleGoodsQuoteTag) {
      //无变更的数据
    } else {
      mViewHolder.firmPriceLl.setVisibility(View.VISIBLE);
      // Fades the label from alpha 1 to 0 over 500 ms, then reverses, and repeats without end, so
      // the label blinks once per second.
      Animation trueAnimation = new AlphaAnimation(1.0F,0.0F);
      trueAnimation.setDuration(500);
      trueAnimation.setRepeatCount(Animation.INFINITE);
      trueAnimation.setRepeatMode( Animation.REVERSE);
      mViewHolder.firmPriceFixTv.startAnimation(trueAnimation);
      String priceStr = CommonUtil.getPriceStrFromPriceVoWithUnit(mMarket,
          mRespData.getLastQuoteDicker().getDickerList().get(0).getPriceVo(), true);
      mViewHolder.firmPriceTv.setText(priceStr);
    }
  }

  private void showQuotePriceView() {
    // Deduction 0 outside China shows the pricing-condition section in single-goods mode and may
    // play the one-time tip. Any other deduction hides that section and offers the buyer/seller
    // fixing choice instead.
    if (mChooseQuotePriceType.getDeduction() == 0) {
        if (!CommonUtil.isChinaMarket(mMarket)) {
            if (mSingleGoodsQuoteTag) {//单品询盘界面才有定价条件填写
                mViewHolder.priceValidContentLl.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.priceValidContentLl.setVisibility(View.GONE);
            }
            mViewHolder.confirmRightRl.setVisibility(View.GONE);
            showTipAnimation();
        } else {
            mViewHolder.priceValidContentLl.setVisibility(View.GONE);
            mViewHolder.confirmRightRl.setVisibility(View.GONE);
        }
    } else {
        mViewHolder.priceValidContentLl.setVisibility(View.GONE);
        if (mSingleGoodsQuoteTag) {
            //单品报价，且买家手动选择了报价方式，且报价方式一致时，不需要展示谁为准
            if (!CommonUtil.onlyFixQuoteMethod(mRespData.getQuoteTypeOptions())) {
                mViewHolder.confirmRightRl.setVisibility(View.VISIBLE);
                // The default side is picked only once, from the first list entry. Later type
                // switches keep the user's pick because the field is no longer null.
                if (mChooseUserRightData == null) {
                    List<PublishItemExtraData> extraDataList =
                            PublishExtraDataUtil.getInstance().getConfirmUserRightList();
                    mChooseUserRightData = extraDataList.get(0);
                    if (mChooseUserRightData.getKeyInfo().equals("Buyer")) {
                        setFixingSide(true);
                    } else {
                        setFixingSide(false);
                    }
                }
            } else {
                mViewHolder.confirmRightRl.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.confirmRightRl.setVisibility(View.GONE);
        }
    }
  }

  /**
   * Stops the finger hint before opening the tip. The popup is 70% of the window width, shifted
   * left by 20% of it. For example, a 1080 px window gives a 756 px popup at x offset -216.
   */
  private void showPopWindow(View anchorView) {
    Animation mAnimation = mViewHolder.conditionTipQuestionIcon.getAnimation();
    if (mAnimation != null) {
      mAnimation.cancel();
    }
    final PopupWindow mPopupWindow = new PopupWindow(mContext);
    View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_price_condition_tip_info, null);
    mPopupWindow.setContentView(contentView);
    TextView tipTv = contentView.findViewById(R.id.tip_info_tv);
    tipTv.setText(R.string.price_condition_valid_tip);
    LinearLayout innerLl = contentView.findViewById(R.id.inner_ll);
    // The parent of innerLl in the tip layout must be a FrameLayout for this cast to succeed.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) innerLl.getLayoutParams();
    layoutParams.width = (int) (DensityUtil.getWindowWidth() * 0.7);
    // 设置背景色
    mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    // 设置是否允许外部区域触发关闭
    mPopupWindow.setOutsideTouchable(true);
    // 设置是否可获取焦点
    mPopupWindow.setFocusable(true);

    CommonUtil.measureView(innerLl);
    // The height is read after measureView, because a view that has not been measured reports 0.
    // Shifting up by that height plus 30 dp places the popup above the anchor rather than below
    // it.
    int distanceY = -innerLl.getMeasuredHeight();
    mPopupWindow.showAsDropDown(anchorView, -(int) (DensityUtil.getWindowWidth() * 0.2),
        distanceY - DensityUtil.dp2px(mContext, 30));
  }

  /**
   * Lists each condition by its toString and highlights the current one. Picking a row dismisses
   * the popup and updates both the field and the label.
   */
  private void showChooseConditionPopWindow(View anchorView, final List<PublishItemExtraData> listData) {
    final PopupWindow mPopupWindow = new PopupWindow(mContext);
    View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_search_filter_type, null);
    mPopupWindow.setContentView(contentView);
    CommonUtil.measureView(contentView);
    RecyclerView filterRecyclerView = contentView.findViewById(R.id.search_type_recycler_view);
    filterRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    int selectPos = 0;
    if (mChooseConditionType == null) {
      selectPos = 0;
    } else {
      selectPos = listData.indexOf(mChooseConditionType);
    }
    // indexOf returns -1 for an item not in the list, and that is clamped to 0, so the first row
    // is highlighted.
    if (selectPos <= 0) {
      selectPos = 0;
    }
    final List<String> searchFilters = new ArrayList<>();
    for (int i = 0; i < listData.size(); i++) {
      searchFilters.add(listData.get(i).toString());
    }
    ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(mContext, searchFilters, selectPos);
    adapter.setCallback(new BaseRecyclerViewCallback() {
      @Override
      public void onItemClick(int position) {
        mPopupWindow.dismiss();
        mChooseConditionType = listData.get(position);
        mViewHolder.conditionChooseTypeTv.setText(mChooseConditionType.toString());
      }
    });
    filterRecyclerView.setAdapter(adapter);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) filterRecyclerView.getLayoutParams();
    // 设置背景色
    mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    // 设置是否允许外部区域触发关闭
    mPopupWindow.setOutsideTouchable(true);
    // 设置是否可获取焦点
    mPopupWindow.setFocusable(true);
    mPopupWindow.showAsDropDown(anchorView, 0, 0);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
      }
    });
  }

  public PublishItemExtraData getChooseConditionType() {
    return mChooseConditionType;
  }

  public PublishItemExtraData getChooseUserRightData() {
    return mChooseUserRightData;
  }

  public QuotePriceTypeOptionData getChooseQuotePriceType(){
    return mChooseQuotePriceType;
  }

  /**
   * Reads the live edit, so this needs the views created by show().
   */
  public String getConditionInputEditStr() {
    return mViewHolder.conditionInputEdit.getText().toString();
  }

  public String getQuoteRemarkEditStr() {
    if (!TextUtils.isEmpty(mViewHolder.buyerQuoteRemarkEdit.getText().toString())) {
      return mViewHolder.buyerQuoteRemarkEdit.getText().toString();
    }
    return "";
  }

  /**
   * The default is index 1 when the list has at least three entries, otherwise index 0. An
   * ALUMINUM or SHREDDED MATERIAL category on the first ask detail forces index 2. For example,
   * four entries and ALUMINUM give index 2, and two entries with no category give index 0.
   */
  private void initConditionDefaultType(List<PublishItemExtraData> dataList) {
    CategoryInfo categoryDict = mRespData.getAskDetailList().get(0).getCategoryDict();
    int defaultIndex = 0;
    if (dataList.size() >= 3) {
      defaultIndex = 1;
    }
    mChooseConditionType = dataList.get(defaultIndex);

    if (categoryDict != null) {
      if ("ALUMINUM".equals(categoryDict.getDictValue())
          || "SHREDDED MATERIAL".equals(categoryDict.getDictValue())) {
        mChooseConditionType = dataList.get(2);
      }
    }
    mViewHolder.conditionChooseTypeTv.setText(mChooseConditionType.toString());
  }

  /**
   * Deduction 0 restores the condition type whose key matches and its text, but only when both
   * strings are non-empty. Other deductions restore the pricing right whose key matches and redraw
   * the sides. If nothing matches, the earlier choice stays. The remark is restored in every case.
   */
  private void setEditInfo(List<PublishItemExtraData> futuresTypeList, String futuresType, String futuresEffect,
                           List<PublishItemExtraData> pricingList, String pricingRight, String remark) {
    if (mChooseQuotePriceType.getDeduction() == 0) {
      if (!TextUtils.isEmpty(futuresType) && !TextUtils.isEmpty(futuresEffect)) {
        for (PublishItemExtraData data : futuresTypeList) {
          if (data.getKeyInfo().equals(futuresType)) {
            mChooseConditionType = data;
            mViewHolder.conditionChooseTypeTv.setText(mChooseConditionType.toString());
            break;
          }
        }
        mViewHolder.conditionInputEdit.setText(futuresEffect);
      }
    } else {
      for (PublishItemExtraData data : pricingList) {
        if (data.getKeyInfo().equals(pricingRight)) {
          mChooseUserRightData = data;
          if (mChooseUserRightData.getKeyInfo().equals("Buyer")) {
            setFixingSide(true);
          } else {
            setFixingSide(false);
          }
          break;
        }
      }
    }
    mViewHolder.buyerQuoteRemarkEdit.setText(remark);
  }

  /**
   * The stored flag is flipped before the animation plays, so the finger hint appears only while
   * the flag is still unset or true. The anim resource must be a translate animation for this
   * cast.
   */
  private void showTipAnimation() {
    if (SharedPreferencesUtil.getBoolean("first_quote_show_animation", true)) {
      SharedPreferencesUtil.putBoolean("first_quote_show_animation", false);
      TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(
          mContext, R.anim.finger_move);
      mViewHolder.conditionTipQuestionIcon.startAnimation(animation);
    }
  }

  /**
   * Returns early once set for the current views. The buyer row takes list entry 0 and the seller
   * row entry 1.
   */
  private void setFixSideListener() {
    if (listenerInitTag) {
      return;
    }
    mViewHolder.checkBuyerSideLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mChooseUserRightData = PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(0);
        setFixingSide(true);
      }
    });

    mViewHolder.checkSellerSideLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mChooseUserRightData = PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(1);
        setFixingSide(false);
      }
    });
    listenerInitTag = true;
  }

  /**
   * Redraws both side labels from the list, marking the chosen side with a green dot and green
   * text and the other side in white. It does not change mChooseUserRightData, so callers set that
   * first.
   */
  private void setFixingSide(boolean buyer) {
    mViewHolder.checkBuyerSideTv.setText(PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(0).toString());
    mViewHolder.checkSellerSideTv.setText(PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(1).toString());
    if (buyer) {
      mViewHolder.checkBuyerSideDot.setImageResource(R.drawable.dot_green);
      mViewHolder.checkBuyerSideTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
      mViewHolder.checkSellerSideDot.setImageResource(R.drawable.dot_white);
      mViewHolder.checkSellerSideTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    } else {
      mViewHolder.checkBuyerSideDot.setImageResource(R.drawable.dot_white);
      mViewHolder.checkBuyerSideTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
      mViewHolder.checkSellerSideDot.setImageResource(R.drawable.dot_green);
      mViewHolder.checkSellerSideTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
    }
  }

  /**
   * Passed to requestBuyerQuote at submit time, so setWantBuyMode must be called before the user
   * submits.
   */
  public boolean isWantBuyMode() {
    return mWantBuyMode;
  }

  public void setWantBuyMode(boolean wantBuyMode) {
    mWantBuyMode = wantBuyMode;
  }

  /**
   * The field types must match the classes that the binding casts to, or binding throws.
   */
  static class ViewHolder {
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    @BindView(R.id.quote_price_type_fix_tv)
    TextView quotePriceTypeFixTv;
    @BindView(R.id.quote_price_type_recycler_view)
    RecyclerView quotePriceTypeRecyclerView;
    @BindView(R.id.price_type_rl)
    RelativeLayout priceTypeRl;
    @BindView(R.id.choose_payment_info_view)
    ChoosePaymentInfoView choosePaymentInfoView;
    @BindView(R.id.pre_str_tv)
    TextView preStrTv;
    @BindView(R.id.price_edit)
    EditText priceEdit;
    @BindView(R.id.end_str_tv)
    TextView endStrTv;
    @BindView(R.id.edit_ll)
    RelativeLayout editLl;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.recall_tv)
    TextView recallTv;
    @BindView(R.id.firm_price_tv)
    TextView firmPriceTv;
    @BindView(R.id.firm_price_fix_tv)
    TextView firmPriceFixTv;
    @BindView(R.id.firm_price_ll)
    LinearLayout firmPriceLl;
    @BindView(R.id.seller_preferred_quote_tv)
    TextView sellerPreferredQuoteTv;
    @BindView(R.id.seller_preferred_quote_ll)
    LinearLayout sellerPreferredQuoteLl;

    @BindView(R.id.price_valid_content_ll)
    LinearLayout priceValidContentLl;
    @BindView(R.id.confirm_right_rl)
    RelativeLayout confirmRightRl;

    @BindView(R.id.condition_tip_question_icon)
    ImageView conditionTipQuestionIcon;
    @BindView(R.id.buyer_quote_remark_edit)
    EditText buyerQuoteRemarkEdit;
    @BindView(R.id.condition_choose_type_tv)
    TextView conditionChooseTypeTv;
    @BindView(R.id.condition_choose_type_ll)
    LinearLayout conditionChooseTypeLl;
    @BindView(R.id.condition_input_edit)
    EditText conditionInputEdit;

    @BindView(R.id.check_buyer_side_ll)
    LinearLayout checkBuyerSideLl;
    @BindView(R.id.check_buyer_side_dot)
    ImageView checkBuyerSideDot;
    @BindView(R.id.check_buyer_side_tv)
    TextView checkBuyerSideTv;
    @BindView(R.id.check_seller_side_ll)
    LinearLayout checkSellerSideLl;
    @BindView(R.id.check_seller_side_dot)
    ImageView checkSellerSideDot;
    @BindView(R.id.check_seller_side_tv)
    TextView checkSellerSideTv;

    @BindView(R.id.multi_edit_ll)
    LinearLayout multiEditLl;
    @BindView(R.id.multi_price_tv)
    TextView multiPriceTv;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Set by show() and dialogVisible(), and read when a submission is logged.
   */
  private long mQuoteStartTime;//报价开始计时

  /**
   * Stores and displays the formula. Null or empty text shows the prompt instead. It does not
   * switch into formula mode, and it touches views, so show() must have run first.
   */
  public void setFormula(String formula) {
    mFormulaStr = formula;
    if (!TextUtils.isEmpty(mFormulaStr)) {
      mViewHolder.multiPriceTv.setText(mFormulaStr);
    } else {
      mViewHolder.multiPriceTv.setText(R.string.please_enter_formula);
    }
  }

  /**
   * Opens a picker over the response's quote types, with the current selection preselected by
   * matching id. For example, a match on the third option starts at index 2. With no selection or
   * no match it starts at 0. The result goes to clickCallback, and mChooseQuotePriceType is not
   * changed here.
   */
  public void chooseQuoteMethod(Context context, ClickCallback clickCallback) {
    if (mChooseQuotePriceType != null) {
      for (int i = 0; i < mRespData.getQuoteTypeOptions().size(); i++) {
        if (mChooseQuotePriceType.getId() == mRespData.getQuoteTypeOptions().get(i).getId()) {
          CommonUtil.commonChooseInfo(context, mRespData.getQuoteTypeOptions(), i,
              context.getString(R.string.please_choose), clickCallback, true, null, null);
          return;
        }
      }
    }
    CommonUtil.commonChooseInfo(context, mRespData.getQuoteTypeOptions(), 0,
        context.getString(R.string.please_choose), clickCallback, true, null, null);
  }
}
