/*
 * A row of the seller's market table: a market variable id, an item name, newest and change
 * values, each also in Mt and Lbs forms, and three display flags. All the values are strings. Item
 * name, newest and change can be overwritten, while the Mt and Lbs forms can only be read.
 */
package com.renbero.bean;

public class SellerMarketTableRespData {
    private int marketVariableId;
    private String itemName;
    private String newest;
    private String newestMt;
    private String newestLbs;
    private String change;
    private String changeMt;
    private String changeLbs;
    /**
     * These three flags each have a getter and a setter and stay false until set.
     */
    private boolean choose;
    private boolean showChoose;
    private boolean tableTop;

    public int getMarketVariableId() {
        return marketVariableId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getNewest() {
        return newest;
    }

    public void setNewest(String newest) {
        this.newest = newest;
    }

    public String getNewestMt() {
        return newestMt;
    }

    public String getNewestLbs() {
        return newestLbs;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChangeMt() {
        return changeMt;
    }

    public String getChangeLbs() {
        return changeLbs;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isShowChoose() {
        return showChoose;
    }

    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
    }

    public boolean isTableTop() {
        return tableTop;
    }

    public void setTableTop(boolean tableTop) {
        this.tableTop = tableTop;
    }
}
