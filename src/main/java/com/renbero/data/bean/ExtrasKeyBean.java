/*
 * Mutable holder for a pushType string and a list of associated entries, each pairing an
 * associatedId with an accountId; fields that are never set stay null.
 */
package com.renbero.data.bean;

import java.util.List;

public class ExtrasKeyBean {
    private String pushType;
    private List<AssociatedInfoListBean> associatedInfoList;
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
     * Has the same fields as MessageBean.AssociatedInfoListBean but is a separate type, so a list
     * of one cannot be assigned to the other.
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
