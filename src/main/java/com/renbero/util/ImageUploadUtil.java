/*
 * Compresses a camera photo with Luban, uploads the compressed file, then registers the uploaded
 * file as one picture in a group. Only after both requests succeed does it load the compressed
 * file into the thumbnail, post gallery events and notify the shipment callback. The running flag
 * is true from the moment a save starts until compression, either request or the whole save ends.
 * upLoadImgForAi is separate: it sends the original file for recognition and maps the first
 * similar picture into an analysis result.
 */
package com.renbero.util;

import android.content.Context;
import android.widget.ImageView;

import com.renbero.bean.AiAnalyzeRespData;
import com.renbero.bean.AiRecognitionRespData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.UploadPicture;
import com.renbero.event.PhotoUpLoadSuccessEvent;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Saves the in-app camera's photos to the gallery: compresses a photo, uploads it, registers it in
 * a group and shows it as the camera's gallery thumbnail. One save runs at a time.
 */
public class ImageUploadUtil {
    /**
     * Kept to load images and start requests; the callbacks below use it long after the call
     * returns.
     */
    private final Context mContext;
    /**
     * Set at the start of a save and cleared on every end of it, success or any of the three
     * failures.
     */
    private boolean mTaskRunning;
    /**
     * Optional; it is only called after a fully successful save.
     */
    private ShipmentCallback mShipmentCallback;

    public interface ShipmentCallback {
        void onSuccess();
    }

    public interface UploadCallback {
        void onSuccess(AiAnalyzeRespData aiAnalyzeRespData);

        void onError();
    }

    public ImageUploadUtil(Context context) {
        mContext = context;
    }

    public boolean isTaskRunning() {
        return mTaskRunning;
    }

    public void setShipmentCallback(ShipmentCallback shipmentCallback) {
        mShipmentCallback = shipmentCallback;
    }

    /**
     * groupId is the shipment album in shipment mode; 0 saves to the gallery's all-pictures group.
     */
    public void uploadFileToRemote(String path, ImageView thumbnail, long groupId) {
        // Raised before compression starts, so isTaskRunning is already true while Luban works.
        mTaskRunning = true;
        // The listener receives the compressed file; the original path is not used after this.
        Luban.with(mContext).load(new File(path)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The second request needs the stored file's info that this one returns, so the
                // two run nested, not in parallel.
                RemoteTask.uploadFile(mContext, file).subscribe(new CommonSubscriber<FileUploadedInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mTaskRunning = false;
                    }

                    @Override
                    public void onNext(FileUploadedInfo fileInfo) {
                        UploadPicture picture = new UploadPicture();
                        // The time of the upload, not of the shot, as milliseconds in text form.
                        picture.takenDate = "" + System.currentTimeMillis();
                        picture.fileInfo = fileInfo;
                        List<UploadPicture> pictures = new ArrayList<>();
                        pictures.add(picture);
                        // The same group id is used for every save; the returned id list is not
                        // read.
                        RemoteTask.uploadPictures(mContext, (int) groupId, pictures).subscribe(new CommonSubscriber<ArrayList>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mTaskRunning = false;
                            }

                            @Override
                            public void onNext(ArrayList ids) {
                                // Cleared first, so a save started from a success listener is not
                                // reported as still running.
                                mTaskRunning = false;
                                // Shows the compressed file, the one that was uploaded.
                                ImageLoadUtil.loadFileImage(mContext, file, thumbnail);
                                EventBus.getDefault().post(new PhotoUpLoadSuccessEvent(file.getAbsolutePath()));
                                EventBus.getDefault().post(new RefreshGalleryEvent(0));
                                if (mShipmentCallback != null) {
                                    mShipmentCallback.onSuccess();
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A failed compression ends the save silently; nothing is uploaded and no callback
                // runs.
                mTaskRunning = false;
            }
        }).launch();
    }

    /**
     * Recognises the picture: its stored file with the category, sub-category and content of the
     * most similar categorised picture.
     */
    public void upLoadImgForAi(String path, UploadCallback callback) {
        // The callback must not be null: both outcomes call it without a check.
        RemoteTask.pictureCategoryRecognition(mContext, new File(path)).subscribe(new CommonSubscriber<AiRecognitionRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onError();
            }

            @Override
            public void onNext(AiRecognitionRespData data) {
                // A missing response or an empty similarity list counts as a failure.
                if (data == null || data.getSimilarityPictureResponseList() == null || data.getSimilarityPictureResponseList().isEmpty()) {
                    callback.onError();
                    return;
                }
                // The list's first entry is used as the best match; nothing here sorts the list.
                AiRecognitionRespData.SimilarityPictureResponseListBean best = data.getSimilarityPictureResponseList().get(0);
                AiAnalyzeRespData result = new AiAnalyzeRespData();
                result.setFileInfo(data.getFileInfo());
                result.setCategoryInfo(best.getCategoryInfo());
                result.setSubCategoryInfo(best.getSubCategoryInfo());
                result.setContent(String.valueOf(best.getContent()));
                callback.onSuccess(result);
            }
        });
    }
}
