// Stand-in for EasyPhotos (album builder) in this build: keeps the options and opens Android's own
// content picker; the picked items come back through the SelectCallback.
package com.huantansheng.easyphotos;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;

public class AlbumBuilder {

    private final Context mContext;
    private final FragmentManager mFragmentManager;
    private int mCount = 1;
    /**
     * This stub stores the gif flag and the file provider authority but never reads them. In
     * EasyPhotos, they control whether GIFs are listed and which authority camera captures use.
     */
    private boolean mGif;
    private boolean mVideo;
    private String mFileProviderAuthority;

    AlbumBuilder(Context context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
    }

    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    public AlbumBuilder setGif(boolean gif) {
        mGif = gif;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        mVideo = video;
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        mFileProviderAuthority = authority;
        return this;
    }

    public void start(SelectCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mVideo) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        if (mCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        AlbumResultFragment fragment = new AlbumResultFragment();
        fragment.setRequest(intent, mCount, callback);
        mFragmentManager.beginTransaction().add(fragment, AlbumResultFragment.TAG).commitNow();
    }
}
