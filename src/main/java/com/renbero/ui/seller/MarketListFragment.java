/*
 * Shows three market price tabs, fetched from the server by table name Copper, Brass and ICW, and
 * lets the user tick rows and send them as a contact request. onActivityCreated loads tab 0 and
 * reloads whichever tab the radio group selects. Each GET reply is handed to askHandler on the
 * main thread, which stores it in that tab's data list and binds it through handlerDataList.
 * Per-tab selection lists outlive reloads and are matched back to new rows by marketVariableId.
 * The bottom button posts the current tab's selection through handlerAskDataList, and a successful
 * reply clears that tab's ticks.
 */
package com.renbero.ui.seller;

import android.graphics.Color;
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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renbero.MainApplication;
import com.renbero.R;
import com.renbero.data.bean.seller.ContactAskBean;
import com.renbero.data.bean.seller.MarketListDataBean;
import com.renbero.util.HttpUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketListFragment extends BaseFragment {

    /**
     * Message codes for askHandler: only MSG_CONTACT_ASK_REQUEST is tested by value; market
     * replies carry one of the first three but are routed by arg1.
     */
    private static final int MSG_MARKET_CU = 1;
    private static final int MSG_MARKET_YELLOWCU = 2;
    private static final int MSG_MARKET_LINE = 3;
    private static final int MSG_CONTACT_ASK_REQUEST = 4;

    public static MarketListFragment newInstance(String arg1) {
        MarketListFragment fragment = new MarketListFragment();
        Bundle args = new Bundle();
        args.putString("arg1", arg1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 0, 1 or 2 for the Copper, Brass and ICW tabs; set on each radio change and read when the
     * contact button is pressed and when its reply is handled.
     */
    int currentIndex;
    String language;
    OkHttpClient askListlient;
    RadioGroup radioGroup;
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioButton radioButton3;
    private ListView activityView;
    private ListView contactView;
    private ListView expireView;
    /**
     * Sent as the languageType header on every request; becomes China when the device language is
     * zh.
     */
    String header_language="English";
    MainApplication app;
    Button startContactBtn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate on the main thread, so a Handler without an explicit looper binds to
        // the main looper and its messages run there, which lets network replies touch views.
        askHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A reply that arrives after the fragment is detached is dropped, since
                // getActivity and getString need a host.
                if (!isAdded()) {
                    return;
                }
                if(msg.what == MSG_CONTACT_ASK_REQUEST){
                    Toast.makeText(getActivity(), getString(R.string.asklist_contctask_messgae),Toast.LENGTH_SHORT).show();
                    // Uses currentIndex at handling time, so if the user switched tabs while the
                    // request was in flight, the newly shown tab's ticks are the ones cleared.
                    ArrayList<MarketListDataBean.MarketItemDataBean> currentList = currentIndex == 0?activitySelectList:(currentIndex == 1?contactSelectList:expireSelectList);
                    currentList.clear();
                    ArrayList<MarketListDataBean.MarketItemDataBean> currentDataList;
                    ListView currentListView;
                    if(currentIndex == 0){
                        currentDataList = activityDatas;
                        currentListView = activityView;
                    }else if(currentIndex == 1){
                        currentListView = contactView;
                        currentDataList = contactDatas;
                    }else{
                        currentListView = expireView;
                        currentDataList = expireDatas;
                    }
                    // Clearing the flags and then calling notifyDataSetChanged redraws every row
                    // unchecked, because setDataItem reads isSelect on each bind.
                    for(MarketListDataBean.MarketItemDataBean item : currentDataList){
                        if(item.isSelect){
                            item.isSelect = false;
                        }
                    }
                    ((BaseAdapter)currentListView.getAdapter()).notifyDataSetChanged();
                    return;
                }

                Log.i("xxx", "getMaketList handleMessage");
                final ListView listView;
                ArrayList<MarketListDataBean.MarketItemDataBean> selectList;
                // arg1 carries the tab index from getAskCurrentDatas; the same list object is
                // stored and bound, so the header row that handlerDataList inserts also ends up in
                // the stored list.
                if (msg.arg1 == 0) {
                    listView = activityView;
                    selectList = activitySelectList;
                    activityDatas = (ArrayList<MarketListDataBean.MarketItemDataBean>) msg.obj;
                }else if(msg.arg1 == 1){
                    listView = contactView;
                    selectList = contactSelectList;
                    contactDatas = (ArrayList<MarketListDataBean.MarketItemDataBean>) msg.obj;
                }else {
                    listView = expireView;
                    selectList = expireSelectList;
                    expireDatas = (ArrayList<MarketListDataBean.MarketItemDataBean>) msg.obj;
                }
                handlerDataList((ArrayList<MarketListDataBean.MarketItemDataBean>) msg.obj, listView, selectList);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_list, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        language = getResources().getConfiguration().locale.getLanguage();
        // Null if the application is not a MainApplication; the accountId sent later is read
        // statically, not through this field.
        app = getActivity().getApplication() instanceof MainApplication ? (MainApplication) getActivity().getApplication() : null;
        if(language.equals("zh")){
            header_language="China";
        }
        // Tab 0 is shown first and fetched right away below.
        currentIndex = 0;
        askListlient = new OkHttpClient();
        radioGroup = (RadioGroup) getView().findViewById(R.id.market_list_radiogroup);
        radioButton1 = (RadioButton) getView().findViewById(R.id.btn_0);
        radioButton2 = (RadioButton) getView().findViewById(R.id.btn_1);
        radioButton3 = (RadioButton) getView().findViewById(R.id.btn_2);
        activityView = getView().findViewById(R.id.ask_listview_0);
        contactView = getView().findViewById(R.id.ask_listview_1);
        expireView = getView().findViewById(R.id.ask_listview_2);
        startContactBtn = (Button)getView().findViewById(R.id.market_list_bottom_btn);
        try {
            getAskCurrentDatas(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.i("", "onCheckedChanged" + checkedId);
                int index = 0;
                // Each case shows one list and hides the others with INVISIBLE, which keeps their
                // layout space; an unknown id falls through with index 0.
                switch (checkedId) {
                    case R.id.btn_0:
                        index = 0;
                        activityView.setVisibility(View.VISIBLE);
                        contactView.setVisibility(View.INVISIBLE);
                        expireView.setVisibility(View.INVISIBLE);
                        // Drops the shown list's child views before the reload rebinds it with a
                        // new adapter.
                        activityView.removeAllViewsInLayout();
                        break;
                    case R.id.btn_1:
                        index = 1;
                        activityView.setVisibility(View.INVISIBLE);
                        contactView.setVisibility(View.VISIBLE);
                        expireView.setVisibility(View.INVISIBLE);
                        contactView.removeAllViewsInLayout();
                        break;
                    case R.id.btn_2:
                        index = 2;
                        activityView.setVisibility(View.INVISIBLE);
                        contactView.setVisibility(View.INVISIBLE);
                        expireView.setVisibility(View.VISIBLE);
                        expireView.removeAllViewsInLayout();
                        break;
                    default:
                        break;
                }
                currentIndex = index;
                try {
                    // Every tab switch refetches, even for a tab loaded before; ticks survive
                    // because the select lists are not reset here.
                    getAskCurrentDatas(index);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        startContactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the selection of the visible tab only; ticks on other tabs stay in their
                // lists but are not sent.
                ArrayList<MarketListDataBean.MarketItemDataBean> currentList = currentIndex == 0?activitySelectList:(currentIndex == 1?contactSelectList:expireSelectList);
                handlerAskDataList(currentList);
            }
        });
    }

    /**
     * Maps the tab index to a table name and message code, e.g. 1 gives tableName=Brass with
     * MSG_MARKET_YELLOWCU, and any index other than 0 or 1 gives ICW. The GET runs asynchronously
     * on a new client.
     */
    private void getAskCurrentDatas(int index) throws JSONException {
        Log.i("", "in getSellerMarketByTableName");
        int msgType;
        String tabelName;
        if (index == 0) {
            msgType = MSG_MARKET_CU;
            tabelName = "Copper";
        } else if (index == 1) {
            msgType = MSG_MARKET_YELLOWCU;
            tabelName = "Brass";
        } else {
            msgType = MSG_MARKET_LINE;
            tabelName = "ICW";
        }
        String getMarketParams = "?tableName=" + tabelName;
        String url = HttpUtil.url + "/recycle/market/getSellerMarketByTableName" + getMarketParams;
        Log.i("", "url=" + url);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).addHeader("languageType", header_language).get().build();
        Call call = okHttpClient.newCall(request);
        final int finalMsgType = msgType;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("xxx", "in getSellerMarketByTableName onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                Log.i("xxx", "getSellerMarketByTableName response=" + responseStr);
                Gson gson = new Gson();
                MarketListDataBean dataBean = gson.fromJson(responseStr, MarketListDataBean.class);
                // Only code 200 reaches the handler; other codes and failures leave the tab
                // showing whatever it had before.
                if (dataBean.code == 200) {
                    Message msg = new Message();
                    msg.what = finalMsgType;
                    msg.obj = dataBean.data;
                    // index is the method parameter captured by the callback, so the reply lands
                    // in the tab that requested it even if the user has since switched.
                    msg.arg1 = index;
                    askHandler.sendMessage(msg);
                }
            }
        });
    }
    /**
     * Assigned in onCreate, so getAskCurrentDatas must not be called before onCreate.
     */
    Handler askHandler = null;
    /**
     * Last fetched rows of each tab, header row included; null until that tab's first successful
     * load.
     */
    private ArrayList<MarketListDataBean.MarketItemDataBean> activityDatas = null;
    private ArrayList<MarketListDataBean.MarketItemDataBean> contactDatas = null;
    private ArrayList<MarketListDataBean.MarketItemDataBean> expireDatas = null;
    /**
     * Ticked rows per tab; these persist across reloads and are emptied only by a successful
     * contact reply, for the tab current at that moment.
     */
    private ArrayList<MarketListDataBean.MarketItemDataBean> activitySelectList = new ArrayList<>();
    private ArrayList<MarketListDataBean.MarketItemDataBean> contactSelectList = new ArrayList<>();
    private ArrayList<MarketListDataBean.MarketItemDataBean> expireSelectList = new ArrayList<>();

    /**
     * Builds {accountId, marketRequestList: [...]} with one map of seven fields per ticked row;
     * org.json turns the list and maps into a JSON array of objects. An empty selection is still
     * sent, with an empty array.
     */
    private void handlerAskDataList(ArrayList<MarketListDataBean.MarketItemDataBean> selectList) {
        // The spinner blocks the screen until one of the callbacks calls hideLoading.
        showLoading();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map<String, Object> map_com = new HashMap<>();
        // Read from MainApplication's static field, not from the app instance cached in
        // onActivityCreated.
        map_com.put("accountId", MainApplication.accountId);
        ArrayList<Map<String, Object>> marketArray = new ArrayList<>();
        for(MarketListDataBean.MarketItemDataBean item : selectList){
            Map<String, Object> marketItem = new HashMap<>();
            marketItem.put("calculateFormula", item.calculateFormula);
            marketItem.put("category", item.category);
            marketItem.put("cmxCu", item.cmxCu);
            marketItem.put("formula", item.formula);
            marketItem.put("itemName", item.itemName);
            marketItem.put("lmeCu", item.lmeCu);
            marketItem.put("sellPrice", item.sellPrice);
            marketArray.add(marketItem);
        }
        map_com.put("marketRequestList", marketArray);
        String json = new JSONObject(map_com).toString();
        Log.i("contactMarket", json);
        RequestBody body = RequestBody.create(JSON, json);
        String url = HttpUtil.url + "/recycle/contact/contactMarket";
        final Request request = new Request.Builder().addHeader("languageType",header_language).url(url).post(body).build();
        final OkHttpClient client = new OkHttpClient();
        final Call call1 = client.newCall(request);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("xxx", "in getQuote onFailure");
                hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.i("xxx", "contactMarket response=" + str);
                Gson gson = new Gson();
                ContactAskBean dataBean = gson.fromJson(str, ContactAskBean.class);
                // Success is signalled to the handler, which toasts and clears the current tab's
                // ticks; the server's message rides along in obj, but the handler shows a fixed
                // string instead.
                if (dataBean.code == 200) {
                    Message msg = new Message();
                    msg.what = MSG_CONTACT_ASK_REQUEST;
                    msg.obj = dataBean.message;
                    askHandler.sendMessage(msg);
                }
                // Runs for every response code, so the spinner closes whether or not the request
                // succeeded.
                hideLoading();
            }
        });
    }

    /**
     * Restores ticks on freshly fetched rows, inserts the header row, then installs a new adapter
     * and click handler on the tab's list view. dataList is modified in place.
     */
    private void handlerDataList(List<MarketListDataBean.MarketItemDataBean> dataList, ListView listView, ArrayList<MarketListDataBean.MarketItemDataBean> selectList){
        for(MarketListDataBean.MarketItemDataBean item : dataList){
            for(MarketListDataBean.MarketItemDataBean selectedItem: selectList){
                // On a marketVariableId match the old selected object is replaced by the new row,
                // so later toggles add and remove the very objects this adapter shows. Example:
                // tick id 7 on Copper, switch away and back, and id 7 shows checked with the
                // select list pointing at the new row.
                if(item.marketVariableId.equals(selectedItem.marketVariableId)){
                    item.isSelect = true;
                    selectList.set(selectList.indexOf(selectedItem), item);
                    break;
                }
            }
        }
        // Header row placed at the top of the list
        MarketListDataBean.MarketItemDataBean client = new MarketListDataBean.MarketItemDataBean();
        client.itemName = "产品名称";
        client.sellPrice = "0";
        client.change = "0";
        // Index 0 is now the header, so data rows start at position 1, and getView and the click
        // listener both treat position 0 specially.
        dataList.add(0, client);
        BaseAdapter contactAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return dataList.size();
            }

            @Override
            public Object getItem(int position) {
                // Returns the position itself, not the row object.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final MarketListDataBean.MarketItemDataBean dataItem = dataList.get(position);
                AskItemHolder holder = null;
                // Row views are recycled: the holder and the button listener are created once per
                // inflated view, and the listener reads its item from the button tag.
                if (convertView == null) {
                    holder = new AskItemHolder();
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_market_item, parent, false);
                    holder.name = (TextView) convertView.findViewById(R.id.market_item_name_tv);
                    holder.price = (TextView) convertView.findViewById(R.id.market_item_price_tv);
                    holder.rise = (TextView) convertView.findViewById(R.id.market_item_rise_tv);
                    holder.bottomLine = convertView.findViewById(R.id.market_item_bottom_line);
                    holder.selectBtn = (ImageButton) convertView.findViewById(R.id.market_item_select_btn);
                    holder.selectBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MarketListDataBean.MarketItemDataBean dataItem = (MarketListDataBean.MarketItemDataBean) v.getTag();
                            ImageButton imageButton = (ImageButton) v;
                            imageButton.setSelected(!imageButton.isSelected());
                            if (imageButton.isSelected()) {
                                selectList.add(dataItem);
                                imageButton.setImageDrawable(getResources().getDrawable(R.drawable.check));
                            } else {
                                selectList.remove(dataItem);
                                imageButton.setImageDrawable(getResources().getDrawable(R.drawable.un_check));
                            }
                            dataItem.isSelect = imageButton.isSelected();
                        }
                    });
                    convertView.setTag(holder);
                } else {
                    holder = (AskItemHolder) convertView.getTag();
                }
                // Re-tagging on every bind makes a recycled row's button act on the item now shown
                // in it.
                holder.selectBtn.setTag(dataItem);
                holder.setDataItem(dataItem, position == 0, convertView);
                // The divider shows only under the last row.
                if (position == dataList.size() - 1) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomLine.setVisibility(View.INVISIBLE);
                }
                if (position == 0) {
                    holder.selectBtn.setVisibility(View.INVISIBLE);
                } else {
                    holder.selectBtn.setVisibility(View.VISIBLE);
                }
                return convertView;
            }

            class AskItemHolder {
                public TextView name;
                public TextView price;
                public TextView rise;
                public View bottomLine;
                public ImageButton selectBtn;

                /**
                 * Header rows get localized column titles in white; data rows show check state,
                 * newest price, name and change, with a fixed ARGB colour for the name.
                 */
                public void setDataItem(MarketListDataBean.MarketItemDataBean item, Boolean isHead, View rowView) {
                    if (isHead) {
                        name.setText(getString(R.string.market_itemname));
                        name.setTextColor(Color.WHITE);
                        price.setText(getString(R.string.market_newest));
                        price.setTextColor(Color.WHITE);
                        rise.setText(getString(R.string.market_change));
                        rise.setTextColor(Color.WHITE);
                    } else {
                        selectBtn.setSelected(item.isSelect);
                        selectBtn.setImageDrawable(getResources().getDrawable(item.isSelect ? R.drawable.check : R.drawable.un_check));
                        price.setText(item.newest);
                        name.setText(item.itemName);
                        rise.setText(item.change);
                        name.setTextColor(0xFFFFFF54);
                        // Colours depend on locale: under zh a positive change is red and zero or
                        // negative is green; elsewhere it is the reverse. E.g. change "0.5" is red
                        // under zh and green elsewhere, while "0" is green under zh.
                        if (language.equals("zh")) {
                            // change must parse as a number, otherwise Double.valueOf throws.
                            if (Double.valueOf(item.change) > 0) {
                                price.setTextColor(Color.RED);
                                rise.setTextColor(Color.RED);
                            } else {
                                price.setTextColor(Color.GREEN);
                                rise.setTextColor(Color.GREEN);
                            }
                        } else {
                            if (Double.valueOf(item.change) > 0) {
                                price.setTextColor(Color.GREEN);
                                rise.setTextColor(Color.GREEN);
                            } else {
                                price.setTextColor(Color.RED);
                                rise.setTextColor(Color.RED);
                            }
                        }
                    }
                }
            }
        };
        listView.setAdapter(contactAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The header row is not selectable.
                if(position == 0){
                    return;
                }
                final MarketListDataBean.MarketItemDataBean dataItem = dataList.get(position);
                Log.i("onItemClick", "position=" + position);
                // Toggles the same state as tapping the button itself, keeping selectList and
                // isSelect in step.
                ImageButton button = view.findViewById(R.id.market_item_select_btn);
                button.setSelected(!button.isSelected());
                if (button.isSelected()) {
                    selectList.add(dataItem);
                    button.setImageDrawable(getResources().getDrawable(R.drawable.check));
                } else {
                    selectList.remove(dataItem);
                    button.setImageDrawable(getResources().getDrawable(R.drawable.un_check));
                }
                dataItem.isSelect = button.isSelected();
            }
        });
    }
}
