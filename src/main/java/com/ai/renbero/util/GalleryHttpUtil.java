/*
 * A single lazily created instance wraps RemoteTask calls. Each method subscribes and forwards
 * onNext, onError and onCompleted to the listener's onSuccess, onError and onCompleted. The
 * top-level category call also refills a shared cached list, and the default album call stores the
 * album's group id in AiProperty. The cache is filled only by getCategoryListOnLine, so readers of
 * getCategoryInfoList see an empty list until that call succeeds.
 */
package com.ai.renbero.util;

import android.content.Context;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.GalleryDefaultInfoRespData;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.task.RxHttpResponseListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Loads the AI categories (the main list is kept once loaded) and the account's default album.
 */
public class GalleryHttpUtil {
    /**
     * Created on first use inside the synchronized getInstance, so concurrent callers share one
     * instance.
     */
    private static GalleryHttpUtil instance;
    private final List<CategoryInfo> mCategoryInfoList = new ArrayList<>();

    public static synchronized GalleryHttpUtil getInstance() {
        if (instance == null) {
            instance = new GalleryHttpUtil();
        }
        return instance;
    }

    /**
     * The main categories loaded so far (empty before the first load).
     */
    public List<CategoryInfo> getCategoryInfoList() {
        // Returns the live cache. Because it is refilled in place, a reference taken earlier sees
        // later loads.
        return mCategoryInfoList;
    }

    public void getCategoryListOnLine(Context context, RxHttpResponseListener listener) {
        RemoteTask.getCategoryList(context, 0).subscribe(new Subscriber<List<CategoryInfo>>() {
            @Override
            public void onCompleted() {
                listener.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }

            @Override
            public void onNext(List<CategoryInfo> categoryInfos) {
                // A null answer keeps the previous cache, but the listener still receives the
                // null.
                if (categoryInfos != null) {
                    mCategoryInfoList.clear();
                    mCategoryInfoList.addAll(categoryInfos);
                }
                listener.onSuccess(categoryInfos);
            }
        });
    }

    public void getSubCategoryListOnline(Context context, CategoryInfo categoryInfo, RxHttpResponseListener listener) {
        // A null category falls back to parent 0, the same top-level list, but the result is not
        // cached here.
        RemoteTask.getCategoryList(context, categoryInfo == null ? 0 : categoryInfo.categoryId).subscribe(new Subscriber<List<CategoryInfo>>() {
            @Override
            public void onCompleted() {
                listener.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }

            @Override
            public void onNext(List<CategoryInfo> categoryInfos) {
                listener.onSuccess(categoryInfos);
            }
        });
    }

    /**
     * Loads the account's default album and keeps its id as AiProperty's all-pictures album.
     */
    public void getDefaultPhoto(Context context, RxHttpResponseListener listener) {
        RemoteTask.getDefaultPhoto(context).subscribe(new Subscriber<GalleryDefaultInfoRespData>() {
            @Override
            public void onCompleted() {
                listener.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }

            @Override
            public void onNext(GalleryDefaultInfoRespData data) {
                // A null answer leaves the previously stored album id in place.
                if (data != null) {
                    AiProperty.getInstance().setAllPhotoId(data.groupId);
                }
                listener.onSuccess(data);
            }
        });
    }
}
