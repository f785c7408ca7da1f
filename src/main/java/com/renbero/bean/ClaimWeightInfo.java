/*
 * Holds one weight entry of a claim: invoice gross, net and tare weights, actual gross, net and
 * tare weights each paired with an input-content string, a description with its input content, an
 * int type, and lists of files and weight images. The invoice weight getters turn null into an
 * empty string, while the actual weight getters return null as is. The two list getters create and
 * store empty lists. No weight is computed from another, so net equalling gross minus tare is not
 * checked here.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClaimWeightInfo implements Serializable {

    private String description;
    private String descriptionInputContent;
    private String id;
    /**
     * Invoice and actual weights are both strings, so any numeric comparison between them needs
     * parsing by the caller.
     */
    private String invoiceGrossWeight;
    private String invoiceNetWeight;
    private String invoiceTareWeight;
    private String actualGrossWeight;
    /**
     * Each actual weight keeps a second string, its input content, which is set on its own;
     * nothing here syncs the pair.
     */
    private String actualGrossWeightInputContent;
    private String actualNetWeight;
    private String actualNetWeightInputContent;
    private String actualTareWeight;
    private String actualTareWeightInputContent;
    private int type;
    private List<ClaimFileDTO> files;
    private List<PublishItemBean> weightImgList;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionInputContent() {
        return descriptionInputContent;
    }

    public void setDescriptionInputContent(String descriptionInputContent) {
        this.descriptionInputContent = descriptionInputContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoiceGrossWeight() {
        // The empty string is returned but not stored, so the field stays null: with
        // invoiceGrossWeight unset, getInvoiceGrossWeight().isEmpty() is true, yet a serialized
        // copy still holds null.
        if (invoiceGrossWeight == null) {
            return "";
        }
        return invoiceGrossWeight;
    }

    public void setInvoiceGrossWeight(String invoiceGrossWeight) {
        this.invoiceGrossWeight = invoiceGrossWeight;
    }

    public String getInvoiceNetWeight() {
        if (invoiceNetWeight == null) {
            return "";
        }
        return invoiceNetWeight;
    }

    public void setInvoiceNetWeight(String invoiceNetWeight) {
        this.invoiceNetWeight = invoiceNetWeight;
    }

    public String getInvoiceTareWeight() {
        if (invoiceTareWeight == null) {
            return "";
        }
        return invoiceTareWeight;
    }

    public void setInvoiceTareWeight(String invoiceTareWeight) {
        this.invoiceTareWeight = invoiceTareWeight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ClaimFileDTO> getFiles() {
        if (files == null) {
            // Stored on first read so that getFiles().add(file) changes this entry rather than a
            // discarded list.
            files = new ArrayList<>();
        }
        return files;
    }

    public void setFiles(List<ClaimFileDTO> files) {
        this.files = files;
    }

    public List<PublishItemBean> getWeightImgList() {
        if (weightImgList == null) {
            weightImgList = new ArrayList<>();
        }
        return weightImgList;
    }

    public void setWeightImgList(List<PublishItemBean> weightImgList) {
        this.weightImgList = weightImgList;
    }

    public String getActualGrossWeightInputContent() {
        return actualGrossWeightInputContent;
    }

    public void setActualGrossWeightInputContent(String actualGrossWeightInputContent) {
        this.actualGrossWeightInputContent = actualGrossWeightInputContent;
    }

    public String getActualNetWeightInputContent() {
        return actualNetWeightInputContent;
    }

    public void setActualNetWeightInputContent(String actualNetWeightInputContent) {
        this.actualNetWeightInputContent = actualNetWeightInputContent;
    }

    public String getActualTareWeightInputContent() {
        return actualTareWeightInputContent;
    }

    public void setActualTareWeightInputContent(String actualTareWeightInputContent) {
        this.actualTareWeightInputContent = actualTareWeightInputContent;
    }

    public String getActualGrossWeight() {
        // Unlike the invoice getters, this one has no null guard, so an unset actual weight reads
        // back as null and string calls on it throw NullPointerException.
        return actualGrossWeight;
    }

    public void setActualGrossWeight(String actualGrossWeight) {
        this.actualGrossWeight = actualGrossWeight;
    }

    public String getActualNetWeight() {
        return actualNetWeight;
    }

    public void setActualNetWeight(String actualNetWeight) {
        this.actualNetWeight = actualNetWeight;
    }

    public String getActualTareWeight() {
        return actualTareWeight;
    }

    public void setActualTareWeight(String actualTareWeight) {
        this.actualTareWeight = actualTareWeight;
    }
}
