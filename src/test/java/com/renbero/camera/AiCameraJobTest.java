package com.renbero.camera;

import static org.junit.Assert.assertEquals;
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
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.util.CommonUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

import stub.backend.Account;
import stub.backend.GalleryApi;
import stub.backend.Picture;
import stub.backend.Store;
import stub.backend.StoredFile;

/**
 * Job 42, the AI camera (opened from the gallery's camera button): a picture picked from the
 * system gallery is recognised as the category of the most similar stored picture, priced and
 * saved to the gallery; manual mode picks a similar picture, inspection mode marks the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiCameraJobTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** PNG bytes of a 40x30 picture: left half one colour, right half another. */
    static byte[] png(int left, int right) throws Exception {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                img.setRGB(x, y, x < 20 ? left : right);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A new supplier, logged in the way CommonUtil.loginSuccess stores the session. */
    static Account login() throws Exception {
        Store store = TestBackend.server().store();
        Account a;
        String token;
        synchronized (store) {
            a = store.newAccount();
            a.userType = Account.SUPPLIER;
            a.needUpgrade = false;
            token = store.newSession(a);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.server().baseUrl() + "/api/getInfo").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        JsonObject info = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.setBaseInfo(new Gson().fromJson(info.getAsJsonObject("data"), LoginRespData.class));
        return a;
    }

    /** Stores a gallery picture of the account with the given category and sub-category. */
    static Picture storePicture(Account a, byte[] bytes, int categoryId, int subCategoryId) {
        Store store = TestBackend.server().store();
        synchronized (store) {
            StoredFile f = store.saveFile(a.id, "stored.png", "image/png", bytes);
            JsonObject req = new JsonObject();
            JsonObject file = new JsonObject();
            file.addProperty("generateUrl", TestBackend.server().baseUrl() + f.path());
            req.add("fileInfo", file);
            req.addProperty("categoryId", categoryId);
            req.addProperty("subCategoryId", subCategoryId);
            return GalleryApi.addPicture(store, a, 0, req);
        }
    }

    /** The next screen of the type that the activity starts (other started intents are skipped). */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        TestBackend.idleUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /**
     * Opens the AI camera from the gallery's camera button, chooses the photo mode by its tab and
     * picks the picture file in the system gallery; returns the screen the camera opens.
     */
    static <T extends Activity> T shoot(int modeTab, File photo, Class<T> next) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        GalleryHomeActivity gallery = Robolectric.buildActivity(GalleryHomeActivity.class).setup().get();
        TestBackend.idleUntil(() -> true);
        gallery.findViewById(R.id.camera_btn).performClick();
        AiCameraActivity camera = next(gallery, AiCameraActivity.class);
        TestBackend.idleUntil(() -> true);

        camera.findViewById(modeTab).performClick();
        camera.findViewById(com.ai.renbero.R.id.system_gallery_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        while (!Intent.ACTION_CHOOSER.equals(pick.intent.getAction())) {
            pick = shadowOf(camera).getNextStartedActivityForResult();
        }
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return next(camera, next);
    }

    private File photo(int left, int right) throws Exception {
        File photo = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png(left, right));
        }
        return photo;
    }

    @Test
    public void pictureIsRecognisedPricedAndSaved() throws Exception {
        Account user = login();
        storePicture(user, png(0xB87333, 0xB87333), 134, 1341);
        storePicture(user, png(0x2040C0, 0xFFFFFF), 135, 1351);
        AiDirectRecognitionActivity screen = shoot(com.ai.renbero.R.id.take_photo_ai_tv, photo(0xB97434, 0xB87333),
                AiDirectRecognitionActivity.class);
        TextView category = screen.findViewById(com.ai.renbero.R.id.category_tv);
        TestBackend.idleUntil(() -> category.getText().length() > 0);
        assertEquals("Copper", category.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(com.ai.renbero.R.id.correct_save_tv).getVisibility());

        screen.findViewById(com.ai.renbero.R.id.ask_price_rl_layout).performClick();
        TextView price = screen.findViewById(com.ai.renbero.R.id.ask_result_tv);
        TestBackend.idleUntil(() -> price.getText().toString().contains("9150"));

        screen.findViewById(com.ai.renbero.R.id.correct_save_tv).performClick();
        TestBackend.idleUntil(screen::isFinishing);
        Store store = TestBackend.server().store();
        synchronized (store) {
            Picture saved = GalleryApi.pictures(store, user.id).get(0);
            assertEquals(134, saved.categoryId);
            assertEquals(1341, saved.subCategoryId);
        }
    }

    @Test
    public void pictureWithNoCategorisedPictureIsNotRecognised() throws Exception {
        Account user = login();
        storePicture(user, png(0xB87333, 0xB87333), 0, 0);
        AiDirectRecognitionActivity screen = shoot(com.ai.renbero.R.id.take_photo_ai_tv, photo(0xB87333, 0xB87333),
                AiDirectRecognitionActivity.class);
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Not recognised"));
        screen.findViewById(com.ai.renbero.R.id.left_correct_save_tv).performClick();
        TestBackend.idleUntil(() -> true);
        assertTrue(!screen.isFinishing());
        Store store = TestBackend.server().store();
        synchronized (store) {
            assertEquals(1, GalleryApi.pictures(store, user.id).size());
        }
    }

    @Test
    public void manualModePicksASimilarPictureAndSavesItsCategory() throws Exception {
        Account user = login();
        storePicture(user, png(0x2040C0, 0xFFFFFF), 135, 1351);
        storePicture(user, png(0xB87333, 0xB87333), 134, 1342);

        AiManualChooseActivity screen = shoot(com.ai.renbero.R.id.take_photo_manual_tv, photo(0x2141C1, 0xFFFFFF),
                AiManualChooseActivity.class);
        RecyclerView similar = screen.findViewById(com.ai.renbero.R.id.recycler_view);
        TestBackend.idleUntil(() -> similar.getAdapter().getItemCount() == 2);
        screen.findViewById(com.ai.renbero.R.id.ask_price_rl_layout).performClick();
        TextView price = screen.findViewById(com.ai.renbero.R.id.ask_result_tv);
        TestBackend.idleUntil(() -> price.getText().toString().contains("5600"));

        screen.findViewById(com.ai.renbero.R.id.confirm_tv).performClick();
        TestBackend.idleUntil(screen::isFinishing);
        Store store = TestBackend.server().store();
        synchronized (store) {
            assertEquals(1351, GalleryApi.pictures(store, user.id).get(0).subCategoryId);
        }
    }

    @Test
    public void inspectionShowsTheMarkedPictureAndSavesIt() throws Exception {
        Account user = login();
        storePicture(user, png(0xB87333, 0xB87333), 134, 1341);

        AiPhotoCommonSaveActivity screen = shoot(com.ai.renbero.R.id.take_photo_inspect_tv, photo(0xB87333, 0xB87333),
                AiPhotoCommonSaveActivity.class);
        TextView content = screen.findViewById(com.ai.renbero.R.id.metal_content_tv);
        TestBackend.idleUntil(() -> content.getText().length() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(com.ai.renbero.R.id.switch_btn).getVisibility());

        screen.findViewById(com.ai.renbero.R.id.save_img).performClick();
        TestBackend.idleUntil(screen::isFinishing);
        Store store = TestBackend.server().store();
        synchronized (store) {
            List<Picture> pictures = GalleryApi.pictures(store, user.id);
            assertEquals(3, pictures.size());
            assertEquals(134, pictures.get(0).categoryId);
        }
    }
}
