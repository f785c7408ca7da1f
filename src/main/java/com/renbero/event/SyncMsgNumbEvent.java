/*
 * Pairs a NoticeMessageCountRespData with an int from value, both fixed at construction. The
 * response object is kept by reference.
 */
package com.renbero.event;

import com.renbero.bean.NoticeMessageCountRespData;

public class SyncMsgNumbEvent {
    private NoticeMessageCountRespData respData;
    private int from;

    public SyncMsgNumbEvent(NoticeMessageCountRespData respData, int from) {
        this.respData = respData;
        this.from = from;
    }

    public NoticeMessageCountRespData getRespData() {
        return respData;
    }

    public int getFrom() {
        return from;
    }
}
