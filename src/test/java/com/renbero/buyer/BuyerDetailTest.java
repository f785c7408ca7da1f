package com.renbero.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.bean.CommonDicData;
import com.renbero.event.ConfirmCommonDicEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Ask;
import stub.backend.Quote;
import stub.backend.Store;

/**
 * Job 24: the buyer quotes on an ask in its detail, the seller counters, and the buyer accepts
 * the counter, which deals the ask; an empty price is refused by the quote dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerDetailTest {

    private MultiBuyerQuoteDetailActivity open(Ask ask) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MultiBuyerQuoteDetailActivity.class);
        intent.putExtra(MultiBuyerQuoteDetailActivity.EXTRA_QUOTE_ID, (long) ask.id);
        MultiBuyerQuoteDetailActivity detail = Robolectric.buildActivity(MultiBuyerQuoteDetailActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> ((TextView) detail.findViewById(R.id.right_tv)).getText().length() > 0);
        return detail;
    }

    /** Opens a quote dialog of a single-goods ask with a destination port chosen. */
    private Dialog openQuoteDialog(MultiBuyerQuoteDetailActivity detail) {
        return openDialog(detail, R.id.right_tv);
    }

    private Dialog openDialog(MultiBuyerQuoteDetailActivity detail, int button) {
        detail.findViewById(button).performClick();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        CommonDicData port = new CommonDicData();
        port.setDictDataId(401);
        port.setDictLabel("Shanghai");
        port.setDictValue("Shanghai");
        EventBus.getDefault().post(new ConfirmCommonDicEvent(port, 4));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void quoteThenAcceptCounterDealsAsk() throws Exception {
        String[] buyer = BuyerTestSupport.loginBuyer();
        Ask ask = BuyerTestSupport.publish("Cable lot", BuyerTestSupport.BARE_BRIGHT, null);
        Dialog dialog = openQuoteDialog(open(ask));
        ((EditText) dialog.findViewById(R.id.price_edit)).setText("7000");
        dialog.findViewById(R.id.submit_tv).performClick();
        Store store = BuyerTestSupport.store();
        TestBackend.idleUntil(() -> !store.quotes.isEmpty() && quoteOf(store, ask) != null);
        Quote quote = quoteOf(store, ask);
        assertEquals(Integer.parseInt(buyer[0]), quote.buyerId);
        assertEquals(7000.0, quote.details.get(0).quotedPrice, 0.001);

        String sellerToken;
        synchronized (store) {
            sellerToken = store.newSession(store.account(ask.sellerId));
        }
        assertTrue(BuyerTestSupport.call("GET", "/api/ask/v2/seller/info/" + ask.id, sellerToken, null)
                .getAsJsonObject("data").getAsJsonObject("quoteListMap").toString().contains("\"quoteId\":" + quote.id));
        BuyerTestSupport.call("POST", "/api/quote/dicker", sellerToken, "{\"quoteId\":" + quote.id + ",\"dickerList\":[{\"quoteDetailId\":"
                + quote.details.get(0).id + ",\"sellerDickPrice\":7200}]}");
        assertEquals(Quote.DICKER, quote.state);
        MultiBuyerQuoteDetailActivity detail = open(ask);
        assertEquals(detail.getString(R.string.accept), ((TextView) detail.findViewById(R.id.right_tv)).getText().toString());
        detail.findViewById(R.id.right_tv).performClick();
        TestBackend.idleUntil(detail::isFinishing);
        assertEquals(Ask.DEAL, ask.state);
        assertEquals(Quote.DEAL, quote.state);
        assertTrue(BuyerTestSupport.call("GET", "/api/ask/list/buyer/deal?market=intl&pageNum=1&pageSize=50", buyer[1], null)
                .toString().contains("\"askId\":" + ask.id));
    }

    @Test
    public void emptyPriceIsRefusedByTheDialog() throws Exception {
        BuyerTestSupport.loginBuyer();
        Ask ask = BuyerTestSupport.publish("Empty price lot", BuyerTestSupport.BARE_BRIGHT, null);
        MultiBuyerQuoteDetailActivity detail = open(ask);
        Dialog dialog = openQuoteDialog(detail);
        dialog.findViewById(R.id.submit_tv).performClick();
        assertEquals(detail.getString(R.string.toast_input_valid_number), ShadowToast.getTextOfLatestToast());
        assertNull(quoteOf(BuyerTestSupport.store(), ask));
    }

    @Test
    public void oneTimeOfferDealsAtTheSellersPrice() throws Exception {
        BuyerTestSupport.loginBuyer();
        Ask ask = BuyerTestSupport.publish("Offer lot", BuyerTestSupport.BARE_BRIGHT, 6500.0);
        MultiBuyerQuoteDetailActivity detail = open(ask);
        Dialog quoteDialog = openDialog(detail, R.id.one_time_offer_btn);
        quoteDialog.findViewById(R.id.submit_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != quoteDialog && confirm.isShowing());
        assertTrue(((TextView) confirm.findViewById(R.id.price_tv)).getText().toString().contains("6500"));
        confirm.findViewById(R.id.confirm_tv).performClick();
        TestBackend.idleUntil(detail::isFinishing);
        assertEquals(Ask.DEAL, ask.state);
        assertTrue(quoteOf(BuyerTestSupport.store(), ask).dealNow);
    }

    private static Quote quoteOf(Store store, Ask ask) {
        synchronized (store) {
            for (Quote q : store.quotes.values()) {
                if (q.askId == ask.id) {
                    return q;
                }
            }
        }
        return null;
    }
}
