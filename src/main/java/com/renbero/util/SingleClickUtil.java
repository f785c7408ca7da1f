package com.renbero.util;

import android.os.SystemClock;

/**
 * Drops a second tap that comes too soon after the first one.
 */
public class SingleClickUtil {
    private static final int MIN_INTERVAL_MS = 500;
    private static long sLastClickTime;

    public static boolean clickAccessible() {
        return clickAccessibleLong(MIN_INTERVAL_MS);
    }

    public static boolean clickAccessibleLong(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < intervalMs) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
