/*
 * Shows one quote's detail page. It reads a quote id from the launching intent, fetches the quote
 * over HTTP and decodes its pictures into drawables on the network callback thread, then fills the
 * views on the main thread through a Handler. A bottom button opens a numeric price dialog, posts
 * the new price, and lets the Handler refresh the shown quote. Tapping the small picture gallery
 * opens a full-screen zoomable pager on the same picture, and the tab bar starts the home page
 * activity with a tab index. Callbacks share state through fields such as getQuoteDetail,
 * list_dwawable and price, and Handler message codes 0 to 3 choose which update runs.
 */
package com.renbero.ui.homepage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.renbero.MainApplication;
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
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Tab selections are routed to this activity's own onTabSelected and onTabUnselected. Its onTouch
 * returns false, so it consumes no event.
 */
public class AskDetailActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, View.OnTouchListener {

    private TabLayout tablayout;
    private ViewPager mViewPager;
    private MyFragmentPagerAdapter myAdapter;
    /**
     * small_viewPager is the inline gallery. viewPager is the full-screen pager inside the picture
     * dialog, and it is assigned only by showImgDialog, so Handler message 3 depends on that
     * method running first.
     */
    ViewPager small_viewPager;
    ViewPager viewPager;
    /**
     * Written on the OkHttp callback thread and read by the Handler on the main thread. It stays
     * null until the first detail response has been parsed.
     */
    GetQuoteDetail getQuoteDetail;
    /**
     * Read from the launching intent and sent in both the detail request and the price change
     * body.
     */
    int quoteId;
    int askId;

    TextView img_count_tv;
    TextView viewed_tv;
    TextView topPrice_tv;
    TextView offered_tv;
    TextView itemNameInfo_tv;
    TextView calegoInfo_tv;
    TextView calego_tv;
    TextView subca_tv;
    TextView subcaInfo_tv;
    TextView weightInfo_tv;
    TextView date_tv;
    TextView date_info_tv;
    TextView descriptionInfo_tv;
    Button button;
    EditText editText;
    double price;

    /**
     * Spinner for the price change request. It is created anew on each confirm in quoteprice and
     * dismissed by message 2 or by the request callbacks.
     */
    ProgressDialog progressDialog;
    /**
     * Spinner for the initial detail load. The Handler's message 0 dismisses it, as do the non-200
     * and failure paths in initdetail.
     */
    ProgressDialog progressDialog_inttdetail;

    ImageView askdetail_top_back_icon;

    String language;
    /**
     * Sent as the languageType request header: "China" when the device language is zh, otherwise
     * "English".
     */
    String header_language = "English";

    List<String> imglist;
    ImageView img;
    /**
     * Decoded pictures, in the order their URLs came from the server. Both pager adapters use this
     * list for their page count and contents, and the gallery counter divides by its size, so 5
     * pictures show "1/5" to "5/5".
     */
    private List<Drawable> list_dwawable;
    /**
     * Gallery page index taken when the gallery is tapped. Message 3 uses it to open the
     * full-screen pager on the same picture.
     */
    int small_viewpager_CurrentItem;

    /**
     * Paging touch slop in pixels. A gallery gesture whose horizontal travel from the down point
     * stays under it counts as a tap, not a swipe.
     */
    int mTouchSlop;
    private float downX;
    /**
     * Set true when the price dialog is opened. If it is true when a detail response arrives, the
     * Handler gets message 1, which refreshes only the price and offer count, instead of message
     * 0, the full fill.
     */
    boolean fromButton = false;
    MainApplication app ;

    private List<String> mTabList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    //icon 在 drawable 中的资源 id
    private int[] mTabImgs = new int[]{
            R.drawable.wanted,
            R.drawable.quote,
            R.drawable.account,
    };

    /**
     * Pressed-state icons. Entries match mTabImgs and mTabList by index: wanted, quote, account.
     */
    private int[] mTabpressImgs = new int[]{
            R.drawable.wanted_press,
            R.drawable.quote_press,
            R.drawable.account_press,

    };

    /**
     * Index of the tab selected at start, 0. It is given to the adapter and to
     * mViewPager.setCurrentItem.
     */
    private int CurrentItem = 0;
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_askdetail);

        // Only the language code "zh" changes behaviour: it sets the request header and makes the
        // Handler show Chinese names and dictionary labels instead of English names and dictionary
        // values.
        language = getResources().getConfiguration().locale.getLanguage();
        if (language.equals("zh")) {
            header_language = "China";
        }
        Log.i("liyang", "language=" + language);
        Log.i("liyang", "header_language=" + header_language);

        Intent intent = getIntent();
        // The default passed is the field's current value, which is still 0 here, so a missing
        // extra yields 0.
        askId = intent.getIntExtra("askId", askId);
        quoteId = intent.getIntExtra("quoteId", quoteId);
        Log.i("liyang", "in AskDetail askId=" + askId);
        Log.i("liyang", "in AskDetail quoteId=" + quoteId);

        // Titles and fragments have to be in their lists before the adapter is built below,
        // because the adapter receives these lists.
        initTab();
        initFragmentList();

        final ViewConfiguration configuration = ViewConfiguration.get(AskDetailActivity.this);
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);

        mViewPager = (ViewPager) findViewById(R.id.askdetail_viewPager);
        tablayout = (TabLayout) findViewById(R.id.ask_detail_tabLayout);

        myAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTabList, AskDetailActivity.this, mFragments, mTabImgs, mTabpressImgs, CurrentItem);
        mViewPager.setAdapter(myAdapter);
        // Tabs are built from the adapter here, so the custom tab views have to be set afterwards,
        // in the loop below. The tab listeners later read tv_tab_text and iv_tab_icon from those
        // custom views.
        tablayout.setupWithViewPager(mViewPager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            Log.i("liyang", "i=================" + i);
            tablayout.getTabAt(i).setCustomView(myAdapter.getTabView(i));
        }

        mViewPager.setCurrentItem(CurrentItem);

        // The listener is added after the initial tab selection, so selecting tab 0 at start does
        // not run onTabSelected and start the home page.
        tablayout.addOnTabSelectedListener(this);
        askdetail_top_back_icon = (ImageView) findViewById(R.id.ask_detial_backicon_img);
        img_count_tv = (TextView) findViewById(R.id.asktetail_img_count_tv);
        viewed_tv = (TextView) findViewById(R.id.askdetail_viewed_textView);
        topPrice_tv = (TextView) findViewById(R.id.askdetail_topprice_textView);
        offered_tv = (TextView) findViewById(R.id.askdetail_offer_textView);
        itemNameInfo_tv = (TextView) findViewById(R.id.askdetail_item_nameinfo_textView);
        calego_tv = (TextView) findViewById(R.id.askdetail_Calegory_textView);
        // Marquee setup. The text is single line, ellipsized as MARQUEE, scrolls horizontally and
        // is focusable, so an overlong category name can scroll; the very large repeat limit keeps
        // it cycling. The same setup follows for the three other category views.
        calego_tv.setMarqueeRepeatLimit(Integer.MAX_VALUE);//关键代码
        calego_tv.setFocusable(true);
        calego_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        calego_tv.setSingleLine();
        calego_tv.setFocusableInTouchMode(true);
        calego_tv.setHorizontallyScrolling(true);

        calegoInfo_tv = (TextView) findViewById(R.id.askdetail_CalegoryInfo_textView);
        calegoInfo_tv.setMarqueeRepeatLimit(Integer.MAX_VALUE);//关键代码

        calegoInfo_tv.setFocusable(true);
        calegoInfo_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        calegoInfo_tv.setSingleLine();
        calegoInfo_tv.setFocusableInTouchMode(true);
        calegoInfo_tv.setHorizontallyScrolling(true);

        subca_tv = (TextView) findViewById(R.id.askdetail_subcategory_textView);
        subca_tv.setMarqueeRepeatLimit(Integer.MAX_VALUE);//关键代码
        subca_tv.setFocusable(true);
        subca_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        subca_tv.setSingleLine();
        subca_tv.setFocusableInTouchMode(true);
        subca_tv.setHorizontallyScrolling(true);

        subcaInfo_tv = (TextView) findViewById(R.id.askdetail_subcategory_info_textView);
        subcaInfo_tv.setMarqueeRepeatLimit(Integer.MAX_VALUE);//关键代码
        subcaInfo_tv.setFocusable(true);
        subcaInfo_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        subcaInfo_tv.setSingleLine();
        subcaInfo_tv.setFocusableInTouchMode(true);
        subcaInfo_tv.setHorizontallyScrolling(true);

        weightInfo_tv = (TextView) findViewById(R.id.askdetail_weight_info_textView);
        date_tv = (TextView) findViewById(R.id.askdetail_date_textView);
        date_info_tv = (TextView) findViewById(R.id.askdetail_dateinfo_textView);
        descriptionInfo_tv = (TextView) findViewById(R.id.askdetail_descriptionInfo_textView);
        button = (Button) findViewById(R.id.askdetail_botton_button);
        small_viewPager = (ViewPager) findViewById(R.id.askdetail_gallery);

        // Keeps the "n/total" counter in step with the gallery. Selecting position 2 of 5 pictures
        // shows "3/5".
        small_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("liyang", "OnPageChangeListener position=" + position);
                img_count_tv.setText((position + 1) + "/" + list_dwawable.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the dialog opens so that a later detail response is handled as a
                // refresh only.
                fromButton = true;
                showDialog();
            }
        });


        askdetail_top_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Started after every view has been found, because the Handler writes to these views once
        // the response arrives.
        initdetail();
        topPrice_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    /**
     * Order must match mTabImgs and mTabpressImgs: wanted, quote, account.
     */
    private void initTab() {
        mTabList.clear();
        mTabList.add(getString(R.string.item_wanted));
        mTabList.add(getString(R.string.item_quote));
        mTabList.add(getString(R.string.item_account));
    }

    /**
     * Three empty placeholder fragments, one per tab title, so the pager has a page for each tab.
     */
    public void initFragmentList() {
        mFragments.clear();

        mFragments.add(new NullFragment());
        mFragments.add(new NullFragment());
        mFragments.add(new NullFragment());
    }


    /**
     * Shows a spinner the user cannot cancel, then issues an asynchronous GET for the quote with
     * the language header. The callback runs off the main thread, so all view work is handed to
     * myhandle.
     */
    private void initdetail() {

        progressDialog_inttdetail = new ProgressDialog(AskDetailActivity.this);
        progressDialog_inttdetail.setIndeterminate(false);
        progressDialog_inttdetail.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog_inttdetail.setMessage("loading...");
        progressDialog_inttdetail.setCancelable(false);//false不消失
        progressDialog_inttdetail.show();

        String url = HttpUtil.url + "/recycle/quote/getQuoteDetail?quoteId=" + quoteId;
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .addHeader("languageType", header_language)
                .url(url)
                .get()
                .build();
        final Call call = okHttpClient.newCall(request);
        //开启异步线程访问网络
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.i("liyang", "initdetail onResponse str =" + str);
                Gson gson = new Gson();
                getQuoteDetail = gson.fromJson(str, GetQuoteDetail.class);
                // Pictures are loaded and the Handler is called only when the code is 200 and data
                // is present. Otherwise the spinner is dismissed and the views keep their layout
                // defaults.
                if ((getQuoteDetail.getCode() == 200) & (getQuoteDetail.getData() != null)) {
                    imglist = getQuoteDetail.getData().getAskDetailResponse().getPictureGenerateUrlList();
                    list_dwawable = new ArrayList<>();
                    for (int i = 0; i < imglist.size(); i++) {
                        try {
                            // submit().get() blocks this callback thread until Glide has decoded
                            // the picture. A picture whose load throws is logged and skipped, so
                            // list_dwawable can be shorter than imglist, and later indexes then
                            // shift down.
                            list_dwawable.add(Glide.with(AskDetailActivity.this).load(imglist.get(i)).submit().get());
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // View updates have to run on the main thread, so the result is passed on as a
                    // message code instead of touching views here.
                    if (fromButton) {
                        myhandle.sendEmptyMessage(1);
                    } else {
                        myhandle.sendEmptyMessage(0);
                    }

                } else {
                    progressDialog_inttdetail.dismiss();
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("liyang", "initdetail onFailure");
                progressDialog_inttdetail.dismiss();
            }


        });
    }

    /**
     * Built in a field initializer on the main thread, so handleMessage runs on the main looper.
     * Code 0 fills the page, code 1 refreshes the price and offer count, code 2 follows a price
     * change the server accepted, and code 3 fills the full-screen pager.
     */
    Handler myhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // One try covers every field fill. An exception stops the remaining fills, but the
                // gallery touch listener and the spinner dismissal after the catch still run.
                try {
                    small_viewPager.setAdapter(new SmallSamplePagerAdapter());
                    img_count_tv.setText("1/" + list_dwawable.size());
                    viewed_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getViewSize() + getString(R.string.askdetail_views_tv));
                    // A quoted price of 0 is treated as no quote yet, so the label keeps its
                    // layout text.
                    if (getQuoteDetail.getData().getQuotedPrice() != 0) {
                        topPrice_tv.setText(getString(R.string.askdetail_your_quote_tv) + getQuoteDetail.getData().getQuotedPrice());
                    }
                    offered_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getOfferSize() + getString(R.string.askdetail_offers_tv));
                    if (language.equals("zh")) {
                        itemNameInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getAskChineseName());
                        if (getQuoteDetail.getData().getAskDetailResponse().getCategoryInfo() != null) {
                            calegoInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getCategoryInfo().getDictLabel());
                        }
                        if (getQuoteDetail.getData().getAskDetailResponse().getSubCategoryInfo() != null) {
                            subcaInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getSubCategoryInfo().getDictLabel());
                        }
                    } else {
                        itemNameInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getAskName());
                        if (getQuoteDetail.getData().getAskDetailResponse().getCategoryInfo() != null) {
                            calegoInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getCategoryInfo().getDictValue());
                        }
                        if (getQuoteDetail.getData().getAskDetailResponse().getSubCategoryInfo() != null) {
                            subcaInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getSubCategoryInfo().getDictValue());
                        }
                    }
                    weightInfo_tv.setText(getQuoteDetail.getData().getWeight() + getQuoteDetail.getData().getWeightUnit());
                    // Keeps the text before the first 'T', so "YYYY-MM-DDThh:mm:ss" shows as
                    // "YYYY-MM-DD". Without a 'T', indexOf gives -1 and substring throws; the
                    // catch then skips the description too.
                    date_info_tv.setText(getQuoteDetail.getData().getCreateTime().substring(0, getQuoteDetail.getData().getCreateTime().indexOf('T')));
                    descriptionInfo_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getDescriptions());
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Installed only after a successful load, so tap-to-zoom exists once pictures are
                // present. It returns false so the pager still receives each event and can swipe.
                small_viewPager.setOnTouchListener(new View.OnTouchListener() {
                    float x = 0;
                    float y = 0;

                    int flage = 0;
                    //flage=0 点击 flage=1 滑动

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // flage is reset on DOWN. Each MOVE compares horizontal distance from the
                        // down point with mTouchSlop and overwrites flage, so with a 16 px slop a
                        // finger that goes 20 px out and back to 5 px still ends as a tap.
                        // Vertical distance is logged but not used.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                Log.i("liyang", "small viwepager ACTION_DOWN");
                                flage = 0;
                                x = event.getX();
                                y = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                Log.i("liyang", "small viwepager ACTION_MOVE");
                                float xDiff = Math.abs(event.getX() - x);
                                float yDiff = Math.abs(event.getY() - y);
                                Log.i("liyang", "small viwepager ACTION_MOVE xDiff=" + xDiff);
                                Log.i("liyang", "small viwepager ACTION_MOVE mTouchSlop =" + mTouchSlop);
                                Log.i("liyang", "small viwepager ACTION_MOVE yDiff=" + yDiff);
                                if (xDiff < mTouchSlop) {
                                    flage = 0;
                                } else {
                                    flage = 1;
                                }
                                Log.i("liyang", "small viwepager ACTION_MOVE flage=" + flage);
                                break;
                            case MotionEvent.ACTION_UP:
                                Log.i("liyang", "small viwepager ACTION_UP");
                                Log.i("liyang", "small viwepager ACTION_UP flage=" + flage);
                                if (flage == 0) {
                                    // The page is captured before the dialog opens, because
                                    // message 3 reads it to choose the first full-screen page.
                                    small_viewpager_CurrentItem = small_viewPager.getCurrentItem();
                                    Log.i("liyang", "small viwepager on click");
                                    Log.i("liyang", "small viwepager on click small_viewpager_CurrentItem=" + small_viewpager_CurrentItem);
                                    showImgDialog();
                                }
                                break;
                        }
                        return false;
                    }
                });
                progressDialog_inttdetail.dismiss();

            } else if (msg.what == 1) {
                // Same price and offer-count fill as in code 0, without reloading pictures or
                // other fields.
                if (getQuoteDetail.getData().getQuotedPrice() != 0) {
                    topPrice_tv.setText(getString(R.string.askdetail_your_quote_tv) + getQuoteDetail.getData().getQuotedPrice());
                }
                offered_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getOfferSize() + getString(R.string.askdetail_offers_tv));
            } else if (msg.what == 2) {
                // Shows the price entered in the dialog, not a value read back from the server.
                // The offer count comes from the earlier detail response, hence the null guard for
                // when that load failed.
                topPrice_tv.setText(getString(R.string.askdetail_your_quote_tv) + price);
                button.setText(getString(R.string.askdetail_button));
                if (getQuoteDetail != null && getQuoteDetail.getData() != null) {
                    offered_tv.setText(getQuoteDetail.getData().getAskDetailResponse().getOfferSize() + getString(R.string.askdetail_offers_tv));
                }
                progressDialog.dismiss();
            } else if (msg.what == 3) {
                // The adapter is set before setCurrentItem, because a ViewPager with no adapter
                // has no pages to select.
                viewPager.setAdapter(new SamplePagerAdapter());
                viewPager.setCurrentItem(small_viewpager_CurrentItem);
            }

        }
    };


    /**
     * Posts a JSON body holding the price and quoteId keys to the price change endpoint, for
     * example price 12.5 with quoteId 7. The key order follows the HashMap and may vary. A spinner
     * covers the request until the response is handled.
     */
    private void quoteprice() {
        progressDialog = new ProgressDialog(AskDetailActivity.this);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(false);//false不消失
        progressDialog.show();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map<String, Object> items = new HashMap<>();
        items.put("price", price);
        items.put("quoteId", quoteId);
        JSONObject jsonObject = new JSONObject(items);
        String valueStr = jsonObject.toString();
        Log.i("liyang", valueStr);
        RequestBody body = RequestBody.create(JSON, valueStr);
        Request request = new Request.Builder()
                .url(HttpUtil.url + "/recycle/quote/changePrice")
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String respose = response.body().string();
                Log.i("liyang", "response=" + respose);
                // Message 2 is sent only for a successful HTTP status whose body carries no other
                // code than 200. Another status, a rejection or a transport failure skips it.
                if (HttpUtil.accepted(response, respose)) {
                    myhandle.sendEmptyMessage(2);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("liyang", "onFailure");
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Builds a numeric input dialog. On confirm, Checkemail.checkPrice has to accept the text
     * before it is parsed into price and sent; rejected text shows a toast and sends nothing.
     */
    private void showDialog() {
        editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.asklist_quote_title_tv)).setView(editText);
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (Checkemail.checkPrice(editText.getText().toString())) {
                    price = Double.parseDouble(editText.getText().toString());
                    Log.i("liyang", "price=" + price);
                    quoteprice();
                } else {
                    Toast.makeText(AskDetailActivity.this, getString(R.string.asklist_price_toast), Toast.LENGTH_SHORT).show();
                }
            }
        }).show();
        // The soft keyboard is requested 300 ms after the dialog is shown, on a Timer thread, and
        // the timer cancels itself after that single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }
        }, 300);

    }

    /**
     * Highlights the tab text, then matches it against string resources. Market and wanted start
     * the home page at index 0 and finish this screen. Quote starts it at index 1 and keeps this
     * screen. Account starts it at index 2 and finishes.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.i("liyang", "onTabUnselected");
        View customView = tab.getCustomView();
        TextView tabText = (TextView) customView.findViewById(R.id.tv_tab_text);
        ImageView tabicon = (ImageView) customView.findViewById(R.id.iv_tab_icon);
        Log.i("liyang", "tabText" + tabText);
        tabText.setTextColor(ContextCompat.getColor(AskDetailActivity.this, R.color.colorPrimaryDark));
        String string = tabText.getText().toString();
        if (getString(R.string.item_market).equals(string)) {
            tabicon.setImageResource(R.drawable.market_press);
            Intent intent = new Intent();
            intent.putExtra("CurrentItem", 0);
            intent.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(intent);
            finish();
        } else if (getString(R.string.item_wanted).equals(string)) {
            tabicon.setImageResource(R.drawable.wanted_press);
            Intent intent = new Intent();
            intent.putExtra("CurrentItem", 0);
            intent.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(intent);
            finish();
        } else if (getString(R.string.item_quote).equals(string)) {
            tabicon.setImageResource(R.drawable.quote_press);
            Intent intent = new Intent();
            intent.putExtra("CurrentItem", 1);
            intent.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(intent);
        } else if (getString(R.string.item_account).equals(string)) {
            Intent intent = new Intent();
            intent.putExtra("CurrentItem", 2);
            intent.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(intent);
            finish();
            tabicon.setImageResource(R.drawable.account_press);
        }
    }

    /**
     * Undoes the selected look: white text and the unpressed icon for whichever title matches.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tabText = (TextView) customView.findViewById(R.id.tv_tab_text);
        ImageView tabicon = (ImageView) customView.findViewById(R.id.iv_tab_icon);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.white));
        String string = tabText.getText().toString();
        if (getString(R.string.item_market).equals(string)) {
            tabicon.setImageResource(R.drawable.market);
        } else if (getString(R.string.item_wanted).equals(string)) {
            tabicon.setImageResource(R.drawable.wanted);
        } else if (getString(R.string.item_quote).equals(string)) {
            tabicon.setImageResource(R.drawable.quote);
        } else if (getString(R.string.item_account).equals(string)) {
            tabicon.setImageResource(R.drawable.account);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }


    /**
     * Inline gallery pages are center-cropped ImageViews. Each page object is its own view, which
     * is why isViewFromObject compares identity and destroyItem removes that view.
     */
    private class SmallSamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list_dwawable.size();
        }


        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ImageView photoView = new ImageView(container.getContext());
            photoView.setImageDrawable(list_dwawable.get(position));
            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Log.i("position", "=============" + position);
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Full-screen pages use PhotoView for pinch zoom over the same drawable list, so page indexes
     * match the inline gallery.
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
            Log.i("position", "=============" + position);
            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }



    }

    /**
     * Opens a full-screen dialog holding its own pager. viewPager is assigned before message 3 is
     * sent, so the Handler finds it when filling the pages once this method has returned; the
     * close icon dismisses the dialog.
     */
    private void showImgDialog() {
        //加载自定义的dialogView
        final Dialog dialog = new Dialog(AskDetailActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View contentView = LayoutInflater.from(AskDetailActivity.this).inflate(R.layout.full_screen_img, null);
        dialog.setContentView(contentView);

        ImageView close_img = (ImageView) contentView.findViewById(R.id.full_screen_close_img);
        viewPager = (ViewPager) contentView.findViewById(R.id.view_pager);

        close_img.setClickable(true);
        myhandle.sendEmptyMessage(3);

        dialog.show();

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

}
