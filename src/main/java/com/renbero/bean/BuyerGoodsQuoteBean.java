/*
 * Holds one buyer-side quote as a serializable value object: setters store values as given and
 * getters return them unchanged, except that the remark getter picks one of two stored texts by
 * the current language. The class refers to itself through two lists, so one instance can carry
 * more instances of the same shape beneath it. Prices and weights are kept both as plain doubles
 * and as separate Lbs doubles. Nothing here converts or syncs paired values, so each must be set
 * on its own.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 买家货源报价Bean
 */
public class BuyerGoodsQuoteBean implements Serializable {

    /**
     * This reference, priceVo and originalPriceVo are three independent PriceVoBean values; no
     * code here derives one from another, and each stays null until its setter runs.
     */
    private PriceVoBean dealPriceVo;
    /**
     * 期货有效期
     */
    private String futuresEffective;
    private String futuresType;
    /**
     * A single DickerBean sits beside dickerList, which is a list of quotes of this same class;
     * both are set separately and nothing keeps them consistent.
     */
    private DickerBean dicker;
    /**
     * Java serialization of this object walks into these lists and every referenced bean, so
     * DickerBean, PriceVoBean, CommonDicData and the list implementations passed to the setters
     * must be serializable, or writeObject throws NotSerializableException.
     */
    private List<BuyerGoodsQuoteBean> dickerList;
    /**
     * Country, payment and port lookups (portDict too) are held by reference and are null until
     * set.
     */
    private CommonDicData buyerCountryDict;
    private CommonDicData paymentDict;
    /**
     * Pound and plain weights are stored side by side with no conversion, so setDealWeight(1000)
     * leaves dealWeightLbs at whatever it was, 0.0 by default.
     */
    private double dealWeightLbs;
    private double dealWeight;
    private int receiveTypeId;
    private String receiveAddress;
    /**
     * The int ids default to 0, so an id that was never set reads back as 0 and cannot be told
     * apart from a real id of 0.
     */
    private int quoteDetailId;
    //买家用户id
    private int buyerUserId;
    private int quoteId;
    private String quoteType;
    /**
     * needShowLine and isSelected are plain flags with no logic here, and they default to false.
     */
    private boolean needShowLine;
    /**
     * The field carries the is prefix while the accessors are isSelected() and
     * setSelected(boolean), so tools that read JavaBean accessors see a property named selected,
     * whereas mappers that read fields see isSelected.
     */
    private boolean isSelected;
    private int askId;
    private int askDetailId;
    //报价汇总价格
    private double totalQuotePrice;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * this getter, and the other way round.
     */
    private List<BuyerGoodsQuoteBean> quoteDetailList;
    /**
     * snapshotId and quoteIds are typed as Object, so any value is accepted without a type check
     * and readers must cast it to the type they expect.
     */
    private Object snapshotId;
    private double quotedPriceLbs;
    //重量
    private double weight;
    //创建日期
    private String createTime;
    //更新时间
    private String updateTime;
    private Object quoteIds;
    //目的港口
    private CommonDicData portDict;
    private PriceVoBean priceVo;
    //报价状态
    private String quoteState;
    //报出单价
    private double quotedPrice;
    /**
     * sellerPrice is separate from quotedPrice and quotedPriceLbs; no method here relates them.
     */
    private double sellerPrice;
    //报价单的状态
    private String quoteDetailState;
    private String quoteRemark;

    private String quoteRemarkZh;
    private PriceVoBean originalPriceVo;
    //垫款比例，预付款
    private String advanceRatio;

    private String receiveCity;

    //定价权
    private String pricingRight;
    /**
     * These seller values are kept as strings, unlike the numeric price and weight fields, and are
     * not parsed here.
     */
    private String sellerWeight;
    private String sellerContainer;
    private String sellerPricing;

    public String getFuturesType() {
        return futuresType;
    }

    public void setFuturesType(String futuresType) {
        this.futuresType = futuresType;
    }

    public String getFuturesEffective() {
        return futuresEffective;
    }

    public void setFuturesEffective(String futuresEffective) {
        this.futuresEffective = futuresEffective;
    }

    public PriceVoBean getDealPriceVo() {
        return dealPriceVo;
    }

    public void setDealPriceVo(PriceVoBean dealPriceVo) {
        this.dealPriceVo = dealPriceVo;
    }

    public double getDealWeight() {
        return dealWeight;
    }

    public void setDealWeight(double dealWeight) {
        this.dealWeight = dealWeight;
    }

    public double getDealWeightLbs() {
        return dealWeightLbs;
    }

    public void setDealWeightLbs(double dealWeightLbs) {
        this.dealWeightLbs = dealWeightLbs;
    }

    public int getQuoteDetailId() {
        return quoteDetailId;
    }

    public void setQuoteDetailId(int quoteDetailId) {
        this.quoteDetailId = quoteDetailId;
    }

    public int getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserId(int buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public int getAskDetailId() {
        return askDetailId;
    }

    public void setAskDetailId(int askDetailId) {
        this.askDetailId = askDetailId;
    }

    public Object getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(Object snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public double getQuotedPriceLbs() {
        return quotedPriceLbs;
    }

    public void setQuotedPriceLbs(double quotedPriceLbs) {
        this.quotedPriceLbs = quotedPriceLbs;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getTotalQuotePrice() {
        return totalQuotePrice;
    }

    public void setTotalQuotePrice(double totalQuotePrice) {
        this.totalQuotePrice = totalQuotePrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getQuoteIds() {
        return quoteIds;
    }

    public void setQuoteIds(Object quoteIds) {
        this.quoteIds = quoteIds;
    }

    public DickerBean getDicker() {
        return dicker;
    }

    public void setDicker(DickerBean dicker) {
        this.dicker = dicker;
    }

    public PriceVoBean getPriceVo() {
        return priceVo;
    }

    public void setPriceVo(PriceVoBean priceVo) {
        this.priceVo = priceVo;
    }

    public String getQuoteState() {
        return quoteState;
    }

    public void setQuoteState(String quoteState) {
        this.quoteState = quoteState;
    }

    public double getQuotedPrice() {
        return quotedPrice;
    }

    public void setQuotedPrice(double quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    public double getSellerPrice() {
        return sellerPrice;
    }

    public void setSellerPrice(double sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    public String getQuoteDetailState() {
        return quoteDetailState;
    }

    public void setQuoteDetailState(String quoteDetailState) {
        this.quoteDetailState = quoteDetailState;
    }

    public boolean isNeedShowLine() {
        return needShowLine;
    }

    public void setNeedShowLine(boolean needShowLine) {
        this.needShowLine = needShowLine;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // The parameter is named selected, so the bare name isSelected refers to the field without
        // this.
        isSelected = selected;
    }

    public List<BuyerGoodsQuoteBean> getQuoteDetailList() {
        return quoteDetailList;
    }

    public void setQuoteDetailList(List<BuyerGoodsQuoteBean> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    public int getReceiveTypeId() {
        return receiveTypeId;
    }

    public void setReceiveTypeId(int receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public CommonDicData getBuyerCountryDict() {
        return buyerCountryDict;
    }

    public void setBuyerCountryDict(CommonDicData buyerCountryDict) {
        this.buyerCountryDict = buyerCountryDict;
    }

    public CommonDicData getPortDict() {
        return portDict;
    }

    public void setPortDict(CommonDicData portDict) {
        this.portDict = portDict;
    }

    public CommonDicData getPaymentDict() {
        return paymentDict;
    }

    public void setPaymentDict(CommonDicData paymentDict) {
        this.paymentDict = paymentDict;
    }

    public PriceVoBean getOriginalPriceVo() {
        return originalPriceVo;
    }

    public void setOriginalPriceVo(PriceVoBean originalPriceVo) {
        this.originalPriceVo = originalPriceVo;
    }

    public List<BuyerGoodsQuoteBean> getDickerList() {
        return dickerList;
    }

    public void setDickerList(List<BuyerGoodsQuoteBean> dickerList) {
        this.dickerList = dickerList;
    }

    public String getPricingRight() {
        return pricingRight;
    }

    public void setPricingRight(String pricingRight) {
        this.pricingRight = pricingRight;
    }

    public String getQuoteRemark() {
        // The choice is made from CommonUtil.isChineseLanguage() on each call, not when the value
        // is set. Because setQuoteRemark writes only quoteRemark, calling setQuoteRemark("ok")
        // with quoteRemarkZh never set makes this return "ok" in a non-Chinese language and null
        // in Chinese.
        return CommonUtil.isChineseLanguage() ? quoteRemarkZh : quoteRemark;
    }

    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }

    public String getSellerWeight() {
        return sellerWeight;
    }

    public void setSellerWeight(String sellerWeight) {
        this.sellerWeight = sellerWeight;
    }

    public String getSellerContainer() {
        return sellerContainer;
    }

    public void setSellerContainer(String sellerContainer) {
        this.sellerContainer = sellerContainer;
    }

    public String getSellerPricing() {
        return sellerPricing;
    }

    public void setSellerPricing(String sellerPricing) {
        this.sellerPricing = sellerPricing;
    }

    public String getQuoteRemarkZh() {
        // Returns the Chinese text with no language check; there is no matching getter that
        // returns quoteRemark regardless of language.
        return quoteRemarkZh;
    }

    public void setQuoteRemarkZh(String quoteRemarkZh) {
        this.quoteRemarkZh = quoteRemarkZh;
    }
}
