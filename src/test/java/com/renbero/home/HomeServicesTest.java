/*
 * Covers the share sheet's channels and the click log they produce, and the long picture drawn
 * from an ask's goods and saved to the gallery. It also covers the camera permission banner's
 * language rule, the order tab's web page with its contract links and native bridge, and the
 * statistics log for the home start. Share tests build ShareDialog directly on a bare activity and
 * read what it starts through Robolectric's shadows. Order tests create deals through the
 * backend's HTTP API, then load the tab as each party and drive the web view's client and
 * JavaScript bridge by hand.
 */
package com.renbero.home;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.png;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.server;
import static com.renbero.TestBackend.session;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.ContractDetailActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MultAskDetailSellerActivity;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AskBaseInfoData;
import com.renbero.common.WebOpenJavaScriptInterface;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.dialog.ShareDialog;
import com.renbero.fragment.MyJsWebViewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Orders;
import stub.backend.Store;

/**
 * Sharing an ask, usage statistics, permission banners, the order tab.
 */
public class HomeServicesTest extends AppTestBase {

    /**
     * Every share channel is checked for containing this exact link.
     */
    private static final String LINK = "https://share.example/ask?askId=7";

    /**
     * A new sheet is shown before each channel tap, and shareVia reads the latest dialog, so each
     * tap reaches the sheet just shown. No content view or ask data is passed, unlike longPicture.
     */
    private static ShareDialog share(Activity activity) {
        ShareDialog dialog = new ShareDialog(activity, LINK, "Copper wire", null, "", "20 MT", null, null, null);
        dialog.show();
        return dialog;
    }

    /** Stores a one-colour picture file on the stand-in and returns its id. */
    private static int storedPicture() throws IOException {
        Store store = store();
        synchronized (store) {
            // Saved under the store lock. The returned id becomes the path segment in fileUrl.
            return store.saveFile(0, "cargo.png", "image/png", png(0, 0)).id;
        }
    }

    private static String fileUrl(int id) {
        // For id 5 this gives <baseUrl>/files/5.png.
        return server().baseUrl() + "/files/" + id + ".png";
    }

    /** Shares an ask whose goods show these pictures, taps "save picture" and returns the long picture drawn. */
    private static ImageView longPicture(Activity activity, String... urls) {
        // Joins one goods entry per URL with commas. URLs A and B give
        // {"pictureInfo":{"url":"A"}},{"pictureInfo":{"url":"B"}} inside the askGoods array.
        StringBuilder goods = new StringBuilder();
        for (String url : urls) {
            goods.append(goods.length() == 0 ? "" : ",").append("{\"pictureInfo\":{\"url\":\"").append(url).append("\"}}");
        }
        // Gson builds an ask with a name, a market and one detail that carries a category and the
        // goods list.
        AskBaseInfoData ask = new Gson().fromJson("{\"askName\":\"Copper wire\",\"market\":\"intl\",\"askDetailList\":[{"
                + "\"categoryDict\":{\"categoryEn\":\"Copper\"},\"askGoods\":[" + goods + "]}]}", AskBaseInfoData.class);
        // The frame becomes the activity's content and is also handed to the dialog, which the
        // plain share helper does not do.
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        new ShareDialog(activity, LINK, "Copper wire", null, "", "20 MT", content, ask, null).show();
        Dialog sheet = ShadowDialog.getLatestDialog();

        sheet.findViewById(R.id.save_img_ll).performClick();
        // After 300 ms of delayed work has run, the wait ends once some dialog other than the
        // sheet is latest. That dialog is the preview holding the drawn picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        idleUntil(() -> ShadowDialog.getLatestDialog() != sheet);
        return ShadowDialog.getLatestDialog().findViewById(R.id.show_img);
    }

    /**
     * Taps a row on the latest dialog and returns the next intent the activity started, or null if
     * it started none.
     */
    private static Intent shareVia(Activity activity, int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareHandsTheAsksLinkToAndroidAndLogsTheClick() throws Exception {
        login(Account.BUYER);
        Activity activity = start(Activity.class, new Intent());

        share(activity);
        // SMS goes out as ACTION_SENDTO with the link inside the sms_body extra.
        Intent sms = shareVia(activity, R.id.msg_ll);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains(LINK));

        share(activity);
        // The email intent is wrapped, so the inner send intent is read from EXTRA_INTENT.
        Intent email = shareVia(activity, R.id.email_ll).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(LINK));

        share(activity);
        Intent whatsApp = shareVia(activity, R.id.whatsapp_ll);
        assertEquals(Intent.ACTION_SEND, whatsApp.getAction());
        // This channel targets one package directly rather than going through a chooser.
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT).contains(LINK));

        share(activity);
        shareVia(activity, R.id.wx_ll);
        // That chat app is not installed in the test environment, so the row shows a toast instead
        // of starting anything.
        assertToast(activity.getString(R.string.wx_not_install));

        share(activity);
        shareVia(activity, R.id.link_ll);
        // The copy-link row puts the link in the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(LINK));

        Store store = store();
        // The click log reaches the server asynchronously, so the test waits for a
        // click_share_link entry.
        idleUntil(() -> store.funcLogs.stream().anyMatch(e -> e.toString().contains("click_share_link")));
    }

    @Test
    public void longPictureIsDrawnFromTheAskAndSavedToTheGallery() throws Exception {
        login(Account.BUYER);
        Activity activity = start(Activity.class, new Intent());
        // Storage permissions are granted up front so saving does not stop at a permission
        // request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The ask's one picture is a real file on the server, and the drawn bitmap must have a
        // non-zero height.
        ImageView longPicture = longPicture(activity, fileUrl(storedPicture()));
        assertTrue(((BitmapDrawable) longPicture.getDrawable()).getBitmap().getHeight() > 0);

        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_ll).performClick();
        // A successful save leaves a non-empty file under DCIM/Camera.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        assertNotNull(saved);
        assertTrue(saved.length > 0 && saved[0].length() > 0);
    }

    @Test
    public void longPictureThatCannotBeWrittenToTheGalleryIsReportedAndTheSheetStaysOpen() throws Exception {
        login(Account.BUYER);
        Activity activity = start(Activity.class, new Intent());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // A plain file named Camera is placed where the gallery folder goes, so writing into that
        // folder cannot succeed.
        dcim.mkdirs();
        assertTrue(new File(dcim, "Camera").createNewFile());
        longPicture(activity, fileUrl(storedPicture()));
        Dialog sheet = ShadowDialog.getLatestDialog();

        sheet.findViewById(R.id.gallery_ll).performClick();
        assertToast(activity.getString(R.string.share_save_picture_fail));
        // A failed save must show only the error toast, keep the sheet open, send no media-scan
        // broadcast and insert nothing through the content resolver.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.share_save_gallery_success)));
        assertTrue(sheet.isShowing());
        assertFalse(shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void longPictureIsDrawnWhenOneOfTheAsksPicturesCannotBeLoaded() throws Exception {
        login(Account.BUYER);
        Activity activity = start(Activity.class, new Intent());
        int id = storedPicture();
        // The second URL points 1000 ids past the picture just stored, so only one of the two
        // pictures loads, yet a picture must still be drawn.
        ImageView longPicture = longPicture(activity, fileUrl(id), fileUrl(id + 1000));
        assertTrue(((BitmapDrawable) longPicture.getDrawable()).getBitmap().getHeight() > 0);
    }

    @Test
    public void permissionBannerExplainsTheCameraInChineseOnly() {
        Activity activity = start(Activity.class, new Intent());
        // With the language set to English, show leaves the banner hidden. Only the Chinese
        // setting displays it with its title.
        MyApplication.getApplication().setLanguage("English");
        PermissionUseDialog english = new PermissionUseDialog(activity, 0);
        english.show();
        assertFalse(english.isShowing());

        MyApplication.getApplication().setLanguage("China");
        PermissionUseDialog chinese = new PermissionUseDialog(activity, 0);
        chinese.show();
        assertTrue(chinese.isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.reason_title_tv);
        assertEquals("照相机权限申请", title.getText().toString());
        // closeDialog must hide the banner again.
        chinese.closeDialog();
        assertFalse(chinese.isShowing());
    }

    @Test
    public void orderTabListsTheUsersContractsAndOpensThem() throws Exception {
        Account seller = account(Account.SUPPLIER);
        Account buyer = account(Account.BUYER);
        List<Orders.Contract> contracts = new ArrayList<>();
        for (String name : new String[]{"Copper wire", "Brass"}) {
            Ask ask = publish(seller, name, 1341, 5000.0);
            // The buyer's session posts to the deal endpoint for each ask. The first contract
            // recorded for that ask is kept for the checks.
            call("POST", "/api/trade/deal/now", session(buyer), "{\"askId\":" + ask.id + ",\"paymentId\":1111}");
            contracts.add(store().orders.contractsOfAsk(ask.id).get(0));
        }
        // The third argument is the buyer flag expected in the page's share links: 1 for the
        // buyer's view, 0 for the seller's.
        openEachContract(login(buyer), contracts, 1);
        openEachContract(login(seller), contracts, 0);
    }

    /** The order tab's web view, once it has loaded the token's page. */
    private static WebView orderPage(HomeActivity home, String token) {
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        // Position 3 holds the order tab. instantiateItem hands back the fragment for that
        // position so its view can be awaited.
        MyJsWebViewFragment orders = (MyJsWebViewFragment) pager.getAdapter().instantiateItem(pager, 3);
        idleUntil(() -> orders.getView() != null);
        WebView web = orders.getView().findViewById(R.id.wv_web_view);
        // The page is ready once the last loaded URL ends with this user's token, which also shows
        // that the token travels in the URL.
        idleUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("token=" + token));
        return web;
    }

    /** Opens the order tab as the token's user: it lists just the contracts, and a tap opens each. */
    private static void openEachContract(String token, List<Orders.Contract> contracts, int buyer) throws Exception {
        HomeActivity home = startHome();
        WebView web = orderPage(home, token);
        // The page is fetched again over HTTP so its markup can be read. &amp; is unescaped so
        // links compare as plain text.
        URL url = new URL(shadowOf(web).getLastLoadedUrl());
        String page;
        try (InputStream in = url.openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("&amp;", "&");
        }
        // Splitting on "order-detail?" yields one more part than there are links. Two contracts
        // must therefore give three parts.
        assertEquals(contracts.size(), page.split("order-detail\\?").length - 1);
        for (Orders.Contract c : contracts) {
            assertTrue(page.contains(c.contractNo) && page.contains("share?askId=" + c.askId + "&buyer=" + buyer));
            // Passing the order-detail URL to the web view client stands for a tap on that row.
            // The app must open the native contract screen with both ids.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                    new URL(url, "order-detail?askId=" + c.askId + "&contractId=" + c.id).toString());
            Intent opened = awaitStarted(ContractDetailActivity.class);
            assertEquals(c.id, opened.getIntExtra("extra_contract_id", 0));
            assertEquals(c.askId, opened.getLongExtra("extra_ask_id", 0));
        }
        // The page's script opens the ask of a contract through the app's bridge.
        URL ask = new URL(url, "share?askId=" + contracts.get(0).askId + "&buyer=" + buyer);
        // The bridge takes a JSON object with a url field. A buyer's share link opens the buyer's
        // quote detail; a seller's opens the seller's ask detail.
        new WebOpenJavaScriptInterface(home, web).openUrl("{\"url\":\"" + ask + "\"}");
        awaitStarted(buyer == 1 ? MultiBuyerQuoteDetailActivity.class : MultAskDetailSellerActivity.class);
    }

    @Test
    public void orderTabPageGetsTheSessionAndAnotherSiteDoesNot() throws Exception {
        String token = login(account(Account.BUYER));
        WebView web = orderPage(startHome(), token);
        // On the app's own order page, the bridge's answer includes the session token.
        assertTrue(userInfo(web).contains(token));
        // After navigating to another origin, the same call must answer without the token and
        // without any accountId.
        web.loadUrl("https://elsewhere.example/page.html");
        String other = userInfo(web);
        assertFalse(other, other.contains(token) || other.contains("accountId"));
    }

    /** The answer to the page's getUserInfo call through the web view's bridge. */
    private static String userInfo(WebView web) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // The bridge is found by its registered name and send is called reflectively, as a page
        // script would, with callback id cb_1. The answer comes back as the last JavaScript
        // evaluated in the web view.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "getUserInfo", "", "cb_1");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void homeStartIsLoggedToTheStatistics() throws Exception {
        Account user = login(Account.SUPPLIER);
        startHome();
        Store store = store();
        // The home-start event must carry the signed-in user's id, compared as an integer.
        idleUntil(() -> store.funcLogs.stream().anyMatch(e -> e.toString().contains("page_show_home")
                && e.has("userId") && e.get("userId").getAsInt() == user.id));
    }
}
