/*
 * Models a response made of a code and a list of DataBean entries. Each entry pairs a quote id and
 * a click count with a nested ask detail (id, two names, picture URL, offer size) and a category
 * object. The category type is the one nested in GetActiveList, so both responses share one
 * category shape. Every field is read through a getter.
 */
package com.renbero.data.bean;

import com.renbero.data.bean.GetActiveList.DataBean.ListBean.CategoryInfoBean;

import java.util.List;

public class WantedToAskBean {
    private int code;
    /**
     * Stays null if never set, per Java field defaults, so callers iterating it need a null check.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int quoteId;
        private int clickCount;
        private AskDetailResponseBean askDetailResponse;
        /**
         * Typed by the import above, so a change to GetActiveList's CategoryInfoBean changes this
         * entry too.
         */
        private CategoryInfoBean categoryInfo;

        public int getQuoteId() {
            return quoteId;
        }

        public int getClickCount() {
            return clickCount;
        }

        public AskDetailResponseBean getAskDetailResponse() {
            return askDetailResponse;
        }

        public CategoryInfoBean getCategoryInfo() {
            return categoryInfo;
        }

        public static class AskDetailResponseBean {
            private int askId;
            private String askName;
            private String askChineseName;
            private String pictureGenerateUrl;
            /**
             * An int count, so it reads 0 when the field was never set.
             */
            private int offerSize;

            public int getAskId() {
                return askId;
            }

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
        }
    }
}
