package com.renbero.buyer;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.renbero.AppTestBase;
import com.renbero.TestBackend;
import com.renbero.fragment.li.MyQuoteFragment;

/**
 * Categories, the Quote tab and its pager step for the buyer-side tests.
 */
final class BuyerTestSupport {
    static final int BARE_BRIGHT = 1341;
    static final int YELLOW_BRASS = 1351;

    private BuyerTestSupport() {
    }

    /** The Quote tab in a screen of its own. */
    static FragmentActivity quoteTab() {
        FragmentActivity host = AppTestBase.start(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyQuoteFragment.newInstance()).commitNow();
        return host;
    }

    /**
     * Finishes the page change a tab click started: ViewPager2's smooth scroll does not run under
     * Robolectric, so the pager jumps to the page it was asked for.
     */
    static void settlePager(ViewPager2 pager) {
        pager.setCurrentItem(pager.getCurrentItem(), false);
        TestBackend.idleUntil(() -> true);
    }
}
