// Stand-in for the JPush Android SDK (JPushInterface) in this build: there is no push service, so
// calls return.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The broadcast of an opened notification; EXTRA_EXTRA holds the notification's extras (JSON). */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
