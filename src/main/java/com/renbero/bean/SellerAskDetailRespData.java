package com.renbero.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The seller's view of an ask (GET /api/ask/v2/seller/info/{askId}): the ask detail of
 * AskDetailRespData (header, quote types, trade state) plus the quotes per buyer.
 */
public class SellerAskDetailRespData extends AskDetailRespData {
    private long askId;
    private boolean showPricing;
    private String deliverAddress;
    private LinkedHashMap<String,List<QuotePriceTypeData>> quoteListMap;

    public long getAskId() {
        return askId;
    }

    public boolean isShowPricing() {
        return showPricing;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public LinkedHashMap<String,List<QuotePriceTypeData>> getQuoteListMap() {
        return quoteListMap;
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
