/*
 * Carries one market string, set at construction and only read afterwards.
 */
package com.renbero.event;

public class NoticeSellerHelp {
    private String market;

    public NoticeSellerHelp(String market) {
        this.market = market;
    }

    public String getMarket() {
        return market;
    }
}
