/*
 * Mutable holder for one extrasKey string, which stays null until set.
 */
package com.renbero.data.bean;

public class ExtraBean{

    private String extrasKey;

    public String getExtrasKey() {
        return extrasKey;
    }

    public void setExtrasKey(String extrasKey) {
        this.extrasKey = extrasKey;
    }
}
