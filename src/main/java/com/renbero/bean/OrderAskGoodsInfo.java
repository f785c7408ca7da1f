package com.renbero.bean;

/**
 * One cargo line of an order ask, returned by OrderAskInfo.getCargoList. Every getter returns
 * display-ready values.
 */
public interface OrderAskGoodsInfo {
    /**
     * 获取展示专用的货物名称（翻译后）
     *
     * @return 货物名称
     */
    String getShowName();

    /**
     * 获取展示专用的成交单价
     *
     * @return 成交单价
     */
    String getShowDealPrice();

    /**
     * 获取展示专用的成交数量
     *
     * @return 成交数量
     */
    String getShowDealWeight();

    /**
     * 获取对应的封面文件
     *
     * @return 封面文件信息
     */
    AskCoverFileDTO getAskCoverFile();

    /**
     * 获取对应的封面的地址
     *
     * @return 图片地址
     */
    String getAskCoverUrl();
}
