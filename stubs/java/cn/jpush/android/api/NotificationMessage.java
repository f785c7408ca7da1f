// Stand-in for the JPush Android SDK (NotificationMessage) in this build.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;
    public String notificationExtras;
}
