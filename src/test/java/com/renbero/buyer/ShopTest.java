package com.renbero.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.MyAttentionShopListActivity;
import com.renbero.activity.ShopDetailActivity;
import com.renbero.fragment.li.MyQuoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Ask;
import stub.backend.Shop;
import stub.backend.Store;

/**
 * Job 30: the Store page lists the approved shops; following one puts it in the followed shops,
 * and a shop's page shows its asks and its profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /** An approved shop of the seller, put into the stand-in as its review leaves it. */
    private static Shop shop(int sellerId, String name) {
        Store store = BuyerTestSupport.store();
        synchronized (store) {
            Shop shop = new Shop();
            shop.id = store.nextId();
            shop.accountId = sellerId;
            shop.shopName = name;
            shop.factoryNum = "3";
            shop.locationId = 31;
            shop.shopStatus = Shop.OK;
            store.shops.put(shop.id, shop);
            return shop;
        }
    }

    /** The Quote tab on its Store page, with the row of the named shop shown; returns the row. */
    private static View storeRow(FragmentActivity host, String name) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyQuoteFragment.newInstance()).commitNow();
        host.findViewById(R.id.shop_title_tv).performClick();
        BuyerTestSupport.settlePager(host.findViewById(R.id.my_view_pager));
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(host.getWindow().getDecorView(), name) != null);
        View row = BuyerTestSupport.findText(host.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.shop_attention_tv) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void followShopFromTheStorePage() throws Exception {
        String[] buyer = BuyerTestSupport.loginBuyer();
        String name = "Metal yard " + System.nanoTime();
        Shop shop = shop(Integer.parseInt(BuyerTestSupport.account(stub.backend.Account.SUPPLIER)[0]), name);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        storeRow(host, name).findViewById(R.id.shop_attention_tv).performClick();
        TestBackend.idleUntil(() -> shop.followers.contains(Integer.parseInt(buyer[0])));

        MyAttentionShopListActivity.newInstance(host);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        MyAttentionShopListActivity followed = Robolectric.buildActivity(MyAttentionShopListActivity.class, started).setup().get();
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(followed.getWindow().getDecorView(), name) != null);
        assertNotNull(BuyerTestSupport.findText(followed.getWindow().getDecorView(), host.getString(R.string.shop_attention_already)));
    }

    @Test
    public void shopPageShowsItsAsksAndProfile() throws Exception {
        BuyerTestSupport.loginBuyer();
        Ask ask = BuyerTestSupport.publish("Shop lot " + System.nanoTime(), BuyerTestSupport.BARE_BRIGHT, null);
        String name = "Lot yard " + System.nanoTime();
        shop(ask.sellerId, name);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        storeRow(host, name).findViewById(R.id.shop_item_content_rl).performClick();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ShopDetailActivity.class, started).setup().get();
        String askName = ask.terms.get("askName").getAsString();
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(page.getWindow().getDecorView(), askName) != null);
        page.findViewById(R.id.tab_profile_rl).performClick();
        BuyerTestSupport.settlePager(page.findViewById(R.id.view_pager));
        TestBackend.idleUntil(() -> page.findViewById(R.id.factory_numb_content_tv) != null);
        assertEquals("3", ((TextView) page.findViewById(R.id.factory_numb_content_tv)).getText().toString());
        assertTrue(BuyerTestSupport.findText(page.getWindow().getDecorView(), name) != null);
    }
}
