/*
 * Shows seven market index rows, each with a newest value and a change value, and refreshes them
 * by polling a server endpoint every 30 seconds while the fragment is resumed. intiDate sends an
 * asynchronous GET through OkHttp, parses the JSON body into GetMarket with Gson and posts the
 * result as message 1 to the handler. The handler writes each entry's two strings into a pair of
 * TextViews and colors both views by the sign of the change. Message 0 drives the polling: each
 * time it arrives it fetches and then reschedules itself, while onResume and onPause start and
 * stop that loop. The views and the language must be set in onActivityCreated before any message 1
 * is handled.
 */
package com.renbero.ui.homepage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.renbero.R;
import com.renbero.data.bean.GetMarket;
import com.renbero.util.HttpUtil;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MarketFragment extends Fragment {

    /**
     * Pairs of views, with "_new" for the newest value and "_change" for the change, one pair per
     * entry of the response; they are looked up once in onActivityCreated.
     */
    TextView ni_new, ni_change, pb_new, pb_change, sn_new, sn_change, zn_new, zn_change,
            al_new, al_change, cu_new, cu_change, x_cu_new, x_cu_change;
    /**
     * Last response delivered to the handler; it is replaced on every message 1.
     */
    GetMarket getMarket;
    /**
     * Scratch value reused for each row: the parsed change, whose sign picks the text color of
     * that row.
     */
    Double getChangeIndex;
    /**
     * Language code of the current locale, read in onActivityCreated; the handler compares it with
     * "zh" to pick the color convention.
     */
    String language;
    /**
     * Account id loaded from the "data" preferences; it becomes the push alias.
     */
    int accountId;
    ProgressDialog progressDialog;
    Integer accountID;


    /**
     * Builds the fragment and stores the given string in its arguments under the key "args".
     */
    public static MarketFragment newInstance(String args) {
        MarketFragment fragment = new MarketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates the market layout without attaching it to the container; its child views are looked
     * up later, in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        Log.i("market", "onCreateView");
        return inflater.inflate(R.layout.fragment_market, container, false);
    }

    /**
     * Sets up the screen once the host activity exists: it reads the locale and account, registers
     * the push alias, finds the views, fetches once right away and schedules the first poll.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("market", "onActivityCreated");
        //获取系统当前语言
        language = getResources().getConfiguration().locale.getLanguage();
        SharedPreferences preferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // The default passed here is the field's current value, so on a first run with no stored
        // "accountId" the id stays 0.
        accountId = preferences.getInt("accountId", accountId);
        // The id logged here is also registered as the push alias, as a string and with sequence
        // number 1, so pushes can be aimed at this account.
        Log.i("devtag", "market from SharedPreferences accountId="+accountId);
        //极光推送接口
        JPushInterface.setAlias(this.getContext(), 1, String.valueOf(accountId));

        //获取控件
        ni_new = getView().findViewById(R.id.market_newest_ni_tv);
        pb_new = getView().findViewById(R.id.market_newest_pb_tv);
        sn_new = getView().findViewById(R.id.market_newest_sn_tv);
        zn_new = getView().findViewById(R.id.market_newest_zn_tv);
        al_new = getView().findViewById(R.id.market_newest_ai_tv);
        cu_new = getView().findViewById(R.id.market_newest_cu_tv);
        x_cu_new = getView().findViewById(R.id.market_newest_c_cu_tv);
        ni_change = getView().findViewById(R.id.market_change_ni_tv);
        pb_change = getView().findViewById(R.id.market_change_pb_tv);
        sn_change = getView().findViewById(R.id.market_change_sn_tv);
        zn_change = getView().findViewById(R.id.market_change_zn_tv);
        al_change = getView().findViewById(R.id.market_change_ai_tv);
        cu_change = getView().findViewById(R.id.market_change_cu_tv);
        x_cu_change = getView().findViewById(R.id.market_change_c_cu_tv);

        // Fetching right away fills the rows without waiting for the first 30-second poll.
        intiDate();

        // Starts the polling loop; onResume runs after this, clears the message and posts it
        // again, so only one poll is pending.
        handler.sendEmptyMessageDelayed(0, 30000);
    }

    @Override
    public void onStart() {
        Log.i("market", "onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.i("market", "onResume");
        super.onResume();
        // Removing before posting keeps at most one pending poll, however many times the fragment
        // resumes.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 30000);
    }

    @Override
    public void onPause() {
        Log.i("market", "onPause");
        // Dropping the pending message 0 stops polling while paused, but a request already in
        // flight can still post message 1.
        handler.removeMessages(0);
        super.onPause();

    }

    @Override
    public void onStop() {
        Log.i("market", "onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.i("market", "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.i("market", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        Log.i("market", "onDetach");
        super.onDetach();
    }

    /**
     * Requests the market list asynchronously; both callbacks run on an OkHttp worker thread, so
     * results reach the views only through the handler. Network failures and non-success responses
     * post nothing, which leaves the previous values on screen until a later poll succeeds.
     */
    private void intiDate() {
        String url = HttpUtil.url + "/recycle/market/getXinLangFutureIndex";
        Log.i("market", "url=" + url);
        // A new client is built for each call, so one is created on every 30-second poll.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder().url(url).get();
        Request request = builder.build(); //构建http请求参数
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("market", "onFailure: ");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                // On a non-success status the response is closed and nothing is posted.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                // Reading the body with string() consumes it and closes it.
                String str = response.body().string();
                Log.d("market", "onResponse: str=" + str);
                Gson gson = new Gson();
                // Gson maps the JSON text onto GetMarket; the check below skips both a null result
                // and a missing data list.
                GetMarket parsed = gson.fromJson(str, GetMarket.class);
                if (parsed != null && parsed.getData() != null) {
                    // Reads entry 2, so the list must hold at least three entries at this point;
                    // the handler later needs seven.
                    Log.i("market", "测试=========" + parsed.getData().get(2).getFutureIndexChinaName());
                    // Handing the parsed object to the handler moves all view updates onto the
                    // handler's thread.
                    handler.obtainMessage(1, parsed).sendToTarget();
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment. A message with what 0 means poll, and one with what 1 carries a
     * GetMarket in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Fetch, then replace any pending poll with one 30 seconds out, so the loop keeps
                // running until onPause removes it.
                intiDate();
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 30000);
            } else if (msg.what == 1) {
                // Each entry index feeds one fixed pair of views: 0 x_cu, 1 cu, 2 al, 3 zn, 4 sn,
                // 5 pb, 6 ni. Every change string must parse as a double.
                getMarket = (GetMarket) msg.obj;
                // Under a "zh" locale a rise is shown red and a fall green; every other language
                // swaps the two. A change of exactly 0 passes neither test and keeps whatever
                // color the views already had.
                if (language.equals("zh")) {
                    x_cu_new.setText(getMarket.getData().get(0).getNewestIndex());
                    x_cu_change.setText(getMarket.getData().get(0).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(0).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    // Example: a change string "35.5" parses to 35.5 and turns both views of this
                    // row red; "-2" turns them green.
                    if (getChangeIndex > 0) {
                        x_cu_new.setTextColor(Color.RED);
                        x_cu_change.setTextColor(Color.RED);
                    } else if (getChangeIndex < 0) {
                        x_cu_new.setTextColor(Color.GREEN);
                        x_cu_change.setTextColor(Color.GREEN);
                    }
                    cu_new.setText(getMarket.getData().get(1).getNewestIndex());
                    cu_change.setText(getMarket.getData().get(1).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(1).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        cu_new.setTextColor(Color.RED);
                        cu_change.setTextColor(Color.RED);
                    } else if (getChangeIndex < 0) {
                        cu_new.setTextColor(Color.GREEN);
                        cu_change.setTextColor(Color.GREEN);
                    }
                    al_new.setText(getMarket.getData().get(2).getNewestIndex());
                    al_change.setText(getMarket.getData().get(2).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(2).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        al_new.setTextColor(Color.RED);
                        al_change.setTextColor(Color.RED);
                    } else if (getChangeIndex < 0) {
                        al_new.setTextColor(Color.GREEN);
                        al_change.setTextColor(Color.GREEN);
                    }
                    zn_new.setText(getMarket.getData().get(3).getNewestIndex());
                    zn_change.setText(getMarket.getData().get(3).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(3).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        zn_new.setTextColor(Color.RED);
                        zn_change.setTextColor(Color.RED);
                    } else if (getChangeIndex < 0) {
                        zn_new.setTextColor(Color.GREEN);
                        zn_change.setTextColor(Color.GREEN);
                    }
                    sn_new.setText(getMarket.getData().get(4).getNewestIndex());
                    sn_change.setText(getMarket.getData().get(4).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(4).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        sn_new.setTextColor(Color.RED);
                        sn_change.setTextColor(Color.RED);
                    } else if (getChangeIndex < 0) {
                        sn_new.setTextColor(Color.GREEN);
                        sn_change.setTextColor(Color.GREEN);
                    }
                    pb_new.setText(getMarket.getData().get(5).getNewestIndex());
                    pb_change.setText(getMarket.getData().get(5).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(5).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        pb_new.setTextColor(Color.RED);
                        pb_change.setTextColor(Color.RED);
                    } else if (getChangeIndex < 0) {
                        pb_new.setTextColor(Color.GREEN);
                        pb_change.setTextColor(Color.GREEN);
                    }
                    ni_new.setText(getMarket.getData().get(6).getNewestIndex());
                    ni_change.setText(getMarket.getData().get(6).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(6).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        ni_change.setTextColor(Color.RED);
                        ni_new.setTextColor(Color.RED);
                    } else if (getChangeIndex < 0) {
                        ni_change.setTextColor(Color.GREEN);
                        ni_new.setTextColor(Color.GREEN);
                    }
                } else {
                    // Same row mapping as the "zh" branch with the colors swapped: "35.5" gives
                    // green and "-2" gives red.
                    x_cu_new.setText(getMarket.getData().get(0).getNewestIndex());
                    x_cu_change.setText(getMarket.getData().get(0).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(0).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        x_cu_new.setTextColor(Color.GREEN);
                        x_cu_change.setTextColor(Color.GREEN);
                    } else if (getChangeIndex < 0) {
                        x_cu_new.setTextColor(Color.RED);
                        x_cu_change.setTextColor(Color.RED);
                    }
                    cu_new.setText(getMarket.getData().get(1).getNewestIndex());
                    cu_change.setText(getMarket.getData().get(1).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(1).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        cu_new.setTextColor(Color.GREEN);
                        cu_change.setTextColor(Color.GREEN);
                    } else if (getChangeIndex < 0) {
                        cu_new.setTextColor(Color.RED);
                        cu_change.setTextColor(Color.RED);
                    }
                    al_new.setText(getMarket.getData().get(2).getNewestIndex());
                    al_change.setText(getMarket.getData().get(2).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(2).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        al_new.setTextColor(Color.GREEN);
                        al_change.setTextColor(Color.GREEN);
                    } else if (getChangeIndex < 0) {
                        al_new.setTextColor(Color.RED);
                        al_change.setTextColor(Color.RED);
                    }
                    zn_new.setText(getMarket.getData().get(3).getNewestIndex());
                    zn_change.setText(getMarket.getData().get(3).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(3).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        zn_new.setTextColor(Color.GREEN);
                        zn_change.setTextColor(Color.GREEN);
                    } else if (getChangeIndex < 0) {
                        zn_new.setTextColor(Color.RED);
                        zn_change.setTextColor(Color.RED);
                    }
                    sn_new.setText(getMarket.getData().get(4).getNewestIndex());
                    sn_change.setText(getMarket.getData().get(4).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(4).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        sn_new.setTextColor(Color.GREEN);
                        sn_change.setTextColor(Color.GREEN);
                    } else if (getChangeIndex < 0) {
                        sn_new.setTextColor(Color.RED);
                        sn_change.setTextColor(Color.RED);
                    }
                    pb_new.setText(getMarket.getData().get(5).getNewestIndex());
                    pb_change.setText(getMarket.getData().get(5).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(5).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        pb_new.setTextColor(Color.GREEN);
                        pb_change.setTextColor(Color.GREEN);
                    } else if (getChangeIndex < 0) {
                        pb_new.setTextColor(Color.RED);
                        pb_change.setTextColor(Color.RED);
                    }
                    // Row 6 colors its change view before its newest view, the reverse of the
                    // other rows, with the same result.
                    ni_new.setText(getMarket.getData().get(6).getNewestIndex());
                    ni_change.setText(getMarket.getData().get(6).getChangeIndex());
                    getChangeIndex = Double.parseDouble(getMarket.getData().get(6).getChangeIndex());
                    Log.i("market", "getChangeIndex==========" + getChangeIndex);
                    if (getChangeIndex > 0) {
                        ni_change.setTextColor(Color.GREEN);
                        ni_new.setTextColor(Color.GREEN);
                    } else if (getChangeIndex < 0) {
                        ni_change.setTextColor(Color.RED);
                        ni_new.setTextColor(Color.RED);
                    }
                }
            }
        }
    };
}
