/*
 * Three public int counters for active quotes, contacted asks and expired quotes.
 */
package com.renbero.bean;

public class QuoteCountData {
    public int activeQuoteCount;
    public int contactedAskCount;
    public int expiredQuoteCount;
}
