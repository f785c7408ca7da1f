/*
 * Saves one camera photo through a chain of asynchronous steps: CommonUtil.compressImage
 * compresses the file and calls back, RemoteTask.uploadForScrapPro uploads the compressed file,
 * and RemoteTask.uploadPictures registers the returned file info in album groupId. mTaskRunning is
 * raised before the chain starts and lowered in the error and success handlers of both remote
 * steps; isTaskRunning reports it. On success the thumbnail shows the compressed file, two
 * EventBus events announce the new photo, and the optional shipment callback runs last.
 */
package com.ai.renbero.util;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.event.PhotoUpLoadSuccessEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Saves a photo of the camera to the gallery without a category: compresses it, uploads it,
 * registers it and shows it as the camera's gallery thumbnail. One save runs at a time.
 */
public class ImageUploadUtil {
    private final Context mContext;
    /**
     * Set at the start of uploadFileToRemote and cleared in the onError and onNext handlers of
     * both remote steps.
     */
    private boolean mTaskRunning;
    /**
     * Optional: it is checked for null before use, so leaving it unset only skips the last step of
     * a successful save.
     */
    private ShipmentCallback mShipmentCallback;

    public interface ShipmentCallback {
        void onSuccess();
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
     * groupId is the shipment album of shipment mode; the camera saves with 0, the gallery's
     * all-pictures album.
     */
    public void uploadFileToRemote(Context context, Handler handler, String path, ImageView thumbnail, long groupId) {
        // Raised before compression starts, so isTaskRunning already reports true while the file
        // is being compressed.
        mTaskRunning = true;
        // The file handed to the lambda is uploaded, shown in the thumbnail and reported in the
        // event; the original path is not used again.
        CommonUtil.compressImage(context, new File(path), handler, (success, file) ->
                RemoteTask.uploadForScrapPro(context, Collections.singletonList(file)).subscribe(new CommonSubscriber<FileUploadedInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs CommonSubscriber's own error handling before the flag
                        // is lowered.
                        super.onError(e);
                        mTaskRunning = false;
                    }

                    @Override
                    public void onNext(FileUploadedInfo fileInfo) {
                        UploadPicture picture = new UploadPicture();
                        // The taken date is the moment of registering, as epoch milliseconds in a
                        // string, not the time the photo was shot.
                        picture.takenDate = "" + System.currentTimeMillis();
                        picture.fileInfo = fileInfo;
                        List<UploadPicture> pictures = new ArrayList<>();
                        pictures.add(picture);
                        // Registers the single picture in album groupId; the thumbnail and events
                        // change only after this second call succeeds.
                        RemoteTask.uploadPictures(context, groupId, pictures, true).subscribe(new CommonSubscriber<ArrayList<Long>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mTaskRunning = false;
                            }

                            @Override
                            public void onNext(ArrayList<Long> ids) {
                                // Cleared before the thumbnail, events and callback, so code run
                                // from them that checks isTaskRunning already sees no save
                                // running.
                                mTaskRunning = false;
                                ImageLoadUtil.loadFileImage(mContext, file, thumbnail);
                                EventBus.getDefault().post(new PhotoUpLoadSuccessEvent(file.getAbsolutePath()));
                                EventBus.getDefault().post(new RefreshGalleryEvent(0));
                                if (mShipmentCallback != null) {
                                    mShipmentCallback.onSuccess();
                                }
                            }
                        });
                    }
                }));
    }
}
