package com.renbero.bean;

/**
 * Whether a firm-price notice for an ask may still be shown; pushFlag is true while the ask is
 * open.
 */
public class CheckPricePushRespData {

    private long askId;
    private boolean pushFlag;

    public long getAskId() {
        return askId;
    }

    public boolean isPushFlag() {
        return pushFlag;
    }
}
