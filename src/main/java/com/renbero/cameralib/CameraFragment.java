/*
 * Runs the camera screen on top of the base camera fragment. onCreateView inflates the layout,
 * wires the buttons and two horizontal pickers, and registers this fragment for focus and capture
 * callbacks; onViewCreated then starts the preview into previewView through a camera-permission
 * check. The shutter button takes a picture behind a storage-permission check, and the base class
 * reports back through onTakePictureSuccess or onTakePictureFailed. Focus callbacks show a focus
 * ring at the touch point with one shared scale animation and hide it when focusing ends. start
 * adds the fragment to the host's content container.
 */
package com.renbero.cameralib;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renbero.baselib.util.DisplayUtils;
import com.renbero.baselib.util.LogHelper;
import com.renbero.baselib.util.permission.PermissionUtils;
import com.renbero.baselib.util.recyclerview.LinearSpaceItemDecoration;
import com.renbero.cameralib.adapter.CameraModeAdapter;
import com.renbero.cameralib.adapter.CameraTypeAdapter;
import com.renbero.cameralib.base.BaseCameraFragment;
import com.renbero.cameralib.constants.Constant;
import com.renbero.cameralib.data.CameraModeInfo;
import com.renbero.cameralib.data.CameraTypeInfo;
import com.renbero.cameralib.util.CenterLayoutManager;
import com.renbero.cameralib.util.SimpleAnimationListener;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * CameraFragment
 */
public class CameraFragment extends BaseCameraFragment implements BaseCameraFragment.OnCameraFocusListener,
        BaseCameraFragment.OnTakePictureListener {

    private static final String TAG = "CameraFragment3";

    @BindView(R.id.view_camera)
    public PreviewView previewView;
    @BindView(R.id.iv_take_photo)
    public ImageView imgTakePhoto;
    @BindView(R.id.iv_preview)
    public ImageView imgPreview;
    @BindView(R.id.iv_flash)
    public ImageView imgFlash;

    @BindView(R.id.rvMode)
    public RecyclerView rvMode;

    @BindView(R.id.rvType)
    public RecyclerView rvType;

    @BindView(R.id.focusImage)
    public ImageView focusImage;

    /**
     * Flash state flipped on each tap of the flash button; the icon and the capture flash mode are
     * both set from it, so they stay in step.
     */
    boolean isOpenFlash = false;

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // initView reads the bound view fields, so the layout has to be set first.
        setContentView(R.layout.cameralib_fragment_camera);
        initView();
        // Registered here so the base class can call back into onTakePictureSuccess/Failed and
        // onStartFocus/onEndFocus.
        setOnTakePictureListener(this);
        setOnCameraFocusListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preview start is passed as a callback to the camera-permission helper rather than
        // called directly, so the preview is not opened from here without going through that
        // check.
        PermissionUtils.ensurePermissionsGranted(mContext, Constant.REQUIRED_PERMISSIONS_CAMERA, "相机", () -> {
            // Set up the camera and its use cases
            startPreview(previewView);

        });
    }

    private void initView() {
        // Each shutter tap goes through the storage-permission helper before takePicture, because
        // the captured photo is written to a file.
        imgTakePhoto.setOnClickListener(v -> PermissionUtils.ensurePermissionsGranted(mContext, Constant.REQUIRED_PERMISSIONS_STORAGE, "存储", this::takePicture));
        // Each tap inverts isOpenFlash and then applies the matching icon and ImageCapture flash
        // mode, ON or OFF.
        imgFlash.setOnClickListener(v -> {
            isOpenFlash = !isOpenFlash;
            if (isOpenFlash) {
                imgFlash.setImageResource(R.drawable.cameralib_flash_on);
                setFlashMode(ImageCapture.FLASH_MODE_ON);
            } else {
                imgFlash.setImageResource(R.drawable.cameralib_flash_off);
                setFlashMode(ImageCapture.FLASH_MODE_OFF);
            }
        });

        // 顶部模式
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The second picker gets its own manager because a RecyclerView cannot share a layout
        // manager with another one.
        CenterLayoutManager centerLayoutManager1 = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        // Default index 2 points at the third entry added below, so "Semi" starts selected out of
        // photo(0), AI(1), Semi(2) and manual(3).
        CameraModeAdapter cameraModeAdapter = new CameraModeAdapter(2);

        List<CameraModeInfo> cameraModeList = new ArrayList<>();
        cameraModeList.add(new CameraModeInfo("photo", this.getString(R.string.cameralib_string_photo)));
        cameraModeList.add(new CameraModeInfo("AI", this.getString(R.string.cameralib_string_ai)));
        cameraModeList.add(new CameraModeInfo("Semi", this.getString(R.string.cameralib_string_semi)));
        cameraModeList.add(new CameraModeInfo("manual", this.getString(R.string.cameralib_string_manual)));

        cameraModeAdapter.setNewInstance(cameraModeList);

        LinearSpaceItemDecoration linearSpaceItemDecoration = new LinearSpaceItemDecoration.Builder()
                .setFirstSpaceSize(DisplayUtils.dp2px(mContext, 0))   //第一个子项的 前面 间隔
                .setLastSpace(DisplayUtils.dp2px(mContext, 0))  //最后一个子项的 后面 间隔
                .setSpaceSize(DisplayUtils.dp2px(mContext, 20))   //子项的间隔
                .setOrientation(LinearLayoutManager.HORIZONTAL)//方向 水平 和 垂直
                .build();
        rvMode.addItemDecoration(linearSpaceItemDecoration);
        rvMode.setLayoutManager(centerLayoutManager);
        // The snap helper settles the nearest mode item into place after a scroll or fling.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvMode);
        rvMode.setAdapter(cameraModeAdapter);

        // Default index 1 marks "#2" as the selected type among the three entries.
        CameraTypeAdapter cameraTypeAdpater = new CameraTypeAdapter(1);
        List<CameraTypeInfo> cameraTypeInfoList = new ArrayList<>();
        cameraTypeInfoList.add(new CameraTypeInfo("#1"));
        cameraTypeInfoList.add(new CameraTypeInfo("#2"));
        cameraTypeInfoList.add(new CameraTypeInfo("#3"));
        cameraTypeAdpater.setNewInstance(cameraTypeInfoList);

        LinearSpaceItemDecoration linearSpaceItemDecoration1 = new LinearSpaceItemDecoration.Builder()
                .setFirstSpaceSize(DisplayUtils.dp2px(mContext, 0))   //第一个子项的 前面 间隔
                .setLastSpace(DisplayUtils.dp2px(mContext, 0))  //最后一个子项的 后面 间隔
                .setSpaceSize(DisplayUtils.dp2px(mContext, 10))   //子项的间隔
                .setOrientation(LinearLayoutManager.HORIZONTAL)//方向 水平 和 垂直
                .build();
        rvType.addItemDecoration(linearSpaceItemDecoration1);
        rvType.setLayoutManager(centerLayoutManager1);
        // Setting a listener also turns on the adapter's 20dp scroll after each click, because
        // that scroll runs only when a listener is present.
        cameraTypeAdpater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Log.v("ly", "onItemClick");
            }
        });
        rvType.setAdapter(cameraTypeAdpater);
    }

    /**
     * Loaded lazily on the first focus and reused afterwards; its end listener hides the focus
     * ring.
     */
    private ScaleAnimation focusAnim;

    private void startFocusAnim(int x, int y) {
        if (focusAnim == null) {
            focusAnim = (ScaleAnimation) AnimationUtils.loadAnimation(mContext, R.anim.focus_anim);
            focusAnim.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    focusImage.setVisibility(View.GONE);
                }
            });
        }
        // Made visible before the animation starts, and hidden again either by the animation end
        // or by onEndFocus.
        focusImage.setVisibility(View.VISIBLE);
        focusImage.startAnimation(focusAnim);
        // Posted so that the ring's width and height are measured before it is placed.
        focusImage.post(() -> {
            int width = focusImage.getWidth();
            int height = focusImage.getHeight();
            // Centers the ring on the touch point, e.g. an 80px ring at (300, 500) is laid out at
            // 260,460 to 340,540.
            focusImage.layout(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        });
    }

    @Override
    public void onStartFocus(int x, int y) {
        startFocusAnim(x, y);
    }

    @Override
    public void onEndFocus() {
        stopFocusAnimAndHideFocusView();
    }

    /**
     * Hides the ring straight away even when no animation has been created yet.
     */
    private void stopFocusAnimAndHideFocusView() {
        if (focusAnim != null) {
            focusAnim.cancel();
        }
        focusImage.setVisibility(View.GONE);
    }

    /**
     * Shows the saved file in the preview thumbnail and reports its URI in a toast and in the log.
     */
    @Override
    public void onTakePictureSuccess(File file) {
        Uri savedUri = Uri.fromFile(file);
        imgPreview.setImageURI(savedUri);
        String msg = "Photo capture succeeded: savedUri" + savedUri;
        ToastUtils.show(msg);
        LogHelper.d(TAG, msg);
    }

    @Override
    public void onTakePictureFailed(Throwable exc) {
        // Logs the failure with the throwable attached and toasts its message.
        LogHelper.e(TAG, "Photo capture failed: ${exc.message}", exc);
        ToastUtils.show(exc.getMessage());
    }

    public static void start(FragmentManager fm) {
        Fragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // Uses the "CameraFragment" tag so the fragment can be looked up later.
        fm.beginTransaction()
                .add(R.id.content, fragment, "CameraFragment")
                .show(fragment)
                .commit();
        // Runs the commit at once, so the fragment is attached before start returns.
        fm.executePendingTransactions();
    }

}
