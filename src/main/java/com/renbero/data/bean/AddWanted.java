/*
 * Holds only a numeric code. It stays 0 when nothing fills it.
 */
package com.renbero.data.bean;

public class AddWanted {
    private int code;

    public int getCode() {
        return code;
    }
}
