// Stand-in for Rong Cloud IMKit (IMCenter) in this build: keeps the receive listeners and the
// conversation click listener; messages are held by the RongIMClient stand-in. A message sent to
// the connected user itself is handed to the receive listeners on the main thread; a message to
// anyone else is kept for its conversation, and as delivering it is a server's work, the send
// callback only gets onAttached.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {

    private static final IMCenter INSTANCE = new IMCenter();
    private static ConversationClickListener sConversationClickListener;

    private final List<RongIMClient.OnReceiveMessageWrapperListener> mReceiveListeners =
            new CopyOnWriteArrayList<>();

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        sConversationClickListener = listener;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (listener != null && !mReceiveListeners.contains(listener)) {
            mReceiveListeners.add(listener);
        }
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        mReceiveListeners.remove(listener);
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (callback != null) {
            callback.onAttached(message);
        }
        String self = RongIMClient.getInstance().getCurrentUserId();
        message.setSenderUserId(self);
        if (self == null || !self.equals(message.getTargetId())) {
            RongIMClient.getInstance().keepSentMessage(message);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(message);
                }
                for (RongIMClient.OnReceiveMessageWrapperListener listener : mReceiveListeners) {
                    listener.onReceived(message, 0, false, false);
                }
            }
        });
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content,
                callback);
    }
}
