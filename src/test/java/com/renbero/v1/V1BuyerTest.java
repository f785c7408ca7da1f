/*
 * Robolectric tests of the v1 buyer screens: the homepage with its wanted, quote and market pages,
 * the asks of a wanted category, and the ask and quote details. They run against the TestBackend
 * backend, whose store the tests read and change. Helpers follow a category, look up wanted
 * entries and wait for list adapters, and pull calls a SwipeRefreshLayout's listener as a pull
 * gesture would. Several tests change HttpUtil's static base URL, a fragment's private
 * OkHttpClient or accountId, or the order in which answers reach the main thread. This checks how
 * the screens handle failed, empty, late or refused answers, and each test that moves the shared
 * URL restores it in a finally block.
 */
package com.renbero.v1;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.quote;
import static com.renbero.TestBackend.session;
import static com.renbero.TestBackend.store;
import static com.renbero.v1.V1Support.page;
import static com.renbero.v1.V1Support.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.ui.homepage.AskActivity;
import com.renbero.ui.homepage.AskDetailActivity;
import com.renbero.ui.homepage.HomepageActivity;
import com.renbero.ui.homepage.MarketFragment;
import com.renbero.ui.homepage.QuoteDetailActivity;
import com.renbero.ui.homepage.QuoteFragment;
import com.renbero.ui.homepage.WantedFragment;
import com.renbero.util.HttpUtil;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okio.Buffer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.AskJson;
import stub.backend.Quote;
import stub.backend.Wanted;

/**
 * The old buyer app (v1): home with its wanted list, the asks of a wanted category and their
 * detail with a quote, and the quote list. Asks and quotes are those of the current API.
 */
public class V1BuyerTest extends AppTestBase {

    /**
     * Follows one category through the API, then returns the id of the first wanted entry of this
     * buyer in the store. If the buyer has several entries, the first one found is returned; if
     * there are none, the test fails.
     */
    private static int follow(Account buyer) throws Exception {
        call("POST", "/api/wanted", session(buyer), "{\"categoryIdList\":[134]}");
        for (Wanted w : store().wanted) {
            if (w.accountId == buyer.id) {
                return w.id;
            }
        }
        throw new AssertionError("not followed");
    }

    /**
     * Finds a wanted entry in the store by id, and fails the test if it is gone.
     */
    private static Wanted wanted(int wantedId) {
        for (Wanted w : store().wanted) {
            if (w.id == wantedId) {
                return w;
            }
        }
        throw new AssertionError("not followed");
    }

    /**
     * Waits until the list has an adapter with exactly count rows, so a count of 0 means a loaded
     * but empty list, not a missing adapter.
     */
    private static ListView filled(Activity home, int listId, int count) {
        ListView list = home.findViewById(listId);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /** Starts the refresh that pulling the list down starts. */
    private static void pull(SwipeRefreshLayout refresh) {
        // The listener is read from SwipeRefreshLayout's private mListener field. Calling it
        // starts the reload without the gesture, so the spinner is not turned on; tests that check
        // it turning off set it first.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
    }

    /** A supplier's new ask of the name, quoted at 1150 by a new buyer logged into the app. */
    private static Ask quotedAsk(String name) throws Exception {
        // The supplier is only an account in the backend, while login puts the buyer into the app,
        // so the app's quote lists are that buyer's.
        Ask ask = publish(account(Account.SUPPLIER), name);
        quote(session(login(Account.BUYER)), ask, "FIXED", 1150);
        return ask;
    }

    /** Waits, without running the main thread, until the stand-in has answered every request for a while. */
    private static void answered() throws InterruptedException {
        // Returns once the backend has reported idle at every 10 ms check for a full 200 ms; any
        // busy check moves the deadline 200 ms on. The main looper is not run, so answers that
        // arrive queue up for it instead of being handled.
        long quietUntil = System.currentTimeMillis() + 200;
        while (System.currentTimeMillis() < quietUntil) {
            Thread.sleep(10);
            quietUntil = TestBackend.server().idle() ? quietUntil : System.currentTimeMillis() + 200;
        }
    }

    @Test
    public void homeShowsTheWantedCategoriesAndAddsOne() throws Exception {
        // The published ask gives the followed category at least one matching ask.
        publish(account(Account.SUPPLIER), "V1 Home Lot");
        Account buyer = login(Account.BUYER);
        follow(buyer);

        HomepageActivity home = start(HomepageActivity.class, new Intent());
        assertEquals(3, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
        ListView list = filled(home, R.id.wanted_listview, 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Copper", ((TextView) row.findViewById(R.id.wanted_item_textview1)).getText().toString());
        String matching = ((TextView) row.findViewById(R.id.wanted_item_textview2)).getText().toString();
        // The regex drops everything from the first non-digit on, so text such as 3 asks gives 3;
        // the row must count at least one.
        assertTrue(Integer.parseInt(matching.replaceAll("\\D.*", "")) >= 1);

        // Add Brass with the add button's dialog (once the new categories are loaded).
        View add = home.findViewById(R.id.wanted_button);
        // The add button gets its listener only once the addable categories have loaded.
        idleUntil(add::hasOnClickListeners);
        add.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        int brass = -1;
        // Keeps the index of the last item reading Brass. If none matches, it stays -1 and getView
        // fails.
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            brass = "Brass".equals(choices.getAdapter().getItem(i).toString()) ? i : brass;
        }
        choices.performItemClick(choices.getAdapter().getView(brass, null, choices), brass, brass);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        filled(home, R.id.wanted_listview, 2);
        // The list has grown to two rows, and the store must now hold category 135 among the
        // buyer's wanted categories.
        assertTrue(store().wantedCategoryIds(buyer.id).contains(135));
    }

    @Test
    public void wantedSwitchSendsNothingWhenDrawnAndKeepsAToggle() throws Exception {
        Account buyer = login(Account.BUYER);
        int wantedId = follow(buyer);

        HomepageActivity home = start(HomepageActivity.class, new Intent());
        ListView list = filled(home, R.id.wanted_listview, 1);
        View row = list.getAdapter().getView(0, null, list);
        Switch push = row.findViewById(R.id.wanted_switch);
        // Drawing a row with its push on sends no push-switch request (each shows a dialog).
        assertTrue(push.isChecked());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // The user's toggle goes out once; drawing the row again sends nothing back.
        push.performClick();
        Dialog sending = ShadowDialog.getLatestDialog();
        // The toggle must set the store's pushSwitch to 1, and its sending dialog must have
        // closed.
        idleUntil(() -> wanted(wantedId).pushSwitch == 1 && !sending.isShowing());
        // Rebinding the row with its own view must keep the switch off and open no dialog: the
        // latest dialog is still the toggle's.
        list.getAdapter().getView(0, row, list);
        assertFalse(push.isChecked());
        assertSame(sending, ShadowDialog.getLatestDialog());
    }

    /** The preferences hold no account id here. */
    @Test
    public void wantedListIsOfTheAccountPassedToTheFragment() throws Exception {
        // The buyer is not logged in, so the fragment can only get the account through
        // newInstance.
        Account buyer = account(Account.BUYER);
        follow(buyer);

        FragmentActivity host = start(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WantedFragment.newInstance(buyer.id)).commitNow();
        filled(host, R.id.wanted_listview, 1);
    }

    /** A pull-to-refresh of the wanted list that cannot reach the server. */
    @Test
    public void failedWantedRefreshStopsTheSpinnerAndSaysSo() throws Exception {
        follow(login(Account.BUYER));
        HomepageActivity home = start(HomepageActivity.class, new Intent());
        filled(home, R.id.wanted_listview, 1);
        SwipeRefreshLayout refresh = home.findViewById(R.id.wanted_SwipeRefreshLayout);

        // The shared base URL is pointed at port 1 on the loopback, where the connection is
        // expected to fail. It is put back in the finally block, so later requests reach the
        // backend.
        String url = HttpUtil.url;
        HttpUtil.url = "http://127.0.0.1:1";
        try {
            // The spinner is turned on by hand, because pull does not turn it on; the check then
            // shows that the failure turned it off.
            refresh.setRefreshing(true);
            pull(refresh);
            idleUntil(() -> !refresh.isRefreshing());
        } finally {
            HttpUtil.url = url;
        }
        assertToast(home.getString(R.string.onFailure));
    }

    /** An add, a pull-to-refresh and the categories that can be added are answered with an empty body. */
    @Test
    public void emptyWantedAnswersCloseTheSpinners() throws Exception {
        follow(login(Account.BUYER));
        HomepageActivity home = start(HomepageActivity.class, new Intent());
        filled(home, R.id.wanted_listview, 1);
        SwipeRefreshLayout refresh = home.findViewById(R.id.wanted_SwipeRefreshLayout);
        View add = home.findViewById(R.id.wanted_button);
        idleUntil(add::hasOnClickListeners);

        // A JDK HttpServer on a free port answers every path with status 200 and, through the
        // length -1, with no body at all.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        String url = HttpUtil.url;
        HttpUtil.url = "http://127.0.0.1:" + empty.getAddress().getPort();
        try {
            // The add dialog is confirmed without a pick, so the add request still goes to the
            // empty server.
            add.performClick();
            AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
            choices.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The add's loading dialog shows once the choices close, and closes again.
            idleUntil(() -> ShadowDialog.getLatestDialog() != choices && !ShadowDialog.getLatestDialog().isShowing());

            // The refresh's empty answer must stop the spinner and show the failure toast.
            refresh.setRefreshing(true);
            pull(refresh);
            idleUntil(() -> !refresh.isRefreshing());
            assertToast(home.getString(R.string.onFailure));

            // The list comes from the stand-in, the categories that can be added come empty.
            WantedFragment wanted = page(home, WantedFragment.class);
            HttpUtil.url = url;
            // The refresh is started, and the URL switched back to the empty server, while the
            // store's lock is held. The list request goes out with the backend URL, and requests
            // built after it, such as the one for addable categories, reach the empty server.
            synchronized (store()) {
                pull(refresh);
                HttpUtil.url = "http://127.0.0.1:" + empty.getAddress().getPort();
            }
            // getNewwanted turning null marks the empty category answer as handled. The toast
            // record is then cleared, so the next assertion sees only the add click's failure.
            idleUntil(() -> ReflectionHelpers.getField(wanted, "getNewwanted") == null);
            ShadowToast.reset();
            add.performClick();
            assertToast(home.getString(R.string.onFailure));
        } finally {
            HttpUtil.url = url;
            empty.stop(0);
        }
    }

    /** The quote page's requests fail after the page was closed. */
    @Test
    public void aFailureAnsweredAfterTheQuotePageClosedShowsNothing() throws Exception {
        // The page is added while the URL is broken, so its first requests fail. It is then
        // removed, and the wait for the client's running calls to reach zero lets those failures
        // be answered after the page is gone.
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        QuoteFragment page = QuoteFragment.newInstance(0);
        String url = HttpUtil.url;
        HttpUtil.url = "http://127.0.0.1:1";
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        } finally {
            HttpUtil.url = url;
        }
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        OkHttpClient client = ReflectionHelpers.getField(page, "okHttpClient");
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0);
    }

    @Test
    public void futuresTabShowsTheIndexes() {
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MarketFragment.newInstance("Market")).commitNow();
        TextView copper = host.findViewById(R.id.market_newest_cu_tv);
        // The market page loads its index prices from the backend, and both values are compared as
        // the text shown.
        idleUntil(() -> "9350.5".equals(copper.getText().toString()));
        assertEquals("4.21", ((TextView) host.findViewById(R.id.market_newest_c_cu_tv)).getText().toString());
    }

    @Test
    public void askListShowsAnAskOfTheCurrentAppAndItsDetailTakesAQuote() throws Exception {
        int askId = publish(account(Account.SUPPLIER), "V1 Bright Wire").id;
        Account buyer = login(Account.BUYER);
        int wantedId = follow(buyer);

        AskActivity asks = start(AskActivity.class,
                new Intent().putExtra("wantedId", wantedId).putExtra("category_name", "Copper"));
        ListView list = asks.findViewById(R.id.ask_listview);
        // rowOf is polled until the ask's row appears; the click must start the detail with that
        // ask's id.
        idleUntil(() -> rowOf(list, "V1 Bright Wire") >= 0);
        shadowOf(list).performItemClick(rowOf(list, "V1 Bright Wire"));
        Intent open = started(AskDetailActivity.class);
        assertEquals(askId, open.getIntExtra("askId", 0));

        AskDetailActivity detail = start(AskDetailActivity.class, open);
        TextView name = detail.findViewById(R.id.askdetail_item_nameinfo_textView);
        idleUntil(() -> "V1 Bright Wire".equals(name.getText().toString()));
        // The bottom button opens a dialog with one EditText for the price. Its positive button
        // sends the quote, after which the store holds the buyer's quote at 1200 and the ask is
        // QUOTED.
        detail.findViewById(R.id.askdetail_botton_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("1200");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ask ask = store().asks.get(askId);
        idleUntil(() -> AskJson.quoteOf(store(), ask, buyer.id) != null);
        Quote quote = AskJson.quoteOf(store(), ask, buyer.id);
        assertEquals(1200.0, quote.details.get(0).quotedPrice, 0.001);
        assertEquals(Ask.QUOTED, ask.state);
    }

    @Test
    public void quoteListShowsTheBuyersQuoteAndOpensItsDetail() throws Exception {
        quotedAsk("V1 Quoted Lot");

        // CurrentItem 1 opens the homepage on its quote page, whose list is expected to hold the
        // one quote.
        HomepageActivity home = start(HomepageActivity.class, new Intent().putExtra("CurrentItem", 1));
        ListView list = filled(home, R.id.quote_listview, 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(0, rowOf(list, "V1 Quoted Lot"));
        // The price is shown with a dollar sign and one decimal, so 1150 shows as $1150.0; the
        // Active tab label carries the count.
        assertEquals("$1150.0", ((TextView) row.findViewById(R.id.quote_item_price_textview)).getText().toString());
        TextView active = home.findViewById(R.id.btn_0);
        idleUntil(() -> active.getText().toString().equals("Active 1"));

        shadowOf(list).performItemClick(0);
        QuoteDetailActivity detail = next(QuoteDetailActivity.class);
        TextView price = detail.findViewById(R.id.askdetail_topprice_textView);
        idleUntil(() -> price.getText().toString().endsWith("1150.0"));
    }

    @Test
    public void aRefreshLeavesTheShownQuoteClickableUntilItsListIsShown() throws Exception {
        Ask ask = quotedAsk("V1 Refreshed Lot");
        HomepageActivity home = start(HomepageActivity.class, new Intent().putExtra("CurrentItem", 1));
        ListView list = filled(home, R.id.quote_listview, 1);
        shadowOf(list).performItemClick(0);
        int quoteId = started(QuoteDetailActivity.class).getIntExtra("quoteId", 0);

        // The quote expires, so the refreshed Active list is empty; the row is clicked once that
        // answer is in, before the main thread shows it.
        synchronized (store()) {
            // Zeroing quoteEnd under the store's lock expires the quote for the next Active list.
            ask.quoteEnd = 0;
        }
        SwipeRefreshLayout refresh = home.findViewById(R.id.quote_active_SwipeRefreshLayout);
        pull(refresh);
        // This thread sleeps while the main looper is idle, for up to 10 s. Once the refresh
        // answer is queued, the loop ends without running it, so the old row is still on screen
        // for the click.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(list).performItemClick(0);
        // The click still opens the old quote; the list turns empty only after the looper runs.
        assertEquals(quoteId, started(QuoteDetailActivity.class).getIntExtra("quoteId", 0));
        filled(home, R.id.quote_listview, 0);
    }

    @Test
    public void aTabKeepsItsQuotesWhenTheTabLeftBeforeAnswersLast() throws Exception {
        Ask ask = quotedAsk("V1 Expired Lot");
        synchronized (store()) {
            ask.quoteEnd = 0;
        }
        HomepageActivity home = start(HomepageActivity.class, new Intent().putExtra("CurrentItem", 1));
        ListView list = filled(home, R.id.quote_listview, 0);
        // The Contacted list is held back until the Expired tab shows its quote.
        CountDownLatch contacted = new CountDownLatch(1);
        // Each request through this client has its body copied into a buffer and read. One whose
        // body contains Contacted is held until the latch opens, and fails with an IOException
        // after 10 s; otherwise chain.proceed sends the original request.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            try {
                if (body.readUtf8().contains("Contacted") && !contacted.await(10, TimeUnit.SECONDS)) {
                    throw new IOException("not released");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        }).build();
        // The client replaces the quote page's private okHttpClient, so the tab requests that
        // follow go through the interceptor.
        ReflectionHelpers.setField(page(home, QuoteFragment.class), "okHttpClient", client);
        // The second tab button sends the held Contacted request, then the third shows the expired
        // list, whose answer arrives first.
        tap(home.findViewById(R.id.btn_1));
        tap(home.findViewById(R.id.btn_2));
        idleUntil(() -> rowOf(list, "V1 Expired Lot") == 0);
        // Opening the latch lets the Contacted answer arrive last. Once all calls have finished,
        // the expired row must still be shown and must open its detail with isExpired true.
        contacted.countDown();
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0);

        assertEquals(0, rowOf(list, "V1 Expired Lot"));
        shadowOf(list).performItemClick(0);
        assertTrue(started(QuoteDetailActivity.class).getBooleanExtra("isExpired", false));
    }

    @Test
    public void aRefusedRefreshStopsTheSpinnerOnTheMainThread() throws Exception {
        login(Account.BUYER);
        HomepageActivity home = start(HomepageActivity.class, new Intent().putExtra("CurrentItem", 1));
        filled(home, R.id.quote_listview, 0);
        // An account the stand-in does not know gets a list answer whose code is not 200.
        ReflectionHelpers.setField(page(home, QuoteFragment.class), "accountId", -1);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A default uncaught handler collects crashes from any thread, so an error thrown off the
        // main thread also fails the test; the previous handler is put back in the finally block.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            SwipeRefreshLayout refresh = home.findViewById(R.id.quote_active_SwipeRefreshLayout);
            refresh.setRefreshing(true);
            pull(refresh);
            idleUntil(() -> !refresh.isRefreshing());
            // TestBackend.endOfTest is called before the crash list is checked.
            TestBackend.endOfTest();
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aRefusedCountAfterAnAnsweredOneLeavesTheTabLabels() throws Exception {
        login(Account.BUYER);
        HomepageActivity home = start(HomepageActivity.class, new Intent().putExtra("CurrentItem", 1));
        filled(home, R.id.quote_listview, 0);
        TextView active = home.findViewById(R.id.btn_0);
        idleUntil(() -> active.getText().toString().equals("Active 0"));
        SwipeRefreshLayout refresh = home.findViewById(R.id.quote_active_SwipeRefreshLayout);
        // Two refreshes, the second for an account the stand-in does not know; the main thread
        // runs only once both counts are answered.
        pull(refresh);
        // answered lets the first count come back without running the main thread. After the
        // account id is set to -1, the second refresh's answer is a refused one. The single looper
        // pass at the end handles both answers in order, and the label must stay at Active 0.
        answered();
        ReflectionHelpers.setField(page(home, QuoteFragment.class), "accountId", -1);
        pull(refresh);
        answered();
        idleUntil(() -> true);
        assertEquals("Active 0", active.getText().toString());
    }
}
