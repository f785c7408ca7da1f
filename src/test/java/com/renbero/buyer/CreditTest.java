package com.renbero.buyer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.CreditInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Ask;

/**
 * Job 26: the credit page of a user shows the deals the stand-in recorded for him.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    @Test
    public void creditShowsTheBuyersDeals() throws Exception {
        BuyerTestSupport.loginBuyer();
        String[] other = BuyerTestSupport.account(stub.backend.Account.BUYER);
        Ask ask = BuyerTestSupport.publish("Credit lot", BuyerTestSupport.BARE_BRIGHT, 6500.0);
        BuyerTestSupport.call("POST", "/api/trade/deal/now", other[1],
                "{\"askId\":" + ask.id + ",\"askVersion\":1,\"paymentId\":1111,\"portId\":\"401\"}");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CreditInfoActivity.newInstance(host, Long.parseLong(other[0]));
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        CreditInfoActivity credit = Robolectric.buildActivity(CreditInfoActivity.class, started).setup().get();
        TextView orders = credit.findViewById(R.id.total_orders_tv);
        TestBackend.idleUntil(() -> orders.getText().length() > 0);
        assertEquals("1", orders.getText().toString());
        assertEquals("20.0 MT", ((TextView) credit.findViewById(R.id.total_weight_tv)).getText().toString());
    }
}
