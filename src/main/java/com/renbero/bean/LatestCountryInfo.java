/*
 * Holds the terms of a user's last ask in a market in one nested UserAskLatestDTO. Both classes
 * expose only getters, and nothing in them assigns any field, so every value comes from whatever
 * fills the object from outside. Both implement Serializable, so the whole object can be written
 * out as one piece; for that to succeed, the non-null objects it references must be Serializable
 * too.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The terms of the user's last ask in a market, used to prefill a new ask.
 */
public class LatestCountryInfo implements Serializable {

    /**
     * Null until set from outside, so check it before reading any term.
     */
    private UserAskLatestDTO userAskLatest;

    public UserAskLatestDTO getUserAskLatest() {
        return userAskLatest;
    }

    /**
     * The last ask's terms. deposit and balance are ratios; the day counts and ratios are null
     * when the ask had none.
     */
    public static class UserAskLatestDTO implements Serializable {

        private CommonDicData originCountryDict;
        private CommonDicData loadingCountryDict;
        private CommonDicData fasPortDict;
        private SellerValidTime prescriptionDict;
        private String deliverCity;
        private String deliverAddress;
        private String exw;
        /**
         * A primitive int, so an ask with no shipment days reads 0 rather than null, unlike
         * depositDays and balanceDays.
         */
        private int shipmentDays;
        private boolean hasTerm;
        private boolean customsRejectionFlag;
        private boolean originCertificateFlag;
        private String preferredQuoteMethod;
        private String preferredPricing;
        /**
         * Kept as a String, not an Integer like depositDays and balanceDays, so it passes through
         * without any numeric parsing.
         */
        private String pricingPeriodDays;
        private String pricingPeriodDesc;
        /**
         * A Float wrapper: unboxing it to float while it is null throws NullPointerException, so
         * test for null first.
         */
        private Float deposit;
        private Integer depositDays;
        private String depositPaymentForm;
        private Float balance;
        private Integer balanceDays;
        private String balancePaymentForm;
        private String balancePaymentType;
        /**
         * The getter returns this list itself rather than a copy, so changes a caller makes to it
         * show in this object.
         */
        private List<GoodsSimpleData> askDetailList;

        public CommonDicData getOriginCountryDict() {
            return originCountryDict;
        }

        public CommonDicData getLoadingCountryDict() {
            return loadingCountryDict;
        }

        public CommonDicData getFasPortDict() {
            return fasPortDict;
        }

        public SellerValidTime getPrescriptionDict() {
            return prescriptionDict;
        }

        public String getDeliverCity() {
            return deliverCity;
        }

        public String getDeliverAddress() {
            return deliverAddress;
        }

        public String getExw() {
            return exw;
        }

        public int getShipmentDays() {
            return shipmentDays;
        }

        /**
         * Boolean getter named isHasTerm after the field hasTerm; it reads false when the field
         * was never set.
         */
        public boolean isHasTerm() {
            return hasTerm;
        }

        public boolean isCustomsRejectionFlag() {
            return customsRejectionFlag;
        }

        public boolean isOriginCertificateFlag() {
            return originCertificateFlag;
        }

        public String getPreferredQuoteMethod() {
            return preferredQuoteMethod;
        }

        public String getPreferredPricing() {
            return preferredPricing;
        }

        public String getPricingPeriodDays() {
            return pricingPeriodDays;
        }

        public String getPricingPeriodDesc() {
            return pricingPeriodDesc;
        }

        public Float getDeposit() {
            return deposit;
        }

        public Integer getDepositDays() {
            return depositDays;
        }

        public String getDepositPaymentForm() {
            return depositPaymentForm;
        }

        public Float getBalance() {
            return balance;
        }

        public Integer getBalanceDays() {
            return balanceDays;
        }

        public String getBalancePaymentForm() {
            return balancePaymentForm;
        }

        public String getBalancePaymentType() {
            return balancePaymentType;
        }

        public List<GoodsSimpleData> getAskDetailList() {
            return askDetailList;
        }
    }
}
