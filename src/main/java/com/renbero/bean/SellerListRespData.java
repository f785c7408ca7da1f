/*
 * A list of seller ask rows plus a total count, both read through getters.
 */
package com.renbero.bean;

import java.util.List;

public class SellerListRespData {
    private List<SellerListData> rows;
    private int total;

    public List<SellerListData> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
