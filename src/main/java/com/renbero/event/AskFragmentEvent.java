/*
 * Wraps one int type, fixed at construction and kept private.
 */
package com.renbero.event;

public class AskFragmentEvent {
    private int type;

    public AskFragmentEvent(int type) {
        this.type = type;
    }
}
