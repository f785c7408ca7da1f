package com.ai.renbero.common;

/**
 * Told when the host has opened (or failed to open) its gallery.
 */
public interface OpenGalleryCallback {
    void onFinish();
}
