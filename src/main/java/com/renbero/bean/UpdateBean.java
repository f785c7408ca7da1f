/*
 * The request body for updating a quote. It holds quote, ask and payment ids, a port, the quote
 * type, an advance ratio, the receiving type, city and address, futures type and validity, pricing
 * right, a remark and the per-line quote details. Every field is written through a setter and none
 * is read back here. quoteId, askId and paymentId are ints, while portId, receiveTypeId and
 * advanceRatio are strings, so callers pass those as text.
 */
package com.renbero.bean;

import java.util.List;

public class UpdateBean {
    private int quoteId;
    private int askId;
    private int paymentId;
    private String portId;
    private String quoteType;
    private String advanceRatio;
    private String receiveTypeId;
    private String receiveCity;
    private String receiveAddress;
    private String futuresType;
    private String futuresEffective;
    private String pricingRight;
    private String quoteRemark;
    /**
     * This reuses the detail line type of BuyerQuoteRequestData, so an update carries its lines in
     * the same shape as that request.
     */
    private List<BuyerQuoteRequestData.QuoteDetailListBean> quoteDetailList;

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    public void setReceiveTypeId(String receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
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

    public void setQuoteDetailList(List<BuyerQuoteRequestData.QuoteDetailListBean> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }
}
