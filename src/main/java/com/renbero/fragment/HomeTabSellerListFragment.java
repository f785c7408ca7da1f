/*
 * Shows the seller-side ask lists as up to two swipeable pages, one TabAskListFragment for each
 * granted market, below a top bar that switches between a generic title and the user's own shop.
 * mFragmentList is shared by the creation code, the delayed rebuild and MyTopTabPagerAdapter,
 * which reads it directly, so each change is followed by notifyDataSetChanged. Swipes and tab taps
 * reach chooseTab through onPageSelected, which records the selected market in mSelectMarket for
 * the help button. EventBus events rebuild the pages, switch tabs on request, fill in the shop
 * details and move a floating customer-service notice view.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.renbero.R;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.RefreshMarketInfo;
import com.renbero.bean.ShopListItemData;
import com.renbero.dialog.ShareDialog;
import com.renbero.event.ChangeToAskTabEvent;
import com.renbero.event.NoticeSellerHelp;
import com.renbero.event.PointSynEvent;
import com.renbero.event.PublishChooseImgFromListEvent;
import com.renbero.event.RefreshSelfShopInfoEvent;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.CustomerServerNoticeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTabSellerListFragment extends BaseFragment implements View.OnClickListener {
    private static final String TYPE_POSITION = "type_position";
    private LinearLayout mIntlTabLl;
    private LinearLayout mCnTabLl;
    private TextView intlTv;
    private TextView cnTv;
    private ViewPager2 mViewPager;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private MyTopTabPagerAdapter mMyTopTabPagerAdapter;
    private TabAskListFragment mIntlFragment;
    private TabAskListFragment mChinaFragment;
    private LinearLayout topTabLl;
    private View intlLineView;
    private View cnLineView;
    private int mCurrentSelectPos;
    private TextView tabTitleTv;
    private ImageView topShare;
    private CustomerServerNoticeView customerServerNoticeView;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to true once RefreshSelfShopInfoEvent delivers shop data, and never cleared in this
     * class. initTopBarView reads it together with mShopName and mShopInfoData.
     */
    private boolean mHaveShopTag = false;
    private String mShopName = "";
    private TextView sellerHelpTv;
    /**
     * The market sent with NoticeSellerHelp; only chooseTab updates it.
     */
    private String mSelectMarket = "intl"; //默认选中国际
    private ShopListItemData mShopInfoData;

    public HomeTabSellerListFragment() {
    }

    /**
     * Takes no arguments, because the shop details arrive later by event.
     */
    public static HomeTabSellerListFragment newInstance() {
        HomeTabSellerListFragment fragment = new HomeTabSellerListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtil.switchLanguage(getContext());
        View root = inflater.inflate(R.layout.fragment_home_tab_seller_list, null);
        this.mIntlTabLl = (LinearLayout) root.findViewById(R.id.category_tab_1);
        this.mCnTabLl = (LinearLayout) root.findViewById(R.id.category_tab_2);
        intlTv = root.findViewById(R.id.tab_tv_1);
        cnTv = root.findViewById(R.id.tab_tv_2);
        topTabLl = root.findViewById(R.id.top_tab_ll);
        intlLineView = root.findViewById(R.id.intl_line);
        cnLineView = root.findViewById(R.id.cn_line);
        customerServerNoticeView = root.findViewById(R.id.cs_notice_view);
        sellerHelpTv = root.findViewById(R.id.seller_help_tv);
        // Builds the title and share button from whatever shop state the fields already hold, so a
        // view recreated after the shop event shows the shop at once.
        initTopBarView(root);
        initListener();
        chooseTab(true, false);

        // Index 0 grants the international market and index 1 the Chinese one. List order fixes
        // page positions, so a lone Chinese page sits at position 0.
        List<Boolean> marketInfoPermission = CommonUtil.getMarketInfoPermission();
        mFragmentList.clear();
        if(marketInfoPermission.get(0)){
            mIntlFragment = TabAskListFragment.newInstance("intl");
            mFragmentList.add(mIntlFragment);
        }
        if(marketInfoPermission.get(1)){
            mChinaFragment = TabAskListFragment.newInstance("cn");
            mFragmentList.add(mChinaFragment);
        }
        if(mFragmentList.size()==1){
            topTabLl.setVisibility(View.GONE);
        }
        this.mMyTopTabPagerAdapter = new MyTopTabPagerAdapter(this);
        this.mViewPager = (ViewPager2) root.findViewById(R.id.my_view_pager);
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
                    // Page 0 always takes the international styling here, even when it holds the
                    // Chinese list; chooseTab still records cn in that case through its permission
                    // check. click is true only when the page changed.
                    chooseTab(true, mCurrentSelectPos != position);
                } else if (position == 1) {
                    chooseTab(false, mCurrentSelectPos != position);
                }
                mCurrentSelectPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        CommonUtil.setCsMove(getContext(), customerServerNoticeView, 0);
        return root;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacks(runnable);
    }

    private void initListener() {
        mIntlTabLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(0);
            }
        });
        mCnTabLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(1);
            }
        });
        customerServerNoticeView.setEnterChatListener(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishChooseImgFromListEvent event) {
        // Passes the chosen-image event, with the hosting activity, to the shared helper.
        CommonUtil.manageChoosePic(getActivity(), event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMarketInfo event) {
        mFragmentList.clear();
        mMyTopTabPagerAdapter.notifyDataSetChanged();
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 3000);
    }

    /**
     * Applies the creation rules again from the current permissions, and also shows the strip
     * again for two pages. It then resets to page 0 with the international styling and no click
     * logged.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            List<Boolean> marketInfoPermission = CommonUtil.getMarketInfoPermission();
            if(marketInfoPermission.get(0)){
                mIntlFragment = TabAskListFragment.newInstance("intl");
                mFragmentList.add(mIntlFragment);
            }
            if(marketInfoPermission.get(1)){
                mChinaFragment = TabAskListFragment.newInstance("cn");
                mFragmentList.add(mChinaFragment);
            }

            if(mFragmentList.size()==1){
                topTabLl.setVisibility(View.GONE);
            }else topTabLl.setVisibility(View.VISIBLE);
            mMyTopTabPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(0);
            chooseTab(true, false);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeToAskTabEvent event) {
        // Nothing can be switched while the list is empty, for example between a market refresh
        // and its delayed rebuild.
        if (mFragmentList.size() == 0) {
            return;
        }
        // The Chinese page is chosen only when both pages exist. With a single page, whatever its
        // market, the request falls back to position 0. The styling is set first, then the pager
        // moves.
        if (event.isChooseChinaMarket() && mFragmentList.size() == 2) {
            chooseTab(false, false);
            mViewPager.setCurrentItem(1);
        } else {
            chooseTab(true, false);
            mViewPager.setCurrentItem(0);
        }
    }

    //点击tab
    private void chooseTab(boolean chooseIntl, boolean click) {
        if (chooseIntl && click) {
            StatisticUtil.eventClick("click_tab_intl");
        } else if (click) {
            StatisticUtil.eventClick("click_tab_china");
        }
        if (chooseIntl) {
            mSelectMarket = CommonUtil.getMarketInfoPermission().get(0) ? "intl" : "cn";
            intlLineView.setVisibility(View.VISIBLE);
            intlTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));

            cnLineView.setVisibility(View.INVISIBLE);
            cnTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            mSelectMarket = "cn";
            intlLineView.setVisibility(View.INVISIBLE);
            intlTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            cnLineView.setVisibility(View.VISIBLE);
            cnTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
        }
    }

    /**
     * Called from onCreateView and again whenever shop data arrives while the view exists; each
     * call sets fresh click listeners that replace the earlier ones. Without a shop, the title
     * falls back to the tab_sell string and the share button becomes INVISIBLE but keeps its
     * space.
     */
    private void initTopBarView(View view) {
        tabTitleTv = view.findViewById(R.id.seller_title_tv);
        topShare = view.findViewById(R.id.top_share);
        if (mHaveShopTag) {
            tabTitleTv.setText(mShopName);
            topShare.setVisibility(View.VISIBLE);
        } else {
            tabTitleTv.setText(R.string.tab_sell);
            topShare.setVisibility(View.INVISIBLE);
        }
        topShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is logged before the data check, so taps made before shop data arrives
                // still count; without shop data the tap does nothing more.
                StatisticUtil.eventClick("click_share_store");
                if (mShopInfoData == null) {
                    return;
                }
                // The default address is used when the shop URL is null or empty, as
                // TextUtils.isEmpty covers both.
                String shopUrl = "https://www.shop-portal.example/";
                if(!TextUtils.isEmpty(mShopInfoData.getShopUrl())) {
                    shopUrl = mShopInfoData.getShopUrl();
                }
                // The share image is the first picture's generateUrl, so the shop must carry at
                // least one picture, and that picture must be a FileUploadedInfo.
                new ShareDialog(getContext(), shopUrl,
                        mShopInfoData.getShopName(),
                        ((FileUploadedInfo) mShopInfoData.getPictures().get(0)).generateUrl, " ",
                        "", null, null, null)
                        .show();
            }
        });
        // Once a shop is known, the help text gets cm_dp_15 start padding and cm_dp_5 end padding.
        if (mHaveShopTag) {
            int dp15 = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_15);
            int dp5 = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_5);
            sellerHelpTv.setPadding(dp15, 0, dp5, 0);
        }
        sellerHelpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSelectMarket is read inside the listener, so the market posted is the one
                // selected at tap time, not at setup time.
                EventBus.getDefault().post(new NoticeSellerHelp(mSelectMarket));
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshSelfShopInfoEvent event) {
        // The shop details are stored even when no view exists, so the next initTopBarView call
        // picks them up; the bar is refreshed now only if the view is present.
        mHaveShopTag = true;
        mShopName = event.getShopListItemData().getShopName();
        mShopInfoData = event.getShopListItemData();
        if (getView() != null) {
            initTopBarView(getView());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PointSynEvent event) {
        // Only positions reported with page source 1 move the notice view, and the event
        // coordinates are applied as its absolute X and Y.
        if (event.getPageFrom() == 1) {
            customerServerNoticeView.setX(event.getPointX());
            customerServerNoticeView.setY(event.getPointY());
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
