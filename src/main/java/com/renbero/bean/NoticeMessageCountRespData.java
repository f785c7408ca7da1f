/*
 * Holds a notice count and one NoticeMessageData; count reads 0 and message null when absent.
 */
package com.renbero.bean;

public class NoticeMessageCountRespData {
    private int count;
    private NoticeMessageData message;

    public int getCount() {
        return count;
    }

    public NoticeMessageData getMessage() {
        return message;
    }
}
