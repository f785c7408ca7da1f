package com.renbero.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MultAskDetailSellerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Account;

/**
 * Job 33: the seller's ask detail answers a buyer's quote: a counter, then (after taking it back)
 * a confirmation, which the buyer sees and deals on; an ask that is gone closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SellerDetailTest {

    private static String buyerQuoteState(int askId, String buyer) throws Exception {
        return SellerTestSupport.call("GET", "/api/ask/v2/buyer/info/" + askId, null, buyer)
                .getAsJsonObject("data").getAsJsonObject("myQuote").get("quoteState").getAsString();
    }

    private static void clickAndIdle(View v) {
        v.performClick();
        TestBackend.idleUntil(() -> true);
    }

    @Test
    public void counterThenConfirmAndTheBuyerDeals() throws Exception {
        String token = (String) SellerTestSupport.login(Account.SUPPLIER)[1];
        int askId = SellerTestSupport.publish(token, "Bright wire");
        String buyer = (String) SellerTestSupport.account(Account.BUYER)[1];
        int detailId = TestBackend.server().store().asks.get(askId).goods.get(0).id;
        JsonObject quoted = SellerTestSupport.call("POST", "/api/quote", "{\"askId\":" + askId + ",\"quoteType\":\"FIXED\",\"paymentId\":1111,"
                + "\"quoteDetailList\":[{\"askDetailId\":" + detailId + ",\"quotedPrice\":1200}]}", buyer);
        assertEquals(200, quoted.get("code").getAsInt());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = AskTabTest.askTab(home);
        TestBackend.idleUntil(() -> SellerTestSupport.findText(tab, "Bright wire") != null);
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MultAskDetailSellerActivity.class.getName(), intent.getComponent().getClassName());
        MultAskDetailSellerActivity detail = Robolectric.buildActivity(MultAskDetailSellerActivity.class, intent).setup().get();
        RecyclerView goods = detail.findViewById(R.id.info_content_recycler_view);
        TextView rightTv = detail.findViewById(R.id.bottom_content_ll).findViewById(R.id.right_tv);
        TestBackend.idleUntil(() -> goods.getChildCount() == 1);

        // Counter 1150 on the goods row; with a single row the dialog's confirm sends it.
        clickAndIdle(goods.getChildAt(0).findViewById(R.id.content_rl));
        Dialog expand = ShadowDialog.getLatestDialog();
        ((EditText) expand.findViewById(R.id.price_edit)).setText("1150");
        clickAndIdle(expand.findViewById(R.id.confirm_tv));
        TestBackend.idleUntil(() -> "bargaining".equals(TestBackend.server().store().asks.get(askId).state));
        assertEquals("dicker", buyerQuoteState(askId, buyer));

        // Take the counter back, then confirm the buyer's price.
        TestBackend.idleUntil(() -> detail.getString(R.string.ask_detail_delete).equals(rightTv.getText().toString()));
        clickAndIdle(rightTv);
        clickAndIdle(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        TestBackend.idleUntil(() -> "quoted".equals(TestBackend.server().store().asks.get(askId).state));
        TestBackend.idleUntil(() -> detail.getString(R.string.dialog_confirm).equals(rightTv.getText().toString()));
        clickAndIdle(rightTv);
        clickAndIdle(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        TestBackend.idleUntil(() -> "confirm".equals(SellerTestSupport.quoteOn(askId).state));
        assertEquals("confirm", buyerQuoteState(askId, buyer));

        int quoteId = TestBackend.server().store().asks.get(askId).tradeQuoteId;
        assertEquals(200, SellerTestSupport.call("POST", "/api/trade/deal/buyerConfirm", "{\"quoteId\":" + quoteId + "}", buyer)
                .get("code").getAsInt());
        assertEquals("deal", TestBackend.server().store().asks.get(askId).state);
    }

    @Test
    public void anAskThatIsGoneClosesTheDetail() throws Exception {
        String token = (String) SellerTestSupport.login(Account.SUPPLIER)[1];
        int askId = SellerTestSupport.publish(token, "Old lot");
        assertEquals(200, SellerTestSupport.call("DELETE", "/api/ask/" + askId, null, token).get("code").getAsInt());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultAskDetailSellerActivity.class)
                .putExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, (long) askId);
        MultAskDetailSellerActivity detail = Robolectric.buildActivity(MultAskDetailSellerActivity.class, intent).setup().get();
        TestBackend.idleUntil(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }
}
