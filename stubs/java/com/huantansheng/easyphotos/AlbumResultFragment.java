// Stand-in for EasyPhotos in this build: a view-less fragment that starts the system picker and
// turns its result into Photo items (content is copied into the app cache so each has a path).
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumResultFragment extends Fragment {

    static final String TAG = "easyphotos_album_result";
    private static final int REQUEST_CODE = 0x3e7;

    private Intent mIntent;
    private int mCount;
    private SelectCallback mCallback;

    void setRequest(Intent intent, int count, SelectCallback callback) {
        mIntent = intent;
        mCount = count;
        mCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIntent == null) {
            // Recreated after the host went away: the callback is gone.
            finish();
            return;
        }
        try {
            startActivityForResult(mIntent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            deliver(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<Photo> photos = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker cannot cap how many items the user chooses, so any items past
            // mCount are dropped here. EasyPhotos prevents picking them in its own album.
            if (photos.size() >= mCount) {
                break;
            }
            String path = toPath(requireContext(), uri, photos.size());
            if (path != null) {
                // Only the path is set, and for content URIs it points to the cache copy.
                // EasyPhotos also fills in the Photo's uri, name, size, dimensions and type.
                Photo photo = new Photo();
                photo.path = path;
                photos.add(photo);
            }
        }
        deliver(photos);
    }

    private void deliver(ArrayList<Photo> photos) {
        SelectCallback callback = mCallback;
        finish();
        if (callback == null) {
            return;
        }
        if (photos == null || photos.isEmpty()) {
            callback.onCancel();
        } else {
            // The original-image flag is always false here. In EasyPhotos, it reflects whether the
            // user chose to send the original image.
            callback.onResult(photos, false);
        }
    }

    private void finish() {
        mCallback = null;
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    private static String toPath(Context context, Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), "easyphotos");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File out = new File(dir, System.currentTimeMillis() + "_" + index + (ext != null ? "." + ext : ""));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
