package com.renbero.util;

import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * MediaStore helpers for saving pictures into the phone's gallery.
 */
public class MediaStoreUtils {

    /**
     * The values of a new JPEG picture in the phone's gallery: a time-stamped name, under
     * Pictures/<app name> from Android 10 on.
     */
    public static ContentValues getImageContentValues(Context context) {
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + now + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, now);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/"
                    + context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        return values;
    }
}
