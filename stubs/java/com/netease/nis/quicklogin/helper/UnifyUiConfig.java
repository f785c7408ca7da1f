// Stand-in for NetEase Yidun QuickLogin (UnifyUiConfig) in this build: the login page's look; it
// carries nothing here, since no login page is shown.
package com.netease.nis.quicklogin.helper;

public class UnifyUiConfig {
}
