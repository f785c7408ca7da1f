/*
 * Shows a seller's asks in three tabbed lists (active, contacted, expired), puts per-tab counts on
 * the tab buttons, fills a horizontal strip of market entries, and lets the seller tick asks and
 * submit them to a contact endpoint. onActivityCreated wires the views and starts asynchronous
 * OkHttp requests. Each callback parses the JSON with Gson and, only when the code is 200, posts a
 * Message to askHandler so views are touched on the thread that created it. The handler dispatches
 * on msg.what: counts relabel the radio buttons, market data goes to recyAdapter, list data builds
 * a fresh adapter for one ListView, and a successful contact clears the current tab's ticks and
 * reloads that tab and the counts. currentIndex and the three selection lists are shared by the
 * tab listener, the contact button and the handler.
 */
package com.renbero.ui.seller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbero.MainApplication;
import com.renbero.R;
import com.renbero.adapter.AskListRecylerAdapter;
import com.renbero.data.bean.GetMarket;
import com.renbero.data.bean.seller.ContactAskBean;
import com.renbero.data.bean.seller.GetAskCount;
import com.renbero.data.bean.seller.GetSellerAskList;
import com.renbero.ui.homepage.QuoteDetailActivity;
import com.renbero.util.HttpUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built through newInstance so accountId is in the arguments, although onActivityCreated may
 * replace it with a stored preference.
 */
public class SellerAskListFragment  extends BaseFragment {

    /**
     * Key under which newInstance stores the account id and onCreate reads it back.
     */
    private static final String ARG_PARAM_ACCOUNTID = "accountId";
    /**
     * Sent with every request. It is set from the arguments in onCreate, then overridden in
     * onActivityCreated by the "accountId" preference, with the argument value as the fallback
     * when none is stored.
     */
    private int accountId;

    /**
     * Packs accountId into the arguments Bundle, which Android keeps when it recreates the
     * fragment, instead of passing it through a constructor.
     */
    public static SellerAskListFragment newInstance(int accountId) {
        SellerAskListFragment fragment = new SellerAskListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_ACCOUNTID, accountId);
        fragment.setArguments(args);
        return fragment;
    }


    private static final String TAG = "SellerAskListFragment";

    /**
     * Values of msg.what for askHandler. Codes 1 to 3 mark list responses, one per tab, but the
     * handler's final else branch takes any unmatched code and reads the tab from arg1, not from
     * what.
     */
    private static final int MSG_ASK_ACTIVITY = 1;
    private static final int MSG_ASK_CONNECTED = 2;
    private static final int MSG_ASK_EXPIRED = 3;
    private static final int MSG_CONTACT_ASK_REQUEST = 4;
    /**
     * Sent as the languageType header on every request. Requests read it when they are built, and
     * onActivityCreated sets it to "China" for a "zh" locale before the first one is built.
     */
    String header_language="English";
    private static final int MSG_MARKET_REQUEST = 5;

    /**
     * Code for the tab-count response. The handler tests it first.
     */
    private static final int MSG_ASK_COUNT = 0;
    private AskListRecylerAdapter recyAdapter;

    RadioButton activeButton;
    RadioButton contactedButton;
    RadioButton expiredButton;

    RadioGroup radioGroup;
    MainApplication app;
    private ListView activityView;
    private ListView contactView;
    private ListView expireView;
    private RecyclerView recyView;

    Button startContactBtn;

    String language;

    /**
     * Created in onCreate with no Looper argument, so it binds to the thread running onCreate. The
     * OkHttp callbacks, which run on background threads, route all view work through it.
     */
    Handler askHandler = null;
    /**
     * Shared client used only by getAskCurrentDatas. The other requests each build their own
     * client.
     */
    OkHttpClient askListlient;

    /**
     * askIds the user has ticked, one list per tab. They persist across reloads so handlerDataList
     * can re-mark rows, and they are cleared only after a successful contact request.
     */
    private ArrayList<String> activitySelectList = new ArrayList<String>();
    private ArrayList<String> contactSelectList = new ArrayList<String>();
    private ArrayList<String> expireSelectList = new ArrayList<String>();

    /**
     * Tab shown: 0 active, 1 contacted, 2 expired. It picks the selection list the contact button
     * submits and the tab reloaded after contacting.
     */
    int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            accountId = getArguments().getInt(ARG_PARAM_ACCOUNTID);
        }

        // Every branch runs on the handler's thread, so views and the selection lists are changed
        // from one thread even though the responses arrive on OkHttp threads.
        askHandler = new Handler() {
            public void handleMessage(Message msg) {
                // A response can arrive after the fragment is detached. Returning early avoids
                // getString and getActivity calls that need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                if(msg.what == MSG_ASK_COUNT) {
                    GetAskCount count = (GetAskCount)msg.obj;
                    // Each label string is formatted with an empty argument and the count is
                    // appended after it. An activeAskCount of 3 gives the formatted label followed
                    // by "3".
                    activeButton.setText(getString(R.string.quote_Active_Asks, "") + count.data.activeAskCount);
                    contactedButton.setText(getString(R.string.quote_Contacted_Asks, "") + count.data.contactedAskCount);
                    expiredButton.setText(getString(R.string.quote_Expired_Ask, "") + count.data.expiredAskCount);
                }else if(msg.what == MSG_MARKET_REQUEST){
                    // The raw list from GetMarket.getData is passed through without a cast to its
                    // element type.
                    List dataList = (List)msg.obj;
                    recyAdapter.updateData(dataList);
                }else if(msg.what == MSG_CONTACT_ASK_REQUEST){
                    Toast.makeText(getActivity(), getString(R.string.asklist_contctask_messgae),Toast.LENGTH_SHORT).show();
                    // Same tab-to-list mapping as the contact button: 0 gives activitySelectList,
                    // 1 gives contactSelectList, anything else gives expireSelectList. Clearing it
                    // means the reloaded rows are not re-ticked from the submitted ids.
                    ArrayList<String> selectList = (currentIndex == 0) ? activitySelectList : ((currentIndex == 1) ? contactSelectList : expireSelectList);
                    selectList.clear();

                    try {
                        // Refreshes both the current tab's rows and the button counts after the
                        // contact succeeds.
                        getAskCurrentDatas(currentIndex);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getAskCurrentCount();

                }else {
                    Log.i("xxx", "getAskList handleMessage");

                    ListView currentListView  = null;
                    ArrayList<String> currentList = null;

                    // arg1 carries the tab index captured when the request was built. A response
                    // therefore fills the ListView it was requested for, even if the user has
                    // switched tabs since.
                    int flag = msg.arg1;

                    if(flag == 0){
                        currentListView = activityView;
                        currentList = activitySelectList;
                    }else if(flag == 1){
                        currentListView = contactView;
                        currentList = contactSelectList;
                    }else{
                        currentListView = expireView;
                        currentList = expireSelectList;
                    }

                    List<GetSellerAskList.AskDataItem> dataList = (List<GetSellerAskList.AskDataItem>) msg.obj;
                    handlerDataList(dataList,currentListView, currentList);


                }

            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ask_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Two-letter code of the current locale. "zh" selects Chinese names and dictionary labels
        // in rows and in recyAdapter, and the "China" header value.
        language = getResources().getConfiguration().locale.getLanguage();

        if(language.equals("zh")){
            header_language = "China";
        }

        SharedPreferences pref = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // A stored preference wins over the value passed to newInstance.
        accountId = pref.getInt("accountId", accountId);

        Log.i("sellerAsklist", "accountId=" + accountId);

        // Matches the initial getAskCurrentDatas(0) call below, so the contact button starts on
        // the active list.
        currentIndex = 0;
        // Must exist before the first getAskCurrentDatas call below, which enqueues on it.
        askListlient = new OkHttpClient();

        radioGroup = (RadioGroup) getView().findViewById(R.id.seller_ask_list_radiogroup);
        activeButton = (RadioButton) getView().findViewById(R.id.btn_0);
        contactedButton = (RadioButton) getView().findViewById(R.id.btn_1);
        expiredButton = (RadioButton) getView().findViewById(R.id.btn_2);
        activityView = (ListView) getView().findViewById(R.id.ask_listview_0);
        contactView = (ListView) getView().findViewById(R.id.ask_listview_1);
        expireView = (ListView) getView().findViewById(R.id.ask_listview_2);
        startContactBtn = (Button)getView().findViewById(R.id.seller_ask_list_bottom_btn);

        recyView = (RecyclerView) getView().findViewById(R.id.seller_ask_listview_recyler_view);

        // The count and list responses never touch recyAdapter. The market request, whose handler
        // branch does, is started only after recyAdapter is assigned.
        getAskCurrentCount();

        try {
            getAskCurrentDatas(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The boolean selects the Chinese display. The delegate chooses the arrow icon for each
        // market entry.
        recyAdapter = new AskListRecylerAdapter(new ArrayList<>(), language.equals("zh"), new AskListRecylerAdapter.AskListRecylerDelegate() {
            @Override
            public void OnConfigImage(ImageView imgView, float percetage,Boolean isTypeBlack) {
                // When isTypeBlack is false, a positive percentage gets the green up icon and zero
                // or negative gets red down. When it is true the colours swap and the view is
                // rotated 180 degrees; for example, 1.5 gives a red down icon turned upside down.
                if(!isTypeBlack) {
                    if (percetage > 0)
                        imgView.setImageDrawable(getResources().getDrawable(R.drawable.icon_green_up));
                    else
                        imgView.setImageDrawable(getResources().getDrawable(R.drawable.icon_red_down));
                }else{
                    if (percetage > 0)
                        imgView.setImageDrawable(getResources().getDrawable(R.drawable.icon_red_down));
                    else
                        imgView.setImageDrawable(getResources().getDrawable(R.drawable.icon_green_up));
                    imgView.setRotation(180);
                }

            }
        });

        LinearLayoutManager rLinearLayoutManager =
                new LinearLayoutManager(getActivity());
        // The market entries scroll sideways in a single row.
        rLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyView.setLayoutManager(rLinearLayoutManager);
        recyView.setAdapter(recyAdapter);

        try {
            getMarketDatas();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.i("", "onCheckedChanged" +checkedId);
                // An id matching no button, such as the -1 that clearCheck reports, leaves
                // visibility unchanged and loads tab 0.
                int newIndex = 0;
                switch(checkedId){
                    case R.id.btn_0:
                        activityView.setVisibility(View.VISIBLE);
                        contactView.setVisibility(View.INVISIBLE);
                        expireView.setVisibility(View.INVISIBLE);
                        // Drops the old rows at once, so the tab shows nothing until the new
                        // response installs an adapter.
                        activityView.removeAllViewsInLayout();
                        newIndex = 0;
                        break;
                    case R.id.btn_1:
                        activityView.setVisibility(View.INVISIBLE);
                        contactView.setVisibility(View.VISIBLE);
                        expireView.setVisibility(View.INVISIBLE);
                        contactView.removeAllViewsInLayout();
                        newIndex = 1;
                        break;
                    case R.id.btn_2:
                        activityView.setVisibility(View.INVISIBLE);
                        contactView.setVisibility(View.INVISIBLE);
                        expireView.setVisibility(View.VISIBLE);
                        expireView.removeAllViewsInLayout();
                        newIndex = 2;
                        break;

                }

                // Set before the request so the contact button and the post-contact reload use the
                // new tab.
                currentIndex = newIndex;
                try {
                    getAskCurrentDatas(newIndex);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        startContactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only the ticks of the visible tab. Ticks on other tabs stay in their
                // lists.
                ArrayList<String> askIdList = (currentIndex == 0) ? activitySelectList : ((currentIndex == 1) ? contactSelectList : expireSelectList);
                handlerAskDataList(askIdList);
            }
        });

    }

    @Override
    public void onStop() {
        // RadioGroup.check does not notify the listener when the id is already checked. Clearing
        // first guarantees the listener runs, so the fragment returns to the active tab and
        // reloads it.
        radioGroup.clearCheck();
        radioGroup.check(R.id.btn_0);
        super.onStop();
    }

    /**
     * POSTs a JSON body such as {"accountId":12,"askIdList":["5","9"]}. JSONObject turns the list
     * into a JSON array. showLoading here is matched by hideLoading on both the failure and the
     * response paths. A non-200 code only hides the loading indicator and posts nothing.
     */
    private void handlerAskDataList(ArrayList<String> askIdList){
        showLoading();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("accountId",accountId);
        map.put("askIdList",askIdList);

        JSONObject json = new JSONObject(map);

        String jsonString = json.toString();

        Log.i("contactAsk", jsonString);

        RequestBody body = RequestBody.create(JSON, jsonString);

        String url = HttpUtil.url + "/recycle/contact/contactAsk";

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).addHeader("languageType",header_language).post(body).build();

        client.newCall(request).enqueue(new okhttp3.Callback(){

            @Override
            public void onFailure(Call call, IOException e)
            {
                Log.i("xxx", "in getQuote onFailure");
                hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // This runs on an OkHttp background thread, so the result is handed to askHandler
                // instead of touching views here.
                String responseStr = response.body().string();
                Log.i("xxx", "contactAsk response=" + responseStr);

                Gson gson = new Gson();
                ContactAskBean dataList = gson.fromJson(responseStr, ContactAskBean.class);

                if(dataList.code == 200) { // Success

                    Message msg = new Message();
                    msg.what = MSG_CONTACT_ASK_REQUEST ;
                    // The handler ignores this text and shows its own string resource.
                    msg.obj = dataList.message;
                    askHandler.sendMessage(msg);
                }

                hideLoading();
            }
        });
    }

    /**
     * First sets isSelect on every item whose askId appears in selectedList; for example, ticks
     * ["7"] mark the item with askId "7" so its row shows the check icon. Then it installs a new
     * adapter over dataList, which replaces whatever the ListView showed. selectedList is the same
     * list object the tab owns, so row clicks update it in place.
     */
    private void handlerDataList(List<GetSellerAskList.AskDataItem> dataList, ListView _listView, ArrayList<String> selectedList){

        // Compares each item against each ticked id, stopping at the first match per item.
        for(GetSellerAskList.AskDataItem item : dataList){
            for(String id : selectedList){
                if(item.askId.equals(id)){
                    item.isSelect = true;
                    break;
                }
            }
        }

        _listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return dataList.size();
            }

            @Override
            public Object getItem(int position) {
                // Returns the position, not the item. The click listener reads dataList directly.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View convertView_ = convertView;

                final GetSellerAskList.AskDataItem dataItem =  dataList.get(position);

                AskItemHolder holder = null;

                // Rows are recycled, so the holder and the click listener are created once per
                // inflated view. The listener finds its item through the button tag, which is
                // reset on every bind below.
                if(convertView_ == null){
                    holder = new AskItemHolder();
                    convertView_ = LayoutInflater.from(SellerAskListFragment.this.getActivity()).inflate(R.layout.fragment_ask_list_item, parent, false);
                    holder.img = convertView_.findViewById(R.id.quote_item_IamgeView);
                    holder.Expired = (TextView) convertView_.findViewById(R.id.quote_item_expired_tv);
                    holder.name = (TextView) convertView_.findViewById(R.id.quote_item_name_textview);
                    holder.category = (TextView) convertView_.findViewById(R.id.ask_list_item_category_textview);
                    holder.subcategory = (TextView) convertView_.findViewById(R.id.ask_list_item_subcategory_textview);
                    holder.price = (TextView) convertView_.findViewById(R.id.quote_item_price_textview);
                    holder.offer = (TextView) convertView_.findViewById(R.id.quote_item_offer_textview);
                    holder.state = (TextView) convertView_.findViewById(R.id.quote_item_state_textview);

                    holder.selectBtn = (ImageButton) convertView_.findViewById(R.id.quote_item_select_btn);
                    holder.selectBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The item bound most recently to this row, not the one present when
                            // the listener was created.
                            GetSellerAskList.AskDataItem dataItem = (GetSellerAskList.AskDataItem) v.getTag();
                            ImageButton btn = (ImageButton) v;
                            // Toggling adds the askId to the tab's list or removes its first
                            // occurrence, and swaps the icon to match.
                            btn.setSelected(!btn.isSelected());
                            if(btn.isSelected()){
                                selectedList.add(dataItem.askId);
                                btn.setImageDrawable(getResources().getDrawable(R.drawable.check));
                            }else{
                                selectedList.remove(dataItem.askId);
                                btn.setImageDrawable(getResources().getDrawable(R.drawable.un_check));
                            }

                            // Keeps the model in step so the state survives when the row is
                            // recycled and rebound.
                            dataItem.isSelect = btn.isSelected();
                        }
                    });

                    convertView_.setTag(holder);
                }else{
                    holder = (AskItemHolder)convertView_.getTag();
                }

                holder.selectBtn.setTag(dataItem);
                holder.setDataItem(dataItem, convertView_);

                return convertView_;
            }

            class AskItemHolder {
                public ImageView img;
                public TextView name;
                public TextView category;
                public TextView subcategory;
                public TextView price;
                public TextView offer;
                public TextView state;
                public TextView Expired;
                public ImageButton selectBtn;

                public  void setDataItem(GetSellerAskList.AskDataItem dataItem, View v){

                    // The Chinese locale uses the Chinese ask name and the dictionary labels.
                    // Other locales use askName and the dictionary values.
                    if(language.equals("zh")){
                        name.setText(dataItem.askChineseName);
                        category.setText(dataItem.categoryInfo.getDictLabel());
                        subcategory.setText(dataItem.subCategoryInfo.getDictLabel());
                    }
                    else{
                        name.setText(dataItem.askName);
                        category.setText(dataItem.categoryInfo.getDictValue());
                        subcategory.setText(dataItem.subCategoryInfo.getDictValue());
                    }

                    // Only rows whose status is exactly "Expired" show the expired marker and
                    // greyed text.
                    if(dataItem.status.equals("Expired")){
                        Expired.setVisibility(View.VISIBLE);

                        name.setTextColor(ContextCompat.getColor(SellerAskListFragment.this.getActivity(), R.color.test_hint));
                        category.setTextColor(ContextCompat.getColor(SellerAskListFragment.this.getActivity(), R.color.test_hint));
                        subcategory.setTextColor(ContextCompat.getColor(SellerAskListFragment.this.getActivity(), R.color.test_hint));
                        state.setTextColor(ContextCompat.getColor(SellerAskListFragment.this.getActivity(), R.color.test_hint));
                        offer.setTextColor(ContextCompat.getColor(SellerAskListFragment.this.getActivity(), R.color.test_hint));
                        price.setTextColor(ContextCompat.getColor(SellerAskListFragment.this.getActivity(), R.color.test_hint));
                    }else{
                        Expired.setVisibility(View.INVISIBLE);
                    }


                    // A contactedFlag of "1" shows the contacted label without a count. Any other
                    // value blanks the state text.
                    if(dataItem.contactedFlag.equals("1")){
                        state.setText(getString(R.string.quote_Contacted_Asks, ""));
                    }else{
                        state.setText("");
                    }

                    selectBtn.setSelected(dataItem.isSelect);
                    // Icon and selected state both follow isSelect, which handlerDataList may have
                    // set from earlier ticks.
                    selectBtn.setImageDrawable(getResources().getDrawable((dataItem.isSelect) ? R.drawable.check : R.drawable.un_check));

                    Glide.with(v).load(dataItem.pictureGenerateUrl).into(img);

                    // The offer count comes first and the string resource follows it. The price
                    // gets a "$" prefix.
                    offer.setText(dataItem.offerSize + getString(R.string.askdetail_offers_tv)) ;
                    price.setText("$" + dataItem.topPrice);

                }
            }
        });

        _listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetSellerAskList.AskDataItem item = dataList.get(position);

                Intent intent = new Intent();
                // askId is a string, parsed to an int for the "quoteId" extra. The detail screen
                // also receives whether the ask is expired and that it is opened from the seller
                // side.
                intent.putExtra("quoteId", Integer.parseInt(item.askId));
                Log.i(TAG, "askId=" + item.askId);

                intent.putExtra("isExpired",item.status.equals("Expired"));
                intent.putExtra("isSellerAsk",true);
                intent.setClass(getActivity(),QuoteDetailActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * GETs the three tab counts with accountId in the query string. On code 200 the whole bean is
     * posted, and the handler reads data.activeAskCount, contactedAskCount and expiredAskCount
     * from it. Failures are only logged, so the labels keep their previous text.
     */
    private void getAskCurrentCount(){
        Log.i("", "in getAskCount");

        String url = HttpUtil.url + "/recycle/ask/getAskCount?accountId=" + accountId;

        Log.i("", "url="+ url);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).addHeader("languageType",header_language).get().build();

        client.newCall(request).enqueue(new okhttp3.Callback(){

            @Override
            public void onFailure(Call call, IOException e)
            {
                Log.i("xxx", "in getQuote onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                String responseStr = response.body().string();
                Log.i("xxx", "getAskCount response=" + responseStr);

                Gson gson = new Gson();
                GetAskCount dataList = gson.fromJson(responseStr, GetAskCount.class);

                if(dataList.code == 200) { // Success

                    Message msg = new Message();
                    msg.what = MSG_ASK_COUNT;
                    msg.obj = dataList;
                    askHandler.sendMessage(msg);
                }

            }
        });
    }


    /**
     * Maps the tab index to a status string and a message code, then POSTs for the first page of
     * 20. For example, index 1 gives askStatus "Contacted" and what 2, with a body like
     * {"accountId":12,"askStatus":"Contacted","tablepar":{"pageNum":1,"pageSize":20}}. Only 20
     * rows per tab are ever requested.
     */
    private void getAskCurrentDatas(final int currentIndex) throws JSONException {

        String ask_state = "";
        int ask_id = 0;
        if(currentIndex == 0){
            ask_state = "Active";
            ask_id = MSG_ASK_ACTIVITY;
        }else if(currentIndex == 1){
            ask_state = "Contacted";
            ask_id = MSG_ASK_CONNECTED;
        }else{
            ask_state = "Expired";
            ask_id = MSG_ASK_EXPIRED;
        }
        Log.i("", "in getAskList()");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject jsonPS = new JSONObject();
        jsonPS.put("pageNum", 1);
        jsonPS.put("pageSize", 20);

        JSONObject json = new JSONObject();
        json.put("accountId", accountId);
        json.put("askStatus", ask_state);
        json.put("tablepar", jsonPS);

        RequestBody body = RequestBody.create(JSON, json.toString());

        String url = HttpUtil.url + "/recycle/ask/getFastAskList";

        // The callback needs an effectively final copy of the code. currentIndex is already a
        // final parameter and becomes arg1.
        final int finalAsk_id = ask_id;
        Request request = new Request.Builder().url(url).addHeader("languageType",header_language).post(body).build();

        askListlient.newCall(request).enqueue(new okhttp3.Callback(){

            @Override
            public void onFailure(Call call, IOException e)
            {
                Log.i("xxx", "getAskList onFailure");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {

                String responseStr = response.body().string();
                Log.i("xxx", "getAskList response=" + responseStr);

                Gson gson = new Gson();
                GetSellerAskList dataList = gson.fromJson(responseStr, GetSellerAskList.class);

                if(dataList.code == 200){ // Success
                    // A 200 response with a null list posts nothing, so a tab just switched to
                    // stays empty after removeAllViewsInLayout.
                    if(dataList.data.list != null){
                        Message msg = new Message();
                        msg.what = finalAsk_id;
                        msg.obj = dataList.data.list;
                        msg.arg1 = currentIndex;
                        askHandler.sendMessage(msg);
                    }
                }

            }
        });
    }

    /**
     * GETs market entries with no parameters. On code 200 it posts getData() to the handler, which
     * passes it to recyAdapter. This must be called only after recyAdapter is assigned. Failures
     * are only logged.
     */
    private void getMarketDatas() throws JSONException {
        Log.i("", "in getMarketDatas");

        String url = HttpUtil.url + "/recycle/market/getXinLangFutureIndex";

        Log.i("", "url="+ url);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).addHeader("languageType",header_language).get().build();

        client.newCall(request).enqueue(new okhttp3.Callback(){

            @Override
            public void onFailure(Call call, IOException e)
            {
                Log.i("xxx", "in getQuote onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                String responseStr = response.body().string();
                Log.i("xxx", "getMarketDatas response=" + responseStr);

                Gson gson = new Gson();
                GetMarket dataList = gson.fromJson(responseStr, GetMarket.class);

                if(dataList.getCode() == 200) { // Success

                    Message msg = new Message();
                    msg.what = MSG_MARKET_REQUEST;
                    msg.obj = dataList.getData();
                    askHandler.sendMessage(msg);
                }

            }
        });
    }



}
