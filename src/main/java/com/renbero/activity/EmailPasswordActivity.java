/*
 * Second step of email sign-in. It takes an email and an optional union id from the launching
 * Intent, asks for a password and logs in. The login button rejects an empty password, sends the
 * email and the encrypted password as JSON to RemoteTask.registerOrLogin, and passes any returned
 * token to getUserInfo. getUserInfo stores the token on the app base info and fetches the user. On
 * success it hands over to CommonUtil.loginSuccess and binds the union id if one was given. The
 * forgot-password link checks the email through RemoteTask.checkEmail and opens
 * ForgetPasswordActivity with the returned uid. A single CommonProgressDialog is shown and
 * dismissed across all of these requests.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.EncodeUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

public class EmailPasswordActivity extends BaseActivity {
    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;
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
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Starts false, so the first tap on the eye icon reveals the password.
     */
    private boolean showPassword;
    private CommonProgressDialog mCommonProgressDialog;
    private boolean canClickNext = true;
    private String mEmail;
    private String mUnionId;

    /**
     * The extra keys used here must match those read in initIntentData. A null unionId simply
     * skips the binding step after login.
     */
    public static void newInstance(Context context, String email, String unionId) {
        Intent intent = new Intent(context, EmailPasswordActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("extra_union_id", unionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated only after the language switch.
        CommonUtil.switchLanguage(this);

        setContentView(R.layout.activity_email_login);

        ButterKnife.bind(this);

        initIntentData();
        initView();
        StatisticUtil.eventClick("page_show_email_ps");
    }

    private void initIntentData() {
        // Read only once, when the screen is created. The email used for login and password reset
        // comes from here, not from emailEdit.
        mEmail = getIntent().getStringExtra("email");
        mUnionId = getIntent().getStringExtra("extra_union_id");
    }

    private void initView() {
        // Created once and reused by the login, user-info and forgot-password requests. It must
        // exist before any click, which is why initView runs in onCreate.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getUserInfo(String token) {
        mCommonProgressDialog.show();
        // The token is placed on the application-wide base info before the lookup, because
        // getUserInfoByToken is not given the token directly.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.getUserInfoByToken(this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean isSuccess, LoginRespData resp, String errorMsg) {
                if (isSuccess && resp != null) {
                    // On success the dialog is passed to loginSuccess instead of being dismissed
                    // here. TextUtils.isEmpty skips bindWx for both a null and an empty union id.
                    CommonUtil.loginSuccess(EmailPasswordActivity.this, resp, mCommonProgressDialog, true);
                    if (!TextUtils.isEmpty(mUnionId)) {
                        CommonUtil.bindWx(EmailPasswordActivity.this, mUnionId);
                    }
                } else {
                    // On failure the dialog is closed here. A toast appears only when the error
                    // message is non-empty, so a blank error fails silently.
                    mCommonProgressDialog.dismiss();
                    if (!TextUtils.isEmpty(errorMsg)) {
                        Toast.makeText(EmailPasswordActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                    canClickNext = true;
                }
            }
        });
    }


    @OnClick({ R.id.password_state_img, R.id.forget_password_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.password_state_img:
                changePasswordState();
                break;
            case R.id.forget_password_tv:
                forgetPassword();
                break;
            case R.id.login_tv:
                StatisticUtil.eventClick("click_email_ps_next");
                String password = passwordEdit.getText().toString();
                // Only an empty password is rejected, and it is rejected before any dialog or
                // request starts. A password of spaces passes this check.
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, R.string.login_no_password_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                loginByEmail(password);
                break;
            default:
                break;
        }
    }

    private void loginByEmail(String password) {
        mCommonProgressDialog.show();
        RegisterParam registerParam = new RegisterParam();
        // Only the encrypted form goes into the parameter, so the JSON built next never holds the
        // typed password.
        registerParam.setPassword(EncodeUtil.encrypt(password));
        registerParam.setEmail(mEmail);
        String json = new Gson().toJson(registerParam);
        canClickNext = false;
        RemoteTask.registerOrLogin(this, json).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onError(Throwable e) {
                // The base class handles the error first, then the dialog is closed and
                // canClickNext is restored.
                super.onError(e);
                mCommonProgressDialog.dismiss();
                canClickNext = true;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(LoginByVerifyCodeRespData resp) {
                // Dismissed before getUserInfo shows it again. If no token is returned, the user
                // stays on this screen with the dialog closed.
                mCommonProgressDialog.dismiss();
                if (resp != null && !TextUtils.isEmpty(resp.getToken())) {
                    getUserInfo(resp.getToken());
                } else {
                    canClickNext = true;
                }
            }
        });
    }


    private void changePasswordState() {
        showPassword = !showPassword;
        if (showPassword) {
            passwordStateImg.setImageResource(R.mipmap.icon_sea_image);
            // The text class flag is combined with the variation because a variation alone sets no
            // input class. Visible and hidden modes differ only in the variation bit.
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
        } else {
            passwordStateImg.setImageResource(R.mipmap.icon_no_sea_image);
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
        }
        // Moves the cursor back to the end after the input type change. For example, with eight
        // characters typed this calls setSelection(8).
        passwordEdit.setSelection(passwordEdit.getText().length());
    }

    private void forgetPassword() {
        // Uses the email passed in the Intent, not whatever is in emailEdit.
        requestForgetPassword(mEmail);
    }


    private void requestForgetPassword(final String email) {
        mCommonProgressDialog.show();
        RemoteTask.checkEmail(this, email).subscribe(new CommonSubscriber<Long>() {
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
            public void onNext(Long uid) {
                mCommonProgressDialog.dismiss();
                ForgetPasswordActivity.newInstance(EmailPasswordActivity.this, uid, email);
            }
        });
    }
}
