/*
 * A selectable quote price type with an id and key, English and Chinese names, a parent type, a
 * deduction, a min to max range, a formula flag, a market, and selection flags for the item and
 * its parent. Most fields have a getter and a setter, but deduction and supportFormula can only be
 * read here. toString picks the Chinese or English name by the app language, so a widget that
 * shows items through toString shows the name in the current language.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

public class QuotePriceTypeOptionData {
    private int id;
    private String quoteType;
    private String quoteTypeEn;
    private String quoteTypeZh;
    private String parentQuoteType;
    private int deduction;
    private double min;
    private double max;
    private boolean supportFormula;
    private String market;
    /**
     * These are the selection state of this option and of its parent type; both are false until
     * set.
     */
    private boolean itemSelectTag;
    private boolean parentSelectTag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public String getQuoteTypeEn() {
        return quoteTypeEn;
    }

    public void setQuoteTypeEn(String quoteTypeEn) {
        this.quoteTypeEn = quoteTypeEn;
    }

    public String getQuoteTypeZh() {
        return quoteTypeZh;
    }

    public void setQuoteTypeZh(String quoteTypeZh) {
        this.quoteTypeZh = quoteTypeZh;
    }

    public String getParentQuoteType() {
        return parentQuoteType;
    }

    public void setParentQuoteType(String parentQuoteType) {
        this.parentQuoteType = parentQuoteType;
    }

    public int getDeduction() {
        return deduction;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public boolean isSupportFormula() {
        return supportFormula;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public boolean isItemSelectTag() {
        return itemSelectTag;
    }

    public void setItemSelectTag(boolean itemSelectTag) {
        this.itemSelectTag = itemSelectTag;
    }

    public boolean isParentSelectTag() {
        return parentSelectTag;
    }

    public void setParentSelectTag(boolean parentSelectTag) {
        this.parentSelectTag = parentSelectTag;
    }

    @Override
    public String toString() {
        // Returns quoteTypeZh when CommonUtil reports Chinese and quoteTypeEn otherwise; the
        // result is null if that name was never filled.
        return CommonUtil.isChineseLanguage() ? quoteTypeZh : quoteTypeEn;
    }
}
