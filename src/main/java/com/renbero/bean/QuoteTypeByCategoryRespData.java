/*
 * Wraps a list of quote price type options, read through getRows.
 */
package com.renbero.bean;

import java.util.List;

public class QuoteTypeByCategoryRespData {
    private List<QuotePriceTypeOptionData> rows;

    public List<QuotePriceTypeOptionData> getRows() {
        return rows;
    }
}
