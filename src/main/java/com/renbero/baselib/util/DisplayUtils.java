/*
 * Scales dp by screen density, rounding half up: 3 dp at density 1.5 gives 5.
 */
package com.renbero.baselib.util;

import android.content.Context;

/**
 * Converts dp to pixels.
 */
public class DisplayUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
