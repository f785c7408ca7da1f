/*
 * Wraps a code and a list of dictionary entries. Each entry is an id with a label and a value.
 */
package com.renbero.data.bean;

import java.util.List;

public class GetCountryBean {
    private int code;
    /**
     * The list stays null, not empty, unless something fills it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int dictDataId;
        private String dictLabel;
        private String dictValue;

        public int getDictDataId() {
            return dictDataId;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
