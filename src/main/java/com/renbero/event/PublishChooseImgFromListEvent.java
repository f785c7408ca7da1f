/*
 * Groups a multiTag flag, a list of PublishItemBean and a selectMarket string, all fixed at
 * construction. The list is held by reference rather than copied, so edits made by whoever created
 * it remain visible through getChooseList.
 */
package com.renbero.event;

import com.renbero.bean.PublishItemBean;

import java.util.List;

public class PublishChooseImgFromListEvent {
    private boolean multiTag;
    private List<PublishItemBean> chooseList;
    private String selectMarket;

    public PublishChooseImgFromListEvent(boolean multiTag, List<PublishItemBean> chooseList, String selectMarket) {
        this.multiTag = multiTag;
        this.chooseList = chooseList;
        this.selectMarket = selectMarket;
    }

    public boolean isMultiTag() {
        return multiTag;
    }

    public List<PublishItemBean> getChooseList() {
        return chooseList;
    }

    public String getSelectMarket() {
        return selectMarket;
    }
}
