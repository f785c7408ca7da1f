/*
 * Keeps a list of category tags for a RecyclerView laid out with flex-wrap rows. The click handler
 * treats index 0 as the master category, index 1 as the sub category, and later entries as content
 * tags of type 2. Tapping a tag opens a single-column options picker built by showCategoryPicker.
 * Picking or clearing a value rewrites the shared list, refreshes the adapter and reports the
 * change through ChooseTagCallback. Sub-categories come from GalleryHttpUtil or AskCategoryUtil,
 * chosen by useAskCategory, and are fetched online behind a progress dialog when they are not
 * cached. The setTagData methods rebuild the list from server responses, and addMultiContentParam
 * turns the type-2 tags back into upload entries.
 */
package com.renbero.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renbero.R;
import com.renbero.adapter.MyCategoryItemAdapter;
import com.renbero.bean.AiRecognitionRespData;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.ManualAnalyzeRespData;
import com.renbero.bean.PhotoInspectRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.RecoveryResponseListBean;
import com.renbero.bean.RecoveryUploadBean;
import com.renbero.bean.UploadPicture;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.RxHttpResponseListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class ChooseTagUtil {

    private Context mContext;
    private RecyclerView mCategoryRecyclerView;
    private ChooseTagCallback mChooseTagCallback;
    private DisMissCallback mDisMissCallback;
    // tag
    private List<CategoryInfo> mCategoryTagList;
    /**
     * Built over mCategoryTagList itself, so each change to that list must be followed by
     * notifyDataSetChanged or the view shows stale tags.
     */
    private MyCategoryItemAdapter mCategoryAdapter;
    //picker
    private OptionsPickerView mOptionsPickerBuilder;

    /**
     * Picker modes passed to showCategoryPicker. They are not the 0/1/2 type codes that the
     * callback reports and that setCategoryType stores.
     */
    public static final int INDEX_CATEGORY = 1;
    public static final int INDEX_SUB_CATEGORY = 2;
    public static final int INDEX_CONTENT = 3;

    /**
     * Only CHANGE_TYPE_PUBLISH is checked inside this class, where it stops content tags from
     * being added after a sub-category change; any value is also forwarded to the adapter by
     * setChangeType.
     */
    public static final int CHANGE_TYPE_ALL = 0;
    public static final int CHANGE_TYPE_ONLY_CONTENT = 1;
    public static final int CHANGE_TYPE_FORBID = 2;
    public static final int CHANGE_TYPE_PUBLISH = 3;
    private int changeType = CHANGE_TYPE_ALL;//0 可以修改大类、小类、含量  1 只能修改含量 2 禁止修改 3 禁止修改含量以外的信息（用于pulish）
    /**
     * Read on every content-tag click, so turning it off takes effect at once without rebuilding
     * anything.
     */
    private boolean mCanChangeContent = true;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * When true, a new sub category only replaces index 1 and the content tags after it stay. When
     * false, the list is cut back to the master plus the new sub category, and that sub category's
     * own recovery list becomes the new content tags.
     */
    private boolean mReserveContentTag;//修改小类时保留原有的含量标签

    /**
     * Chooses whether category and sub-category lists come from AskCategoryUtil (true) or
     * GalleryHttpUtil (false).
     */
    private boolean useAskCategory;//use ask category

    public boolean isUseAskCategory() {
        return useAskCategory;
    }

    public void setUseAskCategory(boolean useAskCategory) {
        this.useAskCategory = useAskCategory;
    }

    /**
     * type is 0 for master, 1 for sub category and 2 for content. When the clear button is used,
     * cancel is true and data is null.
     */
    public interface ChooseTagCallback{
        void onSelect(CategoryInfo data, int type, boolean cancel);
    }

    /**
     * Called from the picker's dismiss listener, so it fires after a selection, after a clear, or
     * after the picker is closed another way.
     */
    public interface DisMissCallback{
        void onClose();
    }

    /**
     * The given list is modified in place: the constructor appends two placeholder tags to it, and
     * the adapter then shows that same instance. If the list is not empty on entry, the
     * placeholders land after the existing entries, and index 0 and 1 lookups read those existing
     * entries.
     */
    public ChooseTagUtil(Context context, List<CategoryInfo> categoryTagList, CommonProgressDialog commonProgressDialog, RecyclerView categoryRecyclerView, boolean reserveContentTag) {
        mContext = context;
        mCategoryTagList = categoryTagList;
        mCommonProgressDialog = commonProgressDialog;
        mCategoryRecyclerView = categoryRecyclerView;
        mReserveContentTag = reserveContentTag;
        setTagRecyclerView();
    }

    private void setTagRecyclerView(){
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mCategoryRecyclerView.setLayoutManager(manager);
        int dp1 = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1);
        // Adds the spacing decoration only once, so giving the same RecyclerView to a new instance
        // does not stack the offsets. With dp1 = 3 px, each tag gets 36 px above and below and 18
        // px on each side.
        if (mCategoryRecyclerView.getItemDecorationCount() == 0) {
            mCategoryRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.top = dp1 * 12;
                    outRect.bottom = dp1 * 12;
                    outRect.left = dp1 * 6;
                    outRect.right = dp1 * 6;
                }
            });
        }
        // Empty tags for the master and sub-category slots, built with the same 0 and 1 codes used
        // elsewhere as category types.
        mCategoryTagList.add(new CategoryInfo(0));
        mCategoryTagList.add(new CategoryInfo(1));
        mCategoryAdapter = new MyCategoryItemAdapter(mContext, mCategoryTagList);
        // The adapter reports the tapped tag's position and its type. Master and sub clicks ignore
        // the position because those slots are fixed at indexes 0 and 1.
        mCategoryAdapter.setClickListener(new MyCategoryItemAdapter.ClickListener() {
            @Override
            public void onClick(int position, int type) {
                // Hides the soft keyboard so it does not cover the picker that opens next.
                hideInput();
                if(type == 0){
                    onClickCategory();
                } else if(type == 1){
                    StatisticUtil.eventClick("click_sub_category");
                    // Passes the current master so its sub-category list can be loaded, together
                    // with the current sub-category tag.
                    onClickSubCategory(mCategoryTagList.get(0), mCategoryTagList.get(1));
                } else if(type == 2) {
                    if (mCanChangeContent) {
                        onClickContent(mCategoryTagList.get(position));
                    }
                }
            }
        });
        mCategoryRecyclerView.setAdapter(mCategoryAdapter);
    }

    /**
     * Builds a new picker on every call and replaces mOptionsPickerBuilder. A null or empty list
     * shows nothing, so neither the select callback nor the dismiss callback fires. In content
     * mode selectContentCategoryInfo must be non-null, because both the preselection and the
     * handlers read or write it.
     */
    private void showCategoryPicker(final int type, final List<CategoryInfo> categoryInfoList, final CategoryInfo selectContentCategoryInfo){
        if(categoryInfoList != null && !categoryInfoList.isEmpty()) {
            final boolean isModifyCategory = type == INDEX_CATEGORY;
            final boolean isModifySubCategory = type == INDEX_SUB_CATEGORY;
            final boolean isModifyContent = type == INDEX_CONTENT;
            String title = mContext.getString(R.string.master_category);
            if (isModifySubCategory) {
                title = String.format("%s", mContext.getString(R.string.sub_category));
            } else if (isModifyContent) {
                title = mContext.getString(R.string.content);
            }
            // Preselects the entry whose dictDataId matches the current tag. For example, if the
            // current master id equals the third entry's id, index becomes 2. When nothing
            // matches, index stays 0.
            int index = 0;
            if (isModifyCategory) {
                for (int i = 0; i < categoryInfoList.size(); i++) {
                    if (mCategoryTagList.get(0).getDictDataId() == categoryInfoList.get(i).getDictDataId()) {
                        index = i;
                        break;
                    }
                }
            } else if (isModifySubCategory) {
                for (int i = 0; i < categoryInfoList.size(); i++) {
                    if (mCategoryTagList.get(1).getDictDataId() == categoryInfoList.get(i).getDictDataId()) {
                        index = i;
                        break;
                    }
                }
            } else if (isModifyContent) {
                for (int i = 0; i < categoryInfoList.size(); i++) {
                    // Content option i stands for (i + 1) percent, so a stored content of 0.25
                    // rounds 25.0 to 25 and preselects i = 24. If no option matches, index
                    // stays 0 and the first entry is preselected.
                    if ((i + 1) == ((int) Math.round(selectContentCategoryInfo.getContent() * 100.0))) {
                        index = i;
                        break;
                    }
                }
            }
            mOptionsPickerBuilder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // A position of -1 means the wheel had no selection, so the tags are left
                    // unchanged.
                    if (options1 == -1) return;
                    if (isModifyCategory) {
                        if (mCategoryTagList.size() > 0) {
                            // Changing the master drops the old sub category and every content
                            // tag, and puts back an empty sub-category placeholder.
                            mCategoryTagList.clear();
                            CategoryInfo selectCategoryInfo = categoryInfoList.get(options1);
                            selectCategoryInfo.setCategoryType(0);
                            mCategoryTagList.add(selectCategoryInfo);
                            mCategoryTagList.add(new CategoryInfo(1));
                            mCategoryAdapter.notifyDataSetChanged();
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(selectCategoryInfo, 0, false);
                            }
                        }
                    } else if (isModifySubCategory) {
                        if (mCategoryTagList.size() > 1) {
                            if (!mReserveContentTag) {
                                CategoryInfo oldCategoryInfo = mCategoryTagList.get(0);
                                mCategoryTagList.clear();
                                mCategoryTagList.add(oldCategoryInfo);
                                CategoryInfo newSelectCategoryInfo = categoryInfoList.get(options1);
                                newSelectCategoryInfo.setCategoryType(1);
                                mCategoryTagList.add(newSelectCategoryInfo);
                                // In publish mode the content tags are left out after a
                                // sub-category change.
                                if (CHANGE_TYPE_PUBLISH != changeType) {
                                    addMultiContent(newSelectCategoryInfo.getRecoveryResponseList());
                                }
                                mCategoryAdapter.notifyDataSetChanged();
                                if (mChooseTagCallback != null) {
                                    mChooseTagCallback.onSelect(newSelectCategoryInfo, 1, false);
                                }
                            } else {
                                CategoryInfo newSelectCategoryInfo = categoryInfoList.get(options1);
                                newSelectCategoryInfo.setCategoryType(1);
                                // Replaces only index 1, so content tags at index 2 and later keep
                                // their place and values.
                                mCategoryTagList.set(1, newSelectCategoryInfo);
                                mCategoryAdapter.notifyDataSetChanged();
                                if (mChooseTagCallback != null) {
                                    mChooseTagCallback.onSelect(newSelectCategoryInfo, 1, false);
                                }
                            }
                        }
                    } else if (isModifyContent) {
                        // Maps the wheel position back to a fraction. Position 24 is the option
                        // labelled 25 and is stored as 0.25.
                        selectContentCategoryInfo.setContent((options1 + 1) / 100.0);
                        mCategoryAdapter.notifyDataSetChanged();
                        if (mChooseTagCallback != null) {
                            mChooseTagCallback.onSelect(selectContentCategoryInfo, 2, false);
                        }
                    }
                }
            }).addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isModifyCategory) {
                        if (mCategoryTagList.size() > 0) {
                            mCategoryTagList.clear();
                            // Clearing the master also clears the sub category and removes every
                            // content tag, leaving only the two placeholders.
                            mCategoryTagList.add(new CategoryInfo(0));
                            mCategoryTagList.add(new CategoryInfo(1));
                            mCategoryAdapter.notifyDataSetChanged();
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(null, 0, true);
                            }
                        }
                    } else if (isModifySubCategory) {
                        if (mCategoryTagList.size() > 1) {
                            CategoryInfo oldCategoryInfo = mCategoryTagList.get(0);
                            mCategoryTagList.clear();
                            mCategoryTagList.add(oldCategoryInfo);
                            // Keeps the master but replaces the sub category with a placeholder
                            // and drops all content tags.
                            mCategoryTagList.add(new CategoryInfo(1));
                            mCategoryAdapter.notifyDataSetChanged();
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(null, 1, true);
                            }
                        }
                    } else if (isModifyContent) {
                        // Only the content value is reset to 0.0. The tag itself stays in the
                        // list.
                        selectContentCategoryInfo.setContent(0.0);
                        mCategoryAdapter.notifyDataSetChanged();
                        if (mChooseTagCallback != null) {
                            mChooseTagCallback.onSelect(null, 2, true);
                        }
                    }
                }
            }).setSubmitText(mContext.getString(R.string.reset_category))
                    .setCancelText(mContext.getString(R.string.clear_category))//取消按钮文字
                    .setTitleText(title)
                    .setSubCalSize(18)
                    .setTitleSize(20)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setContentTextSize(20)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(index, 1, 1)
                    .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                    .build();
            mOptionsPickerBuilder.setPicker(categoryInfoList);
            mOptionsPickerBuilder.show();
            // Registered after show(). The dismiss callback is forwarded to mDisMissCallback when
            // one is set.
            mOptionsPickerBuilder.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    if (mDisMissCallback != null) {
                        mDisMissCallback.onClose();
                    }
                }
            });
        }
    }

    /**
     *
     * 选择或修改上品大类，主要是 修改后清掉原有的子品类和含量标签
     */
    public void onClickCategory(){
        StatisticUtil.eventClick("click_master_category");
        if(!useAskCategory) {
            // Passes null as the content tag because master mode never reads it.
            showCategoryPicker(INDEX_CATEGORY, GalleryHttpUtil.getInstance().getCategoryInfoList(), null);
        }else{
            showCategoryPicker(INDEX_CATEGORY, AskCategoryUtil.getInstance().getCategoryInfoList(), null);
        }
    }

    /**
     *
     * 选择或修改上品小类，主要是 修改后清掉原有的子品类和含量标签
     */
    public void onClickSubCategory(final CategoryInfo categoryInfo, final CategoryInfo subCategoryInfo){
            // A master whose dictDataId is 0 counts as not chosen, so the user gets a tip toast
            // and no picker opens.
            if(categoryInfo != null && categoryInfo.getDictDataId() != 0){
                if(!useAskCategory) {
                    // Opens the picker directly when this master's sub categories are already
                    // cached. Otherwise it fetches them first.
                    boolean gotSubCategory = GalleryHttpUtil.getInstance().isGotSubCategory(categoryInfo);
                    if(gotSubCategory){
                        showCategoryPicker(INDEX_SUB_CATEGORY, GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryInfo), null);
                    }else{
                        // Shown before the request and dismissed in both onError and onSuccess. On
                        // error, no picker opens and no message is shown.
                        mCommonProgressDialog.show();
                        GalleryHttpUtil.getInstance().getSubCategoryListOnline(mContext, categoryInfo, new RxHttpResponseListener() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(Throwable e) {
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public <T> void onSuccess(T response) {
                                mCommonProgressDialog.dismiss();
                                // Reads the list from the cache again after the fetch instead of
                                // using the response object.
                                showCategoryPicker(INDEX_SUB_CATEGORY, GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryInfo), null);
                            }
                        });
                    }
                }else{
                    boolean gotSubCategory = AskCategoryUtil.getInstance().isGotSubCategory(categoryInfo);
                    if(gotSubCategory){
                        showCategoryPicker(INDEX_SUB_CATEGORY, AskCategoryUtil.getInstance().getSubCategoryByCategory(categoryInfo), null);
                    }else{
                        mCommonProgressDialog.show();
                        AskCategoryUtil.getInstance().getSubCategoryListOnline(mContext, categoryInfo, new RxHttpResponseListener() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(Throwable e) {
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public <T> void onSuccess(T response) {
                                mCommonProgressDialog.dismiss();
                                showCategoryPicker(INDEX_SUB_CATEGORY, AskCategoryUtil.getInstance().getSubCategoryByCategory(categoryInfo), null);
                            }
                        });
                    }
                }
            }else {
                ToastUtil.showErrorToast(mContext, R.string.select_category_tip);
                return;
            }
    }

    /**
     *
     * 添加一个新的含量标签或修改已有的上品含量标签
     */
    public void onClickContent(final CategoryInfo selectContentCategoryInfo){
        // Checks the master first and then the sub category, so the user only sees the tip for the
        // first missing level.
        if(mCategoryTagList.size() == 0 || mCategoryTagList.get(0).getDictDataId() == 0){
            ToastUtil.showErrorToast(mContext, R.string.select_category_tip);
            return;
        } else if(mCategoryTagList.size() < 2 || mCategoryTagList.get(1).getDictDataId() == 0){
            ToastUtil.showErrorToast(mContext, R.string.select_subcategory_tip);
            return;
        }
        List<CategoryInfo> categoryInfoList = new ArrayList<>();
        // Builds 99 options labelled 1 to 99, one per whole percent. Wheel position p stands for p
        // + 1 percent.
        for(int i = 1; i <= 99; i++){
            CategoryInfo categoryInfo = new CategoryInfo();
            categoryInfo.setDictLabel(i + "");
            categoryInfo.setDictValue(i + "");
            categoryInfoList.add(categoryInfo);
        }
        showCategoryPicker(INDEX_CONTENT, categoryInfoList, selectContentCategoryInfo);
    }

    /**
     * Appends a type-2 content tag for each recovery entry that has element info, after whatever
     * is already in the list. Entries without element info are skipped, and a null list adds
     * nothing.
     */
    private void addMultiContent(List<RecoveryResponseListBean> recoveryList){
        if(recoveryList != null){
            for(RecoveryResponseListBean bean: recoveryList){
                CategoryInfo categoryInfo = new CategoryInfo(2);//type设置为多项内容
                categoryInfo.setContent(bean.getContent());
                if(bean.getElementInfo() != null){
                    categoryInfo.setDictLabel(bean.getElementInfo().getElementCn());
                    categoryInfo.setDictValue(bean.getElementInfo().getElementEn());
                    categoryInfo.setDictDataId(bean.getElementInfo().getElementId());
                    this.mCategoryTagList.add(categoryInfo);
                }
            }
        }
    }

    /**
     *
     * 处理identify的返回结果，生成标签列表
     */
    public void setTagData(PhotoInspectRespData photoInspectRespData){
        // Replaces the whole list. If the response has no master or sub category, an empty
        // CategoryInfo takes its place, so content tags still start at index 2.
        this.mCategoryTagList.clear();
        CategoryInfo categoryInfo = photoInspectRespData.getCategoryInfo() != null ? photoInspectRespData.getCategoryInfo() : new CategoryInfo();
        categoryInfo.setCategoryType(0);
        this.mCategoryTagList.add(categoryInfo);
        CategoryInfo subCategoryInfo = photoInspectRespData.getSubCategoryInfo() != null ? photoInspectRespData.getSubCategoryInfo() : new CategoryInfo();
        subCategoryInfo.setCategoryType(1);
        this.mCategoryTagList.add(subCategoryInfo);
        addMultiContent(photoInspectRespData.getRecoveryResponseList());
        this.mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     *
     * 处理similar接口的返回结果，生成标签列表（没有上品或下品，只有多项含量）
     */
    public void setTagDataForSimilar(ManualAnalyzeRespData.SimilarityPictureResponseListBean responseListBean){
        // Leaves only content tags in the list, so index 0 and 1 no longer hold a master and sub
        // category.
        this.mCategoryTagList.clear();
        addMultiContent(responseListBean.getRecoveryResponseList());
        this.mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     *
     * 处理identify接口返回的top3断言，生成标签列表
     */
    public void setTagDataForTop3(AiRecognitionRespData.SimilarityPictureResponseListBean responseListBean){
        this.mCategoryTagList.clear();
        // Same layout as setTagData: master, then sub category, then content tags, using empty
        // objects for any part the response lacks.
        CategoryInfo categoryInfo = responseListBean.getCategoryInfo() != null ? responseListBean.getCategoryInfo() : new CategoryInfo();
        categoryInfo.setCategoryType(0);
        this.mCategoryTagList.add(categoryInfo);
        CategoryInfo subCategoryInfo = responseListBean.getSubCategoryInfo() != null ? responseListBean.getSubCategoryInfo() : new CategoryInfo();
        subCategoryInfo.setCategoryType(1);
        this.mCategoryTagList.add(subCategoryInfo);
        addMultiContent(responseListBean.getRecoveryResponseList());
        this.mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     *
     * 处理pictureDetail接口的返回结果，生成标签列表
     */
    public void setTagDataForImgDetail(final PictureInfo pictureInfo){
        this.mCategoryTagList.clear();
        // Same layout again, built from the picture's stored category, sub category and recovery
        // list.
        CategoryInfo categoryInfo = pictureInfo.getCategoryInfo() != null ? pictureInfo.getCategoryInfo() : new CategoryInfo();
        categoryInfo.setCategoryType(0);
        this.mCategoryTagList.add(categoryInfo);
        CategoryInfo subCategoryInfo = pictureInfo.getSubCategoryInfo() != null ? pictureInfo.getSubCategoryInfo() : new CategoryInfo();
        subCategoryInfo.setCategoryType(1);
        this.mCategoryTagList.add(subCategoryInfo);
        addMultiContent(pictureInfo.getRecoveryResponseList());
        this.mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the entries in their given order without setting any categoryType, so the adapter
     * types come from the caller's objects.
     */
    public void setTagDataForAsk(List<CategoryInfo> categoryInfoList){
        this.mCategoryTagList.clear();
        this.mCategoryTagList.addAll(categoryInfoList);
        this.mCategoryAdapter.notifyDataSetChanged();
    }

    public void setTagDataForAskDetail(List<CategoryInfo> categoryInfoList){
        this.mCategoryTagList.clear();
        this.mCategoryTagList.addAll(categoryInfoList);
        this.mCategoryAdapter.notifyDataSetChanged();
    }


    /**
     *
     * 处理publish时的上传数据
     */
    public static void addMultiContentParam(List<CategoryInfo> categoryInfoList, UploadPicture newCategory){
        // Collects only tags whose categoryType is 2. For example, a list of master, sub category
        // and one content tag with id 7 and content 0.25 gives one upload bean with elementId 7
        // and content 0.25. If no content tags are found, newCategory is left untouched.
        List<RecoveryUploadBean> recoveryList = new ArrayList<>();
        for(CategoryInfo categoryInfo: categoryInfoList){
            if(categoryInfo.getCategoryType() == 2){
                RecoveryUploadBean recoveryUploadBean = new RecoveryUploadBean();
                recoveryUploadBean.setContent(categoryInfo.getContent());
                recoveryUploadBean.setElementId(categoryInfo.getDictDataId());
                recoveryList.add(recoveryUploadBean);
            }
        }
        if(recoveryList.size() > 0) {
            newCategory.setRecoveryRequestList(recoveryList);
        }
    }

    public int getChangeType() {
        return changeType;
    }

    /**
     * Also pushes the value into the adapter. The constructor always creates the adapter, so it is
     * never null here.
     */
    public void setChangeType(int changeType) {
        this.changeType = changeType;
        this.mCategoryAdapter.setChangeType(changeType);
    }

    public ChooseTagCallback getChooseTagCallback() {
        return mChooseTagCallback;
    }

    public void setChooseTagCallback(ChooseTagCallback chooseTagCallback) {
        mChooseTagCallback = chooseTagCallback;
    }

    public List<CategoryInfo> getCategoryTagList() {
        return mCategoryTagList;
    }

    /**
     * Only replaces the field. The adapter is not re-created or notified.
     */
    public void setCategoryTagList(List<CategoryInfo> categoryTagList) {
        mCategoryTagList = categoryTagList;
    }

    /**
     * Does nothing unless the context is an Activity. peekDecorView returns null when the window
     * has no decor view yet, and in that case the keyboard is left alone.
     */
    protected void hideInput(){
        if(this.mContext instanceof Activity){
            InputMethodManager imm = (InputMethodManager)(mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
            View v =((Activity)mContext).getWindow().peekDecorView();
            if(v != null)
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public DisMissCallback getDisMissCallback() {
        return mDisMissCallback;
    }

    public void setDisMissCallback(DisMissCallback disMissCallback) {
        mDisMissCallback = disMissCallback;
    }

    /**
     * Applies to content-tag clicks only. Master and sub-category taps are not affected.
     */
    public void setCanChangeContent(boolean canChangeContent) {
        mCanChangeContent = canChangeContent;
    }
}
