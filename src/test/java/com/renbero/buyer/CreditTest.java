package com.renbero.buyer;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.session;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.CreditInfoActivity;

import org.junit.Test;

import stub.backend.Account;
import stub.backend.Ask;

/**
 * Job 26: the credit page of a user shows the deals the stand-in recorded for him.
 */
public class CreditTest extends AppTestBase {

    @Test
    public void creditShowsTheBuyersDeals() throws Exception {
        login(Account.BUYER);
        Account other = account(Account.BUYER);
        Ask ask = publish(account(Account.SUPPLIER), "Credit lot", BuyerTestSupport.BARE_BRIGHT, 6500.0);
        call("POST", "/api/trade/deal/now", session(other),
                "{\"askId\":" + ask.id + ",\"askVersion\":1,\"paymentId\":1111,\"portId\":\"401\"}");

        CreditInfoActivity.newInstance(start(Activity.class, new Intent()), other.id);
        CreditInfoActivity credit = next(CreditInfoActivity.class);
        TextView orders = credit.findViewById(R.id.total_orders_tv);
        idleUntil(() -> orders.getText().length() > 0);
        assertEquals("1", orders.getText().toString());
        assertEquals("20.0 MT", ((TextView) credit.findViewById(R.id.total_weight_tv)).getText().toString());
    }
}
