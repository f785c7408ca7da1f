/*
 * Shows the asks linked to one wanted entry, whose id comes from the "wantedId" extra, fetched
 * from the server with a languageType header chosen from the device language. Tapping a row opens
 * AskDetailActivity for that row's askId and quoteId. A row's button asks for a numeric price,
 * posts it for that row's quote and then reloads the list. OkHttp callbacks run off the main
 * thread, so getAsklist and quoteprice report back through handler messages 0, 1 and 2, and
 * wantedToAskBean is written by the callback and read by the adapter and click listeners. The tab
 * bar holds three placeholder pages and reopens HomepageActivity when another tab is chosen.
 */
package com.renbero.ui.homepage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.renbero.MainApplication;
import com.renbero.R;
import com.renbero.adapter.MyFragmentPagerAdapter;
import com.renbero.data.bean.AsklistBean;
import com.renbero.data.bean.WantedAskJavaBean;
import com.renbero.data.bean.WantedToAskBean;
import com.renbero.util.Checkemail;
import com.renbero.util.HttpUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements OnTabSelectedListener itself, so the three tab callbacks at the end of the class
 * handle tab styling and navigation.
 */
public class AskActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    ImageView asklist_top_back_icon;
    TextView asklist_top_tv;
    String category_name;
    SwipeRefreshLayout swipeRefreshLayout;
    ListView askListview;
    private TabLayout tablayout;
    private ViewPager mViewPager;
    private MyFragmentPagerAdapter myAdapter;
    AsklistBean asklistBean;
    WantedToAskBean wantedToAskBean;
    WantedAskJavaBean wantedAskJavaBean;
    /**
     * wantedId selects the list to load. quoteId and askId hold the row last tapped or whose
     * button was pressed, and quoteId together with price forms the changePrice body.
     */
    int wantedId,quoteId,askId, accountId;
    double price;
    MainApplication app;
    /**
     * Titles for the three tabs, filled by initTab. mTabImgs and mTabpressImgs must list their
     * icons in the same order: wanted, quote, account.
     */
    private List<String> mTabList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private int[] mTabImgs = new int[]{R.drawable.wanted,R.drawable.quote,R.drawable.account};
    private int[] mTabpressImgs = new int[]{R.drawable.wanted_press,R.drawable.quote_press,R.drawable.account_press};
    /**
     * Index of the tab selected at start; it is passed to the pager adapter and to setCurrentItem.
     */
    private int CurrentItem=0;
    ProgressDialog progressDialog;
    String language;
    /**
     * Sent as the languageType header. It stays English unless the device language is zh.
     */
    String header_language="English";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        Configuration config = getResources().getConfiguration();
        // Only the language code is kept, for example zh for any Chinese locale. It is used here
        // for the header and later when rows choose Chinese or default label fields.
        language = config.locale.getLanguage();
        if(language.equals("zh")){
            header_language="China";
        }
        Log.i("askActivity","language="+language);
        Log.i("askActivity","header_language="+header_language);

        Intent intent = getIntent();
        // The default is wantedId's own value, which is still 0 at this point, so a missing extra
        // requests wantedId=0.
        wantedId = intent.getIntExtra("wantedId",wantedId);
        category_name = intent.getStringExtra("category_name");

        Log.i("askActivity","in Ask wantedId="+wantedId);
        Log.i("askActivity","in Ask category_name="+category_name);

        // The dialog object must exist before any request, because handler messages 0 and 2
        // dismiss it. Only quoteprice actually shows it.
        progressDialog=new ProgressDialog(AskActivity.this);
        // Starting the load before the views are looked up still works. The result reaches
        // askListview only through handler messages, and the main thread handles those after
        // onCreate has returned.
        getAsklist();

        initTab();
        initFragmentList();

        swipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.ask_SwipeRefreshLayout);
        askListview = (ListView)findViewById(R.id.ask_listview);
        mViewPager = (ViewPager) findViewById(R.id.ask_viewPager);
        tablayout = (TabLayout) findViewById(R.id.ask_tabLayout);

        asklist_top_back_icon = (ImageView)findViewById(R.id.ask_backicon_img);
        asklist_top_tv = (TextView)findViewById(R.id.asklist_top_textView);

        asklist_top_tv.setText(category_name+getString(R.string.asklist_top_tv));

        // The adapter receives the titles, both icon arrays and CurrentItem, and supplies the
        // custom tab views set in the loop below.
        myAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),mTabList,this,mFragments,mTabImgs,mTabpressImgs,CurrentItem);
        mViewPager.setAdapter(myAdapter);
        tablayout.setupWithViewPager(mViewPager);
        //设置tabLayout样式，fixed：固定模式，一屏全部显示，scrollable:可滚动，tab字数过多超出一行，可滚动
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        //设置自定义布局后，得再次获取TabAt，然后赋值
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            Log.i("askActivity","i================="+i);
            tablayout.getTabAt(i).setCustomView(myAdapter.getTabView(i));
        }
        mViewPager.setCurrentItem(CurrentItem);
        // The listener is added after the pager and its current item are set, so the starting
        // tab's selection is not delivered to onTabSelected and cannot trigger navigation.
        tablayout.addOnTabSelectedListener(this);

        asklist_top_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the list from the server. The spinning indicator is cleared by handler
                // message 0 or 2 when the request ends.
                getAsklist();
            }
        });

        askListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes wantedToAskBean's data list, the same list the adapter's
                // getCount and getView read, so row i maps to data entry i.
                askId = wantedToAskBean.getData().get(i).getAskDetailResponse().getAskId();
                quoteId = wantedToAskBean.getData().get(i).getQuoteId();
                Log.i("askActivity"," in click askId="+askId);
                Log.i("askActivity"," in click quoteId="+quoteId);

                Intent intent = new Intent();
                intent.putExtra("askId",askId);
                intent.putExtra("quoteId",quoteId);
                intent.setClass(AskActivity.this, AskDetailActivity.class);
                startActivity(intent);
            }
        });

        askListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting a row only logs the last stored askId; no state changes.
                Log.i("askActivity"," in selected askId="+askId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initTab() {
            // Clearing first keeps exactly three titles if this runs again. Their order must match
            // the icon arrays.
            mTabList.clear();
            mTabList.add(getString(R.string.item_wanted));
            mTabList.add(getString(R.string.item_quote));
            mTabList.add(getString(R.string.item_account));
    }

    public void initFragmentList() {
        // The pages are placeholders: the ask list is looked up from the activity layout, and the
        // tabs serve only for styling and navigation.
        mFragments.clear();
        for(int i=0;i<3;i++){
            mFragments.add(new NullFragment());
        }
    }

    /**
     * Posts price and quoteId to changePrice. Both fields are read here, so showDialog sets them
     * first. The spinner cannot be cancelled by the user. It is dismissed on failure, or when a
     * reload posts message 0 or 2.
     */
    private void quoteprice() {
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The body is a JSON object built from a HashMap. For example, price 12.5 and quoteId 7
        // give {"price":12.5,"quoteId":7}, with key order left to the map.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("price", price);
        map.put("quoteId", quoteId);
        // email holds the JSON body text sent below.
        String email = new JSONObject(map).toString();
        Log.i("askActivity", email);
        RequestBody requestBody = RequestBody.create(JSON, email);
        Request quoteprice = new Request.Builder()
                .url(HttpUtil.url+"/recycle/quote/changePrice")
                .post(requestBody)
                .build();
        OkHttpClient client=new OkHttpClient();
        Call call = client.newCall(quoteprice);
        // enqueue returns at once, and its callbacks run on OkHttp's worker thread rather than the
        // main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("askActivity","onFailure");
                //调主线程
                handler.sendEmptyMessage(1);
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response, whatever its HTTP status or body, is treated as done, and the list
                // is reloaded so the rows show the server's current data.
                String answer = response.body().string();
                Log.i("askActivity","quoteprice response="+answer);
                getAsklist();
            }
        });
    }

    private void getAsklist() {
        // wantedId is the only query parameter; for example, 42 gives
        // .../getWantedAskListById?wantedId=42. The languageType header carries China or English,
        // as chosen in onCreate.
        String url=HttpUtil.url+"/recycle/wanted/getWantedAskListById?wantedId="+wantedId;
        Request request = new Request.Builder()
                .url(url)
                .addHeader("languageType", header_language)
                .get()
                .build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Message 2 stops the spinner and the refresh indicator first, then message 1
                // shows the failure toast. The current list is left as it was.
                handler.sendEmptyMessage(2);
                Log.i("askActivity","ask onFailure");
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("askActivity","ask onResponse");
                String str=response.body().string();
                Log.i("askActivity","ask str="+str);
                Gson gson=new Gson();
                // Gson parses the reply into WantedToAskBean, and its code and data fields decide
                // the outcome below.
                WantedToAskBean bean=gson.fromJson(str, WantedToAskBean.class);
                // Only code 200 with non-null data replaces wantedToAskBean and rebuilds the list.
                // Any other reply, such as code 500 or missing data, keeps the old list and only
                // clears the indicators via message 2, with no toast.
                if (bean.getCode()==200&&bean.getData()!=null){
                    wantedToAskBean=bean;
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }
    /**
     * Created during activity construction, so messages run on the main thread. Message 0 rebuilds
     * the list adapter from wantedToAskBean. Message 1 shows the failure toast. Message 2 clears
     * the spinner and the refresh indicator.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0) {
                // A fresh adapter is set after every successful load, so the list redraws from the
                // new wantedToAskBean.
                askListview.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // Row count follows the current data list; an empty list shows no rows.
                        return wantedToAskBean.getData().size();
                    }

                    @Override
                    public Object getItem(int i) {
                        // getItem and getItemId both return the position, because rows read their
                        // data straight from wantedToAskBean by position.
                        return i;
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        Holder holder;
                        // Rows are recycled. A new view has its child views looked up once and
                        // stored as a Holder tag, and a reused view takes its Holder back from the
                        // tag.
                        if (convertView == null) {
                            holder = new Holder();
                            convertView = LayoutInflater.from(AskActivity.this).inflate(R.layout.getask_listview_item, parent, false);

                            holder.img = (ImageView) convertView.findViewById(R.id.ask_item_IamgeView);
                            holder.name = (TextView) convertView.findViewById(R.id.ask_item_name_textview);
                            holder.category = (TextView)convertView.findViewById(R.id.ask_item_category_textview);
                            holder.weight = (TextView) convertView.findViewById(R.id.ask_item_new_textview);
                            holder.button = (Button) convertView.findViewById(R.id.ask_item_qoute_button);
                            holder.offer = (TextView) convertView.findViewById(R.id.ask_item_offer_textview);

                            convertView.setTag(holder);
                        } else {
                            holder = (Holder) convertView.getTag();
                        }

                        // On zh devices, rows show the category's dictLabel and the Chinese ask
                        // name; on all others, the dictValue and the default ask name.
                        if(language.equals("zh")){
                            holder.category.setText(wantedToAskBean.getData().get(position).getCategoryInfo().getDictLabel());
                            holder.name.setText(wantedToAskBean.getData().get(position).getAskDetailResponse().getAskChineseName());
                        }else {
                            holder.category.setText(wantedToAskBean.getData().get(position).getCategoryInfo().getDictValue());
                            holder.name.setText(wantedToAskBean.getData().get(position).getAskDetailResponse().getAskName());
                        }


                        // Glide loads the picture URL into the row's image. A recycled row gets a
                        // new load for the position it now shows.
                        Glide.with(AskActivity.this)
                                .load(wantedToAskBean.getData().get(position).getAskDetailResponse().getPictureGenerateUrl())
                                .into(holder.img);

                        // A click count of 0 shows the view held in weight. INVISIBLE rather than
                        // GONE keeps the row layout the same either way.
                        if (wantedToAskBean.getData().get(position).getClickCount() == 0) {
                            holder.weight.setVisibility(View.VISIBLE);
                        } else {
                            holder.weight.setVisibility(View.INVISIBLE);
                        }

                        holder.offer.setText(wantedToAskBean.getData().get(position).getAskDetailResponse().getOfferSize()+ getString(R.string.askdetail_offers_tv));

                        // The listener is set on every bind, so a recycled button always refers to
                        // the position it currently shows.
                        holder.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The row's quoteId is stored before the dialog opens, so
                                // confirming sends the price for the row whose button was pressed.
                                quoteId=wantedToAskBean.getData().get(position).getQuoteId();
                                Log.i("askActivity","quoteId="+quoteId);
                                showDialog();
                            }
                        });
                        return convertView;
                    }

                    class Holder {
                        public Button button;
                        public ImageView img;
                        public TextView name;
                        public TextView category;
                        public TextView weight;
                        public TextView offer;
                    }
                });
                // Clears both loading indicators once the list is rebuilt, whether the load came
                // from onCreate, a swipe or a price change.
                progressDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }
            else if (msg.what == 1){
                Toast.makeText(AskActivity.this, getString(R.string.onFailure),Toast.LENGTH_SHORT).show();
            }
            else if (msg.what == 2){
                progressDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        // Opens an input dialog for a new price. The entry is validated by Checkemail.checkPrice
        // before any request is sent.
        private void showDialog(){
            final EditText editText = new EditText(AskActivity.this);
            // TYPE_CLASS_NUMBER brings up the digit keyboard; the text is still checked before it
            // is parsed.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            AlertDialog.Builder inputDialog =
                    new AlertDialog.Builder(AskActivity.this);
            inputDialog.setTitle(getString(R.string.asklist_quote_title_tv)).setView(editText);
            inputDialog.setPositiveButton(getString(R.string.dialog_confirm),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only text accepted by checkPrice reaches Double.parseDouble.
                            // Rejected text shows a toast, and the dialog closes without sending a
                            // request.
                            if(Checkemail.checkPrice(editText.getText().toString())){
                                price=Double.parseDouble(editText.getText().toString());
                                Log.i("askActivity","price="+price);
                                quoteprice();
                            }else{
                                Toast.makeText(AskActivity.this,getString(R.string.asklist_price_toast),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).show();

            // The keyboard is requested 300 ms later, giving the dialog time to appear and the
            // field time to take focus.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editText, 0);
                    // Cancelling after the single run lets the timer's thread end.
                    timer.cancel();
                }
            }, 300);
        }
    };

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.i("askActivity","onTabUnselected");
        View view = tab.getCustomView();
        TextView tabText = (TextView) view.findViewById(R.id.tv_tab_text);
        ImageView tabicon = (ImageView) view.findViewById(R.id.iv_tab_icon);
        Log.i("askActivity", "tabText"+tabText);
        // The selected tab's text takes colorPrimaryDark, and onTabUnselected sets it back to
        // white.
        tabText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        String text = tabText.getText().toString();
        if (getString(R.string.item_market).equals(text)) {
            tabicon.setImageResource(R.drawable.market_press);
            Intent intent = new Intent();
            intent.putExtra("CurrentItem",0);
            intent.putExtra("mFragments_case",1);
            intent.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(intent);
            // finish removes this screen, so pressing back in HomepageActivity does not return
            // here.
            finish();
        } else if (getString(R.string.item_wanted).equals(text)) {
            tabicon.setImageResource(R.drawable.wanted_press);
        } else if (getString(R.string.item_quote).equals(text)) {
            tabicon.setImageResource(R.drawable.quote_press);
            Intent intent = new Intent();
            intent.putExtra("CurrentItem",1);
            intent.putExtra("mFragments_case",1);
            intent.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(intent);
            finish();
        } else if (getString(R.string.item_account).equals(text)) {
            Intent intent = new Intent();
            intent.putExtra("CurrentItem",2);
            intent.putExtra("mFragments_case",1);
            intent.setClass(getApplicationContext(), HomepageActivity.class);
            startActivity(intent);
            finish();
            tabicon.setImageResource(R.drawable.account_press);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView tabText = (TextView) view.findViewById(R.id.tv_tab_text);
        ImageView tabicon = (ImageView) view.findViewById(R.id.iv_tab_icon);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.white));
        String text = tabText.getText().toString();
        if (getString(R.string.item_market).equals(text)) {
            tabicon.setImageResource(R.drawable.market);
        } else if (getString(R.string.item_wanted).equals(text)) {
            tabicon.setImageResource(R.drawable.wanted);
        } else if (getString(R.string.item_quote).equals(text)) {
            tabicon.setImageResource(R.drawable.quote);
        } else if (getString(R.string.item_account).equals(text)) {
            tabicon.setImageResource(R.drawable.account);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
