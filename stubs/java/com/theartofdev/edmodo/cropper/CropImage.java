// Stand-in for Android-Image-Cropper (CropImage) in this build: start() opens the stand-in
// CropImageActivity, which hands the image back uncropped (crop rectangle = whole image) through
// onActivityResult; getActivityResult reads that result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_RECT = "CROP_IMAGE_EXTRA_RESULT_RECT";
    static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * Returns null when there is no result intent.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Rect) data.getParcelableExtra(EXTRA_RESULT_RECT),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private boolean mAllowRotation = true;
        private boolean mAllowFlipping = true;
        private int mAspectRatioX;
        private int mAspectRatioY;

        ActivityBuilder(Uri source) {
            mSource = source;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            mAllowRotation = allowRotation;
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            mAllowFlipping = allowFlipping;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            mAspectRatioX = aspectRatioX;
            mAspectRatioY = aspectRatioY;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /**
         * Only the source URI goes into the intent; rotation, flipping and aspect-ratio settings
         * are stored but never passed on, whereas the library's crop screen applies them.
         */
        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, mSource);
            return intent;
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;
        private final Rect mCropRect;
        private final Exception mError;

        ActivityResult(Uri uri, Rect cropRect, Exception error) {
            mUri = uri;
            mCropRect = cropRect;
            mError = error;
        }

        public Uri getUri() {
            return mUri;
        }

        public Rect getCropRect() {
            return mCropRect;
        }

        public Exception getError() {
            return mError;
        }
    }
}
