/*
 * Implements OrderAskInfo for one ask, building display values from its id, deal date, items,
 * localized name and seller flag. The origin country comes from the first item, the name comes
 * from LanguageData, and the cargo list is built once from the items.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderAskInfoData implements OrderAskInfo {
    private long askId;

    private String dealDate;

    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public List<OrderAskInfoGoodsItem> getItems() {
        return items;
    }

    public void setItems(List<OrderAskInfoGoodsItem> items) {
        this.items = items;
    }

    private List<OrderAskInfoGoodsItem> items;

    @Override
    public String getShowOriginCountry() {
        // Only the first item's origin country is used, with dictLabel when CommonUtil reports
        // Chinese and dictValue otherwise; with no items or no origin it returns an empty string.
        if (items != null && items.size() > 0 && items.get(0).getOriginCountry() != null) {
            return CommonUtil.isChineseLanguage() ? items.get(0).getOriginCountry().getDictLabel() : items.get(0).getOriginCountry().getDictValue();
        }
        return "";
    }

    @Override
    public long getAskId() {
        return askId;
    }

    @Override
    public String getShowDealTime() {
        return dealDate;
    }

    @Override
    public String getShowAskName() {
        if (askName != null) {
            return askName.getValueByLan();
        }
        return "";
    }

    private List<OrderAskGoodsInfo> orderGoodsList;

    @Override
    public List<OrderAskGoodsInfo> getCargoList() {
        // Built on the first call and then cached: items is copied into a new list at that point,
        // so a later setItems does not change the returned list, and null items are first replaced
        // by an empty list.
        if (orderGoodsList == null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            orderGoodsList = new ArrayList<>();
            orderGoodsList.addAll(items);
        }
        return orderGoodsList;
    }

    @Override
    public boolean getSellerType() {
        return sellerType;
    }

    @Override
    public String getMarket() {
        // Always returns "intl", whatever the data holds.
        return "intl";
    }


    /**
     * Takes an int and widens it into the long field.
     */
    public void setAskId(int id) {
        this.askId = id;
    }

    public LanguageData getAskName() {
        return askName;
    }

    public void setAskName(LanguageData askName) {
        this.askName = askName;
    }

    private LanguageData askName;

    private boolean sellerType;
}
