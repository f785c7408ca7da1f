/*
 * Carries an int from value, set once when the event is constructed.
 */
package com.renbero.event;

public class ShowShipmentGuideEvent {
    private int from;

    public ShowShipmentGuideEvent(int from) {
        this.from = from;
    }
}
