/*
 * Shows the ask list for one market. It has two pages of AskListTabItemFragment under three
 * category tabs, a top market ticker that scrolls sideways on its own, search and filter entry
 * points, a publish button and an upgrade tip for users who are not VIP. onCreateView wires the
 * views, builds the page list and starts the request that fills the tab counts. From then on,
 * EventBus events registered in onCreate drive count reloads, page refreshes, ticker data and a
 * chain of onboarding guides. One main-thread Handler runs both the ticker loop and the delayed
 * guide start. onDestroy removes the ticker callback, unregisters from the bus and cancels any
 * count request still running.
 */
package com.renbero.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.renbero.R;
import com.renbero.activity.SearchGoodsActivity;
import com.renbero.adapter.MarketTopAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AskCountRespData;
import com.renbero.bean.SinaFuturesRespData;
import com.renbero.common.SellerItemListAcceptComponent;
import com.renbero.common.SellerItemListComponent;
import com.renbero.common.SellerItemListCounterComponent;
import com.renbero.common.SellerItemListRefuseComponent;
import com.renbero.common.SubGalleryComponent;
import com.renbero.dialog.ActionSheetDialog;
import com.renbero.dialog.AddUserInfoDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.AskDeleteEvent;
import com.renbero.event.ChangeToAskTabEvent;
import com.renbero.event.MessageRefreshEvent;
import com.renbero.event.NoticeSellerHelp;
import com.renbero.event.RefreshAskCountEvent;
import com.renbero.event.RefreshAskListEvent;
import com.renbero.event.RefreshSellerList;
import com.renbero.event.RefreshTopIndex;
import com.renbero.event.RefreshVipView;
import com.renbero.event.ShowAskListGuideEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

/**
 * 问货列表
 */
public class TabAskListFragment extends MyBaseFragment implements View.OnClickListener {

    /**
     * Pager position last reported by onPageSelected; it stays at 0 until the first page change.
     * Event handlers use it as an index into mFragmentList to refresh the visible page, and the
     * search and filter screens receive it.
     */
    private int mCurrentChooseTabPos;
    /**
     * Bound to the main looper so posted runnables can touch views. The ticker loop and the
     * delayed guide start share it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Pages backing the adapter, in pager order. instantiateItem overwrites each entry with the
     * instance the FragmentManager actually attached, so refreshCurrentTab and selectTab reach the
     * live page.
     */
    private ArrayList<AskListTabItemFragment> mFragmentList = new ArrayList<>();

    private RecyclerView topRecyclerView;
    private ViewPager mViewPager;
    private LinearLayout searchLl;
    private TextView filterTv;
    private LinearLayout mActiveQuoteTab;
    private TextView mActiveQuoteTabTv;
    private LinearLayout mContactedQuoteTab;
    private TextView mContactedQuoteTabTv;
    private LinearLayout mExpiredQuoteTab;
    private TextView mExpiredQuoteTabTv;

    private FrameLayout publishAskFl;
    /**
     * The count request in flight. getCount cancels the previous one before starting another, and
     * onDestroy cancels whatever is left.
     */
    private Subscription mGetAccountReq;
    /**
     * Last count response. It is assigned only for a non-null onNext value, right before
     * inflateCategoryTab reads it.
     */
    private AskCountRespData mAskCountRespData;
    private RelativeLayout freeTipRl;
    private TextView freeTipTv;
    private TextView goUpgradeTv;
    /**
     * Holds "intl" until onCreateView reads the argument. It then goes to the pages, the count
     * request, the publish sheet and search, and NoticeSellerHelp compares against it.
     */
    private String mMarket = "intl";
    private TextView helpTv;

    /**
     * Stores the market under "extra_market". onCreateView reads it back with "intl" as the
     * fallback, so creating the fragment without this factory leaves getArguments null there.
     */
    public static TabAskListFragment newInstance(String market) {
        TabAskListFragment fragment = new TabAskListFragment();
        Bundle args = new Bundle();
        args.putString("extra_market", market);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registration lasts from onCreate to onDestroy, so every @Subscribe handler below is live
        // for the whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Formats the three counts from mAskCountRespData and writes them into the tab labels. Any
     * count of 10000 or more is shown as "9999+". For example, 12345 becomes "9999+" and 9999
     * stays "9999". Only getCount's onNext calls this, after setting the response, so the field is
     * non-null here.
     */
    private void inflateCategoryTab() {
        String mActiveCount = "";
        String mActiveCount2 = "";
        String mExpiredCount = "";

        if (mAskCountRespData.getActiveCount() >= 10000) {
            mActiveCount += "9999+";
        } else {
            mActiveCount += "" + mAskCountRespData.getActiveCount();
        }

        if (mAskCountRespData.getDealCount() >= 10000) {
            mActiveCount2 += "9999+";
        } else {
            mActiveCount2 += "" + mAskCountRespData.getDealCount();
        }

        if (mAskCountRespData.getExpiredCount() >= 10000) {
            mExpiredCount += "9999+";
        } else {
            mExpiredCount += "" + mAskCountRespData.getExpiredCount();
        }


        // The labels show, in order, the active count, the deal count and the expired count.
        mActiveQuoteTabTv.setText(getString(R.string.quote_Active_Asks, mActiveCount));
        mContactedQuoteTabTv.setText(getString(R.string.quote_Sold_Asks, mActiveCount2));
        mExpiredQuoteTabTv.setText(getString(R.string.quote_Expired_Ask, mExpiredCount));
        isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation and before every getString in this method and its helpers.
        CommonUtil.switchLanguage(getContext());
        // With a null root, the layout_* attributes on the layout's root element are not applied
        // here. The returned view is attached by the fragment machinery.
        View contentView = inflater.inflate(R.layout.fragment_tab_ask_list, null);
        mActiveQuoteTab = contentView.findViewById(R.id.category_tab_1);
        mContactedQuoteTab = contentView.findViewById(R.id.category_tab_2);
        mExpiredQuoteTab = contentView.findViewById(R.id.category_tab_3);
        mActiveQuoteTabTv = contentView.findViewById(R.id.tab_tv_1);
        mContactedQuoteTabTv = contentView.findViewById(R.id.tab_tv_2);
        mExpiredQuoteTabTv = contentView.findViewById(R.id.tab_tv_3);
        topRecyclerView = contentView.findViewById(R.id.top_recycler_view);
        helpTv = contentView.findViewById(R.id.help_tv);
        publishAskFl = contentView.findViewById(R.id.publish_ask_fl);
        freeTipRl = contentView.findViewById(R.id.free_tip_rl);
        freeTipTv = contentView.findViewById(R.id.free_tip_tv);
        goUpgradeTv = contentView.findViewById(R.id.go_upgrade_tv);
        // Needs arguments to exist, which newInstance guarantees.
        mMarket = getArguments().getString("extra_market", "intl");
        initSearchView(contentView);
        initView();
        initListener();
        // Builds the ticker adapter over the shared list. Ticker data only arrives later through
        // RefreshTopIndex.
        setTopRecyclerView();
        // Highlights the first tab without refreshing, to match the pager's initial position 0.
        chooseTab(mActiveQuoteTab, false);
        // Cleared first so a second onCreateView on the same instance does not append duplicate
        // pages.
        mFragmentList.clear();
        // Page 0 is built with type 0 and page 1 with type 2. The pager therefore has two pages,
        // and position 1 belongs to the expired tab.
        mFragmentList.add(AskListTabItemFragment.newInstance(0, mMarket));
        mFragmentList.add(AskListTabItemFragment.newInstance(2, mMarket));

        MyTopTabPagerAdapter mTopTabPagerAdapter = new MyTopTabPagerAdapter(getChildFragmentManager());
        mViewPager = contentView.findViewById(R.id.my_view_pager);
        // A limit of 2 covers every neighbour of both pages, so neither page is destroyed while
        // swiping.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mTopTabPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Tab clicks and swipes both end here. The method records the position, highlights the
            // matching tab and tells that page it was selected. With refresh true, chooseTab calls
            // refreshCurrentList(false, true), and because showEmpty is false that call posts
            // nothing.
            @Override
            public void onPageSelected(int position) {
                mCurrentChooseTabPos = position;
                if (position == 0) {
                    chooseTab(mActiveQuoteTab, true);
                } else if (position == 1) {
                    chooseTab(mExpiredQuoteTab, true);
                }
                mFragmentList.get(position).selectTab();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Fills the tab counts asynchronously. The labels show "0" until the response arrives.
        getCount();
        setUpdateTipView();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The ticker runnable reposts itself every 50 ms, so removing it is the only way the loop
        // stops once the fragment is gone.
        mHandler.removeCallbacks(runnable);
        if (null != mGetAccountReq && !mGetAccountReq.isUnsubscribed()) {
            mGetAccountReq.unsubscribe();
        }
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
        // Placeholder counts until getCount's onNext replaces them.
        mActiveQuoteTabTv.setText(getString(R.string.quote_Active_Asks, "0"));
        mContactedQuoteTabTv.setText(getString(R.string.quote_Sold_Asks, "0"));
        mExpiredQuoteTabTv.setText(getString(R.string.quote_Expired_Ask, "0"));

        helpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the guide chain by hand. The chain runs active tab, expired tab, counter,
                // accept, refuse. This path skips the mActiveShowed check used for the
                // event-driven start.
                showActiveGuide();
            }
        });

        publishAskFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action sheet with two ways to pick images for a new ask. Both pass the current
                // market to the CommonUtil helper, and the grey cancel row is added after the
                // builder chain.
                ActionSheetDialog dialog = new ActionSheetDialog(getContext()).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle(getString(R.string.dialog_notice), ContextCompat.getColor(getContext(), R.color.black)
                                , R.drawable.actionsheet_top_normal)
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

    private CommonProgressDialog mCommonProgressDialog;

    private void initListener() {
        mActiveQuoteTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab click logs its own statistic key and then only moves the pager.
                // Highlighting and selectTab happen in onPageSelected, so clicks and swipes share
                // one path.
                StatisticUtil.eventClick("click_ask_wait");
                mViewPager.setCurrentItem(0);
            }
        });

        mContactedQuoteTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_ask_sold");
                // In the two-page list, position 1 is the expired page.
                mViewPager.setCurrentItem(1);
            }
        });

        mExpiredQuoteTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_ask_expire");
                // ViewPager clamps an index at or past its page count to the last page. With two
                // pages this lands on position 1, the same page the contacted tab opens.
                mViewPager.setCurrentItem(2);
            }
        });
    }

    /**
     * Resets all three tab backgrounds before setting the selected one. If the order were
     * reversed, the reset would wipe the highlight whenever the chosen tab is one of the three.
     */
    private void chooseTab(View tab, boolean refresh) {
        if (tab.getId() == R.id.category_tab_1) {
        } else if (tab.getId() == R.id.category_tab_2) {
        } else if (tab.getId() == R.id.category_tab_3) {
        }
        mActiveQuoteTab.setBackgroundResource(R.drawable.shape_category_normal);
        mContactedQuoteTab.setBackgroundResource(R.drawable.shape_category_normal);
        mExpiredQuoteTab.setBackgroundResource(R.drawable.shape_category_normal);
        tab.setBackgroundResource(R.drawable.shape_category_selected);
        if (refresh) {
            refreshCurrentList(false, true);
        }

    }


    /**
     * Serves pages straight from mFragmentList, so the page count equals the list size.
     */
    public class MyTopTabPagerAdapter extends FragmentStatePagerAdapter {
        public MyTopTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        /**
         * After a state restore, super can return a fragment the FragmentManager rebuilt rather
         * than the one getItem supplied. Writing it back keeps mFragmentList pointing at the
         * fragments on screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            AskListTabItemFragment fragment = (AskListTabItemFragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles stay empty because the three LinearLayout tabs act as the pager's headers.
            return "";
        }
    }

    /**
     * Cancels any earlier request so only the newest response updates the labels. Errors are only
     * printed, and the labels keep their last values. A null response shows a network error toast
     * instead.
     */
    private void getCount() {
        if (mGetAccountReq != null && !mGetAccountReq.isUnsubscribed()) {
            mGetAccountReq.unsubscribe();
        }

        mGetAccountReq = RemoteTask.getSellerListAccount(getActivity(), mMarket)
                .subscribe(new Subscriber<AskCountRespData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AskCountRespData respData) {
                        if (respData != null) {
                            mAskCountRespData = respData;
                            inflateCategoryTab();
                        } else {
                            ToastUtil.showErrorToast(getActivity(), R.string.network_error);
                        }
                    }
                });
    }

    private void refreshCurrentList(boolean showEmpty, boolean isChangeTab) {
        if (showEmpty) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 200);
        }
    }

    private void loadMore() {

    }

    private void refresh() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * MarketTopAdapter holds this same list instance. The RefreshTopIndex handler changes it in
     * place and then notifies, so swapping in a new list object would leave the adapter on the old
     * one.
     */
    private List<SinaFuturesRespData> mTopInfoDataList = new ArrayList<>();
    private MarketTopAdapter mMarketTopAdapter;
    /**
     * Together with DELAY_TIME, the ticker moves 5 px every 50 ms, about 100 px per second.
     */
    private static final int MOVE_PX = 5;
    private static final int DELAY_TIME = 50;

    private void setTopRecyclerView() {
        topRecyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecyclerView.setLayoutManager(linearLayoutManager);
        mMarketTopAdapter = new MarketTopAdapter(getContext(), mTopInfoDataList);
        topRecyclerView.setAdapter(mMarketTopAdapter);
        setTopMarketRecyclerViewTouchListener();
    }

    private void setTopMarketRecyclerViewTouchListener() {
        // Any action other than ACTION_UP, including down, move and cancel, stops the loop and
        // marks a touch. UP restarts the loop after 50 ms. This is the only place the loop starts,
        // so the ticker stays still until the first touch ends. Returning false lets RecyclerView
        // still handle the drag.
        topRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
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
     * The ticker runnable reads isTouching to skip the wrap-around while a finger is down.
     */
    boolean isTouching;
    boolean isRunning;
    // Auto-scrolls the top market ticker and wraps back to the start at the right edge
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick scrolls 5 px and then checks the right edge. At the edge, and only when
            // nothing is touching, it jumps back to item 0. The runnable reposts itself on every
            // run, so only removeCallbacks ends the loop.
            topRecyclerView.smoothScrollBy(MOVE_PX, 0);
            boolean haveScrollRightSide = haveScrollRightSide(topRecyclerView);
            if (!isTouching) {
                if (haveScrollRightSide) {
                    topRecyclerView.scrollToPosition(0);
                }
            }
            mHandler.postDelayed(runnable, DELAY_TIME);
            isRunning = true;

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTopIndex refreshTopIndex) {
        // A null or empty list is ignored, so the ticker keeps its old items rather than going
        // blank.
        if (refreshTopIndex != null && refreshTopIndex.getRespDataList() != null && refreshTopIndex.getRespDataList().size() > 0) {
            // Both must exist, which is only true after setTopRecyclerView has run in
            // onCreateView.
            if (mTopInfoDataList != null && mMarketTopAdapter != null) {
                mTopInfoDataList.clear();
                mTopInfoDataList.addAll(refreshTopIndex.getRespDataList());
                mMarketTopAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRefreshEvent refreshEvent) {
        // Only refresh type 0 acts. It highlights the first tab, moves to page 0 and reloads that
        // page.
        if (refreshEvent.getRefreshType() == 0) {
            chooseTab(mActiveQuoteTab, true);
            mViewPager.setCurrentItem(0);
            mFragmentList.get(0).refreshCurrentTab();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AskDeleteEvent askDeleteEvent) {
        // A deletion changes both the visible page and the counts, so both are reloaded.
        mFragmentList.get(mCurrentChooseTabPos).refreshCurrentTab();
        getCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAskListEvent refreshAskListEvent) {
        // Reason 4 returns to the first page and reloads every page. Any other reason reloads only
        // the page at mCurrentChooseTabPos.
        if (refreshAskListEvent.getReason() == 4) {
            mViewPager.setCurrentItem(0);
            for (int i = 0; i < mFragmentList.size(); i++) {
                mFragmentList.get(i).refreshCurrentTab();
            }

        } else {
            mFragmentList.get(mCurrentChooseTabPos).refreshCurrentTab();
        }
    }

    /**
     * Set by the first ShowAskListGuideEvent, so the event starts the guide at most once per
     * fragment instance.
     */
    private boolean mActiveShowed = false;
    private Guide mActiveGuide;

    /**
     * Dims the screen with alpha 180 of 255 around the active tab. When its component finishes,
     * this guide is dismissed and the chain goes straight to showGuide3. The Guide is kept in a
     * field because the finish listener must dismiss it, and the field is assigned before show, so
     * it is set by the time the listener fires.
     */
    public void showActiveGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mActiveQuoteTab)
                .setAlpha(180);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        SubGalleryComponent component1 = new SubGalleryComponent(getString(R.string.guide_ask_tip1), 0, mActiveQuoteTab);
        component1.setFinishListener(new SubGalleryComponent.FinishListener() {
            @Override
            public void onFinish() {
                mActiveGuide.dismiss();
                showGuide3();
            }
        });
        builder.addComponent(component1);

        mActiveGuide = builder.createGuide();
        mActiveGuide.show(getActivity());
    }

    private Guide mGuide2;

    /**
     * Same pattern, targeting the contacted tab with the second tip. Its finish also continues to
     * showGuide3.
     */
    public void showGuide2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mContactedQuoteTab)
                .setAlpha(180);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        SubGalleryComponent component2 = new SubGalleryComponent(getString(R.string.guide_ask_tip2), 1, mContactedQuoteTab);
        component2.setFinishListener(new SubGalleryComponent.FinishListener() {
            @Override
            public void onFinish() {
                mGuide2.dismiss();
                showGuide3();
            }
        });
        builder.addComponent(component2);

        mGuide2 = builder.createGuide();
        mGuide2.show(getActivity());
    }

    private Guide mGuide3;

    /**
     * Third step of the chain: it points at the expired tab, then hands off to
     * showListItemCounterGuide.
     */
    public void showGuide3() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mExpiredQuoteTab)
                .setAlpha(180);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        SubGalleryComponent component3 = new SubGalleryComponent(getString(R.string.guide_ask_tip3), 2, mExpiredQuoteTab);
        component3.setFinishListener(new SubGalleryComponent.FinishListener() {
            @Override
            public void onFinish() {
                mGuide3.dismiss();
                showListItemCounterGuide();
            }
        });
        builder.addComponent(component3);

        mGuide3 = builder.createGuide();
        mGuide3.show(getActivity());
    }

    private Guide mListItemGuide;

    /**
     * Targets the ask list title inside this fragment's view and overlays the target itself. Its
     * finish only dismisses, so it continues no chain. getView must be non-null when this is
     * called.
     */
    public void showListItemGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(getView().findViewById(R.id.ask_list_title))
                .setOverlayTarget(true)
                .setAlpha(180);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        SellerItemListComponent component = new SellerItemListComponent();
        component.setFinishListener(new SellerItemListComponent.FinishListener() {
            @Override
            public void onFinish() {
                mListItemGuide.dismiss();
            }
        });
        builder.addComponent(component);

        mListItemGuide = builder.createGuide();
        mListItemGuide.show(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowAskListGuideEvent event) {
        if (mActiveShowed) {
            return;
        }
        mActiveShowed = true;

        // Waits 300 ms on the main handler before starting the guide chain.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showActiveGuide();
            }
        }, 300);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAskCountEvent event) {
        getCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshSellerList refreshSellerList) {
        getCount();
    }

    /**
     * Reports the bottom when the visible extent plus the scroll offset reaches the total range.
     * For example, extent 400, offset 600 and range 1000 give 1000 >= 1000, which is true. A null
     * view returns false.
     */
    public boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Horizontal version of the same test, used by the ticker to detect its right edge. For
     * example, extent 1080, offset 920 and range 2000 give 2000 >= 2000, so the next tick jumps
     * back to item 0.
     */
    private boolean haveScrollRightSide(RecyclerView recyclerView) {
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        int range = recyclerView.computeHorizontalScrollRange();
        if (recyclerView == null) return false;
        if (extent + offset >= range)
            return true;
        return false;
    }

    private Guide mListItemCounterGuide;

    /**
     * Fourth step: it overlays the top tab row with the counter explanation, then continues to
     * showListItemAcceptGuide.
     */
    public void showListItemCounterGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(getView().findViewById(R.id.top_tab_ll))
                .setOverlayTarget(true)
                .setAlpha(180);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        SellerItemListCounterComponent component = new SellerItemListCounterComponent();
        component.setFinishListener(new SellerItemListCounterComponent.FinishListener() {
            @Override
            public void onFinish() {
                mListItemCounterGuide.dismiss();
                showListItemAcceptGuide();
            }
        });
        builder.addComponent(component);

        mListItemCounterGuide = builder.createGuide();
        mListItemCounterGuide.show(getActivity());
    }

    private Guide mListItemRefuseGuide;

    /**
     * Last step of the chain after the accept guide. Its finish only dismisses.
     */
    public void showListItemRefuseGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(getView().findViewById(R.id.top_tab_ll))
                .setOverlayTarget(true)
                .setAlpha(180);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        SellerItemListRefuseComponent component = new SellerItemListRefuseComponent();
        component.setFinishListener(new SellerItemListRefuseComponent.FinishListener() {
            @Override
            public void onFinish() {
                mListItemRefuseGuide.dismiss();
            }
        });
        builder.addComponent(component);

        mListItemRefuseGuide = builder.createGuide();
        mListItemRefuseGuide.show(getActivity());
    }

    private Guide mListItemAcceptGuide;

    /**
     * Fifth step on the same tab row. When it finishes, showListItemRefuseGuide ends the chain.
     */
    public void showListItemAcceptGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(getView().findViewById(R.id.top_tab_ll))
                .setOverlayTarget(true)
                .setAlpha(180);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        SellerItemListAcceptComponent component = new SellerItemListAcceptComponent();
        component.setFinishListener(new SellerItemListAcceptComponent.FinishListener() {
            @Override
            public void onFinish() {
                mListItemAcceptGuide.dismiss();
                showListItemRefuseGuide();
            }
        });
        builder.addComponent(component);

        mListItemAcceptGuide = builder.createGuide();
        mListItemAcceptGuide.show(getActivity());
    }

    private void initSearchView(View contentView) {
        searchLl = contentView.findViewById(R.id.search_ll);
        filterTv = contentView.findViewById(R.id.filter_tv);
        // Search and filter open the same activity with the market and current tab position. Only
        // the fifth argument differs: false for search, true for filter.
        searchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_ask_search");
                SearchGoodsActivity.newInstance(getContext(), false, mMarket, mCurrentChooseTabPos, false,
                        false);
            }
        });
        filterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_ask_filter");
                SearchGoodsActivity.newInstance(getContext(), false, mMarket, mCurrentChooseTabPos, true,
                        false);
            }
        });
    }

    /**
     * Hides the tip for VIP users. Otherwise it shows the tip with red text when the UI is Chinese
     * and green text in any other language. The click listener is attached in both cases and
     * replaced on each call, so calling again from RefreshVipView is harmless.
     */
    private void setUpdateTipView() {
        //not vip: show the upgrade tip, colored by language
        if (CommonUtil.isVipUser(true)) {
            freeTipRl.setVisibility(View.GONE);
        } else {
            freeTipRl.setVisibility(View.VISIBLE);
            if (CommonUtil.isChineseLanguage()) {
                goUpgradeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                freeTipTv.setTextColor(ContextCompat.getColor(getContext(), R.color.red));

            } else {
                goUpgradeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
                freeTipTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
            }
        }
        freeTipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user state of 2 gets an informational alert whose button does nothing beyond
                // closing it. Any other state opens AddUserInfoDialog.
                boolean flag = MyApplication.getApplication().getAppBaseInfo().getUserState() == 2;
                if (flag) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(getContext());
                    builder2.setTitle(R.string.dialog_notice);
                    builder2.setMessage(R.string.update_vip_tip);
                    builder2.setPositiveButton(R.string.get_it, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    AlertDialog dialog = builder2.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                } else {
                    AddUserInfoDialog dialog = new AddUserInfoDialog(getContext(), null);
                    dialog.show();
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeSellerHelp event) {
        // When several instances for different markets are registered, only the one whose market
        // matches the event shows the guide.
        if (mMarket.equals(event.getMarket()))
            showActiveGuide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeToAskTabEvent askTabEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshVipView event) {
        // Re-checks VIP status so the tip hides or reappears without rebuilding the view.
        setUpdateTipView();
    }
}
