/*
 * Checks the home activity's bottom tabs for each kind of user, including the reduced menu shown
 * during a review. It also checks the start-up preload into preferences, the update dialog with
 * its APK download and install intent, and the unread badge that leads to the message centre.
 * Tests share the backend's store and change it under its lock. An update offered by one test is
 * withdrawn after it, so later home starts do not show it. Screens run on Robolectric's main
 * looper, with idleUntil waiting for asynchronous work.
 */
package com.renbero.home;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.quote;
import static com.renbero.TestBackend.session;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MessageActivity;
import com.renbero.base.MyApplication;
import com.renbero.dialog.UpgradeProgressDialog;
import com.renbero.fragment.MoreFragment;
import com.renbero.fragment.MyJsWebViewFragment;
import com.renbero.fragment.TabMarketFragment;
import com.renbero.util.AskCategoryUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.UpdateserviceUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.time.Duration;

import stub.backend.Account;
import stub.backend.AppRelease;
import stub.backend.Ask;
import stub.backend.Store;

/**
 * The home shell (tabs), the update check, the start-up preload, and the unread
 * badge with the message centre.
 */
public class HomeShellTest extends AppTestBase {

    /**
     * One store shared by every test here. Its fields are read and written under its monitor.
     */
    private final Store store = store();

    /** An update offered by a test is withdrawn after it, so other tests start Home without it. */
    @After
    public void withdrawUpdate() {
        synchronized (store) {
            store.appRelease = null;
        }
    }

    @Test
    public void vipUserSwitchesTabs() throws Exception {
        login(Account.SUPPLIER);
        HomeActivity home = startHome();
        BottomNavigationViewEx nav = home.getBottomNavigation();
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        assertEquals(5, nav.getMenu().size());

        // Tabs map to pages out of menu order: market 2, gallery 3, more 4, ask 1, quote 0.
        int[] tabs = {R.id.menu_market, R.id.menu_gallery, R.id.menu_more, R.id.menu_ask, R.id.menu_quote};
        int[] pages = {2, 3, 4, 1, 0};
        for (int i = 0; i < tabs.length; i++) {
            nav.findViewById(tabs[i]).performClick();
            idleUntil(() -> true);
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // instantiateItem is used only to read which fragment class sits behind each page.
        assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof TabMarketFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 3) instanceof MyJsWebViewFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 4) instanceof MoreFragment);
    }

    /** Taps the tab as a finger does (it must be shown, with a size); returns the page it opened. */
    private static Object tap(HomeActivity home, int tab) {
        View item = home.getBottomNavigation().findViewById(tab);
        // The size check keeps the test from clicking a menu item that exists but is hidden or not
        // laid out, which a finger could not do.
        assertTrue(item.isShown() && item.getWidth() > 0 && item.getHeight() > 0);
        item.performClick();
        idleUntil(() -> true);
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        return pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    @Test
    public void generalUserUnderReviewGetsTheGeneralMenuWithoutMarket() throws Exception {
        login(Account.GENERAL);
        // Review mode is switched on before Home starts and switched off in finally, so it cannot
        // leak into later tests.
        MyApplication.getApplication().setUnderCheck(true, 1);
        try {
            HomeActivity home = startHome();
            Menu menu = home.getBottomNavigation().getMenu();
            assertNull(menu.findItem(R.id.menu_market));
            // During the review the pager holds just two pages, matching the two menu items.
            assertEquals(2, ((ViewPager) home.findViewById(R.id.home_viewpager)).getAdapter().getCount());
            // Each tab is named after the page it opens.
            assertEquals(2, menu.size());
            assertEquals(home.getString(R.string.item_account), menu.findItem(R.id.menu_more).getTitle().toString());
            assertTrue(tap(home, R.id.menu_more) instanceof MoreFragment);
            // The camera item is labelled as the order list and opens the web fragment.
            assertEquals(home.getString(R.string.tab_order_list), menu.findItem(R.id.menu_camera).getTitle().toString());
            assertTrue(tap(home, R.id.menu_camera) instanceof MyJsWebViewFragment);
        } finally {
            MyApplication.getApplication().setUnderCheck(false, 4);
        }
    }

    @Test
    public void generalUserOutsideReviewGetsTheFiveTabs() throws Exception {
        login(Account.GENERAL);
        HomeActivity home = startHome();
        assertEquals(5, home.getBottomNavigation().getMenu().size());
        assertTrue(tap(home, R.id.menu_more) instanceof MoreFragment);
        assertTrue(tap(home, R.id.menu_gallery) instanceof MyJsWebViewFragment);
    }

    @Test
    public void startPreloadsDictionariesCategoriesAndElements() throws Exception {
        login(Account.BUYER);
        HomeActivity home = startHome();
        // The publish progress bar stays hidden, and the listed toast must not appear.
        assertFalse(home.findViewById(R.id.publish_pro_rl).isShown());
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
        // The preload runs asynchronously. Once the port and element list are saved, the other
        // dictionaries and the category list are checked without further waiting.
        idleUntil(() -> !SharedPreferencesUtil.getString("TEST_PORT", "").isEmpty()
                && !SharedPreferencesUtil.getString("element_list_data", "").isEmpty());
        assertFalse(SharedPreferencesUtil.getString("biz_prescription", "").isEmpty());
        assertFalse(SharedPreferencesUtil.getString("dic_country_shp_135", "").isEmpty());
        assertFalse(AskCategoryUtil.getInstance().getCategoryInfoList().isEmpty());
    }

    @Test
    public void newerVersionOnTheServerOffersTheUpdateAndItsApk() throws Exception {
        login(Account.BUYER);
        startHome();
        // No release is offered yet, so the first start shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A four-byte body starting with the zip signature is enough, since only its length is
        // compared after the download.
        byte[] apk = {'P', 'K', 3, 4};
        synchronized (store) {
            store.appRelease = new AppRelease("2.0.0", "Faster lists", "列表更快", false, apk);
        }
        HomeActivity home = startHome();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Faster lists", shadowOf(dialog).getMessage().toString());
        Application app = RuntimeEnvironment.getApplication();
        // The downloader binds to a service meant for a separate process. The bind is answered
        // with an instance of that service created in this process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(new Intent()));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof UpgradeProgressDialog && progress.isShowing());
        // Each poll advances the clock by 50 ms, so timed download work runs until the progress
        // dialog closes.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !progress.isShowing();
        });
        Intent install = shadowOf(home).getNextStartedActivity();
        // Other activities may have been started first, so intents are skipped until the
        // ACTION_VIEW install intent appears.
        while (!Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(home).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getPackageName() + ".provider", install.getData().getAuthority());
        // The install URI goes through the app's file provider. A first segment of cache means the
        // internal cache directory, otherwise the external one, and the file found there must
        // match the APK's length.
        File downloaded = new File("cache".equals(install.getData().getPathSegments().get(0))
                ? app.getCacheDir() : app.getExternalCacheDir(), install.getData().getLastPathSegment());
        assertEquals(apk.length, downloaded.length());
    }

    @Test
    public void olderUpdateCheckDownloadsTheApkIntoTheAppsOwnStorage() throws Exception {
        login(Account.BUYER);
        HomeActivity home = startHome();
        byte[] apk = {'P', 'K', 3, 4};
        synchronized (store) {
            store.appRelease = new AppRelease("2.0.0", "Faster lists", "列表更快", true, apk);
        }
        // The constructor is opened by reflection so that update() can run directly against the
        // home activity.
        Constructor<UpdateserviceUtil> util = UpdateserviceUtil.class.getDeclaredConstructor(Activity.class);
        util.setAccessible(true);
        util.newInstance(home).update();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Faster lists".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The update button is found by its label text and clicked.
        clickText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), home.getString(R.string.upDate_right_now));
        Intent[] install = new Intent[1];
        // The array lets the lambda keep the install intent. Non-view intents are dropped while
        // polling.
        idleUntil(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // This path must save into the app's internal cache directory.
        assertEquals("cache", install[0].getData().getPathSegments().get(0));
        assertEquals(apk.length, new File(home.getCacheDir(), install[0].getData().getLastPathSegment()).length());
    }

    @Test
    public void quoteByAnotherAccountRaisesTheBadgeAndShowsInTheMessageCentre() throws Exception {
        Account seller = login(Account.SUPPLIER);
        Ask ask = publish(seller, "Copper wire");
        // The buyer quotes on the seller's ask through the API, which should leave one unread
        // notice for the seller.
        quote(session(account(Account.BUYER)), ask, "FIXED", 100);

        HomeActivity home = startHome();
        TextView badge = home.findViewById(R.id.tv_badge_num);
        // The badge fills in only after an asynchronous unread count, so the test waits for it to
        // become visible.
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        home.getBottomNavigation().findViewById(R.id.menu_more).performClick();
        // The message row is awaited because the More page is built after the tab click.
        idleUntil(() -> home.findViewById(R.id.more_top_message_rl) != null);
        home.findViewById(R.id.more_top_message_rl).performClick();
        MessageActivity messages = nextOfType(MessageActivity.class);
        idleUntil(() -> findText(messages, "Copper wire") != null);
        assertEquals(1, ((RecyclerView) messages.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        synchronized (store) {
            // Opening the message centre must mark every notice of the seller as read on the
            // server.
            assertTrue(store.notices.stream().filter(n -> n.accountId == seller.id).allMatch(n -> n.read));
        }
    }
}
