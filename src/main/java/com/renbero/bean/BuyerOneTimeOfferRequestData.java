package com.renbero.bean;

/**
 * Body of the buy-now request: the buyer's delivery terms for an immediate deal at the seller's
 * expected price. askVersion is the version of the ask the buyer saw.
 */
public class BuyerOneTimeOfferRequestData {

    private String portId;
    private int paymentId;
    private long askId;
    private String advanceRatio;
    private String receiveTypeId;
    private String receiveCity;
    private String receiveAddress;
    private long askVersion;

    public BuyerOneTimeOfferRequestData(String portId, int paymentId, long askId, String advanceRatio,
                                        String receiveTypeId, String receiveCity, String receiveAddress,
                                        long askVersion) {
        this.portId = portId;
        this.paymentId = paymentId;
        this.askId = askId;
        this.advanceRatio = advanceRatio;
        this.receiveTypeId = receiveTypeId;
        this.receiveCity = receiveCity;
        this.receiveAddress = receiveAddress;
        this.askVersion = askVersion;
    }
}
