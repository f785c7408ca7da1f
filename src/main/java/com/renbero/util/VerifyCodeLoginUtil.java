/*
 * Logs a user in by phone, either with an SMS verification code or with a one-tap token from the
 * QuickLogin SDK. Both paths show the progress dialog, send a RemoteTask request and, when a
 * non-empty token comes back, store it in the app base info. They then load the user through
 * CommonUtil.getUserInfoByToken, set the already-filled-info flag, and hand off to
 * CommonUtil.setBaseInfo and CommonUtil.loginSuccess. If a unionId was passed, the account is then
 * bound with CommonUtil.bindWx. The quick path retries once on server error 10001 after
 * prefetching a fresh number token.
 */
package com.renbero.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.google.gson.Gson;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stateless holder of static methods. Each call shares only the dialog and activity passed in by
 * the caller.
 */
public class VerifyCodeLoginUtil {

    /**
     * 手机验证码登录
     * @param act
     * @param pd
     * @param captchaCode
     * @param callingCode
     * @param mobilePhone
     * @param unionId
     */
    public static void mobilePhoneIdentifyLogin(Activity act, CommonProgressDialog pd,
                                                String captchaCode, String callingCode, String mobilePhone, String unionId) {
        // The dialog is shown before the request. It is dismissed in onCompleted, in onError, when
        // the response has no token, and in the user-info callback, so dismiss can be called more
        // than once for one login.
        pd.show();
        RegisterParam registerParam = new RegisterParam();
        registerParam.setCaptchaCode(captchaCode);
        registerParam.setPhoneCountry(callingCode);
        registerParam.setPhoneNumber(mobilePhone);
        // Only the captcha, country code and number are serialized. unionId is not sent in this
        // request and is used only after login succeeds.
        RemoteTask.registerOrLogin(act, new Gson().toJson(registerParam))
                .subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
                    @Override
                    public void onCompleted() {
                        pd.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pd.dismiss();
                    }

                    @Override
                    public void onNext(LoginByVerifyCodeRespData loginByVerifyCodeRespData) {
                        // Only a non-null response with a non-empty token continues. The token is
                        // written to the shared base info before the user info is requested.
                        if (loginByVerifyCodeRespData != null && !TextUtils.isEmpty(loginByVerifyCodeRespData.getToken())) {
                            MyApplication.getApplication().getAppBaseInfo().setToken(loginByVerifyCodeRespData.getToken());
                            CommonUtil.getUserInfoByToken(act, new UserInfoCallback() {
                                @Override
                                public void onLoadFinish(boolean success, LoginRespData loginData, String msg) {
                                    pd.dismiss();
                                    if (success && loginData != null) {
                                        // The flag is true only when company info exists with a
                                        // nonzero id. A missing company or an id of 0 sets it to
                                        // false. Because loginData is non-null here, exactly one
                                        // of the two branches runs.
                                        if (loginData != null && loginData.getCompanyInfo() != null && loginData.getCompanyInfo().getId() != 0) {
                                            MyApplication.getApplication().setAlreadyFillUserInfo(true);
                                        } else if (loginData != null) {
                                            MyApplication.getApplication().setAlreadyFillUserInfo(false);
                                        }
                                        CommonUtil.setBaseInfo(loginData);

                                        // bindWx runs after loginSuccess, and only when unionId is
                                        // non-empty, so a plain phone login makes no binding call.
                                        CommonUtil.loginSuccess(act, loginData, pd, true);
                                        if(!TextUtils.isEmpty(unionId)) {
                                            CommonUtil.bindWx(act, unionId);
                                        }
                                    } else if (!TextUtils.isEmpty(msg)) {
                                        Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            pd.dismiss();
                        }
                    }
                });
    }

    /**
     * 一键登录
     * @param act
     * @param pd
     * @param token
     * @param accessToken
     * @param unionId
     * @param retryTag
     */
    public static void mobilePhoneQuickLogin(Activity act, CommonProgressDialog pd, String token,
                                             String accessToken, String unionId, boolean retryTag) {
        // On a retry, the dialog is still showing from the first attempt, so it is not shown
        // again.
        if(!retryTag) {
            pd.show();
        }
        JSONObject loginParam = new JSONObject();
        // If put throws, the exception is only printed and the request is still sent with whatever
        // fields were set.
        try {
            loginParam.put("accessToken", accessToken);
            loginParam.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RemoteTask.oneQuickLogin(act, loginParam.toString())
                .subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
                    @Override
                    public void onCompleted() {
                        pd.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // on error code 10001, fetch a new token and retry once
                        if(e instanceof HttpServerError && !retryTag) {
                            HttpServerError httpServerError = ((HttpServerError)e);
                            if (httpServerError.getErrorCode() == 10001) {
                                QuickLogin.getInstance().prefetchMobileNumber(new QuickLoginPreMobileListener() {
                                    @Override
                                    public void onGetMobileNumberSuccess(String number, String  s) {
                                        // The prefetched number becomes the new token, while
                                        // accessToken and unionId are reused unchanged.
                                        mobilePhoneQuickLogin(act, pd, number, accessToken, unionId, true);
                                    }
                                    @Override
                                    public void onGetMobileNumberError(String s, String s1) {
                                        // If the prefetch fails, the SDK's message is shown and
                                        // the dialog closed, with no further attempt.
                                        Toast.makeText(act, s1, Toast.LENGTH_SHORT).show();
                                        pd.dismiss();
                                    }
                                });
                            } else {
                                super.onError(e);
                                pd.dismiss();
                            }
                        } else {
                            super.onError(e);
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onNext(LoginByVerifyCodeRespData loginByVerifyCodeRespData) {
                        // The success handling matches mobilePhoneIdentifyLogin step for step. A
                        // change to one path needs the same change in the other.
                        if (loginByVerifyCodeRespData != null && !TextUtils.isEmpty(loginByVerifyCodeRespData.getToken())) {
                            MyApplication.getApplication().getAppBaseInfo().setToken(loginByVerifyCodeRespData.getToken());
                            CommonUtil.getUserInfoByToken(act, new UserInfoCallback() {
                                @Override
                                public void onLoadFinish(boolean success, LoginRespData loginData, String msg) {
                                    pd.dismiss();
                                    if (success && loginData != null) {
                                        if (loginData != null && loginData.getCompanyInfo() != null && loginData.getCompanyInfo().getId() != 0) {
                                            MyApplication.getApplication().setAlreadyFillUserInfo(true);
                                        } else if (loginData != null) {
                                            MyApplication.getApplication().setAlreadyFillUserInfo(false);
                                        }
                                        CommonUtil.setBaseInfo(loginData);

                                        CommonUtil.loginSuccess(act, loginData, pd, true);
                                        if(!TextUtils.isEmpty(unionId)) {
                                            CommonUtil.bindWx(act, unionId);
                                        }
                                    } else if (!TextUtils.isEmpty(msg)) {
                                        // As in the code path, the toast appears only when msg is
                                        // non-empty.
                                        Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            pd.dismiss();
                        }
                    }
                });
    }
}
