/*
 * Carries the recognition response as plain fields with accessors: a stored file and a list of
 * similar pictures. Each picture has a category pair, a confidence, a generated URL and its
 * recovery entries. Lists and objects stay null until set. confidence, content and generateUrl
 * have no setters, so they keep 0 or null unless the fields are written directly.
 */
package com.renbero.bean;

import java.util.List;

/**
 * Result of the category recognition: the stored file and the similar pictures found, best match
 * first.
 */
public class AiRecognitionRespData {

    private FileUploadedInfo fileInfo;
    /**
     * Kept in the order received, so the best match sits at index 0 when the list is not empty;
     * null until set.
     */
    private List<SimilarityPictureResponseListBean> similarityPictureResponseList;

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileUploadedInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public List<SimilarityPictureResponseListBean> getSimilarityPictureResponseList() {
        return similarityPictureResponseList;
    }

    public void setSimilarityPictureResponseList(List<SimilarityPictureResponseListBean> similarityPictureResponseList) {
        this.similarityPictureResponseList = similarityPictureResponseList;
    }

    /**
     * One similar picture. confidence is a fraction from 0 to 1. selfChoose marks the entry the
     * user fills in by hand; the server never sets it.
     */
    public static class SimilarityPictureResponseListBean {

        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        /**
         * A double, so a missing value reads as 0.0, the same as no confidence at all.
         */
        private double confidence;
        private double content;
        private String generateUrl;
        /**
         * Null until filled, so check before iterating.
         */
        private List<RecoveryResponseListBean> recoveryResponseList;
        /**
         * A primitive boolean, so it starts false and changes only through setSelfChoose.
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
