/*
 * Holds the three per-tab ask counts as primitive ints with getters and setters, so a count that
 * is never set reads as 0 and callers need no null check.
 */
package com.renbero.bean;

/**
 * Ask counts per list tab: active, dealt and expired.
 */
public class AskCountRespData {

    private int activeCount;
    private int dealCount;
    private int expiredCount;

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    public int getExpiredCount() {
        return expiredCount;
    }

    public void setExpiredCount(int expiredCount) {
        this.expiredCount = expiredCount;
    }
}
