// Stand-in for Android-Image-Cropper (CropImageActivity) in this build: shows nothing and returns
// the source image uncropped, with the whole image as the crop rectangle when its size is known.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent result = new Intent();
        // The result URI is the source image itself; the library's activity instead saves the
        // cropped image to a new file and returns that file's URI.
        result.putExtra(CropImage.EXTRA_RESULT_URI, source);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = source != null ? getContentResolver().openInputStream(source) : null;
            if (in == null) {
                throw new FileNotFoundException("cannot read image " + source);
            }
            BitmapFactory.decodeStream(in, null, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                result.putExtra(CropImage.EXTRA_RESULT_RECT, new Rect(0, 0, options.outWidth, options.outHeight));
            }
            setResult(RESULT_OK, result);
        } catch (IOException | SecurityException e) {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        finish();
    }
}
