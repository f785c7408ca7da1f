// Stand-in for Umeng Share (PlatformConfig) in this build: platform keys are only recorded.
package com.umeng.socialize;

public class PlatformConfig {

    private static String sWeixinAppId;
    private static String sWxFileProvider;
    private static String sWxWorkFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        sWxFileProvider = authority;
    }

    public static void setWXWorkFileProvider(String authority) {
        sWxWorkFileProvider = authority;
    }
}
