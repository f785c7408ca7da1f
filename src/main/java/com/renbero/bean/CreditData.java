/*
 * Carries credit and evaluation figures for a trading party, split into buyer-side and seller-side
 * members. Rating buckets are held as BigDecimal, most counts, amounts, weights and timeliness
 * figures as Strings, two switches as booleans, and one buyer figure as a bare Object. Fields are
 * declared in between the accessors; in Java that placement has no effect on behaviour, so each
 * field is best found by its accessor pair. Nothing is derived or validated: every getter returns
 * exactly what its setter last stored, or the type default (null or false) if it was never set.
 */
package com.renbero.bean;

import java.math.BigDecimal;

public class CreditData {
    /**
     * Each side has four rating buckets (exceed expectations, meet expectations, somewhat
     * dissatisfied, not satisfied), but their declarations are scattered: buyerNotSatisfied and
     * sellerExceedExpectations are declared near the end of the class.
     */
    private BigDecimal buyerSomewhatDissatisfied;
    private BigDecimal sellerSomewhatDissatisfied;
    private BigDecimal sellerNotSatisfied;
    private BigDecimal sellerMeetExpectations;

    /**
     * BigDecimal values are kept exactly as given: no rounding or scale is applied, and nothing
     * checks that the four buckets of a side add up to any total.
     */
    public BigDecimal getSellerNotSatisfied() {
        return sellerNotSatisfied;
    }

    public void setSellerNotSatisfied(BigDecimal sellerNotSatisfied) {
        this.sellerNotSatisfied = sellerNotSatisfied;
    }

    public BigDecimal getSellerSomewhatDissatisfied() {
        return sellerSomewhatDissatisfied;
    }

    public void setSellerSomewhatDissatisfied(BigDecimal sellerSomewhatDissatisfied) {
        this.sellerSomewhatDissatisfied = sellerSomewhatDissatisfied;
    }

    private BigDecimal buyerExceedExpectations;
    private BigDecimal buyerMeetExpectations;

    /**
     * Both switches default to false, so a bean whose switches are never set reads as switched off
     * on both sides.
     */
    private boolean buyerEvaluateSwitch;

    /**
     * Boolean getters use the is prefix, so bean introspection sees the properties as
     * buyerEvaluateSwitch and sellerEvaluateSwitch.
     */
    public boolean isBuyerEvaluateSwitch() {
        return buyerEvaluateSwitch;
    }

    public void setBuyerEvaluateSwitch(boolean buyerEvaluateSwitch) {
        this.buyerEvaluateSwitch = buyerEvaluateSwitch;
    }

    private boolean sellerEvaluateSwitch;
    /**
     * Declared as Object, unlike the String sellerContractPerformanceDegree, so it holds whatever
     * value the filler stores.
     */
    private Object buyerContractPerformanceDegree;

    public String getBuyerDealNumber() {
        return buyerDealNumber;
    }

    public void setBuyerDealNumber(String buyerDealNumber) {
        this.buyerDealNumber = buyerDealNumber;
    }

    /**
     * Buyer counts and amounts are Strings that are stored as text and never parsed here, so any
     * arithmetic on them needs an explicit conversion by the caller.
     */
    private String buyerDealNumber;
    /**
     * Seller claim figures start here; sellerClaimsSettlementNumber, sellerQualityClaimRate and
     * sellerShortageWeight are further seller claim-related figures declared farther down.
     */
    private String sellerClaimNumber;
    private String sellerOverdueDeliveryRate;
    private String sellerReleaseTimeliness;
    private String sellerContractPerformanceDegree;

    public String getSellerClaimNumber() {
        return sellerClaimNumber;
    }

    public void setSellerClaimNumber(String sellerClaimNumber) {
        this.sellerClaimNumber = sellerClaimNumber;
    }

    public String getSellerOverdueDeliveryRate() {
        return sellerOverdueDeliveryRate;
    }

    public void setSellerOverdueDeliveryRate(String sellerOverdueDeliveryRate) {
        this.sellerOverdueDeliveryRate = sellerOverdueDeliveryRate;
    }

    public String getSellerReleaseTimeliness() {
        return sellerReleaseTimeliness;
    }

    public void setSellerReleaseTimeliness(String sellerReleaseTimeliness) {
        this.sellerReleaseTimeliness = sellerReleaseTimeliness;
    }

    public String getSellerContractPerformanceDegree() {
        return sellerContractPerformanceDegree;
    }

    public void setSellerContractPerformanceDegree(String sellerContractPerformanceDegree) {
        this.sellerContractPerformanceDegree = sellerContractPerformanceDegree;
    }

    private String buyerQuoteNumber;

    public String getBuyerQuoteNumber() {
        return buyerQuoteNumber;
    }

    public void setBuyerQuoteNumber(String buyerQuoteNumber) {
        this.buyerQuoteNumber = buyerQuoteNumber;
    }

    private String buyerDealAmount;
    /**
     * This field and buyerBalanceTimeliness are the buyer's timeliness figures, held as text like
     * the seller's delivery and release timeliness fields.
     */
    private String buyerDepositTimeliness;

    public String getBuyerDealAmount() {
        return buyerDealAmount;
    }

    public void setBuyerDealAmount(String buyerDealAmount) {
        this.buyerDealAmount = buyerDealAmount;
    }

    public String getBuyerDepositTimeliness() {
        return buyerDepositTimeliness;
    }

    public void setBuyerDepositTimeliness(String buyerDepositTimeliness) {
        this.buyerDepositTimeliness = buyerDepositTimeliness;
    }

    private String sellerContractPerforming;

    public String getSellerContractPerforming() {
        return sellerContractPerforming;
    }

    public void setSellerContractPerforming(String sellerContractPerforming) {
        this.sellerContractPerforming = sellerContractPerforming;
    }

    private String sellerQualityClaimRate;
    private String sellerShortageWeight;

    public String getSellerQualityClaimRate() {
        return sellerQualityClaimRate;
    }

    public void setSellerQualityClaimRate(String sellerQualityClaimRate) {
        this.sellerQualityClaimRate = sellerQualityClaimRate;
    }

    public String getSellerShortageWeight() {
        return sellerShortageWeight;
    }

    public void setSellerShortageWeight(String sellerShortageWeight) {
        this.sellerShortageWeight = sellerShortageWeight;
    }

    public String getSellerClaimsSettlementNumber() {
        return sellerClaimsSettlementNumber;
    }

    public void setSellerClaimsSettlementNumber(String sellerClaimsSettlementNumber) {
        this.sellerClaimsSettlementNumber = sellerClaimsSettlementNumber;
    }

    /**
     * Declared after its accessors; a method body may refer to a field declared later in the
     * class, so moving this line changes nothing.
     */
    private String sellerClaimsSettlementNumber;

    public boolean isSellerEvaluateSwitch() {
        return sellerEvaluateSwitch;
    }

    public void setSellerEvaluateSwitch(boolean sellerEvaluateSwitch) {
        this.sellerEvaluateSwitch = sellerEvaluateSwitch;
    }


    /**
     * A seller-side count held as String, like the seller deal number, amount and weight declared
     * below it.
     */
    private String sellerAskNumber;

    public String getSellerAskNumber() {
        return sellerAskNumber;
    }

    public void setSellerAskNumber(String sellerAskNumber) {
        this.sellerAskNumber = sellerAskNumber;
    }

    /**
     * 卖家成交笔数
     */
    private String sellerDealNumber;

    /**
     * 卖家成交金额
     */
    private String sellerDealAmount;

    /**
     * 卖家成交重量
     */
    private String sellerDealWeight;

    public String getSellerDealNumber() {
        return sellerDealNumber;
    }

    public void setSellerDealNumber(String sellerDealNumber) {
        this.sellerDealNumber = sellerDealNumber;
    }

    public String getSellerDealAmount() {
        return sellerDealAmount;
    }

    public void setSellerDealAmount(String sellerDealAmount) {
        this.sellerDealAmount = sellerDealAmount;
    }

    public String getSellerDealWeight() {
        return sellerDealWeight;
    }

    public void setSellerDealWeight(String sellerDealWeight) {
        this.sellerDealWeight = sellerDealWeight;
    }

    public String getSellerDeliveryTimeliness() {
        return sellerDeliveryTimeliness;
    }

    public void setSellerDeliveryTimeliness(String sellerDeliveryTimeliness) {
        this.sellerDeliveryTimeliness = sellerDeliveryTimeliness;
    }

    public BigDecimal getSellerMeetExpectations() {
        return sellerMeetExpectations;
    }

    public void setSellerMeetExpectations(BigDecimal sellerMeetExpectations) {
        this.sellerMeetExpectations = sellerMeetExpectations;
    }

    /**
     * Together with sellerReleaseTimeliness and sellerOverdueDeliveryRate this forms the seller's
     * delivery-time group, all plain Strings with no unit attached here.
     */
    private String sellerDeliveryTimeliness;

    public String getBuyerDealWeight() {
        return buyerDealWeight;
    }

    public void setBuyerDealWeight(String buyerDealWeight) {
        this.buyerDealWeight = buyerDealWeight;
    }

    /**
     * Mirrors sellerDealWeight; both are text, so the unit and precision are whatever the filler
     * wrote.
     */
    private String buyerDealWeight;
    private String buyerBalanceTimeliness;

    public String getBuyerBalanceTimeliness() {
        return buyerBalanceTimeliness;
    }

    public void setBuyerBalanceTimeliness(String buyerBalanceTimeliness) {
        this.buyerBalanceTimeliness = buyerBalanceTimeliness;
    }

    /**
     * Returns the untyped value as stored; a caller's cast throws ClassCastException at runtime if
     * the stored type differs from the one assumed.
     */
    public Object getBuyerContractPerformanceDegree() {
        return buyerContractPerformanceDegree;
    }

    public void setBuyerContractPerformanceDegree(Object buyerContractPerformanceDegree) {
        this.buyerContractPerformanceDegree = buyerContractPerformanceDegree;
    }

    public BigDecimal getBuyerExceedExpectations() {
        return buyerExceedExpectations;
    }

    public void setBuyerExceedExpectations(BigDecimal buyerExceedExpectations) {
        this.buyerExceedExpectations = buyerExceedExpectations;
    }

    public BigDecimal getBuyerMeetExpectations() {
        return buyerMeetExpectations;
    }

    public void setBuyerMeetExpectations(BigDecimal buyerMeetExpectations) {
        this.buyerMeetExpectations = buyerMeetExpectations;
    }

    public BigDecimal getBuyerSomewhatDissatisfied() {
        return buyerSomewhatDissatisfied;
    }

    public void setBuyerSomewhatDissatisfied(BigDecimal buyerSomewhatDissatisfied) {
        this.buyerSomewhatDissatisfied = buyerSomewhatDissatisfied;
    }

    public BigDecimal getBuyerNotSatisfied() {
        return buyerNotSatisfied;
    }

    public void setBuyerNotSatisfied(BigDecimal buyerNotSatisfied) {
        this.buyerNotSatisfied = buyerNotSatisfied;
    }

    /**
     * Null until setBuyerNotSatisfied is called, so callers combining buckets must handle null
     * before any BigDecimal arithmetic.
     */
    private BigDecimal buyerNotSatisfied;

    public BigDecimal getSellerExceedExpectations() {
        return sellerExceedExpectations;
    }

    public void setSellerExceedExpectations(BigDecimal sellerExceedExpectations) {
        this.sellerExceedExpectations = sellerExceedExpectations;
    }

    /**
     * Last of the seller buckets; like the others it is null until set.
     */
    private BigDecimal sellerExceedExpectations;

    /**
     * 类型
     */
    private String businessType;

    /**
     * Plain String tag; this class attaches no meaning to its values and nothing here branches on
     * it.
     */
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
