// Stand-in for Rong Cloud IMLib (Conversation) in this build.
package io.rong.imlib.model;

public class Conversation {

    private String mTargetId;

    public String getTargetId() {
        return mTargetId;
    }

    public enum ConversationType {
        PRIVATE
    }
}
