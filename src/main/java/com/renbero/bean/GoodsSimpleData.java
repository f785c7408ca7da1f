package com.renbero.bean;

import java.io.Serializable;

/**
 * Packing and check terms of a goods line of the user's last ask.
 */
public class GoodsSimpleData implements Serializable {

    private String packingMethod;
    private String checkContent;

    public String getPackingMethod() {
        return packingMethod;
    }

    public String getCheckContent() {
        return checkContent;
    }
}
