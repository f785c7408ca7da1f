/*
 * Carries a market string together with an attention flag. Both are set in the constructor and
 * neither has a setter.
 */
package com.renbero.event;

public class NoticeBuyerHelp {
    private String market;
    private boolean attention;

    public NoticeBuyerHelp(String market, boolean attention) {
        this.market = market;
        this.attention = attention;
    }

    public String getMarket() {
        return market;
    }

    public boolean isAttention() {
        return attention;
    }
}
