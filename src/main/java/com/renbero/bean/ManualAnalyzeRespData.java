/*
 * Holds the result of a manual analysis of an uploaded file: its file info, a list of integer
 * section coordinates, and one similarity entry per match, each with a category, a sub-category
 * and a recovery list.
 */
package com.renbero.bean;

import java.util.List;

public class ManualAnalyzeRespData {
    private FileUploadedInfo fileInfo;
    /**
     * The elements are Integer wrappers, so any of them may be null, and unboxing a null element
     * throws.
     */
    private List<Integer> sectionCoordinates;
    private List<SimilarityPictureResponseListBean> similarityPictureResponseList;

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public List<Integer> getSectionCoordinates() {
        return sectionCoordinates;
    }

    public List<SimilarityPictureResponseListBean> getSimilarityPictureResponseList() {
        return similarityPictureResponseList;
    }

    /**
     * Unlike the outer class, each entry has setters, so its categories, recovery list and
     * calculateItem flag can be changed after the response is built. calculateItem starts false.
     */
    public static class SimilarityPictureResponseListBean {
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        private List<RecoveryResponseListBean> recoveryResponseList;
        private boolean calculateItem;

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

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }

        public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
            this.recoveryResponseList = recoveryResponseList;
        }

        public boolean isCalculateItem() {
            return calculateItem;
        }

        public void setCalculateItem(boolean calculateItem) {
            this.calculateItem = calculateItem;
        }
    }
}
