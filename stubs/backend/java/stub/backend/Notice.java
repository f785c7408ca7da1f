package stub.backend;

/**
 * Part of the stand-in backend (see StubServer). One system notice of the message centre:
 * what happened to an ask or quote of the account. Kept in
 * {@link Store#notices}; written by {@link Store#addNotice}.
 */
public class Notice {

    /** messageType of system notices (MessageListReqData.messageType). */
    public static final int TYPE_SYSTEM = 1;

    public int id;
    public int accountId;
    public int messageType = TYPE_SYSTEM;
    /** The IM push type of the same event (QUOTE_NEW, SUBMIT_DICKER, ...). */
    public String pushType;
    public int askId;
    public String titleEn;
    public String titleZh;
    public String contentEn;
    public String contentZh;
    public String createTime;
    public boolean read;
}
