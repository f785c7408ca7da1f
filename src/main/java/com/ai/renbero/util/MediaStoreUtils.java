/*
 * Builds the ContentValues for a new JPEG in MediaStore's images collection; one reading of the
 * clock gives both the display name (milliseconds plus ".jpg") and the taken date.
 */
package com.ai.renbero.util;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

/**
 * Values of a new photo in the shared pictures collection.
 */
public class MediaStoreUtils {
    public static ContentValues getImageContentValues(Context context) {
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, now + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, now);
        return values;
    }
}
