// Stand-in for Rong Cloud IMKit (NotificationConfig) in this build: keeps the interceptor.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imlib.model.Message;

public class NotificationConfig {

    private Interceptor mInterceptor;

    public void setInterceptor(Interceptor interceptor) {
        // The interceptor is only stored here, unlike IMKit, which consults it for notifications.
        mInterceptor = interceptor;
    }

    public interface Interceptor {
        boolean isNotificationIntercepted(Message message);

        boolean isHighPriorityMessage(Message message);

        PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent);

        NotificationChannel onRegisterChannel(NotificationChannel channel);
    }
}
