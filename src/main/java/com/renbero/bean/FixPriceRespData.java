/*
 * Describes one shipment for pricing: its id and bill number, whether it is chosen and already
 * priced, and its containers with each one's total net goods weight. The outer class and the
 * nested container class both implement Serializable, so the whole object, container list
 * included, can pass through Java serialization when the list implementation supports it.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class FixPriceRespData implements Serializable {

    private String shipmentId;

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public boolean isChooseTag() {
        return chooseTag;
    }

    public void setChooseTag(boolean chooseTag) {
        this.chooseTag = chooseTag;
    }

    /**
     * Defaults to false, so a freshly built response stays unselected until setChooseTag(true) is
     * called.
     */
    private boolean chooseTag;

    private String billNo;

    /**
     * 是否已经定价
     */
    private boolean donePricing;

    private List<ContainersDTO> containers;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public boolean isDonePricing() {
        return donePricing;
    }

    public void setDonePricing(boolean donePricing) {
        this.donePricing = donePricing;
    }

    public List<ContainersDTO> getContainers() {
        return containers;
    }

    public void setContainers(List<ContainersDTO> containers) {
        this.containers = containers;
    }


    public static class ContainersDTO implements Serializable {
        private String containerNo;
        /**
         * Primitive double, so an unset weight reads 0.0 rather than null.
         */
        private double totalGoodsNetWeight;

        public String getContainerNo() {
            return containerNo;
        }

        public void setContainerNo(String containerNo) {
            this.containerNo = containerNo;
        }

        public double getTotalGoodsNetWeight() {
            return totalGoodsNetWeight;
        }

        public void setTotalGoodsNetWeight(double totalGoodsNetWeight) {
            this.totalGoodsNetWeight = totalGoodsNetWeight;
        }
    }
}
