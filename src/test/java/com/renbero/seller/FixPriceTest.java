/*
 * Robolectric test that sets up an LME-based deal through TestBackend's HTTP calls, then fixes its
 * price through the seller's screens. The seller publishes an ask and the buyer quotes it at LME
 * 95. Both sides confirm the deal in order, seller first. The seller's ask detail then reveals a
 * start button that leads to the bill chooser. After one bill is chosen and submitted, the
 * backend's pricing info and ask info must both show the price as fixed.
 */
package com.renbero.seller;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.quote;
import static com.renbero.TestBackend.session;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.ChooseFixPriceActivity;
import com.renbero.activity.MultAskDetailSellerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.Account;
import stub.backend.Ask;

/**
 * After a deal at a futures-based price, the seller fixes the price of a shipment from the
 * ask detail.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class FixPriceTest extends AppTestBase {

    @Test
    public void sellerFixesThePriceOfAShipment() throws Exception {
        Account me = login(Account.SUPPLIER);
        // Each account gets its own session token, so every call below runs as the right party.
        String seller = session(me);
        Ask ask = publish(me, "LME copper");
        String buyer = session(account(Account.BUYER));
        int quoteId = quote(buyer, ask, "LME", 95).id;
        // Seller confirmation is sent before the buyer's, the order in which the deal is completed
        // here.
        call("POST", "/api/trade/deal/sellerConfirm", seller, "{\"quoteId\":" + quoteId + "}");
        call("POST", "/api/trade/deal/buyerConfirm", buyer, "{\"quoteId\":" + quoteId + "}");

        // The extra is cast to long because the detail activity reads the ask id as a long.
        MultAskDetailSellerActivity detail = start(MultAskDetailSellerActivity.class,
                new Intent().putExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, (long) ask.id));
        View start = detail.findViewById(R.id.start_fix_price_tv);
        // The fix-price button appears only after the detail has loaded the dealt ask, so the test
        // waits for it.
        idleUntil(() -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        ChooseFixPriceActivity choose = next(ChooseFixPriceActivity.class);

        RecyclerView bills = choose.findViewById(R.id.need_select_recycler_view);
        // Exactly one row is expected, one per bill, from the single deal.
        idleUntil(() -> bills.getChildCount() == 1);
        bills.getChildAt(0).findViewById(R.id.content_rl).performClick();
        choose.findViewById(R.id.submit_tv).performClick();
        idleUntil(choose::isFinishing);
        // The success toast is raised as the chooser finishes, so it is checked only after the
        // wait.
        assertToast(choose.getString(R.string.fix_price_success));

        JsonArray pricing = call("GET", "/api/order/queryPricingInfo?askId=" + ask.id, seller, null).getAsJsonArray("data");
        assertTrue(pricing.get(0).getAsJsonObject().get("donePricing").getAsBoolean());
        // Once pricing is done, the seller's ask info must stop offering fix-price.
        assertFalse(call("GET", "/api/ask/v2/seller/info/" + ask.id, seller, null)
                .getAsJsonObject("data").get("showPricing").getAsBoolean());
    }
}
