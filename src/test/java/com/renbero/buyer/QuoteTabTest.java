package com.renbero.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.CommonAttentionCategoryActivity;
import com.renbero.fragment.HomeTabBuyerListFragment;
import com.renbero.fragment.li.MyQuoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Ask;
import stub.backend.Store;
import stub.backend.Wanted;

/**
 * Jobs 21-22: the Quote tab lists the asks other accounts published, and its Following page only
 * those of the followed categories (with a way to follow some when there are none).
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteTabTest {

    private static FragmentActivity quoteTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyQuoteFragment.newInstance()).commitNow();
        return host;
    }

    /** Shows the Following page and returns its view. */
    private static View followingPage(FragmentActivity host) {
        host.findViewById(R.id.buyer_attention_title_tv).performClick();
        BuyerTestSupport.settlePager(host.findViewById(R.id.my_view_pager));
        Fragment quoteTab = host.getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : quoteTab.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeTabBuyerListFragment && page.requireArguments().getBoolean(HomeTabBuyerListFragment.EXTRA_ATTENTION_MODE)) {
                return page.requireView();
            }
        }
        throw new AssertionError("no Following page");
    }

    @Test
    public void quoteTabListsPublishedAsk() throws Exception {
        BuyerTestSupport.loginBuyer();
        Ask ask = BuyerTestSupport.publish("Bright wire lot " + System.nanoTime(), BuyerTestSupport.BARE_BRIGHT, null);
        FragmentActivity host = quoteTab();
        String name = ask.terms.get("askName").getAsString();
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(host.getWindow().getDecorView(), name) != null);
        assertNotNull(BuyerTestSupport.findText(host.getWindow().getDecorView(), host.getString(R.string.buyer_quote_Active_Asks)));
    }

    @Test
    public void followingPageShowsFollowedCategoriesOnly() throws Exception {
        String[] buyer = BuyerTestSupport.loginBuyer();
        Store store = BuyerTestSupport.store();
        synchronized (store) {
            Wanted wanted = new Wanted();
            wanted.id = store.nextId();
            wanted.accountId = Integer.parseInt(buyer[0]);
            wanted.categoryId = BuyerTestSupport.YELLOW_BRASS / 10;
            store.wanted.add(wanted);
        }
        String brass = "Followed brass lot " + System.nanoTime();
        String copper = "Unfollowed copper lot " + System.nanoTime();
        BuyerTestSupport.publish(brass, BuyerTestSupport.YELLOW_BRASS, null);
        BuyerTestSupport.publish(copper, BuyerTestSupport.BARE_BRIGHT, null);
        View page = followingPage(quoteTab());
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(page, brass) != null);
        assertNull(BuyerTestSupport.findText(page, copper));
    }

    @Test
    public void emptyFollowingPageLeadsToFollowCategories() throws Exception {
        BuyerTestSupport.loginBuyer();
        FragmentActivity host = quoteTab();
        View page = followingPage(host);
        SwipeRefreshLayout refresh = page.findViewById(R.id.quote_active_SwipeRefreshLayout);
        TestBackend.idleUntil(() -> !refresh.isRefreshing());
        assertTrue(page.findViewById(R.id.add_wanted_tip_tv).isShown());
        page.findViewById(R.id.add_wanted_tip_tv).performClick();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(CommonAttentionCategoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
