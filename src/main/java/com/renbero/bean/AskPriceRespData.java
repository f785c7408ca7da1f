package com.renbero.bean;

/**
 * Result of a price calculation; calculateResultHint is the text shown to the user.
 */
public class AskPriceRespData {

    private String calculateResultHint;

    public String getCalculateResultHint() {
        return calculateResultHint;
    }

    public void setCalculateResultHint(String calculateResultHint) {
        this.calculateResultHint = calculateResultHint;
    }
}
