package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.renbero.activity.HomeActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The base of the app's tests: each starts with the stand-in backend (and what an earlier test left
 * behind cleared), and drives screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startBackend() {
        TestBackend.server();
    }

    @After
    public void endOfTest() {
        TestBackend.endOfTest();
    }

    /** Starts the screen with the intent, as Android does. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Starts Home as the app does after a login; screens it opens by itself on a first run are left unopened. */
    public static HomeActivity startHome() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        TestBackend.idleUntil(() -> true);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        return home;
    }

    /** Waits for the app to start a screen, which must be of this type; returns its intent. */
    public static Intent started(Class<? extends Activity> type) {
        TestBackend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Follows the app to the screen it started, which must be of this type. */
    public static <T extends Activity> T next(Class<T> type) {
        return start(type, started(type));
    }

    /** Waits until the app starts a screen of this type, passing over the screens it started after it. */
    public static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        TestBackend.idleUntil(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Follows the app to the screen of this type it started, passing over the screens it started after it. */
    public static <T extends Activity> T nextOfType(Class<T> type) {
        return start(type, awaitStarted(type));
    }

    /**
     * Serves the service that AndPermission binds for each request, found through the manifest as Android finds
     * it (Robolectric runs no service process of its own).
     */
    public static void permissionBridge() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo bridge = app.getPackageManager().resolveService(
                new Intent(app.getPackageName() + ".andpermission.bridge").setPackage(app.getPackageName()), 0);
        assertNotNull("AndPermission's bridge service is not declared", bridge);
        assertEquals(BridgeService.class.getName(), bridge.serviceInfo.name);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, bridge.serviceInfo.name),
                Robolectric.setupService(BridgeService.class).onBind(new Intent()));
    }

    /** Answers the permission request that AndPermission's screen makes, as the user does. */
    public static void answerPermissions(boolean grant) {
        BridgeActivity screen = nextOfType(BridgeActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture file on the phone: a PNG of two colours (see TestBackend.png). */
    public static File pictureFile(int left, int right) throws IOException {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), TestBackend.png(left, right));
        return file;
    }

    /** Answers the open picture picker (PictureSelector) with one JPEG picture taken on the phone. */
    public static void pickPicture() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** Clicks and lets the main looper run (ButterKnife's click guard opens again there). */
    public static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    public static void click(Dialog dialog, int id) {
        click(dialog.getWindow().getDecorView(), id);
    }

    /** Taps the view as a finger can: once laid out it must be shown, wider and higher than 0 px. */
    public static void tap(View v) {
        TestBackend.idleUntil(() -> true);
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " cannot be tapped: shown " + v.isShown()
                + ", " + v.getWidth() + "x" + v.getHeight() + " px", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a shown text, then clicks the nearest clickable view around it (as a finger does). */
    public static void clickText(View root, String text) {
        TestBackend.idleUntil(() -> findText(root, text) != null);
        View v = findText(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The screen showed this toast (a request left over from an earlier test may toast later).
     */
    public static void assertToast(String expected) {
        assertTrue("no toast \"" + expected + "\"; the latest: " + toast(), ShadowToast.showedToast(expected));
    }

    /** The first view of the type under root (root included) that matches, or null. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<? super T> match) {
        if (type.isInstance(root) && match.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, v -> true);
    }

    /** The first shown text view under root whose text contains the text, or null. */
    public static TextView findText(View root, String text) {
        return find(root, TextView.class, v -> v.isShown() && v.getText().toString().contains(text));
    }

    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }
}
