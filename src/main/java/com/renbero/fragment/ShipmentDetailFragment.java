/*
 * Shows one shipment container's photos on two pager pages, loading and unloading, and lets the
 * user add, select, delete, share and submit them. The item passed through newInstance drives all
 * of it: initView reads the container status to decide which side may upload and builds both
 * ShipmentImageFragment pages, then getPictureContainer fetches the picture lists and hands one
 * list to each page. mCurrentChooseFgPosition, set by setSelectTabStyle, decides which page
 * select, delete and share act on. Submitting goes through a confirm dialog, then a buyer or
 * seller remote call whose result is posted on EventBus. The fragment also listens on EventBus
 * between onCreate and onDestroy, and refreshes only for events that carry its own container id.
 */
package com.renbero.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.bean.PictureContainerRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.LeaveShipmentDetailEvent;
import com.renbero.event.RefreshHideSubmitEvent;
import com.renbero.event.RefreshShipmentDetail;
import com.renbero.event.RefreshShipmentListEvent;
import com.renbero.event.SubmitShipmentEvent;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.util.ToastUtil;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class ShipmentDetailFragment extends BaseFragment {

    /**
     * Packs the item and the camera-tab flag into the arguments, so initIntentData can read them
     * again after the fragment is recreated. The item must be non-null and hold contract and
     * container responses, because initView dereferences them with no check. When isFromCameraTab
     * is true, add-photo pops back instead of switching tabs, and buyers open on the unloading
     * page.
     */
    public static ShipmentDetailFragment newInstance(SearchShipmentItem item, boolean isFromCameraTab) {
        ShipmentDetailFragment fragment = new ShipmentDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(SHIPMENT_INFO_ITEM, item);
        args.putBoolean(SHIPMENT_INFO_FROM_CAMERA, isFromCameraTab);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String SHIPMENT_INFO_ITEM = "shipment_info_item";
    private static final String SHIPMENT_INFO_FROM_CAMERA = "shipment_info_from_camera";

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.loading_tab_tv)
    TextView loadingTabTv;
    @BindView(R.id.unloading_tab_tv)
    TextView unloadingTabTv;
    @BindView(R.id.contract_numb_tv)
    TextView contractNumbTv;
    @BindView(R.id.shipping_numb_tv)
    TextView shippingNumbTv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.my_content_ll)
    LinearLayout myContentLl;
    /**
     * Holds exactly the two pages in pager order, index 0 loading and index 1 unloading. The
     * adapter's getItem reads from it and instantiateItem overwrites its entries.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * These two references may be replaced by MyPagerAdapter.instantiateItem, so they always point
     * at the page instances the pager actually shows.
     */
    private ShipmentImageFragment mLoadingFragment;
    private ShipmentImageFragment mUnLoadingFragment;
    private SearchShipmentItem mShipmentItem;
    /**
     * Stays null until the first fetch succeeds; onShipmentSubmit returns without doing anything
     * while it is null.
     */
    private PictureContainerRespData mPictureContainerRespData;
    /**
     * Tracks the select/unselect label across pages; setSelectTabStyle resets it to false on every
     * tab change.
     */
    private boolean isSelected;
    /**
     * True from the start of getPictureContainer until its onNext or onError runs; the select
     * toggle is ignored during that window.
     */
    private boolean isRequestRunning;
    private int mCurrentChooseFgPosition; //0:loading  1:unloading
    private CommonProgressDialog mCommonProgressDialog;
    private boolean mIsFromCameraTab;
    /**
     * Both flags stay true when the container status matches none of the five values checked in
     * initView.
     */
    private boolean isBuyerCanUpLoadImg = true;  //buyer默认可上传
    private boolean isSellerCanUpLoadImg = true;   //seller默认可上传

    //分享
    private int mSharePictureCountsOnce;
    /**
     * The number of share loads finished so far, counted against mSharePictureCountsOnce, which is
     * the number started.
     */
    private int mSharePictureResult;
    /**
     * Cleared at the start of each share, then filled with one MediaStore Uri per image that was
     * written successfully.
     */
    private ArrayList<Uri> multipleShareUris = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers can run for as
        // long as the fragment exists, not only while its view is shown.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipment_detail, null);
        // Binding must come first, and initIntentData must run before initView, because initView
        // uses both the bound views and mShipmentItem. getPictureContainer must run after
        // initView, since it needs the progress dialog and both pages.
        ButterKnife.bind(this, view);
        initIntentData();
        initView();
        StatisticUtil.eventClick("shipment_loading");
        getPictureContainer(true);
        // Passing isFirstLoad true styles the loading tab but skips the setUnSelectMode calls on
        // the pages.
        setSelectTabStyle(0, true);
        //拍照功能进行跳转
        if (mIsFromCameraTab && CommonUtil.isBuyer()) {
            // Moving to page 1 fires onPageSelected, which restyles the tabs for unloading and
            // resets selection.
            viewPager.setCurrentItem(1);
        }
        return view;
    }

    private void initIntentData() {
        // getArguments is assumed non-null, which holds when the fragment is created through
        // newInstance. The log line below dereferences getContainerResponse.
        mShipmentItem = (SearchShipmentItem) getArguments().getSerializable(SHIPMENT_INFO_ITEM);
        mIsFromCameraTab = getArguments().getBoolean(SHIPMENT_INFO_FROM_CAMERA, false);
        if (mShipmentItem != null) {
            Log.e("ShipmentDetail", "contract--" + mShipmentItem.getContainerResponse().getContainerNo());
        }
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
        // Dereferences mShipmentItem unconditionally, even though initIntentData only guards its
        // log line against null.
        contractNumbTv.setText(getString(R.string.shipment_detail_contract_numb, mShipmentItem.getContractResponse().getContractNo()));
        shippingNumbTv.setText(getString(R.string.shipment_detail_shipping_numb, mShipmentItem.getContainerResponse().getContainerNo()));
        //集装箱状态 buyer和seller是否可上传
        String containerStatus = mShipmentItem.getContainerResponse().getContainerStatus();
        // Pending and Load let only the seller upload; Shipped and Unload let only the buyer
        // upload; Received allows neither. The seller flag goes to the loading page and the buyer
        // flag to the unloading page.
        if ("Pending".equals(containerStatus)) {
            isBuyerCanUpLoadImg = false;
            isSellerCanUpLoadImg = true;
        } else if ("Load".equals(containerStatus)) {
            isBuyerCanUpLoadImg = false;
            isSellerCanUpLoadImg = true;
        } else if ("Shipped".equals(containerStatus)) {
            isBuyerCanUpLoadImg = true;
            isSellerCanUpLoadImg = false;
        } else if ("Unload".equals(containerStatus)) {
            isBuyerCanUpLoadImg = true;
            isSellerCanUpLoadImg = false;
        } else if ("Received".equals(containerStatus)) {
            isBuyerCanUpLoadImg = false;
            isSellerCanUpLoadImg = false;
        }
        mLoadingFragment = ShipmentImageFragment.newInstance(isSellerCanUpLoadImg, true);
        mUnLoadingFragment = ShipmentImageFragment.newInstance(isBuyerCanUpLoadImg, false);
        // Clearing first keeps the list at exactly two entries when onCreateView runs again on the
        // same instance, because the adapter count is fixed at two.
        fragments.clear();
        fragments.add(mLoadingFragment);
        fragments.add(mUnLoadingFragment);
        // Uses the child fragment manager, so this fragment owns the pages.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes pass isFirstLoad false, so both pages leave select mode whenever the
                // visible page changes.
                setSelectTabStyle(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Records the current position, swaps the selected and unselected backgrounds and colours
     * between the two tab labels, and resets the select label to its default. Unless this is the
     * first load, it also calls setUnSelectMode on both pages.
     */
    private void setSelectTabStyle(int position, boolean isFirstLoad) {
        mCurrentChooseFgPosition = position;
        if (position == 0) {
            loadingTabTv.setBackgroundResource(R.drawable.bg_shipment_tab_selected);
            loadingTabTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            unloadingTabTv.setBackgroundResource(R.drawable.bg_shipment_tab_unselected);
            unloadingTabTv.setTextColor(ContextCompat.getColor(getContext(), R.color.shipment_detail_tab_unselected_color));
        } else {
            loadingTabTv.setBackgroundResource(R.drawable.bg_shipment_tab_unselected);
            loadingTabTv.setTextColor(ContextCompat.getColor(getContext(), R.color.shipment_detail_tab_unselected_color));
            unloadingTabTv.setBackgroundResource(R.drawable.bg_shipment_tab_selected);
            unloadingTabTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        isSelected = false;
        selectTv.setText(R.string.shipment_select);
        if (!isFirstLoad) {
            if (mLoadingFragment != null) {
                mLoadingFragment.setUnSelectMode();
            }
            if (mUnLoadingFragment != null) {
                mUnLoadingFragment.setUnSelectMode();
            }
        }

    }

    @OnClick({R.id.add_photo_ll, R.id.back_img, R.id.bottom_menu_delete, R.id.bottom_menu_share, R.id.select_tv, R.id.submit_ll
            , R.id.loading_tab_tv, R.id.unloading_tab_tv, 2131362814})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_photo_ll:
                clickAddPhoto();
                break;
            case R.id.back_img:
                // Pops this fragment off the activity's back stack first, then posts
                // LeaveShipmentDetailEvent.
                getActivity().getSupportFragmentManager().popBackStack();
                EventBus.getDefault().post(new LeaveShipmentDetailEvent());
                break;
            case R.id.bottom_menu_delete:
                deleteChooseImg();
                break;
            case R.id.bottom_menu_share:
                shareChooseImg();
                break;
            case R.id.loading_tab_tv:
                setSelectTabStyle(0, false);
                viewPager.setCurrentItem(0);
                break;
            case R.id.select_tv:
                // Toggling is ignored while a picture fetch is running. Otherwise only the current
                // page's select state changes, but isSelected and the label are shared by both
                // tabs.
                if (isRequestRunning) {
                    return;
                }
                isSelected = !isSelected;
                if (mCurrentChooseFgPosition == 0) {
                    mLoadingFragment.changeSelect();
                } else {
                    mUnLoadingFragment.changeSelect();
                }
                if (isSelected) {
                    selectTv.setText(R.string.shipment_unselected);
                } else {
                    selectTv.setText(R.string.shipment_select);
                }
                break;
            case R.id.submit_ll:
                showConfirmUpload();
                break;
            case R.id.unloading_tab_tv:
                setSelectTabStyle(1, false);
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    public void clickAddPhoto() {
        // The cast assumes the host is HomeActivity; any other host throws ClassCastException.
        HomeActivity hActivity = (HomeActivity) getActivity();
        // Opened from the camera tab, popping back returns there. Otherwise the album id passed to
        // changeToCameraTab is chosen by the app version type: the buyer album for "Buyer" and the
        // supplier album for anything else.
        if (mIsFromCameraTab) {
            hActivity.getSupportFragmentManager().popBackStack();
        } else {
            if ("Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
                hActivity.changeToCameraTab(mShipmentItem.getContainerResponse().getBuyPhotoAlbumId(), mShipmentItem, 2, false);
            } else {
                hActivity.changeToCameraTab(mShipmentItem.getContainerResponse().getSupplierPhotoAlbumId(), mShipmentItem, 2, false);
            }
            Log.e("ShipmentDetail", "buy--id--" + mShipmentItem.getContainerResponse().getBuyPhotoAlbumId());
            Log.e("ShipmentDetail", "sell--id--" + mShipmentItem.getContainerResponse().getSupplierPhotoAlbumId());
        }
    }


    /**
     * isMeedProgress shows the blocking dialog; the EventBus refreshes pass false and update
     * silently. Both callbacks clear isRequestRunning and dismiss the dialog. A null response
     * leaves the pages unchanged but is still stored, which then blocks onShipmentSubmit.
     */
    private void getPictureContainer(boolean isMeedProgress) {
        if (isMeedProgress) {
            mCommonProgressDialog.show();
        }
        isRequestRunning = true;
        RemoteTask.getPictureContainer(getContext(), mShipmentItem.getContainerResponse().getContainerId()).subscribe(new Subscriber<PictureContainerRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isRequestRunning = false;
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(PictureContainerRespData resp) {
                isRequestRunning = false;
                mCommonProgressDialog.dismiss();
                mPictureContainerRespData = resp;
                if (resp != null) {
                    mLoadingFragment.setPicData(resp.getLoadingPictureList());
                    mUnLoadingFragment.setPicData(resp.getUnloadingPictureList());
                }
            }
        });
    }

    /**
     * 删除
     */
    public void deleteChooseImg() {
        // Acts on the current page's selection; an empty selection returns before any dialog or
        // request.
        List<PictureInfo> selectData = getSelectData();
        if (selectData.size() == 0) {
            return;
        }
        mCommonProgressDialog.show();
        String albumId = "";
        // The album id follows the user's role, and appending "" turns it into the String the
        // request takes.
        if (CommonUtil.isBuyer()) {
            albumId = mShipmentItem.getContainerResponse().getBuyPhotoAlbumId() + "";
        } else {
            albumId = mShipmentItem.getContainerResponse().getSupplierPhotoAlbumId() + "";
        }
        // 相册id  集装箱id  图片列表
        RemoteTask.delContainerPicture(getContext(), albumId, mShipmentItem.getContainerResponse().getContainerId(), selectData).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is dismissed; the selection and the list are left as
                // they were.
                Log.e("ShipmentDetail", "delete_error");
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object objectListResponse) {
                Log.e("ShipmentDetail", "delete_success");
                // On success the dialog shown above stays up, because getPictureContainer shows it
                // again and its callbacks dismiss it after the refreshed lists arrive.
                getPictureContainer(true);
            }
        });
    }

    /**
     * 获取对象
     */
    private List<PictureInfo> getSelectData() {
        // Returns the selection of the page at mCurrentChooseFgPosition. Callers call size() on
        // the result straight away, so the page must return a non-null list.
        List<PictureInfo> selectItem;
        if (mCurrentChooseFgPosition == 0) {
            selectItem = mLoadingFragment.getSelectItemData();
        } else {
            selectItem = mUnLoadingFragment.getSelectItemData();
        }
        return selectItem;
    }

    /**
     * 分享
     */
    public void shareChooseImg() {
        List<PictureInfo> selectData = getSelectData();
        if (selectData.size() == 0) {
            return;
        }
        // Resetting the Uri list and both counters before any load starts keeps results from a
        // previous share out of this one's count and chooser.
        multipleShareUris.clear();
        mSharePictureCountsOnce = selectData.size();
        mSharePictureResult = 0;
        showLoading(true);
        for (PictureInfo pictureInfo : selectData) {
            // Starts one asynchronous Glide load per selected picture; completion is detected only
            // in the callbacks, through the counters.
            handleShareByRemoteUrl(pictureInfo.generateUrl);
        }
    }

    private void showLoading(boolean showLoading) {
        // GONE rather than INVISIBLE, so the overlay takes up no layout space while hidden.
        loadingView.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Each loaded, failed or cleared image bumps mSharePictureResult, and the share ends only when it
     * equals mSharePictureCountsOnce. With 3 selected, two ready and one cleared, the chooser
     * opens with 2 Uris if the cleared one came first. If the cleared one is last, an error toast
     * shows and no chooser opens.
     */
    private void handleShareByRemoteUrl(String remoteUrl) {
        Glide.with(getActivity()).asBitmap().load(remoteUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                Log.d("ShareImage", "onResourceReady");
                // The counter is bumped before the file is written, so an image whose write or
                // MediaStore insert fails still counts toward finishing.
                mSharePictureResult++;
                String imagePath = GalleryUtil.getShareImagePath(getContext());
                boolean written = false;
                try (FileOutputStream out = new FileOutputStream(imagePath)) {
                    // The bitmap is written as JPEG at quality 100, decoded back from that file,
                    // and inserted into MediaStore. insertImage returns a content Uri string, or
                    // null when the insert fails.
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    written = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long currentTime = System.currentTimeMillis();
                // The current millisecond time goes into the MediaStore title and description.
                String title = "doctor_scrap_" + currentTime;
                String description = "description_" + currentTime;
                String pathUrl = written ? MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                        BitmapFactory.decodeFile(imagePath), title, description) : null;
                if (pathUrl != null) {
                    Uri uri = Uri.parse(pathUrl);
                    multipleShareUris.add(uri);
                }
                // When the last completion is a success, the chooser opens with whatever Uris were
                // collected, which can be fewer than the number selected.
                if (mSharePictureResult == mSharePictureCountsOnce) {
                    showLoading(false);
                    Intent mIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    // The grant flags let the receiving app read the MediaStore Uris in
                    // EXTRA_STREAM.
                    mIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mIntent.setType("image/*");
                    mIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, multipleShareUris);
                    startActivity(Intent.createChooser(mIntent, "Share Image"));
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed image counts like a cleared one.
                onLoadCleared(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                Log.d("ShareImage", "onLoadFailed");
                // Counted like a success, but nothing is added to the list. When this is the last
                // completion, the overlay hides and a network error toast shows instead of the
                // chooser.
                mSharePictureResult++;
                if (mSharePictureResult == mSharePictureCountsOnce) {
                    showLoading(false);
                    ToastUtil.showErrorToast(getContext(), R.string.network_error);
                }
            }
        });
    }

    /**
     * 提交运单
     */
    private void onShipmentSubmit() {
        // Requires a loaded picture response; without one it returns silently, before the progress
        // dialog is shown.
        if (mShipmentItem == null || mPictureContainerRespData == null) {
            return;
        }
        mCommonProgressDialog.show();
        // Buyers call unloadWaybill and lock the unloading page; sellers call deliveryWaybill and
        // lock the loading page, which matches the upload rules set in initView.
        if (CommonUtil.isBuyer()) {
            RemoteTask.unloadWaybill(getContext(), mShipmentItem.getContainerResponse().getContainerId()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Only an HttpServerError with a non-empty message gets a toast; any other
                    // error just dismisses the dialog.
                    if (e instanceof HttpServerError) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public void onNext(Object baseResponse) {
                    mCommonProgressDialog.dismiss();
                    //设置不可上传图片， 刷新列表，发送提交消息
                    mUnLoadingFragment.setCanUploadImage(false);
                    // Posts a list refresh and a SubmitShipmentEvent carrying this container id,
                    // so other subscribers can react to the submit.
                    EventBus.getDefault().post(new RefreshShipmentListEvent());
                    EventBus.getDefault().post(new SubmitShipmentEvent(mShipmentItem.getContainerResponse().getContainerId()));
                    Toast.makeText(getContext(), R.string.shipment_take_photo_buyer_submit_tip, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            RemoteTask.deliveryWaybill(getContext(), mShipmentItem.getContainerResponse().getContainerId()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mCommonProgressDialog.dismiss();
                    if (e instanceof HttpServerError) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onNext(Object baseResponse) {
                    mCommonProgressDialog.dismiss();
                    mLoadingFragment.setCanUploadImage(false);
                    EventBus.getDefault().post(new RefreshShipmentListEvent());
                    EventBus.getDefault().post(new SubmitShipmentEvent(mShipmentItem.getContainerResponse().getContainerId()));
                    Toast.makeText(getContext(), R.string.shipment_take_photo_seller_submit_tip, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHideSubmitEvent messageEvent) {
        // Acts only when the event carries this container's id. It then locks the page for the
        // current role and re-fetches without the dialog.
        if (mShipmentItem.getContainerResponse().getContainerId().equals(messageEvent.getContainerId())) {
            if (!CommonUtil.isBuyer()) {
                mLoadingFragment.setCanUploadImage(false);
            } else {
                mUnLoadingFragment.setCanUploadImage(false);

            }
            getPictureContainer(false);
        }
    }

    /**
     * The positive button runs onShipmentSubmit; the negative button, back and taps outside only
     * dismiss the dialog.
     */
    public void showConfirmUpload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.shipment_submit_confirm));
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onShipmentSubmit();
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshShipmentDetail messageEvent) {
        // Re-fetches silently, and only when the event's container id matches this one.
        if (mShipmentItem.getContainerResponse().getContainerId().equals(messageEvent.getContainerId())) {
            getPictureContainer(false);
        }
    }

    /**
     * The page count comes from TITLES, so it must match the two entries in fragments. getItem
     * returns the instances built in initView, and instantiateItem puts the pages shown, restored
     * ones included, into the references kept in this fragment.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The title strings are returned by getPageTitle.
         */
        private final String[] TITLES = {"tab1", "tab2"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView rather than a new one; a fragment restored
            // from saved state does not come through here.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast assumes every page is a ShipmentImageFragment; position 0 updates the
            // loading reference and any other position the unloading one.
            ShipmentImageFragment fragment = (ShipmentImageFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (position == 0) {
                mLoadingFragment = fragment;
            } else {
                mUnLoadingFragment = fragment;
            }
            return fragment;
        }
    }
}
