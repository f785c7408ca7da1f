package com.renbero.bean;

import java.util.List;

/**
 * Ask detail as the buyer sees it. myQuote is the caller's own quote and is null when the caller
 * has not quoted; tradeQuote is the quote the seller confirmed or dealt; lastQuoteDicker holds the
 * seller's last counter prices in its dickerList. quoteEndSeconds counts the seconds left, and 0
 * means expired. Weights are in MT, the Lbs fields in pounds.
 */
public class BuyerDetailRespData extends AskBaseInfoData {

    private int askId;
    private long askVersion;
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
    private Integer originCountryId;
    private long sellerUserId;
    private SellerUserInfoDTO sellerUserInfo;
    private List<QuotePriceTypeOptionData> quoteTypeOptions;
    private BuyerGoodsQuoteBean myQuote;
    private BuyerGoodsQuoteBean tradeQuote;
    private BuyerGoodsQuoteBean lastQuoteDicker;
    private List<RecommendAsksDTO> recommendAsks;

    public int getAskId() {
        return askId;
    }

    public long getAskVersion() {
        return askVersion;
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

    public Integer getOriginCountryId() {
        return originCountryId;
    }

    public long getSellerUserId() {
        return sellerUserId;
    }

    public SellerUserInfoDTO getSellerUserInfo() {
        return sellerUserInfo;
    }

    public List<QuotePriceTypeOptionData> getQuoteTypeOptions() {
        return quoteTypeOptions;
    }

    public BuyerGoodsQuoteBean getMyQuote() {
        return myQuote;
    }

    public BuyerGoodsQuoteBean getTradeQuote() {
        return tradeQuote;
    }

    public BuyerGoodsQuoteBean getLastQuoteDicker() {
        return lastQuoteDicker;
    }

    public List<RecommendAsksDTO> getRecommendAsks() {
        return recommendAsks;
    }

    /**
     * The seller account; only its company is read.
     */
    public static class SellerUserInfoDTO {

        private UserCompanyInfo companyInfo;

        public UserCompanyInfo getCompanyInfo() {
            return companyInfo;
        }
    }

    /**
     * Another ask shown under the detail as a recommendation.
     */
    public static class RecommendAsksDTO {

        private long askId;
        private String askName;
        private String askCover;
        private AskCoverFileDTO askCoverFile;

        public long getAskId() {
            return askId;
        }

        public String getAskName() {
            return askName;
        }

        public String getAskCover() {
            return askCover;
        }

        public AskCoverFileDTO getAskCoverFile() {
            return askCoverFile;
        }
    }
}
