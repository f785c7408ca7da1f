/*
 * Keeps the question category list and a cache of subcategories per category in one shared
 * instance, both filled from remote calls. getCategoryListOnLine fetches the top-level categories
 * and replaces the stored list. getSubCategoryListOnline answers from the cache when that category
 * was fetched before; otherwise it requests the subcategories, stores them under the category and
 * passes them on. The cache is a HashMap keyed by CategoryInfo, so lookups depend on that class's
 * equals and hashCode. Results reach the caller through the listener's onSuccess, onError and
 * onCompleted.
 */
package com.renbero.util;

import android.content.Context;
import android.util.Log;

import com.renbero.bean.CategoryInfo;
import com.renbero.bean.CategoryRespData;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class AskCategoryUtil {
    private static AskCategoryUtil instance;
    private List<CategoryInfo> categoryInfoList;
    private Map<CategoryInfo,List<CategoryInfo>> subCategoryMap = new HashMap<>();

    /**
     * Creates the instance on first use, and synchronized stops two threads calling at once from
     * each creating their own.
     */
    public static synchronized AskCategoryUtil getInstance() {
        if(instance == null) {
            instance = new AskCategoryUtil();
        }
        return instance;
    }

    public void setCategoryInfoList(List<CategoryInfo> categoryInfoList) {
        this.categoryInfoList = categoryInfoList;
    }

    public List<CategoryInfo> getCategoryInfoList() {
        // Never returns null: when nothing was set, an empty list is created and kept until
        // setCategoryInfoList replaces it.
        if(categoryInfoList == null) {
            categoryInfoList = new ArrayList<>();
        }
        return categoryInfoList;
    }

    /**
     * Returns null for a category whose subcategories were never stored; isGotSubCategory tells
     * that apart.
     */
    public List<CategoryInfo> getSubCategoryByCategory(CategoryInfo category) {
        return subCategoryMap.get(category);
    }

    public boolean isGotSubCategory(CategoryInfo category) {
        return subCategoryMap.containsKey(category);
    }

    public void getCategoryListOnLine(Context context,final RxHttpResponseListener listener) {
        RemoteTask.getCategoryList(context,"ASK").subscribe(new Subscriber<CategoryRespData>() {
            @Override
            public void onCompleted() {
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
                // A response that is null or has null rows leaves the stored list unchanged and
                // skips onSuccess, so the listener can only get onCompleted or onError.
                if (data != null && data.getRows() != null) {
                    setCategoryInfoList(data.getRows());
                    if (listener != null) {
                        listener.onSuccess(data.getRows());
                    }
                }
            }
        });
    }

    public void getSubCategoryListOnline(Context context, final CategoryInfo categoryInfo,
                                         final RxHttpResponseListener listener) {
        // A null category returns without calling the listener at all.
        if(categoryInfo == null) {
            return;
        }
        Log.d("ZuoMu","getSubCategoryList, Category：" + categoryInfo.getDictDataId());
        // On a cache hit only onSuccess is called, not onCompleted, unlike the network path.
        if(subCategoryMap.containsKey(categoryInfo)){
            Log.d("ZuoMu","getSubCategoryList, exist in cache");
            if(listener != null) {
                listener.onSuccess(subCategoryMap.get(categoryInfo));
            }
            return;
        }

        RemoteTask.getSubCategoryList(context,categoryInfo.getCategoryId(),"ASK")
                .subscribe(new Subscriber<CategoryRespData>() {
                    @Override
                    public void onCompleted() {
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
                            // Only non-null rows are cached, so after an error or empty response
                            // the next call for this category asks the server again.
                            subCategoryMap.put(categoryInfo,data.getRows());
                            if (listener != null) {
                                listener.onSuccess(data.getRows());
                            }
                        }
                    }
                });
    }
}
