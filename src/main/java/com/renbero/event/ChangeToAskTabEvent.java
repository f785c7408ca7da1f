/*
 * Holds one mutable chooseChinaMarket flag. It is false until setChooseChinaMarket is called,
 * since no constructor sets it.
 */
package com.renbero.event;

public class ChangeToAskTabEvent {
    private boolean chooseChinaMarket;

    public boolean isChooseChinaMarket() {
        return chooseChinaMarket;
    }

    public void setChooseChinaMarket(boolean chooseChinaMarket) {
        this.chooseChinaMarket = chooseChinaMarket;
    }
}
