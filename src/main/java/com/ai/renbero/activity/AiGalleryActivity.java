/*
 * Starts the host app's gallery through the registered InteractCallback, then finishes at once
 * whether or not a callback is set, so this screen never shows anything of its own.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.common.OpenGalleryCallback;

/**
 * The gallery of the AI module: the host app's gallery (InteractCallback.onOpenGallery, whole
 * gallery) opened in its place.
 */
public class AiGalleryActivity extends AiBaseActivity {

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, AiGalleryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AiProperty.getInstance().getInteractCallback() != null) {
            AiProperty.getInstance().getInteractCallback().onOpenGallery(0, new OpenGalleryCallback() {
                @Override
                public void onFinish() {
                }
            });
        }
        // Finishing inside onCreate, with no layout set, means the activity never draws; without a
        // callback the user simply lands back on the previous screen.
        finish();
    }
}
