package com.renbero.bean;

import java.util.List;

/**
 * Ask detail as the buyer sees it (the shared part in AskDetailRespData). myQuote is the caller's
 * own quote and is null when the caller has not quoted. Weights are in MT, the Lbs fields in pounds.
 */
public class BuyerDetailRespData extends AskDetailRespData {

    private int askId;
    private long askVersion;
    private Integer originCountryId;
    private long sellerUserId;
    private SellerUserInfoDTO sellerUserInfo;
    private BuyerGoodsQuoteBean myQuote;
    private List<RecommendAsksDTO> recommendAsks;

    public int getAskId() {
        return askId;
    }

    public long getAskVersion() {
        return askVersion;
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

    public BuyerGoodsQuoteBean getMyQuote() {
        return myQuote;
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
