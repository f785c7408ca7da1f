/*
 * Lets a freshly created temporary account pick a user type (seller, buyer or trial) and, when an
 * invitation code is required, type that code before submitting. newInstance passes the account id
 * and the invitation flag as extras, and onCreate reads them and shows or hides the code field and
 * Next button. A tap either submits at once or only records the choice in mSelectId for the Next
 * button to submit. Submitting runs selectUserType, then on success fetches the user info and
 * hands off to the login-success flow, with one progress dialog shared by both requests.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import rx.Subscriber;

@Deprecated
public class ChooseUserTypeActivity extends BaseActivity {

    /**
     * Extra keys; newInstance writes and initIntentData reads these same strings, so both sides
     * must keep using them.
     */
    private static final String TEMP_ACCOUNT_ID = "temp_account_id";
    private static final String NEED_INVITE = "need_invite";
    private static final String USER_TYPE = "user_type";

    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;
    @BindView(R.id.seller_tv)
    TextView sellerTv;
    @BindView(R.id.buyer_tv)
    TextView buyerTv;
    @BindView(R.id.trial_tv)
    TextView trialTv;
    @BindView(R.id.choose_ll)
    LinearLayout chooseLl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.choose_next_tv)
    TextView chooseNextTv;
    @BindView(R.id.invite_edit)
    EditText inviteEdit;

    /**
     * -1 means no type chosen yet; the Next handler shows a toast and stops while it is -1,
     * otherwise it holds one of the three type ids below.
     */
    private int mSelectId = -1;
    private CommonProgressDialog mCommonProgressDialog;
    private boolean mNeedInviteTag;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int mTempAccountId;
    /**
     * Type ids taken from CommonUtil; onViewClicked compares mSelectId against these, so the trial
     * check on Next depends on mGeneralTypeId matching what the trial tap stored.
     */
    private int mSellerTypeId = CommonUtil.USER_TYPE_SUPPLIER;
    private int mBuyerTypeId = CommonUtil.USER_TYPE_BUYER;
    private int mGeneralTypeId = CommonUtil.USER_TYPE_GENERAL;

    /**
     * Starts this screen with the account id and invitation flag as extras, which initIntentData
     * reads back in onCreate.
     */
    public static void newInstance(Context context, int tempAccountId, boolean needInvite) {
        Intent intent = new Intent(context, ChooseUserTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TEMP_ACCOUNT_ID, tempAccountId);
        bundle.putBoolean(NEED_INVITE, needInvite);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any language change it applies is in place when the
        // layout is inflated.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_choose_user_type);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; initView then relies on the bound fields.
        ButterKnife.bind(this);
        initIntentData();
        initView();
    }

    private void initIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras fall back to account id 0 and invitation required (true).
        mTempAccountId = bundle.getInt(TEMP_ACCOUNT_ID, 0);
        mNeedInviteTag = bundle.getBoolean(NEED_INVITE, true);
    }

    private void initView() {
        // The single dialog is created here and reused by both network calls, so it exists before
        // any click can start a request.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        if (CommonUtil.isChineseLanguage()) {
            loginIconImg.setImageResource(R.mipmap.login_icon);
        } else {
            loginIconImg.setImageResource(R.mipmap.login_icon_en);
        }
        // true puts the screen in code mode, where seller and buyer taps only record the choice
        // and Next submits; false hides the field and button and those taps submit immediately.
        if (mNeedInviteTag) {
            inviteEdit.setVisibility(View.VISIBLE);
            chooseNextTv.setVisibility(View.VISIBLE);
        } else {
            inviteEdit.setVisibility(View.GONE);
            chooseNextTv.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.seller_tv, R.id.buyer_tv, R.id.trial_tv, R.id.choose_next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seller_tv:
                StatisticUtil.eventClick("choose_user_type_seller");
                mSelectId = mSellerTypeId;
                // Without an invitation requirement the tap submits at once, passing whatever text
                // the hidden code field holds.
                if (!mNeedInviteTag) {
                    chooseUserType(mTempAccountId, inviteEdit.getText().toString(), mSellerTypeId);
                }
                setChooseView(sellerTv);
                if (mNeedInviteTag) {
                    inviteEdit.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.buyer_tv:
                StatisticUtil.eventClick("choose_user_type_buyer");
                mSelectId = mBuyerTypeId;
                if (!mNeedInviteTag) {
                    chooseUserType(mTempAccountId, inviteEdit.getText().toString(), mBuyerTypeId);
                }
                setChooseView(buyerTv);
                if (mNeedInviteTag) {
                    inviteEdit.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.trial_tv:
                StatisticUtil.eventClick("choose_user_type_trial");
                mSelectId = mGeneralTypeId;
                // Trial submits immediately with an empty code in both modes and hides the code
                // field.
                chooseUserType(mTempAccountId, "", mGeneralTypeId);
                setChooseView(trialTv);
                inviteEdit.setVisibility(View.GONE);
                break;
            case R.id.choose_next_tv:
                StatisticUtil.eventClick("choose_user_type_next");
                // Example: invitation required, buyer tapped, field empty gives the no-code toast;
                // with a code typed it submits that code with the buyer type id.
                if (mSelectId == -1) {
                    Toast.makeText(ChooseUserTypeActivity.this, R.string.toast_choose_user_type, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The trial type needs no code, so Next submits it with an empty string.
                if (mSelectId == mGeneralTypeId) {
                    chooseUserType(mTempAccountId, "", mSelectId);
                } else if (!TextUtils.isEmpty(inviteEdit.getText().toString())) {
                    chooseUserType(mTempAccountId, inviteEdit.getText().toString(), mSelectId);
                } else {
                    Toast.makeText(ChooseUserTypeActivity.this, R.string.sign_up_no_invitation_code_toast, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Shows the dialog and subscribes to the type selection; only HttpServerError messages are
     * toasted, any other error just dismisses the dialog, and success chains into the user-info
     * request for the same account.
     */
    private void chooseUserType(int accountId, String invitationCode, int userType) {
        mCommonProgressDialog.show();
        RemoteTask.selectUserType(this, accountId, invitationCode, userType).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpServerError) {
                    Toast.makeText(MyApplication.getAppContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                // Dismissed before the follow-up request, which shows the same dialog again.
                mCommonProgressDialog.dismiss();
                getUserInfoAndInitLogin(accountId);
            }
        });
    }


    /**
     * Fetches the user info after the type is saved; alreadyFillUserInfo becomes true only when
     * company info exists with a non-zero id, and a null response leaves the flag untouched while
     * still being passed to setBaseInfo and loginSuccess.
     */
    private void getUserInfoAndInitLogin(int accountId) {
        mCommonProgressDialog.show();
        RemoteTask.getUserInfoV3(this).subscribe(new CommonSubscriber<LoginRespData>() {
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
            public void onNext(LoginRespData data) {
                if (data != null && data.getCompanyInfo() != null && data.getCompanyInfo().getId() != 0) {
                    MyApplication.getApplication().setAlreadyFillUserInfo(true);
                } else if (data != null) {
                    MyApplication.getApplication().setAlreadyFillUserInfo(false);
                }
                CommonUtil.setBaseInfo(data);
                mCommonProgressDialog.dismiss();
                // The dialog is handed on as well, so loginSuccess receives the same instance this
                // screen used.
                CommonUtil.loginSuccess(ChooseUserTypeActivity.this, data, mCommonProgressDialog, true);
            }
        });
    }

    /**
     * 选择按钮的状态改变
     *
     * @param chooseView 当前选中的按钮View
     */
    private void setChooseView(TextView chooseView) {
        // All three options are reset before the chosen one is highlighted, so exactly one shows
        // the selected background.
        sellerTv.setBackgroundResource(R.drawable.bg_login_edit);
        buyerTv.setBackgroundResource(R.drawable.bg_login_edit);
        trialTv.setBackgroundResource(R.drawable.bg_login_edit);
        chooseView.setBackgroundResource(R.drawable.bg_login_edit_green);
    }


    /**
     * The empty body skips the default handling, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
