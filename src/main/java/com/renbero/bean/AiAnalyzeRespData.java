package com.renbero.bean;

/**
 * Result of the picture recognition upload: the stored file, the recognised category pair and the
 * content text. A non-empty retakeTips means the picture should be taken again.
 */
public class AiAnalyzeRespData {

    private FileUploadedInfo fileInfo;
    private CategoryInfo categoryInfo;
    private CategoryInfo subCategoryInfo;
    private String content;
    private String retakeTips;

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileUploadedInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRetakeTips() {
        return retakeTips;
    }

    public void setRetakeTips(String retakeTips) {
        this.retakeTips = retakeTips;
    }
}
