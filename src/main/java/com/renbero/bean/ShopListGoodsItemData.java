/*
 * Carries one exhibited item's name in two language variants and its cover, and its toString
 * supplies the label shown for it.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;

public class ShopListGoodsItemData implements Serializable {
    private String askName;
    private String askNameZh;
    private String askCover;

    public String getAskName() {
        return askName;
    }

    public void setAskName(String askName) {
        this.askName = askName;
    }

    public String getAskNameZh() {
        return askNameZh;
    }

    public void setAskNameZh(String askNameZh) {
        this.askNameZh = askNameZh;
    }

    public String getAskCover() {
        return askCover;
    }

    public void setAskCover(String askCover) {
        this.askCover = askCover;
    }

    /**
     * Returns askNameZh under Chinese and askName otherwise, so string conversion follows the
     * current language and can return null if that variant is unset.
     */
    @Override
    public String toString() {
        return CommonUtil.isChineseLanguage() ? askNameZh : askName;
    }
}
