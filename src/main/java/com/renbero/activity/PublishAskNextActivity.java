/*
 * Second step of creating or editing a buyer ask. It takes the goods list from the intent,
 * collects market channel, location, quote methods, timing and deposit and balance terms, and
 * hands a filled PushGoodsData to the rest of the app through a PublishAskEvent. onCreate wires
 * the input filters and the linked deposit and balance watchers, caches dictionary lists, reads
 * the intent, and then has initView request quote types by category. The asynchronous reply fills
 * the China and international quote lists, and only after that are the channel, the preferred
 * quote methods and any edit data applied. New asks are prefilled from the user's latest ask;
 * edits are prefilled from PublishMarketInfo.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.CommonPopData;
import com.renbero.bean.LatestCountryInfo;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PublishItemExtraData;
import com.renbero.bean.PublishMarketInfo;
import com.renbero.bean.PushGoodsData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.bean.QuoteTypeByCategoryRespData;
import com.renbero.bean.QuoteTypeRequestParam;
import com.renbero.bean.SellerValidTime;
import com.renbero.common.ChooseInfoUtil;
import com.renbero.common.ClickCallback;
import com.renbero.common.GsonSingleton;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.common.PublishGoodsExtraDataCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChangeToAskTabEvent;
import com.renbero.event.ConfirmCommonDicEvent;
import com.renbero.event.ConfirmFormula;
import com.renbero.event.PublishAskEvent;
import com.renbero.event.PublishCloseEvent;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshDetailByEdit;
import com.renbero.event.RefreshSellerList;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.ClaimModuleUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.DialogUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.OneTimeOfferView;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishAskNextActivity extends BaseActivity {

    /**
     * Intent extra keys written by newInstance and read back by initIntentData.
     * EXTRA_SUPPORT_FORMULA carries the expressApi argument into mSupportFormula.
     * EXTRA_API_SUPPORT_FORMULA carries the multiElementFlag argument into the field of the same
     * name.
     */
    public static final String EXTRA_LATEST_COUNTRY_INFO = "extra_latest_country_info";
    public static final String EXTRA_GOODS_ITEM_LIST = "extra_goods_item_list";
    public static final String EXTRA_START_TIME = "extra_start_time";
    public static final String EXTRA_SUPPORT_FORMULA = "extra_support_formula";
    public static final String EXTRA_API_SUPPORT_FORMULA = "extra_api_support_formula";

    /**
     * Defaults that onCreate applies to a brand-new ask when no earlier values were loaded: 7
     * pricing days, a 20 percent deposit, and 7 days for both the deposit and the balance. The
     * balance share passed along is 100F minus the ratio, so 80.
     */
    public static final String DEFAULT_PRICE_CUT_OFF_DAY = "7";
    public static final float DEFAULT_PAYMENT_RATIO = 20F;
    public static final int DEFAULT_PAYMENT_DAY = 7;

    /**
     * Every view field below is bound by ButterKnife.bind in onCreate. Until then they are null,
     * so any helper that touches them must run after binding.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.publish_channel_rl)
    RelativeLayout publishChannelRl;
    @BindView(R.id.channel_international_dot)
    ImageView channelInternationalDot;
    @BindView(R.id.channel_international_tv)
    TextView channelInternationalTv;
    @BindView(R.id.channel_international_ll)
    LinearLayout channelInternationalLl;
    @BindView(R.id.channel_china_dot)
    ImageView channelChinaDot;
    @BindView(R.id.channel_china_tv)
    TextView channelChinaTv;
    @BindView(R.id.channel_china_ll)
    LinearLayout channelChinaLl;
    @BindView(R.id.publish_info_choose_ll)
    LinearLayout publishInfoChooseLl;
    @BindView(R.id.exw_address_rl)
    RelativeLayout exwAddressRl;
    @BindView(R.id.exw_address_edit)
    EditText exwAddressEdit;
    @BindView(R.id.origin_country_arrow)
    ImageView originCountryArrow;
    @BindView(R.id.origin_country_fix_tv)
    TextView originCountryFixTv;
    @BindView(R.id.origin_country_tv)
    TextView originCountryTv;
    @BindView(R.id.origin_country_rl)
    RelativeLayout originCountryRl;
    @BindView(R.id.fas_port_arrow)
    ImageView fasPortArrow;
    @BindView(R.id.fas_port_fix_tv)
    TextView fasPortFixTv;
    @BindView(R.id.fas_port_tv)
    TextView fasPortTv;
    @BindView(R.id.fas_port_rl)
    RelativeLayout fasPortRl;    @BindView(R.id.pricing_period_deposit_ll)
    LinearLayout pricingPeriodDepositLl;

    @BindView(R.id.publish_tv)
    TextView publishTv;
    @BindView(R.id.bottom_action_ll)
    LinearLayout bottomActionLl;
    @BindView(R.id.price_cut_off_time_tv)
    TextView priceCutOffTimeTv;
    @BindView(R.id.payment_ratio_edit)
    EditText paymentRatioEdit;
    @BindView(R.id.payment_ratio_ll)
    LinearLayout paymentRatioLl;
    @BindView(R.id.start_country_arrow)
    ImageView startCountryArrow;
    @BindView(R.id.start_country_fix_tv)
    TextView startCountryFixTv;
    @BindView(R.id.start_country_tv)
    TextView startCountryTv;
    @BindView(R.id.start_country_rl)
    RelativeLayout startCountryRl;
    @BindView(R.id.valid_time_arrow)
    ImageView validTimeArrow;
    @BindView(R.id.valid_time_fix_tv)
    TextView validTimeFixTv;
    @BindView(R.id.valid_time_tv)
    TextView validTimeTv;
    @BindView(R.id.valid_time_rl)
    RelativeLayout validTimeRl;
    @BindView(R.id.shipment_days_edit)
    EditText shipmentDaysEdit;
    @BindView(R.id.preferred_quote_method_tv)
    TextView preferredQuoteMethodTv;
    @BindView(R.id.preferred_quote_method_rl)
    RelativeLayout preferredQuoteMethodRl;
    @BindView(R.id.origin_certificate_yes_dot)
    ImageView originCertificateYesDot;
    @BindView(R.id.origin_certificate_yes_tv)
    TextView originCertificateYesTv;
    @BindView(R.id.origin_certificate_no_dot)
    ImageView originCertificateNoDot;
    @BindView(R.id.origin_certificate_no_tv)
    TextView originCertificateNoTv;
    @BindView(R.id.origin_certificate_rl)
    RelativeLayout originCertificateRl;
    @BindView(R.id.responsible_rejection_yes_dot)
    ImageView responsibleRejectionYesDot;
    @BindView(R.id.responsible_rejection_yes_tv)
    TextView responsibleRejectionYesTv;
    @BindView(R.id.responsible_rejection_no_dot)
    ImageView responsibleRejectionNoDot;
    @BindView(R.id.responsible_rejection_no_tv)
    TextView responsibleRejectionNoTv;
    @BindView(R.id.responsible_rejection_rl)
    RelativeLayout responsibleRejectionRl;
    @BindView(R.id.price_cut_off_time_day_tv)
    TextView priceCutOffTimeDayTv;
    @BindView(R.id.payment_time_ll)
    LinearLayout paymentTimeLl;
    @BindView(R.id.payment_time_tv)
    TextView paymentTimeTv;
    @BindView(R.id.price_cut_off_time_edit)
    EditText priceCutOffTimeEdit;
    @BindView(R.id.payment_time_edit)
    EditText paymentTimeEdit;
    @BindView(R.id.payment_time_day_tv)
    TextView paymentTimeDayTv;
    @BindView(R.id.balance_condition_tv)
    TextView balanceConditionTv;
    @BindView(R.id.balance_percent_edit)
    EditText balancePercentEdit;
    @BindView(R.id.deposit_condition_tv)
    TextView depositConditionTv;
    @BindView(R.id.term_condition_tv)
    TextView termConditionTv;
    @BindView(R.id.deposit_day_edit)
    EditText depositDayEdit;
    @BindView(R.id.deposit_ratio_edit)
    EditText depositRatioEdit;
    @BindView(R.id.balance_day_edit)
    EditText balanceDayEdit;
    @BindView(R.id.deposit_state_yes_dot)
    ImageView depositStateYesDot;
    @BindView(R.id.deposit_state_yes_tv)
    TextView depositStateYesTv;
    @BindView(R.id.deposit_state_yes_ll)
    LinearLayout depositStateYesLl;
    @BindView(R.id.deposit_state_no_dot)
    ImageView depositStateNoDot;
    @BindView(R.id.deposit_state_no_tv)
    TextView depositStateNoTv;
    @BindView(R.id.deposit_state_no_ll)
    LinearLayout depositStateNoLl; @BindView(R.id.address_detail_rl)
    RelativeLayout addressDetailRl;
    @BindView(R.id.goods_name_rl)
    RelativeLayout goodsNameRl;
    @BindView(R.id.multi_info_ll)
    LinearLayout multiInfoLl;
    @BindView(R.id.term_tv)
    TextView termTv;
    @BindView(R.id.term_tbd_cb)
    CheckBox termTbdCb;
    @BindView(R.id.term_inner_content_ll)
    LinearLayout termInnerContentLl;
    @BindView(R.id.goods_description_fix_tv)
    TextView goodsDescriptionFixTv;
    @BindView(R.id.multi_desc_edt)
    EditText multiDescEdt;
    @BindView(R.id.goods_name_fix_tv)
    TextView goodsNameFixTv;
    @BindView(R.id.goods_name_edit)
    EditText goodsNameEdit;
    @BindView(R.id.address_detail_edit)
    EditText addressDetailEdit;
    @BindView(R.id.china_address_arrow)
    ImageView chinaAddressArrow;
    @BindView(R.id.china_address_fix_tv)
    TextView chinaAddressFixTv;
    @BindView(R.id.china_address_tv)
    TextView chinaAddressTv;
    @BindView(R.id.china_address_rl)
    RelativeLayout chinaAddressRl;    @BindView(R.id.pricing_period_info_ll)
    LinearLayout pricingPeriodInfoLl;

    @BindView(R.id.buy_it_now_yes_ll)
    LinearLayout buyItNowYesLl;
    @BindView(R.id.buy_it_now_yes_dot)
    ImageView buyItNowYesDot;
    @BindView(R.id.buy_it_now_yes_tv)
    TextView buyItNowYesTv;
    @BindView(R.id.buy_it_now_no_ll)
    LinearLayout buyItNowNoLl;
    @BindView(R.id.buy_it_now_no_dot)
    ImageView buyItNowNoDot;
    @BindView(R.id.buy_it_now_no_tv)
    TextView buyItNowNoTv;
    @BindView(R.id.buy_it_now_rl)
    RelativeLayout buyItNowRl;
    @BindView(R.id.one_time_offer_view)
    OneTimeOfferView oneTimeOfferView;
    @BindView(R.id.fix_side_yes_dot)
    ImageView fixSideYesDot;
    @BindView(R.id.fix_side_yes_tv)
    TextView fixSideYesTv;
    @BindView(R.id.fix_side_yes_ll)
    LinearLayout fixSideYesLl;
    @BindView(R.id.fix_side_no_dot)
    ImageView fixSideNoDot;
    @BindView(R.id.fix_side_no_tv)
    TextView fixSideNoTv;
    @BindView(R.id.fix_side_no_ll)
    LinearLayout fixSideNoLl;
    @BindView(R.id.preferred_fix_side_rl)
    RelativeLayout preferredFixSideRl;

    /**
     * Last selection from the China address picker, fed back as its default value so that
     * reopening the picker starts where the user left it.
     */
    private ProvinceEntity selectProvince;
    private CityEntity selectCity;
    private CountyEntity selectCounty;
    /**
     * Display and request string for the China delivery city, built from the picked province, city
     * and county. isNextValid rejects a China-channel publish while it is empty.
     */
    private String mCityOfChinaStr = "";
    /**
     * Quote types from the category reply, split by market: rows marked "cn" go to the first list,
     * "intl" to the second, and any other market to both. They are appended, not cleared, and are
     * filled once per screen.
     */
    private List<QuotePriceTypeOptionData> mChinaQuoteTypeList = new ArrayList<>();
    private List<QuotePriceTypeOptionData> mIntlQuoteTypeList = new ArrayList<>();
    /**
     * Radio-style flags for the origin certificate and customs rejection rows. Each is drawn by
     * its matching setXxxView and sent as-is in the request.
     */
    private boolean originCertificateTag = true;
    private boolean responsibleRejectionTag = false;
    private SellerValidTime mSellerValidTime;
    /**
     * Fallback pricing cut-off condition keyed "before arrival" and labelled with the second entry
     * of the port_time_array resource. It is built when the activity object is constructed, so the
     * application resources must already be available. It is used whenever no cut-off condition is
     * chosen or a stored key cannot be resolved.
     */
    private PublishItemExtraData mDefaultPriceCutOffTimeCondition = new PublishItemExtraData("before arrival",  MyApplication.getApplication().getResources().getStringArray(R.array.port_time_array)[1]);
    /**
     * Same fallback for the deposit payment time. publishGoodsAsk uses it when
     * mSelectPaymentTimeCondition is null.
     */
    private PublishItemExtraData mDefaultPaymentTimeCondition = new PublishItemExtraData("before arrival",  MyApplication.getApplication().getResources().getStringArray(R.array.port_time_array)[1]);
    /**
     * The first entries of the deposit, balance and term lists in PublishExtraDataUtil act as
     * defaults for a new ask. get(0) needs those lists to be non-empty when the activity is
     * constructed.
     */
    private PublishItemExtraData mDefaultDepositTimeCondition = PublishExtraDataUtil.getInstance().getDepositTimeConditionList().get(0);
    private PublishItemExtraData mDefaultBalanceTimeCondition = PublishExtraDataUtil.getInstance().getBalanceTimeConditionList().get(0);
    private PublishItemExtraData mDefaultTermCondition = PublishExtraDataUtil.getInstance().getPublishPayTermList().get(0);
    /**
     * Current user choices, where null means none chosen. At publish time, cut-off and payment
     * time fall back to the defaults above, while deposit, balance and term are sent as null.
     */
    private PublishItemExtraData mSelectPriceCutOffTimeCondition;
    private PublishItemExtraData mSelectPaymentTimeCondition;
    private PublishItemExtraData mSelectDepositCondition;
    private PublishItemExtraData mSelectBalanceCondition;
    private PublishItemExtraData mSelectTermCondition;

    /**
     * Market string from the caller. intChooseMarket looks at it only when the user may publish to
     * both channels.
     */
    private String mSelectMarket;
    private List<PushGoodsData.AskDetailListBean> mGoodsDataList;
    /**
     * Country taken from the logged-in user's profile in initDefault. It becomes the start and
     * origin country when no latest ask is available.
     */
    private CommonDicData mDefaultCountry;
    private LatestCountryInfo latestCountryInfo;
    private CommonDicData mSelectStartCountryData;
    private PublishMarketInfo mPublishMarketInfo;
    private CommonDicData mSelectOriginCountryData;
    private CommonDicData mSelectFasData;
    private CommonPopData mSelectIntlPayment;
    /**
     * Set once the user explicitly picks an origin country. After that, picking a start country no
     * longer copies itself into the origin field.
     */
    private boolean mHaveChooseOriginCountry;
    /**
     * True unless the goods list has more than one entry. Single goods get the buy-it-now row and
     * one-time offer; several goods get a name and description block instead.
     */
    private boolean mSingleGoodsCargoTag;
    /**
     * True for the international channel and false for China. It decides which fields are
     * validated, which are sent, and whether the market is "intl" or "cn".
     */
    private boolean mChooseInternationalTag;
    private boolean mIntlAmericanTag;
    /**
     * Whether buy-it-now is switched on. It shows the one-time offer view, and together with
     * mSelectIntlPayment it decides which port or EXW rows setFasExwView shows.
     */
    private boolean mChooseBuyItNowTag;
    /**
     * Set by setFixSideRlVisibility. When false, publish sends an empty preferredPricing instead
     * of "Seller" or "Buyer".
     */
    private boolean mShowPreferSide;
    /**
     * True sends "Seller" as preferred pricing. The fix_side_yes row sets it to false and the
     * fix_side_no row sets it to true.
     */
    private boolean mSellerFixPrice;
    private PushGoodsData mRequestPushGoodsData;
    /**
     * Preferred quote methods chosen so far. They feed the display text, the comma-joined request
     * parameter, and the checks behind the pricing-period and fix-side visibility.
     */
    private List<QuotePriceTypeOptionData> mChoosePreferQuote = new ArrayList<>();
    /**
     * Filtered option list last shown by choosePreferredQuoteMethod. The chooser callback's
     * indices refer to this list, not to mIntlQuoteTypeList.
     */
    private List<QuotePriceTypeOptionData> mPreferQuoteOptionList = new ArrayList<>();
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Start timestamp passed in by the caller. The publish click reports the elapsed milliseconds
     * since then.
     */
    private long mPublishStartTime;
    /**
     * Recomputed by setShowPricingPeriodDeposit. When false, the pricing period description and
     * days are sent as null.
     */
    private boolean showPricingPeriod;
    private boolean haveInitPriceCutOffAndDeposit; //是否已经设置了默认的价格截至天数和定金
    /**
     * False by default, which hides the deposit ratio and time rows and sends needDeposit 0.
     */
    private boolean mHaveDepositTag;
    private boolean multiElementFlag;
    private boolean mSupportFormula;


    /**
     * Paired watchers that keep depositRatioEdit and balancePercentEdit summing to 100. Each one
     * detaches the other while it writes, see setSyncBalanceRate.
     */
    TextWatcher mWatcherDeposit, mWatcherBalance;

    /**
     * Starts this screen with everything it needs as extras. The goods list must be Serializable
     * at runtime because of the cast. The market info extra is added only for edits, and a missing
     * one puts the screen in create mode.
     */
    public static void newInstance(Context context, boolean allPicLocalPath, List<PushGoodsData.AskDetailListBean> goodsList, PublishMarketInfo publishMarketInfo,
                                   LatestCountryInfo latestCountryInfo, long startTime, boolean expressApi, boolean multiElementFlag, String selectResourceMarket) {
        Intent intent = new Intent(context, PublishAskNextActivity.class);
        intent.putExtra("extra_choose_local_photo", allPicLocalPath);
        intent.putExtra(EXTRA_GOODS_ITEM_LIST, (Serializable) goodsList);
        intent.putExtra(EXTRA_LATEST_COUNTRY_INFO, latestCountryInfo);
        intent.putExtra(EXTRA_START_TIME, startTime);
        if (publishMarketInfo != null) {
            intent.putExtra("edit_market_info", publishMarketInfo);
        }
        intent.putExtra(EXTRA_SUPPORT_FORMULA, expressApi);
        intent.putExtra(EXTRA_API_SUPPORT_FORMULA, multiElementFlag);
        intent.putExtra("extra_select_market", selectResourceMarket);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_ask_next);
        ButterKnife.bind(this);

        // Input setup runs first, so that any text prefilled later already passes through the
        // digit and range filters.
        setPricingTimeDepositRatioEdit();
        ClaimModuleUtil.setInputMaxDecimalFilter(paymentRatioEdit, 3);
        CommonUtil.setEditOnlyDigitalByListener(priceCutOffTimeEdit);
        CommonUtil.setEditOnlyDigitalByListener(paymentTimeEdit);
        ClaimModuleUtil.maxInputNumbIn100(depositRatioEdit);
        ClaimModuleUtil.maxInputNumbIn100(balancePercentEdit);
        CommonUtil.setEditOnlyDigitalByListener(depositDayEdit);
        CommonUtil.setEditOnlyDigitalByListener(balanceDayEdit);
        // The watchers are attached before loadData and the prefill steps. Any later programmatic
        // setText on depositRatioEdit therefore also updates the balance field.
        setSyncBalanceRate();

        loadData();

        // Must run before initView, which reads mGoodsDataList.size() and would throw on a null
        // list.
        initIntentData();

        initView();

        mPublishStartTime = getIntent().getLongExtra(EXTRA_START_TIME, 0);

        // initView may already have applied the latest ask's payment info through initCountryInfo
        // and initLastFillInfo, which sets haveInitPriceCutOffAndDeposit. Edits get their values
        // later from setEditInfo. The hard-coded defaults fill only what neither source covers.
        if (!haveInitPriceCutOffAndDeposit && mPublishMarketInfo == null) {
            setPricingPeriodAndDeposit(mDefaultPriceCutOffTimeCondition, DEFAULT_PRICE_CUT_OFF_DAY, DEFAULT_PAYMENT_RATIO, DEFAULT_PAYMENT_DAY,
                    mDefaultDepositTimeCondition,DEFAULT_PAYMENT_DAY,
                    mDefaultBalanceTimeCondition, mDefaultTermCondition, 100F-DEFAULT_PAYMENT_RATIO);
        }
    }

    /**
     * Refreshes the country, ramp and port dictionaries in the background. Results go to
     * SharedPreferences, and nothing on this screen waits for them.
     */
    private void loadData() {
        loadDicInfo("country");
        loadDicInfo("ramp");
        loadDicInfo("port");
    }

    /**
     * Reads back the extras written by newInstance. The market info stays null for a new ask, and
     * that null is what the rest of the class treats as create mode.
     */
    @SuppressWarnings("unchecked")
    private void initIntentData() {
        mGoodsDataList = (List<PushGoodsData.AskDetailListBean>) getIntent().getSerializableExtra(EXTRA_GOODS_ITEM_LIST);
        mPublishMarketInfo = (PublishMarketInfo) getIntent().getSerializableExtra("edit_market_info");
        latestCountryInfo = (LatestCountryInfo) getIntent().getSerializableExtra(EXTRA_LATEST_COUNTRY_INFO);
        mSupportFormula = getIntent().getBooleanExtra(EXTRA_SUPPORT_FORMULA, false);
        multiElementFlag = getIntent().getBooleanExtra(EXTRA_API_SUPPORT_FORMULA, false);
        mSelectMarket = getIntent().getStringExtra("extra_select_market");
    }

    /**
     * Order matters here: initDefault must come before initCountryInfo so the default country is
     * known. The progress dialog must exist before getQuoteList shows it.
     */
    private void initView() {
        setTbdView();
        initDefault();
        mCommonProgressDialog = new CommonProgressDialog(PublishAskNextActivity.this, null, false);
        initCountryInfo();

        // This default valid time replaces any value initLastFillInfo just set. Once the quote
        // reply arrives, the channel setters call initCountryInfo again, which re-applies the
        // latest ask's valid time.
        mSellerValidTime = ChooseInfoUtil.generateDefaultValidTimeValue();
        if (mSellerValidTime != null) {
            validTimeTv.setText(mSellerValidTime.myTransToString(this));
        } else {
            validTimeTv.setText("");
        }
        // Both branches hide the buy-it-now row and the offer view for now. getQuoteList shows the
        // row again for single goods once quote types have loaded.
        if (mGoodsDataList.size() > 1) {
            mSingleGoodsCargoTag = false;
            multiInfoLl.setVisibility(View.VISIBLE);
            buyItNowRl.setVisibility(View.GONE);
            oneTimeOfferView.setVisibility(View.GONE);
            getQuoteList(true);
        } else {
            mSingleGoodsCargoTag = true;
            multiInfoLl.setVisibility(View.GONE);
            buyItNowRl.setVisibility(View.GONE);
            oneTimeOfferView.setVisibility(View.GONE);
            getQuoteList(false);
        }
    }

    /**
     * Switches the form to the international channel. It re-runs initCountryInfo, shows the start
     * country and origin rows, and shows the preferred quote, certificate, rejection and pricing
     * rows that only this channel sends. The port and EXW rows are left to setFasExwView.
     */
    private void setInternationalChannelView() {
        initCountryInfo();
        mChooseInternationalTag = true;
        channelInternationalDot.setImageResource(R.drawable.dot_green);
        channelInternationalTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.app_base_green));
        channelChinaDot.setImageResource(R.drawable.dot_white);
        channelChinaTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.white));
        startCountryRl.setVisibility(View.VISIBLE);
        setFasExwView();
        chinaAddressRl.setVisibility(View.GONE);
        addressDetailRl.setVisibility(View.GONE);
        originCountryRl.setVisibility(View.VISIBLE);
        validTimeRl.setVisibility(View.VISIBLE);
        refreshShowFas();
        refreshFasPortTvColor();

        // The one-time offer view only exists in single-goods mode, so only then is it told which
        // market applies.
        if (mSingleGoodsCargoTag) {
            oneTimeOfferView.chooseMarket(mChooseInternationalTag);
        }
        preferredQuoteMethodRl.setVisibility(View.VISIBLE);
        originCertificateRl.setVisibility(View.VISIBLE);
        responsibleRejectionRl.setVisibility(View.VISIBLE);
        pricingPeriodDepositLl.setVisibility(View.VISIBLE);
        // Fix-side visibility depends on mChooseInternationalTag, so it is evaluated after the
        // flag is set above.
        setFixSideRlVisibility();
    }

    /**
     * Switches to the China channel. It clears the international and American flags, shows the
     * city and detail address rows, and hides the international-only rows so their values are
     * neither validated nor sent.
     */
    private void setChinaChannelView() {
        initCountryInfo();
        mChooseInternationalTag = false;
        mIntlAmericanTag = false;
        channelInternationalDot.setImageResource(R.drawable.dot_white);
        channelInternationalTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.white));
        channelChinaDot.setImageResource(R.drawable.dot_green);
        channelChinaTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.app_base_green));
        startCountryRl.setVisibility(View.GONE);
        setFasExwView();
        chinaAddressRl.setVisibility(View.VISIBLE);
        addressDetailRl.setVisibility(View.VISIBLE);
        originCountryRl.setVisibility(View.VISIBLE);
        validTimeRl.setVisibility(View.VISIBLE);

        // The origin is forced to a fixed China dictionary entry after initCountryInfo. This
        // overrides whatever origin the latest ask or default country had supplied.
        CommonDicData dicData = new CommonDicData();
        dicData.setDictValue("China");
        dicData.setDictLabel("中国");
        dicData.setDictDataId(16);
        mSelectOriginCountryData = dicData;
        originCountryTv.setText(mSelectOriginCountryData.toString());

        if (mSingleGoodsCargoTag) {
            oneTimeOfferView.chooseMarket(mChooseInternationalTag);
        }
        preferredQuoteMethodRl.setVisibility(View.GONE);
        originCertificateRl.setVisibility(View.GONE);
        responsibleRejectionRl.setVisibility(View.GONE);
        pricingPeriodDepositLl.setVisibility(View.GONE);
        setFixSideRlVisibility();
    }

    /**
     * Shows the chosen port in white, or a hint text in the hint colour when no port is chosen.
     */
    private void refreshFasPortTvColor() {
        if (mSelectFasData != null) {
            fasPortTv.setText(mSelectFasData.toString());
            fasPortTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            fasPortTv.setText(R.string.choose_fas_hint);
            int publishHint = ContextCompat.getColor(this, R.color.publish_hint);
            fasPortTv.setTextColor(publishHint);
        }
    }

    @OnClick({R.id.origin_certificate_no_ll, R.id.origin_certificate_yes_ll, R.id.back_img, R.id.payment_time_tv, R.id.price_cut_off_time_tv,
            R.id.balance_condition_tv, R.id.start_country_rl, R.id.valid_time_rl, R.id.preferred_quote_method_rl, R.id.origin_country_rl, R.id.publish_tv,
            R.id.fas_port_rl, R.id.responsible_rejection_yes_ll, R.id.responsible_rejection_no_ll, R.id.deposit_condition_tv, R.id.deposit_state_yes_ll, R.id.deposit_state_no_ll, R.id.term_condition_tv,
            R.id.channel_china_ll, R.id.channel_international_ll, R.id.china_address_rl, R.id.buy_it_now_yes_ll, R.id.buy_it_now_no_ll, R.id.fix_side_yes_ll, R.id.fix_side_no_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.channel_china_ll:
                setChinaChannelView();
                break;
            case R.id.channel_international_ll:
                setInternationalChannelView();
                break;
            case R.id.start_country_rl:
                // The last argument is the message type that comes back in ConfirmCommonDicEvent:
                // 1 for start country, 2 for origin and 3 for port. onMessageEvent routes the
                // result by that number.
                SearchDictDataActivity.newInstance(this, mSelectStartCountryData, 0, 1);
                break;
            case R.id.origin_country_rl:
                SearchDictDataActivity.newInstance(this, mSelectOriginCountryData, 0, 2);
                break;
            case R.id.fas_port_rl:
                // The port search passes an extra true flag that the two country searches omit. A
                // null result here clears the port in onMessageEvent.
                SearchDictDataActivity.newInstance(this, mSelectFasData, 2, 3, true);
                break;
            case R.id.valid_time_rl:
                DialogUtil.showChooseValidTime(PublishAskNextActivity.this, new DialogUtil.DialogCallback() {
                    @Override
                    public void onChooseCallback(int type, Object obj) {
                        // Replaces the valid time with the dialog's pick and refreshes the label.
                        // Later, isNextValid and publishGoodsAsk read the dictionary id from this
                        // object.
                        mSellerValidTime = (SellerValidTime)obj;
                        validTimeTv.setText(mSellerValidTime.myTransToString(PublishAskNextActivity.this));
                    }
                }, mSellerValidTime);
                break;
            case R.id.preferred_quote_method_rl:
                choosePreferredQuoteMethod(this, new PublishGoodsExtraDataCallback() {
                    @Override
                    public void onItemClick(List<Integer> selectList) {
                        // selectList holds indices into mPreferQuoteOptionList, which
                        // choosePreferredQuoteMethod rebuilds just before the dialog opens. An
                        // empty selection clears mChoosePreferQuote, and isNextValid then blocks
                        // an international publish.
                        List<QuotePriceTypeOptionData> selectQuoteData = new ArrayList<>();
                        for (Integer index : selectList) {
                            selectQuoteData.add(mPreferQuoteOptionList.get(index));
                        }
                        mChoosePreferQuote.clear();
                        mChoosePreferQuote.addAll(selectQuoteData);
                        String preferredQuoteMethod = "";
                        for (int i = 0; i < mChoosePreferQuote.size(); i++) {
                            if (i == 0) {
                                preferredQuoteMethod += mChoosePreferQuote.get(i).toString();
                            } else {
                                preferredQuoteMethod += "、" + mChoosePreferQuote.get(i).toString();
                            }
                        }
                        preferredQuoteMethodTv.setText(preferredQuoteMethod);

                        // Both the pricing-period block and the fix-side row depend on the chosen
                        // methods, so they are re-evaluated after every change.
                        setShowPricingPeriodDeposit();
                    }
                });
                break;
            case R.id.origin_certificate_yes_ll:
                originCertificateTag = true;
                setOriginCertificateView();
                break;
            case R.id.origin_certificate_no_ll:
                originCertificateTag = false;
                setOriginCertificateView();
                break;
            case R.id.responsible_rejection_yes_ll:
                responsibleRejectionTag = true;
                setResponsibleRejectionView();
                break;
            case R.id.responsible_rejection_no_ll:
                responsibleRejectionTag = false;
                setResponsibleRejectionView();
                break;
            case R.id.price_cut_off_time_tv:
                PublishExtraDataUtil.getInstance().chooseCutOffOrPaymentTimeCondition(PublishAskNextActivity.this, new ClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        // Both timing pickers index into getTimeConditionList. After a pick,
                        // setDepositChooseView hides the day input when the key is "on arrival".
                        mSelectPriceCutOffTimeCondition = PublishExtraDataUtil.getInstance().getTimeConditionList().get(position);
                        priceCutOffTimeTv.setText(mSelectPriceCutOffTimeCondition.toString());
                        setDepositChooseView();
                    }
                }, mSelectPriceCutOffTimeCondition);
                break;
            case R.id.payment_time_tv:
                PublishExtraDataUtil.getInstance().chooseCutOffOrPaymentTimeCondition(PublishAskNextActivity.this, new ClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        mSelectPaymentTimeCondition = PublishExtraDataUtil.getInstance().getTimeConditionList().get(position);
                        paymentTimeTv.setText(mSelectPaymentTimeCondition.toString());
                        setDepositChooseView();
                    }
                }, mSelectPaymentTimeCondition);
                break;
            case R.id.deposit_condition_tv:
                PublishExtraDataUtil.getInstance().choosePublishConditionItem(PublishAskNextActivity.this, new ClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        // A position at or past the end of the condition list clears the selection
                        // and the label, so publish then sends a null form. Balance and term
                        // follow the same rule with their own lists.
                        if (position >= PublishExtraDataUtil.getInstance().getDepositTimeConditionList().size()) {
                            mSelectDepositCondition = null;
                            depositConditionTv.setText("");
                        } else {
                            mSelectDepositCondition = PublishExtraDataUtil.getInstance().getDepositTimeConditionList().get(position);
                            depositConditionTv.setText(mSelectDepositCondition.toString());
                        }
                    }
                }, mSelectDepositCondition, 0, true);
                break;
            case R.id.balance_condition_tv:
                PublishExtraDataUtil.getInstance().choosePublishConditionItem(PublishAskNextActivity.this, new ClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        if (position >= PublishExtraDataUtil.getInstance().getBalanceTimeConditionList().size()) {
                            mSelectBalanceCondition = null;
                            balanceConditionTv.setText("");
                        } else {
                            mSelectBalanceCondition = PublishExtraDataUtil.getInstance().getBalanceTimeConditionList().get(position);
                            balanceConditionTv.setText(mSelectBalanceCondition.toString());
                        }
                    }
                }, mSelectBalanceCondition, 1, true);
                break;
            case R.id.deposit_state_yes_ll:
                // Only flips the flag and redraws. The ratio and day values already typed stay in
                // their fields and are sent only while the flag is true.
                mHaveDepositTag = true;
                setDepositChooseView();
                break;
            case R.id.deposit_state_no_ll:
                mHaveDepositTag = false;
                setDepositChooseView();
                break;
            case R.id.term_condition_tv:
                PublishExtraDataUtil.getInstance().choosePublishConditionItem(PublishAskNextActivity.this, new ClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        if (position >= PublishExtraDataUtil.getInstance().getPublishPayTermList().size()) {
                            mSelectTermCondition = null;
                            termConditionTv.setText("");
                        } else {
                            mSelectTermCondition = PublishExtraDataUtil.getInstance().getPublishPayTermList().get(position);
                            termConditionTv.setText(mSelectTermCondition.toString());
                        }
                    }
                }, mSelectTermCondition, 2, true);
                break;
            case R.id.china_address_rl:
                // The picker reopens on the previous province, city and county. Its chosen names
                // make up mCityOfChinaStr.
                final AddressPicker picker = new AddressPicker(this);
                picker.setAddressMode(1);
                picker.setDefaultValue(selectProvince, selectCity, selectCounty);
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity selectProvince, CityEntity selectCity, CountyEntity selectCounty) {
                        PublishAskNextActivity.this.selectProvince = selectProvince;
                        PublishAskNextActivity.this.selectCity = selectCity;
                        PublishAskNextActivity.this.selectCounty = selectCounty;
                        // Example: picking province A with city A gives "A"; province A with city
                        // B gives "A B"; adding county C gives "A B C". The county form always
                        // rebuilds the full three-part string.
                        mCityOfChinaStr = selectProvince.getName();
                        if (selectCity != null) {
                            if (!selectCity.getName().equals(selectProvince.getName())) {
                                mCityOfChinaStr = selectProvince.getName() + " " + selectCity.getName();
                            }
                        }

                        if (selectCounty != null) {
                            mCityOfChinaStr = selectProvince.getName() + " " + selectCity.getName() + " " + selectCounty.getName();
                        }

                        chinaAddressTv.setText(mCityOfChinaStr);
                    }
                });
                // Keeps the picker title in step with the wheels as they scroll, by joining the
                // three formatted items with no separator.
                picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                    @Override
                    public void onLinkageSelected(Object province, Object city, Object county) {
                        picker.getTitleView().setText(String.format("%s%s%s",
                                picker.getFirstWheelView().formatItem(province),
                                picker.getSecondWheelView().formatItem(city),
                                picker.getThirdWheelView().formatItem(county)));
                    }
                });
                picker.show();
                break;
            case R.id.publish_tv:
                StatisticUtil.eventClick("click_publish");
                // Reports the time from the start timestamp to this tap as a JSON statistic. For
                // example, a start 95000 ms earlier gives {"time":95000}. A missing start extra
                // leaves it at 0, so the value is the raw current time.
                long publishEndTime = System.currentTimeMillis();
                long costTime = publishEndTime - mPublishStartTime;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("time", costTime);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StatisticUtil.eventWithJsonValue("create_ask_time", jsonObject.toString());
                // The ask is built only after needAddUserInfo calls actionNext. Until then nothing
                // is validated or sent.
                CommonUtil.needAddUserInfo(PublishAskNextActivity.this, new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                        publishGoodsAsk();
                    }
                });
                break;
            case R.id.buy_it_now_yes_ll:
                mChooseBuyItNowTag = true;
                setBuyItNowView();;
                break;
            case R.id.buy_it_now_no_ll:
                mChooseBuyItNowTag = false;
                setBuyItNowView();
                break;
            case R.id.fix_side_yes_ll:
                mSellerFixPrice = false;
                setFixSideView();
                break;
            case R.id.fix_side_no_ll:
                mSellerFixPrice = true;
                setFixSideView();
                break;
        }
    }

    /**
     * Stores the returned JSON array as a string under a per-type SharedPreferences key. A null
     * list or an error leaves the previous cache in place.
     */
    private void loadDicInfo(final String type) {
        RemoteTask.getDictDataList(this, type).subscribe(new CommonSubscriber<JsonArray>() {
            @Override
            public void onNext(JsonArray list) {
                if (list != null) {
                    if ("country".equals(type)) {
                        SharedPreferencesUtil.putString("dic_country_shp_135", list.toString());
                    } else if ("ramp".equals(type)) {
                        SharedPreferencesUtil.putString("dic_ramp_shp_135", list.toString());
                    } else if ("port".equals(type)) {
                        SharedPreferencesUtil.putString("dic_port_shp_135", list.toString());
                    }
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
     * Builds the request from the form and passes it on. Validation comes first, then
     * channel-specific fields, then shared timing, deposit, balance and pricing fields. Any early
     * return leaves the half-filled request object unused and the screen open.
     */
    private void publishGoodsAsk() {
        if (!isNextValid()) {
            return;
        }
        //添加数据
        mRequestPushGoodsData = new PushGoodsData();
        mRequestPushGoodsData.setAskDetailList(mGoodsDataList);

        // Only the international branch sends the term flag, the loading country, the port, the
        // EXW address and the preferred quote methods. The China branch sends the delivery city
        // and detail address instead.
        if (mChooseInternationalTag) {
            mRequestPushGoodsData.setHasTerm(!termTbdCb.isChecked());
            mRequestPushGoodsData.setDescriptions(multiDescEdt.getText().toString());
            mRequestPushGoodsData.setPrescriptionId(mSellerValidTime.getDictDataId());
            mRequestPushGoodsData.setMarket("intl");
            mRequestPushGoodsData.setLoadingCountryId(mSelectStartCountryData.getDictDataId());
            mRequestPushGoodsData.setOriginCountryId(mSelectOriginCountryData.getDictDataId());
            // A hidden port row or no chosen port sends the string "0" as the port id.
            if (fasPortRl.getVisibility() == View.VISIBLE && mSelectFasData != null) {
                mRequestPushGoodsData.setFasPortId(String.valueOf(mSelectFasData.getDictDataId()));
            } else {
                mRequestPushGoodsData.setFasPortId("0");
            }
            if (exwAddressRl.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(exwAddressEdit.getText())) {
                mRequestPushGoodsData.setExw(exwAddressEdit.getText().toString());
            } else {
                mRequestPushGoodsData.setExw("");
            }
            if (mGoodsDataList.size() > 1) {
                mRequestPushGoodsData.setAskName(goodsNameEdit.getText().toString());
            } else {
                // setOneTimeOfferInfo returns 0 on success. -1 means the price did not parse, -2
                // is above the quote type's max, -3 is below its min, -4 means a port is required
                // but missing, and -5 means an EXW address is required but empty.
                int validResult = setOneTimeOfferInfo();
                if (validResult == -1) {
                    Toast.makeText(this, R.string.toast_input_valid_number, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (validResult == -2) {
                    Toast.makeText(this, getString(R.string.toast_input_too_long, oneTimeOfferView.getQuoteTypeData().getMax()), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (validResult == -3) {
                    Toast.makeText(this, getString(R.string.toast_input_too_short, oneTimeOfferView.getQuoteTypeData().getMin()), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (validResult == -4) {
                    Toast.makeText(this, R.string.toast_choose_port, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (validResult == -5) {
                    Toast.makeText(this, R.string.toast_empty_exw, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            setRequestPreferredQuoteParam();
        } else {
            mRequestPushGoodsData.setDescriptions(multiDescEdt.getText().toString());
            mRequestPushGoodsData.setPrescriptionId(mSellerValidTime.getDictDataId());
            String market = "cn";
            mRequestPushGoodsData.setMarket(market);
            mRequestPushGoodsData.setOriginCountryId(mSelectOriginCountryData.getDictDataId());
            mRequestPushGoodsData.setDeliverCity(mCityOfChinaStr);
            mRequestPushGoodsData.setDeliverAddress(addressDetailEdit.getText().toString());
            if (mGoodsDataList.size() > 1) {
                mRequestPushGoodsData.setAskName(goodsNameEdit.getText().toString());
            } else {
                // The China branch reacts to codes -1 to -3. It has no port or EXW rows to report
                // on.
                int validResult = setOneTimeOfferInfo();
                if (validResult == -1) {
                    Toast.makeText(this, R.string.toast_input_valid_number, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (validResult == -2) {
                    Toast.makeText(this, getString(R.string.toast_input_too_long, oneTimeOfferView.getQuoteTypeData().getMax()), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (validResult == -3) {
                    Toast.makeText(this, getString(R.string.toast_input_too_short, oneTimeOfferView.getQuoteTypeData().getMin()), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // isNextValid has already checked that this parses as a double. The cast truncates, so
        // "12.9" sends 12.
        int shipmentDays = (int)Double.parseDouble(shipmentDaysEdit.getText().toString());
        mRequestPushGoodsData.setShipmentDays(shipmentDays);

        mRequestPushGoodsData.setOriginCertificateFlag(originCertificateTag);
        mRequestPushGoodsData.setCustomsRejectionFlag(responsibleRejectionTag);
        // See calculateCargoNumb. The container count is derived from the goods weights, not typed
        // by the user.
        mRequestPushGoodsData.setContainerNumber(calculateCargoNumb());

        if (showPricingPeriod) {
            // The description sent is the condition's key, not its display text. With no selection
            // it falls back to the "before arrival" default.
            PublishItemExtraData type = (mSelectPriceCutOffTimeCondition == null ? mDefaultPriceCutOffTimeCondition : mSelectPriceCutOffTimeCondition);
            String pricingPeriodDesc = type.getKeyInfo();
            mRequestPushGoodsData.setPricingPeriodDesc(pricingPeriodDesc);
            mRequestPushGoodsData.setPricingPeriodDays(priceCutOffTimeEdit.getText().toString());

        } else {
            mRequestPushGoodsData.setPricingPeriodDesc(null);
            mRequestPushGoodsData.setPricingPeriodDays(null);
        }

        // The ratio and payment time from the upper deposit rows are sent only when deposit is
        // switched on. Otherwise those fields go out as null with needDeposit 0.
        if(mHaveDepositTag) {
            if(!TextUtils.isEmpty(paymentRatioEdit.getText().toString())){
                mRequestPushGoodsData.setDepositRate(Float.valueOf(paymentRatioEdit.getText().toString()));
            } else {
                mRequestPushGoodsData.setDepositRate(null);
            }
            PublishItemExtraData type = (mSelectPaymentTimeCondition == null ? mDefaultPaymentTimeCondition : mSelectPaymentTimeCondition);
            String depositPaymentTimeDesc = type.getKeyInfo();
            mRequestPushGoodsData.setDepositPaymentTimeDesc(depositPaymentTimeDesc);
            mRequestPushGoodsData.setDepositPaymentTimeDays(paymentTimeEdit.getText().toString());
            mRequestPushGoodsData.setNeedDeposit(1);
        } else {
            mRequestPushGoodsData.setDepositRate(null);
            mRequestPushGoodsData.setDepositPaymentTimeDesc(null);
            mRequestPushGoodsData.setDepositPaymentTimeDays(null);
            mRequestPushGoodsData.setNeedDeposit(0);
        }

        // The deposit and balance section below is sent whatever mHaveDepositTag says. Each empty
        // field becomes null.
        Float depositRatio = null;
        if(!TextUtils.isEmpty(depositRatioEdit.getText())){
            depositRatio = Float.valueOf(depositRatioEdit.getText().toString());
        }
        mRequestPushGoodsData.setDeposit(depositRatio);
        Integer depositDay = null;
        if(!TextUtils.isEmpty(depositDayEdit.getText())){
            depositDay = Integer.valueOf(depositDayEdit.getText().toString());
        }
        mRequestPushGoodsData.setDepositDays(depositDay);
        String depositPaymentForm = null;
        if(mSelectDepositCondition != null){
            depositPaymentForm = mSelectDepositCondition.getKeyInfo();
        }
        mRequestPushGoodsData.setDepositPaymentForm(depositPaymentForm);
        Float balance = null;
        // Balance is derived from the deposit ratio when one is present, for example 30 gives 70.
        // The balance field is read only when the deposit field is empty.
        if(depositRatio != null){
            balance = 100 - depositRatio;
        }
        if(balance == null && !TextUtils.isEmpty(balancePercentEdit.getText().toString()) ){
            balance = Float.valueOf(balancePercentEdit.getText().toString());
        }
        mRequestPushGoodsData.setBalance(balance);
        Integer balanceDay = null;
        if(!TextUtils.isEmpty(balanceDayEdit.getText())){
            balanceDay = Integer.valueOf(balanceDayEdit.getText().toString());
        }
        mRequestPushGoodsData.setBalanceDays(balanceDay);
        String balanceForm = null;
        if(mSelectBalanceCondition != null){
            balanceForm = mSelectBalanceCondition.getKeyInfo();
        }
        mRequestPushGoodsData.setBalancePaymentForm(balanceForm);
        String balanceType = null;
        if(mSelectTermCondition != null){
            balanceType = mSelectTermCondition.getKeyInfo();
        }
        mRequestPushGoodsData.setBalancePaymentType(balanceType);

        if(mShowPreferSide) {
            String preferredPricing = mSellerFixPrice ? "Seller" : "Buyer";
            mRequestPushGoodsData.setPreferredPricing(preferredPricing);
        }else {
            mRequestPushGoodsData.setPreferredPricing("");
        }

        mRequestPushGoodsData.setMultiElementFlag(multiElementFlag);


        // Create and edit both post the same PublishAskEvent and close the screen. Edit mode first
        // stamps the existing ask id onto the request.
        if (mPublishMarketInfo == null) {
            EventBus.getDefault().post(
                    new PublishAskEvent(mGoodsDataList, mRequestPushGoodsData, mPublishMarketInfo, mChooseInternationalTag));
            finish();
        } else {
            mRequestPushGoodsData.setAskId(mPublishMarketInfo.getAskId() + "");
            int index = 0;
            for (PushGoodsData.AskDetailListBean goods : mGoodsDataList) {
                List<PushGoodsData.AskDetailListBean.AskGoodsBean> goodsList = goods.getAskGoods();
                for (PushGoodsData.AskDetailListBean.AskGoodsBean bean : goodsList) {
                    if (TextUtils.isEmpty(bean.getPicLocalPath())) {
                        index++;
                    }
                }
            }

            EventBus.getDefault().post(
                    new PublishAskEvent(mGoodsDataList, mRequestPushGoodsData, mPublishMarketInfo, mChooseInternationalTag));
            finish();
        }

    }

    /**
     * Checks in display order. The first failure shows its toast and returns false, so the user
     * sees one problem at a time.
     */
    private boolean isNextValid() {

        if (mGoodsDataList.size() > 1) {
            if (TextUtils.isEmpty(goodsNameEdit.getText())) {
                Toast.makeText(PublishAskNextActivity.this, R.string.multi_publish_dialog_title_empty_tip, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (mChooseInternationalTag) {
            if (mSelectStartCountryData == null) {
                Toast.makeText(PublishAskNextActivity.this, R.string.publish_start_country_empty_tip, Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mCityOfChinaStr)) {
                Toast.makeText(PublishAskNextActivity.this, R.string.publish_cn_city_empty_tip, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (mSelectOriginCountryData == null) {
            Toast.makeText(PublishAskNextActivity.this, R.string.publish_origin_country_empty_tip, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mSellerValidTime == null) {
            Toast.makeText(PublishAskNextActivity.this, R.string.choose_valid_time, Toast.LENGTH_SHORT).show();
            return false;
        }
        // An empty or all-blank entry asks for shipment days, and a value that fails
        // Double.parseDouble asks for a correct one. For example, "12.5" passes and "abc" fails.
        if (!TextUtils.isEmpty(shipmentDaysEdit.getText()) && !TextUtils.isEmpty(shipmentDaysEdit.getText().toString().trim())) {
            try {
                Double.parseDouble(shipmentDaysEdit.getText().toString());
            } catch (Exception e) {
                Toast.makeText(this, R.string.toast_shipment_day_correct, Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(this, R.string.publish_enter_shipment_day, Toast.LENGTH_SHORT).show();
            return false;
        }

        // International asks need at least one preferred quote method. mChoosePreferQuote is
        // normally prefilled by setDefaultPreferredQuoteMethod, so this fails only after the user
        // clears it.
        if (mChooseInternationalTag) {
            if (mChoosePreferQuote == null || mChoosePreferQuote.size() == 0) {
                Toast.makeText(this, R.string.publish_enter_preferred_quote_method, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }


    /**
     * Prefills location fields from the latest ask when there is one; otherwise start and origin
     * both take the profile country. It is called from initView and from each channel switch, so
     * switching channel resets these fields to the latest-ask values.
     */
    private void initCountryInfo() {

        if (latestCountryInfo != null && latestCountryInfo.getUserAskLatest() != null) {

            mSelectStartCountryData = latestCountryInfo.getUserAskLatest().getLoadingCountryDict();
            mSelectOriginCountryData = latestCountryInfo.getUserAskLatest().getOriginCountryDict();
            // The port is overwritten only when the latest ask has one, so a port chosen earlier
            // survives a channel switch.
            if (latestCountryInfo.getUserAskLatest().getFasPortDict() != null) {
                mSelectFasData = latestCountryInfo.getUserAskLatest().getFasPortDict();
            }

            mCityOfChinaStr = latestCountryInfo.getUserAskLatest().getDeliverCity();
            chinaAddressTv.setText(mCityOfChinaStr);
            addressDetailEdit.setText(latestCountryInfo.getUserAskLatest().getDeliverAddress());

            exwAddressEdit.setText(latestCountryInfo.getUserAskLatest().getExw());

            // Also restores valid time, shipment days, flags and payment terms from the same
            // latest ask.
            initLastFillInfo();
        } else {
            // Chained assignment: both fields end up referring to the same default country object,
            // which may be null.
            mSelectOriginCountryData = mSelectStartCountryData = mDefaultCountry;
        }

        if (mSelectStartCountryData != null) {
            startCountryTv.setText(mSelectStartCountryData.toString());
        }

        if (mSelectFasData != null) {
            fasPortTv.setText(mSelectFasData.toString());
        }

        if (mSelectOriginCountryData != null) {
            originCountryTv.setText(mSelectOriginCountryData.toString());
        }

    }

    /**
     * Serializes the current request with Gson and sends it as a create or an edit. On completion
     * it tells the app to switch to the matching ask tab, refreshes both lists, posts
     * PublishCloseEvent and closes the screen. Errors only dismiss the dialog before the base
     * subscriber handles them.
     */
    private void requestPublishApi(final boolean isEdit, final boolean needShow) {
        Gson gson = new Gson();
        String json = gson.toJson(mRequestPushGoodsData);
        Log.e("PublishAsk","json=="+json);
        if (needShow) {
            mCommonProgressDialog.show();
        }
        RemoteTask.publishAsk(this, json, isEdit).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onCompleted() {
                ChangeToAskTabEvent changeEvent = new ChangeToAskTabEvent();
                // The event carries a China flag, which is the inverse of mChooseInternationalTag.
                changeEvent.setChooseChinaMarket(mChooseInternationalTag ? false : true);
                EventBus.getDefault().post(changeEvent);
                EventBus.getDefault().post(new RefreshSellerList());
                EventBus.getDefault().post(new RefreshBuyerList());
                if (isEdit) {
                    EventBus.getDefault().post(new RefreshDetailByEdit());
                    Toast.makeText(PublishAskNextActivity.this, R.string.edit_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PublishAskNextActivity.this, R.string.ask_publish_success, Toast.LENGTH_SHORT).show();
                }
                EventBus.getDefault().post(new PublishCloseEvent());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
                super.onError(e);
            }

            @Override
            public void onNext(Object data) {
                mCommonProgressDialog.dismiss();
            }
        });
    }

    /**
     * Parses the stored user info JSON and keeps the profile country as the fallback for start and
     * origin country.
     */
    private void initDefault() {
        LoginRespData currentUser = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        mDefaultCountry = currentUser.getCountryDict();
    }

    /**
     * Sends the goods' non-zero sub-category and category ids and asks for their quote types.
     * Everything that needs the quote lists is applied inside the callbacks: channel choice,
     * preferred quote methods and edit data. The multiContainer argument decides whether the
     * single-goods offer UI is set up.
     */
    private void getQuoteList(final boolean multiContainer) {
        mCommonProgressDialog.show();
        QuoteTypeRequestParam param = new QuoteTypeRequestParam();
        List<Integer> subCategoryIds = new ArrayList<>();
        List<Integer> categoryIds = new ArrayList<>();
        for (PushGoodsData.AskDetailListBean bean : mGoodsDataList) {
            if (bean.getSubCategoryId() != 0) {
                subCategoryIds.add(bean.getSubCategoryId());
            }
            if (bean.getCategoryId() != 0) {
                categoryIds.add(bean.getCategoryId());
            }
        }
        param.setCategoryIds(subCategoryIds);
        param.setParentCategoryIds(categoryIds);
        RemoteTask.getQuoteByCategory(PublishAskNextActivity.this, GsonSingleton.getInstance().toJson(param)).subscribe(new CommonSubscriber<QuoteTypeByCategoryRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                buyItNowRl.setVisibility(View.GONE);
                oneTimeOfferView.setVisibility(View.GONE);
                addDefaultQuote();
                intChooseMarket();
                setOriginCertificateView();
                setResponsibleRejectionView();
                setDefaultPreferredQuoteMethod(0);
                setEditInfo();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(QuoteTypeByCategoryRespData data) {
                mCommonProgressDialog.dismiss();
                if (data != null && data.getRows() != null) {
                    QuotePriceTypeOptionData selectOneTime = null;
                    for (QuotePriceTypeOptionData typeData : data.getRows()) {
                        // If several rows have deduction 0, the last one wins and becomes the
                        // offer view's preselected type.
                        if (typeData.getDeduction() == 0) {
                            selectOneTime = typeData;
                        }
                        if ("cn".equals(typeData.getMarket())) {
                            mChinaQuoteTypeList.add(typeData);
                        } else if ("intl".equals(typeData.getMarket())) {
                            mIntlQuoteTypeList.add(typeData);
                        } else {
                            mChinaQuoteTypeList.add(typeData);
                            mIntlQuoteTypeList.add(typeData);
                        }
                    }

                    // Single goods get the buy-it-now row, drawn in its current off state, and the
                    // offer view receives both quote lists plus the first goods' element content.
                    // The callback then keeps mSelectIntlPayment and the port and EXW rows in step
                    // with the offer's payment choice.
                    if (!multiContainer) {
                        buyItNowRl.setVisibility(View.VISIBLE);
                        setBuyItNowView();
                        oneTimeOfferView.setVisibility(View.GONE);
                        oneTimeOfferView.setDataInfo(mChinaQuoteTypeList, mIntlQuoteTypeList, selectOneTime, mGoodsDataList.size(), mSupportFormula, mGoodsDataList.get(0).getElementContent());

                        oneTimeOfferView.setIntlPaymentTermCallback(new OneTimeOfferView.IntlPaymentTermCallback() {
                            @Override
                            public void onCallback(CommonPopData popData) {
                                mSelectIntlPayment = popData;
                                setFasExwView();
                            }
                        });
                    }
                    // Runs only after the quote lists are filled, because the channel views and
                    // setFixSideRlVisibility read mIntlQuoteTypeList.
                    intChooseMarket();

                    setOriginCertificateView();
                    setResponsibleRejectionView();
                    setDefaultPreferredQuoteMethod(1);

                    setEditInfo();

                    // When editing a single-goods ask, a stored fixed price is restored first.
                    // Failing that, a stored formula is restored. Either way buy-it-now is
                    // switched on.
                    if (!multiContainer) {
                        if (mPublishMarketInfo != null && !TextUtils.isEmpty(mPublishMarketInfo.getOneTimeQuotePriceTypeStr())
                                && !TextUtils.isEmpty(mPublishMarketInfo.getOneTimeQuotePriceStr())) {
                            oneTimeOfferView.setEditInfo(mPublishMarketInfo.getOneTimeQuotePriceTypeStr(), mPublishMarketInfo.getOneTimeQuotePriceStr(),
                                    mPublishMarketInfo.getExpectTermsDict(), false);
                            mChooseBuyItNowTag = true;
                            setBuyItNowView();
                        }else if(mPublishMarketInfo != null && !TextUtils.isEmpty(mPublishMarketInfo.getOneTimeQuotePriceTypeStr()) &&
                                !TextUtils.isEmpty(mPublishMarketInfo.getSellerPriceFormula())){
                            String editPrice = "";
                            // The formula text is restored only when formulas are supported and
                            // every non-empty element in the stored formula exists in the goods'
                            // element content. Otherwise the offer gets an empty price in formula
                            // mode.
                            if(mSupportFormula) {
                                LinkedHashMap<String, String> fromulaElement = mPublishMarketInfo.getEditElement();
                                removeEmptyValues(fromulaElement);
                                if (areAllKeysPresent(mGoodsDataList.get(0).getElementContent(), fromulaElement)) {
                                    editPrice = mPublishMarketInfo.getSellerPriceFormula();
                                }

                            }
                            oneTimeOfferView.setEditInfo(mPublishMarketInfo.getOneTimeQuotePriceTypeStr(), editPrice,
                                    mPublishMarketInfo.getExpectTermsDict(), true);
                            mChooseBuyItNowTag = true;
                            setBuyItNowView();
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the market permissions, with index 0 for international and index 1 for China. With
     * both, the channel switch is shown and the caller's market picks the side. With one, the
     * switch is hidden and that side is forced. With neither, no channel view is applied.
     */
    private void intChooseMarket() {
        List<Boolean> marketInfo = CommonUtil.getMarketInfoPermission();
        boolean intlPermission = marketInfo.get(0);
        boolean cnPermission = marketInfo.get(1);
        if (intlPermission && cnPermission) {
            publishChannelRl.setVisibility(View.VISIBLE);
            if (CommonUtil.isChinaMarket(mSelectMarket)) {
                setChinaChannelView();
            } else {
                setInternationalChannelView();
            }
        } else if (intlPermission) {
            publishChannelRl.setVisibility(View.GONE);
            setInternationalChannelView();
        } else if (cnPermission) {
            publishChannelRl.setVisibility(View.GONE);
            setChinaChannelView();
        }
    }

    /**
     * Copies the one-time offer into the request and the first goods entry and returns a status
     * code, see publishGoodsAsk. With no quote type selected, or with an empty input in the
     * non-formula path, it returns 0 and sets nothing.
     */
    private int setOneTimeOfferInfo() {
        if (oneTimeOfferView.getQuoteTypeData() != null) {
            // A formula skips the range, port and EXW checks. Its pay-type mapping covers types 1
            // to 5, and any other type sends 1111.
            if (oneTimeOfferView.getQuoteTypeData().isSupportFormula() && !TextUtils.isEmpty(oneTimeOfferView.getFormulaStr())) {
                mRequestPushGoodsData.setExpectType(oneTimeOfferView.getQuoteTypeData().getQuoteType());
                String finalPrice = oneTimeOfferView.getFormulaStr();
                int payStatus = oneTimeOfferView.getSelectPayType() == 1 ? 1113
                        : (oneTimeOfferView.getSelectPayType() == 2 ? 1112
                        : (oneTimeOfferView.getSelectPayType() == 3 ? 1201: (oneTimeOfferView.getSelectPayType() == 4 ? 1114 :
                        (oneTimeOfferView.getSelectPayType() == 5 ? 1115 : 1111))));
                mRequestPushGoodsData.setExpectTerms("" + payStatus);

                //单品一口价
                mGoodsDataList.get(0).setExpectPriceFormula(finalPrice);

            }else if (!TextUtils.isEmpty(oneTimeOfferView.getInputStr())) {
                try {
                    double priceNumb = Double.parseDouble(oneTimeOfferView.getInputStr());
                    // The range comes from the selected quote type. With the default FIXED range
                    // of 0 to 1000000, "1500000" returns -2 and "-5" returns -3.
                    if (priceNumb > oneTimeOfferView.getQuoteTypeData().getMax()) {
                        return -2;
                    }
                    if (priceNumb < oneTimeOfferView.getQuoteTypeData().getMin()) {
                        return -3;
                    }
                    // Pay types 2 and 4 map to 1112 and 1114, the same codes for which
                    // setFasExwView shows the port row, so a port must be chosen. Type 5 maps to
                    // 1115, which shows only the EXW row, so an address must be typed.
                    if (oneTimeOfferView.getSelectPayType() == 2 && mSelectFasData == null) {
                        return -4;
                    }
                    if (oneTimeOfferView.getSelectPayType() == 4 && mSelectFasData == null) {
                        return -4;
                    }
                    if (oneTimeOfferView.getSelectPayType() == 5 && TextUtils.isEmpty(exwAddressEdit.getText())) {
                        return -5;
                    }
                    mRequestPushGoodsData.setExpectType(oneTimeOfferView.getQuoteTypeData().getQuoteType());
                    String inputPrice = oneTimeOfferView.getInputStr();
                    int payStatus = oneTimeOfferView.getSelectPayType() == 1 ? 1113
                            : (oneTimeOfferView.getSelectPayType() == 2 ? 1112
                            : (oneTimeOfferView.getSelectPayType() == 3 ? 1201: (oneTimeOfferView.getSelectPayType() == 4 ? 1114 :
                            (oneTimeOfferView.getSelectPayType() == 5 ? 1115 : (oneTimeOfferView.getSelectPayType() == 6 ? 1202 : 1111)))));
                    mRequestPushGoodsData.setExpectTerms("" + payStatus);
                    // The price goes into the lbs field or the regular field depending on
                    // CommonUtil.needUseLbsWeightOrPrice for the current channel.
                    String type = mChooseInternationalTag ? "intl" : "cn";
                    if (CommonUtil.needUseLbsWeightOrPrice(type)) {
                        mGoodsDataList.get(0).setExpectPriceLbs(inputPrice);
                    } else {
                        mGoodsDataList.get(0).setExpectPrice(inputPrice);
                    }
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Term flag loaded from the latest ask or the edited ask. The checkbox shows its inverse, and
     * publish sends the inverse of the checkbox.
     */
    private boolean hasTerm = true;
    /**
     * Applies the edited ask on top of whatever the channel setup and latest-ask prefill wrote. It
     * does nothing for a new ask, and it runs from the quote callbacks so that the quote lists
     * already exist.
     */
    private void setEditInfo() {
        if (mPublishMarketInfo == null) {
            return;
        }

        hasTerm = mPublishMarketInfo.isHasTerm();
        termTbdCb.setChecked(!hasTerm);

        mSellerFixPrice = "Seller".equals(mPublishMarketInfo.getChoosePriceSide());

        publishTv.setText(R.string.save);

        // The channel setter runs first because it calls initCountryInfo, which would overwrite
        // city, address, port and countries. The edit values are written after it so that they
        // win.
        if (CommonUtil.isChinaMarket(mPublishMarketInfo.getMarket())) {
            setChinaChannelView();
            mCityOfChinaStr = mPublishMarketInfo.getCityOfChinaStr();
            chinaAddressTv.setText(mCityOfChinaStr);
            addressDetailEdit.setText(mPublishMarketInfo.getDetailLocationStr());
        } else {
            setInternationalChannelView();
            mSelectStartCountryData = mPublishMarketInfo.getStartCountryDic();
            if (mSelectStartCountryData != null) {
                startCountryTv.setText(mSelectStartCountryData.toString());
            }
            refreshShowFas();

            mSelectFasData = mPublishMarketInfo.getPortDic();
            if (mSelectFasData != null) {
                fasPortTv.setText(mSelectFasData.toString());
            }
            refreshFasPortTvColor();
            exwAddressEdit.setText(mPublishMarketInfo.getExw());
        }

        goodsNameEdit.setText(mPublishMarketInfo.getCargoName());
        multiDescEdt.setText(mPublishMarketInfo.getCargoDesc());

        mSelectOriginCountryData = mPublishMarketInfo.getOriginCountryDic();
        if (mSelectOriginCountryData != null) {
            originCountryTv.setText(mSelectOriginCountryData.toString());
        }
        mSellerValidTime = mPublishMarketInfo.getValidTime();
        if (mSellerValidTime != null) {
            validTimeTv.setText(mSellerValidTime.myTransToString(this));
        } else {
            validTimeTv.setText("");
        }
        shipmentDaysEdit.setText("" + mPublishMarketInfo.getShipmentDays());

        // Matches the stored method keys against mIntlQuoteTypeList, so it depends on the quote
        // reply having arrived.
        setPreferredQuoteMethodListByEdit();
        originCertificateTag = mPublishMarketInfo.isOriginCertificateFlag();
        setOriginCertificateView();
        responsibleRejectionTag = mPublishMarketInfo.isCustomsRejectionFlag();
        setResponsibleRejectionView();

        // Payment terms are restored only if the edited ask has at least one of them. Otherwise
        // the fields keep the latest-ask values or stay empty.
        if(havePaymentInfo(true)) {
            setPricingPeriodAndDeposit(PublishExtraDataUtil.getInstance().getTimeConditionByKey(mPublishMarketInfo.getPricingPeriodDesc()),
                    mPublishMarketInfo.getPricingPeriodDays(), mPublishMarketInfo.getDeposit(),
                    mPublishMarketInfo.getDepositDays(),
                    PublishExtraDataUtil.getInstance().getConditionByKey(mPublishMarketInfo.getDepositPaymentForm(), 0),
                    mPublishMarketInfo.getBalanceDays(),
                    PublishExtraDataUtil.getInstance().getConditionByKey(mPublishMarketInfo.getBalancePaymentForm(), 1),
                    PublishExtraDataUtil.getInstance().getConditionByKey(mPublishMarketInfo.getBalancePaymentType(), 2), mPublishMarketInfo.getBalance());
        }
    }

    /**
     * The counters are one-element arrays so that several upload callbacks can share and bump the
     * same counts. With size 3 and handleIndexSize 2, the third call brings the first counter to 3
     * and the second to 1. The fourth call brings them to 4 and 2 and sends the request.
     */
    private void bindImgFinish(int[] bindImgIndex, int size, int[] uploadGoodsIndexTag,
                               int handleIndexSize, boolean needShow, boolean isEdit) {
        // the second counter only advances once the first has reached its size
        if (++bindImgIndex[0] >= size && ++uploadGoodsIndexTag[0] >= handleIndexSize) {
            requestPublishApi(isEdit, needShow);
        }
    }

    /**
     * Results from SearchDictDataActivity, delivered on the main thread, with the message type
     * matching the value passed in onViewClicked. A new start country is also copied into origin
     * until the user has picked an origin explicitly. Type 3 with no dictionary clears the port.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmCommonDicEvent event) {
        if (event.getMessageType() == 1) {
            mSelectStartCountryData = event.getChooseDic();
            startCountryTv.setText(mSelectStartCountryData.toString());
            refreshShowFas();
            if (!mHaveChooseOriginCountry) {
                mSelectOriginCountryData = event.getChooseDic();
                originCountryTv.setText(mSelectOriginCountryData.toString());
            }
        } else if (event.getMessageType() == 2) {
            mHaveChooseOriginCountry = true;
            mSelectOriginCountryData = event.getChooseDic();
            originCountryTv.setText(mSelectOriginCountryData.toString());
        } else if (event.getMessageType() == 3) {
            if (event.getChooseDic() != null) {
                mSelectFasData = event.getChooseDic();
                fasPortTv.setText(event.getChooseDic().toString());
                refreshFasPortTvColor();
            } else {
                mSelectFasData = null;
                fasPortTv.setText("");
                refreshFasPortTvColor();
            }
        }
    }

    /**
     * Draws the yes and no options from originCertificateTag, with a green dot and text for the
     * active side and white for the other.
     */
    private void setOriginCertificateView() {
        if (originCertificateTag) {
            originCertificateYesDot.setImageResource(R.drawable.dot_green);
            originCertificateYesTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.app_base_green));
            originCertificateNoDot.setImageResource(R.drawable.dot_white);
            originCertificateNoTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.white));
        } else {
            originCertificateYesDot.setImageResource(R.drawable.dot_white);
            originCertificateYesTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.white));
            originCertificateNoDot.setImageResource(R.drawable.dot_green);
            originCertificateNoTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.app_base_green));
        }
    }

    /**
     * Same two-state drawing for the customs rejection row, driven by responsibleRejectionTag.
     */
    private void setResponsibleRejectionView() {
        if (responsibleRejectionTag) {
            responsibleRejectionYesDot.setImageResource(R.drawable.dot_green);
            responsibleRejectionYesTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.app_base_green));
            responsibleRejectionNoDot.setImageResource(R.drawable.dot_white);
            responsibleRejectionNoTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.white));
        } else {
            responsibleRejectionYesDot.setImageResource(R.drawable.dot_white);
            responsibleRejectionYesTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.white));
            responsibleRejectionNoDot.setImageResource(R.drawable.dot_green);
            responsibleRejectionNoTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.app_base_green));
        }
    }

    /**
     * Sums each goods entry's weight as an int, using weightLbs only when weight is empty.
     * Unparsable values count as 0. It then rounds weight/20 and lbs/44000 separately and adds
     * them, with a floor of 1. Example: weights 25 and 18 give 43, 43/20=2.15 rounds to 2, and an
     * extra entry with 50000 lbs rounds to 1, for 3. All-empty input gives 1.
     */
    private int calculateCargoNumb() {
        int weight = 0;
        int weightLbs = 0;
        for (PushGoodsData.AskDetailListBean bean : mGoodsDataList) {
            if (!TextUtils.isEmpty(bean.getWeight())) {
                int weightNumb = 0;
                try {
                    weightNumb = (int) Double.parseDouble(bean.getWeight());
                } catch (Exception e) {

                }
                weight = weight + weightNumb;
            } else if (!TextUtils.isEmpty(bean.getWeightLbs())) {
                int weightLbsNumb = 0;
                try {
                    weightLbsNumb = (int) Double.parseDouble(bean.getWeightLbs());
                } catch (Exception e) {
                }
                weightLbs = weightLbs + weightLbsNumb;
            }
        }
        int result = Math.round(weight * 1.0f / 20) + Math.round(weightLbs * 1.0f / 44000);
        result = result == 0 ? 1 : result;
        return result;
    }

    /**
     * Joins the chosen types' quoteType codes with commas, for example A and B give "A,B". The
     * on-screen label joins their display text with "、" instead.
     */
    private void setRequestPreferredQuoteParam() {
        String preferredQuoteMethod = "";
        for (int i = 0; i < mChoosePreferQuote.size(); i++) {
            if (i == 0) {
                preferredQuoteMethod += mChoosePreferQuote.get(i).getQuoteType();
            } else {
                preferredQuoteMethod += "," + mChoosePreferQuote.get(i).getQuoteType();
            }
        }
        mRequestPushGoodsData.setPreferredQuoteMethod(preferredQuoteMethod);
    }

    /**
     * Preselects preferred methods from the latest ask's stored keys, keeping for each key the
     * first international quote type with the same quoteType. Keys that match nothing are dropped.
     * If the keys resolve to an empty list, or there is no latest ask, it picks the first
     * international quote type. An empty international list leaves nothing chosen.
     */
    private void setDefaultPreferredQuoteMethod(int type) {
        mChoosePreferQuote.clear();
        if (latestCountryInfo != null && latestCountryInfo.getUserAskLatest() != null && !TextUtils.isEmpty(latestCountryInfo.getUserAskLatest().getPreferredQuoteMethod())) {
            List<PublishItemExtraData> preferList = PublishExtraDataUtil.getInstance().getPreferredQuoteMethodListByKey(latestCountryInfo.getUserAskLatest().getPreferredQuoteMethod());
            if (!CommonUtil.isListEmpty(preferList)) {
                for (PublishItemExtraData key : preferList) {
                    if (!CommonUtil.isListEmpty(mIntlQuoteTypeList)) {
                        for (QuotePriceTypeOptionData data : mIntlQuoteTypeList) {
                            if (data.getQuoteType().equals(key.getKeyInfo())) {
                                mChoosePreferQuote.add(data);
                                break;
                            }
                        }
                    }
                }
            }else {
                if (!CommonUtil.isListEmpty(mIntlQuoteTypeList)) {
                    mChoosePreferQuote.add(mIntlQuoteTypeList.get(0));
                }
            }
        }else {
            if (!CommonUtil.isListEmpty(mIntlQuoteTypeList)) {
                mChoosePreferQuote.add(mIntlQuoteTypeList.get(0));
            }
        }

        String preferredQuoteMethod = "";
        for (int i = 0; i < mChoosePreferQuote.size(); i++) {
            if (i == 0) {
                preferredQuoteMethod += mChoosePreferQuote.get(i).toString();
            } else {
                preferredQuoteMethod += "、" + mChoosePreferQuote.get(i).toString();
            }
        }
        preferredQuoteMethodTv.setText(preferredQuoteMethod);
        setShowPricingPeriodDeposit();
    }

    /**
     * Edit-mode version of the preselection, driven by the edited ask's keys and with the same
     * first-entry fallback. It needs mPublishMarketInfo to be non-null.
     */
    private void setPreferredQuoteMethodListByEdit() {
        mChoosePreferQuote.clear();
        List<PublishItemExtraData> preferList = PublishExtraDataUtil.getInstance().
                getPreferredQuoteMethodListByKey(mPublishMarketInfo.getPreferredQuoteMethod());
        if (!CommonUtil.isListEmpty(preferList)) {
            for (PublishItemExtraData key : preferList) {
                if (!CommonUtil.isListEmpty(mIntlQuoteTypeList)) {
                    for (QuotePriceTypeOptionData data : mIntlQuoteTypeList) {
                        if (data.getQuoteType().equals(key.getKeyInfo())) {
                            mChoosePreferQuote.add(data);
                            break;
                        }
                    }
                }
            }
        }else {
            if (!CommonUtil.isListEmpty(mIntlQuoteTypeList)) {
                mChoosePreferQuote.add(mIntlQuoteTypeList.get(0));
            }
        }
        String preferredQuoteMethod = "";
        for (int i = 0; i < mChoosePreferQuote.size(); i++) {
            if (i == 0) {
                preferredQuoteMethod += mChoosePreferQuote.get(i).toString();
            } else {
                preferredQuoteMethod += "、" + mChoosePreferQuote.get(i).toString();
            }
        }
        preferredQuoteMethodTv.setText(preferredQuoteMethod);

        setShowPricingPeriodDeposit();
    }

    /**
     * Restores valid time, shipment days, certificate and rejection flags, price side, term flag
     * and payment terms from the latest ask. A stored shipment value of 0 becomes "45". Payment
     * terms are applied only when havePaymentInfo(false) finds at least one of them.
     */
    private void initLastFillInfo() {

        if (latestCountryInfo != null && latestCountryInfo.getUserAskLatest() != null) {

            SellerValidTime dic = latestCountryInfo.getUserAskLatest().getPrescriptionDict();
            if (dic != null) {
                mSellerValidTime = dic;
                validTimeTv.setText(mSellerValidTime.myTransToString(this));
            }

            if (latestCountryInfo.getUserAskLatest().getShipmentDays() != 0) {
                shipmentDaysEdit.setText("" + latestCountryInfo.getUserAskLatest().getShipmentDays());
            } else {
                shipmentDaysEdit.setText("45");
            }

            originCertificateTag = latestCountryInfo.getUserAskLatest().isOriginCertificateFlag();
            setOriginCertificateView();

            responsibleRejectionTag = latestCountryInfo.getUserAskLatest().isCustomsRejectionFlag();
            setResponsibleRejectionView();

            mSellerFixPrice = "Seller".equals(latestCountryInfo.getUserAskLatest().getPreferredPricing());
            hasTerm = latestCountryInfo.getUserAskLatest().isHasTerm();
            termTbdCb.setChecked(!hasTerm);

            if(havePaymentInfo(false)){
                setPricingPeriodAndDeposit(PublishExtraDataUtil.getInstance().getTimeConditionByKey(
                        latestCountryInfo.getUserAskLatest().getPricingPeriodDesc()),
                        latestCountryInfo.getUserAskLatest().getPricingPeriodDays(),
                        latestCountryInfo.getUserAskLatest().getDeposit(),
                        latestCountryInfo.getUserAskLatest().getDepositDays(),
                        PublishExtraDataUtil.getInstance().getConditionByKey(latestCountryInfo.getUserAskLatest().getDepositPaymentForm(), 0),
                        latestCountryInfo.getUserAskLatest().getBalanceDays(),
                        PublishExtraDataUtil.getInstance().getConditionByKey(latestCountryInfo.getUserAskLatest().getBalancePaymentForm(), 1),
                        PublishExtraDataUtil.getInstance().getConditionByKey(latestCountryInfo.getUserAskLatest().getBalancePaymentType(), 2),
                        latestCountryInfo.getUserAskLatest().getBalance());
            }
        }
    }

    /**
     * Draws the buy-it-now choice and shows or hides the offer view. It then re-runs
     * setFasExwView, because port and EXW visibility depend on this flag.
     */
    private void setBuyItNowView() {
        if (mChooseBuyItNowTag) {
            buyItNowYesDot.setImageResource(R.drawable.dot_green);
            buyItNowYesTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.app_base_green));
            buyItNowNoDot.setImageResource(R.drawable.dot_white);
            buyItNowNoTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.white));

            oneTimeOfferView.setVisibility(View.VISIBLE);
        } else {
            buyItNowYesDot.setImageResource(R.drawable.dot_white);
            buyItNowYesTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.white));
            buyItNowNoDot.setImageResource(R.drawable.dot_green);
            buyItNowNoTv.setTextColor(ContextCompat.getColor(PublishAskNextActivity.this, R.color.app_base_green));

            oneTimeOfferView.setVisibility(View.GONE);
        }
        setFasExwView();
    }

    /**
     * Scans the international quote types, skipping any whose type contains "FIXED". It reports
     * whether some type contains "LME" or "CMX". Index 0 holds the CMX result and index 1 the LME
     * result.
     */
    private boolean[] getSupportQuoteMode() {
        boolean lme = false;
        boolean cmx = false;
        for (int i = 0; i < mIntlQuoteTypeList.size(); i++) {
            if(mIntlQuoteTypeList.get(i).getQuoteType().contains("FIXED") ){
                continue;
            }
            if (mIntlQuoteTypeList.get(i).getQuoteType().contains("LME")) {
                lme = true;
            } else if (mIntlQuoteTypeList.get(i).getQuoteType().contains("CMX")) {
                cmx = true;
            }
        }
        return new boolean[]{cmx, lme};
    }

    /**
     * Hides the day input and squares off the label background when the cut-off key is "on
     * arrival", and does the same for the payment time row. The deposit rows are shown only while
     * mHaveDepositTag is true.
     */
    private void setDepositChooseView(){
        if(mSelectPriceCutOffTimeCondition != null && mSelectPriceCutOffTimeCondition.getKeyInfo().equals("on arrival")) {
            priceCutOffTimeTv.setBackgroundResource(R.drawable.bg_gray_5r);
            priceCutOffTimeEdit.setVisibility(View.GONE);
            priceCutOffTimeDayTv.setVisibility(View.GONE);
        }else{
            priceCutOffTimeTv.setBackgroundResource(R.drawable.bg_gray_half_left);
            priceCutOffTimeEdit.setVisibility(View.VISIBLE);
            priceCutOffTimeDayTv.setVisibility(View.VISIBLE);
        }
        if(mHaveDepositTag){
            depositStateYesDot.setImageResource(R.drawable.dot_green);
            depositStateYesTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_green));
            depositStateNoDot.setImageResource(R.drawable.dot_white);
            depositStateNoTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            paymentRatioLl.setVisibility(View.VISIBLE);
            paymentTimeLl.setVisibility(View.VISIBLE);
            if(mSelectPaymentTimeCondition != null && mSelectPaymentTimeCondition.getKeyInfo().equals("on arrival")){
                paymentTimeTv.setBackgroundResource(R.drawable.bg_gray_5r);
                paymentTimeEdit.setVisibility(View.GONE);
                paymentTimeDayTv.setVisibility(View.GONE);
            }else{
                paymentTimeTv.setBackgroundResource(R.drawable.bg_gray_half_left);
                paymentTimeEdit.setVisibility(View.VISIBLE);
                paymentTimeDayTv.setVisibility(View.VISIBLE);
            }
        }else{
            depositStateYesDot.setImageResource(R.drawable.dot_white);
            depositStateYesTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            depositStateNoDot.setImageResource(R.drawable.dot_green);
            depositStateNoTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_green));
            paymentRatioLl.setVisibility(View.GONE);
            paymentTimeLl.setVisibility(View.GONE);
        }
    }

    /**
     * Writes a full set of pricing and payment values into the form and marks them as initialized,
     * so onCreate will not apply its defaults over them. A null cut-off condition falls back to
     * the default. Other null arguments clear their fields.
     */
    private void setPricingPeriodAndDeposit(PublishItemExtraData priceCutOffTimeCondition, String priceCutOffTimeDay, Float depositRatio, Integer depositDay,
                                            PublishItemExtraData depositCondition, Integer balanceDay, PublishItemExtraData balanceCondition, PublishItemExtraData termCondition, Float balanceBidRate){
        haveInitPriceCutOffAndDeposit = true;
        if (priceCutOffTimeCondition == null) {
            priceCutOffTimeCondition = mDefaultPriceCutOffTimeCondition;
        }

            mSelectPriceCutOffTimeCondition = priceCutOffTimeCondition;
            priceCutOffTimeTv.setText(priceCutOffTimeCondition.toString());

            if(priceCutOffTimeDay != null){
                priceCutOffTimeEdit.setText(""+priceCutOffTimeDay);
            }else{
                priceCutOffTimeEdit.setText(null);
            }
            // Writing the ratio fires mWatcherDeposit, which fills the balance field. For example,
            // 20F becomes "20.0", and the balance becomes 100 minus 20.0, "80.0". That is why
            // balanceBidRate is used only to clear the balance when both values are null.
            depositRatioEdit.setText(depositRatio != null ? ""+ depositRatio : "");

            if(balanceBidRate == null && depositRatio == null){
                balancePercentEdit.setText("");
            }
            depositDayEdit.setText(depositDay != null ? ""+ depositDay : "");
            mSelectDepositCondition = depositCondition;

            String conditionInfo = "";
            if(depositCondition != null){
                conditionInfo = depositCondition.toString();
            }
            depositConditionTv.setText(conditionInfo);

            balanceDayEdit.setText(balanceDay != null ? ""+ balanceDay : "");
            mSelectBalanceCondition = balanceCondition;
            String balanceInfo = "";
            if(balanceCondition != null){
                balanceInfo = balanceCondition.toString();
            }
            balanceConditionTv.setText(balanceInfo);

            mSelectTermCondition = termCondition;
            String termInfo = "";
            if(termCondition != null){
                termInfo = termCondition.toString();
            }
            termConditionTv.setText(termInfo);

        setDepositChooseView();
    }

    /**
     * Shows the pricing-period block unless CommonUtil.onlyFixQuoteMethod reports that only fixed
     * methods are chosen. The flag it stores also decides whether publish sends pricing period
     * fields.
     */
    private void setShowPricingPeriodDeposit() {

        setFixSideRlVisibility();

        showPricingPeriod = false;
        boolean onlyChooseFix = CommonUtil.onlyFixQuoteMethod(mChoosePreferQuote);
        Log.e("onlyChooseFix", "-----" + onlyChooseFix);
        if (!onlyChooseFix) {
            showPricingPeriod = true;
        }

        if (showPricingPeriod) {
            pricingPeriodInfoLl.setVisibility(View.VISIBLE);
        } else {
            pricingPeriodInfoLl.setVisibility(View.GONE);
        }
    }

    /**
     * When any of the three timing or ratio inputs gains focus, the scroll view moves to y 600.
     */
    private void setPricingTimeDepositRatioEdit() {
        priceCutOffTimeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                if (gainFocus) {
                    scrollView.smoothScrollTo(0, 600);
                }
            }
        });

        paymentRatioEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                if (gainFocus) {
                    scrollView.smoothScrollTo(0, 600);
                }
            }
        });

        paymentTimeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                if (gainFocus) {
                    scrollView.smoothScrollTo(0, 600);
                }
            }
        });
    }

    /**
     * True if any pricing, deposit or balance field is present. editInfo chooses between the
     * edited ask and the latest ask. The latest-ask branch assumes latestCountryInfo and its
     * latest ask are non-null, which its caller has checked.
     */
    private boolean havePaymentInfo(boolean editInfo){

        if(editInfo) {
            return !TextUtils.isEmpty(mPublishMarketInfo.getPricingPeriodDesc())
                    || !TextUtils.isEmpty(mPublishMarketInfo.getPricingPeriodDays())
                    || mPublishMarketInfo.getDeposit() != null
                    || mPublishMarketInfo.getDepositDays() != null
                    || !TextUtils.isEmpty(mPublishMarketInfo.getDepositPaymentForm())
                    || !TextUtils.isEmpty(mPublishMarketInfo.getBalancePaymentForm())
                    || mPublishMarketInfo.getBalanceDays() != null
                    || !TextUtils.isEmpty(mPublishMarketInfo.getBalancePaymentType());
        }else{
            return !TextUtils.isEmpty(latestCountryInfo.getUserAskLatest().getPricingPeriodDesc())
                    || !TextUtils.isEmpty(latestCountryInfo.getUserAskLatest().getPricingPeriodDays())
                    || latestCountryInfo.getUserAskLatest().getDeposit() != null
                    || latestCountryInfo.getUserAskLatest().getDepositDays() != null
                    || !TextUtils.isEmpty(latestCountryInfo.getUserAskLatest().getDepositPaymentForm())
                    || !TextUtils.isEmpty(latestCountryInfo.getUserAskLatest().getBalancePaymentForm())
                    || latestCountryInfo.getUserAskLatest().getBalanceDays() != null
                    || !TextUtils.isEmpty(latestCountryInfo.getUserAskLatest().getBalancePaymentType());
        }

    }

    /**
     * Links the deposit and balance percentage fields so that their sum stays at 100. Each watcher
     * detaches the other before writing and reattaches it afterwards. Without that, each write
     * would fire the opposite watcher and bounce back indefinitely.
     */
    private void setSyncBalanceRate(){
        mWatcherDeposit = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                balancePercentEdit.removeTextChangedListener(mWatcherBalance);
                // An empty deposit sets the balance to "100". A value over 100 empties the deposit
                // field, which re-enters this watcher with empty text and so also sets "100". Text
                // that fails to parse leaves the balance unchanged.
                if (TextUtils.isEmpty(editable.toString())) {
                    balancePercentEdit.setText("100");
                } else {
                    try {
                        if (Float.parseFloat(editable.toString()) > 100) {
                            depositRatioEdit.setText("");
                        } else {
                            // BigDecimal keeps the subtraction exact: "12.5" gives "87.5" without
                            // binary float noise.
                            BigDecimal deposit = new BigDecimal(editable.toString());
                            BigDecimal balanceRat = new BigDecimal(100).subtract(deposit);
                            balancePercentEdit.setText(balanceRat.toString());
                        }

                    } catch (Exception e) {

                    }
                }
                balancePercentEdit.addTextChangedListener(mWatcherBalance);
            }
        };

        mWatcherBalance = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                depositRatioEdit.removeTextChangedListener(mWatcherDeposit);
                // An empty balance clears the deposit, and a balance over 100 empties its own
                // field. Otherwise the deposit becomes 100 minus the balance, so "65" gives "35".
                if (TextUtils.isEmpty(editable.toString())) {
                    depositRatioEdit.setText("");
                } else {
                    try {
                        if (Float.parseFloat(editable.toString()) > 100) {
                            balancePercentEdit.setText("");
                        } else {
                            BigDecimal balanceRat = new BigDecimal(editable.toString());
                            BigDecimal deposit = new BigDecimal(100).subtract(balanceRat);
                            depositRatioEdit.setText(deposit.toString());
                        }
                    } catch (Exception e) {

                    }
                }
                depositRatioEdit.addTextChangedListener(mWatcherDeposit);
            }
        };

        depositRatioEdit.addTextChangedListener(mWatcherDeposit);
        balancePercentEdit.addTextChangedListener(mWatcherBalance);
    }

    /**
     * True only for two or more goods that all share the first entry's category id. A null list or
     * a single entry gives false.
     */
    private boolean isAllSameCategory(){
        if(mGoodsDataList != null && mGoodsDataList.size() > 1){
            int category = mGoodsDataList.get(0).getCategoryId();
            for (PushGoodsData.AskDetailListBean askDetail : mGoodsDataList){
                if(askDetail.getCategoryId() != category){
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The "yes" option is drawn as active when mSellerFixPrice is false, which matches the click
     * handler where fix_side_yes stores false.
     */
    private void setFixSideView(){
        if(!mSellerFixPrice){
            fixSideYesDot.setImageResource(R.drawable.dot_green);
            fixSideYesTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_green));
            fixSideNoDot.setImageResource(R.drawable.dot_white);
            fixSideNoTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        }else{
            fixSideYesDot.setImageResource(R.drawable.dot_white);
            fixSideYesTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            fixSideNoDot.setImageResource(R.drawable.dot_green);
            fixSideNoTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_green));
        }
    }

    /**
     * The price-side row appears only on the international channel, when there are more than two
     * international quote types and not only fixed methods are chosen. mShowPreferSide records the
     * result for publishGoodsAsk.
     */
    private void setFixSideRlVisibility(){
        boolean onlyChooseFix = CommonUtil.onlyFixQuoteMethod(mChoosePreferQuote);
        Log.e("PublishAsk", "onlyChooseFix==" + onlyChooseFix);
        if(mChooseInternationalTag && !CommonUtil.isListEmpty(mIntlQuoteTypeList) &&
                mIntlQuoteTypeList.size() > 2 && !onlyChooseFix){
            mShowPreferSide = true;
            preferredFixSideRl.setVisibility(View.VISIBLE);
            setFixSideView();
        }else{
            mShowPreferSide = false;
            preferredFixSideRl.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the option list from a copy of the international quote types. It drops every entry
     * whose parent type equals its own type, except FIXED, and marks as preselected the options
     * whose id matches a current choice. The list is stored in mPreferQuoteOptionList before the
     * dialog opens, so that the callback's indices resolve against it.
     */
    private void choosePreferredQuoteMethod(Context context, final PublishGoodsExtraDataCallback callback) {
        List<QuotePriceTypeOptionData> list = new ArrayList<>();
        list.addAll(mIntlQuoteTypeList);
        Iterator<QuotePriceTypeOptionData> iterator = list.iterator();
        while (iterator.hasNext()) {
            QuotePriceTypeOptionData quote = iterator.next();
            if (quote.getParentQuoteType().equals(quote.getQuoteType())) {
                if (!"FIXED".equals(quote.getQuoteType())) {
                    iterator.remove();
                }
            }
        }

        mPreferQuoteOptionList = list;
        List<Integer> selectList = new ArrayList<>();
        if (mChoosePreferQuote != null) {
            for (int i = 0; i < list.size(); i++) {
                for (QuotePriceTypeOptionData quoteData : mChoosePreferQuote) {
                    if (list.get(i).getId() == quoteData.getId()) {
                        selectList.add(i);
                        break;
                    }
                }
            }
        }
        CommonUtil.commonChooseInfo(context, list, 0, context.getString(R.string.please_choose),
                null, false, callback, selectList);
    }

    /**
     * Passes a formula confirmed elsewhere straight to the one-time offer view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmFormula confirmFormula) {
        oneTimeOfferView.setFormula(confirmFormula.getConfirmFormula());
    }

    /**
     * Fallback used when the quote request fails: one FIXED quote type per market, with range 0 to
     * 1000000. The China one has id 1 and the international one id 6, so that id-based
     * preselection can tell them apart.
     */
    private void addDefaultQuote() {
        QuotePriceTypeOptionData chinaData = new QuotePriceTypeOptionData();
        chinaData.setId(1);
        chinaData.setQuoteType("FIXED");
        chinaData.setQuoteTypeEn("FIXED");
        chinaData.setQuoteTypeZh("固定价");
        chinaData.setParentQuoteType("FIXED");
        chinaData.setMin(0);
        chinaData.setMax(1000000);
        chinaData.setMarket("cn");

        mChinaQuoteTypeList.add(chinaData);

        QuotePriceTypeOptionData internationalData = new QuotePriceTypeOptionData();
        internationalData.setId(6);
        internationalData.setQuoteType("FIXED");
        internationalData.setQuoteTypeEn("FIXED");
        internationalData.setQuoteTypeZh("固定价");
        internationalData.setParentQuoteType("FIXED");
        internationalData.setMin(0);
        internationalData.setMax(1000000);
        internationalData.setMarket("intl");
        mIntlQuoteTypeList.add(internationalData);
    }

    /**
     * Checking the TBD box hides the term details, and tapping the term label toggles the box,
     * which runs the same listener.
     */
    private void setTbdView(){
        termTbdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    termInnerContentLl.setVisibility(View.GONE);
                }else {
                    termInnerContentLl.setVisibility(View.VISIBLE);
                }
            }
        });
        termTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (termTbdCb.isChecked()){
                    termTbdCb.setChecked(false);
                }else {
                    termTbdCb.setChecked(true);
                }
            }
        });
    }

    /**
     * Removes keys whose value is null or empty, in place. It uses the key-set iterator's remove
     * so that deleting during the loop does not throw ConcurrentModificationException. A null map
     * is ignored.
     */
    public static void removeEmptyValues(LinkedHashMap<String, String> map) {
        if (map == null) return;

        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (map.get(key) == null || map.get(key).isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * True when every key of mapB with a non-empty value also exists in mapA, whatever its value
     * there. Example: A={x,y} and B={x:"1", z:""} gives true, while B={z:"2"} gives false. Either
     * map being null gives false.
     */
    public static boolean areAllKeysPresent(LinkedHashMap<String, String> mapA, LinkedHashMap<String, String> mapB) {
        if (mapA == null || mapB == null) {
            return false;
        }

        for (Map.Entry<String, String> entry : mapB.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            if (TextUtils.isEmpty(val)) {
                continue;
            }
            if (!mapA.containsKey(key)) {
                return false;
            }
        }

        return true;
    }

    /**
     * On the international channel with buy-it-now on and a payment chosen: 1112 and 1114 show
     * only the port row, 1115 shows only the EXW row, and any other value shows both. Otherwise
     * the international channel shows both rows, and the China channel hides both.
     */
    private void setFasExwView() {
        if (mChooseInternationalTag) {
            if (mSelectIntlPayment != null && mChooseBuyItNowTag) {
                if (mSelectIntlPayment.getValue() == 1112 || mSelectIntlPayment.getValue() == 1114) {
                    //FAS
                    fasPortRl.setVisibility(View.VISIBLE);
                    exwAddressRl.setVisibility(View.GONE);
                } else if (mSelectIntlPayment.getValue() == 1115) {
                    fasPortRl.setVisibility(View.GONE);
                    exwAddressRl.setVisibility(View.VISIBLE);
                } else {
                    fasPortRl.setVisibility(View.VISIBLE);
                    exwAddressRl.setVisibility(View.VISIBLE);
                }
            } else {
                fasPortRl.setVisibility(View.VISIBLE);
                exwAddressRl.setVisibility(View.VISIBLE);
            }
        } else {
            fasPortRl.setVisibility(View.GONE);
            exwAddressRl.setVisibility(View.GONE);
        }
    }

    private void refreshShowFas() {
    }
}
