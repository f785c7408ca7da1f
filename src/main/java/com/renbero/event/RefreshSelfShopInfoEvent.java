package com.renbero.event;

import com.renbero.bean.ShopListItemData;

public class RefreshSelfShopInfoEvent {
    private ShopListItemData shopListItemData;

    public ShopListItemData getShopListItemData() {
        return shopListItemData;
    }

    public void setShopListItemData(ShopListItemData shopListItemData) {
        this.shopListItemData = shopListItemData;
    }

    public RefreshSelfShopInfoEvent(ShopListItemData shopListItemData) {
        this.shopListItemData = shopListItemData;
    }
}
