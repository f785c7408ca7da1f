/*
 * Bundles a list of PublishItemBean choices with an int position, both fixed at construction.
 */
package com.renbero.event;

import com.renbero.bean.PublishItemBean;

import java.util.List;

public class AddPhotoEvent {
    private List<PublishItemBean> chooseList;
    private int position;

    public AddPhotoEvent(List<PublishItemBean> chooseList, int position) {
        // Stores the caller's list itself, so later edits to it show through the getter.
        this.chooseList = chooseList;
        this.position = position;
    }

    public List<PublishItemBean> getChooseList() {
        return chooseList;
    }

    public int getPosition() {
        return position;
    }
}
