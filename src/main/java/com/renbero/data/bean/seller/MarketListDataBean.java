/*
 * Models a response whose data is a list of market items rather than a single object. Each item
 * holds its newest value, index, price, change and future date and time as strings. It also holds
 * Chinese and English index names, formula texts, and an isSelect flag that starts as false.
 */
package com.renbero.data.bean.seller;

import java.util.List;

public class MarketListDataBean {
    public int code;
    public String message;
    public List<MarketItemDataBean> data;

    public static class MarketItemDataBean {
        public String marketVariableId;
        public String newest;
        public String newestIndex;
        public String lmeCu;
        public String cmxCu;
        public String createTime;
        public String updateTime;
        public String itemName;
        public String category;
        public String sellPrice;
        public String calculateFormula;
        public String change;
        public String changeIndex;
        public String futureDate;
        public String futureTime;
        public String yesterdayIndex;
        public String formula;
        public String futureIndexChinaName;
        public String futureIndexEnglishName;
        public boolean isSelect;
    }
}
