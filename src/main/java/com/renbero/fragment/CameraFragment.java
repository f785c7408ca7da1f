/*
 * Hosts a CameraX viewfinder that takes photos and routes each shot, or an image picked from the
 * album, according to the selected photo mode: quick upload, AI recognition, manual choice,
 * inspection save or shipment upload tied to a container. Camera permission is requested when the
 * view is created. Once it is granted, startCamera sets the main executor, wires the camera
 * buttons and binds preview, capture and analysis to this fragment's lifecycle. changeCameraConfig
 * later rebinds them when the aspect ratio, lens or HDR setting changes. mCurrentPhotoMode and the
 * shipment fields (mShipmentModeFlag, mShipmentGroupId, mCreateContainerRespData) are shared by
 * the mode tabs, the capture path, the shipment dialogs and the submit calls. Inside HomeActivity,
 * screens open as fragments in its content container; in any other host they open as separate
 * activities, and EventBus keeps the thumbnail and shipment state in step with other screens.
 */
package com.renbero.fragment;

import static androidx.camera.core.AspectRatio.RATIO_16_9;
import static androidx.camera.core.AspectRatio.RATIO_4_3;
import static androidx.camera.core.ImageCapture.FLASH_MODE_AUTO;
import static androidx.camera.core.ImageCapture.FLASH_MODE_OFF;
import static androidx.camera.core.ImageCapture.FLASH_MODE_ON;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.extensions.ExtensionMode;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.renbero.R;
import com.renbero.activity.AiRecognitionActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.HomeShowFgActivity;
import com.renbero.activity.ManualChooseActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.activity.PhotoCommonSaveActivity;
import com.renbero.activity.PicSaveActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AiAnalyzeRespData;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.bean.UploadPicture;
import com.renbero.common.CameraComponent;
import com.renbero.common.CameraShipmentComponent;
import com.renbero.common.CameraXPreviewViewTouchListener;
import com.renbero.common.GlideEngine;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.ShipmentInfoSearchDialog;
import com.renbero.event.LeaveShipmentDetailEvent;
import com.renbero.event.PhotoUpLoadSuccessEvent;
import com.renbero.event.RefreshCameraPhotoEvent;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.event.RefreshHideSubmitEvent;
import com.renbero.event.RefreshShipmentDetail;
import com.renbero.event.RefreshShipmentListEvent;
import com.renbero.event.SubmitShipmentEvent;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.ImageUploadUtil;
import com.renbero.util.MediaStoreUtils;
import com.renbero.util.MyRongUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.FocusImageView;
import com.google.common.util.concurrent.ListenableFuture;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.theartofdev.edmodo.cropper.CropImage;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 相机页面
 */
public class CameraFragment extends BaseFragment implements View.OnClickListener, CameraXConfig.Provider {
    private static final int RATIO_FULL = -1;
    /**
     * Tells changeCameraConfig which part of the camera setup to rebuild: a ratio change rebinds
     * capture only, a selector change rebinds all use cases, and an HDR change rebinds preview and
     * capture.
     */
    private static final int CHANGE_TYPE_RATIO = 0;
    private static final int CHANGE_TYPE_SELECTOR = 1;
    private static final int CHANGE_TYPE_HDR = 2;
    /**
     * Request code for the system picker started by chooseSystemGallery; onActivityResult matches
     * it to turn the picked URI into a file for captureImg.
     */
    private static final int REQUEST_CODE_OPEN_GALLERY = 1001;
    /**
     * Main-thread executor set in initEventAndData. It must be set before initCamera, because the
     * provider listener, the capture callback and the focus results all run on it; startCamera
     * keeps that order.
     */
    private Executor executor;
    /**
     * Photo modes. captureImg switches on the same values written as literals 0 to 4, so
     * renumbering these needs that switch changed too.
     */
    private static final int MODE_ORIGIN = 0;
    private static final int MODE_AI = 1;
    private static final int MODE_MANUAL = 2;
    private static final int MODE_INSPECT = 3;
    private static final int MODE_SHIPMENT = 4;
    /**
     * Starts at 0 (MODE_ORIGIN), which matches the quick tab that initView highlights.
     */
    private int mCurrentPhotoMode;
    @BindView(R.id.take_photo_tv)
    TextView takePhotoTv;
    @BindView(R.id.take_photo_ai_tv)
    TextView takePhotoAiTv;
    @BindView(R.id.take_photo_manual_tv)
    TextView takePhotoManualTv;
    @BindView(R.id.take_photo_inspect_tv)
    TextView takePhotoInspectTv;
    @BindView(R.id.take_photo_shipment_tv)
    TextView takePhotoShipmentTv;

    @BindView(R.id.shipment_check_tv)
    TextView shipmentCheckTv;
    @BindView(R.id.shipment_submit_tv)
    TextView shipmentSubmitTv;
    /**
     * Two-state flash toggle (auto or off) backed by isFlashAuto; btnLight offers a three-state
     * cycle on the same ImageCapture.
     */
    @BindView(R.id.flash_img)
    ImageView flashImg;

    /**
     * CameraX preview surface. Its shape is set through the ConstraintLayout dimensionRatio when
     * the ratio button is used, and its touch listener drives zoom and tap focus.
     */
    @BindView(R.id.view_finder)
    PreviewView viewFinder;
    @BindView(R.id.btn_light)
    AppCompatButton btnLight;
    @BindView(R.id.btn_aspect)
    AppCompatButton btnAspect;
    @BindView(R.id.btn_camera_selector)
    AppCompatButton btnCameraSelector;
    @BindView(R.id.btn_camera_hdr)
    AppCompatButton btnCameraHdr;

    /**
     * Thumbnail of the newest gallery photo. Tapping it opens the photo detail, and it is also the
     * target view handed to ImageUploadUtil for uploads.
     */
    @BindView(R.id.self_gallery_img)
    ImageView selfGalleryImg;
    @BindView(R.id.system_gallery_img)
    ImageView systemGalleryImg;
    @BindView(R.id.capture_img)
    ImageView captureImg;

    @BindView(R.id.question_img)
    ImageView questionImg;
    @BindView(R.id.help_tv)
    TextView helpTv;

    /**
     * Overlay shown for 200 ms on each capture as a shutter flash.
     */
    @BindView(R.id.capture_shade_img)
    ImageView captureShadeImg;

    private Uri mImagePathUri;
    /**
     * Inflated root, kept so onCreateView can return it after binding.
     */
    private View mView;

    /**
     * 相机比例的选择变量
     */
    private int mAspectRatioInt = 1;
    /**
     * 相机摄像头选择变量，1是后置/其他则是前置
     */
    private int mCameraSelectorInt = 1;
    private boolean mIsNextAnalysis = true;
    private String mQrText = "";

    /**
     * Future from ProcessCameraProvider.getInstance. initCamera reads it inside its completion
     * listener, where get() returns at once.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Null until the provider future completes in initCamera; changeCameraConfig and the rebinds
     * use it from then on.
     */
    private ProcessCameraProvider mCameraProvider;
    /**
     * Rebuilt by initImageCapture on every config change. The flash buttons and the orientation
     * listener act on whichever instance this field holds at the time.
     */
    private ImageCapture mImageCapture;
    private CameraSelector mCameraSelector;
    private ImageAnalysis mImageAnalysis;
    private Preview mPreview;

    /**
     * HDR starts on; initHdr reads this each time the use cases are rebuilt.
     */
    private boolean isStartHdr = true;
    /**
     * Obtained in initCamera; while it is null, initHdr treats HDR as unsupported.
     */
    private ExtensionsManager mExtensionsManager;

    /**
     * Info and control of the bound camera, used by the zoom and focus gestures. They are set in
     * initCamera and on a lens change; ratio and HDR rebinds leave them as they were.
     */
    private CameraInfo mCameraInfo;
    private CameraControl mCameraControl;
    /**
     * Only one listener is kept: initImageCapture disables the previous one before enabling a new
     * one, and onDestroy disables the last.
     */
    private OrientationEventListener mOrientationEventListener;

    @BindView(R.id.focus_view)
    FocusImageView focusView;

    /**
     * Main-looper handler that delays the guide check by 300 ms.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private CommonProgressDialog mCommonProgressDialog;

    @BindView(R.id.camera_use_tip)
    TextView cameraUseTip;
    @BindView(R.id.camera_use_tip_img)
    ImageView cameraUseTipImg;

    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Container chosen in the shipment search dialog, read by the upload callback, the detail
     * screen, submit and setTopView.
     */
    private SearchShipmentItem mCreateContainerRespData;
    /**
     * True when the usage overlay was opened by the first capture tap, so closing it goes on to
     * take the picture.
     */
    private boolean isShowFromCapture = false;

    /**
     * True only while shipment mode is entered through onShipmentClick; enterShipment sets all
     * three shipment fields together.
     */
    private boolean mShipmentModeFlag = false;
    /**
     * Source of the shipment flow. onCheckShipmentClick opens the container detail for 0 or 1 and
     * switches the HomeActivity tab for any other value.
     */
    private int mShipmentFromType;
    /**
     * 0 means no group. captureImg sends this id with shipment uploads only while
     * mShipmentModeFlag is set.
     */
    private long mShipmentGroupId = 0;

    /**
     * Mirrors the flash mode shown by flashImg; initImageCapture builds with it and
     * initCameraListener resets it to auto.
     */
    private boolean isFlashAuto = true;

    /**
     * Set by checkGuide(1) after the camera permission request has resolved, whether granted or
     * denied; the first-run guide waits for it.
     */
    private boolean isPermissionCameraFinish = false;

    /**
     * Stores the caller in the "camera_from" argument; initView shows the back button, which
     * finishes the host activity, only when the value is 1.
     */
    public static CameraFragment newInstance(int cameraFrom) {
        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        args.putInt("camera_from", cameraFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers keep running
        // for the whole fragment life, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the chosen language before inflating, so the layout's strings come out in that
        // language.
        CommonUtil.switchLanguage(getContext());
        mView = inflater.inflate(R.layout.fragment_camera, null);
        // Binds the @BindView fields; everything below uses them, so this call must come first.
        ButterKnife.bind(this, mView);
        // Created before any click handler can run, because onClick, captureImg and
        // onShipmentSubmit all use it.
        mImageUploadUtil = new ImageUploadUtil(getContext());
        initView();
        // 权限申请成功后开启相机预览
        requestPermission();
        // Loads the newest photo into the thumbnail. Tapping the thumbnail does nothing until this
        // call has answered.
        getGalleryFistPhoto();
        setEnglishView();
        return mView;
    }

    private void getLatestPic() {
    }

    /**
     * Decides navigation: inside HomeActivity, screens open as fragments in its content area and
     * guides go through the activity; in any other host they open as activities or are handled by
     * this fragment.
     */
    private boolean isFromCameraTab() {
        if (getActivity() instanceof HomeActivity) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // The quick, AI, manual and inspect tabs each set mCurrentPhotoMode, highlight their label
        // and call enterShipment(false, 0, 0), which leaves shipment mode. The shipment tab opens
        // the container search instead.
        switch (view.getId()) {
            case R.id.self_gallery_img:
                // While an upload is still running, the gallery detail is not opened and a toast
                // is shown instead.
                if (mImageUploadUtil.isTaskRunning()) {
                    Toast.makeText(MyApplication.getAppContext(), R.string.shipment_photo_uploading, Toast.LENGTH_SHORT).show();
                } else {
                    showImageDetail();
                }
                break;
            case R.id.system_gallery_img:
                StatisticUtil.eventClick("click_upload");
                // Quick mode lets up to 9 album photos be picked for a batch upload. Every other
                // mode takes one photo, which then goes through captureImg like a shot.
                openAlbum(mCurrentPhotoMode == MODE_ORIGIN ? 9 : 1);
                break;
            case R.id.take_photo_tv:
                StatisticUtil.eventClick("click_quick_mode");
                mCurrentPhotoMode = MODE_ORIGIN;
                setChooseTvUi(takePhotoTv);
                enterShipment(false, 0, 0);
                break;
            case R.id.take_photo_ai_tv:
                StatisticUtil.eventClick("click_ai_mode");
                switchToAiMode();
                break;
            case R.id.take_photo_manual_tv:
                StatisticUtil.eventClick("click_cross_section_mode");
                mCurrentPhotoMode = MODE_MANUAL;
                setChooseTvUi(takePhotoManualTv);
                enterShipment(false, 0, 0);
                break;
            case R.id.take_photo_inspect_tv:
                StatisticUtil.eventClick("click_inspect_mode");
                mCurrentPhotoMode = MODE_INSPECT;
                setChooseTvUi(takePhotoInspectTv);
                enterShipment(false, 0, 0);
                break;
            case R.id.take_photo_shipment_tv:
                StatisticUtil.eventClick("click_shipment_mode");
                takePhotoShipmentClick();
                break;
            case R.id.shipment_check_tv:
                onCheckShipmentClick();
                break;
            case R.id.shipment_submit_tv:
                showConfirmUpload();
                break;
            case R.id.capture_img:
                StatisticUtil.eventClick("click_camera_capture");
                // On the first capture tap the preference is cleared and the usage overlay is
                // shown instead of shooting. Because isShowFromCapture is then true, closing the
                // overlay in closeCameraGuide takes the picture.
                if (SharedPreferencesUtil.getBoolean("show_camera_use_1.0", true)) {
                    SharedPreferencesUtil.putBoolean("show_camera_use_1.0", false);
                    isShowFromCapture = true;
                    myCameraGuideRl.setVisibility(View.VISIBLE);
                } else {
                    manageCaptureClick();
                }
                break;
            case R.id.help_tv:
                // Help opens the same overlay, but closing it shows the step guide instead of
                // shooting.
                isShowFromCapture = false;
                myCameraGuideRl.setVisibility(View.VISIBLE);
                break;
            case R.id.my_camera_guide_rl:
                closeCameraGuide();
                break;
            default:
                break;
        }
    }

    /**
     * Plays the shutter sound, flashes the shade overlay and starts the capture. The shade is
     * hidden 200 ms later by a delayed post on the view itself.
     */
    private void manageCaptureClick() {
        shootSound();
        captureShadeImg.setVisibility(View.VISIBLE);
        captureShadeImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                captureShadeImg.setVisibility(View.GONE);
            }
        }, 200);
        saveImage();
    }

    private ImageUploadUtil mImageUploadUtil;

    @Override
    public void onDestroy() {
        // Releases the sound player and stops orientation updates. The sound is set to null, so a
        // later shootSound would build a new one.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mSound != null) {
            mSound.release();
            mSound = null;
        }
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }

    /**
     * Wires the click listeners, highlights the quick tab to match the initial mCurrentPhotoMode
     * and picks the guide image by language.
     */
    private void initView() {
        takePhotoTv.setOnClickListener(this);
        takePhotoAiTv.setOnClickListener(this);
        takePhotoManualTv.setOnClickListener(this);
        takePhotoInspectTv.setOnClickListener(this);
        shipmentCheckTv.setOnClickListener(this);
        shipmentSubmitTv.setOnClickListener(this);
        takePhotoShipmentTv.setOnClickListener(this);
        selfGalleryImg.setOnClickListener(this);
        systemGalleryImg.setOnClickListener(this);
        captureImg.setOnClickListener(this);

        questionImg.setOnClickListener(this);
        helpTv.setOnClickListener(this);
        myCameraGuideRl.setOnClickListener(this);

        setChooseTvUi(takePhotoTv);
        // A single progress dialog instance is shared by the upload, compression and submit flows
        // here.
        mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);
        if (CommonUtil.isChineseLanguage()) {
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera3);
        } else {
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera_en);
        }
        Bundle bundle = getArguments();
        // Missing arguments count as 0, which hides the back button.
        int cameraFrom = 0;
        if (bundle != null) {
            cameraFrom = bundle.getInt("camera_from", 0);
        }
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        if (cameraFrom == 1) {
            backImg.setVisibility(View.VISIBLE);
        } else {
            backImg.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the camera permission is granted, and again on every resume when the device brand
     * matches the check in onResume. initEventAndData must come before initCamera, because the
     * provider listener runs on the executor it sets.
     */
    private void startCamera() {
        EasyPhotos.preLoad(getContext());
        initEventAndData();
        initClickListener();
        initCamera();
        // The notification prompt is throttled to once per 12 hours, so repeat calls from onResume
        // rarely show it.
        checkNotification();
    }

    private void requestPermission() {
        // Asks for the camera permission. A denial skips startCamera, so the camera is not bound
        // and the camera buttons get no listeners, but the guide check still runs.
        AndPermission.with(getContext())
                .runtime()
                .permission(Permission.CAMERA)
                .onGranted(permissions -> {
                    startCamera();
                    // In HomeActivity the guide check goes through the activity; otherwise this
                    // fragment's checkGuide(1) marks the permission step as done.
                    if (isFromCameraTab()) {
                        ((HomeActivity) getActivity()).checkGuide(1);
                    } else {
                        checkGuide(1);
                    }
                })
                .onDenied(permissions -> {
                    if (isFromCameraTab()) {
                        ((HomeActivity) getActivity()).checkGuide(1);
                    } else {
                        checkGuide(1);
                    }
                }).start();
    }

    /**
     * Resets all five mode labels to white and then colours the chosen one green, so exactly one
     * label is highlighted.
     */
    private void setChooseTvUi(TextView textView) {
        takePhotoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoAiTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoManualTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoInspectTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoShipmentTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.choose_photo_tv_green));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("camera--t", "onResume");
        // On devices of this brand the camera is set up again on every resume. The unbindAll in
        // initCamera keeps bindings from stacking, and initClickListener and the notification
        // check run again too.
        if ("HONOR".equals(Build.BRAND)) {
            Log.e("camera--t", "restart");
            startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("camera--t", "onPause");
    }


    /**
     * 按当前拍照模式处理拍下或选取的图片
     */
    private void captureImg(File imagePath) {
        // The case values match the MODE_ constants: 1 is AI, 2 is manual, 3 is inspect, 4 is
        // shipment and 0 is quick.
        switch (mCurrentPhotoMode) {
            case 1: {
                AiRecognitionActivity.newInstance(getContext(), imagePath.getAbsolutePath());
                break;
            }
            case 2:
                // Manual mode compresses the image first in dealManualPic and opens the chooser
                // with the compressed file.
                dealManualPic(imagePath);
                break;
            case 3: {
                PhotoCommonSaveActivity.newInstance(getContext(), imagePath.getAbsolutePath(), 0);
                break;
            }
            case 4: {
                // Shipment photos join the chosen group only in shipment mode; otherwise groupId 0
                // is sent, as in quick mode.
                long groupId = 0;
                if (mShipmentModeFlag) {
                    groupId = mShipmentGroupId;
                }
                Log.e("hjm", "upload--img--photo_id_" + groupId);
                mImageUploadUtil.uploadFileToRemote(imagePath.getAbsolutePath(), selfGalleryImg, groupId);
                // After a successful shipment upload, the container detail (when a container is
                // chosen) and the shipment list are told to refresh.
                mImageUploadUtil.setShipmentCallback(new ImageUploadUtil.ShipmentCallback() {
                    @Override
                    public void onSuccess() {
                        if (mCreateContainerRespData != null) {
                            EventBus.getDefault().post(new RefreshShipmentDetail(mCreateContainerRespData.getContainerResponse().getContainerId()));
                        }
                        EventBus.getDefault().post(new RefreshShipmentListEvent());
                    }
                });
                break;
            }
            case 0:
                // Quick mode uploads a single file with group 0, using the thumbnail as the target
                // view.
                mImageUploadUtil.uploadFileToRemote(imagePath.getAbsolutePath(), selfGalleryImg, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转系统相册
     */
    private void chooseSystemGallery() {
        try {
            // Launches ACTION_PICK with an image type; any failure to launch is printed and
            // ignored.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_OPEN_GALLERY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转后，如果取自相册，做出相应文件处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String filePath;
        // Only a successful result that carries data reaches the gallery branch; a cancelled pick
        // does nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_OPEN_GALLERY:
                    // Converts the picked content URI to a file path through GalleryUtil and
                    // routes the file like a fresh shot.
                    filePath = GalleryUtil.uriToFilePath(getContext(), data.getData());
                    Log.e("path", "filePath==" + filePath);
                    File file = new File(filePath);
                    captureImg(file);
                    break;
                default:
                    break;
            }
        }
        // 裁剪相关
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                filePath = GalleryUtil.uriToFilePath(getContext(), resultUri);
                Log.e("filepath", "filePath==" + filePath);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
        // super is called last, so the base class also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 压缩并上传图片做自动分析
     */
    private void upLoadImgForAnalyze(File file) {
        // The dialog stays up through compression and the AI upload; each failure path dismisses
        // it.
        mCommonProgressDialog.show();
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file1) {
                        mImageUploadUtil.upLoadImgForAi(file1.getAbsolutePath(), new ImageUploadUtil.UploadCallback() {
                            @Override
                            public void onSuccess(AiAnalyzeRespData aiAnalyzeRespData) {
                                mCommonProgressDialog.dismiss();
                                // A non-empty retake tip means the photo was not accepted, and
                                // then nothing opens. Otherwise the result becomes a one-picture
                                // group, with the compressed file as its local path, shown in
                                // PicSaveActivity.
                                if (TextUtils.isEmpty(aiAnalyzeRespData.getRetakeTips())) {
                                    PictureInfoGroup pictureInfoGroup = new PictureInfoGroup();
                                    pictureInfoGroup.cityInfo = "";
                                    pictureInfoGroup.pictureInfos = new ArrayList<>();
                                    PictureInfo pictureInfo = new PictureInfo();
                                    pictureInfo.subCategoryInfo = aiAnalyzeRespData.getSubCategoryInfo();
                                    pictureInfo.categoryInfo = aiAnalyzeRespData.getCategoryInfo();
                                    pictureInfo.content = aiAnalyzeRespData.getContent();
                                    pictureInfo.localPicPath = file1.getAbsolutePath();
                                    pictureInfo.fileInfo = aiAnalyzeRespData.getFileInfo();
                                    pictureInfoGroup.pictureInfos.add(pictureInfo);
                                    PicSaveActivity.newInstance(getContext(), pictureInfoGroup);
                                }
                            }

                            @Override
                            public void onError() {
                                mCommonProgressDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure also closes the dialog, with no message.
                        mCommonProgressDialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Square crop with rotation and flipping turned off. The crop is started with getActivity(),
     * so its result is delivered to the host activity.
     */
    private void cropImage(Uri mImagePathUri) {
        CropImage.activity(mImagePathUri)
                .setAspectRatio(1, 1)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .start(getActivity());
    }

    private PictureInfo mFirstPhotoInfo;
    private boolean mFirstPhotoLoaded;

    /**
     * Fetches the newest photo and shows it in the thumbnail. Both success and error set
     * mFirstPhotoLoaded, so showImageDetail is unblocked even if the call fails.
     */
    private void getGalleryFistPhoto() {
        RemoteTask.getFirstPhoto(getContext()).subscribe(new Subscriber<AllPictureListData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mFirstPhotoLoaded = true;
            }

            @Override
            public void onNext(AllPictureListData allPictureListData) {
                mFirstPhotoLoaded = true;
                // An empty or missing list leaves the thumbnail and mFirstPhotoInfo as they were.
                if (allPictureListData != null && allPictureListData.list != null && allPictureListData.list.size() > 0) {
                    mFirstPhotoInfo = allPictureListData.list.get(0);
                    ImageLoadUtil.loadImageWithHolder2(getContext(), mFirstPhotoInfo.generateUrl, selfGalleryImg);
                }
            }
        });
    }

    /**
     * Does nothing while an upload runs or before the first-photo call has answered. Otherwise it
     * fetches the recent photo list and opens the detail viewer at index 0 in the all-photos
     * group; an empty list only dismisses the dialog.
     */
    private void showImageDetail() {
        if (!mImageUploadUtil.isTaskRunning()) {
            if (mFirstPhotoLoaded) {
                mCommonProgressDialog.show();
                RemoteTask.getTwentyPhoto(getContext()).subscribe(new Subscriber<AllPictureListData>() {
                    @Override
                    public void onCompleted() {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(AllPictureListData allPictureListData) {
                        mCommonProgressDialog.dismiss();
                        if (allPictureListData != null && allPictureListData.list != null && allPictureListData.list.size() > 0) {
                            PictureInfoGroup pictureInfoGroup = new PictureInfoGroup();
                            pictureInfoGroup.cityInfo = "";
                            pictureInfoGroup.pictureInfos = allPictureListData.list;
                            GalleryGroup galleryGroup = new GalleryGroup();
                            galleryGroup.groupId = DataUtil.getInstance().getAllGalleryGroupId();
                            if (isFromCameraTab()) {
                                HomeActivity.showFragment(CameraFragment.this, GalleryImageDetailFragment.newInstance(galleryGroup, pictureInfoGroup, 0), GalleryImageDetailFragment.class.getName(), true, R.id.my_content);
                            } else {
                                HomeShowFgActivity.newInstanceGalleryImageDetail(getContext(), galleryGroup, pictureInfoGroup, 0);
                            }
                        }
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoUpLoadSuccessEvent event) {
        Log.e("hjm", "event_bus_receive");
        ImageLoadUtil.loadFileImage(getContext(), new File(event.getOriPath()), selfGalleryImg);
    }

    private MediaActionSound mSound;
    private long mSoundTime = 0;

    /**
     * Plays at most one shutter sound per second, so a second tap 600 ms after the first is
     * silent. The ringer check and playback run on a new thread, and the sound plays only in
     * normal ringer mode, so silent and vibrate both stay quiet; mSound is built on first use.
     */
    private void shootSound() {
        if ((System.currentTimeMillis() - mSoundTime) > 1000) {
            mSoundTime = System.currentTimeMillis();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    int mode = audioManager.getRingerMode();
                    if (mode != AudioManager.RINGER_MODE_SILENT) {
                        if (mode == AudioManager.RINGER_MODE_NORMAL) {
                            if (mSound == null) {
                                mSound = new MediaActionSound();
                            }
                            mSound.play(MediaActionSound.SHUTTER_CLICK);
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Compresses with Luban and then opens ManualChooseActivity with an empty Rect; a compression
     * failure drops the photo without a message.
     */
    private void dealManualPic(File file) {
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file1) {
                        ManualChooseActivity.newInstance(getContext(), file1.getAbsolutePath(), new Rect());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCameraPhotoEvent event) {
        // An empty path is ignored, so the thumbnail keeps its current image.
        if (!TextUtils.isEmpty(event.getImgPath())) {
            ImageLoadUtil.loadFileImage(getContext(), new File(event.getImgPath()), selfGalleryImg);
        }
    }

    /**
     * Hides the overlay after one of two steps: it continues the capture the first tap started or,
     * when the overlay was opened from help, shows the step guide through HomeActivity or this
     * fragment.
     */
    private void closeCameraGuide() {
        if (isShowFromCapture) {
            manageCaptureClick();
        } else {
            if (isFromCameraTab()) {
                ((HomeActivity) getActivity()).showCameraGuide(true);
            } else {
                showCameraGuide(true);
            }
        }
        myCameraGuideRl.setVisibility(View.GONE);
    }

    protected void initEventAndData() {
        // Main-thread executor, so CameraX callbacks can touch views directly.
        executor = ContextCompat.getMainExecutor(getContext());
    }

    protected void initClickListener() {
        // Three-state flash cycle on the current ImageCapture: auto goes to on, on goes to off,
        // and off goes back to auto.
        btnLight.setOnClickListener((v) -> {
            switch (mImageCapture.getFlashMode()) {
                case FLASH_MODE_AUTO:
                    mImageCapture.setFlashMode(FLASH_MODE_ON);
                    btnLight.setText("闪光灯：开");
                    break;
                case FLASH_MODE_ON:
                    mImageCapture.setFlashMode(FLASH_MODE_OFF);
                    btnLight.setText("闪光灯：关");
                    break;
                case FLASH_MODE_OFF:
                    mImageCapture.setFlashMode(FLASH_MODE_AUTO);
                    btnLight.setText("闪光灯：自动");
                    break;
                default:
                    break;
            }
        });
        flashImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two-state toggle between auto and off. isFlashAuto is kept so a rebuilt
                // ImageCapture starts in the same mode.
                isFlashAuto = !isFlashAuto;
                if (isFlashAuto) {
                    // 自动
                    mImageCapture.setFlashMode(FLASH_MODE_AUTO);
                    flashImg.setImageResource(R.mipmap.flash_auto);
                } else {
                    // 关
                    mImageCapture.setFlashMode(FLASH_MODE_OFF);
                    flashImg.setImageResource(R.mipmap.flash_off);
                }
            }
        });
        // Switches between the CameraX values RATIO_4_3 and RATIO_16_9. The view is shaped in
        // portrait (3:4 or 9:16), and the button shows the ratio a further tap switches to.
        // Example: from the default 16:9, a tap sets "3:4", labels the button 16:9 and stores
        // RATIO_4_3.
        btnAspect.setOnClickListener((v) -> {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewFinder.getLayoutParams();
            switch (mAspectRatioInt) {
                case RATIO_4_3:
                    params.dimensionRatio = "9:16";
                    viewFinder.setLayoutParams(params);
                    btnAspect.setText("4:3");
                    mAspectRatioInt = RATIO_16_9;
                    break;
                case RATIO_16_9:
                    params.dimensionRatio = "3:4";
                    viewFinder.setLayoutParams(params);
                    btnAspect.setText("16:9");
                    mAspectRatioInt = RATIO_4_3;
                    break;
                default:
                    break;
            }
            changeCameraConfig(CHANGE_TYPE_RATIO);
        });

        btnCameraSelector.setOnClickListener((v) -> {
            // Toggles between the CameraX lens constants. The default 1 is LENS_FACING_BACK, so
            // the first tap turns to the front lens and rebuilds every use case.
            switch (mCameraSelectorInt) {
                case CameraSelector.LENS_FACING_FRONT:
                    mCameraSelectorInt = CameraSelector.LENS_FACING_BACK;
                    btnCameraSelector.setText("前");
                    break;
                case CameraSelector.LENS_FACING_BACK:
                    mCameraSelectorInt = CameraSelector.LENS_FACING_FRONT;
                    btnCameraSelector.setText("后");
                    break;
                default:
                    break;
            }
            changeCameraConfig(CHANGE_TYPE_SELECTOR);
        });

        // Each tap flips HDR and rebinds preview and capture. Once initHdr has disabled the button
        // for a lens without HDR, the button takes no more taps.
        btnCameraHdr.setOnClickListener((v) -> {
            isStartHdr = !isStartHdr;
            changeCameraConfig(CHANGE_TYPE_HDR);
        });
    }

    /**
     * Use cases are built once the provider is there, before the listener binds them: the HDR
     * extension (initHdr) needs the provider's extensions manager. unbindAll clears any earlier
     * binding, which matters because startCamera can run again from onResume. On
     * ExecutionException or InterruptedException nothing is bound and mCameraInfo and
     * mCameraControl stay unset. In that case initCameraListener never wires zoom or focus.
     */
    private void initCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());

        // 绑定预览,分析,拍照用例 注意一定要放在主线程执行
        cameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = cameraProviderFuture.get();
                // Waits for the extensions manager inside the listener, so initUseCases can have
                // initHdr check HDR support.
                mExtensionsManager = ExtensionsManager.getInstanceAsync(getContext(), mCameraProvider).get();
                initUseCases();
                mCameraProvider.unbindAll();
                Camera camera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture,
                        mImageAnalysis);
                mCameraInfo = camera.getCameraInfo();
                mCameraControl = camera.getCameraControl();
                // Touch gestures and the flash reset are wired only after a successful bind, since
                // they need mCameraInfo and mCameraControl.
                initCameraListener();
            } catch (ExecutionException | InterruptedException e) {
            }
        }, executor);

    }

    /**
     * Routes gestures from the preview to the bound camera: pinch zoom, tap to focus and
     * double-tap zoom. It also resets flash to auto, both on the use case and in isFlashAuto,
     * after the bind in initCamera.
     */
    private void initCameraListener() {
        CameraXPreviewViewTouchListener cameraXPreviewViewTouchListener =
                new CameraXPreviewViewTouchListener(getContext());
        cameraXPreviewViewTouchListener.setCustomTouchListener(new CameraXPreviewViewTouchListener.CustomTouchListener() {
            @Override
            public void zoom(float delta) {
                // A pinch scales the current zoom ratio by the gesture factor; for example, at
                // 2.0x a delta of 1.1 asks for 2.2x.
                float zoomValue = mCameraInfo.getZoomState().getValue().getZoomRatio();
                mCameraControl.setZoomRatio(zoomValue * delta);
            }

            @Override
            public void click(float x, float y) {
                // Maps the touch point through the preview's own factory so it matches the scaled
                // preview. Focus is autofocus only and cancels itself after 3 seconds.
                MeteringPoint point = viewFinder.getMeteringPointFactory().createPoint(x, y);
                FocusMeteringAction action = new FocusMeteringAction.Builder(point,
                        FocusMeteringAction.FLAG_AF).setAutoCancelDuration(3, TimeUnit.SECONDS).build();
                // The focus ring starts at once and shows success or failure when the camera's
                // result arrives on the main executor; a failed future is ignored.
                focusView.startFocus(new Point((int) x, (int) y));
                final ListenableFuture future = mCameraControl.startFocusAndMetering(action);
                future.addListener(() -> {
                    try {
                        FocusMeteringResult result = (FocusMeteringResult) future.get();
                        if (result.isFocusSuccessful()) {
                            focusView.onFocusSuccess();
                        } else {
                            focusView.onFocusFailed();
                        }
                    } catch (Exception e) {
                    }
                }, executor);
            }

            @Override
            public void doubleClick(float x, float y) {
                // A double tap toggles zoom: any zoom above the minimum resets to linear 0,
                // otherwise it jumps to linear 0.5, halfway through the zoom range.
                if (mCameraInfo.getZoomState().getValue().getZoomRatio() > mCameraInfo.getZoomState().getValue().getMinZoomRatio()) {
                    mCameraControl.setLinearZoom(0f);
                } else {
                    mCameraControl.setLinearZoom(0.5f);
                }
            }

            @Override
            public void longClick(float x, float y) {

            }
        });
        viewFinder.setOnTouchListener(cameraXPreviewViewTouchListener);

        // Each bind from initCamera starts with auto flash, keeping isFlashAuto in step with the
        // use case.
        isFlashAuto = true;
        mImageCapture.setFlashMode(FLASH_MODE_AUTO);
    }

    /**
     * Order matters: initHdr calls initCameraSelector itself and may swap in an HDR selector, so
     * it runs last. Each call builds new Preview, ImageCapture and ImageAnalysis objects, which
     * the caller must then bind.
     */
    private void initUseCases() {
        initImageAnalysis();
        initImageCapture();
        initPreview();
        initCameraSelector();
        initHdr();
    }

    private void initImageAnalysis() {
        // Analysis resolution follows the ratio: 720x960 for RATIO_4_3, otherwise 720x1280. Only
        // the newest frame is kept, so a slow analyzer skips frames instead of queueing them.
        mImageAnalysis =
                new ImageAnalysis.Builder()
                        .setTargetResolution(mAspectRatioInt == RATIO_4_3 ? new Size(720, 960) : new Size(720, 1280))
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

        mImageAnalysis.setAnalyzer(executor, (image) -> {
        });
    }

    /**
     * Every call builds a new ImageCapture; initHdr must run after this, as it sets the camera
     * selector (with the HDR extension) it is bound with. Capture starts in the flash mode flashImg
     * shows (auto or off) and maximum quality, trading shutter latency for image quality.
     */
    private void initImageCapture() {
        final ImageCapture.Builder builder =
                new ImageCapture.Builder()
                        .setFlashMode(isFlashAuto ? FLASH_MODE_AUTO : FLASH_MODE_OFF)
                        .setTargetAspectRatio(mAspectRatioInt)
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY);

        mImageCapture = builder.build();
        // The listener of the previous ImageCapture is disabled first, so only one listener keeps
        // setting rotation.
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        OrientationEventListener orientationEventListener =
                new OrientationEventListener(getContext()) {
                    @Override
                    public void onOrientationChanged(int orientation) {
                        // Maps the sensor angle to a target rotation so saved photos come out
                        // upright. About 90 degrees (45 to 134) gives ROTATION_270, 135 to 224
                        // gives ROTATION_180, and 225 to 314 gives ROTATION_90. Anything else,
                        // including ORIENTATION_UNKNOWN (-1) when the device lies flat, gives
                        // ROTATION_0.
                        final int rotation;
                        // Monitors orientation value to determine the target rotation value
                        if (orientation >= 45 && orientation < 135) {
                            rotation = Surface.ROTATION_270;
                        } else if (orientation >= 135 && orientation < 225) {
                            rotation = Surface.ROTATION_180;
                        } else if (orientation >= 225 && orientation < 315) {
                            rotation = Surface.ROTATION_90;
                        } else {
                            rotation = Surface.ROTATION_0;
                        }
                        // Writes through the field, so after a rebuild the rotation goes to the
                        // newest ImageCapture.
                        mImageCapture.setTargetRotation(rotation);
                    }
                };
        orientationEventListener.enable();
        mOrientationEventListener = orientationEventListener;
    }

    /**
     * Builds a preview at the current ratio and hands it the view's surface provider; it shows
     * frames only once bound.
     */
    private void initPreview() {
        final Preview.Builder builder =
                new Preview.Builder().setTargetAspectRatio(mAspectRatioInt);
        mPreview = builder.build();
        mPreview.setSurfaceProvider(viewFinder.getSurfaceProvider());
    }

    private void initCameraSelector() {
        // Requires the lens held in mCameraSelectorInt, which is CameraX LENS_FACING_FRONT (0) or
        // LENS_FACING_BACK (1).
        mCameraSelector =
                new CameraSelector.Builder().requireLensFacing(mCameraSelectorInt).build();
    }

    /**
     * HDR sets the camera selector of the lens with the HDR extension when the lens has it. If it
     * does not, the button is disabled, and nothing in this class enables it again. When HDR is
     * off, the plain selector is used.
     */
    private void initHdr() {
        // Starts from the plain lens selector every time, so turning HDR off drops the extension
        // selector from the previous call.
        initCameraSelector();
        if (isStartHdr) {
            btnCameraHdr.setText("HDR: 已开启");
            // 查询相机是否带有指定扩展功能
            if (mExtensionsManager != null && mExtensionsManager.isExtensionAvailable(mCameraSelector, ExtensionMode.HDR)) {
                // 开启扩展功能
                mCameraSelector = mExtensionsManager.getExtensionEnabledCameraSelector(mCameraSelector, ExtensionMode.HDR);
            } else {
                btnCameraHdr.setText("HDR: 不支持的扩展");
                btnCameraHdr.setEnabled(false);
            }
        } else {
            btnCameraHdr.setText("HDR: 已关闭");
        }
    }

    /**
     * Precondition: mCameraProvider is set, which happens only after the provider future completes
     * in initCamera. A ratio change rebuilds and rebinds ImageCapture alone, so preview and
     * analysis keep their earlier aspect ratio. A lens change rebuilds every use case because the
     * selector is fixed through requireLensFacing. An HDR change rebuilds preview and capture on
     * the new selector, and leaves analysis bound.
     */
    private void changeCameraConfig(int changeType) {
        if (changeType == CHANGE_TYPE_RATIO) {
            // isBound guards each unbind, so a use case that is not currently bound is skipped.
            if (mCameraProvider.isBound(mImageCapture)) {
                mCameraProvider.unbind(mImageCapture);
            }
            initImageCapture();
            // initHdr recomputes mCameraSelector after the rebuild, and the bind below uses that
            // selector.
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCapture);
        } else if (changeType == CHANGE_TYPE_SELECTOR) {
            mCameraProvider.unbindAll();
            initUseCases();
            Camera camera = mCameraProvider.bindToLifecycle(
                    this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
            // Only this branch refreshes mCameraInfo and mCameraControl, since only here can a
            // different camera end up bound.
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();
        } else if (changeType == CHANGE_TYPE_HDR) {
            if (mCameraProvider.isBound(mPreview)) {
                mCameraProvider.unbind(mPreview);
            }
            if (mCameraProvider.isBound(mImageCapture)) {
                mCameraProvider.unbind(mImageCapture);
            }
            initPreview();
            initImageCapture();
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture);
        }
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    /**
     * Writes the shot to the external cache directory as "<currentTimeMillis>.jpg", then routes
     * that file through captureImg by the current mode. The callback runs on the main executor. A
     * failed capture reaches onError, which shows the exception message in a toast.
     */
    public void saveImage() {
        try {
            final long timestamp = System.currentTimeMillis();
            //拍照
            final File file = new File(getContext().getExternalCacheDir(), timestamp + ".jpg");
            final ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
            final ImageCapture.OutputFileOptions outputOptionss = new ImageCapture.OutputFileOptions.Builder(getContext().getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStoreUtils.getImageContentValues(getContext())
            ).build();
            // Saves to the cache file (outputOptions). The file is handed to captureImg only after
            // it has been written.
            mImageCapture.takePicture(outputOptions, executor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    captureImg(file);
                }

                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    Toast.makeText(MyApplication.getAppContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception ex) {
            // When the capture throws and camera permission is missing, the permission is
            // requested again. On grant, MyRongUtil.quitRong runs, PhoneLoginActivity opens and
            // the host activity finishes; a denial does nothing. If the permission is held, the
            // exception is dropped.
            if (!AndPermission.hasPermissions(getContext(), Permission.CAMERA)) {
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.CAMERA)
                        .onGranted(permissions -> {
                            // 退出融云并回到登录页
                            MyRongUtil.quitRong();
                            PhoneLoginActivity.newInstance(getContext());
                            getActivity().finish();
                        })
                        .onDenied(permissions -> {
                        }).start();
            }
        }
    }

    /**
     * Prompts the user to enable notifications only when they are off and at least 12 hours
     * (43,200,000 ms) have passed since the last prompt stored under "push_1.0". With the default
     * 0 the first check always prompts, while a check 11 hours after a prompt returns early. The
     * time is stored before the dialog shows, so dismissing it still starts a new 12-hour wait.
     */
    private void checkNotification() {
        boolean isOpened = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (isOpened) return;
        long time = SharedPreferencesUtil.getLong("push_1.0", 0);
        long curTime = System.currentTimeMillis();
        if (curTime - time < 12 * 60 * 60 * 1000) {
            return;
        }
        SharedPreferencesUtil.putLong("push_1.0", curTime);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.notification_dialog_title));
        builder.setMessage(getString(R.string.notification_dialog_message))
                .setPositiveButton(getString(R.string.notification_dialog_go), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent();
                        // Picks the settings screen by API level. 26 and above uses the
                        // notification settings page with the package extra, 21 to 25 uses the
                        // same action with package and uid extras, 19 uses the app details page,
                        // and 15 to 18 or 20 uses the app details page in a new task.
                        if (Build.VERSION.SDK_INT >= 26) {
                            // android 8.0引导
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            // android 5.0-7.1
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", getActivity().getPackageName());
                            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == 19) {
                            // android 4.4
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package",
                                    getActivity().getPackageName(), null));
                        }
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /**
     * Enters shipment mode for the given group and source: it highlights the shipment tab and
     * shows the check and submit buttons. The tab tap calls it with 0, 0 before any container is
     * chosen.
     */
    public void onShipmentClick(long groupId, int fromType) {
        mCurrentPhotoMode = MODE_SHIPMENT;
        setChooseTvUi(takePhotoShipmentTv);
        enterShipment(true, groupId, fromType);
    }

    public void setContainerInfoFromGallery(SearchShipmentItem createContainerRespData) {
        // Sets the container from another screen and refreshes the tip; the tip shows the
        // container only while shipment mode is on.
        this.mCreateContainerRespData = createContainerRespData;
        setTopView(mCreateContainerRespData);
    }

    /**
     * Opens the container search dialog filled with the given item and title, used after a submit
     * to pick the next container. Confirming stores the group id and container and shows the tip
     * for the user's role; cancelling leaves shipment mode for AI mode.
     */
    public void showInputDialogForSellerUpImg(SearchShipmentItem searchShipmentItem, String title) {
        ShipmentInfoSearchDialog dialog = new ShipmentInfoSearchDialog(getContext(), false, title);
        dialog.setInputSearchShipmentItem(searchShipmentItem);
        dialog.setActionCallback(new ShipmentInfoSearchDialog.ActionCallback() {
            @Override
            public void onConfirm(long groupId, SearchShipmentItem searchShipmentItem) {
                Log.e("hjm", "onConfirm--" + groupId);
                mShipmentGroupId = groupId;
                mCreateContainerRespData = searchShipmentItem;
                // 按买家/卖家角色提示
                if (CommonUtil.isBuyer()) {
                    showDialogToast(R.string.shipment_take_photo_buyer_tip);
                } else {
                    showDialogToast(R.string.shipment_take_photo_seller_tip);
                }
                setTopView(mCreateContainerRespData);
            }

            @Override
            public void onCancel() {
                switchToAiMode();
                Log.e("hjm", "onCancel--");
            }
        });
        dialog.show();
    }

    /**
     * Sets the three shipment fields together and switches the bottom controls. In shipment mode,
     * check and submit are shown and the gallery buttons become INVISIBLE, keeping their space;
     * otherwise check and submit are GONE. The tip resets to the default because null is passed
     * here.
     */
    private void enterShipment(boolean shipmentModeFlag, long shipmentGroupId, int shipmentFromType) {
        mShipmentFromType = shipmentFromType;
        mShipmentModeFlag = shipmentModeFlag;
        mShipmentGroupId = shipmentGroupId;
        if (mShipmentModeFlag) {
            shipmentCheckTv.setVisibility(View.VISIBLE);
            shipmentSubmitTv.setVisibility(View.VISIBLE);
            selfGalleryImg.setVisibility(View.INVISIBLE);
            systemGalleryImg.setVisibility(View.INVISIBLE);
        } else {
            shipmentCheckTv.setVisibility(View.GONE);
            shipmentSubmitTv.setVisibility(View.GONE);
            selfGalleryImg.setVisibility(View.VISIBLE);
            systemGalleryImg.setVisibility(View.VISIBLE);
        }
        setTopView(null);
    }

    /**
     * AI mode is the fallback when the shipment search is cancelled or the chosen container is
     * submitted elsewhere.
     */
    private void switchToAiMode() {
        mCurrentPhotoMode = MODE_AI;
        setChooseTvUi(takePhotoAiTv);
        enterShipment(false, 0, 0);
    }

    /**
     * 跳转查看货柜信息
     */
    public void onCheckShipmentClick() {
        // fromType 0 or 1 opens the chosen container's detail as a fragment; any other value
        // switches HomeActivity to tab 1. Outside HomeActivity, or with no container chosen for 0
        // or 1, nothing happens.
        if (mShipmentFromType == 0 || mShipmentFromType == 1) {
            if (mCreateContainerRespData != null) {
                if (isFromCameraTab()) {
                    HomeActivity.showFragment(CameraFragment.this,
                            ShipmentDetailFragment.newInstance(mCreateContainerRespData, true), ShipmentDetailFragment.class.getName(), true, R.id.my_content);
                }
            }
        } else {
            if (isFromCameraTab()) {
                ((HomeActivity) getActivity()).tabChanged(1);
            }
        }
    }

    /**
     * Submits the chosen container for the user's role and, on success, moves straight on to the
     * next one. While an upload runs it is refused with a toast, and without a container it does
     * nothing. Buyers call unloadWaybill and mark the container "Received"; sellers call
     * deliveryWaybill and mark it "Shipped".
     */
    private void onShipmentSubmit() {
        if (mImageUploadUtil.isTaskRunning()) {
            Toast.makeText(MyApplication.getAppContext(), R.string.shipment_photo_uploading, Toast.LENGTH_SHORT).show();
        } else {
            if (mCreateContainerRespData == null) {
                return;
            }
            mCommonProgressDialog.show();
            if (CommonUtil.isBuyer()) {
                RemoteTask.unloadWaybill(getContext(), mCreateContainerRespData.getContainerResponse().getContainerId()).subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                        // Only server errors that carry a message are shown; other failures just
                        // close the dialog.
                        if (e instanceof HttpServerError && !TextUtils.isEmpty(e.getMessage())) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Object obj) {
                        mCommonProgressDialog.dismiss();
                        mCreateContainerRespData.getContainerResponse().setContainerStatus("Received");
                        // Stays in shipment mode with the same group but source 0, then asks for
                        // the next container and tells the list and detail screens to refresh.
                        onShipmentClick(mShipmentGroupId, 0);
                        showInputDialogForSellerUpImg(mCreateContainerRespData, getString(R.string.shipment_next_container));
                        EventBus.getDefault().post(new RefreshShipmentListEvent());
                        EventBus.getDefault().post(new RefreshHideSubmitEvent(mCreateContainerRespData.getContainerResponse().getContainerId()));
                        Toast.makeText(getContext(), R.string.shipment_take_photo_buyer_submit_tip, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                RemoteTask.deliveryWaybill(getContext(), mCreateContainerRespData.getContainerResponse().getContainerId()).subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                        if (e instanceof HttpServerError && !TextUtils.isEmpty(e.getMessage())) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Object obj) {
                        mCommonProgressDialog.dismiss();
                        mCreateContainerRespData.getContainerResponse().setContainerStatus("Shipped");
                        onShipmentClick(mShipmentGroupId, 0);
                        showInputDialogForSellerUpImg(mCreateContainerRespData, getString(R.string.shipment_next_container));
                        EventBus.getDefault().post(new RefreshShipmentListEvent());
                        EventBus.getDefault().post(new RefreshHideSubmitEvent(mCreateContainerRespData.getContainerResponse().getContainerId()));
                        Toast.makeText(getContext(), R.string.shipment_take_photo_seller_submit_tip, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * 开启相册
     *
     * @param count 支持选择的最大数量
     */
    private void openAlbum(int count) {
        // Opens the EasyPhotos picker for still images only, with no GIFs or videos. In quick mode
        // all picked photos go to compressLocalImage; in other modes the first one goes through
        // captureImg.
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setCount(count)//最大可选数
                .setGif(false)
                .setVideo(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (mCurrentPhotoMode == MODE_ORIGIN) {
                            compressLocalImage(photos);
                        } else {
                            // Other modes allow one pick, so the first photo is the whole
                            // selection.
                            String filePath = photos.get(0).path;
                            Log.e("path", "filePath==" + filePath);
                            File file = new File(filePath);
                            captureImg(file);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.e("hjm", "onCancel");
                    }
                });
    }

    /**
     * 压缩图片
     */
    private void compressLocalImage(ArrayList<Photo> photos) {
        // Compresses every picked photo, uploads them together, registers them as quick-capture
        // photos and opens the all-photos list. finishCount is a one-element array so the
        // anonymous listener can count. Example with three photos: the third onSuccess reaches 3
        // and starts the upload, and the third FileUploadedInfo starts the registration.
        mCommonProgressDialog.show();
        List<String> pathList = new ArrayList<>();
        final int inputCount = photos.size();
        for (Photo photo : photos
        ) {
            pathList.add(photo.path);
        }
        final int[] finishCount = {0};
        final List<File> compressFiles = new ArrayList<>();
        Luban.with(getContext())
                .load(pathList)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("hjm", "onSuccess--" + file.getAbsolutePath());
                        // Counts only successful compressions. If one fails, onError closes the
                        // dialog and the count does not reach inputCount, so nothing is uploaded.
                        finishCount[0]++;
                        compressFiles.add(file);
                        if (finishCount[0] == inputCount) {
                            Log.e("hjm", "all----- finish" + inputCount);
                            List<FileUploadedInfo> uploadFileList = new ArrayList<>();
                            RemoteTask.uploadMultiFile(getContext(), compressFiles).subscribe(new Subscriber<FileUploadedInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    mCommonProgressDialog.dismiss();
                                }

                                @Override
                                public void onNext(FileUploadedInfo fileUploadedInfo) {
                                    Log.e("hjm", "upload_success_" + fileUploadedInfo.fileFullPath);
                                    uploadFileList.add(fileUploadedInfo);
                                    if (uploadFileList.size() == inputCount) {
                                        List<UploadPicture> uploadPictures = new ArrayList<>();
                                        for (int i = 0; i < uploadFileList.size(); i++) {
                                            UploadPicture uploadPicture = new UploadPicture();
                                            // Each picture gets the current time as its taken
                                            // date, written as a decimal millisecond string.
                                            uploadPicture.takenDate = "" + System.currentTimeMillis();
                                            uploadPicture.fileInfo = uploadFileList.get(i);
                                            uploadPictures.add(uploadPicture);
                                        }
                                        // Registered under group 0. On completion the thumbnail is
                                        // reloaded and the all-photos group opens, as a fragment
                                        // in HomeActivity or as an activity elsewhere.
                                        RemoteTask.uploadPicturesForQuickCapture(getContext(), 0, uploadPictures).subscribe(new Subscriber<Object>() {
                                            @Override
                                            public void onCompleted() {
                                                mCommonProgressDialog.dismiss();
                                                getGalleryFistPhoto();
                                                GalleryGroup galleryGroup = new GalleryGroup();
                                                galleryGroup.groupChineseName = "所有照片";
                                                galleryGroup.groupName = "All Photo";
                                                galleryGroup.groupId = DataUtil.getInstance().getAllGalleryGroupId();
                                                galleryGroup.coverUrl = "";
                                                if (isFromCameraTab()) {
                                                    HomeActivity.showFragment(CameraFragment.this, GalleryImageListFragment.newInstance(galleryGroup), "GalleryList", true, R.id.my_content);
                                                } else {
                                                    HomeShowFgActivity.newInstanceGalleryImageList(getContext(), galleryGroup);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                mCommonProgressDialog.dismiss();
                                            }

                                            @Override
                                            public void onNext(Object o) {
                                                // A non-null response tells the gallery screens to
                                                // refresh group 0.
                                                if (o != null) {
                                                    Log.e("hjm", "event_bus_post");
                                                    EventBus.getDefault().post(new RefreshGalleryEvent(0));
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            Log.e("hjm", "current--finish--" + finishCount[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }
                }).launch();
    }

    public void setShipmentFromType(int fromType) {
        mShipmentFromType = fromType;
    }

    /**
     * Asks for confirmation before onShipmentSubmit; cancel, back and a touch outside all close
     * the dialog without submitting.
     */
    private void showConfirmUpload() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(getActivity());
        normalDialog.setTitle(getString(R.string.dialog_notice));
        normalDialog.setMessage(getString(R.string.shipment_submit_confirm));
        normalDialog.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // 点击事件
                onShipmentSubmit();
            }
        });
        normalDialog.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // 关闭dialog
            }
        });
        AlertDialog dialog = normalDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shrinks the five mode labels to 12 sp on screens with density below 2.5 when the language is
     * not Chinese, for example a 2.0-density device in English; otherwise the layout sizes stay.
     */
    private void setEnglishView() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (dm.density < 2.5 && !CommonUtil.isChineseLanguage()) {
            takePhotoTv.setTextSize(12);
            takePhotoAiTv.setTextSize(12);
            takePhotoManualTv.setTextSize(12);
            takePhotoInspectTv.setTextSize(12);
            takePhotoShipmentTv.setTextSize(12);
            Log.e("hjm", "setview");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitShipmentEvent event) {
        // Leaves shipment mode only when the submitted container id matches the chosen one and
        // shipment mode is on. A null or empty value anywhere in the chain counts as no match.
        if (mCreateContainerRespData != null && mCreateContainerRespData.getContainerResponse() != null && !TextUtils.isEmpty(mCreateContainerRespData.getContainerResponse().getContainerId()) && mCreateContainerRespData.getContainerResponse().getContainerId().equals(event.getContainerId())) {
            if (mShipmentModeFlag) {
                switchToAiMode();
            }
        }
    }

    /**
     * One-button notice dialog that only shows the message.
     */
    private void showDialogToast(int resId) {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(getActivity());
        normalDialog.setTitle(getString(R.string.dialog_notice));
        normalDialog.setMessage(resId);
        normalDialog.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = normalDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 设置顶部提示
     */
    private void setTopView(SearchShipmentItem item) {
        // Shows the contract and container numbers on two lines only in shipment mode with a
        // container, and a missing container number shows as empty. Every other case shows the
        // default usage tip. The item's container and contract responses must be non-null here.
        if (mShipmentModeFlag) {
            if (item != null) {
                String containerNo = "";
                if (!TextUtils.isEmpty(item.getContainerResponse().getContainerNo())) {
                    containerNo = item.getContainerResponse().getContainerNo();
                }
                String tip = getString(R.string.shipment_detail_contract_numb, item.getContractResponse().getContractNo()) + "\n" + getString(R.string.shipment_detail_shipping_numb, containerNo);
                cameraUseTip.setText(tip);
            } else {
                cameraUseTip.setText(R.string.camera_correct_use_tip);
            }
        } else {
            cameraUseTip.setText(R.string.camera_correct_use_tip);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LeaveShipmentDetailEvent event) {
        // Leaving the shipment detail resets the source to 0, so the check button opens the
        // container detail the next time.
        setShipmentFromType(0);
    }

    /**
     * Highlights the shipment tab with a tip for the user's role. Finishing the guide dismisses it
     * and opens the container search, as tapping the tab would.
     */
    public void showCameraShipmentGuide() {
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(takePhotoShipmentTv)
                .setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        String tip;
        if (CommonUtil.isBuyer()) {
            tip = getString(R.string.shipment_camera_guide_tip_buyer);
        } else {
            tip = getString(R.string.shipment_camera_guide_tip_seller);
        }
        CameraShipmentComponent component = new CameraShipmentComponent(tip, 0, takePhotoShipmentTv);
        component.setFinishListener(new CameraShipmentComponent.FinishListener() {
            @Override
            public void onFinish() {
                mCameraShipmentGuide.dismiss();
                takePhotoShipmentClick();
            }
        });
        builder.addComponent(component);
        mCameraShipmentGuide = builder.createGuide();
        mCameraShipmentGuide.show(getActivity());
    }

    /**
     * Shows the container search dialog and switches to shipment mode at once with group 0 and
     * source 0. The group and container are set only when the dialog is confirmed, and cancelling
     * falls back to AI mode.
     */
    private void takePhotoShipmentClick() {
        ShipmentInfoSearchDialog dialog = new ShipmentInfoSearchDialog(getContext(), false, "");
        dialog.setActionCallback(new ShipmentInfoSearchDialog.ActionCallback() {
            @Override
            public void onConfirm(long groupId, SearchShipmentItem searchShipmentItem) {
                Log.e("hjm", "onConfirm--" + groupId);
                mShipmentGroupId = groupId;
                mCreateContainerRespData = searchShipmentItem;
                // 按买家/卖家角色提示
                if (CommonUtil.isBuyer()) {
                    showDialogToast(R.string.shipment_take_photo_buyer_tip);
                } else {
                    showDialogToast(R.string.shipment_take_photo_seller_tip);
                }
                setTopView(mCreateContainerRespData);
            }

            @Override
            public void onCancel() {
                switchToAiMode();
                Log.e("hjm", "onCancel--");
            }
        });
        dialog.show();
        // Runs right after show(), so shipment mode is already active while the dialog is open;
        // enterShipment here also clears any earlier container tip.
        onShipmentClick(0, 0);
    }

    /**
     * After 300 ms, shows the step guide if the "show_guide_1.0" flag is still true and clears
     * that flag, but only once the permission step is marked done. Only a call with fromWhere 1
     * sets that mark; other values show the guide only if an earlier call with 1 already set it.
     */
    public void checkGuide(int fromWhere) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fromWhere == 1) {
                    isPermissionCameraFinish = true;
                }
                if (isPermissionCameraFinish && SharedPreferencesUtil.getBoolean("show_guide_1.0", true)) {
                    SharedPreferencesUtil.putBoolean("show_guide_1.0", false);
                    showCameraGuide(false);
                }
            }
        }, 300);
    }

    /**
     * Kept in fields so each finish listener can close the guide it belongs to.
     */
    private Guide mCameraGuide;
    private Guide mCameraShipmentGuide;

    private boolean mCameraShipmentShowed;
    @BindView(R.id.my_camera_guide_rl)
    RelativeLayout myCameraGuideRl;

    private boolean isShowGuideForHelp = false;

    /**
     * Builds the step guide over the anchor view with a darkened overlay. Auto-dismiss is off, so
     * the guide stays until the component's finish listener clears it. getView() must be non-null,
     * so this works only while the view exists.
     */
    public void showCameraGuide(boolean isShowForHelp) {
        isShowGuideForHelp = isShowForHelp;
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(getView().findViewById(R.id.guide_anchor_view))
                .setOverlayTarget(true)
                .setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        CameraComponent component = new CameraComponent();
        component.setFinishListener(new CameraComponent.FinishListener() {
            @Override
            public void onFinish() {
                mCameraGuide.clear();
            }
        });
        builder.addComponent(component);
        builder.setAutoDismiss(false);
        mCameraGuide = builder.createGuide();
        mCameraGuide.show(getActivity());
    }
}
