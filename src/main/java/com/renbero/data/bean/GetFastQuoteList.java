/*
 * Wraps a code and data holding a list of quotes. Each quote carries an id, a status text, a
 * price, the ask it belongs to and a category label/value pair. Any level can be null, so readers
 * check data, list, askDetailResponse and categoryInfo in turn.
 */
package com.renbero.data.bean;

import com.renbero.data.bean.GetActiveList.DataBean.ListBean.CategoryInfoBean;

import java.util.List;

public class GetFastQuoteList {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int quoteId;
            private String status;
            /**
             * quotedPrice is a double, so it is a binary fraction: 0.1 + 0.2 does not equal 0.3
             * exactly, which matters when summing or comparing prices.
             */
            private double quotedPrice;
            private AskDetailResponseBean askDetailResponse;
            /**
             * This field reuses GetActiveList's nested type, so changing that class changes how
             * this field maps too.
             */
            private CategoryInfoBean categoryInfo;

            public int getQuoteId() {
                return quoteId;
            }

            public String getStatus() {
                return status;
            }

            public double getQuotedPrice() {
                return quotedPrice;
            }

            public AskDetailResponseBean getAskDetailResponse() {
                return askDetailResponse;
            }

            public CategoryInfoBean getCategoryInfo() {
                return categoryInfo;
            }

            public static class AskDetailResponseBean {
                private String askName;
                private String askChineseName;
                private String pictureGenerateUrl;
                /**
                 * int fields read 0 when unfilled, so a missing count looks the same as a real
                 * zero.
                 */
                private int offerSize;
                /**
                 * contactedFlag is a plain int with no named values here, so its meaning rests on
                 * whoever reads it.
                 */
                private int contactedFlag;

                public String getAskName() {
                    return askName;
                }

                public String getAskChineseName() {
                    return askChineseName;
                }

                public String getPictureGenerateUrl() {
                    return pictureGenerateUrl;
                }

                public int getOfferSize() {
                    return offerSize;
                }

                public int getContactedFlag() {
                    return contactedFlag;
                }
            }
        }
    }
}
