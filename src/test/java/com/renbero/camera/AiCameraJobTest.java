package com.renbero.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ai.renbero.activity.AiCameraActivity;
import com.ai.renbero.activity.AiDirectRecognitionActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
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

import javax.imageio.ImageIO;

import stub.backend.Account;
import stub.backend.GalleryApi;
import stub.backend.Picture;
import stub.backend.Store;
import stub.backend.StoredFile;

/**
 * Job 42, the AI camera: from More's AI entry a picture picked from the gallery is recognised as
 * the category of the most similar stored picture, priced and saved to the gallery.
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

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the AI camera from More and picks the picture file in the system gallery. */
    static AiDirectRecognitionActivity recognise(File photo) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestBackend.idleUntil(() -> true);
        home.findViewById(R.id.menu_more).performClick();
        TestBackend.idleUntil(() -> home.findViewById(R.id.more_top_ai_ll) != null);
        home.findViewById(R.id.more_top_ai_ll).performClick();
        AiCameraActivity camera = next(home, AiCameraActivity.class);
        TestBackend.idleUntil(() -> true);

        camera.findViewById(com.ai.renbero.R.id.system_gallery_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return next(camera, AiDirectRecognitionActivity.class);
    }

    @Test
    public void pictureIsRecognisedPricedAndSaved() throws Exception {
        Account user = login();
        storePicture(user, png(0xB87333, 0xB87333), 134, 1341);
        storePicture(user, png(0x2040C0, 0xFFFFFF), 135, 1351);
        File photo = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png(0xB97434, 0xB87333));
        }

        AiDirectRecognitionActivity screen = recognise(photo);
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
        File photo = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png(0xB87333, 0xB87333));
        }

        AiDirectRecognitionActivity screen = recognise(photo);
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
}
