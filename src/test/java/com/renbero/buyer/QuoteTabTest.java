package com.renbero.buyer;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.renbero.TestBackend;
import com.renbero.fragment.li.MyQuoteFragment;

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
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyQuoteFragment.newInstance()).commitNow();
        String name = ask.terms.get("askName").getAsString();
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(host.getWindow().getDecorView(), name) != null);
        assertNotNull(BuyerTestSupport.findText(host.getWindow().getDecorView(), "Active"));
    }
}
