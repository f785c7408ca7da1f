// Stand-in for Rong Cloud IMLib (RongIMClient) in this build: no server is reached. It keeps the
// current user and, per connected user as the local store is, the messages held locally
// (received ones and those the user sent to each target); unread counts come from the received
// ones.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, List<Message>> mMessagesByUser = new HashMap<>();
    private String mCurrentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void cancelSDKHeartBeat() {
    }

    /**
     * Counts the held received messages that are not marked read.
     */
    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (mMessagesByUser) {
            for (Message message : messages()) {
                if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                        && (message.getReceivedStatus() == null || !message.getReceivedStatus().isRead())) {
                    count++;
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(count);
        }
    }

    /**
     * Holds the message locally, as the local store would; no server is involved.
     */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setReceivedStatus(receivedStatus);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        synchronized (mMessagesByUser) {
            messages().add(message);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /**
     * Holds a message the user sent, as the local store would.
     */
    public void keepSentMessage(Message message) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        synchronized (mMessagesByUser) {
            messages().add(message);
        }
    }

    /**
     * The held messages of the conversation with the target, oldest first.
     */
    public List<Message> getMessages(String targetId) {
        List<Message> out = new ArrayList<>();
        synchronized (mMessagesByUser) {
            for (Message message : messages()) {
                if (targetId.equals(message.getTargetId())) {
                    out.add(message);
                }
            }
        }
        return out;
    }

    /** The current user's held messages; the caller holds the lock. */
    private List<Message> messages() {
        return mMessagesByUser.computeIfAbsent(mCurrentUserId, user -> new ArrayList<>());
    }

    /**
     * Records the user; the connect result is left to a server this build does not have, so
     * neither onSuccess nor onError is called. The local store is open at once.
     */
    public void connect(String userId, ConnectCallback callback) {
        mCurrentUserId = userId;
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
    }

    public String getCurrentUserId() {
        return mCurrentUserId;
    }

    public void disconnect() {
        mCurrentUserId = null;
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public enum ConnectionErrorCode {
        UNKNOWN
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        UNKNOWN
    }
}
