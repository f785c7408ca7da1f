/*
 * Drives an email-and-password sign-in screen: onCreate binds the views and calls initView, which
 * either sends an already signed-in account straight to HomeActivity or wires up the agreement
 * checkbox and the login button. A login tap validates the input and asks for storage permissions.
 * It then calls login, which trades the credentials for a token, fetches the user for that token
 * and passes the result to loginSuccess. loginSuccess stores the account's ids and settings in
 * DataUtil, SharedPreferences and MyApplication, and syncs the language with the backend when the
 * account has none. It then posts LoginFinishEvent and opens HomeActivity. One progress dialog
 * serves every request; it is shown before each request and closed when that request ends.
 */
package com.renbero.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.common.OnSingleClickListener;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.PrivacyDialog;
import com.renbero.event.LoginFinishEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.EncodeUtil;
import com.renbero.util.MyLanguageUtil;
import com.renbero.util.PrivacyUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

//弃用Login页面
@Deprecated
public class LoginActivity extends BaseActivity {
    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.login_agreement_cb)
    CheckBox loginAgreementCb;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.trial_login_tv)
    TextView trialLoginTv;
    @BindView(R.id.trial_login_tip_tv)
    TextView trialLoginTipTv;
    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;
    /**
     * True while the password field shows plain text; changePasswordState flips it on each tap of
     * the eye icon.
     */
    private boolean showPassword;
    /**
     * Set by the first initUm call, so the analytics SDK is configured at most once per activity
     * instance, whether that call comes from initView, the checkbox or loginSuccess.
     */
    private boolean isUmInit;

    /**
     * Mirrors the agreement checkbox; the login and register handlers read loginAgreementCb
     * directly rather than this flag.
     */
    private boolean mPrivacyChecked;

    /**
     * Starts this screen from any Context with an intent that carries no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
    /**
     * Builds and starts the same intent as the one-argument overload.
     */
    public static void newInstance(Context context,boolean flag) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
    /**
     * Created in initView with no message and shared by login, requestForgetPassword and
     * loginSuccess, which show it before each request and close it when the request ends.
     */
    private CommonProgressDialog mCommonProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after the language switch.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_login);
        // Must come before initView, because initView reads the bound fields, which stay null
        // until bind runs.
        ButterKnife.bind(this);
        initView();
        StatisticUtil.eventClick("page_enter_login");
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // A non-zero stored account id means a session already exists, so the form is skipped.
        boolean login = DataUtil.getInstance().getAccountId() != 0;
        if (login) {
            initUm(0);
            EventBus.getDefault().post(new LoginFinishEvent());
            HomeActivity.newInstance(LoginActivity.this);
            finish();
            // Returning here also skips attaching the login button listener on an activity that is
            // already finishing.
            return;
        } else {
            PrivacyUtil.setContractOrAgreement(this, agreementTv);
            // Checking the box starts analytics through initUm(1); unchecking only clears the flag
            // and does not undo that start.
            loginAgreementCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        mPrivacyChecked = true;
                        initUm(1);
                    } else {
                        mPrivacyChecked = false;
                    }
                }
            });
            getTrialInfo();
            getMailRgSwitch();
            if (CommonUtil.isChineseLanguage()) {
                loginIconImg.setImageResource(R.mipmap.login_icon);
            } else {
                loginIconImg.setImageResource(R.mipmap.login_icon_en);
            }
        }
        // The login listener is attached in code because the ButterKnife @OnClick list below does
        // not include login_tv.
        loginTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Blocks a second tap while the permission prompt is open; both permission
                // callbacks reset the flag before logging in.
                if (isRequestingPermission) {
                    Log.e("hjm", "isRequestingPermission--" + isRequestingPermission);
                    return;
                }
                if (loginAgreementCb.isChecked()) {
                    String email = emailEdit.getText().toString();
                    String password = passwordEdit.getText().toString();
                    if (checkInputValid(email, password)) {
                        isRequestingPermission = true;
                        mCommonProgressDialog.show();
                        // Login goes ahead whether the storage permissions are granted or denied.
                        // The request only decides when login runs, and each callback closes and
                        // reopens the dialog before calling login.
                        AndPermission.with(LoginActivity.this)
                                .runtime()
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .onGranted(permissions -> {
                                    mCommonProgressDialog.dismiss();
                                    isRequestingPermission = false;
                                    mCommonProgressDialog.show();
                                    login(email, password);
                                })
                                .onDenied(permissions -> {
                                    mCommonProgressDialog.dismiss();
                                    isRequestingPermission = false;
                                    mCommonProgressDialog.show();
                                    login(email, password);
                                })
                                .start();
                    }
                } else {
                    // Closes the keyboard, then explains with a toast that the agreement box must
                    // be checked first.
                    hideInput();
                    Toast.makeText(LoginActivity.this, getString(R.string.sign_up_no_agreement_cb_toast), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Handles taps on the views ButterKnife wires to this method. Register only records the click
     * and warns when the agreement box is unchecked; with the box checked, nothing else happens
     * here.
     */
    @OnClick({R.id.password_state_img, R.id.register_tv, R.id.forget_password_tv,R.id.trial_login_tv,R.id.trial_login_tip_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.password_state_img:
                changePasswordState();
                break;
            case R.id.forget_password_tv:
                forgetPassword();
                break;
            case R.id.register_tv:
                StatisticUtil.eventClick("click_register");
                if (!loginAgreementCb.isChecked()) {
                    Toast.makeText(this, getString(R.string.sign_up_no_agreement_cb_toast), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.trial_login_tip_tv:
            case R.id.trial_login_tv:
                trialLogin();
                break;
            default:
        }
    }

    /**
     * Toggles between masked and visible password text and swaps the eye icon to match.
     */
    private void changePasswordState() {
        showPassword = !showPassword;
        if (showPassword) {
            passwordStateImg.setImageResource(R.mipmap.icon_sea_image);
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordStateImg.setImageResource(R.mipmap.icon_no_sea_image);
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so this puts it back after the last
        // character and typing continues at the end.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }

    /**
     * Whitespace-only input counts as empty: "  " trims to "" and shows the no-email toast. Email
     * is checked first, so with both fields empty only the email toast appears. The email format
     * is not checked.
     */
    private boolean checkInputValid(String email, String password) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(email.trim())) {
            Toast.makeText(this, getString(R.string.login_no_email_toast), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password.trim())) {
            Toast.makeText(this, getString(R.string.login_no_password_toast), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Guards the login tap between the start of the permission request and either of its
     * callbacks.
     */
    private boolean isRequestingPermission;

    /**
     * The email-and-password login of EmailPasswordActivity; the user of the token it answers goes
     * to this screen's loginSuccess. An error closes the dialog and shows the backend's message.
     */
    private void login(String email, String password) {
        mCommonProgressDialog.show();
        RegisterParam registerParam = new RegisterParam();
        // Only the password goes through EncodeUtil.encrypt; the email is sent as typed, and Gson
        // serializes both into the request body.
        registerParam.setPassword(EncodeUtil.encrypt(password));
        registerParam.setEmail(email);
        RemoteTask.registerOrLogin(this, new Gson().toJson(registerParam)).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onError(Throwable e) {
                // Runs the base error handling first, then closes the dialog so the screen is
                // usable again.
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(LoginByVerifyCodeRespData resp) {
                // The token is stored before getUserInfoByToken runs, so it is in place when that
                // lookup starts.
                MyApplication.getApplication().getAppBaseInfo().setToken(resp.getToken());
                CommonUtil.getUserInfoByToken(LoginActivity.this, (success, loginRespData, msg) -> {
                    if (success) {
                        loginSuccess(loginRespData, true);
                    } else {
                        // On a failed user lookup the dialog is closed here, because loginSuccess,
                        // which would close it, is never reached.
                        mCommonProgressDialog.dismiss();
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Asks for an email in a dialog. Any non-empty text, even spaces, goes to
     * requestForgetPassword; empty text only shows a toast.
     */
    private void forgetPassword() {
        final EditText editText = new EditText(this);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle(R.string.dialog_fogot_title).setView(editText);
        inputDialog.setMessage(R.string.dialog_fogot_message).setView(editText);
        inputDialog.setPositiveButton(getString(R.string.dialog_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String email = editText.getText().toString();
                        if (email.length() > 0) {
                            requestForgetPassword(email);
                        } else {
                            Toast.makeText(LoginActivity.this, getString(R.string.dialog_correct_email), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        inputDialog.setNegativeButton(getString(R.string.dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog dialog = inputDialog.create();
        // Only the two buttons close the dialog; a tap outside it does nothing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * checkEmail answers with an account id, which is passed together with the email to
     * ForgetPasswordActivity. The dialog is closed on next, on completion and on error, so
     * whichever comes first hides it.
     */
    private void requestForgetPassword(String email) {
        mCommonProgressDialog.show();
        RemoteTask.checkEmail(this, email).subscribe(new CommonSubscriber<Long>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Long id) {
                mCommonProgressDialog.dismiss();
                ForgetPasswordActivity.newInstance(LoginActivity.this, id, email);
            }
        });
    }

    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and in that case there
        // is no token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Copies the fetched account into app-wide state, then opens HomeActivity. When the account
     * has no language, it first pushes the device's current language to the backend.
     */
    private void loginSuccess(LoginRespData loginRespData, boolean b) {
        MyApplication.getApplication().setSelectUnit(loginRespData.getWeightType(), 2);
        SharedPreferencesUtil.putLong("account_id", loginRespData.getId());
        DataUtil.getInstance().setAccountId(loginRespData.getId());
        // The (int) casts keep only the low 32 bits of each group id, so an id of 4294967301 (2^32
        // + 5) would be stored as 5.
        DataUtil.getInstance().setAllGalleryGroupId((int) loginRespData.getAllPhotoGroupId());
        DataUtil.getInstance().setFavoritesGroupId((int) loginRespData.getFavoritesGroupId());
        DataUtil.getInstance().setUngroupedGroupId((int) loginRespData.getUngroupedGroupId());
        //app版本类型
        DataUtil.getInstance().setAppVersionType(loginRespData.getUserType());
        //设置融云token
        DataUtil.getInstance().setRongUserToken(loginRespData.getRongHubToken());
        //设置virsitting号码
        DataUtil.getInstance().setPhoneNumber(loginRespData.getPhoneNumber());
        // An account counts as having filled in its user info only when company info exists and
        // its id is non-zero; a null object and an id of 0 both give false.
        if (loginRespData.getCompanyInfo() != null && loginRespData.getCompanyInfo().getId() != 0) {
            MyApplication.getApplication().setAlreadyFillUserInfo(true);
        } else {
            MyApplication.getApplication().setAlreadyFillUserInfo(false);
        }
        CommonUtil.setBaseInfo(loginRespData);
        Toast.makeText(MyApplication.getAppContext(), getString(R.string.login_success_tip), Toast.LENGTH_SHORT).show();

        if (!"Supplier".equals(loginRespData.getUserType())
                && !"Buyer".equals(loginRespData.getUserType())) {
            "General".equals(loginRespData.getUserType());
        }
        // A language saved on the account wins: it is stored locally and the screen moves on to
        // home at once, with no extra request.
        if (!TextUtils.isEmpty(loginRespData.getLanguageType())) {
            Log.e("hjm", "login----have language1111--" + loginRespData.getLanguageType());
            MyLanguageUtil.setShpLanguage(loginRespData.getLanguageType());
            mCommonProgressDialog.dismiss();
            initUm(2);
            hideInput();
            EventBus.getDefault().post(new LoginFinishEvent());
            HomeActivity.newInstance(LoginActivity.this);
            finish();
        } else {
            // With no language on the account, the app's current language is saved locally and
            // sent to the backend. Both onNext and onError continue to home, so a failed sync does
            // not block login.
            MyLanguageUtil.setShpLanguage(MyLanguageUtil.getCurrentAppLanguage(this));
            Log.e("hjm", "login----have language222--" + MyLanguageUtil.getCurrentAppLanguage(this));
            mCommonProgressDialog.show();
            RemoteTask.changeLanguage(this, MyLanguageUtil.getCurrentAppLanguage(this))
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mCommonProgressDialog.dismiss();
                            Log.e("hjm", "login----change_request--error--" + e.getMessage() + "---" + MyLanguageUtil.getCurrentAppLanguage(LoginActivity.this));
                            initUm(2);
                            hideInput();
                            EventBus.getDefault().post(new LoginFinishEvent());
                            HomeActivity.newInstance(LoginActivity.this);
                            finish();
                        }

                        @Override
                        public void onNext(Boolean response) {
                            mCommonProgressDialog.dismiss();
                            Log.e("hjm", "login----change_request--next--" + response + "---" + MyLanguageUtil.getCurrentAppLanguage(LoginActivity.this));
                            initUm(2);
                            hideInput();
                            EventBus.getDefault().post(new LoginFinishEvent());
                            HomeActivity.newInstance(LoginActivity.this);
                            finish();
                        }
                    });
        }
    }

    private void getTrialInfo() {
    }

    //弹出隐私政策弹窗
    private void showDialog() {
        // Refusing the privacy terms closes this screen; agreeing leaves it open.
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.show();
        privacyDialog.setPrivacyCallback(new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onRefuse() {
                finish();
            }

            @Override
            public void onAgree() {

            }
        });
    }
    /**
     * The from argument tells callers apart (0 restored session, 1 agreement checked, 2 after
     * login) but does not change what runs. Only the first call configures the SDK, with automatic
     * page collection.
     */
    private void initUm(int from) {
        if (isUmInit) {
            return;
        }
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        isUmInit = true;
    }

    private void getMailRgSwitch() {
    }

    private void trialLogin() {
    }

}
