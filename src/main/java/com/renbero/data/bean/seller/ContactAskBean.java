/*
 * Holds a response's numeric code and message, with no other payload.
 */
package com.renbero.data.bean.seller;

public class ContactAskBean {

    public int code;
    public String message;
}
