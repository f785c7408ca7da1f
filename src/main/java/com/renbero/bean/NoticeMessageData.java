package com.renbero.bean;

import java.io.Serializable;

/**
 * One system notice of the message centre: what happened to an ask or quote of the user.
 * readFlag 1 = read.
 */
public class NoticeMessageData implements Serializable {
    private String title;
    private String content;
    private String createTime;
    private int readFlag;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadFlag() {
        return readFlag;
    }
}
