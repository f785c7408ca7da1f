package com.renbero.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renbero.util.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of ask rows for the buyer lists; total counts all rows of the list.
 */
public class BuyerListData {

    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One ask row. myQuote is the caller's own quote (quoteState "unquote" when none), tradeQuote
     * the quote that won the deal. clickCount 0 marks the row as new, and quoteEndSeconds 0 as
     * expired. A row with searchTag set is a client-side placeholder for the expired-results tip.
     */
    public static class RowsBean implements Serializable, MultiItemEntity, OrderAskInfo {

        private long askId;
        private String askName;
        private String askNameZh;
        private String askState;
        private String market;
        private CommonDicData originCountryDict;
        private int quoteCount;
        private long quoteEndSeconds;
        private int clickCount;
        private String dealTime;
        private List<String> contractNos;
        private boolean shopVerify;
        private List<BuyerGoodsListBean> askDetailList;
        private BuyerGoodsQuoteBean tradeQuote;
        private BuyerGoodsQuoteBean myQuote;
        private boolean searchTag;

        @Override
        public long getAskId() {
            return askId;
        }

        public void setAskId(long askId) {
            this.askId = askId;
        }

        public String getAskName() {
            return askName;
        }

        public String getAskNameZh() {
            return askNameZh;
        }

        public String getAskState() {
            return askState;
        }

        @Override
        public String getMarket() {
            return market;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public CommonDicData getOriginCountryDict() {
            return originCountryDict;
        }

        public int getQuoteCount() {
            return quoteCount;
        }

        public long getQuoteEndSeconds() {
            return quoteEndSeconds;
        }

        public int getClickCount() {
            return clickCount;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public List<String> getContractNos() {
            return contractNos;
        }

        public boolean isShopVerify() {
            return shopVerify;
        }

        public List<BuyerGoodsListBean> getAskDetailList() {
            return askDetailList;
        }

        public BuyerGoodsQuoteBean getTradeQuote() {
            return tradeQuote;
        }

        public BuyerGoodsQuoteBean getMyQuote() {
            return myQuote;
        }

        public void setSearchTag(boolean searchTag) {
            this.searchTag = searchTag;
        }

        /**
         * 2 for the placeholder row, 1 for an ask with several goods, 0 for a single-goods ask
         * (the item types of BuyerQuoteAdapter).
         */
        @Override
        public int getItemType() {
            if (searchTag) {
                return 2;
            }
            return askDetailList != null && askDetailList.size() > 1 ? 1 : 0;
        }

        @Override
        public String getShowOriginCountry() {
            return originCountryDict != null ? originCountryDict.toString() : "";
        }

        @Override
        public String getShowDealTime() {
            return dealTime;
        }

        @Override
        public String getShowAskName() {
            return CommonUtil.isChineseLanguage() ? askNameZh : askName;
        }

        /**
         * A new list on every call, holding the goods of askDetailList (empty when there are none).
         */
        @Override
        public List<OrderAskGoodsInfo> getCargoList() {
            List<OrderAskGoodsInfo> cargoList = new ArrayList<>();
            if (askDetailList != null) {
                cargoList.addAll(askDetailList);
            }
            return cargoList;
        }

        /**
         * A buyer list row, so never the seller side.
         */
        @Override
        public boolean getSellerType() {
            return false;
        }
    }
}
