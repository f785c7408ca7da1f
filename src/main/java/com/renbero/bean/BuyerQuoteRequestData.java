package com.renbero.bean;

import java.util.List;

/**
 * Body of a buyer quote on an ask: the delivery and payment terms, the futures condition and the
 * price per goods line. askVersion is the version of the ask the buyer saw.
 */
public class BuyerQuoteRequestData {

    private String quoteType;
    private String portId;
    private int paymentId;
    private long askId;
    private String advanceRatio;
    private String receiveTypeId;
    private String receiveCity;
    private String receiveAddress;
    private long askVersion;
    private String futuresType;
    private String futuresEffective;
    private String pricingRight;
    private String quoteRemark;
    private List<QuoteDetailListBean> quoteDetailList;

    public BuyerQuoteRequestData(String quoteType, String portId, int paymentId, long askId, String advanceRatio,
                                 String receiveTypeId, String receiveCity, String receiveAddress, long askVersion) {
        this.quoteType = quoteType;
        this.portId = portId;
        this.paymentId = paymentId;
        this.askId = askId;
        this.advanceRatio = advanceRatio;
        this.receiveTypeId = receiveTypeId;
        this.receiveCity = receiveCity;
        this.receiveAddress = receiveAddress;
        this.askVersion = askVersion;
    }

    public void setFuturesType(String futuresType) {
        this.futuresType = futuresType;
    }

    public void setFuturesEffective(String futuresEffective) {
        this.futuresEffective = futuresEffective;
    }

    public void setPricingRight(String pricingRight) {
        this.pricingRight = pricingRight;
    }

    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }

    public void setQuoteDetailList(List<QuoteDetailListBean> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    /**
     * The price of one goods line. quoteDetailId is empty for a new quote; quotedPriceLbs is
     * used instead of quotedPrice where prices are per pound.
     */
    public static class QuoteDetailListBean {

        private int askDetailId;
        private String quoteDetailId;
        private String quotedPrice;
        private String quotedPriceLbs;
        private String quotedPriceFormula;

        public void setAskDetailId(int askDetailId) {
            this.askDetailId = askDetailId;
        }

        public void setQuoteDetailId(String quoteDetailId) {
            this.quoteDetailId = quoteDetailId;
        }

        public void setQuotedPrice(String quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        public void setQuotedPriceLbs(String quotedPriceLbs) {
            this.quotedPriceLbs = quotedPriceLbs;
        }

        public void setQuotedPriceFormula(String quotedPriceFormula) {
            this.quotedPriceFormula = quotedPriceFormula;
        }
    }
}
