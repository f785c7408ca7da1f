/*
 * Gson is thread-safe, so this single instance serves every caller.
 */
package com.renbero.common;

import com.google.gson.Gson;

/**
 * One shared Gson instance.
 */
public class GsonSingleton {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
