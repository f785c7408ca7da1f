/*
 * Shows a paged, pull-to-refresh list of shops and opens a detail screen when one is tapped. Three
 * triggers feed the same request path: the first load posted after the views are built, the swipe
 * gesture and a RefreshShopListEvent from the event bus all fetch page one, while scrolling to the
 * end fetches the next page. Each response either replaces or extends mDataList, which the adapter
 * displays directly, then updates the load-more state and the next page number. Only one request
 * subscription is held at a time, and it is cancelled when the fragment is destroyed.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renbero.R;
import com.renbero.activity.ShopDetailActivity;
import com.renbero.adapter.ShopListAdapter;
import com.renbero.bean.ShopListItemData;
import com.renbero.bean.ShopListRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DividerItemDecoration;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshShopListEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class ShopListFragment extends Fragment {
    /**
     * Page size sent with every request; it also sets how many rows one load-more adds.
     */
    private static final int SHOP_PER_PAGE = 10;
    /**
     * Main-thread handler used to defer the first load until after onCreateView returns.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ShopListAdapter mShopListAdapter;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * The same list object is given to the adapter, so every change here must be followed by a
     * notify call on the adapter to show up.
     */
    private List<ShopListItemData> mDataList = new ArrayList<>();
    /**
     * The in-flight request, if any; replaced on every call to requestPage.
     */
    private Subscription mSubscription;
    private int mNextRequestPage = 1;// 待请求的页标
    private boolean mAttentionShopTag; // 是否查询关注的门店信息的标识

    /**
     * The flag travels in the arguments bundle, so it survives the fragment being recreated by the
     * system.
     */
    public static ShopListFragment newInstance(boolean attentionTag) {
        ShopListFragment shopListFragment = new ShopListFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_shop_attention_tag", attentionTag);
        shopListFragment.setArguments(bundle);
        return shopListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registration lasts from onCreate to onDestroy, longer than the view, so refresh events
        // can arrive while the fragment is in the back stack.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The language is switched before inflation so the inflated views pick up the chosen
        // locale's strings.
        CommonUtil.switchLanguage(getContext());
        View rootView = inflater.inflate(R.layout.fragment_shop_list, null);
        ButterKnife.bind(this, rootView);
        // Read before initView because the first request, started from initView, already sends
        // this flag.
        if (getArguments() != null) {
            mAttentionShopTag = getArguments().getBoolean("extra_shop_attention_tag", false);
        }
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a transparent gap of cm_dp_10 between rows rather than a visible line.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_10),
                ContextCompat.getColor(getContext(), R.color.transparent)));
        mShopListAdapter = new ShopListAdapter(getContext(), mDataList, mCommonProgressDialog);
        mShopListAdapter.setListItemCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // position indexes mDataList directly, which holds as long as the adapter shows
                // that same list with no header rows.
                ShopDetailActivity.newInstance(ShopListFragment.this.getContext(), mDataList.get(position));
            }
        });
        recyclerView.setAdapter(mShopListAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page one; mNextRequestPage is reset only when
                // that response arrives.
                requestPage(1, true);
                Log.e("hjm", "setOnRefreshListener--onRefresh");
            }
        });
        mShopListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestPage(mNextRequestPage, false);

            }
        });

        // Posting delays the spinner and the first request until the current main-thread work is
        // done, by which point the layout has been attached.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                requestPage(1, true);
            }
        });
    }

    /**
     * Any request still running is cancelled first, and the indicator it started is reset; a new
     * refresh keeps the spinner. This ensures that only one request ever writes to mDataList.
     */
    private void requestPage(final int targetPage, final boolean isRefresh) {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            if (!isRefresh && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (mShopListAdapter.getLoadMoreModule().isLoading()) {
                mShopListAdapter.getLoadMoreModule().loadMoreComplete();
            }
            mSubscription.unsubscribe();
        }
        // Index 0 is read as the international market permission and index 1 as the China market
        // permission; the list must have at least two entries.
        List<Boolean> permissions = CommonUtil.getMarketInfoPermission();
        boolean hasIntl = permissions.get(0);
        boolean hasCn = permissions.get(1);
        // marketType is null when both permissions are held or neither is, which is taken to mean
        // no market filter; with only one permission it names that market, e.g. intl true and cn
        // false gives "intl".
        String marketType = null;
        if (!(hasCn && hasIntl)) {
            if (hasIntl) {
                marketType = "intl";
            } else if (hasCn) {
                marketType = "cn";
            }
        }
        mSubscription = RemoteTask.getShopList(getContext(), targetPage, SHOP_PER_PAGE, mAttentionShopTag, marketType).subscribe(new CommonSubscriber<ShopListRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The base class handling runs first; the lines below only reset whichever
                // indicator this request started.
                super.onError(e);
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mShopListAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onNext(ShopListRespData shopListRespData) {
                // A null response is treated like an error: the indicator is reset and the page
                // number stays unchanged.
                if (shopListRespData != null) {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    // The old rows are cleared only once the new page has arrived, so a failed
                    // refresh leaves the current list on screen.
                    if (isRefresh) {
                        mDataList.clear();
                    }

                    mDataList.addAll(shopListRespData.getRows());
                    mShopListAdapter.notifyDataSetChanged();
                    // Example with 10 per page and total 25: pages one and two bring the list to
                    // 10 and 20, both below 25, so more can load; page three brings it to 25,
                    // which ends loading.
                    if (mDataList.size() >= shopListRespData.getTotal()) {
                        mShopListAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mShopListAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advances from the page just received rather than incrementing, so a refresh
                    // (page one) sets the next page back to two.
                    mNextRequestPage = targetPage + 1;
                } else {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        mShopListAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread because requestPage touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshShopListEvent event) {
        requestPage(1, true);
    }
}
