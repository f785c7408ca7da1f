/*
 * Static accessors over one private SharedPreferences file, fetched from the module's application
 * context on every call; writes use apply, so the new value is in memory at once and saved to disk
 * in the background.
 */
package com.ai.renbero.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ai.renbero.base.AiProperty;

/**
 * The AI module's key-value settings, in its own preferences file.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "ai_renbero_prefs";

    private static SharedPreferences prefs() {
        return AiProperty.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply returns before the disk write, yet a getBoolean right after it already sees the
        // new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
