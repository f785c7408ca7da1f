/*
 * Write-only request that pairs a market name with the switch state to set for it.
 */
package com.renbero.bean;

public class MarketSwitchParam {
    private String market;
    private boolean switchEnable;

    public void setMarket(String market) {
        this.market = market;
    }

    public void setSwitchEnable(boolean switchEnable) {
        this.switchEnable = switchEnable;
    }
}
