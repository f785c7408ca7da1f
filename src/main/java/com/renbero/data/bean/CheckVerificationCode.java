/*
 * Pairs a numeric code with a message text. Both fields have getters only.
 */
package com.renbero.data.bean;

public class CheckVerificationCode {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
