/*
 * Runs a CameraX capture screen that previews the camera, saves a shot to the app's external
 * cache, and routes the file by the selected capture mode: plain upload, AI recognition, a manual
 * similarity search with a center crop, an inspect save, a shipment upload, or a customs batch.
 * onCreateView wires the views and sizes the preview once layout is known, and that layout
 * callback triggers the camera permission check. Once permission is granted, startCamera runs
 * initCamera, which binds preview, capture and analysis use cases to the fragment's lifecycle.
 * Gallery picks come back through onActivityResult: in origin mode they are compressed and
 * uploaded in bulk, otherwise they take the same mode routing as a new capture. The shared state
 * is mCurrentPhotoMode, the mCapturing guard, and mHandler, which carries the repeating auto-focus
 * task and the delayed UI work. EventBus is registered in onCreate and unregistered in onDestroy.
 */
package com.ai.renbero.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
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
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.extensions.ExtensionMode;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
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
import com.ai.renbero.bean.PictureInfo;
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
import com.binioter.guideview.Guide;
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

/**
 * Camera fragment that also supplies its own CameraX configuration through getCameraXConfig, which
 * returns the default Camera2 setup.
 */
public class AiCameraFragmentT extends AiBaseFragment implements CameraXConfig.Provider {
    private View mView;
    PreviewView viewFinder;
    AppCompatButton btnCameraHdr,btnCameraSelector,btnAspect,btnLight;
    FocusImageView focusView;
    /**
     * Future from ProcessCameraProvider.getInstance; its listener in initCamera fills the
     * provider, the extensions manager and the bound use cases.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Camera state below stays null until the provider future completes and bindToLifecycle
     * returns, so focus and zoom handlers check mCameraControl before using it.
     */
    private ProcessCameraProvider mCameraProvider;
    private CameraSelector mCameraSelector;
    private ImageAnalysis mImageAnalysis;
    private ImageCapture mImageCapture;
    private Preview mPreview;
    private CameraInfo mCameraInfo;
    private CameraControl mCameraControl;
    /**
     * Main-thread executor set in initEventAndData; provider setup, focus results and capture
     * callbacks all run on it, so they can touch views directly.
     */
    private Executor executor;
    private ExtensionsManager mExtensionsManager;
    /**
     * Aspect toggle state for btnAspect: 1 means the next tap applies 3:4 and switches to 0; 0
     * means the next tap applies 9:16 and switches back to 1.
     */
    private int mAspectRatioInt=1;
    /**
     * Lens facing that initCameraSelector passes to requireLensFacing; btnCameraSelector flips it
     * between back and front before a full rebind.
     */
    private int mCameraSelectorInt= CameraSelector.LENS_FACING_BACK;
    private boolean mIsNextAnalysis=true;
    private String mQrText="";
    /**
     * HDR request flag flipped by btnCameraHdr and read by initHdr; it starts on, so the first
     * binding already asks for the HDR extension.
     */
    private boolean isStartHdr=true;
    /**
     * Main-looper handler shared by the auto-focus loop, the delayed guide check and the
     * post-compression upload step; onDestroy clears all of its pending work at once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    ImageView systemGalleryImg,captureImg;
    TextView takePhotoAiTv,takePhotoManualTv,takePhotoTv,takePhotoInspectTv,takePhotoInspectCopperTv;
    /**
     * One of the MODE_* values below; captureImg switches on it to decide where a captured or
     * picked file goes, and the mode tabs and the EXTRA_CAMERA_MODE argument set it.
     */
    private int mCurrentPhotoMode;
    /**
     * Capture modes. MODE_CUSTOMS_MODE matches the EXTRA_CAMERA_MODE value 6 that onCreateView
     * turns into the customs layout.
     */
    private static final int MODE_ORIGIN = 0;
    private static final int MODE_AI = 1;
    private static final int MODE_MANUAL = 2;
    private static final int MODE_INSPECT = 3;
    private static final int MODE_SHIPMENT = 4;
    private static final int MODE_INSPECT_COPPER = 5;
    private static final int MODE_CUSTOMS_MODE = 6;
    /**
     * Shipment source type stored by enterShipment and setShipmentFromType, and reset to 0 by
     * LeaveShipmentDetailEvent.
     */
    private int mShipmentFromType;
    TextView shipmentCheckTv,shipmentSubmitTv,takePhotoShipmentTv;
    /**
     * Shipment item whose container id is compared against SubmitShipmentEvent and posted in
     * RefreshShipmentDetail after a shipment upload succeeds.
     */
    private SearchShipmentItem mCreateContainerRespData;
    /**
     * Set together by enterShipment; in MODE_SHIPMENT the group id becomes the photo id for the
     * upload only while this flag is true, otherwise 0 is sent.
     */
    private boolean mShipmentModeFlag=false;
    private long mShipmentGroupId=0;
    /**
     * Two-state flash flag behind flashImg (auto or off); initCameraListener sets it back to true
     * together with FLASH_MODE_AUTO after every full binding.
     */
    private boolean isFlashAuto=true;
    ImageView selfGalleryImg;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Request code checked in the last branch of onActivityResult for a single gallery uri.
     */
    private static final int REQUEST_CODE_OPEN_GALLERY = 1001;
    ImageView flashImg;
    TextView cameraUseTip;
    ImageView backImg;
    private Uri mImagePathUri;
    MyShadeView crossShadeView;
    /**
     * Path of the last manual-mode photo after any crop; after the crop screen returns,
     * onActivityResult sends this path, not the crop output, to AiManualChooseActivity together
     * with the crop rectangle.
     */
    private String mBigCablePhoto;
    MyVerticalRangeSeekBar mVerticalRangeSeekBar;
    TextView introduceTv;
    MyTouchFrameLayout contentFl;
    private ImageUploadUtil mImageUploadUtil;
    TextView continuousShootingTv,saveContinuousShootingTv;
    LinearLayout cameraActionBarLl,customsActionBarLl;
    TextView singleCheckTv;
    /**
     * Customs-mode switch: false sends each shot on its own, true collects shots in
     * continuousShootingFiles until the save button hands them all over.
     */
    private boolean continuousShooting;
    ImageView customsCsGalleryIv;
    TextView customsCsNumbTv;
    /**
     * Pending customs batch; it is cleared after each hand-off to AiPhotoCommonSaveActivity, and
     * the count badge shows its size.
     */
    private List<File> continuousShootingFiles=new ArrayList<>();
    ImageView questionImg;
    TextView helpTv;
    ImageView cameraUseTipImg;
    ImageView captureShadeImg;
    RelativeLayout myCameraGuideRl;
    private PermissionUseDialog mPermissionUseDialog;
    /**
     * Becomes true once checkGuide is called with start 1; the delayed guide check shows the
     * first-run guide only after that.
     */
    private boolean isPermissionCameraFinish=false;
    private boolean isShowGuideForHelp=false;
    private Guide mCameraGuide;

    /**
     * Auto-focus loop for manual mode: each run asks for autofocus at the screen center and then
     * schedules itself again 15 seconds later. Mode tabs and onDestroy stop it with
     * removeCallbacks.
     */
    private Runnable mAutoDetectTask=new Runnable() {
        @Override
        public void run() {
            // The first run comes 2 seconds after autoDetectCenter, and the camera may not be
            // bound yet; in that case only the reschedule below happens.
            if(viewFinder!=null&&mCameraControl!=null&&executor!=null){
                MeteringPointFactory factory = viewFinder.getMeteringPointFactory();
                // Window center in pixels, for example (540, 1170) on a 1080 x 2340 window.
                // setViewFinderSize makes the preview as wide as the window, so this lands near
                // the middle of the preview.
                MeteringPoint point = factory.createPoint(DensityUtil.getWindowWidth() / 2, DensityUtil.getWindowHeight() / 2);
                int mode = FocusMeteringAction.FLAG_AF;
                // The focus lock is released after 3 seconds, so continuous autofocus resumes
                // between the 15-second runs.
                FocusMeteringAction action = new FocusMeteringAction.Builder(point,mode).setAutoCancelDuration(3
                        , TimeUnit.SECONDS).build();
                // The on-screen ring starts at the same center point before the camera answers;
                // the listener below turns it into a success or failure mark.
                focusView.startFocus(new Point((int) (DensityUtil.getWindowWidth() / 2), (int) (DensityUtil.getWindowHeight() / 2)));
                ListenableFuture future = mCameraControl.startFocusAndMetering(action);
                // Runs on the main executor; a future that fails or is cancelled, for example when
                // a newer focus request replaces it, is swallowed and the indicator keeps its
                // current state.
                future.addListener(()->{
                    try {
                        FocusMeteringResult result = (FocusMeteringResult) future.get();
                        if(result.isFocusSuccessful()){
                            focusView.onFocusSuccess();
                        }else{
                            focusView.onFocusFailed();
                        }
                    } catch (Exception e) {
                    }
                },executor);
            }
            // Reschedules whether or not a focus request was sent, so the loop keeps running until
            // its callbacks are removed.
            mHandler.postDelayed(this, 15000);
        }
    };
    /**
     * Gallery permission outcome, shared by CommonUtil.requestMediaPermission and
     * onRequestPermissionsResult; a grant opens the picker and a permanent denial offers the app
     * settings screen.
     */
    private MediaPermissionCallback mMediaPermissionCallback = new MediaPermissionCallback() {
        @Override
        public void onGrant() {
            // Closes the explanation dialog that onShowAllowPermission may have opened before the
            // grant result arrived.
            if (mPermissionUseDialog != null && mPermissionUseDialog.isShowing()) {
                mPermissionUseDialog.closeDialog();
            }
            pickImages();
        }

        @Override
        public void onDeny(boolean doNotShowAgain) {
            if (mPermissionUseDialog != null && mPermissionUseDialog.isShowing()) {
                mPermissionUseDialog.closeDialog();
            }
            // Only a permanent denial gets a follow-up; a plain denial just closes the explanation
            // dialog.
            if (doNotShowAgain) {
                new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setTitle(R.string.open_write_permission_title)
                        .setMessage(R.string.open_write_permission_content)
                        .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Opens this app's system details page, where the user can grant
                                // the permission by hand; the result is not tracked here.
                                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                localIntent.setData(Uri.fromParts("package",
                                        getContext().getPackageName(), null));
                                startActivity(localIntent);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show();
            }

        }

        @Override
        public void onShowAllowPermission() {
            // Explanation dialog of type 1 shown while the system prompt is up; onGrant and onDeny
            // close it.
            mPermissionUseDialog = new PermissionUseDialog(getContext(), 1);
            mPermissionUseDialog.show();
        }
    };
    /**
     * Time in milliseconds of the last shutter sound; shootSound uses it to play at most one sound
     * per second.
     */
    private long mSoundTime;
    /**
     * Created on first use in shootSound's worker thread and released in onDestroy.
     */
    private MediaActionSound mSound;
    /**
     * Orientation listener currently enabled; initImageCapture swaps it and onDestroy disables it.
     */
    private OrientationEventListener mOrientationEventListener;
    /**
     * True when the guide was opened by a capture tap, so closing the guide takes the photo; the
     * help button sets it to false.
     */
    private boolean isShowFromCapture=false;
    /**
     * Target resolution for all use cases. It starts at 1000, setViewFinderSize first sets it to
     * window width by a 16:9 height, then to the laid-out preview size before the camera starts.
     */
    private int CAMERA_H=1000;
    private int CAMERA_W=1000;
    /**
     * EXTRA_CAMERA_MODE argument read in onCreateView; it decides which mode tabs are shown and
     * which mode is selected first.
     */
    int mCameraShow;
    /**
     * changeCameraConfig change types: ratio rebinds only capture, selector rebinds everything,
     * and HDR rebinds preview and capture.
     */
    private static final int CHANGE_TYPE_RATIO = 0;
    private static final int CHANGE_TYPE_SELECTOR = 1;
    private static final int CHANGE_TYPE_HDR = 2;
    /**
     * Guard against overlapping captures: set by the capture tap and cleared when the save
     * finishes or fails, when capture throws, on any mode tab and in onResume.
     */
    private boolean mCapturing;
    private static final int RATIO_FULL = -1;
    private PictureInfo mFirstPhotoInfo;
    /**
     * Set when the first gallery thumbnail response of either known type arrives.
     */
    private boolean mFirstPhotoLoaded;


    /**
     * Builds the fragment with only a source value; camera_from 1 shows the back button, and the
     * missing EXTRA_CAMERA_MODE reads as 0, which shows the AI, manual and inspect tabs.
     */
    public static AiCameraFragmentT newInstance(int from) {
        AiCameraFragmentT fragment = new AiCameraFragmentT();
        Bundle bundle = new Bundle();
        bundle.putInt("camera_from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the fragment with a source and a mode. Mode 1 or 4 shows only AI, 2 only manual, 3
     * only inspect, 6 the customs bar; any other value keeps the AI mode selected by onCreateView.
     */
    public static AiCameraFragmentT newInstance(int from,int cameraMode) {
        AiCameraFragmentT fragment = new AiCameraFragmentT();
        Bundle bundle = new Bundle();
        bundle.putInt("camera_from", from);
        bundle.putInt("EXTRA_CAMERA_MODE", cameraMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // EventBus registration is paired with the unregister in onDestroy; registering the same
        // subscriber twice makes EventBus throw, so it happens once per instance here.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtil.switchLanguage(getContext());
        mView = inflater.inflate(R.layout.ai_fragment_ai_camera, null);
        findViews();
        // Created before initView and the mode branches because the gallery button and the origin
        // and shipment capture paths use it.
        mImageUploadUtil=new ImageUploadUtil(getContext());
        initView();
        // Registers a one-shot layout listener that sizes the preview and then calls
        // requestPermission, so the camera starts only after the view has real dimensions.
        setViewFinderSize();
        getGalleryFistPhoto();
        setEnglishView();
        // AI mode is the default; the mode branches below may replace it with manual, inspect or
        // customs.
        switchToAiMode();
        systemGalleryImg.setVisibility(View.VISIBLE);
        takePhotoTv.setVisibility(View.VISIBLE);
        // Arguments always exist when the fragment comes from newInstance; a missing key reads as
        // 0.
        mCameraShow = getArguments().getInt("EXTRA_CAMERA_MODE",0);
        if(mCameraShow ==0){
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.VISIBLE);
            takePhotoManualTv.setVisibility(View.VISIBLE);
            takePhotoInspectTv.setVisibility(View.VISIBLE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            switchToAiMode();
        }else if (mCameraShow ==1){
            //仅显示ai模式
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.VISIBLE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.GONE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            switchToAiMode();
        }else if(mCameraShow ==2){
            //仅显示manual
            takePhotoAiTv.setVisibility(View.GONE);
            takePhotoManualTv.setVisibility(View.VISIBLE);
            takePhotoInspectTv.setVisibility(View.GONE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            crossShadeView.setVisibility(View.VISIBLE);
            mVerticalRangeSeekBar.setVisibility(View.VISIBLE);
            mCurrentPhotoMode=MODE_MANUAL;
            setChooseTvUi(takePhotoManualTv);
            enterShipment(false,0L,0);
            // The intro text shows only while this stored flag is true, and the flag is cleared
            // right away so it shows once.
            if (SharedPreferencesUtil.getBoolean("first_section", false)) {
                introduceTv.setVisibility(View.VISIBLE);
                introduceTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the margin is computed only on the first layout pass,
                        // once introduceTv has a measured height.
                        introduceTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) introduceTv.getLayoutParams();
                        // Places the text above the crop square: window width times crop rate,
                        // plus the text height, plus 15dp. With width 1080, rate 0.5, a text
                        // height of 60 and cm_dp_15 at 45 px, the margin is 540 + 60 + 45 = 645.
                        layoutParams.bottomMargin= (int) (DensityUtil.getWindowWidth()* AiProperty.getInstance().getCropRate())+introduceTv.getMeasuredHeight()
                         + CommonUtil.getDimensionPx(getContext(),R.dimen.cm_dp_15);
                        introduceTv.setLayoutParams(layoutParams);
                    }
                });
                SharedPreferencesUtil.putBoolean("first_section", false);
            } else {
                introduceTv.setVisibility(View.GONE);
            }
            autoDetectCenter();
        }else if(mCameraShow ==3){
            //仅显示inspect
            takePhotoAiTv.setVisibility(View.GONE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.VISIBLE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            mCurrentPhotoMode=MODE_INSPECT;
            setChooseTvUi(takePhotoInspectTv);
            enterShipment(false,0L,0);
        }else if(mCameraShow ==4){
            //仅显示ai模式
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.VISIBLE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.GONE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            switchToAiMode();
        }else if(mCameraShow ==6){
            takePhotoAiTv.setVisibility(View.GONE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.GONE);
            takePhotoInspectCopperTv.setVisibility(View.GONE);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            mCurrentPhotoMode = MODE_CUSTOMS_MODE;
            enterShipment(false, 0L, 0);
            cameraActionBarLl.setVisibility(View.INVISIBLE);
            customsActionBarLl.setVisibility(View.VISIBLE);
            mCurrentPhotoMode = MODE_CUSTOMS_MODE;
            // Re-anchors the usage tip's bottom to the top of the customs bar, because the normal
            // action bar is only made invisible and the tip would otherwise sit against it.
            ConstraintLayout contentCl = mView.findViewById(R.id.content_cl);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(contentCl);
            constraintSet.connect(cameraUseTip.getId(), ConstraintSet.BOTTOM, R.id.customs_action_bar_ll, ConstraintSet.TOP);
            constraintSet.applyTo(contentCl);
            // Runs the single-shot handler so the customs toggle starts in single mode with
            // matching colors and thumbnails.
            singleCheckTv.performClick();
        }
        // Runs last so it adjusts the margins of the final layout on near-square screens.
        adaptFoldScreen();
        return mView;
    }

    /**
     * Looks up every view and attaches most click handlers; it must run right after inflation
     * because initView and the mode branches use these fields.
     */
    private void findViews() {
        viewFinder=mView.findViewById(R.id.view_finder);
        btnCameraHdr=mView.findViewById(R.id.btn_camera_hdr);
        btnCameraSelector=mView.findViewById(R.id.btn_camera_selector);
        btnAspect=mView.findViewById(R.id.btn_aspect);
        btnLight=mView.findViewById(R.id.btn_light);
        focusView=mView.findViewById(R.id.focus_view);
        captureImg=mView.findViewById(R.id.capture_img);
        selfGalleryImg=mView.findViewById(R.id.self_gallery_img);
        systemGalleryImg=mView.findViewById(R.id.system_gallery_img);
        takePhotoTv=mView.findViewById(R.id.take_photo_tv);
        takePhotoAiTv=mView.findViewById(R.id.take_photo_ai_tv);
        takePhotoManualTv=mView.findViewById(R.id.take_photo_manual_tv);
        takePhotoInspectTv=mView.findViewById(R.id.take_photo_inspect_tv);
        takePhotoInspectCopperTv = mView.findViewById(R.id.take_photo_inspect_copper_tv);
        captureShadeImg = mView.findViewById(R.id.capture_shade_img);
        questionImg = mView.findViewById(R.id.question_img);
        helpTv = mView.findViewById(R.id.help_tv);
        myCameraGuideRl = mView.findViewById(R.id.my_camera_guide_rl);
        cameraUseTipImg = mView.findViewById(R.id.camera_use_tip_img);
        shipmentCheckTv=mView.findViewById(R.id.shipment_check_tv);
        shipmentSubmitTv=mView.findViewById(R.id.shipment_submit_tv);
        takePhotoShipmentTv=mView.findViewById(R.id.take_photo_shipment_tv);
        flashImg=mView.findViewById(R.id.flash_img);
        cameraUseTip=mView.findViewById(R.id.camera_use_tip);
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

        // Any finger-up inside the content area hides the manual-mode intro text; the callback
        // returns false and does not consume the event itself.
        contentFl.setTouchCallback(new MyTouchFrameLayout.TouchCallback() {
            @Override
            public boolean onCallback(MotionEvent event) {
                if(event.getAction()== MotionEvent.ACTION_UP){
                    introduceTv.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Every mode tab follows the same pattern: clear the capture guard, stop the auto-focus
        // loop, set the overlays, store the mode, highlight the tab and leave shipment mode.
        takePhotoTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCapturing = false;
                        mHandler.removeCallbacks(mAutoDetectTask);
                        mCurrentPhotoMode=MODE_ORIGIN;
                        mVerticalRangeSeekBar.setVisibility(View.GONE);
                        crossShadeView.setVisibility(View.GONE);
                        setChooseTvUi(takePhotoTv);
                        enterShipment(false,0L,0);
                    }
                }
        );

        takePhotoAiTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCapturing = false;
                        mHandler.removeCallbacks(mAutoDetectTask);
                        crossShadeView.setVisibility(View.GONE);
                        mVerticalRangeSeekBar.setVisibility(View.GONE);
                        switchToAiMode();
                    }
                }
        );

        // The loop is removed before autoDetectCenter posts it again, so repeated taps on manual
        // leave only one pending run.
        takePhotoManualTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCapturing = false;
                        mHandler.removeCallbacks(mAutoDetectTask);
                        autoDetectCenter();
                        crossShadeView.setVisibility(View.VISIBLE);
                        mVerticalRangeSeekBar.setVisibility(View.VISIBLE);
                        mCurrentPhotoMode=MODE_MANUAL;
                        setChooseTvUi(takePhotoManualTv);
                        enterShipment(false,0L,0);
                    }
                }
        );

        takePhotoInspectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCapturing = false;
                        mHandler.removeCallbacks(mAutoDetectTask);
                        crossShadeView.setVisibility(View.GONE);
                        mVerticalRangeSeekBar.setVisibility(View.GONE);
                        mCurrentPhotoMode=MODE_INSPECT;
                        setChooseTvUi(takePhotoInspectTv);
                        enterShipment(false,0L,0);
                    }
                }
        );
        // Copper inspect mode; captures go to AiPhotoCommonSaveActivity with the last argument 1
        // instead of 0.
        takePhotoInspectCopperTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //inspect copper
                mCapturing = false;
                mHandler.removeCallbacks(mAutoDetectTask);
                crossShadeView.setVisibility(View.GONE);
                mVerticalRangeSeekBar.setVisibility(View.GONE);
                mCurrentPhotoMode = MODE_INSPECT_COPPER;
                setChooseTvUi(takePhotoInspectCopperTv);
                enterShipment(false, 0L, 0);
            }
        });
        takePhotoInspectCopperTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //inspect copper
                mCapturing = false;
                mHandler.removeCallbacks(mAutoDetectTask);
                crossShadeView.setVisibility(View.GONE);
                mVerticalRangeSeekBar.setVisibility(View.GONE);
                mCurrentPhotoMode = MODE_INSPECT_COPPER;
                setChooseTvUi(takePhotoInspectCopperTv);
                enterShipment(false, 0L, 0);
            }
        });

        shipmentCheckTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckShipmentClick();
            }
        });

        shipmentSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showConfirmUpload();
            }
        });

        takePhotoShipmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Opens the app's own gallery through the host callback with argument 1, showing the
        // progress dialog until the host calls onFinish. While an upload task is running it only
        // shows a toast, and nothing happens when no host callback is set.
        selfGalleryImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AiStatisticUtil.postSelfApi("click_ai_gallery");
                if(mImageUploadUtil.isTaskRunning()){
                    Toast.makeText(AiProperty.getAppContext(),R.string.shipment_photo_uploading,Toast.LENGTH_SHORT).show();
                }else{
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        mCommonProgressDialog.show();
                        AiProperty.getInstance().getInteractCallback().onOpenGallery(1,
                                new OpenGalleryCallback() {
                                    @Override
                                    public void onFinish() {
                                        mCommonProgressDialog.dismiss();
                                    }
                                });
                    }
                }
            }
        });

        systemGalleryImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission flow for the system picker; a grant reaches
                // mMediaPermissionCallback.onGrant, which calls pickImages.
                CommonUtil.requestMediaPermission(getContext(), true, AiCameraFragmentT.this, null, mMediaPermissionCallback);
            }
        });


        captureImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a capture is in flight; the guard stays set until saveImage
                // reports success or failure.
                if (mCapturing) {
                    return;
                }
                mCapturing = true;
                AiStatisticUtil.postSelfApi("click_take_photo");
                // While this stored flag is true, the tap opens the usage guide instead of
                // shooting and clears the flag; closing the guide then takes the photo through
                // closeCameraGuide, and mCapturing stays true during that time.
                if (SharedPreferencesUtil.getBoolean("show_camera_use_1.0", false)) {
                    //setting是否开启时，跳过拍摄，直接展示说明页面,打开说明
                    SharedPreferencesUtil.putBoolean("show_camera_use_1.0", false);
                    isShowFromCapture=true;
                    myCameraGuideRl.setVisibility(View.VISIBLE);

                } else {
                    //非第一次，直接拍照
                    manageCaptureClick();
                }
            }
        });

        questionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The tutorial opened from help only closes; it does not take a photo afterwards.
        helpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击教程，不跳过
                isShowFromCapture=false;
                myCameraGuideRl.setVisibility(View.VISIBLE);
            }
        });


        myCameraGuideRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCameraGuide();
            }
        });

        //垂直伸缩条
        mVerticalRangeSeekBar.setRange(1, 10);
        // The left thumb value is used directly as the zoom ratio, so 2.5 asks for 2.5x; pinch
        // zoom moves the thumb as well.
        mVerticalRangeSeekBar.setValue(1);
        mVerticalRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Zoom is ignored until the camera is bound and mCameraControl exists.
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

        // Single mode: the app gallery button replaces the batch thumbnail and the count badge is
        // hidden; shots already in the batch stay in the list.
        singleCheckTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //click take single
                continuousShooting = false;
                selfGalleryImg.setVisibility(View.VISIBLE);
                customsCsGalleryIv.setVisibility(View.GONE);
                customsCsNumbTv.setVisibility(View.INVISIBLE);
                singleCheckTv.setBackgroundResource(R.drawable.bg_blue_20r);
                continuousShootingTv.setBackgroundResource(R.drawable.bg_white_20r);
                singleCheckTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                continuousShootingTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        });
        // Continuous mode: the batch thumbnail replaces the gallery button, and the count badge
        // appears only when earlier shots are still pending.
        continuousShootingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //click take continuous
                continuousShooting = true;
                selfGalleryImg.setVisibility(View.INVISIBLE);
                customsCsGalleryIv.setVisibility(View.VISIBLE);
                if (continuousShootingFiles.size() > 0) {
                    customsCsNumbTv.setVisibility(View.VISIBLE);
                } else {
                    customsCsNumbTv.setVisibility(View.INVISIBLE);
                }
                singleCheckTv.setBackgroundResource(R.drawable.bg_white_20r);
                continuousShootingTv.setBackgroundResource(R.drawable.bg_blue_20r);
                singleCheckTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                continuousShootingTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        });
        // Hands the whole customs batch to the save screen as absolute paths, then resets the
        // badge, the save button, the action bar and the thumbnail, and empties the batch.
        saveContinuousShootingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //click save continuous
                List<String> pathList = continuousShootingFiles.stream().map(file -> {
                    return file.getAbsolutePath();
                }).collect(Collectors.toList());
                AiPhotoCommonSaveActivity.newInstance(getContext(), (ArrayList<String>) pathList,0,0);
                customsCsNumbTv.setVisibility(View.INVISIBLE);
                saveContinuousShootingTv.setVisibility(View.INVISIBLE);
                customsActionBarLl.setVisibility(View.VISIBLE);
                continuousShootingFiles.clear();
                customsCsGalleryIv.setImageResource(R.mipmap.camera_galllery_empty);
            }
        });

    }

    //click take photo
    private void manageCaptureClick() {
            // Plays the shutter sound (throttled), shows the capture shade for 200 ms as visual
            // feedback, and starts the actual capture in saveImage.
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

   @Override
   public void onDestroy() {
       // Teardown pairs each setup step: unbind the camera, unregister EventBus, drop every
       // pending handler task (including the auto-focus loop), stop orientation updates and free
       // the shutter sound.
       super.onDestroy();
       if (mCameraProvider != null) {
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
     * Sets the start state: no capture in flight, the origin tab highlighted, a non-cancelable
     * progress dialog, a guide image for the current language, and a back button only when
     * camera_from is 1.
     */
    private void initView() {
        mCapturing=false;
        setChooseTvUi(takePhotoTv);
        mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);
        if (CommonUtil.isChineseLanguage()) {
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera3);
        } else {
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera_en);
        }
        boolean needInitBack = false;
        Bundle extras = getArguments();
        if (extras != null) {
            int from = extras.getInt("camera_from", 0);
            if (from == 1) {
                needInitBack = true;
            }
        }
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes the hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        if (needInitBack) {
            backImg.setVisibility(View.VISIBLE);
        } else {
            backImg.setVisibility(View.GONE);
        }
    }


    /**
     * Order matters: initEventAndData sets the executor that initCamera hands to the provider
     * future and later to focus and capture callbacks.
     */
    private void startCamera() {
        initEventAndData();
        initClickListener();
        initCamera();
    }


    /**
     * Opens the tutorial on the very first launch by clicking help, then stores the flag so it
     * never opens automatically again.
     */
    private void showCameraGuide(){
        if(SharedPreferencesUtil.getBoolean("camera_first_show",true)){
            helpTv.performClick();
            SharedPreferencesUtil.putBoolean("camera_first_show",false);
        }
    }

    /**
     * The camera starts only with CAMERA permission; when it is missing, an explanation dialog
     * covers the system prompt, and a denial leaves the preview unbound.
     */
    private void requestPermission(){
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //获取camera权限，直接运行业务
            showCameraGuide();
            startCamera();
            if(!isFromCameraTab())
                checkGuide(1);

        } else {
            //申请camera权限
            PermissionUseDialog tipDialog = new PermissionUseDialog(getContext(), 0);
            tipDialog.show();
            MyPermissionUtil.getInstance().requestCameraPermission(getContext(), getActivity(), new MyPermissionUtil.PermissionCallback() {
                @Override
                public void onGrant() {
                    showCameraGuide();
                    if(tipDialog.isShowing()){
                        tipDialog.closeDialog();
                    }
                    startCamera();
                    if(!isFromCameraTab())
                        checkGuide(1);
                }

                @Override
                public void onDeny(boolean doNotShowAgain) {
                    if(tipDialog.isShowing()){
                        tipDialog.closeDialog();
                    }
                    if(!isFromCameraTab())
                        checkGuide(1);
                }

                @Override
                public void onShowAllowPermission() {

                }
            });
        }
    }

    /**
     * Resets all six mode labels to white and then colors only the chosen one green, so exactly
     * one tab looks selected.
     */
    private void setChooseTvUi(TextView textView) {
        takePhotoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoAiTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoManualTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoInspectTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoInspectCopperTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoShipmentTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.choose_photo_tv_green));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the capture guard in case the fragment was paused between a tap and the save
        // callback.
        mCapturing = false;
        Log.e("camera--t","onResume");
        // On one device brand the camera is set up again on every resume; initCamera unbinds
        // everything before binding, so a repeat call replaces the earlier binding.
        if("HONOR".equals(Build.BRAND)){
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
     * Sends a file to the place the current mode needs; isFromGallery is false for new captures
     * and true for picked images, and in manual mode that decides whether the file is
     * center-cropped first.
     */
    private void captureImg(File imgFile, boolean isFromGallery) {
        switch (mCurrentPhotoMode) {
            case MODE_ORIGIN:
                //pass to photo tab
                mImageUploadUtil.uploadFileToRemote(getContext(),mHandler,imgFile.getAbsolutePath(),selfGalleryImg,0);
                break;
            case MODE_AI:
                AiDirectRecognitionActivity.newInstance(getContext(), imgFile.getAbsolutePath());
                break;
            case MODE_MANUAL:
                // Camera shots are rotated by EXIF and center-cropped to the square under the
                // cross overlay; gallery picks keep their full frame.
                boolean needCrop = !isFromGallery;
                mBigCablePhoto = imgFile.getAbsolutePath();
                // When compression is configured the progress dialog covers the compression, and
                // requestSimilar then gets the compressed file.
                if (AiProperty.getInstance().isNeedComPress()) {
                    //需要crop
                    if (needCrop) {
                        mBigCablePhoto = dealCrossBitmapWithCrop(mBigCablePhoto);
                    }
                    //压缩
                    mCommonProgressDialog.show();
                    CommonUtil.compressImage(getContext(), new File(mBigCablePhoto), mHandler, new CompressFinishCallback() {
                        @Override
                        public void onFinish(boolean isSuccess, File compressFile) {
                            mCommonProgressDialog.dismiss();
                            requestSimilar(needCrop, null, compressFile.getAbsolutePath());
                        }
                    });
                } else {
                    if (needCrop) {
                        mBigCablePhoto = dealCrossBitmapWithCrop(mBigCablePhoto);
                    }
                    requestSimilar(needCrop, null, mBigCablePhoto);
                }
                break;
            case MODE_INSPECT:
                AiPhotoCommonSaveActivity.newInstance(getContext(),imgFile.getAbsolutePath(),0,0);
                break;
            // Shipment mode: the group id is used as the photo id only while shipment mode is on;
            // a successful upload posts refresh events for the shipment detail and the shipment
            // list.
            case MODE_SHIPMENT:
                long photoId = 0;
                if (mShipmentModeFlag) {
                    //shipment mode
                    photoId = mShipmentGroupId;
                }
                Log.e("hjm", "upload--img--photo_id_" + photoId);
                mImageUploadUtil.uploadFileToRemote(getContext(), mHandler, imgFile.getAbsolutePath(), selfGalleryImg, photoId);
                mImageUploadUtil.setShipmentCallback(new ImageUploadUtil.ShipmentCallback() {
                    @Override
                    public void onSuccess() {
                        if (mCreateContainerRespData != null) {
                            EventBus.getDefault().post(new RefreshShipmentDetail(mCreateContainerRespData.getContainerResponse().getContainerId()));
                        }
                        //refresh shipment list
                        EventBus.getDefault().post(new RefreshShipmentListEvent());
                    }
                });
                break;
            case MODE_INSPECT_COPPER:
                AiPhotoCommonSaveActivity.newInstance(getContext(), imgFile.getAbsolutePath(), 0, 1);
                break;
            case MODE_CUSTOMS_MODE:
                // Single mode sends a one-file list to the save screen and empties the batch
                // again; continuous mode adds the shot, updates the count and thumbnail, and shows
                // the save button in place of the customs bar.
                if (!continuousShooting) {
                    //click single shoot
                    continuousShootingFiles.add(imgFile);
                    List<String> pathList = continuousShootingFiles.stream().map(file -> {
                        return file.getAbsolutePath();
                    }).collect(Collectors.toList());
                    AiPhotoCommonSaveActivity.newInstance(getContext(), (ArrayList<String>) pathList,0,0);
                    continuousShootingFiles.clear();
                } else {
                    //click take continuous shoot
                    continuousShootingFiles.add(imgFile);
                    customsCsNumbTv.setText("" + continuousShootingFiles.size());
                    customsCsNumbTv.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadFileImage(getContext(), imgFile, customsCsGalleryIv);
                    saveContinuousShootingTv.setVisibility(View.VISIBLE);
                    customsActionBarLl.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The crop screen's result arrives here after doAiDetect found no confident match; the
        // crop rectangle is passed as four values in the order left, top, right, bottom.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            super.onActivityResult(requestCode, resultCode, intent);
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if(resultCode==Activity.RESULT_OK){
                Uri resultUri = result.getUri();
                String filePath = GalleryUtil.uriToFilePath(getContext(), resultUri);
                List<Integer> cropRect=null;
                if(result.getCropRect()!=null){
                    cropRect = new ArrayList<>();
                    cropRect.add(result.getCropRect().left);
                    cropRect.add(result.getCropRect().top);
                    cropRect.add(result.getCropRect().right);
                    cropRect.add(result.getCropRect().bottom);
                }

                // With a stored manual photo, that photo and the crop rectangle go on; otherwise
                // the cropped file itself goes on with no rectangle.
                if(!TextUtils.isEmpty(mBigCablePhoto)){
                    String cablePath=mBigCablePhoto;
                    AiManualChooseActivity.newInstance(getContext(), cablePath, new Rect(), false,cropRect);
                }else{
                    AiManualChooseActivity.newInstance(getContext(), filePath, new Rect(), false, null);
                }
            }else if(resultCode== CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
                Exception error = result.getError();
                Log.e("crop", "crop failed", error);
                Toast.makeText(getContext(), "Crop failed", Toast.LENGTH_SHORT).show();
            }

        }else if (requestCode == PICK_IMAGES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, intent);
            if (intent != null) {
                if (intent.getClipData() != null) {
                    // Multiple images were selected
                    ClipData clipData = intent.getClipData();
                    List<Uri> imageUris = new ArrayList<Uri>();
                    ArrayList<String> imagePaths = new ArrayList<String>();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri imageUri = clipData.getItemAt(i).getUri();
                        imageUris.add(imageUri);
                        String filePath = CommonUtil.getImagePathFromUri(getContext(), imageUri);
                        imagePaths.add(filePath);
                    }
                    // Origin mode compresses and uploads every picked image; other modes route
                    // only the first image through captureImg, and as a gallery file it skips the
                    // auto-crop.
                    if(mCurrentPhotoMode==MODE_ORIGIN){
                        compressLocalImage(imagePaths);
                    }else{
                        String filePath = imagePaths.get(0);
                        Log.e("path", "filePath==" + filePath);
                        captureImg(new File(filePath), true);
                    }
                } else if (intent.getData() != null) {
                    // A single image was selected
                    Uri imageUri = intent.getData();
                    ArrayList<String> imagePaths = new ArrayList<String>();
                    String filePath = CommonUtil.getImagePathFromUri(getContext(), imageUri);
                    imagePaths.add(filePath);
                    if(mCurrentPhotoMode==MODE_ORIGIN){
                        compressLocalImage(imagePaths);
                    }else{
                        String filePath1 = imagePaths.get(0);
                        Log.e("path", "filePath==" + filePath1);
                        captureImg(new File(filePath1), true);
                    }
                }
            }
        } else {
            // Single uri from REQUEST_CODE_OPEN_GALLERY, routed like a new capture but without the
            // manual-mode crop.
            if (resultCode == Activity.RESULT_OK && intent != null && requestCode == REQUEST_CODE_OPEN_GALLERY) {
                String filePath = GalleryUtil.uriToFilePath(getContext(), intent.getData());
                Log.e("path", "filePath==" + filePath);
                captureImg(new File(filePath), true);
            }

            if(requestCode==CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
                CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                if(resultCode==Activity.RESULT_OK){
                    Uri resultUri = result.getUri();
                    String filePath = GalleryUtil.uriToFilePath(getContext(), resultUri);
                    Log.e("filepath", "filePath==" + filePath);
                }else if(resultCode==CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
                    Exception error = result.getError();
                }
            }
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Loads the newest photo of the group for the app gallery thumbnail, but only when the
     * third-party type is 0. With a known group id it asks for page 1 of 10 rows and shows the
     * first row's URL. Without one it first calls getDefaultPhoto and runs the same query once
     * that call completes.
     */
    private void getGalleryFistPhoto() {
        if (AiProperty.getInstance().getThirdPartyType() == 0) {
            if (AiProperty.getInstance().getAllPhotoId() != 0) {
                RemoteTask.getAllImageByGroupId(getContext(), AiProperty.getInstance().getAllPhotoId(), 1, 10, null,null,"","").subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        // The query can emit either of two response shapes, and both put the first
                        // row's generated URL in the thumbnail; an empty row list leaves the
                        // placeholder in place.
                        if (object != null) {
                            if (object instanceof AllPhotoImgRespData) {
                                AllPhotoImgRespData data = (AllPhotoImgRespData) object;
                                mFirstPhotoLoaded=true;
                                if (data.getRows() != null && data.getRows().size() > 0) {
                                    ImageLoadUtil.loadImageWithHolder2(getContext(), data.getRows().get(0).getGenerateUrl(), selfGalleryImg);
                                }
                            }
                            else if (object instanceof AllPictureListData) {
                                AllPictureListData data = (AllPictureListData) object;
                                mFirstPhotoLoaded=true;
                                if (data.rows != null && data.rows.size() > 0) {
                                    ImageLoadUtil.loadImageWithHolder2(getContext(), data.rows.get(0).generateUrl, selfGalleryImg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
            } else {
                GalleryHttpUtil.getInstance().getDefaultPhoto(getContext(), new RxHttpResponseListener() {
                    @Override
                    public void onCompleted() {
                        RemoteTask.getAllImageByGroupId(getContext(), AiProperty.getInstance().getAllPhotoId(), 1,10, null,null,"","").subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(Object object) {
                                if (object != null) {
                                    if (object instanceof AllPhotoImgRespData) {
                                        AllPhotoImgRespData data = (AllPhotoImgRespData) object;
                                        mFirstPhotoLoaded=true;
                                        if (data.getRows() != null && data.getRows().size() > 0) {
                                            ImageLoadUtil.loadImageWithHolder2(getContext(), data.getRows().get(0).getGenerateUrl(), selfGalleryImg);
                                        }
                                    } else if (object instanceof AllPictureListData) {
                                        AllPictureListData data = (AllPictureListData) object;
                                        mFirstPhotoLoaded=true;
                                        if (data.rows != null && data.rows.size() > 0) {
                                            ImageLoadUtil.loadImageWithHolder2(getContext(), data.rows.get(0).generateUrl, selfGalleryImg);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                    }

                    @Override
                    public <T> void onSuccess(T t) {

                    }

                    @Override
                    public void onError(Throwable title) {

                    }
                });

            }
        } else {
            AiProperty.getInstance().getThirdPartyType();
        }
    }

    private void showImageDetail() {
        AiGalleryActivity.newInstance(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoUpLoadSuccessEvent event) {
        // An upload finished: the thumbnail shows the local original file, so it does not wait for
        // a remote URL.
        Log.e("hjm", "event_bus_receive");
        ImageLoadUtil.loadFileImage(getContext(), new File(event.getOriPath()),selfGalleryImg);
    }

        private void shootSound() {
            // Throttle: taps at 0 ms and 600 ms give one sound, and a tap at 1200 ms gives a
            // second one. The sound only plays in normal ringer mode, so silent and vibrate stay
            // quiet.
            if (System.currentTimeMillis() - mSoundTime > 1000) {
                mSoundTime = System.currentTimeMillis();
                // Plays on a worker thread, so creating and playing the sound does not block the
                // tap handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                            if (mSound == null) {
                                mSound = new MediaActionSound();
                            }
                            mSound.play(MediaActionSound.SHUTTER_CLICK);
                        }
                    }
                }).start();
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(RefreshCameraPhotoEvent event) {
            // Updates the thumbnail only when the event carries a non-empty path.
            if (!TextUtils.isEmpty(event.getImgPath())) {
                ImageLoadUtil.loadFileImage(getContext(), new File(event.getImgPath()),selfGalleryImg);
            }
        }

private void closeCameraGuide() {
        // A guide opened by the capture tap ends by taking the photo that tap asked for; the guide
        // is hidden in either case.
        if (isShowFromCapture) {
            //显示教程后跳过
            manageCaptureClick();
        } else {
            //click tutorial
            if (!isFromCameraTab())
                showCameraGuide(true);
        }
        myCameraGuideRl.setVisibility(View.GONE);
    }

    protected void initEventAndData() {
        // Main executor, so CameraX listeners and capture callbacks can update views without
        // posting.
        executor = ContextCompat.getMainExecutor(getContext());
    }

    protected void initClickListener() {
        // Cycles the flash through auto, on, off and back to auto, and updates the button label;
        // it reads mImageCapture, so it relies on a completed binding.
        btnLight.setOnClickListener(view -> {
            switch (mImageCapture.getFlashMode()) {
                case ImageCapture.FLASH_MODE_AUTO:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                    btnLight.setText("闪光灯：开");
                    break;
                case ImageCapture.FLASH_MODE_ON:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    btnLight.setText("闪光灯：关");
                    break;
                case ImageCapture.FLASH_MODE_OFF:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    btnLight.setText("闪光灯：自动");
                    break;
            }
        });

        // Toggles only between auto and off, and the icon follows the flag; this is separate from
        // the three-state button above.
        flashImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFlashAuto=!isFlashAuto;
                if(isFlashAuto){
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    flashImg.setImageResource(R.mipmap.flash_auto);
                }else{
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    flashImg.setImageResource(R.mipmap.flash_off);
                }
            }
        });
        // Changes the preview's constraint ratio and shows the other option on the button, then
        // rebinds only the capture use case; capture still uses the CAMERA_W by CAMERA_H target
        // from layout.
        btnAspect.setOnClickListener(view -> {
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

        // Flips the lens and rebinds everything, since preview, capture and analysis all depend on
        // the selector.
        btnCameraSelector.setOnClickListener(view -> {
            switch (mCameraSelectorInt) {
                case CameraSelector.LENS_FACING_BACK:
                    mCameraSelectorInt = CameraSelector.LENS_FACING_FRONT;
                    btnCameraSelector.setText("后");
                    break;
                case CameraSelector.LENS_FACING_FRONT:
                    mCameraSelectorInt = CameraSelector.LENS_FACING_BACK;
                    btnCameraSelector.setText("前");
                    break;
            }
            changeCameraConfig(CHANGE_TYPE_SELECTOR);
        });
        btnCameraHdr.setOnClickListener(view -> {
            // Flipped before rebinding so that initHdr, called from changeCameraConfig, sees the
            // new value.
            isStartHdr = !isStartHdr;
            changeCameraConfig(CHANGE_TYPE_HDR);
        });
    }

    /**
     * Use cases are built and bound once the provider future completes, on the main executor (the
     * HDR extension needs the provider's extensions manager). unbindAll first clears an earlier binding, because startCamera can run again
     * from onResume.
     */
    private void initCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        cameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = cameraProviderFuture.get();
                mExtensionsManager = ExtensionsManager.getInstanceAsync(getContext(), mCameraProvider).get();
                // Rebuilds all use cases with the current CAMERA_W and CAMERA_H, which
                // setViewFinderSize has already updated to the laid-out size.
                initUseCases();
                mCameraProvider.unbindAll();
                // Bound to this fragment's lifecycle, so CameraX opens and closes the camera as
                // the fragment starts and stops.
                Camera mCamera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
                // Stored for zoom state, pinch and tap focus, the zoom bar and the auto-focus
                // loop; only a full rebind refreshes them.
                mCameraInfo = mCamera.getCameraInfo();
                mCameraControl = mCamera.getCameraControl();
                //camera相关监听初始化
                initCameraListener();
            } catch (ExecutionException | InterruptedException e) {
                Log.e("camera--t", "camera init failed", e);
            }
        }, executor);
    }

    /**
     * Wires preview gestures to the bound camera and resets the flash to auto; it must run after
     * every full binding because it captures that binding's zoom state and control.
     */
    private void initCameraListener() {
        LiveData<ZoomState> zoomState = mCameraInfo.getZoomState();
        CameraXPreviewViewTouchListener cameraXPreviewViewTouchListener = new CameraXPreviewViewTouchListener(getContext());
        cameraXPreviewViewTouchListener.setCustomTouchListener(new CameraXPreviewViewTouchListener.CustomTouchListener() {
            @Override
            public void zoom(float delta) {
                // Pinch zoom multiplies the current ratio by the gesture factor, for example 2.0 x
                // 1.1 = 2.2. The zoom bar follows but never goes below 1, its lower limit.
                float currentZoomRatio = zoomState.getValue().getZoomRatio();
                mCameraControl.setZoomRatio(currentZoomRatio * delta);
                if(currentZoomRatio * delta<1){
                    mVerticalRangeSeekBar.setValue(1);
                }else{
                    mVerticalRangeSeekBar.setValue(currentZoomRatio * delta);
                }
            }

            @Override
            public void click(float x, float y) {
                // Tap to focus: the preview's metering factory turns touch coordinates into a
                // sensor point, and the focus ring gets the same coordinates.
                MeteringPointFactory factory = viewFinder.getMeteringPointFactory();
                MeteringPoint point = factory.createPoint(x, y);
                FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF).setAutoCancelDuration(3, TimeUnit.SECONDS).build();
                focusView.startFocus(new Point((int) x, (int) y));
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

            @Override
            public void doubleClick(float x, float y) {
                float currentZoomRatio = zoomState.getValue().getZoomRatio();
                // Double tap acts as a toggle: any zoom above the minimum goes back to linear 0,
                // and at the minimum it jumps to linear 0.5, the middle of the camera's zoom
                // range.
                if (currentZoomRatio > zoomState.getValue().getMinZoomRatio()) {
                    mCameraControl.setLinearZoom(0f);
                } else {
                    mCameraControl.setLinearZoom(0.5f);
                }
            }

            @Override
            public void longClick(float x, float y) {
            }
        });
        // The preview's touch handling is replaced on each call, so only the latest binding's
        // control receives gestures.
        viewFinder.setOnTouchListener(cameraXPreviewViewTouchListener);
        isFlashAuto = true;
        // Matches the flash flag set just above, so flashImg's next tap switches to off.
        mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
    }

    private void initUseCases() {
        // Order: analysis, capture and preview use the current size, then the selector is built
        // and initHdr may wrap it with the HDR extension before bindToLifecycle uses it.
        initImageAnalysis();
        initImageCapture();
        initPreview();
        initCameraSelector();
        initHdr();
    }

    private void initImageAnalysis() {
        // Only the newest frame is kept when analysis falls behind, so a slow analyzer drops
        // frames instead of queuing them.
        mImageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(CAMERA_W,CAMERA_H))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();

        mImageAnalysis.setAnalyzer(executor, image -> {
                }
        );
    }
    private void initImageCapture() {
        // Maximum-quality capture at the preview's size with auto flash; a rebuild also drops any
        // flash mode set earlier until initCameraListener runs.
        ImageCapture.Builder databuilder = new ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    .setTargetResolution(new Size(CAMERA_W,CAMERA_H))
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY);
        mImageCapture = databuilder.build();

        OrientationEventListener orientationEventListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                int rotation;
                // Monitors orientation values to determine the target rotation value
                if (orientation >= 45 && orientation < 135) {
                    rotation = Surface.ROTATION_270;
                } else if (orientation >= 135 && orientation < 225) {
                    rotation = Surface.ROTATION_180;
                } else if (orientation >= 225 && orientation < 315) {
                    rotation = Surface.ROTATION_90;
                } else {
                    rotation = Surface.ROTATION_0;
                }
                mImageCapture.setTargetRotation(rotation);
            }
        };
        // A new listener is created and enabled on every initImageCapture call. The previous one
        // is disabled, and the active one writes to whatever mImageCapture currently holds.
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        orientationEventListener.enable();
        mOrientationEventListener = orientationEventListener;
    }

    private void initPreview() {
        // The preview is rebuilt for every change that touches it and attached to the
        // PreviewView's surface.
        Preview.Builder databuilder = new Preview.Builder()
                .setTargetResolution(new Size(CAMERA_W,CAMERA_H));
        mPreview = databuilder.build();
        mPreview.setSurfaceProvider(viewFinder.getSurfaceProvider());
    }


    private void initCameraSelector() {
        // Plain selector for the chosen lens; initHdr builds on this.
        mCameraSelector = new CameraSelector.Builder()
                .requireLensFacing(mCameraSelectorInt)
                .build();
    }

    /**
     * Sets the camera selector from the lens, with the HDR extension when on and available. An
     * unsupported result disables the HDR button; the code shown never enables it again.
     */
    private void initHdr() {
        // Starts from the plain lens selector each time, so turning HDR off really drops the
        // extension from the next binding.
        initCameraSelector();
        if (isStartHdr) {
            btnCameraHdr.setText("HDR: 已开启");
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
     * Applies one UI change to the live camera; it relies on mCameraProvider being set, which
     * happens once the first binding has finished.
     */
    private void changeCameraConfig(int changeType) {
        if (changeType == CHANGE_TYPE_RATIO) {
            // Ratio change: only the capture use case is unbound and rebuilt; preview and analysis
            // stay bound with their earlier settings.
            if (mCameraProvider.isBound(mImageCapture)) {
                mCameraProvider.unbind(mImageCapture);
            }
            initImageCapture();
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCapture);
        } else if (changeType == CHANGE_TYPE_SELECTOR) {
            // Lens change: everything is unbound and rebuilt, and camera info and control come
            // from the new binding so zoom and focus act on the new lens.
            mCameraProvider.unbindAll();
            initUseCases();
            Camera camera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();
            initCameraListener();
        } else if (changeType == CHANGE_TYPE_HDR) {
            // HDR change: preview and capture are rebuilt under the new selector; analysis stays
            // bound.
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
        // Standard Camera2-backed CameraX configuration.
        return Camera2Config.defaultConfig();
    }


    /**
     * 保存图片
     */
    public void saveImage() {
        try {
            // The file name is the capture time in milliseconds, for example 1234567890123.jpg, so
            // quick shots don't overwrite each other.
            String defaultFileName = System.currentTimeMillis() + ".jpg";
            // Create output options object which contains file + metadata

            File file = new File(getContext().getExternalCacheDir(), defaultFileName);
            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
            // 保存到媒体库的插入行的参数信息
            ContentValues contentValues = MediaStoreUtils.getImageContentValues(getContext());

            // 指定要保存的位置和参数
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(
                    getContext().getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
            ).build();
            //图片拍照保存
            mImageCapture.takePicture(outputOptions, executor, new ImageCapture.OnImageSavedCallback() {

                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    if (file.exists()) {
                    }
                    captureImg(file, false);
                    mCapturing = false;
                }

                @Override
                public void onError(@NonNull ImageCaptureException error) {
                    mCapturing = false;
                }
            });
        } catch (Exception e) {
            PermissionUseDialog tipDialog = new PermissionUseDialog(getContext(),0);
            tipDialog.show();
            MyPermissionUtil.getInstance().requestCameraPermission(getContext(), getActivity(), new MyPermissionUtil.PermissionCallback() {
                @Override
                public void onGrant() {
                    if(tipDialog.isShowing()){
                        tipDialog.closeDialog();
                    }
                }

                @Override
                public void onDeny(boolean doNotShowAgain) {
                    if(tipDialog.isShowing()){
                        tipDialog.closeDialog();
                    }
                }

                @Override
                public void onShowAllowPermission() {

                }
            });
            mCapturing = false;
        }
    }

    /**
     * Stores the shipment state and switches the bottom bar: shipment mode shows check and submit
     * and hides both gallery buttons, normal mode does the opposite. The tip text is reset either
     * way.
     */
    private void enterShipment(boolean isShipmentMode,long groupId,int shipmentType) {
        mShipmentFromType=shipmentType;
        mShipmentModeFlag=isShipmentMode;
        mShipmentGroupId=groupId;
        if (isShipmentMode) {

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
    public void onCheckShipmentClick() {
    }

    private void switchToAiMode() {
        // Selects AI mode and leaves shipment mode; captures then open
        // AiDirectRecognitionActivity.
        mCurrentPhotoMode=MODE_AI;
        setChooseTvUi(takePhotoAiTv);
        enterShipment(false,0L,0);
    }

    /**
     * Bulk path for origin-mode picks. A worker thread compresses each image to at most 1920 px
     * per side as JPEG at quality 100, then the main thread uploads the files. Once as many upload
     * results have come in as there were paths, it registers them as pictures in an empty group,
     * refreshes the thumbnail and asks the host to open the gallery with argument 0.
     */
    private void compressLocalImage(ArrayList<String> imagePaths){
        mCommonProgressDialog.show();
        List<String> filesStr=new ArrayList<>();
        // Expected upload count; with three picked images, the third onNext starts the
        // registration, and an upload error dismisses the dialog without registering anything.
        int realFileNum = imagePaths.size();
        for (String str : imagePaths) {
            filesStr.add(str);
        }
        List<File> compressFiles = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String filePath : filesStr) {
                    File compressFile = new CompressHelper.Builder(getContext())
                            .setMaxWidth(1920f)
                            .setMaxHeight(1920f)
                            .setQuality(100)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .build()
                            .compressToFile(new File(filePath));
                    compressFiles.add(compressFile);
                }
                // Posted back to the main looper because the upload subscription and the dialog
                // belong to the UI thread.
                mHandler.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                Log.e("hjm", "all----- finish" + realFileNum);
                                List<FileUploadedInfo> uploadedFiles = new ArrayList<>();
                                RemoteTask.uploadForScrapPro(getContext(), compressFiles).subscribe(new CommonSubscriber<FileUploadedInfo>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mCommonProgressDialog.dismiss();
                                    }
                                    @Override
                                    public void onCompleted() {
                                    }
                                    @Override
                                    public void onNext(FileUploadedInfo fileUploadedInfo) {
                                        Log.e("hjm", "upload_success_" + fileUploadedInfo.fileFullPath);
                                        uploadedFiles.add(fileUploadedInfo);
                                        if (uploadedFiles.size() == realFileNum) {
                                            List<UploadPicture> uploadPictures = new ArrayList<>();
                                            for (int i = 0; i < uploadedFiles.size(); i++) {
                                                UploadPicture uploadPicture = new UploadPicture();
                                                // Each picture is stamped with the current time in
                                                // milliseconds as a string, not the time the photo
                                                // was taken.
                                                uploadPicture.takenDate = System.currentTimeMillis() + "";
                                                uploadPicture.fileInfo = uploadedFiles.get(i);
                                                uploadPictures.add(uploadPicture);
                                            }
                                            RemoteTask.uploadPicturesEmptyGroup(getContext(), uploadPictures, true).subscribe(new CommonSubscriber<Object>() {
                                                @Override
                                                public void onCompleted() {
                                                    mCommonProgressDialog.dismiss();
                                                    getGalleryFistPhoto();
                                                    if (AiProperty.getInstance().getInteractCallback() != null) {
                                                        AiProperty.getInstance().getInteractCallback().onOpenGallery(0,
                                                                new OpenGalleryCallback() {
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
                                                public void onNext(Object object) {
                                                    if (object != null) {
                                                        Log.e("hjm", "event_bus_post");
                                                        // Posted for each non-null registration result so
                                                        // gallery screens reload.
                                                        EventBus.getDefault().post(new RefreshGalleryEvent(0));
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }
                );
            }
        }).start();
    }

    /**
     * Lets callers set the shipment source type directly; enterShipment overwrites it on every
     * mode change.
     */
    public void setShipmentFromType(int type){
        mShipmentFromType=type;
    }

    /**
     * Cancelable confirmation before a shipment submit; only the positive button calls
     * onShipmentSubmit.
     */
    private void showConfirmUpload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.shipment_submit_confirm));
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                onShipmentSubmit();
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    private void onShipmentSubmit() {
    }

    private void setEnglishView() {
        // Languages other than Chinese use 11 sp mode labels, so longer words fit the tab row.
        if (!CommonUtil.isChineseLanguage()) {
            takePhotoTv.setTextSize(11);
            takePhotoAiTv.setTextSize(11);
            takePhotoManualTv.setTextSize(11);
            takePhotoInspectTv.setTextSize(11);
            takePhotoInspectCopperTv.setTextSize(11);
            takePhotoShipmentTv.setTextSize(11);
            Log.e("hjm", "setview");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitShipmentEvent event) {
        // Acts only when the submitted container id equals the one held here; when shipment mode
        // is still on, the screen goes back to AI mode.
        if (mCreateContainerRespData != null &&
                mCreateContainerRespData.getContainerResponse() != null &&
                !TextUtils.isEmpty(mCreateContainerRespData.getContainerResponse().getContainerId()) &&
                mCreateContainerRespData.getContainerResponse().getContainerId().equals(event.getContainerId())) {
            //local shipment submitted
            if (mShipmentModeFlag) {
                switchToAiMode();
            }
        }
    }

    /**
     * In shipment mode with data, the tip shows the contract number and the container number
     * (blank when missing); in every other case it shows the standard usage tip.
     */
    private void setTopView(SearchShipmentItem data) {
        if (mShipmentModeFlag) {
            if (data != null) {
                String shipmentNo = "";
                if (!TextUtils.isEmpty(data.getContainerResponse().getContainerNo())) {
                    shipmentNo = data.getContainerResponse().getContainerNo();
                }
                String tip = getString(R.string.shipment_detail_contract_numb, data.getContractResponse().getContractNo()) + "\n"
                        + getString(R.string.shipment_detail_shipping_numb, shipmentNo);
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
        //reset shipment from type
        setShipmentFromType(0);
    }


    private boolean isFromCameraTab() {
        return true;
    }

    /**
     * Runs 300 ms later on the main looper. Start 1 records that camera permission is settled, and
     * once it is settled the guide is shown a single time, controlled by the show_guide_1.0 flag.
     */
    public void checkGuide(int start) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (start == 1) {
                    isPermissionCameraFinish = true;
                }
                if (isPermissionCameraFinish) {
                    //权限已完成
                    if (SharedPreferencesUtil.getBoolean("show_guide_1.0", true)) {
                        SharedPreferencesUtil.putBoolean("show_guide_1.0", false);
                        showCameraGuide(false);
                    }
                }
            }
        }, 300);
    }

    public void showCameraGuide(boolean isFromTutorial) {
    }

    private Bitmap cropBitmap(Bitmap bitmap){
        //此处计算图片正方形放区域
        double cropRate=AiProperty.getInstance().getCropRate();
        if(cropRate==0){
            cropRate=0.5;
        }
        int crop= (int) (bitmap.getWidth()*cropRate);
        Bitmap cropBitmap = Bitmap.createBitmap(bitmap,
                (bitmap.getWidth()-crop)/2,
                (bitmap.getHeight()-crop)/2,
                crop, crop, null, false);
        return cropBitmap;
    }

    /**
     * Writes the bitmap as JPEG at quality 80 to a new timestamped cache file and returns its
     * path; on an IOException it returns an empty string, and dealCrossBitmapWithCrop then keeps
     * the original path.
     */
    private String saveBitmap(Bitmap bitmap) {
        String defaultFileName = System.currentTimeMillis() + ".jpg";
        File file = new File(getContext().getExternalCacheDir(), defaultFileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
            Log.d("Save Bitmap", "The picture is save to your phone!");
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Request codes for the storage permission and the image picker; onRequestPermissionsResult
     * and onActivityResult compare against them.
     */
    private static final int PERMISSION_REQUEST_CODE = 601;
    private static final int PICK_IMAGES_REQUEST_CODE = 602;

    private void checkPermissions() {
        // Checks READ_EXTERNAL_STORAGE and opens the picker right away when granted; otherwise it
        // asks first and pickImages runs from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            // Permission already granted
            pickImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Storage request: a grant opens the picker, and a denial shows a short toast.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Check if the permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImages();
            } else {
                Toast.makeText(getContext(), "No permission", Toast.LENGTH_SHORT).show();
            }
        } else {
            // media permission request
            if (requestCode == CommonUtil.MEDIA_PERMISSION_REQUEST_CODE) {
                if (mMediaPermissionCallback != null) {
                    boolean isAllow = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (isAllow) {
                        mMediaPermissionCallback.onGrant();
                    } else {
                        // A denial counts as permanent when the system would no longer show a
                        // rationale, for example after the user chose don't ask again; then
                        // onDeny(true) leads to the settings dialog. An empty permissions array,
                        // as with a cancelled request, gives onDeny(false).
                        boolean doNotShowAgain = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                        mMediaPermissionCallback.onDeny(!doNotShowAgain);
                    }
                }
            }
        }
    }

    private void pickImages() {
        // Opens a chooser for any image type; the result returns to onActivityResult under
        // PICK_IMAGES_REQUEST_CODE, where both single and multiple results are handled.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose Image"), PICK_IMAGES_REQUEST_CODE);
    }

    private void autoDetectCenter() {
        // First center focus comes 2 seconds later, then every 15 seconds through the task
        // rescheduling itself.
        mHandler.postDelayed(mAutoDetectTask, 2000);
    }

    private String dealCrossBitmapWithCrop(String path) {
        // Turns a camera shot into the manual-mode square: read the EXIF rotation, rotate the
        // pixels, center-crop and save a new file. Any failure along the way returns the original
        // path, so the manual flow always has a file to upload.
        float rotation = readPictureDegree(path);
        Bitmap cropBitmap = null;
        String newPath = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap rotateBitmap = rotateBitmap(bitmap, (int) rotation);
            cropBitmap = cropBitmap(rotateBitmap);
            newPath = saveBitmap(cropBitmap);
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(newPath)) {
            return newPath;
        }
        return path;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        // Returns the input unchanged for 0 degrees or a null bitmap; otherwise it rotates around
        // the center with filtering, so 90 degrees turns a 4000 x 3000 image into 3000 x 4000, and
        // it recycles the source bitmap, so callers must not use the original afterwards.
        if (rotation == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        if (null != bitmap) {
            bitmap.recycle();
        }
        return bmp;
    }

    /***
     * 读取图片的旋转角度
     *
     * @param imagePath：图片的路径
     * @return
     */
    public static float readPictureDegree(String imagePath) {
        // Only the three plain rotation tags map to degrees; mirrored or transposed orientations,
        // a missing tag or an unreadable file all give 0.
        float resultDegree = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    resultDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    resultDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    resultDegree = 270;
                    break;
                default:
                    resultDegree = 0;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultDegree;
    }

    /**
     * Starts the manual similarity search: the dialog is shown, the stored upload time and detect
     * URL are reset, and the photo is uploaded. A non-zero SDK mode uses upLoadImgS3Sdk and
     * records the upload time and URL; otherwise uploadForAli is used and neither is recorded.
     * Both paths continue in doAiDetect, and every failure dismisses the dialog and records an
     * error trace.
     */
    private void requestSimilar(boolean isTakePhotoFromCamera, List<Integer> rectList, String photoPath) {
        if (!mCommonProgressDialog.isShowing()) {
            mCommonProgressDialog.show();
        }
        List<File> files = new ArrayList<>();
        File file = new File(photoPath);
        files.add(file);
        long beginTime = System.currentTimeMillis();
        AiProperty.getInstance().setUploadUseTime(0);
        AiProperty.getInstance().setCurrentDetectUrl("");
        if (AiProperty.getInstance().getSdkMode() != 0) {
            RemoteTask.upLoadImgS3Sdk(getContext(), new File(photoPath), new RemoteTask.ImgLoadCallback() {
                @Override
                public void onSuccess(AliFileUploadedInfo fileUploadedInfo) {
                    long finishTime = System.currentTimeMillis();
                    long useTime = finishTime - beginTime;
                    AiProperty.getInstance().setUploadUseTime(useTime);
                    AiProperty.getInstance().setCurrentDetectUrl(fileUploadedInfo.getUrl());
                    doAiDetect(fileUploadedInfo, rectList, beginTime, photoPath);
                }

                @Override
                public void onError() {
                    mCommonProgressDialog.dismiss();
                    CalculateAiUseTime.traceError("view_ai_manual", beginTime, null);
                }
            }, AiProperty.getInstance().getSdkMode());
        } else {
            RemoteTask.uploadForAli(getContext(), files).subscribe(new Subscriber<AliFileUploadedInfo>() {
                @Override
                public void onError(Throwable throwable) {
                    mCommonProgressDialog.dismiss();
                    CalculateAiUseTime.traceError("view_ai_manual", beginTime, throwable);
                }

                @Override
                public void onNext(AliFileUploadedInfo fileUploadedInfo) {
                    doAiDetect(fileUploadedInfo, rectList, beginTime, photoPath);
                }

                @Override
                public void onCompleted() {

                }
            });
        }
    }

    private void adaptFoldScreen() {
        // Height-to-width ratio of 1.2 or less counts as a near-square folding screen. For
        // example, 1800 x 1920 gives 1.07, which tightens the bottom margins to 10dp and narrows
        // the cross border to 0.25, while 1080 x 2340 gives 2.17 and keeps 0.5.
        int width = DensityUtil.getWindowWidth();
        int height = DensityUtil.getScreenHeight();
        double ratio = height * 1.0f / width;
        if (ratio <= 1.2) {
            //adapt fold screen
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cameraActionBarLl.getLayoutParams();
            layoutParams.bottomMargin = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_10);


            ConstraintLayout.LayoutParams layoutParamsCapture = (ConstraintLayout.LayoutParams) captureImg.getLayoutParams();
            layoutParamsCapture.bottomMargin = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_10);

            crossShadeView.setCrossBorderRate(0.25);
        } else {
            crossShadeView.setCrossBorderRate(0.5);
        }
    }


    /**
     * Asks the server for similar pictures using the uploaded URL and an optional region. A match
     * counts only with a non-empty list and confidence of at least 0.8; then
     * AiManualChooseActivity opens with the results. A confidence of 0.79, or no list, opens the
     * crop screen instead, and its result comes back through onActivityResult.
     */
    private void doAiDetect(AliFileUploadedInfo fileUploadedInfo, List<Integer> rectList, long beginTime, String photoPath) {
        RemoteTask.findSimilar(getContext(), fileUploadedInfo.getUrl(), rectList).subscribe(new CommonSubscriber<ManualAnalyzeRespData>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                CalculateAiUseTime.traceError("view_ai_manual", beginTime, e);
            }

            @Override
            public void onNext(ManualAnalyzeRespData manualAnalyzeRespData) {
                // The timing trace covers the whole request, from upload start to the search
                // response.
                CalculateAiUseTime.onFinish(beginTime, "view_ai_manual", 0, manualAnalyzeRespData.getTraceId());
                if (manualAnalyzeRespData != null &&
                        manualAnalyzeRespData.getSimilarityPictureRespList() != null &&
                        manualAnalyzeRespData.getSimilarityPictureRespList().size() > 0 &&
                        manualAnalyzeRespData.getDetectConfidence() >= 0.8
                ) {
                    Log.e("hjm", "confidence==" + manualAnalyzeRespData.getDetectConfidence());
                    AiManualChooseActivity.newInstanceByResultInfo(getActivity(), photoPath, manualAnalyzeRespData);
                } else {
                        // Started against this fragment so the crop result reaches this fragment's
                        // onActivityResult and not only the activity's.
                        CropImage.activity(Uri.fromFile(new File(photoPath)))
                                .setAllowRotation(false)
                                .setAllowFlipping(false)
                                .start(getContext(), AiCameraFragmentT.this);
                }

            }
        });
    }

    private void setViewFinderSize() {
        // Provisional 16:9 size from the window width, for example 1080 x 1920, used only until
        // layout gives the real size.
        CAMERA_W = DensityUtil.getWindowWidth();
        CAMERA_H = (int) (CAMERA_W*16.0/9.0);
        contentFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once: the preview fills the window width and contentFl's height, CAMERA_W
                // and CAMERA_H take that size, for example 1080 x 2000, and only then is the
                // permission check started, so the use cases are built with the final size.
                contentFl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //宽度全屏， 高度根据轮廓宽度自适应
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewFinder.getLayoutParams();
                int width = DensityUtil.getWindowWidth();
                layoutParams.width = width;
                layoutParams.height = contentFl.getHeight();
                viewFinder.setLayoutParams(layoutParams);
                //实时拍摄页面用这个高度做比例适配
                CAMERA_H = layoutParams.height;
                CAMERA_W = layoutParams.width;
                requestPermission();
            }
        });
    }

}
