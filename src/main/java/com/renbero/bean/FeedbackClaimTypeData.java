package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;

/**
 * A choice in the feedback and claim-type dialogs: its type value and its text in both languages.
 * selectTag marks the chosen entry.
 */
public class FeedbackClaimTypeData implements Serializable {

    private int typeValue;
    private String feedbackStateCn;
    private String feedbackStateEn;
    private boolean selectTag;

    public FeedbackClaimTypeData(int typeValue, String feedbackStateCn, String feedbackStateEn) {
        this.typeValue = typeValue;
        this.feedbackStateCn = feedbackStateCn;
        this.feedbackStateEn = feedbackStateEn;
    }

    /**
     * The same text for both languages (an already localised string).
     */
    public FeedbackClaimTypeData(int typeValue, String feedbackState) {
        this(typeValue, feedbackState, feedbackState);
    }

    public int getTypeValue() {
        return typeValue;
    }

    public String getFeedbackStateByLan() {
        return CommonUtil.isChineseLanguage() ? feedbackStateCn : feedbackStateEn;
    }

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }
}
