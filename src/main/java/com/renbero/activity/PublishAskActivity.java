/*
 * Lets the user compose one or more goods entries for an ask request, then hands them to a
 * follow-up screen. The static newInstance launchers put images, categories, group id, market name
 * or existing edit data into intent extras. initIntentData unpacks these into mDataList, a list of
 * PublishData that the outer RecyclerView adapter renders and that EventBus handlers and AI
 * callbacks change in place, most changes followed by notifyDataSetChanged. Publishing validates
 * every entry, converts each to an AskDetailListBean and launches PublishAskNextActivity. When
 * started from the device gallery, images are compressed and sent to remote AI recognition, whose
 * most confident result fills in the entry's category.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.task.RemoteTask;
import com.renbero.R;
import com.renbero.adapter.ElementEditAdapter;
import com.renbero.adapter.PublishGoodsAdapter;
import com.renbero.adapter.PublishImageAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.GoodsSimpleData;
import com.renbero.bean.LatestCountryInfo;
import com.renbero.bean.PublishData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.PublishItemExtraData;
import com.renbero.bean.PublishMarketInfo;
import com.renbero.bean.PushGoodsData;
import com.renbero.bean.RecoveryResponseListBean;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.AddPhotoEvent;
import com.renbero.event.PublishAskEvent;
import com.renbero.event.PublishCloseEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.SchedulerTransformer;
import com.renbero.util.AskCategoryUtil;
import com.renbero.util.ChooseTagUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.PublishExtraDataUtil;
import com.renbero.util.StatisticUtil;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public class PublishAskActivity extends BaseActivity {

    /**
     * Bundle key for the ArrayList of PublishItemBean written by the launchers; initIntentData
     * reads it back with getSerializableExtra.
     */
    private static final String EXTRA_IMAGE_LIST = "image_list";
    /**
     * Bundle key for the gallery group id; when it is absent, initIntentData falls back to
     * DataUtil's all-gallery group id.
     */
    private static final String EXTRA_GROUP_ID = "group_id";
    /**
     * Bundle key for the category list, which is only used when its first entry's scene type
     * contains ASK.
     */
    private static final String EXTRA_CATEGORY_LIST = "category_list";

    /**
     * Upper bound on items per goods entry. An add placeholder is appended only while a list holds
     * fewer than this, so 49 images get a placeholder as the 50th item, and 50 images get none.
     */
    public static final int MAX_PIC = 50;

    /**
     * Injected by ButterKnife; back_img, delete_img and publish_tv are also routed to
     * onViewClicked.
     */
    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.product_name_edt)
    EditText productNameEdt;

    @BindView(R.id.product_name_ll)
    LinearLayout productNameLl;

    @BindView(R.id.img_recycler_view)
    RecyclerView imgRecyclerView;

    @BindView(R.id.category_ll)
    LinearLayout categoryLl;

    @BindView(R.id.category_recycler_view)
    RecyclerView categoryRecyclerView;

    @BindView(R.id.weight_ll)
    LinearLayout weightLl;

    @BindView(R.id.weight_edt)
    EditText weightEdt;

    @BindView(R.id.publish_unit_tv)
    TextView publishUnitTv;

    @BindView(R.id.info_content_ll)
    LinearLayout infoContentLl;

    @BindView(R.id.description_edt)
    EditText descriptionEdt;

    @BindView(R.id.publish_tv)
    TextView publishTv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.delete_img)
    ImageView deleteImg;

    /**
     * Image list of the first goods entry. The image adapter and the first PublishData receive
     * this same list object, so changes through either are seen by both.
     */
    private List<PublishItemBean> mImageList = new ArrayList<>();

    /**
     * Category pair for the first entry: index 0 holds the main category (type 0), index 1 the sub
     * category (type 1) or an empty CategoryInfo(1) that keeps the slot.
     */
    private List<CategoryInfo> mExtraCategoryList = new ArrayList<>();

    /**
     * Group id from the intent, or the all-gallery group id when none was passed.
     */
    private int mGroupId;

    private PublishImageAdapter mPublishImageAdapter;

    /**
     * Chooser for the category RecyclerView bound in this layout. Validation and generateNextData
     * read each PublishData's own mChooseTagUtil instead.
     */
    private ChooseTagUtil mChooseTagUtil;

    /**
     * Shared with mChooseTagUtil, and shown while the delayed edit-mode publish waits.
     */
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Market name from the extra_select_market key; sent with the latest-ask request and forwarded
     * to the next screen.
     */
    private String mSelectMarket;

    /**
     * Public so callers can set this key themselves; when true, initIntentData sets
     * mIsFromSystemGallery, which starts AI recognition.
     */
    public static final String EXTRA_CHOOSE_LOCAL_PHOTO = "extra_choose_local_photo";
    /**
     * True when the images came from the device gallery. It gates manageAutoDetect and is copied
     * into every new PublishData through setLocalImg.
     */
    private boolean mIsFromSystemGallery;

    /**
     * Set only from edit_market_info in edit mode; when it is non-null, getLatestCountry sends no
     * request.
     */
    private PublishMarketInfo mPublishMarketInfo;
    /**
     * Filled by getLatestCountry and forwarded to the next screen; it is null until that request
     * returns.
     */
    private LatestCountryInfo mLatestCountryInfo;
    /**
     * Check content and packing list taken from the user's last ask. Entries created with the
     * add-more button copy these, so they are null if added before the request returns.
     */
    private PublishItemExtraData mDefaultCheckContentData;
    private List<PublishItemExtraData> mDefaultPackingMethodList;

    /**
     * Goods entries; PublishGoodsAdapter receives this same list, so every add or remove here must
     * be followed by a notify on outBaseRecyclerView's adapter.
     */
    private List<PublishData> mDataList = new ArrayList<>();

    /**
     * Assigned in initGoodsRecyclerView, which onCreate runs after initIntentData, so
     * initIntentData must not touch it.
     */
    private RecyclerView outBaseRecyclerView;

    /**
     * Taken at the end of onCreate and forwarded to the next screen with the data.
     */
    private long publishAskStartTime;

    /**
     * When true, getLatestCountry leaves check content (specs) or packing method untouched instead
     * of applying the last ask's values.
     */
    private boolean selfChooseSpecs;
    private boolean selfChoosePacking;

    /**
     * True in edit mode when at most one entry was passed in. initGoodsRecyclerView then hides the
     * add-more button.
     */
    private boolean mEditSingleMode;

    /**
     * Launcher with preselected categories and a group id. While an ask upload is in progress it
     * only shows a toast: the error hint if that upload failed, otherwise the uploading hint.
     * Otherwise it starts the screen once CommonUtil.needAddUserInfo calls actionNext.
     */
    public static void newInstance(Context context, ArrayList<PublishItemBean> list, List<CategoryInfo> categoryInfoList, int groupId, String marketName) {
        if(MyApplication.getApplication().isAskPublish()){
            if(MyApplication.getApplication().isAskPublishError()){
                Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context, R.string.ask_uploading_tip, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        CommonUtil.needAddUserInfo(context, new NeedFillUserInfoCallback() {
            @Override
            public void actionNext() {
                Intent intent = new Intent(context, PublishAskActivity.class);
                Bundle bundle = new Bundle();
                // list is already an ArrayList and can be stored as is; the cast of
                // categoryInfoList throws ClassCastException if the caller's List implementation
                // is not Serializable.
                bundle.putSerializable(EXTRA_IMAGE_LIST, list);
                bundle.putSerializable(EXTRA_CATEGORY_LIST, (Serializable) categoryInfoList);
                bundle.putInt(EXTRA_GROUP_ID, groupId);
                // This literal key must match the one read in initIntentData.
                bundle.putString("extra_select_market", marketName);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Launcher for images picked from the gallery. It has the same upload guard but no user-info
     * check. It sets EXTRA_CHOOSE_LOCAL_PHOTO to true so that compression and recognition start in
     * onCreate.
     */
    public static void newInstance(Context context, ArrayList<PublishItemBean> list, String marketName) {
        if(MyApplication.getApplication().isAskPublish()){
            if(MyApplication.getApplication().isAskPublishError()){
                Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context, R.string.ask_uploading_tip, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Intent intent = new Intent(context, PublishAskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_IMAGE_LIST, list);
        bundle.putBoolean(EXTRA_CHOOSE_LOCAL_PHOTO, true);
        bundle.putString("extra_select_market", marketName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Launcher with no images and no upload guard. initIntentData then builds a single entry
     * holding only the add placeholder.
     */
    public static void newInstance(Context context, boolean isFromLocalPhoto) {
        Intent intent = new Intent(context, PublishAskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_CHOOSE_LOCAL_PHOTO, isFromLocalPhoto);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Edit-mode launcher with the same upload guard. It passes existing entries and market info; a
     * non-null market info later suppresses the latest-ask request.
     */
    public static void newInstance(Context context, List<PublishData> dataList, PublishMarketInfo marketInfo) {
        if(MyApplication.getApplication().isAskPublish()){
            if(MyApplication.getApplication().isAskPublishError()){
                Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context, R.string.ask_uploading_tip, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Intent intent = new Intent(context, PublishAskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("edit_mode", true);
        bundle.putSerializable("edit_info_data", (Serializable) dataList);
        bundle.putSerializable("edit_market_info", marketInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Read from the edit_mode extra. It changes the title, skips compression, hides the delete
     * button at start and adds the category pre-check before publishing.
     */
    private boolean mEditModeTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_ask);
        // Binding must come before initIntentData, because setTopDeleteView uses deleteImg.
        ButterKnife.bind(this);
        // initView and initGoodsRecyclerView build adapters over the lists this call fills, so it
        // must run first.
        initIntentData();
        initView();
        initGoodsRecyclerView();
        // Loads the ask category list with a null callback; nothing here waits for it.
        AskCategoryUtil.getInstance().getCategoryListOnLine(this, null);
        // AiProperty is configured here before manageAutoDetect can start RemoteTask.aiRecDir.
        openAiModule();
        // Must follow initGoodsRecyclerView, because compressImgs notifies outBaseRecyclerView's
        // adapter.
        manageAutoDetect();
        getLatestCountry();
        publishAskStartTime = System.currentTimeMillis();
    }

    /**
     * Every launcher puts a Bundle, so getExtras is non-null for those paths. Edit data fills
     * mDataList directly; otherwise a single PublishData is built from the image and category
     * extras.
     */
    private void initIntentData() {
        mSelectMarket = getIntent().getExtras().getString("extra_select_market");
        mEditModeTag = getIntent().getExtras().getBoolean("edit_mode", false);

        if(mEditModeTag){
            List<PublishData> list = (List<PublishData>) getIntent().getExtras().getSerializable("edit_info_data");
            if(list != null){
                mDataList.addAll(list);
            }
            mPublishMarketInfo = (PublishMarketInfo)getIntent().getExtras().getSerializable("edit_market_info");
            // One passed entry gives single mode, two or more do not; an empty or missing list
            // also counts as single.
            if(mDataList.size() > 1){
                mEditSingleMode = false;
            }else{
                mEditSingleMode = true;
            }
            setTopDeleteView();
        }

        // Read in both modes, but in edit mode compressImgs returns early, so recognition never
        // starts there.
        mIsFromSystemGallery = getIntent().getExtras().getBoolean(EXTRA_CHOOSE_LOCAL_PHOTO, false);
        mGroupId = getIntent().getExtras().getInt(EXTRA_GROUP_ID, DataUtil.getInstance().getAllGalleryGroupId());
        // getSerializableExtra reads the same Bundle that getExtras returns.
        ArrayList<PublishItemBean> list = (ArrayList<PublishItemBean>) getIntent().getSerializableExtra(EXTRA_IMAGE_LIST);
        if (list != null) {
            mImageList.addAll(list);
        }
        // With 3 images, mImageList becomes 4 items with the placeholder last. Validation relies
        // on the placeholder never being first when real images exist.
        if(mImageList.size() < MAX_PIC) {
            PublishItemBean publishItemBean = new PublishItemBean();
            publishItemBean.setAddTag(true);
            publishItemBean.setLocalPath("");
            publishItemBean.setImageUrl("");
            mImageList.add(publishItemBean);
        }
        ArrayList<CategoryInfo> categoryInfoList = (ArrayList<CategoryInfo>) getIntent().getSerializableExtra(EXTRA_CATEGORY_LIST);
        // Filtering runs only when the first entry's scene type contains ASK. Each type-0 entry is
        // kept. A type-1 entry is kept if its own scene contains ASK, else it is replaced by an
        // empty CategoryInfo(1). Any other type is dropped.
        if (categoryInfoList != null && categoryInfoList.size() > 0 && !TextUtils.isEmpty(categoryInfoList.get(0).getSceneType()) && categoryInfoList.get(0).getSceneType().contains("ASK")) {
            for (CategoryInfo info : categoryInfoList) {
                if(info.getCategoryType()==0){
                    mExtraCategoryList.add(info);
                }else if(info.getCategoryType()==1){
                    if(!TextUtils.isEmpty(info.getSceneType()) && info.getSceneType().contains("ASK")){
                        mExtraCategoryList.add(info);
                    }else{
                        mExtraCategoryList.add(new CategoryInfo(1));
                    }
                }
            }
        }

        // The new PublishData holds references to mImageList and mExtraCategoryList, not copies.
        if(!mEditModeTag){
            PublishData publishData = new PublishData();
            publishData.mGroupId = mGroupId;
            publishData.mImageList = mImageList;
            publishData.mExtraCategoryList = mExtraCategoryList;
            publishData.setLocalImg(mIsFromSystemGallery);

            // Turns the sub category's element map into editable rows. Only keys with a non-empty
            // value become rows, and each row starts with empty input for the user to fill. A map
            // of three keys, one with an empty value, gives two rows.
            if(mExtraCategoryList != null && mExtraCategoryList.size() > 1 && mExtraCategoryList.get(1).getElementContent() != null){
                List<ElementEditAdapter.EditElementData> elementDataList = new ArrayList<>();
                Iterator<Map.Entry<String, String>> iterator = mExtraCategoryList.get(1).getElementContent().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if(!TextUtils.isEmpty(value)){
                        elementDataList.add(new ElementEditAdapter.EditElementData(key, ""));
                    }
                }
                publishData.getEditElementDataList().clear();
                publishData.getEditElementDataList().addAll(elementDataList);
            }

            mDataList.add(publishData);
            // deleteImg is bound by now, so the button is hidden for this single entry.
            setTopDeleteView();
        }
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgRecyclerView.setLayoutManager(manager);
        // The adapter gets mImageList itself, so the placeholder handling in initIntentData shows
        // up here.
        mPublishImageAdapter = new PublishImageAdapter(this, mImageList, mGroupId, 0, mIsFromSystemGallery, mEditModeTag, this, null);
        imgRecyclerView.setAdapter(mPublishImageAdapter);

        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        mChooseTagUtil = new ChooseTagUtil(this, new ArrayList<>(), mCommonProgressDialog, categoryRecyclerView, false);
        mChooseTagUtil.setUseAskCategory(true);
        // Preselects the categories that came with the intent; with no categories the chooser
        // starts from its empty list.
        if(mExtraCategoryList != null && mExtraCategoryList.size() > 0){
            mChooseTagUtil.setTagDataForAsk(mExtraCategoryList);
            mChooseTagUtil.setChangeType(3);
        }

        // generateNextData uses the same app-level unit check to choose between setWeight and
        // setWeightLbs.
        if ("MT".equals(MyApplication.getApplication().getSelectUnit())) {
            publishUnitTv.setText("MT");
        } else {
            publishUnitTv.setText("LBS");
        }
        // Edit mode hides the delete button here, after setTopDeleteView ran; a later call to
        // setTopDeleteView can show it again.
        if(mEditModeTag){
            titleTv.setText(R.string.edit_easy_photos);
            deleteImg.setVisibility(View.GONE);
        }
    }

    /**
     * getPosition indexes mDataList, so it must be a valid entry index. The entry's images are
     * replaced by the chosen list. The main and sub category are taken from the first image whose
     * main category id is non-zero, and the entry's tags change only when such an image exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddPhotoEvent addPhotoEvent) {

        if(addPhotoEvent.getChooseList() != null){
            Log.e("PublishAsk", "event_position_" + addPhotoEvent.getPosition());
            // publishData.mImageList may be the same object as mImageList, so clearing it here
            // also clears the first image adapter's list.
            PublishData publishData = mDataList.get(addPhotoEvent.getPosition());
            publishData.mImageList.clear();
            publishData.mImageList.addAll(addPhotoEvent.getChooseList());

            CategoryInfo categoryInfo = null;
            CategoryInfo categoryInfo2 = null;

            if(publishData.mImageList.size()>0){
                for(int i = 0;i < publishData.mImageList.size(); i++){
                    PublishItemBean publishItemBean = publishData.mImageList.get(i);
                    if (publishItemBean.categoryInfo != null) {
                        if(publishItemBean.categoryInfo.getDictDataId() != 0){
                            categoryInfo = publishItemBean.categoryInfo;
                            if(publishItemBean.subCategoryInfo != null){
                                if(publishItemBean.subCategoryInfo.getDictDataId() != 0){
                                    categoryInfo2 = publishItemBean.subCategoryInfo;
                                }
                            }
                            break;
                        }
                    }
                }
            }

            List<CategoryInfo> extraCategoryList = new ArrayList<>();
            if(categoryInfo != null){
                // The type is set on the CategoryInfo objects held by the image beans themselves.
                categoryInfo.setCategoryType(0);
                extraCategoryList.add(categoryInfo);
                if(categoryInfo2 != null){
                    categoryInfo2.setCategoryType(1);
                    extraCategoryList.add(categoryInfo2);
                    if(categoryInfo2 != null && categoryInfo2.getElementContent() != null){
                        List<ElementEditAdapter.EditElementData> elementDataList = new ArrayList<>();
                        Iterator<Map.Entry<String, String>> iterator = categoryInfo2.getElementContent().entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            String key = entry.getKey();
                            String value = entry.getValue();
                            if(!TextUtils.isEmpty(value)){
                                elementDataList.add(new ElementEditAdapter.EditElementData(key, ""));
                            }
                        }
                        // Element rows are rebuilt from the detected sub category, as in
                        // initIntentData: non-empty values become rows with empty input.
                        publishData.getEditElementDataList().clear();
                        publishData.getEditElementDataList().addAll(elementDataList);
                    }else{
                        // A sub category without element content leaves the entry with no element
                        // rows.
                        publishData.getEditElementDataList().clear();
                    }
                }else{
                    // With a main category and no usable sub category, an empty type-1 placeholder
                    // keeps the list at two items.
                    CategoryInfo categoryInfo3 = new CategoryInfo(1);
                    extraCategoryList.add(categoryInfo3);
                }
            }
            // Only a full pair reaches the chooser, so images with no category keep the entry's
            // current tags.
            if(extraCategoryList.size() == 2){
                publishData.mChooseTagUtil.setTagDataForAsk(extraCategoryList);
            }
            // The chosen list replaced the old placeholder, so one is appended again while there
            // is room.
            if(publishData.mImageList.size() < MAX_PIC) {
                PublishItemBean publishItemBean = new PublishItemBean();
                publishItemBean.setAddTag(true);
                publishItemBean.setLocalPath("");
                publishItemBean.setImageUrl("");
                publishData.mImageList.add(publishItemBean);
            }
            // The inner image list and the outer goods list are both refreshed, because the
            // category row lives in the outer row.
            publishData.mPublishImageAdapter.notifyDataSetChanged();
            if(outBaseRecyclerView.getAdapter() != null){
                outBaseRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.back_img, R.id.delete_img, R.id.publish_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Keeps only the first entry and drops all others, then hides the button again.
            case R.id.delete_img:
                if(mDataList.size() > 1){
                    PublishData dataOne = mDataList.get(0);
                    mDataList.clear();
                    mDataList.add(dataOne);
                    outBaseRecyclerView.getAdapter().notifyDataSetChanged();
                    setTopDeleteView();
                }
                break;
            // Runs only after the user-info callback. Outside edit mode it goes straight to
            // checkNext. In edit mode, the first press checks that every entry has a non-zero main
            // category. If one does not, it scrolls to the last entry and runs checkNext 300 ms
            // later behind the progress dialog. haveScrollToBottom makes later presses call
            // checkNext directly.
            case R.id.publish_tv:
                StatisticUtil.eventClick("click_publish");
                CommonUtil.needAddUserInfo(this, new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                        if(!mEditModeTag){
                            checkNext();
                        }else{
                            if(haveScrollToBottom){
                                checkNext();
                            }else{
                                // Becomes true as soon as any entry has no chooser, an empty tag
                                // list or a zero main category id.
                                boolean fasleNeedScroll = false;
                                for(PublishData publishData : mDataList){
                                    if(publishData.mChooseTagUtil != null && publishData.mChooseTagUtil.getCategoryTagList() != null && publishData.mChooseTagUtil.getCategoryTagList().size() > 0){
                                        if(publishData.mChooseTagUtil.getCategoryTagList().get(0).getDictDataId() != 0){
                                            continue;
                                        }
                                    }
                                    fasleNeedScroll = true;
                                    break;
                                }
                                if(!fasleNeedScroll){
                                    checkNext();
                                    haveScrollToBottom = true;
                                }else{
                                    // Math.max keeps the index at 0 for an empty list.
                                    int lastIndex = Math.max(mDataList.size() - 1, 0);
                                    outBaseRecyclerView.smoothScrollToPosition(lastIndex);
                                    mCommonProgressDialog.show();
                                    haveScrollToBottom = true;
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkNext();
                                            mCommonProgressDialog.dismiss();
                                        }
                                    }, 300);
                                }
                            }

                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Vertical list of goods entries, with a divider drawn with 15 dp padding in the publish
     * background colour.
     */
    private void initGoodsRecyclerView(){
        outBaseRecyclerView = findViewById(R.id.publish_recycler_view);
        outBaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        int padding = DensityUtil.dp2px(this, 15);
        outBaseRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, padding, ContextCompat.getColor(this, R.color.publish_color_bg)));
        // The adapter gets mDataList itself, so add and remove operations on that list must be
        // followed by a notify.
        PublishGoodsAdapter publishGoodsAdapter = new PublishGoodsAdapter(this, mDataList, outBaseRecyclerView, mEditModeTag, this);
        outBaseRecyclerView.setAdapter(publishGoodsAdapter);

        TextView textView = findViewById(R.id.add_more_goods_tv);
        // Appends an entry with the all-gallery group id and only an add placeholder. It inherits
        // the gallery flag and the last-ask packing and check-content defaults.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_more_goods");
                PublishData publishData = new PublishData();
                publishData.mGroupId = DataUtil.getInstance().getAllGalleryGroupId();
                publishData.mImageList = new ArrayList<>();
                PublishItemBean publishItemBean = new PublishItemBean();
                publishItemBean.setAddTag(true);
                publishItemBean.setLocalPath("");
                publishItemBean.setImageUrl("");
                publishData.mImageList.add(publishItemBean);
                publishData.setLocalImg(mIsFromSystemGallery);
                publishData.setPackingMethodList(mDefaultPackingMethodList);
                publishData.setCheckContentData(mDefaultCheckContentData);

                mDataList.add(publishData);
                outBaseRecyclerView.getAdapter().notifyDataSetChanged();
                CommonUtil.hideInput(PublishAskActivity.this);
                // After 200 ms the previous last row (size minus 2) is measured, then the list
                // scrolls to the new last row. With 3 entries, row 1 is measured and the list
                // scrolls to row 2. Below zero the index is clamped to 0.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int lastPosition = mDataList.size() - 2;
                        if(lastPosition < 0){lastPosition = 0;}
                        View view = outBaseRecyclerView.getLayoutManager().findViewByPosition(lastPosition);
                        if(view != null){
                            CommonUtil.measureView(view);
                        }
                        outBaseRecyclerView.smoothScrollToPosition(mDataList.size() - 1);
                    }
                }, 200);
                setTopDeleteView();
            }
        });

        // Edit mode with a single entry keeps the layout slot but hides the add-more button.
        if(mEditModeTag && mEditSingleMode){
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Checks each entry in list order and stops at the first failure, showing a toast and
     * scrolling to that entry. The field order is name, main category, weight, image, description.
     * A main category id of 0 counts as unset. A placeholder in first place means no real image,
     * because the placeholder is always appended last.
     */
    private boolean isPublishValid(){
        if(mDataList.size() == 0){
            Toast.makeText(this, R.string.multi_publish_goods_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        for(int i = 0;i < mDataList.size();i++){
            PublishData publishData = mDataList.get(i);
            if(TextUtils.isEmpty(publishData.goodsNameStr)){
                Toast.makeText(this, getText(R.string.publish_empty_name_toast), Toast.LENGTH_SHORT).show();
                outBaseRecyclerView.smoothScrollToPosition(i);
                return false;
            }else if(publishData.mChooseTagUtil == null || publishData.mChooseTagUtil.getCategoryTagList() == null || publishData.mChooseTagUtil.getCategoryTagList().size() == 0||publishData.mChooseTagUtil.getCategoryTagList().get(0).getDictDataId()==0){
                Toast.makeText(this, getText(R.string.publish_empty_category_toast), Toast.LENGTH_SHORT).show();
                outBaseRecyclerView.smoothScrollToPosition(i);
                return false;
            }else if(TextUtils.isEmpty(publishData.goodsWeightStr)){
                Toast.makeText(this, getText(R.string.publish_empty_weight_toast), Toast.LENGTH_SHORT).show();
                outBaseRecyclerView.smoothScrollToPosition(i);
                return false;
            }else if(publishData.mImageList == null || publishData.mImageList.size() == 0 || publishData.mImageList.get(0).isAddTag()){
                Toast.makeText(this, getText(R.string.multi_publish_item_empty_image), Toast.LENGTH_SHORT).show();
                outBaseRecyclerView.smoothScrollToPosition(i);
                return false;
            }else if(TextUtils.isEmpty(publishData.goodsDesStr)){
                Toast.makeText(this, getText(R.string.publish_empty_description_toast), Toast.LENGTH_SHORT).show();
                outBaseRecyclerView.smoothScrollToPosition(i);
                return false;
            }
        }
        return true;
    }

    private void checkNext() {

        if(!isPublishValid()){
            return;
        }

        // Called only after validation, so every entry's chooser has at least a main category
        // here.
        List<PushGoodsData.AskDetailListBean> askDetailListBeanList = generateNextData();

        // Counts the first entry's element rows that have both a name and an input. Two such rows
        // make isMultiSpecs true; one or none make it false.
        int mMutiSpecsNumber = 0;
        for (ElementEditAdapter.EditElementData elementData : mDataList.get(0).getEditElementDataList()) {
            if (!TextUtils.isEmpty(elementData.getElementName()) && !TextUtils.isEmpty(elementData.getContentDataInput())) {
                mMutiSpecsNumber += 1;
            }
        }

        boolean isMultiSpecs = false;
        if(mMutiSpecsNumber > 1){
            isMultiSpecs = true;
        }else{
            isMultiSpecs = false;
        }
        // only counts when a single goods item is published
        boolean singleGoodsMultiSpecs = isMultiSpecs;
        // With 2 or more entries, singleGoodsMultiSpecs is forced false, while isMultiSpecs still
        // reflects the first entry.
        if(mDataList.size() > 1){
            singleGoodsMultiSpecs = false;
        }

        PublishAskNextActivity.newInstance(this, mIsFromSystemGallery, askDetailListBeanList, mPublishMarketInfo, mLatestCountryInfo, publishAskStartTime, singleGoodsMultiSpecs, isMultiSpecs, mSelectMarket);
    }

    /**
     * Builds one AskDetailListBean per entry, in mDataList order. The category comes from the
     * entry's chooser when it has one, otherwise from the stored masterCategoryId and
     * subCategoryId. Weight goes to the field matching the selected unit. Pictures come from
     * picIdList when it is non-empty, otherwise from the image list.
     */
    private List<PushGoodsData.AskDetailListBean> generateNextData() {
        List<PushGoodsData.AskDetailListBean> nextDataList = new ArrayList<>();
        for(int i = 0;i < mDataList.size();i++){

            PublishData publishData = mDataList.get(i);

            PushGoodsData.AskDetailListBean askDetailListBean = new PushGoodsData.AskDetailListBean();
            if(publishData.mChooseTagUtil != null){
                // Reads both the main (index 0) and sub (index 1) items of the chooser's tag list.
                askDetailListBean.setCategoryId(publishData.mChooseTagUtil.getCategoryTagList().get(0).getDictDataId());
                askDetailListBean.setSubCategoryId(publishData.mChooseTagUtil.getCategoryTagList().get(1).getDictDataId());
            }else{
                askDetailListBean.setCategoryId(publishData.masterCategoryId);
                askDetailListBean.setSubCategoryId(publishData.subCategoryId);
            }

            askDetailListBean.setDescriptions(publishData.goodsDesStr);
            askDetailListBean.setDetailName(publishData.goodsNameStr);

            setPackageAndContentInfo(askDetailListBean, publishData);

            if("MT".equals(MyApplication.getApplication().getSelectUnit())){
                askDetailListBean.setWeight(publishData.goodsWeightStr);
            }else{
                askDetailListBean.setWeightLbs(publishData.goodsWeightStr);
            }

            // Zero ids are skipped, so picIdList [5, 0, 7] yields two AskGoodsBean objects, with
            // ids 5 and 7.
            if(publishData.picIdList != null && publishData.picIdList.size() > 0){
                List<PushGoodsData.AskDetailListBean.AskGoodsBean> detailListBeanList = new ArrayList<>();
                for(long id : publishData.picIdList){
                    if(id != 0){
                        PushGoodsData.AskDetailListBean.AskGoodsBean askGoodsBean = new PushGoodsData.AskDetailListBean.AskGoodsBean();
                        askGoodsBean.setPictureId(id);
                        detailListBeanList.add(askGoodsBean);
                    }
                }
                askDetailListBean.setAskGoods(detailListBeanList);

            }else{
                List<PushGoodsData.AskDetailListBean.AskGoodsBean> askGoodsBeanList = new ArrayList<>();
                if(publishData.mImageList != null){
                    for(PublishItemBean publishItemBean : publishData.mImageList){
                        // The add placeholder is skipped; each real image carries both its picture
                        // id and its local path.
                        if(!publishItemBean.isAddTag()){
                            PushGoodsData.AskDetailListBean.AskGoodsBean askGoodsBean = new PushGoodsData.AskDetailListBean.AskGoodsBean();
                            askGoodsBean.setPictureId(publishItemBean.getPictureId());
                            askGoodsBean.setPicLocalPath(publishItemBean.getLocalPath());
                            askGoodsBeanList.add(askGoodsBean);
                        }
                    }
                }
                askDetailListBean.setAskGoods(askGoodsBeanList);
            }

            // An entry without element rows sends null element content.
            askDetailListBean.setElementContent(elementListToHashMap(publishData.getEditElementDataList()));

            nextDataList.add(askDetailListBean);
        }
        return nextDataList;
    }

    /**
     * Either close event ends this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishCloseEvent publishCloseEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PublishAskEvent publishCloseEvent) {
        finish();
    }

    /**
     * Bound to the main looper, so the delayed runnables touch views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Every AI pipeline started by compressImgs is kept here so onDestroy can unsubscribe those
     * still running.
     */
    private List<Subscription> mAiSubscriptions = new ArrayList<>();

    @Override
    protected void onDestroy() {
        for (Subscription aiSubscription : mAiSubscriptions) {
            if (aiSubscription != null && !aiSubscription.isUnsubscribed()) {
                aiSubscription.unsubscribe();
            }
        }
        mAiSubscriptions.clear();
        super.onDestroy();
    }

    /**
     * Does nothing in edit mode or without images. Collects local, non-video image files; with
     * none, the recognition state is left unchanged. Otherwise the state goes to 1. It becomes 2
     * when recognition succeeds, or 3 on error or when no result passes the threshold.
     */
    public void compressImgs(PublishData publishData) {
        if(mEditModeTag){
            return;
        }
        if(publishData == null){
            return;
        }
        if(publishData.mImageList == null){
            return;
        }
        List<File> fileList = new ArrayList<>();
        for (PublishItemBean publishItemBean : publishData.mImageList) {
            if (!TextUtils.isEmpty(publishItemBean.getLocalPath()) && !publishItemBean.isVideoTag()) {
                fileList.add(new File(publishItemBean.getLocalPath()));
            }
        }
        if (fileList.size() == 0) {
            return;
        }
        publishData.setRecognitionState(1);
        outBaseRecyclerView.getAdapter().notifyDataSetChanged();
        // Each file is shrunk to at most 1024 by 1024 pixels at quality 90. The list of compressed
        // files is only used as a signal in onNext.
        Observable<List<File>> compressObservable = Observable.just(fileList)
                .map(new Func1<List<File>, List<File>>() {
                    @Override
                    public List<File> call(List<File> files) {
                        //图片压缩
                        List<File> resourceList = new ArrayList<>();
                        for (File file : files) {
                            File compressedImageFile = new CompressHelper.Builder(PublishAskActivity.this)
                                    .setMaxWidth(1024)
                                    .setMaxHeight(1024)
                                    .setQuality(90)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                                    .build()
                                    .compressToFile(file);
                            resourceList.add(compressedImageFile);
                        }
                        return resourceList;
                    }
                })
                .compose(new SchedulerTransformer<List<File>>());
        // An array so the anonymous Subscriber can change the flag that onCompleted later reads.
        final boolean[] aiAutoLoadSuccess = {false};
        // concat subscribes to recognition only after compression completes; aiRecDir receives the
        // same fileList as the compression step.
        Subscription subscription = Observable.concat(compressObservable, RemoteTask.aiRecDir(this, fileList))
                .subscribe(new Subscriber() {
                               @Override
                               public void onCompleted() {
                                   // Runs only when no result passed the threshold, because a
                                   // success unsubscribes first.
                                   if (!aiAutoLoadSuccess[0]) {
                                       //如果在列表中不存在，无法进行处理
                                       if (mDataList.indexOf(publishData) < 0) {
                                           return;
                                       }
                                       publishData.setRecognitionState(3);
                                       outBaseRecyclerView.getAdapter().notifyDataSetChanged();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Errors from either step end the chain and, for an entry still
                                   // in the list, set state 3.
                                   if (mDataList.indexOf(publishData) < 0) {
                                       return;
                                   }
                                   publishData.setRecognitionState(3);
                                   outBaseRecyclerView.getAdapter().notifyDataSetChanged();
                               }

                               @Override
                               public void onNext(Object object) {
                                   if (object instanceof List) {
                                       //流程1：压缩图片后存本地
                                       if (mDataList.indexOf(publishData) < 0) {
                                           unsubscribe();
                                           return;
                                       }
                                   }else if (object instanceof AiRecognitionRespDataDirect) {
                                       //流程2：成功的推荐链条
                                       if (mDataList.indexOf(publishData) < 0) {
                                           unsubscribe();
                                           return;
                                       }
                                       AiRecognitionRespDataDirect aiRecognitionRespDirect = (AiRecognitionRespDataDirect) object;
                                       // Picks the result with the highest confidence; on a tie
                                       // the first one is kept, and results at 0 are never chosen.
                                       // For confidences 0.15, 0.35 and 0.30, the second is
                                       // chosen; 0.35 ≥ 0.20, so the category is applied. If all
                                       // are below 0.20, nothing is applied and onCompleted sets
                                       // state 3.
                                       if (aiRecognitionRespDirect.getResult() != null && aiRecognitionRespDirect.getResult().size() > 0) {
                                           double maxConfidence = 0;
                                           AiRecognitionRespDataDirect.ResultDTO chooseCategoryInfoDir = null;
                                           for (AiRecognitionRespDataDirect.ResultDTO categoryInfoDir : aiRecognitionRespDirect.getResult()) {
                                               if(categoryInfoDir.getConfidence() > maxConfidence){
                                                   maxConfidence = categoryInfoDir.getConfidence();
                                                   chooseCategoryInfoDir = categoryInfoDir;
                                               }
                                           }
                                           if(maxConfidence >= 0.20){
                                               aiAutoLoadSuccess[0] = true;
                                               publishData.setRecognitionState(2);
                                               setDetectCategory(publishData, chooseCategoryInfoDir);
                                               outBaseRecyclerView.getAdapter().notifyDataSetChanged();
                                               // Unsubscribing stops further notifications,
                                               // including onCompleted, so state 2 stays.
                                               unsubscribe();
                                               publishData.setManualChooseCategory(true);
                                           }
                                           // The recognize id is stored whenever results exist,
                                           // even when none passes the threshold.
                                           publishData.setRecognizedId(aiRecognitionRespDirect.getRecognizeId());
                                       }
                                   }
                               }
                           });
        // Stored on the entry and in mAiSubscriptions, so it can be cancelled through either.
        publishData.setAiSubscription(subscription);
        mAiSubscriptions.add(subscription);
    }

    /**
     * Rewrites the chooser's tag list in place with the detected main (type 0) and sub (type 1)
     * category. Both category ids are also copied into dictDataId, the field validation checks.
     * Element rows are rebuilt as in initIntentData. An empty tag list is left empty.
     */
    private void setDetectCategory(PublishData publishData, AiRecognitionRespDataDirect.ResultDTO categoryInfoDir) {
        if(categoryInfoDir == null){
            return;
        }
        if(publishData == null){
            return;
        }
        if(publishData.mChooseTagUtil == null || publishData.mChooseTagUtil.getCategoryTagList() == null){
            return;
        }
        List<CategoryInfo> extraCategoryInfoList = publishData.mChooseTagUtil.getCategoryTagList();
        if(publishData.mChooseTagUtil.getCategoryTagList().size() > 0){
            extraCategoryInfoList.clear();
            CategoryInfo bigCategoryInfo = new CategoryInfo();
            bigCategoryInfo.setCategoryEn(categoryInfoDir.getBigClsEn());
            bigCategoryInfo.setCategoryId(categoryInfoDir.getCategoryId());
            bigCategoryInfo.setCategoryCn(categoryInfoDir.getBigClsCn());

            bigCategoryInfo.setDictValue(categoryInfoDir.getBigClsEn());
            bigCategoryInfo.setDictLabel(categoryInfoDir.getBigClsCn());
            bigCategoryInfo.setDictDataId(categoryInfoDir.getCategoryId());
            bigCategoryInfo.setCategoryType(0);

            extraCategoryInfoList.add(bigCategoryInfo);

            CategoryInfo smallCategoryInfo = new CategoryInfo();
            smallCategoryInfo.setCategoryEn(categoryInfoDir.getSubClsEn());
            smallCategoryInfo.setCategoryId(categoryInfoDir.getSubCategoryId());
            smallCategoryInfo.setCategoryCn(categoryInfoDir.getSubClsCn());

            smallCategoryInfo.setDictValue(categoryInfoDir.getSubClsEn());
            smallCategoryInfo.setDictLabel(categoryInfoDir.getSubClsCn());
            smallCategoryInfo.setDictDataId(categoryInfoDir.getSubCategoryId());
            smallCategoryInfo.setCategoryType(1);
            extraCategoryInfoList.add(smallCategoryInfo);


            // A detection without element content clears any rows the user had.
            if(categoryInfoDir.getElementContent() != null){
                List<ElementEditAdapter.EditElementData> elementDataList = new ArrayList<>();
                Iterator<Map.Entry<String, String>> iterator = categoryInfoDir.getElementContent().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if(!TextUtils.isEmpty(value)){
                        elementDataList.add(new ElementEditAdapter.EditElementData(key, ""));
                    }
                }
                publishData.getEditElementDataList().clear();
                publishData.getEditElementDataList().addAll(elementDataList);
            }else{
                publishData.getEditElementDataList().clear();
            }
        }
    }

    /**
     * Set once the edit-mode publish has either passed the category pre-check or scrolled to the
     * bottom; it is never reset.
     */
    private boolean haveScrollToBottom;

    /**
     * 根据具体逻辑，选择是否使用ai识别处理
     */
    private void manageAutoDetect(){
        // Only gallery launches start recognition, one pipeline per entry.
        if (mIsFromSystemGallery) {
            for(int i = 0;i < mDataList.size();i++){
                compressImgs(mDataList.get(i));
            }
        }
    }


    /**
     * Joins the keyInfo of each packing method with commas, so entries A, B and C give "A,B,C". A
     * null or empty list gives an empty string, and so does a missing check content.
     */
    private void setPackageAndContentInfo(PushGoodsData.AskDetailListBean askDetailListBean, PublishData cargoItem) {
        //包装明细
        if(cargoItem.getPackingMethodList() != null && cargoItem.getPackingMethodList().size() > 0){
            String packageInfo = "";
            for(int i = 0;i < cargoItem.getPackingMethodList().size();i++){
                if(i == 0){
                    packageInfo = packageInfo + cargoItem.getPackingMethodList().get(i).getKeyInfo();
                }else{
                    packageInfo = packageInfo  + "," + cargoItem.getPackingMethodList().get(i).getKeyInfo();
                }
            }
            askDetailListBean.setPackingMethod(packageInfo);
        }else{
            askDetailListBean.setPackingMethod("");
        }
        //详细包装
        if(cargoItem.getCheckContentData() != null){
            askDetailListBean.setCheckContent(cargoItem.getCheckContentData().getKeyInfo());
        }else{
            askDetailListBean.setCheckContent("");
        }

    }


    /**
     * Requests the user's last ask only when no market info came from edit mode, and ignores
     * completion and errors. Outside edit mode, the first goods item of that ask supplies the
     * packing method and check content for all current entries, unless the user already chose
     * them. The values are also kept as defaults for entries added later.
     */
    private void getLatestCountry(){
        if(mPublishMarketInfo == null){
            com.renbero.task.RemoteTask.getAskLatest(this, mSelectMarket).subscribe(new CommonSubscriber<LatestCountryInfo>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(LatestCountryInfo latestCountryInfo) {
                    mLatestCountryInfo = latestCountryInfo;
                    //填入上次包装方式
                    if(mLatestCountryInfo != null && mLatestCountryInfo.getUserAskLatest() != null
                            && mLatestCountryInfo.getUserAskLatest().getAskDetailList() != null && mLatestCountryInfo.getUserAskLatest().getAskDetailList().size() >0){

                        if(!mEditModeTag){
                            GoodsSimpleData goodsSimpleData = mLatestCountryInfo.getUserAskLatest().getAskDetailList().get(0);
                            //未自选则显示默认上次结果
                            if(!selfChoosePacking){
                                // One list object is shared by all current entries and by later
                                // ones created through the add-more button.
                                List<PublishItemExtraData> directPackingMethodList = new ArrayList<>();
                                if(!TextUtils.isEmpty(goodsSimpleData.getPackingMethod())){
                                    directPackingMethodList.addAll(PublishExtraDataUtil.getInstance().getPackageListByKey(goodsSimpleData.getPackingMethod()));
                                    for(PublishData cargoItem : mDataList){
                                        cargoItem.setPackingMethodList(directPackingMethodList);
                                        mDefaultPackingMethodList = directPackingMethodList;
                                    }
                                }
                            }
                            //未自选详细包装则显示默认上次结果
                            if(!selfChooseSpecs){
                                if(!TextUtils.isEmpty(goodsSimpleData.getCheckContent())){
                                    for(PublishData cargoItem : mDataList){
                                        cargoItem.setCheckContentData(PublishExtraDataUtil.getInstance().getSpeContentDataByKey(goodsSimpleData.getCheckContent()));
                                        mDefaultCheckContentData = PublishExtraDataUtil.getInstance().getSpeContentDataByKey(goodsSimpleData.getCheckContent());
                                    }
                                }
                            }
                            if(outBaseRecyclerView.getAdapter() != null){
                                outBaseRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Configures the AI module's shared AiProperty singleton with tenant, user and unit data, the
     * session token and the all-gallery id. It runs on every onCreate, before any recognition
     * call.
     */
    private void openAiModule() {
        com.ai.renbero.base.AiProperty.getInstance().setTenantCode("YOUR_TENANT_CODE");

        com.ai.renbero.base.AiProperty.getInstance().setPlatformUserId(DataUtil.getInstance().getAccountId() + "");

        com.ai.renbero.base.AiProperty.getInstance().setPlatformUserCode("YOUR_TENANT_CODE");

        String userType;
        // VIP users are reported as vip, all others as general.
        if (CommonUtil.isVipUser(true)) {
            userType = "vip";
        } else {
            userType = "general";
        }
        com.ai.renbero.base.AiProperty.getInstance().setPlatformUserType(userType);
        com.ai.renbero.base.AiProperty.getInstance().setPlatformUserUnit(CommonUtil.getHeaderUnit());

        com.ai.renbero.base.AiProperty.getInstance().init(MyApplication.getApplication(), "", 0);

        CommonUtil.isChineseLanguage();

        com.ai.renbero.base.AiProperty.getInstance().setRenbeRoToken(MyApplication.getApplication().getAppBaseInfo().getToken());
        com.ai.renbero.base.AiProperty.getInstance().setAllPhotoId(DataUtil.getInstance().getAllGalleryGroupId());

        com.ai.renbero.base.AiProperty.getInstance().setRenbeRoUid(DataUtil.getInstance().getAccountId());
        com.ai.renbero.base.AiProperty.getInstance().setShowCalculatePrice(true);
    }

    /**
     * Copies label, value and id from an AI category into a local CategoryInfo. primer 0 or 1 sets
     * the matching category type; any other value leaves the type as it was. If either argument is
     * null, nothing is changed.
     */
    private void setDsCategoryData(com.ai.renbero.bean.CategoryInfo categoryInfo, CategoryInfo dsCategoryInfo, int primer) {
        if (categoryInfo == null || dsCategoryInfo == null) {

        } else {
            dsCategoryInfo.setDictLabel(categoryInfo.categoryCn);
            dsCategoryInfo.setDictValue(categoryInfo.categoryEn);
            dsCategoryInfo.setDictDataId(categoryInfo.categoryId);
            if(primer == 0){
                dsCategoryInfo.setCategoryType(0);
            }else if(primer == 1){
                dsCategoryInfo.setCategoryType(1);
            }
            if (categoryInfo.getRecoveryResponseList() != null && dsCategoryInfo.getRecoveryResponseList() != null) {
                for (int i = 0; i < categoryInfo.getRecoveryResponseList().size(); i++) {
                    RecoveryResponseListBean.ElementInfoBean elementInfo = new RecoveryResponseListBean.ElementInfoBean();
                    elementInfo.setElementId(categoryInfo.getRecoveryResponseList().get(i).getElementInfo().getElementId());
                    elementInfo.setElementCn(categoryInfo.getRecoveryResponseList().get(i).getElementInfo().getElementCn());
                    elementInfo.setElementEn(categoryInfo.getRecoveryResponseList().get(i).getElementInfo().getElementEn());
                }
            }
        }
    }


    /**
     * Returns null when CommonUtil.isListEmpty reports the list empty, so callers must accept
     * null. Rows missing a name or an input are skipped. A repeated name overwrites the earlier
     * value but keeps its first position, as LinkedHashMap does.
     */
    private LinkedHashMap<String, String> elementListToHashMap(List<ElementEditAdapter.EditElementData> elementList) {
        if (CommonUtil.isListEmpty(elementList)) {
            return null;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (ElementEditAdapter.EditElementData mutipleData : elementList) {
            if (!TextUtils.isEmpty(mutipleData.getElementName()) && !TextUtils.isEmpty(mutipleData.getContentDataInput())) {
                map.put(mutipleData.getElementName(), mutipleData.getContentDataInput());
            }
        }
        return map;
    }

    /**
     * The delete button trims the list to its first entry, so it is shown only when two or more
     * entries exist.
     */
    private void setTopDeleteView(){
        if(mDataList != null && mDataList.size() > 1){
            deleteImg.setVisibility(View.VISIBLE);
        }else{
            deleteImg.setVisibility(View.GONE);
        }
    }
}
