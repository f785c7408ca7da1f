package com.renbero.common;

/**
 * Told which item was clicked.
 */
public interface ClickCallback {
    void onItemClick(int position);
}
