package com.renbero.bean;

/**
 * Client record of a pending account deletion: deleteState 1 while the deletion runs, and the
 * time it was asked for in epoch milliseconds.
 */
public class DeleteAccountInfo {

    private int deleteState;
    private long deleteStartTime;

    public int getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(int deleteState) {
        this.deleteState = deleteState;
    }

    public long getDeleteStartTime() {
        return deleteStartTime;
    }

    public void setDeleteStartTime(long deleteStartTime) {
        this.deleteStartTime = deleteStartTime;
    }
}
