/*
 * An upload item that pairs a numeric content value with an element id; the id is an Integer, so
 * it can stay null.
 */
package com.renbero.bean;

public class RecoveryUploadBean {
    private double content;
    private Integer elementId;

    public double getContent() {
        return content;
    }

    public void setContent(double content) {
        this.content = content;
    }

    public Integer getElementId() {
        return elementId;
    }

    public void setElementId(Integer elementId) {
        this.elementId = elementId;
    }
}
