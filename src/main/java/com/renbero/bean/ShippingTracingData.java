/*
 * Holds the shipment-tracing identifiers and URL shared by every record that extends it, such as
 * ShippingContractData.ShippingBlData. Its fields have plain accessors only.
 */
package com.renbero.bean;

import java.io.Serializable;

public class ShippingTracingData implements Serializable {

    private String url;

    /**
     * Boxed Long, so it can be null when unset, unlike the primitive IDs used elsewhere; unboxing
     * a null here throws NullPointerException.
     */
    private Long shipmentId;
    private String billOfLadingNo;
    private String subNo;
    private String bookingNo;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(Long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getBillOfLadingNo() {
        return billOfLadingNo;
    }

    public void setBillOfLadingNo(String billOfLadingNo) {
        this.billOfLadingNo = billOfLadingNo;
    }

    public String getSubNo() {
        return subNo;
    }

    public void setSubNo(String subNo) {
        this.subNo = subNo;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }
}
