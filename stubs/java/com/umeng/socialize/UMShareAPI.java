// Stand-in for Umeng Share (UMShareAPI) in this build: there is no WeChat client, so isInstall
// answers false and an authorisation request reports an error to its listener, never a result.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Read by the served Umeng common library (UMConfigure), which checks only that the field is declared. */
    static boolean isZyb = true;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, 0, new Throwable(platform + " client is not installed"));
        }
    }
}
