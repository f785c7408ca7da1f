/*
 * Runs the AI camera flows end to end in Robolectric's native graphics mode, so bitmaps are really
 * drawn and decoded. storePicture seeds an account's gallery through GalleryApi.addPicture, with a
 * file URL on the test server. openCamera grants permissions, opens the gallery, taps its camera
 * button and picks a mode tab. pick answers the camera's chooser intent with a file URI, as if the
 * user had chosen the file in the system gallery. The order is login, seed pictures, open the
 * camera, then pick. Tests then check the opened screen and the account's pictures, which pictures
 * reads while holding the store's lock.
 */
package com.renbero.camera;

import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.png;
import static com.renbero.TestBackend.server;
import static com.renbero.TestBackend.session;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ai.renbero.activity.AiCameraActivity;
import com.ai.renbero.activity.AiDirectRecognitionActivity;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.fragment.AiCameraFragment;
import com.google.gson.JsonObject;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.HomeShowFgActivity;
import com.renbero.activity.PublishAskActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import stub.backend.Account;
import stub.backend.GalleryApi;
import stub.backend.Picture;
import stub.backend.Store;
import stub.backend.StoredFile;

/**
 * The AI camera (opened from the gallery's camera button): a picture picked from the
 * system gallery is recognised as the category of the most similar stored picture, priced and
 * saved to the gallery; manual mode picks a similar picture, inspection mode marks the picture,
 * shipment mode saves the picture to the shipment's album.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiCameraJobTest extends AppTestBase {

    /** Stores a gallery picture of the account with the given category and sub-category. */
    static Picture storePicture(Account a, byte[] bytes, int categoryId, int subCategoryId) {
        // The store's lock is held for the whole seeding. The file is saved first, because its
        // path is part of the generateUrl, which is built on the test server's base URL.
        Store store = store();
        synchronized (store) {
            StoredFile f = store.saveFile(a.id, "stored.png", "image/png", bytes);
            JsonObject req = new JsonObject();
            JsonObject file = new JsonObject();
            file.addProperty("generateUrl", server().baseUrl() + f.path());
            req.add("fileInfo", file);
            req.addProperty("categoryId", categoryId);
            req.addProperty("subCategoryId", subCategoryId);
            return GalleryApi.addPicture(store, a, 0, req);
        }
    }

    /** Opens the AI camera from the gallery's camera button and chooses the photo mode by its tab. */
    static AiCameraActivity openCamera(int modeTab) {
        Application app = ApplicationProvider.getApplicationContext();
        // Location and storage permission are granted before the gallery opens, so no permission
        // request stops the flow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        GalleryHomeActivity gallery = start(GalleryHomeActivity.class, new Intent());
        // The gallery is let idle before its camera button is tapped, and the camera likewise
        // before its mode tab.
        idleUntil(() -> true);
        gallery.findViewById(R.id.camera_btn).performClick();
        AiCameraActivity camera = nextOfType(AiCameraActivity.class);
        idleUntil(() -> true);
        camera.findViewById(modeTab).performClick();
        return camera;
    }

    /**
     * Opens the AI camera in the photo mode and picks the picture file in the system gallery;
     * returns the screen the camera opens.
     */
    static <T extends Activity> T shoot(int modeTab, File photo, Class<T> next) {
        return pick(openCamera(modeTab), photo, next);
    }

    /** Picks the picture file in the camera's system gallery; returns the screen the camera opens. */
    static <T extends Activity> T pick(AiCameraActivity camera, File photo, Class<T> next) {
        pick(camera, photo);
        return nextOfType(next);
    }

    /** Picks the picture file in the camera's system gallery. */
    static void pick(AiCameraActivity camera, File photo) {
        camera.findViewById(com.ai.renbero.R.id.system_gallery_img).performClick();
        // The gallery icon can start more than one activity for result. Started intents are
        // skipped until the chooser is found; if none is left, pick is null and the loop fails
        // with a NullPointerException.
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        while (!Intent.ACTION_CHOOSER.equals(pick.intent.getAction())) {
            pick = shadowOf(camera).getNextStartedActivityForResult();
        }
        // The result is delivered against the chooser's own intent and carries the file URI, as a
        // system gallery would return it.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The stand-in's pictures of the account, newest first. */
    private static List<Picture> pictures(Account a) {
        Store store = store();
        synchronized (store) {
            // The list is newest first, so get(0) in the tests is the picture saved last.
            return GalleryApi.pictures(store, a.id);
        }
    }

    @Test
    public void aiModeShowsItsModesWithoutTheCustomsBar() throws Exception {
        login(Account.SUPPLIER);
        AiCameraActivity camera = openCamera(com.ai.renbero.R.id.take_photo_ai_tv);
        idleUntil(() -> true);
        View modes = camera.findViewById(com.ai.renbero.R.id.camera_action_bar_ll);
        // The mode bar must be shown and laid out with a height, while the customs bar stays
        // hidden in AI mode.
        assertTrue(modes.isShown() && modes.getHeight() > 0);
        assertFalse(camera.findViewById(com.ai.renbero.R.id.customs_action_bar_ll).isShown());
    }

    @Test
    public void pictureIsRecognisedPricedAndSaved() throws Exception {
        Account user = login(Account.SUPPLIER);
        // Two pictures are stored with different categories. The picked file's colour arguments
        // differ only slightly from the first picture's, so recognition must choose 134/1341,
        // shown as Copper and Bare Bright Copper.
        storePicture(user, png(0xB87333, 0xB87333), 134, 1341);
        storePicture(user, png(0x2040C0, 0xFFFFFF), 135, 1351);
        AiCameraActivity camera = openCamera(com.ai.renbero.R.id.take_photo_ai_tv);
        AiDirectRecognitionActivity screen = pick(camera, pictureFile(0xB97434, 0xB87333), AiDirectRecognitionActivity.class);
        TextView category = screen.findViewById(com.ai.renbero.R.id.category_tv);
        idleUntil(() -> category.getText().length() > 0);
        assertEquals("Copper", category.getText().toString());
        assertEquals("Bare Bright Copper", ((TextView) screen.findViewById(com.ai.renbero.R.id.subcategory_tv)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(com.ai.renbero.R.id.correct_save_tv).getVisibility());

        screen.findViewById(com.ai.renbero.R.id.ask_price_rl_layout).performClick();
        TextView price = screen.findViewById(com.ai.renbero.R.id.ask_result_tv);
        // The price is asked for and must load, with 9150 in it, before the result is saved.
        idleUntil(() -> price.getText().toString().contains("9150"));

        screen.findViewById(com.ai.renbero.R.id.correct_save_tv).performClick();
        // Saving finishes the screen; the newest stored picture must then carry the recognised
        // category and sub-category.
        idleUntil(screen::isFinishing);
        Picture saved = pictures(user).get(0);
        assertEquals(134, saved.categoryId);
        assertEquals(1341, saved.subCategoryId);

        // the camera's thumbnail opens the newest pictures: the saved one shows when it was taken
        camera.findViewById(com.ai.renbero.R.id.self_gallery_img).performClick();
        // The camera's own gallery thumbnail opens HomeShowFgActivity. Its second title must be
        // the taken-at time in the form yyyy-MM-dd HH:mm:ss.
        TextView taken = nextOfType(HomeShowFgActivity.class).findViewById(R.id.toolbar_second_title);
        idleUntil(() -> taken.getText().length() > 0);
        assertTrue(taken.getText().toString(), taken.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void askPriceOpensThePublishFormWithTheRecognisedCategory() throws Exception {
        storePicture(login(Account.SUPPLIER), png(0x2040C0, 0xFFFFFF), 135, 1351);
        // Only a picture with category 135 and sub-category 1351 is stored, and the shot resembles
        // it. The publish form opened from ask_right_tv must therefore show Brass and Yellow Brass
        // as its first two category tags.
        AiDirectRecognitionActivity screen = shoot(com.ai.renbero.R.id.take_photo_ai_tv, pictureFile(0x2141C1, 0xFFFFFF),
                AiDirectRecognitionActivity.class);
        idleUntil(() -> ((TextView) screen.findViewById(com.ai.renbero.R.id.category_tv)).getText().length() > 0);
        screen.findViewById(com.ai.renbero.R.id.ask_right_tv).performClick();

        PublishAskActivity publish = nextOfType(PublishAskActivity.class);
        RecyclerView rows = publish.findViewById(R.id.publish_recycler_view);
        idleUntil(() -> rows.getChildCount() > 0);
        RecyclerView tags = rows.getChildAt(0).findViewById(R.id.category_recycler_view);
        assertEquals("Brass", ((TextView) tags.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Yellow Brass", ((TextView) tags.getChildAt(1).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void pictureWithNoCategorisedPictureIsNotRecognised() throws Exception {
        Account user = login(Account.SUPPLIER);
        // The only stored picture matches the shot exactly but has category 0, so there is no
        // category to recognise and a toast beginning Not recognised appears.
        storePicture(user, png(0xB87333, 0xB87333), 0, 0);
        AiDirectRecognitionActivity screen = shoot(com.ai.renbero.R.id.take_photo_ai_tv, pictureFile(0xB87333, 0xB87333),
                AiDirectRecognitionActivity.class);
        idleUntil(() -> toast() != null);
        assertTrue(toast().startsWith("Not recognised"));
        screen.findViewById(com.ai.renbero.R.id.left_correct_save_tv).performClick();
        idleUntil(() -> true);
        // The left save button must neither close the screen nor add a picture, so the store still
        // holds just the seeded one.
        assertFalse(screen.isFinishing());
        assertEquals(1, pictures(user).size());
    }

    @Test
    public void shipmentModeSavesThePictureToTheShipmentAlbum() throws Exception {
        Account user = login(Account.SUPPLIER);
        // The album is created over the API, and the groupId in data identifies it to the camera.
        int groupId = call("POST", "/api/group/createGroup", session(user), "{\"groupName\":\"Shipment\"}")
                .getAsJsonObject("data").get("groupId").getAsInt();
        // Shipment mode is entered by calling onShipmentClick with the new group id on the
        // fragment in my_content, rather than through taps.
        AiCameraActivity camera = openCamera(com.ai.renbero.R.id.take_photo_tv);
        ((AiCameraFragment) camera.getSupportFragmentManager().findFragmentById(com.ai.renbero.R.id.my_content))
                .onShipmentClick(groupId, 0);
        pick(camera, pictureFile(0xB87333, 0xB87333));
        // Exactly one picture means the pick was saved; the album must then hold only that
        // picture's id, read under the store's lock.
        idleUntil(() -> pictures(user).size() == 1);
        synchronized (store()) {
            assertEquals(Collections.singleton(pictures(user).get(0).id), store().pictureGroups.get(groupId).pictureIds);
        }
    }

    /** Stores a blue-on-white (1351) and a copper (1342) picture and opens the manual chooser on a blue shot. */
    private static AiManualChooseActivity manualChooser(Account user) throws IOException {
        // The shot's colour arguments sit close to the first picture's, and the chooser is
        // expected to list both stored pictures as candidates.
        storePicture(user, png(0x2040C0, 0xFFFFFF), 135, 1351);
        storePicture(user, png(0xB87333, 0xB87333), 134, 1342);
        return shoot(com.ai.renbero.R.id.take_photo_manual_tv, pictureFile(0x2141C1, 0xFFFFFF),
                AiManualChooseActivity.class);
    }

    @Test
    public void manualModePicksASimilarPictureAndSavesItsCategory() throws Exception {
        Account user = login(Account.SUPPLIER);
        AiManualChooseActivity screen = manualChooser(user);
        RecyclerView similar = screen.findViewById(com.ai.renbero.R.id.recycler_view);
        // There are two candidates, one per stored picture. The price for the selected one shows
        // 5600, and confirming must save sub-category 1351.
        idleUntil(() -> similar.getAdapter().getItemCount() == 2);
        screen.findViewById(com.ai.renbero.R.id.ask_price_rl_layout).performClick();
        TextView price = screen.findViewById(com.ai.renbero.R.id.ask_result_tv);
        idleUntil(() -> price.getText().toString().contains("5600"));

        screen.findViewById(com.ai.renbero.R.id.confirm_tv).performClick();
        idleUntil(screen::isFinishing);
        assertEquals(1351, pictures(user).get(0).subCategoryId);
    }

    @Test
    public void manualModeSurvivesASecondTapBeforeTheListIsLaidOutAgain() throws Exception {
        Account user = login(Account.SUPPLIER);
        AiManualChooseActivity screen = manualChooser(user);
        RecyclerView similar = screen.findViewById(com.ai.renbero.R.id.recycler_view);
        idleUntil(() -> similar.getChildCount() == 2);
        // Two taps come before the list is laid out again, then one more tap after idling. The
        // last tap lands on the first child, and confirming must still save 1351.
        similar.getChildAt(1).performClick();
        similar.getChildAt(0).performClick();
        idleUntil(() -> true);
        similar.getChildAt(0).performClick();

        screen.findViewById(com.ai.renbero.R.id.confirm_tv).performClick();
        idleUntil(screen::isFinishing);
        assertEquals(1351, pictures(user).get(0).subCategoryId);
    }

    @Test
    public void inspectionShowsTheMarkedPictureAndSavesIt() throws Exception {
        Account user = login(Account.SUPPLIER);
        // The shot is identical to the stored copper picture. The inspection screen shows its
        // metal content and yield, and the save toggle is visible.
        storePicture(user, png(0xB87333, 0xB87333), 134, 1341);

        AiPhotoCommonSaveActivity screen = shoot(com.ai.renbero.R.id.take_photo_inspect_tv, pictureFile(0xB87333, 0xB87333),
                AiPhotoCommonSaveActivity.class);
        TextView content = screen.findViewById(com.ai.renbero.R.id.metal_content_tv);
        idleUntil(() -> content.getText().length() > 0);
        assertEquals("Yield: 1.00", ((TextView) screen.findViewById(com.ai.renbero.R.id.yield_tv)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(com.ai.renbero.R.id.switch_btn).getVisibility());

        screen.findViewById(com.ai.renbero.R.id.save_img).performClick();
        idleUntil(screen::isFinishing);
        // After saving, the store holds three pictures counting the seeded one, and the newest
        // carries category 134.
        assertEquals(3, pictures(user).size());
        assertEquals(134, pictures(user).get(0).categoryId);
    }
}
