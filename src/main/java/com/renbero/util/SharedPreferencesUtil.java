/*
 * Reads and writes typed values in one private preferences file. The file is looked up through the
 * application context on every call, so no caller needs a Context.
 */
package com.renbero.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renbero.base.MyApplication;

/**
 * The app's key-value settings, in one preferences file.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "renbero_prefs";

    /**
     * MyApplication must be initialised before any call, or there is no context to open the file
     * with.
     */
    private static SharedPreferences prefs() {
        return MyApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        // Returns defValue when the key is absent. Reading a key stored as another type throws
        // ClassCastException.
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background; the new value is readable at once from memory.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
