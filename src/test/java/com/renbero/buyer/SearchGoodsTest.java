/*
 * Drives SearchGoodsActivity against asks published into the test backend. The tests cover text
 * search, offer labels per row, paging past an expired ask, the type popup for buyers and sellers,
 * the category drawer and search by picture. open starts the buyer-side screen with user-type,
 * market and image-path extras. search types the text and fires the keyboard search action, which
 * is how a query is submitted. Results are checked either by the screen's visible text or by the
 * adapter's data list, which each wait reads again. Tags built from System.nanoTime() keep each
 * test's asks apart from other asks in the store.
 */
package com.renbero.buyer;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.png;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.store;
import static com.renbero.buyer.BuyerTestSupport.BARE_BRIGHT;
import static com.renbero.buyer.BuyerTestSupport.YELLOW_BRASS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.SearchGoodsActivity;
import com.renbero.adapter.BuyerQuoteAdapter;
import com.renbero.adapter.SellerListAdapter;
import com.renbero.bean.BuyerListData;
import com.renbero.bean.SellerListData;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Picture;
import stub.backend.Store;
import stub.backend.StoredFile;

/**
 * Searching asks by text, by the category drawer and by a picture; the stand-in filters the asks,
 * and a row shows only its own ask's prices.
 */
public class SearchGoodsTest extends AppTestBase {

    /**
     * extra_search_user_type true gives the buyer view, and the seller test passes false. Text
     * searches pass an empty image path, and the picture test passes a file path.
     */
    private static SearchGoodsActivity open(String imagePath) {
        return start(SearchGoodsActivity.class, new Intent().putExtra("extra_search_user_type", true)
                .putExtra("extra_search_market", "intl").putExtra("extra_image_path", imagePath));
    }

    private static void search(SearchGoodsActivity search, String text) {
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(text);
        // Firing IME_ACTION_SEARCH on the field submits the query as the keyboard's search key
        // would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void textSearchShowsOnlyMatchingAsks() throws Exception {
        login(Account.BUYER);
        String tag = "Radiator" + System.nanoTime();
        publish(account(Account.SUPPLIER), tag + " brass lot", YELLOW_BRASS, null);
        publish(account(Account.SUPPLIER), "Other copper lot", BARE_BRIGHT, null);
        SearchGoodsActivity search = open("");
        search(search, tag);
        idleUntil(() -> findText(search, tag + " brass lot") != null);
        // Only the brass ask carries the tag, so the copper ask must stay out of the results.
        assertNull(findText(search, "Other copper lot"));
    }

    @Test
    public void rowShowsNoOneTimeOfferOfAnotherAsk() throws Exception {
        login(Account.BUYER);
        String tag = "Offer" + System.nanoTime();
        // Both asks share the tag; only the first has a price, which gives it a one-time offer.
        publish(account(Account.SUPPLIER), tag + " priced lot", BARE_BRIGHT, 7000.0);
        publish(account(Account.SUPPLIER), tag + " unpriced lot", BARE_BRIGHT, null);
        SearchGoodsActivity search = open("");
        String offer = search.getString(R.string.one_time_offer);
        // The priced search makes the offer label appear first. The unpriced search then replaces
        // the rows, and no offer label may carry over into the new results.
        search(search, tag + " priced");
        idleUntil(() -> findText(search, offer) != null);
        search(search, tag + " unpriced");
        // The test also waits for the priced row to be gone, so the list has been replaced before
        // the label is checked.
        idleUntil(() -> findText(search, tag + " unpriced lot") != null && findText(search, tag + " priced lot") == null);
        assertNull(findText(search, offer));
    }

    @Test
    public void loadMoreFetchesTheLastAskOfAListWithAnExpiredAsk() throws Exception {
        login(Account.BUYER);
        String tag = "Paged" + System.nanoTime();
        Ask newest = null;
        // The loop runs REQUEST_PER_PAGE + 1 times, so one ask spills onto a second page. With 10
        // per page it publishes lots 0 to 10, and newest ends as lot 10.
        for (int i = 0; i <= SearchGoodsActivity.REQUEST_PER_PAGE; i++) {
            newest = publish(account(Account.SUPPLIER), tag + " lot " + i, BARE_BRIGHT, null);
        }
        synchronized (store()) {
            // Expiring the newest ask adds the marker row. With 10 per page the full list is then
            // 11 asks plus the marker, 12 rows, and lot 0 must be the last row, fetched by
            // load-more.
            newest.quoteEnd = 0;
        }
        SearchGoodsActivity search = open("");
        search(search, tag);
        RecyclerView list = search.findViewById(R.id.result_list_recycler_view);
        List<BuyerListData.RowsBean> rows = ((BuyerQuoteAdapter) list.getAdapter()).getData();
        // The expired ask gets the marker row before it, so the list holds one row more than the asks.
        idleUntil(() -> {
            // Each wait scrolls to the last row, which asks for the next page, and then checks the
            // row count again.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return rows.size() == SearchGoodsActivity.REQUEST_PER_PAGE + 2;
        });
        assertEquals(tag + " lot 0", rows.get(rows.size() - 1).getAskName());
    }

    @Test
    public void expiredTypeFromThePopupShowsOnlyExpiredAsks() throws Exception {
        login(Account.BUYER);
        // The seller's live and expired asks are searched from the buyer view; buyer rows are
        // turned into ask names for searchThenPickExpired.
        String tag = liveAndExpiredAsks(account(Account.SUPPLIER));
        SearchGoodsActivity search = open("");
        RecyclerView list = search.findViewById(R.id.result_list_recycler_view);
        List<BuyerListData.RowsBean> rows = ((BuyerQuoteAdapter) list.getAdapter()).getData();
        searchThenPickExpired(search, tag, search.getString(R.string.buyer_quote_Expired_Ask), () -> {
            List<String> names = new ArrayList<>();
            for (BuyerListData.RowsBean row : rows) {
                names.add(row.getAskName());
            }
            return names;
        });
    }

    @Test
    public void sellersExpiredTypeFromThePopupShowsOnlyTheirExpiredAsks() throws Exception {
        // In the seller view the type is false, there is no image path and the adapter's rows are
        // SellerListData. The expired label is formatted with an empty argument to match the
        // popup's entry.
        String tag = liveAndExpiredAsks(login(Account.SUPPLIER));
        SearchGoodsActivity search = start(SearchGoodsActivity.class, new Intent()
                .putExtra("extra_search_user_type", false).putExtra("extra_search_market", "intl"));
        RecyclerView list = search.findViewById(R.id.result_list_recycler_view);
        List<SellerListData> rows = ((SellerListAdapter) list.getAdapter()).getData();
        searchThenPickExpired(search, tag, search.getString(R.string.quote_Expired_Ask, ""), () -> {
            List<String> names = new ArrayList<>();
            for (SellerListData row : rows) {
                names.add(row.getAskName());
            }
            return names;
        });
    }

    /** A live and an expired ask of the seller, named after the returned tag. */
    private static String liveAndExpiredAsks(Account seller) throws Exception {
        String tag = "Typed" + System.nanoTime();
        publish(seller, tag + " live lot", BARE_BRIGHT, null);
        Ask old = publish(seller, tag + " old lot", BARE_BRIGHT, null);
        // quoteEnd 0 under the store's lock expires the old ask; both names carry the tag, so one
        // search returns both asks.
        synchronized (store()) {
            old.quoteEnd = 0;
        }
        return tag;
    }

    /** Searches the tag, which finds both asks, then picks the expired type in the type popup. */
    private static void searchThenPickExpired(SearchGoodsActivity search, String tag, String expired,
                                              Supplier<List<String>> names) {
        search(search, tag);
        // Both asks must show first, so the live ask's later removal comes from the type filter
        // and not from a search still loading.
        idleUntil(() -> names.get().contains(tag + " live lot") && names.get().contains(tag + " old lot"));

        click(search, R.id.category_tv);
        // The popup has its own window. Robolectric's shadow window manager lists the attached
        // views, and the last one is taken as the popup and searched for the expired entry.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(search.getWindowManager())).getViews();
        clickText(windows.get(windows.size() - 1), expired);
        idleUntil(() -> !names.get().contains(tag + " live lot"));
        assertTrue(names.get().contains(tag + " old lot"));
    }

    @Test
    public void categoryDrawerFiltersAsks() throws Exception {
        login(Account.BUYER);
        String brass = "Drawer brass lot " + System.nanoTime();
        String copper = "Drawer copper lot " + System.nanoTime();
        publish(account(Account.SUPPLIER), brass, YELLOW_BRASS, null);
        publish(account(Account.SUPPLIER), copper, BARE_BRIGHT, null);
        SearchGoodsActivity search = open("");
        search.findViewById(R.id.filter_tv).performClick();
        // The drawer's slide-in does not run under Robolectric; its category tags are tapped as laid out.
        ViewGroup tags = search.findViewById(R.id.fc_flow_layout);
        idleUntil(() -> tags.getChildCount() > 0);
        // Every tag whose text reads Brass is clicked; with no such tag, nothing is selected and
        // the wait below fails.
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView name = tags.getChildAt(i).findViewById(R.id.attention_name_tv);
            if ("Brass".equals(name.getText().toString())) {
                tags.getChildAt(i).performClick();
            }
        }
        // fc_search_tv runs the search with the drawer's selection.
        search.findViewById(R.id.fc_search_tv).performClick();
        idleUntil(() -> findText(search, brass) != null);
        assertNull(findText(search, copper));
    }

    @Test
    public void imageSearchFindsAskWithTheSamePicture() throws Exception {
        login(Account.BUYER);
        // The stored picture and the picked file are both made from the same two colour arguments,
        // so the picture search has an exact image to match.
        byte[] png = png(0x404040, 0xFFFFFF);
        String name = "Pictured lot " + System.nanoTime();
        Ask ask = publish(account(Account.SUPPLIER), name, BARE_BRIGHT, null);
        Store store = store();
        // The picture is attached by hand under the store's lock. The file is saved for the
        // seller, a Picture record points at the file, and its id goes into the askGoods array of
        // the ask's first goods entry.
        synchronized (store) {
            StoredFile f = store.saveFile(ask.sellerId, "lot.png", "image/png", png);
            Picture p = new Picture();
            p.id = store.nextId();
            p.accountId = ask.sellerId;
            p.fileId = f.id;
            p.ext = "png";
            store.pictures.put(p.id, p);
            JsonObject picture = new JsonObject();
            picture.addProperty("pictureId", p.id);
            JsonArray pictures = new JsonArray();
            pictures.add(picture);
            ask.goods.get(0).data.add("askGoods", pictures);
        }
        // An image path passed in the extra starts a picture search with no typing.
        SearchGoodsActivity search = open(pictureFile(0x404040, 0xFFFFFF).getAbsolutePath());
        idleUntil(() -> findText(search, name) != null);
    }
}
