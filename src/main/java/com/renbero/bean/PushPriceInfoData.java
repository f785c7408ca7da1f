/*
 * Holds a text content together with an ask id, both set once in the constructor and exposed
 * through getters only.
 */
package com.renbero.bean;

public class PushPriceInfoData {
    private String content;
    private long askId;

    public PushPriceInfoData(String content, long askId) {
        this.content = content;
        this.askId = askId;
    }

    public String getContent() {
        return content;
    }

    public long getAskId() {
        return askId;
    }
}
