/*
 * Collects the verification code mailed to an address passed in by the caller, plus a password
 * typed twice, and registers or logs in through RemoteTask.registerOrLogin. A returned token is
 * stored app-wide and used to fetch the user profile and finish the login. Clicks on six views all
 * pass through onViewClicked, which checks the passwords locally before calling registerByEmail.
 * Requesting a new code starts a 60-second countdown on a main-thread Handler; it rewrites the
 * send button's text each second and re-enables the button at zero, and onDestroy cancels the
 * pending tick. One progress dialog is shown and dismissed around the requests.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

public class EmailVerifyActivity extends BaseActivity {

    /**
     * Countdown length in one-second ticks; sendVerifyCode resets resetLeftTime to this before
     * each request, so the send button stays disabled for about 60 seconds.
     */
    private static final int RESENT_TIME =60;

    /**
     * Starts the screen with the address to verify and an optional union id; both go into extras
     * read by initIntentData, and either reads back null if the caller passes null.
     */
    public static void newInstance(Context context,String email,String unionId){
        Intent intent = new Intent(context,EmailVerifyActivity.class);
        intent.putExtra("email",email);
        intent.putExtra("extra_union_id",unionId);
        context.startActivity(intent);
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.receive_email_tv)
    TextView receiveEmailTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.email_verify_code_edit)
    EditText emailVerifyCodeEdit;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.verify_code_rl)
    RelativeLayout verifyCodeRl;
    @BindView(R.id.email_check_tip_tv)
    TextView emailCheckTipTv;
    @BindView(R.id.email_can_not_receive_tv)
    TextView emailCanNotReceiveTv;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.password_confirm_edit)
    EditText passwordConfirmEdit;
    @BindView(R.id.password_confirm_state_img)
    ImageView passwordConfirmStateImg;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Address shown on screen and sent with both the code request and the registration.
     */
    private String mEmail;
    /**
     * When non-empty after a successful login, getUserInfo passes it to CommonUtil.bindWx.
     */
    private String mUnionId;
    /**
     * Visibility flags for the password and confirm fields, kept apart so each eye icon toggles
     * only its own field; both start false, meaning hidden.
     */
    private boolean mPasswordShow;
    private boolean mPasswordVerifyShow;
    /**
     * One dialog instance, created in initView, reused by every request here and also handed to
     * CommonUtil.loginSuccess.
     */
    private CommonProgressDialog mCommonProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_email_verify_code);
        // Binding must come before initView, which writes to emailTv; before bind the annotated
        // fields are still null.
        ButterKnife.bind(this);
        initIntentData();
        initView();

        StatisticUtil.eventClick("page_show_email_identify");
    }

    private void initIntentData() {
        mEmail = getIntent().getStringExtra("email");
        mUnionId = getIntent().getStringExtra("extra_union_id");
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this,null,false);
        emailTv.setText(mEmail);
    }

    /**
     * Single handler for the six bound click targets, dispatched on view id.
     */
    @OnClick({R.id.back_img, R.id.confirm_tv, R.id.send_tv, R.id.email_can_not_receive_tv,
            R.id.password_confirm_state_img, R.id.password_state_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.confirm_tv:
                StatisticUtil.eventClick("click_email_identify_confirm");
                // Checks run in order and stop at the first failure with its own toast: empty
                // password, fewer than 6 characters, empty confirmation, mismatch. For example
                // "abc12" (5 characters) stops at the length check even when the confirmation is
                // also empty.
                String password = passwordEdit.getText().toString();
                String verifyPassword = passwordConfirmEdit.getText().toString();
                if(TextUtils.isEmpty(password)){
                    Toast.makeText(EmailVerifyActivity.this, R.string.login_no_password_toast, Toast.LENGTH_SHORT).show();
                    break;
                }else if(password.length() <6 ){
                    Toast.makeText(EmailVerifyActivity.this, R.string.sign_up_password_short_toast, Toast.LENGTH_SHORT).show();
                    break;
                }else if(TextUtils.isEmpty(verifyPassword)){
                    Toast.makeText(EmailVerifyActivity.this, R.string.sign_up_no_verify_password_toast, Toast.LENGTH_SHORT).show();
                    break;
                }else if(!verifyPassword.equals(password)){
                    Toast.makeText(EmailVerifyActivity.this, R.string.sign_up_password_not_same_toast, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Reached only after all four checks pass.
                registerByEmail();
                break;
            case R.id.email_can_not_receive_tv:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle(getString(R.string.dialog_notice));
                builder1.setMessage(getString(R.string.email_can_not_receive_tip));
                // The button listener is empty because the AlertDialog dismisses itself when its
                // button is pressed.
                builder1.setPositiveButton(getString(R.string.ask_price_got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog alertDialog1 = builder1.create();
                // Touching outside the dialog or pressing back also closes the notice.
                alertDialog1.setCanceledOnTouchOutside(true);
                alertDialog1.setCancelable(true);
                alertDialog1.show();
                break;
            case R.id.password_confirm_state_img:
                // false selects the confirm field's flag; true, below, selects the password
                // field's flag.
                changePasswordState(passwordConfirmEdit,passwordConfirmStateImg,false);
                break;
            case R.id.password_state_img:
                changePasswordState(passwordEdit,passwordStateImg,true);
                break;
            case R.id.send_tv:
                StatisticUtil.eventClick("click_resent_email_identify");
                // The send button is disabled before the request starts.
                sendTv.setEnabled(false);
                sendVerifyCode(true);
                break;
            default:break;
        }
    }

    /**
     * Bound to the main looper, so timeRunnable runs on the UI thread and may touch sendTv.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Seconds left on the resend countdown; decremented once per tick by timeRunnable.
     */
    private int resetLeftTime = RESENT_TIME;
    private boolean mIsSent = false;

    /**
     * Shows the remaining seconds while any are left, and the plain resend label once the count is
     * 0 or below.
     */
    private void setLeftTime() {
        if(resetLeftTime > 0) {
            String string = getString(R.string.sms_resent_numb,resetLeftTime);
            sendTv.setText(string);
        } else {
            sendTv.setText(R.string.sms_resent_tv);
        }
    }

    /**
     * One countdown tick: decrement, redraw, then either reschedule itself one second later or, at
     * 0, re-enable sendTv. Starting from 60 it runs 60 times, showing 59 down to 1 and then the
     * resend label.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            resetLeftTime--;
            setLeftTime();
            if(resetLeftTime > 0) {
                mHandler.postDelayed(this,1 * 1000);
            } else {
                sendTv.setEnabled(true);
            }
        }
    };

    /**
     * manual decides whether the progress dialog is shown and later dismissed; the countdown and
     * the request run either way.
     */
    private void sendVerifyCode(boolean manual) {
        if(manual){
            mCommonProgressDialog.show();
        }
        SendVerifyCodeParam sendVerifyCodeParam = new SendVerifyCodeParam();
        sendVerifyCodeParam.setEmail(mEmail);
        String param = new Gson().toJson(sendVerifyCodeParam);
        // The countdown starts right away, before the server answers, so it runs the same on
        // success and on error.
        resetLeftTime = RESENT_TIME;
        setLeftTime();
        // Clearing any pending tick first keeps a single chain of ticks; two chains would each
        // decrement the same counter and halve the wait.
        mHandler.removeCallbacks(timeRunnable);
        mHandler.postDelayed(timeRunnable, 1000);
        RemoteTask.sendVerifyCode(this,param).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                // CommonSubscriber's own error handling runs before the local dialog is dismissed.
                super.onError(e);
                if(manual){
                    mCommonProgressDialog.dismiss();
                }
            }

            @Override
            public void onNext(Object o) {
                if(manual){
                    mCommonProgressDialog.dismiss();
                }
                // The success toast shows for both manual and non-manual sends.
                Toast.makeText(EmailVerifyActivity.this,R.string.action_successfully,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so it cannot run and update sendTv after the activity is gone.
        mHandler.removeCallbacks(timeRunnable);
    }

    /**
     * Flips the flag chosen by isPassword, then applies the matching icon and input type to the
     * given field.
     */
    private void changePasswordState(EditText editText, ImageView imageView, boolean isPassword) {
        if(isPassword){

            mPasswordShow = !mPasswordShow;
        }else{
            mPasswordVerifyShow = !mPasswordVerifyShow;
        }
        boolean show;
        if(isPassword){
            show = mPasswordShow;
        }else{
            show = mPasswordVerifyShow;
        }
        if(show){
            imageView.setImageResource(R.mipmap.icon_sea_image);
            // Both states combine the text class with a password variation.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
        }else{
            imageView.setImageResource(R.mipmap.icon_no_sea_image);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
        }
        // Replacing the input type can move the caret, so it is put back after the last character.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Sends the email, the password and the code mailed to the address, which the server checks.
     */
    private void registerByEmail() {
        // The dialog stays up until onError or onNext; onNext hides it even though getUserInfo
        // then shows it again.
        mCommonProgressDialog.show();
        RegisterParam param = new RegisterParam();
        // Only the code is trimmed; the password is sent exactly as typed, spaces included,
        // matching what the local checks compared.
        param.setCaptchaCode(emailVerifyCodeEdit.getText().toString().trim());
        param.setPassword(passwordEdit.getText().toString());
        param.setEmail(mEmail);
        String paramData = new Gson().toJson(param);
        RemoteTask.registerOrLogin(this,paramData).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(LoginByVerifyCodeRespData respData) {
                mCommonProgressDialog.dismiss();
                // A missing response or an empty token ends the flow silently, with no toast and
                // no navigation.
                if(respData == null || TextUtils.isEmpty(respData.getToken())){
                    return;
                }
                getUserInfo(respData.getToken());
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void getUserInfo(String Token) {
        mCommonProgressDialog.show();
        // The token is stored in the application-wide info before the lookup, which takes no token
        // argument.
        MyApplication.getApplication().getAppBaseInfo().setToken(Token);
        CommonUtil.getUserInfoByToken(this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean success, LoginRespData loginRespData, String msg) {
                mCommonProgressDialog.dismiss();
                // Success needs both the flag and a non-null response; loginSuccess also receives
                // the progress dialog.
                if(success && loginRespData != null){
                    CommonUtil.loginSuccess(EmailVerifyActivity.this,loginRespData,mCommonProgressDialog,true);
                    // Binding runs only for callers that passed a union id to newInstance.
                    if(!TextUtils.isEmpty(mUnionId)){
                        CommonUtil.bindWx(EmailVerifyActivity.this,mUnionId);
                    }
                }else{
                    // On failure a toast appears only when the callback supplied a message.
                    if(!TextUtils.isEmpty(msg)){
                        Toast.makeText(EmailVerifyActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
