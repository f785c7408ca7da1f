/*
 * Lists the push message types, and each constant carries a string equal to its own name.
 * getByValue scans the constants in declaration order and returns the first whose string equals
 * the given value. It returns null when none matches, including for a null value.
 */
package com.renbero.push.enumdata;

/**
 * 推送消息类型
 */
public enum MessageEnum {
    UNKNOWM("UNKNOWM"),
    RELEASE_ASK("RELEASE_ASK"),
    UPDATE_ASK("UPDATE_ASK"),
    DEL_ASK("DEL_ASK"),
    QUOTE_NEW("QUOTE_NEW");
    private String pushType;

    MessageEnum(String pushType) {
        this.pushType = pushType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public static MessageEnum getByValue(String value) {
        for (MessageEnum messageEnum : MessageEnum.values()) {
            if (messageEnum.getPushType().equals(value)) {
                return messageEnum;
            }
        }
        return null;
    }
}
