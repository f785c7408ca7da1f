package com.renbero.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.renbero.base.AiProperty;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.renbero.R;
import com.renbero.activity.DeleteAccountActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.DeleteAccountInfo;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RowDictData;
import com.renbero.common.AuthInfoCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.GsonSingleton;
import com.renbero.common.KnowTopComponent;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.AddUserInfoDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.task.custom.RxHttpResultRow;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.PrivacyUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.reflect.TypeToken;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class AccountFragment extends Fragment {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.first_name_tv)
    TextView firstNameTv;
    @BindView(R.id.last_name_tv)
    TextView lastNameTv;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.company_code_tv)
    TextView companyCodeTv;
    @BindView(R.id.country_tv)
    TextView countryTv;
    @BindView(R.id.company_type_tv)
    TextView companyTypeTv;
    @BindView(R.id.register_phone_tv)
    TextView registerPhoneTv;
    @BindView(R.id.company_email_tv)
    TextView companyEmailTv;
    @BindView(R.id.fas_type_tv)
    TextView fasTypeTv;
    @BindView(R.id.cnf_type_tv)
    TextView cnfTypeTv;
    @BindView(R.id.des_type_tv)
    TextView desTypeTv;
    @BindView(R.id.company_type_title_tv)
    TextView companyTypeTitleTv;
    @BindView(R.id.rong_im_tv)
    TextView rongImTv;
    @BindView(R.id.account_msg_numb_tv)
    TextView accountMsgNumbTv;
    @BindView(R.id.account_type_tv)
    TextView accountTypeTv;
    @BindView(R.id.company_type_info_rl)
    RelativeLayout companyTypeInfoRl;
    @BindView(R.id.change_language_rl)
    RelativeLayout changeLanguageRl;
    @BindView(R.id.des_info_rl)
    RelativeLayout desInfoRl;
    @BindView(R.id.country_info_rl)
    RelativeLayout countryInfoRl;
    @BindView(R.id.wx_bind_rl)
    RelativeLayout wxBindRl;
    @BindView(R.id.wx_bind_switch)
    Switch wxBindSwitch;
    @BindView(R.id.delete_account_rl)
    RelativeLayout deleteAccountRl;
    @BindView(R.id.contact_us)
    RelativeLayout contactUs;
    @BindView(R.id.privacy_tv)
    TextView privacyTv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.quit_tv)
    TextView quitTv;
    @BindView(R.id.des_fix_tv)
    TextView desFixTv;
    @BindView(R.id.current_version_tv)
    TextView currentVersionTv;
    @BindView(R.id.language_type_tv)
    TextView languageTypeTv;
    @BindView(R.id.delete_account_icon)
    ImageView deleteAccountIcon;
    @BindView(R.id.delete_account_state_tv)
    TextView deleteAccountStateTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    private int mCheckItem;
    private Guide mWxBindGuide;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private CommonProgressDialog mCommonProgressDialog;
    private boolean mHaveBindWx;
    private String mCurrentUnionId;
    private List<RowDictData> mDataList = new ArrayList<>();
    private String mBusinessType;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, null);
        ButterKnife.bind(this, view);
        getBusinessTypeList();
        initView();
        boolean showWxBind = SharedPreferencesUtil.getBoolean("first_show_wx_bind_account", false);
        SharedPreferencesUtil.putBoolean("first_show_wx_bind_account", false);

        if (showWxBind) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollBy(0, (int) DensityUtil.dp2px(getContext(), 100));
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showWxBindGuide();
                        }
                    }, 100);

                }
            }, 200);
        }

        if (CommonUtil.isChineseLanguage()) {
            deleteAccountRl.setVisibility(View.VISIBLE);
            contactUs.setVisibility(View.VISIBLE);
        } else {
            deleteAccountRl.setVisibility(View.GONE);
            contactUs.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 获取业务类型
     */
    private void getBusinessTypeList() {
        String data = SharedPreferencesUtil.getString("business_type_2", "");
        if (TextUtils.isEmpty(data)) {
            getDicInfo();
        } else {
            mDataList.clear();
            List<RowDictData> rows =GsonSingleton.getInstance().fromJson(data, new TypeToken<List<RowDictData>>() {}.getType());
            if (rows != null) {
                mDataList.addAll(rows);
            }
        }
    }

    /**
     * 获取字典
     */
    private void getDicInfo() {
        RemoteTask.getDicTypeList(getContext(), "business_type_2")
                .subscribe(new Subscriber<RxHttpResultRow<RowDictData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RxHttpResultRow<RowDictData> rowResult) {
                        if(rowResult!=null&&rowResult.getRows()!=null){
                            SharedPreferencesUtil.putString("business_type_2", GsonSingleton.getInstance().toJson(rowResult.getRows()));
                            mDataList.clear();
                            mDataList.addAll(rowResult.getRows());
                            if (!TextUtils.isEmpty(mBusinessType)) {
                                companyTypeTv.setText(generateBizStr(mBusinessType.split(",")));
                            }
                        }
                    }
                });
    }

    /**
     * init view
     */
    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
        getAccountInfo();
        currentVersionTv.setText(String.format(getString(R.string.current_version), CommonUtil.getVersionName(getContext())));
        String language = getString(CommonUtil.isChineseLanguage() ? R.string.change_language_chinese : R.string.change_language_english);
        languageTypeTv.setText(language);
        PrivacyUtil.setContractOrAgreement(getContext(), privacyTv);
    }

    /**
     * get account info
     */
    private void getAccountInfo() {
        RemoteTask.getUserInfoV3(getContext()).subscribe(new CommonSubscriber<LoginRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
            }

            @Override
            public void onNext(LoginRespData data) {
                if (data != null) {
                    if ("S3".equals(data.getUploadChannel())) {
                        AiProperty.getInstance().setSdkMode(1);
                    } else if ("OSS".equals(data.getUploadChannel())) {
                        AiProperty.getInstance().setSdkMode(2);
                    } else if ("US_SERVER".equals(data.getUploadChannel())) {
                        AiProperty.getInstance().setSdkMode(3);
                    }
                }

                if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
                if (data != null) {
                    if (data.getCompanyInfo() == null || data.getCompanyInfo().getId() == 0) {
                        MyApplication.getApplication().setAlreadyFillUserInfo(false);
                    } else {
                        MyApplication.getApplication().setAlreadyFillUserInfo(true);
                    }
                    CommonUtil.setBaseInfo(data);
                    lastNameTv.setText(data.getLastName());
                    firstNameTv.setText(data.getFirstName());
                    if (data.getCompanyInfo() != null) {
                        companyNameTv.setText(CommonUtil.isChineseLanguage() ? data.getCompanyInfo().getCompanyName() : data.getCompanyInfo().getCompanyEnglishName());
                        companyCodeTv.setText(data.getCompanyInfo().getCompanyCode());
                    } else {
                        companyNameTv.setText("");
                        companyCodeTv.setText("");
                    }
                    if (data.getCountryDict() != null) {
                        countryTv.setText(data.getCountryDict().toString());
                    } else {
                        countryTv.setText("");
                    }
                    mBusinessType = data.getBusinessType();
                    if (!TextUtils.isEmpty(data.getBusinessType())) {
                        String[] bIds = data.getBusinessType().split(",");
                        if (bIds.length > 0) {
                            companyTypeTv.setText(generateBizStr(bIds));
                        }
                    }
                    companyEmailTv.setText(data.getEmail());
                    registerPhoneTv.setText(data.getPhoneNumber());
                    if (CommonUtil.isVipUser(true)) {
                        accountTypeTv.setText(getString(R.string.vip_user));
                    } else {
                        accountTypeTv.setText(getString(R.string.customer_user));
                    }
                    if ("Supplier".equals(DataUtil.getInstance().getAppVersionType())||"Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
                        desInfoRl.setVisibility(View.GONE);
                    } else {
                        desInfoRl.setVisibility(View.GONE);
                    }

                    fasTypeTv.setText("");
                    cnfTypeTv.setText("");

                    if (data.getFasDict() != null) {
                        fasTypeTv.setText(data.getFasDict().toString());
                    }

                    if (data.getDestinationDict() != null) {
                        cnfTypeTv.setText(data.getDestinationDict().toString());
                    }

                    if (TextUtils.isEmpty(data.getWxUnionId())) {
                        mCurrentUnionId = "";
                        mHaveBindWx = false;
                        wxBindSwitch.setChecked(false);
                    } else {
                        mCurrentUnionId = data.getWxUnionId();
                        mHaveBindWx = true;
                        wxBindSwitch.setChecked(true);
                    }

                    wxBindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            Log.e("hjm", "onCheckedChanged");
                            if(buttonView.isPressed()) {
                                bindOrCancelBind();
                            } else {
                                return;
                            }
                        }
                    });
                }
            }

        });
    }

    /**
     * 根据业务类型code返回业务类型中文
     */
    private String generateBizStr(String[] bIds) {
        String ret = "";
        for (int index = 0; index < bIds.length; index++) {
            if (index == 0) {
                ret += getItemStr(bIds[index]);
            } else {
                ret += ("," + getItemStr(bIds[index]));
            }
        }
        return ret;
    }

    private String getItemStr(String codeStr) {
        int pos = getBusinessPos(codeStr);
        if (pos == -1) {
            return codeStr;
        }
        return mDataList.get(pos).toString();
    }

    private int getBusinessPos(String codeStr) {
        for (int index = 0; index < mDataList.size(); index++) {
            if (mDataList.get(index).getDictValue().equals(codeStr) || mDataList.get(index).getDictLabel().equals(codeStr)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMsgNumb();
        setDeleteAccountInfoView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgNumbEvent event) {
        refreshMsgNumb();
    }


    @OnClick({R.id.back_img, R.id.change_language_rl, 2131362291, R.id.delete_account_rl, R.id.edit_tv, 2131363721, R.id.quit_tv, R.id.wx_bind_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                getParentFragment().getChildFragmentManager().popBackStack();
                break;
            case R.id.change_language_rl:
                chooseLanguage();
                break;
            case R.id.edit_tv:
                new AddUserInfoDialog(getContext(), new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                        getAccountInfo();
                    }
                }, true).show();
                break;
            case R.id.delete_account_rl:
                deleteAccount();
                break;
            case R.id.wx_bind_rl:
                bindOrCancelBind();
                break;
            case R.id.quit_tv:
                DataUtil.getInstance().setAccountId(0);
                MyApplication.getApplication().getAppBaseInfo().setToken("");
                PhoneLoginActivity.newInstance(getContext());
                getActivity().finish();
                break;
        }
    }

    private void chooseLanguage() {
    }


    private void refreshMsgNumb() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                Log.e("my_rong", "receive--msg--" + integer);
                if (integer > 0) {
                    accountMsgNumbTv.setVisibility(View.VISIBLE);
                    accountMsgNumbTv.setText("" + integer);
                } else {
                    accountMsgNumbTv.setVisibility(View.GONE);
                    accountMsgNumbTv.setText("" + integer);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void jumpAppMarket() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getActivity().getPackageName()));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    private void setDeleteAccountInfoView() {
        if (DataUtil.getInstance().getAccountInfo().getDeleteState() == 1) {
            deleteAccountStateTv.setText("注销中");
            deleteAccountStateTv.setVisibility(View.VISIBLE);
            deleteAccountIcon.setVisibility(View.VISIBLE);
        } else {
            deleteAccountStateTv.setVisibility(View.INVISIBLE);
            deleteAccountIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void deleteAccount() {
        if (DataUtil.getInstance().getAccountInfo().getDeleteState() == 1) {
            DeleteAccountActivity.newInstance(getContext());
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.dialog_notice));
            builder.setMessage("确认进行注销吗, 注销后将无法继续使用");
            builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DeleteAccountInfo deleteAccountInfo = new DeleteAccountInfo();
                    deleteAccountInfo.setDeleteState(1);
                    deleteAccountInfo.setDeleteStartTime(System.currentTimeMillis());
                    DataUtil.getInstance().setAccountInfo(deleteAccountInfo);
                    setDeleteAccountInfoView();
                }
            });
            builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setCancelable(true);
            alertDialog.show();
        }
    }

    private void bindOrCancelBind() {
        if (mHaveBindWx) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.cancel_wx_bind_title));
            builder.setMessage(getString(R.string.cancel_wx_bind_content));
            builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mCommonProgressDialog.show();
                    RemoteTask.unbindWx(getContext()).subscribe(new CommonSubscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();
                            setSwitchView();
                        }

                        @Override
                        public void onNext(Object data) {
                            Toast.makeText(getContext(), R.string.unbind_success, Toast.LENGTH_SHORT).show();
                            getAccountInfo();
                        }
                    });
                }
            });
            builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setSwitchView();
                }
            });
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        } else {
            CommonUtil.getWxAuthInfo(getActivity(), new AuthInfoCallback() {
                @Override
                public void onInfoReceive(Map<String, String> map) {
                    String unionId = map.get("unionid");
                    mCommonProgressDialog.show();
                    RemoteTask.bindWechat(getContext(), unionId).subscribe(new CommonSubscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();
                            setSwitchView();
                        }

                        @Override
                        public void onNext(Object data) {
                            Toast.makeText(getContext(), R.string.bind_success, Toast.LENGTH_SHORT).show();
                            getAccountInfo();
                        }
                    });
                }

                @Override
                public void onCancel() {
                    setSwitchView();
                }
            });
        }
    }

    private void setSwitchView() {
        if (mHaveBindWx) {
            wxBindSwitch.setChecked(true);
        } else {
            wxBindSwitch.setChecked(false);
        }
    }

    public void showWxBindGuide() {
        RelativeLayout targetView = wxBindRl;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });

        KnowTopComponent component = new KnowTopComponent(getString(R.string.guide_bind_wechat), 1, targetView);
        component.setFinishListener(new KnowTopComponent.FinishListener() {
            @Override
            public void onFinish() {
                mWxBindGuide.dismiss();
            }
        });

        builder.addComponent(component);
        mWxBindGuide = builder.createGuide();
        mWxBindGuide.show(getActivity());
    }
}
