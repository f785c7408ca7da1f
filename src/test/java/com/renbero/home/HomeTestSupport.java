package com.renbero.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.util.CommonUtil;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Store;

/**
 * A logged-in test user for the home-shell tests: the session is written the way
 * CommonUtil.loginSuccess stores it, with the user info the stand-in answers for the token.
 */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    private static final List<ActivityController<HomeActivity>> HOMES = new ArrayList<>();

    /** Starts the home screen as the app does after a login and lets its first requests return. */
    static HomeActivity startHome() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HOMES.add(controller);
        TestBackend.idleUntil(() -> true);
        return controller.get();
    }

    /** Destroys the started home screens, so their IM and event listeners end with the test. */
    static void closeHomes() {
        for (ActivityController<HomeActivity> controller : HOMES) {
            controller.pause().stop().destroy();
        }
        HOMES.clear();
    }

    /** A new account of the type (Account.BUYER/SUPPLIER/GENERAL) with one followed category. */
    static Account login(String userType) throws Exception {
        Store store = TestBackend.server().store();
        Account a;
        String token;
        synchronized (store) {
            a = store.newAccount();
            a.userType = userType;
            a.needUpgrade = false;
            a.companyId = store.companies.keySet().iterator().next();
            token = store.newSession(a);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.server().baseUrl() + "/api/getInfo").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        JsonObject info = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject user = info.getAsJsonObject("data");
        user.addProperty("wantedNum", 1);
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.setBaseInfo(new Gson().fromJson(user, LoginRespData.class));
        return a;
    }

    /** An open ask of the seller with one goods row, put into the stand-in as a publish would. */
    static Ask ask(Account seller, String name) {
        Store store = TestBackend.server().store();
        synchronized (store) {
            Ask ask = new Ask();
            ask.id = store.nextId();
            ask.sellerId = seller.id;
            ask.createTime = Store.now();
            ask.quoteEnd = System.currentTimeMillis() + 86400000L;
            ask.terms.addProperty("askName", name);
            Ask.Goods goods = new Ask.Goods();
            goods.id = store.nextId();
            goods.data.addProperty("detailName", name);
            goods.data.addProperty("weight", 20);
            ask.goods.add(goods);
            store.asks.put(ask.id, ask);
            return ask;
        }
    }

    /** A new buyer quotes 100 per MT on the ask through the stand-in's own API. */
    static void quoteAsAnotherBuyer(Ask ask) throws Exception {
        Store store = TestBackend.server().store();
        String token;
        synchronized (store) {
            Account buyer = store.newAccount();
            buyer.userType = Account.BUYER;
            token = store.newSession(buyer);
        }
        String body = "{\"askId\":" + ask.id + ",\"quoteType\":\"FIXED\",\"paymentId\":1,"
                + "\"quoteDetailList\":[{\"askDetailId\":" + ask.goods.get(0).id + ",\"quotedPrice\":100}]}";
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.server().baseUrl() + "/api/quote").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        JsonObject answer = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError("quote refused: " + answer);
        }
    }

    /** The first shown text view under root whose text contains the text, or null. */
    static TextView findText(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
