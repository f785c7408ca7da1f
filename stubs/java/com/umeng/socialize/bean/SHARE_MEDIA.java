// Stand-in for Umeng Share (SHARE_MEDIA) in this build.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
