/*
 * Response holder that pairs an int code and a message with a list of DataBean rows, each made of
 * nine string fields such as names, times and index values. It has only getters and setters, and
 * nothing validates or parses the values. An unset list stays null, and an unset code reads 0.
 */
package com.renbero.data.bean;

import java.util.List;

public class GetMarket {

    /**
     * A primitive int, so a code that was never set cannot be told apart from 0.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Row type in which every field, including those for times and index values, is held as a
     * String, so callers must parse numbers or times themselves and handle null when a value is
     * missing.
     */
    public static class DataBean {

        /**
         * changeIndex, newestIndex and yesterdayIndex are kept exactly as set; this class computes
         * no relation between them.
         */
        private String changeIndex;
        private String createTime;
        private String futureDate;
        /**
         * The China and English names are separate strings, and neither is derived from the other.
         */
        private String futureIndexChinaName;
        private String futureIndexEnglishName;
        private String futureTime;
        private String newestIndex;
        private String updateTime;
        private String yesterdayIndex;

        public String getChangeIndex() {
            return changeIndex;
        }

        public void setChangeIndex(String changeIndex) {
            this.changeIndex = changeIndex;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFutureDate() {
            return futureDate;
        }

        public void setFutureDate(String futureDate) {
            this.futureDate = futureDate;
        }

        public String getFutureIndexChinaName() {
            return futureIndexChinaName;
        }

        public void setFutureIndexChinaName(String futureIndexChinaName) {
            this.futureIndexChinaName = futureIndexChinaName;
        }

        public String getFutureIndexEnglishName() {
            return futureIndexEnglishName;
        }

        public void setFutureIndexEnglishName(String futureIndexEnglishName) {
            this.futureIndexEnglishName = futureIndexEnglishName;
        }

        public String getFutureTime() {
            return futureTime;
        }

        public void setFutureTime(String futureTime) {
            this.futureTime = futureTime;
        }

        public String getNewestIndex() {
            return newestIndex;
        }

        public void setNewestIndex(String newestIndex) {
            this.newestIndex = newestIndex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getYesterdayIndex() {
            return yesterdayIndex;
        }

        public void setYesterdayIndex(String yesterdayIndex) {
            this.yesterdayIndex = yesterdayIndex;
        }
    }
}
