/*
 * Builds the account tab of the app. When the view is created, it fires remote requests for user
 * info, the check-version content, four help URLs, the user's shop state and a business-type
 * dictionary. Most results are written to SharedPreferences or app singletons, and some also
 * update the bound views. Each resume refreshes the unread message and report badges. EventBus
 * subscribers, registered from onCreate to onDestroy, re-run these loads when other screens post
 * events. Clicks either start activities or stack child fragments in sub_content_fl. The AI entry
 * fills the AiProperty singleton with account data and callbacks, and location fixes stored in
 * DataUtil answer its location queries.
 */
package com.renbero.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.renbero.activity.AiCameraActivity;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.common.CommonReCallback;
import com.ai.renbero.common.InteractCallback;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.common.OpenGalleryCallback;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.renbero.R;
import com.renbero.activity.CommonAttentionCategoryActivity;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.HomeShowFgActivity;
import com.renbero.activity.MarketSwitchActivity;
import com.renbero.activity.MessageActivity;
import com.renbero.activity.MyAttentionShopListActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PublishAskActivity;
import com.renbero.activity.ShopApplyActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.AppMarketResp;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.HelpUrlRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.MessageListReqData;
import com.renbero.bean.NoticeMessageCountRespData;
import com.renbero.bean.NoticeMessageData;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.RecoveryResponseListBean;
import com.renbero.bean.RefreshMarketInfo;
import com.renbero.bean.RowDictData;
import com.renbero.bean.ShopListItemData;
import com.renbero.common.CommonDialogCallback;
import com.renbero.common.GsonSingleton;
import com.renbero.common.KnowComponent;
import com.renbero.dialog.AddUserInfoDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.CommonTipDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.event.AddUserInfoEvent;
import com.renbero.event.PassVerificationEvent;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.event.RefreshSelfShopInfoEvent;
import com.renbero.event.RefreshSellerList;
import com.renbero.event.RefreshShopInfoEvent;
import com.renbero.event.RefreshUseInfoByAttention;
import com.renbero.event.RefreshUserInfoEvent;
import com.renbero.event.RefreshVipView;
import com.renbero.event.ShopApplySuccessEvent;
import com.renbero.event.ShowCustomServiceEvent;
import com.renbero.event.SyncMsgNumbEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.task.custom.RxHttpResultRow;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.PrivacyUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * Holds per-screen state: unread count, top message, shop mode, cached URLs and a location
 * registration. Every field that touches a view assumes ButterKnife has bound the layout in
 * onCreateView.
 */
public class MoreFragment extends MyBaseFragment {

    @BindView(R.id.more_top_report_rl)
    RelativeLayout moreTopReportRl;
    @BindView(R.id.report_numb_tv)
    TextView reportNumbTv;
    @BindView(R.id.privacy_tv)
    TextView privacyTv;
    @BindView(R.id.message_numb_tv)
    TextView messageNumbTv;
    @BindView(R.id.change_weight_ll)
    LinearLayout changeWeightLl;
    @BindView(R.id.current_unit_tv)
    TextView currentUnitTv;
    @BindView(R.id.action_tv)
    TextView actionTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.shop_check_state_tv)
    TextView shopCheckStateTv;
    @BindView(R.id.shop_title_tv)
    TextView shopTitleTv;
    @BindView(R.id.shop_seller_tv)
    TextView shopSellerTv;
    @BindView(R.id.market_switch_ll)
    LinearLayout marketSwitchLl;
    @BindView(R.id.top_seller_state)
    TextView topSellerState;
    @BindView(R.id.shop_free_tag_tv)
    TextView shopFreeTagTv;
    /**
     * Not bound by ButterKnife. setShopModeView points it at shopFreeTagTv on each call, so it is
     * null until the first shop-mode update.
     */
    TextView mShopFreeView;
    @BindView(R.id.shop_apply_rl)
    RelativeLayout shopApplyRl;
    @BindView(R.id.shop_apply_line)
    View shopApplyLine;
    @BindView(R.id.shop_apply_ll)
    RelativeLayout shopApplyLl;
    @BindView(R.id.more_shop_icon)
    ImageView moreShopIcon;
    @BindView(R.id.account_msg_numb_tv)
    TextView accountMsgNumbTv;
    @BindView(R.id.sub_content_fl)
    FrameLayout subContentFl;
    @BindView(R.id.account_rl)
    RelativeLayout accountRl;
    @BindView(R.id.shop_attention_ll)
    LinearLayout shopAttentionLl;
    @BindView(R.id.about_us_ll)
    LinearLayout aboutUsLl;
    @BindView(R.id.wanted_ll)
    LinearLayout wantedLl;
    @BindView(R.id.message_rl)
    RelativeLayout messageRl;
    @BindView(R.id.setting_ll)
    LinearLayout settingLl;
    @BindView(R.id.help_center_ll)
    LinearLayout helpCenterLl;
    @BindView(R.id.more_top_bar_rl)
    RelativeLayout moreTopBarRl;

    /**
     * Bound to the main looper so delayed runnables, such as the guide shown after
     * ShowCustomServiceEvent, can touch views directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Message returned with the last unread-count response, handed to MessageActivity when the top
     * message row is clicked; null until a response arrives.
     */
    private NoticeMessageData mTopMessage;
    private Guide mCustomServiceGuide;
    /**
     * Per-instance latch: only the first ShowCustomServiceEvent schedules the guide, while the
     * help_tv click bypasses it and can show the guide any number of times.
     */
    private boolean showedCustomServiceGuide;
    /**
     * Dialog selection index shared between the single-choice listener and the confirm button; 0
     * maps to "LBS" and any other index to "MT".
     */
    private int mCheckItem;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Unread count from the latest response, mirrored into both badge views and passed to
     * MessageActivity; stays 0 until a response arrives.
     */
    private int unReadNumb;
    /**
     * Shop returned by getMyShopInfo when it carried a non-empty status; reset to null when the
     * response has no status, and passed as-is to ShopApplyActivity.
     */
    private ShopListItemData mShopItemData;
    /**
     * Written only by initShopInfoView, read by setShopModeView for layout and by the shop click
     * for statistics and as the mode passed to ShopApplyActivity.
     */
    private int mShopModeType = 0;//0/新用户 1/认证用户没有申请入驻 2/认证用户待审核 3/状态失败 4/状态成功
    /**
     * In-memory URLs from this session's getHelpUrl responses; the click handlers fall back to, or
     * check, the preference copies when these are still empty.
     */
    private String mHelpCenterUrl, mAboutUsUrl;

    /**
     * Takes no arguments, so the fragment's state comes entirely from remote calls and shared
     * singletons, not from a Bundle.
     */
    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    /**
     * EventBus registration spans onCreate to onDestroy rather than the view lifetime, so every
     * subscriber below can run whenever the fragment object exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }


    /**
     * The call order matters. ButterKnife.bind must come first because each following method
     * touches bound views. setActionTv first renders from cached base info, and refreshUserInfo
     * later re-renders it from the network response.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view gets no layout params from the container.
        View view = inflater.inflate(R.layout.fragment_more, null);
        ButterKnife.bind(this, view);
        initView();
        setActionTv();
        refreshUserInfo();
        getVerifyInfo();
        getHelpUrl();
        initShopInfoView();
        loadBusinessType();
        return view;
    }

    /**
     * Unregistering here pairs with the register in onCreate. removeUpdates stops the listener
     * that getLocation may have registered; locationManager stays null if the AI entry was never
     * used, which the null check covers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationManager != null) {
            locationManager.removeUpdates(mListener);
        }
    }

    /**
     * Sets the initial visibility of rows from cached or local state only; network-driven changes
     * come later from getHelpUrl and initShopInfoView.
     */
    private void initView() {
        PrivacyUtil.setContractOrAgreement(getContext(), privacyTv);
        if (CommonUtil.isVipUser(false)) {
            wantedLl.setVisibility(View.VISIBLE);
        } else {
            wantedLl.setVisibility(View.GONE);

        }
        // Created once here and reused by the weight-unit change and the foreground report-URL
        // fetch, both of which call show and dismiss on it.
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
        currentUnitTv.setText(MyApplication.getApplication().getSelectUnit());
        if (CommonUtil.isVipUser(false)) {
            marketSwitchLl.setVisibility(View.GONE);
        } else {
            marketSwitchLl.setVisibility(View.GONE);
        }
        // Reads the key that getHelpUrl writes. On a first launch the value is empty, so the help
        // row stays hidden until the help_center response arrives.
        mHelpCenterUrl = SharedPreferencesUtil.getString("help_center_1.3.5", "");
        if (TextUtils.isEmpty(mHelpCenterUrl)) {
            helpCenterLl.setVisibility(View.GONE);
        } else {
            helpCenterLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single dispatcher for all clickable rows; ButterKnife routes each listed id here, and ids
     * not matched by a case do nothing.
     */
    @OnClick({R.id.account_rl, R.id.top_info_cl, R.id.shop_attention_ll, R.id.change_weight_ll, R.id.wanted_ll, R.id.more_top_report_rl, R.id.shop_apply_rl, R.id.shop_apply_ll,
            R.id.market_switch_ll, R.id.setting_ll, R.id.about_us_ll, R.id.top_setting_ll, R.id.help_center_ll, R.id.help_tv,
            R.id.more_top_message_rl, R.id.more_top_ai_ll, R.id.more_top_gallery_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_rl:
            case R.id.top_info_cl:
                // Both the account row and the top info block add a fresh AccountFragment over
                // sub_content_fl. addToBackStack lets Back pop it, and add rather than replace
                // keeps this fragment's views beneath it.
                FragmentManager transaction1 = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = transaction1.beginTransaction();
                fragmentTransaction.addToBackStack(null);
                AccountFragment accountFragment = AccountFragment.newInstance();
                fragmentTransaction.add(R.id.sub_content_fl, accountFragment).commit();
                break;
            case R.id.shop_attention_ll:
                StatisticUtil.eventClick("click_add_my_followed");
                MyAttentionShopListActivity.newInstance(getContext());

                break;
            case R.id.change_weight_ll:
                selectWeightUnit();
                break;
            case R.id.wanted_ll:
                CommonAttentionCategoryActivity.newInstance(getContext(), 1, false);
                break;
            case R.id.more_top_report_rl:
                enterReport();
                break;
            case R.id.shop_apply_rl:
            case R.id.shop_apply_ll:
                // Mode 4, an approved shop, logs a different statistics event from the other
                // modes, but both paths open the same activity with the current mode and shop
                // data, which may be null.
                if (mShopModeType == 4) {
                    StatisticUtil.eventClick("click_quote_store_apply");
                } else {
                    StatisticUtil.eventClick("click_add_my_store");
                }
                ShopApplyActivity.newInstance(getContext(), mShopModeType, mShopItemData);
                break;
            case R.id.market_switch_ll:
                MarketSwitchActivity.newInstance(getContext());
                break;
            case R.id.setting_ll:
                // Same child-fragment pattern as the account row; setting_ll and top_setting_ll
                // each stack a new SettingFragment instance.
                FragmentManager transaction2 = getChildFragmentManager();
                FragmentTransaction fragmentTransaction2 = transaction2.beginTransaction();
                fragmentTransaction2.addToBackStack(null);
                SettingFragment settingFragment = SettingFragment.newInstance();
                fragmentTransaction2.add(R.id.sub_content_fl, settingFragment).commit();
                break;
            case R.id.top_setting_ll:
                FragmentManager settingFg = getChildFragmentManager();
                FragmentTransaction settingFragmentTransaction = settingFg.beginTransaction();
                settingFragmentTransaction.addToBackStack(null);
                SettingFragment settingfg = SettingFragment.newInstance();
                settingFragmentTransaction.add(R.id.sub_content_fl, settingfg).commit();
                break;
            case R.id.about_us_ll:
                // Prefers the URL fetched this session, otherwise the cached preference copy. The
                // language is appended as a query parameter, so a base URL U opens as
                // U?languageType=<current language>. When both are empty the click does nothing.
                if (!TextUtils.isEmpty(mAboutUsUrl)) {
                    String aboutUsUrl = mAboutUsUrl + "?languageType=" + MyApplication.getApplication().getLanguage();
                    MyJsWebViewActivity.newInstance(getContext(), aboutUsUrl, true);
                } else {
                    String savedAboutUsUrl = SharedPreferencesUtil.getString("about_us_url_1.3.5", "");
                    if (!TextUtils.isEmpty(savedAboutUsUrl)) {
                        String aboutUsUrl = savedAboutUsUrl + "?languageType=" + MyApplication.getApplication().getLanguage();
                        MyJsWebViewActivity.newInstance(getContext(), aboutUsUrl, true);
                    }
                }
                break;
            case R.id.help_center_ll:
                StatisticUtil.eventClick("click_add_help");
                // The row is only visible when the URL is non-empty, but the check also guards a
                // click between a response clearing the URL and the view update.
                if (!TextUtils.isEmpty(mHelpCenterUrl)) {
                    MyJsWebViewActivity.newInstance(getContext(), mHelpCenterUrl, true);
                }
                break;
            case R.id.help_tv:
                showCustomServiceGuide();
                break;
            case R.id.more_top_message_rl:
                // Passes whatever the last refreshMsgNumb response left, so before any response
                // this sends 0 and a null message.
                MessageActivity.newInstance(getContext(), unReadNumb, mTopMessage);
                break;
            case R.id.more_top_ai_ll:

                // The permission request runs only when both fine and coarse location are missing;
                // if either is granted, the else branch reads location directly. The explanatory
                // dialog stays up while the system prompt is shown and is closed in both outcomes.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUseDialog permissionUseDialog = new PermissionUseDialog(getContext(), 2);
                    permissionUseDialog.show();
                    AndPermission.with(getContext())
                            .runtime()
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .onGranted(data -> {
                                // getLocation runs before openAiModule so any last-known fix is
                                // already in DataUtil when the SDK calls getLocationInfo.
                                permissionUseDialog.closeDialog();
                                getLocation(getContext());
                                openAiModule();
                            })
                            .onDenied(data -> {
                                // Denial still opens the AI module; getLocationInfo then returns
                                // whatever latitude and longitude DataUtil already holds.
                                permissionUseDialog.closeDialog();
                                openAiModule();
                            })
                            .start();
                } else {
                    getLocation(getContext());
                    openAiModule();
                }
                break;
            case R.id.more_top_gallery_ll:
                GalleryHomeActivity.newInstance(getContext(), 0);
                break;
        }
    }


    /**
     * Both badges are re-fetched on every resume, so returning from MessageActivity or a report
     * page shows fresh counts. The report row is shown only to VIP users.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshMsgNumb();
        getReportNumbData();
        if (CommonUtil.isVipUser(true)) {
            moreTopReportRl.setVisibility(View.VISIBLE);
        } else {
            moreTopReportRl.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the unread count for the current account. It broadcasts the result as a
     * SyncMsgNumbEvent tagged with source 1, then updates its own badges. Errors are only logged,
     * so the badges keep their previous values.
     */
    private void refreshMsgNumb() {
        MessageListReqData messageListReqData = new MessageListReqData(1, 10, 1, DataUtil.getInstance().getAccountId());
        RemoteTask.getUnreadMessageCount(getContext(), messageListReqData).subscribe(new Subscriber<NoticeMessageCountRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("hjm", "onError");
            }

            @Override
            public void onNext(NoticeMessageCountRespData countRespData) {
                if (countRespData == null) {
                    return;
                }
                // The source tag 1 lets this fragment's own SyncMsgNumbEvent subscriber ignore the
                // broadcast, since it only applies events tagged 0.
                SyncMsgNumbEvent syncMsgNumbEvent = new SyncMsgNumbEvent(countRespData,1);
                EventBus.getDefault().post(syncMsgNumbEvent);
                setUnReadNumb(countRespData);
            }
        });
    }

    /**
     * The caller must pass a non-null response. Both badges show the same number: a count of 3
     * shows "3" on each, and a count of 0 or less hides both. The text is still set, so a badge
     * shows the right value when it is next made visible.
     */
    private void setUnReadNumb(NoticeMessageCountRespData countRespData) {
        unReadNumb = countRespData.getCount();
        mTopMessage = countRespData.getMessage();
        if (unReadNumb > 0) {
            accountMsgNumbTv.setVisibility(View.VISIBLE);
            accountMsgNumbTv.setText(unReadNumb + "");
            messageNumbTv.setVisibility(View.VISIBLE);
            messageNumbTv.setText(unReadNumb + "");
        } else {
            accountMsgNumbTv.setVisibility(View.GONE);
            accountMsgNumbTv.setText(unReadNumb + "");
            messageNumbTv.setVisibility(View.GONE);
            messageNumbTv.setText(unReadNumb + "");
        }
    }

    /**
     * Any screen can force a badge refresh by posting this event; it triggers a new remote request
     * rather than carrying data itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgNumbEvent event) {
        refreshMsgNumb();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncMsgNumbEvent event) {
        // Only counts tagged with source 0 are applied, which keeps this fragment from re-handling
        // the source-1 events it posts itself.
        if(event.getFrom() == 0){
            setUnReadNumb(event.getRespData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowCustomServiceEvent event) {
        // The latch is set before scheduling, so repeated events within the 300 ms delay still
        // produce only one guide.
        if (!showedCustomServiceGuide) {
            showedCustomServiceGuide = true;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCustomServiceGuide();
                }
            }, 300);

        }
    }

    /**
     * Overlays the message_rl row with a dimming mask at alpha 180 and a KnowComponent showing the
     * custom-service text. It needs the fragment's view, because it looks up the target through
     * getView(), which is null once the view has been destroyed.
     */
    public void showCustomServiceGuide() {
        View targetView = getView().findViewById(R.id.message_rl);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        KnowComponent know = new KnowComponent(getString(R.string.more_guide_custom_service), 0, targetView);
        know.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                mCustomServiceGuide.dismiss();
            }
        });
        builder.addComponent(know);
        // The guide is stored in the field before it is shown, so the KnowComponent finish
        // listener can dismiss this same instance.
        mCustomServiceGuide = builder.createGuide();
        mCustomServiceGuide.show(getActivity());
    }

    /**
     * Shows a single-choice dialog over the weight-unit string array. The preselected row comes
     * from the current unit: "LBS" selects index 0, anything else index 1. A remote change is sent
     * only when the confirmed index differs from the one the dialog opened with.
     */
    private void selectWeightUnit() {
        String[] sex = getResources().getStringArray(R.array.array_weight_unit);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.account_change_unit_dialog_title));
        int checkItem = 0;
        if ("LBS".equals(MyApplication.getApplication().getSelectUnit())) {
            checkItem = 0;
            mCheckItem = 0;
        } else {
            checkItem = 1;
            mCheckItem = 1;
        }
        // A final copy of the starting index for the anonymous listener; comparing it with
        // mCheckItem tells whether the user moved the selection.
        int finalCheckItem = checkItem;
        builder.setSingleChoiceItems(sex, checkItem, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                mCheckItem = item;
            }
        });
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, opening with "LBS" gives a starting index of 0. Choosing row 1 and
                // confirming compares 0 with 1 and sends "MT"; confirming without changing the row
                // sends nothing and leaves the progress dialog unshown.
                if (finalCheckItem != mCheckItem) {
                    mCommonProgressDialog.show();
                    // The index-to-code mapping assumes the string array lists the pound option
                    // first and the other unit second.
                    String selectUnit = mCheckItem == 0 ? "LBS" : "MT";
                    RemoteTask.changeWeightUnit(getContext(), selectUnit).subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hjm", "set_unit_onError");
                            mCommonProgressDialog.dismiss();
                            // Only HTTP failures with a non-empty message reach the user as a
                            // toast; every other error just closes the progress dialog and leaves
                            // the unit unchanged.
                            if (e instanceof HttpException) {
                                if (!TextUtils.isEmpty(e.getMessage())) {
                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onNext(Boolean st) {
                            mCommonProgressDialog.dismiss();
                            // The unit is stored in the app only after the server accepted it. The
                            // label then re-reads the app value, and the posted events tell price
                            // and buyer/seller screens to reload in the new unit.
                            MyApplication.getApplication().setSelectUnit(selectUnit, 3);
                            Log.e("hjm", "set_unit_" + selectUnit);
                            currentUnitTv.setText(MyApplication.getApplication().getSelectUnit());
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
     * Reloads user info after the user submits profile details. It repeats the store steps of
     * refreshUserInfo but updates neither the name label nor the upgrade-failure dialog. Errors
     * are ignored, and setActionTv runs even for a null response, using the previously stored base
     * info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddUserInfoEvent event) {
        RemoteTask.getUserInfoV3(getContext()).subscribe(new Subscriber<LoginRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LoginRespData loginRespData) {
                if (loginRespData != null) {
                    // Maps the upload-channel string to SDK modes 1, 2 or 3; an unrecognised or
                    // null channel leaves the mode set earlier unchanged.
                    if ("S3".equals(loginRespData.getUploadChannel())) {
                        AiProperty.getInstance().setSdkMode(1);
                    } else if ("OSS".equals(loginRespData.getUploadChannel())) {
                        AiProperty.getInstance().setSdkMode(2);
                    } else if ("US_SERVER".equals(loginRespData.getUploadChannel())) {
                        AiProperty.getInstance().setSdkMode(3);
                    }
                    DataUtil.getInstance().setAppVersionType(loginRespData.getUserType());
                    MyApplication.getApplication().setSelectUnit(loginRespData.getWeightType(), 1);
                    // A missing company record, or one with id 0, counts as user info not yet
                    // filled in.
                    if (loginRespData.getCompanyInfo() == null || loginRespData.getCompanyInfo().getId() == 0) {
                        MyApplication.getApplication().setAlreadyFillUserInfo(false);
                    } else {
                        MyApplication.getApplication().setAlreadyFillUserInfo(true);
                    }
                    CommonUtil.setBaseInfo(loginRespData);
                    // setActionTv runs only after setBaseInfo has received the new response, so
                    // the action label is computed from the refreshed data.
                    EventBus.getDefault().post(new RefreshMarketInfo());
                }
                setActionTv();
            }
        });
    }

    /**
     * Recomputes the single action label from stored base info. It is hidden first; user state 2
     * shows the checking label with an informational dialog; a non-VIP user in any other state
     * gets the upgrade label that opens AddUserInfoDialog; otherwise it stays hidden.
     */
    private void setActionTv() {
        // The name is inverted: isVip is true when the user is not a VIP.
        boolean isVip = !CommonUtil.isVipUser(true);
        // Parsed from the user-info JSON string kept in app base info, not from a live response.
        boolean isNeedUpgradeType = !new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class).isNeedUpgrade();
        final boolean checkState = MyApplication.getApplication().getAppBaseInfo().getUserState() == 2 ? true : false;
        final boolean failState1 = MyApplication.getApplication().getAppBaseInfo().getUserState() == 3 ? true : false;
        // Reset on every call because this runs repeatedly, from onCreateView and after each
        // user-info response, and must not keep a label from an earlier state.
        actionTv.setVisibility(View.GONE);
        if (checkState) {
            actionTv.setVisibility(View.VISIBLE);
            actionTv.setText(R.string.update_user_info_checking);
            actionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(R.string.dialog_notice);
                    builder.setMessage(R.string.update_vip_tip);
                    // The confirm button has no action of its own; tapping it only closes the
                    // dialog.
                    builder.setPositiveButton(R.string.get_it, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                }
            });
        } else {
            if (isVip) {
                actionTv.setVisibility(View.VISIBLE);
                if (failState1) {
                    actionTv.setText(R.string.update_user_type);
                } else {
                    actionTv.setText(R.string.update_user_type);
                }
                actionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddUserInfoDialog addUserInfoDialog = new AddUserInfoDialog(getContext(), null);
                        addUserInfoDialog.show();
                    }
                });

            } else if (!isNeedUpgradeType) {
                actionTv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Loads the current user and stores SDK mode, app version type, weight unit, filled-info flag
     * and base info. It may show a one-time upgrade-failure dialog, then re-renders the action
     * label, posts RefreshVipView and fills the name label. Error handling is left to
     * CommonSubscriber.
     */
    private void refreshUserInfo() {
        int paseType = DataUtil.getInstance().getAppVersionType();
        RemoteTask.getUserInfoV3(getContext()).subscribe(new CommonSubscriber<LoginRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(LoginRespData loginRespData) {
                if (loginRespData != null) {
                    if ("S3".equals(loginRespData.getUploadChannel())) {
                        AiProperty.getInstance().setSdkMode(1);
                    } else if ("OSS".equals(loginRespData.getUploadChannel())) {
                        AiProperty.getInstance().setSdkMode(2);
                    } else if ("US_SERVER".equals(loginRespData.getUploadChannel())) {
                        AiProperty.getInstance().setSdkMode(3);
                    }
                    int userType = loginRespData.getUserType();
                    DataUtil.getInstance().setAppVersionType(loginRespData.getUserType());
                    MyApplication.getApplication().setSelectUnit(loginRespData.getWeightType(), 1);
                    if (loginRespData.getCompanyInfo() == null || loginRespData.getCompanyInfo().getId() == 0) {
                        MyApplication.getApplication().setAlreadyFillUserInfo(false);
                    } else {
                        MyApplication.getApplication().setAlreadyFillUserInfo(true);
                    }
                    CommonUtil.setBaseInfo(loginRespData);
                    // Computed after setBaseInfo so the VIP check and user state reflect this
                    // response rather than the earlier cached data.
                    final boolean isVip = !CommonUtil.isVipUser(true);
                    final boolean isNeedUpgradeType = loginRespData.isNeedUpgrade() ? true : false;
                    final boolean checkState = MyApplication.getApplication().getAppBaseInfo().getUserState() == 2 ? true : false;
                    final boolean failState1 = MyApplication.getApplication().getAppBaseInfo().getUserState() == 3 ? true : false;
                    String userNameStr = "";
                    // The failure dialog appears only for a non-VIP user whose state is 3 (state 2
                    // is excluded explicitly) and only once per account.
                    if (!checkState && isVip && failState1) {
                        // The preference key is scoped by account id, so account 42 uses
                        // "show_upgrade_fail42" and another account on the same device still gets
                        // its own dialog.
                        String key = "show_upgrade_fail" + DataUtil.getInstance().getAccountId();
                        boolean showed = SharedPreferencesUtil.getBoolean(key, false);
                        if (!showed) {
                            // A non-empty audit result is placed into the failure message; without
                            // one a generic no-reason message is used.
                            String msg = !TextUtils.isEmpty(loginRespData.getAuditResult()) ? getString(R.string.tip_upgrade_fail, loginRespData.getAuditResult()) : getString(R.string.tip_upgrade_fail_no_reason);
                            CommonTipDialog tipDialog = new CommonTipDialog(getContext(), getString(R.string.tip_upgrade_fail_title), msg, getString(R.string.ask_price_close), getString(R.string.re_apply));
                            tipDialog.setCommonDialogCallback(new CommonDialogCallback() {
                                @Override
                                public void onRightClick() {
                                    AddUserInfoDialog addUserInfoDialog = new AddUserInfoDialog(getContext(), null);
                                    addUserInfoDialog.show();
                                }

                                @Override
                                public void onLeftClick() {

                                }
                            });
                            tipDialog.show();
                            // The flag is written as soon as the dialog is shown, so closing it
                            // with either button, or leaving it open, still prevents it from
                            // showing again for this account.
                            SharedPreferencesUtil.putBoolean(key, true);
                        }
                    }
                    setActionTv();
                    EventBus.getDefault().post(new RefreshVipView());
                    // Null or empty name parts become "", so the label never shows the word null.
                    String firstName = TextUtils.isEmpty(loginRespData.getFirstName()) ? "" : loginRespData.getFirstName();
                    String lastName = TextUtils.isEmpty(loginRespData.getLastName()) ? "" : loginRespData.getLastName();
                    // Name order follows the UI language with no separator. First name "Ann" and
                    // last name "Lee" give "LeeAnn" in Chinese and "AnnLee" otherwise.
                    if (CommonUtil.isChineseLanguage()) {
                        userNameStr = lastName + firstName;
                        userNameTv.setText(userNameStr);
                    } else {
                        userNameStr = firstName + lastName;
                        userNameTv.setText(userNameStr);
                    }
                }
                if (loginRespData != null) {
                    String language = loginRespData.getLanguageType();
                    TextUtils.isEmpty(language);
                }
            }
        });
    }

    /**
     * Reads a JSON string stored under a fixed content key. A non-empty check version from it is
     * copied to the "under_check_version" preference; an empty response, an empty version or an
     * error leaves the stored value untouched.
     */
    private void getVerifyInfo() {
        //评估商店是否在审核状态
        RemoteTask.getContentByKey(getContext(), "huaweiMarket").subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    AppMarketResp resp = new Gson().fromJson(s, AppMarketResp.class);
                    if (!TextUtils.isEmpty(resp.getCheckVersion())) {
                        SharedPreferencesUtil.putString("under_check_version", resp.getCheckVersion());
                        Log.e("hjm", "input_channel_by_more_" + resp.getCheckVersion());
                    }
                }
            }
        });
    }

    /**
     * Starts four independent requests whose responses may arrive in any order. Each caches its
     * URL under its own preference key; a null response leaves that key as it was.
     */
    private void getHelpUrl() {
        RemoteTask.getHelpUrl(getContext(), "guide").subscribe(new Subscriber<HelpUrlRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HelpUrlRespData urlRespData) {
                if (urlRespData != null) {
                    // Only written here; this class never reads the guide key back.
                    SharedPreferencesUtil.putString("help_info_url_1.3.1", urlRespData.getUrl());
                }
            }
        });
        RemoteTask.getHelpUrl(getContext(), "help_center").subscribe(new Subscriber<HelpUrlRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HelpUrlRespData urlRespData) {
                if (urlRespData != null) {
                    SharedPreferencesUtil.putString("help_center_1.3.5", urlRespData.getUrl());
                    // The in-memory field and the row visibility follow the fresh value. An empty
                    // URL from the server is also cached and hides the row again.
                    mHelpCenterUrl = urlRespData.getUrl();
                    if (!TextUtils.isEmpty(mHelpCenterUrl)) {
                        helpCenterLl.setVisibility(View.VISIBLE);
                    } else {
                        helpCenterLl.setVisibility(View.GONE);
                    }
                }
            }
        });
        RemoteTask.getHelpUrl(getContext(), "about_us").subscribe(new Subscriber<HelpUrlRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HelpUrlRespData urlRespData) {
                if (urlRespData != null) {
                    SharedPreferencesUtil.putString("about_us_url_1.3.5", urlRespData.getUrl());
                    // Makes the fresh URL available to the about-us click without a preference
                    // read; the preference copy serves as the fallback before this response.
                    mAboutUsUrl = urlRespData.getUrl();
                }
            }
        });
        RemoteTask.getHelpUrl(getContext(), "scrap_wiki").subscribe(new Subscriber<HelpUrlRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HelpUrlRespData urlRespData) {
                if (urlRespData != null) {
                    // Like the guide URL, only written here for other screens and not read by this
                    // class.
                    SharedPreferencesUtil.putString("scrap_wiki_url_1.3.5", urlRespData.getUrl());
                }
            }
        });

    }


    /**
     * Following or unfollowing elsewhere posts this event, which reloads the full user info
     * through refreshUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUseInfoByAttention event) {
        refreshUserInfo();
    }


    /**
     * Renders the shop rows for mShopModeType. Mode 0 hides the attention row, the apply rows, the
     * divider and the free tag. Modes 1 to 4 show the attention row and the apply entry: mode 1
     * with the free tag, mode 2 with a green checking label, mode 3 with a red failure label, mode
     * 4 titled as the user's own shop. Any other value changes nothing.
     */
    private void setShopModeView() {
        // Re-aliased on every call so mShopFreeView is non-null in every branch below.
        mShopFreeView = shopFreeTagTv;
        if (mShopModeType == 0) {
            shopAttentionLl.setVisibility(View.GONE);
            // Each handled mode hides shopApplyRl, so shop clicks come only through shopApplyLl.
            shopApplyRl.setVisibility(View.GONE);
            shopApplyLl.setVisibility(View.GONE);
            shopApplyLine.setVisibility(View.GONE);
            mShopFreeView.setVisibility(View.GONE);
        } else if (mShopModeType == 1) {
            shopAttentionLl.setVisibility(View.VISIBLE);
            shopApplyRl.setVisibility(View.GONE);
            shopCheckStateTv.setVisibility(View.GONE);
            shopTitleTv.setText(R.string.shop_apply_free);
            shopApplyLl.setVisibility(View.VISIBLE);
            shopApplyLine.setVisibility(View.VISIBLE);
            shopSellerTv.setText(R.string.more_top_apply_info);
            topSellerState.setText("");
            mShopFreeView.setVisibility(View.VISIBLE);

        } else if (mShopModeType == 2) {
            shopAttentionLl.setVisibility(View.VISIBLE);
            shopApplyRl.setVisibility(View.GONE);
            shopCheckStateTv.setVisibility(View.VISIBLE);
            shopCheckStateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
            shopCheckStateTv.setText(R.string.shop_apply_checking);
            shopTitleTv.setText(R.string.shop_apply_free);
            shopApplyLl.setVisibility(View.VISIBLE);
            shopApplyLine.setVisibility(View.VISIBLE);
            shopSellerTv.setText(R.string.more_top_apply_info);
            topSellerState.setText(R.string.shop_apply_checking);
            topSellerState.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_green));
            mShopFreeView.setVisibility(View.GONE);

        } else if (mShopModeType == 3) {
            shopAttentionLl.setVisibility(View.VISIBLE);
            shopApplyRl.setVisibility(View.GONE);
            shopCheckStateTv.setVisibility(View.VISIBLE);
            shopCheckStateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            shopCheckStateTv.setText(R.string.shop_apply_failure);
            shopTitleTv.setText(R.string.shop_apply_free);
            shopApplyLl.setVisibility(View.VISIBLE);
            shopApplyLine.setVisibility(View.VISIBLE);
            shopSellerTv.setText(R.string.more_top_apply_info);
            topSellerState.setText(R.string.shop_apply_failure);
            topSellerState.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            mShopFreeView.setVisibility(View.GONE);

        } else if (mShopModeType == 4) {
            shopAttentionLl.setVisibility(View.VISIBLE);
            shopApplyRl.setVisibility(View.GONE);
            shopCheckStateTv.setVisibility(View.GONE);
            shopTitleTv.setText(R.string.shop_of_mine);
            shopApplyLl.setVisibility(View.VISIBLE);
            shopApplyLine.setVisibility(View.VISIBLE);
            shopSellerTv.setText(R.string.shop_of_mine);
            topSellerState.setText("");
            mShopFreeView.setVisibility(View.GONE);

        }
    }

    /**
     * Non-VIP users go straight to mode 0. VIP users are first set to mode 0, which hides every
     * shop row, and then the remote shop status picks the final mode. On error, or on a non-empty
     * status other than "ok", "waiting" or "failed", the rows stay hidden in mode 0.
     */
    private void initShopInfoView() {
        if (CommonUtil.isVipUser(true)) {
            mShopModeType = 0;
            setShopModeView();
            RemoteTask.getMyShopInfo(getContext()).subscribe(new Subscriber<ShopListItemData>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ShopListItemData shopListItemData) {
                    // A null response or an empty status means no shop application, which is mode
                    // 1 with no shop data. A non-empty status keeps the returned shop data even
                    // when it matches none of the known values.
                    if (shopListItemData != null && !TextUtils.isEmpty(shopListItemData.getShopStatus())) {
                        mShopItemData = shopListItemData;
                        if ("ok".equals(shopListItemData.getShopStatus())) {
                            mShopModeType = 4;
                            setShopModeView();
                            // Only an approved shop is broadcast, letting other screens show the
                            // user's own shop details.
                            EventBus.getDefault().post(new RefreshSelfShopInfoEvent(shopListItemData));
                        } else if ("waiting".equals(shopListItemData.getShopStatus())) {
                            mShopModeType = 2;
                            setShopModeView();
                        } else if ("failed".equals(shopListItemData.getShopStatus())) {
                            mShopModeType = 3;
                            setShopModeView();
                        }
                    } else {
                        mShopItemData = null;
                        mShopModeType = 1;
                        setShopModeView();
                    }
                }
            });
        } else {
            mShopModeType = 0;
            setShopModeView();
        }

    }

    /**
     * Other screens post this after a shop change so the rows and the stored shop data are
     * reloaded from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshShopInfoEvent event) {
        initShopInfoView();
    }


    /**
     * Public entry to the same transaction as the account row click; every call stacks another
     * AccountFragment instance on the back stack.
     */
    public void transToAccountFg() {
        FragmentManager transaction1 = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = transaction1.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        AccountFragment accountFragment = AccountFragment.newInstance();
        fragmentTransaction.add(R.id.sub_content_fl, accountFragment).commit();
    }

    /**
     * Only informs the user that the application was submitted; it does not refresh the shop rows,
     * which RefreshShopInfoEvent handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopApplySuccessEvent event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.shop_apply_submit_success));
        builder.setPositiveButton(getString(R.string.get_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Passing verification changes the user state, so the full user info, action label and name
     * are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PassVerificationEvent event) {
        refreshUserInfo();
    }

    /**
     * Places the tag view just right of the shop icon and 10dp lower once the icon has been laid
     * out. For example, an icon at x 100 with width 48 puts the tag at x 148.
     */
    private void setFreeViewPos(View tagView) {
        ViewTreeObserver viewTreeObserver = moreShopIcon.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e("hjm", "onGlobalLayout__enter");
                //获得某个控件的当前位置 如： x = getX();  y = getY()
                tagView.setX(moreShopIcon.getX() + moreShopIcon.getMeasuredWidth());
                int shift = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_10);
                tagView.setY(moreShopIcon.getY() + shift);
                //请务必记得移除这个监听
                moreShopIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Configures the AiProperty singleton and then starts AiCameraActivity, so every setter and
     * the interaction callback must be set before the final launch. The SDK receives the account
     * id as a string, the VIP level, the header unit, the app token and the all-photos gallery id.
     */
    private void openAiModule() {
        AiProperty.getInstance().setTenantCode("tyzl");
        AiProperty.getInstance().setPlatformUserId(DataUtil.getInstance().getAccountId() + "");
        AiProperty.getInstance().setPlatformUserCode("tyzl");
        //（vip/general)
        String plamType = CommonUtil.isVipUser(true) ? "vip" : "general";
        AiProperty.getInstance().setPlatformUserType(plamType);
        AiProperty.getInstance().setPlatformUserUnit(CommonUtil.getHeaderUnit());

        AiProperty.getInstance().init(MyApplication.getApplication(), "", 0);
        boolean isChinese = CommonUtil.isChineseLanguage();

        // The token and uid are read at call time, so a later login change is only picked up the
        // next time this method runs.
        AiProperty.getInstance().setRenbeRoToken(MyApplication.getApplication().getAppBaseInfo().getToken());
        AiProperty.getInstance().setAllPhotoId(DataUtil.getInstance().getAllGalleryGroupId());

        AiProperty.getInstance().setRenbeRoUid(DataUtil.getInstance().getAccountId());

        AiProperty.getInstance().setShowCalculatePrice(true);
        // The callback is a fresh anonymous instance holding a reference to this fragment, so its
        // getString and getContext calls depend on the fragment still being attached when the SDK
        // calls back.
        AiProperty.getInstance().setInteractCallback(new InteractCallback() {

            @Override
            public void onCommonAction(Context context, int type, String param, CommonReCallback callback) {
            }

            /**
             * 获取 system context
             */
            @Override
            public Context getApplicationContext() {
                return MyApplication.getApplication().getApplicationContext();
            }

            @Override
            public void onOpenGallery(int type, OpenGalleryCallback callback) {
                // Type 0 opens the full gallery list, using a synthetic group built from the
                // all-photos id and string. Any other type fetches recent photos and opens the
                // image detail at position 0 when at least one row came back.
                if (type == 0) {
                    GalleryGroup group = new GalleryGroup();
                    group.groupChineseName = getString(R.string.all_photo);
                    group.groupName = getString(R.string.all_photo);
                    group.groupId = DataUtil.getInstance().getAllGalleryGroupId();
                    group.coverUrl = "";
                    HomeShowFgActivity.newInstanceGalleryImageList(getContext(), group);
                } else {
                    RemoteTask.getTwentyPhoto(getContext()).subscribe(new Subscriber<AllPictureListData>() {
                        @Override
                        public void onCompleted() {
                            // onFinish is called from onNext, onCompleted and onError, so a
                            // successful request reaches it twice and a failed one once.
                            callback.onFinish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.onFinish();

                        }

                        @Override
                        public void onNext(AllPictureListData allPictureListData) {
                            callback.onFinish();
                            if (allPictureListData != null) {
                                if (allPictureListData.rows != null && allPictureListData.rows.size() > 0) {
                                    PictureInfoGroup pictureInfoGroup = new PictureInfoGroup();
                                    pictureInfoGroup.cityInfo = "";
                                    pictureInfoGroup.pictureInfos = allPictureListData.rows;
                                    GalleryGroup group = new GalleryGroup();
                                    group.groupId = DataUtil.getInstance().getAllGalleryGroupId();
                                    HomeShowFgActivity.newInstanceGalleryImageDetail(getContext(), group, pictureInfoGroup, 0);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onPublish(int from, String imageInfos, String json) {
                // Each JSON string is parsed twice, once into SDK bean types and once into app
                // bean types. Because both lists come from the same text, they line up index by
                // index, which setPostData relies on.
                Gson gson = new Gson();
                ArrayList<PublishItemBean> imageInfoList = gson.fromJson(imageInfos, new TypeToken<List<PublishItemBean>>() {
                }.getType());
                List<CategoryInfo> categoryInfoList = gson.fromJson(json, new TypeToken<List<CategoryInfo>>() {
                }.getType());

                ArrayList<com.renbero.bean.PublishItemBean> scrapPostImageList = gson.fromJson(imageInfos, new TypeToken<List<com.renbero.bean.PublishItemBean>>() {
                }.getType());
                ArrayList<com.renbero.bean.CategoryInfo> categoryInfos = gson.fromJson(json, new TypeToken<List<com.renbero.bean.CategoryInfo>>() {
                }.getType());

                // Copies category labels, values and ids from the SDK lists into the app lists
                // before they are handed to PublishAskActivity.
                setPostData(imageInfoList, categoryInfoList, scrapPostImageList, categoryInfos);
                // For source 1 the copied category list is discarded and replaced by two entries
                // parsed from the fixed JSON literals, with category types forced to 0 and 1 and
                // the scene type set on both.
                if (from == 1) {
                    categoryInfos.clear();

                    Gson categoryInfoGson = new Gson();
                    String s = "{\"categoryType\":-1,\"content\":0.0,\"createTime\":\"2021-07-22T14:23:45.000+00:00\",\"dictDataId\":137,\"dictLabel\":\"电线\",\"dictSort\":0,\"dictType\":\"category_type\",\"dictValue\":\"ICW\",\"isDefault\":\"N\",\"remark\":\"分类【大类】-ICW\",\"status\":\"0\",\"updateTime\":\"2021-07-22T14:23:45.000+00:00\"}";
                    com.renbero.bean.CategoryInfo info1 = categoryInfoGson.fromJson(s, com.renbero.bean.CategoryInfo.class);
                    info1.setCategoryType(0);
                    info1.setSceneType("ASK,AI");

                    String s2 = "{\"categoryType\":-1,\"content\":0.0,\"createTime\":\"2021-10-08T09:35:41.000+00:00\",\"dictDataId\":505,\"dictLabel\":\"电线截面\",\"dictSort\":0,\"dictType\":\"category_type\",\"dictValue\":\"CROSS SECTION\",\"isDefault\":\"N\",\"status\":\"0\",\"updateTime\":\"2021-10-08T10:08:38.000+00:00\"}";
                    com.renbero.bean.CategoryInfo info2 = categoryInfoGson.fromJson(s2, com.renbero.bean.CategoryInfo.class);
                    info2.setCategoryType(1);
                    info2.setSceneType("ASK,AI");

                    categoryInfos.add(info1);
                    categoryInfos.add(info2);
                }
                // The gallery refresh is posted before PublishAskActivity opens, so gallery
                // screens reload for both sources.
                EventBus.getDefault().post(new RefreshGalleryEvent(4));
                PublishAskActivity.newInstance(getActivity(), scrapPostImageList, categoryInfos, DataUtil.getInstance().getAllGalleryGroupId(), "intl");
            }

            @Override
            public void onSave(int from, String json, boolean fromUpload, NoticeCallback callback) {
            }

            /**
             * 获取经纬度
             * @return  String[]  0 纬度 1 经度
             */
            @Override
            public String[] getLocationInfo() {
                // Returns the strings that showLocation stored, latitude first. Before any
                // location fix they are whatever DataUtil already held.
                String latitude = DataUtil.getInstance().getLatitude();
                String longitude = DataUtil.getInstance().getLongitude();
                return new String[]{latitude, longitude};
            }
        });

        // Started last, after every AiProperty value and callback has been set, so the SDK screen
        // reads a complete configuration.
        AiCameraActivity.newInstance(getContext(), 0);
    }

    /**
     * Pairs SDK and app beans by index, so each app list must be at least as long as its SDK
     * counterpart. For images, the main category is copied with type 0 and the subcategory with
     * type 1; list categories use -1, which leaves their type as parsed.
     */
    private void setPostData(ArrayList<PublishItemBean> sdkImageList, List<CategoryInfo> categoryInfoList, ArrayList<com.renbero.bean.PublishItemBean> srapPostImageList, ArrayList<com.renbero.bean.CategoryInfo> scrapCategoryInfos) {
        for (int i = 0; i < sdkImageList.size(); i++) {
            PublishItemBean publishItemBean = sdkImageList.get(i);
            setDsCategoryData(publishItemBean.categoryInfo, srapPostImageList.get(i).categoryInfo,0);
            setDsCategoryData(publishItemBean.subCategoryInfo, srapPostImageList.get(i).subCategoryInfo,1);
        }
        for (int i = 0; i < categoryInfoList.size(); i++) {
            CategoryInfo categoryInfo = categoryInfoList.get(i);
            setDsCategoryData(categoryInfo, scrapCategoryInfos.get(i),-1);
            setDsCategoryData(categoryInfo, scrapCategoryInfos.get(i),-1);
        }
    }

    /**
     * Does nothing unless both beans are non-null. It copies the Chinese label into dictLabel, the
     * English label into dictValue and the id into dictDataId. A categoryType of 0 or 1 overwrites
     * the type, and any other value, such as -1, keeps the existing one.
     */
    private void setDsCategoryData(CategoryInfo aiCategoryInfo, com.renbero.bean.CategoryInfo scrapCategoryInfo,int  categoryType) {
        if (aiCategoryInfo != null && scrapCategoryInfo != null) {
            scrapCategoryInfo.setDictLabel(aiCategoryInfo.categoryCn);
            scrapCategoryInfo.setDictValue(aiCategoryInfo.categoryEn);
            scrapCategoryInfo.setDictDataId(aiCategoryInfo.categoryId);
            //添加绑定关系
            if(categoryType == 0){
                scrapCategoryInfo.setCategoryType(0);
            }else if(categoryType == 1){
                scrapCategoryInfo.setCategoryType(1);
            }
            if (aiCategoryInfo.getRecoveryResponseList() != null && scrapCategoryInfo.getRecoveryResponseList() != null) {
                for (int i = 0; i < aiCategoryInfo.getRecoveryResponseList().size(); i++) {
                    RecoveryResponseListBean.ElementInfoBean elementInfoBean = new RecoveryResponseListBean.ElementInfoBean();
                    elementInfoBean.setElementId(((com.ai.renbero.bean.RecoveryResponseListBean) aiCategoryInfo.getRecoveryResponseList().get(i)).getElementInfo().getElementId());
                    elementInfoBean.setElementCn(((com.ai.renbero.bean.RecoveryResponseListBean) aiCategoryInfo.getRecoveryResponseList().get(i)).getElementInfo().getElementCn());
                    elementInfoBean.setElementEn(((com.ai.renbero.bean.RecoveryResponseListBean) aiCategoryInfo.getRecoveryResponseList().get(i)).getElementInfo().getElementEn());
                }
            }
        }
    }

    /**
     * 获取地理位置
     */
    private LocationManager locationManager;
    /**
     * Provider chosen by the last getLocation call; requestLocationUpdates uses it directly.
     */
    private String locationProvider;

    /**
     * Precondition: at least one location permission is granted. Among enabled providers, network
     * is preferred over GPS. With neither enabled it returns before reading a location or
     * registering updates. Otherwise it stores any last-known fix at once and then registers
     * mListener for updates.
     */
    private void getLocation(Context dContext) {
        // 获取地理位置管理器
        Context context = dContext;
        // Kept in a field so onDestroy can remove the listener registered below.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 获取所有可用的地理位置提供器
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            Log.e("hjm", "provider==null");
            return;
        }
        // 获取Location
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            // 不为空,显示地理位置经纬度
            showLocation(location, 0);
        } else {
            Log.e("hjm", "provider==null2");
        }
        // 监视地理位置变化
        locationManager.requestLocationUpdates(locationProvider, 6000, 10, mListener);
    }

    /**
     * Only onLocationChanged does anything; each fix overwrites the coordinates in DataUtil until
     * onDestroy removes the listener.
     */
    LocationListener mListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态之间直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {

        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {

        }

        // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            showLocation(location, 1);

        }
    };

    /**
     * A null location is ignored. Otherwise the coordinates are stored as decimal strings through
     * concatenation, so latitude 31.2 becomes "31.2". The source argument, 0 for last known and 1
     * for an update, and the composed text are used only for logging.
     */
    private void showLocation(Location location, int from) {
        if (null == location) {
            Log.e("hjm", "provider==null3");
            return;
        }
        String address = "纬度：" + location.getLatitude() + "经度："
                + location.getLongitude();
        Log.e("hjm", "getadress__from--" + from );
        Log.e("hjm", "address--" + address );
        Log.e("hjm", "address--" + address );
        DataUtil.getInstance().setLatitude(location.getLatitude()+"");
        DataUtil.getInstance().setLongitude(location.getLongitude()+"");

    }

    /**
     * Another reload trigger that shares refreshUserInfo with the attention and verification
     * events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUserInfoEvent event) {
        refreshUserInfo();
    }

    /**
     * Only VIP users request the report count. A null or zero count hides the badge, and 5 shows
     * "5". Errors leave the badge as it was.
     */
    private void getReportNumbData() {
        if (CommonUtil.isVipUser(true)) {
            RemoteTask.getReportNumb(getContext()).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {
                    if (integer == null || integer == 0) {
                        reportNumbTv.setVisibility(View.GONE);
                    } else {
                        reportNumbTv.setVisibility(View.VISIBLE);
                        reportNumbTv.setText(integer + "");
                    }
                }
            });
        }
    }

    /**
     * A cached report URL opens at once with no network call; otherwise a foreground fetch shows
     * progress and opens the page when the URL arrives.
     */
    private void enterReport() {
        StatisticUtil.eventClick("click_my_report");
        String url = SharedPreferencesUtil.getString("my_reports_1.3.5", "");
        if (!TextUtils.isEmpty(url)) {
            translateToReportWeb(url);
        } else {
            requestReportUrl(false);
        }
    }

    /**
     * In background mode the request only refreshes the cached URL, with no progress dialog and no
     * navigation. This class only calls it in foreground mode, so both dialog dismissals matter.
     */
    private void requestReportUrl(boolean isBackground) {
        if (!isBackground) {
            mCommonProgressDialog.show();
        }
        RemoteTask.getHelpUrl(getContext(), "my_reports").subscribe(new Subscriber<HelpUrlRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!isBackground) {
                    mCommonProgressDialog.dismiss();
                }
            }

            @Override
            public void onNext(HelpUrlRespData resp) {
                if (!isBackground) {
                    // Dismissed before the null check, so a null response still closes the
                    // progress dialog but opens nothing.
                    mCommonProgressDialog.dismiss();
                }
                if (resp != null) {
                    SharedPreferencesUtil.putString("my_reports_1.3.5", resp.getUrl());
                    if (!isBackground) {
                        translateToReportWeb(resp.getUrl());
                    }
                }
            }
        });
    }

    /**
     * Builds the report page URL with the account, language and print mode as query parameters.
     * Account 42 in English gives reportUrl?userId=42&language=en&printModel=1, which assumes the
     * base URL has no query string of its own.
     */
    private void translateToReportWeb(String reportUrl) {
        String lang = CommonUtil.isChineseLanguage() ? "cn" : "en";
        String weburl = reportUrl + "?userId=" + DataUtil.getInstance().getAccountId() + "&language=" + lang + "&printModel=1";
        MyJsWebViewActivity.newInstance(getContext(), weburl, true, "web_view_type_reports");
    }

    /**
     * Caches the business-type dictionary rows as JSON under a preference key matching the
     * dictionary type. A null response or null rows, and errors, keep the earlier cached copy.
     */
    private void loadBusinessType() {
        RemoteTask.getDicTypeList(getContext(), "business_type_2").subscribe(new Subscriber<RxHttpResultRow<RowDictData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxHttpResultRow<RowDictData> resp) {
                if (resp != null) {
                    if (resp.getRows() != null) {
                        SharedPreferencesUtil.putString("business_type_2", GsonSingleton.getInstance().toJson(resp.getRows()));
                    }
                }
            }
        });
    }

    private void getAccountInfo() {
    }

}
