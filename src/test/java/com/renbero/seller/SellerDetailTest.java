/*
 * Robolectric tests of the seller's multi-goods ask detail, run against the TestBackend backend.
 * Each test publishes an ask through the backend and, where needed, adds a buyer's FIXED quote. It
 * then drives the detail's goods rows, bottom button and dialogs, and checks the outcome on the
 * Ask and quote objects the backend keeps, or through the buyer's info endpoint. Clicks are
 * followed by a main-looper pass, through clickAndIdle or tap, so each step's listeners and
 * responses run before the next step.
 */
package com.renbero.seller;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.quote;
import static com.renbero.TestBackend.quoteOn;
import static com.renbero.TestBackend.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.CreditInfoActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MultAskDetailSellerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Account;
import stub.backend.Ask;

/**
 * The seller's ask detail answers a buyer's quote: a counter, then (after taking it back)
 * a confirmation, which the buyer sees and deals on; a counter on each goods of a two-goods ask;
 * a quote row opens its buyer's credit; an ask that is gone closes the screen.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class SellerDetailTest extends AppTestBase {

    /**
     * Returns the quoteState of the buyer's own quote from the buyer's view of the ask, so the
     * checks follow what the buyer would see.
     */
    private static String buyerQuoteState(Ask ask, String buyer) throws Exception {
        return call("GET", "/api/ask/v2/buyer/info/" + ask.id, buyer, null)
                .getAsJsonObject("data").getAsJsonObject("myQuote").get("quoteState").getAsString();
    }

    /**
     * The looper pass after the click is what lets the following click through, because the
     * listeners are re-armed only once the main thread runs.
     */
    private static void clickAndIdle(View v) {
        v.performClick();
        idleUntil(() -> true);
    }

    @Test
    public void counterThenConfirmAndTheBuyerDeals() throws Exception {
        Ask ask = publish(login(Account.SUPPLIER), "Bright wire");
        String buyer = session(account(Account.BUYER));
        quote(buyer, ask, "FIXED", 1200);

        HomeActivity home = startHome();
        View tab = AskTabTest.askTab(home);
        idleUntil(() -> findText(tab, "Bright wire") != null);
        ((RecyclerView) tab.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        MultAskDetailSellerActivity detail = next(MultAskDetailSellerActivity.class);
        RecyclerView goods = detail.findViewById(R.id.info_content_recycler_view);
        TextView rightTv = detail.findViewById(R.id.bottom_content_ll).findViewById(R.id.right_tv);
        idleUntil(() -> goods.getChildCount() == 1);

        // Counter 1150 on the goods row; with a single row the dialog's confirm sends it.
        clickAndIdle(goods.getChildAt(0).findViewById(R.id.content_rl));
        Dialog expand = ShadowDialog.getLatestDialog();
        ((EditText) expand.findViewById(R.id.price_edit)).setText("1150");
        clickAndIdle(expand.findViewById(R.id.confirm_tv));
        // ask.state is read from the backend's live Ask object, so the wait ends as soon as the
        // counter is stored; on the buyer's side the same counter reads as dicker.
        idleUntil(() -> "bargaining".equals(ask.state));
        assertEquals("dicker", buyerQuoteState(ask, buyer));

        // Take the counter back, then confirm the buyer's price.
        idleUntil(() -> detail.getString(R.string.ask_detail_delete).equals(rightTv.getText().toString()));
        clickAndIdle(rightTv);
        clickAndIdle(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        idleUntil(() -> "quoted".equals(ask.state));
        idleUntil(() -> detail.getString(R.string.dialog_confirm).equals(rightTv.getText().toString()));
        clickAndIdle(rightTv);
        clickAndIdle(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        idleUntil(() -> "confirm".equals(quoteOn(ask.id).state));
        assertEquals("confirm", buyerQuoteState(ask, buyer));

        // The deal call returns only after the backend has handled it, so the ask's state can be
        // asserted at once; the quote id is the ask's tradeQuoteId.
        call("POST", "/api/trade/deal/buyerConfirm", buyer, "{\"quoteId\":" + ask.tradeQuoteId + "}");
        assertEquals("deal", ask.state);
    }

    @Test
    public void aWeightThatIsNoNumberAsksForTheWeight() throws Exception {
        Ask ask = publish(login(Account.SUPPLIER), "Dot wire");
        quote(session(account(Account.BUYER)), ask, "FIXED", 1200);
        MultAskDetailSellerActivity detail = start(MultAskDetailSellerActivity.class,
                new Intent().putExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, (long) ask.id));
        TextView rightTv = detail.findViewById(R.id.bottom_content_ll).findViewById(R.id.right_tv);
        idleUntil(() -> detail.getString(R.string.dialog_confirm).equals(rightTv.getText().toString()));
        clickAndIdle(rightTv);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The weight image opens the weight field. A lone dot is not a number, so the confirmation
        // must stop at the enter-weight toast and leave the quote unconfirmed.
        clickAndIdle(confirm.findViewById(R.id.weight_container_edit_img));
        ((EditText) confirm.findViewById(R.id.weight_info_edit)).setText(".");
        clickAndIdle(confirm.findViewById(R.id.confirm_tv));
        assertTrue(ShadowToast.showedToast(detail.getString(R.string.toast_enter_weight)));
        assertNotEquals("confirm", quoteOn(ask.id).state);
    }

    @Test
    public void twoGoodsCounterReachesTheBuyer() throws Exception {
        Ask ask = publish(login(Account.SUPPLIER), "Two lots", 1341, null, "Wire", "Tube");
        String buyer = session(account(Account.BUYER));
        quote(buyer, ask, "FIXED", 1200, 1300);

        MultAskDetailSellerActivity detail = start(MultAskDetailSellerActivity.class,
                new Intent().putExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, (long) ask.id));
        RecyclerView goods = detail.findViewById(R.id.info_content_recycler_view);
        idleUntil(() -> goods.getChildCount() == 2);
        // With two goods, the dialog's confirm only records each row's counter: row 0 gets 1150
        // and row 1 gets 1250 (1150 + 1 × 100). The bottom right button then sends both.
        for (int i = 0; i < 2; i++) {
            tap(goods.getChildAt(i).findViewById(R.id.content_rl));
            Dialog expand = ShadowDialog.getLatestDialog();
            ((EditText) expand.findViewById(R.id.price_edit)).setText(String.valueOf(1150 + i * 100));
            tap(expand.findViewById(R.id.confirm_tv));
        }
        tap(detail.findViewById(R.id.bottom_content_ll).findViewById(R.id.right_tv));
        idleUntil(() -> "bargaining".equals(ask.state));
        String seen = call("GET", "/api/ask/v2/buyer/info/" + ask.id, buyer, null).toString();
        // Both counter prices must appear somewhere in the buyer's info JSON text.
        assertTrue(seen, seen.contains("1150") && seen.contains("1250"));
    }

    @Test
    public void quoteRowOpensTheBuyersCredit() throws Exception {
        Ask ask = publish(login(Account.SUPPLIER), "Credit wire");
        Account buyer = account(Account.BUYER);
        quote(session(buyer), ask, "FIXED", 1200);
        MultAskDetailSellerActivity detail = start(MultAskDetailSellerActivity.class,
                new Intent().putExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, (long) ask.id));
        RecyclerView quotes = detail.findViewById(R.id.all_price_recycler_view);
        idleUntil(() -> quotes.getChildCount() == 1);
        // The quote row's second right text opens the buyer's credit screen, with the buyer's
        // account id in extra_user_id.
        tap(quotes.getChildAt(0).findViewById(R.id.right_tv2));
        assertEquals(buyer.id, started(CreditInfoActivity.class).getLongExtra("extra_user_id", 0));
    }

    @Test
    public void anAskThatIsGoneClosesTheDetail() throws Exception {
        Account me = login(Account.SUPPLIER);
        Ask ask = publish(me, "Old lot");
        // The ask is deleted before the screen opens, so its load finds nothing and the screen
        // must finish itself.
        call("DELETE", "/api/ask/" + ask.id, session(me), null);
        MultAskDetailSellerActivity detail = start(MultAskDetailSellerActivity.class,
                new Intent().putExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, (long) ask.id));
        idleUntil(detail::isFinishing);
    }
}
