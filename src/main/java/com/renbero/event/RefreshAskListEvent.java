/*
 * Carries an int reason code, set once and read through getReason.
 */
package com.renbero.event;

public class RefreshAskListEvent {
    private int reason;

    public RefreshAskListEvent(int reason) {
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
