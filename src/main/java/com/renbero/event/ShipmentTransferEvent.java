/*
 * Pairs an int eventType with a SearchShipmentItem, both fixed at construction. The item is held
 * by reference, not copied.
 */
package com.renbero.event;

import com.renbero.bean.SearchShipmentItem;

public class ShipmentTransferEvent {
    private int eventType;
    private SearchShipmentItem dataItem;

    public ShipmentTransferEvent(int eventType, SearchShipmentItem dataItem) {
        this.eventType = eventType;
        this.dataItem = dataItem;
    }

    public int getEventType() {
        return eventType;
    }

    public SearchShipmentItem getDataItem() {
        return dataItem;
    }
}
