package com.renbero.common;

import android.content.Context;

/**
 * Touch handling of the in-app camera's preview (pinch zoom, click, double and long click): the
 * same as the AI module's.
 */
public class CameraXPreviewViewTouchListener extends com.ai.renbero.common.CameraXPreviewViewTouchListener {

    public CameraXPreviewViewTouchListener(Context context) {
        super(context);
    }
}
