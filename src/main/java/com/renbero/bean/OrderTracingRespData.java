/*
 * Pairs one ask's info with its shipping contracts; both are stored and returned as given and stay
 * null until set.
 */
package com.renbero.bean;

import java.util.List;

public class OrderTracingRespData {
    private OrderAskInfoData askInfo;
    private List<ShippingContractData> contracts;

    public List<ShippingContractData> getContracts() {
        return contracts;
    }

    public void setContracts(List<ShippingContractData> contracts) {
        this.contracts = contracts;
    }



    public OrderAskInfoData getAskInfo() {
        return askInfo;
    }

    public void setAskInfo(OrderAskInfoData askInfo) {
        this.askInfo = askInfo;
    }

}
