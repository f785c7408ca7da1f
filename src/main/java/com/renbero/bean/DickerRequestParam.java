/*
 * Builds the counter-offer body. The quote id is fixed at construction, then the caller sets the
 * list of per-line entries, each filled through setters. The class has no getters, so its fields
 * are only written here.
 */
package com.renbero.bean;

import java.util.List;

/**
 * Body of a seller counter offer on a quote: one entry per quote line. sellerLbsPrice is sent
 * instead of sellerDickPrice where prices are per pound.
 */
public class DickerRequestParam {

    private int quoteId;
    /**
     * Stays null until setDickerList is called.
     */
    private List<DickerListBean> dickerList;

    public DickerRequestParam(int quoteId) {
        this.quoteId = quoteId;
    }

    public void setDickerList(List<DickerListBean> dickerList) {
        this.dickerList = dickerList;
    }

    /**
     * One counter price for one quote line; quoteDetailId ties it to the line being countered.
     */
    public static class DickerListBean {

        private int quoteDetailId;
        private String dickerRemark;
        /**
         * Prices are kept as strings, so no number formatting or rounding happens here.
         */
        private String sellerDickPrice;
        private String sellerLbsPrice;
        /**
         * Holds the price formula text for the line, set independently of the two price fields.
         */
        private String sellerDickerPriceFormula;

        public void setQuoteDetailId(int quoteDetailId) {
            this.quoteDetailId = quoteDetailId;
        }

        public void setDickerRemark(String dickerRemark) {
            this.dickerRemark = dickerRemark;
        }

        public void setSellerDickPrice(String sellerDickPrice) {
            this.sellerDickPrice = sellerDickPrice;
        }

        public void setSellerLbsPrice(String sellerLbsPrice) {
            this.sellerLbsPrice = sellerLbsPrice;
        }

        public void setSellerDickerPriceFormula(String sellerDickerPriceFormula) {
            this.sellerDickerPriceFormula = sellerDickerPriceFormula;
        }
    }
}
