/*
 * Runs the gallery home screen: a row of four tabs (group, category, shipment, map) above a
 * container for child fragments, plus a camera button that launches the AI camera module. A tab
 * click sets mCurrentPosition, updates the tab highlight through ViewUtil, and calls
 * showSubFragment, which hides the previous child and adds or shows the next one; only the group
 * and category tabs have a child fragment here. The map tab and the camera button check location
 * permission first. The camera path also starts location updates that write latitude and longitude
 * into DataUtil, and the AI module reads them back through its InteractCallback. EventBus is
 * registered in onCreate and unregistered in onDestroy; it delivers RefreshEditView events that
 * keep the group edit controls in step with the group list, and guide overlays chain one tip into
 * the next.
 */
package com.renbero.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.renbero.activity.HomeShowFgActivity;
import com.renbero.activity.PublishAskActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.RecoveryResponseListBean;
import com.renbero.common.DensityUtil;
import com.renbero.common.KnowComponent;
import com.renbero.common.ShipmentInfoListComponent;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.event.RefreshEditView;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.event.ShowShipmentGuideEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.util.ViewUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class GalleryHomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tab indices kept in mCurrentPosition and passed to ViewUtil for highlighting. The value also
     * forms the child fragment tag, so POSITION_GROUP gives "Tab0" and POSITION_CATEGORY gives
     * "Tab1".
     */
    public static final int POSITION_GROUP = 0;
    public static final int POSITION_CATEGORY = 1;
    public static final int POSITION_SHIPMENT = 2;
    public static final int POSITION_MAP = 3;

    /**
     * The child fragment now shown in the container, or null when the selected tab (shipment or
     * map) has no child. showSubFragment compares against it so that picking the same tab again
     * starts no transaction.
     */
    private Fragment mCurrentFragment;
    private GalleryGroupFragment mGroupFragment;
    private GalleryCategoryFragment mCategoryFragment;
    private TextView mGroupTv;
    private TextView mCategoryTv;
    private TextView mShipmentTv;
    private TextView mMapTv;
    private ImageView backImg;
    private ViewGroup mSubTabLayout;
    /**
     * Starts on the group tab, which matches the showSubFragment(POSITION_GROUP) call in
     * onViewCreated and the first highlight set by inflateGallerySubTab.
     */
    private int mCurrentPosition = POSITION_GROUP;
    /**
     * Toolbar actions that belong to the group tab; showSubFragment, the edit click and the
     * RefreshEditView handler switch their visibility.
     */
    private View mCreateGroup;
    private View mEditGroup;
    /**
     * Shows photo_edit while the group fragment is in edit mode and ic_group_edit otherwise; each
     * place that toggles edit mode resyncs it.
     */
    private ImageView mEditIcon;
    /**
     * Each guide is kept in a field so that the finish listener of its tip can dismiss that
     * overlay.
     */
    private Guide mTabGroupGuide;
    private Guide mTabCategoryGuide;
    private boolean mShipmentTabShowed;
    private Guide mShipmentTabGuide;
    private boolean mShipmentCreateShowed;
    private Guide mShipmentCreateGuide;
    private Guide mShipmentListGuide;
    /**
     * Blocks the screen while the map tab's permission request is pending; both permission
     * outcomes dismiss it.
     */
    private CommonProgressDialog mCommonProgressDialog;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private RelativeLayout createShipmentRl;
    private RelativeLayout guideRl;
    /**
     * Holds the value from the latest RefreshEditView event and is false until the first one
     * arrives, so the edit button starts hidden. showSubFragment reads it when the group tab is
     * shown again.
     */
    private boolean haveCustomGroup;


    /**
     * Plain factory with no argument bundle.
     */
    public static GalleryHomeFragment newInstance() {
        GalleryHomeFragment fragment = new GalleryHomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. The MAIN thread mode on the subscribers makes
        // the handlers run on the UI thread, where they touch views.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because showSubFragment touches mCreateGroup, mEditGroup,
        // createShipmentRl and mEditIcon, which initViews looks up.
        initViews(view);
        showSubFragment(GalleryHomeFragment.POSITION_GROUP);

        CommonUtil.isVipUser(false);
    }

    /**
     * Finds the views and wires their clicks. The order matters: setCreateContractView needs
     * createShipmentRl, and setEnglishView needs the four tab TextViews found just before it.
     */
    private void initViews(View view) {
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);

        mCreateGroup = view.findViewById(R.id.menu_create_group);
        mCreateGroup.setOnClickListener(this);
        mEditGroup = view.findViewById(R.id.menu_edit_group);
        mEditGroup.setOnClickListener(this);

        mSubTabLayout = view.findViewById(R.id.gallery_category_layout);
        // Highlights the tab for mCurrentPosition, which is the group tab on first creation.
        inflateGallerySubTab();
        // All four tabs go to onClick, which dispatches on the view id.
        view.findViewById(R.id.category_tab_1).setOnClickListener(this);
        view.findViewById(R.id.category_tab_2).setOnClickListener(this);
        view.findViewById(R.id.category_tab_shipment).setOnClickListener(this);
        view.findViewById(R.id.category_tab_4).setOnClickListener(this);

        mEditIcon = view.findViewById(R.id.edit_icon);
        createShipmentRl = view.findViewById(R.id.create_shipment_rl);
        createShipmentRl.setOnClickListener(this);

        // guide_rl starts the gallery tip tour through onClick.
        guideRl = view.findViewById(R.id.guide_rl);
        guideRl.setOnClickListener(this);

        setCreateContractView();

        mGroupTv = view.findViewById(R.id.tab_group_tv);
        mCategoryTv = view.findViewById(R.id.tab_category_tv);
        mShipmentTv = view.findViewById(R.id.tab_shipment_tv);
        mMapTv = view.findViewById(R.id.tab_map_tv);


        backImg = view.findViewById(R.id.back_img);
        // Runs after the four tab labels are found, since it changes their text size and margins.
        setEnglishView(view);
        ImageView mCameraBth = (ImageView)view.findViewById(R.id.camera_btn);
        mCameraBth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request only runs when neither fine nor coarse location is granted. If
                // either one is held, the else branch reads a location straight away.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Explanation dialog kept open while the runtime request runs and closed on
                    // either outcome.
                    PermissionUseDialog dialog = new PermissionUseDialog(getContext(),2);
                    dialog.show();
                    // AndPermission drives the runtime prompt and reports the result through
                    // onGranted or onDenied.
                    AndPermission.with(getContext())
                            .runtime()
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .onGranted(permissions -> {
                                dialog.closeDialog();
                                getLocation(getContext());
                                openAiModule();
                            })
                            .onDenied(permissions -> {
                                dialog.closeDialog();
                                // The AI module opens even when location is refused;
                                // getLocationInfo then returns whatever coordinates DataUtil
                                // already holds.
                                openAiModule();
                            })
                            .start();

                }else{
                    // Location is read before the module starts, so a cached fix, if there is one,
                    // is already stored in DataUtil when the module asks for it.
                    getLocation(getContext());
                    openAiModule();
                }


            }
        });

        // Only VIP users see the camera entry.
        if(CommonUtil.isVipUser(false)){
            mCameraBth.setVisibility(View.VISIBLE);
        }else{
            mCameraBth.setVisibility(View.GONE);
        }

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity rather than popping a fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * Call this after mCurrentPosition is updated, since the highlight follows that field.
     */
    private void inflateGallerySubTab() {
        ViewUtil.getInstance().handleCategoryTabSelected(mSubTabLayout, mCurrentPosition);
    }

    /**
     * 添加显示Fragment
     *
     * @param position
     */
    private void showSubFragment(int position) {
        // All three toolbar actions start hidden. Only the group branch turns create and edit back
        // on, so the other tabs show none of them.
        mCreateGroup.setVisibility(View.GONE);
        mEditGroup.setVisibility(View.GONE);
        createShipmentRl.setVisibility(View.GONE);
        Fragment fragment = null;
        if (position == GalleryHomeFragment.POSITION_GROUP) {
            if (mGroupFragment != null && mGroupFragment.isInEditModel()) {
                // INVISIBLE rather than GONE keeps the create button's space, so the edit icon
                // does not shift when edit mode toggles.
                mCreateGroup.setVisibility(View.INVISIBLE);
                mEditIcon.setImageResource(R.mipmap.photo_edit);
            } else {
                mCreateGroup.setVisibility(View.VISIBLE);
                mEditIcon.setImageResource(R.drawable.ic_group_edit);
            }
            // The edit toggle is offered only when the latest RefreshEditView event reported
            // custom groups.
            if (haveCustomGroup) {
                mEditGroup.setVisibility(View.VISIBLE);
            } else {
                mEditGroup.setVisibility(View.GONE);
            }
            // The first call from onViewCreated sets mGroupFragment, reusing a restored child if
            // there is one, so it is non-null for the rest of the view's life.
            if (mGroupFragment == null) {
                mGroupFragment = (GalleryGroupFragment) getChildFragmentManager().findFragmentByTag("Tab" + POSITION_GROUP);
            }
            if (mGroupFragment == null) {
                mGroupFragment = GalleryGroupFragment.newInstance();
            }
            fragment = mGroupFragment;
        } else if (position == GalleryHomeFragment.POSITION_CATEGORY) {
            // Created on the first visit and reused after that; when another tab is picked it is
            // hidden, not removed.
            if (mCategoryFragment == null) {
                mCategoryFragment = GalleryCategoryFragment.newInstance();
            }
            fragment = mCategoryFragment;
        } else if (position == GalleryHomeFragment.POSITION_SHIPMENT) {
            // The shipment tab has no child fragment, so fragment stays null and the current child
            // is only hidden.
            setCreateContractView();
        }
        // Trace: going from group to shipment hides the group child and sets mCurrentFragment to
        // null. Going from shipment to category then has nothing to hide and adds the category
        // child with tag "Tab1". Going from category to group hides category and only shows the
        // group child, which is already added.
        if (mCurrentFragment != fragment) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            mCurrentFragment = fragment;
            if (fragment == null) {
                // tabs without a child fragment only hide the current one
                transaction.commitAllowingStateLoss();
            } else if (!fragment.isAdded()) {
                // commitAllowingStateLoss lets the switch go through even after the state has been
                // saved, as can happen inside a permission callback. Such a change may then be
                // lost on recreation, but no IllegalStateException is thrown.
                transaction.add(R.id.fragment_container, fragment, "Tab" + position).show(fragment).commitAllowingStateLoss();
            } else {
                transaction.show(fragment).commitAllowingStateLoss();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // A tab click logs a statistic event, stores the new position, refreshes the highlight and
        // swaps the child. The map tab does the last three steps only once location permission is
        // confirmed.
        switch (v.getId()) {
            case R.id.category_tab_1:
                StatisticUtil.eventClick("click_gallery_group");
                mCurrentPosition = POSITION_GROUP;
                inflateGallerySubTab();
                showSubFragment(mCurrentPosition);
                break;
            case R.id.category_tab_2:
                StatisticUtil.eventClick("click_gallery_category");
                mCurrentPosition = POSITION_CATEGORY;
                inflateGallerySubTab();
                showSubFragment(mCurrentPosition);
                break;
            case R.id.category_tab_shipment:
                StatisticUtil.eventClick("click_gallery_shipment");
                mCurrentPosition = POSITION_SHIPMENT;
                inflateGallerySubTab();
                showSubFragment(mCurrentPosition);
                break;
            case R.id.category_tab_4:
                StatisticUtil.eventClick("click_gallery_map");
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUseDialog dialog = new PermissionUseDialog(getContext(),2);
                    dialog.show();
                    // Shown next to the explanation dialog until the permission result arrives.
                    mCommonProgressDialog.show();
                    AndPermission.with(this)
                            .runtime()
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .onGranted(permissions -> {
                                dialog.closeDialog();
                                mCommonProgressDialog.dismiss();
                                // The position changes only after the grant, so a refusal leaves
                                // the previous tab, its highlight and its child untouched.
                                mCurrentPosition = POSITION_MAP;
                                inflateGallerySubTab();
                                showSubFragment(mCurrentPosition);

                            })
                            .onDenied(permissions -> {
                                dialog.closeDialog();
                                mCommonProgressDialog.dismiss();
                            })
                            .start();
                } else {
                    mCurrentPosition = POSITION_MAP;
                    inflateGallerySubTab();
                    showSubFragment(mCurrentPosition);

                }
                break;
            case R.id.guide_rl:
                // The tip tour starts at the group tab and is not offered while the shipment tab
                // is selected.
                if (mCurrentPosition != POSITION_SHIPMENT) {
                    showGroupTabGuide();
                }
                break;
            case R.id.create_shipment_rl:
                StatisticUtil.eventClick("click_shipment_add");
                if (CommonUtil.isBuyer()) {
                    showCreateDialog();
                } else {
                    showCreateContainer();
                }
                break;
            case R.id.menu_create_group://创建分组-分类
                StatisticUtil.eventClick("click_group_add");
                if (mGroupFragment != null) {
                    mGroupFragment.handleCreateOrEditGroup(null);
                }
                break;
            case R.id.menu_edit_group:
                StatisticUtil.eventClick("click_group_edit");
                // Relies on mGroupFragment having been set by the first showSubFragment call from
                // onViewCreated. The visibility sync after the toggle mirrors the group branch of
                // showSubFragment.
                mGroupFragment.switchModel();
                if (mGroupFragment.isInEditModel()) {
                    mCreateGroup.setVisibility(View.INVISIBLE);
                    mEditIcon.setImageResource(R.mipmap.photo_edit);
                } else {
                    mCreateGroup.setVisibility(View.VISIBLE);
                    mEditIcon.setImageResource(R.drawable.ic_group_edit);
                }
                break;
        }
    }

    private void showCreateDialog() {
    }

    private void showCreateContainer() {
    }


    @Override
    public boolean onMyBackPressed() {
        // Uses the updateGroupData flag once. It is cleared before any refresh, and the refresh
        // happens only when the group tab is current, so a pending update seen on another tab is
        // dropped.
        if (updateGroupData) {
            updateGroupData = false;
            if (mCurrentPosition == POSITION_GROUP) {
                mGroupFragment.onRefresh();
            }
        }
        return false;
    }


    private void setCreateContractView() {
        if (CommonUtil.isBuyer()) {
            createShipmentRl.setVisibility(View.GONE);
        } else {
            createShipmentRl.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the tab labels by language and screen density. A Chinese UI keeps 14sp. Other
     * languages get 13sp at density 2.5 or above and 9sp below it, where the bar padding, the tab
     * icons and the label margins also shrink. For example, an English locale at density 2.0 takes
     * the 9sp branch, and at density 3.0 it takes 13sp.
     */
    private void setEnglishView(View view) {

        LinearLayout mLinearLayout = (LinearLayout) view.findViewById(R.id.gallery_category_layout);

        // setTextSize(float) reads this value as sp.
        int textSize = 14;
        ImageView img_left = (ImageView) view.findViewById(R.id.tab_icon_1);
        ImageView img_right = (ImageView) view.findViewById(R.id.tab_icon_2);
        ImageView img_left3 = (ImageView) view.findViewById(R.id.tab_icon_3);
        ImageView img_right4 = (ImageView) view.findViewById(R.id.tab_icon_4);
        if (!CommonUtil.isChineseLanguage()) {
            float density = getResources().getDisplayMetrics().density;
            if (density >= 2.5) {
                textSize = 13;

            } else {
                textSize = 9;
                int verticalMarginPadd = DensityUtil.dp2px(getContext(), 12);
                int horizontalMarginPadd = DensityUtil.dp2px(getContext(), 6);
                // This runs during onViewCreated, before the first layout pass, so the
                // LayoutParams objects edited in place below take effect without a setLayoutParams
                // call.
                mLinearLayout.setPadding(horizontalMarginPadd, verticalMarginPadd, horizontalMarginPadd, verticalMarginPadd);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_left.getLayoutParams();
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) img_right.getLayoutParams();
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) img_left3.getLayoutParams();
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) img_right4.getLayoutParams();
                layoutParams.width = DensityUtil.dp2px(getContext(), 12);
                layoutParams.height = DensityUtil.dp2px(getContext(), 12);
                layoutParams2.width = DensityUtil.dp2px(getContext(), 12);
                layoutParams2.height = DensityUtil.dp2px(getContext(), 12);

                layoutParams3.width = DensityUtil.dp2px(getContext(), 12);
                layoutParams3.height = DensityUtil.dp2px(getContext(), 12);

                layoutParams3.width = DensityUtil.dp2px(getContext(), 12);
                layoutParams3.height = DensityUtil.dp2px(getContext(), 12);

                layoutParams4.width = DensityUtil.dp2px(getContext(), 12);
                layoutParams4.height = DensityUtil.dp2px(getContext(), 12);

                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) mGroupTv.getLayoutParams();
                layoutParams5.leftMargin = DensityUtil.dp2px(getContext(), 2);

                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) mCategoryTv.getLayoutParams();
                layoutParams6.leftMargin = DensityUtil.dp2px(getContext(), 2);


                LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) mShipmentTv.getLayoutParams();
                layoutParams7.leftMargin = DensityUtil.dp2px(getContext(), 2);

                LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) mMapTv.getLayoutParams();
                layoutParams8.leftMargin = DensityUtil.dp2px(getContext(), 2);


            }

        }

        mGroupTv.setTextSize(textSize);
        mCategoryTv.setTextSize(textSize);
        mShipmentTv.setTextSize(textSize);
        mMapTv.setTextSize(textSize);
    }

    //region 引导

    public void showShipmentTabGuide() {
        // Needs a live view, since getView() is used without a check. The guide is stored in
        // mShipmentTabGuide before it is shown, and the tip's finish listener dismisses it through
        // that field.
        View targetView = getView().findViewById(R.id.category_tab_shipment);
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
        // Text tip anchored on the shipment tab; it ends this single-step guide.
        KnowComponent mConstellationCharacterComponent = new KnowComponent(getString(R.string.shipment_tab_guide_tip), 0, targetView);
        mConstellationCharacterComponent.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                mShipmentTabGuide.dismiss();
            }
        });
        builder.addComponent(mConstellationCharacterComponent);
        mShipmentTabGuide = builder.createGuide();
        mShipmentTabGuide.show(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationManager is set only once getLocation has run, so the check covers screens where
        // the camera was never used. Removing mListener stops the updates requested there.
        if (locationManager != null) {
            locationManager.removeUpdates(mListener);
        }
        EventBus.getDefault().unregister(this);
    }


    public void showShipmentCreateGuide() {
        // Same pattern as the tab guides, anchored on createShipmentRl. The tip text depends on
        // the buyer or seller role, and finishing it chains into showShipmentListGuide.
        View targetView = getView().findViewById(R.id.create_shipment_rl);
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
        String tip = getString(CommonUtil.isBuyer() ? R.string.shipment_create_guide_tip_buy : R.string.shipment_create_guide_tip_seller);
        KnowComponent mConstellationCharacterComponent = new KnowComponent(tip, 0, targetView);
        mConstellationCharacterComponent.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                mShipmentCreateGuide.dismiss();
                showShipmentListGuide();
            }
        });
        builder.addComponent(mConstellationCharacterComponent);
        mShipmentCreateGuide = builder.createGuide();
        mShipmentCreateGuide.show(getActivity());
    }

    public void showShipmentListGuide() {
        // Last step of the shipment chain. It shows ShipmentInfoListComponent and dismisses the
        // guide when that component finishes.
        View targetView = getView().findViewById(R.id.create_shipment_rl);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView).setOverlayTarget(true).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        ShipmentInfoListComponent mConstellationCharacterComponent = new ShipmentInfoListComponent();
        mConstellationCharacterComponent.setFinishListener(new ShipmentInfoListComponent.FinishListener() {
            @Override
            public void onFinish() {
                mShipmentListGuide.dismiss();
            }
        });
        builder.addComponent(mConstellationCharacterComponent);
        mShipmentListGuide = builder.createGuide();
        mShipmentListGuide.show(getActivity());
    }

    public void showGroupTabGuide() {
        // First step of the gallery tour. Finishing it dismisses this guide and opens the category
        // tab tip.
        View targetView = getView().findViewById(R.id.category_tab_1);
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
        KnowComponent mConstellationCharacterComponent = new KnowComponent(getString(R.string.gallery_guide_group), 0, targetView);
        mConstellationCharacterComponent.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTabGroupGuide.dismiss();
                showCategoryTabGuide();
            }
        });
        builder.addComponent(mConstellationCharacterComponent);
        mTabGroupGuide = builder.createGuide();
        mTabGroupGuide.show(getActivity());
    }

    public void showCategoryTabGuide() {
        // Second and last step of the gallery tour, anchored on the second tab.
        View targetView = getView().findViewById(R.id.category_tab_2);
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
        KnowComponent mConstellationCharacterComponent = new KnowComponent(getString(R.string.gallery_guide_category), 0, targetView);
        mConstellationCharacterComponent.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTabCategoryGuide.dismiss();
            }
        });
        builder.addComponent(mConstellationCharacterComponent);
        mTabCategoryGuide = builder.createGuide();
        mTabCategoryGuide.show(getActivity());
    }

    //endregion

    ////////////////AI组件的提问//////////////////////////

    private void setPostData(ArrayList<PublishItemBean>  mPublishItemList, List<CategoryInfo>  mCategoryList,ArrayList<com.renbero.bean.PublishItemBean> dsPublishItemList,ArrayList<com.renbero.bean.CategoryInfo> dsCategoryList) {

        // Copies values from the AI module's beans onto this app's beans by index. Each list pair
        // comes from parsing the same JSON twice, so element i in both lists is the same entry,
        // and all four lists must be non-null. A publish item passes type 0 for its category and 1
        // for its subcategory; plain category entries pass -1, which keeps their parsed
        // categoryType. For example, two publish items give four copies: item 0's category (0) and
        // subcategory (1), then the same for item 1.
        int num =  mPublishItemList.size();
        CategoryInfo  mCategoryInfo = null;
        com.renbero.bean.CategoryInfo dsCategoryInfo = null;
        for(int i=0;i<num;i++){
            mCategoryInfo = mPublishItemList.get(i).categoryInfo;
            dsCategoryInfo = dsPublishItemList.get(i).categoryInfo;
            setDsCategoryData(mCategoryInfo,dsCategoryInfo,0);

            mCategoryInfo = mPublishItemList.get(i).subCategoryInfo;
            dsCategoryInfo = dsPublishItemList.get(i).subCategoryInfo;
            setDsCategoryData(mCategoryInfo,dsCategoryInfo,1);

        }

        num = mCategoryList.size();
        for(int i=0;i<num;i++){
            mCategoryInfo = mCategoryList.get(i);
            dsCategoryInfo = dsCategoryList.get(i);
            setDsCategoryData(mCategoryInfo,dsCategoryInfo,-1);

            mCategoryInfo = mCategoryList.get(i);
            dsCategoryInfo = dsCategoryList.get(i);
            setDsCategoryData(mCategoryInfo,dsCategoryInfo,-1);
        }



    }

    /**
     * A null on either side skips the copy, so an item without a subcategory keeps its parsed
     * values. The Chinese name goes to dictLabel, the English name to dictValue and the id to
     * dictDataId.
     */
    private  void setDsCategoryData(CategoryInfo mCategoryInfo,com.renbero.bean.CategoryInfo dsCategoryInfo,int categoryType){
        if(mCategoryInfo!=null&&dsCategoryInfo!=null){
            dsCategoryInfo.setDictLabel(mCategoryInfo.categoryCn);
            dsCategoryInfo.setDictValue(mCategoryInfo.categoryEn);
            dsCategoryInfo.setDictDataId(mCategoryInfo.categoryId);
            //categoryType大分类0，中分类1
            if(categoryType==0){
                dsCategoryInfo.setCategoryType(0);
            }else if(categoryType==1){
                dsCategoryInfo.setCategoryType(1);
            }

            if(mCategoryInfo.getRecoveryResponseList()!=null&&dsCategoryInfo.getRecoveryResponseList()!=null) {
                for (int i = 0; i < mCategoryInfo.getRecoveryResponseList().size(); i++) {
                    RecoveryResponseListBean.ElementInfoBean mElement = new RecoveryResponseListBean.ElementInfoBean();
                    mElement.setElementId( mCategoryInfo.getRecoveryResponseList().get(i).getElementInfo().getElementId());
                    mElement.setElementCn( mCategoryInfo.getRecoveryResponseList().get(i).getElementInfo().getElementCn());
                    mElement.setElementEn( mCategoryInfo.getRecoveryResponseList().get(i).getElementInfo().getElementEn());

                }

            }
        }

    }

    /**
     * Fills the AiProperty singleton with the account, token, gallery group id and user type,
     * installs the callback the AI module uses to call back into this app, and then starts
     * AiCameraActivity. All settings are in place before the launch.
     */
    private void openAiModule() {

        AiProperty.getInstance().setTenantCode("tyzl");
        AiProperty.getInstance().setPlatformUserId(""+DataUtil.getInstance().getAccountId());//业务ID
        AiProperty.getInstance().setPlatformUserCode("tyzl");
        final String PLATFORM_USER_TYPE_VIP = "vip";
        final String PLATFORM_USER_TYPE_GENERAL = "general";
        // Recomputed on each launch, so a change in VIP status applies the next time the camera
        // opens.
        String PLATFORM_USER_TYPE = "";
        if(CommonUtil.isVipUser(true))
            PLATFORM_USER_TYPE = PLATFORM_USER_TYPE_VIP;
        else
            PLATFORM_USER_TYPE = PLATFORM_USER_TYPE_GENERAL;
        AiProperty.getInstance().setPlatformUserType(PLATFORM_USER_TYPE);
        AiProperty.getInstance().setPlatformUserUnit(CommonUtil.getHeaderUnit());
        AiProperty.getInstance().init(MyApplication.getApplication(),"",0);
        CommonUtil.isChineseLanguage();
        // The token and account id are read from the current session when the module launches.
        AiProperty.getInstance().setRenbeRoToken(MyApplication.getApplication().getAppBaseInfo().getToken());
        AiProperty.getInstance().setAllPhotoId(DataUtil.getInstance().getAllGalleryGroupId());//所有的表的的组的id
        AiProperty.getInstance().setRenbeRoUid(DataUtil.getInstance().getAccountId());//默认的业务ID
        AiProperty.getInstance().setShowCalculatePrice(true);
        // These methods run when the AI module calls back. Those that use getContext() or
        // getString() need this fragment to still be attached at that time.
        AiProperty.getInstance().setInteractCallback(new InteractCallback() {
            @Override
            public Context getApplicationContext() {

                return MyApplication.getApplication().getApplicationContext();
            }

            @Override
            public void onOpenGallery(int type, OpenGalleryCallback openGalleryCallback) {
                // Type 0 opens the all-photos group list. Any other type fetches photos first and
                // opens the detail view.
                if(type==0){

                    GalleryGroup galleryGroup = new GalleryGroup();
                    galleryGroup.groupChineseName = getString(R.string.all_photo);
                    galleryGroup.groupName = getString(R.string.all_photo);
                    galleryGroup.groupId = DataUtil.getInstance().getAllGalleryGroupId();
                    galleryGroup.coverUrl = "";
                    HomeShowFgActivity.newInstanceGalleryImageList(getContext(), galleryGroup);
                }else{
                    RemoteTask.getTwentyPhoto(getContext())
                            .subscribe(new Subscriber<AllPictureListData>() {
                                @Override
                                public void onCompleted() {
                                    openGalleryCallback.onFinish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    openGalleryCallback.onFinish();
                                }

                                @Override
                                public void onNext(AllPictureListData allPictureListData) {
                                    openGalleryCallback.onFinish();
                                    // Opens the detail view at index 0 only when the response has
                                    // at least one row; an empty or missing result does nothing
                                    // more after onFinish.
                                    if (allPictureListData != null&&allPictureListData.rows!=null&&allPictureListData.rows.size()>0) {
                                        //查看所有图片
                                        PictureInfoGroup pictureinfoGroup = new PictureInfoGroup();
                                        pictureinfoGroup.cityInfo = "";
                                        pictureinfoGroup.pictureInfos = allPictureListData.rows;
                                        GalleryGroup galleryGroup = new GalleryGroup();
                                        galleryGroup.groupId = DataUtil.getInstance().getAllGalleryGroupId();
                                        HomeShowFgActivity.newInstanceGalleryImageDetail(getContext(), galleryGroup, pictureinfoGroup, 0);
                                    }
                                }
                            });
                }

            }

            @Override
            public void onPublish(int type,final String mPublishItem,final String mCategory) {
                // Each JSON string is parsed twice: once into the AI module's bean types, which
                // are read from, and once into this app's types, which setPostData fills and
                // PublishAskActivity receives.
                Gson mGson = new Gson();
                ArrayList<PublishItemBean>  mPublishItemList = mGson.fromJson(mPublishItem,
                        new TypeToken<List<PublishItemBean>>() {}.getType());
                List<CategoryInfo> mCategoryList = mGson.fromJson(mCategory,
                        new TypeToken<List<CategoryInfo>>() {}.getType());

                ArrayList<com.renbero.bean.PublishItemBean>  dsPublishItemList = mGson.fromJson(mPublishItem,
                        new TypeToken<List<com.renbero.bean.PublishItemBean>>() {}.getType());
                ArrayList<com.renbero.bean.CategoryInfo> dsCategoryList = mGson.fromJson(mCategory,
                        new TypeToken<List<com.renbero.bean.CategoryInfo>>() {}.getType());
                setPostData(mPublishItemList,mCategoryList, dsPublishItemList, dsCategoryList);
                // Type 1 drops the parsed category list and puts in two fixed categories built
                // from embedded JSON, marked big (0) and middle (1) with scene type ASK,AI.
                if(type==1){
                    dsCategoryList.clear();
                    String mBigCategoryStr = "{\"categoryType\":-1,\"content\":0.0,\"createTime\":\"2021-07-22T14:23:45.000+00:00\",\"dictDataId\":137,\"dictLabel\":\"电线\",\"dictSort\":0,\"dictType\":\"category_type\",\"dictValue\":\"ICW\",\"isDefault\":\"N\",\"remark\":\"分类【大类】-ICW\",\"status\":\"0\",\"updateTime\":\"2021-07-22T14:23:45.000+00:00\"}";
                    com.renbero.bean.CategoryInfo mBigCategory = mGson.fromJson(mBigCategoryStr,
                            com.renbero.bean.CategoryInfo.class);
                    mBigCategory.setCategoryType(0);
                    mBigCategory.setSceneType("ASK,AI");
                    String mMiddleCategoryStr = "{\"categoryType\":-1,\"content\":0.0,\"createTime\":\"2021-10-08T09:35:41.000+00:00\",\"dictDataId\":505,\"dictLabel\":\"电线截面\",\"dictSort\":0,\"dictType\":\"category_type\",\"dictValue\":\"CROSS SECTION\",\"isDefault\":\"N\",\"status\":\"0\",\"updateTime\":\"2021-10-08T10:08:38.000+00:00\"}";
                    com.renbero.bean.CategoryInfo mMiddleCategory = mGson.fromJson(mMiddleCategoryStr,
                            com.renbero.bean.CategoryInfo.class);
                    mMiddleCategory.setCategoryType(1);
                    mMiddleCategory.setSceneType("ASK,AI");

                    dsCategoryList.add(mBigCategory);
                    dsCategoryList.add(mMiddleCategory);

                }

                // Asks subscribers to refresh the gallery with code 4 before the publish screen
                // opens.
                EventBus.getDefault().post(new RefreshGalleryEvent(4));
                PublishAskActivity.newInstance(getActivity(),dsPublishItemList,dsCategoryList,DataUtil.getInstance().getAllGalleryGroupId(),"intl");
            }

            @Override
            public void onCommonAction(Context context, int type, String requestJson, CommonReCallback commonCallback) {

            }

            @Override
            public void onSave(int type, String requestJson, boolean isFinish, NoticeCallback noticeCallback) {

            }

            @Override
            public String[] getLocationInfo() {
                // Returns latitude, then longitude, as the strings showLocation stored; before any
                // fix they are whatever DataUtil holds.
                String[] locationInfo = new String[2];
                locationInfo[0] = DataUtil.getInstance().getLatitude();//纬度
                locationInfo[1] = DataUtil.getInstance().getLongitude();//经度
                return locationInfo;
            }
        });
        AiCameraActivity.newInstance(getContext(), 0);
    }

    //位置管理器
    private LocationManager locationManager;
    private String locationProvider;
    //发来最新位置的通知
    LocationListener mListener = new LocationListener() {
        // Each update after registration goes through showLocation with from=1, which tells it
        // apart in the log from the cached fix sent with from=0.
        @Override
        public void onLocationChanged(Location location) {
            showLocation(location, 1);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled (String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };



    /**
     * Prefers the network provider, then GPS; with neither enabled it logs and returns without
     * registering. A cached fix is stored at once, then updates are requested with a 6000 ms
     * minimum interval and a 10 m minimum distance. A later call with the same mListener replaces
     * the earlier request instead of adding one. Callers run it only once fine or coarse location
     * is granted.
     */
    private void getLocation(Context mContext){
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        List<String> providerList = locationManager.getProviders(true);
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;//是用网络位置
        } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;//是用gps定位
        } else {
            Log.e("loc","provider==null");
            return;
        }
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            showLocation(location, 0);
        }else{
            Log.e("loc","provider==null2");
        }

        // 监视地理位置变化
        locationManager.requestLocationUpdates(locationProvider, 6000, 10, mListener);

    }


    /**
     * Stores the coordinates as decimal strings built by concatenation, so 31.23 becomes "31.23".
     * The from value and the log lines do not affect what is stored.
     */
    private void showLocation(Location location, int from) {
        if (location == null){
            Log.e("loc","provider==null3");
            return;
        }

        String address = "纬度："+location.getLatitude()+"经度："+location.getLongitude();
        Log.e("loc","getadress__from--"+from);
        Log.e("loc","address--" + address);
        Log.e("loc","address--" + address);
        DataUtil.getInstance().setLatitude(location.getLatitude()+"");
        DataUtil.getInstance().setLongitude(location.getLongitude()+"");

    }

///////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEditView event) {
        // Stored even when another tab is selected, so showSubFragment can apply it when the group
        // tab is shown again.
        haveCustomGroup = event.isHaveCustomerGroup();
        if (mCurrentPosition == POSITION_GROUP) {
            if (haveCustomGroup) {
                mEditGroup.setVisibility(View.VISIBLE);
            } else {
                mEditGroup.setVisibility(View.GONE);
                // With no custom groups left, edit mode is switched off, and the create button and
                // icon are then synced to the resulting mode.
                if (mGroupFragment != null && mGroupFragment.isInEditModel()) {
                    mGroupFragment.switchModel();
                    if (mGroupFragment != null && mGroupFragment.isInEditModel()) {
                        mCreateGroup.setVisibility(View.INVISIBLE);
                        mEditIcon.setImageResource(R.mipmap.photo_edit);
                    } else {
                        mCreateGroup.setVisibility(View.VISIBLE);
                        mEditIcon.setImageResource(R.drawable.ic_group_edit);
                    }
                }
            }
        }

    }

    private void createTransparentDialog() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowShipmentGuideEvent event){
    }

}
