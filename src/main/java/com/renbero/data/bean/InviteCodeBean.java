/*
 * Wraps a code, a message and data naming a company by id and name, with a user type kept as a
 * string.
 */
package com.renbero.data.bean;

public class InviteCodeBean {
    private int code;
    private String message;
    /**
     * data can be null while code and message are set, so check it before reading the company.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int companyId;
        private String companyName;
        private String bizUserType;

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getBizUserType() {
            return bizUserType;
        }
    }
}
