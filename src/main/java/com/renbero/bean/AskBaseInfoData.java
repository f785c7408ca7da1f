/*
 * Holds the summary of an ask as a mutable bean: names in two languages, market and countries, the
 * goods lines in askDetailList, weight totals, and pricing, deposit and balance payment terms.
 * Each setter stores its argument unchanged and each getter returns the field, so no total is
 * computed here and no field is checked against another. The caller must fill related fields
 * together, such as the weights and their Lbs counterparts.
 */
package com.renbero.bean;

import java.util.List;

public class AskBaseInfoData {
    private String askName;
    private String askNameZh;
    private String createTime;
    private String market;
    private String deliverCity;
    private CommonDicData loadingCountryDict;
    private CommonDicData originCountryDict;
    /**
     * Each element is a BuyerGoodsListBean goods line; the list is kept by reference and may be
     * null until set.
     */
    private List<BuyerGoodsListBean> askDetailList;
    /**
     * These totals are plain stored doubles, not sums over askDetailList, and default to 0.0 until
     * a setter runs.
     */
    private double totalWeight;
    private double totalDealWeight;
    /**
     * The pound values are separate fields with no conversion from the totals above, so setting
     * totalWeight leaves totalWeightLbs at 0.0.
     */
    private double totalWeightLbs;
    private double totalDealWeightLbs;

    /**
     * Each term comes as a short description, a full text and a day count; the day count is held
     * as a String, not a number.
     */
    private String pricingPeriodDesc;
    private String pricingPeriodFullText;
    private String pricingPeriodDays;

    /**
     * Wrapper types here and below read null until set; unboxing a null into float or int throws a
     * NullPointerException.
     */
    private Float depositRate;
    private String depositRateFullText;

    private String depositPaymentTimeDesc;
    private String depositPaymentTimeFullText;
    private String depositPaymentTimeDays;

    /**
     * An Integer, not a boolean, so it may be null as well as hold any int value.
     */
    private Integer needDeposit;
    private Float deposit;
    private Integer depositDays;
    private String depositPaymentForm;


    /**
     * The balance fields mirror the deposit fields (amount, days, payment form) and add a payment
     * type.
     */
    private Float balance;
    private Integer balanceDays;
    private String balancePaymentForm;
    private String balancePaymentType;

    private String paymentTermFullText;
    /**
     * Primitive boolean, so it is false until set; its accessor is isHasTerm, which gives the bean
     * property name hasTerm.
     */
    private boolean hasTerm;

    private String exw;

    public String getAskName() {
        return askName;
    }

    public void setAskName(String askName) {
        this.askName = askName;
    }

    public String getAskNameZh() {
        return askNameZh;
    }

    public void setAskNameZh(String askNameZh) {
        this.askNameZh = askNameZh;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public CommonDicData getLoadingCountryDict() {
        return loadingCountryDict;
    }

    public void setLoadingCountryDict(CommonDicData loadingCountryDict) {
        this.loadingCountryDict = loadingCountryDict;
    }

    public CommonDicData getOriginCountryDict() {
        return originCountryDict;
    }

    public void setOriginCountryDict(CommonDicData originCountryDict) {
        this.originCountryDict = originCountryDict;
    }

    /**
     * Returns the stored pound value as is; it is not derived from getTotalWeight.
     */
    public double getTotalWeightLbs() {
        return totalWeightLbs;
    }

    public void setTotalWeightLbs(double totalWeightLbs) {
        this.totalWeightLbs = totalWeightLbs;
    }

    /**
     * Returns the same list instance that was set, not a copy.
     */
    public List<BuyerGoodsListBean> getAskDetailList() {
        return askDetailList;
    }

    public void setAskDetailList(List<BuyerGoodsListBean> askDetailList) {
        this.askDetailList = askDetailList;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getTotalDealWeightLbs() {
        return totalDealWeightLbs;
    }

    public void setTotalDealWeightLbs(double totalDealWeightLbs) {
        this.totalDealWeightLbs = totalDealWeightLbs;
    }

    public double getTotalDealWeight() {
        return totalDealWeight;
    }

    public void setTotalDealWeight(double totalDealWeight) {
        this.totalDealWeight = totalDealWeight;
    }

    public String getPricingPeriodDesc() {
        return pricingPeriodDesc;
    }

    public void setPricingPeriodDesc(String pricingPeriodDesc) {
        this.pricingPeriodDesc = pricingPeriodDesc;
    }

    public String getPricingPeriodDays() {
        return pricingPeriodDays;
    }

    public void setPricingPeriodDays(String pricingPeriodDays) {
        this.pricingPeriodDays = pricingPeriodDays;
    }

    /**
     * Returns the Float itself, which may be null; using it in float arithmetic without a check
     * throws when it is.
     */
    public Float getDepositRate() {
        return depositRate;
    }

    public void setDepositRate(Float depositRate) {
        this.depositRate = depositRate;
    }

    public String getDepositPaymentTimeDesc() {
        return depositPaymentTimeDesc;
    }

    public void setDepositPaymentTimeDesc(String depositPaymentTimeDesc) {
        this.depositPaymentTimeDesc = depositPaymentTimeDesc;
    }

    public String getDepositPaymentTimeDays() {
        return depositPaymentTimeDays;
    }

    public void setDepositPaymentTimeDays(String depositPaymentTimeDays) {
        this.depositPaymentTimeDays = depositPaymentTimeDays;
    }

    public String getPricingPeriodFullText() {
        return pricingPeriodFullText;
    }

    public void setPricingPeriodFullText(String pricingPeriodFullText) {
        this.pricingPeriodFullText = pricingPeriodFullText;
    }

    public String getDepositRateFullText() {
        return depositRateFullText;
    }

    public void setDepositRateFullText(String depositRateFullText) {
        this.depositRateFullText = depositRateFullText;
    }

    public String getDepositPaymentTimeFullText() {
        return depositPaymentTimeFullText;
    }

    public void setDepositPaymentTimeFullText(String depositPaymentTimeFullText) {
        this.depositPaymentTimeFullText = depositPaymentTimeFullText;
    }

    public Integer getNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(Integer needDeposit) {
        this.needDeposit = needDeposit;
    }

    public Float getDeposit() {
        return deposit;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    /**
     * Returns the Integer as stored; it is null when the value was never set or was set to null.
     */
    public Integer getDepositDays() {
        return depositDays;
    }

    public void setDepositDays(Integer depositDays) {
        this.depositDays = depositDays;
    }

    public String getDepositPaymentForm() {
        return depositPaymentForm;
    }

    public void setDepositPaymentForm(String depositPaymentForm) {
        this.depositPaymentForm = depositPaymentForm;
    }

    /**
     * The balance amount is stored on its own; nothing here checks it against deposit or
     * depositRate.
     */
    public Float getBalance() {
        return balance;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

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

    /**
     * This full text is stored apart from the structured deposit and balance fields and is not
     * rebuilt from them.
     */
    public String getPaymentTermFullText() {
        return paymentTermFullText;
    }

    public void setPaymentTermFullText(String paymentTermFullText) {
        this.paymentTermFullText = paymentTermFullText;
    }

    public boolean isHasTerm() {
        return hasTerm;
    }

    public void setHasTerm(boolean hasTerm) {
        this.hasTerm = hasTerm;
    }

    /**
     * Returned exactly as stored, with no formatting applied.
     */
    public String getExw() {
        return exw;
    }

    public void setExw(String exw) {
        this.exw = exw;
    }
}
