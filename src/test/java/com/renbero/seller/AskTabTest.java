package com.renbero.seller;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.fragment.HomeTabSellerListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.Account;

/**
 * Job 31: the Ask tab lists the seller's own asks with their counts, and not other accounts' asks.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class AskTabTest extends AppTestBase {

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
        publish(account(Account.SUPPLIER), "Someone else's copper");
        publish(login(Account.SUPPLIER), "My bright copper");

        HomeActivity home = startHome();
        View tab = askTab(home);
        idleUntil(() -> findText(tab, "My bright copper") != null);

        assertNotNull(findText(tab, home.getString(R.string.quote_Active_Asks, "1")));
        assertNotNull(findText(tab, home.getString(R.string.ask_list_state_waiting)));
        assertNull(findText(tab, "Someone else's copper"));
    }
}
