/*
 * Carries the service's answer to a direct category recognition. Most fields have no setter, so
 * code can only read them; traceId and each candidate's editMode are the only ones code can write.
 * Each ResultDTO gives a candidate's main category and sub-category in Chinese and English with
 * their numeric ids, plus element contents, a warning and a yield as text.
 */
package com.ai.renbero.bean;

import java.util.List;
import java.util.Map;

/**
 * Answer of the direct category recognition: its id and the candidate categories, best first
 * (confidence 0..1). An edit-mode entry is the screen's own card for choosing by hand.
 */
public class AiRecognitionRespDataDirect {
    /**
     * UpdateAiReqData sends this id back together with the category that was finally chosen.
     */
    private String recognizeId;
    private List<ResultDTO> result;
    /**
     * Unlike the other answer fields, this one has a setter, so code can replace it after the
     * answer is built.
     */
    private String traceId;

    public String getRecognizeId() {
        return recognizeId;
    }

    public List<ResultDTO> getResult() {
        return result;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public static class ResultDTO {
        private String bigClsCn;
        private String bigClsEn;
        private String subClsCn;
        private String subClsEn;
        /**
         * These are primitive ints, so an id the answer does not fill reads as 0.
         */
        private int categoryId;
        private int subCategoryId;
        /**
         * This is a primitive double, so a missing confidence reads as 0.0.
         */
        private double confidence;
        private Map<String, String> elementContent;
        private String warning;
        private String yield;
        /**
         * Defaults to false, and setEditMode is the only way code changes a candidate.
         */
        private boolean editMode;

        public String getBigClsCn() {
            return bigClsCn;
        }

        public String getBigClsEn() {
            return bigClsEn;
        }

        public String getSubClsCn() {
            return subClsCn;
        }

        public String getSubClsEn() {
            return subClsEn;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getSubCategoryId() {
            return subCategoryId;
        }

        public double getConfidence() {
            return confidence;
        }

        public Map<String, String> getElementContent() {
            return elementContent;
        }

        public String getWarning() {
            return warning;
        }

        public String getYield() {
            return yield;
        }

        public boolean isEditMode() {
            return editMode;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }
    }
}
