package com.renbero.intf;

import com.renbero.bean.PublishItemBean;

import java.util.ArrayList;

/**
 * Receives the pictures picked from the phone's gallery.
 */
public interface SelectImageCallback {
    void onSelectResult(ArrayList<PublishItemBean> selectedList);
}
