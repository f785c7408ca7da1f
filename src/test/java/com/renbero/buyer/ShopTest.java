package com.renbero.buyer;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.MyAttentionShopListActivity;
import com.renbero.activity.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Shop;
import stub.backend.Store;

/**
 * The Store page lists the approved shops; following one puts it in the followed shops,
 * and a shop's page shows its asks and its profile. The screen is tall, so the list lays out the
 * rows of shops that earlier tests opened too.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class ShopTest extends AppTestBase {

    /** An approved shop of the seller, put into the stand-in as its review leaves it. */
    private static Shop shop(int sellerId, String name) {
        Store store = store();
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
        host.findViewById(R.id.shop_title_tv).performClick();
        BuyerTestSupport.settlePager(host.findViewById(R.id.my_view_pager));
        idleUntil(() -> findText(host, name) != null);
        View row = findText(host, name);
        while (row.findViewById(R.id.shop_attention_tv) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void followShopFromTheStorePage() throws Exception {
        Account buyer = login(Account.BUYER);
        String name = "Metal yard " + System.nanoTime();
        Shop shop = shop(account(Account.SUPPLIER).id, name);
        FragmentActivity host = BuyerTestSupport.quoteTab();
        storeRow(host, name).findViewById(R.id.shop_attention_tv).performClick();
        idleUntil(() -> shop.followers.contains(buyer.id));

        MyAttentionShopListActivity.newInstance(host);
        MyAttentionShopListActivity followed = next(MyAttentionShopListActivity.class);
        idleUntil(() -> findText(followed, name) != null);
        assertNotNull(findText(followed, host.getString(R.string.shop_attention_already)));
    }

    @Test
    public void shopPageShowsItsAsksAndProfile() throws Exception {
        login(Account.BUYER);
        String askName = "Shop lot " + System.nanoTime();
        Ask ask = publish(account(Account.SUPPLIER), askName, BuyerTestSupport.BARE_BRIGHT, null);
        String name = "Lot yard " + System.nanoTime();
        shop(ask.sellerId, name);
        FragmentActivity host = BuyerTestSupport.quoteTab();
        storeRow(host, name).findViewById(R.id.shop_item_content_rl).performClick();
        Activity page = next(ShopDetailActivity.class);
        idleUntil(() -> findText(page, askName) != null);
        page.findViewById(R.id.tab_profile_rl).performClick();
        BuyerTestSupport.settlePager(page.findViewById(R.id.view_pager));
        idleUntil(() -> page.findViewById(R.id.factory_numb_content_tv) != null);
        assertEquals("3", ((TextView) page.findViewById(R.id.factory_numb_content_tv)).getText().toString());
        assertNotNull(findText(page, name));
    }
}
