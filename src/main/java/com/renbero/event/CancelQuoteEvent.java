/*
 * Carries one askId, a long fixed at construction and read-only afterwards.
 */
package com.renbero.event;

public class CancelQuoteEvent {
    private long askId;

    public CancelQuoteEvent(long askId) {
        this.askId = askId;
    }

    public long getAskId() {
        return askId;
    }
}
