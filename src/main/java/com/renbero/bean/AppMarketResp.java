package com.renbero.bean;

/**
 * Stored as JSON text under a key on the server: the app version that is under store review.
 */
public class AppMarketResp {

    private String checkVersion;

    public String getCheckVersion() {
        return checkVersion;
    }

    public void setCheckVersion(String checkVersion) {
        this.checkVersion = checkVersion;
    }
}
