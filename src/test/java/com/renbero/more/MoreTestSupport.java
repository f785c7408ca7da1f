package com.renbero.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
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
import stub.backend.Company;
import stub.backend.Store;

/**
 * Accounts, screens and clicks the part P9 tests share. A user is logged in the way
 * CommonUtil.loginSuccess stores the session.
 */
final class MoreTestSupport {

    private MoreTestSupport() {
    }

    static Store store() {
        return TestBackend.server().store();
    }

    /** A new account of the type with a name and, for buyers and suppliers, a company in China. */
    static Account account(String userType) {
        Store store = store();
        synchronized (store) {
            Account a = store.newAccount();
            a.userType = userType;
            a.firstName = "Lin";
            a.lastName = "Wei";
            a.phoneCountry = "86";
            a.phoneNumber = String.valueOf(13800000000L + a.id);
            if (!Account.GENERAL.equals(userType)) {
                Company c = new Company();
                c.id = store.nextId();
                c.companyName = "Test Metals " + a.id;
                c.companyEnglishName = c.companyName;
                store.companies.put(c.id, c);
                a.companyId = c.id;
                a.countryId = 16;
                a.needUpgrade = false;
            }
            return a;
        }
    }

    /** Logs the account into the app; returns its token. */
    static String login(Account a) throws Exception {
        String token;
        synchronized (store()) {
            token = store().newSession(a);
        }
        JsonObject user = call("GET", "/api/getInfo", token, null).getAsJsonObject("data");
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.setBaseInfo(new Gson().fromJson(user, LoginRespData.class));
        return token;
    }

    static Account login(String userType) throws Exception {
        Account a = account(userType);
        login(a);
        return a;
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

    /** Starts the home screen; screens it opens by itself on a first run are left unopened. */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestBackend.idleUntil(() -> true);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        return home;
    }

    /** Opens the tab of the menu item; returns the tab's fragment. */
    static Fragment tab(HomeActivity home, int menuId, int page) {
        home.getBottomNavigation().findViewById(menuId).performClick();
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        TestBackend.idleUntil(() -> pager.getCurrentItem() == page);
        return (Fragment) pager.getAdapter().instantiateItem(pager, page);
    }

    static Fragment tab(int menuId, int page) {
        return tab(home(), menuId, page);
    }

    /** The More tab: page 4 of the VIP menu, or the last page of the general menu (store review). */
    static Fragment more(HomeActivity home) {
        boolean general = !CommonUtil.isVipUser(true) && MyApplication.getApplication().isUnderCheck();
        return tab(home, R.id.menu_more, general ? 1 : 4);
    }

    static Fragment more() {
        return more(home());
    }

    /** Presses a dialog button and lets the main looper run its handler. */
    static void press(android.app.Dialog dialog, int which) {
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an item of a dialog's list (single or multiple choice). */
    static void choose(android.app.Dialog dialog, int position) {
        android.widget.ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        TestBackend.idleUntil(() -> list.getChildCount() > position);
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows the app to the screen it started, which must be of this type. */
    static <T extends Activity> T next(Class<T> type) {
        TestBackend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Clicks and lets the main looper run (ButterKnife's click debounce resets there). */
    static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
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
