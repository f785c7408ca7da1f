package com.ai.renbero.bean;

/**
 * Answer of the price calculation: a text that states the price.
 */
public class AskPriceRespData {
    private String calculateResultHint;

    public String getCalculateResultHint() {
        return calculateResultHint;
    }
}
