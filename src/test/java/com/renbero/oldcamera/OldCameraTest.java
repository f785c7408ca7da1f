/*
 * Drives the old camera screen by handing picture files to its system-gallery button instead of
 * taking a real capture, then follows the screen each photo mode opens. copperUser stores one
 * gallery picture under category 134 and subcategory 1341, the picture the recognition and manual
 * modes compare against. pick returns a file as the picker's result, next scans the camera's
 * started intents for one type, and shoot combines opening the camera, choosing a mode tab and
 * picking. Native graphics mode gives bitmaps decoded from the picture files real pixels.
 */
package com.renbero.oldcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.AiRecognitionActivity;
import com.renbero.activity.CameraActivity;
import com.renbero.activity.HomeShowFgActivity;
import com.renbero.activity.ManualChooseActivity;
import com.renbero.activity.PhotoCommonSaveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import stub.backend.Account;
import stub.backend.GalleryApi;
import stub.backend.Picture;
import stub.backend.Store;
import stub.backend.StoredFile;

/**
 * The old in-app camera (CameraActivity with CameraFragment), from picture files picked in
 * the system gallery: quick mode uploads the picture to the gallery; AI mode recognises it as the
 * category of the most similar stored picture, prices it and saves it with that category.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldCameraTest extends AppTestBase {

    /** Picks the file in the system gallery the camera's album button opens. */
    private static void pick(Activity camera, File photo) {
        camera.findViewById(R.id.system_gallery_img).performClick();
        // The album button starts a picker for result; the test answers that exact intent with the
        // file's URI, as a gallery app would.
        Intent picker = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The next started screen of the type. */
    private static Intent next(Activity from, Class<?> type) {
        // The one-element array lets the lambda record the match, since a lambda cannot assign a
        // local variable.
        Intent[] found = new Intent[1];
        TestBackend.idleUntil(() -> {
            // Each pass drains every started intent, so if several matches are queued the last one
            // wins and screens of other types are dropped.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A new supplier with one copper picture (Copper / Bare Bright Copper) in the gallery. */
    private Account copperUser() throws Exception {
        // Logs in a new supplier and, holding the store's lock, saves a PNG for them and adds it
        // to the gallery as an uploaded picture.
        Account user = TestBackend.login(Account.SUPPLIER);
        Store store = TestBackend.server().store();
        // Direct store access is synchronized on the store throughout this file, so these writes
        // don't interleave with requests the server is handling.
        synchronized (store) {
            StoredFile f = store.saveFile(user.id, "stored.png", "image/png", TestBackend.png(0xB87333, 0xB87333));
            JsonObject req = new JsonObject();
            JsonObject file = new JsonObject();
            // The picture's URL points at the saved file on this server, so later screens can
            // download it.
            file.addProperty("generateUrl", TestBackend.server().baseUrl() + f.path());
            req.add("fileInfo", file);
            req.addProperty("categoryId", 134);
            req.addProperty("subCategoryId", 1341);
            GalleryApi.addPicture(store, user, 0, req);
        }
        permissionBridge();
        return user;
    }

    @Test
    public void quickCaptureUploadsAndAiModeRecognisesPricesAndSaves() throws Exception {
        Account user = copperUser();
        Store store = TestBackend.server().store();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // An idle with a condition that is always true runs the pending main-looper work once,
        // letting the camera finish setting up before the first click.
        TestBackend.idleUntil(() -> true);

        pick(camera, pictureFile(0x102030, 0x102030));
        // With no mode tab chosen, the picked file is uploaded and the gallery screen opens,
        // leaving two pictures: the stored one plus this one.
        next(camera, HomeShowFgActivity.class);
        synchronized (store) {
            assertEquals(2, GalleryApi.pictures(store, user.id).size());
        }

        // Switching to AI mode before picking makes the camera open the recognition screen for
        // this picture.
        camera.findViewById(R.id.take_photo_ai_tv).performClick();
        pick(camera, pictureFile(0xB97434, 0xB97434));
        // The started intent is only recorded, not launched, so the screen is built from it by
        // hand.
        AiRecognitionActivity screen = Robolectric.buildActivity(AiRecognitionActivity.class,
                next(camera, AiRecognitionActivity.class)).setup().get();
        TextView category = screen.findViewById(R.id.category_tv);
        TestBackend.idleUntil(() -> category.getText().length() > 0);
        synchronized (store) {
            // the old screen shows the category's dictLabel (its Chinese name)
            assertEquals(store.category(134).get("categoryCn").getAsString(), category.getText().toString());
        }

        screen.findViewById(R.id.ask_price_rl_layout).performClick();
        TextView price = screen.findViewById(R.id.ask_result_tv);
        // The price appears asynchronously and must contain 9150 for the recognised category.
        TestBackend.idleUntil(() -> price.getText().toString().contains("9150"));

        screen.findViewById(R.id.correct_save_tv).performClick();
        TestBackend.idleUntil(screen::isFinishing);
        synchronized (store) {
            List<Picture> pictures = GalleryApi.pictures(store, user.id);
            // Saving adds a third picture; it is listed first and carries the recognised
            // subcategory 1341.
            assertEquals(3, pictures.size());
            assertEquals(1341, pictures.get(0).subCategoryId);
        }
    }

    /** Opens the camera, chooses the photo mode by its tab and picks the file; returns the screen it opens. */
    private static <T extends Activity> T shoot(int modeTab, File photo, Class<T> type) {
        // Same setup as the first test: build the camera, let setup run, choose the mode tab, then
        // pick the file and build whatever screen the camera started.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        TestBackend.idleUntil(() -> true);
        camera.findViewById(modeTab).performClick();
        pick(camera, photo);
        return Robolectric.buildActivity(type, next(camera, type)).setup().get();
    }

    @Test
    public void manualPickPricesTheChosenCategory() throws Exception {
        copperUser();
        ManualChooseActivity screen = shoot(R.id.take_photo_manual_tv, pictureFile(0xB97434, 0xB97434), ManualChooseActivity.class);
        RecyclerView similar = screen.findViewById(R.id.recycler_view);
        // The list is ready once it holds two items; tapping the first chooses its category before
        // the price is asked.
        TestBackend.idleUntil(() -> similar.getAdapter().getItemCount() == 2);
        similar.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.ask_price_rl_layout).performClick();
        TextView price = screen.findViewById(R.id.ask_result_tv);
        TestBackend.idleUntil(() -> price.getText().length() > 0);
        assertTrue(price.getText().toString(), price.getText().toString().contains("9150"));
    }

    @Test
    public void inspectModeShowsScoreImpurityAndDiscountAndPricesByIt() throws Exception {
        copperUser();
        PhotoCommonSaveActivity screen = shoot(R.id.take_photo_inspect_tv, pictureFile(0xB87333, 0x2040C0),
                PhotoCommonSaveActivity.class);
        TextView discount = screen.findViewById(R.id.discount_tv);
        TestBackend.idleUntil(() -> discount.getText().length() > 0);
        // The inspect result must read discount 50 and impurity 0.50; the score is only checked to
        // be a whole number.
        assertEquals("Discount: 50", discount.getText().toString());
        assertEquals("Impurity: 0.50", ((TextView) screen.findViewById(R.id.impurity_tv)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.score_tv)).getText().toString().matches("Score: \\d+"));

        // each price asked is the market price discounted once: asking leaves the market price as it was
        TextView price = screen.findViewById(R.id.ask_result_tv);
        for (int i = 0; i < 2; i++) {
            // The label is cleared before each ask, so the wait sees the fresh answer and not the
            // previous text.
            price.setText("");
            tap(screen.findViewById(R.id.ask_price_rl_layout));
            TestBackend.idleUntil(() -> price.getText().length() > 0);
            // 4575 is half of the 9150 the other modes get, which matches a discount of 50 applied
            // once; a second pass that discounted the price again would show a different number.
            assertTrue(price.getText().toString(), price.getText().toString().contains(": 4575 USD/MT"));
        }
    }
}
