// Stand-in for the Luban image compression library (top.zibin.luban) in this build, written for this project.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images on a background thread into the app's cache directory: decoded with an
 * inSampleSize that brings the longer side to at most MAX_SIDE pixels, written as JPEG with the
 * source's EXIF orientation. The listener runs on the main thread:
 * onStart once, then onSuccess or onError for each input, in order.
 */
public class Luban {

    /**
     * A fixed 1920-pixel cap with power-of-two sampling, for example 4000 by 3000 gives sample 4
     * and about 1000 by 750, whereas Luban itself picks the scale by its own size rule.
     */
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder load(String path) {
            files.add(new File(path));
            return this;
        }

        /** Accepts a list of File or String paths. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof File) {
                    files.add((File) item);
                } else if (item != null) {
                    files.add(new File(item.toString()));
                }
            }
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<File> inputs = new ArrayList<>(files);
            final File dir = new File(context.getCacheDir(), "luban");
            if (listener != null) {
                listener.onStart();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (File input : inputs) {
                        File out = null;
                        Throwable error = null;
                        try {
                            out = compress(input, dir);
                        } catch (Throwable t) {
                            error = t;
                        }
                        final File result = out;
                        final Throwable failure = error;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener == null) {
                                    return;
                                }
                                if (failure != null) {
                                    listener.onError(failure);
                                } else {
                                    listener.onSuccess(result);
                                }
                            }
                        });
                    }
                }
            }, "luban").start();
        }
    }

    static File compress(File input, File dir) throws IOException {
        // Every readable image is recompressed, even a small one, while Luban by default leaves
        // files under its ignore size uncompressed.
        if (!input.isFile()) {
            throw new IOException("no such file: " + input);
        }
        // decoded from the bytes: BitmapFactory.decodeFile needs access to FileDescriptor internals
        // that Robolectric's native graphics do not get on Java 17
        byte[] data = Files.readAllBytes(input.toPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + input);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + input);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            os.close();
            bitmap.recycle();
        }
        // Only the EXIF orientation tag is copied to the JPEG, so viewers must apply it, whereas
        // Luban rotates the decoded pixels of a JPEG itself.
        copyOrientation(input, out);
        return out;
    }

    private static void copyOrientation(File from, File to) {
        try {
            String orientation = new ExifInterface(from.getAbsolutePath()).getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientation != null) {
                ExifInterface exif = new ExifInterface(to.getAbsolutePath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                exif.saveAttributes();
            }
        } catch (IOException ignored) {
            // the image keeps its pixels; only the orientation tag is missing
        }
    }
}
