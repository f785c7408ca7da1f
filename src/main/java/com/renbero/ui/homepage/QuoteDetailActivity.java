/*
 * Shows one quote's detail and lets the user change the quoted price. onCreate reads the askId,
 * quoteId and isExpired extras, builds a three-tab bar whose tabs lead back to HomepageActivity,
 * wires up the views and calls initdetail. initdetail fetches the detail with OkHttp, parses it
 * with Gson and loads every picture through Glide on the callback thread. It then posts `what`
 * codes to myhandle, and myhandle fills the views on the main thread. The fields getQuoteDetail,
 * list_dwawable and price are written off the main thread and read in the handler, so each handler
 * code relies on the fields its sender set first. Tapping the thumbnail pager opens a full-screen
 * zoomable pager; the bottom button asks for a price and POSTs it through quoteprice.
 */
package com.renbero.ui.homepage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.adapter.MyFragmentPagerAdapter;
import com.renbero.data.bean.GetQuoteDetail;
import com.renbero.util.Checkemail;
import com.renbero.util.HttpUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class QuoteDetailActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    TextView descriptionInfo_tv;
    TextView date_info_tv;
    TextView date_tv;
    TextView weightInfo_tv;
    TextView subcaInfo_tv;
    TextView subca_tv;
    TextView calegoInfo_tv;
    TextView calego_tv;
    TextView itemNameInfo_tv;

    TextView topPrice_tv;
    TextView viewed_tv;
    TextView offered_tv;
    TextView img_count_tv;
    ImageView askdetail_top_back_icon;

    ProgressDialog progressDialog;
    ProgressDialog progressDialog_inttdetail;

    ImageSwitcher imgSwitcher;
    /**
     * Pictures of the quote, in the order of their URLs, with each failed load skipped. Both pager
     * adapters and the page counter read this list, and it stays null until a successful detail
     * response.
     */
    private List<Drawable> list_dwawable;
    Button button;
    GetQuoteDetail getQuoteDetail;
    PhotoView photoView ;
    ViewPager detail_small_viewpager;
    ImageView detail_imageView;
    /**
     * Picture URLs from the detail response; list_dwawable is built from this list.
     */
    List<String> imglist;
    /**
     * Read from intent extras with the field's own value as default, so 0 when absent; only
     * quoteId goes into the requests here.
     */
    int askId,quoteId;
    /**
     * When true, the quote button is made invisible in onCreate.
     */
    boolean isExpired;
    /**
     * Set from the dialog input before quoteprice sends it; message 2 shows this local value, not
     * one returned by the server.
     */
    double price;
    /**
     * language comes from the device locale; header_language is sent as the languageType header,
     * "China" for zh and "English" otherwise.
     */
    String language,header_language="English";
    /**
     * Set when the quote button is tapped; if it is true when the detail response arrives, message
     * 1 is posted before message 0.
     */
    boolean fromButton=false;
    private ViewPager mViewPager;//VP对象
    private TabLayout tablayout;//TabLayout对象
    //存储tab标题
    private List<String> mTabList = new ArrayList<>();
    //存储tab Fragment
    private List<Fragment> mFragments = new ArrayList<>();
    //自定义适配器
    private MyFragmentPagerAdapter myAdapter;
    /**
     * Normal tab icons in the same order as mTabList (wanted, quote, account), handed to
     * MyFragmentPagerAdapter together with the pressed icons below.
     */
    private int [] mTabImgs=new int[]{                /*tabimg 地址集合*/
            R.drawable.wanted,
            R.drawable.quote,
            R.drawable.account
    };
    private int [] mTabpressImgs=new int[]{                /*tabimg 地址集合*/
            R.drawable.wanted_press,
            R.drawable.quote_press,
            R.drawable.account_press
    };
    /**
     * Index 1 is the quote tab, which this screen opens on; its selection branch only swaps the
     * icon, so it never navigates away.
     */
    private int  CurrentItem=1;/*首页当前标签选项*/
    ViewConfiguration configuration;
    /**
     * Paging touch slop in pixels; a horizontal move shorter than this on the thumbnail pager
     * still counts as a tap.
     */
    int mTouchSlop;
    /**
     * Pager of the full-screen dialog, reassigned on every showImgDialog call; message 3 sets its
     * adapter.
     */
    ViewPager viewPager;
    /**
     * Thumbnail page index at the moment of a tap, used as the starting page of the full-screen
     * pager.
     */
    int small_viewpager_CurrentItem;


    /**
     * Created on the main thread with no Looper argument, so it runs on the main looper. The
     * network callbacks post here to touch views: 0 fills everything, 1 refreshes price and
     * offers, 2 follows a price change, 3 fills the full-screen pager, and 4 shows the failure
     * toast.
     */
    Handler myhandle = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    // The adapter is set only here, after list_dwawable is built, because getCount
                    // reads that list.
                    detail_small_viewpager.setAdapter(new SmallSamplePagerAdapter());
                    // The counter starts at the first page; with 3 pictures it reads "1/3", and
                    // onPageSelected updates it later.
                    img_count_tv.setText("1/" + list_dwawable.size());
                    viewed_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getViewSize() + getString(R.string.askdetail_views_tv));
                    // A quoted price of 0 leaves the label untouched, so only a real quote is
                    // shown, e.g. the prefix text followed by 25.0.
                    if(getQuoteDetail.getData().getQuotedPrice()!=0){
                    topPrice_tv.setText(getString(R.string.askdetail_your_quote_tv)+getQuoteDetail.getData().getQuotedPrice());}

                    offered_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getOfferSize() + getString(R.string.askdetail_offers_tv));

                    // For zh the Chinese item name and dictionary labels are shown; any other
                    // language gets the plain name and dictionary values. A null category or
                    // subcategory leaves that field blank.
                    if (language.equals("zh"))
                    {
                        itemNameInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getAskChineseName());
                        if(getQuoteDetail.getData().getAskDetailResponse().getCategoryInfo()!=null)
                        calegoInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getCategoryInfo().getDictLabel());
                        if(getQuoteDetail.getData().getAskDetailResponse().getSubCategoryInfo()!=null)
                        subcaInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getSubCategoryInfo().getDictLabel());
                    }
                    else {
                        itemNameInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getAskName());
                        if(getQuoteDetail.getData().getAskDetailResponse().getCategoryInfo()!=null)
                        calegoInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getCategoryInfo().getDictValue());
                        if(getQuoteDetail.getData().getAskDetailResponse().getSubCategoryInfo()!=null)
                        subcaInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getSubCategoryInfo().getDictValue());
                    }
                    weightInfo_tv.setText(getQuoteDetail.getData().getWeight() + getQuoteDetail.getData().getWeightUnit());
                    // Keeps the part of createTime before the first 'T', so "YYYY-MM-DDThh:mm:ss"
                    // becomes "YYYY-MM-DD". Without a 'T', indexOf gives -1, substring throws, and
                    // the description below is never set.
                    date_info_tv.setText(getQuoteDetail.getData().getCreateTime().substring(0, getQuoteDetail.getData().getCreateTime().indexOf('T')));
                    descriptionInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getDescriptions());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressDialog_inttdetail.dismiss();
                // Tells a tap from a swipe on the thumbnail pager; onTouch returns false so the
                // pager still receives every event and can scroll.
                detail_small_viewpager.setOnTouchListener(new View.OnTouchListener() {
                    int flage = 0;
                    float x = 0;
                    float y = 0;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                Log.i("jdoe", "small viwepager ACTION_DOWN");
                                // Each new touch starts as a tap at the down position.
                                flage=0;
                                x = event.getX();
                                y = event.getY();

                                Log.i("jdoe", "small viwepager ACTION_DOWN x=" + x);
                                Log.i("jdoe", "small viwepager ACTION_DOWN y=" + y);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                Log.i("jdoe", "small viwepager ACTION_MOVE");
                                float moveX = event.getX();
                                float moveY = event.getY();
                                float xDiff = Math.abs(moveX - x);
                                float yDiff = Math.abs(moveY - y);
                                Log.i("jdoe", "small viwepager ACTION_MOVE xDiff=" + xDiff);
                                Log.i("jdoe", "small viwepager ACTION_MOVE mTouchSlop ="+mTouchSlop);
                                Log.i("jdoe", "small viwepager ACTION_MOVE yDiff=" + yDiff);
                                // Only horizontal distance counts, and flage reflects the latest
                                // move event. With a slop of 16 px, a finger 10 px from the start
                                // is a tap and one 20 px away is a drag.
                                if(xDiff<mTouchSlop)
                                {
                                    flage=0;
                                }else {
                                    flage=1;
                                }
                                Log.i("jdoe", "small viwepager ACTION_MOVE flage=" + flage);



                                break;
                            case MotionEvent.ACTION_UP:
                                Log.i("jdoe", "small viwepager ACTION_UP");
                                Log.i("jdoe", "small viwepager ACTION_UP flage=" + flage);
                                // Releasing without a drag opens the full-screen viewer at the
                                // page currently shown.
                                if (flage == 0) {
                                    small_viewpager_CurrentItem = detail_small_viewpager.getCurrentItem();
                                    Log.i("jdoe", "small viwepager on click");
                                    Log.i("jdoe", "small viwepager on click small_viewpager_CurrentItem="+small_viewpager_CurrentItem);

                                    showImgDialog();
                                }
                                break;
                        }
                        return false;
                    }
                });
            } else if (msg.what == 1) {

                // Message 1 refreshes only the price label and the offer count from the last
                // parsed response.
                if(getQuoteDetail.getData().getQuotedPrice()!=0){
                    topPrice_tv.setText(getString(R.string.askdetail_your_quote_tv)+getQuoteDetail.getData().getQuotedPrice());}
                offered_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getOfferSize() + getString(R.string.askdetail_offers_tv));

            } else if (msg.what == 2) {
                // Shows the price the user just entered; the offer count still comes from the
                // earlier detail response.
                topPrice_tv.setText(getString(R.string.askdetail_your_quote_tv)+price);
                offered_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getOfferSize() + getString(R.string.askdetail_offers_tv));
                // Closes the spinner opened by quoteprice.
                progressDialog.dismiss();
            }else if (msg.what == 3) {
                // A new full-screen adapter is built for each dialog; the current item is set
                // after the adapter so that the page index is valid.
                viewPager.setAdapter(new SamplePagerAdapter());
                viewPager.setCurrentItem(small_viewpager_CurrentItem);
            }else if (msg.what == 4) {
                // Failures from both requests end here, so the toast is shown from the main
                // thread.
                Toast.makeText(QuoteDetailActivity.this, getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_quotedetail);
        // Two-letter language code of the current locale, e.g. "zh" or "en".
        language = getResources().getConfiguration().locale.getLanguage();
        if(language.equals("zh"))
            header_language="China";
        Intent intent = getIntent();
        askId = intent.getIntExtra("askId",askId);
        quoteId= intent.getIntExtra("quoteId",quoteId);
        isExpired = intent.getBooleanExtra("isExpired",isExpired);
        Log.i("jdoe","in quoteDetail askId="+askId);
        Log.i("jdoe","in quoteDetail quoteId="+quoteId);
        Log.i("jdoe","in quoteDetail isExpired="+isExpired);
        // Scaled for screen density by the platform, so the tap threshold is the same physical
        // distance on every device.
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(this));
        /*注释 tab ： 初始化tab 集合数据*/
        initTab();
        /*注释: tab 初始化fragment 集合数据*/
        initFragmentList();
        /*注释 :绑定VP对象*/
        mViewPager = (ViewPager) findViewById(R.id.askdetail_viewPager);
        /*注释 TAB布局 */
        tablayout = (TabLayout) findViewById(R.id.ask_detail_tabLayout);
        /*注释 : 初始化自定义FragmentPageAdapter */
        myAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTabList,
                this, mFragments,mTabImgs,mTabpressImgs,CurrentItem);
        /*注释 : 设置VP 适配器*/
        mViewPager.setAdapter(myAdapter);
        /*注释： TABlayout 绑定VP 对象*/
        tablayout.setupWithViewPager(mViewPager);
        // Fixed mode spreads the three tabs over the full width.
        tablayout.setTabMode(TabLayout.MODE_FIXED );
        /*注释 :添加自定义标签布局文件*/
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            Log.i("jdoe","i================="+i);
            TabLayout.Tab tab = tablayout.getTabAt(i);
            // The custom views hold tv_tab_text and iv_tab_icon, which onTabSelected and
            // onTabUnselected look up.
            tab.setCustomView(myAdapter.getTabView(i));
        }
        //设置当前item
        mViewPager.setCurrentItem(CurrentItem);
        /*注释 添加tab 监听事件*/
        tablayout.addOnTabSelectedListener(this);
        /*tab end*/
        askdetail_top_back_icon = findViewById(R.id.ask_detial_backicon_img);
        img_count_tv=findViewById(R.id.quotetail_img_count_tv);
        viewed_tv = findViewById(R.id.askdetail_viewed_textView);
        topPrice_tv = findViewById(R.id.askdetail_topprice_textView);
        offered_tv = findViewById(R.id.askdetail_offer_textView);
        itemNameInfo_tv=findViewById(R.id.askdetail_item_nameinfo_textView);
        calegoInfo_tv=findViewById(R.id.askdetail_CalegoryInfo_textView);
        subcaInfo_tv=findViewById(R.id.askdetail_subcategory_info_textView);
        calego_tv=findViewById(R.id.askdetail_Calegory_textView);
        // A marquee needs a single line, horizontal scrolling and focus to scroll. The same setup
        // is repeated for the category and subcategory labels and their values.
        calego_tv.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        calego_tv.setFocusable(true);
        calego_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        calego_tv.setSingleLine();
        calego_tv.setFocusableInTouchMode(true);
        calego_tv.setHorizontallyScrolling(true);
        calegoInfo_tv=findViewById(R.id.askdetail_CalegoryInfo_textView);
        calegoInfo_tv.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        calegoInfo_tv.setFocusable(true);
        calegoInfo_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        calegoInfo_tv.setSingleLine();
        calegoInfo_tv.setFocusableInTouchMode(true);
        calegoInfo_tv.setHorizontallyScrolling(true);
        subca_tv=findViewById(R.id.askdetail_subcategory_textView);
        subca_tv.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        subca_tv.setFocusable(true);
        subca_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);// 设置跑马灯效果
        subca_tv.setSingleLine();// 设置单行显式
        subca_tv.setFocusableInTouchMode(true);// 获取焦点
        subca_tv.setHorizontallyScrolling(true);
        subcaInfo_tv=findViewById(R.id.askdetail_subcategory_info_textView);
        subcaInfo_tv.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        subcaInfo_tv.setFocusable(true);
        subcaInfo_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        subcaInfo_tv.setSingleLine();
        subcaInfo_tv.setFocusableInTouchMode(true);
        subcaInfo_tv.setHorizontallyScrolling(true);
        weightInfo_tv=this.<TextView>findViewById(R.id.askdetail_weight_info_textView);
        date_tv = this.<TextView>findViewById(R.id.askdetail_date_textView);
        date_info_tv = this.<TextView>findViewById(R.id.askdetail_dateinfo_textView);
        descriptionInfo_tv=findViewById(R.id.askdetail_descriptionInfo_textView);
        button = (Button) findViewById(R.id.askdetail_botton_button);
        // INVISIBLE keeps the button's space in the layout, so the rest of the screen does not
        // shift for expired quotes.
        if(isExpired) button.setVisibility(View.INVISIBLE);

         detail_small_viewpager=(ViewPager)findViewById(R.id.quotedetail_gallery);
        // Updates the counter on each page change; selecting position 2 of 5 pictures shows "3/5".
        detail_small_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
              img_count_tv.setText(position+1+"/"+list_dwawable.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the dialog so a detail response that arrives afterwards also posts
                // message 1.
                fromButton=true;
                showDialog();
            }
        });


        askdetail_top_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuoteDetailActivity.this.finish();
            }
        });

        // Registering a listener makes the label clickable, but a tap on it does nothing.
        topPrice_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Called last, because the handler writes to every view found above.
        initdetail();
    }

    /*注释： 显示大图dialog */
    private void showImgDialog() {
        // The full-screen theme hides the title and status bar, so the pictures fill the screen.
        final Dialog imgDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View select = LayoutInflater.from(this).inflate(R.layout.full_screen_img, null);
        imgDialog.setContentView(select);
        ImageView close_img = (ImageView) select.findViewById(R.id.full_screen_close_img);
        viewPager = (ViewPager) select.findViewById(R.id.view_pager);
        /*使 imageview 可以响应click 事件*/
        close_img.setClickable(true);
        /*初始化 大图adapter*/
        myhandle.sendEmptyMessage(3);
        /*显示dialog*/
        imgDialog.show();
        /*imageview close 按钮，关闭dialog*/
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("jdoe","close_img on click");
                imgDialog.dismiss();
            }
        });
    }


    /**
     * Starts ActivityTransitionToActivity with view as the shared element named "test"; scene
     * transitions need API 21, so older devices get only a toast.
     */
    private void transition(View view) {
        if (Build.VERSION.SDK_INT < 21) {
            Toast.makeText(this, "21+ only, keep out", Toast.LENGTH_SHORT).show();
        } else {
            Intent transitionIntent = new Intent(this, ActivityTransitionToActivity.class);
            ActivityOptionsCompat activityOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, view,
                            "test");
            startActivity(transitionIntent,
                    activityOptions.toBundle());
        }
    }

    /**
     * 注释 ：初始化标题
     */
    private void initTab() {
        // Clearing first keeps exactly three titles on repeated calls; their order must match the
        // icon arrays and mFragments.
        mTabList.clear();
        mTabList.add( getString(R.string.item_wanted));
        mTabList.add( getString(R.string.item_quote));
        mTabList.add( getString(R.string.item_account));
    }

    /**
     * 注释 ： tab 对应fragment的数据集合
     */
    public void initFragmentList() {
        mFragments.clear();
        // One placeholder fragment per tab; tab selection navigates instead of showing fragment
        // content.
        mFragments.add(new NullFragment());
        mFragments.add(new NullFragment());
        mFragments.add(new NullFragment());
    }

    /**
     * Thumbnail pages: one center-cropped ImageView per drawable, with the view itself used as the
     * page key.
     */
    private class SmallSamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list_dwawable.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setImageDrawable(list_dwawable.get(position));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView,
                    ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key returned by instantiateItem is the view, so it can be removed directly.
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

    }

    /**
     * Full-screen pages using PhotoView, so each picture can be zoomed and panned.
     */
    private class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list_dwawable.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setImageDrawable(list_dwawable.get(position));
            container.addView(photoView,
                    ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

    }





    /**
     * Shows a non-cancelable spinner, then GETs the quote detail by quoteId with the languageType
     * header. The callback runs on an OkHttp worker thread, so the views are changed only through
     * myhandle.
     */
    private void initdetail() {
        progressDialog_inttdetail = new ProgressDialog(QuoteDetailActivity.this);
        progressDialog_inttdetail.setIndeterminate(false);
        progressDialog_inttdetail.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog_inttdetail.setMessage("loading...");
        progressDialog_inttdetail.setCancelable(false);
        progressDialog_inttdetail.show();
        String urlString=HttpUtil.url + "/recycle/quote/getQuoteDetail?quoteId="+quoteId;
        OkHttpClient okHttpClient = new OkHttpClient();
        okhttp3.Request request = new okhttp3.Request.Builder().url(urlString).addHeader("languageType", header_language).get().build();


        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.i("jdoe","initdetail onFailure");
                progressDialog_inttdetail.dismiss();
                myhandle.sendEmptyMessage(4);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once and closes it.
                String str = response.body().string();
                Log.i("jdoe","initdetail onResponse str ="+str);
                Gson gson = new Gson();
                getQuoteDetail = gson.fromJson(str, GetQuoteDetail.class);
                // Only code 200 with a data object proceeds; any other response just closes the
                // spinner, with no toast.
                if (getQuoteDetail.getCode() == 200 & getQuoteDetail.getData() != null) {
                    imglist=getQuoteDetail.getData().getAskDetailResponse().getPictureGenerateUrlList();
                    list_dwawable = new ArrayList<Drawable>();
                    // submit().get() blocks this worker thread until each picture is loaded. A
                    // failed load is skipped, so with 4 URLs and one failure the list holds 3
                    // drawables and later indexes shift down.
                    for (int i = 0; i < imglist.size(); i++) {
                        try {
                            list_dwawable.add(Glide.with(QuoteDetailActivity.this)
                                    .load(imglist.get(i))
                                    .submit().get());
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
// Message 0 is always posted, after message 1 when fromButton is set, and the handler processes
// them in that order.
if(fromButton)
                    myhandle.sendEmptyMessage(1);
                    myhandle.sendEmptyMessage(0);
                } else {
                    progressDialog_inttdetail.dismiss();
                }

            }
        });

    }

    /**
     * Sends the entered price as JSON, e.g. a body with price 12.5 and quoteId 7, by POST to
     * changePrice. A non-cancelable spinner blocks input until message 2 or 4 arrives.
     */
    private void quoteprice() {
        progressDialog = new ProgressDialog(QuoteDetailActivity.this);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        Map<String,Object> json= new HashMap<String,Object>();
        json.put("price",price);
        json.put("quoteId",quoteId);
        JSONObject jsondata = new JSONObject(json);
        String str=jsondata.toString();
        Log.i("jdoe",str);

        RequestBody body = RequestBody.create(type,str);
        Request request = new Request.Builder().url(HttpUtil.url + "/recycle/quote/changePrice").post(body).build();

        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String str = response.body().string();
                Log.i("jdoe", "response=" + str);
                // Message 2 is sent only for a successful HTTP status whose body carries no other
                // code than 200. string() consumes the body, so it is kept in str.
                if (HttpUtil.accepted(response, str)) {
                    myhandle.sendEmptyMessage(2);
                } else {
                    // Rejected responses close the spinner and show the same failure toast as a
                    // network error.
                    progressDialog.dismiss();
                    myhandle.sendEmptyMessage(4);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("jdoe","onFailure");
                progressDialog.dismiss();
                myhandle.sendEmptyMessage(4);
            }
        });
    }

    /**
     * TYPE_CLASS_NUMBER gives a digit keyboard. The confirm button parses the text only after
     * Checkemail.checkPrice accepts it; otherwise it shows a toast and sends no request. The
     * dialog closes in both cases.
     */
    private void showDialog() {
        final EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(this);
        inputDialog.setTitle(getString(R.string.asklist_quote_title_tv)).setView(editText);

        inputDialog.setPositiveButton(getString(R.string.dialog_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(Checkemail.checkPrice(editText.getText().toString())){
                            price=Double.parseDouble(editText.getText().toString());
                            Log.i("jdoe","price="+price);
                            quoteprice();}else {
                            Toast.makeText(QuoteDetailActivity.this, getString(R.string.asklist_price_toast), Toast.LENGTH_SHORT).show();

                        }


                    }
                }).show();



        /**
         * 弹出 软键盘设置
         */
        final Timer timer = new Timer();
        // Requests the keyboard 300 ms later, after the dialog has attached the field. The run
        // happens on the Timer thread, and cancel ends that thread after one run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }

        }, 300);
    }

    /**
     * 注释 ： 选中tab
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Matches the tab by its title text. Market and wanted open HomepageActivity at item 0,
        // account opens it at item 2, and each of these finishes this activity; quote stays here
        // and only swaps its icon.
        Log.i("jdoe", "onTabUnselected");
        View view = tab.getCustomView();
        TextView tabText = (TextView) view.findViewById(R.id.tv_tab_text);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.iv_tab_icon);
        Log.i("jdoe", "tabText" + tabText);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        String newTab = tabText.getText().toString();
        if (getString(R.string.item_market).equals(newTab)) {
            tabIcon.setImageResource(R.drawable.market_press);
            Intent i = new Intent();
            i.putExtra("CurrentItem", 0);
            i.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(i);
            QuoteDetailActivity.this.finish();
        } else if (getString(R.string.item_wanted).equals(newTab)) {
            tabIcon.setImageResource(R.drawable.wanted_press);
            Intent i = new Intent();
            i.putExtra("CurrentItem", 0);
            i.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(i);
            QuoteDetailActivity.this.finish();
        } else if (getString(R.string.item_quote).equals(newTab)) {
            tabIcon.setImageResource(R.drawable.quote_press);
        } else if (getString(R.string.item_account).equals(newTab)) {
            Intent i = new Intent();
            i.putExtra("CurrentItem", 2);
            i.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(i);
            QuoteDetailActivity.this.finish();
            tabIcon.setImageResource(R.drawable.account_press);
        }
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Restores white text and the normal icon of the tab that lost the selection, matched by
        // its title.
        View view = tab.getCustomView();
        TextView tabText = (TextView) view.findViewById(R.id.tv_tab_text);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.iv_tab_icon);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.white));
        String newTab = tabText.getText().toString();
        if (getString(R.string.item_market).equals(newTab)) {
            tabIcon.setImageResource(R.drawable.market);
        } else if (getString(R.string.item_wanted).equals(newTab)) {
            tabIcon.setImageResource(R.drawable.wanted);
        } else if (getString(R.string.item_quote).equals(newTab)) {
            tabIcon.setImageResource(R.drawable.quote);
        } else if (getString(R.string.item_account).equals(newTab)) {
            tabIcon.setImageResource(R.drawable.account);
        }
    }

    /**
     * 注释 ： 重复选中tab
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
