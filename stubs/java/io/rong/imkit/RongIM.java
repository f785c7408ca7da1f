// Stand-in for Rong Cloud IMKit (RongIM) in this build: init and connect only record their
// arguments; no server is reached.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imlib.RongIMClient;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static ConversationListBehaviorListener sConversationListBehaviorListener;

    private boolean mMessageAttachedUserInfo;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * The body is empty in this stub, whereas IMKit's init sets up the SDK with the app key;
     * appKey and enablePush are ignored.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        sConversationListBehaviorListener = listener;
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        mMessageAttachedUserInfo = attached;
    }
}
