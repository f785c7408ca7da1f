/*
 * Shows a captured photo, uploads a compressed copy, and asks a classification service for
 * candidates, which the user pages through in a gallery before saving. onCreate calls findViews,
 * getIntentData, initView and then loadSimilarPic in that order. This means the adapter, tag
 * helper and price helper exist before the asynchronous upload-and-detect chain fills
 * mSimilarImgList. The candidates are followed by one extra edit-mode entry for a manual choice.
 * The first candidate's confidence decides which save buttons appear, and each settled scroll
 * re-runs onItemSelect to refresh labels, tags and the price helper. Saving either uploads and
 * records the picture itself (saveImg) or hands a JSON payload to the host InteractCallback
 * (saveForDsCb), chosen by the third-party type.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiSimilarItemAdapterDirect;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AliFileUploadedInfo;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CompressFinishCallback;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UpdateAiReqData;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiCommonUtil;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.DensityUtil;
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

import rx.Subscriber;

/**
 * Ai识别页面
 */
public class AiDirectRecognitionActivity extends AiBaseActivity {
    /**
     * Intent extra key written by newInstance and read back by getIntentData.
     */
    private static final String EXTRA_PIC_PATH = "pic_path";
    /**
     * Confidence threshold compared against the first result only. A top confidence of 0.4 counts
     * as high (>=), while 0.39 counts as low.
     */
    private static final double HIGH_LEVEL = 0.4;

    ImageView imageView;
    ImageView backImg;
    TextView analyseTopTip;
    TextView categoryTv;
    TextView subcategoryTv;
    TextView similarRateTv;
    TextView warningTv;
    LinearLayout categoryLl;
    TextView correctSaveTv;
    TextView leftCorrectSaveTv;
    TextView rightRetakeTv;
    LinearLayout bottomContentLl;
    RelativeLayout bottomRl;
    RelativeLayout similarInfoRl;
    LinearLayout askPriceResultLayout;
    TextView askResultTv;
    TextView askLeftTv;
    RelativeLayout askPriceRlLayout;
    TextView askRightTv;
    DiscreteScrollView galleryView;

    TextView teachMeTv;

    /**
     * Original photo path from the intent; it is displayed, compressed, and passed on as the local
     * or picPath value when saving.
     */
    private String mPicPah;
    /**
     * Absolute path of the compressed file, set in the compression callback. saveImg uploads this
     * file and the refresh event carries it, so it must be set before any save.
     */
    private String mCompressImgPath;
    private AiSimilarItemAdapterDirect mAiSimilarItemAdapter;
    /**
     * Backing list shared with the gallery adapter. doAiDetect fills it once: all returned
     * results, then a single edit-mode entry, so after loading the last index is always the
     * manual-choice page.
     */
    private List<AiRecognitionRespDataDirect.ResultDTO> mSimilarImgList = new ArrayList<>();
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Same list instance handed to ChooseTagUtil and CalculateAndSaveUtil; both save paths read
     * index 0 as the category id and index 1 as the subcategory id.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    private boolean isHighLevel; //是否是高把握
    RecyclerView categoryRecyclerView;

    /**
     * Becomes true only when detection returns a non-empty result list; the save buttons return
     * early while it is false, and upload or detection errors set it back to false.
     */
    private boolean mReqSuccess = false;
    /**
     * Main-thread handler passed to the image compressor.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int selectItemPosition;

    private ChooseTagUtil mChooseTagUtil;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    /**
     * Entry currently centred in the gallery, set by onItemSelect; it stays null until the first
     * result arrives, and saveImg uses it to detect the manual-choice page.
     */
    private AiRecognitionRespDataDirect.ResultDTO mSelectItemData;

    /**
     * Launches this screen from any Context, carrying the photo path as the only extra.
     */
    public static void newInstance(Context context, String picPath) {
        Intent intent = new Intent(context, AiDirectRecognitionActivity.class);
        intent.putExtra(EXTRA_PIC_PATH, picPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a host interaction callback the screen closes before inflating any view, so none
        // of the later steps run.
        if (AiProperty.getInstance().getInteractCallback() == null) {
            finish();
            return;
        }
        setContentView(R.layout.ai_activity_ai_recognition);
        findViews();
        getIntentData();
        initView();
        loadSimilarPic();
    }

    private void findViews(){
        imageView = (ImageView) findViewById(R.id.image_view);
        backImg = (ImageView) findViewById(R.id.back_img);
        teachMeTv = (TextView) findViewById(R.id.teach_me_tv);
        analyseTopTip = (TextView) findViewById(R.id.analyse_top_tip);
        categoryTv = (TextView) findViewById(R.id.category_tv);
        subcategoryTv = (TextView) findViewById(R.id.subcategory_tv);
        similarRateTv = (TextView) findViewById(R.id.similar_rate_tv);
        warningTv = (TextView) findViewById(R.id.warning_tv);
        categoryLl = (LinearLayout) findViewById(R.id.category_ll);
        galleryView = (DiscreteScrollView) findViewById(R.id.gallery_view);
        correctSaveTv = (TextView) findViewById(R.id.correct_save_tv);
        leftCorrectSaveTv = (TextView) findViewById(R.id.left_correct_save_tv);
        rightRetakeTv = (TextView) findViewById(R.id.right_retake_tv);
        bottomContentLl = (LinearLayout) findViewById(R.id.bottom_content_ll);
        bottomRl = (RelativeLayout) findViewById(R.id.bottom_rl);
        askResultTv = (TextView) findViewById(R.id.ask_result_tv);
        askLeftTv = (TextView) findViewById(R.id.ask_left_tv);
        askRightTv = (TextView) findViewById(R.id.ask_right_tv);
        askPriceResultLayout = (LinearLayout) findViewById(R.id.ask_price_result_layout);
        similarInfoRl = (RelativeLayout) findViewById(R.id.similar_info_rl);

        askPriceRlLayout = (RelativeLayout) findViewById(R.id.ask_price_rl_layout);
        // The ask-price area is shown or removed once, from the global setting, when views are
        // bound.
        if (AiProperty.getInstance().isShowCalculatePrice()) {
            askPriceRlLayout.setVisibility(View.VISIBLE);
        } else {
            askPriceRlLayout.setVisibility(View.GONE);
        }

        categoryRecyclerView = (RecyclerView) findViewById(R.id.category_recycler_view);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Top save button, made visible only for high-confidence results. Third-party type 0 saves
        // through this SDK's own upload, type 1 delegates to the host callback, and any other
        // value does nothing.
        correctSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                // The statistic is posted on every tap, but a tap before results arrive or after a
                // failed request stops here.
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
        // Save button inside bottomContentLl, the low-confidence layout; it dispatches on the
        // third-party type the same way as correctSaveTv, also with isPublishAsk false.
        leftCorrectSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                if (!mReqSuccess) {
                    return;
                }
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(false);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    saveForDsCb(AiProperty.getInstance().getInteractCallback(), false);
                }
            }
        });
        // Retaking simply closes this screen after posting its statistic.
        rightRetakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_retake");
                finish();
            }
        });
    }

    private void getIntentData() {
        mPicPah = getIntent().getStringExtra(EXTRA_PIC_PATH);
    }

    private void initView() {
        // The tip and tag list stay hidden until onItemSelect decides what the selected entry
        // needs.
        analyseTopTip.setVisibility(View.INVISIBLE);
        categoryRecyclerView.setVisibility(View.INVISIBLE);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // Keeps three items laid out off screen; the transformer scales the centred item up to
        // 1.05 and shrinks neighbours toward 0.8 around their centres.
        galleryView.setOffscreenItems(3);
        galleryView.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build());
        galleryView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                onItemSelect(adapterPosition);
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {

            }
        });
        // The gallery height is set to the window width (factor 1.0) before the adapter is
        // attached.
        ViewGroup.LayoutParams params = galleryView.getLayoutParams();
        params.height = (int) (DensityUtil.getWindowWidth() * 1.0f);

        // The adapter shares mSimilarImgList by reference, so later additions in doAiDetect only
        // need notifyDataSetChanged, and it reuses the same progress dialog.
        mAiSimilarItemAdapter = new AiSimilarItemAdapterDirect(this, mSimilarImgList, mCommonProgressDialog);
        mAiSimilarItemAdapter.setOnItemSelectListener(new AiSimilarItemAdapterDirect.OnItemSelectListener() {
            @Override
            public void onCategorySelect() {

            }

            @Override
            public void onSubcategorySelect() {

            }

            @Override
            public void onContentSelect() {

            }
        });
        galleryView.setAdapter(mAiSimilarItemAdapter);
        ImageLoadUtil.loadFileImage(this, new File(mPicPah), imageView);

        // Both helpers receive the same mCategoryTagList instance that saveImg and saveForDsCb
        // later read.
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout, askResultTv
        , askLeftTv, askPriceRlLayout, askRightTv);
        mCalculateAndSaveUtil.setHistoryMode(true);
        // Publishing from the price helper uses the same third-party dispatch as the save buttons
        // but passes isPublishAsk true, so a publish request follows the save.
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
        // Gives the adapter access to the price helper that onItemSelect also drives.
        mAiSimilarItemAdapter.setCalculateUtil(mCalculateAndSaveUtil);
    }

    private void loadSimilarPic() {
        // The dialog stays up through compression, upload and detection; each upload error,
        // detection error or detection reply dismisses it.
        mCommonProgressDialog.show();
        CommonUtil.compressImage(this, new File(mPicPah), mHandler, new CompressFinishCallback() {
            @Override
            public void onFinish(boolean result, File file) {
                // Stored here because saveImg and saveForDsCb need the compressed copy, not the
                // original photo.
                mCompressImgPath = file.getAbsolutePath();
                List<File> files = new ArrayList<>();
                files.add(file);
                // Timing starts after compression, so the recorded durations cover upload plus
                // detection only.
                final long startTime = System.currentTimeMillis();
                // Cleared before each attempt so values from an earlier recognition cannot remain.
                // Only the SDK branch fills them in again on success.
                AiProperty.getInstance().setUploadUseTime(0);
                AiProperty.getInstance().setCurrentDetectUrl("");
                // A non-zero SDK mode uploads through the callback-based upload and passes that
                // mode along; mode 0 uses the observable-based upload.
                if (AiProperty.getInstance().getSdkMode() != 0) {
                    RemoteTask.upLoadImgS3Sdk(AiDirectRecognitionActivity.this, file, new RemoteTask.ImgLoadCallback() {
                        @Override
                        public void onSuccess(AliFileUploadedInfo fileInfo) {
                            long currentTime = System.currentTimeMillis();
                            long useTime = currentTime - startTime;
                            // Upload duration is the difference of wall-clock milliseconds;
                            // starting at 1000 and succeeding at 1850 stores 850.
                            AiProperty.getInstance().setUploadUseTime(useTime);
                            AiProperty.getInstance().setCurrentDetectUrl(fileInfo.getUrl());
                            doAiDetect(fileInfo, startTime);
                        }

                        @Override
                        public void onError() {
                            // On upload failure the screen stays open with an empty gallery and
                            // save disabled; the error trace gets a null throwable because this
                            // callback supplies none.
                            mReqSuccess = false;
                            mCommonProgressDialog.dismiss();
                            CalculateAiUseTime.traceError("view_ai_top3", startTime, null);
                        }
                    }, AiProperty.getInstance().getSdkMode());
                } else {
                    RemoteTask.uploadForAli(AiDirectRecognitionActivity.this, files).subscribe(new Subscriber<AliFileUploadedInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mReqSuccess = false;
                            mCommonProgressDialog.dismiss();
                            CalculateAiUseTime.traceError("view_ai_top3", startTime, e);
                        }

                        @Override
                        public void onNext(AliFileUploadedInfo fileInfo) {
                            // Each emitted upload result starts one detection request; one file
                            // was queued, so one request is expected.
                            doAiDetect(fileInfo, startTime);
                        }
                    });
                }
            }

        });
    }

    /**
     * Called with an index into mSimilarImgList, from a settled scroll or with 0 right after
     * loading. Any shown price result is hidden because it belonged to the previous entry.
     */
    private void onItemSelect(int position) {
        askPriceResultLayout.setVisibility(View.GONE);
        selectItemPosition = position;
        AiRecognitionRespDataDirect.ResultDTO currentItem = mSimilarImgList.get(position);
        mSelectItemData = currentItem;
        if (mCalculateAndSaveUtil != null) {
            mCalculateAndSaveUtil.selectItem(mSelectItemData);
        }
        boolean showAnalyseTip = false;
        // The tip appears on the manual-choice page, or on every page when the top result (index
        // 0) is below the threshold. A top confidence of 0.35 shows it everywhere, while 0.6 shows
        // it only on the manual page.
        if (currentItem.isEditMode() || mSimilarImgList.get(0).getConfidence() < HIGH_LEVEL) {
            showAnalyseTip = true;
        }
        if (showAnalyseTip) {
            analyseTopTip.setVisibility(View.VISIBLE);
        } else {
            analyseTopTip.setVisibility(View.INVISIBLE);
        }
        categoryLl.setVisibility(View.VISIBLE);
        teachMeTv.setVisibility(View.GONE);
        // For the manual-choice entry the category labels are left as they were; otherwise Chinese
        // or English names are chosen from the device language.
        if (!currentItem.isEditMode()) {
            if (CommonUtil.isChineseLanguage()) {
                categoryTv.setText(currentItem.getBigClsCn());
                subcategoryTv.setText(currentItem.getSubClsCn());
            } else {
                categoryTv.setText(currentItem.getBigClsEn());
                subcategoryTv.setText(currentItem.getSubClsEn());
            }
        }
        // Confidence is converted to a whole percentage by rounding, so 0.876 becomes 87.6 and
        // then 88.
        final int currentLevel = (int) Math.round(currentItem.getConfidence() * 100);
        if (!currentItem.isEditMode()) {
            categoryRecyclerView.setVisibility(View.VISIBLE);
            // A yield string takes priority over confidence. For example, "0.92" is parsed and
            // scaled to 92.0, zero hides the rate text, and the percent sign is passed as a format
            // argument. A parse failure is swallowed, leaving the previous text and visibility in
            // place.
            if (!TextUtils.isEmpty(currentItem.getYield())) {
                try {
                    double yieldLevel = Double.parseDouble(currentItem.getYield()) * 100;
                    if (yieldLevel != 0) {
                        similarRateTv.setVisibility(View.VISIBLE);
                    } else {
                        similarRateTv.setVisibility(View.GONE);
                    }
                    if (CommonUtil.isUseCustomsMode()) {
                        similarRateTv.setText(String.format(getString(R.string.my_ai_melting_al_show), yieldLevel, "%"));
                    } else {
                        similarRateTv.setText(String.format(getString(R.string.ai_melting_al_show), yieldLevel, "%"));
                    }
                } catch (Exception e) {
                    //ignore
                }
            } else {
                // Without a yield value the rate text is built from the rounded confidence
                // percentage instead.
                showAnalyseTip = currentLevel != 0;
                if (!showAnalyseTip) {
                    similarRateTv.setVisibility(View.GONE);
                } else {
                    similarRateTv.setVisibility(View.GONE);
                }
                if (CommonUtil.isUseCustomsMode()) {
                    similarRateTv.setText(String.format(getString(R.string.my_ai_confidence), currentLevel, "%"));
                } else {
                    similarRateTv.setText(String.format(getString(R.string.ai_confidence), currentLevel, "%"));
                }
            }
            // The tag list is reloaded for this entry, which refreshes the tags the save paths
            // later read.
            mChooseTagUtil.setTagDataForTop3Direct(currentItem);
            mChooseTagUtil.setChangeType(2);

            // The warning line appears only when the entry carries a non-empty warning, wrapped in
            // the locale-appropriate template.
            if (TextUtils.isEmpty(currentItem.getWarning())) {
                warningTv.setVisibility(View.GONE);
            } else {
                warningTv.setVisibility(View.VISIBLE);
                if (CommonUtil.isUseCustomsMode()) {
                    warningTv.setText(getString(R.string.my_ai_warning_tip, currentItem.getWarning()));
                } else {
                    warningTv.setText(getString(R.string.ai_warning_tip, currentItem.getWarning()));
                }
            }
        } else {
            // The manual-choice entry shows no tags, rate or warning; the user picks categories in
            // the adapter instead.
            categoryRecyclerView.setVisibility(View.GONE);
            similarRateTv.setVisibility(View.GONE);
            warningTv.setVisibility(View.GONE);
        }
    }

    /**
     * On the manual-choice page a main category must be picked first; otherwise a toast is shown
     * and nothing is uploaded or displayed. After that it uploads the compressed file, creates one
     * picture record, reports the final category, and closes the screen.
     */
    private void saveImg(boolean isPublishAsk) {
        if (mSelectItemData != null && mSelectItemData.isEditMode() && mAiSimilarItemAdapter.getSelectMainCategory() == null) {
            Toast.makeText(AiDirectRecognitionActivity.this, R.string.toast_choose_master_category, Toast.LENGTH_SHORT).show();
            return;
        }
        mCommonProgressDialog.show();
        List<File> imgFileList = new ArrayList<>();
        imgFileList.add(new File(mCompressImgPath));

        ScrapProUploadUtil.uploadFile(AiDirectRecognitionActivity.this, imgFileList, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileInfo) {
                //保存
                List<UploadPicture> pictures = new ArrayList<>();

                final UploadPicture picture = new UploadPicture();
                // The taken date is the current time in milliseconds written as a decimal string.
                picture.takenDate = System.currentTimeMillis() + "";
                picture.fileInfo = fileInfo;
                // Manual entries take their ids from the adapter's picks, with subcategory 0 when
                // none was chosen. Other entries use tag list positions 0 and 1, each defaulting
                // to 0, so a one-tag list gives a subcategory of 0.
                if (mSelectItemData != null && mSelectItemData.isEditMode() && mAiSimilarItemAdapter.getSelectMainCategory() != null) {
                    picture.categoryId = mAiSimilarItemAdapter.getSelectMainCategory().categoryId;
                    picture.subCategoryId = mAiSimilarItemAdapter.getSelectSubCategory() != null ? mAiSimilarItemAdapter.getSelectSubCategory().categoryId : 0;
                } else {
                    int categoryId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
                    int subCategoryId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
                    picture.categoryId = categoryId;
                    picture.subCategoryId = subCategoryId;
                    ChooseTagUtil.addMultiContentParam(mCategoryTagList, picture);
                }

                pictures.add(picture);

                //把最终选择的分类回传给本次识别记录
                if (mAiSimilarItemAdapter != null
                        && !TextUtils.isEmpty(mAiSimilarItemAdapter.getRecognizedId())
                        && picture.categoryId != 0) {
                    Integer subCategory = picture.subCategoryId != 0 ? Integer.valueOf(picture.subCategoryId) : null;
                    AiCommonUtil.updateAiCategory(AiDirectRecognitionActivity.this,
                            new UpdateAiReqData(mAiSimilarItemAdapter.getRecognizedId(), picture.categoryId, subCategory));
                }
                // Creates the picture record. On error the dialog closes and the screen stays open
                // for a retry; onNext always closes the screen, with or without a list.
                RemoteTask.uploadPicturesEmptyGroup(AiDirectRecognitionActivity.this, pictures, false)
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
                            public void onNext(ArrayList<Long> pictureIdList) {
                                mCommonProgressDialog.dismiss();
                                // A non-null id list triggers the success toast and the gallery
                                // and camera refresh events, and then publishing when it was
                                // requested.
                                if (pictureIdList != null) {
                                    Toast.makeText(AiDirectRecognitionActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new RefreshGalleryEvent(1));
                                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                                    if (isPublishAsk) {
                                        // The publish payload is one item pairing the original
                                        // photo path with the first returned picture id. It is
                                        // serialised with Gson and sent with the tag list only if
                                        // a host callback is registered.
                                        List<PublishItemBean> itemList = new ArrayList<>();
                                        PublishItemBean itemBean = new PublishItemBean();
                                        itemBean.setLocalPath(mPicPah);
                                        itemBean.setPictureId(pictureIdList.get(0));
                                        itemList.add(itemBean);
                                        if (AiProperty.getInstance().getInteractCallback() != null) {
                                            Gson gson = new Gson();
                                            String picListStr = gson.toJson(itemList);
                                            String categoryListStr = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                            AiProperty.getInstance().getInteractCallback().onPublish(0, picListStr, categoryListStr);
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
     * Nothing is uploaded here: the host receives a JSON string holding one picture without file
     * info, the compressed and original paths, and the tag list. The category ids come only from
     * mCategoryTagList, never from the adapter's manual picks.
     */
    private void saveForDsCb(InteractCallback callback, boolean isPublishAsk) {
        mCommonProgressDialog.show();
        List<Object> pictures = new ArrayList<>();

        final UploadPicture picture = new UploadPicture();
        picture.takenDate = System.currentTimeMillis() + "";
        int categoryId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
        int subCategoryId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
        picture.categoryId = categoryId;
        picture.subCategoryId = subCategoryId;
        ChooseTagUtil.addMultiContentParam(mCategoryTagList, picture);

        pictures.add(picture);

        JSONObject jsonObject = new JSONObject();
        try {
            // Gson output is re-parsed into a JSONArray so the picture list is nested as a real
            // array, not as a quoted string.
            jsonObject.put("uploadPictures", new JSONArray(new Gson().toJson(pictures)));
            jsonObject.put("compressImg", mCompressImgPath);
            jsonObject.put("picPath", mPicPah);
            jsonObject.put("categoryList", new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host answers through NoticeCallback. The dialog closes either way, but the screen
        // finishes only when the host reports success.
        callback.onSave(0, jsonObject.toString(), isPublishAsk, new NoticeCallback() {
            @Override
            public void onNotice(boolean result, String response) {
                mCommonProgressDialog.dismiss();
                if (result) {
                    finish();
                }
            }
        });
    }

    /**
     * Builds the detection request around the uploaded image URL and sends it. The reply decides
     * the button layout, fills the gallery and selects the first entry.
     */
    private void doAiDetect(AliFileUploadedInfo fileInfo, long startTime) {
        JSONObject reqJson = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("imgPath", fileInfo.getUrl());
            reqJson.put("data", data);
            reqJson.put("url", "/tyzlAi/saas/classify_ret_name");
            reqJson.put("sceneType", "AI");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteTask.pictureCategoryRecognitionDirect(AiDirectRecognitionActivity.this, reqJson.toString())
                .subscribe(new CommonSubscriber<AiRecognitionRespDataDirect>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mReqSuccess = false;
                        mCommonProgressDialog.dismiss();
                        CalculateAiUseTime.traceError("view_ai_top3", startTime, e);
                    }

                    @Override
                    public void onNext(AiRecognitionRespDataDirect recognitionBody) {
                        // Timing is recorded before the body is checked; the trace id is null when
                        // the body is null.
                        CalculateAiUseTime.onFinish(startTime, "view_ai_top3", 0, recognitionBody != null ? recognitionBody.getTraceId() : null);
                        mCommonProgressDialog.dismiss();
                        // A null body or an empty result list dismisses the dialog but leaves the
                        // gallery empty and save disabled.
                        if (recognitionBody != null && recognitionBody.getResult() != null
                                && !recognitionBody.getResult().isEmpty()) {
                            mReqSuccess = true;
                            categoryRecyclerView.setVisibility(View.VISIBLE);
                            // Only the top result decides the layout: at 0.4 or above the single
                            // save button shows, below it the bottom pair shows.
                            if (recognitionBody.getResult().get(0).getConfidence() >= HIGH_LEVEL) {
                                correctSaveTv.setVisibility(View.VISIBLE);
                                bottomContentLl.setVisibility(View.GONE);
                                isHighLevel = true;
                            } else {
                                correctSaveTv.setVisibility(View.GONE);
                                bottomContentLl.setVisibility(View.VISIBLE);
                                isHighLevel = false;
                            }
                            // Results are appended in server order, followed by one empty
                            // edit-mode entry. Three results therefore give four pages, with index
                            // 3 as the manual-choice page.
                            mSimilarImgList.addAll(recognitionBody.getResult());
                            AiRecognitionRespDataDirect.ResultDTO editItem = new AiRecognitionRespDataDirect.ResultDTO();
                            editItem.setEditMode(true);
                            mSimilarImgList.add(editItem);
                            mAiSimilarItemAdapter.setRecognizedId(recognitionBody.getRecognizeId());
                            mAiSimilarItemAdapter.notifyDataSetChanged();
                            // Selection is applied directly because no scroll-end event fires for
                            // the initial position.
                            onItemSelect(0);
                            // Price calculation is enabled only here, after a non-empty result has
                            // been loaded.
                            mCalculateAndSaveUtil.setCanCalculate(true);
                        }
                    }
                });
    }
}
