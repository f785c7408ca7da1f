// Stand-in for Umeng Share (UMImage) in this build: holds the image source.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Object mSource;
    private UMImage mThumb;

    public UMImage(Context context, File file) {
        mSource = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mSource = bitmap;
    }

    public UMImage(Context context, String url) {
        mSource = url;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
