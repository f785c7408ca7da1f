/*
 * Describes one goods line of an ask as a Serializable bean that also implements
 * OrderAskGoodsInfo. Plain getters and setters store fields unchanged. The interface methods at
 * the end derive display values: they pick the name by language, expose askCover as the cover URL
 * and give empty strings for deal price and weight. This class never syncs paired fields such as
 * weight and weightLbs, or the Zh and plain texts.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * For Java serialization to succeed, the object in every non-transient field must itself be
 * serializable, including the maps and the category and price beans.
 */
public class BuyerGoodsListBean implements Serializable, OrderAskGoodsInfo {
    private int detailId;
    private int askId;
    private int categoryId;
    private int subCategoryId;
    /**
     * The dictionary objects are stored apart from categoryId and subCategoryId, and nothing
     * checks that they match.
     */
    private CategoryInfo categoryDict;
    private CategoryInfo subCategoryDict;
    private String askCover;
    private String packingMethod;
    private String checkContent;
    /**
     * getAskCoverFile returns this file object, while getAskCoverUrl returns the plain askCover
     * string.
     */
    private AskCoverFileDTO askCoverFile;

    /**
     * A list of picture entries, each a picture id with its file details; null until set.
     */
    private List<AskGoodsData> askGoods;
    private String detailName;
    private String detailNameZh;
    /**
     * Weight and its pound value are independent doubles that default to 0.0; no conversion
     * happens between them.
     */
    private double weight;
    private double weightLbs;
    /**
     * The number and its String form are separate fields; setting one leaves the other unchanged.
     */
    private double buyerEditInputNumber;
    private String buyerEditInputNumberStr;
    /**
     * Accessed through getCurrentFormula and setCurrentFormula, so its bean property name is
     * currentFormula, not mCurrentFormula.
     */
    private String mCurrentFormula;

    private String descriptions;
    private String descriptionsZh;
    private List<String> imageList;
    /**
     * An int flag that reads 0 until set.
     */
    private int contactedFlag;
    private String detailState;
    /**
     * Primitive boolean, false until set; accessed as isSellerConfirmTag.
     */
    private boolean sellerConfirmTag;
    /**
     * LinkedHashMap keeps insertion order, so iteration returns entries in the order they were
     * put.
     */
    private LinkedHashMap<String, String> elementContent;
    /**
     * Maps String keys to QuotePriceTypeData; like elementContent, it is stored and returned by
     * reference.
     */
    private LinkedHashMap<String, QuotePriceTypeData> topQuoteDetailMap;
    private PriceVoBean expectPriceVo;

    private CommonDicData expectTermsDict;

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public CategoryInfo getCategoryDict() {
        return categoryDict;
    }

    public void setCategoryDict(CategoryInfo categoryDict) {
        this.categoryDict = categoryDict;
    }

    public CategoryInfo getSubCategoryDict() {
        return subCategoryDict;
    }

    public void setSubCategoryDict(CategoryInfo subCategoryDict) {
        this.subCategoryDict = subCategoryDict;
    }

    public String getAskCover() {
        return askCover;
    }

    public void setAskCover(String askCover) {
        this.askCover = askCover;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getDetailNameZh() {
        return detailNameZh;
    }

    public void setDetailNameZh(String detailNameZh) {
        this.detailNameZh = detailNameZh;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeightLbs() {
        return weightLbs;
    }

    public void setWeightLbs(double weightLbs) {
        this.weightLbs = weightLbs;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getDescriptionsZh() {
        return descriptionsZh;
    }

    public void setDescriptionsZh(String descriptionsZh) {
        this.descriptionsZh = descriptionsZh;
    }

    public int getContactedFlag() {
        return contactedFlag;
    }

    public void setContactedFlag(int contactedFlag) {
        this.contactedFlag = contactedFlag;
    }

    public List<AskGoodsData> getAskGoods() {
        return askGoods;
    }

    public void setAskGoods(List<AskGoodsData> askGoods) {
        this.askGoods = askGoods;
    }

    public double getBuyerEditInputNumber() {
        return buyerEditInputNumber;
    }

    public void setBuyerEditInputNumber(double buyerEditInputNumber) {
        this.buyerEditInputNumber = buyerEditInputNumber;
    }

    public String getDetailState() {
        return detailState;
    }

    public void setDetailState(String detailState) {
        this.detailState = detailState;
    }

    public LinkedHashMap<String, QuotePriceTypeData> getTopQuoteDetailMap() {
        return topQuoteDetailMap;
    }

    public void setTopQuoteDetailMap(LinkedHashMap<String, QuotePriceTypeData> topQuoteDetailMap) {
        this.topQuoteDetailMap = topQuoteDetailMap;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public boolean isSellerConfirmTag() {
        return sellerConfirmTag;
    }

    public void setSellerConfirmTag(boolean sellerConfirmTag) {
        this.sellerConfirmTag = sellerConfirmTag;
    }

    public String getBuyerEditInputNumberStr() {
        return buyerEditInputNumberStr;
    }

    public void setBuyerEditInputNumberStr(String buyerEditInputNumberStr) {
        this.buyerEditInputNumberStr = buyerEditInputNumberStr;
    }

    public PriceVoBean getExpectPriceVo() {
        return expectPriceVo;
    }

    public void setExpectPriceVo(PriceVoBean expectPriceVo) {
        this.expectPriceVo = expectPriceVo;
    }

    public CommonDicData getExpectTermsDict() {
        return expectTermsDict;
    }

    public void setExpectTermsDict(CommonDicData expectTermsDict) {
        this.expectTermsDict = expectTermsDict;
    }

    @Override
    public AskCoverFileDTO getAskCoverFile() {
        return askCoverFile;
    }

    public void setAskCoverFile(AskCoverFileDTO askCoverFile) {
        this.askCoverFile = askCoverFile;
    }

    public String getPackingMethod() {
        return packingMethod;
    }

    public void setPackingMethod(String packingMethod) {
        this.packingMethod = packingMethod;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    /**
     * Chooses detailNameZh when CommonUtil.isChineseLanguage() is true and detailName otherwise,
     * with no fallback: in Chinese mode with detailNameZh null it returns null even if detailName
     * is set.
     */
    @Override
    public String getShowName() {
        return CommonUtil.isChineseLanguage() ? detailNameZh : detailName;
    }

    /**
     * Returns the askCover string, not a URL taken from askCoverFile.
     */
    @Override
    public String getAskCoverUrl() {
        return askCover;
    }

    /**
     * Always returns an empty string, whatever this bean holds; it keeps no deal price.
     */
    @Override
    public String getShowDealPrice() {
        return "";
    }

    /**
     * Likewise always empty; weight and weightLbs are not used here.
     */
    @Override
    public String getShowDealWeight() {
        return "";
    }

    public LinkedHashMap<String,String> getElementContent() {
        return elementContent;
    }

    public void setElementContent(LinkedHashMap<String,String> elementContent) {
        this.elementContent = elementContent;
    }

    public String getCurrentFormula() {
        return mCurrentFormula;
    }

    /**
     * Stores the formula text as given; nothing parses or checks it.
     */
    public void setCurrentFormula(String mCurrentFormula) {
        this.mCurrentFormula = mCurrentFormula;
    }
}
