package com.renbero.common;

import android.view.View;

/**
 * A click listener that ignores a second click within half a second.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            doOnClick(v);
        }
    }

    public abstract void doOnClick(View v);
}
