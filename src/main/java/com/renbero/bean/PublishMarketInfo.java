package com.renbero.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class PublishMarketInfo implements Serializable {
    private long askId;
    private String market;
    private String cargoName;
    private String cargoDesc;
    private String choosePriceSide;
    private String cityOfChinaStr;
    private String detailLocationStr;
    private LinkedHashMap<String,String> editElement;
    private CommonDicData expectTermsDict;
    private CommonDicData originCountryDic;
    private CommonDicData portDic;
    private CommonDicData startCountryDic;
    private SellerValidTime validTime;
    private String exw;
    private int shipmentDays;
    private boolean hasTerm;
    private boolean customsRejectionFlag;
    private boolean originCertificateFlag;
    private String oneTimeQuotePriceStr;
    private String oneTimeQuotePriceTypeStr;
    private String preferredQuoteMethod;
    private String sellerPriceFormula;
    private String pricingPeriodDays;
    private String pricingPeriodDesc;
    private int needDeposit;
    private Float deposit;
    private Integer depositDays;
    private Float depositRate;
    private String depositPaymentForm;
    private String depositPaymentTimeDays;
    private String depositPaymentTimeDesc;
    private Float balance;
    private Integer balanceDays;
    private String balancePaymentForm;
    private String balancePaymentType;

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

    public String getExw() {
        return exw;
    }

    public void setExw(String exw) {
        this.exw = exw;
    }

    public int getShipmentDays() {
        return shipmentDays;
    }

    public void setShipmentDays(int shipmentDays) {
        this.shipmentDays = shipmentDays;
    }

    public boolean isHasTerm() {
        return hasTerm;
    }

    public void setHasTerm(boolean hasTerm) {
        this.hasTerm = hasTerm;
    }

    public boolean isCustomsRejectionFlag() {
        return customsRejectionFlag;
    }

    public void setCustomsRejectionFlag(boolean customsRejectionFlag) {
        this.customsRejectionFlag = customsRejectionFlag;
    }

    public boolean isOriginCertificateFlag() {
        return originCertificateFlag;
    }

    public void setOriginCertificateFlag(boolean originCertificateFlag) {
        this.originCertificateFlag = originCertificateFlag;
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

    public String getPreferredQuoteMethod() {
        return preferredQuoteMethod;
    }

    public void setPreferredQuoteMethod(String preferredQuoteMethod) {
        this.preferredQuoteMethod = preferredQuoteMethod;
    }

    public String getSellerPriceFormula() {
        return sellerPriceFormula;
    }

    public void setSellerPriceFormula(String sellerPriceFormula) {
        this.sellerPriceFormula = sellerPriceFormula;
    }

    public String getPricingPeriodDays() {
        return pricingPeriodDays;
    }

    public void setPricingPeriodDays(String pricingPeriodDays) {
        this.pricingPeriodDays = pricingPeriodDays;
    }

    public String getPricingPeriodDesc() {
        return pricingPeriodDesc;
    }

    public void setPricingPeriodDesc(String pricingPeriodDesc) {
        this.pricingPeriodDesc = pricingPeriodDesc;
    }

    public void setNeedDeposit(int needDeposit) {
        this.needDeposit = needDeposit;
    }

    public Float getDeposit() {
        return deposit;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    public Integer getDepositDays() {
        return depositDays;
    }

    public void setDepositDays(Integer depositDays) {
        this.depositDays = depositDays;
    }

    public void setDepositRate(Float depositRate) {
        this.depositRate = depositRate;
    }

    public String getDepositPaymentForm() {
        return depositPaymentForm;
    }

    public void setDepositPaymentForm(String depositPaymentForm) {
        this.depositPaymentForm = depositPaymentForm;
    }

    public void setDepositPaymentTimeDays(String depositPaymentTimeDays) {
        this.depositPaymentTimeDays = depositPaymentTimeDays;
    }

    public void setDepositPaymentTimeDesc(String depositPaymentTimeDesc) {
        this.depositPaymentTimeDesc = depositPaymentTimeDesc;
    }

    public Float getBalance() {
        return balance;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public Integer getBalanceDays() {
        return balanceDays;
    }

    public void setBalanceDays(Integer balanceDays) {
        this.balanceDays = balanceDays;
    }

    public String getBalancePaymentForm() {
        return balancePaymentForm;
    }

    public void setBalancePaymentForm(String balancePaymentForm) {
        this.balancePaymentForm = balancePaymentForm;
    }

    public String getBalancePaymentType() {
        return balancePaymentType;
    }

    public void setBalancePaymentType(String balancePaymentType) {
        this.balancePaymentType = balancePaymentType;
    }
}
