/*
 * Robolectric checks of the old home activity. A supplier is logged in before the activity is
 * built, so the screen loads with that session. The test then drives the ViewPager two ways,
 * through the bottom bar's account item and through setCurrentItem on each index. Each page is
 * checked for the expected fragment class, a view and the visible hint. It ends on the ask page,
 * waiting for its first category label to show a count of zero.
 */
package com.renbero.oldcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivityLocation;
import com.renbero.fragment.AccountFragment;
import com.renbero.fragment.AskFragment;
import com.renbero.fragment.CameraTabFragment;
import com.renbero.fragment.GalleryFragment;
import com.renbero.fragment.MarketFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import stub.backend.Account;

/**
 * The old home screen (HomeActivityLocation): it opens on the camera tab, its bar shows
 * an item a tab, and it switches between its five tabs; the quote tab shows the account's quote
 * counts from the stand-in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldHomeTest extends AppTestBase {

    @Test
    public void oldHomeOpensOnTheCameraAndSwitchesItsTabs() throws Exception {
        TestBackend.login(Account.SUPPLIER);
        permissionBridge();
        HomeActivityLocation home = Robolectric.buildActivity(HomeActivityLocation.class).setup().get();
        // The condition is already true, so the wait ends at its first check; any pending work
        // idleUntil runs before that check happens here.
        TestBackend.idleUntil(() -> true);

        ViewPager pager = home.findViewById(R.id.home_viewpager);
        assertEquals(HomeActivityLocation.POSITION_CAMERA, pager.getCurrentItem());
        // The bar shows one item a page; its account item turns to the account page.
        BottomNavigationViewEx bar = home.getBottomNavigation();
        // The bar's menu size is pinned to the five fragment classes listed below, one item per
        // page.
        assertEquals(5, bar.getMenu().size());
        View account = bar.findViewById(R.id.menu_account);
        // The size check proves the item was really laid out, not only present in the menu;
        // performClick would still fire on an unlaid view.
        assertTrue(account.isShown() && account.getWidth() > 0 && account.getHeight() > 0);
        account.performClick();
        assertEquals(HomeActivityLocation.POSITION_ACCOUNT, pager.getCurrentItem());
        // Array order is the pager order: entry i must be the fragment found at pager index i.
        Class<?>[] tabs = {CameraTabFragment.class, GalleryFragment.class, MarketFragment.class, AskFragment.class, AccountFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            pager.setCurrentItem(i);
            TestBackend.idleUntil(() -> true);
            // Asks the adapter for the fragment at the current index, expecting the instance
            // already attached there, whose view and visible hint the check reads.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            assertTrue(tabs[i].isInstance(shown) && shown.getUserVisibleHint() && shown.getView() != null);
        }

        pager.setCurrentItem(HomeActivityLocation.POSITION_ASK);
        Fragment ask = (Fragment) pager.getAdapter().instantiateItem(pager, HomeActivityLocation.POSITION_ASK);
        TextView active = ask.getView().findViewById(R.id.category_tab_1);
        // The label is filled after the page loads, so the test waits for it; the count is
        // formatted into the string resource as the text "0".
        TestBackend.idleUntil(() -> active.getText().toString().equals(home.getString(R.string.quote_Active_Asks, "0")));
    }
}
