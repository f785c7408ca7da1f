package com.ai.renbero.bean;

import java.util.List;

/**
 * One picture to register in the gallery after its file was uploaded. recoveryRequestList holds
 * the element contents of the picture (see ChooseTagUtil.addMultiContentParam).
 */
public class UploadPicture {
    public FileUploadedInfo fileInfo;
    public String takenDate;
    public String pictureExt;
    public int categoryId;
    public int subCategoryId;
    public List<RecoveryRequest> recoveryRequestList;

    public static class RecoveryRequest {
        public double content;
        public int elementId;
    }
}
