// Stand-in for Umeng Share (ShareAction) in this build: nothing is shared. There is no share SDK
// and no WeChat client, so share() tells the user that WeChat is not installed and reports an
// error to the callback, never a result.
package com.umeng.socialize;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private String mText;
    private UMWeb mWeb;
    private UMImage mImage;
    private boolean mBySystem;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public ShareAction bySystem() {
        mBySystem = true;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        boolean chinese = "zh".equals(mActivity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Toast.makeText(mActivity, chinese ? "未安装微信" : "WeChat is not installed", Toast.LENGTH_SHORT).show();
        if (mListener != null) {
            mListener.onError(mPlatform, new Throwable(mPlatform + " client is not installed"));
        }
    }
}
