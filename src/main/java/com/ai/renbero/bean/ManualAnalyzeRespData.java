/*
 * Carries the answer of the similar-picture search as read-only data, except for traceId, which
 * has a setter. Each similar picture brings its stored URL, its main and sub-category as
 * CategoryInfo, a confidence and the element contents of its material.
 */
package com.ai.renbero.bean;

import java.util.List;

/**
 * Answer of the similar-picture search: the stored pictures most like the searched one, best
 * first, and how sure the search is of the best one (detectConfidence, 0..1).
 */
public class ManualAnalyzeRespData {
    /**
     * This is a primitive double, so a missing value reads as 0.0.
     */
    private double detectConfidence;
    private List<SimilarityPictureResponseListBean> similarityPictureRespList;
    private String traceId;

    public double getDetectConfidence() {
        return detectConfidence;
    }

    public List<SimilarityPictureResponseListBean> getSimilarityPictureRespList() {
        return similarityPictureRespList;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public static class SimilarityPictureResponseListBean {
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        /**
         * Unlike detectConfidence, the confidence of each picture is text, so comparing it as a
         * number needs parsing first.
         */
        private String confidence;
        private String generateUrl;
        /**
         * These are the element contents of this stored picture, in the same form as
         * CategoryInfo.getRecoveryResponseList.
         */
        private List<RecoveryResponseListBean> recoveryResponseList;

        public CategoryInfo getCategoryInfo() {
            return categoryInfo;
        }

        public CategoryInfo getSubCategoryInfo() {
            return subCategoryInfo;
        }

        public String getConfidence() {
            return confidence;
        }

        public String getGenerateUrl() {
            return generateUrl;
        }

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }
    }
}
