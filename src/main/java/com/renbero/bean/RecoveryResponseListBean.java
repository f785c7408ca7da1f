/*
 * A serializable result item holding a numeric content value, the element it refers to, and a list
 * of boxes, each box a list of strings. The nested ElementInfoBean names that element by id with
 * Chinese and English labels, and unlike the outer class it can be changed through setters.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class RecoveryResponseListBean implements Serializable {
    private double content;
    private ElementInfoBean elementInfo;
    /**
     * Each inner list is one box given as strings; this class does not interpret them.
     */
    private List<List<String>> boxes;

    public double getContent() {
        return content;
    }

    public ElementInfoBean getElementInfo() {
        return elementInfo;
    }

    public List<List<String>> getBoxes() {
        return boxes;
    }

    /**
     * This is also Serializable, so Java serialization of the outer bean can write it as a field.
     */
    public static class ElementInfoBean implements Serializable {
        private int elementId;
        private String elementCn;
        private String elementEn;

        public int getElementId() {
            return elementId;
        }

        public void setElementId(int elementId) {
            this.elementId = elementId;
        }

        public String getElementCn() {
            return elementCn;
        }

        public void setElementCn(String elementCn) {
            this.elementCn = elementCn;
        }

        public String getElementEn() {
            return elementEn;
        }

        public void setElementEn(String elementEn) {
            this.elementEn = elementEn;
        }
    }
}
