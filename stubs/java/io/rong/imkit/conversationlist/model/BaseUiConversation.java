// Stand-in for Rong Cloud IMKit (BaseUiConversation) in this build.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;
}
