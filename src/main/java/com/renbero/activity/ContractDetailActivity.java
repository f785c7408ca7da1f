/*
 * Shows the contracts and cargo of one order ask. The screen opens either with a buyer list item,
 * which supplies cargo and market at once, or with only an ask id and contract id. onCreate reads
 * the launch extras and builds both lists with adapters that hold mCargoList and mContractListData
 * by reference. loadData then fetches the order tracing info and refills those lists in place
 * before notifying the adapters. After a load, mBaseInfo holds the server's ask info and drives
 * navigation, the deal time and later reloads. EventBus events either reload quietly or look up a
 * claim record and open the matching claim screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.OrderCargoInfoAdapter;
import com.renbero.adapter.OrderContractAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.BuyerListData;
import com.renbero.bean.ClaimRespData;
import com.renbero.bean.FixPriceRespData;
import com.renbero.bean.OrderAskGoodsInfo;
import com.renbero.bean.OrderAskInfo;
import com.renbero.bean.OrderTracingRespData;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.CheckClaim;
import com.renbero.event.ReLoginEvent;
import com.renbero.event.RefreshContractEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.JIyuUtil;
import com.renbero.util.ToastUtil;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import rx.Subscriber;

public class ContractDetailActivity extends BaseActivity {
    /**
     * Key for the serializable buyer list item. When it is absent, the separate ask id, contract
     * id and auto-fix extras are read instead.
     */
    public static final String EXTRA_BUYER_ITEM = "extra_buyer_item";
    /**
     * Market handed to the adapters. It keeps this default until a buyer item or the first
     * successful load supplies one.
     */
    private String mMarket = "intl";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.time_rl)
    RelativeLayout timeRl;
    @BindView(R.id.ask_info_recycler_view)
    RecyclerView askInfoRecyclerView;
    @BindView(R.id.contract_recycler_view)
    RecyclerView contractRecyclerView;
    @BindView(R.id.ask_info_ll)
    LinearLayout askInfoLl;
    @BindView(R.id.transaction_date_tv)
    TextView transactionDateTv;

    /**
     * Contract rows shown by mContractAdapter. The adapter receives this same list, so it is
     * cleared and refilled, never replaced.
     */
    private List<ShippingContractData> mContractListData = new ArrayList<>();
    /**
     * Cargo rows shown by mOrderCargoInfoAdapter. The list is shared with the adapter in the same
     * way as mContractListData.
     */
    private List<OrderAskGoodsInfo> mCargoList = new ArrayList<>();
    private OrderContractAdapter mContractAdapter;
    private OrderCargoInfoAdapter mOrderCargoInfoAdapter;
    private CommonProgressDialog mCommonProgressDialog;
    private JIyuUtil mJiyuUtil;

    /**
     * Null when the screen is launched by ids, until the first load succeeds. After that it is
     * replaced by the ask info from each response.
     */
    private OrderAskInfo mBaseInfo;
    private long mAskId;
    /**
     * Stays 0 when launched with a buyer item, and is sent as-is with every tracing request.
     */
    private int mContractId;
    /**
     * One-shot request to run the adapter's fixed-price action after the first successful load.
     */
    private boolean mNeedAutoFixTag;
    /**
     * Seller side of the ask, taken from each response and pushed to the contract adapter.
     */
    boolean mSellerTag;

    /**
     * Starts the screen from a list item. No contract id or auto-fix extra is put, so those read
     * as 0 and false.
     */
    public static void newInstance(Context context, BuyerListData.RowsBean buyerItem) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra(EXTRA_BUYER_ITEM, buyerItem);
        context.startActivity(intent);
    }

    /**
     * Starts the screen from bare ids. Cargo, market and seller type then come only from the
     * network load.
     */
    public static void newInstance(Context context, long askId, int contractId, boolean needAutoFix) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("extra_ask_id", askId);
        intent.putExtra("extra_contract_id", contractId);
        intent.putExtra("extra_auto_fix", needAutoFix);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_contract_detail);
        ButterKnife.bind(this);
        // Order matters: initView needs mBaseInfo and mMarket from the intent, and it creates the
        // progress dialog that loadData shows.
        initIntentData();
        initView();
        loadData(true);
    }


    private void initIntentData() {
        // The cast compiles because RowsBean is an OrderAskInfo. A missing extra gives null here,
        // which selects the id path.
        mBaseInfo = (BuyerListData.RowsBean) getIntent().getSerializableExtra(EXTRA_BUYER_ITEM);
        if (mBaseInfo != null) {
            mMarket = mBaseInfo.getMarket();
            mAskId = mBaseInfo.getAskId();
        } else {
            mAskId = getIntent().getLongExtra("extra_ask_id", 0);
            mContractId = getIntent().getIntExtra("extra_contract_id", 0);
        }
        // Read in both paths. The list-item launcher never sets it, so it is false there.
        mNeedAutoFixTag = getIntent().getBooleanExtra("extra_auto_fix", false);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        mJiyuUtil = new JIyuUtil(this, null, mCommonProgressDialog);
        //货品信息
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        askInfoRecyclerView.setLayoutManager(layoutManager);
        // Adds a 10dp transparent gap between cargo rows.
        DividerItemDecoration divider =
                new DividerItemDecoration(
                        this,
                        0,
                        DensityUtil.dp2px(this, 10),
                        ContextCompat.getColor(this, R.color.transparent));
        askInfoRecyclerView.addItemDecoration(divider);
        // Pre-fills cargo from the list item so it shows before the request returns. In the id
        // path the list stays empty until onNext.
        if (mBaseInfo != null) {
            mCargoList.addAll(mBaseInfo.getCargoList());
        }
        String originCountryShow = "";
        if (mBaseInfo != null) {
            originCountryShow = mBaseInfo.getShowOriginCountry();
        }
        mOrderCargoInfoAdapter = new OrderCargoInfoAdapter(this, originCountryShow, mCargoList);
        mOrderCargoInfoAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // Non-seller asks open the buyer quote detail and seller asks open the seller ask
                // detail, both keyed by the ask id.
                if (!mBaseInfo.getSellerType()) {
                    MultiBuyerQuoteDetailActivity.newInstance(ContractDetailActivity.this, mBaseInfo.getAskId(), mMarket, false);
                } else {
                    MultAskDetailSellerActivity.newInstance(ContractDetailActivity.this, mBaseInfo.getAskId());
                }

            }
        });
        askInfoRecyclerView.setAdapter(mOrderCargoInfoAdapter);


        //合同信息
        LinearLayoutManager contractLayoutManager = new LinearLayoutManager(this);
        contractLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contractRecyclerView.setLayoutManager(contractLayoutManager);

        // mSellerTag is still false at this point. The real value is set through setSellerTag once
        // data loads.
        mContractAdapter = new OrderContractAdapter(this, mContractListData, mMarket, mSellerTag);
        mContractAdapter.setCallback(new OrderContractAdapter.ContractActionCallback() {
            @Override
            public void onAction(int type, int parentPosition, ShippingContractData.ShippingBlData childItem) {
                // Type 1 fetches pricing info for the ask and opens the fixed-price chooser with
                // the result. Any other type gathers the shipment id of every bill in the tapped
                // row's parent contract and passes them to getJiUrls.
                if (type == 1) {
                    mCommonProgressDialog.show();
                    RemoteTask.queryPricingInfo(ContractDetailActivity.this, mBaseInfo.getAskId()).subscribe(
                            new CommonSubscriber<List<FixPriceRespData>>() {
                                @Override
                                public void onError(Throwable e) {
                                    // Keeps CommonSubscriber's own onError behaviour and then
                                    // dismisses the dialog.
                                    super.onError(e);
                                    mCommonProgressDialog.dismiss();
                                }

                                @Override
                                public void onNext(List<FixPriceRespData> fixPriceRespData) {
                                    mCommonProgressDialog.dismiss();
                                    ChooseFixPriceActivity.newInstance(ContractDetailActivity.this, fixPriceRespData, mBaseInfo.getAskId());

                                }

                                // The dialog is already dismissed in onNext or onError, so nothing
                                // is left to do on completion.
                                @Override
                                public void onCompleted() {
                                }
                            });

                } else {
                    ShippingContractData parentData = mContractListData.get(parentPosition);
                    if (!CommonUtil.isListEmpty(parentData.getShippingBlList())) {
                        List<String> shipmentIds = new ArrayList<>();
                        for (ShippingContractData.ShippingBlData childData : parentData.getShippingBlList()) {
                            // Each id is turned into its string form, e.g. 5021 becomes "5021".
                            shipmentIds.add(childData.getShipmentId() + "");
                        }
                        mJiyuUtil.getJiUrls(shipmentIds, 0);
                    }
                }
            }
        });
        // Keeps a second 15dp divider from being stacked if this setup runs again on the same
        // RecyclerView.
        if (contractRecyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration divider2 =
                    new DividerItemDecoration(
                            this,
                            0,
                            DensityUtil.dp2px(this, 15),
                            ContextCompat.getColor(this, R.color.publish_color_bg));
            contractRecyclerView.addItemDecoration(divider2);
        }
        contractRecyclerView.setAdapter(mContractAdapter);
    }


    @OnClick({R.id.back_img, R.id.ask_info_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.ask_info_ll:
                // The tap is ignored until ask info exists, e.g. in the id path before the first
                // load returns. Otherwise it makes the same buyer/seller choice as a cargo row
                // tap.
                if (mBaseInfo != null) {
                    if (!mBaseInfo.getSellerType()) {
                        MultiBuyerQuoteDetailActivity.newInstance(this, mBaseInfo.getAskId(), mMarket, false);
                    } else {
                        MultAskDetailSellerActivity.newInstance(this, mBaseInfo.getAskId());
                    }
                }
                break;
        }
    }

    private void loadData(boolean showProgress) {
        if (showProgress) {
            mCommonProgressDialog.show();
        }
        // Prefers the ask id from mBaseInfo, which is the server's copy after a load. It is final
        // so the anonymous subscriber can put it in its messages.
        final long requestAskId;
        if (mBaseInfo != null) {
            requestAskId = mBaseInfo.getAskId();
        } else {
            requestAskId = mAskId;
        }
        RemoteTask.getOrderTracingInfo(this, requestAskId, mContractId).subscribe(new CommonSubscriber<OrderTracingRespData>() {
            @Override
            public void onError(Throwable e) {
                // onError does not call super, so all error handling happens here. A server error
                // with a message shows that message with the ids appended, e.g. message "fail",
                // ask 12 and contract 3 give "fail--aId--12--cId--3".
                if (e != null && e instanceof HttpServerError) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        ToastUtil.showToastCustom(MyApplication.getAppContext(), e.getMessage() + "--aId--" + requestAskId + "--cId--" + mContractId, false, R.color.toast_error_bg_color, false);
                    }
                } else if (e != null && e instanceof HttpException) {

                    // Only 401 is acted on: a ReLoginEvent is posted and no toast is shown. Other
                    // HTTP codes show nothing.
                    if (401 == ((HttpException) e).code()) {
                        //会话过期
                        EventBus.getDefault().post(new ReLoginEvent());
                    }
                } else if (e != null) {
                    // Other errors toast only when they carry a message. A socket timeout gets the
                    // weak-network text and anything else gets the generic failure text, both with
                    // the ids appended.
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.weak_net_work_toast) + "--aId--" + requestAskId + "--cId--" + mContractId, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.onFailure) + "--aId--" + requestAskId + "--cId--" + mContractId, Toast.LENGTH_SHORT).show();
                        }
                    }

                }
                // Reached on every error branch, so the dialog never stays up after a failure.
                mCommonProgressDialog.dismiss();
            }


            @Override
            public void onNext(OrderTracingRespData data) {
                //请求成功，处理数据
                mBaseInfo = data.getAskInfo();
                mMarket = mBaseInfo.getMarket();
                mCommonProgressDialog.dismiss();
                mContractListData.clear();
                mSellerTag = data.getAskInfo().getSellerType();
                if (data.getContracts() != null) {
                    mContractListData.addAll(data.getContracts());
                }
                // Placeholders are added before notifyDataSetChanged, so the adapter never renders
                // an empty contract list or a contract without bill rows.
                dealEmptyInfo();
                mContractAdapter.setSellerTag(mSellerTag);
                // The flag is cleared after the first use, so later reloads (for example from
                // RefreshContractEvent) do not call setPerformFixPrice again.
                if (mNeedAutoFixTag) {
                    mNeedAutoFixTag = false;
                    mContractAdapter.setPerformFixPrice();
                }
                mContractAdapter.notifyDataSetChanged();
                transactionDateTv.setText(mBaseInfo.getShowDealTime());
                // Refilled in place because the cargo adapter holds this list. The country text is
                // pushed separately because the adapter was given it as a value at construction.
                mCargoList.clear();
                mCargoList.addAll(mBaseInfo.getCargoList());
                mOrderCargoInfoAdapter.setCountryInfo(mBaseInfo.getShowOriginCountry());
                mOrderCargoInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Pads the list so each contract row has at least one bill row. An empty response becomes one
     * placeholder contract, and any contract whose bill list is empty gets a single placeholder
     * bill. Both kinds of placeholder are flagged with setEmptyMode(true).
     */
    private void dealEmptyInfo() {
        //如果没有提单号，添加一个空占位item
        if (mContractListData.size() == 0) {
            ShippingContractData emptyTip = new ShippingContractData();
            emptyTip.setEmptyMode(true);
            mContractListData.add(emptyTip);
        }

        for (ShippingContractData item : mContractListData) {
            if (CommonUtil.isListEmpty(item.getShippingBlList())) {
                List<ShippingContractData.ShippingBlData> shippingBlDataList = new ArrayList<>();
                ShippingContractData.ShippingBlData shippingBlData = new ShippingContractData.ShippingBlData();
                shippingBlData.setEmptyMode(true);
                shippingBlDataList.add(shippingBlData);
                item.setShippingBlList(shippingBlDataList);
            }
        }
    }

    /**
     * Ask name for display, or an empty string before any ask info exists.
     */
    public String getProductInfo() {
        if (mBaseInfo != null) {
            return mBaseInfo.getShowAskName();
        }
        return "";
    }

    /**
     * May be null when the screen was opened by ids and no load has succeeded yet.
     */
    public OrderAskInfo getBaseInfo() {
        return mBaseInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshContractEvent event) {
        // Reloads quietly, without showing the progress dialog.
        loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckClaim event) {
        // Looks up the claim record named by the event. A type code of 2 opens the quality claim
        // screen with the event's contact number; any other code opens the weight claim screen.
        mCommonProgressDialog.show();
        // A plain Subscriber is used here, so an error gets only the generic failure toast. The
        // dialog is dismissed on completion or on error.
        RemoteTask.queryClaimRecord(this, event.getCheckClaimId()).subscribe(new Subscriber<ClaimRespData>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
                Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ClaimRespData claimRespData) {
                if (claimRespData.getType().getCode() == 2) {
                    ClaimQualityActivity.newInstance(ContractDetailActivity.this, event.getContactNo(), claimRespData);
                } else {
                    ClaimWeightActivity.newInstance(ContractDetailActivity.this, claimRespData);
                }
            }
        });
    }
}
