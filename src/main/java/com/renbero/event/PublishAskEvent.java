/*
 * Bundles a list of AskDetailListBean rows, a PushGoodsData, a PublishMarketInfo and a boolean
 * international tag, all fixed by the constructor. The list and objects are held by reference, not
 * copied, so changes the sender makes to them afterwards show through the getters.
 */
package com.renbero.event;

import com.renbero.bean.PublishMarketInfo;
import com.renbero.bean.PushGoodsData;

import java.util.List;

public class PublishAskEvent {
    private List<PushGoodsData.AskDetailListBean> mGoodsDataList;
    private PushGoodsData mRequestPushGoodsData;
    private PublishMarketInfo mPublishMarketInfo;
    private boolean mChooseInternationalTag;
    /**
     * This is not a constructor argument, so it stays false until setNeedSaveShp is called; it is
     * the only field that can change after construction.
     */
    private boolean needSaveShp;

    public PublishAskEvent(List<PushGoodsData.AskDetailListBean> mGoodsDataList, PushGoodsData mRequestPushGoodsData, PublishMarketInfo mPublishMarketInfo, boolean mChooseInternationalTag) {
        this.mGoodsDataList = mGoodsDataList;
        this.mRequestPushGoodsData = mRequestPushGoodsData;
        this.mPublishMarketInfo = mPublishMarketInfo;
        this.mChooseInternationalTag = mChooseInternationalTag;
    }

    public List<PushGoodsData.AskDetailListBean> getmGoodsDataList() {
        return mGoodsDataList;
    }

    public PushGoodsData getmRequestPushGoodsData() {
        return mRequestPushGoodsData;
    }

    public PublishMarketInfo getmPublishMarketInfo() {
        return mPublishMarketInfo;
    }

    public boolean ismChooseInternationalTag() {
        return mChooseInternationalTag;
    }

    public boolean isNeedSaveShp() {
        return needSaveShp;
    }

    public void setNeedSaveShp(boolean needSaveShp) {
        this.needSaveShp = needSaveShp;
    }
}
