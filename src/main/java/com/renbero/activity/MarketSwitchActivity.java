/*
 * Lets the signed-in user turn access to two markets, "intl" and "cn", on or off with a pair of
 * switches. initView seeds each switch from CommonUtil.getMarketInfoPermission, then overrides
 * those values with the market permissions found in the cached user-info JSON. A tap that turns a
 * switch on goes straight to changeSwitch, while a tap that turns it off first passes through
 * showConfirmDialog. changeSwitch sends the new state to the server, rolls the switch back if the
 * request fails, and posts AddUserInfoEvent on success. The shared progress dialog is created in
 * initView, so initView must run before any switch can reach changeSwitch.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.MarketSwitchParam;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.AddUserInfoEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarketSwitchActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.intl_switch)
    Switch intlSwitch;
    @BindView(R.id.china_switch)
    Switch chinaSwitch;

    /**
     * Created once in initView, then shown and dismissed around every market switch request.
     */
    private CommonProgressDialog mCommonProgressDialog;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MarketSwitchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_market_switch);
        ButterKnife.bind(this);
        initIntentData();
        initView();
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // The default states are read by position: 0 permission present, 1 intl switchable, 2 intl
        // open, 3 china open. They hold only when no cached user info or matching entry overrides
        // them.
        List<Boolean> mList = CommonUtil.getMarketInfoPermission();
        boolean isExistPermission = mList.get(0);
        boolean isIntlSwitchable = mList.get(1);
        boolean isIntlOpen = mList.get(2);
        boolean isChinaOpen = mList.get(3);

        String userInfoJson = MyApplication.getApplication().getAppBaseInfo().getUserInfoStr();
        // Gson returns null for a null or empty JSON string, and the check below guards against
        // that.
        LoginRespData loginRespData = new Gson().fromJson(userInfoJson, LoginRespData.class);
        if (loginRespData != null) {
            if (loginRespData.getMarketPermissions() != null) {
                // Any entry whose market is not exactly "cn" (case-sensitive) is treated as the
                // international market, and if there are several such entries the last one wins.
                // For example, entries [cn: enabled, intl: disabled] leave china checked and intl
                // unchecked.
                for (int index = 0; index < loginRespData.getMarketPermissions().size(); index++) {
                    if ("cn".equals(loginRespData.getMarketPermissions().get(index).getMarket())) {
                        isExistPermission = loginRespData.getMarketPermissions().get(index).isPermission();
                        isChinaOpen = loginRespData.getMarketPermissions().get(index).isSwitchEnable();
                    } else {
                        isExistPermission = loginRespData.getMarketPermissions().get(index).isPermission();
                        isIntlOpen = loginRespData.getMarketPermissions().get(index).isSwitchEnable();

                    }
                }
            }
        }

        // The listeners are attached before the initial setChecked calls below. The isPressed
        // guard keeps those programmatic changes, and the rollbacks in changeSwitch and
        // showConfirmDialog, from firing a server request.
        intlSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Turning a market on is sent at once, but turning it off needs confirmation
                // first.
                if (b) {
                    changeSwitch("intl", true, intlSwitch);
                } else {
                    showConfirmDialog("intl", false, intlSwitch);
                }
            }
        });
        // Same flow as the international switch, using the market code "cn".
        chinaSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                if (b) {
                    changeSwitch("cn", true, chinaSwitch);
                } else {
                    showConfirmDialog("cn", false, chinaSwitch);
                }
            }
        });

        if (isIntlOpen) {
            intlSwitch.setChecked(true);
        } else {
            intlSwitch.setChecked(false);
        }

        if (isChinaOpen) {
            chinaSwitch.setChecked(true);
        } else {
            chinaSwitch.setChecked(false);
        }


    }

    private void initIntentData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getUserInfo(String instanceId) {
        mCommonProgressDialog.show();

    }

    private void loginByEmail(String instanceId) {

    }

    private void changePasswordState() {

    }

    /**
     * Sends one market's new state as a JSON body built from MarketSwitchParam. The switch already
     * shows the requested state when this runs, so success keeps it and only a failure changes it.
     */
    private void changeSwitch(String market, boolean openTag, Switch switchview) {
        mCommonProgressDialog.show();
        MarketSwitchParam mMarketSwitchParam = new MarketSwitchParam();
        mMarketSwitchParam.setMarket(market);
        mMarketSwitchParam.setSwitchEnable(openTag);
        Gson gson = new Gson();
        RemoteTask.marketSwitch(this, gson.toJson(mMarketSwitchParam)).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                // Reverts to the state before the tap: a failed enable unchecks the switch and a
                // failed disable rechecks it. This setChecked is not user-pressed, so it does not
                // re-enter the listener.
                if (openTag) {
                    switchview.setChecked(false);
                } else {
                    switchview.setChecked(true);
                }
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                // On success, posts AddUserInfoEvent on the default EventBus and leaves the switch
                // as the user set it.
                EventBus.getDefault().post(new AddUserInfoEvent());
            }
        });
    }


    /**
     * title_tv is bound to this handler too, but it has no case, so clicking it does nothing.
     */
    @OnClick({R.id.back_img, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Asks before disabling a market. The dialog cannot be dismissed by back or an outside touch,
     * so it ends only through one of its two buttons. The switch is therefore never left unchecked
     * without either a request or a rollback.
     */
    private void showConfirmDialog(String market, boolean open, Switch switchview) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.market_close_tip));
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                changeSwitch(market, open, switchview);
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Cancel restores the switch to !open, which means checked again for a disable
                // request.
                switchview.setChecked(!open);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
