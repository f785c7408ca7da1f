package com.renbero.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renbero.R;
import com.renbero.dialog.CommonProgressDialog;

import java.io.File;

/**
 * Loads pictures from URLs and files into image views with Glide.
 */
public class ImageLoadUtil {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    /**
     * With the placeholder picture shown while loading and on failure.
     */
    public static void loadImageWithHolder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder)).into(imageView);
    }

    public static void loadImageWithHolder2(Context context, String url, ImageView imageView) {
        loadImageWithHolder(context, url, imageView);
    }

    /**
     * With nothing shown while loading or on failure.
     */
    public static void loadImageWithHolderEmpty(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads a local picture and closes the progress dialog when it is done.
     */
    public static void loadFileImageWithListener(Context context, String path, ImageView imageView, CommonProgressDialog dialog) {
        Glide.with(context).load(new File(path)).into(imageView);
        dialog.dismiss();
    }
}
