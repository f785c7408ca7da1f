// Stand-in for the JPush Android SDK (CustomMessage) in this build.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
