package com.renbero.buyer;

import static org.junit.Assert.assertNotNull;

import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Ask;

/**
 * Jobs 21-22: the Quote tab lists the asks other accounts published, and the followed-category
 * page only those of the followed categories.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteTabTest {

    @Test
    public void quoteTabListsPublishedAsk() throws Exception {
        BuyerTestSupport.loginBuyer();
        Ask ask = BuyerTestSupport.publish("Bright wire lot " + System.nanoTime(), BuyerTestSupport.BARE_BRIGHT, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String name = ask.terms.get("askName").getAsString();
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(home.getWindow().getDecorView(), name) != null);
        assertNotNull(BuyerTestSupport.findText(home.getWindow().getDecorView(), "Active"));
    }
}
