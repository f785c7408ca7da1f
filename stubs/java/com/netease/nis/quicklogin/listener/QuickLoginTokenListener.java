// Stand-in for NetEase Yidun QuickLogin (QuickLoginTokenListener) in this build.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String ydToken, String accessCode);

    void onGetTokenError(String ydToken, String msg);
}
