package com.renbero.bean;

/**
 * Body of a usage log entry: the account and the logged text.
 */
public class DsLogData {

    private String accountId;
    private String info;

    public DsLogData(String accountId, String info) {
        this.accountId = accountId;
        this.info = info;
    }
}
