/*
 * Carries a single attention flag, fixed when the object is constructed.
 */
package com.renbero.event;

public class NoticeAttentionBuyerHelp {
    private boolean attention;

    public NoticeAttentionBuyerHelp(boolean attention) {
        this.attention = attention;
    }

    public boolean isAttention() {
        return attention;
    }
}
