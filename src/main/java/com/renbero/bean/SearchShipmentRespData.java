/*
 * Wraps the list of shipment search items, read through getList.
 */
package com.renbero.bean;

import java.util.List;

public class SearchShipmentRespData {
    private List<SearchShipmentItem> list;

    public List<SearchShipmentItem> getList() {
        return list;
    }
}
