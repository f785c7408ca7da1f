package com.renbero.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.renbero.R;
import com.renbero.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Account;

/**
 * Job 35: the Market tab shows the price tables of the stand-in and sends "contact market" for
 * the ticked rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class MarketTabTest {

    @Test
    public void marketTabShowsTheTablesAndContactsForTickedRows() throws Exception {
        Account seller = MoreTestSupport.login(Account.SUPPLIER);
        Fragment tab = MoreTestSupport.tab(R.id.menu_market, 2);
        View root = tab.getView();
        // The Copper table is in cents per pound.
        TestBackend.idleUntil(() -> MoreTestSupport.findText(root, "Bare Bright Copper") != null);
        assertNotNull(MoreTestSupport.findText(root, "385.50"));

        MoreTestSupport.click(root, R.id.contact_me_tv);
        assertEquals(tab.getString(R.string.select_contact_market), ShadowToast.getTextOfLatestToast());

        View row = (View) MoreTestSupport.findText(root, "Bare Bright Copper").getParent();
        MoreTestSupport.click(row, R.id.choose_state_img);
        MoreTestSupport.click(root, R.id.contact_me_tv);
        TestBackend.idleUntil(() -> !MoreTestSupport.store().marketContacts.isEmpty());
        String contact = MoreTestSupport.store().marketContacts.get(0).toString();
        assertTrue(contact, contact.contains("\"accountId\":" + seller.id) && contact.contains("Bare Bright Copper"));

        // The help guide walks through the tabs, then (for a seller) the contact button.
        MoreTestSupport.click(root, R.id.help_tv);
        View decor = tab.requireActivity().getWindow().getDecorView();
        MoreTestSupport.click(decor, R.id.next_tv);
        assertNotNull(MoreTestSupport.findText(decor, tab.getString(R.string.market_guide_contact)));
        MoreTestSupport.click(decor, R.id.next_tv);

        // Brass is shown in the user's unit (MT).
        MoreTestSupport.click(root, R.id.category_tab_2);
        TestBackend.idleUntil(() -> MoreTestSupport.findText(root, "Yellow Brass") != null);
        assertNotNull(MoreTestSupport.findText(root, "5380.0"));
    }
}
