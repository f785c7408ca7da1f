package com.ai.renbero.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Files of pictures: the path of a picked or cropped picture, and where a picture to share is
 * written.
 */
public class GalleryUtil {
    public static String uriToFilePath(Context context, Uri uri) {
        return CommonUtil.getImagePathFromUri(context, uri);
    }

    public static String getShareImagePath(Context context) {
        File dir = new File(context.getExternalCacheDir(), "share");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "share_image.jpg").getAbsolutePath();
    }
}
