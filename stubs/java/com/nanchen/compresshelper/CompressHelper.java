// Stand-in for the CompressHelper library (com.nanchen.compresshelper) in this build, written for this project.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Synchronous image compression: the image is decoded with an inSampleSize, scaled down to fit
 * maxWidth x maxHeight and written in the chosen format and quality to the app's cache directory,
 * keeping the source's EXIF orientation for JPEG. A file that cannot be decoded or written is
 * returned unchanged.
 */
public class CompressHelper {

    private final Context context;
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat format;

    private CompressHelper(Builder builder) {
        context = builder.context;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        quality = builder.quality;
        format = builder.format;
    }

    public File compressToFile(File file) {
        try {
            return compress(file);
        } catch (IOException e) {
            return file;
        }
    }

    private File compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int w = options.outWidth;
        int h = options.outHeight;
        if (w <= 0 || h <= 0) {
            throw new IOException("not an image: " + file);
        }
        float ratio = Math.min(1f, Math.min(maxWidth / w, maxHeight / h));
        int sample = 1;
        while (w / (sample * 2) >= w * ratio && h / (sample * 2) >= h * ratio) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + file);
        }
        int targetW = Math.max(1, Math.round(w * ratio));
        int targetH = Math.max(1, Math.round(h * ratio));
        if (bitmap.getWidth() > targetW || bitmap.getHeight() > targetH) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetW, targetH, true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), "compress_helper");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File out = new File(dir, base + "_" + System.currentTimeMillis() + ext);
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(format, quality, os);
        } finally {
            os.close();
            bitmap.recycle();
        }
        if (format == Bitmap.CompressFormat.JPEG) {
            try {
                String orientation = new ExifInterface(file.getAbsolutePath()).getAttribute(ExifInterface.TAG_ORIENTATION);
                if (orientation != null) {
                    ExifInterface exif = new ExifInterface(out.getAbsolutePath());
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                    exif.saveAttributes();
                }
            } catch (IOException ignored) {
                // the image keeps its pixels; only the orientation tag is missing
            }
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private int quality = 80;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
