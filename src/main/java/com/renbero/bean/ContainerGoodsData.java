/*
 * Extends the shipping container record with the claim state for one container: two display flags,
 * a detail id and name, a fallback result, two ClaimWeightInfo entries and one ClaimQualityData.
 * The three claim getters create and store an empty entry when the field is null, so callers can
 * fill them in place without null checks. clone() returns a copy of the same class whose fields
 * declared here point to the same objects as the original.
 */
package com.renbero.bean;

import java.io.Serializable;

public class ContainerGoodsData extends ShippingContractData.ShippingBlData.ContainerData implements Serializable, Cloneable {

    private boolean actualWeightOpen; // 是否展示货物重量的填报
    private boolean thdWeightOpen; // 是否展示第三方重量的填报

    private LanguageData containerDetailName;
    /**
     * fallbackResult is not created lazily, so it stays null until set.
     */
    private FallbackResultDTO fallbackResult;
    private String containerDetailId;
    private ClaimWeightInfo actualClaimDetailWeight;
    private ClaimWeightInfo thirdClaimDetailWeight;
    private ClaimQualityData claimDetailQuality;  // 质量异议对象

    public boolean isActualWeightOpen() {
        return actualWeightOpen;
    }

    public void setActualWeightOpen(boolean actualWeightOpen) {
        this.actualWeightOpen = actualWeightOpen;
    }

    public boolean isThdWeightOpen() {
        return thdWeightOpen;
    }

    public void setThdWeightOpen(boolean thdWeightOpen) {
        this.thdWeightOpen = thdWeightOpen;
    }

    public String getContainerDetailId() {
        return containerDetailId;
    }

    public void setContainerDetailId(String containerDetailId) {
        this.containerDetailId = containerDetailId;
    }

    public LanguageData getContainerDetailName() {
        return containerDetailName;
    }

    public void setContainerDetailName(LanguageData containerDetailName) {
        this.containerDetailName = containerDetailName;
    }

    public FallbackResultDTO getFallbackResult() {
        return fallbackResult;
    }

    public void setFallbackResult(FallbackResultDTO fallbackResult) {
        this.fallbackResult = fallbackResult;
    }

    public ClaimWeightInfo getActualClaimDetailWeight() {
        // The new ClaimWeightInfo is stored, so edits through the returned object stay on this
        // container; the actual and third-party entries are separate instances.
        if (actualClaimDetailWeight == null) {
            actualClaimDetailWeight = new ClaimWeightInfo();
        }
        return actualClaimDetailWeight;
    }

    public void setActualClaimDetailWeight(ClaimWeightInfo actualClaimDetailWeight) {
        this.actualClaimDetailWeight = actualClaimDetailWeight;
    }

    public ClaimWeightInfo getThirdClaimDetailWeight() {
        if (thirdClaimDetailWeight == null) {
            thirdClaimDetailWeight = new ClaimWeightInfo();
        }
        return thirdClaimDetailWeight;
    }

    public void setThirdClaimDetailWeight(ClaimWeightInfo thirdClaimDetailWeight) {
        this.thirdClaimDetailWeight = thirdClaimDetailWeight;
    }

    /**
     * The copy is not deep, so getActualClaimDetailWeight().setId(...) on the clone also changes
     * the original. An entry that was still null when cloning is created separately on each side
     * later.
     */
    @Override
    public ContainerGoodsData clone() {
        try {
            return (ContainerGoodsData) super.clone();
        } catch (Exception e) {
            throw new AssertionError();
        }
    }

    public ClaimQualityData getClaimDetailQuality() {
        if (claimDetailQuality == null) {
            claimDetailQuality = new ClaimQualityData();
        }
        return claimDetailQuality;
    }

    public void setClaimDetailQuality(ClaimQualityData claimDetailQuality) {
        this.claimDetailQuality = claimDetailQuality;
    }


    /**
     * As a static nested class it can be built and serialized without a ContainerGoodsData; it
     * adds an int code, 0 by default, to what LanguageData holds.
     */
    public static class FallbackResultDTO extends LanguageData implements Serializable {

        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
