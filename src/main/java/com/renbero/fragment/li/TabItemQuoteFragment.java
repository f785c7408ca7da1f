/*
 * Shows one paged list of buyer quotes, chosen by the type argument: 0 loads the waiting list, 1
 * the deal list and 2 the expired stock list, each from RemoteTask with its own adapter and
 * backing list. Each loader subscribes an RxJava request. On page 1 it replaces its list, on later
 * pages it appends, and then it tells the adapter's load-more module whether more pages remain and
 * stores the next page number. Starting any of the three loaders cancels the request still
 * pending, because they share one subscription field. Reloads come from pull-to-refresh,
 * selectTab, the public refresh methods and RefreshBuyerList events on EventBus, which is
 * registered in onCreate and released in onDestroy.
 */
package com.renbero.fragment.li;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renbero.R;
import com.renbero.activity.CommonAttentionCategoryActivity;
import com.renbero.activity.ContractDetailActivity;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.adapter.BuyerQuoteAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.BuyerListData;
import com.renbero.bean.LoginRespData;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.common.SpannableBuilder;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshBuyerCount;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshQuoteListEvent;
import com.renbero.fragment.MyBaseFragment;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import rx.Subscription;

public class TabItemQuoteFragment extends MyBaseFragment {

    long quoteId;

    RecyclerView mRecyclerView;
    SwipeRefreshLayout quote_active_SwipeRefreshLayout;

    private TextView addWantedTipTv;

    /**
     * Bundle key for the list type read in onActivityCreated; 0, 1 and 2 pick the waiting, deal
     * and expired lists, and any other value leaves the RecyclerView without an adapter.
     */
    private static final String LIST_DATA_TYPE = "list_data_type";
    /**
     * Bundle key for the shop seller id; only an empty id lets setActiveListEmptyTip show its tip.
     */
    public static final String EXTRA_SHOP_SELLER_ID = "shop_seller_id";
    private boolean mAttention;

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Request of whichever loader ran last; getActiveList, getContactedList and getExpiredList
     * unsubscribe it before starting, and onDestroy unsubscribes it.
     */
    private Subscription mWaitingSubscription;
    private Call mCall;
    /**
     * Next page each list asks for when the user scrolls to the end; set to one past the page just
     * loaded, so after page 1 succeeds it holds 2.
     */
    private int mActivityRequestPage = 1;
    private int mDealRequestPage = 1;
    private int mExpireRequestPage = 1;
    private int mListType;
    /**
     * Time of the last selectTab call in milliseconds; it starts at 0, so the first selectTab
     * always reloads.
     */
    private long mLastSelectRefreshTime;
    /**
     * Rows asked for per page, passed to every list request.
     */
    private static final int PER_PAGE_SIZE = 10;
    /**
     * Market sent with each request; onActivityCreated replaces it with the extra_market argument,
     * which also falls back to "intl".
     */
    private String mMarket = "intl";
    boolean isExpired =false;

    private BuyerQuoteAdapter mQuoteActiveAdapter, mQuoteContactAdapter, mQuoteExpireAdapter;
    private List<BuyerListData.RowsBean> quoteActiveList = new ArrayList<>();
    private List<BuyerListData.RowsBean> quoteContactList = new ArrayList<>();
    private List<BuyerListData.RowsBean> quoteExpireList = new ArrayList<>();

    /**
     * Each flag turns true after the first response or error of its list; until then
     * pull-to-refresh on that list only stops the spinner, so a refresh does not start on top of a
     * first load still in flight.
     */
    private boolean activeDataInitLoadFinish;
    private boolean contactDataInitLoadFinish;
    private boolean expireDataInitLoadFinish;

    /**
     * Failed attempts of the current waiting-list load; getActiveList resets it to 0 and
     * requestActivityList retries while it stays below 2, so each call makes at most two attempts.
     */
    private int loadApiTime = 0;


    private String mShopSellerId = "";

    Handler myhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final int what = msg.what;
        }
    };

    public TabItemQuoteFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the arguments in a Bundle because Android recreates fragments through the empty
     * constructor and restores only the arguments. The keys must match those read in
     * onActivityCreated, where a missing market or seller id falls back to "intl" or "".
     */
    public static TabItemQuoteFragment newInstance(int type, String market, String shopSellerId, boolean attentionMode) {
        TabItemQuoteFragment fragment = new TabItemQuoteFragment();

        Bundle args = new Bundle();
        args.putInt(LIST_DATA_TYPE, type);
        args.putString("extra_market", market);
        args.putString(EXTRA_SHOP_SELLER_ID, shopSellerId);
        args.putBoolean("extra_attention_mode", attentionMode);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Registers for EventBus here and unregisters in onDestroy, so RefreshBuyerList events reach
     * the fragment for its whole life.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_item_buyer_quote, container, false);
    }

    /**
     * Reads the arguments, binds the views and wires the adapter for the chosen type; the progress
     * dialog is created first because every adapter is built with it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);

        mAttention = getArguments().getBoolean("extra_attention_mode");
        mMarket = getArguments().getString("extra_market", "intl");
        mShopSellerId = getArguments().getString(EXTRA_SHOP_SELLER_ID, "");

        mRecyclerView = (RecyclerView) getView().findViewById(R.id.quote_listview);
        quote_active_SwipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.quote_active_SwipeRefreshLayout);
        addWantedTipTv = (TextView) getView().findViewById(R.id.add_wanted_tip_tv);

        // Sets the tip text and its click handler before any load; setActiveListEmptyTip later
        // decides its visibility for type 0, and types 1 and 2 hide it.
        setGoAttentionTv();

        try {
            mListType = getArguments().getInt(LIST_DATA_TYPE, 0);
            initRecyclerView();
            // The spinner is shown for every type, but only type 0 sends a request here; types 1
            // and 2 get their first page from selectTab or a RefreshBuyerList event, since their
            // pull-to-refresh waits for the init flag.
            quote_active_SwipeRefreshLayout.setRefreshing(true);
            if (mListType == 0) {
                initActiveAdp();

                // Adds a 10 dp transparent gap between rows; each branch adds the same decoration.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                        0, DensityUtil.dp2px(getContext(), 10f),
                        ContextCompat.getColor(getContext(), R.color.transparent)));
                mRecyclerView.setAdapter(mQuoteActiveAdapter);
                // Loads page 1, which clears quoteActiveList when the response arrives.
                getActiveList(1, false);
            } else if (mListType == 1) {

                initContactAdp();

                mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                        0, DensityUtil.dp2px(getContext(), 10f),
                        ContextCompat.getColor(getContext(), R.color.transparent)));
                mRecyclerView.setAdapter(mQuoteContactAdapter);

                addWantedTipTv.setVisibility(View.GONE);

            } else if (mListType == 2) {
                initExpireAdp();

                mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                        0, DensityUtil.dp2px(getContext(), 10f),
                        ContextCompat.getColor(getContext(), R.color.transparent)));
                mRecyclerView.setAdapter(mQuoteExpireAdapter);

                addWantedTipTv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Pull-to-refresh reloads page 1 of the current list only when its first load has finished
        // and no load-more is running; otherwise it just stops the spinner.
        quote_active_SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListType == 0) {
                    refreshActiveListData(true);
                } else if (mListType == 1) {
                    addWantedTipTv.setVisibility(View.GONE);
                    if (contactDataInitLoadFinish && !mQuoteContactAdapter.getLoadMoreModule().isLoading()) {
                        try {
                            getContactedList(1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        quote_active_SwipeRefreshLayout.setRefreshing(false);
                    }
                } else if (mListType == 2) {
                    addWantedTipTv.setVisibility(View.GONE);
                    if (expireDataInitLoadFinish && !mQuoteExpireAdapter.getLoadMoreModule().isLoading()) {
                        try {
                            getExpiredList(1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        quote_active_SwipeRefreshLayout.setRefreshing(false);
                    }
                }

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Entry point for the waiting list: cancels the pending request, resets the retry counter and
     * wraps the page in a one-element array so the callbacks in requestActivityList can advance
     * it.
     */
    private void getActiveList(int requestPage, boolean isMore) throws JSONException {
        if (mWaitingSubscription != null) {
            mWaitingSubscription.unsubscribe();
        }
        loadApiTime = 0;

        requestActivityList(new int[]{requestPage});
    }

    /**
     * Loads one page of expired stock. The page sits in a one-element array because the anonymous
     * subscriber may only capture effectively final locals, yet must write back the next page.
     */
    private void getExpiredList(int requestPage) throws JSONException {


        if (mWaitingSubscription != null) {
            mWaitingSubscription.unsubscribe();
        }
        final int[] requestPageArr = {requestPage};
        // Asks getBuyerStock for the "expired" rows of this market and seller, with mAttention
        // passed through unchanged.
        mWaitingSubscription = RemoteTask.getBuyerStock(getContext(),
                requestPageArr[0], PER_PAGE_SIZE, mMarket, null, null,
                "expired", mShopSellerId, mAttention)
                .subscribe(new CommonSubscriber<BuyerListData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        expireDataInitLoadFinish = true;
                        quote_active_SwipeRefreshLayout.setRefreshing(false);
                        // A failure on page 1 only stops the spinner and toasts; on a later page
                        // it also marks load-more as failed.
                        if (requestPageArr[0] != 1) {
                            mQuoteExpireAdapter.getLoadMoreModule().loadMoreFail();
                        }

                        Toast.makeText(MyApplication.getAppContext(), getString(R.string.onFailure) + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BuyerListData buyerListData) {
                        // Posted on each successful response before the rows are checked, so
                        // RefreshBuyerCount subscribers hear of it even when the page is empty.
                        EventBus.getDefault().post(new RefreshBuyerCount());
                        expireDataInitLoadFinish = true;
                        quote_active_SwipeRefreshLayout.setRefreshing(false);
                        if (buyerListData != null && buyerListData.getRows() != null) {
                            if (requestPageArr[0] == 1) {
                                quoteExpireList.clear();
                            }
                            quoteExpireList.addAll(buyerListData.getRows());
                            mQuoteExpireAdapter.notifyDataSetChanged();
                            // With a total of 25 and 10 rows per page, page 1 leaves 10 rows, so
                            // load-more completes and the next page becomes 2; page 3 brings the
                            // size to 25, which meets the total, so loadMoreEnd stops further
                            // requests.
                            if (quoteExpireList.size() >= buyerListData.getTotal()) {
                                mQuoteExpireAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mQuoteExpireAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // The pre-increment writes page+1 both into the array and into the
                            // field that the next onLoadMore reads.
                            mExpireRequestPage = ++requestPageArr[0];
                        } else {
                            // A response without rows ends paging, while a null response only
                            // completes this round, so scrolling can ask again.
                            if (buyerListData != null) {
                                mQuoteExpireAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mQuoteExpireAdapter.getLoadMoreModule().loadMoreComplete();
                            }

                        }
                    }
                });
    }

    /**
     * Same paging flow as getExpiredList for the deal list: page 1 replaces quoteContactList,
     * later pages append, and mDealRequestPage records the next page.
     */
    private void getContactedList(int requestPage) throws JSONException {

        if (mWaitingSubscription != null) {
            mWaitingSubscription.unsubscribe();
        }
        final int[] requestPageArr = {requestPage};
        // getBuyerDealList takes the market before the page, unlike getBuyerStock.
        mWaitingSubscription = RemoteTask.getBuyerDealList(getContext(),
                mMarket, requestPageArr[0], PER_PAGE_SIZE,
                mShopSellerId, mAttention)
                .subscribe(new CommonSubscriber<BuyerListData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        contactDataInitLoadFinish = true;
                        quote_active_SwipeRefreshLayout.setRefreshing(false);
                        if (requestPageArr[0] != 1) {
                            mQuoteContactAdapter.getLoadMoreModule().loadMoreFail();
                        }

                        Toast.makeText(MyApplication.getAppContext(), getString(R.string.onFailure) + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BuyerListData buyerListData) {
                        EventBus.getDefault().post(new RefreshBuyerCount());
                        contactDataInitLoadFinish = true;
                        quote_active_SwipeRefreshLayout.setRefreshing(false);
                        if (buyerListData != null && buyerListData.getRows() != null) {
                            if (requestPageArr[0] == 1) {
                                quoteContactList.clear();
                            }
                            quoteContactList.addAll(buyerListData.getRows());
                            mQuoteContactAdapter.notifyDataSetChanged();
                            // Compares the accumulated rows, not this page's count, against the
                            // server total to decide whether paging ends.
                            if (quoteContactList.size() >= buyerListData.getTotal()) {
                                mQuoteContactAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mQuoteContactAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mDealRequestPage = ++requestPageArr[0];
                        } else {
                            if (buyerListData != null) {
                                mQuoteContactAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mQuoteContactAdapter.getLoadMoreModule().loadMoreComplete();
                            }

                        }

                    }
                });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * Builds the waiting-list adapter on quoteActiveList; its load-more callback asks for the page
     * stored in mActivityRequestPage, and each tap opens a detail screen.
     */
    private void initActiveAdp() {

        CommonUtil.isChineseLanguage();

        mQuoteActiveAdapter = new BuyerQuoteAdapter(R.layout.item_quote_ask_list_single, quoteActiveList,
                getContext(), myhandle, getChildFragmentManager(), false, false, mCommonProgressDialog);
        mQuoteActiveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    Log.e("hjm","more--"+mActivityRequestPage);
                    getActiveList(mActivityRequestPage, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mQuoteActiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The click count is raised only in the local row and redrawn with
                // notifyItemChanged; nothing in this code sends it anywhere.
                quoteActiveList.get(position).setClickCount(quoteActiveList.get(position).getClickCount() + 1);
                mQuoteActiveAdapter.notifyItemChanged(position);
                // A row opens the contract screen only when its ask state is "deal" and its trade
                // quote's buyer is the signed-in account; a "deal" row whose trade quote is null
                // or belongs to another buyer opens the quote detail instead.
                boolean isContractActivity = "deal".equals(quoteActiveList.get(position).getAskState())
                        && quoteActiveList.get(position).getTradeQuote() != null && quoteActiveList.get(position).getTradeQuote().getBuyerUserId() == DataUtil.getInstance().getAccountId();
                if (isContractActivity) {
                    ContractDetailActivity.newInstance(getContext(), quoteActiveList.get(position));
                } else {
                    // The last argument is false here and true from the expired list.
                    MultiBuyerQuoteDetailActivity.newInstance(getContext(), quoteActiveList.get(position).getAskId(), mMarket, false);
                }

            }
        });

    }

    //有成交意向的的供应商列表
    private void initContactAdp() {
        CommonUtil.isChineseLanguage();

        // Deal-list adapter; every tap on it opens the contract screen with the tapped row.
        mQuoteContactAdapter = new BuyerQuoteAdapter(R.layout.item_quote_ask_list_single, quoteContactList,
                getContext(), myhandle, getChildFragmentManager(), false, false, mCommonProgressDialog);
        mQuoteContactAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    getContactedList(mDealRequestPage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mQuoteContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                quoteContactList.get(position).setClickCount(quoteContactList.get(position).getClickCount() + 1);
                mQuoteContactAdapter.notifyItemChanged(position);
                ContractDetailActivity.newInstance(getContext(), quoteContactList.get(position));
            }
        });

    }

    //商品过期的供应商列表
    private void initExpireAdp() {
        CommonUtil.isChineseLanguage();

        // The expired adapter differs from the other two only in its seventh constructor argument,
        // true here; taps open the quote detail with its last argument true.
        mQuoteExpireAdapter = new BuyerQuoteAdapter(R.layout.item_quote_ask_list_single, quoteExpireList,
                getContext(), myhandle, getChildFragmentManager(), false, true, mCommonProgressDialog);
        mQuoteExpireAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    getExpiredList(mExpireRequestPage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mQuoteExpireAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                quoteExpireList.get(position).setClickCount(quoteExpireList.get(position).getClickCount() + 1);
                mQuoteExpireAdapter.notifyItemChanged(position);
                MultiBuyerQuoteDetailActivity.newInstance(getContext(), quoteExpireList.get(position).getAskId(), mMarket, true);
            }
        });

    }


    /**
     * Unsubscribing the pending request stops its callbacks from reaching the views after
     * destruction; unregistering pairs with the register call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mWaitingSubscription != null) {
            mWaitingSubscription.unsubscribe();
        }
    }

    /**
     * Page-1 reload of the waiting list with the same guard as pull-to-refresh; while the first
     * load is out or a load-more runs, it only hides the spinner.
     */
    private void refreshActiveListData(boolean refresh) {

        if (activeDataInitLoadFinish && !mQuoteActiveAdapter.getLoadMoreModule().isLoading()) {
            try {
                getActiveList(1, refresh);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            quote_active_SwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Shows the tip under the waiting list only when that list is empty and no shop seller id was
     * given. With zero wanted items or a zero attention count the tip invites adding categories
     * and gets tag "1", so a tap opens the category screen; otherwise it reads no_data with tag
     * "2", which taps ignore.
     */
    private void setActiveListEmptyTip() {
        if (quoteActiveList.size() == 0 && TextUtils.isEmpty(mShopSellerId)) {
            Gson gson = new Gson();
            // Parses the stored user info JSON on each call; the wanted count comes from it, while
            // the attention count comes from the application object.
            LoginRespData loginRespData = gson.fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
            boolean isWantBlank = loginRespData.getWantedNum() == 0;

            int attentionListNumb = MyApplication.getApplication().getAttentionListNumb();
            boolean isAttentionBlank = attentionListNumb == 0;

            if (isWantBlank || isAttentionBlank) {
                addWantedTipTv.setVisibility(View.VISIBLE);
                setMoreTipStr();
                addWantedTipTv.setTag("1");
            } else {
                addWantedTipTv.setVisibility(View.VISIBLE);
                addWantedTipTv.setText(R.string.no_data);
                addWantedTipTv.setTag("2");
            }
        } else {
            addWantedTipTv.setVisibility(View.GONE);
        }
    }

    /**
     * For types 1 and 2 activeDataInitLoadFinish stays false, so this only shows and then hides
     * the spinner.
     */
    public void refreshForEvent() {
        quote_active_SwipeRefreshLayout.setRefreshing(true);
        refreshActiveListData(false);
    }

    /**
     * Reloads only the waiting list; types 1 and 2 are left as they are.
     */
    public void refreshCurrentTab() {
        if (mListType == 0) {
            refreshActiveListData(false);
        }
    }

    /**
     * Delegates to the no-argument version whatever isMore holds.
     */
    public void refreshCurrentTab(boolean isMore) {
        refreshCurrentTab();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshQuoteListEvent event) {
    }

    /**
     * Reloads page 1 of whichever list this fragment shows, without the init and load-more guards
     * of pull-to-refresh; the loader cancels any pending request first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBuyerList event) {
        quote_active_SwipeRefreshLayout.setRefreshing(true);
        if (mListType == 0) {
            try {
                getActiveList(1, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (mListType == 1) {
           try {
                getContactedList(1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (mListType == 2) {
            try {
                getExpiredList(1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests one waiting-list page and, on failure, calls itself again with the same array, so
     * the retry asks for the same page. Only getActiveList cancels an earlier request; the retry
     * starts from onError, after the failed one has ended.
     */
    private void requestActivityList(final int[] requestPageArr) {
        mWaitingSubscription = RemoteTask.getBuyerWaitingList(getContext(),
                mMarket, requestPageArr[0], PER_PAGE_SIZE,
                mShopSellerId, mAttention).subscribe(new CommonSubscriber<BuyerListData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activeDataInitLoadFinish = true;
                quote_active_SwipeRefreshLayout.setRefreshing(false);
                if (requestPageArr[0] != 1) {
                    mQuoteActiveAdapter.getLoadMoreModule().loadMoreFail();
                }

                // Failures whose message mentions cancellation or a closed socket, as when a
                // pending call is cancelled, get no toast, and neither does an empty message.
                if (!TextUtils.isEmpty(e.getMessage()) && !e.getMessage().contains("Canceled")
                        && !e.getMessage().contains("stream was reset: CANCEL")
                        && !e.getMessage().contains("Socket closed")
                        && !e.getMessage().contains("Socket is closed")) {
                    Toast.makeText(MyApplication.getAppContext(), getString(R.string.onFailure) + "", Toast.LENGTH_SHORT).show();
                }

                // retry the request once after a failure
                loadApiTime += 1;
                // The first failure makes the count 1, below 2, so one retry runs; a second
                // failure makes it 2 and the error stands.
                if (loadApiTime < 2) {
                    requestActivityList(requestPageArr);
                }

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BuyerListData buyerListData) {
                EventBus.getDefault().post(new RefreshBuyerCount());
                activeDataInitLoadFinish = true;
                quote_active_SwipeRefreshLayout.setRefreshing(false);
                if (buyerListData != null && buyerListData.getRows() != null) {
                    if (requestPageArr[0] == 1) {
                        //第一页
                        quoteActiveList.clear();
                    }
                    quoteActiveList.addAll(buyerListData.getRows());
                    mQuoteActiveAdapter.notifyDataSetChanged();

                    if (quoteActiveList.size() >= buyerListData.getTotal()) {
                        mQuoteActiveAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mQuoteActiveAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    mActivityRequestPage = ++requestPageArr[0];
                } else {
                    if (buyerListData != null) {
                        mQuoteActiveAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mQuoteActiveAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                }
                // Runs after every successful response, so the tip follows the list's current
                // size.
                setActiveListEmptyTip();
            }
        });
    }


    /**
     * Reloads page 1 of the current list when more than 30 seconds have passed since the previous
     * call, and returns early until onActivityCreated has bound the views. The time is stored on
     * every call, even one that skipped the reload, so calls at 0 s, 20 s and 40 s reload only at
     * 0 s.
     */
    public void selectTab() {
        if (quote_active_SwipeRefreshLayout == null) {
            return;
        }
        long now = System.currentTimeMillis();

        if (now - mLastSelectRefreshTime > 1000L * 30) {
            quote_active_SwipeRefreshLayout.setRefreshing(true);
            if(mListType ==0){
                try {
                    getActiveList(1, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if(mListType ==1){
                try {
                    getContactedList(1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if(mListType ==2){
                try {
                    getExpiredList(1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        mLastSelectRefreshTime = now;
    }


    /**
     * Taps on the tip act only when its tag is "1", which setActiveListEmptyTip sets for the
     * add-categories case, and then open the attention category screen.
     */
    private void setGoAttentionTv() {
        setMoreTipStr();

        addWantedTipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addWantedTipTv.getTag() instanceof String && "1".equals((String) addWantedTipTv.getTag())) {
                    CommonAttentionCategoryActivity.newInstance(getContext(), 0, true);
                }
            }
        });
    }

    /**
     * Builds the tip in Chinese or English, as CommonUtil.isChineseLanguage decides, at 14 sp with
     * the menu name in the app green and the rest in white; setActiveListEmptyTip resets the text
     * to this each time it shows the add-categories case.
     */
    private void setMoreTipStr() {
        boolean isCn = CommonUtil.isChineseLanguage();
        Spannable ss = isCn ? SpannableBuilder.create(getContext())
                .append("请在【", R.dimen.cm_sp_14, R.color.white)
                .append("更多-关注品类", R.dimen.cm_sp_14, R.color.app_base_green)
                .append("】中添加", R.dimen.cm_sp_14, R.color.white).append("\n您感兴趣的品类", R.dimen.cm_sp_14, R.color.white)
                .build()
                : SpannableBuilder.create(getContext())
                .append("Please add categories you interested in", R.dimen.cm_sp_14, R.color.white)
                .append("\n【", R.dimen.cm_sp_14, R.color.white)
                .append("More Wanted", R.dimen.cm_sp_14, R.color.app_base_green)
                .append("】", R.dimen.cm_sp_14, R.color.white).build();

        addWantedTipTv.setText(ss);
    }

}
