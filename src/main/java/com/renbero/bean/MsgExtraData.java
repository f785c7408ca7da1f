package com.renbero.bean;

import java.util.List;

/**
 * The extra JSON of a pushed IM message: its type, the asks it concerns and an optional route
 * (url and param, the same param type the JS bridge sends) passed on to CommonUtil.dealRoutUrl.
 */
public class MsgExtraData {
    private String pushType;
    private String url;
    private JsCommonData.ParamDTO param;
    private List<AssociatedInfoListBean> associatedInfoList;

    public String getPushType() {
        return pushType;
    }

    public String getUrl() {
        return url;
    }

    public JsCommonData.ParamDTO getParam() {
        return param;
    }

    public List<AssociatedInfoListBean> getAssociatedInfoList() {
        return associatedInfoList;
    }

    public static class AssociatedInfoListBean {
        private long associatedId;

        public long getAssociatedId() {
            return associatedId;
        }
    }
}
