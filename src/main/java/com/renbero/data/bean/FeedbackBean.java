/*
 * Holds only a numeric code. There is no setter, so only reflection fills it.
 */
package com.renbero.data.bean;

public class FeedbackBean {
    private int code;

    public int getCode() {
        return code;
    }
}
