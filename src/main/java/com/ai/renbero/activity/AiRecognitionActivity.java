/*
 * Shows a photo passed in by file path and compresses it. It uploads the compressed file and sends
 * the uploaded URL for category recognition, then shows the returned similar pictures in a
 * scrolling gallery with one extra self-choose entry appended after them. Each time a scroll
 * settles, the category labels, confidence text and tag chooser update for the item now centred.
 * Saving takes one of two paths chosen by the third-party type: type 0 uploads the compressed file
 * again and registers it as a picture, while type 1 hands a JSON description to the host's
 * InteractCallback. The save buttons stay inert until recognition returns a non-empty result. One
 * tag list instance is shared by ChooseTagUtil, CalculateAndSaveUtil and both save paths.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiSimilarItemAdapter;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRequestParamData;
import com.ai.renbero.bean.AliFileUploadedInfo;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CompressFinishCallback;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.InteractCallback;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CalculateAiUseTime;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one recognition run on one photo; start it through newInstance so the path extra is
 * present.
 */
public class AiRecognitionActivity extends AiBaseActivity {


    ImageView imageView;
    ImageView backImg;
    //识别出的 一级分类 回收物名称
    TextView categoryTv;
    //识别出的 二级分类 回收物名称
    TextView subcategoryTv;
    LinearLayout categoryLl;
    TextView correctSaveTv;
    TextView leftCorrectSaveTv;
    TextView rightRetakeTv;
    //我来教AI
    TextView teachMeTv;
    //查看结果-相似度
    TextView similarRateTv;
    //分析结果选择框上面的提示
    TextView analyseTopTip;
    DiscreteScrollView galleryView;
    LinearLayout bottomContentLl;
    RelativeLayout bottomRl;
    RelativeLayout similarInfoRl;
    RecyclerView categoryRecyclerView;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;

    TextView askResultTv;
    TextView askLeftTv;
    TextView askRightTv;
    LinearLayout askPriceResultLayout;
    RelativeLayout askPriceRlLayout;

    private List<AiRecognitionRespData.SimilarityPictureResponseListBean> mSimilarImgList = new ArrayList<>();
    private AiSimilarItemAdapter mAiSimilarItemAdapter;
    /**
     * Threshold compared with the first result's confidence. At 0.4 or above only the single save
     * button shows; below it, the tip and the two-button bottom bar show. For example, 0.35 gives
     * the tip and the bottom bar.
     */
    private static final double HIGH_LEVEL = 0.4;
    private boolean isHighLevel;
    /**
     * Original photo path from the intent. It is used for the preview, as the compression source,
     * as the publish item's local path and as picPath in the JSON for type 1.
     */
    private String mPicPah;
    private static final String EXTRA_PIC_PATH = "pic_path";
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Trailing self-choose gallery entry, appended after the recognised results.
     */
    private AiRecognitionRespData.SimilarityPictureResponseListBean mCustomItemData;
    /**
     * Gate for both save buttons. It becomes true only when recognition returns a non-empty
     * similarity list and is reset to false when recognition fails.
     */
    private boolean mReqSuccess = false;
    /**
     * File info taken from the recognition response. Only the type 1 save path sends it; type 0
     * uploads the compressed file again and uses that upload's info instead.
     */
    private FileUploadedInfo mFileUploadedInfo;
    /**
     * Set when compression finishes. It is the file uploaded by saveImg, the path in the camera
     * refresh event and compressImg in the type 1 JSON.
     */
    private String mCompressImgPath;
    private ChooseTagUtil mChooseTagUtil;
    private int selectItemPosition;
    /**
     * Bound to the main looper and handed to compressImage.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * The path must be non-null, because initView and loadSimilarPic build File objects from it.
     */
    public static void newInstance(Context context, String picPath) {
        Intent intent = new Intent(context, AiRecognitionActivity.class);
        intent.putExtra(EXTRA_PIC_PATH, picPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views must be found before initView uses them. The path must be read
        // before the preview and compression use it. Loading runs last because it shows the
        // progress dialog that initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_ai_recognition);
        findViews();
        getIntentData();
        initView();
        loadSimilarPic();
    }

    private void findViews() {
        imageView = findViewById(R.id.image_view);
        backImg = findViewById(R.id.back_img);
        teachMeTv = findViewById(R.id.teach_me_tv);
        analyseTopTip = findViewById(R.id.analyse_top_tip);
        categoryTv = findViewById(R.id.category_tv);
        subcategoryTv = findViewById(R.id.subcategory_tv);
        similarRateTv = findViewById(R.id.similar_rate_tv);
        categoryLl = findViewById(R.id.category_ll);
        galleryView = findViewById(R.id.gallery_view);
        correctSaveTv = findViewById(R.id.correct_save_tv);
        leftCorrectSaveTv = findViewById(R.id.left_correct_save_tv);
        rightRetakeTv = findViewById(R.id.right_retake_tv);
        bottomContentLl = findViewById(R.id.bottom_content_ll);
        bottomRl = findViewById(R.id.bottom_rl);
        askResultTv = findViewById(R.id.ask_result_tv);
        askLeftTv = findViewById(R.id.ask_left_tv);
        askRightTv = findViewById(R.id.ask_right_tv);
        askPriceResultLayout = findViewById(R.id.ask_price_result_layout);
        similarInfoRl = findViewById(R.id.similar_info_rl);
        askPriceRlLayout = findViewById(R.id.ask_price_rl_layout);
        // The price-asking area is shown or removed entirely, depending on a global property.
        if (AiProperty.getInstance().isShowCalculatePrice()) {
            askPriceRlLayout.setVisibility(View.VISIBLE);
        } else {
            askPriceRlLayout.setVisibility(View.GONE);
        }
        categoryRecyclerView = findViewById(R.id.category_recycler_view);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Save button shown for high-confidence results. Any third-party type other than 0 or 1
        // does nothing, and so does type 1 when no callback is registered.
        correctSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                if (!mReqSuccess) {
                    return;
                }
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(false);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        saveForDsCb(AiProperty.getInstance().getInteractCallback(), false);
                    }
                }
            }
        });
        // Same behaviour as the single save button, but placed in the bottom bar shown for
        // low-confidence results.
        leftCorrectSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                if (!mReqSuccess) {
                    return;
                }
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(false);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        saveForDsCb(AiProperty.getInstance().getInteractCallback(), false);
                    }
                }
            }
        });

        // Retake simply closes this screen; nothing is saved.
        rightRetakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AiStatisticUtil.postSelfApi("click_top3_retake");
                finish();
            }
        });

    }

    private void getIntentData() {
        Intent intent = getIntent();
        mPicPah = intent.getStringExtra(EXTRA_PIC_PATH);

    }

    private void initView() {
        //首先隐藏需要隐藏的
        analyseTopTip.setVisibility(View.INVISIBLE);
        categoryRecyclerView.setVisibility(View.INVISIBLE);
        mCommonProgressDialog = new CommonProgressDialog(AiRecognitionActivity.this, null, false);
        // Keeps three items laid out off screen and scales items between 0.8 and 1.05 around their
        // centre, so the centred item appears largest.
        galleryView.setOffscreenItems(3);
        DiscreteScrollView.ItemTransformer transformer = new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build();
        galleryView.setItemTransformer(transformer);
        galleryView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            // The selection updates only when scrolling settles, using the adapter position of the
            // centred item.
            @Override
            public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                onItemSelect(adapterPosition);
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {
            }
        });
        // The adapter is given the same list instance that doAiDetect fills later, so a data-set
        // change notification is enough to show new items.
        mAiSimilarItemAdapter = new AiSimilarItemAdapter(this, mSimilarImgList);
        mAiSimilarItemAdapter.setOnItemSelectListener(new AiSimilarItemAdapter.OnItemSelectListener() {
            @Override
            public void onContentSelect() {
            }

            @Override
            public void onCategorySelect() {
            }

            @Override
            public void onSubcategorySelect() {
            }
        });
        galleryView.setAdapter(mAiSimilarItemAdapter);
        // The preview shows the original file, not the compressed copy.
        ImageLoadUtil.loadFileImage(AiRecognitionActivity.this, new File(mPicPah), imageView);
        // Both helpers receive the shared tag list and progress dialog; the save paths later read
        // the category ids from this same list.
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout, askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
        // Publishing a price request follows the same type 0 / type 1 routing as the save buttons,
        // but passes true so the save also publishes.
        mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
            @Override
            public void onPublishAsk() {
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(true);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        saveForDsCb(AiProperty.getInstance().getInteractCallback(), true);
                    }
                }
            }
        });
    }

    private void loadSimilarPic() {
        // The dialog stays up through compression, upload and recognition. Each failure branch
        // dismisses it, and so does recognition success.
        mCommonProgressDialog.show();
        CommonUtil.compressImage(this, new File(mPicPah), mHandler, new CompressFinishCallback() {
            @Override
            public void onFinish(boolean isSuccess, File destFile) {
                // The compressed file's path is kept for the later save paths.
                mCompressImgPath = destFile.getAbsolutePath();
                List<File> compressImgList = new ArrayList<>();
                compressImgList.add(destFile);
                long startTime = System.currentTimeMillis();
                // Clears the upload time and detect URL before branching, so values from an
                // earlier run do not remain. Only the non-zero SDK-mode success branch sets them
                // again.
                AiProperty.getInstance().setUploadUseTime(0L);
                AiProperty.getInstance().setCurrentDetectUrl("");
                // A non-zero SDK mode selects the callback-based upload and passes the mode
                // through. Mode 0 uses the observable upload.
                if (AiProperty.getInstance().getSdkMode() != 0) {
                    RemoteTask.upLoadImgS3Sdk(AiRecognitionActivity.this, destFile, new RemoteTask.ImgLoadCallback() {
                        @Override
                        public void onSuccess(AliFileUploadedInfo aliFileUploadedInfo) {
                            // Upload time measured from the moment compression finished. For
                            // example, a start at 1000 ms and success at 1800 ms records 800.
                            long uploadAiTime = System.currentTimeMillis() - startTime;
                            AiProperty.getInstance().setUploadUseTime(uploadAiTime);
                            AiProperty.getInstance().setCurrentDetectUrl(aliFileUploadedInfo.getUrl());
                            // The same start time is passed on, so the traced recognition time
                            // covers both upload and detection.
                            doAiDetect(aliFileUploadedInfo, startTime);
                        }

                        @Override
                        public void onError() {
                            // On upload failure mReqSuccess stays false, so the save buttons
                            // remain inert.
                            mCommonProgressDialog.dismiss();
                            CalculateAiUseTime.traceError("view_ai_top3", startTime, null);
                        }
                    }, AiProperty.getInstance().getSdkMode());
                } else {
                    RemoteTask.uploadForAli(AiRecognitionActivity.this, compressImgList)
                            .subscribe(new CommonSubscriber<AliFileUploadedInfo>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    mCommonProgressDialog.dismiss();
                                    CalculateAiUseTime.traceError("view_ai_top3", startTime, e);
                                }

                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onNext(AliFileUploadedInfo response) {
                                    // The observable branch does not record upload time or detect
                                    // URL; they keep the cleared values.
                                    doAiDetect(response, startTime);
                                }
                            });
                }
            }

        });
    }

    /**
     * Updates the labels for a gallery position. Recognised items and the self-choose entry take
     * different branches.
     */
    private void onItemSelect(int adapterPosition) {
        //滑动后询价结果栏目隐藏
        askPriceResultLayout.setVisibility(View.GONE);
        selectItemPosition = adapterPosition;
        AiRecognitionRespData.SimilarityPictureResponseListBean selectData = mSimilarImgList.get(adapterPosition);
        if (!selectData.isSelfChoose()) {
            // The tip depends on the first result's confidence, not on the selected item, so it
            // shows or hides the same way for every recognised item.
            boolean needShowTip = mSimilarImgList.get(0).getConfidence() < HIGH_LEVEL;
            Log.e("hjm", "needShowTip==" + needShowTip + "--getConfidence==" + mSimilarImgList.get(0).getConfidence());
            if (needShowTip) {
                analyseTopTip.setVisibility(View.VISIBLE);
            } else {
                analyseTopTip.setVisibility(View.INVISIBLE);
            }
            categoryLl.setVisibility(View.VISIBLE);
            teachMeTv.setVisibility(View.GONE);
            categoryTv.setText(selectData.getCategoryInfo().toString());
            subcategoryTv.setText(selectData.getSubCategoryInfo().toString());
            // Confidence is shown as a rounded percentage; for example, 0.876 becomes 87.6 and
            // rounds to 88. The percent sign is passed as a separate format argument.
            int confidence = (int) Math.round(selectData.getConfidence() * 100);
            // Category id 136 uses its own confidence strings. In each case custom mode picks the
            // my_ variant.
            if (selectData.getCategoryInfo() != null && selectData.getCategoryInfo().categoryId == 136) {
                if (CommonUtil.isUseCustomsMode()) {
                    similarRateTv.setText(String.format(getString(R.string.my_ai_confidence_al), confidence, "%"));
                } else {
                    similarRateTv.setText(String.format(getString(R.string.ai_confidence_al), confidence, "%"));
                }
            } else {
                if (CommonUtil.isUseCustomsMode()) {
                    similarRateTv.setText(String.format(getString(R.string.my_ai_confidence), confidence, "%"));
                } else {
                    similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidence, "%"));
                }
            }
            mChooseTagUtil.setTagDataForTop3(selectData);
            // Change type 1 is set for recognised items and 0 for the self-choose entry.
            mChooseTagUtil.setChangeType(1);
            similarRateTv.setVisibility(View.VISIBLE);
        } else {
            analyseTopTip.setVisibility(View.INVISIBLE);
            categoryLl.setVisibility(View.VISIBLE);
            teachMeTv.setVisibility(View.GONE);
            int confidence = (int) Math.round(selectData.getConfidence() * 100);
            if (CommonUtil.isUseCustomsMode()) {
                similarRateTv.setText(String.format(getString(R.string.my_ai_confidence), confidence, "%"));
            } else {
                similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidence, "%"));
            }
            mChooseTagUtil.setTagDataForTop3(selectData);
            mChooseTagUtil.setChangeType(0);
            // For the self-choose entry the text is still set but hidden with INVISIBLE, so the
            // layout keeps its space.
            similarRateTv.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Type 0 save. It uploads the compressed file, registers it as one picture with the chosen
     * categories, notifies gallery and camera listeners, and optionally publishes. When
     * registration returns, the screen closes whether or not the list is null. An error only
     * dismisses the dialog and leaves the screen open.
     */
    private void saveImg(final boolean isPublishAsk) {
        mCommonProgressDialog.show();
        List<File> originFiles = new ArrayList<>();
        originFiles.add(new File(mCompressImgPath));
        ScrapProUploadUtil.uploadFile(this, originFiles, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileUploadedInfo) {
                List<UploadPicture> uploadPictures = new ArrayList<>();
                UploadPicture uploadPicture = new UploadPicture();
                // Taken date is the current epoch milliseconds written as a string.
                uploadPicture.takenDate = "" + System.currentTimeMillis();
                uploadPicture.fileInfo = fileUploadedInfo;
                // The first two tag entries give the category and subcategory ids, with 0 for any
                // missing entry. For example, a list with one entry of id 5 gives 5 and 0.
                int firstCategory = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
                int subCategory = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
                uploadPicture.categoryId = firstCategory;
                uploadPicture.subCategoryId = subCategory;
                //添加多级标签参数
                ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
                uploadPictures.add(uploadPicture);
                RemoteTask.uploadPicturesEmptyGroup(AiRecognitionActivity.this, uploadPictures, false)
                        .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(ArrayList<Long> list) {
                                mCommonProgressDialog.dismiss();
                                if (list != null) {
                                    Toast.makeText(AiRecognitionActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                    // Two events are posted: a gallery refresh and a camera-photo
                                    // refresh carrying the compressed path.
                                    EventBus.getDefault().post(new RefreshGalleryEvent(1));
                                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                                    if (isPublishAsk) {
                                        List<PublishItemBean> publishItems = new ArrayList<>();
                                        PublishItemBean publishItemBean = new PublishItemBean();
                                        publishItemBean.setLocalPath(mPicPah);
                                        // The first id returned by registration becomes the
                                        // published picture's id; exactly one picture was sent.
                                        publishItemBean.setPictureId(list.get(0));
                                        publishItems.add(publishItemBean);
                                        if (AiProperty.getInstance().getInteractCallback() != null) {
                                            Gson gson = new Gson();
                                            String publishItemStr = gson.toJson(publishItems);
                                            String categoryTagStr = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                            // The publish items and the tag list are serialised
                                            // with Gson and sent with type 0; nothing is published
                                            // when no callback is registered.
                                            AiProperty.getInstance().getInteractCallback().onPublish(0, publishItemStr, categoryTagStr);
                                        }
                                    }
                                }

                                finish();
                            }
                        });
            }
        });
    }

    /**
     * Type 1 save. Nothing is uploaded here; the host receives the recognition file info, the
     * category ids, both file paths and the tag list as one JSON object, and does the saving
     * itself.
     */
    private void saveForDsCb(InteractCallback interactCallback, boolean isPublishAsk) {
        mCommonProgressDialog.show();
        List<UploadPicture> uploadPictures = new ArrayList<>();
        UploadPicture uploadPicture = new UploadPicture();
        uploadPicture.takenDate = "" + System.currentTimeMillis();
        uploadPicture.fileInfo = mFileUploadedInfo;
        int firstCategory = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
        int subCategory = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
        uploadPicture.categoryId = firstCategory;
        uploadPicture.subCategoryId = subCategory;
        //添加多级标签参数
        ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
        uploadPictures.add(uploadPicture);
        JSONObject jsonObject = new JSONObject();
        try {
            // The Gson output is parsed into a JSONArray so that it nests as an array rather than
            // as a quoted string.
            jsonObject.put("uploadPictures", new JSONArray(new Gson().toJson(uploadPictures)));
            jsonObject.put("compressImg", mCompressImgPath);
            jsonObject.put("picPath", mPicPah);
            jsonObject.put("categoryList", new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog stays up until the host answers through NoticeCallback. The screen closes
        // only on success; on failure it stays open so the user can retry.
        interactCallback.onSave(0, jsonObject.toString(), isPublishAsk, new NoticeCallback() {
            @Override
            public void onNotice(boolean isSuccess, String data) {
                mCommonProgressDialog.dismiss();
                if (isSuccess) {
                    finish();
                }
            }
        });
    }

    /**
     * Sends the uploaded picture URL as a JSON body for category recognition. On success with a
     * non-empty list it fills the gallery and enables saving and price calculation. An empty or
     * missing list just dismisses the dialog and leaves the save buttons inert.
     */
    private void doAiDetect(AliFileUploadedInfo aliFileUploadedInfo, final long startTime) {
        AiRequestParamData aiRequestParamData = new AiRequestParamData();
        aiRequestParamData.setPicture(aliFileUploadedInfo.getUrl());
        Gson gson = new Gson();
        String requestBody = gson.toJson(aiRequestParamData);
        RemoteTask.pictureCategoryRecognition(this, requestBody)
                .subscribe(new CommonSubscriber<AiRecognitionRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mReqSuccess = false;
                        mCommonProgressDialog.dismiss();
                        CalculateAiUseTime.traceError("view_ai_top3", startTime, e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(AiRecognitionRespData aiReqRespData) {
                        // Recognition time is traced from the same start time as the upload.
                        CalculateAiUseTime.onFinish(startTime, "view_ai_top3", 0, aiReqRespData.getTraceId());
                        mCommonProgressDialog.dismiss();
                        if (aiReqRespData != null && aiReqRespData.getSimilarityPictureRespList() != null
                                && !aiReqRespData.getSimilarityPictureRespList().isEmpty()) {
                            mReqSuccess = true;
                            categoryRecyclerView.setVisibility(View.VISIBLE);
                            mFileUploadedInfo = aiReqRespData.getFileInfo();
                            // Only the first result's confidence decides which save layout
                            // appears.
                            if (aiReqRespData.getSimilarityPictureRespList().get(0).getConfidence() >= HIGH_LEVEL) {
                                correctSaveTv.setVisibility(View.VISIBLE);
                                bottomContentLl.setVisibility(View.GONE);
                                isHighLevel = true;
                            } else {
                                correctSaveTv.setVisibility(View.GONE);
                                bottomContentLl.setVisibility(View.VISIBLE);
                                isHighLevel = false;
                            }
                            // Results are appended to the list the adapter already holds, and the
                            // self-choose entry goes last. For example, three results occupy
                            // positions 0 to 2 and the self-choose entry takes position 3.
                            mSimilarImgList.addAll(aiReqRespData.getSimilarityPictureRespList());
                            mCustomItemData = new AiRecognitionRespData.SimilarityPictureResponseListBean();
                            // The self-choose flag sends this entry into the second branch of
                            // onItemSelect. Its category infos are built from 0 and 1, and its
                            // recovery list is empty.
                            mCustomItemData.setSelfChoose(true);
                            mCustomItemData.setCategoryInfo(new CategoryInfo(0));
                            mCustomItemData.setSubCategoryInfo(new CategoryInfo(1));
                            mCustomItemData.setRecoveryResponseList(new ArrayList<>());
                            mSimilarImgList.add(mCustomItemData);
                            mAiSimilarItemAdapter.notifyDataSetChanged();
                            // No scroll has ended yet, so the listener has not run; this call
                            // fills the labels for the first result.
                            onItemSelect(0);
                            // Price calculation is enabled only after a successful recognition.
                            mCalculateAndSaveUtil.setCanCalculate(true);
                        }
                    }
                });
    }


}
