/*
 * Shows a captured picture, asks the server for visually similar pictures, lets the user browse
 * them, and saves the picture with the chosen category tags. onCreate binds the views, reads the
 * picture path from the intent and builds the gallery, tag and price-calculator helpers. It then
 * calls loadSimilarPic, which compresses the file with Luban and sends it for recognition. The
 * results fill mSimilarImgList plus one extra self-choose entry, and every settled gallery scroll
 * passes its position to onItemSelect, which refreshes the labels and the tag helper. The same
 * mCategoryTagList instance is handed to ChooseTagUtil and CalculateAndSaveUtil and is read by
 * saveImg, which uploads the recognised file info with those tags and then closes the screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.AiSimilarItemAdapter;
import com.renbero.bean.AiRecognitionRespData;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.UploadPicture;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshCameraPhotoEvent;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CalculateAndSaveUtil;
import com.renbero.util.ChooseTagUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * AI相似图片识别
 */
public class AiRecognitionActivity extends BaseActivity {


    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.teach_me_tv)
    TextView teachMeTv;

    @BindView(R.id.analyse_top_tip)
    TextView analyseTopTip;
    @BindView(R.id.category_tv)
    TextView categoryTv;

    @BindView(R.id.subcategory_tv)
    TextView subcategoryTv;
    @BindView(R.id.similar_rate_tv)
    TextView similarRateTv;

    @BindView(R.id.category_recycler_view)
    RecyclerView categoryRecyclerView;

    @BindView(R.id.category_ll)
    LinearLayout categoryLl;

    @BindView(R.id.gallery_view)
    DiscreteScrollView galleryView;


    @BindView(R.id.correct_save_tv)
    TextView correctSaveTv;


    @BindView(R.id.left_correct_save_tv)
    TextView leftCorrectSaveTv;

    @BindView(R.id.right_retake_tv)
    TextView rightRetakeTv;


    @BindView(R.id.image_view)
    ImageView imageView;

    /**
     * Intent extra key for the picture path; newInstance writes it and getIntentData reads it.
     */
    private static final String EXTRA_PIC_PATH = "pic_path";
    private String mPicPah;
    private ChooseTagUtil mChooseTagUtil;
    /**
     * Gallery items: the server results in the order they are returned, followed by one
     * self-choose entry appended after each successful load. The confidence at index 0 drives the
     * low-confidence tip and the bottom layout.
     */
    private List<AiRecognitionRespData.SimilarityPictureResponseListBean> mSimilarImgList = new ArrayList<>();
    /**
     * Passed by reference to both helpers; saveImg takes index 0 as the category id and index 1 as
     * the subcategory id.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    private AiSimilarItemAdapter mAiSimilarItemAdapter;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Blank entry appended last to mSimilarImgList, flagged as self-choose, so the user can set
     * tags by hand.
     */
    private AiRecognitionRespData.SimilarityPictureResponseListBean mCustomItemData;
    /**
     * File info returned with the recognition response, which saveImg attaches to the uploaded
     * picture. It stays null if recognition fails or returns no matches.
     */
    private FileUploadedInfo mFileUploadedInfo;
    private boolean isHighLevel;//是否置信度高于某个值

    @BindView(R.id.bottom_content_ll)
    LinearLayout bottomContentLl;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.ask_result_tv)
    TextView askResultTv;
    @BindView(R.id.ask_left_tv)
    TextView askLeftTv;
    @BindView(R.id.ask_right_tv)
    TextView askRightTv;
    @BindView(R.id.ask_price_result_layout)
    LinearLayout askPriceResultLayout;

    @BindView(R.id.similar_info_rl)
    RelativeLayout similarInfoRl;
    @BindView(R.id.ask_price_rl_layout)
    RelativeLayout askPriceRlLayout;
    //询价计算器相关
    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    /**
     * Path of the Luban-compressed file, set in onSuccess; it is posted with
     * RefreshCameraPhotoEvent after a successful save.
     */
    private String mCompressImgPath;

    /**
     * picPath must name a readable file, because initView displays it and loadSimilarPic
     * compresses it right away.
     */
    public static void newInstance(Context context, String picPath) {
        Intent intent = new Intent(context, AiRecognitionActivity.class);
        intent.putExtra(EXTRA_PIC_PATH, picPath);
        context.startActivity(intent);
    }

    /**
     * Order matters: views must be bound before initView touches them, and mPicPah must be read
     * before initView and loadSimilarPic open the file.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_recognition);
        ButterKnife.bind(this);
        getIntentData();
        initView();
        loadSimilarPic();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mPicPah = intent.getStringExtra(EXTRA_PIC_PATH);
    }

    private int selectItemPosition;

    /**
     * The tip and the tag list stay hidden until results arrive. The gallery keeps three items off
     * screen and scales the centred item up to 1.05 and the others down to 0.8 about their
     * centres.
     */
    private void initView() {
        analyseTopTip.setVisibility(View.INVISIBLE);
        categoryRecyclerView.setVisibility(View.INVISIBLE);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        galleryView.setOffscreenItems(3);
        galleryView.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMaxScale(1.05f)
                        .setMinScale(0.8f)
                        .setPivotX(Pivot.X.CENTER)
                        .setPivotY(Pivot.Y.CENTER)
                        .build());
        // Only the end of a scroll acts: once the gallery settles, the item at that adapter
        // position is selected.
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

        mAiSimilarItemAdapter = new AiSimilarItemAdapter(this, mSimilarImgList);
        // All three select callbacks are empty, so these adapter events change nothing on this
        // screen.
        mAiSimilarItemAdapter.setOnItemSelectListener(new AiSimilarItemAdapter.OnItemSelectListener() {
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
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);
        // The calculator shares the progress dialog and the tag list. Its publish action saves
        // with publishAsk true, which opens the publish screen after the upload.
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout,
                askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
        mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
            @Override
            public void onPublishAsk() {
                saveImg(true);
            }
        });
    }

    @OnClick({R.id.back_img, R.id.correct_save_tv,
            R.id.right_retake_tv, R.id.left_correct_save_tv})
    public void onViewClicked(View view) {
        // Both save buttons save without publishing; back and retake both just close the screen.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.correct_save_tv:
                saveImg(false);
                break;
            case R.id.left_correct_save_tv:
                saveImg(false);
                break;
            case R.id.right_retake_tv:
                finish();
                break;
        }
    }

    /**
     * Shows the progress dialog, compresses the picture, then sends the compressed file for
     * recognition. Every failure path only dismisses the dialog, which leaves the gallery empty.
     */
    private void loadSimilarPic() {
        mCommonProgressDialog.show();
        Luban.with(this).load(new File(mPicPah)).setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                mCompressImgPath = file.getAbsolutePath();
                Subscriber<AiRecognitionRespData> subscribe = new Subscriber<AiRecognitionRespData>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(AiRecognitionRespData data) {
                        mCommonProgressDialog.dismiss();
                        // A null or empty result list leaves the screen as initialised: the tag
                        // list stays hidden, the calculator is not enabled and nothing is
                        // selected.
                        if (data != null && data.getSimilarityPictureResponseList() != null
                                && !data.getSimilarityPictureResponseList().isEmpty()) {
                            categoryRecyclerView.setVisibility(View.VISIBLE);
                            mFileUploadedInfo = data.getFileInfo();
                            // Only the first result's confidence picks the layout. For example,
                            // 0.35 is below 0.4, so the single correct-save button hides and the
                            // bottom choice row shows; 0.4 or more does the reverse.
                            if (data.getSimilarityPictureResponseList().get(0).getConfidence() >= HIGH_LEVEL) {
                                correctSaveTv.setVisibility(View.VISIBLE);
                                bottomContentLl.setVisibility(View.GONE);
                                isHighLevel = true;
                            } else {
                                correctSaveTv.setVisibility(View.GONE);
                                bottomContentLl.setVisibility(View.VISIBLE);
                                isHighLevel = false;
                            }
                            mSimilarImgList.addAll(data.getSimilarityPictureResponseList());
                            // After the server results comes one self-choose entry, built with
                            // CategoryInfo(0), CategoryInfo(1) and an empty recovery list.
                            mCustomItemData = new AiRecognitionRespData.SimilarityPictureResponseListBean();
                            mCustomItemData.setSelfChoose(true);
                            mCustomItemData.setCategoryInfo(new CategoryInfo(0));
                            mCustomItemData.setSubCategoryInfo(new CategoryInfo(1));
                            mCustomItemData.setRecoveryResponseList(new ArrayList<>());
                            mSimilarImgList.add(mCustomItemData);
                            mAiSimilarItemAdapter.notifyDataSetChanged();
                            // Selects the first result directly, so the labels and tags are filled
                            // before any scroll happens.
                            onItemSelect(0);
                            //询价
                            mCalculateAndSaveUtil.setCanCalculate(true);
                        }
                    }
                };
                RemoteTask.pictureCategoryRecognition(AiRecognitionActivity.this, file)
                        .subscribe(subscribe);
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }
        }).launch();
    }

    /**
     * Confidence threshold checked against the first result, on the same scale that onItemSelect
     * multiplies by 100 for display.
     */
    private static final double HIGH_LEVEL = 0.4;

    /**
     * 选中某一项相似图片后刷新分类与置信度显示
     */
    private void onItemSelect(int adapterPosition) {
        askPriceResultLayout.setVisibility(View.GONE);
        selectItemPosition = adapterPosition;
        AiRecognitionRespData.SimilarityPictureResponseListBean itemBean = mSimilarImgList.get(adapterPosition);
        if (!itemBean.isSelfChoose()) {
            boolean showTip = false;
            // The tip depends on the top result, not on the selected item, so it shows on every
            // server item whenever the best match is below HIGH_LEVEL.
            if (mSimilarImgList.get(0).getConfidence() < HIGH_LEVEL) {
                showTip = true;
            }
            Log.e("ai_debug", "needShowTip==" + showTip + "--getConfidence==" + mSimilarImgList.get(0).getConfidence());
            if (showTip) {
                analyseTopTip.setVisibility(View.VISIBLE);
            } else {
                analyseTopTip.setVisibility(View.INVISIBLE);
            }
            categoryLl.setVisibility(View.VISIBLE);
            teachMeTv.setVisibility(View.GONE);
            categoryTv.setText(itemBean.getCategoryInfo().dictLabel);
            subcategoryTv.setText(itemBean.getSubCategoryInfo().dictLabel);
            // Rounds to a whole percent: 0.876 gives Math.round(87.6) = 88.
            int confidence = (int) (Math.round(itemBean.getConfidence() * 100));
            // Category id 136 switches to the ai_confidence_al string; in both cases the percent
            // sign is passed as a separate format argument.
            if (itemBean.getCategoryInfo() != null && itemBean.getCategoryInfo().dictDataId == 136) {
                similarRateTv.setText(String.format(getString(R.string.ai_confidence_al), confidence, "%"));
            } else {
                similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidence, "%"));
            }
            mChooseTagUtil.setTagDataForTop3(itemBean);
            // Server items use change type 1 and the self-choose entry uses 0.
            mChooseTagUtil.setChangeType(1);
            similarRateTv.setVisibility(View.VISIBLE);
        } else {
            // Self-choose entry: no tip is shown, and the rate text is still set but made
            // invisible.
            analyseTopTip.setVisibility(View.INVISIBLE);
            categoryLl.setVisibility(View.VISIBLE);
            teachMeTv.setVisibility(View.GONE);
            int confidence = (int) (Math.round(itemBean.getConfidence() * 100));
            similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidence, "%"));
            mChooseTagUtil.setTagDataForTop3(itemBean);
            mChooseTagUtil.setChangeType(0);
            similarRateTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uploads one picture record built from the recognition file info and the current tags. When
     * publishAsk is true, it also opens the publish-ask screen with the new picture id.
     */
    private void saveImg(final boolean publishAsk) {
        mCommonProgressDialog.show();
        final List<UploadPicture> pictureList = new ArrayList<>();
        UploadPicture picture = new UploadPicture();
        picture.takenDate = System.currentTimeMillis() + "";
        picture.fileInfo = mFileUploadedInfo;
        // Missing tags fall back to 0: with one tag, categoryId is its id and subCategoryId is 0;
        // with no tags, both are 0.
        int categoryCategoryId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).dictDataId : 0;
        int subCategoryId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).dictDataId : 0;
        picture.categoryId = categoryCategoryId;
        picture.subCategoryId = subCategoryId;
        ChooseTagUtil.addMultiContentParam(mCategoryTagList, picture);

        pictureList.add(picture);
        Subscriber<ArrayList<Long>> subscribe = new Subscriber<ArrayList<Long>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(ArrayList<Long> pictureIds) {
                mCommonProgressDialog.dismiss();
                // A null id list skips the toast, the events and the publish step, but the screen
                // still closes below. onError instead leaves the screen open.
                if (pictureIds != null) {
                    Toast.makeText(AiRecognitionActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new RefreshGalleryEvent(1));
                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                    if (publishAsk) {
                        ArrayList<PublishItemBean> publishItemList = new ArrayList<>();
                        PublishItemBean itemBean = new PublishItemBean();
                        itemBean.setLocalPath(mPicPah);
                        // Only one record was uploaded, so its id is the first entry of
                        // pictureIds.
                        itemBean.setPictureId(pictureIds.get(0));
                        publishItemList.add(itemBean);
                        PublishAskActivity.newInstance(AiRecognitionActivity.this, publishItemList, mChooseTagUtil.getCategoryTagList(), DataUtil.getInstance().getAllGalleryGroupId(), "intl");
                    }
                }
                finish();
            }
        };
        RemoteTask.uploadPicturesEmptyGroup(this, pictureList)
                .subscribe(subscribe);
    }
}
