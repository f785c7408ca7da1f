/*
 * Carries one int position, set by the constructor and read via getPos.
 */
package com.renbero.event;

public class SelectBuyerPosEvent {
    private int pos;

    public SelectBuyerPosEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
