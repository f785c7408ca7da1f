package com.renbero.seller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.fragment.HomeTabSellerListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Account;

/**
 * Job 31: the Ask tab lists the seller's own asks with their counts, and not other accounts' asks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AskTabTest {

    static View askTab(HomeActivity home) {
        home.getBottomNavigation().findViewById(R.id.menu_ask).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeTabSellerListFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Ask tab");
    }

    @Test
    public void askTabShowsOwnAsksWithCounts() throws Exception {
        String other = (String) SellerTestSupport.account(Account.SUPPLIER)[1];
        SellerTestSupport.publish(other, "Someone else's copper");
        String token = (String) SellerTestSupport.login(Account.SUPPLIER)[1];
        SellerTestSupport.publish(token, "My bright copper");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = askTab(home);
        TestBackend.idleUntil(() -> SellerTestSupport.findText(tab, "My bright copper") != null);

        assertNotNull(SellerTestSupport.findText(tab, home.getString(R.string.quote_Active_Asks, "1")));
        assertNotNull(SellerTestSupport.findText(tab, home.getString(R.string.ask_list_state_waiting)));
        assertNull(SellerTestSupport.findText(tab, "Someone else's copper"));
    }
}
