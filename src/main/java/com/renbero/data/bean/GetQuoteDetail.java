/*
 * Wraps one quote's detail: price, weight and unit as separate strings, creation time as text, and
 * the ask with names, description, view and offer counts, picture URLs and two category
 * label/value pairs.
 */
package com.renbero.data.bean;

import com.renbero.data.bean.GetActiveList.DataBean.ListBean.CategoryInfoBean;

import java.util.List;

public class GetQuoteDetail {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A double price is binary, so exact comparisons or sums can be off by tiny fractions.
         */
        private double quotedPrice;
        /**
         * weight is kept as text, so it shows as received, but arithmetic needs parsing first and
         * must handle bad input.
         */
        private String weight;
        private String weightUnit;
        /**
         * createTime stays a raw string; nothing here parses or checks it as a date.
         */
        private String createTime;
        private AskDetailResponseBean askDetailResponse;

        public double getQuotedPrice() {
            return quotedPrice;
        }

        public String getWeight() {
            return weight;
        }

        public String getWeightUnit() {
            return weightUnit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public AskDetailResponseBean getAskDetailResponse() {
            return askDetailResponse;
        }

        public static class AskDetailResponseBean {
            private String askName;
            private String askChineseName;
            private String descriptions;
            private int viewSize;
            private int offerSize;
            /**
             * The URL list is null rather than empty when unfilled, so check it before iterating.
             */
            private List<String> pictureGenerateUrlList;
            private CategoryInfoBean categoryInfo;
            /**
             * subCategoryInfo shares GetActiveList's label/value type with categoryInfo, so both
             * are read the same way.
             */
            private CategoryInfoBean subCategoryInfo;

            public String getAskName() {
                return askName;
            }

            public String getAskChineseName() {
                return askChineseName;
            }

            public String getDescriptions() {
                return descriptions;
            }

            public int getViewSize() {
                return viewSize;
            }

            public int getOfferSize() {
                return offerSize;
            }

            public List<String> getPictureGenerateUrlList() {
                return pictureGenerateUrlList;
            }

            public CategoryInfoBean getCategoryInfo() {
                return categoryInfo;
            }

            public CategoryInfoBean getSubCategoryInfo() {
                return subCategoryInfo;
            }
        }
    }
}
