package com.renbero.common;

/**
 * Told which row of a list was clicked.
 */
public interface BaseRecyclerViewCallback {
    void onItemClick(int position);
}
