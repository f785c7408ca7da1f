package com.renbero.buyer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renbero.TestBackend;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.util.CommonUtil;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Store;

/**
 * Accounts, asks and calls to the stand-in for the buyer-side tests. A user is logged in the way
 * CommonUtil.loginSuccess stores the session.
 */
final class BuyerTestSupport {
    static final int COPPER = 134;
    static final int BARE_BRIGHT = 1341;
    static final int YELLOW_BRASS = 1351;

    private BuyerTestSupport() {
    }

    static Store store() {
        return TestBackend.server().store();
    }

    /** A new account of the type with a filled company profile, and its token. */
    static String[] account(String userType) {
        Store store = store();
        synchronized (store) {
            Account a = store.newAccount();
            a.userType = userType;
            a.needUpgrade = false;
            a.companyId = 5001;
            a.countryId = 31;
            a.firstName = "Test";
            return new String[]{String.valueOf(a.id), store.newSession(a)};
        }
    }

    /** Logs a new buyer into the app; returns {id, token}. */
    static String[] loginBuyer() throws Exception {
        return login(account(Account.BUYER));
    }

    /** Logs the account {id, token} into the app. */
    static String[] login(String[] account) throws Exception {
        JsonObject user = call("GET", "/api/getInfo", account[1], null).getAsJsonObject("data");
        MyApplication.getApplication().getAppBaseInfo().setToken(account[1]);
        CommonUtil.setBaseInfo(new Gson().fromJson(user, LoginRespData.class));
        return account;
    }

    /** An open intl ask of a new seller with one goods row, as a publish leaves it; returns it. */
    static Ask publish(String name, int subCategoryId, Double expectPrice) {
        String[] seller = account(Account.SUPPLIER);
        Store store = store();
        synchronized (store) {
            Ask ask = new Ask();
            ask.id = store.nextId();
            ask.sellerId = Integer.parseInt(seller[0]);
            ask.createTime = Store.now();
            ask.quoteEnd = System.currentTimeMillis() + 3 * 86400000L;
            ask.terms.addProperty("askName", name);
            ask.terms.addProperty("prescriptionId", 702);
            ask.terms.addProperty("originCountryId", 31);
            ask.terms.addProperty("expectTerms", 1111);
            ask.terms.addProperty("expectType", "FIXED");
            Ask.Goods goods = new Ask.Goods();
            goods.id = store.nextId();
            goods.data.addProperty("categoryId", subCategoryId / 10);
            goods.data.addProperty("subCategoryId", subCategoryId);
            goods.data.addProperty("detailName", name);
            goods.data.addProperty("weight", 20);
            if (expectPrice != null) {
                goods.data.addProperty("expectPrice", expectPrice);
            }
            ask.goods.add(goods);
            store.asks.put(ask.id, ask);
            return ask;
        }
    }

    /**
     * Finishes the page change a tab click started: ViewPager2's smooth scroll does not run under
     * Robolectric, so the pager jumps to the page it was asked for.
     */
    static void settlePager(ViewPager2 pager) {
        pager.setCurrentItem(pager.getCurrentItem(), false);
        TestBackend.idleUntil(() -> true);
    }

    /** Calls the stand-in over HTTP and returns the envelope. */
    static JsonObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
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
