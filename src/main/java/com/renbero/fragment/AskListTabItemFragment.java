/*
 * Shows one of three seller inquiry lists (active, sold or expired), picked by the tab index given
 * to newInstance, with pull-to-refresh and paged load-more. onCreateView reads the arguments and
 * builds three adapters over three backing lists. It attaches the adapter for this tab and starts
 * the first page only for tab 0; the other tabs load only when selectTab, refreshCurrentTab, a
 * swipe or a RefreshSellerList event reaches refreshCurrentList. getDataList resets or keeps the
 * page counter for a status, marks that status busy and hands off to requestList, which appends
 * rows, advances the page and retries a failed request once. The fragment holds one pending list
 * request at a time, and each new getDataList cancels the previous one.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.renbero.activity.MultAskDetailSellerActivity;
import com.renbero.adapter.SellerListAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.SellerListData;
import com.renbero.bean.SellerListRespData;
import com.renbero.bean.SinaFuturesRespData;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.ActionSheetDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.AskDeleteEvent;
import com.renbero.event.ChangeToAskTabEvent;
import com.renbero.event.MessageRefreshEvent;
import com.renbero.event.RefreshAskCountEvent;
import com.renbero.event.RefreshAskListEvent;
import com.renbero.event.RefreshSellerList;
import com.renbero.event.RefreshTopIndex;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 几个询价列表tab公用的fragment
 */
public class AskListTabItemFragment extends MyBaseFragment implements View.OnClickListener {

    /**
     * Status strings sent to getSellerListV3; getDataList and requestList also compare against
     * them to pick which adapter, list, page counter and load state to use.
     */
    public static final String LIST_ACTIVE = "Active";
    public static final String LIST_EXPIRED = "Expired";
    public static final String LIST_SOLD = "Sold";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mContactMeTv;
    private RecyclerView mRecyclerView;

    /**
     * Each adapter renders the matching list below, and chooseTab attaches only one of them to
     * mRecyclerView.
     */
    private SellerListAdapter mQuoteWaitAdapter;
    private SellerListAdapter mQuoteSoldAdapter;
    private SellerListAdapter mQuoteExpireAdapter;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * The adapters were built over these same list instances, so requestList edits the lists in
     * place and then calls notifyDataSetChanged.
     */
    private List<SellerListData> mQuoteWaitList = new ArrayList<>();
    private List<SellerListData> mQuoteSoldList = new ArrayList<>();
    private List<SellerListData> mQuoteExpireList = new ArrayList<>();

    /**
     * Next 1-based page to request for each status. Example: a refresh requests page 1 and a
     * success moves the counter to 2, so the next load-more requests page 2.
     */
    private int mWaitPage = 1;
    private int mHavePage = 1;
    private int mExpirePage = 1;

    /**
     * 当前tab，0进行中，1已售出，2已过期
     */
    private int mTabPosition;
    /**
     * Status that doRefresh reloads, with the same 0/1/2 mapping as mTabPosition; chooseTab copies
     * it from mTabPosition.
     */
    private int currentType = 0;
    /**
     * Bound to the main looper, so the delayed refresh in refreshCurrentList runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 上一次滑动到当前tab时，更新列表的时间戳，当前滑到这个tab时，如果跟当前时间相差大于30s将更新列表，否则不更新列表
     */
    private long mLastSelectRefreshTime;

    //分页时每页的条数
    private static final int PER_PAGE_SIZE = 10;

    private static final String TAB_POSITION = "tabPosition";
    /**
     * Load state per status: 0 idle, 1 refresh in flight, 2 load-more in flight. The load-more
     * listeners start a request only at 0, so reaching the list end during a request starts
     * nothing; onNext and onError set it back to 0.
     */
    private int waitLoadState;
    private int haveLoadState;
    private int expireLoadState;
    /**
     * Pending list request; getDataList unsubscribes it before starting a new one, and onDestroy
     * unsubscribes it.
     */
    private Subscription mSubscription;
    /**
     * Default market, replaced in onCreateView by the value stored in the arguments.
     */
    private String mMarket = "intl";
    /**
     * Failures counted for the current getDataList call. getDataList resets it to 0 and
     * requestList retries only while it is below 2, so a request fails at most twice in a row
     * before giving up.
     */
    private int listRequestTime = 0;

    /**
     * @param tabPosition 对应哪个下标的tab, 0进行中，1已售出，2已过期
     */
    public static AskListTabItemFragment newInstance(int tabPosition, String market) {
        // Both values go into the arguments Bundle, which onCreateView reads back.
        AskListTabItemFragment askListFragment = new AskListTabItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_POSITION, tabPosition);
        bundle.putString("extra_market", market);
        askListFragment.setArguments(bundle);
        return askListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered for the fragment's whole life; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_item_ask_list, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        mContactMeTv = view.findViewById(R.id.contact_me_tv);
        // The fragment must be created through newInstance, because getArguments() is dereferenced
        // directly. Both values are read before initView and chooseTab, which depend on them.
        mTabPosition = getArguments().getInt(TAB_POSITION, 0);
        mMarket = getArguments().getString("extra_market", "intl");
        initView();
        initListener();
        // Only the active tab loads as soon as its view is created; the sold and expired tabs stay
        // empty until a refresh is triggered.
        if (mTabPosition == 0) getDataList(true, LIST_ACTIVE, false);
        // With false, chooseTab only attaches the adapter, so the tab-0 request above is not sent
        // twice.
        chooseTab(false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pending list request from delivering into this fragment after it is destroyed.
        if (mSubscription != null) mSubscription.unsubscribe();
        EventBus.getDefault().unregister(this);
        Log.e("hjm", "tab_item_destroy");
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mQuoteWaitAdapter = new SellerListAdapter(mQuoteWaitList, getContext(), false);
        mQuoteWaitAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more fires only when no active-list request is running, which prevents
                // overlapping page requests.
                if (waitLoadState == 0) {
                    getDataList(false, LIST_ACTIVE, false);
                }
            }
        });
        mQuoteWaitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Log.e("hjm", "onItemClick--" + position);
                // position indexes the same list the adapter renders, and the row's ask id opens
                // the seller detail screen.
                MultAskDetailSellerActivity.newInstance(getContext(), mQuoteWaitList.get(position).getAskId());
            }

        });
        setAdapterAction(mQuoteWaitAdapter);

        mQuoteSoldAdapter = new SellerListAdapter(mQuoteSoldList, getContext(), false);
        mQuoteSoldAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (haveLoadState == 0) {
                    getDataList(false, LIST_SOLD, false);
                }
            }
        });
        mQuoteSoldAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MultAskDetailSellerActivity.newInstance(getContext(), mQuoteSoldList.get(position).getAskId());
            }
        });
        setAdapterAction(mQuoteSoldAdapter);
        mQuoteExpireAdapter = new SellerListAdapter(mQuoteExpireList, getContext(), false);
        mQuoteExpireAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (expireLoadState == 0) {
                    getDataList(false, LIST_EXPIRED, false);
                }
            }
        });
        mQuoteExpireAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MultAskDetailSellerActivity.newInstance(getContext(), mQuoteExpireList.get(position).getAskId());
            }
        });
        setAdapterAction(mQuoteExpireAdapter);
    }

    @Override
    public void onClick(View v) {
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads the current tab from page 1 and also requests the futures index
                // list.
                refreshCurrentList(false, true);
            }
        });
        mContactMeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_publish_bottom");
                // While an inquiry publish is running, a click only shows a toast: an error hint
                // if the publish failed, otherwise an upload-in-progress hint. Otherwise
                // needAddUserInfo decides when actionNext runs, and actionNext offers two ways to
                // pick material for a new inquiry in the current market.
                if (MyApplication.getApplication().isAskPublish()) {
                    if (MyApplication.getApplication().isAskPublishError()) {
                        Toast.makeText(getContext(), R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getContext(), R.string.ask_uploading_tip, Toast.LENGTH_SHORT).show();
                } else {
                    CommonUtil.needAddUserInfo(getContext(), new NeedFillUserInfoCallback() {
                        @Override
                        public void actionNext() {
                            ActionSheetDialog dialog = new ActionSheetDialog(getContext())
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle(getString(R.string.dialog_notice), ContextCompat.getColor(getContext(), R.color.black), R.drawable.actionsheet_top_normal)
                                    .addSheetItem(getString(R.string.publish_choose_img_system), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            CommonUtil.chooseLocalDataForAsk(getActivity(), mMarket);
                                        }
                                    })
                                    .addSheetItem(getString(R.string.publish_choose_img_gallery), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            CommonUtil.chooseDcImgForAsk(getActivity(), false, mMarket);
                                        }
                                    });
                            dialog.setCancel(getString(R.string.cancel), ContextCompat.getColor(getContext(), R.color.actionsheet_gray));
                            dialog.setCancelable(true);
                            dialog.show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Maps mTabPosition to currentType and to the adapter to attach. Each call adds another
     * divider decoration, and an index outside 0 to 2 attaches no adapter and leaves currentType
     * at 0.
     */
    private void chooseTab(boolean isRefresh) {
        if (mTabPosition == 0) {
            currentType = 0;
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, DensityUtil.dp2px(getContext(),10), ContextCompat.getColor(getContext(),R.color.publish_color_bg)));
            mRecyclerView.setAdapter(mQuoteWaitAdapter);
        } else if (mTabPosition == 1) {
            currentType = 1;
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, DensityUtil.dp2px(getContext(),10), ContextCompat.getColor(getContext(),R.color.publish_color_bg)));
            mRecyclerView.setAdapter(mQuoteSoldAdapter);
        } else if (mTabPosition == 2) {
            currentType = 2;
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, DensityUtil.dp2px(getContext(),10), ContextCompat.getColor(getContext(),R.color.publish_color_bg)));
            mRecyclerView.setAdapter(mQuoteExpireAdapter);
        }
        if (isRefresh) {
            refreshCurrentList(false, true);
        }
    }

    /**
     * @param isRefresh
     * @param status      列表状态：Active 进行中；Sold 已售出；Expired 已过期
     */
    private void getDataList(final boolean isRefresh, final String status, boolean refreshUnread) {
        int page;
        BaseQuickAdapter baseQuickAdapter = null;
        List<SellerListData> listData = null;
        if (LIST_ACTIVE.equals(status)) {
            // On refresh, the assignment resets the stored counter to 1 and uses it; on load-more
            // the stored counter is used as it stands.
            page = isRefresh ? (mWaitPage = 1) : mWaitPage;
            baseQuickAdapter = mQuoteWaitAdapter;
            listData = mQuoteWaitList;
            // State 1 marks a refresh and 2 a load-more; either blocks the load-more listener
            // until requestList sets it back to 0.
            waitLoadState = isRefresh ? 1 : 2;
        } else if (LIST_SOLD.equals(status)) {
            page = isRefresh ? (mHavePage = 1) : mHavePage;
            baseQuickAdapter = mQuoteSoldAdapter;
            listData = mQuoteSoldList;
            haveLoadState = isRefresh ? 1 : 2;
        } else if (LIST_EXPIRED.equals(status)) {
            page = isRefresh ? (mExpirePage = 1) : mExpirePage;
            baseQuickAdapter = mQuoteExpireAdapter;
            listData = mQuoteExpireList;
            expireLoadState = isRefresh ? 1 : 2;
        } else page = 0;
        final List<SellerListData> finalListData = listData;
        final int finalPage = page;
        final BaseQuickAdapter finalBaseQuickAdapter = baseQuickAdapter;

        // Cancelling here means that when a refresh overlaps a load-more, only the later request
        // delivers results.
        if (mSubscription != null) mSubscription.unsubscribe();
        // Gives the request that follows a fresh retry budget.
        listRequestTime = 0;
        requestList(status, finalPage, isRefresh, finalBaseQuickAdapter, finalListData);
        // The futures strips above the lists (TabAskListFragment, MarketFragment, AddCategoryFragment)
        // are filled from this event.
        if (refreshUnread) {
            RemoteTask.getFutureIndexList(getContext()).subscribe(new CommonSubscriber<List<SinaFuturesRespData>>() {
                @Override
                public void onNext(List<SinaFuturesRespData> data) {
                    EventBus.getDefault().post(new RefreshTopIndex(data));
                }
            });
        }
    }

    /**
     * With showRefresh true, the reload waits 200 ms on mHandler; every caller in this class
     * passes false, so the reload runs at once.
     */
    private void refreshCurrentList(boolean showRefresh, final boolean needRefreshTopIndex) {
        if (showRefresh) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doRefresh(needRefreshTopIndex);
                }
            }, 200);

        } else {
            doRefresh(needRefreshTopIndex);
        }
    }

    private void doRefresh(boolean needRefreshTopIndex) {
        // Guards calls that arrive before onCreateView has assigned the view fields.
        if (mSwipeRefreshLayout == null) return;
        // Shows the spinner for refreshes that did not start from a swipe gesture; a swipe has
        // already turned it on.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // Every branch reloads from page 1, which clears the list when the response arrives.
        if (currentType == 0) {
            getDataList(true, LIST_ACTIVE, needRefreshTopIndex);
        } else if (currentType == 1) {
            getDataList(true, LIST_SOLD, needRefreshTopIndex);
        } else if (currentType == 2) {
            getDataList(true, LIST_EXPIRED, needRefreshTopIndex);
        }
    }


    private void refresh() {
    }

    private void loadMore() {
    }

    private void setAdapterAction(final SellerListAdapter adapter) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRefreshEvent event) {
        event.getRefreshType();
    }

    /**
     * True once the visible extent plus the scroll offset reaches the full horizontal range.
     * Example: extent 300, offset 700, range 1000 gives 1000 >= 1000, so true.
     */
    private boolean haveScrollRightSide(RecyclerView recyclerView) {
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        int range = recyclerView.computeHorizontalScrollRange();
        return recyclerView != null && extent + offset >= range;
    }


    /**
     * 刷新当前fragment的数据
     */
    public void refreshCurrentTab() {
        if (mSwipeRefreshLayout == null) return;
        // Shows the spinner at once, before doRefresh checks it.
        mSwipeRefreshLayout.setRefreshing(true);
        refreshCurrentList(false, true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AskDeleteEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshSellerList event) {
        refreshCurrentList(false, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAskListEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeToAskTabEvent event) {
    }

    /**
     * Reloads only if more than 30 s have passed since the previous call. The timestamp is updated
     * even when no reload happens: calls at T, T+20 s and T+40 s reload only at T, since each gap
     * is 20 s.
     */
    public void selectTab() {
        long now = System.currentTimeMillis();
        if (now - mLastSelectRefreshTime > 1000 * 30) {
            refreshCurrentList(false, true);
        }
        mLastSelectRefreshTime = now;
    }

    private void requestList(final String status, final int finalPage, final boolean isRefresh, final BaseQuickAdapter finalBaseQuickAdapter, final List<SellerListData> finalListData) {
        // The last two arguments are passed as null.
        mSubscription = RemoteTask.getSellerListV3(getContext(), status, finalPage, PER_PAGE_SIZE, mMarket, null, null)
                .subscribe(new CommonSubscriber<SellerListRespData>() {
                    @Override
                    public void onNext(SellerListRespData data) {
                        // Posted for every successful response, before the null check below.
                        EventBus.getDefault().post(new RefreshAskCountEvent());
                        // The spinner is stopped on success and on error, whether this was a
                        // refresh or a load-more.
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (LIST_ACTIVE.equals(status)) {
                            waitLoadState = 0;
                        } else if (LIST_SOLD.equals(status)) {
                            haveLoadState = 0;
                        } else if (LIST_EXPIRED.equals(status)) {
                            expireLoadState = 0;
                        }
                        // A null response leaves the list and page counter unchanged; only the
                        // load state and spinner were reset above.
                        if (data == null) return;
                        // Old rows are cleared only once new data has arrived, so a failed refresh
                        // keeps the previous list on screen.
                        if (isRefresh)
                            finalListData.clear();
                        finalListData.addAll(data.getRows());
                        finalBaseQuickAdapter.notifyDataSetChanged();
                        // Stops load-more once the collected rows reach the server total. Example:
                        // with a total of 23 and 10 per page, pages 1 and 2 give 20 < 23, so
                        // loading continues; page 3 adds 3, so 23 >= 23 ends it.
                        if (finalListData.size() >= data.getTotal()) {
                            finalBaseQuickAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            finalBaseQuickAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The counter advances only on success, so a failed page is requested
                        // again with the same number.
                        if (LIST_ACTIVE.equals(status)) {
                            mWaitPage++;
                        } else if (LIST_SOLD.equals(status)) {
                            mHavePage++;
                        } else if (LIST_EXPIRED.equals(status)) {
                            mExpirePage++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Only a load-more shows the failure state; a failed refresh just stops
                        // the spinner and keeps the old rows.
                        if (!isRefresh) finalBaseQuickAdapter.getLoadMoreModule().loadMoreFail();
                        if (LIST_ACTIVE.equals(status)) {
                            waitLoadState = 0;
                        } else if (LIST_SOLD.equals(status)) {
                            haveLoadState = 0;
                        } else if (LIST_EXPIRED.equals(status)) {
                            expireLoadState = 0;
                        }
                        // The retry reuses the same page and isRefresh flag. The count is not
                        // reset here, so a second failure ends the attempts.
                        listRequestTime++;
                        if (listRequestTime<2){
                            requestList(status, finalPage, isRefresh, finalBaseQuickAdapter, finalListData);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
