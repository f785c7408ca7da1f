package com.renbero.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.ChooseFixPriceActivity;
import com.renbero.activity.MultAskDetailSellerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Account;

/**
 * Job 34: after a deal at a futures-based price, the seller fixes the price of a shipment from the
 * ask detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FixPriceTest {

    @Test
    public void sellerFixesThePriceOfAShipment() throws Exception {
        String seller = (String) SellerTestSupport.login(Account.SUPPLIER)[1];
        int askId = SellerTestSupport.publish(seller, "LME copper");
        String buyer = (String) SellerTestSupport.account(Account.BUYER)[1];
        int detailId = TestBackend.server().store().asks.get(askId).goods.get(0).id;
        SellerTestSupport.call("POST", "/api/quote", "{\"askId\":" + askId + ",\"quoteType\":\"LME\",\"paymentId\":1111,"
                + "\"quoteDetailList\":[{\"askDetailId\":" + detailId + ",\"quotedPrice\":95}]}", buyer);
        int quoteId = SellerTestSupport.quoteOn(askId).id;
        SellerTestSupport.call("POST", "/api/trade/deal/sellerConfirm", "{\"quoteId\":" + quoteId + "}", seller);
        assertEquals(200, SellerTestSupport.call("POST", "/api/trade/deal/buyerConfirm", "{\"quoteId\":" + quoteId + "}", buyer)
                .get("code").getAsInt());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultAskDetailSellerActivity.class)
                .putExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, (long) askId);
        MultAskDetailSellerActivity detail = Robolectric.buildActivity(MultAskDetailSellerActivity.class, intent).setup().get();
        View start = detail.findViewById(R.id.start_fix_price_tv);
        TestBackend.idleUntil(() -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        TestBackend.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ChooseFixPriceActivity choose = Robolectric.buildActivity(ChooseFixPriceActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        RecyclerView bills = choose.findViewById(R.id.need_select_recycler_view);
        TestBackend.idleUntil(() -> bills.getChildCount() == 1);
        bills.getChildAt(0).findViewById(R.id.content_rl).performClick();
        choose.findViewById(R.id.submit_tv).performClick();
        TestBackend.idleUntil(choose::isFinishing);
        assertEquals(choose.getString(R.string.fix_price_success), ShadowToast.getTextOfLatestToast());

        JsonArray pricing = SellerTestSupport.call("GET", "/api/order/queryPricingInfo?askId=" + askId, null, seller).getAsJsonArray("data");
        assertTrue(pricing.get(0).getAsJsonObject().get("donePricing").getAsBoolean());
        assertFalse(SellerTestSupport.call("GET", "/api/ask/v2/seller/info/" + askId, null, seller)
                .getAsJsonObject("data").get("showPricing").getAsBoolean());
    }
}
