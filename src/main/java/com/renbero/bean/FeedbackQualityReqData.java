/*
 * Request body for quality feedback: a description, a numeric fallback result, the container
 * detail ids it covers, three measured rates as text and attached files. It only stores what
 * callers set and returns it unchanged.
 */
package com.renbero.bean;

import java.util.List;

public class FeedbackQualityReqData {
    private String description;

    /**
     * Plain int, so it reads 0 until set, while ContainerGoodsDetailPageData keeps this result as
     * a structured object.
     */
    private int fallbackResult;

    private List<String> containerDetailIds;

    /**
     * The rates are Strings, so the text a caller supplies is sent as is, with no number parsing
     * or range check here.
     */
    private String effluentRate          ;
    private String impurityRate        ;
    private String mainContentRate      ;

    public List<ClaimFileDTO> getFiles() {
        return files;
    }

    public void setFiles(List<ClaimFileDTO> files) {
        this.files = files;
    }

    private List<ClaimFileDTO> files;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFallbackResult() {
        return fallbackResult;
    }

    public void setFallbackResult(int fallbackResult) {
        this.fallbackResult = fallbackResult;
    }

    /**
     * The getter widens the element type to List<?>, so code reading the ids gets Object elements
     * and must cast them to String.
     */
    public List<?> getContainerDetailIds() {
        return containerDetailIds;
    }

    public void setContainerDetailIds(List<String> containerDetailIds) {
        this.containerDetailIds = containerDetailIds;
    }

    public String getEffluentRate() {
        return effluentRate;
    }

    public void setEffluentRate(String effluentRate) {
        this.effluentRate = effluentRate;
    }

    public String getImpurityRate() {
        return impurityRate;
    }

    public void setImpurityRate(String impurityRate) {
        this.impurityRate = impurityRate;
    }

    public String getMainContentRate() {
        return mainContentRate;
    }

    public void setMainContentRate(String mainContentRate) {
        this.mainContentRate = mainContentRate;
    }
}
