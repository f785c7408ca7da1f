/*
 * Runs the sign-in entry screen, where a user types a phone number (with a country code) or an
 * email address and is sent on to a verification-code, password or email-verification screen, or
 * into one-tap operator login through the QuickLogin SDK. When it is started with a union id it
 * switches to binding mode. In that mode it first checks whether the phone or email is already
 * bound, and it hides the agreement row, the Wx button and the version label. The isPhoneInputMode
 * flag, flipped by setPhoneMode and setEmailMode, decides which validation and request path the
 * Next button takes. One shared progress dialog is shown before each remote call and dismissed in
 * the subscriber callbacks, and EventBus events close the screen after login or force email mode.
 */
package com.renbero.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.AppMarketResp;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterCheckRespData;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.common.AuthInfoCallback;
import com.renbero.common.OnSingleClickListener;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.PrivacyDialog;
import com.renbero.event.ChangeToEmailEvent;
import com.renbero.event.LoginFinishEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.PrivacyUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.util.VerifyCodeLoginUtil;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * A user who already has an account id never stays here: initView forwards them to HomeActivity
 * and finishes before any listener is attached.
 */
public class PhoneLoginActivity extends BaseActivity {

    /**
     * Intent extra key read in initView. When it is true, a union id is present and QuickLogin is
     * already initialized, binding mode opens the one-tap page at once.
     */
    private static final String EXTRA_QUICK_LOGIN = "extra_quick_login";

    @BindView(R.id.cc_picker_view)
    CountryCodePicker countryCodePicker;

    @BindView(R.id.phone_edit)
    EditText phoneEdit;

    @BindView(R.id.login_register_tv)
    TextView loginRegisterTv;

    @BindView(R.id.bind_exist_tv)
    TextView bindExistTv;

    @BindView(R.id.login_by_password_tv)
    TextView loginByPasswordTv;

    @BindView(R.id.next_tv)
    TextView nextTv;

    @BindView(R.id.login_agreement_cb)
    CheckBox loginAgreementCb;

    @BindView(R.id.agreement_tv)
    TextView agreementTv;

    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;

    @BindView(R.id.version_tv)
    TextView versionTv;

    @BindView(R.id.agreement_ll)
    LinearLayout agreementLl;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.wx_ll)
    LinearLayout wxLl;

    @BindView(R.id.app_name_tv)
    TextView appNameTv;

    @BindView(R.id.phone_info_ll)
    LinearLayout phoneInfoLl;

    /**
     * The one progress dialog reused by every request path. It is created in initView before any
     * click listener can fire.
     */
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Becomes true only when a non-empty union id arrives. It makes Next check for an existing
     * binding first, passes the union id downstream, and drops the agreement-checkbox requirement.
     */
    private boolean bindWxType;

    /**
     * The country code captured when the picker dialog opens, compared on dismiss so that the
     * choose-country event is logged only when the selection actually changed.
     */
    private String mOriginChooseCountryCode = "";

    /**
     * Taken from the launch intent, and replaced by the unionid returned from Wx auth so that a
     * relaunch into binding mode can carry it.
     */
    private String mUnionId = "";
    /**
     * True means the shared input field holds a phone number; false means it holds an email
     * address.
     */
    boolean isPhoneInputMode = true;

    /**
     * Prevents finish from running twice. It is set by the logged-in redirect, by onDestroy and by
     * the LoginFinishEvent handler.
     */
    private boolean haveFinishTag;
    /**
     * Limits the analytics setup in initUm to one run per activity instance.
     */
    private boolean isUmInit;

    private boolean mFromQuickLogin;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launches the screen in binding mode, because initView treats any non-empty extra_union_id as
     * a binding request.
     */
    public static void newInstance(Context context, String unionId) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra("extra_union_id", unionId);
        context.startActivity(intent);
    }

    /**
     * Like the union-id launcher, but it also sets the quick-login extra so binding mode can open
     * the one-tap page immediately.
     */
    public static void newInstanceForQuickLogin(Context context, String unionId) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra("extra_union_id", unionId);
        intent.putExtra(EXTRA_QUICK_LOGIN, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is switched before setContentView so the inflated layout and later
        // getString calls use it.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_phone_login);
        // Views must be bound before initView, which touches nearly every bound field.
        ButterKnife.bind(this);
        initView();
        StatisticUtil.eventClick("page_show_phone_login");
        // The mode is chosen after initView, so these calls set the final hint, input type and
        // title text; the mode setters check bindWxType themselves, so the binding title stays
        // correct.
        if (CommonUtil.isChineseLanguage()) {
            setPhoneMode();
        } else {
            setEmailMode();
        }
    }

    /**
     * Blocks a second email Next tap while the registration check is running; every onNext branch
     * and onError of checkEmailRegister clears it again.
     */
    private boolean isRequestingPermission = false;

    private void initView() {
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats that
        // the same as an empty string, so bindWxType stays false.
        mUnionId = getIntent().getStringExtra("extra_union_id");
        mFromQuickLogin = getIntent().getBooleanExtra(EXTRA_QUICK_LOGIN, false);
        if (!TextUtils.isEmpty(mUnionId)) {
            bindWxType = true;
        }
        if (CommonUtil.isChineseLanguage()) {
            countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.CHINESE_SIMPLIFIED);
        } else {
            countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);
        }
        countryCodePicker.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                StatisticUtil.eventClick("open_ccp_btn");
                mOriginChooseCountryCode = countryCodePicker.getSelectedCountryCode();
            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialogInterface) {
                String countryCode = countryCodePicker.getSelectedCountryCode();
                // The equals check means simply reopening and closing the picker on the same
                // country logs nothing.
                if (mOriginChooseCountryCode != null && !mOriginChooseCountryCode.equals(countryCode)) {
                    StatisticUtil.eventClick("event_ccp_choose_country");
                }
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialogInterface) {

            }
        });
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // A non-zero account id means a session already exists. Analytics is initialized, the user
        // is sent home and the method returns early so no listeners below are attached.
        if (DataUtil.getInstance().getAccountId() != 0) {
            initUm(0);
            HomeActivity.newInstance(PhoneLoginActivity.this);
            haveFinishTag = true;
            finish();
            return;
        }
        // Outside binding mode, a Chinese locale shows the privacy dialog first and tries one-tap
        // only after the user agrees, while other locales try one-tap straight away. In binding
        // mode one-tap runs only when it was requested and the SDK is already initialized.
        if (!bindWxType) {
            if (CommonUtil.isChineseLanguage()) {
                showDialog();
            } else {
                manageNormalQuickLogin();
            }
        } else {
            if (MyApplication.getApplication().isQuickLoginInitSuccess() && mFromQuickLogin) {
                launchQuickLogin(1);
            }
        }

        PrivacyUtil.setContractOrAgreement(this, agreementTv);
        // Checking the agreement box is what starts analytics for a new user; initUm ignores
        // repeat calls, so toggling it again has no effect.
        loginAgreementCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //点下去了
                    initUm(1);
                }
            }
        });

        if (CommonUtil.isChineseLanguage()) {
            loginIconImg.setImageResource(R.mipmap.login_icon);
        } else {
            loginIconImg.setImageResource(R.mipmap.login_icon_en);
        }
        nextTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Next branches on the current mode: phone mode validates the number and either
                // checks the binding or sends an SMS, and email mode checks the registration.
                if (isPhoneInputMode) {
                    StatisticUtil.eventClick("click_phone_login_next");
                    if (isRequestingPermission) {
                        Log.e("hjm", "isRequestingPermission--" + isRequestingPermission);
                        return;
                    }
                    // The agreement checkbox is enforced only outside binding mode, where its row
                    // is visible.
                    if (!bindWxType && !loginAgreementCb.isChecked()) {
                        CommonUtil.hideInput(PhoneLoginActivity.this);
                        Toast.makeText(PhoneLoginActivity.this, getString(R.string.sign_up_no_agreement_cb_toast), Toast.LENGTH_SHORT).show();
                    } else {
                        String countryCode = countryCodePicker.getSelectedCountryCode();
                        String phone = phoneEdit.getText().toString();
                        // A blank or whitespace-only number stops here with a toast. A number that
                        // fails the mainland check stops in checkChinesePhone, which shows its own
                        // dialog.
                        if (checkInputValid(phone)) {
                            boolean flag = checkChinesePhone(phone);
                            if (!flag) {
                                return;
                            }
                            isRequestingPermission = true;
                            mCommonProgressDialog.show();
                            isRequestingPermission = false;
                            mCommonProgressDialog.show();
                            // Binding mode must first learn whether the number is already bound; a
                            // normal login sends the SMS directly with an empty union id.
                            if (bindWxType) {
                                checkPhoneVxBind(phone, countryCode);
                            } else {
                                requestSentSms(countryCode, phone, "");
                            }
                        }
                    }
                } else {
                    StatisticUtil.eventClick("click_phone_login_email_next");
                    // Email validation is deliberately minimal: it needs non-empty text containing
                    // '@', so "a@" passes and the server decides the rest.
                    if (!bindWxType && !loginAgreementCb.isChecked()) {
                        CommonUtil.hideInput(PhoneLoginActivity.this);
                        Toast.makeText(PhoneLoginActivity.this, getString(R.string.sign_up_no_agreement_cb_toast), Toast.LENGTH_SHORT).show();
                    } else {
                        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                            CommonUtil.hideInput(PhoneLoginActivity.this);
                            Toast.makeText(PhoneLoginActivity.this, getString(R.string.login_no_email_toast), Toast.LENGTH_SHORT).show();
                        } else if (!phoneEdit.getText().toString().contains("@")) {
                            CommonUtil.hideInput(PhoneLoginActivity.this);
                            Toast.makeText(PhoneLoginActivity.this, getString(R.string.login_correct_email_toast), Toast.LENGTH_SHORT).show();
                        } else {
                            if (isRequestingPermission) {
                                return;
                            }
                            mCommonProgressDialog.show();
                            isRequestingPermission = true;
                            mCommonProgressDialog.dismiss();
                            mCommonProgressDialog.show();

                            // The raw text is passed on; checkEmailRegister trims it before each
                            // use.
                            checkEmailRegister(phoneEdit.getText().toString());
                        }
                    }
                }
            }
        });
        loginByPasswordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link toggles between the two modes, and each setter relabels the link with
                // the other mode's name.
                StatisticUtil.eventClick("click_change_login_mode");
                if (isPhoneInputMode) {
                    setEmailMode();
                } else {
                    setPhoneMode();
                }
            }
        });
        phoneEdit.requestFocus();
        // Marks the app as under check until getVerifyInfo's answer can change that.
        MyApplication.getApplication().setUnderCheck(true, 5);
        getVerifyInfo();
        // The displayed version is the same hard-coded string that getVerifyInfo compares against
        // the server's check version.
        versionTv.setText(String.format(getString(R.string.current_version), "1.9.9"));

        wxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wx login also requires the agreement box; in binding mode this button is hidden,
                // so the check always applies.
                if (!loginAgreementCb.isChecked()) {
                    Toast.makeText(PhoneLoginActivity.this, getString(R.string.sign_up_no_agreement_cb_toast), Toast.LENGTH_SHORT).show();
                } else {
                    StatisticUtil.eventClick("CLICK_WEIXIN_LOGIN");
                    CommonUtil.getWxAuthInfo(PhoneLoginActivity.this, new AuthInfoCallback() {
                        @Override
                        public void onInfoReceive(Map<String, String> infoMap) {
                            String unionId = infoMap.get("unionid");
                            // Kept in the field so that both failure routes below can relaunch
                            // this screen in binding mode with it.
                            mUnionId = unionId;
                            mCommonProgressDialog.show();
                            RemoteTask.loginByWechat(PhoneLoginActivity.this, unionId).subscribe(new Subscriber<LoginByVerifyCodeRespData>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    mCommonProgressDialog.dismiss();
                                    // Only server error code 300104 leads to binding mode; any
                                    // other error just dismisses the progress dialog.
                                    if (e instanceof HttpServerError) {
                                        if (((HttpServerError) e).getErrorCode() == 300104) {
                                            PhoneLoginActivity.newInstance(PhoneLoginActivity.this, mUnionId);
                                        }
                                    }
                                }

                                @Override
                                public void onNext(LoginByVerifyCodeRespData loginByVerifyCodeRespData) {
                                    // A non-empty token is stored in the app base info before the
                                    // user info is fetched by token. A null response or an empty
                                    // token is treated as an unbound account.
                                    if (loginByVerifyCodeRespData != null && !TextUtils.isEmpty(loginByVerifyCodeRespData.getToken())) {
                                        MyApplication.getApplication().getAppBaseInfo().setToken(loginByVerifyCodeRespData.getToken());
                                        CommonUtil.getUserInfoByToken(PhoneLoginActivity.this, new UserInfoCallback() {
                                            @Override
                                            public void onLoadFinish(boolean result, LoginRespData loginRespData, String errorMsg) {
                                                mCommonProgressDialog.dismiss();
                                                if (result && loginRespData != null) {
                                                    // The filled-info flag is true only when the
                                                    // response carries company info with a non-zero id;
                                                    // otherwise it is set to false.
                                                    if (loginRespData != null && loginRespData.getCompanyInfo() != null && loginRespData.getCompanyInfo().getId() != 0) {
                                                        MyApplication.getApplication().setAlreadyFillUserInfo(true);
                                                    } else {
                                                        if (loginRespData != null) {
                                                            MyApplication.getApplication().setAlreadyFillUserInfo(false);
                                                        }
                                                    }
                                                    // Base info is saved before loginSuccess, which
                                                    // receives the progress dialog as well.
                                                    CommonUtil.setBaseInfo(loginRespData);
                                                    CommonUtil.loginSuccess(PhoneLoginActivity.this, loginRespData, mCommonProgressDialog, true);
                                                } else {
                                                    // A failed user-info load shows the error message
                                                    // only when one was returned, and otherwise fails
                                                    // silently.
                                                    if (!TextUtils.isEmpty(errorMsg)) {
                                                        Toast.makeText(PhoneLoginActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        mCommonProgressDialog.dismiss();
                                        PhoneLoginActivity.newInstance(PhoneLoginActivity.this, mUnionId);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                            //do nothing
                        }
                    });
                }
            }
        });

        // Binding mode hides the agreement row, Wx button and version, and shows the bind title
        // instead of login/register.
        if (bindWxType) {
            agreementLl.setVisibility(View.GONE);
            wxLl.setVisibility(View.GONE);
            versionTv.setVisibility(View.GONE);
            loginRegisterTv.setText(R.string.wx_chat_bind_ds);
            phoneEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit hides the "already bound" notice that the binding checks reveal, so
                    // it never describes a different number or email.
                    bindExistTv.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Checking the trimmed text as well catches input such as "   ", which is not empty but has
     * nothing to send; that case shows the no-phone toast and returns false.
     */
    private boolean checkInputValid(String phone) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            Toast.makeText(this, getString(R.string.login_no_phone_toast), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Sends a verification code for the trimmed number. Each of onNext, onError and onCompleted
     * dismisses the progress dialog, and only onNext opens IdentifyLoginActivity, passing the
     * union id (empty outside binding mode).
     */
    private void requestSentSms(String countryCode, String phone, String unionId) {
        SendVerifyCodeParam param = new SendVerifyCodeParam();
        param.setPhoneCountry(countryCode);
        param.setPhoneNumber(phone.trim());
        RemoteTask.sendVerifyCode(this, new Gson().toJson(param)).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object result) {
                mCommonProgressDialog.dismiss();
                IdentifyLoginActivity.newInstance(PhoneLoginActivity.this, countryCode, phone.trim(), unionId);
            }
        });
    }

    /**
     * Refusing for good quits the screen (PrivacyNotAgreeDialog); the callback adds nothing.
     */
    private void showDialog() {
        // The callback is attached after show. Agreeing starts the one-tap path, and this callback
        // does nothing on refuse.
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.show();
        privacyDialog.setPrivacyCallback(new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onAgree() {
                manageNormalQuickLogin();
            }

            @Override
            public void onRefuse() {

            }
        });
    }

    /**
     * Returns at once after the first successful run. It is called from the logged-in redirect and
     * from the agreement checkbox, whichever comes first.
     */
    private void initUm(int loginType) {
        if (isUmInit) {
            return;
        }
        String appKey = "YOUR_UMENG_APP_KEY";
        String channel = "huawei";
        // Initializes analytics with the app key and channel, then turns on automatic page
        // collection.
        UMConfigure.init(this, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        isUmInit = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the flag here stops a LoginFinishEvent that arrives late from calling finish on
        // a destroyed activity.
        haveFinishTag = true;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginFinishEvent loginFinishEvent) {
        // Finishes once when another screen reports a completed login, so this entry screen does
        // not remain in the back stack.
        if (!haveFinishTag) {
            haveFinishTag = true;
            finish();
        }
    }

    private void setPhoneMode() {
        isPhoneInputMode = true;
        countryCodePicker.setVisibility(View.VISIBLE);
        // The picker stays visible but cannot be opened, so tapping it only shows the toast saying
        // the phone country cannot be changed.
        countryCodePicker.setCcpClickable(false);
        countryCodePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PhoneLoginActivity.this, R.string.toast_can_not_change_phone_country, Toast.LENGTH_SHORT).show();
            }
        });
        if (bindWxType) {
            loginRegisterTv.setText(R.string.wx_chat_bind_ds);
        } else {
            loginRegisterTv.setText(R.string.phone_login_register);
        }
        // The keyboard is set to numeric with the decimal flag; the number is still validated as
        // text by checkInputValid and checkChinesePhone.
        phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        phoneEdit.setHint(R.string.phone_login_phone_number);
        loginByPasswordTv.setText(R.string.email_login);
    }

    private void setEmailMode() {
        isPhoneInputMode = false;
        // Email mode hides the country picker, and the email path never reads the selected country
        // code.
        countryCodePicker.setVisibility(View.GONE);
        if (bindWxType) {
            loginRegisterTv.setText(R.string.wx_chat_bind_ds);
        } else {
            loginRegisterTv.setText(R.string.email_login_register);
        }
        phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        phoneEdit.setHint(R.string.email_address);
        loginByPasswordTv.setText(R.string.phone_login);
    }

    /**
     * Routes an email by what the server reports. Outside binding mode, a registered email goes to
     * EmailPasswordActivity and a new one to EmailVerifyActivity, both with an empty union id. In
     * binding mode an already-bound email shows the notice, and the other two cases carry
     * mUnionId.
     */
    private void checkEmailRegister(String emailAccount) {
        mCommonProgressDialog.show();
        RemoteTask.checkRegister(this, emailAccount.trim(), "", "").subscribe(new CommonSubscriber<RegisterCheckRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                isRequestingPermission = false;
            }

            @Override
            public void onNext(RegisterCheckRespData registerCheckRespData) {
                // Every branch dismisses the progress dialog and clears isRequestingPermission,
                // including a null response, so the Next button is never left locked.
                if (registerCheckRespData != null) {
                    if (!bindWxType) {
                        if (registerCheckRespData.isRegistered()) {
                            mCommonProgressDialog.dismiss();
                            EmailPasswordActivity.newInstance(PhoneLoginActivity.this, emailAccount.trim(), "");
                        } else {
                            mCommonProgressDialog.dismiss();
                            EmailVerifyActivity.newInstance(PhoneLoginActivity.this, emailAccount.trim(), "");
                        }
                        isRequestingPermission = false;
                    } else {
                        // The bound check comes before the registered check, so an email that is
                        // both registered and bound shows the notice rather than the password
                        // screen.
                        if (registerCheckRespData.isBindWx()) {
                            mCommonProgressDialog.dismiss();
                            bindExistTv.setVisibility(View.VISIBLE);
                        } else if (registerCheckRespData.isRegistered()) {
                            mCommonProgressDialog.dismiss();
                            EmailPasswordActivity.newInstance(PhoneLoginActivity.this, emailAccount.trim(), mUnionId);
                        } else {
                            mCommonProgressDialog.dismiss();
                            EmailVerifyActivity.newInstance(PhoneLoginActivity.this, emailAccount.trim(), mUnionId);
                        }
                        isRequestingPermission = false;
                    }
                } else {
                    mCommonProgressDialog.dismiss();
                    isRequestingPermission = false;
                }
            }
        });
    }

    /**
     * Fetches the market-check content and parses it as AppMarketResp. A non-empty check version
     * is stored in preferences; if it equals this build's "1.9.9" the app stays under check,
     * otherwise the flag is cleared. An empty response or an empty check version leaves the flag
     * untouched, and a failed request sets it to true.
     */
    private void getVerifyInfo() {
        RemoteTask.getContentByKey(this, "huaweiMarket").subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MyApplication.getApplication().setUnderCheck(true, 6);
            }

            @Override
            public void onNext(String datas) {
                if (!TextUtils.isEmpty(datas)) {
                    AppMarketResp appMarketResp = new Gson().fromJson(datas, AppMarketResp.class);
                    if (!TextUtils.isEmpty(appMarketResp.getCheckVersion())) {
                        SharedPreferencesUtil.putString("under_check_version", appMarketResp.getCheckVersion());
                        if ("1.9.9".equals(appMarketResp.getCheckVersion())) {
                            MyApplication.getApplication().setUnderCheck(true, 7);
                        } else {
                            MyApplication.getApplication().setUnderCheck(false, 6);
                        }
                    }
                }
            }
        });
    }

    /**
     * phoneCode holds the phone number itself; it fills the second slot of checkRegister after an
     * empty email. A bound number shows the notice; an unbound one continues to requestSentSms
     * with mUnionId. The progress dialog stays up until that request's callbacks dismiss it.
     */
    private void checkPhoneVxBind(String phoneCode, String countryCode) {
        RemoteTask.checkRegister(this, "", phoneCode, countryCode).subscribe(new CommonSubscriber<RegisterCheckRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(RegisterCheckRespData registerCheckRespData) {
                if (registerCheckRespData != null) {
                    if (registerCheckRespData.isBindWx()) {
                        mCommonProgressDialog.dismiss();
                        bindExistTv.setVisibility(View.VISIBLE);
                    } else {
                        requestSentSms(countryCode, phoneCode, mUnionId);
                    }
                } else {
                    mCommonProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Installs the UI config for the given type, then runs one-pass login. On success the SDK page
     * is closed and the operator type, token and mUnionId go to VerifyCodeLoginUtil. On failure
     * the SDK page is only closed and the user stays on this screen.
     */
    private void launchQuickLogin(int quickLoginActivityType) {// 0: normal, 1: bindWxType
        QuickLogin.getInstance().setUnifyUiConfig(CommonUtil.getQuickModeLoginConfig(PhoneLoginActivity.this, quickLoginActivityType));
        QuickLogin.getInstance().onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String operatorType, String token) {
                QuickLogin.getInstance().quitActivity();
                VerifyCodeLoginUtil.mobilePhoneQuickLogin(PhoneLoginActivity.this, mCommonProgressDialog, operatorType, token, mUnionId, false);
            }

            @Override
            public void onGetTokenError(String operatorType, String info) {
                QuickLogin.getInstance().quitActivity();
            }
        });
    }

    /**
     * Uses the SDK at once when an earlier prefetch succeeded. Otherwise it shows a loading dialog
     * while prefetching the mobile number, and records the result in the application so later
     * calls skip the prefetch.
     */
    private void manageNormalQuickLogin() {
        if (MyApplication.getApplication().isQuickLoginInitSuccess()) {
            launchQuickLogin(0);
        } else {
            String tip = getString(R.string.one_click_loading);
            CommonProgressDialog tipProgressDialog = new CommonProgressDialog(this, tip, false);
            tipProgressDialog.show();

            QuickLogin.getInstance().prefetchMobileNumber(new QuickLoginPreMobileListener() {
                @Override
                public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                    tipProgressDialog.dismiss();
                    MyApplication.getApplication().setQuickLoginInitSuccess(true);
                    launchQuickLogin(0);
                }

                /**
                 * 获取手机号码失败的回调
                 * @param YDToken 唯一标识
                 * @param msg 错误信息
                 */
                @Override
                public void onGetMobileNumberError(String YDToken, String msg) {
                    tipProgressDialog.dismiss();
                    MyApplication.getApplication().setQuickLoginInitSuccess(false);
                    // After a failed prefetch the screen switches to email mode unless the network
                    // check returns 4, in which case phone mode is left as it is.
                    int netWorkType = QuickLogin.getInstance().checkNetWork(PhoneLoginActivity.this.getApplication());
                    if (netWorkType != 4) {
                        setEmailMode();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeToEmailEvent changeToEmailEvent) {
        // Lets another screen force this one into email mode through EventBus; the handler runs on
        // the main thread because it changes views.
        setEmailMode();
    }

    /**
     * Allows trimmed numbers that start with "8888" or match the mainland mobile pattern. Any
     * other number opens a dialog whose confirm button clears the field and switches to email
     * mode, and whose cancel button leaves the input unchanged. Either way the method returns
     * false, so no request is sent.
     */
    private boolean checkChinesePhone(String phoneNumber) {
        String phoneNumberTrimmed = phoneNumber.trim();
        if (phoneNumberTrimmed.startsWith("8888")) {
            return true;
        }
        if (isValidChineseMobileNumber(phoneNumberTrimmed)) {
            return true;
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(getString(R.string.dialog_notice));
            dialog.setMessage(getString(R.string.no_chinese_phone_tip));
            dialog.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    phoneEdit.setText("");
                    setEmailMode();
                }
            });
            dialog.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog alertDialog = dialog.create();
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setCancelable(true);
            alertDialog.show();
            return false;
        }
    }

    /**
     * Matches exactly eleven digits with a leading 1. For example, "13800000000" matches, while
     * "1380000000" (ten digits) and "23800000000" do not. The pattern is compiled on every call.
     */
    public static boolean isValidChineseMobileNumber(String number) {
        String regex = "^1\\d{10}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

}
