/*
 * Runs the main tabbed screen: a ViewPager of fragments is driven by a bottom navigation bar, and
 * the tab set and its order depend on whether the user is VIP and whether the app is under check.
 * onCreate wires the views, connects the Rong IM client, checks for an app update, caches
 * dictionary data and restores any unfinished publish draft. Incoming IM messages are parsed for a
 * push type and turned into EventBus events that refresh lists or pop notices. A background
 * publish pipeline compresses images, uploads each cargo's images and videos, binds the uploaded
 * files to picture ids and then calls the publish API, showing progress in a banner and keeping a
 * draft in shared preferences until it succeeds.
 */
package com.renbero.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ai.renbero.event.AiPostEvent;
import com.ai.renbero.event.OpenImageEvent;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.renbero.R;
import com.renbero.adapter.FragmentAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.BuyerListData;
import com.renbero.bean.CheckPricePushRespData;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.FeedbackClaimTypeData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.LatestFeedbackRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.MessageListReqData;
import com.renbero.bean.MsgExtraData;
import com.renbero.bean.NoticeMessageCountRespData;
import com.renbero.bean.PropertySubscriber;
import com.renbero.bean.PublishMarketInfo;
import com.renbero.bean.PushGoodsData;
import com.renbero.bean.PushPriceInfoData;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.bean.ShippingContractData;
import com.renbero.bean.UpdateInfoRespData;
import com.renbero.bean.UploadPicture;
import com.renbero.bean.VideoFileUploadedInfo;
import com.renbero.common.CameraComponent;
import com.renbero.common.DensityUtil;
import com.renbero.common.GalleryComponent;
import com.renbero.common.KnowTopComponent;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.dialog.ShippingFeedbackDialog;
import com.renbero.dialog.UpgradeProgressDialog;
import com.renbero.event.CancelQuoteEvent;
import com.renbero.event.ChangeToAskTabEvent;
import com.renbero.event.EnterShipmentDetail;
import com.renbero.event.PassVerificationEvent;
import com.renbero.event.PublishAskEvent;
import com.renbero.event.PublishCloseEvent;
import com.renbero.event.ReLoginEvent;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshCountEvent;
import com.renbero.event.RefreshDetailByEdit;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.event.RefreshSellerList;
import com.renbero.event.RefreshShipmentListEvent;
import com.renbero.event.ShowCustomServiceEvent;
import com.renbero.event.ShowMarketGuideEvent;
import com.renbero.event.ShowShipmentGuideEvent;
import com.renbero.event.SyncMsgNumbEvent;
import com.renbero.fragment.AccountFragment;
import com.renbero.fragment.HomeTabSellerListFragment;
import com.renbero.fragment.MoreFragment;
import com.renbero.fragment.MyJsWebViewFragment;
import com.renbero.fragment.TabMarketFragment;
import com.renbero.fragment.li.MyQuoteFragment;
import com.renbero.other.FragmentBackHandler;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.AskCategoryUtil;
import com.renbero.util.BadgerUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.GalleryUtil;
import com.renbero.util.MyRongUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.SingleClickUtil;
import com.renbero.util.StatisticUtil;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.utils.DelegatePostEvent;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.king.view.circleprogressview.CircleProgressView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.theartofdev.edmodo.cropper.CropImage;
import com.umeng.commonsdk.UMConfigure;
import com.yanzhenjie.permission.AndPermission;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class HomeActivity extends BaseActivity {

    /**
     * Intent extra key that initData reads to choose the starting tab index. When the extra is
     * absent it falls back to 0, which is what newInstance produces.
     */
    public static final String POSITION = "position";

    /**
     * Bottom bar whose menu is cleared and re-inflated in inflateViews, so its item ids and count
     * match whichever fragment list was built.
     */
    private BottomNavigationViewEx mBottomNavigation;
    private ViewPager mViewPager;


    /**
     * Static so the static fragment helpers can read the current tab without an instance. It is
     * written by tabChanged and seeded from mInitPosition in inflateViews, and it is shared by
     * every instance of this activity.
     */
    public static int S_SELECT_TAB = 0;
    private int mInitPosition;
    private MyJsWebViewFragment mGalleryFragment;
    private TabMarketFragment mMarketFragment;
    private HomeTabSellerListFragment mAskFragment;
    private AccountFragment mAccountFragment;
    private MyQuoteFragment mMyQuoteFragment;

    /**
     * Order in this list defines the pager positions, and tabChanged arguments index into it. Its
     * size also picks the tab that carries the unread badge (the last one).
     */
    private ArrayList<Fragment> fragments;

    /**
     * Set by a fragment that wants first refusal of back presses; onBackPressed consults it before
     * falling back to default behaviour.
     */
    private FragmentBackHandler onBackPressListener;
    private MoreFragment mMoreFragment;

    /**
     * Delayed work is posted to this main-looper handler, which lets onDestroy drop all pending
     * callbacks at once with removeCallbacksAndMessages(null).
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts the screen without a POSITION extra, so initData resolves the initial position to 0.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the calls below matters: switchLanguage runs before setContentView so
        // whatever it applies is in place when the layout inflates; inflateViews needs the views
        // found by initViews; startRongCloud reads fragments.size() and so must follow
        // inflateViews; initPublish writes to the banner views found by initPublishShowView.
        super.onCreate(savedInstanceState);

        CommonUtil.switchLanguage(this);

        setContentView(R.layout.activity_home);

        initData();

        initViews();

        initPublishShowView();

        inflateViews();

        MyApplication.getApplication().setHaveHomePage(true);

        startRongCloud();

        checkGuide(0);

        checkUpgrade();

        loadDicData();

        // For VIP users the stored user-info JSON is parsed to decide on one-off screens. Parsing
        // happens again on every launch, but the attention screen is gated by a per-account
        // preference flag.
        if(CommonUtil.isVipUser(false)) {
            LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
            boolean firstTag = loginRespData.getWantedNum() == 0;
            if (firstTag) {
                // The account id is appended to the key, so each account gets its own flag; for
                // account id 42 the key becomes finish_first_attention_1.642. The flag is written
                // before the screen opens, so a crash inside that screen does not make it
                // reappear.
                String firstTagStr = "finish_first_attention_1.6" + DataUtil.getInstance().getAccountId();
                boolean firstHasWrite = SharedPreferencesUtil.getBoolean(firstTagStr, false);
                if (!firstHasWrite) {
                    SharedPreferencesUtil.putBoolean(firstTagStr, true);
                    CommonAttentionCategoryActivity.newInstance(HomeActivity.this, 0, true);
                }
            }

            // A user whose appVersion is 2 and whose meetingVerify is 0 sees the upgrade-success
            // dialog and is sent straight to MeetingAddInfoActivity on top of it.
            if(loginRespData.getAppVersion() == 2) {
                if(loginRespData.getMeetingVerify() == 0) {
                    showAccountUpdateSuccess();
                    MeetingAddInfoActivity.newInstance(this);
                }
            }
        }

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "");

        StatisticUtil.eventClick("page_show_home");

        // Runs after the banner views exist, because restoring a draft immediately puts the banner
        // into its error/republish state.
        initPublish();

        queryLatestBl();

        // Category, extra-data and property loads are started here and not awaited; their results
        // land in their own utilities and subscribers.
        AskCategoryUtil.getInstance().getCategoryListOnLine(this, null);

        PublishExtraDataUtil.getInstance().initData();

        preLoadProperty();

        huaweiCheck();

    }

    private void initData() {
        // A missing extra yields 0; the value only seeds S_SELECT_TAB and is not used to move the
        // pager.
        mInitPosition = getIntent().getIntExtra(POSITION, 0);
    }

    private void initViews() {
        // The cast assumes the layout uses BottomNavigationViewEx for this id; later calls such as
        // getBottomNavigationItemView and setCurrentItem depend on that type.
        mBottomNavigation = (BottomNavigationViewEx) findViewById(R.id.bottom_navigation);
        mViewPager = (ViewPager) findViewById(R.id.home_viewpager);
    }

    public void setOnBackPressListener(FragmentBackHandler onBackPressListener) {
        this.onBackPressListener = onBackPressListener;
    }


    /**
     * Builds all six fragments up front, then attaches only the subset that matches the user mode;
     * fragments left out stay as unused instances but keep the touch listeners' null checks
     * meaningful.
     */
    private void inflateViews() {
        fragments = new ArrayList<>();

        // The order-list web page URL comes from preferences, with an empty string as the default
        // when nothing has been stored yet.
        String orderUrl = SharedPreferencesUtil.getString("order_list_info_url", "");
        mGalleryFragment = MyJsWebViewFragment.newInstance(orderUrl, "order_list");

        mMarketFragment = TabMarketFragment.newInstance();

        mAskFragment = HomeTabSellerListFragment.newInstance();

        mAccountFragment = AccountFragment.newInstance();

        mMoreFragment = MoreFragment.newInstance();

        mMyQuoteFragment = MyQuoteFragment.newInstance();

        // General mode (not VIP and under check) uses the general menu; the fragment list starts
        // as gallery, market, more before adjustment.
        if (!CommonUtil.isVipUser(true) && MyApplication.getApplication().isUnderCheck()) {
            mBottomNavigation.getMenu().clear();
            mBottomNavigation.inflateMenu(R.menu.main_navigation_general);

            fragments.add(mGalleryFragment);
            fragments.add(mMarketFragment);
            fragments.add(mMoreFragment);

            // When isUnderCheck still reports true here, the market page and its menu item are
            // both removed together, so the pager and the bar keep the same count (gallery, then
            // more).
            if (MyApplication.getApplication().isUnderCheck()) {
                fragments.remove(mMarketFragment);
                mBottomNavigation.getMenu().removeItem(R.id.menu_market);
            }

        } else {
            // VIP or normal mode uses five tabs in the order quote, ask, market, gallery, more,
            // which are positions 0 to 4 matched by the navigation listener below.
            mBottomNavigation.getMenu().clear();
            mBottomNavigation.inflateMenu(R.menu.main_navigation_vip);

            fragments.add(mMyQuoteFragment);
            fragments.add(mAskFragment);
            fragments.add(mMarketFragment);
            fragments.add(mGalleryFragment);
            fragments.add(mMoreFragment);

            View cargoStatisticsView = mBottomNavigation.findViewById(R.id.menu_market);
            // These touch listeners call select() on the gallery or market fragment when the
            // finger lifts, and return false so the event is not consumed and the bar's own click
            // selection still runs.
            mBottomNavigation.findViewById(R.id.menu_gallery).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mGalleryFragment != null) {
                            mGalleryFragment.select();
                        }
                    }
                    return false;
                }
            });
            cargoStatisticsView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mMarketFragment != null) {
                            mMarketFragment.select();
                        }
                    }
                    return false;
                }
            });
        }

        // After a language change a progress dialog is shown and the adapter is attached only
        // after 5000 ms; until then the pager has no pages. If the activity is destroyed first,
        // onDestroy removes this callback and the adapter is not attached.
        if (getIntent().getBooleanExtra("extra_from_change_lan", false)) {
            CommonProgressDialog mCommonProgressDialog = new CommonProgressDialog(this, null, false);
            mCommonProgressDialog.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCommonProgressDialog.dismiss();

                    mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
                }
            }, 5000);
        } else {
            mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        }


        // Offscreen limit 5 keeps up to five pages on either side alive, which covers the largest
        // tab set, so switching tabs does not recreate fragments.
        S_SELECT_TAB = mInitPosition;
        mViewPager.setOffscreenPageLimit(5);

        // ViewPager updates its current item before calling onPageSelected, so when this fires the
        // guard in tabChanged sees no change and only S_SELECT_TAB is updated; statistics and the
        // quote sub-tab choice come from the navigation listener path.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabChanged(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // General mode explicitly selects page 0 on both the pager and the bar so the two start in
        // agreement.
        if (!CommonUtil.isVipUser(true) && MyApplication.getApplication().isUnderCheck()) {
            mViewPager.setCurrentItem(0);
            mBottomNavigation.setCurrentItem(0);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 50);
        }

        // The bar and the pager are linked first without smooth scrolling; the selection listener
        // set next maps menu ids to pager positions.
        mBottomNavigation.setupWithViewPager(mViewPager, false);

        mBottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Five-tab mapping: each menu id goes to its fixed pager position, and the market,
                // gallery and more items first run their one-time guide checks.
                if (CommonUtil.isVipUser(true) || !MyApplication.getApplication().isUnderCheck()) {
                    switch (item.getItemId()) {
                        case R.id.menu_quote:
                            tabChanged(0);
                            break;
                        case R.id.menu_ask:
                            tabChanged(1);
                            break;
                        case R.id.menu_market:
                            manageShowMarketTab();
                            tabChanged(2);
                            break;
                        case R.id.menu_gallery:
                            manageShowShipmentTab();
                            tabChanged(3);
                            break;
                        case R.id.menu_more:
                            manageShowMoreTab();
                            tabChanged(4);
                            break;
                    }
                } else {
                    // General-mode mapping; the target position for the more item depends on
                    // isUnderCheck at tap time.
                    switch (item.getItemId()) {
                        case R.id.menu_camera:
                            tabChanged(0);
                            break;
                        case R.id.menu_gallery:
                            manageShowShipmentTab();
                            tabChanged(1);
                            break;
                        case R.id.menu_market:
                            manageShowMarketTab();
                            tabChanged(2);
                            break;
                        case R.id.menu_more:
                            manageShowMoreTab();
                            if (MyApplication.getApplication().isUnderCheck()) {
                                tabChanged(2);
                            } else {
                                tabChanged(3);
                            }

                            break;
                    }
                }
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });
    }


    public void tabChanged(int position) {
        // S_SELECT_TAB is recorded even when the pager is already on that page, so the static
        // helpers stay in step with swipes.
        S_SELECT_TAB = position;

        // Statistics and the sub-tab choice run only for a real change, which keeps the repeat
        // call arriving through onPageSelected from double-counting.
        if (position != mViewPager.getCurrentItem()) {
            postStatistic(position);

            // Landing on the quote tab picks its inner sub-tab from the attention count: with an
            // attention count of 3 it calls chooseTab(1), and with 0 it calls chooseTab(0).
            if (position == 0 && mMyQuoteFragment != null) {
                if (MyApplication.getApplication().getAttentionListNumb() > 0) {
                    mMyQuoteFragment.chooseTab(1);
                } else {
                    mMyQuoteFragment.chooseTab(0);
                }
            }

            // The switch is made without animation, matching the non-smooth setupWithViewPager
            // link.
            mViewPager.setCurrentItem(position, false);
        }
    }

    /**
     * 显示Fragment
     *
     * @param addToBackStack 是否需要压栈管理
     */
    public static void showFragment(Fragment fragment, Fragment showFragment, String tag, boolean addToBackStack, int container_id) {
        // A fragment that is detached has no activity, so the call returns without building a
        // transaction.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Delegates with isReplace false, so the new fragment is added on top of the container
        // instead of replacing what is there.
        showFragment(fragmentManager, fragment, showFragment, tag, addToBackStack, false, container_id);
    }

    /**
     * 替换Fragment
     *
     * @param addToBackStack 是否需要压栈管理
     */
    public static void replaceFragment(Fragment fragment, Fragment replaceFragment, String tag, boolean addToBackStack, int container_id) {
        // Same guard as showFragment; a detached fragment has no fragment manager to use.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Delegates with isReplace true, so whatever occupies the container is replaced.
        showFragment(fragmentManager, fragment, replaceFragment, tag, addToBackStack, true, container_id);
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, Fragment showFragment, String tag, boolean addToBackStack, boolean isReplace, int container_id) {

        // One transaction carries the add or replace, the optional back-stack entry and the
        // commit.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // TextUtils.isEmpty treats null and "" alike, so either one produces an untagged add or
        // replace.
        if (!TextUtils.isEmpty(tag)) {
            if (isReplace) {
                fragmentTransaction.replace(container_id, showFragment, tag);
            } else {
                if (MyApplication.getApplication().isUnderCheck()) {
                    if (CommonUtil.isVipUser(true) && S_SELECT_TAB == 0) {

                    } else if (CommonUtil.isVipUser(true)) {

                    }
                } else {
                    if (CommonUtil.isVipUser(false) && S_SELECT_TAB == 0) {

                    } else if (CommonUtil.isVipUser(false)) {

                    }
                }

                // add followed by show makes the fragment visible even if it was hidden in an
                // earlier transaction within the same container.
                fragmentTransaction.add(container_id, showFragment, tag).show(showFragment);
            }
        } else {
            if (isReplace) {
                fragmentTransaction.replace(container_id, showFragment);
            } else {
                if (MyApplication.getApplication().isUnderCheck()) {
                    if (CommonUtil.isVipUser(true) && S_SELECT_TAB == 0) {

                    } else if (CommonUtil.isVipUser(true)) {

                    }
                } else {
                    if (CommonUtil.isVipUser(false) && S_SELECT_TAB == 0) {

                    } else if (CommonUtil.isVipUser(false)) {

                    }
                }

                fragmentTransaction.add(container_id, showFragment).show(showFragment);
            }
        }

        if (addToBackStack) {
            // The back-stack entry is named after the shown fragment's simple class name, so
            // popping by that name targets this entry.
            fragmentTransaction.addToBackStack(showFragment.getClass().getSimpleName());
        }

        // commitAllowingStateLoss does not throw when called after onSaveInstanceState, but the
        // transaction can be lost if the activity is later restored from saved state.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Hides a fragment only if it is currently registered with its activity's fragment manager,
     * comparing by identity.
     */
    public static void hideFragment(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList == null) {
            return;
        }
        // Stops at the first identical instance, so at most one hide transaction is committed.
        for (Fragment fragment1 : fragmentList) {
            if (fragment1 == fragment) {
                Log.d("ZuoMu", "hideFragmentByTag...........");
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(fragment);
                fragmentTransaction.commitAllowingStateLoss();
                break;
            }
        }
    }

    public BottomNavigationViewEx getBottomNavigation() {
        return mBottomNavigation;
    }

    @Override
    public void onBackPressed() {
        Log.d("ZuoMu", "HomeActivity onBackPressed");
        // The listener gets first chance; returning true means it handled the press. A null
        // listener or false falls through to the default, which finishes this activity.
        if (onBackPressListener == null || !onBackPressListener.onMyBackPressed()) {
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only crop results are handled: on success the cropped file's resolved path is logged,
        // and the error branch reads the library's reported exception.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Log.e("filepath", "filePath==" + GalleryUtil.uriToFilePath(HomeActivity.this, resultUri));
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    /**
     * Location manager and chosen provider name, filled in by getLocation.
     */
    private LocationManager locationManager;
    private String locationProvider;

    //1.获取位置管理器
    private void getLocation(Context context) {

        // Only enabled providers are listed (getProviders(true)). Network is preferred over GPS;
        // with neither available a toast is shown and no listener is registered. Updates are then
        // requested every 6000 ms with no minimum distance.
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        //2.获取位置提供器，GPS或是NetWork
        List<String> providers = locationManager.getProviders(true);

        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }


        //3.获取上次的位置，一般第一次运行，此值为null
        Location location = locationManager.getLastKnownLocation(locationProvider);
        // The last known fix is often null on a first run; it is pushed into showLocation only
        // when present.
        if (location != null) {
            showLocation(location, 0);
        }

        //4.监视地理位置变化
        locationManager.requestLocationUpdates(locationProvider, 6000, 0, mListener);

    }

    //位置监听
    LocationListener mListener = new LocationListener() {
        // Every live update goes through showLocation with from set to 1, while the cached fix
        // uses 0.
        @Override
        public void onLocationChanged(Location location) {
            //更新当前经纬度
            showLocation(location, 1);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Stores the coordinates as strings in DataUtil so other screens can read them; a null
     * location leaves the previous values in place.
     */
    private void showLocation(Location location, int from) {

        if (location == null) {
            return;
        }
        String locationStr = "纬度：" + location.getLatitude() + "经度：" + location.getLongitude();

        DataUtil.getInstance().setLatitude(location.getLatitude() + "");
        DataUtil.getInstance().setLongitude(location.getLongitude() + "");
    }


    /**
     * Both flags must be true before checkGuide touches the show_guide preference; from 0 sets the
     * first and from 1 the second.
     */
    private boolean isPermissionLocationFinish = false;
    private boolean isPermissionCameraFinish = false;

    /**
     * When true, finishing the camera guide leaves the current tab alone instead of jumping to
     * position 2.
     */
    private boolean isShowGuideForHelp = false;

    /**
     * Guide handles are kept in fields so each component's finish listener can clear or dismiss
     * the guide it belongs to.
     */
    private Guide mCameraGuide;
    private Guide mGalleryGuide;
    private Guide mTabMarketGuide;
    private Guide mTabQuoteGuide;

    /**
     * show snap camera guide
     */
    public void showCameraGuide(boolean isShowGuideForHelp) {
        // The field is set here, but the finish listener below reads the parameter, which shadows
        // the field inside this method.
        this.isShowGuideForHelp = isShowGuideForHelp;
        BottomNavigationItemView targetView = mBottomNavigation.getBottomNavigationItemView(0);
        // Building the guide is deferred with post so the target item is attached and laid out
        // before its bounds are measured for the highlight.
        targetView.post(new Runnable() {
            @Override
            public void run() {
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

                CameraComponent takePictureComponent = new CameraComponent();
                takePictureComponent.setFinishListener(new CameraComponent.FinishListener() {
                    @Override
                    public void onFinish() {
                        // Whether or not the user is a buyer, a guide that was not shown for help
                        // ends by switching to position 2.
                        mCameraGuide.clear();
                        if (!isShowGuideForHelp && CommonUtil.isBuyer()) {
                            tabChanged(2);
                        } else if (!isShowGuideForHelp) {
                            tabChanged(2);
                        }
                    }
                });
                builder.addComponent(takePictureComponent);
                // Auto-dismiss is off, so the highlight stays until the component's finish
                // callback clears it.
                builder.setAutoDismiss(false);
                mCameraGuide = builder.createGuide();
                mCameraGuide.show(HomeActivity.this);
            }
        });
    }

    /**
     * Guide for the second tab.
     */
    private void showGalleryGuide() {
        // Highlights the second bar item. When it finishes and the app is not under check it
        // chains to the market guide, which for buyers chains to the quote guide.
        BottomNavigationItemView targetView = mBottomNavigation.getBottomNavigationItemView(1);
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
        GalleryComponent travelMapComponent = new GalleryComponent(targetView);
        travelMapComponent.setFinishListener(new GalleryComponent.FinishListener() {
            @Override
            public void onFinish() {
                mGalleryGuide.dismiss();

                if (!MyApplication.getApplication().isUnderCheck()) {
                    showMarketTabGuide();
                }
            }
        });
        builder.addComponent(travelMapComponent);
        mGalleryGuide = builder.createGuide();
        mGalleryGuide.show(this);
    }

    /**
     * 检查更新
     */
    private void checkUpgrade() {

        // Fallback version name used when the package lookup fails, so the comparison below still
        // has a value.
        String appVersionName = "1.9.9";
        try {
            PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionName = packageInfo.versionName; // 版本名
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }

        String finalAppVersionName = appVersionName;
        // The server is asked for update info for this app and current version; errors are
        // ignored, so a failed check shows nothing.
        RemoteTask.queryAppUpdateTips(this, "Doctor Scrap", appVersionName).subscribe(new Subscriber<UpdateInfoRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UpdateInfoRespData updateInfoRespData) {

                // A null response or a blank version ends the check with no dialog.
                if (updateInfoRespData == null) {
                    return;
                }

                if (TextUtils.isEmpty(updateInfoRespData.getVersion())) {
                    return;
                }

                // Identical strings skip everything; otherwise compareVersion decides. A
                // non-numeric version makes parseInt throw and the catch below ends the check
                // without a dialog.
                if (!finalAppVersionName.equals(updateInfoRespData.getVersion())) {
                    //有更新
                    try {

                        String localVersionStr = finalAppVersionName.trim().replace(".", "");
                        String serverVersionStr = updateInfoRespData.getVersion().trim().replace(".", "");

                        int localVersionNumb = Integer.parseInt(localVersionStr); //196
                        int serveVersionNumb = Integer.parseInt(serverVersionStr); //196

                        Log.e("hjm", "update_info---localVersionNumb--" + localVersionNumb);
                        Log.e("hjm", "update_info---serveVersionNumb--" + serveVersionNumb);

                        // Server "1.10.0" against local "1.9.9" compares 1=1, then 10>9, so the
                        // result is positive and the dialog is shown.
                        if (compareVersion(updateInfoRespData.getVersion(), finalAppVersionName) > 0) {
                            //有新版本
                            String tips = "";
                            if (CommonUtil.isChineseLanguage()) {
                                tips = updateInfoRespData.getChinaTips();
                            } else {
                                tips = updateInfoRespData.getTips();
                            }

                            // A forcedUpdateSwitch of 0 is passed as mustUpdate true, which
                            // removes the cancel button and blocks dismissal; the server's package
                            // URL is the download source.
                            showUpgradeDialog(updateInfoRespData.getForcedUpdateSwitch() == 0, tips, updateInfoRespData.getAndroidPackageUrl());

                        } else {
                            //当前版本高于或等于服务器更新版本
                            Log.e("hjm", "update_info-----当前版本高于或等于服务器更新版本");

                        }
                    } catch (Exception e) {

                    }


                }

            }
        });
    }

    /**
     * Compares dotted versions segment by segment as integers, with missing segments read as 0.
     * "2.1" vs "2.1.0" returns 0, and "1.10" vs "1.9" is positive, unlike a plain string
     * comparison. A non-numeric segment throws NumberFormatException.
     */
    private int compareVersion(String first, String second) {
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private void showUpgradeDialog(boolean mustUpdate, String upgradeTips, String url) {

        // Without a download URL there is nothing to install, so no dialog is shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A blank tip text falls back to the default upgrade message resource.
        if (TextUtils.isEmpty(upgradeTips)) {
            upgradeTips = getString(R.string.upgrade_tip_default);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.upgrade_title);
        dialog.setMessage(upgradeTips);
        dialog.setPositiveButton(getString(R.string.upgrade_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The progress dialog gets cancleWithEmpty as the inverse of mustUpdate.
                downLoadUrl(url, !mustUpdate);
            }
        });
        // A forced update gets no negative button, and lines below also make it immune to outside
        // touches and the back key, so the user can only accept.
        if (!mustUpdate) {
            dialog.setNegativeButton(getString(R.string.upgrade_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
        AlertDialog alertDialog = dialog.create();
        alertDialog.setCanceledOnTouchOutside(mustUpdate ? false : true);
        alertDialog.setCancelable(mustUpdate ? false : true);
        alertDialog.show();
    }


    /**
     * Progress dialog shared by downLoadUrl and its listener callbacks.
     */
    private UpgradeProgressDialog mUpgradeProgressDialog;

    private void downLoadUrl(String url, boolean cancleWithEmpty) {
        // The dialog is created before the download starts so the progress callback always has a
        // dialog to update.
        mUpgradeProgressDialog = new UpgradeProgressDialog(HomeActivity.this, getString(R.string.upgrade_updating), cancleWithEmpty);
        mUpgradeProgressDialog.show();

        mUpgradeProgressDialog.changeTip(getString(R.string.upgrade_updating));

        FileDownloadListener downloadListener = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                // Percentage of bytes received; 2,500,000 of 10,000,000 bytes gives 25.0 and is
                // shown as "25.00%". With totalBytes 0 the double division yields NaN or Infinity
                // instead of throwing.
                double dou = soFarBytes * 1.0 / (totalBytes * 1.0) * 100;
                BigDecimal bigDecimal = new BigDecimal(dou).setScale(1, 4);
                double progress = bigDecimal.doubleValue();

                String result3 = String.format("%.2f", dou);

                // The text change is posted to the main-looper handler so it runs on the UI thread
                // whatever thread delivered the callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String updatingTip = getString(R.string.upgrade_progress) + result3 + "%";
                        mUpgradeProgressDialog.changeTip(updatingTip);
                    }
                });
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // On completion the file is offered to the system installer through a content URI.
                mUpgradeProgressDialog.dismiss();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // 授予安装程序读取该文件 uri 的权限
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String packageName = getPackageName();
                // The authority packageName + ".provider" must match a FileProvider declared in
                // the manifest, or getUriForFile throws IllegalArgumentException;
                // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
                Uri apkUri = FileProvider.getUriForFile(HomeActivity.this, packageName + ".provider", new File(task.getTargetFilePath()));
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                startActivity(intent);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // A failed download just closes the dialog; no message or retry is offered.
                mUpgradeProgressDialog.dismiss();
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };

        // The download starts as soon as the listener is attached.
        FileDownloader.getImpl().create(url).setListener(downloadListener).start();
    }

    /**
     * Count of goods already accounted for in the current publish run; upDateProgress increments
     * it and upLoadAllCargoFile resets it to 0.
     */
    int finishCount = 0;

    /**
     * check if need to show guide view.
     */
    public void checkGuide(int from) {
        // Runs after 300 ms; from 0 marks the location step done and from 1 the camera step. Once
        // both are marked, the show_guide_1.0 preference is set to false if it was still true.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (from == 0) {
                    isPermissionLocationFinish = true;
                }

                if (from == 1) {
                    isPermissionCameraFinish = true;
                }

                if (isPermissionLocationFinish && isPermissionCameraFinish) {
                    boolean isShowGuide = SharedPreferencesUtil.getBoolean("show_guide_1.0", true);
                    if (isShowGuide) {
                        SharedPreferencesUtil.putBoolean("show_guide_1.0", false);
                    }
                }
            }
        }, 300);
    }

    /**
     * 红点
     */
    private TextView redDotView;

    private void startRongCloud() {

        // The badge goes on the last tab; with five tabs that is index 4, with two it is index 1.
        addRedDotBadge(fragments.size() - 1);

        // User info is set before connecting with the stored token, and the receive listener is
        // registered last.
        MyRongUtil.setRongUserInfoUserInfo();
        MyRongUtil.connectRongCloud(DataUtil.getInstance().getRongUserToken());
        MyRongUtil.registerReceiveMsg(listener);
    }

    /**
     * 给位置添加未读消息小红点
     *
     * @param index
     */
    private void addRedDotBadge(int index) {

        // The bar's first child is taken to be the menu view holding the item views; without it no
        // badge is added.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBottomNavigation.getChildAt(0);
        if (menuView == null) {
            return;
        }

        // An index past the last item returns without adding a badge, leaving redDotView null.
        if (index > menuView.getChildCount() - 1) {
            return;
        }

        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(index);
        // The badge layout is inflated against the item view for its layout params but not
        // attached yet, so the margins can be set first.
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_dot,
                itemView, false);
        redDotView = view.findViewById(R.id.tv_badge_num);

        LinearLayout.LayoutParams relativeLayout = new LinearLayout.LayoutParams(ViewGroup.
                LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The left margin equals the icon size and the bottom margin is 28 dp, which shifts the
        // badge toward the icon's upper right.
        relativeLayout.leftMargin = menuView.getItemIconSize();
        relativeLayout.bottomMargin = DensityUtil.dp2px(HomeActivity.this, 28);
        itemView.addView(view, relativeLayout);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is re-fetched every time the screen returns to the foreground, and
        // listeners of RefreshCountEvent are told to refresh too.
        refreshMsgNumb();

        EventBus.getDefault().post(new RefreshCountEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgNumbEvent event) {
        // Posted by the IM receive listener for every incoming message, so the badge follows new
        // messages while this screen is alive.
        refreshMsgNumb();
    }

    private void refreshMsgNumb() {
        // The unread-count request is built for the current account id; errors are only logged,
        // leaving the badge as it was.
        RemoteTask.getUnreadMessageCount(this, new MessageListReqData(1, 10, 1, DataUtil.getInstance().getAccountId())).subscribe(new Subscriber<NoticeMessageCountRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("hjm", "onError");
            }

            @Override
            public void onNext(NoticeMessageCountRespData noticeMessageCountRespData) {
                // No badge view (see addRedDotBadge) or a null response ends the update.
                if (redDotView == null) {
                    return;
                }

                if (noticeMessageCountRespData == null) {
                    return;
                }

                Log.e("my_rong", "receive--msg--" + noticeMessageCountRespData.getCount());

                setUnreadNumber(noticeMessageCountRespData.getCount());

                // The count is re-broadcast with from 0; this activity's own SyncMsgNumbEvent
                // handler applies only from 1, so the broadcast does not loop back here.
                EventBus.getDefault().post(new SyncMsgNumbEvent(noticeMessageCountRespData, 0));


            }
        });
    }

    private void setUnreadNumber(int number) {
        // A positive count shows the number on the tab badge and the launcher badge; zero or a
        // negative value hides the tab badge and sets the launcher badge to 0.
        if (number > 0) {
            BadgerUtil.addBadger(this, number);
            redDotView.setVisibility(View.VISIBLE);
            redDotView.setText(number + "");
        } else {
            BadgerUtil.addBadger(this, 0);
            redDotView.setVisibility(View.GONE);
            redDotView.setText(number + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The home-page flag is cleared and the IM listener removed so messages are no longer
        // routed into this destroyed instance.
        MyApplication.getApplication().setHaveHomePage(false);
        MyRongUtil.removeListener(listener);
        // Dropping handler callbacks cancels pending work such as the delayed adapter attach and
        // the batched price-push check.
        mHandler.removeCallbacksAndMessages(null);

        // With needUpload false, a compression callback that finishes later returns from
        // compressFinish without starting uploads.
        needUpload = false;

        for (Subscription subscription : imageReqList) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        for (Subscription subscription : videoReqList) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        for (Subscription subscription : bindReqList) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        for (Subscription subscription : publishReqList) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        if (mQueryLatestBlReq != null && !mQueryLatestBlReq.isUnsubscribed()) {
            mQueryLatestBlReq.unsubscribe();
        }

        if (!CommonUtil.isListEmpty(mCheckReqList)) {
            for (Subscription subscription : mCheckReqList) {
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        }

        // A publish still in progress is saved as a draft so initPublish can restore it on the
        // next launch, in its error/republish state.
        if (MyApplication.getApplication().isAskPublish()) {
            PublishAskEvent publishAskEvent = new PublishAskEvent(mGoodsDataList, mRequestPushGoodsData, mPublishMarketInfo, mChooseInternationalTag);
            String sellerPublishInfo = new Gson().toJson(publishAskEvent);
            SharedPreferencesUtil.putString("publish_draft_info_149", sellerPublishInfo);
        }

        // The in-progress flag is cleared after the draft is written, so the next screen starts
        // with no publish marked as running.
        MyApplication.getApplication().setAskPublish(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeToAskTabEvent event) {
        // Also posted by requestPublishApi on success, which moves the user to position 1 after a
        // publish.
        tabChanged(1);
    }

    /**
     * Time of the last price-recommend push, used to tell an isolated push (shown at once) from
     * one arriving within 2000 ms of the previous (batched).
     */
    private long mLastReceiveTime;
    /**
     * Buffer of batched price-recommend messages; the delayed batch run reads it and then clears
     * it.
     */
    private List<TextMessage> mMsgList = new ArrayList<>();

    RongIMClient.OnReceiveMessageWrapperListener listener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            // Every received message triggers an unread-count refresh before its push type is
            // examined.
            EventBus.getDefault().post(new RefreshMsgNumbEvent());
            dealPostMessageEvent(message);
            return false;
        }
    };

    /**
     * deal with RongIMClient.OnReceiveMessageWrapperListener.
     */
    private void dealPostMessageEvent(Message message) {

        // Messages without content or without an extra JSON string carry no push type and are
        // ignored.
        if (message == null) {
            return;
        }

        if (message.getContent() == null) {
            return;
        }

        if (message.getContent().getExtra() == null) {
            return;
        }

        try {
            // Any failure from here on (malformed JSON, a null associated list, get(0) on an empty
            // list) lands in the catch below and is only logged.
            MsgExtraData msgExtraData = new Gson().fromJson(message.getContent().getExtra(), MsgExtraData.class);
            // First group: ask, spell-container and dicker notifications that affect the seller
            // and buyer lists.
            if ("RELEASE_ASK".equals(msgExtraData.getPushType())
                    || "UPDATE_ASK".equals(msgExtraData.getPushType())
                    || "DEL_ASK".equals(msgExtraData.getPushType())
                    || "SUBMIT_DICKER".equals(msgExtraData.getPushType())
                    || "CANCEL_DICKER".equals(msgExtraData.getPushType())
                    || "SOLD_ASK".equals(msgExtraData.getPushType())
                    || "RELEASE_SPELL_CONTAINER".equals(msgExtraData.getPushType())
                    || "DEL_SPELL_CONTAINER".equals(msgExtraData.getPushType())
                    || "SUBMIT_CONFIRM_SPELL_CONTAINER".equals(msgExtraData.getPushType())
                    || "SOLD_SPELL_CONTAINER".equals(msgExtraData.getPushType())
                    || "CANCEL_DICKER_SPELL_CONTAINER".equals(msgExtraData.getPushType())
                    || "PASS_DICKER_RECOMMEND".equals(msgExtraData.getPushType())) {

                if ("RELEASE_SPELL_CONTAINER".equals(msgExtraData.getPushType()) ||
                        "DEL_SPELL_CONTAINER".equals(msgExtraData.getPushType()) ||
                        "SUBMIT_CONFIRM_SPELL_CONTAINER".equals(msgExtraData.getPushType()) ||
                        "SOLD_SPELL_CONTAINER".equals(msgExtraData.getPushType()) ||
                        "CANCEL_DICKER_SPELL_CONTAINER".equals(msgExtraData.getPushType())) {
                    if (msgExtraData.getAssociatedInfoList().size() > 0) {

                    }
                }

                // Nothing is refreshed unless the message names at least one associated item.
                if (msgExtraData.getAssociatedInfoList().size() > 0) {
                    // Release, update and delete notices for asks and spell containers refresh
                    // both lists and stop, so no notice dialog can follow for them.
                    if ("RELEASE_ASK".equals(msgExtraData.getPushType()) || "UPDATE_ASK".equals(msgExtraData.getPushType()) || "DEL_ASK".equals(msgExtraData.getPushType()) || "RELEASE_SPELL_CONTAINER".equals(msgExtraData.getPushType()) || "DEL_SPELL_CONTAINER".equals(msgExtraData.getPushType())) {
                        if (msgExtraData.getAssociatedInfoList().size() > 0) {
                            EventBus.getDefault().post(new RefreshSellerList());
                            EventBus.getDefault().post(new RefreshBuyerList());
                            return;
                        }
                    } else {
                        EventBus.getDefault().post(new RefreshSellerList());
                        EventBus.getDefault().post(new RefreshBuyerList());
                    }

                    // Only a PASS_DICKER_RECOMMEND text message can produce a notice dialog in
                    // this group.
                    if (message.getContent() instanceof TextMessage) {
                        if ("PASS_DICKER_RECOMMEND".equals(msgExtraData.getPushType())) {
                            long nowTime = System.currentTimeMillis();
                            // A push more than 2000 ms after the previous one is shown at once.
                            // For pushes at 0 s, 1.0 s and 1.5 s, the first is shown directly, the
                            // next two are buffered, the 3.0 s run checks both and clears the
                            // buffer, and the 3.5 s run finds it empty.
                            if (nowTime - mLastReceiveTime > 2000) {
                                mLastReceiveTime = nowTime;

                                TextMessage content = (TextMessage) message.getContent();
                                long askId = msgExtraData.getAssociatedInfoList().get(0).getAssociatedId();
                                showSellerFirmPriceNotice(content.getContent(), askId);
                            } else {

                                // The timestamp advances on buffered pushes too, so a steady
                                // stream keeps being batched rather than shown one by one.
                                mLastReceiveTime = nowTime;
                                TextMessage content = (TextMessage) message.getContent();
                                mMsgList.add(content);

                                // messages arriving close together are collected and checked in one batch
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (mMsgList.size() == 0) {
                                            return;
                                        }

                                        // At most two messages are checked per batch; with four
                                        // buffered, count is 2.
                                        int count;
                                        if (mMsgList.size() <= 2) {
                                            count = mMsgList.size();
                                        } else {
                                            count = 2;
                                        }

                                        // Reversing puts the newest messages first, so the two
                                        // checked are the most recent; the older ones are dropped
                                        // when the buffer is cleared.
                                        Collections.reverse(mMsgList);

                                        List<PushPriceInfoData> mPushList = new ArrayList<>();
                                        for (int i = 0; i < count; i++) {

                                            if (i >= mMsgList.size()) {
                                                return;
                                            }

                                            TextMessage textMessage = mMsgList.get(i);

                                            // Each buffered message's own extra JSON is parsed
                                            // again to recover its ask id.
                                            MsgExtraData fromJson = new Gson().fromJson(textMessage.getExtra(), MsgExtraData.class);
                                            long askId = fromJson.getAssociatedInfoList().get(0).getAssociatedId();
                                            mPushList.add(new PushPriceInfoData(textMessage.getContent(), askId));
                                        }

                                        // Batched pushes are shown only if the server still
                                        // confirms them in checkRefusePriceValid.
                                        checkRefusePriceValid(mPushList);

                                        // The buffer is cleared after the check is sent, so a
                                        // second delayed run scheduled by the same burst returns
                                        // early.
                                        mMsgList.clear();
                                    }
                                }, 2000);

                            }
                        }
                    }
                }
            } else if ("QUOTE_NEW".equals(msgExtraData.getPushType())
                    || "ACCEPT_DICKER".equals(msgExtraData.getPushType())
                    || "PASS_DICKER".equals(msgExtraData.getPushType())
                    || "QUOTE_SPELL_CONTAINER".equals(msgExtraData.getPushType())
                    || "ACCEPT_DICKER_SPELL_CONTAINER".equals(msgExtraData.getPushType())
                    || "PASS_DICKER_SPELL_CONTAINER".equals(msgExtraData.getPushType())
                    || "CANCEL_QUOTE".equals(msgExtraData.getPushType())) {

                if ("QUOTE_SPELL_CONTAINER".equals(msgExtraData.getPushType()) ||
                        "ACCEPT_DICKER_SPELL_CONTAINER".equals(msgExtraData.getPushType()) ||
                        "PASS_DICKER_SPELL_CONTAINER".equals(msgExtraData.getPushType())) {

                }

                // Quote and dicker responses refresh both lists when the message names an
                // associated item.
                if (msgExtraData.getAssociatedInfoList().size() > 0) {
                    EventBus.getDefault().post(new RefreshSellerList());
                    EventBus.getDefault().post(new RefreshBuyerList());
                }

                // A cancelled quote is forwarded with the first associated id; an empty list
                // throws here and is swallowed by the catch.
                if ("CANCEL_QUOTE".equals(msgExtraData.getPushType())) {
                    long askId = msgExtraData.getAssociatedInfoList().get(0).getAssociatedId();
                    EventBus.getDefault().post(new CancelQuoteEvent(askId));
                }
            } else if ("CREATE_CONTRACT".equals(msgExtraData.getPushType())
                    || "DELIVERY_CONTAINER".equals(msgExtraData.getPushType())
                    || "UNLOAD_CONTAINER".equals(msgExtraData.getPushType())) {
                // Contract and container movement pushes only refresh the shipment list.
                EventBus.getDefault().post(new RefreshShipmentListEvent());
            } else if ("ACCOUNT_UPGRADE_SUCCESS".equals(msgExtraData.getPushType())) {
                // An account upgrade shows the success dialog and tells listeners that
                // verification passed.
                showAccountUpdateSuccess();
                EventBus.getDefault().post(new PassVerificationEvent());
            }
        } catch (Exception e) {
            Log.e("hjm", "json_format_error");
        }


    }

    /**
     * In-flight subscriptions per publish stage, kept so cancelPostReq and onDestroy can
     * unsubscribe them; resetPublishView empties the lists.
     */
    List<Subscription> imageReqList = new ArrayList<>();
    List<Subscription> videoReqList = new ArrayList<>();
    List<Subscription> bindReqList = new ArrayList<>();
    List<Subscription> publishReqList = new ArrayList<>();

    /**
     * Gate for compressFinish: set true when an upload run starts, false on cancel or destroy.
     */
    private boolean needUpload;

    public void changeToCameraTab(long photoAlbumId, SearchShipmentItem itemData, int type, boolean needReq) {
        // Moves the pager to the first position.
        tabChanged(0);

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();


    }

    /**
     * Total goods counted for the current run; the denominator in upDateProgress.
     */
    private int allFileNumb;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnterShipmentDetail tipMessage) {
        // Type 0 picks the buyer's or the supplier's photo album id according to the current role
        // and passes it on with the shipment item.
        if (tipMessage.getType() == 0) {
            long buyerId = tipMessage.getItemData().getContainerResponse().getBuyPhotoAlbumId();
            long supplierId = tipMessage.getItemData().getContainerResponse().getSupplierPhotoAlbumId();
            changeToCameraTab(CommonUtil.isBuyer() ? buyerId : supplierId, tipMessage.getItemData(), 0, true);
        } else {
            tabChanged(0);
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for(int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment = fragmentList.get(i);

            }
        }
    }

    private void manageShowShipmentTab() {
        // Preference flag defaults to true, so the first tap posts the guide event and flips the
        // flag to false; later taps do nothing.
        boolean isFirstShow = SharedPreferencesUtil.getBoolean("shipment_tab_1.0", true);
        if (isFirstShow) {
            SharedPreferencesUtil.putBoolean("shipment_tab_1.0", false);
            EventBus.getDefault().post(new ShowShipmentGuideEvent(0));
        }
    }

    private void manageShowMarketTab() {
        // Same one-time pattern for the market guide.
        boolean isFirstShow = SharedPreferencesUtil.getBoolean("market_guide_1.0", true);
        if (isFirstShow) {
            SharedPreferencesUtil.putBoolean("market_guide_1.0", false);
            EventBus.getDefault().post(new ShowMarketGuideEvent());
        }
    }

    private void manageShowMoreTab() {
        // When first_show_wx_bind_account reads true nothing happens. Otherwise the event is
        // posted only if more_guide_1.0 reads true, and the flag is reset to false so it fires
        // once per true setting.
        boolean isFirstShow = SharedPreferencesUtil.getBoolean("first_show_wx_bind_account", false);
        if (!isFirstShow) {
            isFirstShow = SharedPreferencesUtil.getBoolean("more_guide_1.0", false);
            if (isFirstShow) {
                SharedPreferencesUtil.putBoolean("more_guide_1.0", false);
                EventBus.getDefault().post(new ShowCustomServiceEvent());
            }
        }
    }

    public void showQuoteTabGuide() {
        // Highlights the fourth bar item with the quote-tab text; finishing dismisses it and ends
        // the guide chain.
        BottomNavigationItemView targetView = mBottomNavigation.getBottomNavigationItemView(3);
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
        KnowTopComponent travelMapComponent = new KnowTopComponent(getString(R.string.quote_tab_guide), 0, targetView);
        travelMapComponent.setFinishListener(new KnowTopComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTabQuoteGuide.dismiss();
            }
        });
        builder.addComponent(travelMapComponent);
        mTabQuoteGuide = builder.createGuide();
        mTabQuoteGuide.show(this);
    }

    public void showMarketTabGuide() {
        // Highlights the third bar item; for buyers finishing chains to the quote-tab guide.
        BottomNavigationItemView targetView = mBottomNavigation.getBottomNavigationItemView(2);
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
        KnowTopComponent travelMapComponent = new KnowTopComponent(getString(R.string.market_tab_guide), 0, targetView);
        travelMapComponent.setFinishListener(new KnowTopComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTabMarketGuide.dismiss();

                if (CommonUtil.isBuyer()) {
                    showQuoteTabGuide();
                }
            }
        });
        builder.addComponent(travelMapComponent);
        mTabMarketGuide = builder.createGuide();
        mTabMarketGuide.show(this);

    }

    /**
     * Loads dictionary data and caches it locally.
     */
    private void loadDicData() {
        // Each dictionary is fetched and its raw JSON array cached under its own key. Errors are
        // ignored, so a failed request leaves whatever an earlier run cached.
        RemoteTask.getDictDataList(this, "biz_prescription").subscribe(new Subscriber<JsonArray>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonArray jsonArray) {

                if (jsonArray == null) {
                    return;
                }

                SharedPreferencesUtil.putString("biz_prescription", jsonArray.toString());
            }
        });

        RemoteTask.getDictDataList(this, "biz_ask_payment").subscribe(new Subscriber<JsonArray>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonArray jsonArray) {

                if (jsonArray == null) {
                    return;
                }

                SharedPreferencesUtil.putString("biz_ask_payment", jsonArray.toString());


            }
        });

        // Destination ports, ramps and ports are fetched in a chain; the merged list is written
        // only when all three arrive non-null.
        RemoteTask.getDictDataList(this, "DESTINATION PORT").subscribe(new Subscriber<JsonArray>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonArray jsonArray) {

                if(jsonArray == null) {
                    return;
                }

                // Parsed here so it can be merged once the ramp and port lists arrive in the
                // nested callbacks.
                List<CommonDicData> mList13 = new Gson().fromJson(jsonArray,new TypeToken<List<CommonDicData>>(){}.getType());

                RemoteTask.getDictDataList(HomeActivity.this, "ramp").subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonArray array) {
                        if(array != null) {
                            SharedPreferencesUtil.putString("dic_ramp_shp_135", array.toString());
                            List<CommonDicData> mList14 = new Gson().fromJson(array,new TypeToken<List<CommonDicData>>(){}.getType());

                            RemoteTask.getDictDataList(HomeActivity.this, "port").subscribe(new Subscriber<JsonArray>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(JsonArray array1) {
                                    if(array1 != null) {
                                        SharedPreferencesUtil.putString("dic_port_shp_135", array1.toString());
                                        List<CommonDicData> mList15 = new Gson().fromJson(array1,new TypeToken<List<CommonDicData>>(){}.getType());
                                        // Merged order is destination ports, then ramps, then
                                        // ports, stored under TEST_PORT.
                                        mList13.addAll(mList14);
                                        mList13.addAll(mList15);

                                        SharedPreferencesUtil.putString("TEST_PORT", new Gson().toJson(mList13));
                                    }
                                }
                            });

                        }
                    }
                });


            }
        });

        // Country data is independent of the port chain and cached on its own.
        RemoteTask.getDictDataList(HomeActivity.this, "country").subscribe(new Subscriber<JsonArray>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonArray array) {
                if(array != null) {
                    SharedPreferencesUtil.putString("dic_country_shp_135",array.toString());
                }
            }
        });

    }

    /**
     * Handle to the latest-claim query so onDestroy can unsubscribe it if it is still running.
     */
    private Subscription mQueryLatestBlReq;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReLoginEvent event) {

        // The flag lets the redirect run once per activity even if several re-login events arrive.
        if(receiveReLoginEvent) {
            return;
        }

        receiveReLoginEvent = true;

        // The account id and token are cleared and the cached gallery lists dropped before the
        // login screen opens, so nothing from the old session remains in these singletons.
        DataUtil.getInstance().setAccountId(0);
        MyApplication.getApplication().getAppBaseInfo().setToken("");

        GalleryHttpUtil.getInstance().setAllPhotoGroup(null);
        GalleryHttpUtil.getInstance().setAllPictureInfoList(null);
        GalleryHttpUtil.getInstance().setGalleryGroupList(null);

        PhoneLoginActivity.newInstance(this);
        finish();
    }

    private void showNewFeature() {
        // The flag is written false before the check, so the dialog appears at most once even if
        // it is dismissed without a choice.
        boolean isFirstShow = SharedPreferencesUtil.getBoolean("first_show_wx_bind_feature", true);
        SharedPreferencesUtil.putBoolean("first_show_wx_bind_feature", false);

        if (!isFirstShow) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                this);
        builder.setTitle(getString(R.string.title_new_feature));
        builder.setMessage(getString(R.string.content_new_feature));
        builder.setPositiveButton(getString(R.string.see_new_feature), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                int tabPos;
                // Jumps to the last tab, guarding against an empty list by using 0.
                if ((fragments.size() - 1) >= 0) {
                    tabPos = (fragments.size() - 1);
                } else {
                    tabPos = 0;
                }

                mViewPager.setCurrentItem(tabPos);
                mBottomNavigation.setCurrentItem(tabPos);

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                    }
                }, 200);
            }
        });
        builder.setNegativeButton(getString(R.string.know_new_feature), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Cargo entries of the current publish; the upload pipeline iterates them and the draft stores
     * them.
     */
    private List<PushGoodsData.AskDetailListBean> mGoodsDataList;

    /**
     * Chooses which market the ask tab shows after a successful publish; it is saved with the
     * draft.
     */
    private boolean mChooseInternationalTag;

    /**
     * Dialog for a seller price notice; the positive button opens the multi-buyer quote detail for
     * askId.
     */
    private void showSellerFirmPriceNotice(String content, long askId) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                this);
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(content);
        builder.setPositiveButton(getString(R.string.check_it_now), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                MultiBuyerQuoteDetailActivity.newInstance(HomeActivity.this, askId, "", false, true);

            }
        });
        builder.setNegativeButton(getString(R.string.get_it), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Views of the publish progress banner, found once in initPublishShowView and updated by the
     * publish pipeline.
     */
    private RelativeLayout publishProRl;
    private CircleProgressView progressView;
    private TextView publishAskNameTv;
    private TextView publishAskContentTv;
    private ImageView errorImg;
    private LinearLayout republishLl;
    private ImageView publishViewCloseImg;

    private void initPublishShowView() {
        publishProRl = findViewById(R.id.publish_pro_rl);
        progressView = findViewById(R.id.progress);
        publishAskNameTv = findViewById(R.id.publish_ask_name_tv);
        publishAskContentTv = findViewById(R.id.publish_ask_content_tv);
        errorImg = findViewById(R.id.error_img);
        republishLl = findViewById(R.id.republish_ll);
        publishViewCloseImg = findViewById(R.id.publish_view_close_img);
        // Giving the banner a click listener makes it clickable, so taps on it are consumed
        // instead of reaching views underneath.
        publishProRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishAskEvent event) {
        // A fresh publish from the UI, so uploading starts immediately.
        mangePublishEvent(event, false);
    }

    private PublishMarketInfo mPublishMarketInfo;

    private void mangePublishEvent(PublishAskEvent event, boolean fromList) {

        // Marks a publish as running; onDestroy uses this flag to decide whether to save a draft.
        MyApplication.getApplication().setAskPublish(true);

        // The event's data is copied into fields that the pipeline and the draft both read.
        mGoodsDataList = event.getmGoodsDataList();
        mRequestPushGoodsData = event.getmRequestPushGoodsData();
        mPublishMarketInfo = event.getmPublishMarketInfo();
        mChooseInternationalTag = event.ismChooseInternationalTag();

        progressView.setProgress(0);

        progressView.setVisibility(View.VISIBLE);
        errorImg.setVisibility(View.GONE);

        republishLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks rejected by SingleClickUtil.clickAccessibleLong(2000) are ignored.
                if (!SingleClickUtil.clickAccessibleLong(2000)) {
                    return;
                }

                // Cancelling comes before resetPublishView, which clears the subscription lists;
                // the reverse order would discard the handles before they could be unsubscribed.
                cancelPostReq();
                resetPublishView();
                upLoadAllCargoFile();

            }
        });
        republishLl.setVisibility(View.GONE);

        // Closing abandons the publish: the banner hides, the running flag clears and the saved
        // draft is emptied.
        publishViewCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishProRl.setVisibility(View.GONE);
                MyApplication.getApplication().setAskPublish(false);
                SharedPreferencesUtil.putString("publish_draft_info_149", "");
            }
        });

        // The banner title is the ask name, or the first detail's name when the ask has none.
        if (!TextUtils.isEmpty(mRequestPushGoodsData.getAskName())) {
            publishAskNameTv.setText(mRequestPushGoodsData.getAskName());
        } else {
            publishAskNameTv.setText(mRequestPushGoodsData.getAskDetailList().get(0).getDetailName());
        }

        // A fresh publish starts uploading and saves a draft if asked. A restored draft shows the
        // banner in its error state and waits for the user to tap republish.
        if (!fromList) {
            resetPublishView();
            upLoadAllCargoFile();

            if (event.isNeedSaveShp()) {
                String sellerPublishInfo = new Gson().toJson(event);
                SharedPreferencesUtil.putString("publish_draft_info_149", sellerPublishInfo);
            }
        } else {
            publishProRl.setVisibility(View.VISIBLE);
            resetPublishView();
            setErrorView();
            MyApplication.getApplication().setAskPublish(true);
            MyApplication.getApplication().setAskPublishError(true);
        }
    }

    /**
     * Request body serialized by requestPublishApi; its detail list is expected to hold the same
     * cargo objects as mGoodsDataList so bound picture ids appear in the request.
     */
    private PushGoodsData mRequestPushGoodsData;

    private boolean upLoadAllCargoFile() {

        // Counters reset at the start of each run so progress restarts from zero on republish.
        needUpload = true;
        allFileNumb = 0;
        finishCount = 0;

        publishProRl.setVisibility(View.VISIBLE);

        final List<File> needCompressList = new ArrayList<>();
        List<PushGoodsData.AskDetailListBean.AskGoodsBean> needSetCompressList = new ArrayList<>();

        // One-element array so the anonymous compression callbacks can increment a shared counter.
        final int[] compressFinishNumb = {0};

        for (PushGoodsData.AskDetailListBean bean : mGoodsDataList) {
            if (bean.getAskGoods() != null) {
                for (PushGoodsData.AskDetailListBean.AskGoodsBean goodsBean : bean.getAskGoods()) {
                    // Every goods item counts toward allFileNumb, including ones already uploaded;
                    // for 3 items of which 2 are new images, allFileNumb is 3 and needCompressList
                    // holds 2.
                    allFileNumb++;

                    //云端id，upload_info
                    //局部变量 压缩地址，完成标志位
                    if (!goodsBean.isVideoType() && goodsBean.getPictureId() == 0 && goodsBean.getFileUploadedInfo() == null
                            && TextUtils.isEmpty(goodsBean.getPicCompressPath()) && !goodsBean.isCompressFinish()) {

                        if (!TextUtils.isEmpty(goodsBean.getPicLocalPath())) {

                            // Paths ending in .mp4 or .MP4 are not compressed even when not
                            // flagged as video.
                            if (!goodsBean.getPicLocalPath().endsWith(".mp4") && !goodsBean.getPicLocalPath().endsWith(".MP4")) {
                                //是图片
                                File file = new File(goodsBean.getPicLocalPath());
                                needCompressList.add(file);
                                needSetCompressList.add(goodsBean);

                                try {

                                    Luban.with(this)
                                            .load(file)
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    // Success and failure both advance the counter and
                                                    // mark the item done; only success records a
                                                    // compressed path. When the counter reaches the list
                                                    // size, compressFinish starts the uploads.
                                                    compressFinishNumb[0]++;
                                                    goodsBean.setCompressFinish(true);
                                                    goodsBean.setPicCompressPath(file.getAbsolutePath());

                                                    if (compressFinishNumb[0] == needCompressList.size()) {
                                                        mCompressFinish = true;

                                                        compressFinish();
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    compressFinishNumb[0]++;
                                                    goodsBean.setCompressFinish(true);

                                                    if (compressFinishNumb[0] == needCompressList.size()) {
                                                        mCompressFinish = true;

                                                        compressFinish();
                                                    }
                                                }
                                            }).launch();
                                } catch (Exception e) {
                                    // If launching compression throws, the pipeline moves straight
                                    // on to uploading.
                                    mCompressFinish = true;
                                    compressFinish();
                                }
                            }
                        }
                    }
                }
            }
        }

        // With nothing to compress, uploading starts at once.
        if (needCompressList.size() == 0) {
            mCompressFinish = true;
            compressFinish();
        }

        return true;
    }

    /**
     * Set when compression is done; upStart and upFinish bracket the upload run in milliseconds.
     */
    private boolean mCompressFinish;
    private long upStart;

    private void compressFinish() {

        // A cancelled or destroyed run stops here, so late compression callbacks start no uploads.
        if (!needUpload) {
            return;
        }

        upStart = System.currentTimeMillis();

        for (PushGoodsData.AskDetailListBean bean : mGoodsDataList) {
            // Each cargo's flags are cleared just before its upload starts, so the completion
            // checks see only this run's results.
            bean.setCargoFinish(false);
            bean.setCargoSuccess(false);
            bean.setImgUpFinish(false);
            bean.setImgUpSuccess(false);
            bean.setVideoUpFinish(false);
            bean.setVideoUpSuccess(false);
            uploadCargoGoods(bean);
        }
    }

    private void uploadCargoGoods(PushGoodsData.AskDetailListBean askDetailListBean) {

        final List<PushGoodsData.AskDetailListBean.AskGoodsBean> allNeedImgUpList = new ArrayList<>();
        final List<PushGoodsData.AskDetailListBean.AskGoodsBean> allNeedVideoUpList = new ArrayList<>();

        final List<PushGoodsData.AskDetailListBean.AskGoodsBean> needUploadImageList = new ArrayList<>();
        final List<PushGoodsData.AskDetailListBean.AskGoodsBean> needUploadVideoList = new ArrayList<>();

        //1.check img
        for (PushGoodsData.AskDetailListBean.AskGoodsBean goodBean : askDetailListBean.getAskGoods()) {
            if (goodBean.getPictureId() == 0 && !goodBean.isVideoType()) {
                allNeedImgUpList.add(goodBean);

                if (goodBean.getFileUploadedInfo() == null) {
                    //need 2 upload
                    needUploadImageList.add(goodBean);
                } else {
                    //already finish
                    upDateProgress(false);
                }
            } else if (goodBean.getPictureId() == 0 && goodBean.isVideoType()) {

                //生成cover缓存
                String coverPath = CommonUtil.getVideoCoverFromLocalVideo(goodBean.getPicLocalPath());
                // A cover image is generated from the local video so it can be uploaded alongside
                // the video.
                goodBean.setVideoCoverPath(coverPath);

                allNeedVideoUpList.add(goodBean);

                // A video is re-sent if either the video or its cover lacks upload info.
                if (goodBean.getFileUploadedInfo() == null || goodBean.getCoverUploadedInfo() == null) {
                    //need 2 upload
                    needUploadVideoList.add(goodBean);
                } else {
                    upDateProgress(false);
                }
            } else {
                if(goodBean.getPictureId() != 0) {
                    //already finish
                    upDateProgress(false);
                }
            }

        }

        // A cargo whose goods all already have picture ids is finished successfully without any
        // request.
        if(allNeedImgUpList.size() == 0 && allNeedVideoUpList.size() == 0) {
            oneCargoFinish(askDetailListBean, true);
            return;
        }

        // Each half (images, videos) is either marked done at once or uploaded;
        // judgeCargoImgVideoFinish continues only when both halves report finished.
        if (needUploadImageList.size() == 0) {
            //没有要上传的图片
            askDetailListBean.setImgUpFinish(true);
            askDetailListBean.setImgUpSuccess(true);

            judgeCargoImgVideoFinish(askDetailListBean);
        } else {
            uploadOneCargoAllImage(needUploadImageList, askDetailListBean);
        }

        if (needUploadVideoList.size() == 0) {
            askDetailListBean.setVideoUpFinish(true);
            askDetailListBean.setVideoUpSuccess(true);
            judgeCargoImgVideoFinish(askDetailListBean);
        } else {
            uploadOneCargoAllVideo(needUploadVideoList, askDetailListBean);
        }

    }

    private void uploadOneCargoAllImage(List<PushGoodsData.AskDetailListBean.AskGoodsBean> needUpLoadImgList, PushGoodsData.AskDetailListBean cargo) {

        final int[] pos = {0};

        // The upload emits one result per image, in list order; pos maps each result to its item.
        Subscription subscription = RemoteTask.upLoadImgsV3(HomeActivity.this, needUpLoadImgList).subscribe(new Subscriber<FileUploadedInfo>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Any upload error marks the image half finished but failed, which fails the whole
                // cargo.
                cargo.setImgUpFinish(true);
                cargo.setImgUpSuccess(false);
                judgeCargoImgVideoFinish(cargo);
            }

            @Override
            public void onNext(FileUploadedInfo fileUploadedInfo) {

                //获取到返回值，放到原数据中
                //对第pos个元素进行处理
                needUpLoadImgList.get(pos[0]).setFileUploadedInfo(fileUploadedInfo);
                pos[0]++;

                upDateProgress(true);

                // Success is declared only after a result has arrived for every item in the list.
                if (pos[0] == needUpLoadImgList.size()) {
                    //全部上传完毕
                    cargo.setImgUpFinish(true);
                    cargo.setImgUpSuccess(true);
                    judgeCargoImgVideoFinish(cargo);
                }
            }
        });

        imageReqList.add(subscription);
    }


    private void uploadOneCargoAllVideo(List<PushGoodsData.AskDetailListBean.AskGoodsBean> needUpLoadVideoList, PushGoodsData.AskDetailListBean cargo) {

        final int[] pos = {0};

        // Each video yields two emissions: its cover and the video itself.
        Subscription subscription = RemoteTask.upLoadAllVideoV3(HomeActivity.this, needUpLoadVideoList).subscribe(new Subscriber<VideoFileUploadedInfo>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error marks the video half finished but failed.
                cargo.setVideoUpFinish(true);
                cargo.setVideoUpSuccess(false);
                judgeCargoImgVideoFinish(cargo);
            }

            @Override
            public void onNext(VideoFileUploadedInfo fileUploadedInfo) {

                // A result ending in .mp4 is the video and advances pos; any other result is taken
                // as the cover of the current item and does not advance. For emissions cover A,
                // video A, cover B, video B, pos goes 0, 1, 1, 2 and finishes at size 2.
                if (fileUploadedInfo.fileFullPath.endsWith(".mp4")) {
                    //云端返回的是视频地址
                    //对第pos个元素
                    needUpLoadVideoList.get(pos[0]).setFileUploadedInfo(fileUploadedInfo);
                    pos[0]++;

                    upDateProgress(true);

                    if (pos[0] == needUpLoadVideoList.size()) {
                        //全部上传完毕
                        cargo.setVideoUpFinish(true);
                        cargo.setVideoUpSuccess(true);
                        judgeCargoImgVideoFinish(cargo);
                    }
                } else {
                    //云端返回的是视频封面地址,coverPath
                    //对第pos个元素
                    needUpLoadVideoList.get(pos[0]).setCoverUploadedInfo(fileUploadedInfo);
                    return;
                }
            }
        });

        videoReqList.add(subscription);
    }

    private void judgeCargoImgVideoFinish(PushGoodsData.AskDetailListBean cargo) {

        // Waits until both the image and video halves have reported finished.
        if (cargo.isImgUpFinish() && cargo.isVideoUpFinish()) {

        } else {
            return;
        }

        // Either half failing ends this cargo as failed without binding.
        if (cargo.isVideoUpSuccess() && cargo.isImgUpSuccess()) {

        } else {
            oneCargoFinish(cargo, false);
            return;
        }

        final List<PushGoodsData.AskDetailListBean.AskGoodsBean> needBindGoods = new ArrayList<>();
        final List<UploadPicture> pictures = new ArrayList<>();

        // Goods without a picture id are collected in order, each with the current time as its
        // taken date and its uploaded file info.
        for (int i = 0; i < cargo.getAskGoods().size(); i++) {

            if (cargo.getAskGoods().get(i).getPictureId() != 0) {
                continue;
            }

            needBindGoods.add(cargo.getAskGoods().get(i));

            UploadPicture mUploadPicture = new UploadPicture();
            mUploadPicture.takenDate = System.currentTimeMillis() + "";
            mUploadPicture.fileInfo = cargo.getAskGoods().get(i).getFileUploadedInfo();
            // For videos the uploaded cover path is copied into the file info so the bind request
            // carries it.
            if (cargo.getAskGoods().get(i).getCoverUploadedInfo() != null) {
                if (!TextUtils.isEmpty((cargo.getAskGoods().get(i).getCoverUploadedInfo()).fileFullPath)) {
                    mUploadPicture.fileInfo.setCoverPath((cargo.getAskGoods().get(i).getCoverUploadedInfo()).fileFullPath);
                }
            } else {

            }
            pictures.add(mUploadPicture);

        }

        Subscription subscription = RemoteTask.bindFile(this, pictures)
                .subscribe(new CommonSubscriber<Object>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        oneCargoFinish(cargo, false);
                    }

                    @Override
                    public void onNext(Object obj) {
                        if (obj != null) {
                            // The response is cast to a list of Double and converted with
                            // longValue; ids are matched to needBindGoods by index, so they must
                            // come back in request order.
                            List<Double> imgIds = (List<Double>) obj;

                            for (int i = 0; i < needBindGoods.size(); i++) {
                                long mImageId = imgIds.get(i).longValue();
                                needBindGoods.get(i).setPictureId(mImageId);
                            }

                        }

                        // A null response still counts as success; the goods then keep pictureId
                        // 0.
                        oneCargoFinish(cargo, true);
                    }


                });

        bindReqList.add(subscription);
    }

    /**
     * mark one cargo finished; once all cargos are finished, publish if all succeeded
     */
    private void oneCargoFinish(PushGoodsData.AskDetailListBean cargo, boolean success) {
        // After recording this cargo, all cargos are scanned. For cargos A ok, B failed, C ok, the
        // call for C sees all finished with one failure and shows the error view; had all
        // succeeded it would publish.
        cargo.setCargoFinish(true);
        cargo.setCargoSuccess(success);

        boolean finish = true;

        boolean allSuccess = true;

        for (PushGoodsData.AskDetailListBean bean : mGoodsDataList) {
            if (!bean.isCargoFinish()) {
                finish = false;
                break;
            } else {
                if (!bean.isCargoSuccess()) {
                    allSuccess = false;
                }
            }
        }

        if (finish) {
            if (allSuccess) {
                //all cargo success >> publish
                requestPublishApi(false);
            } else {
                // Failure cancels any requests still running for the other cargos before showing
                // the error view.
                cancelPostReq();
                setErrorView();
                MyApplication.getApplication().setAskPublishError(true);
            }

            upFinish = System.currentTimeMillis();
        }


    }

    private long upFinish;

    private void requestPublishApi(boolean fromList) {

        // The request is serialized after binding, so picture ids set on the shared cargo objects
        // are included.
        String publishRequestInfo = new Gson().toJson(mRequestPushGoodsData);

        if (fromList) {
            publishProRl.setVisibility(View.VISIBLE);
        }

        // A non-null market info means an edit, which changes the API flag and the success toast.
        boolean editTag = mPublishMarketInfo != null;
        Subscription subscription = RemoteTask.publishAsk(HomeActivity.this, publishRequestInfo, mPublishMarketInfo != null).subscribe(new CommonSubscriber<Object>() {

            @Override
            public void onCompleted() {

                // onCompleted follows onNext, so the banner is already hidden when this switches
                // to the ask tab, choosing the China market unless international was chosen.
                ChangeToAskTabEvent changeToAskTabEvent = new ChangeToAskTabEvent();
                changeToAskTabEvent.setChooseChinaMarket(!mChooseInternationalTag);

                EventBus.getDefault().post(changeToAskTabEvent);
                EventBus.getDefault().post(new RefreshSellerList());
                EventBus.getDefault().post(new RefreshBuyerList());

                if (editTag) {
                    EventBus.getDefault().post(new RefreshDetailByEdit());
                    Toast.makeText(HomeActivity.this, R.string.edit_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HomeActivity.this, R.string.ask_publish_success, Toast.LENGTH_SHORT).show();
                }

                EventBus.getDefault().post(new PublishCloseEvent());

            }

            @Override
            public void onError(Throwable e) {
                // A publish failure leaves the uploaded and bound data in place, so republish only
                // resends what still lacks ids.
                super.onError(e);

                setErrorView();
                MyApplication.getApplication().setAskPublishError(true);
            }

            @Override
            public void onNext(Object obj) {
                // Success clears the running flag and the draft so the next launch restores
                // nothing.
                publishProRl.setVisibility(View.GONE);
                MyApplication.getApplication().setAskPublish(false);
                SharedPreferencesUtil.putString("publish_draft_info_149", "");
            }

        });

        publishReqList.add(subscription);
    }

    private void cancelPostReq() {

        // needUpload is cleared first so compression callbacks that finish later cannot restart
        // uploads.
        needUpload = false;

        // Every stage list is unsubscribed, but the lists are not emptied; resetPublishView does
        // that.
        for (Subscription subscription : imageReqList) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        for (Subscription subscription : videoReqList) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        for (Subscription subscription : bindReqList) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        for (Subscription subscription : publishReqList) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    private void upDateProgress(boolean plusFinishCount) {
        // Progress reaches 80 when every counted file is accounted for; 3 of 5 files gives 3/5 ×
        // 100 × 0.8 = 48.
        finishCount++;

        double pre;
        pre = finishCount * 1.0 / allFileNumb * 1.0 * 100 * 0.8;
        progressView.setProgress((int) pre);
    }

    private void setErrorView() {

        // The error state hides the progress ring and shows the error icon, republish button,
        // failure text and close button.
        progressView.setVisibility(View.INVISIBLE);
        errorImg.setVisibility(View.VISIBLE);
        republishLl.setVisibility(View.VISIBLE);
        publishAskContentTv.setText(R.string.publish_error);
        publishViewCloseImg.setVisibility(View.VISIBLE);
    }

    private void resetPublishView() {
        // Restores the publishing state and empties the subscription lists, so cancelPostReq must
        // run before this.
        progressView.setVisibility(View.VISIBLE);
        errorImg.setVisibility(View.GONE);
        republishLl.setVisibility(View.GONE);
        publishAskContentTv.setText(R.string.publishing_content_info);
        publishViewCloseImg.setVisibility(View.GONE);

        imageReqList.clear();
        videoReqList.clear();
        bindReqList.clear();
        publishReqList.clear();
    }

    /**
     * Restores an unfinished publish from the saved draft.
     */
    private void initPublish() {
        // An empty string means no unfinished publish was saved.
        String sellerPublishInfo = SharedPreferencesUtil.getString("publish_draft_info_149", "");
        if (!TextUtils.isEmpty(sellerPublishInfo)) {
            PublishAskEvent event = new Gson().fromJson(sellerPublishInfo, PublishAskEvent.class);
            // Gson builds separate objects for the two lists, so the request's detail list is
            // pointed at mGoodsDataList; picture ids written during binding then show up in the
            // serialized request.
            event.getmRequestPushGoodsData().setAskDetailList(event.getmGoodsDataList());

            event.setNeedSaveShp(false);
            // fromList true puts the banner into its error state, so a restored draft resumes only
            // when the user taps republish.
            mangePublishEvent(event, true);
        }
    }

    /**
     * Price-push checks in flight; each removes itself when done, and onDestroy unsubscribes any
     * that remain.
     */
    private List<Subscription> mCheckReqList = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DelegatePostEvent event) {
        StatisticUtil.eventClick(event.getEventName());
    }

    private void postStatistic(int position) {
        // VIP users log five tab names for positions 0 to 4; others log four for positions 0 to 3.
        if (CommonUtil.isVipUser(false)) {
            if (position == 0) {
                StatisticUtil.eventClick("click_tab_quote");
            } else if (position == 1) {
                StatisticUtil.eventClick("click_tab_ask");
            } else if (position == 2) {
                StatisticUtil.eventClick("click_tab_market");
            } else if (position == 3) {
                StatisticUtil.eventClick("click_tab_order");
            } else if (position == 4) {
                StatisticUtil.eventClick("click_tab_more");
            }
        } else {
            if (position == 0) {
                StatisticUtil.eventClick("click_tab_camera");
            } else if (position == 1) {
                StatisticUtil.eventClick("click_tab_gallery");
            } else if (position == 2) {
                StatisticUtil.eventClick("click_tab_market");
            } else if (position == 3) {
                StatisticUtil.eventClick("click_tab_more");
            }
        }
    }

    private void queryLatestBl() {
        // Fetches the latest claim record and, on success, opens the feedback dialog for it;
        // errors are ignored. An exception thrown inside onNext is routed by RxJava to the empty
        // onError, so no dialog appears.
        mQueryLatestBlReq = RemoteTask.queryClaimRecord(this).subscribe(new Observer<LatestFeedbackRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LatestFeedbackRespData latestFeedbackRespData) {

                BuyerListData.RowsBean rowsBean = new BuyerListData.RowsBean();

                ShippingContractData.ShippingBlData shippingBlData = new ShippingContractData.ShippingBlData();
                shippingBlData.setEta(latestFeedbackRespData.getEta());
                shippingBlData.setBlId(latestFeedbackRespData.getBillNo());
                shippingBlData.setContainerDataList(latestFeedbackRespData.getContainers());

                String myTime = "";

                // dealDate is parsed as epoch milliseconds and formatted in the device's time
                // zone; a non-numeric value throws NumberFormatException.
                if (!TextUtils.isEmpty(latestFeedbackRespData.getDealDate())) {
                    Long dealTime = Long.parseLong(latestFeedbackRespData.getDealDate());
                    Date date = new Date(dealTime);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    myTime = simpleDateFormat.format(date);
                    rowsBean.setDealTime(myTime);
                }

                String contractNo = latestFeedbackRespData.getContractNo();

                ShippingFeedbackDialog shippingFeedbackDialog = new ShippingFeedbackDialog(HomeActivity.this, rowsBean, shippingBlData, 0, -1);

                shippingFeedbackDialog.setLatestData(latestFeedbackRespData);

                shippingFeedbackDialog.setChooseCallback(new ShippingFeedbackDialog.ChooseCallback() {
                    @Override
                    public void onConfirm(FeedbackClaimTypeData feedbackClaimTypeData) {
                        // Claim type 4 opens the container chooser when the bill lists containers;
                        // other types open quality feedback for the international flow.
                        if (feedbackClaimTypeData.getTypeValue() == 4) {
                            if (shippingBlData.getContainerDataList() != null) {
                                //选择柜
                                ArrayList<ShippingContractData.ShippingBlData.ContainerData> containerList = CommonUtil.generateClaimContainerList(shippingBlData.getContainerDataList(), false);
                                ClaimChooseActivity.newInstance(HomeActivity.this, containerList, contractNo);
                            }

                        } else {
                            QualityFeedbackActivity.newInstance(HomeActivity.this, shippingBlData, feedbackClaimTypeData, "intl", contractNo);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });

                shippingFeedbackDialog.show();
            }
        });
    }

    private void checkRefusePriceValid(List<PushPriceInfoData> mPushList) {

        // The subscription exists only after subscribe returns, so the callbacks read it through
        // this array to remove it from mCheckReqList.
        final Subscription[] mCheckReq = new Subscription[1];

        List<Long> askIdList = new ArrayList<>();
        for (PushPriceInfoData pushPriceInfoData : mPushList) {
            askIdList.add(pushPriceInfoData.getAskId());
        }

        mCheckReq[0] = RemoteTask.checkPricePushValid(this, askIdList)
                .subscribe(new Subscriber<List<CheckPricePushRespData>>() {
                    @Override
                    public void onCompleted() {
                        mCheckReqList.remove(mCheckReq[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCheckReqList.remove(mCheckReq[0]);
                    }

                    @Override
                    public void onNext(List<CheckPricePushRespData> mCheckList) {

                        // Only ask ids the server flags as still valid produce notices. With
                        // pushes for asks 7 and 9 and only 9 flagged, one dialog appears for 9; a
                        // duplicated ask id would show twice.
                        for (CheckPricePushRespData checkPricePushRespData : mCheckList) {
                            if (checkPricePushRespData.isPushFlag()) {
                                long askId = checkPricePushRespData.getAskId();

                                for (PushPriceInfoData pushPriceInfoData : mPushList) {
                                    if (askId == pushPriceInfoData.getAskId()) {
                                        showSellerFirmPriceNotice(pushPriceInfoData.getContent(), pushPriceInfoData.getAskId());
                                    }
                                }

                            }
                        }


                    }
                });


        mCheckReqList.add(mCheckReq[0]);

    }

    private void showAccountUpdateSuccess() {
        // Dialog with a single acknowledge button; it can be dismissed by an outside touch or the
        // back key.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                this);
        builder.setTitle(R.string.dialog_notice);
        builder.setMessage(R.string.tip_upgrade_success);
        builder.setPositiveButton(R.string.get_it, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenImageEvent event) {
        // Opens the image viewer with the event's JSON data, show flag and start position.
        ImageDetailActivity.newInstance(this, event.getJsonData(), event.isShowTag(), event.getPosition());
    }

    private void preLoadProperty() {
        // Property data is fetched now so later screens find it loaded by PropertySubscriber.
        RemoteTask.getAllElement(this).subscribe(new PropertySubscriber());
    }

    /**
     * Conversation extension config that strips the image plugin from the chat input's plugin
     * panel.
     */
    public class MyExtensionConfig extends DefaultExtensionConfig {

        @Override
        public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {

            List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);

            // The list iterator's remove avoids ConcurrentModificationException; the list returned
            // by super must be modifiable.
            ListIterator<IPluginModule> iterator = pluginModules.listIterator();
            while (iterator.hasNext()) {
                IPluginModule plugin = iterator.next();

                if (plugin instanceof ImagePlugin) {
                    iterator.remove();
                }
            }

            return pluginModules;
        }
    }

    /**
     * Guard for the re-login handler so the login screen is launched once per activity.
     */
    private boolean receiveReLoginEvent;

    private void huaweiCheck() {

        // The custom extension config must be installed before conversations are opened to take
        // effect.
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());

        // Intercepts the IM kit's permission requests: when RECORD_AUDIO is among them, an
        // explanation dialog comes first; otherwise the callback is confirmed immediately.
        PermissionCheckUtil.setRequestPermissionListListener(new PermissionCheckUtil.IRequestPermissionListListener() {
            @Override
            public void onRequestPermissionList(Context activity, List<String> permissions, PermissionCheckUtil.IPermissionEventCallback callback) {
                boolean hasRecordPermission = false;

                for (String permission : permissions){
                    if(Manifest.permission.RECORD_AUDIO.equals(permission)){
                        hasRecordPermission = true;
                        break;
                    }
                }

                if(hasRecordPermission){
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    builder.setTitle("录音权限申请");
                    builder.setMessage("'再生博士'需要录音权限用于录制你的语音发送给客服进行交流");
                    builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // After consent, a usage dialog stays up while AndPermission asks for
                            // the runtime permission; it closes on either outcome, and the kit is
                            // told confirmed or cancelled.
                            PermissionUseDialog permissionUseDialog = new PermissionUseDialog(activity, 3);
                            permissionUseDialog.show();

                            AndPermission.with(activity).runtime().permission(Manifest.permission.RECORD_AUDIO).onGranted(permissions -> {

                                permissionUseDialog.closeDialog();

                                callback.confirmed();
                            }).onDenied(permissions -> {
                                permissionUseDialog.closeDialog();

                                callback.cancelled();
                            }).start();
                        }
                    });
                    builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Refusing reports cancellation without asking the system for the
                            // permission.
                            callback.cancelled();
                        }
                    });
                    androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.setCancelable(true);
                    alertDialog.show();

                } else {
                    callback.confirmed();
                }
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncMsgNumbEvent event) {
        // Only counts published with from 1 are applied; from 0 is this activity's own broadcast.
        if (event.getFrom() == 1) {
            setUnreadNumber(event.getRespData().getCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AiPostEvent event) {
        // A non-empty value is sent as a JSON-valued event; otherwise a plain click is logged
        // under the event name.
        if (!TextUtils.isEmpty(event.getEventValue())) {
            StatisticUtil.eventWithJsonValue(event.getEventName(), event.getEventValue());
        } else {
            StatisticUtil.eventClick(event.getEventName());
        }
    }
}
