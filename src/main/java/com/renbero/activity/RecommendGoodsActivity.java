/*
 * Shows a paged list of asks recommended for one ask id and opens a detail screen when a row is
 * tapped. onCreate reads the id from the launch intent, builds the list with its adapter and loads
 * page 1. After that, the adapter's load-more callback requests the page held in
 * mBuyerRequestPage. Each response either replaces the list (page 1) or appends to it, moves the
 * page counter forward and tells the adapter whether more pages remain. A RefreshBuyerList event
 * reloads from page 1.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renbero.R;
import com.renbero.adapter.BuyerQuoteAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.BuyerListData;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshBuyerList;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendGoodsActivity extends BaseActivity {

    /**
     * The adapter gets this list by reference, so it is changed in place and the adapter is
     * notified; the list itself is never replaced.
     */
    private List<BuyerListData.RowsBean> mBuyerListData = new ArrayList<>();
    private BuyerQuoteAdapter mBuyerQuoteAdapter;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Handler on the main looper, handed to the adapter.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Next page to request: starts at 1 and advances only after a response that carries rows.
     */
    private int mBuyerRequestPage = 1;
    private long mAskId;

    /**
     * Starts this screen for the given ask id, passed under the same extra key that initIntentData
     * reads back.
     */
    public static void newInstance(Context context, long askId) {
        Intent intent = new Intent(context, RecommendGoodsActivity.class);
        intent.putExtra("extra_ask_id", askId);
        context.startActivity(intent);
    }

    @BindView(R.id.result_list_recycler_view)
    RecyclerView resultListRecyclerView;

    @BindView(R.id.no_result_tv)
    TextView noResultTv;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_goods);
        // Binding must follow setContentView so the ids can be found, and must come before
        // initView, which uses the bound recycler view.
        ButterKnife.bind(this);
        initIntentData();
        initView();
        getActiveList(mBuyerRequestPage);
    }

    /**
     * 初始化Intent的数据
     */
    private void initIntentData() {
        // A missing extra leaves the id at 0, which is still sent with the request as it is.
        mAskId = getIntent().getLongExtra("extra_ask_id", 0);
    }


    /**
     * 初始化搜索界面视图
     */
    private void initView() {
        // Created before the adapter because initBuyerAdp passes this dialog into it.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        initSearchRecyclerView();
    }


    /**
     * 初始化搜索界面列表
     */
    private void initSearchRecyclerView() {

        resultListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a transparent 10 dp gap between rows, converted to pixels for the device density.
        resultListRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, DensityUtil.dp2px(this, 10), ContextCompat.getColor(this, R.color.transparent)));
        initBuyerAdp();
        resultListRecyclerView.setAdapter(mBuyerQuoteAdapter);
    }

    private void initBuyerAdp() {
        mBuyerQuoteAdapter = new BuyerQuoteAdapter(R.layout.item_quote_ask_list_single, mBuyerListData, this, mHandler, null, false, true, mCommonProgressDialog);
        // Runs when the user scrolls to the end and requests whatever page the last successful
        // response left in mBuyerRequestPage.
        mBuyerQuoteAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getActiveList(mBuyerRequestPage);
            }
        });

        mBuyerQuoteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows of item type 2 ignore taps entirely.
                if(2 == mBuyerListData.get(position).getItemType()) {
                    return;
                }
                // Raises the row's tap counter and redraws only that row so the change is
                // rendered.
                mBuyerListData.get(position).setClickCount( mBuyerListData.get(position).getClickCount() + 1);

                mBuyerQuoteAdapter.notifyItemChanged(position);

                // A row counts as the user's own purchase when its ask state is "deal" and the
                // trade quote's buyer user id equals the signed-in account id; a null trade quote
                // makes it false.
                boolean isBedeveloped = "deal".equals(mBuyerListData.get(position).getAskState());
                // 是否为买方
                boolean isBuyer = isBedeveloped && null != mBuyerListData.get(position).getTradeQuote() &&
                        mBuyerListData.get(position).getTradeQuote().getBuyerUserId() == DataUtil.getInstance().getAccountId();
                // Own purchases open the contract details with the whole row. Every other row,
                // including deals of other users, opens the multi-quote detail for the ask's id
                // and market.
                if(isBuyer) {
                    ContractDetailActivity.newInstance(RecommendGoodsActivity.this, mBuyerListData.get(position));
                }else{
                    MultiBuyerQuoteDetailActivity.newInstance(RecommendGoodsActivity.this, mBuyerListData.get(position).getAskId(),mBuyerListData.get(position).getMarket(),true);
                }
            }
        });
    }


    /**
     * 获取相关的list
     */
    private void getActiveList(int page) {

        // The page is wrapped in a one-element array so the anonymous subscriber can read it and
        // write the advanced value back after a response.
        requestActivityList(new int[]{page});
    }


    private void requestActivityList(final int[] putRequestPage) {
        // Only the first page blocks the screen with the progress dialog; later pages rely on the
        // adapter's load-more footer.
        if (putRequestPage[0] == 1) {
            mCommonProgressDialog.show();
        }
        // Hides the empty notice up front; the response handler shows it again only if page 1
        // comes back empty.
        noResultTv.setVisibility(View.GONE);
        // Requests 20 rows per page for the current ask id.
        RemoteTask.getRecommendAsks(this,
                mAskId, putRequestPage[0], 20)
                .subscribe(new CommonSubscriber<BuyerListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                            mCommonProgressDialog.dismiss();
                        }
                        // Load-more failure is reported only for pages after the first, since page
                        // 1 is not started from the load-more footer.
                        if (putRequestPage[0] != 1) {
                            mBuyerQuoteAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        // Errors whose messages point to a cancelled call or a closed socket end
                        // here silently. Any other failure shows the generic failure toast.
                        if (!TextUtils.isEmpty(e.getMessage()) && (e.getMessage().contains("Canceled") || e.getMessage().contains("stream was reset: CANCEL")
                                || e.getMessage().contains("Socket closed") || e.getMessage().contains("Socket is closed"))) {
                            return;
                        }
                        Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(BuyerListData buyerListData) {
                        if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                            mCommonProgressDialog.dismiss();
                        }
                        if (null != buyerListData && null != buyerListData.getRows()) {
                            if (putRequestPage[0] == 1) {
                                // Page 1 replaces the list, which covers both the first load and
                                // refresh events.
                                mBuyerListData.clear();
                            }
                            mBuyerListData.addAll(buyerListData.getRows());
                            mBuyerQuoteAdapter.notifyDataSetChanged();

                            // 如果当前列表中的数量和索引到的数量
                            if (mBuyerListData.size() >= buyerListData.getTotal()) {
                                // Example with a total of 45: pages 1 and 2 leave 20 and 40 rows
                                // and call loadMoreComplete. Page 3 brings 5 more, reaching 45, so
                                // load more ends.
                                mBuyerQuoteAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mBuyerQuoteAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            if (putRequestPage[0] == 1 && buyerListData.getRows().size() == 0) {
                                noResultTv.setVisibility(View.VISIBLE);
                            }
                            // Advancing only here means a failed request, or a response without
                            // rows, leaves mBuyerRequestPage unchanged, so the next load-more
                            // retries the same page.
                            putRequestPage[0] = putRequestPage[0] + 1;
                            mBuyerRequestPage = putRequestPage[0];
                        } else if (buyerListData != null) {
                            if (putRequestPage[0] == 1) {
                                noResultTv.setVisibility(View.VISIBLE);
                            }
                            mBuyerQuoteAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            if (putRequestPage[0] == 1) {
                                noResultTv.setVisibility(View.VISIBLE);
                            }
                            mBuyerQuoteAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                    }
                });

    }

    @OnClick({R.id.back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBuyerList refreshBuyerList) {
        // Reloads from page 1. The list is cleared only when that response arrives, so the
        // existing rows stay visible until then.
        getActiveList(1);
    }


}
