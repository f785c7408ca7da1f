package com.renbero.bean;

/**
 * An element symbol that goods content can be given for.
 */
public class ElementRespData {

    private String code;

    public String getCode() {
        return code;
    }
}
