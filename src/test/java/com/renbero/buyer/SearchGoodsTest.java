package com.renbero.buyer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.SearchGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import stub.backend.Ask;
import stub.backend.Picture;
import stub.backend.Store;
import stub.backend.StoredFile;

/**
 * Job 23: searching asks by text and by a picture; the stand-in filters the asks.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {

    private SearchGoodsActivity open(String imagePath) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchGoodsActivity.class);
        intent.putExtra("extra_search_user_type", true);
        intent.putExtra("extra_search_market", "intl");
        intent.putExtra("extra_image_path", imagePath);
        return Robolectric.buildActivity(SearchGoodsActivity.class, intent).setup().get();
    }

    @Test
    public void textSearchShowsOnlyMatchingAsks() throws Exception {
        BuyerTestSupport.loginBuyer();
        String tag = "Radiator" + System.nanoTime();
        BuyerTestSupport.publish(tag + " brass lot", BuyerTestSupport.YELLOW_BRASS, null);
        BuyerTestSupport.publish("Other copper lot", BuyerTestSupport.BARE_BRIGHT, null);
        SearchGoodsActivity search = open("");
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(tag);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(search.getWindow().getDecorView(), tag + " brass lot") != null);
        assertNull(BuyerTestSupport.findText(search.getWindow().getDecorView(), "Other copper lot"));
    }

    @Test
    public void categoryDrawerFiltersAsks() throws Exception {
        BuyerTestSupport.loginBuyer();
        String brass = "Drawer brass lot " + System.nanoTime();
        String copper = "Drawer copper lot " + System.nanoTime();
        BuyerTestSupport.publish(brass, BuyerTestSupport.YELLOW_BRASS, null);
        BuyerTestSupport.publish(copper, BuyerTestSupport.BARE_BRIGHT, null);
        SearchGoodsActivity search = open("");
        search.findViewById(R.id.filter_tv).performClick();
        // The drawer's slide-in does not run under Robolectric; its category tags are tapped as laid out.
        ViewGroup tags = search.findViewById(R.id.fc_flow_layout);
        TestBackend.idleUntil(() -> tags.getChildCount() > 0);
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView name = tags.getChildAt(i).findViewById(R.id.attention_name_tv);
            if ("Brass".equals(name.getText().toString())) {
                tags.getChildAt(i).performClick();
            }
        }
        search.findViewById(R.id.fc_search_tv).performClick();
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(search.getWindow().getDecorView(), brass) != null);
        assertNull(BuyerTestSupport.findText(search.getWindow().getDecorView(), copper));
    }

    @Test
    public void imageSearchFindsAskWithTheSamePicture() throws Exception {
        BuyerTestSupport.loginBuyer();
        byte[] png = picture();
        Ask ask = BuyerTestSupport.publish("Pictured lot " + System.nanoTime(), BuyerTestSupport.BARE_BRIGHT, null);
        Store store = BuyerTestSupport.store();
        synchronized (store) {
            StoredFile f = store.saveFile(ask.sellerId, "lot.png", "image/png", png);
            Picture p = new Picture();
            p.id = store.nextId();
            p.accountId = ask.sellerId;
            p.fileId = f.id;
            p.ext = "png";
            store.pictures.put(p.id, p);
            com.google.gson.JsonObject picture = new com.google.gson.JsonObject();
            picture.addProperty("pictureId", p.id);
            com.google.gson.JsonArray pictures = new com.google.gson.JsonArray();
            pictures.add(picture);
            ask.goods.get(0).data.add("askGoods", pictures);
        }
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), png);
        SearchGoodsActivity search = open(photo.getAbsolutePath());
        String name = ask.terms.get("askName").getAsString();
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(search.getWindow().getDecorView(), name) != null);
        assertNotNull(BuyerTestSupport.findText(search.getWindow().getDecorView(), name));
    }

    /** A picture with a dark left half. */
    private static byte[] picture() throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, 0, 32, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
