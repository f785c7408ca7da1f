/*
 * Shows a market price table for three categories (copper, brass and ICW) under a horizontally
 * auto-scrolling ticker, and lets the user tick rows and send them in a contact request. View
 * creation builds a header row, loads the first tab and starts a 30-second refresh timer. Tab
 * clicks, the timer and RefreshMarketEvent all reload through getTabInfo, which cancels any older
 * table request before subscribing. Ticked rows are saved per tab before each switch or silent
 * reload and re-ticked by id when new data arrives, while EventBus registration, the handler loops
 * and both subscriptions are torn down in onDestroy.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.renbero.R;
import com.renbero.adapter.MarketItemAdapter;
import com.renbero.adapter.MarketTopAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.SellerMarketTableRespData;
import com.renbero.bean.SinaFuturesRespData;
import com.renbero.common.KnowComponent;
import com.renbero.common.MarketContactComponent;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.event.RefreshTopIndex;
import com.renbero.event.ShowMarketGuideEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

public class MarketFragment extends Fragment {

    /**
     * Interval in milliseconds between automatic table reloads: 1000 * 30 = 30000, i.e. 30
     * seconds.
     */
    private static final int DATA_REFRESH_TIME = 1000 * 30;

    /**
     * Table names sent to RemoteTask.getSellerMarketByTableName and passed to the adapter as its
     * title, one per category tab.
     */
    private static final String MARKET_INDEX_BRASS = "Brass";
    public static final String MARKET_INDEX_COPPER = "Copper";
    private static final String MARKET_INDEX_IWC = "ICW";

    /**
     * Filled in by MarketFragment_ViewBinding when ButterKnife.bind runs in onCreateView; they are
     * null before that.
     */
    @BindView(R.id.category_tab_1) LinearLayout categoryTab1;
    @BindView(R.id.category_tab_2) LinearLayout categoryTab2;
    @BindView(R.id.category_tab_3) LinearLayout categoryTab3;
    @BindView(R.id.market_recycler_view) RecyclerView marketRecyclerView;
    @BindView(R.id.top_recycler_view) RecyclerView topRecyclerView;
    @BindView(R.id.contact_me_tv) TextView contactMeTv;
    @BindView(R.id.help_tv) TextView helpTv;

    /**
     * 市场显示类型
     */
    private int mMarketShowType = 0;
    /**
     * Values for mMarketShowType; only BUYER changes behaviour in this class, by hiding the top
     * ticker in setTopFuturesView.
     */
    private static final int MARKET_SHOW_TYPE_COMMON = 0;
    private static final int MARKET_SHOW_TYPE_SELLER = 1;
    private static final int MARKET_SHOW_TYPE_BUYER = 2;

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Rows shown by mMarketItemAdapter, which is built on this same list, so every change must be
     * followed by notifyDataSetChanged; index 0 is always mTableTop, the header row.
     */
    private List<SellerMarketTableRespData> mDataList = new ArrayList<>();
    /**
     * Ticker entries shared with mMarketTopAdapter and replaced in place by the RefreshTopIndex
     * handler.
     */
    private List<SinaFuturesRespData> mTopInfoDataList = new ArrayList<>();
    private MarketItemAdapter mMarketItemAdapter;
    private MarketTopAdapter mMarketTopAdapter;

    /**
     * Main-thread handler that runs both the ticker scroll loop and the refresh loop; onDestroy
     * clears all of its callbacks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Ticker step: every DELAY_TIME (50 ms) the ticker moves MOVE_PX (5 px), about 100 px per
     * second.
     */
    private static final int DELAY_TIME = 50;
    private static final int MOVE_PX = 5;

    /**
     * Current tab: 0 copper, 1 brass, 2 ICW; it must be set before getTabInfo runs, because
     * setTopTableItem and restoreSelectList read it.
     */
    private int mSelectTab = 0;
    /**
     * Header row reused across reloads; setTopTableItem rewrites its labels for the current tab.
     */
    private SellerMarketTableRespData mTableTop;

    /**
     * 内部顶部标题栏Guide
     */
    private Guide mTopTabGuide;
    private boolean showedInnerGuide;
    /**
     * 联系我们Guide
     */
    private Guide mContactGuide;

    public static MarketFragment newInstance(){
        MarketFragment fragment = new MarketFragment();
        return fragment;
    }

    /**
     * Registers for EventBus events from creation on; the matching unregister is in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market, null);
        ButterKnife.bind(this, view);

        // initView creates the adapter and dialog that getTabInfo uses, then refreshData starts
        // the 30-second reload loop.
        initView();
        refreshData();

        return view;
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, true);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        marketRecyclerView.setLayoutManager(layoutManager);

        // Header row: a table entry flagged as top with its tick box hidden, holding column titles
        // in place of prices; the newest and change titles get "$" replaced by "￠/" plus the lbs
        // unit string.
        mTableTop = new SellerMarketTableRespData();
        mTableTop.setItemName(getString(R.string.market_table_item_name));
        String unit = getString(R.string.unit_lbs);
        mTableTop.setNewest(getString(R.string.market_table_item_newest, "").replace("$", ("￠" + "/" +unit)));
        mTableTop.setChange(getString(R.string.market_table_item_change, "").replace("$", ("￠" + "/" + unit)));

        mTableTop.setTableTop(true);
        mTableTop.setShowChoose(false);
        mDataList.add(mTableTop);
        setTopTableItem();

        // The adapter holds mDataList itself, so later clear and add calls on the list show up
        // after notifyDataSetChanged.
        mMarketItemAdapter = new MarketItemAdapter(
                getContext(), mDataList, MARKET_INDEX_COPPER);

        marketRecyclerView.setAdapter(mMarketItemAdapter);

        mSelectTab = 0;
        setTopFuturesView();
        // The first load shows the progress dialog and matches the copper tab chosen by mSelectTab
        // = 0.
        getTabInfo(MARKET_INDEX_COPPER, true);


        // The contact button stays visible only for users that CommonUtil.isVipUser(false) reports
        // as VIP.
        if (!CommonUtil.isVipUser(false)) {
            contactMeTv.setVisibility(View.GONE);
        }

    }

    /**
     * Loads one category table. With showProgressBar true (tab switch) the list is cut back to the
     * header at once and the dialog shown; with false (timer or event refresh) the old rows stay
     * until the response replaces them. Any earlier table request is unsubscribed first, so a slow
     * reply for the previous tab cannot overwrite the new one.
     */
    private void getTabInfo(String typeName, boolean showProgressBar) {

        if (showProgressBar) {
            mDataList.clear();
            mDataList.add(mTableTop);
            setTopTableItem();
            mMarketItemAdapter.setTitle(typeName);
            mMarketItemAdapter.notifyDataSetChanged();
            mCommonProgressDialog.show();
        }

        if (mSubscription != null){
            mSubscription.unsubscribe();
        }

        mSubscription = RemoteTask.getSellerMarketByTableName(getContext(), typeName).subscribe(
                new Subscriber<List<SellerMarketTableRespData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()){
                            mCommonProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(List<SellerMarketTableRespData> list) {
                        mCommonProgressDialog.dismiss();
                        // Rebuilds the list as header plus fetched rows, then re-ticks rows saved
                        // for the current tab before redrawing; on error the list is left as it
                        // was and only the dialog is closed.
                        mDataList.clear();
                        mDataList.add(mTableTop);
                        setTopTableItem();
                        mDataList.addAll(list);
                        restoreSelectList();
                        mMarketItemAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    /**
     * Click targets wired by MarketFragment_ViewBinding. Each tab branch saves the ticks of the
     * tab being left, then sets mSelectTab, loads the new table and highlights the tab, in that
     * order, because the save reads the old mSelectTab.
     */
    @OnClick({R.id.category_tab_1, R.id.category_tab_2, R.id.category_tab_3, R.id.contact_me_tv,
            R.id.help_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.category_tab_1:
                StatisticUtil.eventClick("click_market_copper");
                saveCurrentSelectList();
                mSelectTab = 0;
                getTabInfo(MARKET_INDEX_COPPER, true);
                setTabColor(categoryTab1);
                break;
            case R.id.category_tab_2:
                StatisticUtil.eventClick("click_market_brass");
                saveCurrentSelectList();
                mSelectTab = 1;
                getTabInfo(MARKET_INDEX_BRASS, true);
                setTabColor(categoryTab2);
                break;
            case R.id.category_tab_3:
                StatisticUtil.eventClick("click_market_icw");
                saveCurrentSelectList();
                mSelectTab = 2;
                getTabInfo(MARKET_INDEX_IWC, true);
                setTabColor(categoryTab3);
                break;
            case R.id.contact_me_tv:
                StatisticUtil.eventClick("click_market_contact_me");
                contactMe();
                break;
            case R.id.help_tv:
                showTopTabGuide();
                break;
        }
    }

    /**
     * Resets all three tabs to the normal background and then marks only the target, so exactly
     * one tab looks selected.
     */
    private void setTabColor(LinearLayout target) {
         categoryTab1.setBackgroundResource(R.drawable.shape_category_normal);
         categoryTab2.setBackgroundResource(R.drawable.shape_category_normal);
         categoryTab3.setBackgroundResource(R.drawable.shape_category_normal);
         target.setBackgroundResource(R.drawable.shape_category_selected);
    }

    /**
     * For any show type but BUYER, sets up a horizontal ticker bound to mTopInfoDataList plus the
     * touch listener that starts its auto-scroll; for BUYER the ticker is hidden and
     * mMarketTopAdapter stays null.
     */
    private void setTopFuturesView() {

        //买方不显示顶部行情
        if (mMarketShowType == MARKET_SHOW_TYPE_BUYER){
            topRecyclerView.setVisibility(View.GONE);
        }else {
            topRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            topRecyclerView.setLayoutManager(layoutManager);

            mMarketTopAdapter = new MarketTopAdapter(
                    getContext(), mTopInfoDataList);
            topRecyclerView.setAdapter(mMarketTopAdapter);

            setTopMarketRecyclerViewTouchListener();
        }
    }

    /**
     * The auto-scroll starts only once a finger lifts: ACTION_UP posts runnable after DELAY_TIME,
     * while any other action (down, move, cancel) removes it. Returning false lets the
     * RecyclerView still handle the drag itself.
     */
    private void setTopMarketRecyclerViewTouchListener() {

        topRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isTouching = false;
                    mHandler.postDelayed(runnable, DELAY_TIME);
                    isRunning = true;
                } else {
                    mHandler.removeCallbacks(runnable);
                    isTouching = true;
                    isRunning = false;
                }

                return false;
            }
        });
    }

    /**
     * Sends the ticked rows of the current table in one contactMarket request; ticks saved for
     * other tabs are not included, since only mDataList is scanned. If nothing is ticked, a toast
     * asks the user to choose and no request is made.
     */
    private void contactMe() {
        List<SellerMarketTableRespData> selectedList = new ArrayList<>();
        for (SellerMarketTableRespData marketDataRespSeller : mDataList) {
            if (marketDataRespSeller.isChoose()){
                selectedList.add(marketDataRespSeller);
            }
        }

        if (selectedList.size() == 0){
            Toast.makeText(getContext(), getString(R.string.select_contact_market), Toast.LENGTH_SHORT).show();
            return;
        }

        mCommonProgressDialog.show();
        mContactSubscription = RemoteTask.contactMarket(getContext(), selectedList).subscribe(
                new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object object) {
                        mCommonProgressDialog.dismiss();

                        // On success every tick in the current list is cleared before the success
                        // toast is shown.
                        for (SellerMarketTableRespData marketDataRespSeller : mDataList) {
                            marketDataRespSeller.setChoose(false);
                        }
                        mMarketItemAdapter.notifyDataSetChanged();
                        ToastUtil.showToastCustom(getContext(), getString(R.string.contact_success_tip),
                                false, R.color.accent_color, true);
                    }
                }
        );

    }

    /**
     * Holds the table request. mContactSubscription holds the contactMarket request.
     */
    Subscription mSubscription;
    private Subscription mContactSubscription;

    /**
     * Removing before posting keeps a single pending refresh even if this is called more than
     * once.
     */
    private void refreshData() {
        mHandler.removeCallbacks(refreshRunnable);
        mHandler.postDelayed(refreshRunnable, DATA_REFRESH_TIME);
    }

    /**
     * isTouching is true from a touch down until the finger lifts, and it suppresses the jump back
     * to the start in runnable.
     */
    boolean isTouching;
    boolean isRunning;
    //顶部行情自动横向滚动，滑到最右侧后回到开头
    private Runnable runnable = new Runnable() {
        // Each tick scrolls 5 px, then, if the ticker has reached its right end (extent + offset
        // >= range) and no finger is down, jumps back to item 0. It always reposts itself, so the
        // loop runs until a touch or onDestroy removes it.
        @Override
        public void run() {

            topRecyclerView.smoothScrollBy(MOVE_PX, 0);

            boolean canScrollHorizontally =
                    haveScrollRightSide(topRecyclerView);

            if (!isTouching) {
                if (canScrollHorizontally) {
                    topRecyclerView.scrollToPosition(0);
                }
            }
            mHandler.postDelayed(this, DELAY_TIME);
            isRunning = true;
        }
    };

    //定时刷新行情数据
    Runnable refreshRunnable = new Runnable() {
        // Reloads the current tab without the progress dialog, then schedules itself again 30
        // seconds later.
        @Override
        public void run() {
            manageRefresh();
            mHandler.postDelayed(this, DATA_REFRESH_TIME);
        }
    };

    /**
     * Unregisters from EventBus, cancels both outstanding requests so their callbacks no longer
     * touch the views, and removes every handler callback, which stops both the ticker loop and
     * the refresh loop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (mContactSubscription != null) {
            mContactSubscription.unsubscribe();
        }

        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTopIndex event) {
        // Null or empty ticker updates are ignored so the last shown values stay; the adapter
        // check skips the update when the ticker was never set up (BUYER type).
        if (event == null || event.getRespDataList() == null
                || event.getRespDataList().size() <= 0) {
            return;
        }

        if (mTopInfoDataList != null && mMarketTopAdapter != null) {
            mTopInfoDataList.clear();
            mTopInfoDataList.addAll(event.getRespDataList());
            mMarketTopAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowMarketGuideEvent event) {
    }

    /**
     * External refresh request; reloads the current tab silently, on the same path as the
     * 30-second timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMarketEvent event) {
        manageRefresh();
    }

    /**
     * Ticked rows remembered per tab so that ticks survive tab switches and silent reloads;
     * restoreSelectList matches them back by market variable id.
     */
    private List<SellerMarketTableRespData> mSelectedCopperList
            = new ArrayList<>();
    private List<SellerMarketTableRespData> mSelectedBrassList
            = new ArrayList<>();
    private List<SellerMarketTableRespData> mSelectedIcwList
            = new ArrayList<>();

    /**
     * Saves into the list for mSelectTab, so it must run before mSelectTab changes.
     */
    private void saveCurrentSelectList() {
        if (mSelectTab == 0) {
            saveTargetSelectList(mSelectedCopperList);
        } else if (mSelectTab == 1) {
            saveTargetSelectList(mSelectedBrassList);
        } else if (mSelectTab == 2) {
            saveTargetSelectList(mSelectedIcwList);
        }
    }

    private void saveTargetSelectList(List<SellerMarketTableRespData> list) {
        // A list of size 1 holds only the header, as after a tab switch whose data has not arrived
        // yet; returning here keeps the earlier saved ticks rather than wiping them.
        if (mDataList.size() <= 1) {
            return;
        }
        list.clear();
        for (SellerMarketTableRespData marketDataRespSeller : mDataList) {
            if (marketDataRespSeller.isChoose()) {
                list.add(marketDataRespSeller);
            }
        }
    }

    /**
     * Picks the saved list for mSelectTab and ticks each current row whose market variable id
     * equals a saved one; for example, saved ids 3 and 7 tick the new rows with ids 3 and 7. Rows
     * with no match keep the choose value they arrived with.
     */
    private void restoreSelectList() {
        List<SellerMarketTableRespData> list =
                new ArrayList<>();
        if (mSelectTab == 0) {
            list = mSelectedCopperList;
        } else if (mSelectTab == 1) {
            list = mSelectedBrassList;
        } else if (mSelectTab == 2) {
            list = mSelectedIcwList;
        }

        for (SellerMarketTableRespData marketDataRespSeller : mDataList) {
            for (SellerMarketTableRespData item : list) {
                if (marketDataRespSeller.getMarketVariableId()
                        == item.getMarketVariableId()){
                    marketDataRespSeller.setChoose(true);
                }
            }
        }
    }

    /**
     * 是否滑动到底
     */
    public boolean isSlideToBottom(RecyclerView recycler) {
        if (recycler == null) return false;
        // For example, an extent of 800 plus an offset of 1200 against a range of 2000 gives true;
        // a null view gives false.
        if (recycler.computeVerticalScrollExtent() + recycler.computeVerticalScrollOffset()
                >= recycler.computeVerticalScrollRange()) return true;
        return false;
    }

    /**
     * Horizontal version of the same test: true once the visible width plus the scroll offset
     * reaches the total content width, e.g. 360 + 640 >= 1000. runnable takes true as the signal
     * to jump back to the start.
     */
    private boolean haveScrollRightSide(RecyclerView topRecyclerView) {

        int computeHorizontalScrollExtent =
                topRecyclerView.computeHorizontalScrollExtent();
        int computeHorizontalScrollOffset =
                topRecyclerView.computeHorizontalScrollOffset();
        int computeHorizontalScrollRange =
                topRecyclerView.computeHorizontalScrollRange();

        if (topRecyclerView == null) return false;
        if (computeHorizontalScrollExtent+ computeHorizontalScrollOffset
                >= computeHorizontalScrollRange) return true;
        return false;
    }


    /**
     * Needs the fragment's view to exist, since getView() is used directly. Highlights the first
     * category tab under a dimmed overlay (alpha 180); when its KnowComponent finishes, the guide
     * is dismissed and the contact guide follows only if CommonUtil.isSell(false) is true.
     */
    public void showTopTabGuide() {
        View targetView = getView().findViewById(R.id.category_tab_1);

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(180);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
        KnowComponent knowComponent = new KnowComponent(
                getString(R.string.market_guide_tab), 0, targetView);
        knowComponent.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTopTabGuide.dismiss();
                if (CommonUtil.isSell(false)) {
                    showContactGuide();
                }
            }
        });

        builder.addComponent(knowComponent);
        mTopTabGuide = builder.createGuide();
        mTopTabGuide.show(getActivity());
    }

    /**
     * Highlights the contact button; extraSpace is 75% of the market list's Y position (Y 400
     * gives 300) and is passed to MarketContactComponent. Its finish listener only dismisses this
     * guide.
     */
    public void showContactGuide() {
        View targetView = getView().findViewById(R.id.contact_me_tv);

        marketRecyclerView.getTop();
        float y = marketRecyclerView.getY() * 0.75f;
        int extraSpace = (int) y;

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(180);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }
                    @Override
                    public void onDismiss() {
                    }
                });
        MarketContactComponent marketGuideComponent =
                new MarketContactComponent(
                getString(R.string.market_guide_contact), 0, targetView, extraSpace);
        marketGuideComponent.setYellowKnow(true);

        marketGuideComponent.setFinishListener(new MarketContactComponent.FinishListener() {
            @Override
            public void onFinish() {
                mContactGuide.dismiss();
            }
        });
        builder.addComponent(marketGuideComponent);
        mContactGuide = builder.createGuide();
        mContactGuide.show(getActivity());
    }

    /**
     * Sets the header's column titles for the current tab. The unit comes from the application's
     * selected unit, falling back to the stored "weight_unit" preference. Tab 0 ignores that unit
     * and uses the lbs string, replacing "$" with "￠/" plus it; tabs 1 and 2 pass "/" plus the
     * unit as the format argument, e.g. "/kg" for unit kg, or just "/" if both sources are empty.
     */
    private void setTopTableItem() {
        String unit = MyApplication.getApplication().getSelectUnit();
        if (TextUtils.isEmpty(unit)) {
            unit = SharedPreferencesUtil.getString(
                    "weight_unit", "");
        }
        if (mSelectTab == 0) {
            unit = getString(R.string.unit_lbs);

            mTableTop.setItemName(
                    getString(R.string.market_table_item_name));
            mTableTop.setNewest(getString(
                    R.string.market_table_item_newest, "").replace("$", ("￠" + "/" +unit)));
            mTableTop.setChange(getString(
                    R.string.market_table_item_change, "").replace("$", ("￠" + "/" + unit)));

        } else if (mSelectTab == 1) {
            mTableTop.setItemName(
                    getString(R.string.market_table_item_name));
            mTableTop.setNewest(getString(
                    R.string.market_table_item_newest, "/" + unit));
            mTableTop.setChange(getString(
                    R.string.market_table_item_change, "/" + unit));

        } else if (mSelectTab == 2) {
            mTableTop.setItemName(
                    getString(R.string.market_table_item_name));
            mTableTop.setNewest(getString(
                    R.string.market_table_item_newest, "/" + unit));
            mTableTop.setChange(getString(
                    R.string.market_table_item_change, "/" + unit));
        }
    }

    /**
     * Saves the current ticks and reloads the current tab without the progress dialog; an
     * mSelectTab outside 0–2 loads nothing.
     */
    private void manageRefresh(){
        saveCurrentSelectList();
        if (mSelectTab == 0) {
            getTabInfo(MARKET_INDEX_COPPER, false);
        } else if (mSelectTab == 1) {
            getTabInfo(MARKET_INDEX_BRASS, false);
        } else if (mSelectTab == 2) {
            getTabInfo(MARKET_INDEX_IWC, false);
        }
    }

}
