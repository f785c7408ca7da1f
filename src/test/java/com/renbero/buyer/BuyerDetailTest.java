/*
 * Tests drive the buyer's quote detail screen against the test backend. Each test publishes a
 * supplier's ask through TestBackend and opens the ask's detail. It then acts through the screen's
 * buttons and dialogs, with the seller's side done over HTTP. It checks the ask and quote state
 * objects in the backend store, which the server updates as it answers. The helpers open,
 * openDialog and counter are used in that order: load the detail, open a quote dialog with a port
 * chosen, then counter the quote as the seller.
 */
package com.renbero.buyer;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.quote;
import static com.renbero.TestBackend.quoteOn;
import static com.renbero.TestBackend.session;
import static com.renbero.TestBackend.store;
import static com.renbero.buyer.BuyerTestSupport.BARE_BRIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.bean.CommonDicData;
import com.renbero.event.ConfirmCommonDicEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Quote;

/**
 * The buyer quotes on an ask in its detail, the seller counters, and the buyer accepts
 * the counter, which deals the ask, or refuses it; an empty price is refused by the quote dialog.
 */
public class BuyerDetailTest extends AppTestBase {

    /**
     * The ask id is sent as a long extra. Waiting until the right button has text means the detail
     * has loaded from the backend, so buttons are not tapped on an empty screen.
     */
    private static MultiBuyerQuoteDetailActivity open(Ask ask) {
        MultiBuyerQuoteDetailActivity detail = start(MultiBuyerQuoteDetailActivity.class,
                new Intent().putExtra(MultiBuyerQuoteDetailActivity.EXTRA_QUOTE_ID, (long) ask.id));
        idleUntil(() -> ((TextView) detail.findViewById(R.id.right_tv)).getText().length() > 0);
        return detail;
    }

    /** Opens the quote dialog of a single-goods ask with the button and chooses a destination port. */
    private static Dialog openDialog(MultiBuyerQuoteDetailActivity detail, int button) {
        // The wait makes sure the dialog exists and shows before the port choice is posted on
        // EventBus; the event then sets the destination port the dialog needs.
        tap(detail.findViewById(button));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        CommonDicData port = new CommonDicData();
        port.setDictDataId(401);
        port.setDictLabel("Shanghai");
        port.setDictValue("Shanghai");
        EventBus.getDefault().post(new ConfirmCommonDicEvent(port, 4));
        return ShadowDialog.getLatestDialog();
    }

    /** The seller counters the quote with 7200 through the stand-in's API. */
    private static void counter(Ask ask, Quote quote) throws Exception {
        // Done as the ask's own seller, with a fresh session. call has already asserted a success
        // answer, so the store's quote object is updated when the state is read.
        call("POST", "/api/quote/dicker", session(store().account(ask.sellerId)), "{\"quoteId\":" + quote.id
                + ",\"dickerList\":[{\"quoteDetailId\":" + quote.details.get(0).id + ",\"sellerDickPrice\":7200}]}");
        assertEquals(Quote.DICKER, quote.state);
    }

    @Test
    public void quoteThenAcceptCounterDealsAsk() throws Exception {
        // The app must hold the buyer's session before the detail is opened, so the quote goes out
        // as this buyer.
        Account buyer = login(Account.BUYER);
        Ask ask = publish(account(Account.SUPPLIER), "Cable lot", BARE_BRIGHT, null);
        Dialog dialog = openDialog(open(ask), R.id.right_tv);
        ((EditText) dialog.findViewById(R.id.price_edit)).setText("7000");
        dialog.findViewById(R.id.submit_tv).performClick();
        // Submitting is asynchronous; this waits until the backend store holds a quote on the ask.
        idleUntil(() -> quoteOn(ask.id) != null);
        Quote quote = quoteOn(ask.id);
        assertEquals(buyer.id, quote.buyerId);
        assertEquals(7000.0, quote.details.get(0).quotedPrice, 0.001);

        // The seller's view of the ask must list the new quote's id.
        String sellerToken = session(store().account(ask.sellerId));
        assertTrue(call("GET", "/api/ask/v2/seller/info/" + ask.id, sellerToken, null)
                .getAsJsonObject("data").getAsJsonObject("quoteListMap").toString().contains("\"quoteId\":" + quote.id));
        counter(ask, quote);
        // Reopened after the counter so the detail loads the countered state, in which the right
        // button reads accept.
        MultiBuyerQuoteDetailActivity detail = open(ask);
        assertEquals(detail.getString(R.string.accept), ((TextView) detail.findViewById(R.id.right_tv)).getText().toString());
        detail.findViewById(R.id.right_tv).performClick();
        // The screen finishes once the acceptance is answered; both the ask and the quote are then
        // dealt.
        idleUntil(detail::isFinishing);
        assertEquals(Ask.DEAL, ask.state);
        assertEquals(Quote.DEAL, quote.state);
        assertTrue(call("GET", "/api/ask/list/buyer/deal?market=intl&pageNum=1&pageSize=50", session(buyer), null)
                .toString().contains("\"askId\":" + ask.id));
    }

    @Test
    public void buyerRefusesTheCounter() throws Exception {
        Account buyer = account(Account.BUYER);
        Ask ask = publish(account(Account.SUPPLIER), "Refused lot", BARE_BRIGHT, null);
        // Here the quote is placed over the API, with the token login returns, rather than through
        // the dialog.
        Quote quote = quote(login(buyer), ask, "FIXED", 7000);
        counter(ask, quote);
        MultiBuyerQuoteDetailActivity detail = open(ask);
        // The left button asks for confirmation in an AlertDialog; its positive button sends the
        // refusal.
        tap(detail.findViewById(R.id.left_tv));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(detail::isFinishing);
        assertEquals(Quote.REFUSE, quote.state);
    }

    @Test
    public void emptyPriceIsRefusedByTheDialog() throws Exception {
        login(Account.BUYER);
        Ask ask = publish(account(Account.SUPPLIER), "Empty price lot", BARE_BRIGHT, null);
        MultiBuyerQuoteDetailActivity detail = open(ask);
        // Submitting with no price typed must raise the invalid-number toast, and no quote may
        // reach the store.
        openDialog(detail, R.id.right_tv).findViewById(R.id.submit_tv).performClick();
        assertToast(detail.getString(R.string.toast_input_valid_number));
        assertNull(quoteOn(ask.id));
    }

    @Test
    public void oneTimeOfferDealsAtTheSellersPrice() throws Exception {
        login(Account.BUYER);
        // The seller sets a price of 6500, so the one-time offer needs no price from the buyer.
        Ask ask = publish(account(Account.SUPPLIER), "Offer lot", BARE_BRIGHT, 6500.0);
        MultiBuyerQuoteDetailActivity detail = open(ask);
        Dialog quoteDialog = openDialog(detail, R.id.one_time_offer_btn);
        tap(quoteDialog.findViewById(R.id.submit_tv));
        // Submitting opens a second dialog, distinct from the quote dialog, that shows the
        // seller's price. Confirming it deals the ask, and the quote is marked as dealt at once.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != quoteDialog && confirm.isShowing());
        assertTrue(((TextView) confirm.findViewById(R.id.price_tv)).getText().toString().contains("6500"));
        confirm.findViewById(R.id.confirm_tv).performClick();
        idleUntil(detail::isFinishing);
        assertEquals(Ask.DEAL, ask.state);
        assertTrue(quoteOn(ask.id).dealNow);
    }
}
