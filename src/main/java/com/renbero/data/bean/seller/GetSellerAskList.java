/*
 * Models a paged ask list response: a code and a message, then a data object holding a total and a
 * list of ask items. Each item carries ids, names, and a category and subcategory that reuse
 * GetActiveList's nested CategoryInfoBean. It also holds view and offer sizes, weight and top
 * price as strings, picture urls and ids, and a nested seller account object. The isSelect flag is
 * a plain boolean that starts as false.
 */
package com.renbero.data.bean.seller;

import com.renbero.data.bean.GetActiveList;

import java.util.List;

public class GetSellerAskList {
    public int code;
    public String message;
    public AskData data;

    public static class AskData {
        public int total;
        public List<AskDataItem> list;
    }

    public static class AskDataItem {
        public String askId;
        public String createTime;
        public String updateTime;
        public String deleteFlag;
        public String askName;
        public String askChineseName;
        public GetActiveList.DataBean.ListBean.CategoryInfoBean categoryInfo;
        public GetActiveList.DataBean.ListBean.CategoryInfoBean subCategoryInfo;
        public String viewSize;
        public String offerSize;
        public String weight;
        public String weightUnit;
        public String topPrice;
        public AskDataItemSellerAccountInfo sellerAccountInfo;
        public String contactedFlag;
        public String pictureGenerateUrl;
        public List<String> pictureGenerateUrlList;
        public String askCreateTime;
        public List<String> pictureIdList;
        public boolean isSelect;
        public String status;
        public String descriptions;

    }

    public static class AskDataItemSellerAccountInfo {
        /**
         * Unlike the public fields around it, accountId has package access.
         */
        String accountId;
    }
}
