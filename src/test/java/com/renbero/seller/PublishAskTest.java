/*
 * Robolectric tests of the seller's ask publishing, run against the in-process backend that
 * TestBackend provides and inspects through its store and HTTP calls. The main test seeds two
 * gallery pictures. It then walks from the home Ask tab through the image chooser, the two-row
 * publish form and the terms screen, and checks the result through the seller and buyer list
 * endpoints and the refreshed tab. The other tests open the terms screen, the publish form or the
 * quote-method dialog directly with hand-built beans, to check one rule each. The helpers share no
 * state, but pick and the dialog clicks read ShadowDialog's latest dialog, so each must follow the
 * action that opens the dialog it expects.
 */
package com.renbero.seller;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.png;
import static com.renbero.TestBackend.server;
import static com.renbero.TestBackend.session;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.PublishAskActivity;
import com.renbero.activity.PublishAskNextActivity;
import com.renbero.activity.PublishChooseImageActivity;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.PushGoodsData;
import com.renbero.util.AskCategoryUtil;
import com.renbero.util.PublishExtraDataUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stub.backend.Account;
import stub.backend.GalleryApi;
import stub.backend.Store;
import stub.backend.StoredFile;

/**
 * Publishing an ask from the Ask tab with pictures of the app gallery: two goods rows,
 * the terms, and the background publish; the ask then shows for the seller and for buyers.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class PublishAskTest extends AppTestBase {

    /**
     * Gives the account one gallery picture: a zero-size PNG saved in the store as the account's
     * file, then added to its all-photos group with a generateUrl pointing at the backend's own
     * path for that file, so the chooser can load it over HTTP. Both steps run under the store's
     * monitor, which keeps them together against any other code that synchronizes on the same
     * store.
     */
    private static void picture(Account a) throws Exception {
        Store store = store();
        synchronized (store) {
            StoredFile f = store.saveFile(a.id, "scrap.png", "image/png", png(0, 0));
            JsonObject info = new JsonObject();
            info.addProperty("generateUrl", server().baseUrl() + f.path());
            JsonObject req = new JsonObject();
            req.add("fileInfo", info);
            GalleryApi.addPicture(store, a, a.allPhotoGroupId, req);
        }
    }

    /** Chooses the picker's entry with this text (the category pickers are NumberPickers). */
    private static void pick(String text, String submit) {
        // The picker dialog appears only after the click's work reaches the main looper, so the
        // latest dialog can still be an earlier one. Waiting until it is showing and holds a
        // NumberPicker makes sure the right dialog is read.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        String[] values = picker.getDisplayedValues();
        // Every displayed value is compared, so with duplicates the last match is selected. If the
        // text is absent the picker keeps its current value, and the submit still goes through
        // with that value.
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(text)) {
                picker.setValue(i);
            }
        }
        // The submit button is found by its label text; callers pass the reset_category string as
        // that label.
        clickText(dialog.getWindow().getDecorView(), submit);
    }

    /** Fills goods row i of the publish form: picture from the gallery chooser when needed, name, category, weight, description. */
    private void fillRow(PublishAskActivity publish, int i, String name) {
        // Row i exists only once the recycler has laid it out, which is why the wait is for more
        // than i children.
        RecyclerView rows = publish.findViewById(R.id.publish_recycler_view);
        idleUntil(() -> rows.getChildCount() > i);
        View row = rows.getChildAt(i);
        ((EditText) row.findViewById(R.id.product_name_edt)).setText(name);
        // The category cells work from AskCategoryUtil's shared category list, which fills in
        // asynchronously; clicking a cell earlier could leave the picker without the expected
        // entries.
        idleUntil(() -> !AskCategoryUtil.getInstance().getCategoryInfoList().isEmpty());
        ((RecyclerView) row.findViewById(R.id.category_recycler_view)).getChildAt(0).performClick();
        pick("Copper", publish.getString(R.string.reset_category));
        // The row is looked up again after each pick, because the pick can rebind the list and
        // leave an earlier child reference pointing at a recycled view.
        View row2 = rows.getChildAt(i);
        ((RecyclerView) row2.findViewById(R.id.category_recycler_view)).getChildAt(1).performClick();
        pick("Bare Bright Copper", publish.getString(R.string.reset_category));
        View row3 = rows.getChildAt(i);
        ((EditText) row3.findViewById(R.id.weight_edt)).setText("20");
        ((EditText) row3.findViewById(R.id.description_edt)).setText("Clean, no insulation");
    }

    @Test
    public void publishTwoRowsFromTheGallery() throws Exception {
        Account seller = login(Account.SUPPLIER);
        // Two pictures make the chooser grid show exactly two cells, which both choosers wait for:
        // the first cell goes to row 0 and the second to row 1.
        picture(seller);
        picture(seller);

        HomeActivity home = startHome();
        View tab = AskTabTest.askTab(home);
        // The publish button opens a source dialog whose gallery entry starts the image chooser;
        // the same dialog comes up again later for the second row's picture cell.
        clickText(tab, home.getString(R.string.publish_ask));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.publish_choose_img_gallery));

        PublishChooseImageActivity chooser = next(PublishChooseImageActivity.class);
        RecyclerView grid = chooser.findViewById(R.id.recyclerview);
        idleUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        chooser.findViewById(R.id.confirm_tv).performClick();

        PublishAskActivity publish = next(PublishAskActivity.class);
        fillRow(publish, 0, "Bright wire");

        // The added row starts with an empty picture list, whose first cell, choose_img, asks for
        // a picture through the same source dialog.
        publish.findViewById(R.id.add_more_goods_tv).performClick();
        RecyclerView rows = publish.findViewById(R.id.publish_recycler_view);
        idleUntil(() -> rows.getChildCount() == 2);
        RecyclerView pictures = rows.getChildAt(1).findViewById(R.id.img_recycler_view);
        pictures.getChildAt(0).findViewById(R.id.choose_img).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.publish_choose_img_gallery));
        PublishChooseImageActivity chooser2 = next(PublishChooseImageActivity.class);
        RecyclerView grid2 = chooser2.findViewById(R.id.recyclerview);
        idleUntil(() -> grid2.getChildCount() == 2);
        grid2.getChildAt(1).performClick();
        chooser2.findViewById(R.id.confirm_tv).performClick();
        fillRow(publish, 1, "Wire offcuts");

        publish.findViewById(R.id.publish_tv).performClick();
        PublishAskNextActivity terms = next(PublishAskNextActivity.class);
        // The terms screen sets its market once its quote types have loaded (its progress dialog closes).
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
        ((EditText) terms.findViewById(R.id.goods_name_edit)).setText("Copper wire lot");
        ((EditText) terms.findViewById(R.id.shipment_days_edit)).setText("30");
        terms.findViewById(R.id.publish_tv).performClick();
        // The publish finishes in the background after the terms are sent, so success is observed
        // through the toast, using the home activity's strings.
        idleUntil(() -> ShadowToast.showedToast(home.getString(R.string.ask_publish_success)));

        // The new ask is expected as the first row of the seller's first intl page. Index 1 of its
        // askDetailList is the row added second, and its single askGoods entry is the one picture
        // chosen for that row.
        JsonObject mine = call("GET", "/api/ask/list/seller?market=intl&pageNum=1&pageSize=10", session(seller), null)
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("Copper wire lot", mine.get("askName").getAsString());
        JsonArray goods = mine.getAsJsonArray("askDetailList");
        assertEquals(2, goods.size());
        assertEquals("Wire offcuts", goods.get(1).getAsJsonObject().get("detailName").getAsString());
        assertEquals(1, goods.get(1).getAsJsonObject().getAsJsonArray("askGoods").size());
        // The home Ask tab has to refresh by itself to show the ask's name.
        idleUntil(() -> findText(tab, "Copper wire lot") != null);

        // The buyer list is read with another account's session, to show the ask reaches buyers.
        JsonArray forBuyer = call("GET", "/api/ask/list/buyer?market=intl&pageNum=1&pageSize=10&sellerUserId=",
                session(account(Account.BUYER)), null).getAsJsonObject("data").getAsJsonArray("rows");
        // The seller-side askId is matched in the serialized JSON text as the askId key followed
        // by that value, so the check does not depend on the ask's row position.
        assertTrue(forBuyer.toString().contains("\"askId\":" + mine.get("askId")));
    }

    @Test
    public void depositYesShowsItsRatioAndPaymentTime() throws Exception {
        login(Account.SUPPLIER);
        // The terms screen is started from a bare Activity with one goods bean, skipping the
        // publish form; the started screen is then read with next.
        Activity from = start(Activity.class, new Intent());
        PushGoodsData.AskDetailListBean goods = new PushGoodsData.AskDetailListBean();
        goods.setDetailName("Bright wire");
        goods.setCategoryId(134);
        goods.setSubCategoryId(1341);
        ArrayList<PushGoodsData.AskDetailListBean> list = new ArrayList<>();
        list.add(goods);
        PublishAskNextActivity.newInstance(from, false, list, null, null, 0, false, false, "intl");
        PublishAskNextActivity terms = next(PublishAskNextActivity.class);
        // The loading dialog shown while the quote types load is waited out before the deposit
        // choices are touched.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());

        // Choosing no first proves the ratio field is hidden in that state, so it showing
        // afterwards comes from choosing yes.
        click(terms, R.id.deposit_state_no_ll);
        assertFalse(terms.findViewById(R.id.payment_ratio_edit).isShown());
        click(terms, R.id.deposit_state_yes_ll);
        assertTrue(terms.findViewById(R.id.payment_ratio_edit).isShown());
        assertTrue(terms.findViewById(R.id.payment_time_ll).isShown());
    }

    @Test
    public void goodsRowWithoutCategoryIsRefused() throws Exception {
        login(Account.SUPPLIER);
        Activity from = start(Activity.class, new Intent());
        // A picture bean with a URL and an id lets the form open with one row; that row then gets
        // a name but no category.
        PublishItemBean picture = new PublishItemBean();
        picture.setImageUrl(server().baseUrl() + "/files/1.png");
        picture.setPictureId(1);
        ArrayList<PublishItemBean> list = new ArrayList<>();
        list.add(picture);
        PublishAskActivity.newInstance(from, list, null, 0, "intl");
        PublishAskActivity publish = next(PublishAskActivity.class);
        RecyclerView rows = publish.findViewById(R.id.publish_recycler_view);
        idleUntil(() -> rows.getChildCount() == 1);
        ((EditText) rows.getChildAt(0).findViewById(R.id.product_name_edt)).setText("Bright wire");

        publish.findViewById(R.id.publish_tv).performClick();
        // ButterKnife's click listeners stay blocked until the main looper runs once after a click.
        idleUntil(() -> true);
        assertToast(publish.getString(R.string.publish_empty_category_toast));
        // The refusal must be the only effect: the form has started no activity.
        assertNull(shadowOf(publish).getNextStartedActivity());
    }

    @Test
    public void preferredQuoteChoiceLeavesOutTheQuoteTypesTurnedOff() throws Exception {
        login(Account.SUPPLIER);
        Activity from = start(Activity.class, new Intent());
        // With the flags false then true, the dialog is expected to leave out CMX and keep LME.
        PublishExtraDataUtil.getInstance().choosePreferredQuoteMethod(from, null, null, new boolean[]{false, true});

        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        StringBuilder shown = new StringBuilder();
        // The items are joined with a bar so that a failing assertion prints everything the dialog
        // offered.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            shown.append(options.getAdapter().getItem(i)).append('|');
        }
        assertFalse(shown.toString(), shown.toString().contains("CMX"));
        assertTrue(shown.toString(), shown.toString().contains("LME"));
    }
}
