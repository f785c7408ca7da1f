/*
 * Shows buyer-side market quotes as up to two swipeable pages, one TabQuoteFragment for each
 * market the user has permission for, under a two-item tab strip. mFragmentList is shared state:
 * onCreateView and the delayed runnable fill it from CommonUtil.getMarketInfoPermission(), and
 * MyTopTabPagerAdapter reads it directly, so each change is followed by notifyDataSetChanged. Page
 * changes, whether from swipes or tab taps, pass through onPageSelected into chooseTab, which
 * keeps the highlight and selectMarket in step. EventBus events clear and rebuild the pages after
 * a delay, and answer help requests with the current market.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.renbero.R;
import com.renbero.bean.RefreshMarketInfo;
import com.renbero.event.NoticeAttentionBuyerHelp;
import com.renbero.event.NoticeBuyerHelp;
import com.renbero.fragment.li.TabQuoteFragment;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTabBuyerListFragment extends BaseFragment implements View.OnClickListener {
    public static final String EXTRA_SHOP_MODE = "extra_shop_mode";
    private static final String TYPE_POSITION = "type_position";
    public static final String EXTRA_ATTENTION_MODE = "extra_attention_mode";

    private LinearLayout mIntlTabLl;
    private LinearLayout mCnTabLl;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ViewPager2 mViewPager;
    private MyTopTabPagerAdapter mMyTopTabPagerAdapter;
    private TabQuoteFragment mIntlFragment;
    private TabQuoteFragment mChinaFragment;
    private LinearLayout topTabLl;
    private View intlLineView;
    private View cnLineView;
    private TextView intlTv;
    private TextView cnTv;
    /**
     * Index of the last selected page; it starts at 0, matching the pager's first page.
     */
    private int mCurrentSelectPos;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mAttentionTag;
    private boolean mShopMode = false;
    private String selectMarket = "intl"; //默认选中国际

    public HomeTabBuyerListFragment() {
    }

    /**
     * The seller id goes under the literal key shop_seller_id, which onCreateView and the runnable
     * repeat when reading it back for each page.
     */
    public static HomeTabBuyerListFragment newInstance(boolean shopMode, String sellerId, boolean isAttention) {
        HomeTabBuyerListFragment fragment = new HomeTabBuyerListFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_SHOP_MODE, shopMode);
        args.putString("shop_seller_id", sellerId);
        args.putBoolean(HomeTabBuyerListFragment.EXTRA_ATTENTION_MODE, isAttention);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registration spans onCreate to onDestroy, the whole fragment lifetime, not only the
        // lifetime of its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtil.switchLanguage(getContext());
        View root = inflater.inflate(R.layout.fragment_home_tab_buyer_list, null);
        this.mIntlTabLl = (LinearLayout) root.findViewById(R.id.category_tab_1);
        this.mCnTabLl = (LinearLayout) root.findViewById(R.id.category_tab_2);
        //默认国际高亮
        intlTv = root.findViewById(R.id.tab_tv_1);
        cnTv = root.findViewById(R.id.tab_tv_2);
        topTabLl = root.findViewById(R.id.top_tab_ll);
        intlLineView = root.findViewById(R.id.intl_line);
        cnLineView = root.findViewById(R.id.cn_line);

        // Both flags fall back to false when the fragment was created without arguments.
        mAttentionTag = getArguments() != null ? getArguments().getBoolean(HomeTabBuyerListFragment.EXTRA_ATTENTION_MODE, false) : false;
        mShopMode = getArguments() != null ? getArguments().getBoolean(EXTRA_SHOP_MODE, false) : false;
        if(mShopMode){
            topTabLl.setPadding(0,CommonUtil.getDimensionPx(getContext(),R.dimen.cm_dp_10),0,0);
        } else {
            topTabLl.setPadding(0,0,0,0);
        }
        initListener();
        // Highlights the international tab before any page exists; passing false as click keeps
        // this initial state from being logged as a tap.
        chooseTab(true, false);

        //首页的所有TAB
        mFragmentList.clear();
        // Index 0 grants the international market and index 1 the Chinese one. List order fixes
        // page positions: with both granted, intl is page 0 and cn is page 1; with only cn
        // granted, cn becomes page 0.
        List<Boolean> marketInfoPermission = CommonUtil.getMarketInfoPermission();
        if(marketInfoPermission.get(0)){
            mIntlFragment = TabQuoteFragment.newInstance("intl", getArguments().getString("shop_seller_id",""), mAttentionTag);
            mFragmentList.add(mIntlFragment);
        }
        if(marketInfoPermission.get(1)){
            mChinaFragment = TabQuoteFragment.newInstance("cn", getArguments().getString("shop_seller_id",""), mAttentionTag);
            mFragmentList.add(mChinaFragment);
        }
        // A single page needs no tab strip, so the strip is hidden only when exactly one market is
        // granted.
        if(mFragmentList.size()==1){
            topTabLl.setVisibility(View.GONE);
        }
        Log.e("dbg","mFragmentList--buy"+mFragmentList.size());
        this.mMyTopTabPagerAdapter = new MyTopTabPagerAdapter(this);
        this.mViewPager = (ViewPager2) root.findViewById(R.id.my_view_pager);
        // The pager neither saves nor restores its own state, so its pages come only from the
        // freshly built list.
        mViewPager.setSaveEnabled(false);
        this.mViewPager.setAdapter(mMyTopTabPagerAdapter);
        this.mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    // Page 0 counts as international unless the list is non-empty and its first
                    // page is not mIntlFragment. With permissions false/true the list holds only
                    // mChinaFragment, so the Chinese tab is highlighted. click is true only when
                    // the page actually changed, so the initial selection of page 0 is not logged.
                    chooseTab(mFragmentList.isEmpty() || mFragmentList.get(position) == mIntlFragment, mCurrentSelectPos != position);
                } else if (position == 1) {
                    chooseTab(false, mCurrentSelectPos != position);
                }
                // Stored after chooseTab so that the next comparison sees the previous page.
                mCurrentSelectPos = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        return root;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes a pending rebuild so it cannot run after the fragment is destroyed.
        mHandler.removeCallbacks(runnable);
    }

    private void initListener() {
        mIntlTabLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap only moves the pager; the highlight and the statistics event follow from
                // onPageSelected.
                mViewPager.setCurrentItem(0);
            }
        });
        mCnTabLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(1);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RefreshMarketInfo event) {
        // Empties the pager at once, then schedules the rebuild two seconds later on the main
        // thread. Removing the callback first collapses repeated events into one rebuild: events
        // at 0 ms and 1500 ms give a single rebuild at 3500 ms.
        mFragmentList.clear();
        mMyTopTabPagerAdapter.notifyDataSetChanged();
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable,2000);
    }

    /**
     * Rebuilds the pages from the current permissions with the same rules as onCreateView. It also
     * shows the strip again when two pages return, then goes back to page 0 with the international
     * highlight and no click logged.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            List<Boolean> marketInfoPermission = CommonUtil.getMarketInfoPermission();
            if(marketInfoPermission.get(0)){
                mIntlFragment = TabQuoteFragment.newInstance("intl", getArguments().getString("shop_seller_id",""), mAttentionTag);
                mFragmentList.add(mIntlFragment);
                Log.e("dbg","有国际");
            }
            if(marketInfoPermission.get(1)){
                mChinaFragment = TabQuoteFragment.newInstance("cn", getArguments().getString("shop_seller_id",""), mAttentionTag);
                mFragmentList.add(mChinaFragment);
                Log.e("dbg","有中国");
            }

            if(mFragmentList.size()==1){
                topTabLl.setVisibility(View.GONE);
            }else topTabLl.setVisibility(View.VISIBLE);
            mMyTopTabPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(0);
            chooseTab(true, false);
        }
    };

    //点击tab
    private void chooseTab(boolean chooseIntl, boolean click) {
        if (chooseIntl && click) {
            StatisticUtil.eventClick("click_tab_intl");
        } else if (click) {
            StatisticUtil.eventClick("click_tab_china");
        }
        if (chooseIntl) {
            selectMarket = "intl";
            intlLineView.setVisibility(View.VISIBLE);
            intlTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));

            cnLineView.setVisibility(View.INVISIBLE);
            cnTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        } else {
            selectMarket = "cn";
            intlLineView.setVisibility(View.INVISIBLE);
            intlTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));

            cnLineView.setVisibility(View.VISIBLE);
            cnTv.setTextColor(ContextCompat.getColor(getContext(),R.color.app_base_green));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeAttentionBuyerHelp event) {
        //筛选通知
        if(event.isAttention() == mAttentionTag){
            EventBus.getDefault().post(new NoticeBuyerHelp(selectMarket, mAttentionTag));
        }
    }

    /**
     * Returns the instances held in mFragmentList instead of creating new ones, so the page count
     * and order follow that list.
     */
    public class MyTopTabPagerAdapter extends FragmentStateAdapter {
        public MyTopTabPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }
    }
}
