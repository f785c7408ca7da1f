/*
 * Holds a result code and a message, readable only through getters.
 */
package com.renbero.data.bean;

public class Post_Sign_upBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
