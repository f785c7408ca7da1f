/*
 * Holds the quality-claim input for one container detail, identified by containerDetailId and id.
 * It stores a process value and a sample-weight value, each with an input-content string, a list
 * of ClaimFileDTO files and a list of PublishItemBean image items. Each list getter replaces a
 * null field with a new empty ArrayList and stores it, so callers can add to the returned list
 * directly and the additions stay in this object.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClaimQualityData implements Serializable {

    private String containerDetailId;
    private String id;
    /**
     * Each value and its InputContent string are set separately; nothing here copies or checks one
     * against the other.
     */
    private String process;
    private String sampleWeight;
    private String processInputContent;
    private String sampleWeightInputContent;
    /**
     * Files and image items are parallel lists for each section, but no code keeps their sizes or
     * order in step.
     */
    private List<ClaimFileDTO> processFiles;
    private List<ClaimFileDTO> sampleFiles;
    private List<PublishItemBean> processAdpImg;
    private List<PublishItemBean> sampleAdpImg;

    public String getContainerDetailId() {
        return containerDetailId;
    }

    public void setContainerDetailId(String containerDetailId) {
        this.containerDetailId = containerDetailId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getSampleWeight() {
        return sampleWeight;
    }

    public void setSampleWeight(String sampleWeight) {
        this.sampleWeight = sampleWeight;
    }

    public List<ClaimFileDTO> getProcessFiles() {
        // The getter stores the new list instead of only returning one, which is what makes
        // getProcessFiles().add(file) persist; an object whose list was never read still holds
        // null and serializes that null.
        if (processFiles == null) {
            processFiles = new ArrayList<>();
        }
        return processFiles;
    }

    public void setProcessFiles(List<ClaimFileDTO> processFiles) {
        // A null passed here is accepted, and the next get replaces it with an empty list.
        this.processFiles = processFiles;
    }

    public List<ClaimFileDTO> getSampleFiles() {
        if (sampleFiles == null) {
            sampleFiles = new ArrayList<>();
        }
        return sampleFiles;
    }

    public void setSampleFiles(List<ClaimFileDTO> sampleFiles) {
        this.sampleFiles = sampleFiles;
    }

    public List<PublishItemBean> getProcessAdpImg() {
        if (processAdpImg == null) {
            processAdpImg = new ArrayList<>();
        }
        return processAdpImg;
    }

    public void setProcessAdpImg(List<PublishItemBean> processAdpImg) {
        this.processAdpImg = processAdpImg;
    }

    public List<PublishItemBean> getSampleAdpImg() {
        if (sampleAdpImg == null) {
            sampleAdpImg = new ArrayList<>();
        }
        return sampleAdpImg;
    }

    public void setSampleAdpImg(List<PublishItemBean> sampleAdpImg) {
        this.sampleAdpImg = sampleAdpImg;
    }

    public String getProcessInputContent() {
        return processInputContent;
    }

    public void setProcessInputContent(String processInputContent) {
        this.processInputContent = processInputContent;
    }

    public String getSampleWeightInputContent() {
        return sampleWeightInputContent;
    }

    public void setSampleWeightInputContent(String sampleWeightInputContent) {
        this.sampleWeightInputContent = sampleWeightInputContent;
    }
}
