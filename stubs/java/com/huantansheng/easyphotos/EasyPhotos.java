// Stand-in for EasyPhotos (photo picker) in this build: the album is Android's own content picker.
package com.huantansheng.easyphotos;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean isCameraOnly,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, activity.getSupportFragmentManager());
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean isCameraOnly,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.requireContext(), fragment.getChildFragmentManager());
    }

    /**
     * The system picker needs no preloading.
     */
    public static void preLoad(Context context) {
    }
}
