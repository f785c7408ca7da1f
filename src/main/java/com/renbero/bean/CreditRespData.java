package com.renbero.bean;

/**
 * A user's credit figures, once with Chinese and once with English texts.
 */
public class CreditRespData {

    private CreditData userCreditCn;
    private CreditData userCreditEn;

    public CreditData getUserCreditCn() {
        return userCreditCn;
    }

    public CreditData getUserCreditEn() {
        return userCreditEn;
    }
}
