/*
 * Holds the detail of one container's goods for display: container and contract identifiers,
 * supply price, weight, commit time, a description with attached files, a fallback result and
 * three measured rates. Every member is a plain field with a getter and setter, so callers fill it
 * field by field and nothing is computed or checked here.
 */
package com.renbero.bean;

import java.util.List;

public class ContainerGoodsDetailPageData {
    private String containerNo;

    private String containerDetailName;

    private String contractNo;

    /**
     * 供货价
     */
    private double quotePrice;

    /**
     * 供货价
     */
    private String quotePriceStr;

    /**
     * 重量
     */
    private double weight;

    private String commitTime;

    private String description;

    /**
     * Stored by reference: the getter returns the same list the setter received, so changes made
     * through either side are seen by both; it stays null until set.
     */
    private List<ClaimFileDTO> files;

    /**
     * Typed as the nested result class of ContainerGoodsData, whereas FeedbackQualityReqData
     * carries the fallback result as a plain int.
     */
    private ContainerGoodsData.FallbackResultDTO fallbackResult;

    /**
     * 水份率
     */
    private double effluentRate;

    /**
     * 主含量
     */
    private double mainContentRate;

    /**
     * 杂质率
     */
    private double impurityRate;

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getContainerDetailName() {
        return containerDetailName;
    }

    public void setContainerDetailName(String containerDetailName) {
        this.containerDetailName = containerDetailName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public double getQuotePrice() {
        return quotePrice;
    }

    /**
     * Setting the number leaves quotePriceStr untouched, and the class never derives either value
     * from the other, so both must be filled when both are shown.
     */
    public void setQuotePrice(double quotePrice) {
        this.quotePrice = quotePrice;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ClaimFileDTO> getFiles() {
        return files;
    }

    public void setFiles(List<ClaimFileDTO> files) {
        this.files = files;
    }

    public ContainerGoodsData.FallbackResultDTO getFallbackResult() {
        return fallbackResult;
    }

    public void setFallbackResult(ContainerGoodsData.FallbackResultDTO fallbackResult) {
        this.fallbackResult = fallbackResult;
    }

    /**
     * The three rates are doubles that read 0.0 when never set, while FeedbackQualityReqData holds
     * the same rates as Strings; no conversion between the two forms happens in this class.
     */
    public double getEffluentRate() {
        return effluentRate;
    }

    public void setEffluentRate(double effluentRate) {
        this.effluentRate = effluentRate;
    }

    public double getMainContentRate() {
        return mainContentRate;
    }

    public void setMainContentRate(double mainContentRate) {
        this.mainContentRate = mainContentRate;
    }

    public double getImpurityRate() {
        return impurityRate;
    }

    public void setImpurityRate(double impurityRate) {
        this.impurityRate = impurityRate;
    }

    public String getQuotePriceStr() {
        return quotePriceStr;
    }

    public void setQuotePriceStr(String quotePriceStr) {
        this.quotePriceStr = quotePriceStr;
    }
}
