/*
 * Hosts the main tabbed screen, a ViewPager of fragments tied to a TabLayout whose tabs use custom
 * icon-and-text views. onCreate reads the stored account id and the intent's CurrentItem, fills
 * titles and fragments in matching order, builds the adapter and then listens for tab changes.
 * Those changes swap each tab's text colour and icon between normal and pressed forms. The
 * activity is registered with EventBus in onCreate and unregistered in onDestroy. A
 * LanguageMeassage changes the resource locale and restarts the activity in a cleared task.
 */
package com.renbero.ui.homepage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.adapter.MyFragmentPagerAdapter;
import com.renbero.fragment.AccountFragment;
import com.renbero.language.LanguageType;
import com.renbero.msg.LanguageMeassage;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomepageActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    private static final String Tag="HomepageActivity";
    private ViewPager mViewPager;
    private List<String> mTabList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private TabLayout tablayout;
    private MyFragmentPagerAdapter myAdapter;
    int accountId=0;
    //页面初始图片id
    private int[] mTabImgs=new int[]{R.drawable.wanted,R.drawable.quote,R.drawable.account};
    //页面选中图片id
    private int[] mTabpressImgs=new int[]{R.drawable.wanted_press,R.drawable.quote_press,R.drawable.account_press};
    /**
     * True gives three tabs (wanted, quote, account); false gives four with market first. Nothing
     * here sets it to false.
     */
    boolean audit = true;//审核通过
    private int CurrentItem=0;
    private int mFragments_case=0;
    /**
     * Last language string chosen through onGetMessage.
     */
    private String modifi_language=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        EventBus.getDefault().register(this);

        Intent accountintent=getIntent();
        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        // Falls back to 0 when no account id has been stored.
        accountId = preferences.getInt("accountId", accountId);
        // Starting page index, e.g. 3 when FeedbackActivity or switchLanguage restarts this
        // screen.
        CurrentItem=accountintent.getIntExtra("CurrentItem",CurrentItem);
        mFragments_case=accountintent.getIntExtra("mFragments_case",mFragments_case);
        Log.d("home","Homepage中accountId="+accountId);
        Log.d("home","Homepage中CurrentItem="+CurrentItem);

        Bundle bundle = new Bundle();
        AccountFragment fragment = new AccountFragment();
        bundle.putInt("accountID", accountId);
        fragment.setArguments(bundle);

        mViewPager = (ViewPager) findViewById(R.id.MyViewPager);
        tablayout = findViewById(R.id.tabLayout);
        //view中填充页面数据
        initTab();//标题数组中加入页面标题
        initFragmentList();//ArrayList<Fragment>中加入Fragment
        Log.d("home","mTablist="+mTabList.size()+" mFragments="+mFragments.size()+" mTabImgs="+mTabImgs.length);
        myAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTabList,
                this,mFragments,mTabImgs,mTabpressImgs,CurrentItem);
        mViewPager.setAdapter(myAdapter);
        tablayout.setupWithViewPager(mViewPager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);

        //设置view自定义View
        for(int i=0;i<tablayout.getTabCount();i++)
        {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(myAdapter.getTabView(i));
        }
        mViewPager.setCurrentItem(CurrentItem);
        // A limit of 3 keeps up to three pages on each side alive, so with three or four tabs
        // every fragment stays loaded.
        mViewPager.setOffscreenPageLimit(3);//预加载页数
        // Added after setCurrentItem, so the initial selection does not reach onTabSelected. The
        // starting tab's look comes from the adapter, which receives CurrentItem.
        tablayout.addOnTabSelectedListener(this);
    }

    /**
     * Returns the id read from preferences in onCreate, 0 if none was stored.
     */
    public int getAccountId(){
        return accountId;
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //返回键不做处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("home", "onKeyDown: keyCode -- "+keyCode);
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            //do nothing
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("home","KeyEvent.KEYCODE_BACK");
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    //加入标题
    private void initTab() {
        // Clearing first keeps repeated calls from duplicating titles.
        mTabList.clear();
        if(audit) {
            mTabList.add(getString(R.string.item_wanted));
            mTabList.add(getString(R.string.item_quote));
            mTabList.add(getString(R.string.item_account));
        }
        else {
            mTabList.add(getString(R.string.item_market));
            mTabList.add(getString(R.string.item_wanted));
            mTabList.add(getString(R.string.item_quote));
            mTabList.add(getString(R.string.item_account));
        }
    }

    public void initFragmentList() {
        mFragments.clear();
        if(audit) {
            mFragments.add(WantedFragment.newInstance(accountId));
            mFragments.add(QuoteFragment.newInstance(accountId));
            mFragments.add(AccountFragment.newInstance());
        }
        else {
            mFragments.add(MarketFragment.newInstance("Market"));
            mFragments.add(WantedFragment.newInstance(accountId));
            mFragments.add(QuoteFragment.newInstance(accountId));
            mFragments.add(AccountFragment.newInstance());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.i("home","onTabUnselected");
        View view = tab.getCustomView();
        TextView tabText = (TextView) view.findViewById(R.id.tv_tab_text);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.iv_tab_icon);
        Log.i(Tag,"tabText"+tabText);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        String temp = tabText.getText().toString();
        if(getString(R.string.item_market).equals(temp))
            tabIcon.setImageResource(R.drawable.market_press);
        else if(getString(R.string.item_wanted).equals(temp))
            tabIcon.setImageResource(R.drawable.wanted_press);
        else if(getString(R.string.item_quote).equals(temp))
            tabIcon.setImageResource(R.drawable.quote_press);
        else if(getString(R.string.item_account).equals(temp))
            tabIcon.setImageResource(R.drawable.account_press);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {//取消选中时恢复颜色和图标
        View view = tab.getCustomView();
        TextView tabText = (TextView) view.findViewById(R.id.tv_tab_text);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.iv_tab_icon);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.white));

        String temp = tabText.getText().toString();
        if(getString(R.string.item_market).equals(temp))
            tabIcon.setImageResource(R.drawable.market);
        else if(getString(R.string.item_wanted).equals(temp))
            tabIcon.setImageResource(R.drawable.wanted);
        else if(getString(R.string.item_quote).equals(temp))
            tabIcon.setImageResource(R.drawable.quote);
        else if(getString(R.string.item_account).equals(temp))
            tabIcon.setImageResource(R.drawable.account);

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Log.i("home","onTabReselected");
    }

    //点击语言选择时，EventBus传过来消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LanguageMeassage message){
        // Choice -1 (cancel) and 0 both select Chinese, 1 selects English, and any other value
        // changes nothing.
        if (message == null){
            return;
        }
        int yourChoice=message.getYourChoice();
        message.getArray_language();
        if(yourChoice==-1){//点击语言选择的取消键，同样切换为中文
            modifi_language=LanguageType.CHINESE.getLanguage();
            switchLanguage(modifi_language);
        }
        else if(yourChoice==0){//点击语言选择界面的中文，跳转至中文界面
            modifi_language=LanguageType.CHINESE.getLanguage();
            switchLanguage(modifi_language);
        }
        else if (yourChoice==1){
            modifi_language=LanguageType.ENGLISH.getLanguage();
            switchLanguage(modifi_language);
        }
    }

    /**
     * Four-page variant with AsklistFragment in the second slot instead of WantedFragment, both
     * given the stored account id.
     */
    public void initFragmentList_case_asklist() {
        mFragments.clear();
        mFragments.add(MarketFragment.newInstance("Market"));
        mFragments.add(AsklistFragment.newInstance(accountId));
        mFragments.add(QuoteFragment.newInstance(accountId));
        Log.i("home","accountId========="+accountId);
        mFragments.add(AccountFragment.newInstance());
    }

    //先关闭该页面，再重新加载
    private void switchLanguage(String language) {//"zh_rCN"
        // Maps the string to a Locale: "zh_rCN" gives simplified Chinese, "en" English, and
        // anything else the device default. After updating the Resources configuration it finishes
        // and relaunches this activity in a cleared task, so every view reloads its strings in the
        // new language.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (language.equals("zh_rCN")) {
            configuration.locale = Locale.SIMPLIFIED_CHINESE;//locale,使用中文
        } else if (language.equals("en")) {
            configuration.locale = Locale.ENGLISH;
        } else {
            configuration.locale = Locale.getDefault();
        }

        resources.updateConfiguration(configuration, metrics);
        finish();
        Intent intent_back=new Intent(HomepageActivity.this,HomepageActivity.class);
        intent_back.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent_back.putExtra("CurrentItem",3);//返回到account页面
        startActivity(intent_back);
    }

}
