/*
 * Bundles a refresh type code, an askId and a multi flag. Each is supplied by the constructor,
 * exposed through a getter, and has no setter.
 */
package com.renbero.event;

public class MessageRefreshEvent {
    private int refreshType;
    private long askId;
    private boolean multi;

    public MessageRefreshEvent(int refreshType, long askId, boolean multi) {
        this.refreshType = refreshType;
        this.askId = askId;
        this.multi = multi;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public long getAskId() {
        return askId;
    }

    public boolean isMulti() {
        return multi;
    }
}
