/*
 * Holds the state of an ask being published in a market, on top of the terms in AskTermsData:
 * cargo name and description, price side, location strings, edited elements, dictionary choices, a
 * validity time and price display strings. Every field has a getter and a setter except askId.
 * askId is fixed by the constructor, so one object stays tied to one ask while the rest of the
 * form is edited.
 */
package com.renbero.bean;

import java.util.LinkedHashMap;

public class PublishMarketInfo extends AskTermsData {
    private long askId;
    private String market;
    private String cargoName;
    private String cargoDesc;
    private String choosePriceSide;
    private String cityOfChinaStr;
    private String detailLocationStr;
    /**
     * A LinkedHashMap keeps its entries in insertion order, so elements come back in the order
     * they were put. The setter stores the given map itself, so later changes to that map show
     * here.
     */
    private LinkedHashMap<String,String> editElement;
    /**
     * These four CommonDicData choices are each null until their setter is called.
     */
    private CommonDicData expectTermsDict;
    private CommonDicData originCountryDic;
    private CommonDicData portDic;
    private CommonDicData startCountryDic;
    /**
     * The validity time uses SellerValidTime, the same type as LatestCountryInfo's
     * prescriptionDict, so that value can be passed to setValidTime directly.
     */
    private SellerValidTime validTime;
    /**
     * These are display strings kept apart from any numeric price; nothing here converts between
     * them.
     */
    private String oneTimeQuotePriceStr;
    private String oneTimeQuotePriceTypeStr;
    private String sellerPriceFormula;

    /**
     * The only constructor; askId is a primitive long and cannot be changed afterwards.
     */
    public PublishMarketInfo(long askId) {
        this.askId = askId;
    }

    public long getAskId() {
        return askId;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoDesc() {
        return cargoDesc;
    }

    public void setCargoDesc(String cargoDesc) {
        this.cargoDesc = cargoDesc;
    }

    public String getChoosePriceSide() {
        return choosePriceSide;
    }

    public void setChoosePriceSide(String choosePriceSide) {
        this.choosePriceSide = choosePriceSide;
    }

    public String getCityOfChinaStr() {
        return cityOfChinaStr;
    }

    public void setCityOfChinaStr(String cityOfChinaStr) {
        this.cityOfChinaStr = cityOfChinaStr;
    }

    public String getDetailLocationStr() {
        return detailLocationStr;
    }

    public void setDetailLocationStr(String detailLocationStr) {
        this.detailLocationStr = detailLocationStr;
    }

    public LinkedHashMap<String,String> getEditElement() {
        return editElement;
    }

    public void setEditElement(LinkedHashMap<String,String> editElement) {
        this.editElement = editElement;
    }

    public CommonDicData getExpectTermsDict() {
        return expectTermsDict;
    }

    public void setExpectTermsDict(CommonDicData expectTermsDict) {
        this.expectTermsDict = expectTermsDict;
    }

    public CommonDicData getOriginCountryDic() {
        return originCountryDic;
    }

    public void setOriginCountryDic(CommonDicData originCountryDic) {
        this.originCountryDic = originCountryDic;
    }

    public CommonDicData getPortDic() {
        return portDic;
    }

    public void setPortDic(CommonDicData portDic) {
        this.portDic = portDic;
    }

    public CommonDicData getStartCountryDic() {
        return startCountryDic;
    }

    public void setStartCountryDic(CommonDicData startCountryDic) {
        this.startCountryDic = startCountryDic;
    }

    public SellerValidTime getValidTime() {
        return validTime;
    }

    public void setValidTime(SellerValidTime validTime) {
        this.validTime = validTime;
    }

    public String getOneTimeQuotePriceStr() {
        return oneTimeQuotePriceStr;
    }

    public void setOneTimeQuotePriceStr(String oneTimeQuotePriceStr) {
        this.oneTimeQuotePriceStr = oneTimeQuotePriceStr;
    }

    public String getOneTimeQuotePriceTypeStr() {
        return oneTimeQuotePriceTypeStr;
    }

    public void setOneTimeQuotePriceTypeStr(String oneTimeQuotePriceTypeStr) {
        this.oneTimeQuotePriceTypeStr = oneTimeQuotePriceTypeStr;
    }

    public String getSellerPriceFormula() {
        return sellerPriceFormula;
    }

    public void setSellerPriceFormula(String sellerPriceFormula) {
        this.sellerPriceFormula = sellerPriceFormula;
    }
}
