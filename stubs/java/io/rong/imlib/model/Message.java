// Stand-in for Rong Cloud IMLib (Message) in this build.
package io.rong.imlib.model;

public class Message {

    private String mTargetId;
    private Conversation.ConversationType mConversationType;
    private MessageContent mContent;
    private String mSenderUserId;
    private ReceivedStatus mReceivedStatus;
    private MessageDirection mMessageDirection;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.mTargetId = targetId;
        message.mConversationType = type;
        message.mContent = content;
        return message;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public MessageContent getContent() {
        return mContent;
    }

    /**
     * The sender can be set, but this stub has no getSenderUserId, unlike IMLib's Message.
     */
    public void setSenderUserId(String senderUserId) {
        mSenderUserId = senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return mMessageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        mMessageDirection = messageDirection;
    }

    public ReceivedStatus getReceivedStatus() {
        return mReceivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        mReceivedStatus = receivedStatus;
    }

    public enum MessageDirection {
        SEND, RECEIVE
    }

    /**
     * Bit 1 of the flag marks the message as read.
     */
    public static class ReceivedStatus {
        private final int mFlag;

        public ReceivedStatus(int flag) {
            mFlag = flag;
        }

        public boolean isRead() {
            return (mFlag & 1) != 0;
        }
    }
}
