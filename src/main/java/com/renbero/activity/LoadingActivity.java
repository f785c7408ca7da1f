/*
 * Acts as the launch screen. It leaves at once if the task was only brought to the front;
 * otherwise it logs a launch event and decides whether the user is logged in from the stored
 * account id and token. It then sets the application's review flag and opens either the home
 * screen or phone login before finishing itself.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class LoadingActivity extends BaseActivity {

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LoadingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A flag showing that an existing task was brought forward ends this screen before any
        // routing runs again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_loading);

        StatisticUtil.eventClick("app_launch");
        // Counts as logged in only with a nonzero account id and a non-empty token; otherwise both
        // are reset, so no half-set login state remains.
        if (DataUtil.getInstance().getAccountId() == 0 || TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken())){
            DataUtil.getInstance().setAccountId(0);
            MyApplication.getApplication().getAppBaseInfo().setToken("");
            getVerifyInfo(false);
        } else {
            getVerifyInfo(true);
        }
    }

    /**
     * Checks run in order: an empty stored version, then the one account id, then the exact
     * version string "1.9.9". Each match sets the review flag to true with its own code from 1 to
     * 3, and only when none match is it set false with 4. Every path ends in enterLoginOrHome.
     */
    private void getVerifyInfo(final boolean islogin) {
        int accountId = DataUtil.getInstance().getAccountId();
        String targetVersion = SharedPreferencesUtil.getString("under_check_version", "");

        // Without a stored version, the app is treated as under review
        if (TextUtils.isEmpty(targetVersion)) {
            MyApplication.getApplication().setUnderCheck(true, 1);
            enterLoginOrHome(islogin);
            return;
        } else if (accountId == 1000067) {
            MyApplication.getApplication().setUnderCheck(true, 2);
            enterLoginOrHome(islogin);
            return;
        } else if ("1.9.9".equals(targetVersion)) {
            MyApplication.getApplication().setUnderCheck(true, 3);
            enterLoginOrHome(islogin);
            return;
        }

        MyApplication.getApplication().setUnderCheck(false, 4);
        enterLoginOrHome(islogin);
    }

    private void enterLoginOrHome(boolean isLogin) {
        if (isLogin) {
            // Analytics setup runs only on the path to the home screen.
            initUm(0);
            HomeActivity.newInstance(LoadingActivity.this);
        } else {
            PhoneLoginActivity.newInstance(LoadingActivity.this);
        }
        // Finished after either route, so back from the next screen does not return here.
        LoadingActivity.this.finish();
    }


    private void initUm(int accountId) {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
