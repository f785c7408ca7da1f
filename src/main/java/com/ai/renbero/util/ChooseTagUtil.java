/*
 * Keeps a picture's category tags in the list the caller passes in and shows them through an
 * adapter in a RecyclerView laid out as wrapping rows. The setTagData variants rebuild the list
 * from a result bean through setTags, which puts copies of the main and sub-category first, then
 * the element contents, and refreshes the adapter. A tap on an editable tag registers this object
 * with EventBus and opens the category search, and the SelectCategoryEvent that comes back
 * replaces that tag. addMultiContentParam turns the element tags into the upload's recovery
 * requests.
 */
package com.ai.renbero.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.activity.AiSearchCategoryActivity;
import com.ai.renbero.adapter.AiMyCategoryItemAdapter;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.RecoveryResponseListBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.SelectCategoryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The category tags of a picture, shown in a RecyclerView: index 0 the main category (type 0),
 * index 1 the sub-category (type 1), then the element contents (type 2). The list is the caller's
 * own, filled in place. With changeType 0 a tap on the main or sub-category opens the category
 * search and puts the picked category in its place.
 */
public class ChooseTagUtil {
    private final Context mContext;
    private final List<CategoryInfo> mCategoryTagList;
    private final AiMyCategoryItemAdapter mCategoryAdapter;

    /**
     * The two placeholders land at indexes 0 and 1 only if the list comes in empty, and the click
     * handler and onMessageEvent rely on those indexes.
     */
    public ChooseTagUtil(Context context, List<CategoryInfo> categoryTagList, CommonProgressDialog commonProgressDialog,
                         RecyclerView categoryRecyclerView, boolean reserveContentTag) {
        mContext = context;
        mCategoryTagList = categoryTagList;
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        categoryRecyclerView.setLayoutManager(manager);
        // The placeholders go in before the adapter is built, so the first layout already shows an
        // empty main and sub-category slot.
        mCategoryTagList.add(new CategoryInfo(0));
        mCategoryTagList.add(new CategoryInfo(1));
        mCategoryAdapter = new AiMyCategoryItemAdapter(context, mCategoryTagList);
        mCategoryAdapter.setClickListener(new AiMyCategoryItemAdapter.ClickListener() {
            @Override
            public void onClick(int position, int categoryType) {
                if (categoryType == 0) {
                    pickCategory(true, null);
                } else if (categoryType == 1 && mCategoryTagList.get(0).categoryId != 0) {
                    pickCategory(false, mCategoryTagList.get(0));
                }
            }
        });
        categoryRecyclerView.setAdapter(mCategoryAdapter);
        // If the user leaves the search without picking, the registration from pickCategory would
        // stay, so detaching the view removes it.
        CommonUtil.unregisterOnDetach(categoryRecyclerView, this);
    }

    /**
     * The isRegistered check keeps repeated taps from registering the same subscriber twice, which
     * EventBus rejects.
     */
    private void pickCategory(boolean mainCategory, CategoryInfo master) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AiSearchCategoryActivity.newInstance(mContext, mainCategory, master);
    }

    /**
     * The category picked in the search this list opened. A new main category clears the
     * sub-category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectCategoryEvent event) {
        // Unregistering at once makes each tap accept one pick; later events are ignored until the
        // next tap registers again.
        EventBus.getDefault().unregister(this);
        CategoryInfo picked = event.getCategoryInfo();
        if (event.isCategoryTag()) {
            mCategoryTagList.set(0, copy(picked, 0));
            // The old sub-category may not belong to the new main category, so it goes back to an
            // empty type 1 placeholder.
            mCategoryTagList.set(1, new CategoryInfo(1));
        } else {
            mCategoryTagList.set(1, copy(picked, 1));
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new tag of the slot's type, so the stored type matches its index whatever the
     * source's type was. A null source gives an empty tag, e.g. a bean without a sub-category
     * yields a bare type 1 placeholder. The content value is not copied.
     */
    private static CategoryInfo copy(CategoryInfo from, int type) {
        CategoryInfo to = new CategoryInfo(type);
        if (from != null) {
            to.categoryId = from.categoryId;
            to.categoryCn = from.categoryCn;
            to.categoryEn = from.categoryEn;
            to.sceneType = from.sceneType;
        }
        return to;
    }

    /**
     * Replaces the whole list. Beans without element info are skipped, so three beans with one
     * lacking it give 2 + 2 = 4 tags.
     */
    private void setTags(CategoryInfo category, CategoryInfo subCategory, List<RecoveryResponseListBean> recoveryList) {
        mCategoryTagList.clear();
        mCategoryTagList.add(copy(category, 0));
        mCategoryTagList.add(copy(subCategory, 1));
        if (recoveryList != null) {
            for (RecoveryResponseListBean bean : recoveryList) {
                if (bean.getElementInfo() != null) {
                    CategoryInfo content = new CategoryInfo(2);
                    content.categoryId = bean.getElementInfo().getElementId();
                    content.categoryCn = bean.getElementInfo().getElementCn();
                    content.categoryEn = bean.getElementInfo().getElementEn();
                    content.content = bean.getContent();
                    mCategoryTagList.add(content);
                }
            }
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    public void setTagData(PhotoInspectRespData data) {
        setTags(data.getCategoryInfo(), data.getSubCategoryInfo(), data.getRecoveryResponseList());
    }

    public void setTagDataForSimilar(ManualAnalyzeRespData.SimilarityPictureResponseListBean bean) {
        setTags(bean.getCategoryInfo(), bean.getSubCategoryInfo(), bean.getRecoveryResponseList());
    }

    public void setTagDataForTop3(AiRecognitionRespData.SimilarityPictureResponseListBean bean) {
        setTags(bean.getCategoryInfo(), bean.getSubCategoryInfo(), bean.getRecoveryResponseList());
    }

    /**
     * The element contents of a direct recognition come by element name; they carry no element id.
     * Nor do its categories carry their scenes: those come from the category dictionary.
     */
    public void setTagDataForTop3Direct(AiRecognitionRespDataDirect.ResultDTO item) {
        CategoryInfo category = new CategoryInfo(0);
        category.categoryId = item.getCategoryId();
        category.categoryCn = item.getBigClsCn();
        category.categoryEn = item.getBigClsEn();
        CategoryInfo subCategory = new CategoryInfo(1);
        subCategory.categoryId = item.getSubCategoryId();
        subCategory.categoryCn = item.getSubClsCn();
        subCategory.categoryEn = item.getSubClsEn();
        // Passing null leaves only the two category tags; the element contents come from the
        // name-to-value map below.
        setTags(category, subCategory, null);
        // The main category is looked up among the top-level categories (parent 0), the
        // sub-category among the children of the main category's id. Both answers arrive
        // asynchronously and write into the tags already in the list.
        setSceneType(mCategoryTagList.get(0), 0);
        setSceneType(mCategoryTagList.get(1), item.getCategoryId());
        if (item.getElementContent() != null) {
            for (Map.Entry<String, String> entry : item.getElementContent().entrySet()) {
                CategoryInfo content = new CategoryInfo(2);
                content.categoryCn = entry.getKey();
                content.categoryEn = entry.getKey();
                try {
                    // A value that is not a number, or is null, becomes 0: "12.5" gives 12.5,
                    // "n/a" gives 0.
                    content.content = Double.parseDouble(entry.getValue());
                } catch (Exception e) {
                    content.content = 0;
                }
                mCategoryTagList.add(content);
            }
            // setTags already refreshed the adapter for the category tags, so a second refresh is
            // only needed when contents were added.
            mCategoryAdapter.notifyDataSetChanged();
        }
    }

    /** Gives the tag the sceneType of its category among the dictionary's categories under parentId. */
    private void setSceneType(CategoryInfo tag, int parentId) {
        RemoteTask.getCategoryList(mContext, parentId).subscribe(new CommonSubscriber<List<CategoryInfo>>() {
            @Override
            public void onNext(List<CategoryInfo> categories) {
                // If several categories share the id, the last one's sceneType wins. An empty list
                // leaves sceneType unchanged.
                for (CategoryInfo c : categories) {
                    if (c.categoryId == tag.categoryId) {
                        tag.sceneType = c.sceneType;
                    }
                }
            }
        });
    }

    /**
     * This is the same list the caller passed in, including any edits from category picks.
     */
    public List<CategoryInfo> getCategoryTagList() {
        return mCategoryTagList;
    }

    /**
     * 0: the main and sub-category can be changed; 2: nothing can be changed.
     */
    public void setChangeType(int changeType) {
        mCategoryAdapter.setChangeType(changeType);
    }

    /**
     * Puts the element contents (type 2 tags that name an element) on the picture to register.
     */
    public static void addMultiContentParam(List<CategoryInfo> categoryInfoList, UploadPicture picture) {
        List<UploadPicture.RecoveryRequest> list = new ArrayList<>();
        for (CategoryInfo categoryInfo : categoryInfoList) {
            // The index 0 and 1 category tags are excluded by type. Direct-recognition contents
            // keep categoryId 0, so they are left out as well.
            if (categoryInfo.getCategoryType() == 2 && categoryInfo.categoryId != 0) {
                UploadPicture.RecoveryRequest request = new UploadPicture.RecoveryRequest();
                request.content = categoryInfo.content;
                request.elementId = categoryInfo.categoryId;
                list.add(request);
            }
        }
        // When nothing qualifies, any recoveryRequestList already on the picture is left as it
        // was.
        if (list.size() > 0) {
            picture.recoveryRequestList = list;
        }
    }
}
