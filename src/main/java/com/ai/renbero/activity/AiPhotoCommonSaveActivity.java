/*
 * Shows the AI inspection result for one captured photo or for a batch of photos, and lets the
 * user save, share or publish it. onCreate reads the paths from the intent and sets multiMode. It
 * then binds the views and, for the inspect save type, compresses and uploads the image or images
 * before calling doAiDetect. doAiDetect asks for a customs detection over all uploaded URLs or a
 * target detection over the single URL, then fills the views and sets mReqSuccess,
 * mPhotoInspectRespData and mAiImgUrl. The save and publish paths read those fields, so they do
 * nothing until a detection has succeeded. saveImg uploads the files itself and registers them as
 * pictures, while saveImgForDs hands the same data to the host's interact callback. The original
 * and AI images are shown in a single square ImageView, or in a ViewPager whose list,
 * adapterListData, is cleared and refilled in place.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiPropertyData;
import com.ai.renbero.bean.AliFileUploadedInfo;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CompressFinishCallback;
import com.ai.renbero.bean.CustomsAiDetectResult;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.bean.param.CustomsAiData;
import com.ai.renbero.bean.param.ForwardRequestParam;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.OpenImageEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.task.RxHttpResult;
import com.ai.renbero.util.CalculateAiUseTime;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.GalleryUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;
import com.ai.renbero.view.RecognitionColorView;
import com.ai.renbero.view.ScrapWikiDetailInfoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 点检保存页面
 *
 */
public class AiPhotoCommonSaveActivity extends AiBaseActivity {

    /**
     * Save types carried in EXTRA_SAVE_TYPE. loadData starts an inspection only for
     * SAVE_TYPE_INSPECT, so with SAVE_TYPE_SYSTEM the screen shows the original image and loads
     * nothing else.
     */
    public static final int SAVE_TYPE_INSPECT = 0;
    public static final int SAVE_TYPE_SYSTEM = 1;
    /**
     * Intent keys. EXTRA_PATH carries one path for single mode and EXTRA_IMAGES_PATH carries a
     * list. onCreate checks for the list first, and the list alone decides multi mode.
     */
    private static final String EXTRA_PATH = "extra_path";
    private static final String EXTRA_SAVE_TYPE = "extra_save_type";
    private static final String EXTRA_IMAGES_PATH = "extra_images_path";
    /**
     * Absolute path of the compressed single image, set in the compression callback. saveImg
     * uploads this file, and it is also the path sent in refresh events and in the published item.
     * It stays null until compression finishes.
     */
    private String mCompressImgPath;
    private File mCompressImgFile;
    /**
     * Built in initView from mOriImgPath, in single mode only. In multi mode it stays null.
     */
    private File mOriImgFile;
    private int mSaveType;
    private LinearLayout warningLl;
    private RelativeLayout multiImgContentRel;

    private LinearLayout customsInfoLl;
    ImageView photoView;
    ViewPager viewPager;
    RecyclerView categoryRecyclerView;
    ImageView cancelImg;
    ImageView saveImg;
    ImageView shareImg;
    LinearLayout bottomActionLl;
    LinearLayout bottomLl;
    TextView metalContentTv;
    TextView yieldTv;
    TextView impurityTv;
    TextView tipTv;
    LinearLayout targetInfoLl;
    SwitchButton switchBtn;

    RelativeLayout askPriceRlLayout;
    TextView askResultTv;
    TextView askLeftTv;
    TextView askRightTv;
    LinearLayout askPriceResultLayout;

    ScrapWikiDetailInfoView wikiDetailInfoView;
    RecognitionColorView recognitionColorView;

    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Address of the AI-processed image returned by target detection. When it is empty, saveImg
     * uploads one picture instead of two, and the switch is hidden.
     */
    private String mAiImgUrl;
    /**
     * Read from the intent and defaulting to 0. setInspectData shows yield and content only for 0,
     * and the value is also sent with targetDetection.
     */
    private int mMaterialType;
    /**
     * True while the AI image is shown. The switch flips it through showImage, and a tap on the
     * photo opens either mAiImgUrl or the original local file depending on it.
     */
    private boolean mAiModeTag;
    private String mOriImgPath;
    private ViewPagerAdapter mAdapter;
    /**
     * Non-null only after a target detection returns data. The customs branch sets it to null, so
     * both save methods return at their first check while it is unset.
     */
    private PhotoInspectRespData mPhotoInspectRespData;
    /**
     * Main-looper handler. Compression results are delivered through it, and the multi-image
     * compression thread posts the upload step back through it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 记录ViewPager当前位置
     **/
    private int mCurrentPos;
    /**
     * Gates the save button. It is set true only when a detection returns data, and set false
     * again on any upload or detection error.
     */
    private boolean mReqSuccess = false;

    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    private ChooseTagUtil mChooseTagUtil;
    private boolean mDataLoadSuccessTag;

    private TextView picNumbTv;
    private ImageView leftArrow;
    private ImageView rightArrow;

    /**
     * Set in onCreate before findView, initIntent and initView run, because all three branch on
     * it.
     */
    private boolean multiMode;
    /**
     * Original file paths in multi mode. mAiImgUrlList holds the AI result paths from customs
     * detection and is replaced by reference, not copied.
     */
    private List<String> mImages = new ArrayList<>();
    private List<String> mAiImgUrlList = new ArrayList<>();


    /**
     * The same list object given to ViewPagerAdapter, so it is cleared and refilled rather than
     * reassigned. Each refill is followed by notifyDataSetChanged so the pager rebuilds its pages.
     */
    private List<String> adapterListData = new ArrayList<>();

    /**
     * Shared with CalculateAndSaveUtil and ChooseTagUtil, which fill it. The save code reads entry
     * 0 as the category, entry 1 as the sub category and entry 2's content.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    /**
     * Filled on the background compression thread in the same order as mImages, then read on the
     * main thread after the handler post.
     */
    private List<File> mCompressImages = new ArrayList<>();
    private TextView customsCategoryTv;
    private TextView customsCategoryTip;

    /**
     * Starts the screen for one image. The "materialType" key is a literal that must match the one
     * read in onCreate.
     */
    public static void newInstance(Context context, String path, int saveType, int materialType) {
        Intent intent = new Intent(context, AiPhotoCommonSaveActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_SAVE_TYPE, saveType);
        intent.putExtra("materialType", materialType);
        context.startActivity(intent);
    }

    /**
     * Starts the screen for several images. A non-null list extra switches the activity into multi
     * mode.
     */
    public static void newInstance(Context context, ArrayList<String> paths, int saveType, int materialType) {
        Intent intent = new Intent(context, AiPhotoCommonSaveActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES_PATH, paths);
        intent.putExtra(EXTRA_SAVE_TYPE, saveType);
        intent.putExtra("materialType", materialType);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The publish and host-save paths call the interact callback, so without one the screen
        // finishes before any layout or upload work starts.
        if (AiProperty.getInstance().getInteractCallback() == null) {
            finish();
            return;
        }
        // The list extra alone decides multi mode. mImages is replaced by the intent's list.
        if (getIntent().getStringArrayListExtra(EXTRA_IMAGES_PATH) != null) {
            mImages = getIntent().getStringArrayListExtra(EXTRA_IMAGES_PATH);
            multiMode = true;
        }
        mMaterialType = getIntent().getIntExtra("materialType", 0);
        setContentView(R.layout.ai_activity_common_save);
        // Order matters here. findView already needs multiMode and mImages, initIntent sets
        // mOriImgPath before initView wraps it in mOriImgFile, and loadData runs last because it
        // shows the dialog that initView creates.
        findView();
        initIntent();
        initView();
        loadData();
    }


    /**
     * Binds the views, sets their click handlers and visibility, sizes the image area to a square
     * as wide as the window, and in multi mode sets up the ViewPager in place of photoView.
     */
    private void findView() {
        warningLl = findViewById(R.id.warning_ll);
        customsInfoLl = findViewById(R.id.customs_info_ll);
        customsCategoryTv = findViewById(R.id.customs_category_tv);
        customsCategoryTip = findViewById(R.id.customs_category_tip);
        photoView = findViewById(R.id.photo_view);
        viewPager = findViewById(R.id.view_pager);
        categoryRecyclerView = findViewById(R.id.category_recycler_view);
        cancelImg = findViewById(R.id.cancel_img);
        saveImg = findViewById(R.id.save_img);
        shareImg = findViewById(R.id.share_img);
        bottomActionLl = findViewById(R.id.bottom_action_ll);
        bottomLl = findViewById(R.id.bottom_ll);
        metalContentTv = findViewById(R.id.metal_content_tv);
        yieldTv = findViewById(R.id.yield_tv);
        impurityTv = findViewById(R.id.impurity_tv);
        tipTv = findViewById(R.id.tip_tv);
        targetInfoLl = findViewById(R.id.target_info_ll);
        switchBtn = findViewById(R.id.switch_btn);

        askPriceRlLayout = findViewById(R.id.ask_price_rl_layout);
        // The ask-price block is visible only when price calculation is enabled and customs mode
        // is off. In every other case it is gone.
        if (AiProperty.getInstance().isShowCalculatePrice()) {
            if (CommonUtil.isUseCustomsMode()) {
                askPriceRlLayout.setVisibility(View.GONE);
            } else {
                askPriceRlLayout.setVisibility(View.VISIBLE);
            }
        } else {
            askPriceRlLayout.setVisibility(View.GONE);
        }
        askResultTv = findViewById(R.id.ask_result_tv);
        askLeftTv = findViewById(R.id.ask_left_tv);
        askRightTv = findViewById(R.id.ask_right_tv);
        askPriceResultLayout = findViewById(R.id.ask_price_result_layout);
        wikiDetailInfoView = findViewById(R.id.wiki_view);
        recognitionColorView = findViewById(R.id.color_view);
        picNumbTv = findViewById(R.id.pic_numb_tv);
        multiImgContentRel = findViewById(R.id.multi_img_content_rel);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
        // The arrows start invisible. setLeftRightView shows them once the pager list holds more
        // than one item.
        leftArrow.setVisibility(View.INVISIBLE);
        rightArrow.setVisibility(View.INVISIBLE);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retake sends a statistic event and closes the screen, returning to whatever
                // started it.
                AiStatisticUtil.postSelfApi("click_inspection_retake");
                finish();
            }
        });
        saveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存这张照片
                AiStatisticUtil.postSelfApi("click_inspection_save");
                // Clicks are ignored until a detection has succeeded. Third-party type 0 uploads
                // from here, type 1 delegates to the host, and any other value does nothing.
                if (!mReqSuccess) {
                    return;
                }
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(false);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    saveImgForDs(false);
                }
            }
        });
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the original file at mOriImgPath, not the AI image, through
                // handleLoadBitmap.
                handleLoadBitmap(new File(mOriImgPath));
            }
        });

        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the original and AI images. showImage records the new mode
                // before loading.
                showImage(!mAiModeTag);
            }
        });
        //默认宽高比 1：1 宽度填充屏幕
        photoView.getLayoutParams().width = (int) (DensityUtil.getWindowWidth() * 1f);
        // The height is copied from the width just set, so the width must be assigned first to get
        // a 1:1 view.
        photoView.getLayoutParams().height = (int) (photoView.getLayoutParams().width * 1f);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the viewer through OpenImageEvent with a one-item JSON list. In AI mode
                // the item carries the remote URL, otherwise the original file's absolute path.
                if (mAiModeTag) {
                    List<PublishItemBean> files = new ArrayList<>();
                    PublishItemBean item = new PublishItemBean();
                    item.setImageUrl(mAiImgUrl);
                    files.add(item);
                    EventBus.getDefault().post(new OpenImageEvent(new Gson().toJson(files), false, 0));
                } else {
                    List<PublishItemBean> files = new ArrayList<>();
                    PublishItemBean item = new PublishItemBean();
                    item.setLocalPath(mOriImgFile.getAbsolutePath());
                    files.add(item);
                    EventBus.getDefault().post(new OpenImageEvent(new Gson().toJson(files), false, 0));
                }
            }
        });
        // In multi mode the pager takes the image slot. photoView is set to INVISIBLE rather than
        // GONE, so it still reserves its square space in the layout.
        if (multiMode) {
            multiImgContentRel.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            picNumbTv.setVisibility(View.VISIBLE);

            photoView.setVisibility(View.INVISIBLE);
            // The pager starts with the original paths. showImage and doAiDetect later swap this
            // same list's contents.
            adapterListData.addAll(mImages);
            mAdapter = new ViewPagerAdapter(this, adapterListData);
            viewPager.setAdapter(mAdapter);
            setLeftRightView();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the current page for the arrow buttons and updates the "n/N" counter.
                    mCurrentPos = position;
                    setPicNumbTv(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

            });
            // The pager gets the same window-wide 1:1 size as the single image view.
            viewPager.getLayoutParams().width = (int) (DensityUtil.getWindowWidth() * 1f);
            viewPager.getLayoutParams().height = (int) (viewPager.getLayoutParams().width * 1f);
            // The counter starts at the first page, for example "1/3" for three images.
            setPicNumbTv(0);
        }
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one page from mCurrentPos. ViewPager clamps the target into 0..count-1, so
                // tapping past either end stays on the edge page.
                viewPager.setCurrentItem(mCurrentPos - 1);
            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(mCurrentPos + 1);
            }
        });

    }

    private void onItemClick() {
    }

    /**
     * Creates the shared progress dialog and the two helpers that work on mCategoryTagList, then
     * shows the original image.
     */
    private void initView() {
        // One dialog instance is shown and dismissed by every upload, detection and save chain,
        // and by both helpers.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        if (!multiMode) {
            mOriImgFile = new File(mOriImgPath);
        }
        // The calculation helper gets the tag list and the ask-price views. Its publish action
        // saves with isPublishAsk true, so the host receives a publish call once the save
        // finishes.
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(
                AiPhotoCommonSaveActivity.this,
                mCommonProgressDialog, mCategoryTagList,
                askPriceResultLayout, askResultTv, askLeftTv,
                askPriceRlLayout, askRightTv);
        mCalculateAndSaveUtil.setHistoryMode(true);
        mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
            @Override
            public void onPublishAsk() {
                //保存点检图片
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(true);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    saveImgForDs(true);
                }
            }
        });
        // The tag helper renders the category choices into categoryRecyclerView and writes the
        // picks into mCategoryTagList. Its data arrives later through setTagData.
        mChooseTagUtil = new ChooseTagUtil(AiPhotoCommonSaveActivity.this,
                mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);
        // Shows the original first. In multi mode this also dismisses the dialog and refills the
        // pager list with mImages.
        showImage(false);
    }

    private void loadData() {
        // Only the inspect type starts compression, upload and detection.
        if (mSaveType == SAVE_TYPE_INSPECT) {
            loadInspectPhotoInfo();
        }
    }

    private void initIntent() {
        // SAVE_TYPE_INSPECT is the default when the extra is absent.
        this.mSaveType = getIntent().getIntExtra(EXTRA_SAVE_TYPE, SAVE_TYPE_INSPECT);
        if (!multiMode) {
            this.mOriImgPath = getIntent().getStringExtra(EXTRA_PATH);
        }
    }


    /**
     * Receives the decoded bitmap once ImageLoadUtil has loaded the AI image in showImage.
     */
    public interface Callback {
        void onFinish(Bitmap bitmap);
    }

    /**
     * Starts the pipeline. It compresses the image or images, uploads them, and then runs
     * doAiDetect, keeping the dialog visible until a result or an error ends it.
     */
    private void loadInspectPhotoInfo() {
        // Customs mode hides the category list, warning, share, save and wiki views, and shows the
        // customs result block instead.
        if (CommonUtil.isUseCustomsMode()) {
            categoryRecyclerView.setVisibility(View.GONE);
            warningLl.setVisibility(View.GONE);
            customsInfoLl.setVisibility(View.VISIBLE);
            shareImg.setVisibility(View.GONE);
            saveImg.setVisibility(View.GONE);
            wikiDetailInfoView.setVisibility(View.GONE);
        }
        mCommonProgressDialog.show();
        if (!multiMode) {
            // Single mode compresses through CommonUtil, and the result comes back through
            // mHandler.
            CommonUtil.compressImage(this, new File(mOriImgPath), mHandler, new CompressFinishCallback() {
                @Override
                public void onFinish(boolean success, File compressFile) {
                    // Stores the compressed file and path for the later save and the refresh
                    // events.
                    AiPhotoCommonSaveActivity.this.mCompressImgFile = compressFile;
                    AiPhotoCommonSaveActivity.this.mCompressImgPath = compressFile.getAbsolutePath();
                    List<File> files = new ArrayList<>();
                    files.add(compressFile);
                    // startTime is passed on to doAiDetect, so the timing trace covers the upload
                    // plus the detection.
                    long startTime = System.currentTimeMillis();
                    // Clears the upload time and current detect URL from any earlier run before
                    // this upload starts.
                    AiProperty.getInstance().setUploadUseTime(0);
                    AiProperty.getInstance().setCurrentDetectUrl("");
                    // A non-zero SDK mode uploads through upLoadImgS3Sdk with that mode, and 0
                    // uses the uploadForAli observable. Only the SDK path records the upload time
                    // and detect URL.
                    if ((AiProperty.getInstance().getSdkMode() != 0)) {
                        RemoteTask.upLoadImgS3Sdk(AiPhotoCommonSaveActivity.this, compressFile, new RemoteTask.ImgLoadCallback() {
                            @Override
                            public void onSuccess(AliFileUploadedInfo fileUploadedInfo) {
                                long endTime = System.currentTimeMillis();
                                AiProperty.getInstance().setUploadUseTime(endTime - startTime);
                                AiProperty.getInstance().setCurrentDetectUrl(fileUploadedInfo.getUrl());
                                doAiDetect(fileUploadedInfo, startTime, null);
                            }

                            @Override
                            public void onError() {
                                // On upload failure the dialog closes and saving stays disabled.
                                // The error is traced against the same start time.
                                mCommonProgressDialog.dismiss();
                                mReqSuccess = false;
                                CalculateAiUseTime.traceError("view_ai_inspect", startTime, null);
                            }
                        }, AiProperty.getInstance().getSdkMode());
                    } else {
                        RemoteTask.uploadForAli(AiPhotoCommonSaveActivity.this, files)
                                .subscribe(new Subscriber<AliFileUploadedInfo>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        mCommonProgressDialog.dismiss();
                                        mReqSuccess = false;
                                        CalculateAiUseTime.traceError("view_ai_inspect", startTime, e);
                                    }

                                    @Override
                                    public void onNext(AliFileUploadedInfo aliFileUploadedInfo) {
                                        // Each upload result moves on to detection. The third
                                        // argument is null because the list of URLs is only built
                                        // in multi mode.
                                        doAiDetect(aliFileUploadedInfo, startTime, null);
                                    }
                                });
                    }
                }
            });

        } else {
            // Makes sure the customs_compress folder exists under the external cache directory
            // before compressing.
            File file = new File(getExternalCacheDir() + "/customs_compress");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Compresses on a plain thread. Each image is capped at 1920x1920 and written as JPEG
            // at quality 100, in input order, so entry i of mCompressImages matches entry i of
            // mImages. The upload is then posted back to the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mImages.size(); i++) {
                        File file = new CompressHelper.Builder(AiPhotoCommonSaveActivity.this)
                                .setMaxWidth(1920)
                                .setMaxHeight(1920)
                                .setQuality(100)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)   // 压缩为jpg格式
                                .build()
                                .compressToFile(new File(mImages.get(i)));
                        mCompressImages.add(file);
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            startUploadImages(AiPhotoCommonSaveActivity.this, mCommonProgressDialog, mCompressImages, null);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Fills the yield, content, warning and colour views from a detection result. A null result
     * leaves the views as they are.
     */
    private void setInspectData(PhotoInspectRespData data) {
        if (data == null) {
            return;
        }
        targetInfoLl.setVisibility(View.VISIBLE);
        // For material type 0, each label is followed by its value, so a yield of "92" shows as
        // the yield label then 92. Other types show an impurity label, or an unknown text when
        // yield is null, and clear the content line.
        if (mMaterialType == 0) {
            yieldTv.setText(String.format("%s%s", getString(R.string.target_inspect_yield), data.getYield()));
            metalContentTv.setText(String.format("%s%s", getString(R.string.target_inspect_content), data.getContent()));
        } else {
            if (data.getYield() != null) {
                yieldTv.setText("含杂率:" + data.getYield());
            } else {
                yieldTv.setText("含杂率未知");
            }
            metalContentTv.setText("");
        }
        // The discount from the result feeds the price calculation in CalculateAndSaveUtil.
        mCalculateAndSaveUtil.setDisCount(data.getDiscount());

        // The warning text follows the device language: Chinese when it is Chinese, English
        // otherwise.
        if (CommonUtil.isChineseLanguage()) {
            tipTv.setText(data.getWarningCn());
        } else {
            tipTv.setText(data.getWarningEn());
        }


        // Hands the colour map from the result to the colour view.
        recognitionColorView.setColorInfo(data.getColormap());
    }

    /**
     * 是否显示ai处理的图片
     *
     * @param aiShow
     */
    private void showImage(boolean aiShow) {
        // Records the mode first, so the switch and photo taps use it. In single mode it loads
        // mAiImgUrl or the original file into photoView. In multi mode it swaps the pager list
        // between mAiImgUrlList and mImages.
        mAiModeTag = aiShow;
        if (!multiMode) {
            if (aiShow) {
                Log.e("AiPhotoSave", "url==" + mAiImgUrl);
                // The loader receives the dialog. If it throws, the catch dismisses the dialog so
                // it is not left on screen.
                try {
                    ImageLoadUtil.loadFileImageWithListener(this, mAiImgUrl, photoView, mCommonProgressDialog, new Callback() {
                        @Override
                        public void onFinish(Bitmap bitmap) {
                            //默认宽高比 1：1 宽度填充屏幕
                            photoView.getLayoutParams().width = (int) (DensityUtil.getWindowWidth() * 1f);
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();
                            // The height follows the width, so the view stays 1:1 whatever the
                            // bitmap's size.
                            photoView.getLayoutParams().height = (int) (photoView.getLayoutParams().width * 1f);
                        }
                    });
                } catch (Exception e) {
                    //针对未知异常,dismiss弹框
                    mCommonProgressDialog.dismiss();
                }
            } else {
                try {
                    ImageLoadUtil.loadFileImage(this, mOriImgFile, photoView);
                } catch (Exception e) {
                }
            }
        } else {
            // Pager pages load their own images, so the dialog is closed straight away here.
            mCommonProgressDialog.dismiss();
            if (aiShow) {
                // Refills the shared list in place. Because getItemPosition returns POSITION_NONE,
                // notifyDataSetChanged rebuilds every page with the new entries.
                adapterListData.clear();
                adapterListData.addAll(mAiImgUrlList);
                setLeftRightView();
                viewPager.getAdapter().notifyDataSetChanged();
            } else {
                adapterListData.clear();
                adapterListData.addAll(mImages);
                setLeftRightView();
                viewPager.getAdapter().notifyDataSetChanged();
            }

        }
    }

    /**
     * 保存图片
     */
    private void saveImg(boolean isPublishAsk) {
        // Needs a target detection result. With an AI URL it downloads the AI image, uploads the
        // compressed original and then the AI file, and registers two pictures; without one it
        // registers only the original. When isPublishAsk is true, the saved picture is then
        // published through the host callback.
        if (mPhotoInspectRespData == null) {
            //照片 解析失败
            return;
        }
        mCommonProgressDialog.show();
        //创建图片发布相关的参数
        if (!TextUtils.isEmpty(mAiImgUrl)) {
            // downloadOnly with preload fetches the AI image into Glide's file cache and passes
            // that File to onResourceReady. Both listener methods return false, so Glide still
            // completes its normal handling.
            Glide.with(AiPhotoCommonSaveActivity.this)
                    .downloadOnly()
                    .load(mAiImgUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            //下载失败
                            mCommonProgressDialog.dismiss();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            //进行图片上传  保存压缩图片和ai处理后的图片
                            List<File> files = new ArrayList<>();
                            // The compressed original is uploaded first, and its info ends up in
                            // the second picture entry.
                            files.add(new File(mCompressImgPath));
                            ScrapProUploadUtil.uploadFile(
                                    AiPhotoCommonSaveActivity.this,
                                    files,
                                    mCommonProgressDialog,
                                    new ScrapProUploadUtil.ScrapProUploadCallback() {
                                        @Override
                                        public void onSuccess(FileUploadedInfo fileUploadedInfo) {
                                            List<File> files = new ArrayList<>();
                                            files.add(resource);
                                            // The AI file is uploaded only after the original's
                                            // upload succeeds, so the two uploads run one after
                                            // the other.
                                            ScrapProUploadUtil.uploadFile(
                                                    AiPhotoCommonSaveActivity.this,
                                                    files,
                                                    mCommonProgressDialog,
                                                    new ScrapProUploadUtil.ScrapProUploadCallback() {
                                                        @Override
                                                        public void onSuccess(FileUploadedInfo fileUploadedInfo1) {
                                                            List<UploadPicture> uploadPictures = new ArrayList<>();
                                                            // Builds two entries. Entry 0 holds the AI image,
                                                            // with pictureExt carrying yield and content, and
                                                            // entry 1 holds the compressed original. Both get a
                                                            // takenDate of the current time in milliseconds.
                                                            for (int i = 0; i < 2; i++) {
                                                                UploadPicture uploadPicture = new UploadPicture();
                                                                uploadPicture.takenDate = System.currentTimeMillis() + "";
                                                                if (i == 0) {
                                                                    uploadPicture.fileInfo = fileUploadedInfo1;
                                                                } else {
                                                                    uploadPicture.fileInfo = fileUploadedInfo;
                                                                }
                                                                //拼接扩展字段
                                                                UpExtra upExtra = new UpExtra(mPhotoInspectRespData.getYield(), mPhotoInspectRespData.getContent());
                                                                if (i == 0 && !TextUtils.isEmpty(mAiImgUrl)) {
                                                                    uploadPicture.pictureExt = new Gson().toJson(upExtra);
                                                                }
                                                                //设置类别信息
                                                                int typeId_1 = 0;
                                                                int typeId_2 = 0;
                                                                double price = 0;
                                                                // An empty tag list gives category and sub category
                                                                // 0. One tag sets only the category, and two or more
                                                                // also set the sub category.
                                                                if (mCategoryTagList.size() > 0) {
                                                                    typeId_1 = mCategoryTagList.get(0).categoryId;
                                                                }
                                                                if (mCategoryTagList.size() > 1) {
                                                                    typeId_2 = mCategoryTagList.get(1).categoryId;
                                                                }
                                                                if (mCategoryTagList.size() > 2) {
                                                                    price = mCategoryTagList.get(2).content;
                                                                }
                                                                uploadPicture.categoryId = typeId_1;
                                                                uploadPicture.subCategoryId = typeId_2;
                                                                //添加扩展属性
                                                                ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
                                                                uploadPictures.add(uploadPicture);
                                                            }
                                                            // Registers the uploaded files as pictures. The
                                                            // server returns the new picture ids in the same
                                                            // list order.
                                                            RemoteTask.uploadPicturesEmptyGroup(AiPhotoCommonSaveActivity.this, uploadPictures, false)
                                                                    .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                                                                        @Override
                                                                        public void onError(Throwable e) {
                                                                            super.onError(e);
                                                                            mCommonProgressDialog.dismiss();
                                                                        }

                                                                        @Override
                                                                        public void onNext(ArrayList<Long> longList) {
                                                                            mCommonProgressDialog.dismiss();
                                                                            // With ids returned, the screen shows a success
                                                                            // toast and posts the gallery and camera refresh
                                                                            // events. If publishing was requested, it builds the
                                                                            // publish item from the compressed path and the
                                                                            // first id, which belongs to the AI picture.
                                                                            if (longList != null) {
                                                                                Toast.makeText(AiPhotoCommonSaveActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                                                                EventBus.getDefault().post(new RefreshGalleryEvent(3));
                                                                                EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                                                                                if (isPublishAsk) {
                                                                                    //通过回调发布询价
                                                                                    List<PublishItemBean> publishItemBeans = new ArrayList<>();
                                                                                    PublishItemBean item = new PublishItemBean();
                                                                                    item.setLocalPath(mCompressImgPath);
                                                                                    item.setPictureId(longList.get(0));
                                                                                    publishItemBeans.add(item);
                                                                                    if (AiProperty.getInstance().getInteractCallback() != null) {
                                                                                        Gson gson = new Gson();
                                                                                        String str = gson.toJson(publishItemBeans);
                                                                                        String categoryStr = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                                                                        // Hands the items and the current category tags to
                                                                                        // the host as two JSON strings, with the value 2
                                                                                        // passed as the first argument.
                                                                                        AiProperty.getInstance().getInteractCallback().onPublish(2, str, categoryStr);
                                                                                    }
                                                                                }
                                                                            }
                                                                            // The screen closes after onNext even when the id
                                                                            // list is null. On error the dialog closes and the
                                                                            // screen stays open.
                                                                            finish();
                                                                        }

                                                                        @Override
                                                                        public void onCompleted() {

                                                                        }
                                                                    });
                                                        }
                                                    });
                                        }
                                    });

                            return false;
                        }
                    }).preload();
        } else {
            // Without an AI image, only the compressed original is uploaded and registered as one
            // picture, using the same category and publish rules as above.
            List<File> files = new ArrayList<>();
            files.add(new File(mCompressImgPath));
            ScrapProUploadUtil.uploadFile(this, files, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
                @Override
                public void onSuccess(FileUploadedInfo fileUploadedInfo) {
                    List<UploadPicture> uploadPictures = new ArrayList<>();
                    UploadPicture uploadPicture = new UploadPicture();
                    uploadPicture.takenDate = System.currentTimeMillis() + "";
                    uploadPicture.fileInfo = fileUploadedInfo;
                    //设置类别信息
                    int typeId_1 = 0;
                    int typeId_2 = 0;
                    double price = 0;
                    if (mCategoryTagList.size() > 0) {
                        typeId_1 = mCategoryTagList.get(0).categoryId;
                    }
                    if (mCategoryTagList.size() > 1) {
                        typeId_2 = mCategoryTagList.get(1).categoryId;
                    }
                    if (mCategoryTagList.size() > 2) {
                        price = mCategoryTagList.get(2).content;
                    }
                    uploadPicture.categoryId = typeId_1;
                    uploadPicture.subCategoryId = typeId_2;
                    //添加扩展属性
                    ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
                    uploadPictures.add(uploadPicture);
                    RemoteTask.uploadPicturesEmptyGroup(AiPhotoCommonSaveActivity.this, uploadPictures, false)
                            .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    mCommonProgressDialog.dismiss();
                                }

                                @Override
                                public void onNext(ArrayList<Long> longList) {
                                    mCommonProgressDialog.dismiss();
                                    if (longList != null) {
                                        Toast.makeText(AiPhotoCommonSaveActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                        EventBus.getDefault().post(new RefreshGalleryEvent(3));
                                        EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                                        if (isPublishAsk) {
                                            //通过回调发布询价
                                            List<PublishItemBean> publishItemBeans = new ArrayList<>();
                                            PublishItemBean item = new PublishItemBean();
                                            item.setLocalPath(mCompressImgPath);
                                            item.setPictureId(longList.get(0));
                                            publishItemBeans.add(item);
                                            if (AiProperty.getInstance().getInteractCallback() != null) {
                                                Gson gson = new Gson();
                                                String str = gson.toJson(publishItemBeans);
                                                String categoryStr = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                                AiProperty.getInstance().getInteractCallback().onPublish(2, str, categoryStr);
                                            }
                                        }
                                    }
                                    finish();
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                }
            });
        }
    }

    /**
     * 通过SDK回调保存
     *
     * @param isPublishAsk
     */
    private void saveImgForDs(boolean isPublishAsk) {
        // Delegates saving to the host without uploading anything. It builds the same two entries
        // from the file infos already in the inspection result (entry 0 AI, entry 1 original, with
        // pictureExt always on entry 0) and passes them to onSave as JSON.
        if (mPhotoInspectRespData == null) {
            //照片 解析失败
            return;
        }
        mCommonProgressDialog.show();
        //创建图片发布相关的参数
        List<UploadPicture> uploadPictures = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            UploadPicture uploadPicture = new UploadPicture();
            uploadPicture.takenDate = System.currentTimeMillis() + "";
            if (i == 0) {
                uploadPicture.fileInfo = mPhotoInspectRespData.getAiFileInfo();
            } else {
                uploadPicture.fileInfo = mPhotoInspectRespData.getFileInfo();
            }
            //拼接扩展字段
            UpExtra upExtra = new UpExtra(mPhotoInspectRespData.getYield(), mPhotoInspectRespData.getContent());
            if (i == 0) {
                uploadPicture.pictureExt = new Gson().toJson(upExtra);
            }
            //设置类别信息
            int typeId_1 = 0;
            int typeId_2 = 0;
            double price = 0;
            if (mCategoryTagList.size() > 0) {
                typeId_1 = mCategoryTagList.get(0).categoryId;
            }
            if (mCategoryTagList.size() > 1) {
                typeId_2 = mCategoryTagList.get(1).categoryId;
            }
            if (mCategoryTagList.size() > 2) {
                price = mCategoryTagList.get(2).content;
            }
            uploadPicture.categoryId = typeId_1;
            uploadPicture.subCategoryId = typeId_2;
            //添加扩展属性
            ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
            uploadPictures.add(uploadPicture);
        }
        // The JSON holds "uploadPictures", "compressImg" and "categoryList". A JSONException is
        // only logged, so the object may be sent with some keys missing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uploadPictures", new JSONArray(new Gson().toJson(uploadPictures)));
            jsonObject.put("compressImg", mCompressImgPath);
            jsonObject.put("categoryList", new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host decides when to reply. The dialog closes on any reply, but the screen finishes
        // only when success is true.
        AiProperty.getInstance().getInteractCallback().onSave(2, jsonObject.toString(), isPublishAsk,
                new NoticeCallback() {
                    @Override
                    public void onNotice(boolean success, String result) {
                        mCommonProgressDialog.dismiss();
                        if (success == true) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 对bitmap进行处理 并分享出去
     */

    private void handleLoadBitmap(File file) {
        // Decodes the file as a bitmap through Glide, writes it as a JPEG at quality 100 to the
        // share path, reads it back and adds a watermark. It then inserts the result into
        // MediaStore and opens a share chooser. A write failure or a failed insert ends the flow
        // with no message to the user.
        mCommonProgressDialog.show();
        Glide.with(AiPhotoCommonSaveActivity.this)
                .asBitmap()
                .load(file)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mCommonProgressDialog.dismiss();
                        //保存图片
                        String shareImagePath = GalleryUtil.getShareImagePath(AiPhotoCommonSaveActivity.this);
                        FileOutputStream outputStream = null;
                        try {
                            // Any failure while opening, compressing or flushing returns early.
                            // The finally block still closes the stream.
                            outputStream = new FileOutputStream(shareImagePath);
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        //生成图片的时候设置个时间，保持每次图片url都不一样
                        long currentTime = System.currentTimeMillis();
                        //加水印后分享出去
                        String title = "doctor_scrap_" + currentTime;
                        // The title and description both carry the time in milliseconds, so each
                        // share inserts a new MediaStore entry.
                        String description = "description_" + currentTime;
                        // The watermark is applied to a fresh decode of the file just written, not
                        // to the Glide bitmap.
                        Bitmap watermarkBitmap = BitmapFactory.decodeFile(shareImagePath);
                        Bitmap tag = CommonUtil.generateWatermarkBitmap(AiPhotoCommonSaveActivity.this, watermarkBitmap);
                        // insertImage returns null when the insert fails, and the flow then stops
                        // silently.
                        String url = MediaStore.Images.Media.insertImage(getContentResolver(), tag, title, description);
                        if (url == null) {
                            return;
                        }
                        Uri uri = Uri.parse(url);
                        // Shares the inserted MediaStore content URI as a generic image through
                        // the system chooser.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(share, "Share Image"));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On load failure only the dialog is closed, and nothing is shared.
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AiPropertyData data) {

    }

    /**
     * Runs detection on uploaded images. Customs mode ignores fileUploadedInfo and sends every URL
     * in dataImgList through forwardV2, then shows the returned category, tips and AI image list.
     * Otherwise it runs targetDetection on the single uploaded URL with the material type, and
     * fills the wiki, tags, stats and AI image.
     */
    private void doAiDetect(AliFileUploadedInfo fileUploadedInfo, long startTime, List<String> dataImgList) {
        if (CommonUtil.isUseCustomsMode()) {
            CustomsAiData customsAiData = new CustomsAiData();
            customsAiData.setImgData(dataImgList);
            // The customs request carries the URL list and a language value of 1, and is wrapped
            // in a ForwardRequestParam with its target path.
            customsAiData.setLanguage(1);
            ForwardRequestParam request = new ForwardRequestParam();
            request.setData(customsAiData);
            request.setUrl("/tyzlAi/objectDetection");
            RemoteTask.forwardV2(AiPhotoCommonSaveActivity.this, new Gson().toJson(request)).subscribe(new CommonSubscriber<CustomsAiDetectResult>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mCommonProgressDialog.dismiss();
                    mReqSuccess = false;
                    CalculateAiUseTime.traceError("view_ai_inspect", startTime, e);
                }

                @Override
                public void onNext(CustomsAiDetectResult customsAiDetectResult) {
                    // Customs results are timed with an empty trace id, because this response type
                    // has no trace id here.
                    CalculateAiUseTime.onFinish(startTime, "view_ai_inspect", 0, "");
                    if (customsAiDetectResult.getResult() != null) {
                        customsCategoryTv.setText(customsAiDetectResult.getResult().getCategory());
                        customsCategoryTip.setText(customsAiDetectResult.getResult().getTips());
                        wikiDetailInfoView.setVisibility(View.GONE);
                        mReqSuccess = true;
                        // Customs mode keeps the inspection data null, so the save methods return
                        // at once. The save buttons are already hidden in this mode.
                        mPhotoInspectRespData = null;
                        mDataLoadSuccessTag = true;
                        switchBtn.setVisibility(View.VISIBLE);
                        // The AI image list is replaced by the response's file paths, which may be
                        // null, hence the guard before copying it into the pager list.
                        mAiImgUrlList = customsAiDetectResult.getResult().getFilePath();
                        adapterListData.clear();
                        if (mAiImgUrlList != null) {
                            adapterListData.addAll(mAiImgUrlList);
                        }
                        setLeftRightView();
                        viewPager.getAdapter().notifyDataSetChanged();
                        // Without any AI images, the switch and target info are hidden and the
                        // dialog is closed. Otherwise showImage(true) displays the AI list, and in
                        // multi mode it also closes the dialog.
                        if (TextUtils.isEmpty(mAiImgUrl) && (mAiImgUrlList == null || mAiImgUrlList.isEmpty())) {
                            switchBtn.setVisibility(View.INVISIBLE);
                            targetInfoLl.setVisibility(View.GONE);
                            mCommonProgressDialog.dismiss();
                        } else {
                            showImage(true);
                        }
                    } else {
                        // A result with no content only closes the dialog, so mReqSuccess stays
                        // false and saving stays disabled.
                        mCommonProgressDialog.dismiss();
                    }
                }

                @Override
                public void onCompleted() {

                }
            });
        } else {
            // Hides the customs block through the main handler, so the view change runs on the UI
            // thread whichever thread called doAiDetect.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    customsInfoLl.setVisibility(View.GONE);
                }
            });
            // Detection runs on the uploaded file's URL. The material type selects what the
            // service measures.
            RemoteTask.targetDetection(AiPhotoCommonSaveActivity.this, fileUploadedInfo.getUrl(), mMaterialType).subscribe(new CommonSubscriber<PhotoInspectRespData>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mCommonProgressDialog.dismiss();
                    mReqSuccess = false;
                    CalculateAiUseTime.traceError("view_ai_inspect", startTime, e);
                }

                @Override
                public void onNext(PhotoInspectRespData photoInspectRespData) {
                    // Records the detection time, using the response's trace id when there is one.
                    CalculateAiUseTime.onFinish(startTime, "view_ai_inspect", 0,
                            photoInspectRespData != null ? photoInspectRespData.getTraceId() : "");
                    if (photoInspectRespData != null) {
                        // On data, the screen stores the result, enables saving and price
                        // calculation, shows the switch and hands the tags to ChooseTagUtil before
                        // reading the AI image URL.
                        wikiDetailInfoView.setWikiDataView(photoInspectRespData.getWiki());
                        mReqSuccess = true;
                        mPhotoInspectRespData = photoInspectRespData;
                        mDataLoadSuccessTag = true;
                        mCalculateAndSaveUtil.setCanCalculate(true);
                        switchBtn.setVisibility(View.VISIBLE);
                        mChooseTagUtil.setTagData(photoInspectRespData);
                        mAiImgUrl = photoInspectRespData.getAiGenerateUrl();
                        // With an AI image, it switches to AI view and fills the stats, leaving
                        // showImage's loader to end the dialog. Without one, it hides the switch
                        // and stats and closes the dialog itself.
                        if (!TextUtils.isEmpty(mAiImgUrl)) {
                            showImage(true);
                            setInspectData(photoInspectRespData);
                        } else {
                            switchBtn.setVisibility(View.INVISIBLE);
                            targetInfoLl.setVisibility(View.GONE);
                            mCommonProgressDialog.dismiss();
                        }
                    } else {
                        mCommonProgressDialog.dismiss();
                    }
                }

                @Override
                public void onCompleted() {

                }
            });
        }

    }

    /**
     * JSON payload stored in pictureExt when pictures are saved. Here only yield and content are
     * set, through the constructor. The other three fields stay null, so Gson leaves them out.
     */
    public static class UpExtra {
        private String discount;
        private String impurity;
        private String score;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getImpurity() {
            return impurity;
        }

        public void setImpurity(String impurity) {
            this.impurity = impurity;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        private String yield;
        private String content;

        public UpExtra(String yield, String content) {
            this.yield = yield;
            this.content = content;
        }
    }

    /**
     * Uploads every compressed file in parallel and passes the results to doAiDetect in input
     * order. Each file's upload is subscribed on a shared pool, and flatMap emits results in
     * whatever order they finish. The stored index lets onCompleted restore the order: arrivals 2,
     * 0, 1 are sorted back to 0, 1, 2. The first error ends the whole stream, closes the dialog
     * and skips detection.
     */
    public void startUploadImages(Context context, CommonProgressDialog mCommonProgressDialog,
                                  List<File> compressImages, Callback callback) {
        // At most ten uploads run at once. The pool is shut down on completion or error.
        final ExecutorService executor = Executors.newFixedThreadPool(10);
        mCommonProgressDialog.show();
        List<IndexedFile> indexedFiles = new ArrayList<>();
        for (int i = 0; i < compressImages.size(); i++) {
            indexedFiles.add(new IndexedFile(i, compressImages.get(i)));
        }
        // A synchronized wrapper around the list that collects results in onNext before sorting.
        final List<IndexedResult> results = Collections.synchronizedList(new ArrayList<>());

        Observable.from(indexedFiles)
                .flatMap(indexedFile -> {
                    File file = indexedFile.file;
                    int index = indexedFile.index;

                    // SDK mode 0 uses uploadForAli per file, mode 3 uses uploadForAliAm, and any
                    // other non-zero mode uses getUploadObservable with that mode. All three
                    // produce an AliFileUploadedInfo.
                    Observable<AliFileUploadedInfo> uploadObservable = AiProperty.getInstance().getSdkMode() != 0
                            ? (AiProperty.getInstance().getSdkMode() == 3
                            ? RemoteTask.uploadForAliAm(context, file).map(RxHttpResult::getData)
                            : RemoteTask.getUploadObservable(file, AiProperty.getInstance().getSdkMode()).map(fileUploadedInfo -> fileUploadedInfo))
                            : RemoteTask.uploadForAli(context, file).map(RxHttpResult::getData);

                    return uploadObservable
                            .map(fileUploadedInfo -> new IndexedResult(index, fileUploadedInfo))
                            .subscribeOn(Schedulers.from(executor));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IndexedResult>() {
                    @Override
                    public void onCompleted() {
                        executor.shutdown();
                        List<AliFileUploadedInfo> sortedList = results.stream()
                                .sorted(Comparator.comparingInt(indexedResult -> indexedResult.index))
                                .map(indexedResult -> indexedResult.info)
                                .collect(Collectors.toList());
                        // Detection gets the first upload's info plus all URLs in input order,
                        // with a fresh start time, so the timing covers detection only.
                        AiPhotoCommonSaveActivity.this.doAiDetect(sortedList.get(0), System.currentTimeMillis(),
                                sortedList.stream().map(AliFileUploadedInfo::getUrl).collect(Collectors.toList()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        executor.shutdown();
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(IndexedResult indexedResult) {
                        results.add(indexedResult);
                        Log.e("AiPhotoSave", "AliFileUploadedInfo: " + indexedResult.index);
                    }
                });
    }


    /**
     * Pairs a compressed file with its position in the input list, so the upload result can carry
     * that position back.
     */
    class IndexedFile {
        int index;
        File file;

        IndexedFile(int index, File file) {
            this.index = index;
            this.file = file;
        }
    }

    /**
     * Pairs an upload result with the input position of its file, so onCompleted can sort the
     * results.
     */
    class IndexedResult {
        int index;
        AliFileUploadedInfo info;

        IndexedResult(int index, AliFileUploadedInfo info) {
            this.index = index;
            this.info = info;
        }
    }


    private void setPicNumbTv(int position) {
        // The counter is 1-based against the adapter's list. Position 0 with three images shows
        // "1/3", and a missing adapter or list shows "1/0".
        ++position;
        if (mAdapter == null || mAdapter.getDataPicList() == null) {
            picNumbTv.setText(position + "/" + 0);
        } else {
            picNumbTv.setText(position + "/" + mAdapter.getDataPicList().size());
        }
    }

    private void setLeftRightView() {
        // The arrows are shown only when the pager list holds two or more items.
        if (adapterListData.size() > 1) {
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.INVISIBLE);
            rightArrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Keeps a reference to the caller's list instead of a copy, so edits made outside followed by
     * notifyDataSetChanged change the pages shown.
     */
    public static class ViewPagerAdapter extends PagerAdapter {
        private Context mContext;
        private List<String> mDataPicList;

        public ViewPagerAdapter(Context context, List<String> dataPicList) {
            this.mContext = context;
            this.mDataPicList = dataPicList;
        }

        public List<String> getDataPicList() {
            return mDataPicList;
        }

        public void setDataPicList(List<String> dataPicList) {
            this.mDataPicList = dataPicList;

        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            if (mDataPicList != null) {
                return mDataPicList.size();
            } else {
                return 0;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's root view is also the key object returned from instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated without a parent and then added to the container by hand. The
            // video badge is always hidden.
            View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_ask_image_detail, null);
            ImageView showImg = view.findViewById(R.id.show_img);
            ImageView videoPlayImg = view.findViewById(R.id.video_play_img);
            videoPlayImg.setVisibility(View.GONE);
            // An entry starting with "http" is loaded as a remote URL, and anything else as a
            // local file path. "https" entries match too.
            if (mDataPicList.get(position).startsWith("http")) {
                ImageLoadUtil.loadImage(mContext, mDataPicList.get(position), showImg);
            } else {
                ImageLoadUtil.loadFileImage(mContext, new File(mDataPicList.get(position)), showImg);
            }
            showImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens ImageDetailActivity with the whole list, starting at the tapped
                    // page. Each entry is marked as a URL or a local path by the same prefix rule.
                    ArrayList<PublishItemBean> files = new ArrayList<>();
                    for (String tmp : mDataPicList) {
                        PublishItemBean item = new PublishItemBean();
                        if (tmp.startsWith("http")) {
                            item.setImageUrl(tmp);
                        } else {
                            item.setLocalPath(tmp);
                        }
                        files.add(item);
                    }
                    ImageDetailActivity.newInstance(mContext, files, false, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {//destroyItem()方法，即跳出容器
            // Removes the page view that instantiateItem added, which is also the key object it
            // returned.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {   //返回POSITION_NONE，notifyDataSetChanged时重建页面
            return POSITION_NONE;
        }
    }
}
