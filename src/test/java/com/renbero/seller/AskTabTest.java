package com.renbero.seller;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.fragment.HomeTabSellerListFragment;
import com.renbero.fragment.TabAskListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.Account;
import stub.backend.Ask;

/**
 * The Ask tab lists the seller's own asks with their counts, and not other accounts' asks; its
 * tabs lead to their lists, and its strip shows the futures index.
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

    /** The list of the first market on the Ask tab, once its page is built. */
    private static View askList(HomeActivity home) {
        askTab(home);
        TabAskListFragment[] list = new TabAskListFragment[1];
        idleUntil(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeTabSellerListFragment) {
                    for (Fragment page : f.getChildFragmentManager().getFragments()) {
                        if (list[0] == null && page instanceof TabAskListFragment && page.getView() != null) {
                            list[0] = (TabAskListFragment) page;
                        }
                    }
                }
            }
            return list[0] != null;
        });
        return list[0].getView();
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

    @Test
    public void tabsMatchTheirPages() throws Exception {
        Ask old = publish(login(Account.SUPPLIER), "Expired copper");
        synchronized (store()) {
            old.quoteEnd = 0;
        }
        View tab = askList(startHome());
        assertFalse(tab.findViewById(R.id.category_tab_2).isShown());
        tap(tab.findViewById(R.id.category_tab_3));
        idleUntil(() -> findText(tab, "Expired copper") != null);
    }

    @Test
    public void futuresStripShowsTheIndex() throws Exception {
        login(Account.SUPPLIER);
        View tab = askList(startHome());
        // The first load leaves the strip empty; a refresh of the list, here by a page change, fills it.
        tap(tab.findViewById(R.id.category_tab_3));
        RecyclerView strip = tab.findViewById(R.id.top_recycler_view);
        idleUntil(() -> findText(strip, "LME Copper") != null);
        // the strip is as high as its row; the ask list keeps the rest of the tab
        assertTrue(strip.getHeight() < tab.findViewById(R.id.my_view_pager).getHeight() / 2);
    }
}
