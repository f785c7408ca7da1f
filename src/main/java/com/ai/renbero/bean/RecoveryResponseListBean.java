/*
 * Carries one element's share of a picture's material, read-only. The outer class and the nested
 * class are both Serializable, so a CategoryInfo that holds a list of them can be serialized
 * whole.
 */
package com.ai.renbero.bean;

import java.io.Serializable;

/**
 * The content of one element in a picture's material: the element and its fraction.
 */
public class RecoveryResponseListBean implements Serializable {
    /**
     * This is the fraction of the element, paired with its elementId in the same way
     * UploadPicture.RecoveryRequest and the calculatePrice body pair content with elementId.
     */
    private double content;
    private ElementInfoBean elementInfo;

    public double getContent() {
        return content;
    }

    public ElementInfoBean getElementInfo() {
        return elementInfo;
    }

    /**
     * The nested class must be Serializable too; otherwise serializing a RecoveryResponseListBean
     * with a non-null elementInfo fails.
     */
    public static class ElementInfoBean implements Serializable {
        private int elementId;
        private String elementCn;
        private String elementEn;

        public int getElementId() {
            return elementId;
        }

        public String getElementCn() {
            return elementCn;
        }

        public String getElementEn() {
            return elementEn;
        }
    }
}
