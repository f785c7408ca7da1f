/*
 * Pairs an int type with a SearchShipmentItem, both fixed at construction. The item reference is
 * stored as passed, not copied.
 */
package com.renbero.event;

import com.renbero.bean.SearchShipmentItem;

public class EnterShipmentDetail {
    private int type;
    private SearchShipmentItem itemData;

    public EnterShipmentDetail(int type, SearchShipmentItem itemData) {
        this.type = type;
        this.itemData = itemData;
    }

    public int getType() {
        return type;
    }

    public SearchShipmentItem getItemData() {
        return itemData;
    }
}
