/*
 * Drives the v1 seller home under Robolectric against the test backend: each test logs in or
 * publishes through TestBackend, opens SellerHomePagerActivity, finds its pages with page() and
 * rows with rowOf(), and polls with idleUntil() until the asynchronous replies reach the lists.
 * Results are checked both on screen and in the backend store, whose legacyContactedAsks and
 * marketContacts record what the app sent. Blocks synchronized on store() hold back the backend's
 * replies until the block ends, which lets a test order its clicks, or the screen's teardown,
 * before a reply arrives.
 */
package com.renbero.v1;

import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.store;
import static com.renbero.v1.V1Support.page;
import static com.renbero.v1.V1Support.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.dialog.SellerConfirmBuyerPriceDialog;
import com.renbero.ui.homepage.QuoteDetailActivity;
import com.renbero.ui.seller.MarketListFragment;
import com.renbero.ui.seller.SellerAskListFragment;
import com.renbero.ui.seller.SellerHomePagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Account;
import stub.backend.Ask;

/**
 * The old seller home (v1): the seller's asks of the current API with the futures strip, the
 * market table, and "contact me" about a chosen ask; and the seller's price confirmation dialog.
 */
public class V1SellerTest extends AppTestBase {

    @Test
    public void sellerHomeShowsTheSellersAsksMarketAndFutures() throws Exception {
        // The ask is published before the home starts, so the first load of the ask list already
        // includes it.
        int askId = publish(login(Account.SUPPLIER), "V1 Seller Lot").id;

        // The camera tab asks for the camera when it is not granted yet (see the report): granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SellerHomePagerActivity home = start(SellerHomePagerActivity.class, new Intent());
        SellerAskListFragment asks = page(home, SellerAskListFragment.class);
        ListView list = asks.getView().findViewById(R.id.ask_listview_0);
        // rowOf gives -1 until the list has an adapter with the text, so this waits for the load
        // and requires the new ask to be the first row.
        idleUntil(() -> rowOf(list, "V1 Seller Lot") == 0);
        RecyclerView futures = asks.getView().findViewById(R.id.seller_ask_listview_recyler_view);
        idleUntil(() -> futures.getAdapter().getItemCount() == 7);
        ListView market = page(home, MarketListFragment.class).getView().findViewById(R.id.ask_listview_0);
        idleUntil(() -> rowOf(market, "Bare Bright Copper") > 0);

        // Choose the ask and ask to be contacted about it.
        list.getAdapter().getView(0, null, list).findViewById(R.id.quote_item_select_btn).performClick();
        asks.getView().findViewById(R.id.seller_ask_list_bottom_btn).performClick();
        // The backend records the contacted ask id first; only then is the list reloaded to show
        // the Contacted label on that row.
        idleUntil(() -> store().legacyContactedAsks.contains(askId));
        idleUntil(() -> rowOf(list, "Contacted") == 0);

        shadowOf(list).performItemClick(0);
        // A row click must open the quote detail with the ask's id in the quoteId extra; the 0
        // default would not match a published id.
        assertEquals(askId, started(QuoteDetailActivity.class).getIntExtra("quoteId", 0));
    }

    /** The seller home, its camera granted (the camera tab asks for it otherwise). */
    private static ActivityController<SellerHomePagerActivity> sellerHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // setup() runs create, start and resume, so the pager's fragments and their views exist
        // before page() looks them up.
        return Robolectric.buildActivity(SellerHomePagerActivity.class, new Intent()).setup();
    }

    /** The market contact requests the stand-in has kept, in order. */
    private static List<JsonObject> contacts() {
        // The copy is taken under the store's lock, so a caller can read or size it while the
        // backend goes on appending.
        synchronized (store()) {
            return new ArrayList<>(store().marketContacts);
        }
    }

    /**
     * With recycled null a new row is built; with a view passed in, that view is rebound to the
     * position as ListView does for a scrolled-out row. Either way the row's select button is then
     * clicked.
     */
    private static void tick(ListView list, int position, View recycled) {
        list.getAdapter().getView(position, recycled, list).findViewById(R.id.market_item_select_btn).performClick();
    }

    @Test
    public void marketTableShowsInTheTabItWasAskedFor() {
        MarketListFragment market;
        synchronized (store()) { // the stand-in answers once the Brass tab is chosen
            // Both the page lookup and the Brass tab click happen before the Copper reply can
            // arrive, so that reply lands while another tab is showing.
            market = page(sellerHome().get(), MarketListFragment.class);
            market.getView().findViewById(R.id.btn_1).performClick();
        }
        ListView copper = market.getView().findViewById(R.id.ask_listview_0);
        ListView brass = market.getView().findViewById(R.id.ask_listview_1);
        idleUntil(() -> rowOf(copper, "Bare Bright Copper") == 1 && rowOf(brass, "Yellow Brass") == 1);
        // -1 here shows that the Copper reply went only to its own list and did not spill into the
        // Brass list that was showing when it came.
        assertEquals(-1, rowOf(brass, "Bare Bright Copper"));
    }

    @Test
    public void marketContactSendsTheRowsTickedLast() throws Exception {
        login(Account.SUPPLIER);
        MarketListFragment market = page(sellerHome().get(), MarketListFragment.class);
        ListView copper = market.getView().findViewById(R.id.ask_listview_0);
        idleUntil(() -> rowOf(copper, "Bare Bright Copper") == 1);
        tick(copper, 1, null);
        // The table is loaded again on coming back to its tab: the row shows ticked and unticks.
        Object before = copper.getAdapter();
        market.getView().findViewById(R.id.btn_1).performClick();
        market.getView().findViewById(R.id.btn_0).performClick();
        idleUntil(() -> copper.getAdapter() != before && copper.getAdapter().getCount() > 1);
        View row = copper.getAdapter().getView(1, null, copper);
        assertTrue(row.findViewById(R.id.market_item_select_btn).isSelected());
        // Clicking the reloaded row, still shown as ticked, unticks item 1. The same view is then
        // rebound to item 2 and ticked.
        tick(copper, 1, row);
        // The row, scrolled out and shown again for the next item, ticks that item.
        tick(copper, 2, row);
        int sent = contacts().size();
        market.getView().findViewById(R.id.market_list_bottom_btn).performClick();
        idleUntil(() -> contacts().size() > sent);
        // Item 1 unticked and item 2 ticked through the reused view must send exactly one item,
        // the second row's, and not the item that view first showed.
        assertEquals("[\"#1 Copper Tubing\"]", contacts().get(sent).get("items").toString());
    }

    @Test
    public void askListRecycledRowTicksItsOwnAsk() throws Exception {
        Account seller = login(Account.SUPPLIER);
        int first = publish(seller, "First Lot").id;
        int second = publish(seller, "Second Lot").id;
        SellerAskListFragment asks = page(sellerHome().get(), SellerAskListFragment.class);
        ListView list = asks.getView().findViewById(R.id.ask_listview_0);
        idleUntil(() -> rowOf(list, "Second Lot") >= 0 && rowOf(list, "First Lot") >= 0);
        // A row is built for First Lot and then handed back as the recycled view for Second Lot,
        // so the click must tick Second Lot only.
        View row = list.getAdapter().getView(rowOf(list, "First Lot"), null, list);
        list.getAdapter().getView(rowOf(list, "Second Lot"), row, list).findViewById(R.id.quote_item_select_btn).performClick();
        asks.getView().findViewById(R.id.seller_ask_list_bottom_btn).performClick();
        idleUntil(() -> store().legacyContactedAsks.contains(second));
        synchronized (store()) {
            // Read under the lock because the backend thread writes this set.
            assertFalse(store().legacyContactedAsks.contains(first));
        }
    }

    @Test
    public void askTabLeftWithNoAsksShowsNone() throws Exception {
        Ask ask = publish(login(Account.SUPPLIER), "Lone Lot");
        SellerAskListFragment asks = page(sellerHome().get(), SellerAskListFragment.class);
        ListView active = asks.getView().findViewById(R.id.ask_listview_0);
        idleUntil(() -> rowOf(active, "Lone Lot") == 0);
        synchronized (store()) { // its quoting time runs out
            // Ending the quoting time now takes the ask out of the active ones on the next load.
            ask.quoteEnd = System.currentTimeMillis();
        }
        // Going to another tab and back reloads the active list; a count of 0 shows that an empty
        // reply clears the old row and does not keep it.
        asks.getView().findViewById(R.id.btn_2).performClick();
        asks.getView().findViewById(R.id.btn_0).performClick();
        idleUntil(() -> active.getAdapter().getCount() == 0);
    }

    @Test
    public void leavingTheSellerHomeBeforeTheContactRepliesCrashesNothing() throws Exception {
        Account seller = login(Account.SUPPLIER);
        int askId = publish(seller, "V1 Seller Lot").id;
        ActivityController<SellerHomePagerActivity> home = sellerHome();
        MarketListFragment market = page(home.get(), MarketListFragment.class);
        SellerAskListFragment asks = page(home.get(), SellerAskListFragment.class);
        ListView copper = market.getView().findViewById(R.id.ask_listview_0);
        ListView list = asks.getView().findViewById(R.id.ask_listview_0);
        idleUntil(() -> rowOf(copper, "Bare Bright Copper") == 1 && rowOf(list, "V1 Seller Lot") == 0);
        tick(copper, 1, null);
        list.getAdapter().getView(0, null, list).findViewById(R.id.quote_item_select_btn).performClick();
        int sent = contacts().size();
        // Both contact requests are sent and the activity is destroyed while the lock is held, so
        // every reply arrives after the screen is gone.
        synchronized (store()) { // the stand-in answers once the screen is gone
            market.getView().findViewById(R.id.market_list_bottom_btn).performClick();
            asks.getView().findViewById(R.id.seller_ask_list_bottom_btn).performClick();
            home.pause().stop().destroy();
        }
        TestBackend.endOfTest(); // the replies reach the app
        // Exactly one new market contact and the recorded ask show that both requests still
        // reached the backend. The test passes only if delivering the replies to the destroyed
        // screen throws nothing.
        assertEquals(sent + 1, contacts().size());
        synchronized (store()) {
            assertTrue(store().legacyContactedAsks.contains(askId));
        }
    }

    @Test
    public void confirmPriceDialogClosesWithEitherButtonAndSaysWhich() {
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        List<String> said = new ArrayList<>();
        SellerConfirmBuyerPriceDialog dialog = new SellerConfirmBuyerPriceDialog(host, null, 0, 0);
        dialog.setChooseCallback(new SellerConfirmBuyerPriceDialog.ChooseCallback() {
            @Override
            public void onConfirm() {
                said.add("confirm");
            }

            @Override
            public void onCancel() {
                said.add("cancel");
            }
        });
        dialog.show();
        // The main looper is idled so the dialog is shown and laid out before its views are
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        TextView cancel = ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv);
        assertEquals(host.getString(R.string.lt_cancel), cancel.getText().toString());
        // The cancel text must be visible with a nonzero size, not just present in the layout.
        assertTrue(cancel.isShown() && cancel.getWidth() > 0 && cancel.getHeight() > 0);
        click(ShadowDialog.getLatestDialog(), R.id.cancel_tv);
        assertFalse(dialog.isShowing());

        dialog.show();
        click(ShadowDialog.getLatestDialog(), R.id.confirm_tv);
        assertFalse(dialog.isShowing());
        // The order shows that each button called its own callback once: cancel on the first
        // showing, confirm on the second.
        assertEquals(Arrays.asList("cancel", "confirm"), said);
    }
}
