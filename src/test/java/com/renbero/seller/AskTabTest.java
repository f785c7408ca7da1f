package com.renbero.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Account;

/**
 * Job 31: the Ask tab lists the seller's own asks with their counts, and not other accounts' asks.
 */
@RunWith(RobolectricTestRunner.class)
public class AskTabTest {

    @Test
    public void askTabShowsOwnAsksWithCounts() throws Exception {
        String other = (String) SellerTestSupport.account(Account.SUPPLIER)[1];
        SellerTestSupport.publish(other, "Someone else's copper");
        String token = (String) SellerTestSupport.login(Account.SUPPLIER)[1];
        SellerTestSupport.publish(token, "My bright copper");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBottomNavigation().findViewById(R.id.menu_ask).performClick();
        TestBackend.idleUntil(() -> SellerTestSupport.findText(home.getWindow().getDecorView(), "My bright copper") != null);

        assertNotNull(SellerTestSupport.findText(home.getWindow().getDecorView(), home.getString(R.string.quote_Active_Asks, "1")));
        assertNull(SellerTestSupport.findText(home.getWindow().getDecorView(), "Someone else's copper"));
        assertEquals(home.getString(R.string.ask_list_state_waiting),
                SellerTestSupport.findText(home.getWindow().getDecorView(), home.getString(R.string.ask_list_state_waiting)).getText().toString());
    }
}
