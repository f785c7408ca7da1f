package com.renbero.bean;

import com.renbero.adapter.ElementEditAdapter;
import com.renbero.adapter.PublishImageAdapter;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.ChooseTagUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * State of one publish form: chosen images and categories, typed text, and the objects driving the
 * screen, such as adapters, a progress dialog and the recognition subscription.
 */
public class PublishData implements Serializable {
    public List<PublishItemBean> mImageList = new ArrayList<>();
    public List<CategoryInfo> mExtraCategoryList = new ArrayList<>();
    /**
     * Text inputs start empty rather than null, so they can be read before the user types.
     */
    public String goodsNameStr = "";
    public String goodsWeightStr = "";
    public String goodsDesStr = "";
    /**
     * Stays -1 until a category is chosen, so test for -1, not 0, to mean none.
     */
    public int masterCategoryId = -1;
    public int subCategoryId = -1;
    public PublishImageAdapter mPublishImageAdapter;
    public CommonProgressDialog mCommonProgressDialog;
    public int mGroupId;
    /**
     * Picture ids already bound to the gallery; PublishAskActivity sends them instead of the
     * image list when present.
     */
    public List<Long> picIdList = new ArrayList<>();
    public ChooseTagUtil mChooseTagUtil;

    //是否isLocalImg
    private boolean isLocalImg;

    private SellerValidTime sellerValidTime;

    //是否已经点击过时间选择按钮
    boolean haveSelectTime;

    //判断是否为用户手动选择的品类
    boolean manualChooseCategory;

    //识别状态
    public int recognitionState;

    /**
     * Lets the pending recognition call be reached from the form state. The setter only replaces
     * the reference and does not end the previous subscription.
     */
    private Subscription aiSubscription;
    private String recognizedId;

    //包装方式
    private List<PublishItemExtraData> packingMethodList;

    //待检测数据
    private PublishItemExtraData checkContentData;

    private List<ElementEditAdapter.EditElementData> editElementDataList = new ArrayList<>();

    public boolean isLocalImg() {
        return isLocalImg;
    }

    public void setLocalImg(boolean localImg) {
        isLocalImg = localImg;
    }

    public SellerValidTime getSellerValidTime() {
        return sellerValidTime;
    }

    public void setSellerValidTime(SellerValidTime sellerValidTime) {
        this.sellerValidTime = sellerValidTime;
    }

    public boolean isHaveSelectTime() {
        return haveSelectTime;
    }

    public void setHaveSelectTime(boolean haveSelectTime) {
        this.haveSelectTime = haveSelectTime;
    }

    public boolean isManualChooseCategory() {
        return manualChooseCategory;
    }

    public void setManualChooseCategory(boolean manualChooseCategory) {
        this.manualChooseCategory = manualChooseCategory;
    }

    public void setRecognizedId(String recognizedId) {
        this.recognizedId = recognizedId;
    }

    public int getRecognitionState() {
        return recognitionState;
    }

    public void setRecognitionState(int recognitionState) {
        this.recognitionState = recognitionState;
    }

    public Subscription getAiSubscription() {
        return aiSubscription;
    }

    public void setAiSubscription(Subscription aiSubscription) {
        this.aiSubscription = aiSubscription;
    }

    public List<PublishItemExtraData> getPackingMethodList() {
        return packingMethodList;
    }

    public void setPackingMethodList(List<PublishItemExtraData> packingMethodList) {
        this.packingMethodList = packingMethodList;
    }

    public PublishItemExtraData getCheckContentData() {
        return checkContentData;
    }

    public void setCheckContentData(PublishItemExtraData checkContentData) {
        this.checkContentData = checkContentData;
    }

    public List<ElementEditAdapter.EditElementData> getEditElementDataList() {
        return editElementDataList;
    }

    /**
     * Stores the caller's list reference as is, replacing the initial empty list.
     */
    public void setEditElementDataList(List<ElementEditAdapter.EditElementData> editElementDataList) {
        this.editElementDataList = editElementDataList;
    }

    public String getRecognizedId() {
        return recognizedId;
    }
}
