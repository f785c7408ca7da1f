// Stand-in for Rong Cloud IMKit (RouteUtils) in this build: there is no conversation screen, so
// nothing opens.
package io.rong.imkit.utils;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class RouteUtils {

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type,
                                                   String targetId) {
    }
}
