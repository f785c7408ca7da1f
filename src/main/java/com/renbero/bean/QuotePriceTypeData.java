package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * One quote row, used at two levels: a group row whose quoteDetailList holds detail rows of this
 * same type. Server fields sit next to UI state such as selection and edit input, and no setter
 * keeps the two in step.
 */
public class QuotePriceTypeData implements Serializable {

    private int quoteDetailId;
    private long buyerUserId;
    private int quoteId;
    private int askId;
    private int askDetailId;
    /**
     * Declared as Object, so the runtime type depends on the parser; check it before casting.
     */
    private Object snapshotId;
    private String quoteType;
    private double quotedPriceLbs;
    private String createTime;
    private String updateTime;
    /**
     * Untyped like snapshotId; cast only after a type check.
     */
    private Object quoteIds;
    private Object askIds;
    private DickerBean dicker; // 商品报价会存在
    private PriceVoBean priceVo;
    /**
     * Buyer and seller prices are separate fields. Setting one never changes the other or
     * totalQuotePrice.
     */
    private double quotedPrice; //买方价格
    private double sellerPrice; //卖方价格
    /**
     * Stored as set; nothing here derives it from price and weight.
     */
    private double totalQuotePrice;
    private double weight;

    private boolean needShowLine;   //智宝是否需要显示距下次自动报价的分割线

    private CommonDicData buyerCountryDict; //智宝的国家
    private CommonDicData portDict; //智宝的港口
    private CommonDicData paymentDict; //智宝的支付
    /**
     * UI state only, false on a new object, like needShowLine.
     */
    private boolean isSelected;

    //智宝 第一层报价明细详情
    private String quoteDetailState;
    //第一层列表position
    private int quoteListGroupPosition;
    //第二层列表报价状态
    private String quoteState;
    //第二层列表详情
    private List<QuotePriceTypeData> quoteDetailList;

    //币廊最新编辑数据
    private double editInputNumber;
    private String editInputNumberStr;
    private String editInputFormulaStr; //计价公式显示的String

    //卖方 买方是否点击过已议价按钮
    private boolean goodsSellerAlreadyDicker;
    //卖方是否点击过报价按钮
    private boolean goodsSellerClickConfirm;

    private UserCompanyInfo buyerCompanyInfo;
    private CommonDicData receiveTypeDict;  //交货方式
    /**
     * Kept as a string, so parse it before any arithmetic.
     */
    private String advanceRatio;    //预付款比例


    private String receiveCity;
    private String receiveAddress;
    //交货方式
    private int receiveTypeId;
    //付款方式
    private int paymentId;

    private boolean readFlag;   //消息中心是否已读的标识
    private String counterQuoteRemark;  //卖方在下单后的点评
    private String futuresType;    //期货类型

    private String futuresEffective;
    private String pricingRight;
    private String quoteRemark;

    private String quoteRemarkZh;
    private boolean conditionFulfil;


    public int getQuoteDetailId() {
        return quoteDetailId;
    }

    public void setQuoteDetailId(int quoteDetailId) {
        this.quoteDetailId = quoteDetailId;
    }

    public long getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserId(long buyerUserId) {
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

    /**
     * Stored as given; no conversion from quotedPrice happens here.
     */
    public double getQuotedPriceLbs() {
        return quotedPriceLbs;
    }

    public void setQuotedPriceLbs(double quotedPriceLbs) {
        this.quotedPriceLbs = quotedPriceLbs;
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

    public Object getAskIds() {
        return askIds;
    }

    public void setAskIds(Object askIds) {
        this.askIds = askIds;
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

    public double getTotalQuotePrice() {
        return totalQuotePrice;
    }

    public void setTotalQuotePrice(double totalQuotePrice) {
        this.totalQuotePrice = totalQuotePrice;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isNeedShowLine() {
        return needShowLine;
    }

    public void setNeedShowLine(boolean needShowLine) {
        this.needShowLine = needShowLine;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getQuoteDetailState() {
        return quoteDetailState;
    }

    public void setQuoteDetailState(String quoteDetailState) {
        this.quoteDetailState = quoteDetailState;
    }

    public int getQuoteListGroupPosition() {
        return quoteListGroupPosition;
    }

    public void setQuoteListGroupPosition(int quoteListGroupPosition) {
        this.quoteListGroupPosition = quoteListGroupPosition;
    }

    public String getQuoteState() {
        return quoteState;
    }

    public void setQuoteState(String quoteState) {
        this.quoteState = quoteState;
    }

    public List<QuotePriceTypeData> getQuoteDetailList() {
        return quoteDetailList;
    }

    public void setQuoteDetailList(List<QuotePriceTypeData> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    public double getEditInputNumber() {
        return editInputNumber;
    }

    public void setEditInputNumber(double editInputNumber) {
        this.editInputNumber = editInputNumber;
    }

    public String getEditInputNumberStr() {
        return editInputNumberStr;
    }

    public void setEditInputNumberStr(String editInputNumberStr) {
        this.editInputNumberStr = editInputNumberStr;
    }

    public boolean isGoodsSellerAlreadyDicker() {
        return goodsSellerAlreadyDicker;
    }

    public void setGoodsSellerAlreadyDicker(boolean goodsSellerAlreadyDicker) {
        this.goodsSellerAlreadyDicker = goodsSellerAlreadyDicker;
    }

    public boolean isGoodsSellerClickConfirm() {
        return goodsSellerClickConfirm;
    }

    public void setGoodsSellerClickConfirm(boolean goodsSellerClickConfirm) {
        this.goodsSellerClickConfirm = goodsSellerClickConfirm;
    }

    public UserCompanyInfo getBuyerCompanyInfo() {
        return buyerCompanyInfo;
    }

    public void setBuyerCompanyInfo(UserCompanyInfo buyerCompanyInfo) {
        this.buyerCompanyInfo = buyerCompanyInfo;
    }

    public CommonDicData getReceiveTypeDict() {
        return receiveTypeDict;
    }

    public void setReceiveTypeDict(CommonDicData receiveTypeDict) {
        this.receiveTypeDict = receiveTypeDict;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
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

    public int getReceiveTypeId() {
        return receiveTypeId;
    }

    public void setReceiveTypeId(int receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public boolean isReadFlag() {
        return readFlag;
    }

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }

    public String getCounterQuoteRemark() {
        return counterQuoteRemark;
    }

    public void setCounterQuoteRemark(String counterQuoteRemark) {
        this.counterQuoteRemark = counterQuoteRemark;
    }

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

    public String getPricingRight() {
        return pricingRight;
    }

    public void setPricingRight(String pricingRight) {
        this.pricingRight = pricingRight;
    }

    /**
     * Returns quoteRemarkZh when the app language is Chinese, otherwise quoteRemark. The result is
     * null if only the other variant was filled.
     */
    public String getQuoteRemark() {
        if (CommonUtil.isChineseLanguage()) {
            return quoteRemarkZh;
        } else {
            return quoteRemark;
        }
    }

    /**
     * Sets only the non-Chinese remark. Under a Chinese language, getQuoteRemark still returns the
     * old Chinese value right after this call.
     */
    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }

    public boolean isConditionFulfil() {
        return conditionFulfil;
    }

    public void setConditionFulfil(boolean conditionFulfil) {
        this.conditionFulfil = conditionFulfil;
    }

    /**
     * Returns the Chinese remark regardless of the app language.
     */
    public String getQuoteRemarkZh() {
        return quoteRemarkZh;
    }

    public void setQuoteRemarkZh(String quoteRemarkZh) {
        this.quoteRemarkZh = quoteRemarkZh;
    }

    public String getEditInputFormulaStr() {
        return editInputFormulaStr;
    }

    public void setEditInputFormulaStr(String editInputFormulaStr) {
        this.editInputFormulaStr = editInputFormulaStr;
    }


}
