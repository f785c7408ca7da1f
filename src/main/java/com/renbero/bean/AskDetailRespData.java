package com.renbero.bean;

import java.util.List;

/**
 * The part of an ask detail that the buyer (BuyerDetailRespData) and the seller
 * (SellerAskDetailRespData) both get: the AskBaseInfoData header plus state, terms and quote types.
 * tradeQuote is the quote the seller confirmed or dealt; lastQuoteDicker holds the seller's last
 * counter prices in its dickerList. quoteEndSeconds counts the seconds left, and 0 means expired.
 */
public class AskDetailRespData extends AskBaseInfoData {
    private String askState;
    private String descriptions;
    private String descriptionsZh;
    private String shareUrl;
    private boolean deleteFlag;
    private int floatClickCount;
    private int quoteCount;
    private long quoteEndSeconds;
    private int containerNumber;
    private int shipmentDays;
    private boolean customsRejectionFlag;
    private boolean originCertificateFlag;
    private String preferredQuoteMethod;
    private String preferredPricing;
    private SellerValidTime prescriptionDict;
    private CommonDicData expectTermsDict;
    private CommonDicData fasPortDict;
    private List<QuotePriceTypeOptionData> quoteTypeOptions;
    private BuyerGoodsQuoteBean tradeQuote;
    private BuyerGoodsQuoteBean lastQuoteDicker;

    public String getAskState() {
        return askState;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getDescriptionsZh() {
        return descriptionsZh;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public int getFloatClickCount() {
        return floatClickCount;
    }

    public int getQuoteCount() {
        return quoteCount;
    }

    public long getQuoteEndSeconds() {
        return quoteEndSeconds;
    }

    public int getContainerNumber() {
        return containerNumber;
    }

    public int getShipmentDays() {
        return shipmentDays;
    }

    public boolean isCustomsRejectionFlag() {
        return customsRejectionFlag;
    }

    public boolean isOriginCertificateFlag() {
        return originCertificateFlag;
    }

    public String getPreferredQuoteMethod() {
        return preferredQuoteMethod;
    }

    public String getPreferredPricing() {
        return preferredPricing;
    }

    public SellerValidTime getPrescriptionDict() {
        return prescriptionDict;
    }

    public CommonDicData getExpectTermsDict() {
        return expectTermsDict;
    }

    public CommonDicData getFasPortDict() {
        return fasPortDict;
    }

    public List<QuotePriceTypeOptionData> getQuoteTypeOptions() {
        return quoteTypeOptions;
    }

    public BuyerGoodsQuoteBean getTradeQuote() {
        return tradeQuote;
    }

    public BuyerGoodsQuoteBean getLastQuoteDicker() {
        return lastQuoteDicker;
    }
}
