/*
 * Handles the SMS-code step of phone login for a country code and number passed in by the
 * launcher, and submits the typed code through VerifyCodeLoginUtil. A main-thread Handler runs a
 * one-second tick that counts resetLeftTime down from RESENT_TIME and shows it on the resend
 * label. A resend request goes out only once that count reaches zero; if it succeeds, the
 * can't-receive hint is shown and the countdown starts again. onDestroy removes any pending tick.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.common.OnSingleClickListener;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.util.VerifyCodeLoginUtil;
import com.google.gson.Gson;

public class IdentifyLoginActivity extends BaseActivity {

    /**
     * Countdown length in seconds, with one tick per second.
     */
    private static final int RESENT_TIME = 60;
    private static final String COUNTRY_CODE = "country_code";
    private static final String PHONE_NUMBER = "phone_number";
    private static final String UNION_ID = "union_id";

    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;
    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.input_identify_code_tv)
    TextView inputIdentifyCodeTv;
    @BindView(R.id.identify_code_edit)
    EditText identifyCodeEdit;
    @BindView(R.id.sms_next_tv)
    TextView smsNextTv;
    @BindView(R.id.identify_error_tv)
    TextView identifyErrorTv;
    @BindView(R.id.identify_code_sent_tv)
    TextView identifyCodeSentTv;
    @BindView(R.id.resent_tv)
    TextView resentTv;
    @BindView(R.id.can_not_receive_tv)
    TextView canNotReceiveTv;

    private boolean isUmInit;
    /**
     * Bound to the main looper, so each tick updates views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String mCountryCode;
    private String mPhoneNumber;
    private String mUnionId;
    /**
     * Seconds left before a resend is allowed; requestSentSms goes ahead only when this is 0 or
     * below.
     */
    private int resetLeftTime = 60;

    private CommonProgressDialog mCommonProgressDialog;

    public static void newInstance(Context context, String countryCode, String phoneNumber, String unionId) {
        Intent intent = new Intent(context, IdentifyLoginActivity.class);
        intent.putExtra(COUNTRY_CODE, countryCode);
        intent.putExtra(PHONE_NUMBER, phoneNumber);
        intent.putExtra(UNION_ID, unionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_idendity_code);

        // Must come after setContentView, because the BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        initIntentData();
        initView();
        // The countdown starts on entry, so resend is blocked for the first 60 seconds on this
        // screen.
        startTimer();
        StatisticUtil.eventClick("page_show_identify");
    }


    private void initIntentData() {
        mCountryCode = getIntent().getStringExtra(COUNTRY_CODE);
        mPhoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
        mUnionId = getIntent().getStringExtra(UNION_ID);
    }

    private void initView() {
        // One progress dialog is shared by the resend request and passed to the login call.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        if (CommonUtil.isChineseLanguage()) {
            loginIconImg.setImageResource(R.mipmap.login_icon);
        } else {
            loginIconImg.setImageResource(R.mipmap.login_icon_en);
        }

        smsNextTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                StatisticUtil.eventClick("click_identify_code_next");

                // The code is sent as typed, without trimming; only the blank check below stands
                // in front of the login call.
                String code = identifyCodeEdit.getText().toString();
                if (checkInputValid(code)) {
                    VerifyCodeLoginUtil.mobilePhoneIdentifyLogin(IdentifyLoginActivity.this, mCommonProgressDialog, code, mCountryCode, mPhoneNumber, mUnionId);
                }
            }
        });

        resentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("identify_code_resent");
                requestSentSms();
            }
        });

        identifyCodeEdit.requestFocus();

        canNotReceiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single button only closes the dialog, which can also be dismissed with back
                // or an outside touch.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(IdentifyLoginActivity.this);
                builder.setTitle(getString(R.string.dialog_notice));
                builder.setMessage(getString(R.string.email_can_not_receive_tip));
                builder.setPositiveButton(getString(R.string.ask_price_got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                androidx.appcompat.app.AlertDialog alertDialog1 = builder.create();
                alertDialog1.setCanceledOnTouchOutside(true);
                alertDialog1.setCancelable(true);
                alertDialog1.show();
            }
        });
    }

    private boolean checkInputValid(String code) {
        // Rejects null, empty or whitespace-only input; for example, "   " shows the toast and
        // returns false.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(code.trim())) {
            Toast.makeText(IdentifyLoginActivity.this, getString(R.string.login_no_identify_code_toast), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Resets to 60 and removes any pending tick before scheduling, so repeated calls never run two
     * countdowns at once.
     */
    private void startTimer() {
        resetLeftTime = RESENT_TIME;
        mHandler.removeCallbacks(timeRunnable);
        mHandler.postDelayed(timeRunnable, 1000);
    }

    /**
     * Each run decrements, updates the label, and schedules itself again while time remains.
     * Starting from 60, the first tick after one second shows 59, and the sixtieth tick reaches 0,
     * shows the resend text and stops.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            resetLeftTime--;
            setLeftTime();
            if (resetLeftTime > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Shows the formatted seconds while they are positive, and the plain resend text once they
     * reach zero.
     */
    private void setLeftTime() {
        if (resetLeftTime > 0) {
            String resetTime = getString(R.string.sms_resent_numb, resetLeftTime);
            resentTv.setText(resetTime);
        } else {
            resentTv.setText(R.string.sms_resent_tv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so the runnable cannot update views after the activity is
        // destroyed.
        mHandler.removeCallbacks(timeRunnable);
    }

    private void requestSentSms() {
        // Taps made while the countdown is still running are ignored without any message.
        if (resetLeftTime <= 0) {
            mCommonProgressDialog.show();
            SendVerifyCodeParam sendVerifyCodeParam = new SendVerifyCodeParam();
            sendVerifyCodeParam.setPhoneCountry(mCountryCode);
            sendVerifyCodeParam.setPhoneNumber(mPhoneNumber);
            // The request body is the JSON of the country and number. The dialog is dismissed on
            // every outcome, but only onNext shows the hint and restarts the countdown; onError
            // lets CommonSubscriber handle the error first.
            RemoteTask.sendVerifyCode(this, new Gson().toJson(sendVerifyCodeParam)).subscribe(new CommonSubscriber<Object>() {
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
                public void onNext(Object o) {
                    mCommonProgressDialog.dismiss();
                    canNotReceiveTv.setVisibility(View.VISIBLE);
                    startTimer();
                }
            });
        }
    }
}
