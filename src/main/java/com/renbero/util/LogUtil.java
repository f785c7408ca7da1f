package com.renbero.util;

import android.util.Log;

/**
 * Debug log of the app.
 */
public class LogUtil {
    private static final String TAG = "renbero";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
