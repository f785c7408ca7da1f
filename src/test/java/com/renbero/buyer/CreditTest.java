/*
 * Drives the credit screens against the test backend. A helper publishes a seller's ask and has a
 * buyer take its one-time offer through the deal API. One test opens CreditInfoActivity for a
 * buyer other than the logged-in one and checks that buyer's totals. The other files a claim on
 * the deal's contract and commits it, then reads the seller's credit in a later ask's detail. Each
 * test waits for one field to fill before asserting, because the fields stay empty until the data
 * loads.
 */
package com.renbero.buyer;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.session;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.CreditInfoActivity;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;

import org.junit.Test;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Orders;

/**
 * The credit page of a user shows, under their captions, the deals the stand-in recorded
 * for him; a seller's credit in an ask's detail counts the claims on his contracts.
 */
public class CreditTest extends AppTestBase {

    /** The buyer takes the one-time offer of a new ask of the seller; returns the ask. */
    private static Ask deal(Account seller, Account buyer) throws Exception {
        // A non-null price is what gives the ask a one-time offer to take; tests that need no
        // offer publish with null.
        Ask ask = publish(seller, "Credit lot", BuyerTestSupport.BARE_BRIGHT, 6500.0);
        // The deal is made straight on the API with the buyer's session, so it already exists
        // before any screen opens.
        call("POST", "/api/trade/deal/now", session(buyer),
                "{\"askId\":" + ask.id + ",\"askVersion\":1,\"paymentId\":1111,\"portId\":\"401\"}");
        return ask;
    }

    /**
     * Reads a view's text by id; a view that is not a TextView fails the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void creditShowsTheBuyersDeals() throws Exception {
        // The logged-in buyer only looks; the page must load the other buyer's credit by the id
        // passed to newInstance.
        login(Account.BUYER);
        Account other = account(Account.BUYER);
        deal(account(Account.SUPPLIER), other);

        CreditInfoActivity.newInstance(start(Activity.class, new Intent()), other.id);
        CreditInfoActivity credit = next(CreditInfoActivity.class);
        TextView orders = credit.findViewById(R.id.total_orders_tv);
        // Only total_orders_tv is waited on, and the other fields are then read as already filled.
        idleUntil(() -> orders.getText().length() > 0);
        // One deal was taken, so the order count is 1; the weight and timeliness are what the
        // backend records for that deal.
        assertEquals("1", orders.getText().toString());
        assertEquals("20.0 MT", text(credit, R.id.total_weight_tv));
        assertEquals("100%", text(credit, R.id.deposit_timeliness_tv));
        assertNotNull(findText(credit, credit.getString(R.string.credit_total_orders)));
    }

    @Test
    public void sellersCreditCountsTheClaims() throws Exception {
        Account seller = account(Account.SUPPLIER);
        Account buyer = account(Account.BUYER);
        Orders.Contract contract = store().orders.contractsOfAsk(deal(seller, buyer).id).get(0);
        String token = session(buyer);
        // A claim goes through launch, update and commit in that order: launch returns its id in
        // data.id, update sets missingWeight 1.5, and commit submits it.
        String claim = call("POST", "/api/claim/launchClaim", token, "{\"contractNo\":\"" + contract.contractNo
                + "\",\"type\":1,\"containerDetailIds\":[\"" + contract.bills.get(0).containers.get(0).goods.get(0).id
                + "\"]}").getAsJsonObject("data").get("id").getAsString();
        call("POST", "/api/claim/updateClaim", token, "{\"id\":\"" + claim + "\",\"missingWeight\":\"1.5\"}");
        call("POST", "/api/claim/commitClaim", token, "{\"id\":\"" + claim + "\"}");

        login(Account.BUYER);
        // A second ask of the same seller is opened so that its detail shows the seller's credit
        // with the committed claim in it.
        Ask next = publish(seller, "Next lot", BuyerTestSupport.BARE_BRIGHT, null);
        MultiBuyerQuoteDetailActivity detail = start(MultiBuyerQuoteDetailActivity.class,
                new Intent().putExtra(MultiBuyerQuoteDetailActivity.EXTRA_QUOTE_ID, (long) next.id));
        TextView shortage = detail.findViewById(R.id.shortage_weight_tv);
        idleUntil(() -> shortage.getText().length() > 0);
        // The 1.5 MT shortage is the missingWeight set above; one contract with one claim and none
        // settled gives 0/1.
        assertEquals("1.5 MT", shortage.getText().toString());
        assertEquals("0%", text(detail, R.id.quality_claim_rate_tv));
        assertEquals("0/1", text(detail, R.id.claim_settlement_rate_tv));
        assertEquals("100%", text(detail, R.id.deposit_timeliness_tv));
    }
}
