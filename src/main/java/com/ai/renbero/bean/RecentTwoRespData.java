/*
 * Carries the answer of RemoteTask.getRecentlyTwoPrices as read-only rows. Each row holds a
 * content, a price and a price type, all as text.
 */
package com.ai.renbero.bean;

import java.util.List;

/**
 * The last two prices logged for a sub-category, newest first.
 */
public class RecentTwoRespData {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private String content;
        private String price;
        /**
         * The price type is kept as text beside the price, so a price is read together with its
         * type.
         */
        private String priceType;

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceType() {
            return priceType;
        }
    }
}
