/*
 * A list of shop items plus a total count, both read through getters.
 */
package com.renbero.bean;

import java.util.List;

public class ShopListRespData {
    private List<ShopListItemData> rows;
    private int total;

    public List<ShopListItemData> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
