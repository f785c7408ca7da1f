package com.ai.renbero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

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

    /**
     * The camera's gallery thumbnail, with the empty-gallery picture while loading and on failure.
     */
    public static void loadImageWithHolder2(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.camera_galllery_empty).error(R.mipmap.camera_galllery_empty)).into(imageView);
    }

    /**
     * Loads a picture from its URL, hands the bitmap to the callback and closes the progress
     * dialog when it is shown or has failed.
     */
    public static void loadFileImageWithListener(Context context, String url, ImageView imageView, CommonProgressDialog dialog,
                                                 AiPhotoCommonSaveActivity.Callback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                dialog.dismiss();
                if (callback != null) {
                    callback.onFinish(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                dialog.dismiss();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
