/*
 * Shows a seller one of their own asks: its header fields, a countdown, the goods it contains, and
 * every buyer quote on it, plus the one bottom action the ask's state allows. onCreate binds the
 * views, creates the progress dialog and calls loadData. loadData fetches the detail by ask id,
 * and its onNext writes the shared fields mAllState, mIsExpired, mSingleGoodsTag,
 * mChooseBuyerQuotePrice, mIsChooseTradeUser and mTradeUid before rebuilding both RecyclerView
 * adapters. It then calls setBottomViewAndTopDelete and setTopPositionPriceView, which read those
 * fields. A main-thread Handler ticks the countdown once a second, and the @Subscribe handlers
 * reload the screen or forward data when EventBus events arrive.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.AskPriceListAdapter;
import com.renbero.adapter.ElementEditAdapter;
import com.renbero.adapter.SellerDetailGoodsInfoAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AskCoverFileDTO;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.DickerRequestParam;
import com.renbero.bean.FixPriceRespData;
import com.renbero.bean.FutureInfoRespData;
import com.renbero.bean.PriceVoBean;
import com.renbero.bean.PublishData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.PublishMarketInfo;
import com.renbero.bean.QuestionListRespData;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.bean.SellerAskDetailRespData;
import com.renbero.bean.ShipInfoRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.CommonProgressAniDialog;
import com.renbero.dialog.SellerCancelDialog;
import com.renbero.dialog.SellerConfirmPriceDialog;
import com.renbero.dialog.ShareDialog;
import com.renbero.event.CancelQuoteEvent;
import com.renbero.event.ConfirmFormula;
import com.renbero.event.CounterQuoteDialogFinish;
import com.renbero.event.MessageRefreshEvent;
import com.renbero.event.PublishAskEvent;
import com.renbero.event.RefreshAskDetailEvent;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshDetailByEdit;
import com.renbero.event.RefreshFutureByDialog;
import com.renbero.event.RefreshQuestionListEvent;
import com.renbero.event.RefreshSellerList;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.JIyuUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.SingleClickUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.CustomerServerNoticeView;
import com.renbero.view.DetailQuestionView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Seller-side detail screen for one ask. Start it through newInstance, which puts the ask id under
 * EXTRA_ASK_ID.
 */
public class MultAskDetailSellerActivity extends BaseActivity {
    /**
     * Intent extra key for the ask id, stored as a long; initIntentData falls back to 0 when the
     * extra is absent.
     */
    public static final String EXTRA_ASK_ID = "ask_id";

    /**
     * ButterKnife.bind in onCreate injects the views below, so they stay null until then; initView
     * and every later method rely on bind having run first.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multi_ask_date_tv)
    TextView multiAskDateTv;
    @BindView(R.id.left_time_tv)
    TextView leftTimeTv;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.cs_chat_img)
    CustomerServerNoticeView csChatImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.detail_help_img)
    ImageView detailHelpImg;
    @BindView(R.id.long_view_content)
    FrameLayout longViewContent;
    @BindView(R.id.ask_name_rl)
    RelativeLayout askNameRl;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.view_numb_tv)
    TextView viewNumbTv;
    @BindView(R.id.view_ll)
    LinearLayout viewLl;
    @BindView(R.id.one_time_offer_tv)
    TextView oneTimeOfferTv;
    @BindView(R.id.one_time_offer_rl)
    RelativeLayout oneTimeOfferRl;
    @BindView(R.id.offer_numb_tv)
    TextView offerNumbTv;
    @BindView(R.id.offer_ll)
    LinearLayout offerLl;
    @BindView(R.id.top_or_accept_tv)
    TextView topOrAcceptTv;
    @BindView(R.id.fix_price_country_tv)
    TextView fixPriceCountryTv;
    @BindView(R.id.fix_price_tv)
    TextView fixPriceTv;
    @BindView(R.id.fix_price_state_icon)
    ImageView fixPriceStateIcon;
    @BindView(R.id.fix_price_ll)
    LinearLayout fixPriceLl;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.total_price_ll)
    LinearLayout totalPriceLl;
    @BindView(R.id.valid_time_rl)
    RelativeLayout validTimeRl;
    @BindView(R.id.start_country_fix_tv)
    TextView startCountryFixTv;
    @BindView(R.id.start_country_tv)
    TextView startCountryTv;
    @BindView(R.id.intl_table_term_des_tv)
    TextView intlTableTermDesTv;
    @BindView(R.id.origin_certificate_tv)
    TextView originCertificateTv;
    @BindView(R.id.origin_certificate_rl)
    RelativeLayout originCertificateRl;
    @BindView(R.id.responsible_rejection_tv)
    TextView responsibleRejectionTv;
    @BindView(R.id.responsible_rejection_rl)
    RelativeLayout responsibleRejectionRl;
    @BindView(R.id.preferred_quote_method_tv)
    TextView preferredQuoteMethodTv;
    @BindView(R.id.preferred_quote_method_rl)
    RelativeLayout preferredQuoteMethodRl;
    @BindView(R.id.valid_time_tv)
    TextView validTimeTv;
    @BindView(R.id.ask_name_tv)
    TextView askNameTv;
    @BindView(R.id.origin_country_tv)
    TextView originCountryTv;
    @BindView(R.id.total_weight_tv)
    TextView totalWeightTv;
    @BindView(R.id.shipment_days_tv)
    TextView shipmentDaysTv;
    @BindView(R.id.shipment_days_rl)
    RelativeLayout shipmentDaysRl;
    /**
     * Shown read-only: setView clears its focusable and enabled flags. manageEdit reads its text
     * back as the cargo description.
     */
    @BindView(R.id.multi_desc_edt)
    EditText multiDescEdt;
    @BindView(R.id.info_content_recycler_view)
    RecyclerView infoContentRecyclerView;
    @BindView(R.id.all_price_info_top_rl)
    RelativeLayout allPriceInfoTopRl;
    @BindView(R.id.all_price_recycler_view)
    RecyclerView allPriceRecyclerView;
    @BindView(R.id.price_info_rl)
    LinearLayout priceInfoRl;
    @BindView(R.id.bottom_content_ll)
    LinearLayout bottomContentLl;
    @BindView(R.id.tb_left_tv)
    TextView tbLeftTv;
    /**
     * tbLeftTv and tbRightTv head the quote table; which one carries the price label depends on
     * the market (see loadData and setTopPositionPriceView).
     */
    @BindView(R.id.tb_right_tv)
    TextView tbRightTv;
    /**
     * The single bottom action button. setBottomViewAndTopDelete reassigns its text, colours and
     * click listener on every load and on every quote selection, and the later branches there
     * overwrite the earlier ones.
     */
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.detail_question_view)
    DetailQuestionView detailQuestionView;
    @BindView(R.id.start_fix_price_tv)
    TextView startFixPriceTv;
    @BindView(R.id.choose_side_tv)
    TextView chooseSideTv;
    @BindView(R.id.choose_side_rl)
    RelativeLayout chooseSideRl;
    @BindView(R.id.cut_off_time_tv)
    TextView cutOffTimeTv;
    @BindView(R.id.cut_off_time_rl)
    RelativeLayout cutOffTimeRl;
    @BindView(R.id.deposit_tv)
    TextView depositTv;
    @BindView(R.id.pay_term_rl)
    RelativeLayout payTermRl;
    @BindView(R.id.ship_info_tv)
    TextView shipInfoTv;

    /**
     * Posts timeRunnable on the main thread once a second; onDestroy removes the pending callback,
     * and startTimer removes it before each restart.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Market code taken from the detail response. CommonUtil uses it to choose China or
     * international labels and LBS or MT units; it is empty until the first successful load.
     */
    private String mMarket = "";
    private SellerDetailGoodsInfoAdapter mSellerDetailGoodsInfoAdapter;
    /**
     * Flat list of every quote from all groups of the quote map, in the map's iteration order.
     * AskPriceListAdapter shares this list, so a clicked adapter position indexes straight into
     * it. It is cleared and refilled on each load.
     */
    private List<QuotePriceTypeData> mQuotePriceAllDataList = new ArrayList<>();
    /**
     * Quote currently highlighted and acted upon by the bottom button; it stays null when the ask
     * has no quotes.
     */
    private QuotePriceTypeData mChooseBuyerQuotePrice = null;
    /**
     * Goods rows of the ask, handed to SellerDetailGoodsInfoAdapter. A size of exactly 1 gates the
     * CounterQuoteDialogFinish handler.
     */
    private List<BuyerGoodsListBean> mSellerGoodsDataList = new ArrayList<>();
    /**
     * Counts consecutive failed detail requests. A direct load resets it to 0, the first failure
     * raises it to 1 and retries because 1 < 2, and a second failure raises it to 2 and stops
     * retrying.
     */
    private int mLoadApiTime;
    /**
     * True when the server reports exactly 0 seconds until the quote deadline.
     * setBottomViewAndTopDelete then turns the button into "ask again", whatever the state.
     */
    private boolean mIsExpired = false;
    /**
     * True when the selected quote's buyer id equals mTradeUid. In the bargaining state this
     * decides whether the cancel button is shown.
     */
    private boolean mIsChooseTradeUser = false;
    /**
     * Buyer user id of the trade quote, or of the last quote found in an active state during
     * loading; 0 when neither exists.
     */
    private long mTradeUid = 0;
    private SellerAskDetailRespData mSellerAskDetailRespData;
    /**
     * Created in initView; onCreate shows it before the first load, and every network callback
     * dismisses it.
     */
    private CommonProgressAniDialog mCommonProgressDialog;

    private long mAskId;
    /**
     * Seconds left until the quote deadline, copied from the response and decremented by
     * timeRunnable.
     */
    private long mAskLeftTime;
    /**
     * Latest futures data. It may arrive before or after mAskPriceListAdapter exists, so it is
     * passed to the adapter's constructor and pushed through changeData as well.
     */
    private FutureInfoRespData mFutureInfoRespData;
    private AskPriceListAdapter mAskPriceListAdapter;

    /**
     * True only when the ask has exactly one goods entry. It switches the price labels to per-unit
     * text and the reject message to a single-price wording.
     */
    private boolean mSingleGoodsTag;
    /**
     * Ask state mapped to 0..4 by initState (waiting, quoted, bargaining, refuse, deal/auditing);
     * it drives setBottomViewAndTopDelete.
     */
    private int mAllState;

    /**
     * Held so loadQuestionList can unsubscribe a request still in flight before starting a new
     * one.
     */
    Subscription mQuestSubscription;
    /**
     * Ship info from the last non-empty getCargoShipInfo response, read when shipInfoTv is
     * clicked.
     */
    ArrayList<ShipInfoRespData> mShipInfoRespDataList;


    /**
     * The order matters: bind must precede initView, which sets listeners on views, and initView
     * must create mCommonProgressDialog before it is shown and before loadData's callbacks dismiss
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_ask_detail_seller);
        ButterKnife.bind(this);
        initIntentData();
        initView();
        manageTextSize();
        setTopHelpView();
        mCommonProgressDialog.show();
        loadData(true);
        CommonUtil.setCsMove(this, csChatImg, 2);
    }

    /**
     * isDirect is true for user or event reloads and resets the retry counter; the internal retry
     * passes false so the counter keeps counting. Every call, retries included, also requests the
     * futures data at the end.
     */
    private void loadData(boolean isDirect) {
        if (isDirect) {
            mLoadApiTime = 0;
        }
        RemoteTask.getSellerDetail(this, mAskId).subscribe(new CommonSubscriber<SellerAskDetailRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
                mCommonProgressDialog.dismiss();
                // A server error with code 110101 closes the screen. Any other error retries once,
                // with the refresh spinner turned back on.
                if (e instanceof HttpServerError && ((HttpServerError)e).getErrorCode() == 110101) {
                    finish();
                } else {
                    mLoadApiTime++;
                    if (mLoadApiTime < 2) {
                        swipeRefreshLayout.setRefreshing(true);
                        loadData(false);
                    }
                }
            }

            @Override
            public void onNext(SellerAskDetailRespData sellerAskDetailRespData) {
                // A null response leaves the previous screen contents in place; onCompleted still
                // stops the spinner and the dialog.
                if (sellerAskDetailRespData != null) {
                    mSellerAskDetailRespData = sellerAskDetailRespData;
                    mMarket = mSellerAskDetailRespData.getMarket();

                    // Computed before anything else here, because setBottomViewAndTopDelete,
                    // called further down and on each quote click, reads mAllState.
                    mAllState = initState();

                    mIsExpired = false;
                    // Only an exact 0 counts as expired; any other value, including a negative
                    // one, leaves mIsExpired false.
                    if (mSellerAskDetailRespData.getQuoteEndSeconds() == 0) {
                        mIsExpired = true;
                    }

                    mSingleGoodsTag = false;
                    // A null list or one with more than one entry gives false.
                    if (mSellerAskDetailRespData.getAskDetailList() != null && mSellerAskDetailRespData.getAskDetailList().size() == 1) {
                        mSingleGoodsTag = true;
                    }

                    // setView reads only response fields, so it can run before the quote selection
                    // below is rebuilt.
                    setView();
                    // Resets the selection state so nothing from the previous load survives; the
                    // loop below rebuilds it from the new response.
                    mQuotePriceAllDataList.clear();
                    mChooseBuyerQuotePrice = null;
                    mTradeUid = 0;
                    mIsChooseTradeUser = false;
                    // China market puts company info on the left and the price label on the right,
                    // and hides the international term description; other markets put the price
                    // label left and the credit report right. setTopPositionPriceView later
                    // rewrites the price label text.
                    if (CommonUtil.isChinaMarket(mMarket)) {
                        tbLeftTv.setText(R.string.company_info);
                        tbRightTv.setText(R.string.ask_detail_top_price_txt);

                        intlTableTermDesTv.setVisibility(View.GONE);
                    } else {
                        tbLeftTv.setText(R.string.ask_detail_top_price_txt);
                        tbRightTv.setText(R.string.credit_report);
                    }
                    // The trade quote's buyer is the default trade user. An active-state quote
                    // found below replaces it.
                    if (sellerAskDetailRespData.getTradeQuote() != null) {
                        mTradeUid = sellerAskDetailRespData.getTradeQuote().getBuyerUserId();
                    }

                    // Selection rule: the first quote of the first map entry is selected by
                    // default, but only if that entry is non-empty, because i counts entries, not
                    // non-empty lists. The first quote of each non-empty group also gets a divider
                    // line. Inside each group, the first quote in state confirm, dicker, deal,
                    // auditing or refuse takes over the selection and the trade uid. The break
                    // leaves only the inner loop, so a matching quote in a later group overrides
                    // one from an earlier group.
                    if (sellerAskDetailRespData.getQuoteListMap() != null) {
                        int i = 0;
                        for (Map.Entry<String, List<QuotePriceTypeData>> entry : sellerAskDetailRespData.getQuoteListMap().entrySet()) {
                            List<QuotePriceTypeData> quotePriceTypeDataList = entry.getValue();
                            if (quotePriceTypeDataList.size() > 0) {
                                if (i == 0) {
                                    mChooseBuyerQuotePrice = quotePriceTypeDataList.get(0);
                                    mChooseBuyerQuotePrice.setSelected(true);
                                }
                                quotePriceTypeDataList.get(0).setNeedShowLine(true);
                            }

                            for (int z = 0; z < quotePriceTypeDataList.size(); z++) {
                                QuotePriceTypeData quotePriceTypeData = quotePriceTypeDataList.get(z);
                                if ("confirm".equals(quotePriceTypeData.getQuoteState()) ||
                                        "dicker".equals(quotePriceTypeData.getQuoteState()) ||
                                        "deal".equals(quotePriceTypeData.getQuoteState()) ||
                                        "auditing".equals(quotePriceTypeData.getQuoteState()) ||
                                        "refuse".equals(quotePriceTypeData.getQuoteState())) {
                                    if (mChooseBuyerQuotePrice != null) {
                                        mChooseBuyerQuotePrice.setSelected(false);
                                    }
                                    mChooseBuyerQuotePrice = quotePriceTypeData;
                                    mChooseBuyerQuotePrice.setSelected(true);
                                    mIsChooseTradeUser = true;
                                    mTradeUid = quotePriceTypeData.getBuyerUserId();
                                    break;
                                }
                            }
                            // Every quote of the group is appended whether or not one matched, so
                            // adapter positions line up with this list.
                            mQuotePriceAllDataList.addAll(quotePriceTypeDataList);
                            i++;
                        }
                    }

                    // Runs after the selection is settled, because the refuse dialog's button may
                    // cancel mChooseBuyerQuotePrice.
                    manageRefuse();

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MultAskDetailSellerActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // The divider is added only once, so repeated reloads do not stack
                    // decorations.
                    if (allPriceRecyclerView.getItemDecorationCount() == 0) {
                        allPriceRecyclerView.addItemDecoration(new DividerItemDecoration(MultAskDetailSellerActivity.this,
                                0, 1,
                                ContextCompat.getColor(MultAskDetailSellerActivity.this, R.color.price_divide_line)));
                    }
                    allPriceRecyclerView.setLayoutManager(linearLayoutManager);
                    // A fresh adapter is built on each load over the shared list, with whatever
                    // futures data has arrived so far (possibly null).
                    mAskPriceListAdapter = new AskPriceListAdapter(MultAskDetailSellerActivity.this,
                            mQuotePriceAllDataList, false, mMarket, mSingleGoodsTag, mFutureInfoRespData);
                    mAskPriceListAdapter.setCallback(new BaseRecyclerViewCallback() {
                        @Override
                        public void onItemClick(int position) {
                            // The clicked position indexes mQuotePriceAllDataList. The trade-user
                            // flag is recomputed by comparing buyer ids, the goods adapter is
                            // switched to the new quote, and then the bottom button and the top
                            // price are rebuilt.
                            mChooseBuyerQuotePrice = mQuotePriceAllDataList.get(position);
                            if (mTradeUid == mChooseBuyerQuotePrice.getBuyerUserId()) {
                                mIsChooseTradeUser = true;
                            } else {
                                mIsChooseTradeUser = false;
                            }
                            mSellerDetailGoodsInfoAdapter.changeQuoteUer(mChooseBuyerQuotePrice);
                            setBottomViewAndTopDelete();
                            setTopPositionPriceView();
                        }
                    });
                    allPriceRecyclerView.setAdapter(mAskPriceListAdapter);
                    // The quote header and list appear only when at least one quote exists.
                    if (mQuotePriceAllDataList.size() > 0) {
                        allPriceInfoTopRl.setVisibility(View.VISIBLE);
                        allPriceRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        allPriceInfoTopRl.setVisibility(View.GONE);
                        allPriceRecyclerView.setVisibility(View.GONE);
                    }

                    // One-shot listener: it removes itself first so that its own height change
                    // does not re-enter it, then caps the list at 100dp. On a screen with density
                    // 3, for example, a 450px list is cut to 300px.
                    allPriceRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            allPriceRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (allPriceRecyclerView.getHeight() > DensityUtil.dp2px(MultAskDetailSellerActivity.this, 100)) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) allPriceRecyclerView.getLayoutParams();
                                layoutParams.height = DensityUtil.dp2px(MultAskDetailSellerActivity.this, 100);
                                allPriceRecyclerView.setLayoutParams(layoutParams);
                            }
                        }
                    });

                    // Adds transparent 10dp spacing between goods cards, only once across reloads.
                    if (infoContentRecyclerView.getItemDecorationCount() == 0) {
                        infoContentRecyclerView.addItemDecoration(new DividerItemDecoration(MultAskDetailSellerActivity.this,
                                0, DensityUtil.dp2px(MultAskDetailSellerActivity.this, 10),
                                ContextCompat.getColor(MultAskDetailSellerActivity.this, R.color.transparent)));
                    }
                    infoContentRecyclerView.setLayoutManager(new LinearLayoutManager(MultAskDetailSellerActivity.this));
                    mSellerGoodsDataList.clear();
                    if (mSellerAskDetailRespData.getAskDetailList() != null) {
                        mSellerGoodsDataList.addAll(mSellerAskDetailRespData.getAskDetailList());
                    }
                    // The goods adapter receives the selected quote, the quote type options, the
                    // trade quote, the raw ask state and the expiry flag, so it can render each
                    // goods row for that quote.
                    mSellerDetailGoodsInfoAdapter = new SellerDetailGoodsInfoAdapter(MultAskDetailSellerActivity.this,
                            mSellerGoodsDataList, mChooseBuyerQuotePrice, mMarket, mSellerAskDetailRespData.getQuoteTypeOptions(),
                            mSellerAskDetailRespData.getTradeQuote(), mSellerAskDetailRespData.getAskState(), mIsExpired);

                    infoContentRecyclerView.setAdapter(mSellerDetailGoodsInfoAdapter);
                    // Both methods read mAllState and the selection made above, so they must run
                    // after the adapters exist.
                    setBottomViewAndTopDelete();
                    setTopPositionPriceView();

                    // The listener is re-set on each load so it captures the current response.
                    // Title and description follow the app language, the weight carries LBS or MT,
                    // and the cover is taken from the first goods entry.
                    shareImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticUtil.eventClick("click_share_seller");
                            // The analytics event is recorded before the debounce check, so rapid
                            // repeat taps are still counted even when they are ignored.
                            if (!SingleClickUtil.clickAccessible()) {
                                return;
                            }
                            String shareTitle = mSellerAskDetailRespData.getAskName();
                            if (CommonUtil.isChineseLanguage()) {
                                shareTitle = mSellerAskDetailRespData.getAskNameZh();
                            }
                            String desc = "";
                            if (CommonUtil.isChineseLanguage()) {
                                desc = mSellerAskDetailRespData.getDescriptionsZh();
                            } else {
                                desc = mSellerAskDetailRespData.getDescriptions();
                            }
                            String weight = "";
                            if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                                weight =  mSellerAskDetailRespData.getTotalWeightLbs() + "  " + "LBS";
                            } else {
                                weight = mSellerAskDetailRespData.getTotalWeight() + "  " + "MT";
                            }
                            String coverPic = CommonUtil.getCoverImgUrl(mSellerAskDetailRespData.getAskDetailList().get(0).getAskCover(),
                                    mSellerAskDetailRespData.getAskDetailList().get(0).getAskCoverFile(), false);

                            new ShareDialog(MultAskDetailSellerActivity.this, mSellerAskDetailRespData.getShareUrl(), shareTitle,
                                    coverPic, desc, weight, longViewContent,
                                    mSellerAskDetailRespData, mCommonProgressDialog).show();
                        }
                    });
                    // These follow-up steps all read mSellerAskDetailRespData, so they run only
                    // after it has been replaced with this response.
                    initCsChatImg();
                    loadQuestionList();
                    setPackageSpeShipDayPreferredQuote();
                    setCutOffTimeAndDeposit();
                    setFixSide();
                }
            }

            // Under RxJava 1 this runs only on successful completion, not after onError. It stops
            // both progress indicators and then tells the server that all prices have been read.
            @Override
            public void onCompleted() {
                swipeRefreshLayout.setRefreshing(false);
                mCommonProgressDialog.dismiss();
                readAllPrice();
            }
        });
        // The futures request runs in parallel with the detail request and is not chained to it.
        getFuturesLatestInfo();
    }

    private void initIntentData() {
        // A missing extra yields 0, and that 0 is then used as the ask id in every request.
        mAskId = getIntent().getLongExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, 0);
        Log.e("hjm", "get_ask_id==" + mAskId);
    }

    /**
     * Pull-to-refresh always does a direct reload, and the back icon goes through the same
     * unsaved-confirm check as the system back key.
     */
    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmBack();
            }
        });
        mCommonProgressDialog = new CommonProgressAniDialog(this, null, false);
    }

    /**
     * Fills the static header from the response and restarts the countdown from the server's
     * seconds on each load.
     */
    private void setView() {
        mAskLeftTime = mSellerAskDetailRespData.getQuoteEndSeconds();
        CommonUtil.setLeftTime(this, mSellerAskDetailRespData.getQuoteEndSeconds(), leftTimeTv, mSellerAskDetailRespData.getPrescriptionDict());
        Log.e("hjm", "left-" + mAskLeftTime);
        // startTimer cancels any pending tick first, so reloads do not run two countdowns at once.
        startTimer();

        viewNumbTv.setText(mSellerAskDetailRespData.getFloatClickCount() + "");
        offerNumbTv.setText(mSellerAskDetailRespData.getQuoteCount() + "");
        oneTimeOfferRl.setVisibility(View.GONE);
        // The fixed-price row appears only for a single-goods ask that carries an expected price;
        // the ask name row is hidden for single-goods asks and shown otherwise.
        if (mSellerAskDetailRespData.getAskDetailList() != null && mSellerAskDetailRespData.getAskDetailList().size() == 1) {
            //一口价
            if (mSellerAskDetailRespData.getAskDetailList().get(0).getExpectPriceVo() != null) {
                oneTimeOfferRl.setVisibility(View.VISIBLE);

                String contractTerm = "";
                CommonDicData contractTermDic = mSellerAskDetailRespData.getAskDetailList().get(0).getExpectTermsDict();
                // The contract term becomes a prefix joined with " · ". A term whose text is X and
                // a price string P show as "X · P"; without a term only P is shown.
                if (contractTermDic != null && !TextUtils.isEmpty(contractTermDic.toString())) {
                    contractTerm = contractTermDic.toString() + " · ";
                }

                oneTimeOfferTv.setText(contractTerm +
                        CommonUtil.getPriceStrFromPriceVo(mMarket, mSellerAskDetailRespData.getAskDetailList().get(0).getExpectPriceVo(), false));
            }
            askNameRl.setVisibility(View.GONE);
        } else {
            askNameRl.setVisibility(View.VISIBLE);
        }
        if (CommonUtil.isChineseLanguage()) {
            askNameTv.setText(mSellerAskDetailRespData.getAskNameZh());
        } else {
            askNameTv.setText(mSellerAskDetailRespData.getAskName());
        }
        if (mSellerAskDetailRespData.getPrescriptionDict() != null) {
            validTimeTv.setText(mSellerAskDetailRespData.getPrescriptionDict().myTransToString(this));
        }

        multiAskDateTv.setText(CommonUtil.transformLocalTime(mSellerAskDetailRespData.getCreateTime()));
        // China market shows the delivery city under a Chinese start-place label; other markets
        // show the loading country, or blank when that dict is missing.
        if (CommonUtil.isChinaMarket(mMarket)) {
            startCountryFixTv.setText(R.string.cn_start_place);
            startCountryTv.setText(mSellerAskDetailRespData.getDeliverCity());
        } else {
            startCountryFixTv.setText(R.string.publish_start_country);
            if (mSellerAskDetailRespData.getLoadingCountryDict() != null) {
                startCountryTv.setText(mSellerAskDetailRespData.getLoadingCountryDict().toString());
            } else {
                startCountryTv.setText("");
            }
        }
        if (mSellerAskDetailRespData.getOriginCountryDict() != null) {
            originCountryTv.setText(mSellerAskDetailRespData.getOriginCountryDict().toString());
        } else {
            originCountryTv.setText("");
        }
        // The description field is an EditText used as a display only, so input is disabled here.
        multiDescEdt.setFocusable(false);
        multiDescEdt.setEnabled(false);
        if (CommonUtil.isChineseLanguage()) {
            multiDescEdt.setText(mSellerAskDetailRespData.getDescriptionsZh());
        } else {
            multiDescEdt.setText(mSellerAskDetailRespData.getDescriptions());
        }
        // Weight uses LBS for markets where CommonUtil requires it and MT otherwise, separated by
        // two spaces.
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            totalWeightTv.setText(mSellerAskDetailRespData.getTotalWeightLbs() + "  " + "LBS");
        } else {
            totalWeightTv.setText(mSellerAskDetailRespData.getTotalWeight() + "  " + "MT");
        }
        if (mSellerAskDetailRespData.isShowPricing()) {
            startFixPriceTv.setVisibility(View.VISIBLE);
        } else {
            startFixPriceTv.setVisibility(View.GONE);
        }
    }

    /**
     * Configures rightTv and the delete icon from mAllState, then applies two overrides in order:
     * expiry turns the button into "ask again", and the delete flag turns it into a red deleted
     * label. Because each override rewrites text and listener, a deleted ask shows the deleted
     * label even when it is also expired.
     */
    private void setBottomViewAndTopDelete() {
        rightTv.setVisibility(View.VISIBLE);
        if (mAllState == 0) {
            //waiting, 未报价
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText(R.string.common_edit);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticUtil.eventClick("click_ask_edit");
                    manageEdit();
                }
            });
            // In waiting, quoted, bargaining and refuse states the top delete icon is available;
            // only deal/auditing hides it.
            setTopDelete(true);
        } else if (mAllState == 1) {
            //quoted
            bottomHaveQuoteNoDickerUi();
            setTopDelete(true);
        } else if (mAllState == 2) {
            //bargaining. // 议价阶段
            if (mIsChooseTradeUser) {
                bottomContentLl.setVisibility(View.VISIBLE);
                rightTv.setBackgroundResource(R.drawable.bg_common_green_btn);
                rightTv.setTextColor(ContextCompat.getColor(MultAskDetailSellerActivity.this, R.color.white));
                rightTv.setText(R.string.ask_detail_delete);

                rightTv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        SellerCancelDialog sellerCancelDialog =
                                new SellerCancelDialog(MultAskDetailSellerActivity.this,
                                        mChooseBuyerQuotePrice.getPaymentDict().toString(),
                                        mChooseBuyerQuotePrice.getPortDict(), mMarket, true, mChooseBuyerQuotePrice,
                                        mSingleGoodsTag, mSellerAskDetailRespData.getExw());
                        sellerCancelDialog.setChooseCallback(new SellerCancelDialog.ChooseCallback() {
                            @Override
                            public void onConfirm() {
                                // On a confirmed cancel, both list screens are told to refresh and
                                // the detail is reloaded; the reload's onCompleted dismisses the
                                // progress dialog.
                                mCommonProgressDialog.show();
                                RemoteTask.sellerCancel(MultAskDetailSellerActivity.this,
                                        mChooseBuyerQuotePrice.getQuoteId()).subscribe(new CommonSubscriber<Object>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mCommonProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        Toast.makeText(MultAskDetailSellerActivity.this,
                                                R.string.action_successfully, Toast.LENGTH_SHORT).show();
                                        EventBus.getDefault().post(new RefreshSellerList());
                                        EventBus.getDefault().post(new RefreshBuyerList());
                                        loadData(true);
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
                        sellerCancelDialog.show();
                    }
                });
            } else {
                bottomContentLl.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.GONE);
            }
            setTopDelete(true);
        } else if (mAllState == 3) {
            //refuse. //拒绝的状态
            bottomHaveQuoteNoDickerUi();
            setTopDelete(true);
        } else if (mAllState == 4) {
            //deal,auditing
            bottomContentLl.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.GONE);
            setTopDelete(false);
            getCargoShipInfo();
        }

        // Applied after the state branches, so an expired ask shows "ask again" regardless of its
        // state.
        if (mIsExpired) {
            bottomContentLl.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setBackgroundResource(R.drawable.bg_common_green_btn);
            rightTv.setTextColor(ContextCompat.getColor(MultAskDetailSellerActivity.this, R.color.white));
            rightTv.setText(R.string.ask_again);

            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //报价有效期已经到期
                    mCommonProgressDialog.show();
                    // Re-opening the ask closes this screen on success after refreshing both
                    // lists; on error only the dialog is dismissed.
                    RemoteTask.askAgain(MultAskDetailSellerActivity.this, mSellerAskDetailRespData.getAskId())
                            .subscribe(new CommonSubscriber<Object>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    mCommonProgressDialog.dismiss();
                                }

                                @Override
                                public void onNext(Object o) {
                                    Toast.makeText(MultAskDetailSellerActivity.this, R.string.action_successfully,
                                            Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new RefreshSellerList());
                                    EventBus.getDefault().post(new RefreshBuyerList());
                                    mCommonProgressDialog.dismiss();
                                    MultAskDetailSellerActivity.this.finish();
                                }

                                @Override
                                public void onCompleted() {
                                }
                            });

                }
            });
        }

        // Applied last, so the deleted look wins over every earlier setting; its empty listener
        // replaces whatever action the button had.
        if (mSellerAskDetailRespData.isDeleteFlag()) {
            shareImg.setVisibility(View.GONE);
            bottomContentLl.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setBackgroundResource(R.drawable.bg_common_red_btn);
            rightTv.setText(R.string.quote_delete);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Confirm button used in the quoted and refuse states. A click walks the selected quote's
     * details. Each detail the seller has edited becomes a dicker entry, and any such entry
     * switches the action from confirming the price to submitting a counter-offer.
     */
    private void bottomHaveQuoteNoDickerUi() {
        bottomContentLl.setVisibility(View.VISIBLE);
        rightTv.setBackgroundResource(R.drawable.bg_common_green_btn);
        rightTv.setTextColor(ContextCompat.getColor(MultAskDetailSellerActivity.this, R.color.white));
        rightTv.setText(R.string.dialog_confirm);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when no quote is selected.
                if (mChooseBuyerQuotePrice != null) {
                    DickerRequestParam dickerRequestParam = new DickerRequestParam(mChooseBuyerQuotePrice.getQuoteId());
                    List<DickerRequestParam.DickerListBean> dickerList = new ArrayList<>();
                    dickerRequestParam.setDickerList(dickerList);
                    boolean allConfirm = true;
                    if (mSellerAskDetailRespData.getAskDetailList() != null) {
                        // Looked up once per click: the option whose quote type matches the
                        // selected quote supplies the min/max bounds; when it is null the range
                        // checks are skipped.
                        QuotePriceTypeOptionData quotePriceTypeOptionData = getQuotationOfChooseUser();
                        for (QuotePriceTypeData quotePriceTypeData : mChooseBuyerQuotePrice.getQuoteDetailList()) {
                            if (quotePriceTypeData.isGoodsSellerAlreadyDicker()) {
                                allConfirm = false;
                                DickerRequestParam.DickerListBean dickerListBean =
                                        new DickerRequestParam.DickerListBean();
                                dickerListBean.setQuoteDetailId(quotePriceTypeData.getQuoteDetailId());
                                dickerListBean.setDickerRemark(quotePriceTypeData.getCounterQuoteRemark());
                                // Markets that use LBS fill the LBS price field, others fill the
                                // normal price field; the formula is sent only when the seller
                                // entered one.
                                if  (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                                    dickerListBean.setSellerLbsPrice(quotePriceTypeData.getEditInputNumberStr());
                                    if (!TextUtils.isEmpty(quotePriceTypeData.getEditInputFormulaStr())) {
                                        dickerListBean.setSellerDickerPriceFormula(quotePriceTypeData.getEditInputFormulaStr());
                                    }

                                    if (!TextUtils.isEmpty(quotePriceTypeData.getEditInputNumberStr())) {
                                        if (quotePriceTypeOptionData != null) {
                                            // Range check before sending. With a max of 5000, an
                                            // entry of "5200" shows the too-long toast and
                                            // returns, and nothing is sent, even for entries
                                            // already collected.
                                            double doublePrice =
                                                    Double.valueOf(quotePriceTypeData.getEditInputNumberStr());
                                            if (doublePrice > quotePriceTypeOptionData.getMax()) {
                                                Toast.makeText(MultAskDetailSellerActivity.this,
                                                        getString(R.string.toast_input_too_long, quotePriceTypeOptionData.getMax()), Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if (doublePrice < quotePriceTypeOptionData.getMin()) {
                                                Toast.makeText(MultAskDetailSellerActivity.this,
                                                        getString(R.string.toast_input_too_short, quotePriceTypeOptionData.getMin()), Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    dickerListBean.setSellerDickPrice(quotePriceTypeData.getEditInputNumberStr());
                                    if (!TextUtils.isEmpty(quotePriceTypeData.getEditInputFormulaStr())) {
                                        dickerListBean.setSellerDickerPriceFormula(quotePriceTypeData.getEditInputFormulaStr());
                                    }

                                    if (!TextUtils.isEmpty(quotePriceTypeData.getEditInputNumberStr())) {
                                        if (quotePriceTypeOptionData != null) {
                                            double doublePrice =
                                                    Double.valueOf(quotePriceTypeData.getEditInputNumberStr());
                                            if (doublePrice > quotePriceTypeOptionData.getMax()) {
                                                Toast.makeText(MultAskDetailSellerActivity.this,
                                                        getString(R.string.toast_input_too_long, quotePriceTypeOptionData.getMax()), Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if (doublePrice < quotePriceTypeOptionData.getMin()) {
                                                Toast.makeText(MultAskDetailSellerActivity.this,
                                                        getString(R.string.toast_input_too_short, quotePriceTypeOptionData.getMin()), Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }
                                    }
                                }

                                dickerList.add(dickerListBean);
                            }
                        }
                    }

                    // allConfirm stays true only when no detail was edited. In that case the
                    // seller confirms the quoted price through SellerConfirmPriceDialog instead of
                    // sending a dicker request.
                    if (allConfirm) {
                        SellerConfirmPriceDialog sellerConfirmPriceDialog =
                                new SellerConfirmPriceDialog(MultAskDetailSellerActivity.this,
                                        mChooseBuyerQuotePrice.getPaymentDict().toString(),
                                        mChooseBuyerQuotePrice.getPortDict(), mMarket, false,  mChooseBuyerQuotePrice,
                                        mSingleGoodsTag, mSellerAskDetailRespData);
                        sellerConfirmPriceDialog.setChooseCallback(new SellerConfirmPriceDialog.ChooseCallback() {
                            @Override
                            public void onConfirm(JSONObject confirmJsonObj) {
                                try {
                                    // The dialog's JSON lacks the quote id, so it is added here; a
                                    // JSONException is only logged, and the request still goes
                                    // out.
                                    confirmJsonObj.put("quoteId", mChooseBuyerQuotePrice.getQuoteId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mCommonProgressDialog.show();
                                RemoteTask.confirmEditNew(MultAskDetailSellerActivity.this,
                                        mChooseBuyerQuotePrice.getQuoteId(), confirmJsonObj.toString()).subscribe(new CommonSubscriber<Object>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mCommonProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        Toast.makeText(MultAskDetailSellerActivity.this, R.string.action_successfully,
                                                Toast.LENGTH_SHORT).show();
                                        EventBus.getDefault().post(new RefreshSellerList());
                                        EventBus.getDefault().post(new RefreshBuyerList());
                                        loadData(true);
                                    }

                                    @Override
                                    public void onCompleted() {
                                    }
                                });

                            }

                            // Cancelling the confirm dialog reloads from the server, rebuilding
                            // the adapters from the server's data.
                            @Override
                            public void onCancel() {
                                swipeRefreshLayout.setRefreshing(true);
                                loadData(true);
                            }
                        });
                        sellerConfirmPriceDialog.show();
                    } else {
                        // Serialised with Gson, so the JSON field names follow
                        // DickerRequestParam's fields.
                        String dickerRequestParamStr = new Gson().toJson(dickerRequestParam);
                        Log.e("hjm", "dickerRequestParamStr==" + dickerRequestParamStr);
                        mCommonProgressDialog.show();
                        RemoteTask.sellerDicker(MultAskDetailSellerActivity.this, dickerRequestParamStr).subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(Object o) {
                                Toast.makeText(MultAskDetailSellerActivity.this,
                                        R.string.action_successfully, Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new RefreshSellerList());
                                EventBus.getDefault().post(new RefreshBuyerList());
                                loadData(true);
                            }

                            @Override
                            public void onCompleted() {
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Sets the accepted-price block in the header and the bottom total. The accepted block is
     * shown only for deal or auditing asks that have a trade quote; the table header label and the
     * total are rebuilt on every call.
     */
    private void setTopPositionPriceView() {
        topOrAcceptTv.setVisibility(View.INVISIBLE);
        fixPriceLl.setVisibility(View.GONE);
        String quantityUnit;
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            quantityUnit = "LBS";
        } else {
            quantityUnit = "MT";
        }
        if ("deal".equals(mSellerAskDetailRespData.getAskState()) ||
                "auditing".equals(mSellerAskDetailRespData.getAskState())) {
            if (mSellerAskDetailRespData.getTradeQuote() != null) {
                topOrAcceptTv.setVisibility(View.VISIBLE);
                fixPriceLl.setVisibility(View.VISIBLE);
                // The FIXED check matters only for multi-goods asks: a fixed trade quote shows its
                // total price, any other type shows its quote-type text.
                boolean priceFixTag = "FIXED".equals(mSellerAskDetailRespData.getTradeQuote().getQuoteType());
                String country = "";
                if (mSellerAskDetailRespData.getTradeQuote().getBuyerCountryDict() != null) {
                    // Shows the buyer country dict's getCssClass value, or an empty string when
                    // the dict is missing.
                    country = mSellerAskDetailRespData.getTradeQuote().getBuyerCountryDict().getCssClass();
                }
                fixPriceCountryTv.setText(country);
                fixPriceCountryTv.setVisibility(View.VISIBLE);
                fixPriceTv.setVisibility(View.VISIBLE);
                // A single-goods ask shows the first detail's price under a per-unit label, for
                // example the single-price text followed by "/MT".
                if (mSingleGoodsTag) {
                    topOrAcceptTv.setText(getString(R.string.ask_detail_top_price_single_txt) + "/" + quantityUnit);
                    fixPriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket,
                            mSellerAskDetailRespData.getTradeQuote().getQuoteDetailList().get(0).getPriceVo(), false));
                } else {
                    topOrAcceptTv.setText(R.string.ask_detail_quote_all);
                    if (priceFixTag) {
                        fixPriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket,
                                mSellerAskDetailRespData.getTradeQuote().getPriceVo(), false));
                    } else {
                        fixPriceTv.setText(mSellerAskDetailRespData.getTradeQuote().getPriceVo().getQuoteTypeStr());
                    }
                }
            }
        }
        // Overwrites the price label that loadData placed in the header: the right cell for China,
        // the left cell otherwise. For a single-goods LBS market this gives the single-price text
        // plus "/LBS".
        if (mSingleGoodsTag) {
            if (CommonUtil.isChinaMarket(mMarket)) {
                tbRightTv.setText(getString(R.string.ask_detail_top_price_single_txt) + "/" + quantityUnit);
            } else {
                tbLeftTv.setText(getString(R.string.ask_detail_top_price_single_txt) + "/" + quantityUnit);
            }
        } else {
            if (CommonUtil.isChinaMarket(mMarket)) {
                tbRightTv.setText(R.string.ask_detail_quote_all);
            } else {
                tbLeftTv.setText(R.string.ask_detail_quote_all);
            }
        }

        // The bottom total appears only when the selected quote's type is FIXED; any other type or
        // no selection hides it.
        if (mChooseBuyerQuotePrice != null) {
            String priceStr = CommonUtil.getPriceStrFromPriceVo(mMarket,
                    mChooseBuyerQuotePrice.getPriceVo(), false);
            if ("FIXED".equals(mChooseBuyerQuotePrice.getQuoteType())) {
                setBottomTotalPriceUi(priceStr);
            } else {
                setBottomTotalPriceUi("");
            }
        } else {
            setBottomTotalPriceUi("");
        }
    }

    /**
     * isShow true shows the icon with a confirm-then-delete flow. false hides it and replaces the
     * click listener, so an earlier delete action cannot fire.
     */
    private void setTopDelete(boolean isShow) {
        if (isShow) {
            deleteImg.setVisibility(View.VISIBLE);
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The response is checked at click time, because the icon may be tapped before
                    // any load has succeeded.
                    if (mSellerAskDetailRespData != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MultAskDetailSellerActivity.this);
                        builder.setTitle(getString(R.string.dialog_notice));
                        builder.setMessage(getString(R.string.confirm_delete_cargo));
                        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                mCommonProgressDialog.show();
                                RemoteTask.deleteAsk(MultAskDetailSellerActivity.this,
                                        mSellerAskDetailRespData.getAskId()).subscribe(new CommonSubscriber<Object>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mCommonProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        EventBus.getDefault().post(new RefreshSellerList());
                                        EventBus.getDefault().post(new RefreshBuyerList());
                                        mCommonProgressDialog.dismiss();
                                        // The toast uses the application context because the
                                        // activity is finished right after it.
                                        Toast.makeText(MyApplication.getAppContext(),
                                                getString(R.string.ask_detail_delete_success),
                                                Toast.LENGTH_SHORT).show();
                                        MultAskDetailSellerActivity.this.finish();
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
                                //什么都不做
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.setCancelable(true);
                        alertDialog.show();
                    }
                }
            });
        } else {
            deleteImg.setVisibility(View.GONE);
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Reloads only for refresh type 0 aimed at this ask; other asks and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRefreshEvent event) {
        if (event.getRefreshType() == 0 && event.getAskId() == mAskId) {
            swipeRefreshLayout.setRefreshing(true);
            loadData(true);
        }
    }

    /**
     * Reloads for any RefreshAskDetailEvent, without checking which ask it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAskDetailEvent event) {
        swipeRefreshLayout.setRefreshing(true);
        loadData(true);
    }


    /**
     * @description:隐藏键盘
     */
    protected void hideInput() {
        // peekDecorView returns null while the window has no decor yet; in that case the keyboard
        // is left alone.
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The first tick comes one second after the call, because setView has already rendered the
     * starting value.
     */
    private void startTimer() {
        mHandler.removeCallbacks(timeRunnable);
        mHandler.postDelayed(timeRunnable, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the runnable from posting itself again after the
        // activity is destroyed.
        mHandler.removeCallbacks(timeRunnable);
    }

    /**
     * Decrements, renders, and reschedules only while time is left. Starting from 3 it shows 2, 1
     * and 0 and then stops. It reads the prescription dict from the current response on each tick.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            mAskLeftTime--;
            CommonUtil.setLeftTime(MultAskDetailSellerActivity.this, mAskLeftTime,
                    leftTimeTv, mSellerAskDetailRespData.getPrescriptionDict());
            if (mAskLeftTime > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Maps the ask state string to 0..4. Any unknown or null state falls back to 0, the same as
     * waiting.
     */
    private int initState() {
        //waiting, 未报价
        //quoted
        //bargaining. // 议价阶段
        //refuse. //拒绝的状态
        //deal,auditing
        if ("waiting".equals(mSellerAskDetailRespData.getAskState())) {
            return 0;
        } else if ("quoted".equals(mSellerAskDetailRespData.getAskState())) {
            return 1;
        } else if ("bargaining".equals(mSellerAskDetailRespData.getAskState())) {
            return 2;
        } else if ("refuse".equals(mSellerAskDetailRespData.getAskState())) {
            return 3;
        } else if ("deal".equals(mSellerAskDetailRespData.getAskState())||
                "auditing".equals(mSellerAskDetailRespData.getAskState())) {
            return 4;
        }
        return 0;
    }

    /**
     * Shows a dialog the user cannot dismiss when the trade quote was refused or the ask is in
     * refuse state; both checks apply only when a trade quote exists. Pressing the button cancels
     * a quote and reloads on success.
     */
    public void manageRefuse() {
        boolean cancel = false;
        boolean refuseFlag = false;
        if (mSellerAskDetailRespData.getTradeQuote() != null) {
            if ("refuse".equals(mSellerAskDetailRespData.getTradeQuote().getQuoteState())) {
                cancel = true;
            }
            if ("refuse".equals(mSellerAskDetailRespData.getAskState())) {
                refuseFlag = true;
            }
        }

        String desc = "";
        // A single-goods ask names the last counter price in the message, or an empty price when
        // there is none; multi-goods asks use a generic message.
        if (mSellerAskDetailRespData.getAskDetailList() != null && mSellerAskDetailRespData.getAskDetailList().size() == 1) {
            String tempPrice = "";
            if (mSellerAskDetailRespData.getLastQuoteDicker() != null && !CommonUtil.isListEmpty (mSellerAskDetailRespData.getLastQuoteDicker().getDickerList())) {
                tempPrice = CommonUtil.getPriceStrFromPriceVoWithUnit(mMarket,
                        mSellerAskDetailRespData.getLastQuoteDicker().getDickerList().get(0).getPriceVo(), false);
            }
            desc = getString(R.string.ask_price_reject_tip, tempPrice);
        } else {
            desc = getString(R.string.ask_price_reject_tip_multi);
        }

        if (cancel || refuseFlag) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.dialog_notice));
            builder.setMessage(desc);
            // Copied to an effectively final local so the anonymous listener can read it.
            boolean finalCancel = cancel;
            builder.setPositiveButton(getString(R.string.get_it), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mCommonProgressDialog.show();
                    long quoteId = 0;
                    // A refused trade quote cancels the currently selected quote; a refused ask
                    // cancels the trade quote itself.
                    if (finalCancel) {
                        quoteId = mChooseBuyerQuotePrice.getQuoteId();
                    } else {
                        quoteId = mSellerAskDetailRespData.getTradeQuote().getQuoteId();
                    }
                    RemoteTask.sellerCancel(MultAskDetailSellerActivity.this, quoteId).subscribe(new CommonSubscriber<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();
                        }

                        @Override
                        public void onNext(Object o) {
                            loadData(true);
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
                }
            });

            AlertDialog alertDialog = builder.create();
            // Both cancel paths are disabled, so the dialog stays until its single button is
            // pressed.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }

    /**
     * An empty or null price hides the total row and clears the text, so no stale value remains.
     */
    private void setBottomTotalPriceUi(String priceStr) {
        if (TextUtils.isEmpty(priceStr)) {
            totalPriceLl.setVisibility(View.GONE);
            totalPriceTv.setText("");
        } else {
            totalPriceLl.setVisibility(View.VISIBLE);
            totalPriceTv.setText(priceStr);
        }
    }

    /**
     * Asks before leaving only when some detail of the selected quote has
     * isGoodsSellerClickConfirm set; otherwise the screen closes at once.
     */
    private void confirmBack() {
        boolean needConfirmQuit = false;
        if (mChooseBuyerQuotePrice != null && mSellerAskDetailRespData.getAskDetailList() != null) {
            List<QuotePriceTypeData> tempList = mChooseBuyerQuotePrice.getQuoteDetailList();
            for (QuotePriceTypeData data : tempList) {
                if (data.isGoodsSellerClickConfirm()){
                    needConfirmQuit = true;
                    break;
                }
            }
        }
        if (needConfirmQuit) {
            showConfirmDialog();
        } else {
            finish();
        }
    }

    /**
     * Continue closes the screen, and Cancel or nothing else keeps it, because outside touches and
     * the back key are disabled on this dialog.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.quote_leave_confirm));
        builder.setPositiveButton(getString(R.string.quote_leave_continue), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                MultAskDetailSellerActivity.this.finish();
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //什么都不做
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * System back goes through the same check as the back icon.
     */
    @Override
    public void onBackPressed() {
        confirmBack();
    }

    /**
     * The do/while(false) is a breakable block: each missing precondition breaks out with a null
     * result. Otherwise it returns the first option whose quote type equals the selected quote's
     * type, or null when none matches.
     */
    private QuotePriceTypeOptionData getQuotationOfChooseUser() {
        QuotePriceTypeOptionData result = null;
        do {
            if (mChooseBuyerQuotePrice == null) {
                break;
            }
            if (TextUtils.isEmpty(mChooseBuyerQuotePrice.getQuoteType())) {
                break;
            }

            if (mSellerAskDetailRespData == null) {
                break;
            }
            if (mSellerAskDetailRespData.getQuoteTypeOptions() == null) {
                break;
            }
            for (int i = 0; i < mSellerAskDetailRespData.getQuoteTypeOptions().size(); i++) {
                if (mChooseBuyerQuotePrice.getQuoteType().equals(
                        mSellerAskDetailRespData.getQuoteTypeOptions().get(i).getQuoteType())) {
                    result = mSellerAskDetailRespData.getQuoteTypeOptions().get(i);
                    break;
                }

            }
        } while (false);
        return result;
    }

    /**
     * Sets both header labels to 11sp in every language.
     */
    private void manageTextSize() {
        if (CommonUtil.isChineseLanguage()) {
            tbLeftTv.setTextSize(11);
            tbRightTv.setTextSize(11);
        } else {
            tbLeftTv.setTextSize(11);
            tbRightTv.setTextSize(11);
        }
    }

    private void setTopHelpView() {
        // The help URL is read from shared preferences; an empty value hides the help icon.
        final String url = SharedPreferencesUtil.getString("help_info_url_1.3.1", "");
        if (!TextUtils.isEmpty(url)) {
            detailHelpImg.setVisibility(View.VISIBLE);
            detailHelpImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyWebViewActivity.newInstance(MultAskDetailSellerActivity.this, url);
                }
            });
        } else {
            detailHelpImg.setVisibility(View.GONE);
        }
    }

    /**
     * The message sent to customer service is filled with the app name, the share URL (empty when
     * missing) and the ask title in the app language.
     */
    private void initCsChatImg() {
        csChatImg.setVisibility(View.VISIBLE);
        csChatImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_chat_seller");
                if (mSellerAskDetailRespData == null) {
                    return;
                }
                String url = mSellerAskDetailRespData.getShareUrl();
                if (TextUtils.isEmpty(url)) {
                    url = "";
                }
                String title =  mSellerAskDetailRespData.getAskName();
                if (CommonUtil.isChineseLanguage()) {
                    title =  mSellerAskDetailRespData.getAskNameZh();
                }
                String appName = getString(R.string.app_name);
                String info = getString(R.string.cs_message_info,
                        appName, url, title);
                CommonUtil.openCustomerService(MultAskDetailSellerActivity.this, appName, info);
            }
        });
    }

    /**
     * 发布编辑
     */
    private void manageEdit() {
        if (mSellerAskDetailRespData == null) {
            return;
        }

        List<PublishData> publishDataList = new ArrayList<>();
        for (int i = 0; i < mSellerAskDetailRespData.getAskDetailList().size(); i++) {
            BuyerGoodsListBean buyerGoodsListBean = mSellerAskDetailRespData.getAskDetailList().get(i);
            PublishData publishData = new PublishData();
            if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                // Weight is copied in the unit the market displays, LBS or MT, as a plain string.
                publishData.goodsWeightStr = buyerGoodsListBean.getWeightLbs() + "";
            } else {
                publishData.goodsWeightStr = buyerGoodsListBean.getWeight() + "";
            }
            if (CommonUtil.isChineseLanguage()) {
                publishData.goodsDesStr = buyerGoodsListBean.getDescriptionsZh();
            } else {
                publishData.goodsDesStr = buyerGoodsListBean.getDescriptions();
            }
            if (CommonUtil.isChineseLanguage()) {
                publishData.goodsNameStr = buyerGoodsListBean.getDetailNameZh();
            } else {
                publishData.goodsNameStr = buyerGoodsListBean.getDetailName();
            }

            // The main category gets type 0 and the sub category type 1; a missing sub category
            // becomes an empty CategoryInfo(1) placeholder, and a missing main category leaves the
            // list empty.
            List<CategoryInfo> categoryInfoList = new ArrayList<>();
            if (buyerGoodsListBean.getCategoryDict() != null) {
                buyerGoodsListBean.getCategoryDict().setCategoryType(0);
                categoryInfoList.add(buyerGoodsListBean.getCategoryDict());
                if (buyerGoodsListBean.getSubCategoryDict() != null) {
                    buyerGoodsListBean.getSubCategoryDict().setCategoryType(1);
                    categoryInfoList.add(buyerGoodsListBean.getSubCategoryDict());
                } else {
                    categoryInfoList.add(new CategoryInfo(1));
                }
            }
            publishData.mExtraCategoryList = categoryInfoList;
            publishData.mImageList = new ArrayList<>();
            // Each media item shows its cover URL when present, else its file URL. It counts as
            // video when the extension is exactly "mp4" or "MP4", and its file URL is kept as the
            // video URL.
            for (int j = 0; j < buyerGoodsListBean.getAskGoods().size(); j++) {
                AskCoverFileDTO askGoodsPicDTO = buyerGoodsListBean.getAskGoods().get(j).getPictureInfo();
                PublishItemBean publishItemBean = new PublishItemBean();
                publishItemBean.setPictureId(buyerGoodsListBean.getAskGoods().get(j).getPictureId());
                if (TextUtils.isEmpty(askGoodsPicDTO.getCoverUrl())) {
                    publishItemBean.setImageUrl(askGoodsPicDTO.getUrl());
                } else {
                    publishItemBean.setImageUrl(askGoodsPicDTO.getCoverUrl());
                }
                publishItemBean.setVideoTag("mp4".equals(askGoodsPicDTO.getExt()) || "MP4".equals(askGoodsPicDTO.getExt()));
                publishItemBean.setVideoUrl(askGoodsPicDTO.getUrl());
                publishData.mImageList.add(publishItemBean);
            }
            // An add-slot placeholder is appended while fewer than 50 media exist. Three media
            // give four entries, and 50 media give no add slot.
            if (publishData.mImageList.size() < 50) {
                PublishItemBean publishItemBean = new PublishItemBean();
                publishItemBean.setAddTag(true);
                publishItemBean.setLocalPath("");
                publishItemBean.setImageUrl("");
                publishData.mImageList.add(publishItemBean);
            }
            // Packing methods and check content are resolved from their stored keys through
            // PublishExtraDataUtil.
            publishData.setPackingMethodList(PublishExtraDataUtil.getInstance().getPackageListByKey(buyerGoodsListBean.getPackingMethod()));
            publishData.setCheckContentData(PublishExtraDataUtil.getInstance().getSpeContentDataByKey(buyerGoodsListBean.getCheckContent()));
            // Only element entries with non-empty values are copied into the edit list; otherwise
            // the list is cleared so no leftover entries remain.
            if (buyerGoodsListBean.getElementContent() != null) {
                List<ElementEditAdapter.EditElementData> editElementDataList = new ArrayList<>();
                Iterator iter = buyerGoodsListBean.getElementContent().entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String val = (String) entry.getValue();
                    if (!TextUtils.isEmpty(val)) {
                        editElementDataList.add(new ElementEditAdapter.EditElementData(key, val));
                    }
                }

                publishData.getEditElementDataList().clear();
                publishData.getEditElementDataList().addAll(editElementDataList);
            } else {
                publishData.getEditElementDataList().clear();
            }
            publishDataList.add(publishData);
        }

        PublishMarketInfo publishMarketInfo = new PublishMarketInfo(mSellerAskDetailRespData.getAskId());
        publishMarketInfo.setMarket(mSellerAskDetailRespData.getMarket());
        // The one-time price applies only to single-goods asks with an expected price. The price
        // string follows the market unit and is empty when that value is null. The formula and
        // elements are copied only when both a formula and at least one element exist.
        if (mSellerAskDetailRespData.getAskDetailList() != null &&
                mSellerAskDetailRespData.getAskDetailList().size() == 1) {
            PriceVoBean priceVoBean = mSellerAskDetailRespData.getAskDetailList().get(0).getExpectPriceVo();
            if (priceVoBean != null) {
                publishMarketInfo.setOneTimeQuotePriceTypeStr(priceVoBean.getQuoteType());
                Double lbsPrice = priceVoBean.getSellerPriceLbs();
                Double normalPrice = priceVoBean.getSellerPrice();
                String priceStr = "";
                if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                    if (lbsPrice != null) {
                        priceStr = lbsPrice.toString();
                    }
                } else {
                    if (normalPrice != null) {
                        priceStr = normalPrice.toString();
                    }
                }
                publishMarketInfo.setOneTimeQuotePriceStr(priceStr);
                if (!TextUtils.isEmpty(priceVoBean.getSellerPriceFormula())) {
                    if (mSellerAskDetailRespData.getAskDetailList().get(0).getElementContent() != null &&
                            mSellerAskDetailRespData.getAskDetailList().get(0).getElementContent().size() > 0) {
                        publishMarketInfo.setEditElement(mSellerAskDetailRespData.getAskDetailList().get(0).getElementContent());
                        publishMarketInfo.setSellerPriceFormula(priceVoBean.getSellerPriceFormula());
                    }
                }
            }
        }
        publishMarketInfo.setStartCountryDic(mSellerAskDetailRespData.getLoadingCountryDict());
        publishMarketInfo.setPortDic(mSellerAskDetailRespData.getFasPortDict());
        // Name and description come from the displayed views, which setView filled with the text
        // for the current app language.
        if (askNameTv.getText() != null) {
            publishMarketInfo.setCargoName(askNameTv.getText().toString());
        }
        if (multiDescEdt.getText() != null) {
            publishMarketInfo.setCargoDesc(multiDescEdt.getText().toString());
        }
        publishMarketInfo.setCityOfChinaStr(mSellerAskDetailRespData.getDeliverCity());
        publishMarketInfo.setDetailLocationStr(mSellerAskDetailRespData.getDeliverAddress());
        publishMarketInfo.setOriginCountryDic(mSellerAskDetailRespData.getOriginCountryDict());
        publishMarketInfo.setValidTime(mSellerAskDetailRespData.getPrescriptionDict());
        publishMarketInfo.setExpectTermsDict(mSellerAskDetailRespData.getExpectTermsDict());
        publishMarketInfo.setShipmentDays(mSellerAskDetailRespData.getShipmentDays());
        publishMarketInfo.setPreferredQuoteMethod(mSellerAskDetailRespData.getPreferredQuoteMethod());
        publishMarketInfo.setOriginCertificateFlag(mSellerAskDetailRespData.isOriginCertificateFlag());
        publishMarketInfo.setCustomsRejectionFlag(mSellerAskDetailRespData.isCustomsRejectionFlag());
        publishMarketInfo.setPricingPeriodDesc(mSellerAskDetailRespData.getPricingPeriodDesc());
        publishMarketInfo.setPricingPeriodDays(mSellerAskDetailRespData.getPricingPeriodDays());
        publishMarketInfo.setDepositRate(mSellerAskDetailRespData.getDepositRate());
        publishMarketInfo.setDepositPaymentTimeDesc(mSellerAskDetailRespData.getDepositPaymentTimeDesc());
        publishMarketInfo.setDepositPaymentTimeDays(mSellerAskDetailRespData.getDepositPaymentTimeDays());
        publishMarketInfo.setNeedDeposit(mSellerAskDetailRespData.getNeedDeposit());
        publishMarketInfo.setDeposit(mSellerAskDetailRespData.getDeposit());
        publishMarketInfo.setDepositDays(mSellerAskDetailRespData.getDepositDays());
        publishMarketInfo.setDepositPaymentForm(mSellerAskDetailRespData.getDepositPaymentForm());
        publishMarketInfo.setBalance(mSellerAskDetailRespData.getBalance());
        publishMarketInfo.setBalanceDays(mSellerAskDetailRespData.getBalanceDays());
        publishMarketInfo.setBalancePaymentForm(mSellerAskDetailRespData.getBalancePaymentForm());
        publishMarketInfo.setBalancePaymentType(mSellerAskDetailRespData.getBalancePaymentType());
        publishMarketInfo.setChoosePriceSide(mSellerAskDetailRespData.getPreferredPricing());
        publishMarketInfo.setHasTerm(mSellerAskDetailRespData.isHasTerm());
        publishMarketInfo.setExw(mSellerAskDetailRespData.getExw());
        PublishAskActivity.newInstance(this, publishDataList, publishMarketInfo);
    }

    /**
     * Reloads with the spinner after the ask was edited elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDetailByEdit event) {
        swipeRefreshLayout.setRefreshing(true);
        loadData(true);
    }

    /**
     * Marks this ask's prices as read. It uses a plain Subscriber with empty callbacks, so errors
     * are dropped silently.
     */
    private void readAllPrice() {
        RemoteTask.readAllPrice(this, mAskId).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }

    /**
     * Cancels a previous question request still in flight so that only the latest response updates
     * the view. The ask id is narrowed to int for this call.
     */
    private void loadQuestionList() {
        if (mQuestSubscription != null && !mQuestSubscription.isUnsubscribed()) {
            mQuestSubscription.unsubscribe();
        }
        mQuestSubscription = RemoteTask.getQuestionList(this, (int) mAskId,
                null, 1, 2)
                .subscribe(new CommonSubscriber<QuestionListRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(QuestionListRespData questionListRespData) {
                        // The question view becomes visible only after a non-null response.
                        if (questionListRespData != null) {
                            detailQuestionView.setVisibility(View.VISIBLE);
                            detailQuestionView.setViewInfo(false, questionListRespData, (int) mAskId);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshQuestionListEvent event) {
        loadQuestionList();
    }

    /**
     * For a single-goods ask, simulates a tap on rightTv, which runs whatever listener
     * setBottomViewAndTopDelete last attached (confirm, cancel or ask again).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CounterQuoteDialogFinish event) {
        if (mSellerGoodsDataList != null && mSellerGoodsDataList.size() == 1) {
            rightTv.performClick();
        }
    }

    /**
     * Reacts only to cancellations for this ask.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelQuoteEvent event) {
        if (event.getAskId() == mAskId) {
            showReceiveNotice();
        }
    }

    /**
     * Builds a notice naming the ask and its categories joined with "/". A goods entry without a
     * category dict adds an empty segment, so categories A, none, C give "A//C". Pressing the
     * button reloads.
     */
    private void showReceiveNotice() {
        if (mSellerAskDetailRespData == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_notice));
        String title = CommonUtil.isChineseLanguage() ? mSellerAskDetailRespData.getAskNameZh() :
                mSellerAskDetailRespData.getAskName();
        String category = "";
        for (int i = 0; mSellerAskDetailRespData.getAskDetailList() != null && i < mSellerAskDetailRespData.getAskDetailList().size(); i++) {
            CategoryInfo categoryDict = mSellerAskDetailRespData.getAskDetailList().get(i).getCategoryDict();
            String categoryName = categoryDict != null ? categoryDict.toString() : "";
            if (i == 0) {
                category = categoryName;
            } else {
                category = category + "/" + categoryName;
            }
        }
        builder.setMessage(getString(R.string.cancel_dialog_notice, title, category));
        builder.setPositiveButton(getString(R.string.get_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                swipeRefreshLayout.setRefreshing(true);
                loadData(true);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Any publish event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishAskEvent event) {
        finish();
    }

    /**
     * China market hides the certificate, rejection and preferred-method rows. Other markets show
     * the first two, and show the preferred method unless fixed quoting is the only option. The
     * shipment days row appears only for a non-zero value.
     */
    private void setPackageSpeShipDayPreferredQuote() {
        if (CommonUtil.isChinaMarket(mMarket)) {
            originCertificateRl.setVisibility(View.GONE);
            responsibleRejectionRl.setVisibility(View.GONE);
            preferredQuoteMethodRl.setVisibility(View.GONE);
        } else {
            originCertificateRl.setVisibility(View.VISIBLE);
            responsibleRejectionRl.setVisibility(View.VISIBLE);
            if (CommonUtil.onlyFixQuoteMethod(mSellerAskDetailRespData.getQuoteTypeOptions())) {
                preferredQuoteMethodRl.setVisibility(View.GONE);
            } else {
                preferredQuoteMethodRl.setVisibility(View.VISIBLE);
            }
            originCertificateTv.setText(mSellerAskDetailRespData.isOriginCertificateFlag() ? R.string.common_yes : R.string.common_no);
            responsibleRejectionTv.setText(mSellerAskDetailRespData.isCustomsRejectionFlag() ? R.string.common_yes : R.string.common_no);
            preferredQuoteMethodTv.setText(PublishExtraDataUtil.getInstance().getPreferredQuoteMethodByKey(mSellerAskDetailRespData.getPreferredQuoteMethod()));
        }
        if (mSellerAskDetailRespData.getShipmentDays() != 0) {
            shipmentDaysRl.setVisibility(View.VISIBLE);
            shipmentDaysTv.setText(getString(R.string.detail_shipment_days, (mSellerAskDetailRespData.getShipmentDays()) + ""));
        } else {
            shipmentDaysRl.setVisibility(View.GONE);
        }
    }

    /**
     * The cut-off row follows whether its full text is empty. The payment term row appears only
     * outside China: a term with text shows that text, a term without text hides the row, and no
     * term shows the to-be-decided label.
     */
    private void setCutOffTimeAndDeposit() {
        if (TextUtils.isEmpty(mSellerAskDetailRespData.getPricingPeriodFullText())) {
            cutOffTimeRl.setVisibility(View.GONE);
        } else {
            cutOffTimeRl.setVisibility(View.VISIBLE);
            cutOffTimeTv.setText(mSellerAskDetailRespData.getPricingPeriodFullText());
        }
        if (!CommonUtil.isChinaMarket(mMarket)) {
            if (mSellerAskDetailRespData.isHasTerm()) {
                if (TextUtils.isEmpty(mSellerAskDetailRespData.getPaymentTermFullText())) {
                    payTermRl.setVisibility(View.GONE);
                } else {
                    payTermRl.setVisibility(View.VISIBLE);
                    depositTv.setText(mSellerAskDetailRespData.getPaymentTermFullText());
                }
            } else {
                payTermRl.setVisibility(View.VISIBLE);
                depositTv.setText(R.string.publish_tbd);
            }
        } else {
            payTermRl.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the pricing info for this ask first and opens ChooseFixPriceActivity with it on
     * success; on error only the dialog is dismissed.
     */
    @OnClick({R.id.start_fix_price_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.start_fix_price_tv) {
            StatisticUtil.eventClick("click_fixprice_seller");
            mCommonProgressDialog.show();
            RemoteTask.queryPricingInfo(this, mAskId).subscribe(new CommonSubscriber<List<FixPriceRespData>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public void onNext(List<FixPriceRespData> fixPriceRespDataList) {
                    mCommonProgressDialog.dismiss();
                    ChooseFixPriceActivity.newInstance(MultAskDetailSellerActivity.this, fixPriceRespDataList, mAskId);
                }

                @Override
                public void onCompleted() {
                }
            });
        }
    }

    /**
     * The side row is shown only when quote types other than fixed exist and a preferred side is
     * set. An exact "Seller" shows the seller label, and any other value shows the buyer label.
     */
    private void setFixSide() {
        if (!CommonUtil.onlyFixQuoteMethod(mSellerAskDetailRespData.getQuoteTypeOptions())) {
            if (!TextUtils.isEmpty(mSellerAskDetailRespData.getPreferredPricing())) {
                chooseSideRl.setVisibility(View.VISIBLE);
                if ("Seller".equals(mSellerAskDetailRespData.getPreferredPricing())) {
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

    /**
     * Passes the confirmed formula to the expand dialog held by the goods adapter, only when both
     * the adapter and the dialog exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmFormula formula) {
        if (mSellerDetailGoodsInfoAdapter != null && mSellerDetailGoodsInfoAdapter.getSellerExpandDialog() != null) {
            mSellerDetailGoodsInfoAdapter.getSellerExpandDialog().setFormula(formula.getConfirmFormula());
        }
    }

    /**
     * Starts the screen only when CommonUtil.needAddUserInfo invokes actionNext; the ask id
     * travels under EXTRA_ASK_ID.
     */
    public static void newInstance(final Context context, final long askId) {
        CommonUtil.needAddUserInfo(context, new NeedFillUserInfoCallback() {
            @Override
            public void actionNext() {
                Intent intent = new Intent(context, MultAskDetailSellerActivity.class);
                intent.putExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, askId);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Errors are ignored. If the price adapter already exists it is updated in place; otherwise
     * the data waits in mFutureInfoRespData for the next adapter construction.
     */
    private void getFuturesLatestInfo() {
        RemoteTask.getFutureList(this).subscribe(new CommonSubscriber<FutureInfoRespData>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(FutureInfoRespData futureInfoRespData) {
                mFutureInfoRespData = futureInfoRespData;
                if (mAskPriceListAdapter != null) {
                    mAskPriceListAdapter.changeData(mFutureInfoRespData);
                }
            }
        });
    }

    /**
     * Same update path as getFuturesLatestInfo, for futures data chosen in a dialog; null data is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFutureByDialog event) {
        if (event.getData() != null) {
            mFutureInfoRespData = event.getData();
            if (mAskPriceListAdapter != null) {
                mAskPriceListAdapter.changeData(mFutureInfoRespData);
            }
        }
    }

    /**
     * A null or empty response leaves the ship-info button as it was. Otherwise the list is stored
     * and the button is shown; a click hands the list and the progress dialog to JIyuUtil.
     */
    private void getCargoShipInfo() {
        RemoteTask.getCargoInfoByAskId(this, mAskId).subscribe(new CommonSubscriber<ArrayList<ShipInfoRespData>>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ArrayList<ShipInfoRespData> shipInfoRespDataList) {
                if (shipInfoRespDataList == null || shipInfoRespDataList.size() == 0) {
                    return;
                }
                mShipInfoRespDataList = shipInfoRespDataList;
                shipInfoTv.setVisibility(View.VISIBLE);
                shipInfoTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JIyuUtil jIyuUtil = new JIyuUtil(MultAskDetailSellerActivity.this,
                                mShipInfoRespDataList, mCommonProgressDialog);
                        jIyuUtil.getJiUrls(null, 1);
                    }
                });
            }
        });
    }

    /**
     * Pager over an ask's media files. Each page shows one cover, and tapping it opens the
     * full-screen viewer on that item.
     */
    public static class ViewPagerAdapter extends PagerAdapter {
        private List<AskCoverFileDTO> mDataPicList;
        private Context mContext;

        public ViewPagerAdapter(Context context, List<AskCoverFileDTO> pictureInfoDTOList) {
            mContext = context;
            mDataPicList = pictureInfoDTOList;
        }

        @Override
        public int getCount() {
            if (mDataPicList != null) {
                return mDataPicList.size();
            } else {
                return 0;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity comparison is enough.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent and attached by hand below, as the PagerAdapter contract
            // requires.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_ask_image_detail, null);

            ImageView showImageView = (ImageView) inflate.findViewById(R.id.show_img);
            ImageView videoPlayIv = (ImageView) inflate.findViewById(R.id.video_play_img);
            CommonUtil.setCoverWithWaterPrint(mContext, "", mDataPicList.get(position), showImageView, videoPlayIv, false, true, false);
            showImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the viewer list from all media, applying the same cover and video
                    // rules as manageEdit, and opens it at the tapped position.
                    ArrayList<PublishItemBean> publishItemBeanList = new ArrayList<>();
                    for (AskCoverFileDTO pic : mDataPicList) {
                        PublishItemBean publishItemBean = new PublishItemBean();
                        publishItemBean.setImageUrl(TextUtils.isEmpty(pic.getCoverUrl()) ? pic.getUrl() : pic.getCoverUrl());
                        publishItemBean.setVideoTag("mp4".equals(pic.getExt()) || "MP4".equals(pic.getExt()));
                        publishItemBean.setVideoUrl(pic.getUrl());
                        publishItemBeanList.add(publishItemBean);
                    }
                    StatisticUtil.eventClick("click_ask_image");
                    ImageDetailActivity.newInstance(mContext, publishItemBeanList,
                            true, position);
                }
            });
            container.addView(inflate);
            return inflate;
        }
    }

}
