package com.renbero.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The seller's view of an ask (GET /api/ask/v2/seller/info/{askId}): the ask header of
 * AskBaseInfoData plus quotes per buyer, quote types and the trade state.
 */
public class SellerAskDetailRespData extends AskBaseInfoData {
    private long askId;
    private String askState;
    private String descriptions;
    private String descriptionsZh;
    private int quoteCount;
    private long quoteEndSeconds;
    private int floatClickCount;
    private String shareUrl;
    private boolean deleteFlag;
    private boolean showPricing;
    private int containerNumber;
    private String deliverAddress;
    private int shipmentDays;
    private boolean customsRejectionFlag;
    private boolean originCertificateFlag;
    private String preferredQuoteMethod;
    private String preferredPricing;
    private SellerValidTime prescriptionDict;
    private CommonDicData expectTermsDict;
    private CommonDicData fasPortDict;
    private List<QuotePriceTypeOptionData> quoteTypeOptions;
    private LinkedHashMap<String,List<QuotePriceTypeData>> quoteListMap;
    private BuyerGoodsQuoteBean tradeQuote;
    private BuyerGoodsQuoteBean lastQuoteDicker;

    public long getAskId() {
        return askId;
    }

    public String getAskState() {
        return askState;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getDescriptionsZh() {
        return descriptionsZh;
    }

    public int getQuoteCount() {
        return quoteCount;
    }

    public long getQuoteEndSeconds() {
        return quoteEndSeconds;
    }

    public int getFloatClickCount() {
        return floatClickCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public boolean isShowPricing() {
        return showPricing;
    }

    public int getContainerNumber() {
        return containerNumber;
    }

    public String getDeliverAddress() {
        return deliverAddress;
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

    public LinkedHashMap<String,List<QuotePriceTypeData>> getQuoteListMap() {
        return quoteListMap;
    }

    public BuyerGoodsQuoteBean getTradeQuote() {
        return tradeQuote;
    }

    public BuyerGoodsQuoteBean getLastQuoteDicker() {
        return lastQuoteDicker;
    }

    public static class SellerUserInfoBean implements Serializable {
        public static class CountryDictBean implements Serializable {
            private String dictLabel;
            private String dictValue;

            public String getDictLabel() {
                return dictLabel;
            }

            public String getDictValue() {
                return dictValue;
            }
        }
    }
}
