/*
 * Runs the email verification step of password recovery. The account id and email come from the
 * launching intent that newInstance builds; the email is shown, and the user can ask for the code
 * to be sent again or submit the code they typed. Submitting requires at least six characters,
 * then checks the code with the server and, on success, opens ModifyPasswordActivity with the same
 * account id. This screen stays open until a ChangePasswordEvent arrives, which closes it.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChangePasswordEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPasswordActivity extends BaseActivity {
    /**
     * Key shared by newInstance and initView. The account id uses the literal key account_id,
     * which both methods must also keep in step.
     */
    private static final String EXTRA_EMAIL = "email_address";

    private static final int VERIFY_CODE_MIN_LENGTH = 6;


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.top_ll)
    RelativeLayout topLl;
    @BindView(R.id.email_address_tv)
    TextView emailAddressTv;
    @BindView(R.id.verify_code_edit)
    EditText verifyCodeEdit;
    @BindView(R.id.send_again_tv)
    TextView sendAgainTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    private CommonProgressDialog mCommonProgressDialog;
    private long mAccountId;
    private String mEmail;

    public static void newInstance(Context context, long accountId, String email){
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("account_id", accountId);
        intent.putExtra(EXTRA_EMAIL, email);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        // Defaults to 0 when the intent carries no account_id extra, and that 0 is then sent to
        // the server unchanged.
        mAccountId = getIntent().getLongExtra("account_id", 0);
        mEmail = getIntent().getStringExtra(EXTRA_EMAIL);
        sendAgainTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        emailAddressTv.setText(mEmail);
    }


    @OnClick({R.id.back_img, R.id.send_again_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.send_again_tv:
                mCommonProgressDialog.show();
                CommonSubscriber<Long> httpSubscriber = new CommonSubscriber<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Long status) {
                        mCommonProgressDialog.dismiss();
                        Toast.makeText(ForgetPasswordActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                        // Hiding the resend text after one success means the code can be requested
                        // again only by reopening the screen.
                        sendAgainTv.setVisibility(View.GONE);
                    }
                };
                RemoteTask.checkEmail(this, mEmail).subscribe(httpSubscriber);
                break;
            case R.id.submit_tv:
                String learnAddress = verifyCodeEdit.getText().toString();
                // Example: 12345 fails the length check and shows the code-incorrect toast, while
                // 123456 shows the progress dialog and is submitted.
                if(!TextUtils.isEmpty(learnAddress) && learnAddress.length() >= VERIFY_CODE_MIN_LENGTH){
                    // The dialog is shown here rather than inside submitVerifyCode, so that method
                    // relies on its caller to have shown it; each of its callbacks dismisses it.
                    mCommonProgressDialog.show();
                    submitVerifyCode(learnAddress);
                }else{
                    Toast.makeText(this, getString(R.string.code_incorrect), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void submitVerifyCode(String verifyCode){
        CommonSubscriber<Object> httpSubscriber = new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object backgroundQuestionData) {
                mCommonProgressDialog.dismiss();
                // This activity is not finished here. It closes only on the ChangePasswordEvent,
                // so going back from the next screen returns here.
                ModifyPasswordActivity.newInstance(ForgetPasswordActivity.this, mAccountId);
            }
        };
        RemoteTask.checkVerificationCode(this, mAccountId, verifyCode).subscribe(httpSubscriber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangePasswordEvent changePasswordEvent) {
        finish();
    }
}
