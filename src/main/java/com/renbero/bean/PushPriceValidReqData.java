/*
 * A request body carrying a list of ask ids, which is filled through its only setter.
 */
package com.renbero.bean;

import java.util.List;

public class PushPriceValidReqData {
    private List<Long> askIds;

    public void setAskIds(List<Long> askIds) {
        this.askIds = askIds;
    }
}
