/*
 * Wraps RemoteTask.uploadForScrapPro in a CommonSubscriber: each FileUploadedInfo it emits goes
 * straight to the caller's callback, and an error dismisses the progress dialog after
 * CommonSubscriber's own error handling.
 */
package com.ai.renbero.util;

import android.content.Context;

import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;

import java.io.File;
import java.util.List;

/**
 * Uploads pictures to the gallery's storage; the callback gets each uploaded file, and an error
 * closes the progress dialog.
 */
public class ScrapProUploadUtil {

    public interface ScrapProUploadCallback {
        void onSuccess(FileUploadedInfo fileInfo);
    }

    public static void uploadFile(Context context, List<File> files, CommonProgressDialog dialog, ScrapProUploadCallback callback) {
        RemoteTask.uploadForScrapPro(context, files).subscribe(new CommonSubscriber<FileUploadedInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the error path dismisses the dialog; on success closing it is left to the
                // callback.
                dialog.dismiss();
            }

            @Override
            public void onNext(FileUploadedInfo fileUploadedInfo) {
                // callback must not be null, since it is called without a check.
                callback.onSuccess(fileUploadedInfo);
            }
        });
    }
}
