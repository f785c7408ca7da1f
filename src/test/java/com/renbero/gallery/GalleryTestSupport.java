package com.renbero.gallery;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.renbero.TestBackend;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.util.CommonUtil;
import com.renbero.util.GalleryHttpUtil;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stub.backend.Account;
import stub.backend.Store;
import stub.backend.StubServer;

/**
 * A gallery test user, logged in the way CommonUtil.loginSuccess stores a session, and picture
 * files to upload.
 */
final class GalleryTestSupport {

    private GalleryTestSupport() {
    }

    /** A new supplier account with company info, logged in; returns the stand-in's account. */
    static Account login() {
        StubServer server = TestBackend.server();
        Store store = server.store();
        Account a;
        String token;
        synchronized (store) {
            a = store.newAccount();
            a.userType = Account.SUPPLIER;
            token = store.newSession(a);
        }
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        String json = "{\"id\":" + a.id + ",\"userType\":2,\"allPhotoGroupId\":" + a.allPhotoGroupId
                + ",\"favoritesGroupId\":" + a.favoritesGroupId + ",\"ungroupedGroupId\":" + a.ungroupedGroupId
                + ",\"companyInfo\":{\"id\":1,\"companyName\":\"Test Metals\"}}";
        CommonUtil.setBaseInfo(new Gson().fromJson(json, LoginRespData.class));
        // a fresh start of the app: nothing of another user's gallery kept
        GalleryHttpUtil.getInstance().setGalleryGroupList(null);
        GalleryHttpUtil.getInstance().setAllPhotoGroup(null);
        GalleryHttpUtil.getInstance().setAllPictureInfoList(null);
        return a;
    }

    /** A small PNG file of one colour. */
    static File png(File dir, String name, int rgb) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        File f = new File(dir, name);
        ImageIO.write(img, "png", f);
        return f;
    }

    /** The first shown view under root whose text is the given text, or null. */
    static View findText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Runs the main looper (its clock too, for delayed posts) until the condition holds. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Clicks the view or the nearest ancestor that listens for clicks. */
    static void click(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            fail("nothing to click");
        }
        v.performClick();
        idle();
    }

    /** Lays the view out on a phone-sized screen, so lists and pagers make their rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static void clickItem(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The page view of a pager whose adapter tags each page with its position. */
    static View page(ViewPager pager, int position) {
        layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Integer.valueOf(position).equals(pager.getChildAt(i).getTag())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }
}
