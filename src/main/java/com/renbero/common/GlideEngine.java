package com.renbero.common;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The picture loader handed to EasyPhotos' album picker (the app loads pictures with Glide). The
 * picker of this build is the system one, which draws its own thumbnails, so no loading is asked
 * of it.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    public static synchronized GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    private GlideEngine() {
    }
}
