package com.renbero.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MyWebViewActivity;
import com.renbero.adapter.BuyerDetailGoodsInfoAdapter;
import com.renbero.adapter.BuyerDetailQuoteTypeAdapter;
import com.renbero.adapter.ChooseSearchTypeAdapter;
import com.renbero.adapter.ShopListAdapter;
import com.renbero.bean.BuyerDetailRespData;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.DetailsRecommendAsksData;
import com.renbero.bean.PublishItemExtraData;
import com.renbero.bean.QuestionListRespData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.bean.ShipInfoRespData;
import com.renbero.bean.ShopListItemData;
import com.renbero.bean.UpdateBean;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.BuyerQuoteDialog;
import com.renbero.dialog.CommonNextCallback;
import com.renbero.dialog.CommonProgressAniDialog;
import com.renbero.dialog.OneTimeOfferConfirmDialog;
import com.renbero.dialog.ShareDialog;
import com.renbero.event.AskFragmentEvent;
import com.renbero.event.ConfirmFormula;
import com.renbero.event.MessageRefreshEvent;
import com.renbero.event.QuoteInputData;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshQuestionListEvent;
import com.renbero.event.RefreshQuoteDetailEvent;
import com.renbero.event.RefreshSellerList;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.JIyuUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.SingleClickUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.ChoosePaymentInfoView;
import com.renbero.view.CreditView;
import com.renbero.view.CustomerServerNoticeView;
import com.renbero.view.DetailQuestionView;
import com.renbero.view.RecommendGoodsView;
import com.renbero.view.ScrapWikiView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;

public class MultiBuyerQuoteDetailFragment extends MyBaseFragment {

    public static final String EXTRA_QUOTE_ID = "quote_id";
    private static final String EXTRA_NEED_SHOW_WANT_BUY = "need_show_want_buy";
    private static final String EXTRA_FROM_FIRM_PRICE = "extra_from_firm_price";

    private boolean mCanAskEditTag = false;

    private long mAskId;

    private int mFromType = 0;
    private static final String EXTRA_FROM_TYPE = "from_type";

    private boolean mIsSingleGoods;

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.china_seller_info_rl)
    RelativeLayout chinaSellerInfoRl;
    @BindView(R.id.china_seller_tv)
    TextView chinaSellerTv;

    @BindView(R.id.price_info_rl)
    LinearLayout priceInfoRl;

    @BindView(R.id.left_time_tv)
    TextView leftTimeTv;
    @BindView(R.id.view_numb_tv)
    TextView viewNumbTv;
    @BindView(R.id.view_ll)
    LinearLayout viewLl;
    @BindView(R.id.offer_numb_tv)
    TextView offerNumbTv;
    @BindView(R.id.offer_ll)
    LinearLayout offerLl;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;

    @BindView(R.id.bt_total_weight_tv)
    TextView totalWeightTv;
    @BindView(R.id.total_price_ll)
    LinearLayout totalPriceLl;

    @BindView(R.id.bottom_action_ll)
    LinearLayout bottomActionLl;

    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.want_buy_tv)
    TextView wantBuyTv;
    @BindView(R.id.want_buy_ll)
    LinearLayout wantBuyLl;

    @BindView(R.id.cs_chat_img)
    CustomerServerNoticeView csChatImg;
    @BindView(R.id.detail_help_img)
    ImageView detailHelpImg;

    @BindView(R.id.bottom_content_ll)
    LinearLayout bottomContentLl;
    // 0 未报价 1 已报价 2 卖家确认或还价 3/6 本人成交 4/7 他人成交 5 被拒绝 (6/7 审核中)
    private int mCurrentState;

    @BindView(R.id.quote_price_type_recycler_view)
    RecyclerView quotePriceTypeRecyclerView;

    @BindView(R.id.info_content_recycler_view)
    RecyclerView mOutBaseRecyclerView;

    // 报价
    @BindView(R.id.choose_payment_info_view)
    ChoosePaymentInfoView choosePaymentInfoView;

    private CommonProgressAniDialog mCommonProgressDialog;

    private BuyerDetailGoodsInfoAdapter mGoodsAdapter;

    private BuyerDetailRespData mRespData;
    private QuotePriceTypeOptionData mChooseQuotePriceType;

    private BuyerQuoteDialog mBuyerQuoteDialog;
    private BuyerQuoteDialog mBuyerOneTimeDialog;

    private boolean mIsOfferedPrice;

    private String mAskMarket = "";
    private String mSelfCountry = "";
    private String mBuyerCountry = "";

    private String mTotalPriceStr = "";

    private boolean mShowOneTimeOffer;

    @BindView(R.id.one_time_offer_rl)
    RelativeLayout oneTimeOfferRl;
    @BindView(R.id.one_time_offer_tv)
    TextView oneTimeOfferTv;
    @BindView(R.id.one_time_offer_price_ll)
    LinearLayout oneTimeOfferPriceLl;
    @BindView(R.id.one_time_offer_price_tv)
    TextView oneTimeOfferPriceTv;
    @BindView(R.id.one_time_offer_btn)
    TextView oneTimeOfferBtn;
    @BindView(R.id.credit_view)
    CreditView creditView;

    @BindView(R.id.ask_name_rl)
    RelativeLayout askNameRl;
    @BindView(R.id.multi_title_tv)
    TextView multiTitleTv;

    @BindView(R.id.multi_desc_edt)
    EditText multiDescEdt;
    @BindView(R.id.multi_ask_date_tv)
    TextView multiAskDateTv;
    @BindView(R.id.description_rl)
    RelativeLayout descriptionRl;
    @BindView(R.id.long_view_content)
    FrameLayout longViewContent;

    private boolean mExpiredTag = false;

    private boolean mDeleteTag = false;

    private CommonDicData mSelectPayType;
    private CommonDicData mPort;
    private CommonDicData mFasPort;

    private boolean mCanChangePort = true;

    private List<BuyerGoodsListBean> mGoodsDataList = new ArrayList<>();

    @BindView(R.id.price_valid_content_ll)
    LinearLayout priceValidContentLl;

    @BindView(R.id.condition_tip_question_icon)
    ImageView conditionTipQuestionIcon;

    @BindView(R.id.condition_choose_type_tv)
    TextView conditionChooseTypeTv;
    @BindView(R.id.condition_choose_type_ll)
    LinearLayout conditionChooseTypeLl;

    @BindView(R.id.condition_input_edit)
    EditText conditionInputEdit;

    @BindView(R.id.price_type_rl)
    RelativeLayout priceTypeRl;

    private PublishItemExtraData mChooseConditionType;
    private PublishItemExtraData mChooseUserRightData;

    @BindView(R.id.confirm_right_rl)
    RelativeLayout confirmRightRl;

    @BindView(R.id.check_buyer_side_ll)
    LinearLayout checkBuyerSideLl;
    @BindView(R.id.check_buyer_side_tv)
    TextView checkBuyerSideTv;
    @BindView(R.id.check_buyer_side_dot)
    ImageView checkBuyerSideDot;
    @BindView(R.id.check_seller_side_ll)
    LinearLayout checkSellerSideLl;
    @BindView(R.id.check_seller_side_tv)
    TextView checkSellerSideTv;
    @BindView(R.id.check_seller_side_dot)
    ImageView checkSellerSideDot;

    @BindView(R.id.seller_preferred_quote_ll)
    LinearLayout sellerPreferredQuoteLl;
    @BindView(R.id.seller_preferred_quote_tv)
    TextView sellerPreferredQuoteTv;

    private boolean listenerInitTag = false;

    private boolean mAutoFirmShow;

    @BindView(R.id.detail_question_view)
    DetailQuestionView detailQuestionView;

    @BindView(R.id.recommend_goods_view)
    RecommendGoodsView recommendGoodsView;

    @BindView(R.id.scrap_wiki_view)
    ScrapWikiView scrapWikiView;

    Subscription mQuestSubscription;

    @BindView(R.id.choose_side_rl)
    RelativeLayout chooseSideRl;
    @BindView(R.id.choose_side_tv)
    TextView chooseSideTv;

    @BindView(R.id.firm_price_ll)
    LinearLayout firmPriceLl;
    @BindView(R.id.firm_price_tv)
    TextView firmPriceTv;
    @BindView(R.id.firm_price_fix_tv)
    TextView firmPriceFixTv;

    @BindView(R.id.origin_certificate_rl)
    RelativeLayout originCertificateRl;
    @BindView(R.id.origin_certificate_tv)
    TextView originCertificateTv;

    @BindView(R.id.responsible_rejection_rl)
    RelativeLayout responsibleRejectionRl;
    @BindView(R.id.responsible_rejection_tv)
    TextView responsibleRejectionTv;

    @BindView(R.id.shipment_days_rl)
    RelativeLayout shipmentDaysRl;
    @BindView(R.id.shipment_days_tv)
    TextView shipmentDaysTv;

    // 供应
    @BindView(R.id.su_ll)
    LinearLayout suLl;

    @BindView(R.id.su_quote_ll)
    LinearLayout suQuoteLl;
    @BindView(R.id.su_term_ll)
    LinearLayout suTermLl;
    @BindView(R.id.su_port_ll)
    LinearLayout suPortLl;
    @BindView(R.id.su_pay_ll)
    LinearLayout suPayLl;
    @BindView(R.id.su_cn_deliver_ll)
    LinearLayout suCnDeliverLl;

    @BindView(R.id.su_quote_tv)
    TextView suQuoteTv;
    @BindView(R.id.su_term_tv)
    TextView suTermTv;
    @BindView(R.id.su_port_tv)
    TextView suPortTv;
    @BindView(R.id.su_pay_tv)
    TextView suPayTv;
    @BindView(R.id.su_cn_deliver_tv)
    TextView suCnDeliverTv;

    @BindView(R.id.su_port_fix_tv)
    TextView suPortFixTv;

    @BindView(R.id.su_cn_deliver_detail_tv)
    TextView suCnDeliverDetailTv;

    @BindView(R.id.su_quote_condition_ll)
    LinearLayout suQuoteConditionLl;
    @BindView(R.id.su_quote_condition_tv)
    TextView suQuoteConditionTv;
    @BindView(R.id.su_quote_condition_fix_tv)
    TextView suQuoteConditionFixTv;

    @BindView(R.id.su_quote_remark_ll)
    LinearLayout suQuoteRemarkLl;
    @BindView(R.id.su_quote_remark_tv)
    TextView suQuoteRemarkTv;

    @BindView(R.id.quote_remark_fix_tv)
    TextView quoteRemarkFixTv;

    @BindView(R.id.buyer_quote_remark_edit)
    EditText buyerQuoteRemarkEdit;

    @BindView(R.id.cut_off_time_rl)
    RelativeLayout cutOffTimeRl;
    @BindView(R.id.cut_off_time_tv)
    TextView cutOffTimeTv;

    @BindView(R.id.cn_city_rl)
    RelativeLayout cnCityRl;
    @BindView(R.id.cn_city_tv)
    TextView cnCityTv;

    @BindView(R.id.valid_time_rl)
    RelativeLayout validTimeRl;
    @BindView(R.id.valid_time_tv)
    TextView validTimeTv;

    @BindView(R.id.start_country_rl)
    RelativeLayout startCountryRl;
    @BindView(R.id.start_country_tv)
    TextView startCountryTv;

    @BindView(R.id.origin_country_rl)
    RelativeLayout originCountryRl;
    @BindView(R.id.origin_country_tv)
    TextView originCountryTv;

    @BindView(R.id.pay_term_rl)
    RelativeLayout payTermRl;
    @BindView(R.id.deposit_tv)
    TextView depositTv;

    private ContentObserver contentObserver;
    private boolean haveSavePicture;

    private Subscription mShopInfoReqSub;

    ArrayList<ShipInfoRespData> mShipInfoRespDataList;

    private long mViewAskStartTime;

    private boolean alreadyStatisticQuestion;
    private boolean alreadyStatisticRecommend;
    private boolean alreadyStatisticWiki;
    private boolean alreadyStatisticStore;

    /**
     * All four values travel in the arguments Bundle so they survive fragment re-creation.
     */
    public static MultiBuyerQuoteDetailFragment newInstance(long askId, int fromType, boolean needShowWantBuy, boolean fromFirmPriceIntent) {
        MultiBuyerQuoteDetailFragment multiBuyerQuoteDetailFragment = new MultiBuyerQuoteDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_QUOTE_ID, askId);
        bundle.putInt(EXTRA_FROM_TYPE, fromType);
        bundle.putBoolean(EXTRA_NEED_SHOW_WANT_BUY, needShowWantBuy);
        bundle.putBoolean(EXTRA_FROM_FIRM_PRICE, fromFirmPriceIntent);
        multiBuyerQuoteDetailFragment.setArguments(bundle);
        return multiBuyerQuoteDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are handled for the fragment's
        // whole life, not just while the view exists.
        EventBus.getDefault().register(this);
        // Start of the dwell time reported in onDestroy.
        mViewAskStartTime = System.currentTimeMillis();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_multi_quote_detail_buyer, container, false);
        // Binding must come before initView, which uses bound views. initIntentData must come
        // before loadData, which reads mAskId.
        ButterKnife.bind(this, view);
        initIntentData();
        initView();
        setTopHelpView();
        // Dismissed when loading completes or fails.
        mCommonProgressDialog.show();
        // Kept hidden until the first response arrives.
        choosePaymentInfoView.setVisibility(View.GONE);
        loadData(true);
        if (mFromType == 1) {
            titleTv.setText(R.string.quote_detail_title_tv);
        } else {
            titleTv.setText(R.string.ask_detail_title);
        }
        deleteImg.setVisibility(View.GONE);
        StatisticUtil.eventClick("click_ask_item");
        CommonUtil.setCsMove(getContext(), csChatImg, 3);
        registerContentObserver(getContext());
        return view;
    }

    /**
     * True as soon as any row has a typed number. Formulas do not count here.
     */
    private boolean containerHaveInputContent() {
        if (mGoodsDataList != null) {
            for (BuyerGoodsListBean buyerGoodsListBean : mGoodsDataList) {
                if (!TextUtils.isEmpty(buyerGoodsListBean.getBuyerEditInputNumberStr())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The fixing-side row shows only when the options are not limited to fixed price and a
     * preference exists. "Seller" gives the seller label; any other value gives the buyer label.
     */
    private void setFixSide() {
        if (!CommonUtil.onlyFixQuoteMethod(mRespData.getQuoteTypeOptions())) {
            if (!TextUtils.isEmpty(mRespData.getPreferredPricing())) {
                chooseSideRl.setVisibility(View.VISIBLE);
                if ("Seller".equals(mRespData.getPreferredPricing())) {
                    chooseSideTv.setText(R.string.seller_fix_price);
                } else {
                    chooseSideTv.setText(R.string.buyer_fix_price);
                }
            } else {
                chooseSideTv.setText("");
                chooseSideRl.setVisibility(View.GONE);
            }
        } else {
            chooseSideRl.setVisibility(View.GONE);
        }
    }

    private void loadData(boolean today) {
        if (today) {
            mLoadApiTime = 0;
        }
        RemoteTask.getBuyerDetail(getContext(), mAskId)
                .subscribe(new CommonSubscriber<BuyerDetailRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        swipeRefreshLayout.setRefreshing(false);
                        mCommonProgressDialog.dismiss();

                        // Either of these two server error codes closes the host activity instead
                        // of retrying.
                        if (e instanceof HttpServerError) {
                            HttpServerError httpServerError = ((HttpServerError) e);
                            if (httpServerError.getErrorCode() == 110101) {
                                getActivity().finish();
                                return;
                            } else if (httpServerError.getErrorCode() == 121001) {
                                getActivity().finish();
                                return;
                            }
                        }

                        // Retry budget. loadData(true) resets the counter. The first failure
                        // retries through loadData(false), which keeps the count, and the second
                        // failure stops. That is at most two requests per refresh.
                        MultiBuyerQuoteDetailFragment.this.mLoadApiTime += 1;
                        if (mLoadApiTime < 2) {
                            swipeRefreshLayout.setRefreshing(true);
                            loadData(false);
                        }
                    }

                    @Override
                    public void onNext(BuyerDetailRespData buyerDetailRespData) {
                        if (buyerDetailRespData != null) {
                            choosePaymentInfoView.setVisibility(View.VISIBLE);
                            mRespData = buyerDetailRespData;
                            mAskMarket = mRespData.getMarket();

                            // Exactly one detail row switches the screen to dialog-based quoting.
                            // Zero rows or a null list count as multi-goods.
                            mIsSingleGoods = false;
                            if (mRespData.getAskDetailList() != null && mRespData.getAskDetailList().size() == 1) {
                                mIsSingleGoods = true;
                            }

                            // mAskMarket must be set before this call, because the weight unit in
                            // initAllState depends on it. The call must also come before setView,
                            // which builds the bottom bar and quote-type row from mCurrentState.
                            initAllState();

                            // Reset on every load, so a reload without my quote does not carry the
                            // previous quote's delivery data into the dialogs.
                            mReceiveCity = "";
                            mReceiveAddress = "";
                            mDeliverTag = 0;
                            mPrepayRateStr = "";
                            if (buyerDetailRespData.getMyQuote() != null) {
                                mReceiveCity = buyerDetailRespData.getMyQuote().getReceiveCity();
                                mReceiveAddress = buyerDetailRespData.getMyQuote().getReceiveAddress();
                                // Receive type ids map to the deliver tag used by the payment
                                // view: 1201 → 1, 1202 → 2, anything else → 0 (nothing chosen).
                                // requestBuyerQuote and updatePrice convert the tag back the same
                                // way.
                                if (buyerDetailRespData.getMyQuote().getReceiveTypeId() == 1201) {
                                    mDeliverTag = 1;
                                } else if (buyerDetailRespData.getMyQuote().getReceiveTypeId() == 1202) {
                                    mDeliverTag = 2;
                                }
                                mPrepayRateStr = buyerDetailRespData.getMyQuote().getAdvanceRatio();
                            }

                            if (buyerDetailRespData.getMyQuote() != null && buyerDetailRespData.getMyQuote().getBuyerCountryDict() != null && !TextUtils.isEmpty(buyerDetailRespData.getMyQuote().getBuyerCountryDict().getCssClass())) {
                                mSelfCountry = buyerDetailRespData.getMyQuote().getBuyerCountryDict().getCssClass();
                            } else {
                                mSelfCountry = "";
                            }

                            if (buyerDetailRespData.getTradeQuote() != null && buyerDetailRespData.getTradeQuote().getBuyerCountryDict() != null && !TextUtils.isEmpty(buyerDetailRespData.getTradeQuote().getBuyerCountryDict().getCssClass())) {
                                mBuyerCountry = buyerDetailRespData.getTradeQuote().getBuyerCountryDict().getCssClass();
                            } else {
                                mBuyerCountry = "";
                            }

                            if (buyerDetailRespData.getMyQuote() != null && buyerDetailRespData.getMyQuote().getPriceVo() != null) {
                                mTotalPriceStr = CommonUtil.getPriceStrFromPriceVo(mAskMarket, buyerDetailRespData.getMyQuote().getPriceVo(), true);
                            } else {
                                mTotalPriceStr = "";
                            }

                            // Defaults to the first offered quote type, then prefers the one my
                            // quote used. Each option's getQuoteType() must be non-null because
                            // equals is called on it. With no options the field stays null.
                            mChooseQuotePriceType = null;
                            if (buyerDetailRespData.getQuoteTypeOptions() != null && buyerDetailRespData.getQuoteTypeOptions().size() > 0) {
                                mChooseQuotePriceType = buyerDetailRespData.getQuoteTypeOptions().get(0);

                                if (mRespData.getMyQuote() != null) {
                                    for (int i = 0; i < buyerDetailRespData.getQuoteTypeOptions().size(); i++) {
                                        if (buyerDetailRespData.getQuoteTypeOptions().get(i).getQuoteType().equals(mRespData.getMyQuote().getQuoteType())) {
                                            mChooseQuotePriceType = buyerDetailRespData.getQuoteTypeOptions().get(i);
                                            break;
                                        }
                                    }
                                }
                            }

                            // 过期发布信息
                            if (mRespData.getQuoteEndSeconds() == 0) {
                                mExpiredTag = true;
                            } else {
                                mExpiredTag = false;
                            }

                            mDeleteTag = mRespData.isDeleteFlag();

                            // Port state is rebuilt on each load. A FAS port with a non-zero dict
                            // id locks the port choice for every dialog created afterwards.
                            mCanChangePort = true;
                            mPort = null;
                            mFasPort = null;
                            mSelectPayType = null;

                            if (buyerDetailRespData.getMyQuote() != null) {
                                mSelectPayType = buyerDetailRespData.getMyQuote().getPaymentDict();
                                mPort = buyerDetailRespData.getMyQuote().getPortDict();
                            }

                            if (buyerDetailRespData.getFasPortDict() != null && buyerDetailRespData.getFasPortDict().getDictDataId() != 0) {
                                mFasPort = buyerDetailRespData.getFasPortDict();
                                mCanChangePort = false;
                            }

                            setIsOfferPriceByInit();

                            setView();

                            // Reattached on every load so the click reads the latest mRespData.
                            // The cover comes from the first detail row, so the detail list must
                            // not be empty when share is tapped.
                            shareImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StatisticUtil.eventClick("click_share_buyer");
                                    if (!SingleClickUtil.clickAccessible()) {
                                        return;
                                    }
                                    String title = mRespData.getAskName();
                                    if (CommonUtil.isChineseLanguage()) {
                                        title = mRespData.getAskNameZh();
                                    }
                                    String description = mRespData.getDescriptions();
                                    if (CommonUtil.isChineseLanguage()) {
                                        description = mRespData.getDescriptionsZh();
                                    }

                                    String weightContainerStr = "";
                                    if (CommonUtil.needUseLbsWeightOrPrice(mAskMarket)) {
                                        weightContainerStr = "" + mRespData.getTotalWeightLbs() + "LBS";
                                    } else {
                                        weightContainerStr = "" + mRespData.getTotalWeight() + "MT";
                                    }

                                    String imgPath = CommonUtil.getCoverImgUrl(mRespData.getAskDetailList().get(0).getAskCover(), mRespData.getAskDetailList().get(0).getAskCoverFile(), false);
                                    new ShareDialog(getContext(), mRespData.getShareUrl(),
                                            title,
                                            imgPath,
                                            description,
                                            weightContainerStr,
                                            longViewContent,
                                            mRespData,
                                            mCommonProgressDialog).show();
                                }
                            });

                            initCsChatImg();

                            hideQuoteTypePayInfo();

                            getShopInfo();
                            loadQuestionList();

                            setPackageSpeShipDayPreferredQuote();
                            setPreferredQuoteConditionUserRightRemark();

                            setCutOffTimeAndDeposit();

                            // The wiki view takes the category and sub-category of the first row
                            // whose sub-category is non-zero. If no row has one, the view is
                            // hidden.
                            if (!CommonUtil.isListEmpty(buyerDetailRespData.getAskDetailList())) {
                                int categoryId = -1;
                                int subCategoryId = -1;
                                for (int i = 0; i < buyerDetailRespData.getAskDetailList().size(); i++) {
                                    BuyerGoodsListBean buyerGoodsListBean = buyerDetailRespData.getAskDetailList().get(i);
                                    if (buyerGoodsListBean.getSubCategoryId() != 0) {
                                        subCategoryId = buyerGoodsListBean.getSubCategoryId();
                                        categoryId = buyerGoodsListBean.getCategoryId();
                                        break;
                                    }
                                }
                                if (subCategoryId != -1) {
                                    scrapWikiView.setVisibility(View.VISIBLE);
                                    // ScrapWikiView
                                    scrapWikiView.initData(categoryId, subCategoryId, buyerDetailRespData.getAskId(), buyerDetailRespData.getOriginCountryId());
                                } else {
                                    scrapWikiView.setVisibility(View.GONE);
                                }
                            } else {
                                scrapWikiView.setVisibility(View.GONE);
                            }
                        }

                        // RecommendGoodsView (询盘列表为空不展示)
                        if (!CommonUtil.isListEmpty(buyerDetailRespData.getRecommendAsks())) {
                            recommendGoodsView.setVisibility(View.VISIBLE);
                        } else {
                            recommendGoodsView.setVisibility(View.GONE);
                        }
                        // The response's own recommendation list sets visibility and the first
                        // data. The request below replaces the data only when it returns rows.
                        recommendGoodsView.setRecommendData(buyerDetailRespData.getRecommendAsks(), mAskId, mAskMarket);
                        getRecommendGoods();

                        setScrollListener();

                        creditView.setUid(mRespData.getSellerUserId(), false, null);

                        setFixSide();
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted follows onNext, so the bottom bar and mRespData are ready
                        // when the auto-open check clicks the right button. After an error
                        // onCompleted is not called, so there is no auto-open.
                        swipeRefreshLayout.setRefreshing(false);
                        mCommonProgressDialog.dismiss();

                        // 判断是否需要进行一键还价弹窗
                        openInputDialogForFirmPrice();
                    }
                });
    }

    private int mLoadApiTime;
    private boolean mHaveEnterQuote;

    private boolean mFromFirmPriceTag;
    private boolean mNeedShowWantBuy;

    private String mReceiveCity = "";
    private String mReceiveAddress = "";
    int mDeliverTag = 0;
    private String mPrepayRateStr = "";

    /**
     * Arguments must come from newInstance; getArguments() is used without a null check.
     */
    private void initIntentData() {
        mAskId = getArguments().getLong(EXTRA_QUOTE_ID, 0);
        mFromType = getArguments().getInt(EXTRA_FROM_TYPE, 0);
        Log.e("QuoteDetail", "get_ask_id==" + mAskId);
        mNeedShowWantBuy = getArguments().getBoolean(EXTRA_NEED_SHOW_WANT_BUY, false);
        mFromFirmPriceTag = getArguments().getBoolean(EXTRA_FROM_FIRM_PRICE, false);
    }

    private boolean mPullRefreshDialogQuoteTag = false;
    private boolean mPullRefreshDialogOneTimeTag = false;

    private void initView() {
        // A pull refresh marks both cached dialogs stale, so the next open rebuilds them from
        // reloaded data instead of reshowing the old instance.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPullRefreshDialogQuoteTag = true;
                mPullRefreshDialogOneTimeTag = true;
                loadData(true);
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fromType decides how back leaves. 0 finishes the activity after the leave check,
                // 1 posts an event for the host, 2 pops the parent fragment's child back stack.
                // Other values do nothing.
                if (mFromType == 0) {
                    leaveConfirm();
                } else if (mFromType == 1) {
                    EventBus.getDefault().post(new AskFragmentEvent(4));
                } else if (mFromType == 2) {
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        });

        // Created here because onCreateView shows it right after initView returns.
        mCommonProgressDialog = new CommonProgressAniDialog(getContext(), null, false);

        wantBuyLl.setVisibility(View.GONE);
        wantBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.needAddUserInfo(getContext(), new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                        // Single-goods quoting uses one cached dialog. It is built on first use,
                        // rebuilt after a pull refresh, and otherwise reshown with its earlier
                        // input.
                        if (mIsSingleGoods) {
                            if (mBuyerQuoteDialog == null) {
                                mBuyerQuoteDialog = new BuyerQuoteDialog(getContext(),
                                        mChooseQuotePriceType,
                                        mAskMarket,
                                        mPort,
                                        mSelectPayType,
                                        mDeliverTag,
                                        mReceiveCity,
                                        mReceiveAddress,
                                        mPrepayRateStr,
                                        mFasPort,
                                        true,
                                        mGoodsDataList,
                                        mAskId,
                                        mCommonProgressDialog,
                                        mGoodsAdapter,
                                        mRespData,
                                        MultiBuyerQuoteDetailFragment.this,
                                        true, mCanChangePort);
                                mBuyerQuoteDialog.setWantBuyMode(true);
                                mBuyerQuoteDialog.show();
                            } else {
                                if (mPullRefreshDialogQuoteTag) {
                                    if (mRespData.getQuoteTypeOptions() != null) {
                                        // Clears selection flags left on the option objects by the
                                        // previous dialog before a new one is built.
                                        for (QuotePriceTypeOptionData quotePriceTypeOptionData : mRespData.getQuoteTypeOptions()) {
                                            quotePriceTypeOptionData.setParentSelectTag(false);
                                            quotePriceTypeOptionData.setItemSelectTag(false);
                                        }
                                    }
                                    mBuyerQuoteDialog = new BuyerQuoteDialog(getContext(),
                                            mChooseQuotePriceType,
                                            mAskMarket,
                                            mPort,
                                            mSelectPayType,
                                            mDeliverTag,
                                            mReceiveCity,
                                            mReceiveAddress,
                                            mPrepayRateStr,
                                            mFasPort,
                                            true,
                                            mGoodsDataList,
                                            mAskId,
                                            mCommonProgressDialog,
                                            mGoodsAdapter,
                                            mRespData,
                                            MultiBuyerQuoteDetailFragment.this,
                                            true, mCanChangePort);
                                    mBuyerQuoteDialog.setWantBuyMode(true);
                                    mBuyerQuoteDialog.show();
                                    mPullRefreshDialogQuoteTag = false;
                                } else {
                                    mBuyerQuoteDialog.setWantBuyMode(true);
                                    mBuyerQuoteDialog.dialogVisible();
                                }
                            }
                        } else {
                            // Multi-goods submits straight from the inline fields once
                            // checkQuoteMethodSame lets the user continue. The pricing right goes
                            // as "" when none is chosen.
                            String pricingRight = mChooseUserRightData != null ? mChooseUserRightData.getKeyInfo() : "";
                            CommonUtil.checkQuoteMethodSame(getContext(), mChooseQuotePriceType.getQuoteType(), mRespData.getPreferredQuoteMethod(), new CommonNextCallback() {
                                @Override
                                public void onNext() {
                                    requestBuyerQuote(getContext(),
                                            mAskMarket,
                                            mChooseQuotePriceType,
                                            choosePaymentInfoView,
                                            mGoodsDataList,
                                            mAskId,
                                            mCommonProgressDialog,
                                            mGoodsAdapter,
                                            null,
                                            mRespData.getAskVersion(),
                                            MultiBuyerQuoteDetailFragment.this, true);
                                }
                            }, mRespData.getPreferredPricing(), pricingRight);
                        }
                    }
                });
            }
        });

        setFixSideListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRefreshEvent event) {
        // Only refresh types 2 and 3 for this ask id trigger a reload.
        if (event.getRefreshType() == 2 || event.getRefreshType() == 3) {
            if (mAskId == event.getAskId()) {
                swipeRefreshLayout.setRefreshing(true);
                loadData(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshQuoteDetailEvent event) {
        // Reloads on any RefreshQuoteDetailEvent, whatever its ask.
        swipeRefreshLayout.setRefreshing(true);
        loadData(true);
    }

    private void setView() {
        // The payment view is re-initialised from the fields reset in onNext on every load.
        choosePaymentInfoView.initView(mAskMarket, mPort, mSelectPayType, mCanChangePort, mDeliverTag, mReceiveCity, mReceiveAddress, mPrepayRateStr, mFasPort, null, mRespData.getExw());
        viewNumbTv.setText("" + mRespData.getFloatClickCount());
        offerNumbTv.setText("" + mRespData.getQuoteCount());
        if (mRespData.getSellerUserInfo() != null && mRespData.getSellerUserInfo().getCompanyInfo() != null) {
            chinaSellerTv.setText(mRespData.getSellerUserInfo().getCompanyInfo().toString());
        } else {
            chinaSellerTv.setText("");
        }
        // Seeds the countdown that the timer then decrements each second.
        mAskLeftTime = mRespData.getQuoteEndSeconds();
        CommonUtil.setLeftTime(getContext(), mRespData.getQuoteEndSeconds(), leftTimeTv, mRespData.getPrescriptionDict());
        Log.e("QuoteDetail", "left-" + mAskLeftTime);
        startTimer();
        setTopPositionPriceUi();
        setBottomViewUi();
        setBuyerGoodsInfo();
        if (CommonUtil.isChinaMarket(mAskMarket)) {
            chinaSellerInfoRl.setVisibility(View.VISIBLE);
        } else {
            chinaSellerInfoRl.setVisibility(View.GONE);
        }

        // Hidden by default. Only a single-goods ask whose row has an expected price shows it.
        oneTimeOfferRl.setVisibility(View.GONE);

        if (mIsSingleGoods) {
            askNameRl.setVisibility(View.GONE);

            if (mRespData.getAskDetailList().get(0).getExpectPriceVo() != null) {
                oneTimeOfferRl.setVisibility(View.VISIBLE);
                CommonDicData commonDicData = mRespData.getAskDetailList().get(0).getExpectTermsDict();
                if (commonDicData != null) {
                    // The expected terms go in front when present: "<terms> · <price>".
                    oneTimeOfferTv.setText(commonDicData + " · " + CommonUtil.getPriceStrFromPriceVo(mAskMarket, mRespData.getAskDetailList().get(0).getExpectPriceVo(), true));
                } else {
                    oneTimeOfferTv.setText(CommonUtil.getPriceStrFromPriceVo(mAskMarket, mRespData.getAskDetailList().get(0).getExpectPriceVo(), true));
                }
            }
        } else {
            askNameRl.setVisibility(View.VISIBLE);
            if (CommonUtil.isChineseLanguage()) {
                multiTitleTv.setText(mRespData.getAskNameZh());
            } else {
                multiTitleTv.setText(mRespData.getAskName());
            }
        }
        // Read-only; the EditText is used only for display.
        multiDescEdt.setFocusable(false);
        multiDescEdt.setEnabled(false);
        if (!TextUtils.isEmpty(mRespData.getDescriptions())) {
            if (CommonUtil.isChineseLanguage()) {
                multiDescEdt.setText(mRespData.getDescriptionsZh());
            } else {
                multiDescEdt.setText(mRespData.getDescriptions());
            }
            descriptionRl.setVisibility(View.VISIBLE);
            multiDescEdt.setVisibility(View.VISIBLE);
        } else {
            descriptionRl.setVisibility(View.GONE);
            multiDescEdt.setVisibility(View.GONE);
        }

        multiAskDateTv.setText(CommonUtil.transformLocalTime(mRespData.getCreateTime()));

        if (mRespData.getPrescriptionDict() != null) {
            validTimeTv.setText(mRespData.getPrescriptionDict().myTransToString(getContext()));
        }
        if (CommonUtil.isChinaMarket(mAskMarket)) {
            cnCityRl.setVisibility(View.VISIBLE);
            cnCityTv.setText(mRespData.getDeliverCity());
            startCountryRl.setVisibility(View.GONE);
        } else {
            cnCityRl.setVisibility(View.GONE);
            startCountryRl.setVisibility(View.VISIBLE);
            if (mRespData.getLoadingCountryDict() != null) {
                startCountryTv.setText(mRespData.getLoadingCountryDict().toString());
            } else {
                startCountryTv.setText("");
            }
        }

        if (mRespData.getOriginCountryDict() != null) {
            originCountryTv.setText(mRespData.getOriginCountryDict().toString());
        } else {
            originCountryTv.setText("");
        }

        setChooseQuoteTypeUi();
    }

    /**
     * Order matters. The state-specific layout is applied first, expiry then overrides it, and
     * deletion overrides both, because each later block resets the same views.
     */
    private void setBottomViewUi() {
        // Cleared up front. setHaveOneTimeOfferView sets it again for the states that offer it,
        // and updateTotalPrice reads it.
        mShowOneTimeOffer = false;
        oneTimeOfferBtn.setVisibility(View.GONE);

        leftTv.setVisibility(View.INVISIBLE);
        bottomActionLl.setVisibility(View.VISIBLE);
        oneTimeOfferPriceLl.setVisibility(View.GONE);

        if (mCurrentState == 0) {
            setBottomCommonUi();

            setBtmSellerBeRefusePrice();
            rightTv.setText(R.string.multi_quote);
            rightTv.setBackgroundResource(R.drawable.bg_btn_ok);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.needAddUserInfo(getContext(), new NeedFillUserInfoCallback() {
                        @Override
                        public void actionNext() {
                            StatisticUtil.eventClick("click_ask_quote");
                            if (mIsSingleGoods) {
                                if (mBuyerQuoteDialog == null) {
                                    mBuyerQuoteDialog = new BuyerQuoteDialog(getContext(),
                                            mChooseQuotePriceType,
                                            mAskMarket,
                                            mPort,
                                            mSelectPayType,
                                            mDeliverTag,
                                            mReceiveCity,
                                            mReceiveAddress,
                                            mPrepayRateStr,
                                            mFasPort,
                                            true,
                                            mGoodsDataList,
                                            mAskId,
                                            mCommonProgressDialog,
                                            mGoodsAdapter,
                                            mRespData,
                                            MultiBuyerQuoteDetailFragment.this,
                                            true, mCanChangePort);
                                    mBuyerQuoteDialog.setWantBuyMode(false);
                                    mBuyerQuoteDialog.show();
                                } else {
                                    if (mPullRefreshDialogQuoteTag) {
                                        if (mRespData.getQuoteTypeOptions() != null) {
                                            for (QuotePriceTypeOptionData quotePriceTypeOptionData : mRespData.getQuoteTypeOptions()) {
                                                quotePriceTypeOptionData.setItemSelectTag(false);
                                                quotePriceTypeOptionData.setParentSelectTag(false);
                                            }
                                        }
                                        mBuyerQuoteDialog = new BuyerQuoteDialog(getContext(),
                                                mChooseQuotePriceType,
                                                mAskMarket,
                                                mPort,
                                                mSelectPayType,
                                                mDeliverTag,
                                                mReceiveCity,
                                                mReceiveAddress,
                                                mPrepayRateStr,
                                                mFasPort,
                                                true,
                                                mGoodsDataList,
                                                mAskId,
                                                mCommonProgressDialog,
                                                mGoodsAdapter,
                                                mRespData,
                                                MultiBuyerQuoteDetailFragment.this,
                                                true, mCanChangePort);
                                        mBuyerQuoteDialog.setWantBuyMode(false);
                                        mBuyerQuoteDialog.show();
                                        mPullRefreshDialogQuoteTag = false;
                                    } else {
                                        mBuyerQuoteDialog.setWantBuyMode(false);
                                        mBuyerQuoteDialog.dialogVisible();
                                    }
                                }
                            } else {
                                String pricingRight = mChooseUserRightData != null ? mChooseUserRightData.getKeyInfo() : "";
                                CommonUtil.checkQuoteMethodSame(getContext(), mChooseQuotePriceType.getQuoteType(), mRespData.getPreferredQuoteMethod(), new CommonNextCallback() {
                                    @Override
                                    public void onNext() {
                                        requestBuyerQuote(getContext(),
                                                mAskMarket,
                                                mChooseQuotePriceType,
                                                choosePaymentInfoView,
                                                mGoodsDataList,
                                                mAskId,
                                                mCommonProgressDialog,
                                                mGoodsAdapter,
                                                null,
                                                mRespData.getAskVersion(),
                                                MultiBuyerQuoteDetailFragment.this, false);
                                    }
                                }, mRespData.getPreferredPricing(), pricingRight);
                            }
                        }
                    });
                }
            });

            // false because no quote exists yet, so the right button keeps the new-quote label.
            setHaveOneTimeOfferView(false);
        } else if (mCurrentState == 1) {
            setBottomHaveQuoteNoDickerUi(false);
            setBtmSellerBeRefusePrice();
        } else if (mCurrentState == 2) {
            setBottomCommonUi();
            leftTv.setVisibility(View.VISIBLE);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.dialog_notice));
                    builder.setMessage(getString(R.string.dialog_refuse_confirm));
                    builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mCommonProgressDialog.show();
                            // Needs my quote's id, which state 2 always has. Success finishes the
                            // screen instead of reloading.
                            RemoteTask.buyerRefuse(getContext(), mRespData.getMyQuote().getQuoteId())
                                    .subscribe(new CommonSubscriber<Object>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            mCommonProgressDialog.dismiss();
                                        }

                                        @Override
                                        public void onNext(Object o) {
                                            Toast.makeText(getContext(), R.string.action_successfully, Toast.LENGTH_SHORT).show();
                                            EventBus.getDefault().post(new RefreshSellerList());
                                            EventBus.getDefault().post(new RefreshBuyerList());
                                            getActivity().finish();
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }
                                    });
                        }
                    });
                    builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.setCancelable(true);
                    alertDialog.show();
                }
            });
            rightTv.setText(R.string.accept);
            rightTv.setBackgroundResource(R.drawable.bg_btn_ok);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonProgressDialog.show();
                    // Accepting also finishes the screen on success and posts refresh events to
                    // both lists.
                    RemoteTask.buyerAcceptNew(getContext(), mRespData.getMyQuote().getQuoteId())
                            .subscribe(new CommonSubscriber<Object>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    mCommonProgressDialog.dismiss();
                                }

                                @Override
                                public void onNext(Object o) {
                                    Toast.makeText(getContext(), R.string.action_successfully, Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new RefreshSellerList());
                                    EventBus.getDefault().post(new RefreshBuyerList());
                                    getActivity().finish();
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                }
            });
            oneTimeOfferBtn.setVisibility(View.GONE);
        } else if (mCurrentState == 3 || mCurrentState == 6) {
            setBottomCommonUi();
            bottomContentLl.setVisibility(View.VISIBLE);
            totalPriceLl.setVisibility(View.GONE);
            bottomActionLl.setVisibility(View.GONE);
            getCargoShipInfo();
        } else if (mCurrentState == 4 || mCurrentState == 7) {
            setBottomCommonUi();
            bottomContentLl.setVisibility(View.VISIBLE);
            bottomActionLl.setVisibility(View.GONE);
        } else if (mCurrentState == 5) {
            setBottomHaveQuoteNoDickerUi(true);
        }

        if (mExpiredTag) {
            setBottomCommonUi();
            bottomContentLl.setVisibility(View.VISIBLE);
            bottomActionLl.setVisibility(View.GONE);

            // When expired, "want buy" shows if the caller asked for it. Otherwise it is hidden
            // only when this account closed the deal (state 3 or 6).
            boolean buyerSide = mCurrentState == 3 || mCurrentState == 6;
            if (mNeedShowWantBuy) {
                wantBuyLl.setVisibility(View.VISIBLE);
            } else {
                if (buyerSide) {
                    wantBuyLl.setVisibility(View.GONE);
                } else {
                    wantBuyLl.setVisibility(View.VISIBLE);
                }
            }
        } else {
            wantBuyLl.setVisibility(View.GONE);
        }

        // A deleted ask always ends with sharing hidden and a red delete button that has no
        // action.
        if (mDeleteTag) {
            shareImg.setVisibility(View.GONE);
            setBottomCommonUi();
            bottomContentLl.setVisibility(View.VISIBLE);
            bottomActionLl.setVisibility(View.VISIBLE);
            leftTv.setVisibility(View.INVISIBLE);
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setBackgroundResource(R.drawable.bg_common_red_btn);
            rightTv.setText(R.string.quote_delete);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            oneTimeOfferBtn.setVisibility(View.GONE);
        }
    }

    private void setBottomCommonUi() {
        bottomContentLl.setVisibility(View.VISIBLE);
        if (CommonUtil.needUseLbsWeightOrPrice(mAskMarket)) {
            // Deal weight replaces the ask weight only in state 3, and only when it is non-zero.
            if (mCurrentState == 3 && mRespData.getTotalDealWeightLbs() != 0) {
                totalWeightTv.setText(mRespData.getTotalDealWeightLbs() + "LBS");
            } else {
                totalWeightTv.setText(mRespData.getTotalWeightLbs() + "LBS");
            }
        } else {
            if (mCurrentState == 3 && mRespData.getTotalDealWeight() != 0) {
                totalWeightTv.setText(mRespData.getTotalDealWeight() + "MT");
            } else {
                totalWeightTv.setText(mRespData.getTotalWeight() + "MT");
            }
        }
        firmPriceLl.setVisibility(View.GONE);
    }

    /**
     * Used for state 1 (quoted, waiting) with refuse false, and for state 5 (refused) with refuse
     * true.
     */
    private void setBottomHaveQuoteNoDickerUi(boolean refuse) {
        setBottomCommonUi();
        leftTv.setVisibility(View.INVISIBLE);
        if (refuse) {
            rightTv.setText(R.string.update_quote);
        } else {
            rightTv.setText(R.string.multi_bottom_update_price);
        }

        rightTv.setBackgroundResource(R.drawable.bg_btn_ok);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsSingleGoods) {
                    if (mBuyerQuoteDialog == null || mPullRefreshDialogQuoteTag) {
                        mBuyerQuoteDialog = new BuyerQuoteDialog(getContext(),
                                mChooseQuotePriceType,
                                mAskMarket,
                                mPort,
                                mSelectPayType,
                                mDeliverTag,
                                mReceiveCity,
                                mReceiveAddress,
                                mPrepayRateStr,
                                mFasPort,
                                true,
                                mGoodsDataList,
                                mAskId,
                                mCommonProgressDialog,
                                mGoodsAdapter,
                                mRespData,
                                MultiBuyerQuoteDetailFragment.this,
                                false, mCanChangePort);
                        mBuyerQuoteDialog.setRefuseTag(refuse);
                        mBuyerQuoteDialog.setWantBuyMode(false);
                        mBuyerQuoteDialog.show();
                        mPullRefreshDialogQuoteTag = false;
                    } else {
                        mBuyerQuoteDialog.setWantBuyMode(false);
                        mBuyerQuoteDialog.dialogVisible();
                    }
                } else {
                    String pricingRight = mChooseUserRightData != null ? mChooseUserRightData.getKeyInfo() : "";
                    CommonUtil.checkQuoteMethodSame(getContext(), mChooseQuotePriceType.getQuoteType(), mRespData.getPreferredQuoteMethod(), new CommonNextCallback() {
                        @Override
                        public void onNext() {
                            updatePrice(getContext(),
                                    mAskMarket,
                                    mChooseQuotePriceType,
                                    choosePaymentInfoView,
                                    mGoodsDataList,
                                    mCommonProgressDialog,
                                    mRespData,
                                    mGoodsAdapter,
                                    null,
                                    MultiBuyerQuoteDetailFragment.this);
                        }
                    }, mRespData.getPreferredPricing(), pricingRight);
                }
            }
        });
        oneTimeOfferBtn.setVisibility(View.GONE);

        setHaveOneTimeOfferView(true);

        // Multi-goods with a live quote gets "recall all" on the left and the update label on the
        // right. The refused state keeps a single update button.
        if (!mIsSingleGoods && !refuse) {
            leftTv.setText(R.string.recall_all);
            leftTv.setVisibility(View.VISIBLE);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs my quote with at least one detail entry.
                    cancelSingle(getContext(), null, mRespData.getMyQuote().getQuoteId());
                }
            });
            rightTv.setText(R.string.update_quote);
            rightTv.setVisibility(View.VISIBLE);
        }
    }

    private void setIsOfferPriceByInit() {
        if (mRespData.getMyQuote() != null) {
            mIsOfferedPrice = true;
        } else {
            mIsOfferedPrice = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacks(timeRunnable);
        if (mShopInfoReqSub != null && !mShopInfoReqSub.isUnsubscribed()) {
            mShopInfoReqSub.unsubscribe();
        }
        unregisterContentObserver(getContext());
        long endTime = System.currentTimeMillis() - mViewAskStartTime;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("time", endTime);
            jsonObject.put("askId", mAskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatisticUtil.eventWithJsonValue("view_ask_time", jsonObject.toString());
    }

    private long mAskLeftTime;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Ticks once a second on the main looper and stops rescheduling once the count reaches 0 or
     * less. A start of 3 shows 2, 1, 0 and then stops.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            mAskLeftTime--;
            CommonUtil.setLeftTime(getContext(), mAskLeftTime, leftTimeTv, mRespData.getPrescriptionDict());
            if (mAskLeftTime > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private void startTimer() {
        // Removing pending ticks first keeps a reload from running two chains at once, which would
        // count down twice per second.
        mHandler.removeCallbacks(timeRunnable);
        mHandler.postDelayed(timeRunnable, 1000);
    }

    /**
     * The quote type can be chosen only before a quote (0) or while waiting (1). Every other state
     * hides the row.
     */
    private void setChooseQuoteTypeUi() {
        if (mCurrentState == 0 || mCurrentState == 1) {
            if (mRespData.getQuoteTypeOptions() != null && mRespData.getQuoteTypeOptions().size() > 0) {
                quotePriceTypeRecyclerView.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                quotePriceTypeRecyclerView.setLayoutManager(linearLayoutManager);
                BuyerDetailQuoteTypeAdapter buyerDetailQuoteTypeAdapter = new BuyerDetailQuoteTypeAdapter(getContext(), mRespData.getQuoteTypeOptions(), mChooseQuotePriceType, mAskMarket);
                buyerDetailQuoteTypeAdapter.setSelectCallback(new BuyerDetailQuoteTypeAdapter.SelectCallback() {
                    @Override
                    public void onSelected(QuotePriceTypeOptionData quotePriceTypeOptionData) {
                        mChooseQuotePriceType = quotePriceTypeOptionData;
                        mGoodsAdapter.setChooseQuotePriceType(mChooseQuotePriceType);
                        // Hide mode only toggles the server total. Recomputing happens when a
                        // row's price is confirmed.
                        updateTotalPrice(false, true);
                        showQuotePriceView();
                    }
                });
                quotePriceTypeRecyclerView.setAdapter(buyerDetailQuoteTypeAdapter);
            } else {
                priceTypeRl.setVisibility(View.GONE);
            }
        } else {
            priceTypeRl.setVisibility(View.GONE);
        }
        updateTotalPrice(false, true);
    }

    private void setBuyerGoodsInfo() {
        // The decoration survives adapter swaps, so adding it only once keeps reloads from
        // stacking 10dp gaps.
        if (mOutBaseRecyclerView.getItemDecorationCount() == 0) {
            mOutBaseRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, DensityUtil.dp2px(getContext(), 10), ContextCompat.getColor(getContext(), R.color.transparent)));
        }

        mOutBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Clears the previous list in place, which also empties it for any dialog or adapter still
        // holding it. The response list is then adopted, so the fragment and the new adapter share
        // one list.
        mGoodsDataList.clear();
        mGoodsDataList = mRespData.getAskDetailList();
        // 是否成交单
        boolean isDeal = "deal".equals(mRespData.getAskState());
        mGoodsAdapter = new BuyerDetailGoodsInfoAdapter(getContext(),
                mGoodsDataList,
                mAskMarket,
                mChooseQuotePriceType,
                mExpiredTag,
                mIsSingleGoods,
                mRespData.getTradeQuote(), mRespData.getMyQuote(),
                isDeal,
                mRespData);
        mGoodsAdapter.setItemInputPriceCallback(new BuyerDetailGoodsInfoAdapter.ItemInputPriceCallback() {
            @Override
            public void onItemConfirmPrice(double price, int section) {
                // A confirmed row price recomputes the total instead of just toggling it.
                updateTotalPrice(true, false);
            }
        });
        mOutBaseRecyclerView.setAdapter(mGoodsAdapter);
    }

    /**
     * Static so BuyerQuoteDialog can submit with its own fields. A null buyerQuoteDialog means the
     * inputs come from the fragment. context must be an Activity because success finishes it.
     */
    public static void requestBuyerQuote(Context context, String askMarket, QuotePriceTypeOptionData quotePriceTypeOptionData, ChoosePaymentInfoView choosePaymentInfoView, List<BuyerGoodsListBean> mGoodsDataList, long mAskId, CommonProgressAniDialog mCommonProgressDialog, BuyerDetailGoodsInfoAdapter mGoodsAdapter, BuyerQuoteDialog buyerQuoteDialog, long askVersion, MultiBuyerQuoteDetailFragment multiBuyerQuoteDetailFragment, boolean wantBuy) {
        boolean valid = isQuoteValid(context, false, false, askMarket, quotePriceTypeOptionData, choosePaymentInfoView, mGoodsDataList, false, buyerQuoteDialog != null ? buyerQuoteDialog.getChooseUserRightData() : multiBuyerQuoteDetailFragment.getChooseUserRightData());
        if (valid) {
            mCommonProgressDialog.show();
            String portId = "";
            String receiveTypeId = "";
            // The China market sends a receive type and no port. Other markets send the port id
            // and no receive type; the port id is empty when no port is chosen, for example with
            // payment 1115.
            if (CommonUtil.isChinaMarket(askMarket)) {
                String deliveryName = "";
                if (choosePaymentInfoView.getDeliverTag() == 1) {
                    deliveryName = "1201";
                } else {
                    deliveryName = "1202";
                }
                receiveTypeId = deliveryName;
            } else {
                if (choosePaymentInfoView.getChoosePort() != null) {
                    portId = "" + choosePaymentInfoView.getChoosePort().getDictDataId();
                }
                // Stores the last international payment type as JSON under this key.
                SharedPreferencesUtil.putString("last_payment_type_1.0", new Gson().toJson(choosePaymentInfoView.getSelectPayType()));
            }
            // A dict entry may carry its id in either field; dictDataId wins unless it is 0. A
            // payment type must exist, which isQuoteValid ensures.
            int paymentId = choosePaymentInfoView.getSelectPayType().getDictDataId();
            if (paymentId == 0) {
                paymentId = choosePaymentInfoView.getSelectPayType().getId();
            }

            String addressCity = choosePaymentInfoView.getAddressCity();
            String addressDetailStr = choosePaymentInfoView.getAddressDetailStr();

            String futuresType = "";
            String futuresEffective = "";
            String pricingRight = "";
            String buyerQuoteRemarkEditStr = "";
            boolean isSupportFormula = false;
            if (buyerQuoteDialog != null) {
                // Fixed-price quotes (deduction 0) send the futures condition only when both a
                // type and a value exist. Other quote types send the pricing right, which
                // isQuoteValid has already required.
                if (buyerQuoteDialog.getChooseQuotePriceType().getDeduction() == 0) {
                    if (buyerQuoteDialog.getChooseConditionType() != null && !TextUtils.isEmpty(buyerQuoteDialog.getConditionInputEditStr())) {
                        futuresType = buyerQuoteDialog.getChooseConditionType().getKeyInfo();
                        futuresEffective = buyerQuoteDialog.getConditionInputEditStr();
                    }
                } else {
                    pricingRight = buyerQuoteDialog.getChooseUserRightData().getKeyInfo();
                }
                buyerQuoteRemarkEditStr = buyerQuoteDialog.getQuoteRemarkEditStr();
                isSupportFormula = buyerQuoteDialog.getChooseQuotePriceType().isSupportFormula();
            } else {
                if (multiBuyerQuoteDetailFragment.getChooseQuotePriceType().getDeduction() == 0) {
                    if (multiBuyerQuoteDetailFragment.getChooseConditionType() != null && !TextUtils.isEmpty(multiBuyerQuoteDetailFragment.getConditionInputEditStr())) {
                        futuresType = multiBuyerQuoteDetailFragment.getChooseConditionType().getKeyInfo();
                        futuresEffective = multiBuyerQuoteDetailFragment.getConditionInputEditStr();
                    }
                } else {
                    pricingRight = multiBuyerQuoteDetailFragment.getChooseUserRightData().getKeyInfo();
                }
                buyerQuoteRemarkEditStr = multiBuyerQuoteDetailFragment.getQuoteRemarkEditStr();
                isSupportFormula = multiBuyerQuoteDetailFragment.getChooseQuotePriceType().isSupportFormula();
            }

            // The quote list is built with update=false here; updatePrice passes true.
            RemoteTask.buyerQuote(context,
                    quotePriceTypeOptionData.getQuoteType(),
                    portId,
                    paymentId,
                    mAskId,
                    choosePaymentInfoView.getPreRate(),
                    receiveTypeId,
                    addressCity,
                    addressDetailStr,
                    mGoodsAdapter.getQuoteList(false, isSupportFormula),
                    askVersion,
                    futuresType,
                    futuresEffective,
                    pricingRight,
                    buyerQuoteRemarkEditStr,
                    wantBuy)
                    .subscribe(new CommonSubscriber<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();

                        }

                        @Override
                        public void onNext(Object o) {
                            mCommonProgressDialog.dismiss();
                            Toast.makeText(context, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new RefreshSellerList());
                            EventBus.getDefault().post(new RefreshBuyerList());
                            if (buyerQuoteDialog != null) {
                                buyerQuoteDialog.closeDialog();
                            }
                            ((Activity) context).finish();
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        }
    }

    /**
     * dicker skips the quote-type null check and the per-row price checks. ignorePriceInput skips
     * the pricing-right check. The update and new-quote branches run the same checks. The first
     * check that fails shows a toast and returns false. Checks run in this order: quote type,
     * payment type, then China prepay rate/delivery/city or the port elsewhere, then row prices,
     * then pricing right.
     */
    public static boolean isQuoteValid(Context context, boolean update, boolean dicker, String askMarket, QuotePriceTypeOptionData quotePriceTypeOptionData, ChoosePaymentInfoView choosePaymentInfoView, List<BuyerGoodsListBean> mGoodsDataList, boolean ignorePriceInput, PublishItemExtraData chooseUserRightData) {
        boolean valid = true;
        if (!update) {
            if (CommonUtil.isChinaMarket(askMarket)) {
                if (!dicker) {
                    if (quotePriceTypeOptionData == null) {
                        Toast.makeText(context, R.string.toast_choose_quote_term, Toast.LENGTH_SHORT).show();
                        valid = false;
                        return valid;
                    }
                }

                if (choosePaymentInfoView.getSelectPayType() == null) {
                    Toast.makeText(context, R.string.toast_choose_price_term_cn, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }
                // In the China market, payment 1101 needs a prepay rate. The read-only summary
                // labels that type as prepay.
                boolean isPrePay = choosePaymentInfoView.getSelectPayType().getDictDataId() == 1101;
                if (isPrePay && TextUtils.isEmpty(choosePaymentInfoView.getPreRate())) {
                    Toast.makeText(context, R.string.toast_enter_prepay_rate, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }
                // Deliver tag 0 means no delivery option is chosen. Tag 2 also needs a city; tag 1
                // does not.
                if (choosePaymentInfoView.getDeliverTag() == 0) {
                    Toast.makeText(context, R.string.toast_choose_china_deliver, Toast.LENGTH_SHORT).show();
                    return false;
                }
                boolean isSelf = choosePaymentInfoView.getDeliverTag() == 1;
                if (!isSelf && TextUtils.isEmpty(choosePaymentInfoView.getAddressCity())) {
                    Toast.makeText(context, R.string.toast_choose_city, Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (!dicker) {
                    boolean needOfferOne = true;
                    // At least one row must hold a number or a formula, so an empty list fails.
                    // Numbers are checked against the type's inclusive range: with min 100 and max
                    // 5000, 100 and 5000 pass and 99.9 fails. Rows with only a formula skip the
                    // range check but still count as offered.
                    for (BuyerGoodsListBean buyerGoodsListBean : mGoodsDataList) {
                        if (!TextUtils.isEmpty(buyerGoodsListBean.getBuyerEditInputNumberStr()) || !TextUtils.isEmpty(buyerGoodsListBean.getCurrentFormula())) {
                            // 输入数字
                            if (!TextUtils.isEmpty(buyerGoodsListBean.getBuyerEditInputNumberStr())) {
                                // The input must parse as a number. A non-numeric string throws
                                // NumberFormatException here.
                                double inputNumber = Double.valueOf(buyerGoodsListBean.getBuyerEditInputNumberStr());
                                if (inputNumber < quotePriceTypeOptionData.getMin()) {
                                    // 过短
                                    String toastStr = context.getString(R.string.toast_input_too_short, quotePriceTypeOptionData.getMin());
                                    Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
                                    valid = false;
                                    return valid;
                                }
                                if (inputNumber > quotePriceTypeOptionData.getMax()) {
                                    String toastStr = context.getString(R.string.toast_input_too_long, quotePriceTypeOptionData.getMax());
                                    Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
                                    valid = false;
                                    return valid;
                                }
                            }
                            needOfferOne = false;
                        }
                    }

                    if (needOfferOne) {
                        Toast.makeText(context, R.string.toast_quote_least_one_goods, Toast.LENGTH_SHORT).show();
                        valid = false;
                        return valid;
                    }
                }

            } else {
                if (!dicker) {
                    if (quotePriceTypeOptionData == null) {
                        Toast.makeText(context, R.string.toast_choose_quote_term, Toast.LENGTH_SHORT).show();
                        valid = false;
                        return valid;
                    }
                }

                if (choosePaymentInfoView.getSelectPayType() == null) {
                    Toast.makeText(context, R.string.toast_choose_price_term_intl, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }
                // Outside China, every payment type except 1115 needs a port. For 1115 the summary
                // shows the EXW address in place of a port.
                if (choosePaymentInfoView.getSelectPayType().getDictDataId() != 1115 && choosePaymentInfoView.getChoosePort() == null) {
                    Toast.makeText(context, R.string.toast_choose_port, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }

                if (!dicker) {
                    boolean needOfferOne = true;
                    for (BuyerGoodsListBean buyerGoodsListBean : mGoodsDataList) {
                        if (!TextUtils.isEmpty(buyerGoodsListBean.getBuyerEditInputNumberStr()) || !TextUtils.isEmpty(buyerGoodsListBean.getCurrentFormula())) {
                            // 输入数字
                            if (!TextUtils.isEmpty(buyerGoodsListBean.getBuyerEditInputNumberStr())) {
                                double inputNumber = Double.valueOf(buyerGoodsListBean.getBuyerEditInputNumberStr());
                                if (inputNumber < quotePriceTypeOptionData.getMin()) {
                                    // 过短
                                    String toastStr = context.getString(R.string.toast_input_too_short, quotePriceTypeOptionData.getMin());
                                    Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
                                    valid = false;
                                    return valid;
                                }
                                if (inputNumber > quotePriceTypeOptionData.getMax()) {
                                    String toastStr = context.getString(R.string.toast_input_too_long, quotePriceTypeOptionData.getMax());
                                    Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
                                    valid = false;
                                    return valid;
                                }
                            }
                            needOfferOne = false;
                        }
                    }

                    if (needOfferOne) {
                        Toast.makeText(context, R.string.toast_quote_least_one_goods, Toast.LENGTH_SHORT).show();
                        valid = false;
                        return valid;
                    }
                }

            }
        } else {
            if (CommonUtil.isChinaMarket(askMarket)) {
                if (!dicker) {
                    if (quotePriceTypeOptionData == null) {
                        Toast.makeText(context, R.string.toast_choose_quote_term, Toast.LENGTH_SHORT).show();
                        valid = false;
                        return valid;
                    }
                }

                if (choosePaymentInfoView.getSelectPayType() == null) {
                    Toast.makeText(context, R.string.toast_choose_price_term_cn, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }
                boolean isPrePay = choosePaymentInfoView.getSelectPayType().getDictDataId() == 1101;
                if (isPrePay && TextUtils.isEmpty(choosePaymentInfoView.getPreRate())) {
                    Toast.makeText(context, R.string.toast_enter_prepay_rate, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }
                if (choosePaymentInfoView.getDeliverTag() == 0) {
                    Toast.makeText(context, R.string.toast_choose_china_deliver, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }
                boolean isSelf = choosePaymentInfoView.getDeliverTag() == 1;
                if (!isSelf && TextUtils.isEmpty(choosePaymentInfoView.getAddressCity())) {
                    Toast.makeText(context, R.string.toast_choose_city, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }

                if (!dicker) {
                    boolean needOfferOne = true;
                    for (BuyerGoodsListBean buyerGoodsListBean : mGoodsDataList) {
                        if (!TextUtils.isEmpty(buyerGoodsListBean.getBuyerEditInputNumberStr()) || !TextUtils.isEmpty(buyerGoodsListBean.getCurrentFormula())) {
                            // 输入数字
                            if (!TextUtils.isEmpty(buyerGoodsListBean.getBuyerEditInputNumberStr())) {
                                double inputNumber = Double.valueOf(buyerGoodsListBean.getBuyerEditInputNumberStr());
                                if (inputNumber < quotePriceTypeOptionData.getMin()) {
                                    // 过短
                                    String toastStr = context.getString(R.string.toast_input_too_short, quotePriceTypeOptionData.getMin());
                                    Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
                                    valid = false;
                                    return valid;
                                }
                                if (inputNumber > quotePriceTypeOptionData.getMax()) {
                                    String toastStr = context.getString(R.string.toast_input_too_long, quotePriceTypeOptionData.getMax());
                                    Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
                                    valid = false;
                                    return valid;
                                }
                            }
                            needOfferOne = false;
                        }
                    }

                    if (needOfferOne) {
                        Toast.makeText(context, R.string.toast_quote_least_one_goods, Toast.LENGTH_SHORT).show();
                        valid = false;
                        return valid;
                    }
                }

            } else {
                if (!dicker) {
                    if (quotePriceTypeOptionData == null) {
                        Toast.makeText(context, R.string.toast_choose_quote_term, Toast.LENGTH_SHORT).show();
                        valid = false;
                        return valid;
                    }
                }

                if (choosePaymentInfoView.getSelectPayType() == null) {
                    Toast.makeText(context, R.string.toast_choose_price_term_intl, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }
                if (choosePaymentInfoView.getSelectPayType().getDictDataId() != 1115 && choosePaymentInfoView.getChoosePort() == null) {
                    Toast.makeText(context, R.string.toast_choose_port, Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }

                if (!dicker) {
                    boolean needOfferOne = true;
                    for (BuyerGoodsListBean buyerGoodsListBean : mGoodsDataList) {
                        // 是否修改了价格
                        if (!TextUtils.isEmpty(buyerGoodsListBean.getBuyerEditInputNumberStr()) || !TextUtils.isEmpty(buyerGoodsListBean.getCurrentFormula())) {
                            // 输入数字
                            if (!TextUtils.isEmpty(buyerGoodsListBean.getBuyerEditInputNumberStr())) {
                                double inputNumber = Double.valueOf(buyerGoodsListBean.getBuyerEditInputNumberStr());
                                if (inputNumber < quotePriceTypeOptionData.getMin()) {
                                    // 过短
                                    String toastStr = context.getString(R.string.toast_input_too_short, quotePriceTypeOptionData.getMin());
                                    Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
                                    valid = false;
                                    return valid;
                                }
                                if (inputNumber > quotePriceTypeOptionData.getMax()) {
                                    String toastStr = context.getString(R.string.toast_input_too_long, quotePriceTypeOptionData.getMax());
                                    Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
                                    valid = false;
                                    return valid;
                                }
                            }
                            needOfferOne = false;
                        }
                    }

                    if (needOfferOne) {
                        Toast.makeText(context, R.string.toast_quote_least_one_goods, Toast.LENGTH_SHORT).show();
                        valid = false;
                        return valid;
                    }
                }
            }
        }

        if (!ignorePriceInput) {
            // 浮动报价，必选定价权
            if (quotePriceTypeOptionData.getDeduction() != 0) {
                // If dicker is set and ignorePriceInput is clear, quotePriceTypeOptionData still
                // has to be non-null for the deduction check above.
                if (chooseUserRightData == null) {
                    Toast.makeText(context, context.getString(R.string.toast_choose_confirm_price_right), Toast.LENGTH_SHORT).show();
                    valid = false;
                    return valid;
                }
            }
        }
        return valid;
    }

    private void initAllState() {
        // 成交单
        if ("deal".equals(mRespData.getAskState()) || "auditing".equals(mRespData.getAskState())) {

            // 是买家单
            boolean buyerSide = mRespData.getTradeQuote().getBuyerUserId() == DataUtil.getInstance().getAccountId();

            boolean auditingSide = "auditing".equals(mRespData.getAskState());
            if (buyerSide) {
                if (!auditingSide) {
                    mCurrentState = 3;
                } else {
                    mCurrentState = 6;
                }
            } else {
                if (!auditingSide) {
                    mCurrentState = 4;
                } else {
                    mCurrentState = 7;
                }
            }
        } else {
            // Without my quote, state 0. The quote states waiting, confirm/dicker and refuse map
            // to 1, 2 and 5. Any other quote state leaves mCurrentState as it was.
            if (mRespData.getMyQuote() == null && !"deal".equals(mRespData.getAskState())) {
                mCurrentState = 0;
            } else if (mRespData.getMyQuote() != null && "waiting".equals(mRespData.getMyQuote().getQuoteState())) {
                mCurrentState = 1;
            } else if (mRespData.getMyQuote() != null && ("confirm".equals(mRespData.getMyQuote().getQuoteState()) || "dicker".equals(mRespData.getMyQuote().getQuoteState()))) {
                mCurrentState = 2;

                String message = getString(R.string.dialog_msg_buyer_receive_counter);
                // Everything from here to the dialog call runs only for the "confirm" state. A
                // "dicker" state keeps the counter-offer message and shows it unchanged.
                if ("confirm".equals(mRespData.getMyQuote().getQuoteState())) {
                    message = getString(R.string.dialog_msg_buyer_receive_confirm);

                String sellerWeight = "";
                if (mRespData.getTradeQuote() != null && !TextUtils.isEmpty(mRespData.getTradeQuote().getSellerWeight())) {
                    if (CommonUtil.needUseLbsWeightOrPrice(mAskMarket)) {
                        // Seller weight is stored in metric tons. Pound markets convert it at
                        // 2204.62 lb per tonne and drop the fraction, so "10" becomes "22046" and
                        // "0.5" becomes "1102".
                        sellerWeight = "" + (int) (Double.parseDouble(mRespData.getTradeQuote().getSellerWeight()) * 2204.62);
                    } else {
                        // Tonne markets keep the value but pass it through parseDouble, so "10" is
                        // shown as "10.0".
                        sellerWeight = "" + Double.parseDouble(mRespData.getTradeQuote().getSellerWeight());
                    }
                }
                String sellerContainer = "";
                // Needs getTradeQuote() to be non-null whenever my quote is in the confirm state.
                if (!TextUtils.isEmpty(mRespData.getTradeQuote().getSellerContainer())){
                    sellerContainer = "" + Double.parseDouble(mRespData.getTradeQuote().getSellerContainer());
                }

                String sellerRightStr = "";
                if (!TextUtils.isEmpty(mRespData.getTradeQuote().getSellerPricing())) {
                    PublishItemExtraData publishItemExtraData = PublishExtraDataUtil.getInstance().getConfirmPriceUserData(mRespData.getTradeQuote().getSellerPricing());
                    if (publishItemExtraData != null) {
                        sellerRightStr = getString(R.string.seller_change_term_price_right) + publishItemExtraData.toString();
                    }
                }

                    // Builds the text for what the seller changed. If neither weight nor container
                    // changed, it is only the pricing-right text. Otherwise it is a before/after
                    // sentence, with the pricing-right text in front when there is one. Any side
                    // the seller left unchanged repeats its original value on the "after" side.
                    // For example, a change of containers only shows the original total weight
                    // both before and after.
                    String sellerChange = "";
                    if (TextUtils.isEmpty(sellerWeight) && TextUtils.isEmpty(sellerContainer)) {
                        // 都为空
                        sellerChange = sellerRightStr;
                    } else {
                        String containerStr = "" + mRespData.getContainerNumber();
                        String beforeWeightStr = "";
                        if (CommonUtil.needUseLbsWeightOrPrice(mAskMarket)) {
                            beforeWeightStr = mRespData.getTotalWeightLbs() + "LBS";
                            if (!TextUtils.isEmpty(sellerWeight)) {
                                sellerChange = sellerWeight + "LBS";
                            }
                        } else {
                            beforeWeightStr = mRespData.getTotalWeight() + "MT";
                            if (!TextUtils.isEmpty(sellerWeight)) {
                                sellerChange = sellerWeight + "MT";
                            }
                        }
                        if (TextUtils.isEmpty(sellerChange)) {
                            sellerChange = beforeWeightStr;
                        }
                        String afterContainerStr = containerStr;
                        if (!TextUtils.isEmpty(sellerContainer)) {
                            afterContainerStr = sellerContainer;
                        }
                        // Argument order for the format string is: weight before, containers
                        // before, weight after, containers after.
                        if (TextUtils.isEmpty(sellerRightStr)) {
                            sellerChange = getString(R.string.seller_change_term_weight_container, beforeWeightStr, containerStr, sellerChange, afterContainerStr);
                        } else {
                            sellerChange = sellerRightStr + getString(R.string.seller_change_term_weight_container_prefix) + getString(R.string.seller_change_term_weight_container, beforeWeightStr, containerStr, sellerChange, afterContainerStr);
                        }
                    }

                    // If there is no seller weight, container or pricing change, the confirm
                    // message is replaced by the not-fulfilled text. sellerChange is empty in that
                    // case, so nothing is appended.
                    if (TextUtils.isEmpty(sellerWeight) && TextUtils.isEmpty(sellerContainer) && TextUtils.isEmpty(mRespData.getTradeQuote().getSellerPricing())) {
                        message = getString(R.string.seller_confirm_condition_not_fulfill);
                    }

                    message += sellerChange;
                }
                showReceiveDialog(message);
            } else if (mRespData.getMyQuote() != null && "refuse".equals(mRespData.getMyQuote().getQuoteState())) {
                mCurrentState = 5;
            }
        }
    }

    private double getAllPrice() {
        double allPrice = 0;

        return allPrice;
    }

    private void setTopPositionPriceUi() {
    }

    private void updateTotalPrice(boolean showCloseBtn, boolean justHide) {
        if (mChooseQuotePriceType != null) {
            boolean fixPrice = false;

            if (mChooseQuotePriceType.getDeduction() == 0) {
                fixPrice = true;
            } else {
                fixPrice = false;
            }

            if (!justHide) {
                if (mIsSingleGoods) {
                    if (fixPrice) {
                        setTotalFixPrice();
                    } else {
                        setDynPriceStr(null);
                    }
                } else {
                    if (fixPrice) {
                        setTotalFixPrice();
                    } else {
                        setDynPriceStr(null);
                    }
                }
            } else {
                // In hide mode, the server's formatted total for my quote is shown only for a
                // fixed price, when there is no one-time offer and the state is not 3.
                if (fixPrice && !mShowOneTimeOffer && mCurrentState != 3) {
                    totalPriceLl.setVisibility(View.VISIBLE);
                    totalPriceTv.setText(mTotalPriceStr);
                } else {
                    totalPriceLl.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sums weight × entered price for each row in BigDecimal and rounds half-up to 4 places. For
     * example, 10 MT at 200 plus 5.5 MT at 180.25 gives 2000 + 991.375, shown as "$ 2991.375". The
     * LBS branch uses pound weights.
     */
    private void setTotalFixPrice() {
        String symbol = "";
        if (CommonUtil.isChinaMarket(mAskMarket)) {
            symbol = "￥";
        } else {
            symbol = "$";
        }
        String quoteStr;

        if (CommonUtil.needUseLbsWeightOrPrice(mAskMarket)) {
            BigDecimal totalBigDecimal = new BigDecimal(0);
            for (int i = 0; i < mRespData.getAskDetailList().size(); i++) {
                // Building from the decimal string avoids the binary expansion that new
                // BigDecimal(double) would give, so 0.1 stays exactly 0.1.
                BigDecimal priceBigDecimal = new BigDecimal("" + mRespData.getAskDetailList().get(i).getWeightLbs());
                BigDecimal weightBigDecimal = new BigDecimal("" + mRespData.getAskDetailList().get(i).getBuyerEditInputNumber());
                BigDecimal calcValueBigDecimal = priceBigDecimal.multiply(weightBigDecimal);
                totalBigDecimal = totalBigDecimal.add(calcValueBigDecimal);
            }

            // doubleValue drops trailing zeros, so a total of 2000.0000 prints as "2000.0".
            double valueDouble = totalBigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
            quoteStr = symbol + " " + valueDouble;
            totalPriceLl.setVisibility(View.VISIBLE);
            totalPriceTv.setText(quoteStr);
        } else {
            BigDecimal totalBigDecimal = new BigDecimal(0);
            totalBigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP);
            for (int i = 0; i < mRespData.getAskDetailList().size(); i++) {
                BigDecimal priceBigDecimal = new BigDecimal("" + mRespData.getAskDetailList().get(i).getWeight());
                BigDecimal weightBigDecimal = new BigDecimal("" + mRespData.getAskDetailList().get(i).getBuyerEditInputNumber());
                BigDecimal calcValueBigDecimal = priceBigDecimal.multiply(weightBigDecimal);
                totalBigDecimal = totalBigDecimal.add(calcValueBigDecimal);
            }

            double valueDouble = totalBigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
            quoteStr = symbol + " " + valueDouble;
            totalPriceLl.setVisibility(View.VISIBLE);
            totalPriceTv.setText(quoteStr);
        }

        // A one-time offer or state 3 hides the total even after it has been computed.
        if (mShowOneTimeOffer || mCurrentState == 3) {
            totalPriceLl.setVisibility(View.GONE);
        }
    }

    /**
     * Deduction 1 builds "<type>-<price>" and deduction 2 builds "<price> %<type>". With price "5"
     * and type "X" these give "X-5" and "5 %X". When priceStr is empty or null the text is
     * cleared. The total row is hidden either way.
     */
    private void setDynPriceStr(String priceStr) {
        String referPriceStr = "";
        String endStr = "";
        if (mChooseQuotePriceType.getDeduction() == 1) {
            // 升贴水
            referPriceStr = CommonUtil.isChineseLanguage() ? mChooseQuotePriceType.getQuoteTypeZh() : mChooseQuotePriceType.getQuoteTypeEn();
            if (!TextUtils.isEmpty(priceStr)) {
                referPriceStr = "" + referPriceStr + "-";
            }
        } else if (mChooseQuotePriceType.getDeduction() == 2) {
            // 折扣
            String needPriceConditionType = CommonUtil.isChineseLanguage() ? mChooseQuotePriceType.getQuoteTypeZh() : mChooseQuotePriceType.getQuoteTypeEn();
            if (!TextUtils.isEmpty(priceStr)) {
                endStr = " %" + needPriceConditionType;
            } else {
                endStr = needPriceConditionType;
            }
        }
        String showStr = referPriceStr + priceStr + endStr;
        if (!TextUtils.isEmpty(priceStr)) {
            totalPriceLl.setVisibility(View.GONE);
            totalPriceTv.setText(showStr);
        } else {
            totalPriceLl.setVisibility(View.GONE);
            totalPriceTv.setText("");
        }
    }

    public void showConfirmUpload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.shipment_submit_confirm));
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Informational only; the button just dismisses.
     */
    private void showReceiveDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.get_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * The same payment, delivery and port checks as isQuoteValid, without row prices or pricing
     * right.
     */
    public static boolean singleGoodsValid(Context context, String askMarket, QuotePriceTypeOptionData quotePriceTypeOptionData, ChoosePaymentInfoView choosePaymentInfoView) {
        boolean valid = true;
        if (CommonUtil.isChinaMarket(askMarket)) {
            if (quotePriceTypeOptionData == null) {
                Toast.makeText(context, R.string.toast_choose_quote_term, Toast.LENGTH_SHORT).show();
                valid = false;
                return valid;
            }

            if (choosePaymentInfoView.getSelectPayType() == null) {
                Toast.makeText(context, R.string.toast_choose_price_term_cn, Toast.LENGTH_SHORT).show();
                valid = false;
                return valid;
            }
            boolean isPrePay = choosePaymentInfoView.getSelectPayType().getDictDataId() == 1101;
            if (isPrePay && TextUtils.isEmpty(choosePaymentInfoView.getPreRate())) {
                Toast.makeText(context, R.string.toast_enter_prepay_rate, Toast.LENGTH_SHORT).show();
                valid = false;
                return valid;
            }
            if (choosePaymentInfoView.getDeliverTag() == 0) {
                Toast.makeText(context, R.string.toast_choose_china_deliver, Toast.LENGTH_SHORT).show();
                return false;
            }
            boolean isSelf = choosePaymentInfoView.getDeliverTag() == 1;
            if (!isSelf && TextUtils.isEmpty(choosePaymentInfoView.getAddressCity())) {
                Toast.makeText(context, R.string.toast_choose_city, Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (quotePriceTypeOptionData == null) {
                Toast.makeText(context, R.string.toast_choose_quote_term, Toast.LENGTH_SHORT).show();
                valid = false;
                return valid;
            }

            if (choosePaymentInfoView.getSelectPayType() == null) {
                Toast.makeText(context, R.string.toast_choose_price_term_intl, Toast.LENGTH_SHORT).show();
                valid = false;
                return valid;
            }
            if (choosePaymentInfoView.getSelectPayType().getDictDataId() != 1115 && choosePaymentInfoView.getChoosePort() == null) {
                Toast.makeText(context, R.string.toast_choose_port, Toast.LENGTH_SHORT).show();
                valid = false;
                return valid;
            }
        }
        return valid;
    }

    private void setTopHelpView() {
        // The help icon shows only when a help URL is stored under this key.
        final String url = SharedPreferencesUtil.getString("help_info_url_1.3.1", "");
        if (!TextUtils.isEmpty(url)) {
            detailHelpImg.setVisibility(View.VISIBLE);
            detailHelpImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyWebViewActivity.newInstance(getContext(), url);
                }
            });
        } else {
            detailHelpImg.setVisibility(View.GONE);
        }
    }

    private void initCsChatImg() {
        csChatImg.setVisibility(View.VISIBLE);
        csChatImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_chat_buyer");
                // A tap before the first response does nothing.
                if (mRespData == null) {
                    return;
                }
                String resultUrl = mRespData.getShareUrl();
                if (TextUtils.isEmpty(resultUrl)) {
                    resultUrl = "";
                }

                String title = mRespData.getAskName();
                if (CommonUtil.isChineseLanguage()) {
                    title = mRespData.getAskNameZh();
                }

                String source = getString(R.string.app_name);
                String message = getString(R.string.cs_message_info, source, resultUrl, title);
                CommonUtil.openCustomerService(getContext(), source, message);
            }
        });
    }

    /**
     * Buys at the first row's expected price. Validation runs with dicker and ignorePriceInput
     * set, so only payment, delivery and port are checked. The request is sent only after the
     * confirmation dialog's confirm.
     */
    public static void doRequestOneTimeOffer(Context context, String askMarket, QuotePriceTypeOptionData quotePriceTypeOptionData, ChoosePaymentInfoView choosePaymentInfoView, List<BuyerGoodsListBean> mGoodsDataList, BuyerDetailRespData mRespData, CommonProgressAniDialog mCommonProgressDialog, long mAskId, BuyerQuoteDialog buyerQuoteDialog) {
        boolean valid = isQuoteValid(context, false, true, askMarket, quotePriceTypeOptionData, choosePaymentInfoView, mGoodsDataList, true, null);
        if (valid) {
            String portId = "";
            String deliverStr = "";
            String receiveTypeId = "";
            if (CommonUtil.isChinaMarket(askMarket)) {
                if (choosePaymentInfoView.getDeliverTag() == 1) {
                    deliverStr = context.getString(R.string.deliver_pick_up);
                    receiveTypeId = "1201";
                } else {
                    deliverStr = context.getString(R.string.deliver_seller_sent) + "/" + choosePaymentInfoView.getAddressCity();
                    receiveTypeId = "1202";
                }
            } else {
                if (choosePaymentInfoView.getChoosePort() != null) {
                    portId = "" + choosePaymentInfoView.getChoosePort().getDictDataId();
                }
            }
            int paymentId = choosePaymentInfoView.getSelectPayType().getDictDataId();
            if (paymentId == 0) {
                paymentId = choosePaymentInfoView.getSelectPayType().getId();
            }

            String addressCity = choosePaymentInfoView.getAddressCity();
            String addressDetailStr = choosePaymentInfoView.getAddressDetailStr();

            String paymentName = "";
            // For "cn", the prepay rate is appended as a percentage, e.g. "<type>30%". Payment
            // 1102 shows the type name alone.
            if ("cn".equals(askMarket)) {
                String preStr = choosePaymentInfoView.getPreRate();
                if (!TextUtils.isEmpty(preStr)) {
                    preStr = preStr + "%";
                }

                if (choosePaymentInfoView.getSelectPayType().getDictDataId() == 1102) {
                    preStr = "";
                }

                paymentName = "" + choosePaymentInfoView.getSelectPayType().toString() + preStr;
            } else {
                paymentName = "" + choosePaymentInfoView.getSelectPayType().toString();
            }

            String tonnage = "";
            if (CommonUtil.needUseLbsWeightOrPrice(askMarket)) {
                tonnage = "" + mRespData.getTotalWeightLbs();
            } else {
                tonnage = "" + mRespData.getTotalWeight();
            }

            OneTimeOfferConfirmDialog oneTimeOfferConfirmDialog = new OneTimeOfferConfirmDialog(context,
                    paymentName,
                    choosePaymentInfoView.getChoosePort(),
                    askMarket,
                    deliverStr,
                    tonnage,
                    mRespData.getAskDetailList().get(0).getExpectPriceVo(),
                    mRespData.getAskDetailList().get(0).getExpectTermsDict(), mRespData.getExw());
            // Copied for the anonymous callback, because portId, receiveTypeId and paymentId are
            // reassigned above and so are not effectively final.
            String finalPortId = portId;
            String finalReceiveType = receiveTypeId;
            int finalPaymentId = paymentId;
            oneTimeOfferConfirmDialog.setChooseCallback(new OneTimeOfferConfirmDialog.ChooseCallback() {
                @Override
                public void onConfirm() {
                    mCommonProgressDialog.show();
                    RemoteTask.buyerDealNowNew(context,
                            finalPortId,
                            finalPaymentId,
                            mAskId,
                            choosePaymentInfoView.getPreRate(),
                            finalReceiveType,
                            addressCity,
                            addressDetailStr,
                            mRespData.getAskVersion())
                            .subscribe(new CommonSubscriber<Object>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    mCommonProgressDialog.dismiss();
                                }

                                @Override
                                public void onNext(Object o) {
                                    mCommonProgressDialog.dismiss();
                                    Toast.makeText(context, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new RefreshSellerList());
                                    EventBus.getDefault().post(new RefreshBuyerList());
                                    if (buyerQuoteDialog != null) {
                                        buyerQuoteDialog.closeDialog();
                                    }
                                    ((Activity) context).finish();
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                }

                @Override
                public void onCancel() {

                }
            });
            oneTimeOfferConfirmDialog.show();
        }
    }

    /**
     * Updates my existing quote, so mRespData.getMyQuote() must be non-null. The request is sent
     * as a JSON body built from UpdateBean.
     */
    public static void updatePrice(Context context, String askMarket, QuotePriceTypeOptionData quotePriceTypeOptionData, ChoosePaymentInfoView choosePaymentInfoView, List<BuyerGoodsListBean> mGoodsDataList, CommonProgressAniDialog mCommonProgressDialog, BuyerDetailRespData mRespData, BuyerDetailGoodsInfoAdapter mGoodsAdapter, BuyerQuoteDialog buyerQuoteDialog, MultiBuyerQuoteDetailFragment multiBuyerQuoteDetailFragment) {
        boolean valid = isQuoteValid(context, true, false, askMarket, quotePriceTypeOptionData, choosePaymentInfoView, mGoodsDataList, false, buyerQuoteDialog != null ? buyerQuoteDialog.getChooseUserRightData() : multiBuyerQuoteDetailFragment.getChooseUserRightData());
        if (valid) {

            mCommonProgressDialog.show();
            UpdateBean updateBean = new UpdateBean();

            if (CommonUtil.isChinaMarket(askMarket)) {
                updateBean.setAskId(mRespData.getAskId());
                int paymentId = choosePaymentInfoView.getSelectPayType().getDictDataId();
                if (paymentId == 0) {
                    paymentId = choosePaymentInfoView.getSelectPayType().getId();
                }
                updateBean.setPaymentId(paymentId);
                updateBean.setQuoteId(mRespData.getMyQuote().getQuoteId());
                updateBean.setQuoteType(quotePriceTypeOptionData.getQuoteType());
                updateBean.setQuoteDetailList(mGoodsAdapter.getQuoteList(true, quotePriceTypeOptionData.isSupportFormula()));
                updateBean.setAdvanceRatio(choosePaymentInfoView.getPreRate());
                updateBean.setReceiveCity(choosePaymentInfoView.getAddressCity());
                updateBean.setReceiveAddress(choosePaymentInfoView.getAddressDetailStr());
                String deliveryName = "";
                if (choosePaymentInfoView.getDeliverTag() == 1) {
                    deliveryName = "1201";
                } else {
                    deliveryName = "1202";
                }
                updateBean.setReceiveTypeId(deliveryName);
            } else {
                updateBean.setAskId(mRespData.getAskId());
                int paymentId = choosePaymentInfoView.getSelectPayType().getDictDataId();
                if (paymentId == 0) {
                    paymentId = choosePaymentInfoView.getSelectPayType().getId();
                }
                SharedPreferencesUtil.putString("last_payment_type_1.0", new Gson().toJson(choosePaymentInfoView.getSelectPayType()));
                updateBean.setPaymentId(paymentId);
                // The port id falls back to getId when dictDataId is 0, and is sent as "0" when no
                // port is chosen.
                int deliverPort = 0;
                if (choosePaymentInfoView.getChoosePort() != null) {
                    deliverPort = choosePaymentInfoView.getChoosePort().getDictDataId();
                    if (deliverPort == 0) {
                        deliverPort = choosePaymentInfoView.getChoosePort().getId();
                    }
                }
                updateBean.setPortId("" + deliverPort);
                updateBean.setQuoteId(mRespData.getMyQuote().getQuoteId());
                updateBean.setQuoteType(quotePriceTypeOptionData.getQuoteType());
                updateBean.setQuoteDetailList(mGoodsAdapter.getQuoteList(true, quotePriceTypeOptionData.isSupportFormula()));
            }

            String extraConditionType = "";
            String extraConditionInfo = "";
            String pricingRight = "";
            String quoteRemark = "";
            if (buyerQuoteDialog != null) {
                if (buyerQuoteDialog.getChooseQuotePriceType().getDeduction() == 0) {
                    if (buyerQuoteDialog.getChooseConditionType() != null && !TextUtils.isEmpty(buyerQuoteDialog.getConditionInputEditStr())) {
                        extraConditionType = buyerQuoteDialog.getChooseConditionType().getKeyInfo();
                        extraConditionInfo = buyerQuoteDialog.getConditionInputEditStr();
                    }
                } else {
                    pricingRight = buyerQuoteDialog.getChooseUserRightData().getKeyInfo();
                }
                quoteRemark = buyerQuoteDialog.getQuoteRemarkEditStr();
            } else {
                if (multiBuyerQuoteDetailFragment.getChooseQuotePriceType().getDeduction() == 0) {
                    if (multiBuyerQuoteDetailFragment.getChooseConditionType() != null && !TextUtils.isEmpty(multiBuyerQuoteDetailFragment.getConditionInputEditStr())) {
                        extraConditionType = multiBuyerQuoteDetailFragment.getChooseConditionType().getKeyInfo();
                        extraConditionInfo = multiBuyerQuoteDetailFragment.getConditionInputEditStr();
                    }
                } else {
                    pricingRight = multiBuyerQuoteDetailFragment.getChooseUserRightData().getKeyInfo();
                }
                quoteRemark = multiBuyerQuoteDetailFragment.getQuoteRemarkEditStr();
            }
            updateBean.setFuturesType(extraConditionType);
            updateBean.setFuturesEffective(extraConditionInfo);
            updateBean.setPricingRight(pricingRight);
            updateBean.setQuoteRemark(quoteRemark);

            String body = new Gson().toJson(updateBean);
            Log.e("QuoteDetail", "update" + body);
            RemoteTask.buyerUpdateQuote(context, body)
                    .subscribe(new CommonSubscriber<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();
                        }

                        @Override
                        public void onNext(Object o) {
                            EventBus.getDefault().post(new RefreshSellerList());
                            EventBus.getDefault().post(new RefreshBuyerList());
                            Toast.makeText(context, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                            mCommonProgressDialog.dismiss();
                            if (buyerQuoteDialog != null) {
                                buyerQuoteDialog.closeDialog();
                            }
                            ((Activity) context).finish();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }

    /**
     * Single goods before a quote (state 0): the inline editors are hidden and quoting happens in
     * the dialog. Single goods after a quote: a read-only summary replaces them. Multi-goods
     * always uses the inline payment view.
     */
    private void hideQuoteTypePayInfo() {
        if (mIsSingleGoods) {
            if (mCurrentState == 0) {
                priceTypeRl.setVisibility(View.GONE);
                choosePaymentInfoView.setVisibility(View.GONE);
                suLl.setVisibility(View.GONE);
            } else {
                if (quotePriceTypeRecyclerView.getAdapter() != null) {
                    ((BuyerDetailQuoteTypeAdapter) quotePriceTypeRecyclerView.getAdapter()).setCanEdit(false);
                }

                choosePaymentInfoView.setVisibility(View.GONE);
                priceTypeRl.setVisibility(View.GONE);
                choosePaymentInfoView.setCanEdit(false);
                suLl.setVisibility(View.VISIBLE);
                suQuoteLl.setVisibility(View.VISIBLE);

                if (mCurrentState == 3 || mCurrentState == 6) {
                    suQuoteLl.setVisibility(View.GONE);
                }

                if (!CommonUtil.isChinaMarket(mAskMarket)) {
                    // 国际看到
                    suQuoteRemarkLl.setVisibility(View.GONE);
                    suQuoteConditionLl.setVisibility(View.GONE);
                    if (mRespData.getMyQuote() != null) {
                        if (!TextUtils.isEmpty(mRespData.getMyQuote().getQuoteRemark())) {
                            suQuoteRemarkLl.setVisibility(View.VISIBLE);
                            suQuoteRemarkTv.setText(mRespData.getMyQuote().getQuoteRemark());
                        } else {
                            suQuoteRemarkLl.setVisibility(View.GONE);
                        }

                        if (mChooseQuotePriceType != null) {
                            if (mChooseQuotePriceType.getDeduction() != 0) {
                                // Relies on the confirm-user-right list holding the buyer entry at
                                // index 0 and the seller at index 1, the same order
                                // setFixSideListener uses.
                                for (PublishItemExtraData publishItemExtraData : PublishExtraDataUtil.getInstance().getConfirmUserRightList()) {
                                    if (publishItemExtraData.getKeyInfo().equals(mRespData.getMyQuote().getPricingRight())) {
                                        suQuoteConditionFixTv.setText(R.string.deal_confirm_fixing_side);
                                        if (publishItemExtraData.getKeyInfo().equals("Buyer")) {
                                            suQuoteConditionLl.setVisibility(View.VISIBLE);
                                            suQuoteConditionTv.setText(PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(0).toString());
                                        } else {
                                            suQuoteConditionLl.setVisibility(View.VISIBLE);
                                            suQuoteConditionTv.setText(PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(1).toString());
                                        }
                                        break;
                                    }
                                }
                            } else {

                                List<PublishItemExtraData> conditionTypeList = PublishExtraDataUtil.getInstance().getFuturesTypeList();
                                // The condition row shows only when both type and value are set,
                                // as "<type> ≥ <value>". An unknown type leaves it hidden.
                                if (!TextUtils.isEmpty(mRespData.getMyQuote().getFuturesType()) && !TextUtils.isEmpty(mRespData.getMyQuote().getFuturesEffective())) {
                                    for (PublishItemExtraData publishItemExtraData : conditionTypeList) {
                                        if (publishItemExtraData.getKeyInfo().equals(mRespData.getMyQuote().getFuturesType())) {
                                            suQuoteConditionLl.setVisibility(View.VISIBLE);
                                            suQuoteConditionFixTv.setText(R.string.buyer_detail_price_condition);
                                            suQuoteConditionTv.setText(publishItemExtraData.toString() + " ≥ " + mRespData.getMyQuote().getFuturesEffective());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        suQuoteRemarkLl.setVisibility(View.GONE);
                        suQuoteConditionLl.setVisibility(View.GONE);
                    }

                    suTermLl.setVisibility(View.VISIBLE);
                    suPortLl.setVisibility(View.VISIBLE);
                    suPayLl.setVisibility(View.GONE);
                    suCnDeliverLl.setVisibility(View.GONE);

                    if (mChooseQuotePriceType != null) {
                        suQuoteTv.setText("");
                        setSingleCargo();
                    }
                    if (mSelectPayType != null) {
                        suTermTv.setText(mSelectPayType.toString());
                    }

                    // 交货地可能有两种
                    if (mSelectPayType != null && mSelectPayType.getDictDataId() == 1115) {
                        // Payment 1115 fills the port row with the EXW address.
                        suPortFixTv.setText(R.string.buy_detail_exw_address);
                        suPortTv.setText(mRespData.getExw());
                    } else {
                        suPortFixTv.setText(R.string.common_port);
                        if (mPort != null) {
                            suPortTv.setText(mPort.toString());
                        }
                    }
                } else {
                    // 国内看到
                    suQuoteRemarkLl.setVisibility(View.GONE);
                    suQuoteConditionLl.setVisibility(View.GONE);
                    suTermLl.setVisibility(View.GONE);
                    suPortLl.setVisibility(View.GONE);
                    suPayLl.setVisibility(View.VISIBLE);
                    suCnDeliverLl.setVisibility(View.VISIBLE);

                    if (mChooseQuotePriceType != null) {
                        suQuoteTv.setText("");
                        setSingleCargo();
                    }

                    if (mSelectPayType != null) {
                        // The pay type may carry its id in either field, so both are compared.
                        if (1101 == mSelectPayType.getDictDataId() || 1101 == mSelectPayType.getId()) {
                            String preStr = getString(R.string.pre_pay);
                            preStr = "" + preStr + mPrepayRateStr + "%";
                            suPayTv.setText(preStr);
                        } else if (1103 == mSelectPayType.getDictDataId() || 1103 == mSelectPayType.getId()) {
                            suPayTv.setText(R.string.check_pay);
                        } else {
                            suPayTv.setText(R.string.receive_pay);
                        }
                    }

                    if (mDeliverTag == 1) {
                        suCnDeliverTv.setText(R.string.deliver_pick_up);
                        suCnDeliverDetailTv.setVisibility(View.GONE);
                    } else if (mDeliverTag == 2) {
                        String preStr = getString(R.string.deliver_seller_sent);
                        if (!TextUtils.isEmpty(mReceiveCity)) {
                            preStr = "" + preStr + " " + mReceiveCity;
                        }
                        suCnDeliverTv.setText(preStr);
                        if (!TextUtils.isEmpty(mReceiveAddress)) {
                            suCnDeliverDetailTv.setVisibility(View.VISIBLE);
                            suCnDeliverDetailTv.setText(mReceiveAddress);
                        } else {
                            suCnDeliverDetailTv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            suLl.setVisibility(View.GONE);
            choosePaymentInfoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * haveQuote false relabels the right button as a new quote. true keeps the update label set by
     * the caller.
     */
    private void setHaveOneTimeOfferView(boolean haveQuote) {
        if (mIsSingleGoods && mRespData.getAskDetailList().get(0).getExpectPriceVo() != null) {
            mShowOneTimeOffer = true;
            oneTimeOfferPriceLl.setVisibility(View.VISIBLE);
            oneTimeOfferPriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mAskMarket, mRespData.getAskDetailList().get(0).getExpectPriceVo(), true));
            totalPriceLl.setVisibility(View.GONE);
            if (!haveQuote) {
                rightTv.setText(R.string.multi_quote);
            }
            rightTv.setBackgroundResource(R.drawable.bg_white_corner_20);

            leftTv.setVisibility(View.GONE);
            oneTimeOfferBtn.setVisibility(View.VISIBLE);

            oneTimeOfferBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The one-time dialog is cached separately and has its own stale flag, so a
                    // refresh rebuilds it independently of the quote dialog.
                    if (mBuyerOneTimeDialog == null) {
                        mBuyerOneTimeDialog = new BuyerQuoteDialog(getContext(),
                                mChooseQuotePriceType,
                                mAskMarket,
                                mPort,
                                mSelectPayType,
                                mDeliverTag,
                                mReceiveCity,
                                mReceiveAddress,
                                mPrepayRateStr,
                                mFasPort,
                                false,
                                mGoodsDataList,
                                mAskId,
                                mCommonProgressDialog,
                                mGoodsAdapter,
                                mRespData,
                                MultiBuyerQuoteDetailFragment.this,
                                true, mCanChangePort);
                        mBuyerOneTimeDialog.setExpectTerm(mRespData.getExpectTermsDict());
                        mBuyerOneTimeDialog.setWantBuyMode(false);
                        mBuyerOneTimeDialog.show();
                    } else {
                        if (mPullRefreshDialogOneTimeTag) {
                            if (mRespData.getQuoteTypeOptions() != null) {
                                for (QuotePriceTypeOptionData quotePriceTypeOptionData : mRespData.getQuoteTypeOptions()) {
                                    quotePriceTypeOptionData.setParentSelectTag(false);
                                    quotePriceTypeOptionData.setItemSelectTag(false);
                                }
                            }
                            mBuyerOneTimeDialog = new BuyerQuoteDialog(getContext(),
                                    mChooseQuotePriceType,
                                    mAskMarket,
                                    mPort,
                                    mSelectPayType,
                                    mDeliverTag,
                                    mReceiveCity,
                                    mReceiveAddress,
                                    mPrepayRateStr,
                                    mFasPort,
                                    false,
                                    mGoodsDataList,
                                    mAskId,
                                    mCommonProgressDialog,
                                    mGoodsAdapter,
                                    mRespData,
                                    MultiBuyerQuoteDetailFragment.this,
                                    true, mCanChangePort);
                            mBuyerOneTimeDialog.setExpectTerm(mRespData.getExpectTermsDict());
                            mBuyerOneTimeDialog.setWantBuyMode(false);
                            mBuyerOneTimeDialog.show();
                            mPullRefreshDialogOneTimeTag = false;
                        } else {
                            mBuyerOneTimeDialog.setWantBuyMode(false);
                            mBuyerOneTimeDialog.dialogVisible();
                        }
                    }
                }
            });
        } else {
            leftTv.setVisibility(View.INVISIBLE);
            oneTimeOfferBtn.setVisibility(View.GONE);
        }
    }

    private void setShopInfoView(ShopListItemData data) {
        // Wraps the fragment's root view, so the shop item views are found in this layout.
        ShopListAdapter.ShopListItemViewHolder shopListItemViewHolder = new ShopListAdapter.ShopListItemViewHolder(getView());
        if (data != null) {
            shopListItemViewHolder.getShopItemContentRl().setVisibility(View.VISIBLE);
            ShopListAdapter.setItemInfoView(getContext(),
                    data,
                    shopListItemViewHolder,
                    null,
                    null,
                    mCommonProgressDialog,
                    null);
        } else {
            shopListItemViewHolder.getShopItemContentRl().setVisibility(View.GONE);
        }
    }

    private void getShopInfo() {
        if (mShopInfoReqSub != null && !mShopInfoReqSub.isUnsubscribed()) {
            mShopInfoReqSub.unsubscribe();
        }

        // With both permissions, or neither, no market filter is sent. With only one, the request
        // is restricted to "intl" or "cn". Errors are ignored and leave the shop row as it was.
        List<Boolean> getPermission = CommonUtil.getMarketInfoPermission();
        boolean haveIntlPermission = getPermission.get(0);
        boolean haveCnPermission = getPermission.get(1);

        String marketType = null;
        if (haveCnPermission && haveIntlPermission) {
            marketType = null;
        } else if (haveIntlPermission) {
            marketType = "intl";
        } else if (haveCnPermission) {
            marketType = "cn";
        }

        mShopInfoReqSub = RemoteTask.getShopInfoByUid(getContext(), mRespData.getSellerUserId(), marketType)
                .subscribe(new Subscriber<ShopListItemData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShopListItemData shopListItemData) {
                        setShopInfoView(shopListItemData);
                    }
                });
    }

    private void loadQuestionList() {
        // Dropping a pending request means only the latest one updates the view.
        if (mQuestSubscription != null && !mQuestSubscription.isUnsubscribed()) {
            mQuestSubscription.unsubscribe();
        }
        // Only the first two questions are loaded for the preview.
        int pageSize = 2;
        // The ask id is narrowed to int, so values above 2147483647 wrap.
        int askId = (int) mAskId;
        mQuestSubscription = RemoteTask.getQuestionList(getContext(), askId, null, 1, pageSize)
                .subscribe(new CommonSubscriber<QuestionListRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(QuestionListRespData questionListRespData) {
                        if (questionListRespData != null) {
                            detailQuestionView.setVisibility(View.VISIBLE);
                            // question view
                            detailQuestionView.setViewInfo(true, questionListRespData, (int) mAskId);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshQuestionListEvent refreshQuestionListEvent) {
        loadQuestionList();
    }

    public void cancelSingle(Context context, BuyerQuoteDialog buyerQuoteDialog, int quoteId) {
        mCommonProgressDialog.show();
        // Cancels with the id of my quote's first detail. On success it reloads instead of
        // finishing, with both dialogs marked stale.
        RemoteTask.cancelQuote(context, mRespData.getMyQuote().getQuoteDetailList().get(0).getQuoteId())
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        EventBus.getDefault().post(new RefreshBuyerList());
                        Toast.makeText(context, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                        if (buyerQuoteDialog != null) {
                            buyerQuoteDialog.closeDialog();
                        }

                        mPullRefreshDialogQuoteTag = true;
                        mPullRefreshDialogOneTimeTag = true;
                        loadData(true);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void openInputDialogForFirmPrice() {
        // Auto-opens the quote dialog when arriving from the firm-price entry point. It needs
        // single goods, not expired, a last dicker, no expected price, and state 0 or 1.
        // mAutoFirmShow keeps it from reopening on later reloads.
        if (mFromFirmPriceTag && mIsSingleGoods && !mExpiredTag && mRespData != null && mRespData.getLastQuoteDicker() != null && !mAutoFirmShow) {
            if (mRespData.getAskDetailList().get(0).getExpectPriceVo() == null) {
                if (mCurrentState == 0 || mCurrentState == 1) {
                    // Reuses the right button's handler so the path matches a manual tap.
                    rightTv.performClick();
                    mAutoFirmShow = true;
                }
            }
        }
    }

    private void setPackageSpeShipDayPreferredQuote() {
        if (CommonUtil.isChinaMarket(mAskMarket)) {
            originCertificateRl.setVisibility(View.GONE);
            responsibleRejectionRl.setVisibility(View.GONE);
        } else {
            originCertificateRl.setVisibility(View.VISIBLE);
            responsibleRejectionRl.setVisibility(View.VISIBLE);
            originCertificateTv.setText(mRespData.isOriginCertificateFlag() ? R.string.common_yes : R.string.common_no);
            responsibleRejectionTv.setText(!mRespData.isCustomsRejectionFlag() ? R.string.common_no : R.string.common_yes);
        }

        // Zero shipment days hides the row.
        if (mRespData.getShipmentDays() != 0) {
            shipmentDaysRl.setVisibility(View.VISIBLE);
            shipmentDaysTv.setText(getString(R.string.detail_shipment_days, "" + mRespData.getShipmentDays()));
        } else {
            shipmentDaysRl.setVisibility(View.GONE);
        }
    }

    /**
     * The single-goods and China-market blocks at the end override visibility set earlier, so they
     * must stay last.
     */
    private void setPreferredQuoteConditionUserRightRemark() {
        if (!TextUtils.isEmpty(mRespData.getPreferredQuoteMethod())) {
            sellerPreferredQuoteTv.setVisibility(View.VISIBLE);
            if (!CommonUtil.onlyFixQuoteMethod(mRespData.getQuoteTypeOptions())) {
                sellerPreferredQuoteLl.setVisibility(View.VISIBLE);
            } else {
                sellerPreferredQuoteLl.setVisibility(View.GONE);
            }
            String preferredStr = PublishExtraDataUtil.getInstance().getPreferredQuoteMethodByKey(mRespData.getPreferredQuoteMethod());
            if (!TextUtils.isEmpty(mRespData.getPreferredPricing())) {
                String priceStr = "";
                if ("Seller".equals(mRespData.getPreferredPricing())) {
                    priceStr = getString(R.string.seller_fix_price);
                } else {
                    priceStr = getString(R.string.buyer_fix_price);
                }
                preferredStr = "" + preferredStr + "\n" + priceStr;
            }
            sellerPreferredQuoteTv.setText(preferredStr);
        } else {
            sellerPreferredQuoteTv.setVisibility(View.GONE);
            sellerPreferredQuoteLl.setVisibility(View.GONE);
        }

        // Needs a non-null mChooseQuotePriceType, i.e. the response offered at least one quote
        // type.
        showQuotePriceView();

        priceValidContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(conditionTipQuestionIcon);
            }
        });

        List<PublishItemExtraData> dataList = PublishExtraDataUtil.getInstance().getConfirmUserRightList();
        confirmRightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        List<PublishItemExtraData> conditionTypeList = PublishExtraDataUtil.getInstance().getFuturesTypeList();

        // The default condition must be set before setEditInfo, which may replace it with my
        // quote's stored value.
        initConditionDefaultType(conditionTypeList);
        conditionChooseTypeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseConditionPopWindow(conditionChooseTypeLl, conditionTypeList);
            }
        });
        if (mRespData.getMyQuote() != null) {
            setEditInfo(conditionTypeList, mRespData.getMyQuote().getFuturesType(), mRespData.getMyQuote().getFuturesEffective(), dataList, mRespData.getMyQuote().getPricingRight(), mRespData.getMyQuote().getQuoteRemark());
        }

        if (mIsSingleGoods) {
            priceValidContentLl.setVisibility(View.GONE);
            confirmRightRl.setVisibility(View.GONE);
            quoteRemarkFixTv.setVisibility(View.GONE);
            buyerQuoteRemarkEdit.setVisibility(View.GONE);
            sellerPreferredQuoteTv.setVisibility(View.GONE);
            sellerPreferredQuoteLl.setVisibility(View.GONE);
        }

        if (CommonUtil.isChinaMarket(mAskMarket)) {
            sellerPreferredQuoteTv.setVisibility(View.GONE);
            sellerPreferredQuoteLl.setVisibility(View.GONE);
        }
    }

    /**
     * A fixed price (deduction 0) shows the condition row outside China. Other types show the
     * fixing-side choice and default it to the list's first entry when none is chosen.
     */
    private void showQuotePriceView() {
        if (mChooseQuotePriceType.getDeduction() == 0) {
            if (!CommonUtil.isChinaMarket(mAskMarket)) {
                priceValidContentLl.setVisibility(View.VISIBLE);
                confirmRightRl.setVisibility(View.GONE);
                if (!mIsSingleGoods) {
                    showTipAnimation();
                }
            } else {
                priceValidContentLl.setVisibility(View.GONE);
                confirmRightRl.setVisibility(View.GONE);
            }
        } else {
            priceValidContentLl.setVisibility(View.GONE);
            confirmRightRl.setVisibility(View.VISIBLE);

            if (mChooseUserRightData == null) {
                mChooseUserRightData = PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(0);

                if (mChooseUserRightData.getKeyInfo().equals("Buyer")) {
                    setFixingSide(true);
                } else {
                    setFixingSide(false);
                }
            }
        }
    }

    /**
     * The popup is 70% of the window wide. It is shifted left by 20% of the window and raised
     * above the anchor by its own height plus 30dp. On a 1080 px window that is width 756 and x
     * offset -216.
     */
    private void showPopWindow(View v) {
        // Stops the first-time hint animation on the icon once the tip is opened.
        Animation animation = conditionTipQuestionIcon.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        PopupWindow popupWindow = new PopupWindow(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_price_condition_tip_info, null);
        popupWindow.setContentView(view);
        TextView tipInfoTv = view.findViewById(R.id.tip_info_tv);
        tipInfoTv.setText(R.string.price_condition_valid_tip);

        LinearLayout innerLl = view.findViewById(R.id.inner_ll);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) innerLl.getLayoutParams();
        layoutParams.width = (int) (DensityUtil.getWindowWidth() * 0.7);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Measured before showing because the content is not laid out yet and would report a
        // height of 0.
        CommonUtil.measureView(innerLl);

        int windowHeight = innerLl.getMeasuredHeight();
        popupWindow.showAsDropDown(v, -(int) (DensityUtil.getWindowWidth() * 0.2), -windowHeight - DensityUtil.dp2px(getContext(), 30));
    }

    private void showChooseConditionPopWindow(View v, List<PublishItemExtraData> typeData) {
        PopupWindow popupWindow = new PopupWindow(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_filter_type, null);
        popupWindow.setContentView(view);
        CommonUtil.measureView(view);
        RecyclerView searchTypeRecyclerView = view.findViewById(R.id.search_type_recycler_view);
        searchTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // indexOf gives -1 when the current type is not in the list. That case and no choice at
        // all both select row 0.
        int selectPosition = mChooseConditionType == null ? 0 : typeData.indexOf(mChooseConditionType);
        if (selectPosition <= 0) {
            selectPosition = 0;
        }
        List<String> typeList = new ArrayList<>();
        for (int i = 0; i < typeData.size(); i++) {
            typeList.add(typeData.get(i).toString());
        }
        ChooseSearchTypeAdapter chooseSearchTypeAdapter = new ChooseSearchTypeAdapter(getContext(), typeList, selectPosition);
        chooseSearchTypeAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                popupWindow.dismiss();
                mChooseConditionType = typeData.get(position);
                conditionChooseTypeTv.setText(mChooseConditionType.toString());
            }
        });
        searchTypeRecyclerView.setAdapter(chooseSearchTypeAdapter);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) searchTypeRecyclerView.getLayoutParams();

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(v, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

    public QuotePriceTypeOptionData getChooseQuotePriceType() {
        return mChooseQuotePriceType;
    }

    public String getConditionInputEditStr() {
        return conditionInputEdit.getText().toString();
    }

    /**
     * Never returns null; an empty field gives "".
     */
    public String getQuoteRemarkEditStr() {
        if (!TextUtils.isEmpty(buyerQuoteRemarkEdit.getText().toString())) {
            return buyerQuoteRemarkEdit.getText().toString();
        }
        return "";
    }

    /**
     * The list must not be empty. The default is index 1 when there are three or more entries,
     * otherwise 0. Aluminum or shredded-material categories pick index 2, which needs at least
     * three entries.
     */
    private void initConditionDefaultType(List<PublishItemExtraData> conditionTypeList) {
        CategoryInfo categoryInfo = mRespData.getAskDetailList().get(0).getCategoryDict();

        mChooseConditionType = conditionTypeList.get(conditionTypeList.size() >= 3 ? 1 : 0);

        if (categoryInfo != null) {
            if ("ALUMINUM".equals(categoryInfo.getDictLabel()) || "SHREDDED MATERIAL".equals(categoryInfo.getDictLabel())) {
                mChooseConditionType = conditionTypeList.get(2);
            }
        }

        conditionChooseTypeTv.setText(mChooseConditionType.toString());
    }

    /**
     * Restores my submitted quote into the inline editors. Non-fixed types get the pricing right.
     * Fixed types get the futures condition when both type and value exist. The remark is always
     * restored.
     */
    private void setEditInfo(List<PublishItemExtraData> conditionTypeList, String
            type, String conditionInput,
                             List<PublishItemExtraData> confirmRightList, String pricingRight, String
                                     remark) {
        if (mChooseQuotePriceType.getDeduction() != 0) {
            for (PublishItemExtraData publishItemExtraData : confirmRightList) {
                if (publishItemExtraData.getKeyInfo().equals(pricingRight)) {

                    mChooseUserRightData = publishItemExtraData;

                    if (publishItemExtraData.getKeyInfo().equals("Buyer")) {
                        setFixingSide(true);
                    } else {
                        setFixingSide(false);
                    }
                    break;
                }
            }
        } else {
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(conditionInput)) {
                for (PublishItemExtraData publishItemExtraData : conditionTypeList) {
                    if (publishItemExtraData.getKeyInfo().equals(type)) {
                        mChooseConditionType = publishItemExtraData;
                        conditionChooseTypeTv.setText(mChooseConditionType.toString());
                        break;
                    }
                }
                conditionInputEdit.setText(conditionInput);
            }
        }
        buyerQuoteRemarkEdit.setText(remark);
    }

    private void showTipAnimation() {
        // Shown only on the first eligible view ever, because the flag is cleared before the
        // animation starts.
        if (SharedPreferencesUtil.getBoolean("first_quote_show_animation", true)) {
            SharedPreferencesUtil.putBoolean("first_quote_show_animation", false);
            TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.finger_move);
            conditionTipQuestionIcon.startAnimation(translateAnimation);
        }
    }

    private void setFixSideListener() {
        // Listeners attach once. They read the right list on each tap.
        if (listenerInitTag) {
            return;
        }
        checkBuyerSideLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseUserRightData = PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(0);
                setFixingSide(true);
            }
        });

        checkSellerSideLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseUserRightData = PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(1);
                setFixingSide(false);
            }
        });

        listenerInitTag = true;
    }

    /**
     * true highlights the buyer entry (index 0), false the seller entry (index 1).
     */
    private void setFixingSide(boolean userSide) {
        checkBuyerSideTv.setText(PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(0).toString());
        checkSellerSideTv.setText(PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(1).toString());

        if (userSide) {
            checkBuyerSideDot.setImageResource(R.drawable.dot_green);
            checkBuyerSideTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
            checkSellerSideDot.setImageResource(R.drawable.dot_white);
            checkSellerSideTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            checkBuyerSideDot.setImageResource(R.drawable.dot_white);
            checkBuyerSideTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            checkSellerSideDot.setImageResource(R.drawable.dot_green);
            checkSellerSideTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
        }
    }

    /**
     * Preselects my current type by id, falling back to index 0.
     */
    public void chooseQuoteMethod(Context context, ClickCallback clickCallback) {
        int chooseIndex = 0;
        if (mChooseQuotePriceType != null) {
            for (int i = 0; i < mRespData.getQuoteTypeOptions().size(); i++) {
                if (mChooseQuotePriceType.getId() == mRespData.getQuoteTypeOptions().get(i).getId()) {
                    chooseIndex = i;
                    break;
                }
            }
        }

        CommonUtil.commonChooseInfo(context, mRespData.getQuoteTypeOptions(), chooseIndex, context.getString(R.string.please_choose), clickCallback, true, null, null);
    }

    /**
     * Cargo info is fetched only outside China. A non-empty list replaces the bottom bar with a
     * tracking button. Errors are ignored.
     */
    private void getCargoShipInfo() {
        if (CommonUtil.isChinaMarket(mAskMarket)) {
            return;
        }
        RemoteTask.getCargoInfoByAskId(getContext(), mAskId)
                .subscribe(new CommonSubscriber<ArrayList<ShipInfoRespData>>() {
                    @Override
                    public void onNext(ArrayList<ShipInfoRespData> list) {
                        if (list != null && list.size() != 0) {
                            mShipInfoRespDataList = list;
                            bottomContentLl.setVisibility(View.VISIBLE);
                            bottomActionLl.setVisibility(View.VISIBLE);
                            leftTv.setVisibility(View.INVISIBLE);
                            rightTv.setVisibility(View.VISIBLE);
                            rightTv.setBackgroundResource(R.drawable.bg_white_corner_20);
                            rightTv.setText(R.string.logistics_tracking);
                            rightTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JIyuUtil jIyuUtil = new JIyuUtil(getContext(), mShipInfoRespDataList, mCommonProgressDialog);
                                    jIyuUtil.getJiUrls(null, 1);
                                }
                            });
                            oneTimeOfferBtn.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Returns "" when any input is missing. Fixed price gives currency, number and unit, e.g.
     * "¥123/MT" or "$123 /LBS". Deduction 1 gives "<type>-123" and deduction 2 gives "123%<type>".
     * If the price has no number but has a buyer formula, the formula is returned as-is.
     */
    private String getSinglePriceViewStr(BuyerGoodsListBean bgListBean, BuyerGoodsQuoteBean buyerGoodsQuoteBean) {
        String quoteStr = "";
        if (bgListBean == null) {
            return quoteStr;
        }

        if (buyerGoodsQuoteBean == null) {
            return quoteStr;
        }

        if (mChooseQuotePriceType == null) {
            return quoteStr;
        }

        String pricePrefix = "";
        String pricePostfix = "";

        String priceStr = "";
        if (mChooseQuotePriceType.getDeduction() == 0) {
            if ("cn".equals(mAskMarket)) {
                pricePrefix = "¥";
                pricePostfix = "/MT";
            } else {
                if (CommonUtil.isUserSelectLbsUnit()) {
                    pricePostfix = " /LBS";
                } else {
                    pricePostfix = " /MT";
                }
                pricePrefix = "$";
            }
        } else if (mChooseQuotePriceType.getDeduction() == 1) {
            pricePrefix = CommonUtil.isChineseLanguage() ? mChooseQuotePriceType.getQuoteTypeZh() : mChooseQuotePriceType.getQuoteTypeEn();
            pricePrefix += "-";
        } else if (mChooseQuotePriceType.getDeduction() == 2) {
            pricePostfix = CommonUtil.isChineseLanguage() ? mChooseQuotePriceType.getQuoteTypeZh() : mChooseQuotePriceType.getQuoteTypeEn();
            pricePostfix = "%" + pricePostfix;
        }

        if (buyerGoodsQuoteBean != null && buyerGoodsQuoteBean.getPriceVo() != null) {
            Double result = CommonUtil.getPriceNumberStrFromPriceVo(mAskMarket, buyerGoodsQuoteBean.getPriceVo(), true);
            if (result != null) {
                priceStr = "" + CommonUtil.getPriceNumberStrFromPriceVo(mAskMarket, buyerGoodsQuoteBean.getPriceVo(), true);
                // Side effect: copies the shown number into the row bean so dialogs and validation
                // start from it.
                bgListBean.setBuyerEditInputNumberStr("" + CommonUtil.getPriceNumberStrFromPriceVo(mAskMarket, buyerGoodsQuoteBean.getPriceVo(), true));
                bgListBean.setBuyerEditInputNumber(result);
            } else {
                if (!TextUtils.isEmpty(buyerGoodsQuoteBean.getPriceVo().getBuyerPriceFormula())) {
                    return buyerGoodsQuoteBean.getPriceVo().getBuyerPriceFormula();
                }
            }
        }

        quoteStr = pricePrefix + priceStr + pricePostfix;

        return quoteStr;
    }

    private void setSingleCargo() {
        if (mRespData != null && mRespData.getAskDetailList() != null && mRespData.getAskDetailList().size() > 0) {
            if (mRespData.getMyQuote() != null && mRespData.getMyQuote().getQuoteDetailList() != null && mRespData.getMyQuote().getQuoteDetailList().size() > 0) {
                BuyerGoodsListBean buyerGoodsListBean = mRespData.getAskDetailList().get(0);
                BuyerGoodsQuoteBean buyerGoodsQuoteBean = mRespData.getMyQuote().getQuoteDetailList().get(0);
                String priceViewStr = getSinglePriceViewStr(buyerGoodsListBean, buyerGoodsQuoteBean);
                suQuoteTv.setText(priceViewStr);
            }
        }
    }

    /**
     * The first change to external images while this instance lives is counted once as a
     * screenshot event; later changes are ignored.
     */
    public void registerContentObserver(Context context) {
        if (contentObserver != null) {
            context.getContentResolver().unregisterContentObserver(contentObserver);
        }
        Handler handler = new Handler();
        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                super.onChange(selfChange, uri);
                if (!haveSavePicture) {
                    haveSavePicture = true;
                    StatisticUtil.eventClick("screenshot_ask");
                }
            }
        };
        // notifyForDescendants is true so changes under child URIs also fire.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
    }

    public void unregisterContentObserver(Context context) {
        context.getContentResolver().unregisterContentObserver(contentObserver);
    }

    /**
     * Single goods only. Shows the seller's last counter price when there is one and no expected
     * price, with the label blinking.
     */
    private void setBtmSellerBeRefusePrice() {
        if (CommonUtil.isListEmpty(mRespData.getAskDetailList()) || mRespData.getAskDetailList().size() != 1) {
            return;
        }

        if (mRespData.getLastQuoteDicker() != null && mRespData.getLastQuoteDicker().getDickerList() != null && mRespData.getLastQuoteDicker().getDickerList().size() > 0 && mRespData.getAskDetailList().get(0).getExpectPriceVo() == null) {
            firmPriceLl.setVisibility(View.VISIBLE);
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setDuration(500);
            animation.setRepeatCount(Animation.INFINITE);
            // INFINITE with REVERSE fades 1→0→1 continuously, 500 ms each way.
            animation.setRepeatMode(Animation.REVERSE);
            firmPriceFixTv.startAnimation(animation);
            String fixPrice = CommonUtil.getPriceStrFromPriceVoWithUnit(mAskMarket, mRespData.getLastQuoteDicker().getDickerList().get(0).getPriceVo(), true);
            firmPriceTv.setText(fixPrice);
        }
    }

    private void getRecommendGoods() {
        int startPage = 1;
        // First page, 40 rows.
        int numbPage = 40;

        RemoteTask.getRecommendAsksInDetails(getContext(), mAskId, startPage, numbPage)
                .subscribe(new CommonSubscriber<DetailsRecommendAsksData>() {
                    @Override
                    public void onNext(DetailsRecommendAsksData detailsRecommendAsksData) {
                        if (detailsRecommendAsksData != null && !CommonUtil.isListEmpty(detailsRecommendAsksData.getRows())) {
                            recommendGoodsView.setRecommendData(detailsRecommendAsksData.getRows(), mAskId, mAskMarket);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Each section is reported once per fragment instance; reloads do not reset the flags.
     */
    private void setScrollListener() {
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 问答
                if (isViewVisibleInScrollView(nestedScrollView, detailQuestionView) && !alreadyStatisticQuestion) {
                    alreadyStatisticQuestion = true;
                    StatisticUtil.eventClick("view_ask_question");
                }
                // 逛店铺
                if (isViewVisibleInScrollView(nestedScrollView, getView().findViewById(R.id.shop_item_content_rl)) && !alreadyStatisticStore) {
                    alreadyStatisticStore = true;
                    StatisticUtil.eventClick("view_quote_visit_store");
                }
                // 相关推荐
                if (isViewVisibleInScrollView(nestedScrollView, recommendGoodsView) && !alreadyStatisticRecommend) {
                    alreadyStatisticRecommend = true;
                    StatisticUtil.eventClick("view_ask_recommend");
                }
                // wiki
                if (isViewVisibleInScrollView(nestedScrollView, scrapWikiView) && !alreadyStatisticWiki) {
                    alreadyStatisticWiki = true;
                    StatisticUtil.eventClick("view_ask_wiki");
                }
            }
        });
    }

    /**
     * getTop/getBottom are relative to the parent, so they match scroll coordinates only for views
     * placed directly in the scroll content. Only a fully visible view counts. With scrollY 300
     * and height 1000, a view spanning 400–1300 counts; one spanning 400–1301 does not.
     */
    private boolean isViewVisibleInScrollView(NestedScrollView scrollView, View descendant) {
        int scrollY = scrollView.getScrollY();
        int scrollViewHeight = scrollView.getHeight();

        int itemTopPosition = descendant.getTop();
        int itemBottomPosition = descendant.getBottom();

        // 判断 View 是否完全在可视区域内
        return itemTopPosition >= scrollY && itemBottomPosition <= scrollY + scrollViewHeight;
    }

    private void setCutOffTimeAndDeposit() {
        if (TextUtils.isEmpty(mRespData.getPricingPeriodFullText())) {
            cutOffTimeRl.setVisibility(View.GONE);
        } else {
            cutOffTimeRl.setVisibility(View.VISIBLE);
            cutOffTimeTv.setText(mRespData.getPricingPeriodFullText());
        }
        if (!CommonUtil.isChinaMarket(mAskMarket)) {
            // International asks without terms show "TBD". With terms, an empty text hides the
            // row.
            if (mRespData.isHasTerm()) {
                if (TextUtils.isEmpty(mRespData.getPaymentTermFullText())) {
                    payTermRl.setVisibility(View.GONE);
                } else {
                    payTermRl.setVisibility(View.VISIBLE);
                    depositTv.setText(mRespData.getPaymentTermFullText());
                }
            } else {
                payTermRl.setVisibility(View.VISIBLE);
                depositTv.setText(R.string.wait_tbd);
            }
        } else {
            payTermRl.setVisibility(View.GONE);
        }
    }

    private void leaveConfirm() {
        // Asks for confirmation only after a QuoteInputData event and when some row holds input;
        // otherwise the screen closes at once. The dialog cannot be dismissed by touch or back, so
        // the user must pick a button.
        if (mHaveEnterQuote && containerHaveInputContent()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.dialog_notice));
            builder.setMessage(getString(R.string.quote_leave_confirm));
            // The positive button keeps the page; the negative one leaves.
            builder.setPositiveButton(getString(R.string.quote_leave_continue), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setNegativeButton(getString(R.string.quote_leave_page), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().finish();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Set once and never cleared by reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuoteInputData quoteInputData) {
        mHaveEnterQuote = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmFormula confirmFormula) {
        // The formula goes to whichever dialog is showing. For single goods with only the one-time
        // dialog open, nothing receives it. Multi-goods falls back to the adapter when no expand
        // dialog is open.
        if (mGoodsDataList != null && mGoodsDataList.size() == 1) {
            if (mBuyerQuoteDialog != null && mBuyerQuoteDialog.isShowing()) {
                mBuyerQuoteDialog.setFormula(confirmFormula.getConfirmFormula());
            } else {
                if (mBuyerOneTimeDialog != null && mBuyerOneTimeDialog.isShowing()) {
                }
            }
        } else {
            // 多条
            if (mGoodsAdapter != null) {
                if (mGoodsAdapter.getBuyerExpandDialog() != null && mGoodsAdapter.getBuyerExpandDialog().isShowing()) {
                    mGoodsAdapter.getBuyerExpandDialog().setFormula(confirmFormula.getConfirmFormula());
                } else {
                    mGoodsAdapter.setFormulaByEvent(confirmFormula.getConfirmFormula(), true);
                }
            }
        }
    }
}
