/*
 * Runs a camera screen on CameraX: it binds preview, capture and analysis use cases, takes a JPEG
 * on each shutter tap and hands the saved file to a mode-specific path. Depending on
 * mCurrentPhotoMode, a photo is uploaded to the gallery, sent to direct recognition, run through a
 * manual similarity search with optional cropping, opened in a save screen, uploaded to a shipment
 * group, or gathered for single or continuous customs shooting. Start-up runs onCreateView, then
 * setViewFinderSize, which waits for the first layout, then requestPermission, then startCamera,
 * whose provider listener finally binds the camera. Click handlers and async callbacks share the
 * mode, shipment fields, mCapturing and mHandler. Picker and crop results return through
 * onActivityResult, and EventBus events refresh the thumbnail or leave shipment mode.
 */
package com.ai.renbero.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.camera.core.ZoomState;
import androidx.camera.extensions.ExtensionMode;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiDirectRecognitionActivity;
import com.ai.renbero.activity.AiGalleryActivity;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AliFileUploadedInfo;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.AllPictureListData;
import com.ai.renbero.bean.CompressFinishCallback;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.SearchShipmentItem;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.CameraXPreviewViewTouchListener;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.common.MediaPermissionCallback;
import com.ai.renbero.common.OpenGalleryCallback;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.dialog.PermissionUseDialog;
import com.ai.renbero.event.LeaveShipmentDetailEvent;
import com.ai.renbero.event.PhotoUpLoadSuccessEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.event.RefreshShipmentDetail;
import com.ai.renbero.event.RefreshShipmentListEvent;
import com.ai.renbero.event.SubmitShipmentEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.task.RxHttpResponseListener;
import com.ai.renbero.util.CalculateAiUseTime;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.GalleryHttpUtil;
import com.ai.renbero.util.GalleryUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ImageUploadUtil;
import com.ai.renbero.util.MediaStoreUtils;
import com.ai.renbero.util.MyPermissionUtil;
import com.ai.renbero.util.SharedPreferencesUtil;
import com.ai.renbero.view.FocusImageView;
import com.ai.renbero.view.MyShadeView;
import com.ai.renbero.view.MyTouchFrameLayout;
import com.ai.renbero.view.MyVerticalRangeSeekBar;
import com.google.common.util.concurrent.ListenableFuture;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.nanchen.compresshelper.CompressHelper;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Fragment hosting the whole camera flow. As a CameraXConfig.Provider it returns the default
 * Camera2 configuration from getCameraXConfig.
 */
public class AiCameraFragment extends AiBaseFragment implements CameraXConfig.Provider {
    private View mView;
    /**
     * Change kinds passed to changeCameraConfig; each one rebuilds and rebinds a different set of
     * use cases.
     */
    private static final int CHANGE_TYPE_RATIO = 0;
    private static final int CHANGE_TYPE_SELECTOR = 1;
    private static final int CHANGE_TYPE_HDR = 2;
    /**
     * Mode codes. They are stored in mCurrentPhotoMode, read from the EXTRA_CAMERA_MODE argument,
     * and switched on by captureImg to route each photo.
     */
    private static final int MODE_ORIGIN = 0;
    private static final int MODE_AI = 1;
    private static final int MODE_MANUAL = 2;
    private static final int MODE_INSPECT = 3;
    private static final int MODE_SHIPMENT = 4;
    private static final int MODE_INSPECT_COPPER = 5;
    private static final int MODE_CUSTOMS_MODE = 6;
    /**
     * Starts at 0 (MODE_ORIGIN), but onCreateView calls switchToAiMode before it reads the
     * argument, so the active mode is at least MODE_AI from then on.
     */
    private int mCurrentPhotoMode;
    private static final int RATIO_FULL = -1;
    private CameraControl mCameraControl;
    private CameraInfo mCameraInfo;
    private ExtensionsManager mExtensionsManager;
    private ProcessCameraProvider mCameraProvider;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private CameraSelector mCameraSelector;
    private ImageAnalysis mImageAnalysis;
    private ImageCapture mImageCapture;
    private Preview mPreview;
    private OrientationEventListener mOrientationEventListener;
    /**
     * Toggled by btnAspect between 1 and 0. At 1 the next tap sets the viewfinder to 3:4, and at 0
     * it sets 9:16.
     */
    private int mAspectRatioInt = 1;
    /**
     * Passed to requireLensFacing in initCameraSelector. CameraX uses 1 for the back lens and 0
     * for the front lens, and btnCameraSelector flips between these two values.
     */
    private int mCameraSelectorInt = CameraSelector.LENS_FACING_BACK;
    private boolean mIsNextAnalysis = true;
    private String mQrText = "";
    /**
     * HDR request flag. It is true until btnCameraHdr flips it, and initHdr reads it each time the
     * selector is rebuilt.
     */
    private boolean isStartHdr = true;
    /**
     * Main-thread executor assigned in initEventAndData. It stays null until startCamera runs,
     * which is why mAutoDetectTask checks it before focusing.
     */
    private Executor executor;
    /**
     * Main-looper handler for delayed work: the auto-focus loop, guide checks and posting upload
     * results. onDestroy removes every pending callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ImageUploadUtil mImageUploadUtil;
    private PermissionUseDialog mPermissionUseDialog;
    PreviewView viewFinder;
    AppCompatButton btnCameraHdr, btnCameraSelector, btnAspect, btnLight;
    FocusImageView focusView;
    // 抓取照片
    ImageView captureImg;
    ImageView selfGalleryImg;
    ImageView flashImg;
    ImageView backImg;
    MyShadeView crossShadeView;
    // 系统picker
    ImageView systemGalleryImg;
    TextView takePhotoTv;
    // AI
    TextView takePhotoAiTv;
    // 手工选
    TextView takePhotoManualTv;
    // 商检
    TextView takePhotoInspectTv;
    // 铜商检
    TextView takePhotoInspectCopperTv;
    // shipmentTv
    TextView takePhotoShipmentTv;
    ImageView captureShadeImg;
    ImageView questionImg;
    TextView helpTv;
    RelativeLayout myCameraGuideRl;
    ImageView cameraUseTipImg;
    TextView cameraUseTip;
    // 短截 检查
    TextView shipmentCheckTv;
    // 装柜单提交
    TextView shipmentSubmitTv;
    TextView introduceTv;
    MyTouchFrameLayout contentFl;
    MyVerticalRangeSeekBar mVerticalRangeSeekBar;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * True only after onShipmentClick. captureImg then uploads to mShipmentGroupId instead of
     * group 0, and setTopView shows container details.
     */
    private boolean mShipmentModeFlag;
    /**
     * Copy of the EXTRA_CAMERA_MODE argument. The customs branch in onCreateView compares against
     * this field instead of intMode; both hold the same value.
     */
    int mCameraShow;
    /**
     * Request code for chooseSystemGallery; its result is handled by the last block of
     * onActivityResult.
     */
    private static final int REQUEST_CODE_OPEN_GALLERY = 1001;

    /**
     * Shipment state written together by enterShipment. The group id is 0 whenever shipment mode
     * is off.
     */
    private long mShipmentGroupId;
    private int mShipmentFromType;
    private boolean isFlashAuto = true;
    // 保存连拍图片
    private List<File> continuousShootingFiles = new ArrayList<>();
    // 长按或点击拍照格式互斥
    private boolean mCapturing;
    /**
     * Set inside checkGuide only when it is called with from == 1, meaning the camera permission
     * step has finished; the guide is shown only after that.
     */
    private boolean isPermissionCameraFinish;
    /**
     * Records whether the guide overlay was opened by the shutter button. If it was,
     * closeCameraGuide takes the pending photo when the overlay is dismissed.
     */
    private boolean isShowFromCapture;

    /**
     * Builds the fragment with only the camera_from argument. A value of 1 makes initView show the
     * back button, which finishes the host activity. The mode argument is absent, so onCreateView
     * falls back to MODE_ORIGIN.
     */
    public static AiCameraFragment newInstance(int cameraFrom) {
        AiCameraFragment aiCameraFragment = new AiCameraFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("camera_from", cameraFrom);
        aiCameraFragment.setArguments(bundle);
        return aiCameraFragment;
    }

    /**
     * Same as the single-argument factory, plus EXTRA_CAMERA_MODE, which selects which mode
     * buttons onCreateView shows and which mode starts active.
     */
    public static AiCameraFragment newInstance(int cameraFrom, int cameraMode) {
        AiCameraFragment aiCameraFragment = new AiCameraFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("camera_from", cameraFrom);
        bundle.putInt("EXTRA_CAMERA_MODE", cameraMode);
        aiCameraFragment.setArguments(bundle);
        return aiCameraFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }

    /**
     * Order matters: findViews must run first because every later step uses the view fields and
     * listeners it sets. setViewFinderSize defers the permission request and camera start until
     * the first layout pass, so the camera is not bound inside this method. switchToAiMode runs
     * unconditionally, then the mode branch overrides visibility and mode. getArguments() is read
     * without a null check, so the fragment relies on one of the newInstance factories having set
     * a Bundle.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonUtil.switchLanguage(getContext());
        mView = inflater.inflate(R.layout.ai_fragment_ai_camera, null);
        findViews();
        mImageUploadUtil = new ImageUploadUtil(this.getContext());
        initView();
        setViewFinderSize();
        getGalleryFistPhoto();
        setEnglishView();
        switchToAiMode();
        systemGalleryImg.setVisibility(View.VISIBLE);
        takePhotoTv.setVisibility(View.VISIBLE);
        // A missing mode argument defaults to MODE_ORIGIN.
        int intMode = getArguments().getInt("EXTRA_CAMERA_MODE",MODE_ORIGIN);
        mCameraShow = intMode;
        // In MODE_ORIGIN every mode button is shown except copper inspection, but the active mode
        // still becomes MODE_AI through switchToAiMode.
        if(intMode == MODE_ORIGIN){
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.VISIBLE);
            takePhotoManualTv.setVisibility(View.VISIBLE);
            takePhotoInspectTv.setVisibility(View.VISIBLE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            switchToAiMode();
        }else if(intMode == MODE_AI){
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.VISIBLE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.GONE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            switchToAiMode();
        }else if(intMode == MODE_MANUAL){
            takePhotoAiTv.setVisibility(View.GONE);
            takePhotoManualTv.setVisibility(View.VISIBLE);
            takePhotoInspectTv.setVisibility(View.GONE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            crossShadeView.setVisibility(View.VISIBLE);
            mVerticalRangeSeekBar.setVisibility(View.VISIBLE);
            mCurrentPhotoMode = MODE_MANUAL;
            setChooseTvUi(takePhotoManualTv);
            enterShipment(false,0,0);
            // 引导基准线的提示
            boolean lineNeedShow = SharedPreferencesUtil.getBoolean("first_section",false);
            if(lineNeedShow){
                introduceTv.setVisibility(View.VISIBLE);
                introduceTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the margin calculation run once, on
                        // the first layout that has a measured height.
                        introduceTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) introduceTv.getLayoutParams();
                        // The bottom margin is window width × crop rate, plus the tip's own
                        // height, plus a 15dp dimension. Example: width 1080, rate 0.5, height 60
                        // and a dimension of 45 give 540 + 60 + 45 = 645 px.
                        layoutParams.bottomMargin = (int)(DensityUtil.getWindowWidth() * AiProperty.getInstance().getCropRate()) +
                                introduceTv.getMeasuredHeight() +
                                CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_15);
                        introduceTv.setLayoutParams(layoutParams);
                    }
                });
                SharedPreferencesUtil.putBoolean("first_section",false);
            }else{
                introduceTv.setVisibility(View.GONE);
            }
            autoDetectCenter();
        }else if (intMode == MODE_INSPECT) {
            takePhotoAiTv.setVisibility(View.GONE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.VISIBLE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            mCurrentPhotoMode = MODE_INSPECT;
            setChooseTvUi(takePhotoInspectTv);
            enterShipment(false,0,0);
        } else if (intMode == MODE_SHIPMENT) {
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.VISIBLE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.GONE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            switchToAiMode();
        } else if (mCameraShow == MODE_CUSTOMS_MODE) {
            takePhotoAiTv.setVisibility(View.GONE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.GONE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            mCurrentPhotoMode = MODE_CUSTOMS_MODE;
            enterShipment(false,0,0);
            cameraActionBarLl.setVisibility(View.INVISIBLE);
            customsActionBarLl.setVisibility(View.VISIBLE);
            mCurrentPhotoMode = MODE_CUSTOMS_MODE;
            // 设置布局
            ConstraintLayout constraintLayout = mView.findViewById(R.id.content_cl);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.connect(cameraUseTip.getId(), ConstraintSet.BOTTOM, R.id.customs_action_bar_ll, ConstraintSet.TOP);
            constraintSet.applyTo(constraintLayout);
            // Simulates a tap on the single-shot button, so customs mode always starts with
            // continuousShooting false and the single-shot styling.
            singleCheckTv.performClick();
        }
        // Applied after the mode branches because it edits the same action bar and cross overlay
        // those branches configure.
        adaptFoldScreen();
        return mView;
    }

    // 折叠屏需要调小高度，否则比较丑
    private void adaptFoldScreen(){
        int w = DensityUtil.getWindowWidth();
        int h = DensityUtil.getScreenHeight();
        float rate = (float) h / (float) w;
        if(rate <= 1.2){
            // 修改布局
            ConstraintLayout.LayoutParams lpForAction = (ConstraintLayout.LayoutParams) cameraActionBarLl.getLayoutParams();
            lpForAction.bottomMargin = CommonUtil.getDimensionPx(getContext(),R.dimen.cm_dp_10);
            ConstraintLayout.LayoutParams lpForCapture = (ConstraintLayout.LayoutParams) captureImg.getLayoutParams();
            lpForCapture.bottomMargin = CommonUtil.getDimensionPx(getContext(),R.dimen.cm_dp_10);
            crossShadeView.setCrossBorderRate(0.25d);
        }else{
            crossShadeView.setCrossBorderRate(0.5d);
        }
    }

    /**
     * Looks up every view used by the fragment and attaches the UI listeners. Camera-dependent
     * listeners are attached later, in initClickListener, after permission is granted.
     */
    private void findViews(){
        viewFinder = mView.findViewById(R.id.view_finder);
        btnCameraHdr = mView.findViewById(R.id.btn_camera_hdr);
        btnCameraSelector = mView.findViewById(R.id.btn_camera_selector);
        btnAspect = mView.findViewById(R.id.btn_aspect);
        btnLight = mView.findViewById(R.id.btn_light);
        focusView = mView.findViewById(R.id.focus_view);
        captureImg = mView.findViewById(R.id.capture_img);
        selfGalleryImg = mView.findViewById(R.id.self_gallery_img);
        systemGalleryImg = mView.findViewById(R.id.system_gallery_img);
        takePhotoTv = mView.findViewById(R.id.take_photo_tv);
        takePhotoAiTv = mView.findViewById(R.id.take_photo_ai_tv);
        takePhotoManualTv = mView.findViewById(R.id.take_photo_manual_tv);
        takePhotoInspectTv = mView.findViewById(R.id.take_photo_inspect_tv);
        takePhotoInspectCopperTv = mView.findViewById(R.id.take_photo_inspect_copper_tv);
        captureShadeImg = mView.findViewById(R.id.capture_shade_img);
        questionImg = mView.findViewById(R.id.question_img);
        helpTv = mView.findViewById(R.id.help_tv);
        myCameraGuideRl = mView.findViewById(R.id.my_camera_guide_rl);
        cameraUseTipImg = mView.findViewById(R.id.camera_use_tip_img);
        shipmentCheckTv = mView.findViewById(R.id.shipment_check_tv);
        shipmentSubmitTv = mView.findViewById(R.id.shipment_submit_tv);
        takePhotoShipmentTv = mView.findViewById(R.id.take_photo_shipment_tv);
        flashImg = mView.findViewById(R.id.flash_img);
        cameraUseTip = mView.findViewById(R.id.camera_use_tip);
        backImg = mView.findViewById(R.id.back_img);
        crossShadeView = mView.findViewById(R.id.cross_shade_view);
        introduceTv = mView.findViewById(R.id.introduce_tv);
        contentFl = mView.findViewById(R.id.content_fl);
        mVerticalRangeSeekBar = mView.findViewById(R.id.vertical_range);

        cameraActionBarLl = mView.findViewById(R.id.camera_action_bar_ll);
        singleCheckTv = mView.findViewById(R.id.single_check_tv);
        continuousShootingTv = mView.findViewById(R.id.continuous_shooting_tv);

        customsActionBarLl = mView.findViewById(R.id.customs_action_bar_ll);
        customsCsGalleryIv = mView.findViewById(R.id.customs_cs_gallery_iv);
        customsCsNumbTv = mView.findViewById(R.id.customs_cs_numb_tv);
        saveContinuousShootingTv = mView.findViewById(R.id.save_continuous_shooting_tv);


        // Any finger lift inside the content frame hides the one-time reference-line tip.
        contentFl.setTouchCallback(new MyTouchFrameLayout.TouchCallback() {
            @Override
            public boolean onCallback(MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    introduceTv.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Each mode button follows the same steps. It clears mCapturing so a stuck capture flag
        // cannot block the shutter, cancels the centre-focus loop, sets the mode and its overlays,
        // and leaves shipment mode through enterShipment(false, 0, 0).
        takePhotoTv.setOnClickListener(v->{
            mCapturing = false;
            mHandler.removeCallbacks(mAutoDetectTask);
            mCurrentPhotoMode = MODE_ORIGIN;
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            crossShadeView.setVisibility(View.GONE);
            setChooseTvUi(takePhotoTv);
            enterShipment(false,0,0);
        });
        takePhotoAiTv.setOnClickListener(v->{
            mCapturing = false;
            mHandler.removeCallbacks(mAutoDetectTask);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            switchToAiMode();
        });
        // Manual mode removes any pending focus task before autoDetectCenter posts a new one, so
        // only one focus loop is ever queued.
        takePhotoManualTv.setOnClickListener(v->{
            mCapturing = false;
            mHandler.removeCallbacks(mAutoDetectTask);
            autoDetectCenter();
            crossShadeView.setVisibility(View.VISIBLE);
            mVerticalRangeSeekBar.setVisibility(View.VISIBLE);
            mCurrentPhotoMode = MODE_MANUAL;
            setChooseTvUi(takePhotoManualTv);
            enterShipment(false,0,0);
        });
        takePhotoInspectTv.setOnClickListener(v->{
            mCapturing = false;
            mHandler.removeCallbacks(mAutoDetectTask);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            mCurrentPhotoMode = MODE_INSPECT;
            setChooseTvUi(takePhotoInspectTv);
            enterShipment(false,0,0);
        });
        // Copper inspection mode; captureImg routes it to the save screen with type 1 instead of
        // 0.
        takePhotoInspectCopperTv.setOnClickListener(v->{
            mCapturing = false;
            mHandler.removeCallbacks(mAutoDetectTask);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            mCurrentPhotoMode = MODE_INSPECT_COPPER;
            setChooseTvUi(takePhotoInspectCopperTv);
            enterShipment(false,0,0);
        });
        takePhotoInspectCopperTv.setOnClickListener(v->{
            mCapturing = false;
            mHandler.removeCallbacks(mAutoDetectTask);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            mCurrentPhotoMode = MODE_INSPECT_COPPER;
            setChooseTvUi(takePhotoInspectCopperTv);
            enterShipment(false,0,0);
        });
        // The check and submit buttons are visible only in shipment mode (see enterShipment).
        // Submit asks for confirmation first.
        shipmentCheckTv.setOnClickListener(v->{
            onCheckShipmentClick();
        });
        shipmentSubmitTv.setOnClickListener(v->{
            showConfirmUpload();
        });
        takePhotoShipmentTv.setOnClickListener(v->{
        });
        // Opening the gallery is refused with a toast while an upload from mImageUploadUtil is
        // still running. Otherwise the host callback opens it, and the progress dialog stays up
        // until the host calls onFinish. With no interact callback registered, the tap does
        // nothing.
        selfGalleryImg.setOnClickListener(v->{
            // 我的图库
            AiStatisticUtil.postSelfApi("click_ai_gallery");
            if (mImageUploadUtil.isTaskRunning()) {
                Toast.makeText(AiProperty.getAppContext(), R.string.shipment_photo_uploading, Toast.LENGTH_SHORT).show();
            } else {
                if (AiProperty.getInstance().getInteractCallback() != null) {
                    mCommonProgressDialog.show();
                    AiProperty.getInstance().getInteractCallback().onOpenGallery(1, new OpenGalleryCallback() {
                        @Override
                        public void onFinish() {
                            mCommonProgressDialog.dismiss();
                        }
                    });
                }
            }
        });
        // Goes through CommonUtil's media permission request. Grant, deny and rationale all come
        // back through mMediaPermissionCallback, which opens pickImages on grant.
        systemGalleryImg.setOnClickListener(v->{
            CommonUtil.requestMediaPermission(getContext(), true, this, null, mMediaPermissionCallback);
        });
        // mCapturing makes the shutter ignore taps until saveImage's callback or an error clears
        // it. When the stored guide flag is true, the first tap shows the guide and returns with
        // mCapturing still true; closeCameraGuide then takes the photo.
        captureImg.setOnClickListener(v->{
            if(!mCapturing){
                mCapturing = true;
                AiStatisticUtil.postSelfApi("click_take_photo");
                boolean showCameraGuide = SharedPreferencesUtil.getBoolean("show_camera_use_1.0", false);
                if(showCameraGuide){
                    SharedPreferencesUtil.putBoolean("show_camera_use_1.0", false);
                    isShowFromCapture = true;
                    myCameraGuideRl.setVisibility(View.VISIBLE);
                    return;
                }
                manageCaptureClick();
            }
        });
        questionImg.setOnClickListener(v -> {
        });
        // Opening the guide from help sets isShowFromCapture false, so dismissing it does not
        // trigger a capture.
        helpTv.setOnClickListener(v -> {
            isShowFromCapture = false;
            myCameraGuideRl.setVisibility(View.VISIBLE);
        });
        myCameraGuideRl.setOnClickListener(
                v->{
                    closeCameraGuide();
                });
        // The bar runs from 1 to 10 and its left value is passed directly as the CameraX zoom
        // ratio. Changes made before the camera is bound (mCameraControl null) are ignored.
        mVerticalRangeSeekBar.setRange(1,10);
        mVerticalRangeSeekBar.setValue(1);
        mVerticalRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (mCameraControl != null) {
                    mCameraControl.setZoomRatio(leftValue);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // 连拍监听
        singleCheckTv.setOnClickListener(v->{
            // Single mode: in customs mode each photo goes straight to the save screen. The
            // regular gallery thumbnail replaces the continuous-shot thumbnail and count.
            continuousShooting = false;
            selfGalleryImg.setVisibility(View.VISIBLE);
            customsCsGalleryIv.setVisibility(View.GONE);
            customsCsNumbTv.setVisibility(View.INVISIBLE);
            singleCheckTv.setBackgroundResource(R.drawable.bg_blue_20r);
            continuousShootingTv.setBackgroundResource(R.drawable.bg_white_20r);
            singleCheckTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            continuousShootingTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        });

        // Continuous mode: photos accumulate in continuousShootingFiles. The count badge reappears
        // only if files from an earlier burst are still held.
        continuousShootingTv.setOnClickListener(v->{
            continuousShooting = true;
            selfGalleryImg.setVisibility(View.INVISIBLE);
            customsCsGalleryIv.setVisibility(View.VISIBLE);
            if(continuousShootingFiles.size() > 0){
                customsCsNumbTv.setVisibility(View.VISIBLE);
            }else{
                customsCsNumbTv.setVisibility(View.INVISIBLE);
            }
            singleCheckTv.setBackgroundResource(R.drawable.bg_white_20r);
            continuousShootingTv.setBackgroundResource(R.drawable.bg_blue_20r);
            singleCheckTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            continuousShootingTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        });
        // The path list is built before the clear, so the save screen receives every gathered
        // photo. Afterwards the badge, save button and thumbnail return to the empty state and the
        // customs bar is shown again.
        saveContinuousShootingTv.setOnClickListener(v -> {
            List<String> list = continuousShootingFiles.stream().map(file -> file.getAbsolutePath()).collect(Collectors.toList());
            AiPhotoCommonSaveActivity.newInstance(getContext(), (ArrayList<String>)list,0,0);
            customsCsNumbTv.setVisibility(View.INVISIBLE);
            saveContinuousShootingTv.setVisibility(View.INVISIBLE);
            customsActionBarLl.setVisibility(View.VISIBLE);
            // 清空后恢复默认图片
            continuousShootingFiles.clear();
            customsCsGalleryIv.setImageResource(R.mipmap.camera_galllery_empty);
        });
    }

    /**
     * Called when the guide overlay is tapped. A guide opened from the shutter continues straight
     * into the capture. Otherwise, because isFromCameraTab returns true, the overlay is simply
     * hidden.
     */
    private void closeCameraGuide(){
        if(isShowFromCapture){
            manageCaptureClick();
        }else{
            if(!isFromCameraTab()){
                showCameraGuide(true);
            }
        }
        myCameraGuideRl.setVisibility(View.GONE);
    }

    /**
     *  是否从camera tab
     */
    private boolean isFromCameraTab(){
        // Always true. Every branch guarded by !isFromCameraTab(), in requestPermission, its
        // callbacks and closeCameraGuide, is therefore skipped.
        return true;
    }

    /**
     * Plays the throttled shutter sound, shows the capture overlay for 200 ms as feedback, then
     * starts the asynchronous capture. mCapturing stays set until saveImage's callback runs.
     */
    private void manageCaptureClick(){
        shootSound();
        captureShadeImg.setVisibility(View.VISIBLE);
        captureShadeImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                captureShadeImg.setVisibility(View.GONE);
            }
        },200);
        saveImage();
    }

    /**
     * Tear-down mirrors start-up: unbind all CameraX use cases, leave EventBus, drop every handler
     * callback (which also stops the self-reposting focus loop), stop orientation updates and
     * release the shutter sound player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mCameraProvider != null){
            mCameraProvider.unbindAll();
        }
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        if (mSound != null) {
            mSound.release();
        }
    }

    /**
     * Creates the shared progress dialog that the gallery, upload and AI-detection paths show and
     * dismiss. It also picks the guide image by language and shows the back button only when
     * camera_from is 1.
     */
    private void initView(){
        mCapturing = false;
        setChooseTvUi(takePhotoTv);
        mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);
        if(CommonUtil.isChineseLanguage()){
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera3);
        }else{
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera_en);
        }
        Bundle bundle = getArguments();
        int cameraFrom = 0;
        if (bundle != null) {
           cameraFrom = bundle.getInt("camera_from", 0);
        }
        backImg.setOnClickListener(v-> {getActivity().finish();});
        if (cameraFrom == 1) {
            backImg.setVisibility(View.VISIBLE);
        } else {
            backImg.setVisibility(View.GONE);
        }
    }

    /**
     * executor must be set before initCamera because the provider listener and every capture and
     * focus callback run on it. startCamera is reached from requestPermission once permission
     * exists, and also from onResume on some devices, where it rebinds the camera.
     */
    private void startCamera() {
        initEventAndData();
        initClickListener();
        initCamera();
    }

    // 首次进入时展示使用引导
    private void showCameraGuide() {
        // The flag defaults to true, so on the first run the guide opens through helpTv (not as a
        // capture guide) and the flag is stored false.
        boolean showCameraGuide = SharedPreferencesUtil.getBoolean("camera_first_show", true);
        if(showCameraGuide){
            helpTv.performClick();
            SharedPreferencesUtil.putBoolean("camera_first_show", false);
        }
    }

    /**
     * Called once per view creation, after layout. Without the camera permission, an explanation
     * dialog stays open while the system request runs. The camera starts only in onGrant, so a
     * denial leaves the preview unbound until the permission flow is repeated.
     */
    private void requestPermission() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
            PermissionUseDialog tipDialog = new PermissionUseDialog(getContext(), 0);
            tipDialog.show();
            MyPermissionUtil.getInstance().requestCameraPermission(getContext(), getActivity(), new MyPermissionUtil.PermissionCallback() {
                @Override
                public void onGrant() {
                    showCameraGuide();
                    if(tipDialog.isShowing())
                        tipDialog.closeDialog();
                    startCamera();
                    // 通知权限申请完毕
                    if(!isFromCameraTab())
                        checkGuide(1);
                }

                @Override
                public void onDeny(boolean neverAskAgain) {
                    if(tipDialog.isShowing())
                        tipDialog.closeDialog();
                    if(!isFromCameraTab())
                        checkGuide(1);
                }

                @Override
                public void onShowAllowPermission() {
                }
            });
        } else {
            showCameraGuide();
            startCamera();
            // 通知权限申请完毕
            if (!isFromCameraTab())
                checkGuide(1);
        }
    }

    /**
     * Purely visual: all six mode labels go back to white and the given one turns green. The mode
     * itself is set by the callers.
     */
    private void setChooseTvUi(TextView tv){
        takePhotoTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        takePhotoAiTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        takePhotoManualTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        takePhotoInspectTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        takePhotoInspectCopperTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        takePhotoShipmentTv.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        tv.setTextColor(ContextCompat.getColor(getContext(),R.color.choose_photo_tv_green));
    }

    /**
     * Clearing mCapturing here means a capture cut short by leaving the screen cannot lock the
     * shutter. On devices whose Build.BRAND equals the literal below, the whole camera is rebuilt
     * on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCapturing = false;
        Log.e("camera--t","onResume");
        if ("HONOR".equals(Build.BRAND)) {
            Log.e("camera--t","restart");
            startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("camera--t","onPause");
    }

    /**
     * Routes a saved or picked photo according to the current mode. needCrop is false for camera
     * shots and true for files from the system picker. Most modes hand the path to another screen
     * or an upload helper; customs mode also updates the continuous-shot UI here.
     */
    private void captureImg(File photoFile, boolean needCrop) {
        switch (mCurrentPhotoMode) {
            case MODE_ORIGIN:
                long shipmentGroupId = 0;
                // Plain mode uploads to group 0 and uses selfGalleryImg as the thumbnail target
                // passed to the upload helper.
                mImageUploadUtil.uploadFileToRemote(getContext(), mHandler, photoFile.getAbsolutePath(), selfGalleryImg, shipmentGroupId);
                break;
            case MODE_AI:
                AiDirectRecognitionActivity.newInstance(getContext(), photoFile.getAbsolutePath());
                break;
            case MODE_MANUAL:
                // 手工点AI识别
                boolean crop = !needCrop;
                // Kept in a field so the crop result in onActivityResult can pair the crop
                // rectangle with this full manual photo.
                mBigCablePhoto = photoFile.getAbsolutePath();
                if(AiProperty.getInstance().isNeedComPress()){
                    // 先采用中心点预裁切
                    if(crop){
                        mBigCablePhoto = dealCrossBitmapWithCrop(mBigCablePhoto);
                    }
                    mCommonProgressDialog.show();
                    // Compression reports back through the callback with mHandler passed in.
                    // requestSimilar then receives the processed file's path, while mBigCablePhoto
                    // keeps the uncompressed path.
                    CommonUtil.compressImage(getContext(),new File(mBigCablePhoto),
                            mHandler,new CompressFinishCallback(){
                        @Override
                        public void onFinish(boolean success, File processedFile) {
                            mCommonProgressDialog.dismiss();
                            requestSimilar(crop,null,processedFile.getAbsolutePath());
                        }
                    });
                } else{
                    if(crop){
                        mBigCablePhoto = dealCrossBitmapWithCrop(mBigCablePhoto);
                    }
                    requestSimilar(crop,null,mBigCablePhoto);
                }
                break;
            case MODE_INSPECT:
                AiPhotoCommonSaveActivity.newInstance(getContext(),photoFile.getAbsolutePath(),0, 0);
                break;
            case MODE_INSPECT_COPPER:
                AiPhotoCommonSaveActivity.newInstance(getContext(),photoFile.getAbsolutePath(),0, 1);
                break;
            case MODE_SHIPMENT:
                // The photo goes to the shipment group only while the shipment flag is on;
                // otherwise the id is 0, the same as plain uploads.
                long shipmentId = mShipmentModeFlag ? mShipmentGroupId : 0;
                // shipmentMode
                Log.e("hjm","upload--img--photo_id_"+shipmentId);
                mImageUploadUtil.uploadFileToRemote(getContext(), mHandler, photoFile.getAbsolutePath(), selfGalleryImg, shipmentId);
                // 刷新container detail
                mImageUploadUtil.setShipmentCallback(new ImageUploadUtil.ShipmentCallback() {
                    @Override
                    public void onSuccess() {
                        if(mCreateContainerRespData != null){
                            EventBus.getDefault().post(new RefreshShipmentDetail(mCreateContainerRespData.getContainerResponse().getContainerId()));
                        }
                        // 刷新短截图列表
                        EventBus.getDefault().post(new RefreshShipmentListEvent());
                    }
                });
                break;
            case MODE_CUSTOMS_MODE:
                // Single customs shot: the file is wrapped in a one-element list for the save
                // screen, and the list is cleared so nothing carries over. Continuous shot: the
                // file is kept, the badge shows the running count, the thumbnail shows the newest
                // file, and the save button replaces the customs bar.
                if(!continuousShooting){
                    continuousShootingFiles.add(photoFile);
                    List<String> list = continuousShootingFiles.stream().map(file -> file.getAbsolutePath()).collect(Collectors.toList());
                    AiPhotoCommonSaveActivity.newInstance(getContext(),(ArrayList<String>)list,0, 0);
                    continuousShootingFiles.clear();
                }else{
                    continuousShootingFiles.add(photoFile);
                    customsCsNumbTv.setText(continuousShootingFiles.size() + "");
                    customsCsNumbTv.setVisibility(View.VISIBLE);
                    // 更新图片
                    ImageLoadUtil.loadFileImage(getContext(),photoFile,customsCsGalleryIv);
                    saveContinuousShootingTv.setVisibility(View.VISIBLE);
                    customsActionBarLl.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Path of the latest manual-mode photo, possibly pre-cropped. When non-empty, the crop result
     * branch of onActivityResult sends this path plus the crop rectangle instead of the cropped
     * file.
     */
    private String mBigCablePhoto;

    /**
     * Single-image ACTION_PICK whose result arrives under REQUEST_CODE_OPEN_GALLERY. Any exception
     * from starting the activity is only printed.
     */
    private void chooseSystemGallery() {
        try { // 打开图片库
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_OPEN_GALLERY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles three sources in order: the crop screen, the multi-image picker from pickImages, and
     * the single-image gallery pick. The first two return early after calling super themselves.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 来自裁切
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            super.onActivityResult(requestCode, resultCode, data);

            // This parses the crop result returned under the crop request code, both from
            // cropImage and from the crop screens this fragment starts itself.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                String filePah = GalleryUtil.uriToFilePath(getContext(), resultUri);
                // The rectangle is sent as [left, top, right, bottom] only when the crop result
                // carries one; otherwise null goes to the manual choose screen.
                List<Integer> cropRect = null;
                if(result.getCropRect() != null){
                    cropRect = new ArrayList<>();
                    cropRect.add(result.getCropRect().left);
                    cropRect.add(result.getCropRect().top);
                    cropRect.add(result.getCropRect().right);
                    cropRect.add(result.getCropRect().bottom);
                }
                // When a manual photo path is held, the choose screen gets that full image with
                // the crop rectangle. Otherwise it gets the cropped file itself with no rectangle.
                if(!TextUtils.isEmpty(mBigCablePhoto)){
                    String para = mBigCablePhoto;
                    AiManualChooseActivity.newInstance(getContext(),para, new Rect(), false,cropRect);
                }else{
                    AiManualChooseActivity.newInstance(getContext(),filePah, new Rect(), false,null);
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.e("crop", "crop failed", result.getError());
                Toast.makeText(getContext(), "Crop failed", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // 来自系统表选择(多选)
        if(requestCode == PICK_IMAGES_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null) {
                if(data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    List<String> imagePaths = new ArrayList<>();
                    List<Uri> imageUris = new ArrayList<>();
                    // 迭代 ClipData 中的 Uri 并处理它们
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri imageUri = clipData.getItemAt(i).getUri();
                        imageUris.add(imageUri);
                        // Each URI is converted to a file path by CommonUtil. The index order of
                        // imagePaths follows the selection order in ClipData.
                        String imagePath = CommonUtil.getImagePathFromUri(getContext(), imageUri);
                        imagePaths.add(imagePath);
                    }
                    // Mode 0 is MODE_ORIGIN, where every selected image is compressed and
                    // batch-uploaded. Any other mode uses only the first image and sends it
                    // through captureImg as a picked file (needCrop true).
                    if (mCurrentPhotoMode == 0) {
                        compressLocalImage((ArrayList<String>) imagePaths);
                    } else {
                        // 单张图片处理逻辑
                        String path = imagePaths.get(0);
                        Log.e("path", "filePath==" + path);
                        captureImg(new File(path), true);
                    }

                } else{
                    // single picture
                    if (data.getData() != null) {
                        Uri imageUri = data.getData();
                        List<String> imagePaths = new ArrayList<>();
                        String imagePath = CommonUtil.getImagePathFromUri(getContext(), imageUri);
                        imagePaths.add(imagePath);
                        if (mCurrentPhotoMode == 0) {
                            compressLocalImage((ArrayList<String>) imagePaths);
                        } else {
                            // 单张图片处理逻辑
                            String path = imagePaths.get(0);
                            Log.e("path", "filePath==" + path);
                            captureImg(new File(path), true);
                        }
                    }
                }
            }
            return;
        }

        // Gallery pick from chooseSystemGallery: the URI is resolved to a path and routed as a
        // picked file, so manual mode skips the pre-crop.
        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == REQUEST_CODE_OPEN_GALLERY) {
                Uri uri = data.getData();
                String filepah = GalleryUtil.uriToFilePath(getContext(), uri);
                Log.e("path", "filePath==" + filepah);
                captureImg(new File(filepah), true);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                String filepah = GalleryUtil.uriToFilePath(getContext(), resultUri);
                Log.e("filepath", "filePath==" + filepah);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 裁剪
    private void cropImage(Uri uri) {
        // Square 1:1 crop without rotation or flipping. It is started on the host activity, unlike
        // the crop screens started with start(getContext(), this) further down.
        CropImage.activity(uri)
                .setAspectRatio(1,1)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .start(getActivity());
    }

    /**
     * Set true when a gallery query returns either response type, even with zero rows;
     * showGalleryForDs checks it.
     */
    private boolean mFirstPhotoLoaded;

    /**
     * Loads the newest gallery image into selfGalleryImg, but only when the third-party type is 0.
     * With a known all-photo group id it queries page 1 with 10 rows directly. Otherwise it first
     * asks GalleryHttpUtil for the default photo and runs the same query in onCompleted. The
     * response may be either AllPhotoImgRespData or AllPictureListData, and row 0 of whichever
     * arrives supplies the URL.
     */
    private void getGalleryFistPhoto() {
        if (AiProperty.getInstance().getThirdPartyType() == 0) {
            if (AiProperty.getInstance().getAllPhotoId() != 0) {
                RemoteTask.getAllImageByGroupId(getContext(), AiProperty.getInstance().getAllPhotoId(), 1, 10, null, null, "", "").subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (o != null) {
                            if (o instanceof AllPhotoImgRespData) {
                                AllPhotoImgRespData respData = (AllPhotoImgRespData) o;
                                mFirstPhotoLoaded = true;
                                if (respData.getRows() != null && respData.getRows().size() > 0) {
                                    ImageLoadUtil.loadImageWithHolder2(getContext(), ((AllPhotoImgRespData.RowsDTO) respData.getRows().get(0)).getGenerateUrl(), selfGalleryImg);
                                }
                            } else if (o instanceof AllPictureListData) {
                                AllPictureListData allPictureListData = (AllPictureListData) o;
                                mFirstPhotoLoaded = true;
                                if (allPictureListData.rows != null && allPictureListData.rows.size() > 0) {
                                    ImageLoadUtil.loadImageWithHolder2(getContext(), allPictureListData.rows.get(0).generateUrl, selfGalleryImg);
                                }
                            }
                        }
                    }
                });
            } else {
                GalleryHttpUtil.getInstance().getDefaultPhoto(getContext(), new RxHttpResponseListener() {
                    @Override
                    public void onCompleted() {
                        RemoteTask.getAllImageByGroupId(getContext(), AiProperty.getInstance().getAllPhotoId(), 1, 10, null, null, "", "").subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(Object o) {
                                if (o != null) {
                                    if (o instanceof AllPhotoImgRespData) {
                                        AllPhotoImgRespData respData = (AllPhotoImgRespData) o;
                                        mFirstPhotoLoaded = true;
                                        if (respData.getRows() != null && respData.getRows().size() > 0) {
                                            ImageLoadUtil.loadImageWithHolder2(getContext(), ((AllPhotoImgRespData.RowsDTO) respData.getRows().get(0)).getGenerateUrl(), selfGalleryImg);
                                        }
                                    } else if (o instanceof AllPictureListData) {
                                        AllPictureListData allPictureListData = (AllPictureListData) o;
                                        mFirstPhotoLoaded = true;
                                        if (allPictureListData.rows != null && allPictureListData.rows.size() > 0) {
                                            ImageLoadUtil.loadImageWithHolder2(getContext(), allPictureListData.rows.get(0).generateUrl, selfGalleryImg);
                                        }
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public <T> void onSuccess(T result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        } else {
            // 第三方客户先不加载
            if (AiProperty.getInstance().getThirdPartyType() == 1) {

            }
        }
    }

    /**
     * Shows the progress dialog only when no upload is running and the first gallery page has
     * already loaded.
     */
    private void showGalleryForDs(){
        if (!mImageUploadUtil.isTaskRunning()) {
            if (mFirstPhotoLoaded) {
                mCommonProgressDialog.show();
            }
        }
    }

    private void showImageDetail(){
        AiGalleryActivity.newInstance(getContext());
    }

    /**
     * After an upload succeeds, the thumbnail switches to the local original file named in the
     * event, so it updates without another server query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoUpLoadSuccessEvent event) {
        Log.e("hjm","event_bus_receive");
        ImageLoadUtil.loadFileImage(getContext(), new File(event.getOriPath()), selfGalleryImg);
    }

    private long mSoundTime;
    private MediaActionSound mSound;
    /**
     * Taps within 1000 ms of the last sound play nothing. The ringer check runs on a new thread,
     * and the shutter click plays only when the ringer mode is 2
     * (AudioManager.RINGER_MODE_NORMAL). The MediaActionSound is created lazily on first use and
     * released in onDestroy.
     */
    private void shootSound() {
        if (System.currentTimeMillis() - mSoundTime > 1000) {
            mSoundTime = System.currentTimeMillis();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AudioManager meng = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    int volume = meng.getRingerMode();
                    if (volume == 2) {
                        if (mSound == null) {
                            mSound = new MediaActionSound();
                        }
                        mSound.play(MediaActionSound.SHUTTER_CLICK);
                    }
                }
            }).start();
        }
    }

    /**
     * Compresses with Luban, then centre-crops the compressed file through dealCrossBitmap. Start
     * and error callbacks do nothing, so a failed compression produces no crop.
     */
    private void dealManualPic(File originalFile){
        Luban.with(getContext())
                .load(originalFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        dealCrossBitmap(file.getAbsolutePath());
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Only a non-empty path updates the thumbnail; empty events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCameraPhotoEvent event) {
        if(!TextUtils.isEmpty(event.getImgPath())){
            // 刷新拍照
            ImageLoadUtil.loadFileImage(getContext(), new File(event.getImgPath()), selfGalleryImg);
        }
    }

    // Camera功能
    TextView singleCheckTv;
    TextView continuousShootingTv;
    LinearLayout cameraActionBarLl;
    LinearLayout customsActionBarLl;
    ImageView customsCsGalleryIv;
    TextView customsCsNumbTv;
    TextView saveContinuousShootingTv;

    /**
     * False means single-shot customs mode. It is set only by the two customs toggle buttons and
     * read in captureImg.
     */
    private boolean continuousShooting;

    /**
     * CameraX delivers provider, capture and focus callbacks on this main-thread executor, which
     * lets them update views directly.
     */
    protected void initEventAndData() {
        executor = ContextCompat.getMainExecutor(getContext());
    }

    /**
     * btnLight cycles flash using CameraX's values AUTO=0, ON=1 and OFF=2: on (1) goes to off, off
     * (2) goes to auto, auto (0) goes to on. The labels record the mode just set.
     */
    protected void initClickListener() {
        btnLight.setOnClickListener(v -> {
            int flashMode = mImageCapture.getFlashMode();
            switch (flashMode) {
                case 1:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    btnLight.setText("闪光灯：关");
                    break;
                case 2:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    btnLight.setText("闪光灯：自动");
                    break;
                case 0:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                    btnLight.setText("闪光灯：开");
                    break;
            }
        });
        // flashImg toggles only between auto and off. isFlashAuto tracks this toggle alone,
        // although btnLight writes to the same ImageCapture.
        flashImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFlashAuto = !isFlashAuto;
                if (isFlashAuto) {
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    flashImg.setImageResource(R.mipmap.flash_auto);
                } else {
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    flashImg.setImageResource(R.mipmap.flash_off);
                }

            }
        });
        // Changes only the viewfinder's layout ratio; the label shows the ratio the next tap will
        // apply. The capture use case is then rebuilt, and its target resolution still comes from
        // the window size.
        btnAspect.setOnClickListener(v -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewFinder.getLayoutParams();
            switch (mAspectRatioInt) {
                case 0:
                    layoutParams.dimensionRatio = "9:16";
                    viewFinder.setLayoutParams(layoutParams);
                    btnAspect.setText("4:3");
                    mAspectRatioInt = 1;
                    break;
                case 1:
                    layoutParams.dimensionRatio = "3:4";
                    viewFinder.setLayoutParams(layoutParams);
                    btnAspect.setText("16:9");
                    mAspectRatioInt = 0;
                    break;
            }
            changeCameraConfig(CHANGE_TYPE_RATIO);
        });
        // Flips the lens value between 0 and 1, then rebuilds and rebinds every use case, because
        // the selector they share changes.
        btnCameraSelector.setOnClickListener(v -> {
            switch (mCameraSelectorInt) {
                case 0:
                    mCameraSelectorInt = 1;
                    btnCameraSelector.setText("前");
                    break;
                case 1:
                    mCameraSelectorInt = 0;
                    btnCameraSelector.setText("后");
                    break;
            }
            changeCameraConfig(CHANGE_TYPE_SELECTOR);
        });
        // Flips the HDR request. changeCameraConfig then rebuilds preview and capture on the
        // selector that initHdr produces.
        btnCameraHdr.setOnClickListener(v -> {
            isStartHdr = !isStartHdr;
            changeCameraConfig(CHANGE_TYPE_HDR);
        });
    }

    /**
     * getInstanceAsync(...).get() blocks inside the listener, which runs on the main executor,
     * until the extensions manager is ready. unbindAll before binding means a repeated startCamera
     * from onResume replaces the old binding instead of adding to it. If either future fails, the
     * error is only logged and mCameraControl stays null, so the zoom bar and focus task stay
     * inactive.
     */
    private void initCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        // The use cases are built and bound once the provider future completes on the main
        // executor: the HDR extension (initHdr) needs the provider's extensions manager.
        cameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = cameraProviderFuture.get();
                mExtensionsManager = ExtensionsManager.getInstanceAsync(getContext(), mCameraProvider).get();
                initUseCases();
                mCameraProvider.unbindAll();
                Camera camera = mCameraProvider.bindToLifecycle(
                        this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
                // Camera info and control belong to this particular binding; changeCameraConfig
                // refreshes them after a full rebind.
                mCameraInfo = camera.getCameraInfo();
                mCameraControl = camera.getCameraControl();
                initCameraListener();
            } catch (ExecutionException | InterruptedException e) {
                Log.e("camera--t", "camera init failed", e);
            }
        }, executor);
    }

    /**
     * Attaches pinch, tap and double-tap handling to the preview. It reads the live zoom state
     * each time, so gestures build on the current ratio. Flash is reset to auto on every bind,
     * overriding any earlier toggle.
     */
    private void initCameraListener() {
        LiveData<ZoomState> zoomState = mCameraInfo.getZoomState();
        CameraXPreviewViewTouchListener listener = new CameraXPreviewViewTouchListener(getContext());
        listener.setCustomTouchListener(new CameraXPreviewViewTouchListener.CustomTouchListener() {
            @Override
            public void zoom(float delta) {
                // Pinch zoom multiplies the current ratio by the gesture factor. Example: ratio
                // 2.0 with delta 1.1 requests 2.2 and moves the bar to 2.2.
                float ratio = zoomState.getValue().getZoomRatio();
                mCameraControl.setZoomRatio(ratio * delta);
                // The bar's minimum is 1, so a product below 1 sets the bar to 1 while the full
                // product is still passed to setZoomRatio.
                if (ratio * delta < 1) {
                    mVerticalRangeSeekBar.setValue(1);
                } else {
                    mVerticalRangeSeekBar.setValue(ratio * delta);
                }
            }

            @Override
            public void click(float x, float y) {
                // A tap becomes a metering point in preview coordinates and runs autofocus there,
                // cancelled automatically after 3 seconds. focusView shows the ring at once and
                // its success or failure state when the future completes.
                MeteringPoint point = viewFinder.getMeteringPointFactory().createPoint(x, y);
                FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF).setAutoCancelDuration(3, TimeUnit.SECONDS).build();
                focusView.startFocus(new Point((int) x, (int) y));
                ListenableFuture future = mCameraControl.startFocusAndMetering(action);
                // The listener runs on the main executor so focusView can be updated; any
                // exception from the future is swallowed and the ring gets no result.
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
            public void longClick(float x, float y) {
            }

            @Override
            public void doubleClick(float x, float y) {
                // Double tap toggles zoom: above the minimum it resets to linear 0, and at the
                // minimum it jumps to linear 0.5, halfway through the lens's zoom range.
                if (zoomState.getValue().getZoomRatio() > zoomState.getValue().getMinZoomRatio()) {
                    mCameraControl.setLinearZoom(0f);
                } else {
                    mCameraControl.setLinearZoom(0.5f);
                }
            }
        });
        viewFinder.setOnTouchListener(listener);
        isFlashAuto = true;
        mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
    }

    /**
     * Builds all use cases before binding. initCameraSelector runs before initHdr, and initHdr
     * rebuilds the selector itself and may swap in the HDR extension selector, which is the one
     * actually bound.
     */
    private void initUseCases() {
        initImageAnalysis();
        initImageCapture();
        initPreview();
        initCameraSelector();
        initHdr();
    }

    /**
     * Target resolution is window width × screen height. STRATEGY_KEEP_ONLY_LATEST keeps only the
     * newest frame when the analyzer has not finished the previous one.
     */
    private void initImageAnalysis() {
        mImageAnalysis = new
                ImageAnalysis.Builder()
                .setTargetResolution(new Size(DensityUtil.getWindowWidth(), DensityUtil.getScreenHeight()))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        mImageAnalysis.setAnalyzer(executor, imageProxy -> {
        });
    }

    /**
     * Builds a maximum-quality capture use case with auto flash. Any earlier orientation listener
     * is disabled first, so only one listener at a time updates the rotation of the current
     * mImageCapture.
     */
    private void initImageCapture() {
        ImageCapture.Builder builder = (new ImageCapture.Builder())
                .setFlashMode(ImageCapture.FLASH_MODE_AUTO).setTargetResolution(new Size(DensityUtil.getWindowWidth(), DensityUtil.getScreenHeight()))
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY);
        mImageCapture = builder.build();
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        mOrientationEventListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Sensor degrees turn the opposite way to display rotation. For example, 90°
                // (45–134) maps to ROTATION_270 and 270° (225–314) maps to ROTATION_90. Values
                // from 315 up to 44 fall into ROTATION_0, as does -1, the value reported when the
                // device lies flat.
                int rotation;
                if (orientation >= 45 && orientation < 135) {
                    rotation = Surface.ROTATION_270;
                } else if (orientation >= 135 && orientation < 225) {
                    rotation = Surface.ROTATION_180;
                } else if (orientation >= 225 && orientation < 315) {
                    rotation = Surface.ROTATION_90;
                } else {
                    rotation = Surface.ROTATION_0;
                }
                // Only the capture's target rotation changes, so saved JPEGs follow how the device
                // is held while the preview stays as it is.
                mImageCapture.setTargetRotation(rotation);
            }
        };
        mOrientationEventListener.enable();
    }

    /**
     * Preview frames are drawn into viewFinder through its surface provider. A new Preview must be
     * connected again each time it is rebuilt, as changeCameraConfig does for HDR changes.
     */
    private void initPreview() {
        Preview.Builder builder = new Preview.Builder().setTargetResolution(new Size(DensityUtil.getWindowWidth(), DensityUtil.getScreenHeight()));
        mPreview = builder.build();
        mPreview.setSurfaceProvider(viewFinder.getSurfaceProvider());
    }

    /**
     * Builds a plain selector for the lens in mCameraSelectorInt; the HDR step may replace it.
     */
    private void initCameraSelector() {
        mCameraSelector = new CameraSelector.Builder().requireLensFacing(mCameraSelectorInt).build();
    }

    /**
     * HDR is on by default. It sets the camera selector from the lens, with the HDR extension when
     * the lens has it; without it the button shows the unsupported text and is disabled.
     */
    private void initHdr() {
        initCameraSelector();
        if (isStartHdr) {
            btnCameraHdr.setText("HDR: 已开启");
            // Availability is checked against the plain lens selector just built. A null
            // extensions manager is treated the same as an unsupported extension.
            if (mExtensionsManager != null && mExtensionsManager.isExtensionAvailable(mCameraSelector, ExtensionMode.HDR)) {
                // 仅在扩展可用的情况下启用扩展。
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
     * Preview size in pixels. setViewFinderSize first sets it to width × width·16/9, then to the
     * laid-out size; the starting 1000 values are replaced before the camera starts.
     */
    private int CAMERA_H = 1000;
    private int CAMERA_W = 1000;

    private void changeCameraConfig(int changeType) {
        // Each change type rebinds only the use cases it rebuilds. A ratio change replaces just
        // ImageCapture. A lens change rebuilds and rebinds all three, because the selector they
        // share changes. An HDR change rebuilds Preview and ImageCapture on the new selector.
        // mCameraProvider is only set once initCamera's listener has run, so these buttons depend
        // on the camera having started.
        if (changeType == CHANGE_TYPE_RATIO) {
            if (mCameraProvider.isBound(mImageCapture)) {
                mCameraProvider.unbind(mImageCapture);
            }
            // initHdr sets the camera selector (with the HDR extension when on) the new capture is
            // bound with.
            initImageCapture();
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCapture);
        } else if (changeType == CHANGE_TYPE_SELECTOR) {
            // 解绑用例
            mCameraProvider.unbindAll();
            // 初始化用例
            initUseCases();
            // 绑定用例
            Camera camera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
            // A full rebind creates a new Camera, so the gesture listener is attached again
            // against the new info and control.
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();
            initCameraListener();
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

    /**
     * Returns CameraX's default Camera2 configuration.
     */
    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    /**
     * Writes the capture to external cache as <millis>.jpg using the file-based options. The
     * callback runs on the main executor, so captureImg can update views. mCapturing is cleared on
     * both success and error, which re-enables the shutter.
     */
    public void saveImage() {
        try {
            long timestamp = System.currentTimeMillis();
            File file = new File(getContext().getExternalCacheDir(), timestamp + ".jpg");
            ImageCapture.OutputFileOptions outputFileOptions1 = new ImageCapture.OutputFileOptions.Builder(file).build();
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(getContext().getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStoreUtils.getImageContentValues(getContext())).build();
            mImageCapture.takePicture(outputFileOptions1, executor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                    boolean exists = file.exists();
                    captureImg(file, false);
                    mCapturing = false;
                }

                @Override
                public void onError(ImageCaptureException exception) {
                    mCapturing = false;
                }
            });
        } catch (Exception e) {
            PermissionUseDialog tipDialog = new PermissionUseDialog(getContext(), 0);
            tipDialog.show();
            MyPermissionUtil.getInstance().requestCameraPermission(getContext(), getActivity(), new MyPermissionUtil.PermissionCallback() {
                @Override
                public void onGrant() {
                    if(tipDialog.isShowing())
                        tipDialog.closeDialog();
                }

                @Override
                public void onDeny(boolean neverAskAgain) {
                    if(tipDialog.isShowing())
                        tipDialog.closeDialog();
                }

                @Override
                public void onShowAllowPermission() {
                }
            });
            // 部分异常防止点击不可用
            mCapturing = false;
        }
    }

    /**
     * Returns at once when notifications are enabled. Otherwise the prompt appears at most once
     * every 12 hours: 12*60*60*1000 = 43,200,000 ms since the stored time. The time is stored
     * before the dialog opens, so cancelling still waits the full interval.
     */
    private void checkNotification(){
        // 判断通知权限是否开启
        boolean isOpened = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if(isOpened) return;
        // 半天检测一次
        long lastPushTime = SharedPreferencesUtil.getLong("push_1.0", 0);
        long currentTime=System.currentTimeMillis();
        long duration = currentTime - lastPushTime;
        if(duration < 12*60*60*1000){
            return;
        }
        SharedPreferencesUtil.putLong("push_1.0",currentTime);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String title = getString(R.string.notification_dialog_title);
        builder.setTitle(title);
        String dialogMessage = getString(R.string.notification_dialog_message);
        builder.setMessage(dialogMessage)
                .setPositiveButton(getString(R.string.notification_dialog_go), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
                        } else {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", getActivity().getPackageName());
                            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                            startActivity(intent);
                        }
                        // 启动意图
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // 显示对话框
        builder.show();
    }

    /**
     * Shared callback for the system gallery's media permission. Grant closes the explanation
     * dialog and opens the picker. A permanent denial opens a dialog leading to this app's
     * settings page. onShowAllowPermission creates the explanation dialog that the other two later
     * close.
     */
    private MediaPermissionCallback mMediaPermissionCallback = new MediaPermissionCallback() {
        @Override
        public void onGrant() {
            if (mPermissionUseDialog != null) {
                if (mPermissionUseDialog.isShowing()) {
                    mPermissionUseDialog.closeDialog();
                }
            }
            pickImages();
        }

        @Override
        public void onDeny(boolean alwaysDeny) {
            if (mPermissionUseDialog != null) {
                if (mPermissionUseDialog.isShowing()) {
                    mPermissionUseDialog.closeDialog();
                }
            }
            // 总是拒绝后展示设置提示
            if (alwaysDeny) {
                new AlertDialog.Builder(getContext()).setCancelable(false)
                        .setTitle(R.string.open_write_permission_title)
                        .setMessage(R.string.open_write_permission_content)
                        .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent2.setData(uri);
                                startActivity(intent2);
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();

            }
        }

        @Override
        public void onShowAllowPermission() {
            // 提示说明
            mPermissionUseDialog = new PermissionUseDialog(getContext(), 1);
            mPermissionUseDialog.show();
        }
    };

    /**
     * Waits 300 ms before checking. from == 1 records that the camera permission step is done, and
     * the guide flag (default true) is cleared the first time both conditions hold, so
     * showCameraGuide(false) runs at most once.
     */
    public void checkGuide(int from) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(from == 1){
                    isPermissionCameraFinish = true;
                }
                if(isPermissionCameraFinish && SharedPreferencesUtil.getBoolean("show_guide_1.0", true)){
                    SharedPreferencesUtil.putBoolean("show_guide_1.0", false);
                    showCameraGuide(false);
                }
            }
        },300);
    }

    /**
     * Public entry used to switch the fragment into shipment capture. Later shots upload to
     * shipmentGroupId, the check and submit buttons appear, and both gallery buttons hide.
     */
    public void onShipmentClick(long shipmentGroupId, int type) {
        mCurrentPhotoMode = MODE_SHIPMENT;
        setChooseTvUi(takePhotoShipmentTv);
        // 进入短截模式
        enterShipment(true, shipmentGroupId, type);
    }

    private SearchShipmentItem mCreateContainerRespData;

    /**
     * Stores the container data that the upload success callback uses for its refresh event and
     * that setTopView shows in the tip while shipment mode is on.
     */
    public void setContainerInfoFromGallery(SearchShipmentItem data) {
        mCreateContainerRespData = data;
        setTopView(mCreateContainerRespData);
    }

    /**
     * Sets all three shipment fields together, so every mode switch clears the group id. The tip
     * is reset through setTopView(null), but mCreateContainerRespData is kept.
     */
    private void enterShipment(boolean flag, long shipmentGroupId, int type) {
        mShipmentFromType = type;
        mShipmentModeFlag = flag;
        mShipmentGroupId = shipmentGroupId;
        if (flag) {
             shipmentCheckTv.setVisibility(View.VISIBLE);
             shipmentSubmitTv.setVisibility(View.VISIBLE);
            selfGalleryImg.setVisibility(View.INVISIBLE);
            systemGalleryImg.setVisibility(View.INVISIBLE);
        }else{
             shipmentCheckTv.setVisibility(View.GONE);
             shipmentSubmitTv.setVisibility(View.GONE);
            selfGalleryImg.setVisibility(View.VISIBLE);
            systemGalleryImg.setVisibility(View.VISIBLE);
        }
        setTopView(null);
    }


    /**
     * Default mode: AI recognition with shipment mode turned off.
     */
    private void switchToAiMode(){
        mCurrentPhotoMode = MODE_AI;
        setChooseTvUi(takePhotoAiTv);
        enterShipment(false,0,0);
    }

    public void showCameraGuide(boolean fromClose) {
    }

    /**
     * The request code is not used; album access always goes through checkPermissions and
     * pickImages.
     */
    private void openAlbum(int requestCode) {
        checkPermissions();
    }

    /**
     * Copies the paths, then compresses each one on a new thread to at most 1920×1920 JPEG at
     * quality 100. It posts back to the main thread to upload all compressed files through
     * uploadForScrapPro. Once every file has reported, it registers them as pictures, refreshes
     * the thumbnail and asks the host to open the gallery. The progress dialog stays up until
     * registration completes or an upload fails.
     */
    private void compressLocalImage(ArrayList<String> imagePaths){
        mCommonProgressDialog.show();
        List<String> files = new ArrayList<>();
        int inputCount = imagePaths.size();
        for(String path:imagePaths){
            files.add(path);
        }
        List<File> compressFiles = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for(String path:files){
                    // A new CompressHelper is built per file; files are compressed one after
                    // another, in input order.
                    CompressHelper build = new CompressHelper.Builder(getContext())
                            .setMaxWidth(1920f)
                            .setMaxHeight(1920f)
                            .setQuality(100)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .build();
                    File file = build.compressToFile(new File(path));
                    compressFiles.add(file);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 进行批量上传
                        Log.e("hjm","all----- finish" + inputCount);
                        List<FileUploadedInfo> upLoadImg = new ArrayList<>();
                        RemoteTask.uploadForScrapPro(getContext(),compressFiles).subscribe(new CommonSubscriber<FileUploadedInfo>(){
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(FileUploadedInfo fileUploadedInfo) {
                                Log.e("hjm","upload_success_"+fileUploadedInfo.fileFullPath);
                                upLoadImg.add(fileUploadedInfo);
                                // Registration waits until the number of results equals the number
                                // of compressed files. Example: with 3 images, only the third
                                // onNext builds the three UploadPicture entries.
                                if(upLoadImg.size() == compressFiles.size()){
                                    List<UploadPicture> uploadPictures = new ArrayList<>();
                                    for(int n=0;n<upLoadImg.size();n++){
                                        UploadPicture uploadPicture = new UploadPicture();
                                        // takenDate is the current time in milliseconds as a
                                        // string, set when the pictures are registered, not the
                                        // time the photo was taken.
                                        uploadPicture.takenDate = "" + System.currentTimeMillis();
                                        uploadPicture.fileInfo = upLoadImg.get(n);
                                        uploadPictures.add(uploadPicture);
                                    }
                                    RemoteTask.uploadPicturesEmptyGroup(getContext(),uploadPictures,true).subscribe(new CommonSubscriber<Object>(){
                                        @Override
                                        public void onCompleted() {
                                            mCommonProgressDialog.dismiss();
                                            getGalleryFistPhoto();
                                            if(AiProperty.getInstance().getInteractCallback()!= null){
                                                AiProperty.getInstance().getInteractCallback().onOpenGallery(0, new OpenGalleryCallback(){
                                                    @Override
                                                    public void onFinish() {

                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            mCommonProgressDialog.dismiss();
                                        }

                                        @Override
                                        public void onNext(Object o) {
                                            if(o != null){
                                                Log.e("hjm","event_bus_post");
                                                // Each non-null registration response broadcasts
                                                // RefreshGalleryEvent(0) so that gallery screens can
                                                // reload.
                                                EventBus.getDefault().post(new RefreshGalleryEvent(0));
                                            }
                                        }
                                    } );
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Only the type changes; flag and group id stay as they are, unlike in enterShipment.
     */
    public void setShipmentFromType(int shipmentFromType) {
        mShipmentFromType = shipmentFromType;
    }

    private void onShipmentSubmit() {
    }

    public void onCheckShipmentClick() {
    }

    /**
     * Cancelable confirmation dialog (outside tap or back button); only the positive button goes
     * on to onShipmentSubmit.
     */
    private void showConfirmUpload(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String title = getString(R.string.dialog_notice);
        builder.setTitle(title);
        String dialogMessage = getString(R.string.shipment_submit_confirm);
        builder.setMessage(dialogMessage)
                .setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onShipmentSubmit();
                    }
                })
                .setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // 创建对话框
        AlertDialog dialog = builder.create();

        // 设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true);

        // 设置返回按钮可取消
        dialog.setCancelable(true);

        // 显示对话框
        dialog.show();
    }

    /**
     * For any language other than Chinese, the six mode labels shrink to 11sp so the longer texts
     * fit.
     */
    private void setEnglishView(){
        if(!CommonUtil.isChineseLanguage()){
            takePhotoTv.setTextSize(11);
            takePhotoAiTv.setTextSize(11);
            takePhotoManualTv.setTextSize(11);
            takePhotoInspectTv.setTextSize(11);
            takePhotoInspectCopperTv.setTextSize(11);
            takePhotoShipmentTv.setTextSize(11);
            Log.e("hjm","setview");
        }
    }

    /**
     * Leaves shipment mode only when the submitted container id matches the stored, non-empty
     * container id and shipment mode is on. switchToAiMode then resets the shipment fields through
     * enterShipment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitShipmentEvent event) {
        if(mCreateContainerRespData != null
                && mCreateContainerRespData.getContainerResponse()!= null &&
                !TextUtils.isEmpty(mCreateContainerRespData.getContainerResponse().getContainerId())
                && mCreateContainerRespData.getContainerResponse().getContainerId().equals(event.getContainerId())
        ){
            // 操作成功后退出短截模式
            if(mShipmentModeFlag){
                switchToAiMode();
            }
        }
    }

    /**
     * Single-button notice dialog for a string resource; it closes on confirm, outside tap or
     * back.
     */
    private void showDialogToast(int strId){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String title = getString(R.string.dialog_notice);
        builder.setTitle(title);
        String dialogMessage = getString(strId);
        builder.setMessage(dialogMessage)
                .setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // 创建对话框
        AlertDialog dialog = builder.create();
        // 设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true);
        // 设置返回按钮可取消
        dialog.setCancelable(true);
        // 显示对话框
        dialog.show();
    }

    /**
     * In shipment mode with data, the tip shows the contract number and, on a second line, the
     * container number, or an empty string when there is none. Every other case restores the
     * default usage tip. getContainerResponse is read without a null check here.
     */
    private void setTopView(SearchShipmentItem data) {
        // 装柜单才会显示提示
        if (mShipmentModeFlag) {
            if (data != null) {
                String totalStr = "";
                if(!TextUtils.isEmpty(data.getContainerResponse().getContainerNo())){
                    totalStr = data.getContainerResponse().getContainerNo();
                }
                String topTipStr = getString(R.string.shipment_detail_contract_numb,data.getContractResponse().getContractNo()) + "\n" + getString(R.string.shipment_detail_shipping_numb,totalStr);
                cameraUseTip.setText(topTipStr);
            } else {
                cameraUseTip.setText(R.string.camera_correct_use_tip);
            }
        }else{
            cameraUseTip.setText(R.string.camera_correct_use_tip);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LeaveShipmentDetailEvent event) {
        setShipmentFromType(0);
    }

    /**
     * Decodes, centre-crops and re-saves the image. Any failure, including a null decode, is
     * caught and the original path is returned, so callers always get a usable path.
     */
    private String dealCrossBitmap(String path){
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Bitmap cropBitmap = null;
        String targetPath = "";
        try {
            cropBitmap = cropBitmap(bitmap);
            targetPath = saveBitmap(cropBitmap);
        }catch (Exception e){}
        if(!TextUtils.isEmpty(targetPath)){
            path = targetPath;
        }
        return path;
    }

    /**
     * Takes a centred square whose side is width × crop rate, with rate 0 treated as 0.5. Example:
     * 3000×4000 at 0.5 gives side 1500, startX 750 and startY 1250. A square that does not fit
     * makes createBitmap throw IllegalArgumentException, which both callers catch.
     */
    private Bitmap cropBitmap(Bitmap bitmap){
        double rate = AiProperty.getInstance().getCropRate();
        if(rate == 0) rate = 0.5d;
        int size = (int) (bitmap.getWidth() * rate);
        int startX = (bitmap.getWidth() - size)/2;
        int startY = (bitmap.getHeight() - size)/2;
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap,startX,startY,size,size,null, false);
        return croppedBitmap;
    }

    /**
     * Saves as JPEG quality 80 to external cache under a millisecond timestamp name. Returns "" on
     * IOException, which callers treat as failure and fall back to the original path.
     */
    private String saveBitmap(Bitmap bitmap){
        File dir = getContext().getExternalCacheDir();
        File file = new File(dir,System.currentTimeMillis()+".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            Log.d("Save Bitmap", "The picture is save to your phone!");
            String path = file.getAbsolutePath();
            return path;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Old-style storage permission path: without READ_EXTERNAL_STORAGE it requests it under
     * PERMISSION_REQUEST_CODE, otherwise it opens the picker straight away.
     */
    private void checkPermissions() {
        // 获取权限开始打开
        if (ContextCompat.checkSelfPermission(getContext(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        } else {
            pickImages();
        }
    }

    /**
     * Dispatches two request codes. The storage request opens the picker or shows a toast. The
     * media request forwards to mMediaPermissionCallback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImages();
            } else {
                Toast.makeText(getContext(), "No permission", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CommonUtil.MEDIA_PERMISSION_REQUEST_CODE) {
            if (mMediaPermissionCallback != null) {
                boolean status = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) ? true : false;
                if (status) {
                    mMediaPermissionCallback.onGrant();
                } else {
                    // A denial counts as permanent when Android would not show a rationale. An
                    // empty permissions array counts as rationale shown, so alwaysDeny is false
                    // and the settings dialog does not appear.
                    boolean shouldShowRequestPermissionRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                    mMediaPermissionCallback.onDeny(!shouldShowRequestPermissionRationale);
                }
            }
        }
    }

    /**
     * Request codes for the storage permission and the picker. PICK_IMAGES_REQUEST_CODE must stay
     * different from REQUEST_CODE_OPEN_GALLERY and the crop code, since onActivityResult branches
     * on them.
     */
    private static final int PERMISSION_REQUEST_CODE = 601;
    private static final int PICK_IMAGES_REQUEST_CODE = 602;
    /**
     * Wraps ACTION_PICK in a chooser. The result is handled by the PICK_IMAGES_REQUEST_CODE block,
     * which reads a ClipData when several images come back and data.getData() otherwise.
     */
    private void pickImages() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose Image"), PICK_IMAGES_REQUEST_CODE);
    }

    /**
     * Focus loop for manual mode: autofocus at the window centre, for example x = 540 on a 1080 px
     * wide window. It reposts itself every 15 seconds even when the camera is not ready yet. Mode
     * buttons and onDestroy remove it.
     */
    private Runnable mAutoDetectTask = new Runnable() {
        @Override
        public void run() {
            // 中心点对焦
            if (viewFinder != null && mCameraControl!= null && executor != null) {
                MeteringPoint point = viewFinder.getMeteringPointFactory().createPoint(DensityUtil.getWindowWidth() / 2, DensityUtil.getWindowHeight() / 2);
                FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF).setAutoCancelDuration(3, TimeUnit.SECONDS).build();
                focusView.startFocus(new Point((int) DensityUtil.getWindowWidth() / 2, (int) DensityUtil.getWindowHeight() / 2));
                ListenableFuture future = mCameraControl.startFocusAndMetering(action);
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
            mHandler.postDelayed(mAutoDetectTask, 15000);
        }
    };

    /**
     * The first centre focus runs 2 seconds after entering manual mode; later ones follow every 15
     * seconds.
     */
    private void autoDetectCenter(){
        mHandler.postDelayed(mAutoDetectTask, 2000);
    }

    /**
     * Rotates by the EXIF angle before cropping, so the centre square is taken from the upright
     * image. Example: EXIF 90 rotates the pixels 90° before cropBitmap. On failure the original
     * path is returned.
     */
    private String dealCrossBitmapWithCrop(String path){
        // 调整角度
        float angle = readPictureDegree(path);
        // 旋转角度
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        bitmap =rotateBitmap(bitmap,(int)angle);
        Bitmap cropBitmap = null;
        String targetPath = "";
        try {
            cropBitmap = cropBitmap(bitmap);
            targetPath = saveBitmap(cropBitmap);
        }catch (Exception e){}
        if(!TextUtils.isEmpty(targetPath)){
            path = targetPath;
        }
        return path;
    }

    /**
     * Returns the input unchanged when it is null or the angle is 0. Otherwise it builds a rotated
     * copy with filtering and recycles the original, so callers must use only the returned bitmap.
     * createBitmap sizes the result to the rotated bounds, so 90° swaps width and height.
     */
    public static Bitmap rotateBitmap(Bitmap origin, int alpha) {
        if (origin == null || alpha == 0) {
            return origin;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha, origin.getWidth() / 2, origin.getHeight() / 2);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        if (origin != null) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270. Mirrored orientations, a missing tag and
     * unreadable files all give 0.
     */
    public static float readPictureDegree(String imagePath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    degree = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Uploads one image, then runs similarity detection on the uploaded URL. A non-zero SDK mode
     * uses upLoadImgS3Sdk with that mode; otherwise it uses uploadForAli. Upload time and detect
     * URL are reset to 0 and "" first, so stale values from a previous run are not reported. time
     * marks the start for the tracing calls.
     */
    private void requestSimilar(boolean crop,List<Integer> cropInfo, String mFilePah){
        if(!mCommonProgressDialog.isShowing()){
            mCommonProgressDialog.show();
        }
        final List<File> filePaths = new ArrayList<>();
        filePaths.add(new File(mFilePah));
        long time = System.currentTimeMillis();
        AiProperty.getInstance().setUploadUseTime(0);
        AiProperty.getInstance().setCurrentDetectUrl("");
        // sdk 模式
        if(AiProperty.getInstance().getSdkMode() != 0){
            RemoteTask.upLoadImgS3Sdk(getContext(), new File(mFilePah), new RemoteTask.ImgLoadCallback() {
                @Override
                public void onSuccess(AliFileUploadedInfo info) {
                    // Upload duration in ms, measured from the start of requestSimilar; it is
                    // stored only on the SDK path.
                    long count = System.currentTimeMillis() - time;
                    AiProperty.getInstance().setUploadUseTime(count);
                    AiProperty.getInstance().setCurrentDetectUrl(info.getUrl());
                    doAiDetect(info,cropInfo,time,mFilePah);
                }

                @Override
                public void onError() {
                    mCommonProgressDialog.dismiss();
                    CalculateAiUseTime.traceError("view_ai_manual", time, null);
                }
            },AiProperty.getInstance().getSdkMode());
        }else{
            RemoteTask.uploadForAli(getContext(),filePaths).subscribe(new Subscriber<AliFileUploadedInfo>() {
                @Override
                public void onCompleted() {
                }
                @Override
                public void onError(Throwable e) {
                    mCommonProgressDialog.dismiss();
                    CalculateAiUseTime.traceError("view_ai_manual", time, e);
                }
                @Override
                public void onNext(AliFileUploadedInfo fileUploadedInfo) {
                    doAiDetect(fileUploadedInfo,cropInfo,time,mFilePah);
                }
            });
        }
    }

    // 置信度不足时进入裁切
    private boolean needEnterCrop(ManualAnalyzeRespData data, File file){
        // Accepts when the first result's confidence string parses to at least 0.8 and opens the
        // choose screen. A parse failure leaves 0, which sends the image to a pre-cropped crop
        // screen. Returns true only when the crop screen was opened.
        if(data != null && data.getSimilarityPictureRespList() != null && data.getSimilarityPictureRespList().size() > 0){
            String confidence = ((ManualAnalyzeRespData.SimilarityPictureResponseListBean) data.getSimilarityPictureRespList().get(0)).getConfidence();
            double value = 0;
            try {
                value = Double.valueOf(confidence);
            }catch (Exception e){}
            if(value >= 0.8){
                AiManualChooseActivity.newInstanceByResultInfo(getActivity(),file.getAbsolutePath(),data);
                return false;
            }
        }
        String cropPath = dealCrossBitmapWithCrop(file.getAbsolutePath());
        CropImage.activity(Uri.fromFile(new File(cropPath)))
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .start(getContext(),this);
        return true;
    }

    private void jumpToAiManual(String path, ManualAnalyzeRespData data){
        AiManualChooseActivity.newInstanceByResultInfo(getActivity(),path,data);
    }

    /**
     * Asks the server for similar pictures, with an optional crop rectangle. The progress dialog
     * closes on completion or error.
     */
    private void doAiDetect(AliFileUploadedInfo fileUploadedInfo,List<Integer> cropInfo,long time,String mFilePah){
        RemoteTask.findSimilar(getContext(),fileUploadedInfo.getUrl(),cropInfo).subscribe(new CommonSubscriber<ManualAnalyzeRespData>(){
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                CalculateAiUseTime.traceError("view_ai_manual", time, e);
            }

            @Override
            public void onNext(ManualAnalyzeRespData data) {
                CalculateAiUseTime.onFinish(time, "view_ai_manual", 0,data.getTraceId());

                // The decision uses the overall detect confidence and needs a non-empty result
                // list. Example: 0.8 opens the choose screen with the results, while 0.79 opens a
                // free crop screen on this fragment. Its result then returns to onActivityResult
                // and opens the choose screen with mBigCablePhoto and the crop rectangle.
                if(data != null && data.getSimilarityPictureRespList() != null && data.getSimilarityPictureRespList().size() >0&&(data.getDetectConfidence() >= 0.8)){
                    Log.e("hjm","confidence==" + data.getDetectConfidence());
                    AiManualChooseActivity.newInstanceByResultInfo(getActivity(),mFilePah,data);
                }else{
                    CropImage.activity(Uri.fromFile(new File(mFilePah)))
                            .setAllowRotation(false)
                            .setAllowFlipping(false)
                            .start(getContext(),AiCameraFragment.this);
                }
            }
        });
    }

    /**
     * The first estimate is 16:9 portrait from the window width, for example 1080 → 1920. Once
     * layout gives contentFl its real height, the viewfinder is sized to full width × that height
     * and CAMERA_W/H take those values. Only then is permission requested and the camera started,
     * once per view creation since the listener removes itself first.
     */
    private void setViewFinderSize(){
        CAMERA_W = DensityUtil.getWindowWidth();
        // 按照9比16显示
        CAMERA_H = (int) (CAMERA_W * 16d/9d);
        contentFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                contentFl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewFinder.getLayoutParams();
                layoutParams.width = DensityUtil.getWindowWidth();
                layoutParams.height = contentFl.getHeight();
                viewFinder.setLayoutParams(layoutParams);
                // 修正预览尺寸
                CAMERA_H = layoutParams.height;
                CAMERA_W = layoutParams.width;
                Log.e("hjm","CAMERA_H==" + CAMERA_H);
                Log.e("hjm","CAMERA_W==" + CAMERA_W);
                Log.e("hjm","getWindowWidth==" + DensityUtil.getWindowWidth());
                Log.e("hjm","getH==" + DensityUtil.getWindowHeight());
                Log.e("hjm","getH2==" + DensityUtil.getScreenHeight());
                requestPermission();
            }
        });
    }

    private void getLatestPic() {
    }
}
