package com.renbero.base;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nis.quicklogin.QuickLogin;
import com.renbero.MainApplication;
import com.renbero.common.MyTextMessageProvider;
import com.renbero.util.DataUtil;
import com.renbero.util.MyRongUtil;
import com.renbero.util.SharedPreferencesUtil;

import java.util.Locale;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

/**
 * The application: the process-wide session and settings (token, user info, language, weight
 * unit, review mode) and the start-up work of the SDKs.
 */
public class MyApplication extends Application {
    private static MyApplication application;
    private final AppBaseInfo appBaseInfo = new AppBaseInfo();
    private boolean underCheck;
    private boolean haveHomePage;
    private boolean askPublish;
    private boolean askPublishError;
    private boolean quickLoginInitSuccess;
    private int attentionListNumb;
    private String language;

    public static MyApplication getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return application.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // the old v1 screens' copy of the stored session's account id (see DataUtil.setAccountId)
        MainApplication.accountId = DataUtil.getInstance().getAccountId();
        FileDownloader.setup(this);
        ToastUtils.init(this);
        // Carrier one-click login: set up here; the login screen prefetches the number only after
        // the privacy consent.
        QuickLogin.getInstance().init(this, "YOUR_QUICK_LOGIN_BUSINESS_ID");
        // IM: SDK init, notification-tap routing, the chat text bubble and the chat listeners.
        MyRongUtil.initRongCloud();
        MyRongUtil.setNoticeClickListener();
        RongConfigCenter.conversationConfig().replaceMessageProvider(TextMessageItemProvider.class, new MyTextMessageProvider());
        MyRongUtil.setRongProperty();
        MyRongUtil.setEventListener();
    }

    public AppBaseInfo getAppBaseInfo() {
        return appBaseInfo;
    }

    /**
     * Review ("under check") mode; the reason code tells which rule set it.
     */
    public void setUnderCheck(boolean underCheck, int reasonCode) {
        this.underCheck = underCheck;
    }

    public boolean isUnderCheck() {
        return underCheck;
    }

    public void setHaveHomePage(boolean haveHomePage) {
        this.haveHomePage = haveHomePage;
    }

    public boolean isHaveHomePage() {
        return haveHomePage;
    }

    public void setAskPublish(boolean askPublish) {
        this.askPublish = askPublish;
    }

    public boolean isAskPublish() {
        return askPublish;
    }

    public void setAskPublishError(boolean askPublishError) {
        this.askPublishError = askPublishError;
    }

    public boolean isAskPublishError() {
        return askPublishError;
    }

    public void setQuickLoginInitSuccess(boolean quickLoginInitSuccess) {
        this.quickLoginInitSuccess = quickLoginInitSuccess;
    }

    public boolean isQuickLoginInitSuccess() {
        return quickLoginInitSuccess;
    }

    public void setAlreadyFillUserInfo(boolean alreadyFillUserInfo) {
        SharedPreferencesUtil.putBoolean("already_fill_user_info", alreadyFillUserInfo);
    }

    public void setAttentionListNumb(int attentionListNumb) {
        this.attentionListNumb = attentionListNumb;
    }

    public int getAttentionListNumb() {
        return attentionListNumb;
    }

    /**
     * "MT" or "LBS"; from tells which screen changed it.
     */
    public void setSelectUnit(String selectUnit, int from) {
        SharedPreferencesUtil.putString("select_unit", selectUnit);
    }

    public String getSelectUnit() {
        return SharedPreferencesUtil.getString("select_unit", "MT");
    }

    /**
     * "China" or "English"; without a choice it follows the system language.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        if (language == null) {
            language = "zh".equals(Locale.getDefault().getLanguage()) ? "China" : "English";
        }
        return language;
    }

    /**
     * The logged-in session, kept in the preferences so that it survives a restart.
     */
    public static class AppBaseInfo {
        public String getToken() {
            return SharedPreferencesUtil.getString("token", "");
        }

        public void setToken(String token) {
            SharedPreferencesUtil.putString("token", token);
        }

        /**
         * The user info (LoginRespData) as JSON.
         */
        public String getUserInfoStr() {
            return SharedPreferencesUtil.getString("user_info", "");
        }

        public void setUserInfoStr(String userInfoStr) {
            SharedPreferencesUtil.putString("user_info", userInfoStr);
        }

        /**
         * Audit state of the account: 2 verified, 3 failed.
         */
        public int getUserState() {
            return (int) SharedPreferencesUtil.getLong("user_state", 0);
        }

        public void setUserState(int userState) {
            SharedPreferencesUtil.putLong("user_state", userState);
        }

        public String getTransactionUrl() {
            return SharedPreferencesUtil.getString("transaction_url", "");
        }

        public void setTransactionUrl(String transactionUrl) {
            SharedPreferencesUtil.putString("transaction_url", transactionUrl);
        }

        public void setHaveCountry(boolean haveCountry) {
            SharedPreferencesUtil.putBoolean("have_country", haveCountry);
        }

        public void setHaveCompany(boolean haveCompany) {
            SharedPreferencesUtil.putBoolean("have_company", haveCompany);
        }

        public void setHaveBzType(boolean haveBzType) {
            SharedPreferencesUtil.putBoolean("have_bz_type", haveBzType);
        }
    }
}
