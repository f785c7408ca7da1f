/*
 * Carries one claim: ids and a contract reference, status and type as TypeStateData, weight
 * amounts, weight and quality totals with their reasons, and lists of image items, documents and
 * containers. The three list getters create and store an empty ArrayList when the field is null,
 * so callers can add to them without a null check. Every other getter returns its field as is,
 * which may be null. All amounts are strings, so any arithmetic or formatting is left to callers.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClaimRespData implements Serializable {

    private String id;
    private String additionalInfo;
    private String calculateMode;
    private String commitTime;
    private String contractNo;
    private String contractId;
    /**
     * status and type share TypeStateData and, unlike the lists, are not created lazily, so
     * reading either before it is set yields null.
     */
    private TypeStateData status;
    private TypeStateData type;
    /**
     * Weights are stored as text with no parsing; an empty or non-numeric string is kept as given.
     */
    private String missingWeight;
    private String claimWeight;
    private List<PublishItemBean> otherImgs;
    private List<ClaimFileDTO> additionalDocs;
    /**
     * Elements are typed as the shipping ContainerData; ContainerGoodsData extends that type, so
     * its claim entries can be reached only after an instanceof check and a cast.
     */
    private List<ShippingContractData.ShippingBlData.ContainerData> containers;

    /**
     * Weight and quality each have a total price and a reason, all set independently; no total is
     * computed here from the containers.
     */
    private String weightTotalPrice;
    private String qualityTotalPrice;
    private String weightReason;
    private String qualityReason;

    public List<ClaimFileDTO> getAdditionalDocs() {
        // The new list is stored in the field, so getAdditionalDocs().add(doc) on a fresh object
        // persists instead of landing in a throwaway list.
        if (additionalDocs == null) {
            additionalDocs = new ArrayList<>();
        }
        return additionalDocs;
    }

    public void setAdditionalDocs(List<ClaimFileDTO> additionalDocs) {
        this.additionalDocs = additionalDocs;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getCalculateMode() {
        return calculateMode;
    }

    public void setCalculateMode(String calculateMode) {
        this.calculateMode = calculateMode;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TypeStateData getStatus() {
        return status;
    }

    public void setStatus(TypeStateData status) {
        this.status = status;
    }

    public TypeStateData getType() {
        return type;
    }

    public void setType(TypeStateData type) {
        this.type = type;
    }

    public List<ShippingContractData.ShippingBlData.ContainerData> getContainers() {
        if (containers == null) {
            containers = new ArrayList<>();
        }
        return containers;
    }

    public void setContainers(List<ShippingContractData.ShippingBlData.ContainerData> containers) {
        this.containers = containers;
    }

    public String getMissingWeight() {
        return missingWeight;
    }

    public void setMissingWeight(String missingWeight) {
        this.missingWeight = missingWeight;
    }

    public List<PublishItemBean> getOtherImgs() {
        if (otherImgs == null) {
            otherImgs = new ArrayList<>();
        }
        return otherImgs;
    }

    public void setOtherImgs(List<PublishItemBean> otherImgs) {
        this.otherImgs = otherImgs;
    }

    public String getClaimWeight() {
        return claimWeight;
    }

    public void setClaimWeight(String claimWeight) {
        this.claimWeight = claimWeight;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setQualityReason(String qualityReason) {
        this.qualityReason = qualityReason;
    }

    public String getQualityTotalPrice() {
        return qualityTotalPrice;
    }

    public void setQualityTotalPrice(String qualityTotalPrice) {
        this.qualityTotalPrice = qualityTotalPrice;
    }

    public String getWeightTotalPrice() {
        return weightTotalPrice;
    }

    public void setWeightTotalPrice(String weightTotalPrice) {
        this.weightTotalPrice = weightTotalPrice;
    }

    public String getWeightReason() {
        return weightReason;
    }

    public void setWeightReason(String weightReason) {
        this.weightReason = weightReason;
    }
}
