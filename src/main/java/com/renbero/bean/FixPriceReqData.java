package com.renbero.bean;

import java.util.List;

/**
 * Body of the pricing commit of an ask: the shipments whose price is fixed.
 */
public class FixPriceReqData {

    private long askId;
    private List<String> shipmentIds;

    public void setAskId(long askId) {
        this.askId = askId;
    }

    public void setShipmentIds(List<String> shipmentIds) {
        this.shipmentIds = shipmentIds;
    }
}
