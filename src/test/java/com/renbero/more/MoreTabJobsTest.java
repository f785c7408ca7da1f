/*
 * Exercises the More tab and the screens it opens, checking both widgets and the Account or store
 * records the server keeps. settings and toggle are shared steps. settings opens the settings
 * sub-page inside the More fragment's child container. toggle presses a switch the way a finger
 * does, so screens that act only on pressed switches react. Most waits idle on server-side fields
 * because requests finish asynchronously; two tests instead poll the wall clock so posted work
 * runs after a screen is gone.
 */
package com.renbero.more;

import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.server;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.CommonAttentionCategoryActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MarketSwitchActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.SearchGoodsActivity;
import com.renbero.base.MyApplication;
import com.renbero.fragment.SettingFragment;
import com.renbero.util.CommonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.backend.Account;

/**
 * The More tab: settings (unit, push, language, clear cache), market switch, followed
 * categories, and the help, about-us and report pages.
 */
@Config(qualifiers = "w360dp-h900dp")
public class MoreTabJobsTest extends AppTestBase {

    /**
     * Opens the settings sub-page and returns its view once the posted transaction has put a
     * SettingFragment into the child container.
     */
    private static View settings(Fragment more) {
        click(more.getView(), R.id.setting_ll);
        idleUntil(() -> more.getChildFragmentManager().findFragmentById(R.id.sub_content_fl) instanceof SettingFragment);
        return more.getChildFragmentManager().findFragmentById(R.id.sub_content_fl).getView();
    }

    /** Presses a switch as a finger does (the screens act only on pressed switches). */
    private static void toggle(Switch sw) {
        sw.setPressed(true);
        sw.performClick();
        // Clearing the pressed flag afterwards means later programmatic changes to this switch are
        // again ignored by the screen.
        sw.setPressed(false);
    }

    @Test
    public void weightUnitPushAndLanguageChange() throws Exception {
        Account user = login(Account.SUPPLIER);
        Fragment more = MoreTestSupport.more();
        TextView unit = more.getView().findViewById(R.id.current_unit_tv);
        // A supplier account starts with MT as its weight unit.
        assertEquals("MT", unit.getText().toString());
        click(more.getView(), R.id.change_weight_ll);
        // Item 0 of the unit dialog is LBS, which the server record confirms once the label
        // updates.
        MoreTestSupport.choose(ShadowDialog.getLatestDialog(), 0);
        MoreTestSupport.press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> "LBS".equals(unit.getText().toString()));
        assertEquals("LBS", user.weightType);

        View page = settings(more);
        // The settings page shows the same unit, wrapped in full-width parentheses.
        assertEquals("（LBS）", ((TextView) page.findViewById(R.id.current_unit_tv)).getText().toString());
        // A new account starts with push on (0); the switch turns it off.
        Switch push = page.findViewById(R.id.goods_push_switch);
        assertTrue(push.isChecked());
        toggle(push);
        // Turning push off stores 1 in the server record.
        idleUntil(() -> user.pushSwitch == 1);

        click(page, R.id.change_language_rl);
        // Item 0 of the language dialog switches to Chinese; confirming restarts Home with the
        // change-language flag set.
        MoreTestSupport.choose(ShadowDialog.getLatestDialog(), 0);
        MoreTestSupport.press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(started(HomeActivity.class).getBooleanExtra("extra_from_change_lan", false));
        assertTrue(CommonUtil.isChineseLanguage());
        // The string resource now resolves to its Chinese text, which shows the locale change
        // reached the resources and not just a flag.
        assertEquals("审核中", page.getContext().getString(R.string.update_user_info_checking));
    }

    @Test
    public void leavingDuringTheClearCacheWaitDoesNotCrash() throws Exception {
        login(Account.SUPPLIER);
        // Home is built through a controller here, unlike the other tests, so it can be destroyed
        // while the clear-cache wait is still pending.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        click(settings(MoreTestSupport.more(home.get())), R.id.clear_cache_rl);
        MoreTestSupport.press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // The activity is torn down right after confirming, before the delayed finish step runs.
        home.pause().stop().destroy();
        // The wait before the finish toast is 800 ms.
        long end = System.currentTimeMillis() + 1000;
        // Idling for 1000 ms lets the 800 ms wait fire against the destroyed screen; the test
        // passes only if that runs without an exception and shows no toast.
        idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(toast());
    }

    @Test
    public void marketSwitchTurnsTheChinaMarketOnAndOff() throws Exception {
        Account user = login(Account.BUYER);
        click(settings(MoreTestSupport.more()), R.id.market_switch_rl);
        MarketSwitchActivity screen = next(MarketSwitchActivity.class);
        Switch china = screen.findViewById(R.id.china_switch);
        // The China market starts off for a new buyer.
        assertFalse(china.isChecked());

        toggle(china);
        // Turning it on is saved on the account's cn market entry.
        idleUntil(() -> user.marketPermissions.get("cn").switchEnable);
        toggle(china);
        // Turning it off asks for confirmation first, and only the positive button sends the
        // change.
        MoreTestSupport.press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> !user.marketPermissions.get("cn").switchEnable);

        // Without the permission the server refuses and the switch goes back.
        user.marketPermissions.get("cn").permission = false;
        // With the permission removed, the server refuses, and the screen puts the switch back to
        // unchecked.
        toggle(china);
        idleUntil(() -> !china.isChecked());
    }

    @Test
    public void followedCategoriesShowInTheQuoteFilter() throws Exception {
        Account user = login(Account.BUYER);
        click(MoreTestSupport.more().getView(), R.id.wanted_ll);
        CommonAttentionCategoryActivity edit = next(CommonAttentionCategoryActivity.class);
        RecyclerView others = edit.findViewById(R.id.un_attention_recycler_view);
        // Waiting for all five unfollowed rows makes the child indexes below stable before any
        // tap.
        idleUntil(() -> others.getChildCount() == 5);
        click(edit, R.id.top_right_tv);
        // Row 0 is tapped twice, and the store check after confirming expects exactly two followed
        // categories.
        click(others.getChildAt(0), R.id.item_rl);
        click(others.getChildAt(0), R.id.item_rl);
        click(edit, R.id.confirm_next_tv);
        idleUntil(() -> store().wantedCategoryIds(user.id).size() == 2);
        // Reopening with the same intent shows the count the server now returns; the label is
        // matched on its ending.
        CommonAttentionCategoryActivity again = start(CommonAttentionCategoryActivity.class, edit.getIntent());
        idleUntil(() -> ((TextView) again.findViewById(R.id.follow_numb_tv)).getText().toString().endsWith(" 2"));
        String token = MyApplication.getApplication().getAppBaseInfo().getToken();
        // The info endpoint is called directly with the session token, to check that the
        // server-side count agrees with the screen.
        assertEquals(2, call("GET", "/api/getInfo", token, null)
                .getAsJsonObject("data").get("wantedNum").getAsInt());

        // The filter of the Quote tab's followed list.
        SearchGoodsActivity.newInstance(edit, true, "intl", 0, true, true);
        SearchGoodsActivity search = next(SearchGoodsActivity.class);
        View drawer = search.findViewById(R.id.fc_flow_layout);
        idleUntil(() -> findText(drawer, "Copper") != null
                && findText(drawer, "Brass") != null);
        // Only followed categories appear in the filter, so Lead is absent.
        assertNull(findText(drawer, "Lead"));
    }

    @Test
    public void helpAboutAndReportPagesOpenTheStandInPages() throws Exception {
        login(Account.SUPPLIER);
        Fragment more = MoreTestSupport.more();
        View help = more.getView().findViewById(R.id.help_center_ll);
        // The help entry appears only after the More page's data loads, so the loop waits for it.
        idleUntil(() -> help.getVisibility() == View.VISIBLE);

        String[] expected = {"/web/help_center.html", "/web/about_us.html?languageType=English",
                "/web/my_reports.html?userId="};
        // The arrays are parallel: index i pairs a menu row with the URL prefix its web screen
        // must start with.
        int[] entries = {R.id.help_center_ll, R.id.about_us_ll, R.id.more_top_report_rl};
        for (int i = 0; i < entries.length; i++) {
            click(more.getView(), entries[i]);
            MyJsWebViewActivity web = next(MyJsWebViewActivity.class);
            String url = web.getIntent().getStringExtra("show_web_url");
            // The report URL ends with the user id, so only its prefix is compared.
            assertTrue(url, url.startsWith(server().baseUrl() + expected[i]));
            // The page is fetched over HTTP from the same server, to prove the URL serves a real
            // page with a heading.
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>"));
            }
        }
    }

    @Test
    public void moreEntriesOpenTheirScreens() throws Exception {
        login(Account.SUPPLIER);
        // Location is granted in advance, so the AI entry opens its screen without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Fragment more = MoreTestSupport.more();
        View shops = more.getView().findViewById(R.id.shop_attention_ll);
        // The shop row becomes visible only after the data loads; waiting for it means every entry
        // below is in place.
        idleUntil(() -> shops.getVisibility() == View.VISIBLE);
        int[] entries = {R.id.more_top_message_rl, R.id.more_top_gallery_ll, R.id.more_top_ai_ll, R.id.shop_attention_ll};
        Class<?>[] screens = {com.renbero.activity.MessageActivity.class, com.renbero.activity.GalleryHomeActivity.class,
                com.ai.renbero.activity.AiCameraActivity.class, com.renbero.activity.MyAttentionShopListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(more.getView(), entries[i]);
            // getNextStartedActivity consumes each intent it returns, so each pass sees only the
            // screen its own click started.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void aiCameraAsksForLocationAndOpensOnEitherAnswer() throws Exception {
        login(Account.SUPPLIER);
        permissionBridge();
        Fragment more = MoreTestSupport.more();
        // The AI entry is tapped twice, denying location the first time and granting it the
        // second; the camera screen must open both times.
        for (boolean grant : new boolean[] {false, true}) {
            click(more.getView(), R.id.more_top_ai_ll);
            answerPermissions(grant);
            assertEquals(com.ai.renbero.activity.AiCameraActivity.class.getName(),
                    awaitStarted(com.ai.renbero.activity.AiCameraActivity.class).getComponent().getClassName());
        }
    }
}
