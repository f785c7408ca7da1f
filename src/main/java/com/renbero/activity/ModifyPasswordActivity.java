/*
 * Sets a new password for the account id passed in the intent. Taps on back, submit and the two
 * eye icons all go through onViewClicked. Each eye icon flips its own flag, and
 * changePasswordState switches that field between hidden and visible text. submit validates both
 * fields locally, then calls RemoteTask.changePassword with a progress dialog open until the
 * request ends, and on success posts ChangePasswordEvent and finishes.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Last step of password recovery: the new password, twice, for the account whose email code
 * ForgetPasswordActivity checked. On success ChangePasswordEvent closes ForgetPasswordActivity and
 * this screen finishes, so the user is back on the email password screen to log in with it.
 */
public class ModifyPasswordActivity extends BaseActivity {
    /**
     * Key shared by newInstance and onCreate for the account id.
     */
    private static final String EXTRA_ACCOUNT_ID = "account_id";
    /**
     * Example: a 5-character password is rejected, a 6-character one passes this check.
     */
    private static final int PASSWORD_MIN_LENGTH = 6;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.top_ll)
    RelativeLayout topLl;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_verify_edit)
    EditText passwordVerifyEdit;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.password_verify_state_img)
    ImageView passwordVerifyStateImg;

    private CommonProgressDialog mCommonProgressDialog;
    /**
     * 0 when the extra is missing, since that is the getLongExtra default used in onCreate.
     */
    private long mAccountId;
    /**
     * Starts false, so the first tap on an eye icon makes its field visible; the two fields toggle
     * independently.
     */
    private boolean mPasswordShow;
    private boolean mPasswordVerifyShow;

    public static void newInstance(Context context, long accountId) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_ID, accountId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Must follow setContentView, because binding searches the window's decor view.
        ButterKnife.bind(this);
        mAccountId = getIntent().getLongExtra(EXTRA_ACCOUNT_ID, 0);
        // Created once and reused for every submit attempt.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
    }

    @OnClick({R.id.back_img, R.id.submit_tv, R.id.password_state_img, R.id.password_verify_state_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.password_state_img:
                mPasswordShow = !mPasswordShow;
                changePasswordState(passwordEdit, passwordStateImg, mPasswordShow);
                break;
            case R.id.password_verify_state_img:
                mPasswordVerifyShow = !mPasswordVerifyShow;
                changePasswordState(passwordVerifyEdit, passwordVerifyStateImg, mPasswordVerifyShow);
                break;
            case R.id.submit_tv:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The same checks as the email registration screen, in the same order; each failure shows a
     * toast and sends nothing.
     */
    private void submit() {
        // The texts are used as typed, with no trimming, so spaces count toward the length and the
        // comparison.
        String password = passwordEdit.getText().toString();
        String verifyPassword = passwordVerifyEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.login_no_password_toast, Toast.LENGTH_SHORT).show();
            return;
        } else if (password.length() < PASSWORD_MIN_LENGTH) {
            Toast.makeText(this, R.string.sign_up_password_short_toast, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(verifyPassword)) {
            Toast.makeText(this, R.string.sign_up_no_verify_password_toast, Toast.LENGTH_SHORT).show();
            return;
        } else if (!verifyPassword.equals(password)) {
            Toast.makeText(this, R.string.sign_up_password_not_same_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        mCommonProgressDialog.show();
        // changePassword encodes the password itself.
        RemoteTask.changePassword(this, mAccountId, password).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                // CommonSubscriber's own error handling runs first, then the dialog is closed.
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onCompleted() {
                // The dialog is dismissed in onError, onCompleted and onNext, so it closes
                // whichever way the request ends.
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                Toast.makeText(ModifyPasswordActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new ChangePasswordEvent());
                finish();
            }
        });
    }

    private void changePasswordState(EditText editText, ImageView imageView, boolean show) {
        if (show) {
            imageView.setImageResource(R.mipmap.icon_sea_image);
            // The variation is combined with TYPE_CLASS_TEXT because a variation alone does not
            // form a text input type.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            imageView.setImageResource(R.mipmap.icon_no_sea_image);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Changing the input type can reset the cursor; this puts it back after the last
        // character.
        editText.setSelection(editText.getText().length());
    }
}
