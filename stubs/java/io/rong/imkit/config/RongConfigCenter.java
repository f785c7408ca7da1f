// Stand-in for Rong Cloud IMKit (RongConfigCenter) in this build.
package io.rong.imkit.config;

import io.rong.imkit.notification.NotificationConfig;

/**
 * Offers only two of IMKit's configs, each a single shared instance.
 */
public class RongConfigCenter {

    private static final NotificationConfig NOTIFICATION_CONFIG = new NotificationConfig();
    private static final ConversationConfig CONVERSATION_CONFIG = new ConversationConfig();

    public static ConversationConfig conversationConfig() {
        return CONVERSATION_CONFIG;
    }

    public static NotificationConfig notificationConfig() {
        return NOTIFICATION_CONFIG;
    }
}
