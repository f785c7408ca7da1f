/*
 * Builds and runs the account settings screen from one inflated layout, with its rows bound by
 * ButterKnife and every tap routed through a single onViewClicked switch. Each row opens a dialog
 * (phone number, language, weight unit, cache), starts another screen or a system settings page,
 * or toggles a switch that writes a preference or subscribes to a RemoteTask observable. Each
 * request or timed action shows the same shared progress dialog and closes it from a callback on
 * the main thread. The language and unit dialogs share mCheckItem. A successful goods-push change
 * makes onDestroy post a user-info refresh event.
 */
package com.renbero.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.activity.AgreementActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MarketSwitchActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AttentionRespData;
import com.renbero.bean.LanguageInfoData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.UnAttentionRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshSellerList;
import com.renbero.event.RefreshUserInfoEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * Hosted as a child fragment: the back button pops the parent fragment's child back stack, so
 * getParentFragment must be non-null when it is tapped.
 */
public class SettingFragment extends Fragment {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.current_version_tv)
    TextView currentVersionTv;
    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.phone_arrow_icon)
    ImageView phoneArrowIcon;
    @BindView(R.id.phone_numb_tv)
    TextView phoneNumbTv;
    @BindView(R.id.change_phone_numb_rl)
    RelativeLayout changePhoneNumbRl;
    @BindView(R.id.language_arrow_icon)
    ImageView languageArrowIcon;
    @BindView(R.id.language_type_tv)
    TextView languageTypeTv;
    @BindView(R.id.change_language_rl)
    RelativeLayout changeLanguageRl;
    @BindView(R.id.clear_cache_arrow_icon)
    ImageView clearCacheArrowIcon;
    @BindView(R.id.clear_cache_tv)
    TextView clearCacheTv;
    @BindView(R.id.clear_cache_rl)
    RelativeLayout clearCacheRl;
    /**
     * Starts from the push_switch_shp_147 preference, default false, when the view is built.
     */
    @BindView(R.id.push_switch)
    Switch pushSwitch;
    @BindView(R.id.change_weight_rl)
    RelativeLayout changeWeightRl;
    @BindView(R.id.privacy_rl)
    RelativeLayout privacyRl;
    @BindView(R.id.contract_rl)
    RelativeLayout contractRl;
    @BindView(R.id.market_switch_rl)
    RelativeLayout marketSwitchRl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    /**
     * One progress dialog is reused by every request and timed task in this fragment. It is
     * created in initView, so no click or switch handler may run before onCreateView.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Bound to the main looper, so runnables posted from the worker threads below touch views and
     * show toasts on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts from the person_suggest_shp_147 preference, default false.
     */
    @BindView(R.id.person_suggest_switch)
    Switch personSuggestSwitch;

    /**
     * Set to true only in the goods-push success callback and read once in onDestroy; repeated
     * successes still lead to one event.
     */
    private boolean mNeedRefreshUserInfo;//销毁时是否通知刷新用户信息
    @BindView(R.id.notification_rl)
    RelativeLayout notificationRl;
    /**
     * Its checked state comes from the server pushSwitch value in the stored user info, where 0
     * means on.
     */
    @BindView(R.id.goods_push_switch)
    Switch goodsPushSwitch;
    @BindView(R.id.current_unit_tv)
    TextView currentUnitTv;
    @BindView(R.id.quit_tv)
    TextView quitTv;

    /**
     * Takes no arguments; all state is read from preferences and app singletons when the view is
     * built.
     */
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Applies the saved language before inflating, so the layout's strings resolve in that
        // locale.
        CommonUtil.switchLanguage(getContext());
        View view = inflater.inflate(R.layout.fragment_setting, null);
        // Binding must come before initView, which writes into the bound views.
        ButterKnife.bind(this, view);
        initView();
        // Listeners are attached before the setChecked calls below. Their isPressed guard keeps
        // those programmatic changes from writing preferences or sending requests.
        setSwitchListener();

        if (SharedPreferencesUtil.getBoolean("person_suggest_shp_147", false)) {
            personSuggestSwitch.setChecked(true);
        } else {
            personSuggestSwitch.setChecked(false);
        }

        setPushSwitchListener();

        // Same default as above: with no saved value the push switch starts off.
        if (SharedPreferencesUtil.getBoolean("push_switch_shp_147", false)) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }

        // Reads the stored user info, so that JSON must already be saved when the screen opens.
        setNewGoodsPush();

        // In languages other than Chinese both rows are hidden. In Chinese only the suggestion row
        // shows, and the push row is hidden either way.
        if (!CommonUtil.isChineseLanguage()) {
            view.findViewById(R.id.person_suggest_rl).setVisibility(View.GONE);
            view.findViewById(R.id.push_rl).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.person_suggest_rl).setVisibility(View.VISIBLE);
            view.findViewById(R.id.push_rl).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets other listeners reload the user info once, after the screen closes, rather than
        // once per toggle.
        if (mNeedRefreshUserInfo) {
            EventBus.getDefault().post(new RefreshUserInfoEvent());
        }
    }

    private void getAccountInfo() {

    }

    private void initView() {
        // Fills the ten-entry language table that the label lookup below and the language dialog
        // depend on; each call appends to the list.
        initLanguageData();
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);

        // An unmatched language key falls back to index 0, so the label then reads 中文. Example:
        // key "fr" gives index 4 and the label "Français".
        int lanNameId = getLanNameByLanShort(CommonUtil.getLanguagePreStr());
        String currentLanStr = "";
        // With an empty list the lookup returns 0, this check fails and the label stays empty.
        if (mLanguageInfoDataList.size() > lanNameId) {
            currentLanStr = mLanguageInfoDataList.get(lanNameId).getLanguageName();
        }
        languageTypeTv.setText(currentLanStr);

        phoneNumbTv.setText(DataUtil.getInstance().getPhoneNumber());
        // The version shown is the installed version name, formatted into the current_version string.
        currentVersionTv.setText(String.format(getString(R.string.current_version), CommonUtil.getVersionName(getContext())));
        // Chinese shows the localized unit name; other languages show the raw code in full-width
        // parentheses, e.g. "（MT）".
        if (CommonUtil.isChineseLanguage()) {
            currentUnitTv.setText(getChineseLangUnitShow(MyApplication.getApplication().getSelectUnit()));
        } else {
            currentUnitTv.setText("（" + MyApplication.getApplication().getSelectUnit() + "）");
        }
    }


    /**
     * Holds the highlighted row of whichever choice dialog is open. The language and unit dialogs
     * each reset it to their own starting row before showing.
     */
    private int mCheckItem;

    private void chooseLanguage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //显示列表的标题
        builder.setTitle(getString(R.string.account_change_language_dialog_title));

        // Dialog rows are built from the same list in the same order, so list indexes and dialog
        // positions match.
        final int startPos = getLanNameByLanShort(CommonUtil.getLanguagePreStr());
        mCheckItem = startPos;
        builder.setSingleChoiceItems(getLanguageStringArray(), startPos, new DialogInterface.OnClickListener() {
            @Override
            //点击列表选项的处理事件
            public void onClick(DialogInterface dialog, int which) {
                // Only records the pick; nothing changes until the confirm button is pressed.
                mCheckItem = which;
            }
        });

        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming the language already in use only logs and closes the dialog.
                if (startPos != mCheckItem) {
                    // Stores the key of the picked row; for example, row 2 stores "de".
                    SharedPreferencesUtil.putString("manual_change_language", getLanShortStrByPos(mCheckItem));
                    CommonUtil.switchLanguage(getContext());
                    // The current activity is finished and HomeActivity is started with NEW_TASK
                    // and CLEAR_TASK. This clears the old task, so every screen is rebuilt in the
                    // new language. The extra marks the start as coming from a language change.
                    getActivity().finish();
                    Intent intent = new Intent(getContext(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("extra_from_change_lan", true);
                    startActivity(intent);
                } else {
                    Log.e("SettingFragment", "same language");
                }
            }
        });
        builder.show();
    }

    @OnClick({R.id.back_img, R.id.change_phone_numb_rl, R.id.change_language_rl, R.id.change_weight_rl,
            R.id.clear_cache_rl, R.id.privacy_rl, R.id.contract_rl, R.id.notification_rl, R.id.market_switch_rl,
            R.id.quit_tv})
    public void onViewClicked(View view) {
        // Every id in the annotation has its own case; default covers any other id.
        switch (view.getId()) {
            case R.id.change_phone_numb_rl:
                changePhoneNumbDialog();
                break;

            case R.id.change_language_rl:
                // The analytics event is recorded before the dialog opens, so it counts taps even
                // when the language is not changed.
                StatisticUtil.eventClick("CLICK_CHANGE_LANGUAGE");
                chooseLanguage();
                break;

            case R.id.change_weight_rl:
                selectWeightUnit();
                break;

            case R.id.clear_cache_rl:
                clearCacheDialog();
                break;

            case R.id.notification_rl:
                gotoPushSetting();
                break;

            case R.id.privacy_rl:
                AgreementActivity.newInstance(getContext(), 0);
                break;

            case R.id.contract_rl:
                AgreementActivity.newInstance(getContext(), 1);
                break;

            case R.id.market_switch_rl:
                MarketSwitchActivity.newInstance(getContext());
                break;

            case R.id.back_img:
                // Pops the parent's child stack rather than the activity stack, which closes this
                // screen inside its host fragment.
                getParentFragment().getChildFragmentManager().popBackStack();
                break;
            case R.id.quit_tv:
                // Logging out resets the account id to 0, empties the three gallery caches and
                // clears the token, then opens the login screen. The settings activity is finished
                // last, so back does not lead to it.
                DataUtil.getInstance().setAccountId(0);
                //登出时删除相册的缓存
                GalleryHttpUtil.getInstance().setAllPhotoGroup(null);
                GalleryHttpUtil.getInstance().setAllPictureInfoList(null);
                GalleryHttpUtil.getInstance().setGalleryGroupList(null);
                MyApplication.getApplication().getAppBaseInfo().setToken("");
                PhoneLoginActivity.newInstance(getContext());
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    private void changePhoneNumbDialog() {
        // The EditText is created in code and used as the dialog's only content view.
        final EditText inputServer = new EditText(getContext());
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle(R.string.dialog_notice).setView(inputServer);
        builder.setMessage(R.string.more_setting_change_phone_numb).setView(inputServer);
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String phoneNumberInput = inputServer.getText().toString();
                // Empty input shows a toast and sends no request.
                if (!TextUtils.isEmpty(phoneNumberInput)) {
                    mCommonProgressDialog.show();
                    RemoteTask.editAccount(getContext(), phoneNumberInput).subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed request only closes the progress dialog; the old number
                            // stays shown and no message appears.
                            mCommonProgressDialog.dismiss();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(Boolean s) {
                            mCommonProgressDialog.dismiss();
                            // Only a true result updates the cached number and the label. A false
                            // result closes the dialog and leaves the old number.
                            if (s) {
                                DataUtil.getInstance().setPhoneNumber(phoneNumberInput);
                                phoneNumbTv.setText(phoneNumberInput);
                            }
                        }
                    });

                } else {
                    Toast.makeText(getContext(), getString(R.string.sign_up_no_number_toast), Toast.LENGTH_SHORT).show();
                }
            }
        });

        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // 创建对话框
        android.app.AlertDialog dialog = builder.create();
        // Tapping outside does not close this dialog, so a stray touch does not discard the typed
        // number.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Confirming runs a fixed 800 ms wait on a worker thread, then closes the progress dialog and
     * shows the finish toast, unless the screen was left meanwhile.
     */
    private void clearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.more_setting_clear_cache_tip));
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                mCommonProgressDialog.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(800);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The screen may have been left during the wait.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    // Example: confirming shows the progress dialog, and about 800
                                    // ms later it closes and the finish toast appears.
                                    mCommonProgressDialog.dismiss();
                                    Toast.makeText(getContext(), getString(R.string.more_setting_clear_cache_finish), Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (InterruptedException e) {
                            // If interrupted, nothing is posted and the progress dialog stays
                            // open.
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });

        builder.setNegativeButton(getString(R.string.dialog_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // 创建对话框
        AlertDialog dialog = builder.create();
        // Unlike the phone dialog, this one closes on an outside touch or the back key.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // 显示
        dialog.show();
    }


    private void gotoPushSetting() {
        Intent localIntent = new Intent();
        // On Android O and later the package goes in the platform's EXTRA_APP_PACKAGE key. Older
        // releases get the app_package and app_uid extras instead, with the same
        // notification-settings action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
        } else {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", getActivity().getPackageName());
            localIntent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        }
        startActivity(localIntent);
    }

    private void pushSetting() {
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the system app-details page, addressed by a package: URI built from this app's
        // package name.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void selectWeightUnit() {
        // Row 0 of this array is treated as LBS and any other row as MT, matching the mapping used
        // on confirm.
        final String[] items = getResources().getStringArray(R.array.array_weight_unit);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //显示列表的标题
        builder.setTitle(getString(R.string.account_change_unit_dialog_title));
        int checkedItem;
        // Any unit other than LBS, including one that was never set, preselects row 1.
        if ("LBS".equals(MyApplication.getApplication().getSelectUnit())) {
            checkedItem = 0;
            mCheckItem = 0;
        } else {
            checkedItem = 1;
            mCheckItem = 1;
        }
        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            //点击列表选项的处理事件
            public void onClick(DialogInterface dialog, int which) {
                mCheckItem = which;
            }
        });

        // Captured so the confirm handler can tell whether the pick changed; confirming the
        // current unit does nothing.
        final int chooseId = checkedItem;
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (chooseId != mCheckItem) {
                    mCommonProgressDialog.show();
                    String selectUnit;

                    // Example: the current unit is MT (row 1) and the user picks row 0, so "LBS"
                    // is sent.
                    if (mCheckItem == 0) {
                        selectUnit = "LBS";
                    } else {
                        selectUnit = "MT";
                    }

                    // The progress dialog is closed in onError or onNext.
                    RemoteTask.changeWeightUnit(getContext(), selectUnit).subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onError(Throwable e) {
                            Log.e("SettingFragment", "set_unit_onError");
                            mCommonProgressDialog.dismiss();
                            // Only HTTP errors that carry a message show a toast; other errors
                            // just close the progress dialog.
                            if (e instanceof HttpException && !TextUtils.isEmpty(e.getMessage())) {
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(Boolean ret) {
                            mCommonProgressDialog.dismiss();
                            // Saves the unit app-wide first, so the label below and the pages
                            // refreshed by the events read the new value.
                            MyApplication.getApplication().setSelectUnit(selectUnit, 3);
                            Log.e("SettingFragment", "set_unit_" + selectUnit);

                            if (CommonUtil.isChineseLanguage()) {
                                currentUnitTv.setText(getChineseLangUnitShow(MyApplication.getApplication().getSelectUnit()));
                            } else {
                                currentUnitTv.setText("（" + MyApplication.getApplication().getSelectUnit() + "）");
                            }

                            // Posts the refresh events so price pages and the buyer and seller
                            // lists redraw in the new unit.
                            CommonUtil.postRefreshAllPricePageEvent();
                            EventBus.getDefault().post(new RefreshBuyerList());
                            EventBus.getDefault().post(new RefreshSellerList());
                        }
                    });
                }
            }
        });
        builder.show();
    }

    /**
     * The preference is written before the request, so it keeps the new value even when
     * getAttentionList fails. Both outcomes end the same way: a 1200 ms wait on a worker thread,
     * then the dialog closes and the matching toast shows, unless the screen was left meanwhile.
     */
    private void setSwitchListener() {
        personSuggestSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean openTag) {
                // Ignores changes not made by a finger on the switch, such as the setChecked call
                // in onCreateView.
                if (!buttonView.isPressed()) {
                    return;
                }

                SharedPreferencesUtil.putBoolean("person_suggest_shp_147", openTag);
                mCommonProgressDialog.show();
                // The response is not read. Example: switching on writes true, and about 1.2 s
                // after either callback the toast 个性化服务已开启 appears.
                RemoteTask.getAttentionList(getContext())
                        .subscribe(new CommonSubscriber<AttentionRespData>() {
                            @Override
                            public void onError(Throwable e) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // An interrupted sleep still falls through to the
                                            // post, so the progress dialog closes.
                                            Thread.sleep(1200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // getContext returns null once the fragment is
                                                // detached, so the toast would fail if the screen
                                                // was left during the wait.
                                                if (!isAdded()) {
                                                    return;
                                                }
                                                mCommonProgressDialog.dismiss();
                                                if (openTag) {
                                                    Toast.makeText(getContext(), "个性化服务已开启", Toast.LENGTH_SHORT).show();

                                                } else {
                                                    Toast.makeText(getContext(), "个性化服务已关闭", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });

                                    }
                                }).start();
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(AttentionRespData attentionRespData) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(1200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isAdded()) {
                                                    return;
                                                }
                                                mCommonProgressDialog.dismiss();
                                                if (openTag) {
                                                    Toast.makeText(getContext(), "个性化服务已开启", Toast.LENGTH_SHORT).show();

                                                } else {
                                                    Toast.makeText(getContext(), "个性化服务已关闭", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });

                                    }
                                }).start();
                            }
                        });
            }
        });
    }

    /**
     * Follows the suggestion switch's flow, but writes push_switch_shp_147, calls
     * getUnAttentionList and shows the push toasts. The response is ignored, and the preference
     * keeps the new value even on error.
     */
    private void setPushSwitchListener() {
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean openTag) {
                // Skips programmatic changes such as the initial setChecked in onCreateView.
                if (!buttonView.isPressed()) {
                    return;
                }

                SharedPreferencesUtil.putBoolean("push_switch_shp_147", openTag);
                mCommonProgressDialog.show();
                RemoteTask.getUnAttentionList(getContext())
                        .subscribe(new CommonSubscriber<UnAttentionRespData>() {
                            @Override
                            public void onError(Throwable e) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // An interrupted sleep still reaches the post below, so
                                        // the dialog closes early instead of staying open.
                                        try {
                                            Thread.sleep(1200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // getContext returns null once the fragment is
                                                // detached, so the toast is skipped.
                                                if (!isAdded()) {
                                                    return;
                                                }
                                                mCommonProgressDialog.dismiss();
                                                if (openTag) {
                                                    Toast.makeText(getContext(), "推送服务已开启", Toast.LENGTH_SHORT).show();

                                                } else {
                                                    Toast.makeText(getContext(), "推送服务已关闭", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });

                                    }
                                }).start();
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(UnAttentionRespData unAttentionRespData) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(1200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isAdded()) {
                                                    return;
                                                }
                                                mCommonProgressDialog.dismiss();
                                                if (openTag) {
                                                    Toast.makeText(getContext(), "推送服务已开启", Toast.LENGTH_SHORT).show();

                                                } else {
                                                    Toast.makeText(getContext(), "推送服务已关闭", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });

                                    }
                                }).start();
                            }
                        });
            }
        });

    }

    /**
     * Maps only LBS and MT to their Chinese labels; any other code is returned as given.
     */
    private String getChineseLangUnitShow(String weightStr) {
        String weightShow = weightStr;
        if (weightStr.equals("LBS")) {
            weightShow = "磅（LBS）";
        } else if (weightStr.equals("MT")) {
            weightShow = "公吨（MT）";
        }

        return weightShow;
    }

    /**
     * A language's position in this list is its row in the dialog and the index used by the two
     * lookups below.
     */
    private List<LanguageInfoData> mLanguageInfoDataList = new ArrayList<>();

    private String getLanShortStrByPos(int pos) {
        // Expects a dialog position from 0 to size minus one.
        return mLanguageInfoDataList.get(pos).getKey();
    }

    private int getLanNameByLanShort(String lanShortName) {
        // Starts at 0, so no match yields the first entry. If a key appears more than once, the
        // last match wins because the loop does not stop at a hit.
        int pos = 0;
        for (int i = 0; i < mLanguageInfoDataList.size(); i++) {
            if (lanShortName.equals(mLanguageInfoDataList.get(i).getKey())) {
                pos = i;
            }
        }

        return pos;
    }

    private void initLanguageData() {
        // This order fixes the dialog rows: zh is row 0, which is also the fallback, and ru is row
        // 9.
        mLanguageInfoDataList.add(new LanguageInfoData("zh", "中文"));
        mLanguageInfoDataList.add(new LanguageInfoData("en", "English"));
        mLanguageInfoDataList.add(new LanguageInfoData("de", "Deutsch"));
        mLanguageInfoDataList.add(new LanguageInfoData("es", "Español"));
        mLanguageInfoDataList.add(new LanguageInfoData("fr", "Français"));
        mLanguageInfoDataList.add(new LanguageInfoData("it", "Italiano"));
        mLanguageInfoDataList.add(new LanguageInfoData("ja", "日本語"));
        mLanguageInfoDataList.add(new LanguageInfoData("ko", "한국어"));
        mLanguageInfoDataList.add(new LanguageInfoData("pt", "Português"));
        mLanguageInfoDataList.add(new LanguageInfoData("ru", "Русский"));
    }

    private String[] getLanguageStringArray() {
        // Names only, in list order, so each dialog position lines up with getLanShortStrByPos.
        String[] strArr = new String[mLanguageInfoDataList.size()];
        for (int i = 0; i < mLanguageInfoDataList.size(); i++) {
            strArr[i] = mLanguageInfoDataList.get(i).getLanguageName();
        }
        return strArr;
    }

    private void setNewGoodsPush() {
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        // Server convention: a pushSwitch of 0 means pushes are on, so 0 checks the switch.
        if (loginRespData.getPushSwitch() == 0) {
            goodsPushSwitch.setChecked(true);
        } else {
            goodsPushSwitch.setChecked(false);
        }

        // Attached after the setChecked above, so that initial call does not reach this listener.
        goodsPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean openTag) {
                // Ignores programmatic changes, including the rollback in onError below.
                if (!buttonView.isPressed()) {
                    return;
                }

                mCommonProgressDialog.show();

                final int pushSwitch;
                // Inverts the switch state into the server value: on sends 0, off sends 1.
                if (openTag) {
                    pushSwitch = 0;
                } else {
                    pushSwitch = 1;
                }

                RemoteTask.switchPush(getContext(), pushSwitch)
                        .subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onNext(Object o) {
                                // Parses a fresh copy of the stored user info and sets the new
                                // value on that copy. The flag then makes onDestroy post the
                                // refresh event.
                                Gson gson = new Gson();
                                LoginRespData localLoginRespData = gson.fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                                localLoginRespData.setPushSwitch(pushSwitch);
                                mNeedRefreshUserInfo = true;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the dialog closes and setChecked puts the switch back
                                // to its state before the tap.
                                mCommonProgressDialog.dismiss();
                                if (openTag) {
                                    goodsPushSwitch.setChecked(false);
                                } else {
                                    goodsPushSwitch.setChecked(true);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                // On success the progress dialog is closed here, not in onNext.
                                mCommonProgressDialog.dismiss();
                            }
                        });
            }
        });
    }
}
