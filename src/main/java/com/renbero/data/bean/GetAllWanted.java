/*
 * Wraps a code, a message and a list of wanted entries. Each entry holds ids, a category name and
 * a Chinese category name, an ask count and a push switch.
 */
package com.renbero.data.bean;

import java.util.List;

public class GetAllWanted {
    private int code;
    private String message;
    /**
     * Nothing initialises data, so it is null rather than an empty list when unfilled; check it
     * before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int wantedId;
        private int categoryId;
        private String categoryName;
        private String categoryChinaName;
        private int askSize;
        private int pushSwitch;

        public int getWantedId() {
            return wantedId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryChinaName() {
            return categoryChinaName;
        }

        public int getAskSize() {
            return askSize;
        }

        public int getPushSwitch() {
            return pushSwitch;
        }

        /**
         * pushSwitch is the only field with a setter, so callers can change it on an entry that
         * has already been built.
         */
        public void setPushSwitch(int pushSwitch) {
            this.pushSwitch = pushSwitch;
        }
    }
}
