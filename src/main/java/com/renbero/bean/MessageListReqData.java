/*
 * Paging request for messages of one type and account. All four ints are fixed in the constructor,
 * with no getters or setters.
 */
package com.renbero.bean;

public class MessageListReqData {
    private int pageNum;
    private int pageSize;
    private int messageType;
    private int accountId;

    public MessageListReqData(int pageNum, int pageSize, int messageType, int accountId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.messageType = messageType;
        this.accountId = accountId;
    }
}
