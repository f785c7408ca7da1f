/*
 * Holds the answer of the similar-picture recognition: the uploaded file's info, a trace id and a
 * list of candidate pictures. Each candidate carries a main category and a sub-category, a
 * confidence, a content value, a generated URL, recovery entries and a selfChoose flag. Only some
 * fields have setters; those are the ones callers can change after the answer has been built.
 */
package com.ai.renbero.bean;

import java.util.List;

/**
 * Answer of the similar-picture recognition: the uploaded file and the most similar categorised
 * pictures, best first (confidence 0..1).
 */
public class AiRecognitionRespData {
    private FileUploadedInfo fileInfo;
    /**
     * Has no setter, so callers only read the list as it arrived and must treat null as possible.
     */
    private List<SimilarityPictureResponseListBean> similarityPictureRespList;
    private String traceId;

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public List<SimilarityPictureResponseListBean> getSimilarityPictureRespList() {
        return similarityPictureRespList;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * traceId is the only top-level field that can be set after the answer is built.
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public static class SimilarityPictureResponseListBean {
        /**
         * Both categories can be replaced, so a candidate can carry categories that differ from
         * those the recognition returned.
         */
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        private double confidence;
        private double content;
        private String generateUrl;
        private List<RecoveryResponseListBean> recoveryResponseList;
        /**
         * Only the selfChoose setter changes this flag; it defaults to false.
         */
        private boolean selfChoose;

        public CategoryInfo getCategoryInfo() {
            return categoryInfo;
        }

        public void setCategoryInfo(CategoryInfo categoryInfo) {
            this.categoryInfo = categoryInfo;
        }

        public CategoryInfo getSubCategoryInfo() {
            return subCategoryInfo;
        }

        public void setSubCategoryInfo(CategoryInfo subCategoryInfo) {
            this.subCategoryInfo = subCategoryInfo;
        }

        public double getConfidence() {
            return confidence;
        }

        public double getContent() {
            return content;
        }

        public String getGenerateUrl() {
            return generateUrl;
        }

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }

        public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
            this.recoveryResponseList = recoveryResponseList;
        }

        public boolean isSelfChoose() {
            return selfChoose;
        }

        public void setSelfChoose(boolean selfChoose) {
            this.selfChoose = selfChoose;
        }
    }
}
