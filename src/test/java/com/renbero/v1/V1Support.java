package com.renbero.v1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renbero.MainApplication;
import com.renbero.TestBackend;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.util.CommonUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.backend.Account;
import stub.backend.Store;

/**
 * Accounts, asks and stand-in calls for the tests of the old (v1) screens. A user is logged in
 * both ways: the current session (token and base info, as CommonUtil.loginSuccess stores it) and
 * the old one (the account id in the "data" preferences, which the v1 screens read).
 */
final class V1Support {
    static final int COPPER = 134;

    private V1Support() {
    }

    static Store store() {
        return TestBackend.server().store();
    }

    /** A new account of the type with a company; its session token is kept in token[0]. */
    static Account account(String userType, String[] token) {
        Store store = store();
        synchronized (store) {
            Account a = store.newAccount();
            a.userType = userType;
            a.needUpgrade = false;
            a.companyId = 5001;
            a.countryId = 31;
            a.firstName = "Test";
            token[0] = store.newSession(a);
            return a;
        }
    }

    /** A new account of the type, logged into the app. */
    static Account login(String userType, String[] token) throws Exception {
        Account a = account(userType, token);
        JsonObject user = call("GET", "/api/getInfo", null, token[0]).getAsJsonObject("data");
        MyApplication.getApplication().getAppBaseInfo().setToken(token[0]);
        CommonUtil.setBaseInfo(new Gson().fromJson(user, LoginRespData.class));
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putInt("accountId", a.id).commit();
        MainApplication.accountId = a.id;
        return a;
    }

    /** The stand-in's answer envelope of a request as the account with the token. */
    static JsonObject call(String method, String path, String body, String token) throws Exception {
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
        JsonObject answer = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError(path + " refused: " + answer);
        }
        return answer;
    }

    /** Publishes (current API) an intl ask of 20 MT of Copper / Bare Bright as a new seller; returns its id. */
    static int publish(String sellerToken, String name) throws Exception {
        call("POST", "/api/ask", "{\"market\":\"intl\",\"askName\":\"" + name + "\",\"prescriptionId\":703,"
                + "\"askDetailList\":[{\"categoryId\":134,\"subCategoryId\":1341,\"detailName\":\"" + name
                + "\",\"weight\":\"20\"}]}", sellerToken);
        Store store = store();
        synchronized (store) {
            int id = 0;
            for (int askId : store.asks.keySet()) {
                id = Math.max(id, askId);
            }
            return id;
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The intent of the activity the given one started last. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static androidx.appcompat.app.AlertDialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return (androidx.appcompat.app.AlertDialog) d;
    }

    /** The position of the first row of the list (once it has an adapter) showing the text, or -1. */
    static int rowOf(android.widget.ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (findText(list.getAdapter().getView(i, null, list), text) != null) {
                return i;
            }
        }
        return -1;
    }

    /** The first view of the type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view under root whose text contains the text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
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
