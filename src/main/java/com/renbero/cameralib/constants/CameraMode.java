/*
 * Source-only annotation that limits marked strings to five mode constants; lint checks it, and
 * nothing enforces it at runtime.
 */
package com.renbero.cameralib.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({CameraMode.NONE_TYPE, CameraMode.MANUAL_TYPE, CameraMode.AI_TYPE, CameraMode.PHOTO_TYPE, CameraMode.SEMI_TYPE})
public @interface CameraMode {
    String NONE_TYPE = "none";
    String MANUAL_TYPE = "manual";
    String AI_TYPE = "AI";
    String PHOTO_TYPE = "photo";
    String SEMI_TYPE = "Semi";
}
