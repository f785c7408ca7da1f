/*
 * Checks the buyer's Quote tab. Asks published by another account show in its list, and the
 * Following page narrows them to the categories the buyer follows. An empty Following page offers
 * a link to pick categories, and the tabs match the lists behind them. Tests write follows and
 * expiry straight into the store, each time while holding the store's lock. followingPage switches
 * the pager and finds the Following page among the Quote tab's child fragments by its
 * attention-mode argument. Ask names carry System.nanoTime() so that they never match asks left by
 * other tests.
 */
package com.renbero.buyer;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.store;
import static com.renbero.buyer.BuyerTestSupport.BARE_BRIGHT;
import static com.renbero.buyer.BuyerTestSupport.YELLOW_BRASS;
import static com.renbero.buyer.BuyerTestSupport.quoteTab;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.CommonAttentionCategoryActivity;
import com.renbero.fragment.HomeTabBuyerListFragment;

import org.junit.Test;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Store;
import stub.backend.Wanted;

/**
 * The Quote tab lists the asks other accounts published, and its Following page only
 * those of the followed categories (with a way to follow some when there are none); its tabs lead to
 * their lists.
 */
public class QuoteTabTest extends AppTestBase {

    /** Shows the Following page and returns its view. */
    private static View followingPage(FragmentActivity host) {
        // The pager is settled after the title tap; only then are the page's fragment and views
        // there to be queried.
        host.findViewById(R.id.buyer_attention_title_tv).performClick();
        BuyerTestSupport.settlePager(host.findViewById(R.id.my_view_pager));
        // The host's first fragment is taken as the Quote tab, and its child fragments are the
        // pager's pages. The Following page is the HomeTabBuyerListFragment created with
        // EXTRA_ATTENTION_MODE true.
        Fragment quoteTab = host.getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : quoteTab.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeTabBuyerListFragment && page.requireArguments().getBoolean(HomeTabBuyerListFragment.EXTRA_ATTENTION_MODE)) {
                return page.requireView();
            }
        }
        // No page had attention mode set, so the test fails here.
        throw new AssertionError("no Following page");
    }

    @Test
    public void quoteTabListsPublishedAsk() throws Exception {
        login(Account.BUYER);
        String name = "Bright wire lot " + System.nanoTime();
        publish(account(Account.SUPPLIER), name, BARE_BRIGHT, null);
        FragmentActivity host = quoteTab();
        // Both the ask's name and the Active Asks caption must appear, so the list is both loaded
        // and labelled.
        idleUntil(() -> findText(host, name) != null && findText(host, host.getString(R.string.buyer_quote_Active_Asks)) != null);
    }

    @Test
    public void followingPageShowsFollowedCategoriesOnly() throws Exception {
        Account buyer = login(Account.BUYER);
        Store store = store();
        // The follow is added directly to the store while holding its lock. The stored category id
        // is YELLOW_BRASS divided by 10, which is the form this wanted entry takes so that it
        // covers the brass ask published below.
        synchronized (store) {
            Wanted wanted = new Wanted();
            wanted.id = store.nextId();
            wanted.accountId = buyer.id;
            wanted.categoryId = YELLOW_BRASS / 10;
            store.wanted.add(wanted);
        }
        String brass = "Followed brass lot " + System.nanoTime();
        String copper = "Unfollowed copper lot " + System.nanoTime();
        publish(account(Account.SUPPLIER), brass, YELLOW_BRASS, null);
        publish(account(Account.SUPPLIER), copper, BARE_BRIGHT, null);
        View page = followingPage(quoteTab());
        idleUntil(() -> findText(page, brass) != null);
        // The copper ask's category is not followed, so once the brass ask shows, the copper ask
        // must be absent.
        assertNull(findText(page, copper));
    }

    @Test
    public void emptyFollowingPageLeadsToFollowCategories() throws Exception {
        login(Account.BUYER);
        View page = followingPage(quoteTab());
        SwipeRefreshLayout refresh = page.findViewById(R.id.quote_active_SwipeRefreshLayout);
        // The tip is checked only after refreshing stops, so an empty page is final rather than
        // still loading.
        idleUntil(() -> !refresh.isRefreshing());
        assertTrue(page.findViewById(R.id.add_wanted_tip_tv).isShown());
        page.findViewById(R.id.add_wanted_tip_tv).performClick();
        // Tapping the tip must start CommonAttentionCategoryActivity.
        started(CommonAttentionCategoryActivity.class);
    }

    @Test
    public void tabsMatchTheirPages() throws Exception {
        login(Account.BUYER);
        String name = "Expired brass lot " + System.nanoTime();
        Ask old = publish(account(Account.SUPPLIER), name, YELLOW_BRASS, null);
        // Setting quoteEnd to 0 under the store's lock expires the ask before the tab loads.
        synchronized (store()) {
            old.quoteEnd = 0;
        }
        FragmentActivity host = quoteTab();
        idleUntil(() -> host.findViewById(R.id.btn_1) != null);
        // With an expired ask present, btn_1 is expected to be hidden and the page behind btn_2 to
        // list that ask.
        assertFalse(host.findViewById(R.id.btn_1).isShown());
        tap(host.findViewById(R.id.btn_2));
        idleUntil(() -> findText(host, name) != null);
    }
}
