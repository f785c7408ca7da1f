/*
 * Holds the seller's terms as plain fields with accessors and no logic of its own; being
 * Serializable, the whole set can be written out with Java serialization. Delivery fields come
 * first, then the deposit part and the balance part of payment. Amounts, rates and day counts of
 * the two parts are boxed, so they can be absent. shipmentDays and needDeposit are primitive ints
 * that read 0 when unset.
 */
package com.renbero.bean;

import java.io.Serializable;

/**
 * The delivery and payment terms of an ask as the seller sets them, shared by the draft of the
 * publish screens (PublishMarketInfo) and the publish request (PushGoodsData).
 */
public class AskTermsData implements Serializable {
    private String exw;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from zero days.
     */
    private int shipmentDays;
    private boolean hasTerm;
    /**
     * Primitive booleans here and around default to false when never set.
     */
    private boolean customsRejectionFlag;
    private boolean originCertificateFlag;
    private String preferredQuoteMethod;
    /**
     * Held as text beside its description, so any parsing or range check of the day count happens
     * where it is read.
     */
    private String pricingPeriodDays;
    private String pricingPeriodDesc;
    private int needDeposit;
    /**
     * Boxed like depositDays, depositRate, balance and balanceDays: null means never set, and
     * unboxing a null into float or int throws NullPointerException.
     */
    private Float deposit;
    private Integer depositDays;
    private Float depositRate;
    private String depositPaymentForm;
    private String depositPaymentTimeDays;
    private String depositPaymentTimeDesc;
    private Float balance;
    private Integer balanceDays;
    private String balancePaymentForm;
    private String balancePaymentType;

    public String getExw() {
        return exw;
    }

    public void setExw(String exw) {
        this.exw = exw;
    }

    public int getShipmentDays() {
        return shipmentDays;
    }

    public void setShipmentDays(int shipmentDays) {
        this.shipmentDays = shipmentDays;
    }

    public boolean isHasTerm() {
        return hasTerm;
    }

    public void setHasTerm(boolean hasTerm) {
        this.hasTerm = hasTerm;
    }

    public boolean isCustomsRejectionFlag() {
        return customsRejectionFlag;
    }

    public void setCustomsRejectionFlag(boolean customsRejectionFlag) {
        this.customsRejectionFlag = customsRejectionFlag;
    }

    public boolean isOriginCertificateFlag() {
        return originCertificateFlag;
    }

    public void setOriginCertificateFlag(boolean originCertificateFlag) {
        this.originCertificateFlag = originCertificateFlag;
    }

    public String getPreferredQuoteMethod() {
        return preferredQuoteMethod;
    }

    public void setPreferredQuoteMethod(String preferredQuoteMethod) {
        this.preferredQuoteMethod = preferredQuoteMethod;
    }

    public String getPricingPeriodDays() {
        return pricingPeriodDays;
    }

    public void setPricingPeriodDays(String pricingPeriodDays) {
        this.pricingPeriodDays = pricingPeriodDays;
    }

    public String getPricingPeriodDesc() {
        return pricingPeriodDesc;
    }

    public void setPricingPeriodDesc(String pricingPeriodDesc) {
        this.pricingPeriodDesc = pricingPeriodDesc;
    }

    public void setNeedDeposit(int needDeposit) {
        this.needDeposit = needDeposit;
    }

    /**
     * May return null; check before arithmetic or unboxing.
     */
    public Float getDeposit() {
        return deposit;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    /**
     * Null when no deposit days were set.
     */
    public Integer getDepositDays() {
        return depositDays;
    }

    public void setDepositDays(Integer depositDays) {
        this.depositDays = depositDays;
    }

    public void setDepositRate(Float depositRate) {
        this.depositRate = depositRate;
    }

    public String getDepositPaymentForm() {
        return depositPaymentForm;
    }

    public void setDepositPaymentForm(String depositPaymentForm) {
        this.depositPaymentForm = depositPaymentForm;
    }

    public void setDepositPaymentTimeDays(String depositPaymentTimeDays) {
        this.depositPaymentTimeDays = depositPaymentTimeDays;
    }

    public void setDepositPaymentTimeDesc(String depositPaymentTimeDesc) {
        this.depositPaymentTimeDesc = depositPaymentTimeDesc;
    }

    /**
     * May return null like getDeposit; check before use.
     */
    public Float getBalance() {
        return balance;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    /**
     * Null when no balance days were set.
     */
    public Integer getBalanceDays() {
        return balanceDays;
    }

    public void setBalanceDays(Integer balanceDays) {
        this.balanceDays = balanceDays;
    }

    public String getBalancePaymentForm() {
        return balancePaymentForm;
    }

    public void setBalancePaymentForm(String balancePaymentForm) {
        this.balancePaymentForm = balancePaymentForm;
    }

    public String getBalancePaymentType() {
        return balancePaymentType;
    }

    public void setBalancePaymentType(String balancePaymentType) {
        this.balancePaymentType = balancePaymentType;
    }
}
