// Stand-in for the JPush Android SDK (CmdMessage) in this build.
package cn.jpush.android.api;

public class CmdMessage {
}
