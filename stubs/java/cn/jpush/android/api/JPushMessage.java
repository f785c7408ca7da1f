// Stand-in for the JPush Android SDK (JPushMessage) in this build.
package cn.jpush.android.api;

public class JPushMessage {

    private String mAlias;

    public String getAlias() {
        return mAlias;
    }
}
