/*
 * Holds one ask as shown in the seller's list: id, English and Chinese names, state, market,
 * origin country, quote count, quote end in seconds, goods lines and the trade quote. Every field
 * is read through a getter. The only computed value is the list item type, which comes from the
 * number of goods lines.
 */
package com.renbero.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of the seller's own ask lists. The item type follows SellerListAdapter.SellerItemShowType:
 * MULTI for more than one goods line, otherwise SINGLE.
 */
public class SellerListData implements MultiItemEntity {
    private long askId;
    private String askName;
    private String askNameZh;
    private String askState;
    private String market;
    private CommonDicData originCountryDict;
    private int quoteCount;
    private long quoteEndSeconds;
    private List<BuyerGoodsListBean> askDetailList;
    private BuyerGoodsQuoteBean tradeQuote;

    public long getAskId() {
        return askId;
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

    public String getMarket() {
        return market;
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

    public List<BuyerGoodsListBean> getAskDetailList() {
        return askDetailList;
    }

    public BuyerGoodsQuoteBean getTradeQuote() {
        return tradeQuote;
    }

    @Override
    public int getItemType() {
        // A null list or a list with one entry gives 0, and two or more lines give 1. For example,
        // three goods lines give 1 and an empty list gives 0.
        return askDetailList != null && askDetailList.size() > 1 ? 1 : 0;
    }
}
