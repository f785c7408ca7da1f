// Stand-in for NetEase Yidun QuickLogin (carrier one-click login) in this build: there is no
// carrier service, so one-click login is unavailable and every request gets its failure callback.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final String UNAVAILABLE = "one-click login is not available";
    private static final QuickLogin INSTANCE = new QuickLogin();

    private UnifyUiConfig mUiConfig;

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    /**
     * SDK set-up with the app's business id; there is no carrier service to set up here.
     */
    public void init(Context context, String businessId) {
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        mUiConfig = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        if (listener != null) {
            listener.onGetMobileNumberError(null, UNAVAILABLE);
        }
    }

    public void onePass(QuickLoginTokenListener listener) {
        if (listener != null) {
            listener.onGetTokenError(null, UNAVAILABLE);
        }
    }

    public void quitActivity() {
    }

    /**
     * Returns 0: no carrier data network is known.
     */
    public int checkNetWork(Context context) {
        return 0;
    }
}
