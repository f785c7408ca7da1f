package com.renbero.bean;

import java.util.List;

public interface OrderAskInfo {

    /**
     * 获取展示专用的原产地
     *
     * @return 原产地翻译好的
     */
    String getShowOriginCountry();

    /**
     * 获取对应的ASKID
     *
     * @return ASKID
     */
    long getAskId();

    /**
     * 获取展示专用的成交时间
     *
     * @return 展示专用的成交时间
     */
    String getShowDealTime();

    /**
     * 获取展示专用的ASK名称（已翻译）
     *
     * @return 展示用的ASK名称
     */
    String getShowAskName();

    /**
     * 获取对应的item条目
     *
     * @return 条目对应的货物集合
     */
    List<OrderAskGoodsInfo> getCargoList();

    /**
     * Returns a boolean despite the name. OrderAskInfoData returns its sellerType field, which
     * defaults to false.
     */
    boolean getSellerType();

    /**
     * OrderAskInfoData always returns "intl".
     */
    String getMarket();
}
