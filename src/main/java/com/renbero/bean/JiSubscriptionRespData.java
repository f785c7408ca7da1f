/*
 * Response to a tracking subscription: extends ShippingTracingData with a business type, a carrier
 * code, a success flag and a nested BlInfoDTO summary. The summary holds the blNo, the carrier,
 * pol and pod codes with English and Chinese names, podEta and the current event. Both classes
 * implement Serializable and only store values; the members inherited from ShippingTracingData are
 * not touched here.
 */
package com.renbero.bean;

import java.io.Serializable;

public class JiSubscriptionRespData extends ShippingTracingData implements Serializable {

    private double bizType;

    /**
     * Separate from BlInfoDTO.carrierCode: setting one does not change the other, so callers must
     * choose which one to read.
     */
    private String carrierCode;

    /**
     * Defaults to false, so a response whose flag was never set reads as unsuccessful.
     */
    private boolean success;

    public double getBizType() {
        return bizType;
    }

    public void setBizType(double bizType) {
        this.bizType = bizType;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Null until set, so callers must check it before reading any nested field.
     */
    private BlInfoDTO blInfo;

    public BlInfoDTO getBlInfo() {
        return blInfo;
    }

    public void setBlInfo(BlInfoDTO blInfo) {
        this.blInfo = blInfo;
    }

    /**
     * Port names are kept in English and Chinese side by side, so callers choose the language
     * themselves; no lookup happens here.
     */
    public static class BlInfoDTO implements Serializable {
        private String blNo;
        private String carrierCode;
        private String carrierName;
        private String polCode;
        private String polEnName;
        private String polCnName;
        /**
         * podEta is a double rather than a date string, so any time conversion is left to callers;
         * when unset it reads 0.0.
         */
        private double podEta;
        private String podCode;
        private String podEnName;
        private String podCnName;
        /**
         * currentEventPlace is numeric while the event code and name are text; the three are
         * independent and each changes only through its own setter.
         */
        private double currentEventPlace;
        private String currentEventCode;
        private String currentEventName;

        public String getBlNo() {
            return blNo;
        }

        public void setBlNo(String blNo) {
            this.blNo = blNo;
        }

        public String getCarrierCode() {
            return carrierCode;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getPolCode() {
            return polCode;
        }

        public void setPolCode(String polCode) {
            this.polCode = polCode;
        }

        public String getPolEnName() {
            return polEnName;
        }

        public void setPolEnName(String polEnName) {
            this.polEnName = polEnName;
        }

        public String getPolCnName() {
            return polCnName;
        }

        public void setPolCnName(String polCnName) {
            this.polCnName = polCnName;
        }

        public double getPodEta() {
            return podEta;
        }

        public void setPodEta(double podEta) {
            this.podEta = podEta;
        }

        public String getPodCode() {
            return podCode;
        }

        public void setPodCode(String podCode) {
            this.podCode = podCode;
        }

        public String getPodEnName() {
            return podEnName;
        }

        public void setPodEnName(String podEnName) {
            this.podEnName = podEnName;
        }

        public String getPodCnName() {
            return podCnName;
        }

        public void setPodCnName(String podCnName) {
            this.podCnName = podCnName;
        }

        public double getCurrentEventPlace() {
            return currentEventPlace;
        }

        public void setCurrentEventPlace(double currentEventPlace) {
            this.currentEventPlace = currentEventPlace;
        }

        public String getCurrentEventCode() {
            return currentEventCode;
        }

        public void setCurrentEventCode(String currentEventCode) {
            this.currentEventCode = currentEventCode;
        }

        public String getCurrentEventName() {
            return currentEventName;
        }

        public void setCurrentEventName(String currentEventName) {
            this.currentEventName = currentEventName;
        }
    }
}
