/*
 * Holds a shipment id as a Long, so the id may be null.
 */
package com.renbero.bean;

public class ShipInfoRespData {
    private Long shipmentId;

    public Long getShipmentId() {
        return shipmentId;
    }
}
