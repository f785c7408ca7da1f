/*
 * Carries an int from value, fixed when the event is built.
 */
package com.renbero.event;

public class RefreshGalleryEvent {
    private int from;

    public RefreshGalleryEvent(int from) {
        this.from = from;
    }
}
