/*
 * Maps one ask goods line onto the OrderAskGoodsInfo interface, returning its raw fields through
 * the interface's display getters.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

/**
 * One goods line of the order tracing ask info. The name is picked by the current language.
 */
public class OrderAskInfoGoodsItem implements OrderAskGoodsInfo {
    private String detailName;
    private String detailNameZh;
    private String dealPrice;
    private String dealWeight;
    private String askCover;
    private AskCoverFileDTO askCoverFile;
    private CommonDicData originCountry;

    public CommonDicData getOriginCountry() {
        return originCountry;
    }

    @Override
    public String getShowName() {
        // There is no fallback: in Chinese this returns detailNameZh even when it is null and
        // detailName is set, and the reverse holds in other languages.
        return CommonUtil.isChineseLanguage() ? detailNameZh : detailName;
    }

    @Override
    public String getShowDealPrice() {
        return dealPrice;
    }

    @Override
    public String getShowDealWeight() {
        return dealWeight;
    }

    @Override
    public AskCoverFileDTO getAskCoverFile() {
        return askCoverFile;
    }

    @Override
    public String getAskCoverUrl() {
        // Returns the askCover string; askCoverFile above is a separate file object.
        return askCover;
    }
}
