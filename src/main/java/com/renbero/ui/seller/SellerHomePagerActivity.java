/*
 * Builds a five-tab seller home screen in which a ViewPager holds five fragments and a TabLayout
 * bound to it shows a custom view for each tab. The activity listens for tab changes and swaps
 * each tab's icon and text color between the normal and pressed looks. mTabList, mFragments,
 * mTabImgs and mTabpressImgs are filled in the same order, so index i of each describes the same
 * tab. onCreate must fill both lists before it builds the adapter.
 */
package com.renbero.ui.seller;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.adapter.MyFragmentPagerAdapter;
import com.renbero.cameralib.CameraFragment;
import com.renbero.fragment.AccountFragment;
import com.renbero.ui.homepage.NullFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerHomePagerActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    private TabLayout tablayout;
    private ViewPager mViewPager;
    private MyFragmentPagerAdapter myAdapter;
    /**
     * Tab titles, index-aligned with mFragments and both icon arrays.
     */
    private List<String> mTabList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    //图片资源
    private int[] mTabImgs = new int[]{R.drawable.camera, R.drawable.gallery, R.drawable.market, R.drawable.quote, R.drawable.account};
    /**
     * Pressed-state icons, in the same order as mTabImgs, so index 2 is the market tab in both
     * arrays.
     */
    private int[] mTabpressImgs = new int[]{R.drawable.camera_press, R.drawable.gallery_press, R.drawable.market_press, R.drawable.quote_press, R.drawable.account_press};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        mViewPager = (ViewPager) findViewById(R.id.MyViewPager);
        tablayout = (TabLayout) findViewById(R.id.tabLayout);
        // Both lists must be filled before the adapter is created, because the adapter receives
        // them in its constructor.
        initTab();
        initFragmentList();
        myAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTabList, this, mFragments, mTabImgs,
                mTabpressImgs, 0);
        mViewPager.setAdapter(myAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be
        // attached after it, in the loop below.
        tablayout.setupWithViewPager(mViewPager);//must do
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            // The listener methods later look up tv_tab_text and iv_tab_icon inside this view; a
            // tab without a custom view would give them a null view.
            tablayout.getTabAt(i).setCustomView(myAdapter.getTabView(i));
        }
        mViewPager.setCurrentItem(0);
        // With a limit of 3, page 0 keeps pages 1 to 3 alive, and once page 1 or later is current,
        // all five pages stay in memory.
        mViewPager.setOffscreenPageLimit(3);
        // The listener is added after the first page is selected, so that first selection never
        // reaches onTabSelected and tab 0 starts with whatever getTabView built.
        tablayout.addOnTabSelectedListener(this);
    }

    private void initTab() {
        // Clearing first keeps a repeat call from adding the five titles twice.
        mTabList.clear();
        mTabList.add(getString(R.string.item_camera));
        mTabList.add(getString(R.string.item_gallery));
        mTabList.add(getString(R.string.item_market));
        mTabList.add(getString(R.string.item_ask_list));
        mTabList.add(getString(R.string.item_account));
    }

    /**
     * Order must match initTab, because the adapter pairs titles and fragments by index.
     */
    private void initFragmentList() {
        mFragments.add(new CameraFragment());//扫描页面
        mFragments.add(new NullFragment());// 占位
        mFragments.add(new MarketListFragment());
        mFragments.add(new SellerAskListFragment());
        mFragments.add(new AccountFragment());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab is identified by comparing its shown text with the same string resources used in
        // initTab, not by its position.
        View view = tab.getCustomView();
        TextView tv = view.findViewById(R.id.tv_tab_text);
        ImageView iv = view.findViewById(R.id.iv_tab_icon);

        tv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        String s = tv.getText().toString();
        Log.i("mkovac", "s=" + s);
        // For example, if the tab shows the item_camera string, its icon becomes camera_press;
        // text matching no resource leaves the icon unchanged.
        if (getString(R.string.item_camera).equals(s)) {
            iv.setImageResource(R.drawable.camera_press);
        } else if (getString(R.string.item_gallery).equals(s)) {
            iv.setImageResource(R.drawable.gallery_press);

        } else if (getString(R.string.item_market).equals(s)) {
            iv.setImageResource(R.drawable.market_press);

        } else if (getString(R.string.item_ask_list).equals(s)) {
            iv.setImageResource(R.drawable.quote_press);

        } else if (getString(R.string.item_account).equals(s)) {
            iv.setImageResource(R.drawable.account_press);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        View view = tab.getCustomView();
        TextView tv = view.findViewById(R.id.tv_tab_text);
        ImageView iv = view.findViewById(R.id.iv_tab_icon);

        // Mirrors onTabSelected: white text and the unpressed icon for the matching title.
        tv.setTextColor(ContextCompat.getColor(this, R.color.white));
        String s = tv.getText().toString();

        if (getString(R.string.item_camera).equals(s)) {
            iv.setImageResource(R.drawable.camera);

        } else if (getString(R.string.item_gallery).equals(s)) {
            iv.setImageResource(R.drawable.gallery);

        } else if (getString(R.string.item_market).equals(s)) {
            iv.setImageResource(R.drawable.market);

        } else if (getString(R.string.item_ask_list).equals(s)) {
            iv.setImageResource(R.drawable.quote);

        } else if (getString(R.string.item_account).equals(s)) {
            iv.setImageResource(R.drawable.account);
        }
    }

    /**
     * Reselecting a tab does nothing, so it keeps its pressed look.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
