package com.renbero.bean;

import java.util.List;

/**
 * A page of system notices, newest first.
 */
public class NoticeMessageRespData {
    private List<NoticeMessageData> rows;

    public List<NoticeMessageData> getRows() {
        return rows;
    }
}
