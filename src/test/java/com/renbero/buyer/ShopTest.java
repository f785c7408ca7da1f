package com.renbero.buyer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.MyAttentionShopListActivity;
import com.renbero.fragment.li.MyQuoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;


import stub.backend.Account;
import stub.backend.Shop;
import stub.backend.Store;

/**
 * Job 30: the Store page lists the approved shops; following one puts it in the followed shops.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void followShopFromTheStorePage() throws Exception {
        String[] buyer = BuyerTestSupport.loginBuyer();
        String[] seller = BuyerTestSupport.account(Account.SUPPLIER);
        String name = "Metal yard " + System.nanoTime();
        Store store = BuyerTestSupport.store();
        Shop shop = new Shop();
        synchronized (store) {
            shop.id = store.nextId();
            shop.accountId = Integer.parseInt(seller[0]);
            shop.shopName = name;
            shop.locationId = 31;
            shop.shopStatus = Shop.OK;
            store.shops.put(shop.id, shop);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyQuoteFragment.newInstance()).commitNow();
        host.findViewById(R.id.shop_title_tv).performClick();
        BuyerTestSupport.settlePager(host.findViewById(R.id.my_view_pager));
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(host.getWindow().getDecorView(), name) != null);
        View row = BuyerTestSupport.findText(host.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.shop_attention_tv) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.shop_attention_tv).performClick();
        TestBackend.idleUntil(() -> shop.followers.contains(Integer.parseInt(buyer[0])));

        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        MyAttentionShopListActivity.newInstance(launcher);
        Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
        MyAttentionShopListActivity followed = Robolectric.buildActivity(MyAttentionShopListActivity.class, started).setup().get();
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(followed.getWindow().getDecorView(), name) != null);
        assertNotNull(BuyerTestSupport.findText(followed.getWindow().getDecorView(), host.getString(R.string.shop_attention_already)));
        assertTrue(shop.followers.contains(Integer.parseInt(buyer[0])));
    }
}
