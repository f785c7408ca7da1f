/*
 * Holds in-memory copies of the gallery groups, the all-pictures group, the picture list, the
 * top-level categories and each category's subcategories, shared through one lazily created
 * instance. Each online method subscribes to a RemoteTask request, stores the rows from onNext,
 * then passes them to the listener's onSuccess, while completion and errors are forwarded
 * unchanged. The all-pictures group is picked from the loaded groups by the id held in DataUtil,
 * so that id has to be stored before the groups are loaded. Subcategories are fetched once per
 * category and then answered from the map.
 */
package com.renbero.util;

import android.content.Context;

import com.renbero.bean.AllGroupListRespData;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.CategoryRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * The gallery's groups and categories, loaded from the server and kept for the screens.
 */
public class GalleryHttpUtil {
    /**
     * Created on first getInstance call.
     */
    private static GalleryHttpUtil instance;
    private List<GalleryGroup> galleryGroupList;
    private GalleryGroup allPhotoGroup;
    private List<PictureInfo> allPictureInfoList;
    private List<CategoryInfo> categoryInfoList;
    /**
     * HashMap lookups depend on CategoryInfo's equals and hashCode, so a category matches only if
     * they treat it as equal to the stored key.
     */
    private final Map<CategoryInfo, List<CategoryInfo>> subCategoryMap = new HashMap<>();

    public static synchronized GalleryHttpUtil getInstance() {
        if (instance == null) {
            instance = new GalleryHttpUtil();
        }
        return instance;
    }

    public List<GalleryGroup> getGalleryGroupList() {
        // Returns the held list itself; null until a load or the setter fills it.
        return galleryGroupList;
    }

    public void setGalleryGroupList(List<GalleryGroup> galleryGroupList) {
        this.galleryGroupList = galleryGroupList;
    }

    /**
     * The group that holds every picture of the user.
     */
    public GalleryGroup getAllPhotoGroup() {
        // Null until a group load finds a matching id or the setter is called.
        return allPhotoGroup;
    }

    public void setAllPhotoGroup(GalleryGroup allPhotoGroup) {
        this.allPhotoGroup = allPhotoGroup;
    }

    public List<PictureInfo> getAllPictureInfoList() {
        return allPictureInfoList;
    }

    public void setAllPictureInfoList(List<PictureInfo> allPictureInfoList) {
        this.allPictureInfoList = allPictureInfoList;
    }

    public List<CategoryInfo> getCategoryInfoList() {
        return categoryInfoList;
    }

    public List<CategoryInfo> getSubCategoryByCategory(CategoryInfo category) {
        // Null both before a fetch for this category and for a category that was never fetched;
        // isGotSubCategory tells these apart.
        return subCategoryMap.get(category);
    }

    public boolean isGotSubCategory(CategoryInfo category) {
        // True once getSubCategoryListOnline has stored rows for this category.
        return subCategoryMap.containsKey(category);
    }

    /**
     * The listener is called without a null check, so it must be non-null.
     */
    public void getAllGroupListOnline(Context context, final RxHttpResponseListener listener) {
        RemoteTask.getAllGroupList(context).subscribe(new Subscriber<AllGroupListRespData>() {
            @Override
            public void onCompleted() {
                listener.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }

            @Override
            public void onNext(AllGroupListRespData data) {
                // If the reply or its rows are null, the cache stays as it was, onSuccess is
                // skipped, and only onCompleted follows.
                if (data != null && data.getRows() != null) {
                    galleryGroupList = data.getRows();
                    for (GalleryGroup group : galleryGroupList) {
                        // The loop does not stop at a match, so if several groups match, the last
                        // one wins. If none matches, the previous allPhotoGroup stays. With the id
                        // unset (0), only a group whose id is 0 would match.
                        if (group.groupId == DataUtil.getInstance().getAllGalleryGroupId()) {
                            allPhotoGroup = group;
                        }
                    }
                    listener.onSuccess(galleryGroupList);
                }
            }
        });
    }

    public void getCategoryListOnLine(Context context, final RxHttpResponseListener listener) {
        RemoteTask.getCategoryList(context, "ALL").subscribe(new Subscriber<CategoryRespData>() {
            @Override
            public void onCompleted() {
                // The listener may be null here, so the category list can be loaded just to fill
                // the cache.
                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onNext(CategoryRespData data) {
                if (data != null && data.getRows() != null) {
                    categoryInfoList = data.getRows();
                    if (listener != null) {
                        listener.onSuccess(categoryInfoList);
                    }
                }
            }
        });
    }

    public void getSubCategoryListOnline(Context context, final CategoryInfo categoryInfo, final RxHttpResponseListener listener) {
        // A cached hit calls only onSuccess; onCompleted and onError are not called on this path.
        if (subCategoryMap.containsKey(categoryInfo)) {
            listener.onSuccess(subCategoryMap.get(categoryInfo));
            return;
        }
        // categoryInfo must be non-null here because its id is read for the request.
        RemoteTask.getSubCategoryList(context, categoryInfo.getCategoryId(), "ALL").subscribe(new Subscriber<CategoryRespData>() {
            @Override
            public void onCompleted() {
                listener.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }

            @Override
            public void onNext(CategoryRespData data) {
                if (data != null && data.getRows() != null) {
                    // Stored before onSuccess, so the listener already sees isGotSubCategory
                    // return true for this category.
                    subCategoryMap.put(categoryInfo, data.getRows());
                    listener.onSuccess(data.getRows());
                }
            }
        });
    }
}
