/*
 * Both conversions scale by the density from the context's display metrics and round to the
 * nearest whole value; the width instead comes from the system resources, not from any context.
 */
package com.renbero.common;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts between dp and pixels, and reads the window size.
 */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds the result: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28.0, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
