/*
 * Wraps a code and data with three counts: active quotes, contacted asks and expired quotes.
 */
package com.renbero.data.bean;

public class GetQouteCount {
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
         * These are primitive ints, so an unfilled count reads 0 and data itself may be null.
         */
        private int activeQuoteCount;
        private int contactedAskCount;
        private int expiredQuoteCount;

        public int getActiveQuoteCount() {
            return activeQuoteCount;
        }

        public int getContactedAskCount() {
            return contactedAskCount;
        }

        public int getExpiredQuoteCount() {
            return expiredQuoteCount;
        }
    }
}
