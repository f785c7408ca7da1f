package com.renbero.bean;

import java.util.List;

/**
 * One picture's category change. Ids are sent as strings and only when not empty; "0" clears a
 * category.
 */
public class EditCategory {

    public int pictureId;
    public String beforeCategoryId;
    public String categoryId;
    public String beforeSubCategoryId;
    public String subCategoryId;

    private List<RecoveryUploadBean> recoveryRequestList;

    public List<RecoveryUploadBean> getRecoveryRequestList() {
        return recoveryRequestList;
    }

    public void setRecoveryRequestList(List<RecoveryUploadBean> recoveryRequestList) {
        this.recoveryRequestList = recoveryRequestList;
    }
}
