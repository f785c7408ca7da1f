package com.ai.renbero.event;

/**
 * The gallery changed; from tells which screen saved the pictures.
 */
public class RefreshGalleryEvent {
    private final int from;

    public RefreshGalleryEvent(int from) {
        this.from = from;
    }
}
