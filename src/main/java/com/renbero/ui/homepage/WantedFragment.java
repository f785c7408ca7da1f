/*
 * Shows the signed-in account's wanted categories as a list and lets the user refresh it, delete
 * an entry with a long press, open its matches with a tap, toggle push per row, and add new
 * categories from a multi-choice dialog. geiAllWanted fetches the list on an OkHttp thread, drops
 * three category names, starts getNewwanted and posts the list to the handler, which stores it in
 * getallwanted and builds a new GetAllWantedAdapter over it. getNewwanted stores the addable
 * categories and installs the add button's click listener, so that button does nothing until its
 * first response. Adding, deleting and toggling post to the server, and adding or deleting then
 * reloads the list.
 */
package com.renbero.ui.homepage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbero.MainApplication;
import com.renbero.R;
import com.renbero.data.bean.AddWanted;
import com.renbero.data.bean.GetAllWanted;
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

import org.json.JSONObject;

/**
 * Implements View.OnClickListener, but its onClick below only reads view ids; the add button gets
 * its real listener inside getNewwanted.
 */
public class WantedFragment extends Fragment implements View.OnClickListener {
    View view;
    ProgressDialog progressDialog_del;
    ProgressDialog progressDialog_add;
    ImageView getall_item_img;
    TextView getall_item_tv1, getall_item_tv2;
    CheckBox getall_item_cb;
    ListView wamted_listview;
    GetAllWantedAdapter Myadapter;
    SwipeRefreshLayout swipeRefreshLayout;
    Button add_button;
    /**
     * List data that the adapter, the item click, the delete and the switch listeners all index by
     * row position; it stays null until the first message 1 arrives.
     */
    GetAllWanted getallwanted;
    /**
     * Addable categories from getNewCategoryList, written on the network thread and read when the
     * add button is tapped; null if the body was empty.
     */
    GetAllWanted getNewwanted;
    AddWanted addwanted;
    CheckedTextView pop_listview_item_tv;
    Switch wanted_switch;
    String category_name;
    String language;
    MainApplication app;
    /**
     * Sent as the languageType header on the list, new-category and setWantedPushSwitch requests;
     * onActivityCreated sets it to "China" for a "zh" locale.
     */
    String header_language = "English";//后台请求参数

    /**
     * choose and wantedlist are filled together by the add dialog: the display names and the
     * category ids of the checked items. Both are cleared each time the dialog opens, and only
     * wantedlist is sent by addWanted.
     */
    List<String> choose = new ArrayList<>();
    List<Integer> wantedlist = new ArrayList<>();
    GetAllWanted Newgetallwanted;
    /**
     * wantedId is shared scratch: the item click, delete and switch listeners each overwrite it
     * before use. accountId is resolved once in onActivityCreated.
     */
    int wantedId, accountId;

    /**
     * Network callbacks post here so the UI work runs on the main thread. Message 0 means no
     * matches for the item, 1 means rebuild the list and stop the refresh spinner, and 2 means a
     * failed request: stop the refresh spinner and toast.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                Toast.makeText(getActivity(), getString(R.string.wanted_no_matching), Toast.LENGTH_SHORT).show();
            } else if (msg.what == 1) {
                // The freshly parsed list replaces getallwanted here on the main thread, where the
                // adapter reads it. A new adapter is built rather than notified because it reads the
                // getallwanted field directly. geiAllWanted sends only a list whose data is non-null.
                getallwanted = (GetAllWanted) msg.obj;
                Myadapter = new GetAllWantedAdapter(getContext());
                wamted_listview.setAdapter(Myadapter);
                swipeRefreshLayout.setRefreshing(false);

            } else if (msg.what == 2) {
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getActivity(), getString(R.string.onFailure), Toast.LENGTH_SHORT).show();

            }
        }
    };

    /**
     * The id stored here is only a fallback; onActivityCreated prefers an "accountId" saved in the
     * "data" preferences.
     */
    public static WantedFragment newInstance(int accountId) {//从activity传入accountId
        WantedFragment wantedFragment = new WantedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("accountId", accountId);
        wantedFragment.setArguments(bundle);
        return wantedFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wanted, container, false);
    }

    /**
     * Binds the views, picks the language, resolves accountId, creates both progress dialogs,
     * starts the first load and then wires refresh, long-click and click listeners.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        add_button = getView().findViewById(R.id.wanted_button);
        swipeRefreshLayout = getView().findViewById(R.id.wanted_SwipeRefreshLayout);
        wamted_listview = (ListView) getView().findViewById(R.id.wanted_listview);//拿到该控件

        // The locale language code drives two things: the header value here and, in the list, the
        // dialog and AskActivity, whether category names come from CategoryChinaName or
        // CategoryName.
        language = getResources().getConfiguration().locale.getLanguage();//先判断系统语言
        if (language.equals("zh")) {//判断是否是中文
            header_language = "China";//中文
        }// 判断系统语言完毕
        Log.i("wanted", "language=" + language);//系统语言
        Log.i("wanted", "header_language=" + header_language);//后台请求参数

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // Without an id in the preferences, the one passed to newInstance is used.
        accountId = sharedPreferences.getInt("accountId", getArguments().getInt("accountId"));

        Log.i("tester", "wanted from SharedPreferences accountId=" + accountId);
        // Both dialogs must exist before geiAllWanted runs, because its failure and empty-body
        // paths, and getNewwanted's callbacks, call dismiss on them.
        progressDialog_del = new ProgressDialog(getActivity());
        progressDialog_add = new ProgressDialog(getActivity());

        // First load; its response starts getNewwanted, whose answer is what enables the add
        // button.
        geiAllWanted();

        // Pull to refresh reloads the list; the spinner stops when message 1 or 2 reaches the
        // handler.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                geiAllWanted();
            }
        });

        //长按删除
        wamted_listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Only the confirm button deletes; the cancel button just closes the dialog.
                // Returning true marks the long press as handled.
                new AlertDialog.Builder(getContext()).setTitle(getString(R.string.dialog_makesure_de)).setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delallwanted(position);
                    }
                })
                        .setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
                return true;
            }
        });
        wamted_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int Position, long id) {
                // Position indexes the filtered data in getallwanted, since the adapter showing
                // the rows reads that same list.
                int asksize = getallwanted.getData().get(Position).getAskSize();//拿到asksize，符合条件则跳转
                wantedId = getallwanted.getData().get(Position).getWantedId();

                if (language.equals("zh")) {
                    category_name = getallwanted.getData().get(Position).getCategoryChinaName();//拿到categoryChinaName
                }else{
                    category_name = getallwanted.getData().get(Position).getCategoryName();//拿到categoryName
                }
                Log.i("wanted", "asksize=" + asksize);//asksize
                Log.i("wanted", "wantedId=" + wantedId);//wantedid
                Log.i("wanted", "category_name=" + category_name);//category_name
                // Both conditions are evaluated because & does not short-circuit. Example: code
                // 200 and askSize 3 opens AskActivity; askSize 0 sends message 0, which shows the
                // no-matching toast.
                boolean a = getallwanted.getCode() == 200;
                boolean b = getallwanted.getData().get(Position).getAskSize() != 0;
                if (a & b) {
                    //数据均满足条件 可以跳转
                    // 打包传入参数 wantedId category_name
                    Log.i("wanted", "OnItemClickListener wantedId=" + wantedId);//wantedId
                    Log.i("wanted", "OnItemClickListener category_name=" + category_name);//category_name
                    // AskActivity receives the row's wantedId and its category name in the
                    // language chosen above.
                    Intent intent = new Intent();//跳转到askactivity
                    intent.putExtra("wantedId", wantedId);
                    intent.putExtra("category_name", category_name);
                    intent.setClass(getContext(), AskActivity.class);
                    startActivity(intent);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * Posts accountId, wantedId and wantedPushSwitch as JSON with the languageType header; the
     * response body is not read, and both outcomes are only logged, with no dialog or toast.
     */
    private void setWantedPushSwitch(int accountId, int wantedId, int wantedPushSwitch) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Log.i("wanted", "setWantedPushSwitch accountID=" + accountId);
        Log.i("wanted", "setWantedPushSwitch wantedId=" + wantedId);
        Log.i("wanted", "setWantedPushSwitch wantedPushSwitch=" + wantedPushSwitch);
        Map<String, Integer> map = new HashMap<>();
        map.put("accountId", accountId);//accountId
        map.put("wantedId", wantedId);
        map.put("wantedPushSwitch", wantedPushSwitch);
        // JSONObject turns the map into a body such as
        // {"accountId":7,"wantedId":12,"wantedPushSwitch":0}; key order follows the HashMap and is
        // not fixed.
        JSONObject jsonObject = new JSONObject(map);
        String jsonstr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(JSON, jsonstr);
        Request request = new Request.Builder()
                .url(HttpUtil.url + "/recycle/wanted/setWantedPushSwitch")
                .addHeader("languageType", header_language)
                .post(requestBody)
                .build();
        OkHttpClient client2 = new OkHttpClient();
        client2.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("wanted", "setWantedPushSwitch onFailure=");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("wanted", "setWantedPushSwitch onResponse=");
            }
        });
    }

    /**
     * Fetches the categories the account can still add. Each response stores them, closes both
     * progress dialogs and installs a fresh add-button listener, which reads getNewwanted when
     * tapped rather than when it was installed.
     */
    private void getNewwanted() {
        Log.i("wanted", "in getNewwanted header_language=" + header_language);
        String url = HttpUtil.url + "/recycle/wanted/getNewCategoryList?accountId=" + accountId;
        Log.i("wanted", "url=" + url);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("languageType", header_language)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("wanted", "geinewwantedonFailure: ");
                // A failure leaves getNewwanted and any listener installed earlier as they were,
                // so the add button keeps offering the previously fetched categories.
                progressDialog_add.dismiss();
                progressDialog_del.dismiss();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("wanted", "geinewwantedonResponse: ");
                // The body is read once into str because the response body can be consumed only
                // one time.
                String str = response.body().string();//response.body().string()不可以调用2次

                Log.d("wanted", "onResponse: str=" + str);
                Gson gson = new Gson();

                // Gson yields null for an empty body; the tap handler below checks for that before
                // using the data.
                getNewwanted = gson.fromJson(str, GetAllWanted.class);
                progressDialog_del.dismiss();
                progressDialog_add.dismiss();
                //add_button
                add_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle(getString(R.string.wanted_new_wanted_dilog_title));
                        choose.clear();//清空必要
                        wantedlist.clear();//清空必要
                        // An empty body left getNewwanted null: the tap then says the request failed.
                        boolean a = getNewwanted != null && getNewwanted.getCode() == 200, b = getNewwanted != null && getNewwanted.getData() != null;
                        if (a & b) {
                            // date is sized exactly, so toArray fills it in place. Names are added
                            // in data order, so dialog index which maps to the same index in
                            // getNewwanted.getData() when recording the category id.
                            String[] date = new String[getNewwanted.getData().size()];
                            List<String> categoryNamelist = new ArrayList<>();

                            for (int i = 0; i < getNewwanted.getData().size(); i++) {
                                if (language.equals("zh")) {
                                    categoryNamelist.add(getNewwanted.getData().get(i).getCategoryChinaName());
                                }else {
                                    categoryNamelist.add(getNewwanted.getData().get(i).getCategoryName());
                                }
                            }

                            categoryNamelist.toArray(date);
                            Log.i("wanted", date.toString());
                            //数组存好了，下面是加载data
                            builder.setMultiChoiceItems(date, null, new DialogInterface.OnMultiChoiceClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                        if (isChecked) {
                                            Log.i("wanted", "which===" + which);//选中的
                                            choose.add(date[which]);
                                            try {
                                                wantedlist.add(getNewwanted.getData().get(which).getCategoryId());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            choose.remove(date[which]);
                                            // Integer.valueOf makes this remove by value, not by
                                            // index. Example: checking item 2 with id 15 adds 15;
                                            // unchecking removes the value 15, not the element at
                                            // index 15.
                                            wantedlist.remove(Integer.valueOf(getNewwanted.getData().get(which).getCategoryId()));
                                        }

                                    }
                                });

                            // Confirm toasts the chosen names and sends wantedlist through
                            // addWanted, even when nothing was checked. Without a negative button
                            // the dialog closes by back press or an outside touch.
                            builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(getContext(), choose.toString(), Toast.LENGTH_SHORT).show();
                                    addWanted();
                                }
                            });
                            builder.show();
                        } else {
                            // A null result shows the generic failure text; a non-200 code or
                            // missing data shows the server's message.
                            Toast.makeText(getContext(), getNewwanted == null ? getString(R.string.onFailure) : getNewwanted.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }
        });
    }

    /**
     * Reloads the wanted list. It runs at start, on pull to refresh and after each add or delete;
     * the response is parsed and filtered on the network thread and passed to the handler as
     * message 1.
     */
    private void geiAllWanted() {
        Log.i("wanted", "in getAll header_language=" + header_language);
        String url = HttpUtil.url + "/recycle/wanted/getAllWantedList?accountId=" + accountId;
        Log.i("wanted", "url=" + url);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("languageType", header_language)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("wanted", "geiallwantedonFailure: " + e.getMessage());
                // Message 2 stops the refresh spinner and shows the failure toast on the main
                // thread.
                handler.sendEmptyMessage(2);
                progressDialog_add.dismiss();
                progressDialog_del.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.d("wanted", "onResponse: str=" + str);
                Gson gson = new Gson();
                GetAllWanted allwanted = gson.fromJson(str, GetAllWanted.class);

                // An empty body or one without data (a refusal) neither updates the list nor the
                // add button; as on a failure, the spinners stop and message 2 says so.
                if (allwanted==null||allwanted.getData()==null){
                    handler.sendEmptyMessage(2);
                    progressDialog_add.dismiss();
                    progressDialog_del.dismiss();
                    return;
                }
                Log.i("wanted", "遍历以前size=" + allwanted.getData().size());

                // Rows whose English categoryName is BRASS, BARE COPPER or ALUMINUM are removed,
                // in any language. i-- rechecks the element shifted into slot i. Example: [BRASS,
                // ALUMINUM, STEEL] removes BRASS, then ALUMINUM now at 0, and keeps STEEL, leaving
                // size 1.
                for (int i = 0; i < allwanted.getData().size(); i++) {
                    String categoryName = allwanted.getData().get(i).getCategoryName();
                    // The single | operators evaluate every equals call; the result is the same as
                    // with ||.
                    boolean a = categoryName.equals("BRASS")|categoryName.equals("BARE COPPER");
                    boolean b = categoryName.equals("ALUMINUM");
                    if (a|b) {
                        allwanted.getData().remove(i);
                        i--;
                    }
                }
                Log.i("wanted", "遍历以后size=" + allwanted.getData().size());

                Log.i("wanted", "getallwanted长度为=====" + allwanted.getData().size());
                // The list is built here and handed to the main thread with message 1.
                // getNewwanted only enqueues its request, so message 1 rebuilds the list right
                // away without waiting for the new-category data.
                getNewwanted();
                // The filtered list travels as the message's obj and becomes getallwanted in the
                // handler.
                handler.obtainMessage(1, allwanted).sendToTarget();
            }

        });
    }

    /**
     * Shows a non-cancelable spinner and posts the checked category ids, with no languageType
     * header. The spinner closes here on failure; otherwise it closes when the reload's
     * getNewwanted answers or the reload fails.
     */
    private void addWanted() {
        progressDialog_add.setIndeterminate(false);
        progressDialog_add.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog_add.setMessage("loading...");
        progressDialog_add.setCancelable(false);// 设置是否可以通过点击对话框外区域或返回键关闭对话框
        progressDialog_add.show();
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map<String, Object> map = new HashMap<>();
        Log.i("wanted", "addWanted choose=" + choose.toString());
        Log.i("wanted", "addWanted wantedlist=" + wantedlist.toString());
        map.put("accountId", accountId);
        // JSONObject turns the list into a JSON array, e.g.
        // {"accountId":7,"categoryIdList":[3,15]}.
        map.put("categoryIdList", wantedlist);
        JSONObject jsonObject = new JSONObject(map);
        String jsonstr = jsonObject.toString();
        Log.i("wanted", jsonstr);
        RequestBody requestBody = RequestBody.create(JSON, jsonstr);
        Request request1 = new Request.Builder()
                .url(HttpUtil.url + "/recycle/wanted/addWanted")
                .post(requestBody)
                .build();
        client.newCall(request1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("wanted", "addWantedonFailure: " + e.getMessage());
                progressDialog_add.dismiss();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.d("wanted", "addWantedonResponse: str=" + str);
                Gson gson = new Gson();
                addwanted = gson.fromJson(str, AddWanted.class);

                // An empty body parses to null. After the add returns, the list is reloaded
                // whatever code came back.
                if (addwanted != null) {
                    addwanted.getCode();
                }
                geiAllWanted();

            }

        });
    }

    /**
     * Maps the long-pressed position to its wantedId through the current getallwanted and sends it
     * as a query parameter on a GET; the response body is not read.
     */
    private void delallwanted(int Position) {
        progressDialog_del.setIndeterminate(false);
        progressDialog_del.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog_del.setMessage("loading...");
        progressDialog_del.setCancelable(false);
        progressDialog_del.show();

        wantedId = getallwanted.getData().get(Position).getWantedId();
        Log.i("wanted", "wantedId=" + wantedId);
        String url = HttpUtil.url + "/recycle/wanted/delWanted?wantedId=" + wantedId;
        Log.i("wanted", "url=" + url);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("wanted", "delallwantedonFailure: ");
                // Closes the spinner and sends message 2, so a failed delete ends the
                // pull-to-refresh spinner and shows the failure toast.
                progressDialog_del.dismiss();
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("wanted", "delallwantedonresponse: ");
                // After the delete returns, the list is reloaded. progressDialog_del stays up
                // until getNewwanted answers or the reload fails.
                geiAllWanted();

            }

        });
    }

    /**
     * Each call makes its own spinner; it is local, so the callback closes exactly this one. The
     * response code is not checked, and the row's pushSwitch was already changed by the adapter
     * before this call.
     */
    private void pushswitch(int accountId, int wantedId, int wantedPushSwitch) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(false);// 设置是否可以通过点击对话框外区域或返回键关闭对话框
        progressDialog.show();
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("wantedId", wantedId);
        map.put("wantedPushSwitch", wantedPushSwitch);
        JSONObject jsonObject = new JSONObject(map);
        String jsonstr = jsonObject.toString();
        Log.i("wanted", "in pushswitch accountId=" + accountId + "wantedId=" + wantedId + "wantedPushSwitch=" + wantedPushSwitch);
        Log.i("wanted", jsonstr);
        RequestBody requestBody = RequestBody.create(JSON, jsonstr);
        Request request1 = new Request.Builder()
                .url(HttpUtil.url + "/recycle/wanted/setWantedPushSwitch")
                .post(requestBody)
                .build();
        client.newCall(request1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("wanted", "pushswitch onFailure");
                progressDialog.dismiss();
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("wanted", "pushswitch onResponse");
                progressDialog.dismiss();
            }
        });
    }

    /**
     * The adapter holds no copy of the data: every count, item and row is read from the fragment's
     * getallwanted at call time.
     */
    public class GetAllWantedAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
        private Context context;
        /**
         * Records the last row drawn by getView; only the class-level onCheckedChanged logs it.
         */
        private int position;

        public GetAllWantedAdapter(Context context) {
            this.context = context;

        }

        @Override
        public int getCount() {
            Log.i("wanted", "indapter_getcount===" + getallwanted.getData().size());
            return getallwanted.getData().size();
        }

        @Override
        public Object getItem(int position) {
            Log.i("wanted", "indapter_getitem===" + String.valueOf(getallwanted.getData().get(position)));
            return getallwanted.getData().get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A row is inflated only when there is no recycled view; its Holder goes into the tag
            // so recycled rows skip the findViewById lookups.
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.getallwanted_listvew_item, parent, false);
                holder.getall_item_tv1 = convertView.findViewById(R.id.wanted_item_textview1);//类别名
                holder.getall_item_tv2 = convertView.findViewById(R.id.wanted_item_textview2);//匹配数
                holder.wanted_switch = convertView.findViewById(R.id.wanted_switch);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // pushSwitch为0表示开启推送. The row's old listener is cleared first, so showing its state
            // sends nothing.
            holder.wanted_switch.setOnCheckedChangeListener(null);
            // A pushSwitch other than 0 or 1 leaves the switch in whatever state the recycled row
            // last had.
            if (getallwanted.getData().get(position).getPushSwitch() == 0) {
                holder.wanted_switch.setChecked(true);
            } else if (getallwanted.getData().get(position).getPushSwitch() == 1) {
                holder.wanted_switch.setChecked(false);
            }
            // The listener captures this row's final position; redrawing the row with another
            // position replaces it.
            holder.wanted_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    wantedId = getallwanted.getData().get(position).getWantedId();
                    Log.i("wanted", "wanted_switch change position=" +position);
                    Log.i("wanted", "wanted_switch change wantedId=" +wantedId);
                    Log.i("wanted", "wanted_switch change b=" +isChecked);
                    // The switch maps to the server flag inversely: checked (push on) sends 0 and
                    // unchecked sends 1, matching the pushSwitch rule in getView. The row keeps the
                    // new value, so drawing it again shows the toggle.
                    getallwanted.getData().get(position).setPushSwitch(isChecked?0:1);
                    pushswitch(accountId, wantedId, isChecked?0:1);
                }
            });
            this.position=position;
            if (language.equals("zh")) {
                holder.getall_item_tv1.setText(getallwanted.getData().get(position).getCategoryChinaName());
            }else {
                holder.getall_item_tv1.setText(getallwanted.getData().get(position).getCategoryName());
            }

            // Shows askSize followed by the wanted_matching_tv text; for example, askSize 3 shows
            // "3" and then that text.
            holder.getall_item_tv2.setText(getallwanted.getData().get(position).getAskSize() + getActivity().getResources().getText(R.string.wanted_matching_tv).toString());
            return convertView;
        }
        /**
         * Returns early unless the user pressed the button, so a change made by setChecked is
         * ignored; a pressed change is only logged.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                Log.i("wanted", "boolean in if=" + isChecked);
                return;
            }
                Log.i("wanted", "boolean=" + isChecked);
                Log.i("wanted", "position=" + position);
                Log.i("wanted", "wantedId=" + isChecked);

        }

        /**
         * Caches the row's two text views and its switch so getView can rebind a recycled row
         * directly.
         */
        class Holder {
            public TextView getall_item_tv1;
            public TextView getall_item_tv2;
            public Switch wanted_switch;

        }
    }

    /**
     * Only reads the clicked view's id and the add button's id; it starts nothing.
     */
    @Override
    public void onClick(View v) {
        v.getId();
        add_button.getId();
    }
}
