/*
 * Abstract fragment base that runs a CameraX LifecycleCameraController for preview, photo capture
 * and silent video recording, and saves files into the app's internal files directory.
 * onCreateView prepares that directory. A subclass must then call startPreview with its
 * PreviewView before any other camera method, because that call creates both the controller and
 * the single-thread executor that capture callbacks run on. Photo and video share the controller,
 * and each switches the enabled use cases before it starts. Results reach subclasses through three
 * optional listener interfaces, and the executor is shut down when the page is destroyed.
 */
package com.renbero.cameralib.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.PreviewView;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.video.AudioConfig;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.renbero.baselib.base.BaseFragment;
import com.renbero.cameralib.executor.CameraExecutor;
import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * 相机界面的基类
 */

public abstract class BaseCameraFragment extends BaseFragment {
    /**
     * Background thread on which CameraX delivers capture and recording callbacks; created in
     * startPreview and shut down in onPageDestroy.
     */
    private CameraExecutor cameraExecutor;
    private LifecycleCameraController lifecycleCameraController;
    /**
     * Handle of the last recording started; stopRecord calls stop on it.
     */
    private Recording recording;
    private String outputDirectory;
    /**
     * Lens last chosen by switchCamera, starting at the back lens; takePicture also reads it to
     * decide mirroring.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private OnCameraFocusListener onCameraFocusListener;
    private OnVideoListener onVideoListener;
    private OnTakePictureListener onTakePictureListener;


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // Resolves the output directory before any capture can name a file in it.
        initFile();
    }

    protected void startPreview(PreviewView previewView) {
        cameraExecutor = new CameraExecutor();
        lifecycleCameraController = new LifecycleCameraController(mContext);
        // Binding to the fragment makes CameraX open and close the camera along with the
        // fragment's lifecycle.
        lifecycleCameraController.bindToLifecycle(this);
        // Flash starts in auto mode until setFlashMode changes it.
        lifecycleCameraController.setImageCaptureFlashMode(ImageCapture.FLASH_MODE_AUTO);
        previewView.setController(lifecycleCameraController);

        previewView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A tap is a one-finger release within the long-press timeout. With a 500 ms
                // timeout, down at 0 ms and up at 200 ms starts focus at the release point, while
                // every other event, including the first ACTION_DOWN and each move, ends focus.
                boolean isSinglePointer = motionEvent.getPointerCount() == 1;
                boolean isActionUp = motionEvent.getAction() == MotionEvent.ACTION_UP;
                boolean isShortPress = motionEvent.getEventTime() - motionEvent.getDownTime() < ViewConfiguration.getLongPressTimeout();
                if (isSinglePointer && isActionUp && isShortPress) {

                    if (onCameraFocusListener != null) {
                        onCameraFocusListener.onStartFocus((int) motionEvent.getX(), (int) motionEvent.getY());
                    }
                } else {
                    if (onCameraFocusListener != null) {
                        onCameraFocusListener.onEndFocus();
                    }
                }
                // Returning false leaves the event unconsumed, so the PreviewView's own touch
                // handling still runs.
                return false;
            }
        });
    }

    private void initFile() {
        // getFilesDir is app-private internal storage, and mkdirs only runs when that folder is
        // missing.
        outputDirectory = this.mContext.getFilesDir().getAbsolutePath();
        File dest = new File(outputDirectory);
        if (!dest.exists()) {
            dest.mkdirs();
        }
    }

    protected void setFlashMode(int flashMode) {
        // Does nothing before startPreview has created the controller, or when the requested mode
        // is already set.
        if (lifecycleCameraController == null) {
            return;
        }
        if (lifecycleCameraController.getImageCaptureFlashMode() == flashMode) {
            return;
        }

        lifecycleCameraController.setImageCaptureFlashMode(flashMode);
    }

    protected void switchCamera() {
        // Flips back to front or front to back, then gives the controller a selector that requires
        // that lens.
        lensFacing = (lensFacing == CameraSelector.LENS_FACING_BACK) ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        lifecycleCameraController.setCameraSelector(cameraSelector);
    }

    protected void takePicture() {
        File photoFile = createPhotoFile();
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Front-lens shots are flagged as horizontally reversed in the saved file's metadata.
        metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);

        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions
                .Builder(photoFile)
                .setMetadata(metadata).build();

        // Selects the photo use cases; startRecord selects video capture alone, so each capture
        // path sets what it needs before starting.
        lifecycleCameraController.setEnabledUseCases(CameraController.IMAGE_CAPTURE | CameraController.IMAGE_ANALYSIS);

        // The callback arrives on cameraExecutor's thread, so each listener call is posted to the
        // main thread.
        lifecycleCameraController.takePicture(outputFileOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                if (onTakePictureListener != null) {
                    ContextCompat.getMainExecutor(mContext).execute(() -> onTakePictureListener.onTakePictureSuccess(photoFile));
                }
            }

            @Override
            public void onError(ImageCaptureException e) {
                if (onTakePictureListener != null) {
                    ContextCompat.getMainExecutor(mContext).execute(() -> onTakePictureListener.onTakePictureFailed(e));
                }

            }
        });

    }

    protected void startRecord(Consumer<VideoRecordEvent> onVideoSavedCallback) {
        // Starting again while a recording is active only shows a toast.
        if (isRecording()) {
            ToastUtils.show("正在录像");
            return;
        }
        File videoFile = createVideoFile();

        FileOutputOptions outputFileOptions = new FileOutputOptions.Builder(videoFile).build();

        // Enables video capture alone, replacing the photo use cases that takePicture set.
        lifecycleCameraController.setEnabledUseCases(CameraController.VIDEO_CAPTURE);

        // Recorded without sound: this screen asks for no audio permission.
        recording = lifecycleCameraController.startRecording(
                outputFileOptions,
                AudioConfig.AUDIO_DISABLED,
                cameraExecutor,
                onVideoSavedCallback
        );

        // Checks again after starting, so the listener hears of a start only once the controller
        // reports an active recording.
        if (isRecording()) {
            ToastUtils.show("开始录像");
            if (onVideoListener != null) {
                onVideoListener.onStartRecord();
            }
        }
    }

    protected void stopRecord() {
        // Does nothing when no recording is active.
        if (!isRecording()) {
            return;
        }

        // The listener hears of the stop first. The saved file arrives later, in the Finalize event of the callback
        // given to startRecord.
        if (onVideoListener != null) {
            onVideoListener.onStopRecord();
        }

        // The old handle stays in the field after stop, but isRecording asks the controller rather
        // than this field, so a later startRecord is not blocked by it.
        recording.stop();
    }

    protected boolean isRecording() {
        // Reads the controller's state, so startPreview must have run first.
        return lifecycleCameraController.isRecording();
    }

    private File createPhotoFile() {
        // Names files by the millisecond clock, e.g. a time of 1234 gives 1234.jpg; two captures
        // in the same millisecond get the same name.
        return new File(outputDirectory, System.currentTimeMillis() + ".jpg");
    }

    private File createVideoFile() {
        // Same timestamp scheme as photos, with an .mp4 suffix.
        return new File(outputDirectory, System.currentTimeMillis() + ".mp4");
    }

    public void setOnCameraFocusListener(OnCameraFocusListener onCameraFocusListener) {
        this.onCameraFocusListener = onCameraFocusListener;
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    public void setOnTakePictureListener(OnTakePictureListener onTakePictureListener) {
        this.onTakePictureListener = onTakePictureListener;
    }

    /**
     * x and y are the touch position in view pixels, truncated to int; onEndFocus fires for every
     * touch event that is not a short single tap.
     */
    public interface OnCameraFocusListener {
        void onStartFocus(int x, int y);

        void onEndFocus();
    }

    /**
     * onStartRecord fires only after the controller confirms recording, and both methods run on
     * the thread that called startRecord or stopRecord.
     */
    public interface OnVideoListener {
        void onStartRecord();

        void onStopRecord();
    }

    /**
     * Both callbacks run on the main thread, and a failure carries the ImageCaptureException.
     */
    public interface OnTakePictureListener {
        void onTakePictureSuccess(File file);

        void onTakePictureFailed(Throwable e);
    }

    @Override
    protected void onPageDestroy() {
        super.onPageDestroy();

        // Ends the callback thread: queued tasks still finish, and new ones are rejected.
        cameraExecutor.shutdown();

    }
}
