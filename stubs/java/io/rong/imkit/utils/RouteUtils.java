// Stand-in for Rong Cloud IMKit (RouteUtils) in this build: opens the stand-in's own plain
// conversation screen (RongConversationActivity).
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imlib.model.Conversation;

public class RouteUtils {

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type,
                                                   String targetId) {
        Intent intent = new Intent(context, RongConversationActivity.class)
                .putExtra(RongConversationActivity.EXTRA_TARGET_ID, targetId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
