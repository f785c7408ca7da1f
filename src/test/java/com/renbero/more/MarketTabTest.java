package com.renbero.more;

import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.renbero.AppTestBase;
import com.renbero.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.Account;

/**
 * The Market tab shows the price tables of the stand-in and sends "contact market" for
 * the ticked rows.
 */
@Config(qualifiers = "w360dp-h900dp")
public class MarketTabTest extends AppTestBase {

    @Test
    public void marketTabShowsTheTablesAndContactsForTickedRows() throws Exception {
        Account seller = login(Account.SUPPLIER);
        Fragment tab = MoreTestSupport.tab(startHome(), R.id.menu_market, 2);
        View root = tab.getView();
        // The Copper table is in cents per pound.
        idleUntil(() -> findText(root, "Bare Bright Copper") != null);
        assertNotNull(findText(root, "385.50"));

        click(root, R.id.contact_me_tv);
        assertToast(tab.getString(R.string.select_contact_market));

        View row = (View) findText(root, "Bare Bright Copper").getParent();
        click(row, R.id.choose_state_img);
        int sent;
        synchronized (store()) { // other tests' contacts stay in the stand-in
            sent = store().marketContacts.size();
        }
        click(root, R.id.contact_me_tv);
        idleUntil(() -> store().marketContacts.size() > sent);
        String contact;
        synchronized (store()) {
            contact = store().marketContacts.get(sent).toString();
        }
        assertTrue(contact, contact.contains("\"accountId\":" + seller.id) && contact.contains("Bare Bright Copper"));

        // The help guide walks through the tabs, then (for a seller) the contact button.
        click(root, R.id.help_tv);
        View decor = tab.requireActivity().getWindow().getDecorView();
        click(decor, R.id.next_tv);
        assertNotNull(findText(decor, tab.getString(R.string.market_guide_contact)));
        click(decor, R.id.next_tv);

        // Brass is shown in the user's unit (MT).
        click(root, R.id.category_tab_2);
        idleUntil(() -> findText(root, "Yellow Brass") != null);
        assertNotNull(findText(root, "5380.0"));
    }
}
