/*
 * Holds a price: its quote type, template, buyer and seller formulas, seller prices as numbers and
 * strings in two units, and a simulateTag int. Setters exist for the quote type, both seller
 * prices, their strings, the seller formula and simulateTag, so a copy can be reworked without
 * touching the original.
 */
package com.renbero.bean;

import java.io.Serializable;

/**
 * The price of a goods line in both weight units, with display strings and formulas. clone is a
 * shallow copy used to build a simulated dicker price.
 */
public class PriceVoBean implements Serializable, Cloneable {
    private String quoteType;
    private String quoteTypeStr;
    private String priceTpl;
    private String buyerPriceFormula;
    /**
     * The Double wrappers read null until set. The setters take a primitive double, so once set
     * these fields are never null.
     */
    private Double sellerPrice;
    private Double sellerPriceLbs;
    private String sellerPriceStr;
    private String sellerPriceLbsStr;
    private String sellerPriceFormula;
    private int simulateTag;

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public String getQuoteTypeStr() {
        return quoteTypeStr;
    }

    public String getPriceTpl() {
        return priceTpl;
    }

    public String getBuyerPriceFormula() {
        return buyerPriceFormula;
    }

    public Double getSellerPrice() {
        return sellerPrice;
    }

    public Double getSellerPriceLbs() {
        return sellerPriceLbs;
    }

    public String getSellerPriceStr() {
        return sellerPriceStr;
    }

    public String getSellerPriceLbsStr() {
        return sellerPriceLbsStr;
    }

    public void setSellerPriceStr(String sellerPriceStr) {
        this.sellerPriceStr = sellerPriceStr;
    }

    public void setSellerPriceLbsStr(String sellerPriceLbsStr) {
        this.sellerPriceLbsStr = sellerPriceLbsStr;
    }

    public String getSellerPriceFormula() {
        return sellerPriceFormula;
    }

    public void setSellerPriceFormula(String sellerPriceFormula) {
        this.sellerPriceFormula = sellerPriceFormula;
    }

    public int getSimulateTag() {
        return simulateTag;
    }

    public void setSimulateTag(int simulateTag) {
        this.simulateTag = simulateTag;
    }

    public void setSellerPrice(double sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    public void setSellerPriceLbs(double sellerPriceLbs) {
        this.sellerPriceLbs = sellerPriceLbs;
    }

    /**
     * Every field is a String, a Double or an int, none of which can change in place, so setting a
     * field on the copy leaves the original as it was. The class implements Cloneable, so
     * super.clone does not throw here, but callers must still handle the declared exception.
     */
    @Override
    public PriceVoBean clone() throws CloneNotSupportedException {
        return (PriceVoBean) super.clone();
    }
}
