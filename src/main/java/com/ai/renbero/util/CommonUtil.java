package com.ai.renbero.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.CompressFinishCallback;
import com.ai.renbero.common.MediaPermissionCallback;
import com.nanchen.compresshelper.CompressHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Locale;

/**
 * Helpers of the AI module: language, pictures, permissions and views.
 */
public class CommonUtil {
    /**
     * Request code of the pictures permission; the camera screen handles its result.
     */
    public static final int MEDIA_PERMISSION_REQUEST_CODE = 1201;

    /**
     * The host app's language, as its resources are set.
     */
    private static Locale appLocale() {
        Context context = AiProperty.getAppContext();
        return context == null ? Locale.getDefault() : context.getResources().getConfiguration().getLocales().get(0);
    }

    public static boolean isChineseLanguage() {
        return "zh".equals(appLocale().getLanguage());
    }

    /**
     * The customs scene (continuous customs shots with object detection) belongs to customs
     * tenants; the host app never switches it on.
     */
    public static boolean isUseCustomsMode() {
        return false;
    }

    /**
     * Gives the context's resources the host app's language.
     */
    public static void switchLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(appLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static int getDimensionPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * The session of the price pages changed (server code 5104): the host reloads them.
     */
    public static void postRefreshAllPricePageEvent() {
        com.renbero.util.CommonUtil.postRefreshAllPricePageEvent();
    }

    /**
     * Compresses a picture (at most 1920 px a side, JPEG) on a worker thread and reports on the
     * handler's thread; on failure the original file is reported with success false.
     */
    public static void compressImage(Context context, File file, Handler handler, CompressFinishCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File result;
                boolean success;
                try {
                    result = new CompressHelper.Builder(context)
                            .setMaxWidth(1920f)
                            .setMaxHeight(1920f)
                            .setQuality(90)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .build()
                            .compressToFile(file);
                    success = result != null && result.exists();
                } catch (Exception e) {
                    result = null;
                    success = false;
                }
                final File done = success ? result : file;
                final boolean ok = success;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(ok, done);
                    }
                });
            }
        }).start();
    }

    /**
     * The file path of a picked picture: the path of a file URI, or the data column of a media
     * URI.
     */
    public static String getImagePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Asks for the pictures permission through the fragment (or else the activity); the result
     * comes back under MEDIA_PERMISSION_REQUEST_CODE. With the permission held, onGrant runs at
     * once.
     */
    public static void requestMediaPermission(Context context, boolean isThird, Fragment fragment, Activity activity,
                                              MediaPermissionCallback callback) {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGrant();
            return;
        }
        callback.onShowAllowPermission();
        if (fragment != null) {
            fragment.requestPermissions(new String[]{permission}, MEDIA_PERMISSION_REQUEST_CODE);
        } else if (activity != null) {
            activity.requestPermissions(new String[]{permission}, MEDIA_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Unregisters subscriber from EventBus once view leaves the window, as when its screen is
     * destroyed.
     */
    public static void unregisterOnDetach(View view, Object subscriber) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        });
    }

    /**
     * Lets the user drag the floating view within its parent; a touch that does not move stays a
     * click.
     */
    public static void setCsMove(Context context, RelativeLayout view) {
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private float startX;
            private float startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = v.getTranslationX();
                        startY = v.getTranslationY();
                        moved = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            moved = true;
                            View parent = (View) v.getParent();
                            v.setTranslationX(Math.max(-v.getLeft(), Math.min(startX + dx, parent.getWidth() - v.getRight())));
                            v.setTranslationY(Math.max(-v.getTop(), Math.min(startY + dy, parent.getHeight() - v.getBottom())));
                            return true;
                        }
                        return false;
                    default:
                        return moved;
                }
            }
        });
    }

    /**
     * A copy of the picture with the app's mark in its lower right corner (a quarter of its
     * width).
     */
    public static Bitmap generateWatermarkBitmap(Context context, Bitmap source) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap mark = BitmapFactory.decodeResource(context.getResources(),
                isChineseLanguage() ? R.mipmap.ds_doctor_logo_ch : R.mipmap.ds_doctor_logo_en);
        if (mark == null) {
            return result;
        }
        int width = result.getWidth() / 4;
        int height = Math.max(1, (int) (mark.getHeight() * 1.0f / mark.getWidth() * width));
        Bitmap scaled = Bitmap.createScaledBitmap(mark, Math.max(1, width), height, true);
        new Canvas(result).drawBitmap(scaled, result.getWidth() - scaled.getWidth(), result.getHeight() - scaled.getHeight(), null);
        return result;
    }
}
