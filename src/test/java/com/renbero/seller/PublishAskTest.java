package com.renbero.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.PublishAskActivity;
import com.renbero.activity.PublishAskNextActivity;
import com.renbero.activity.PublishChooseImageActivity;
import com.renbero.bean.PublishItemBean;
import com.renbero.util.AskCategoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import stub.backend.Account;
import stub.backend.GalleryApi;
import stub.backend.Store;
import stub.backend.StoredFile;

/**
 * Job 32: publishing an ask from the Ask tab with pictures of the app gallery: two goods rows,
 * the terms, and the background publish; the ask then shows for the seller and for buyers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PublishAskTest {

    private static void picture(Account a) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Store store = TestBackend.server().store();
        synchronized (store) {
            StoredFile f = store.saveFile(a.id, "scrap.png", "image/png", png.toByteArray());
            JsonObject info = new JsonObject();
            info.addProperty("generateUrl", TestBackend.server().baseUrl() + f.path());
            JsonObject req = new JsonObject();
            req.add("fileInfo", info);
            GalleryApi.addPicture(store, a, a.allPhotoGroupId, req);
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName() + "; toast: " + ShadowToast.getTextOfLatestToast(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(View root, String text) {
        TestBackend.idleUntil(() -> SellerTestSupport.findText(root, text) != null);
        SellerTestSupport.findText(root, text).performClick();
        TestBackend.idleUntil(() -> true);
    }

    /** Chooses the picker's entry with this text (the category pickers are NumberPickers). */
    private static void pick(String text, String submit) {
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        String[] values = picker.getDisplayedValues();
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(text)) {
                picker.setValue(i);
            }
        }
        click(dialog.getWindow().getDecorView(), submit);
    }

    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Fills goods row i of the publish form: picture from the gallery chooser when needed, name, category, weight, description. */
    private void fillRow(PublishAskActivity publish, int i, String name) {
        RecyclerView rows = publish.findViewById(R.id.publish_recycler_view);
        TestBackend.idleUntil(() -> rows.getChildCount() > i);
        View row = rows.getChildAt(i);
        ((EditText) row.findViewById(R.id.product_name_edt)).setText(name);
        TestBackend.idleUntil(() -> !AskCategoryUtil.getInstance().getCategoryInfoList().isEmpty());
        ((RecyclerView) row.findViewById(R.id.category_recycler_view)).getChildAt(0).performClick();
        pick("Copper", publish.getString(R.string.reset_category));
        View row2 = rows.getChildAt(i);
        ((RecyclerView) row2.findViewById(R.id.category_recycler_view)).getChildAt(1).performClick();
        pick("Bare Bright Copper", publish.getString(R.string.reset_category));
        View row3 = rows.getChildAt(i);
        ((EditText) row3.findViewById(R.id.weight_edt)).setText("20");
        ((EditText) row3.findViewById(R.id.description_edt)).setText("Clean, no insulation");
    }

    @Test
    public void publishTwoRowsFromTheGallery() throws Exception {
        Object[] seller = SellerTestSupport.login(Account.SUPPLIER);
        picture((Account) seller[0]);
        picture((Account) seller[0]);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = AskTabTest.askTab(home);
        click(tab, home.getString(R.string.publish_ask));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.publish_choose_img_gallery));

        PublishChooseImageActivity chooser = next(home, PublishChooseImageActivity.class);
        RecyclerView grid = chooser.findViewById(R.id.recyclerview);
        TestBackend.idleUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        chooser.findViewById(R.id.confirm_tv).performClick();

        PublishAskActivity publish = next(home, PublishAskActivity.class);
        fillRow(publish, 0, "Bright wire");

        publish.findViewById(R.id.add_more_goods_tv).performClick();
        RecyclerView rows = publish.findViewById(R.id.publish_recycler_view);
        TestBackend.idleUntil(() -> rows.getChildCount() == 2);
        RecyclerView pictures = rows.getChildAt(1).findViewById(R.id.img_recycler_view);
        pictures.getChildAt(0).findViewById(R.id.choose_img).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.publish_choose_img_gallery));
        PublishChooseImageActivity chooser2 = next(publish, PublishChooseImageActivity.class);
        RecyclerView grid2 = chooser2.findViewById(R.id.recyclerview);
        TestBackend.idleUntil(() -> grid2.getChildCount() == 2);
        grid2.getChildAt(1).performClick();
        chooser2.findViewById(R.id.confirm_tv).performClick();
        fillRow(publish, 1, "Wire offcuts");

        publish.findViewById(R.id.publish_tv).performClick();
        PublishAskNextActivity terms = next(publish, PublishAskNextActivity.class);
        ((EditText) terms.findViewById(R.id.goods_name_edit)).setText("Copper wire lot");
        ((EditText) terms.findViewById(R.id.shipment_days_edit)).setText("30");
        terms.findViewById(R.id.publish_tv).performClick();
        TestBackend.idleUntil(() -> home.getString(R.string.ask_publish_success).equals(ShadowToast.getTextOfLatestToast()));

        JsonObject mine = SellerTestSupport.call("GET", "/api/ask/list/seller?market=intl&pageNum=1&pageSize=10", null, (String) seller[1])
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("Copper wire lot", mine.get("askName").getAsString());
        JsonArray goods = mine.getAsJsonArray("askDetailList");
        assertEquals(2, goods.size());
        assertEquals("Wire offcuts", goods.get(1).getAsJsonObject().get("detailName").getAsString());
        assertEquals(1, goods.get(1).getAsJsonObject().getAsJsonArray("askGoods").size());
        TestBackend.idleUntil(() -> SellerTestSupport.findText(tab, "Copper wire lot") != null);

        String buyer = (String) SellerTestSupport.account(Account.BUYER)[1];
        JsonArray forBuyer = SellerTestSupport.call("GET", "/api/ask/list/buyer?market=intl&pageNum=1&pageSize=10&sellerUserId=",
                null, buyer).getAsJsonObject("data").getAsJsonArray("rows");
        assertTrue(forBuyer.toString().contains("\"askId\":" + mine.get("askId")));
    }

    @Test
    public void goodsRowWithoutCategoryIsRefused() throws Exception {
        SellerTestSupport.login(Account.SUPPLIER);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PublishItemBean picture = new PublishItemBean();
        picture.setImageUrl(TestBackend.server().baseUrl() + "/files/1.png");
        picture.setPictureId(1);
        ArrayList<PublishItemBean> list = new ArrayList<>();
        list.add(picture);
        PublishAskActivity.newInstance(from, list, null, 0, "intl");
        PublishAskActivity publish = next(from, PublishAskActivity.class);
        RecyclerView rows = publish.findViewById(R.id.publish_recycler_view);
        TestBackend.idleUntil(() -> rows.getChildCount() == 1);
        ((EditText) rows.getChildAt(0).findViewById(R.id.product_name_edt)).setText("Bright wire");

        publish.findViewById(R.id.publish_tv).performClick();
        // ButterKnife's click listeners stay blocked until the main looper runs once after a click.
        TestBackend.idleUntil(() -> true);
        assertEquals(publish.getString(R.string.publish_empty_category_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(publish).getNextStartedActivity());
    }
}
