/*
 * Hosts a three-page swipe pager of quote lists (a buyer list, a buyer list built with its last
 * flag set for the attention tab, and a shop list) under three title tabs that highlight the
 * current page. Tab clicks, swipes, bus events and the public chooseTab all route through
 * chooseTabView. It recolours the titles, shows or hides the help text and records whether the
 * attention tab is selected, which the help text's click then posts out. Shortly after the view is
 * built, a delayed task may switch to the attention page for a VIP user with a non-zero wanted
 * count. Bus events can also move a floating customer-service view to posted coordinates.
 */
package com.renbero.fragment.li;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.event.NoticeAttentionBuyerHelp;
import com.renbero.event.PointSynEvent;
import com.renbero.event.QuoteEvent;
import com.renbero.event.SelectAttention;
import com.renbero.event.SelectBuyerPosEvent;
import com.renbero.fragment.HomeTabBuyerListFragment;
import com.renbero.fragment.MyBaseFragment;
import com.renbero.fragment.ShopListFragment;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.CustomerServerNoticeView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyQuoteFragment extends MyBaseFragment {

    /**
     * Pages in pager order: index 0 buyer list, 1 attention buyer list, 2 shop list; the adapter
     * reads straight from this list.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    private BuyerQuoteShopPagerAdapter mBuyerQuoteShopPagerAdapter;
    private TextView buyerTitleTv, shopTitleTv, buyerAttentionTitleTv;

    private ViewPager2 mViewPager;

    private TextView sellerHelpTv;
    //是否选中了关注列表
    private boolean mSelectAttention;

    private CustomerServerNoticeView customerServerNoticeView;

    /**
     * Main-thread handler, used only for the delayed attention-tab switch.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static MyQuoteFragment newInstance() {
        MyQuoteFragment fragment = new MyQuoteFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
        // lifetime rather than just its view's.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_quote, container, false);
        buyerTitleTv = rootView.findViewById(R.id.buyer_title_tv);
        shopTitleTv = rootView.findViewById(R.id.shop_title_tv);
        buyerAttentionTitleTv = rootView.findViewById(R.id.buyer_attention_title_tv);
        customerServerNoticeView = rootView.findViewById(R.id.cs_notice_view);
        sellerHelpTv = rootView.findViewById(R.id.seller_help_tv);
        // initView only styles titles and wires listeners whose clicks read mViewPager later;
        // setChooseAttentionTab must follow setViewPager because its delayed task uses the pager.
        initView();
        setViewPager(rootView);
        setChooseAttentionTab();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setViewPager(View rootView) {
        // Cleared first so a recreated view builds exactly three fresh pages instead of appending
        // to the old ones.
        mFragmentList.clear();
        mFragmentList.add(HomeTabBuyerListFragment.newInstance(false, "", false));
        mFragmentList.add(HomeTabBuyerListFragment.newInstance(false, "",true));
        mFragmentList.add(ShopListFragment.newInstance(false));
        mBuyerQuoteShopPagerAdapter = new BuyerQuoteShopPagerAdapter(this);
        mViewPager = (ViewPager2) rootView.findViewById(R.id.my_view_pager);
        // The pager's view state, including the adapter's fragment state, is neither saved nor
        // restored, so after recreation it starts from the freshly built list.
        mViewPager.setSaveEnabled(false);
        mViewPager.setAdapter(mBuyerQuoteShopPagerAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes arrive here too, so the titles follow the page however it changed.
                chooseTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 处理界面初始化
     */
    private void initView() {
        setTextSize();
        chooseTabView(0);
        // Each title click recolours at once, moves the pager to its page and logs a click
        // statistic under that tab's event name.
        buyerTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTabView(0);
                mViewPager.setCurrentItem(0);
                StatisticUtil.eventClick("click_quote_buy");
            }
        });
        shopTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTabView(2);
                mViewPager.setCurrentItem(2);
                StatisticUtil.eventClick("click_quote_store");
            }
        });
        buyerAttentionTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTabView(1);
                mViewPager.setCurrentItem(1);
                StatisticUtil.eventClick("click_quote_following");
            }
        });
        //处理客服浮标
        customerServerNoticeView.setEnterChatListener(0);
        CommonUtil.setCsMove(getContext(), customerServerNoticeView,1);
        //显示引导页
        sellerHelpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted event carries whether the attention tab is selected; nothing is
                // posted while the page list is empty.
                if (!CommonUtil.isListEmpty(mFragmentList)) {
                    EventBus.getDefault().post(new NoticeAttentionBuyerHelp(mSelectAttention));
                }
            }
        });

    }

    /**
     * Any position other than 0 or 1 counts as the shop tab; there the help text is hidden and
     * mSelectAttention keeps its previous value.
     */
    private void chooseTabView(int pos) {
        if (pos == 0) {
            sellerHelpTv.setVisibility(View.VISIBLE);
            mSelectAttention = false;
            buyerTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
            buyerAttentionTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            shopTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (pos == 1) {
            sellerHelpTv.setVisibility(View.VISIBLE);
            mSelectAttention = true;
            buyerTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            buyerAttentionTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
            shopTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            sellerHelpTv.setVisibility(View.GONE);
            buyerTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            buyerAttentionTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            shopTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PointSynEvent event) {
        // Only events whose page-from value is 0 move the floating view, placing it at the posted
        // coordinates.
        if (event.getPageFrom() == 0) {
            customerServerNoticeView.setX(event.getPointX());
            customerServerNoticeView.setY(event.getPointY());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuoteEvent event) {
    }


    /**
     * 设置跳转至关注列表
     */
    private void setChooseAttentionTab() {
        // Runs 50 ms later on the main thread; only a VIP user whose stored info shows a non-zero
        // wanted count is moved to page 1, e.g. a count of 3 opens the attention tab while 0
        // leaves page 0.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CommonUtil.isVipUser(false)) {
                    //判断是否有关注
                    Gson gson = new Gson();
                    // User info is parsed from the stored JSON string each time the task runs.
                    LoginRespData userInfo = gson.fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                    boolean isAttentionNone = userInfo.getWantedNum() == 0;
                    //跳转至关注
                    if (!isAttentionNone) {
                        chooseTabView(1);
                        mViewPager.setCurrentItem(1);
                    }
                }
            }
        },50);


    }

    /**
     * 跳转至关注列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectAttention attention) {
        chooseTabView(1);
        mViewPager.setCurrentItem(1);
    }

    private void setTextSize() {
        if (CommonUtil.isChineseLanguage()) {
            // TextView.setTextSize(float) uses sp, so Chinese gets 18 sp titles and 14 sp help
            // text, and other languages get 14 and 12.
            buyerTitleTv.setTextSize(18);
            shopTitleTv.setTextSize(18);
            buyerAttentionTitleTv.setTextSize(18);
            sellerHelpTv.setTextSize(14);
        } else {
            buyerTitleTv.setTextSize(14);
            shopTitleTv.setTextSize(14);
            buyerAttentionTitleTv.setTextSize(14);
            sellerHelpTv.setTextSize(12);
        }
    }

    public void chooseTab(int pos) {
        // Calls made before onCreateView has built the pager are ignored.
        if (mViewPager == null) {
            return;
        }
        chooseTabView(pos);
        mViewPager.setCurrentItem(pos);
    }

    /**
     * 更新选中的报价
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectBuyerPosEvent selectBuyerPosEvent) {
        // The event's position is passed through unchanged, so 0, 1 and 2 select the three pages.
        chooseTab(selectBuyerPosEvent.getPos());
    }

    /**
     * Serves the pre-built page instances; its count follows the list size, three after
     * setViewPager.
     */
    public class BuyerQuoteShopPagerAdapter extends FragmentStateAdapter {

        public BuyerQuoteShopPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than a new one, so each page keeps the arguments
            // given in setViewPager.
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }
    }
}
