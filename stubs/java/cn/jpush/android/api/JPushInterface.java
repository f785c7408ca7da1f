// Stand-in for the JPush Android SDK (JPushInterface) in this build: there is no push service, so
// calls return.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
