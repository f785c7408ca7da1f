/*
 * Shows one photo given by file path and, for the inspect save type, compresses it with Luban and
 * sends the compressed file to RemoteTask.targetDetection. A non-null response fills the score,
 * impurity and discount rows, stores an AI image URL and switches the view to that image; the
 * switch button then flips between the AI image and the original. Saving uploads two UploadPicture
 * entries built from the response plus the category tags in mCategoryTagList, a list shared by
 * reference with CalculateAndSaveUtil and ChooseTagUtil. On upload success it posts refresh events
 * and can open PublishAskActivity. Sharing re-encodes the original as JPEG, inserts it into
 * MediaStore and opens a share chooser.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.PhotoInspectRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.UploadPicture;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshCameraPhotoEvent;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CalculateAndSaveUtil;
import com.renbero.util.ChooseTagUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 通用保存界面
 */

public class PhotoCommonSaveActivity extends BaseActivity {

    /**
     * Intent key for the image path; initIntent copies it into mOriImgPath, and initView then
     * builds mOriImgFile from it.
     */
    private static final String EXTRA_PATH = "extra_path";
    @BindView(R.id.photo_view)
    ImageView photoView;
    @BindView(R.id.category_recycler_view)
    RecyclerView categoryRecyclerView;

    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.save_img)
    ImageView saveImg;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.bottom_action_ll)
    LinearLayout bottomActionLl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    @BindView(R.id.score_img)
    ImageView scoreImg;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.impurity_img)
    ImageView impurityImg;
    @BindView(R.id.impurity_tv)
    TextView impurityTv;
    @BindView(R.id.discount_img)
    ImageView discountImg;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.target_info_ll)
    LinearLayout targetInfoLl;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.ask_price_rl_layout)
    RelativeLayout askPriceRlLayout;
    @BindView(R.id.ask_result_tv)
    TextView askResultTv;
    @BindView(R.id.ask_left_tv)
    TextView askLeftTv;
    @BindView(R.id.ask_right_tv)
    TextView askRightTv;
    @BindView(R.id.ask_price_result_layout)
    LinearLayout askPriceResultLayout;

    /**
     * Becomes true only when detection returns a non-null response; until then onItemClick returns
     * without opening the preview.
     */
    private boolean mDataLoadSuccessTag;

    /**
     * The same list instance is handed to CalculateAndSaveUtil and ChooseTagUtil; saveImg reads
     * index 0 as the category id and index 1 as the subcategory id, using 0 for any index that is
     * missing.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();

    /**
     * True while the AI image is shown; the switch click passes its negation to showImage, and
     * onItemClick uses it to choose between the AI URL and the local path.
     */
    private boolean mAiModeTag;

    private CalculateAndSaveUtil mCalculateAndSaveUtil;

    /**
     * Absolute path of the Luban output; after a successful upload it is sent in
     * RefreshCameraPhotoEvent and becomes the local path of the published item.
     */
    private String mCompressImgPath;

    private String mAiImgUrl;

    /**
     * Stays null until detection succeeds, and saveImg returns at once while it is null, so saving
     * and publishing do nothing before then or in system save mode.
     */
    private PhotoInspectRespData mPhotoInspectRespData;

    private File mCompressImgFile;

    private ChooseTagUtil mChooseTagUtil;

    private static final String EXTRA_SAVE_TYPE = "extra_save_type";
    public static final int SAVE_TYPE_INSPECT = 0;
    public static final int SAVE_TYPE_SYSTEM = 1;
    /**
     * Read from the intent, defaulting to SAVE_TYPE_INSPECT; only the inspect type triggers
     * detection in loadData.
     */
    private int mSaveType;
    /**
     * One dialog shared with both helper classes; each asynchronous path below shows it and
     * dismisses it on every success and error callback.
     */
    private CommonProgressDialog mCommonProgressDialog;
    private String mOriImgPath;
    private File mOriImgFile;

    /**
     * The path must not be null, because initView passes it straight to new File, which throws on
     * null.
     */
    public static void newInstance(Context context, String path, int saveType) {
        Intent intent = new Intent(context, PhotoCommonSaveActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_SAVE_TYPE, saveType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_save);
        // Binding must come before initView, which hands the bound views to CalculateAndSaveUtil
        // and ChooseTagUtil.
        ButterKnife.bind(this);
        // initIntent has to run before initView, since initView builds mOriImgFile from
        // mOriImgPath.
        initIntent();
        initView();
        loadData();
    }

    private void initView() {
        // Created before the helpers because both of them receive it in their constructors.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        mOriImgFile = new File(mOriImgPath);
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout,
                askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
        // When the calculation helper reports a publish request, the photo is saved with pulishAsk
        // true, so a successful upload also opens PublishAskActivity.
        mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
            @Override
            public void onPublishAsk() {
                saveImg(true);
            }
        });
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);
        // The first display is always the original local file; AI mode is turned on only after
        // detection succeeds.
        showImage(false);
    }

    private void loadData() {
        // In system mode nothing is loaded, so the screen shows only the original image and save
        // stays inert.
        if (mSaveType == SAVE_TYPE_INSPECT) {
            loadInspectPhotoInfo();
        }
    }

    private void initIntent() {
        mSaveType = getIntent().getIntExtra(EXTRA_SAVE_TYPE, SAVE_TYPE_INSPECT);
        mOriImgPath = getIntent().getStringExtra(EXTRA_PATH);
    }

    @OnClick({R.id.cancel_img, R.id.save_img, R.id.photo_view, R.id.share_img, R.id.switch_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_img:
                finish();
                break;
            case R.id.save_img:
                StatisticUtil.eventClick("click_save_photo");
                saveImg(false);
                break;
            case R.id.photo_view:
                onItemClick();
                break;
            case R.id.share_img:
                handleLoadBitmap(new File(mOriImgPath));
                break;
            case R.id.switch_btn:
                // Flips the current mode; any load failure is swallowed inside showImage, but
                // mAiModeTag has already changed.
                showImage(!mAiModeTag);
                break;
        }
    }

    /**
     * Order of steps: show the dialog, compress the original, upload the compressed file for
     * detection, then fill the UI. Every failure path only dismisses the dialog and leaves the
     * detection state unset.
     */
    private void loadInspectPhotoInfo() {
        mCommonProgressDialog.show();
        Luban.with(this)
                .load(new File(mOriImgPath))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Both the file and its path are kept, because the path is needed later
                        // for the refresh event and the publish item.
                        mCompressImgFile = file;
                        mCompressImgPath = file.getAbsolutePath();
                        RemoteTask.targetDetection(PhotoCommonSaveActivity.this, file)
                                .subscribe(new Subscriber<PhotoInspectRespData>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Detection failed: the dialog closes,
                                        // mPhotoInspectRespData stays null, and save and preview
                                        // remain inactive.
                                        mCommonProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onNext(PhotoInspectRespData phtotInspectRespData) {
                                        mCommonProgressDialog.dismiss();
                                        // A null response closes the dialog but sets no state, so
                                        // the outcome matches the error path.
                                        if (phtotInspectRespData != null) {
                                            mPhotoInspectRespData = phtotInspectRespData;
                                            mDataLoadSuccessTag = true;
                                            mCalculateAndSaveUtil.setCanCalculate(true);
                                            switchBtn.setVisibility(View.VISIBLE);
                                            mChooseTagUtil.setTagData(phtotInspectRespData);
                                            // mAiImgUrl must be set before showImage(true), which
                                            // loads from that field.
                                            mAiImgUrl = phtotInspectRespData.getAiGenerateUrl();
                                            showImage(true);
                                            setInspectData(phtotInspectRespData);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Each row is the label resource followed directly by the value; for example, a label "Score:"
     * and a score "85" give "Score:85". The discount is also passed on to the calculation helper.
     */
    private void setInspectData(PhotoInspectRespData phtotInspectRespData) {
        targetInfoLl.setVisibility(View.VISIBLE);
        scoreTv.setText(String.format("%s%s", getString(R.string.target_inspect_score), phtotInspectRespData.getScore()));
        impurityTv.setText(String.format("%s%s", getString(R.string.target_inspect_impurity), phtotInspectRespData.getImpurity()));
        discountTv.setText(String.format("%s%s", getString(R.string.target_inspect_discount), phtotInspectRespData.getDiscount()));
        mCalculateAndSaveUtil.setDisCount(phtotInspectRespData.getDiscount());
    }

    /**
     * The mode is recorded before loading, so the switch and the preview see the new mode even if
     * the loader throws.
     */
    private void showImage(boolean aiMode) {
        mAiModeTag = aiMode;
        if (aiMode) {
            Log.e("hjm", "url==" + mAiImgUrl);
            try {
                ImageLoadUtil.loadFileImageWithListener(this, mAiImgUrl, photoView, mCommonProgressDialog);
            } catch (Exception e) {
                // 加载异常时忽略
            }
        } else {
            try {
                ImageLoadUtil.loadFileImage(this, mOriImgFile, photoView);
            } catch (Exception e) {
                // 加载异常时忽略
            }
        }
    }

    /**
     * Builds a group holding one picture and opens the preview at position 0. The picture carries
     * either the AI URL or the original local path, depending on the current mode.
     */
    private void onItemClick() {
        if (!mDataLoadSuccessTag) {
            return;
        }
        Intent intent = new Intent(this, GalleryImagePreviewActivity.class);
        PictureInfoGroup pictureInfoGroup = new PictureInfoGroup();
        pictureInfoGroup.cityInfo = "";
        pictureInfoGroup.pictureInfos = new ArrayList<>();
        PictureInfo pictureInfo = new PictureInfo();
        if (mAiModeTag) {
            pictureInfo.generateUrl = mAiImgUrl;
        } else {
            pictureInfo.localPicPath = mOriImgPath;
        }
        pictureInfoGroup.pictureInfos.add(pictureInfo);
        intent.putExtra("picture_info_group", pictureInfoGroup);
        intent.putExtra("current_position", 0);
        startActivity(intent);
    }

    /**
     * Builds exactly two upload entries: index 0 uses the AI file info and carries the JSON
     * extras, and index 1 uses the original file info with no extras. Both entries carry the same
     * category, subcategory and tag parameters.
     */
    private void saveImg(final boolean pulishAsk) {
        if (mPhotoInspectRespData == null) {
            return;
        }
        mCommonProgressDialog.show();
        List<UploadPicture> uploadPictures = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            UploadPicture uploadPicture = new UploadPicture();
            // The taken date is the current time in milliseconds written as a decimal string.
            uploadPicture.takenDate = "" + System.currentTimeMillis();
            uploadPicture.fileInfo = i == 0 ? mPhotoInspectRespData.getAiFileInfo() : mPhotoInspectRespData.getFileInfo();
            UpExtra upExtra = new UpExtra(mPhotoInspectRespData.getDiscount(), mPhotoInspectRespData.getImpurity(),
                    mPhotoInspectRespData.getScore());
            if (i == 0) {
                // Gson writes the three UpExtra fields by name; for example, discount "0.9",
                // impurity "2" and score "85" give {"discount":"0.9","impurity":"2","score":"85"}.
                // Gson leaves out null fields by default.
                uploadPicture.pictureExt = new Gson().toJson(upExtra);
            }
            // With a one-tag list, categoryId becomes that tag's dictDataId and subCategoryId
            // becomes 0.
            int firstTagId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).dictDataId : 0;
            int secondTagId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).dictDataId : 0;
            double quantity = mCategoryTagList.size() > 2 ? mCategoryTagList.get(2).content : 0;
            uploadPicture.categoryId = firstTagId;
            uploadPicture.subCategoryId = secondTagId;
            ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
            uploadPictures.add(uploadPicture);
        }
        // The response is a list of ids; its first element is used as the picture id when
        // publishing.
        RemoteTask.uploadPicturesEmptyGroup(this, uploadPictures)
                .subscribe(new Subscriber<ArrayList<Long>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // On error only the dialog closes and the screen stays open, so the user can
                    // press save again.
                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(ArrayList<Long> longs) {
                        mCommonProgressDialog.dismiss();
                        if (longs != null) {
                            Toast.makeText(PhotoCommonSaveActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new RefreshGalleryEvent(3));
                            EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                            // Only the compressed path and the first returned id go into the
                            // single publish item; tags come from ChooseTagUtil.
                            if (pulishAsk) {
                                ArrayList<PublishItemBean> publishItemBeans = new ArrayList<>();
                                PublishItemBean publishItemBean = new PublishItemBean();
                                publishItemBean.setLocalPath(mCompressImgPath);
                                publishItemBean.setPictureId(longs.get(0));
                                publishItemBeans.add(publishItemBean);
                                PublishAskActivity.newInstance(PhotoCommonSaveActivity.this, publishItemBeans, mChooseTagUtil.getCategoryTagList(),
                                        DataUtil.getInstance().getAllGalleryGroupId(), "intl");
                            }
                        }
                        // Runs after every onNext, even when the id list is null and no success
                        // toast was shown.
                        finish();

                    }
                });
    }

    /**
     * Flow: Glide decodes the file to a bitmap, the bitmap is written as JPEG at quality 100 to
     * the share path, that file is decoded again and inserted into MediaStore, and the returned
     * content URI is sent through a chooser.
     */
    private void handleLoadBitmap(File file) {
        mCommonProgressDialog.show();
        Glide.with(this)
                .asBitmap()
                .load(file)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        mCommonProgressDialog.dismiss();
                        String filePath = GalleryUtil.getShareImagePath(PhotoCommonSaveActivity.this);
                        // If writing fails, the stack trace is printed and the method returns with
                        // the dialog already dismissed, so nothing is shared.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        long time = System.currentTimeMillis();
                        // Title and description share one millisecond timestamp, so each share
                        // adds a separately named MediaStore entry.
                        String title = "doctor_scrap_" + time;
                        String description = "description_" + time;
                        String insertImage = MediaStore.Images.Media.insertImage(
                                PhotoCommonSaveActivity.this.getContentResolver(),
                                BitmapFactory.decodeFile(filePath),
                                title,
                                description);
                        // MediaStore.Images.Media.insertImage returns null when the insert fails;
                        // in that case no share intent is sent.
                        if (insertImage == null) {
                            return;
                        }
                        Uri uri = Uri.parse(insertImage);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        PhotoCommonSaveActivity.this.startActivity(Intent.createChooser(intent, "Share Image"));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed decode only closes the dialog; there is no share and no
                        // message.
                        super.onLoadFailed(errorDrawable);
                        mCommonProgressDialog.dismiss();
                    }
                });

    }

    /**
     * Holder for the inspection values that saveImg turns into JSON for the first upload entry's
     * pictureExt.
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

        public UpExtra(String discount, String impurity, String score) {
            this.discount = discount;
            this.impurity = impurity;
            this.score = score;
        }
    }

}
