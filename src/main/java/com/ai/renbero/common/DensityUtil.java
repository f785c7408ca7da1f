/*
 * Reads screen sizes in pixels from the system Resources, so no Context is needed.
 */
package com.ai.renbero.common;

import android.content.res.Resources;

/**
 * The size of the window, in pixels.
 */
public class DensityUtil {
    public static int getWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * This returns the same value as getWindowHeight, the heightPixels of the system display
     * metrics.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
