package com.renbero.seller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renbero.TestBackend;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.util.CommonUtil;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.backend.Account;
import stub.backend.Quote;
import stub.backend.Store;

/**
 * Accounts and stand-in calls for the seller-side tests: a session written the way
 * CommonUtil.loginSuccess stores it, and requests of other accounts through the stand-in's API.
 */
final class SellerTestSupport {

    private SellerTestSupport() {
    }

    /** A new account of the type with a company (so no user-info step is asked) and its token. */
    static Object[] account(String userType) {
        Store store = TestBackend.server().store();
        synchronized (store) {
            Account a = store.newAccount();
            a.userType = userType;
            a.needUpgrade = false;
            a.companyId = 5002;
            a.countryId = 31;
            return new Object[]{a, store.newSession(a)};
        }
    }

    /** Logs the app in as a new account of the type; returns [account, token]. */
    static Object[] login(String userType) throws Exception {
        Object[] at = account(userType);
        JsonObject user = call("GET", "/api/getInfo", null, (String) at[1]).getAsJsonObject("data");
        // Followed categories are set, so Home does not open the first-use category screen.
        user.addProperty("wantedNum", 1);
        MyApplication.getApplication().getAppBaseInfo().setToken((String) at[1]);
        CommonUtil.setBaseInfo(new Gson().fromJson(user, LoginRespData.class));
        return at;
    }

    /** The stand-in's answer envelope of a request as the account with the token. */
    static JsonObject call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Publishes an intl ask with one goods row (20 MT of category 1341) as the account; returns its id. */
    static int publish(String token, String name) throws Exception {
        String body = "{\"market\":\"intl\",\"askName\":\"" + name + "\",\"prescriptionId\":703,\"originCountryId\":0,"
                + "\"askDetailList\":[{\"categoryId\":134,\"subCategoryId\":1341,\"detailName\":\"" + name + "\",\"weight\":\"20\"}]}";
        JsonObject answer = call("POST", "/api/ask", body, token);
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError("publish refused: " + answer);
        }
        Store store = TestBackend.server().store();
        synchronized (store) {
            int id = 0;
            for (int askId : store.asks.keySet()) {
                id = Math.max(id, askId);
            }
            return id;
        }
    }

    /** The (only) quote on the ask in the stand-in. */
    static Quote quoteOn(int askId) {
        Store store = TestBackend.server().store();
        synchronized (store) {
            for (Quote q : store.quotes.values()) {
                if (q.askId == askId) {
                    return q;
                }
            }
        }
        throw new AssertionError("no quote on ask " + askId);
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
