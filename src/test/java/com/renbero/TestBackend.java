package com.renbero;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;
import com.renbero.base.MyApplication;
import com.renbero.base.RetrofitService;
import com.renbero.bean.LoginRespData;
import com.renbero.util.CommonUtil;
import com.renbero.util.GalleryHttpUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Quote;
import stub.backend.Store;
import stub.backend.StubServer;

/**
 * Starts the stand-in backend once per Robolectric sandbox, points the app at it, and waits for the app's
 * background requests; puts accounts, sessions and asks into the stand-in through its API.
 */
public final class TestBackend {
    private static StubServer server;
    private static final List<Activity> LIVE_ACTIVITIES = new ArrayList<>();
    private static Application trackedApplication;

    private TestBackend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        // Test classes with another configuration run in another Robolectric sandbox, with a server
        // of their own: the setting follows the server of the running test.
        System.setProperty(RetrofitService.API_BASE_SETTING, server.baseUrl());
        startOfTest();
        return server;
    }

    public static Store store() {
        return server().store();
    }

    /**
     * Each test gets a new application, but EventBus, the IM stand-in and the libraries' click guards are
     * static: activities an earlier test left alive would still receive their events, so they are
     * destroyed first; the click guards and the gallery's cache start as in a new process.
     */
    private static void startOfTest() {
        Application application = RuntimeEnvironment.getApplication();
        if (application == trackedApplication) {
            return;
        }
        for (Activity activity : new ArrayList<>(LIVE_ACTIVITIES)) {
            if (!activity.isDestroyed()) {
                try {
                    ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performDestroy");
                } catch (RuntimeException e) {
                    // an activity of a finished test that cannot end cleanly is left behind
                }
            }
        }
        LIVE_ACTIVITIES.clear();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        GalleryHttpUtil.getInstance().setGalleryGroupList(null);
        GalleryHttpUtil.getInstance().setAllPhotoGroup(null);
        GalleryHttpUtil.getInstance().setAllPictureInfoList(null);
        trackedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LIVE_ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LIVE_ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Runs the main looper until the stand-in has answered no request for a while: the answers to the requests a
     * test left in flight then reach its own screens, not the next test's start.
     */
    public static void endOfTest() {
        long quietUntil = System.currentTimeMillis() + 60;
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < quietUntil && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!server.idle()) {
                quietUntil = System.currentTimeMillis() + 60;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs the main looper until the condition holds; requests run on other threads meanwhile, so
     * the condition is read under the store's lock, which the server holds while it answers.
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!holds(done)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean holds(BooleanSupplier done) {
        synchronized (server().store()) {
            return done.getAsBoolean();
        }
    }

    /** A new account of the type; a buyer's or supplier's has a company, so no upgrade is asked of it. */
    public static Account account(String userType) {
        Store store = store();
        synchronized (store) {
            Account a = store.newAccount();
            a.userType = userType;
            a.firstName = "Test";
            a.lastName = "User";
            if (!Account.GENERAL.equals(userType)) {
                a.needUpgrade = false;
                a.companyId = 5001;
                a.countryId = 31;
            }
            return a;
        }
    }

    /** A new session token of the account. */
    public static String session(Account a) {
        Store store = store();
        synchronized (store) {
            return store.newSession(a);
        }
    }

    /** Logs the account into the app, storing the session as CommonUtil.loginSuccess does; returns the token. */
    public static String login(Account a) throws Exception {
        String token = session(a);
        JsonObject user = call("GET", "/api/getInfo", token, null).getAsJsonObject("data");
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.setBaseInfo(new Gson().fromJson(user, LoginRespData.class));
        return token;
    }

    /** Logs a new account of the type into the app. */
    public static Account login(String userType) throws Exception {
        Account a = account(userType);
        login(a);
        return a;
    }

    /** Calls the stand-in over HTTP as the token's account; returns its answer, which must be a success. */
    public static JsonObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        JsonObject answer = new Gson().fromJson(new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream()
                : c.getErrorStream(), StandardCharsets.UTF_8), JsonObject.class);
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError(method + " " + path + " refused: " + answer);
        }
        return answer;
    }

    /**
     * Publishes as the seller, through the stand-in's API, an intl ask of 20 MT of the sub-category, with
     * the seller's price when one is given; returns the ask.
     */
    public static Ask publish(Account seller, String name, int subCategoryId, Double expectPrice) throws Exception {
        return publish(seller, name, subCategoryId, expectPrice, name);
    }

    /** Publishes one goods row of 20 MT of the sub-category per detail name; returns the seller's newest ask. */
    public static Ask publish(Account seller, String name, int subCategoryId, Double expectPrice, String... detailNames)
            throws Exception {
        StringBuilder details = new StringBuilder();
        for (String detailName : detailNames) {
            details.append(details.length() == 0 ? "" : ",").append("{\"categoryId\":").append(subCategoryId / 10)
                    .append(",\"subCategoryId\":").append(subCategoryId).append(",\"detailName\":\"").append(detailName)
                    .append("\",\"weight\":\"20\"").append(expectPrice == null ? "" : ",\"expectPrice\":" + expectPrice).append("}");
        }
        call("POST", "/api/ask", session(seller), "{\"market\":\"intl\",\"askName\":\"" + name + "\","
                + "\"prescriptionId\":703,\"originCountryId\":31,\"expectTerms\":1111,\"expectType\":\"FIXED\","
                + "\"askDetailList\":[" + details + "]}");
        Store store = store();
        synchronized (store) {
            Ask last = null;
            for (Ask ask : store.asks.values()) {
                if (ask.sellerId == seller.id && (last == null || ask.id > last.id)) {
                    last = ask;
                }
            }
            return last;
        }
    }

    /** Publishes 20 MT of Bare Bright Copper (1341) at no price. */
    public static Ask publish(Account seller, String name) throws Exception {
        return publish(seller, name, 1341, null);
    }

    /** The buyer quotes prices of the type on the ask's first goods rows, one each, through the stand-in's API. */
    public static Quote quote(String buyerToken, Ask ask, String quoteType, int... prices) throws Exception {
        StringBuilder details = new StringBuilder();
        for (int i = 0; i < prices.length; i++) {
            details.append(i == 0 ? "" : ",").append("{\"askDetailId\":").append(ask.goods.get(i).id)
                    .append(",\"quotedPrice\":").append(prices[i]).append("}");
        }
        call("POST", "/api/quote", buyerToken, "{\"askId\":" + ask.id + ",\"quoteType\":\"" + quoteType + "\",\"paymentId\":1111,"
                + "\"quoteDetailList\":[" + details + "]}");
        return quoteOn(ask.id);
    }

    /** The bytes of a 40x30 PNG picture: the left half of one colour, the right half of another. */
    public static byte[] png(int left, int right) throws IOException {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                img.setRGB(x, y, x < 20 ? left : right);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The (first) quote on the ask in the stand-in, or null. */
    public static Quote quoteOn(int askId) {
        Store store = store();
        synchronized (store) {
            for (Quote q : store.quotes.values()) {
                if (q.askId == askId) {
                    return q;
                }
            }
        }
        return null;
    }
}
