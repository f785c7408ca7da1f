/*
 * Mutable holder with the same shape as ExtrasKeyBean: a pushType string and a list of associated
 * entries, each with an associatedId and an accountId. Every field stays null until set.
 */
package com.renbero.data.bean;

import java.util.List;

public class MessageBean {
    private List<AssociatedInfoListBean> associatedInfoList;
    private String pushType;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public List<AssociatedInfoListBean> getAssociatedInfoList() {
        return associatedInfoList;
    }

    public void setAssociatedInfoList(List<AssociatedInfoListBean> associatedInfoList) {
        this.associatedInfoList = associatedInfoList;
    }

    /**
     * Entry type separate from ExtrasKeyBean's identically shaped one, so moving data between the
     * two means copying field by field.
     */
    public static class AssociatedInfoListBean {

        private String associatedId;
        private String accountId;

        public String getAssociatedId() {
            return associatedId;
        }

        public void setAssociatedId(String associatedId) {
            this.associatedId = associatedId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
    }
}
