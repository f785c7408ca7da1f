/*
 * Shows the picture at a passed-in file path, sends it to a remote similarity search, and lists
 * the matches in a two-column grid that ends with an extra calculate entry. Picking a match feeds
 * it to a tag helper and a price-calculation helper. If the response carries section coordinates,
 * the picture is cropped to them, and that crop is later sent for cross-section detection, whose
 * boxes are drawn over it in green. Confirming, or the helper's publish callback, uploads the
 * picture with the chosen categories. On success it posts refresh events, may open the publish
 * screen, and closes. The helpers, mManualAnalyzeRespData and mSelectSimilarPicInfo are only set
 * once the search returns a non-empty match list, and the grid click, calculate and upload paths
 * all read them.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.ManualGridItemAdapter;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.CrossSectionCalculateRespData;
import com.renbero.bean.ManualAnalyzeRespData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.RecoveryResponseListBean;
import com.renbero.bean.UploadPicture;
import com.renbero.common.DensityUtil;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshCameraPhotoEvent;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CalculateAndSaveUtil;
import com.renbero.util.ChooseTagUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ManualChooseActivity extends BaseActivity {
    private static final String EXTRA_CROP_FILE_PATH = "crop_file_path";
    private static final String EXTRA_CROP_RECT = "crop_rect";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rounded_img)
    ImageView roundedImg;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.category_recycler_view)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.tab_bar_rl)
    RelativeLayout tabBarRl;
    @BindView(R.id.ask_result_tv)
    TextView askResultTv;
    @BindView(R.id.ask_left_tv)
    TextView askLeftTv;
    @BindView(R.id.ask_right_tv)
    TextView askRightTv;
    @BindView(R.id.ask_price_result_layout)
    LinearLayout askPriceResultLayout;
    @BindView(R.id.ask_price_icon_img)
    ImageView askPriceIconImg;
    @BindView(R.id.ask_price_bubble_tv)
    TextView askPriceBubbleTv;
    @BindView(R.id.ask_price_rl_layout)
    RelativeLayout askPriceRlLayout;
    @BindView(R.id.top_content_rl)
    RelativeLayout topContentRl;

    /**
     * The adapter is built over this same list instance, so addAll followed by
     * notifyDataSetChanged is enough to refresh the grid; the last element is the synthetic
     * calculate entry.
     */
    private List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> mSimilarPicInfoList = new ArrayList<>();

    private ManualGridItemAdapter mManualGridItemAdapter;
    /**
     * Region passed in by the caller; it is only read when building an upload.
     */
    private Rect mRect;
    /**
     * Path of the picture being analysed; it is displayed, decoded, sent to both remote calls and
     * handed on to the publish screen.
     */
    private String mFilePah;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    private ChooseTagUtil mChooseTagUtil;
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();

    /**
     * Stays null unless the similarity search returned at least one match; the upload reads its
     * file info.
     */
    private ManualAnalyzeRespData mManualAnalyzeRespData;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Either the tapped grid entry or an entry built from a cross-section result; both helpers
     * always get the same instance.
     */
    private ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo;

    //ai识别矩形结果位置输入图片
    private Bitmap mInputBitmap;
    //ai识别的截面图
    private Bitmap mAiCropBitmap;

    /**
     * Rect is Parcelable, so it travels as an intent extra alongside the path.
     */
    public static void newInstance(Context context, String filePath, Rect rect) {
        Intent result = new Intent(context, ManualChooseActivity.class);
        result.putExtra(EXTRA_CROP_FILE_PATH, filePath);
        result.putExtra(EXTRA_CROP_RECT, rect);
        context.startActivity(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_choose);
        ButterKnife.bind(this);

        mRect = getIntent().getParcelableExtra(EXTRA_CROP_RECT);
        mFilePah = getIntent().getStringExtra(EXTRA_CROP_FILE_PATH);

        //设置成正方形
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.topContentRl.getLayoutParams();
        // Makes the top area a square whose side is the window width, and the image fills that
        // square.
        layoutParams.width = DensityUtil.getWindowWidth();
        layoutParams.height = DensityUtil.getWindowWidth();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) this.roundedImg.getLayoutParams();
        layoutParams1.width = DensityUtil.getWindowWidth();
        layoutParams1.height = layoutParams1.width;

        // Shows the full file at once; it is replaced by the crop if the search response carries
        // section coordinates.
        ImageLoadUtil.loadFileImage(this, new File(mFilePah), roundedImg);
        // Shown before the search starts and dismissed in either onCompleted or onError, so it is
        // not left open when the request fails.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        mCommonProgressDialog.show();

        RemoteTask.findSimilar(this, new File(mFilePah)).subscribe(new CommonSubscriber<ManualAnalyzeRespData>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();

            }

            @Override
            public void onNext(ManualAnalyzeRespData manualAnalyzeRespData) {
                // Only a non-null, non-empty match list fills the grid, shows the tab bar and
                // creates the helpers.
                if (null != manualAnalyzeRespData &&
                        null != manualAnalyzeRespData.getSimilarityPictureResponseList() &&
                        manualAnalyzeRespData.getSimilarityPictureResponseList().size() > 0) {
                    mManualAnalyzeRespData = manualAnalyzeRespData;
                    tabBarRl.setVisibility(View.VISIBLE);
                    mSimilarPicInfoList.addAll(manualAnalyzeRespData.getSimilarityPictureResponseList());
                    // Blank entry flagged as the calculate item, appended after the real matches:
                    // three matches give four grid entries, with index 3 being the calculate one.
                    ManualAnalyzeRespData.SimilarityPictureResponseListBean similarityPictureResponseListBean = new ManualAnalyzeRespData.SimilarityPictureResponseListBean();
                    similarityPictureResponseListBean.setCalculateItem(true);
                    mSimilarPicInfoList.add(similarityPictureResponseListBean);
                    mManualGridItemAdapter.notifyDataSetChanged();
                    // The first match is the default selection until the user taps another.
                    mSelectSimilarPicInfo = manualAnalyzeRespData.getSimilarityPictureResponseList().get(0);
                    // Both helpers share mCategoryTagList and the progress dialog, so tag choices
                    // made through one are seen by the other and by the upload.
                    mCalculateAndSaveUtil = new CalculateAndSaveUtil(ManualChooseActivity.this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout, askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
                    mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
                        @Override
                        public void onPublishAsk() {
                            // Publishing first saves the picture, then opens the publish screen
                            // from the upload result.
                            upLoadToGallery(true);
                        }
                    });

                    mChooseTagUtil = new ChooseTagUtil(ManualChooseActivity.this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, true);
                    mChooseTagUtil.setTagDataForSimilar(mSelectSimilarPicInfo);
                    mCalculateAndSaveUtil.setSelectSimilarPicInfo(mSelectSimilarPicInfo);
                    mCalculateAndSaveUtil.setCanCalculate(true);
                }

                // Checked separately from the match list, so a crop can appear even when no
                // matches were returned.
                if (null != manualAnalyzeRespData &&
                        null != manualAnalyzeRespData.getSectionCoordinates()) {
                    // Read as left, top, right, bottom: [10, 20, 110, 220] gives a 100 by 200 crop
                    // starting at (10, 20). The rectangle must lie inside the decoded image, or
                    // Bitmap.createBitmap throws.
                    int left = manualAnalyzeRespData.getSectionCoordinates().get(0);
                    int top = manualAnalyzeRespData.getSectionCoordinates().get(1);
                    int right = manualAnalyzeRespData.getSectionCoordinates().get(2);
                    int bottom = manualAnalyzeRespData.getSectionCoordinates().get(3);
                    // Decoded once and cached; setDrawBitmap reuses the same bitmap.
                    if (mInputBitmap == null) {
                        mInputBitmap = BitmapFactory.decodeFile(mFilePah);
                    }
                    Bitmap bm = Bitmap.createBitmap(mInputBitmap, left, top, right - left, bottom - top);
                    mAiCropBitmap = bm;
                    roundedImg.setImageBitmap(bm);

                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        mManualGridItemAdapter = new ManualGridItemAdapter(this, mSimilarPicInfoList);
        mManualGridItemAdapter.setItemClickCallback(new ManualGridItemAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(int position) {
                // Restores the undrawn image, because boxes drawn by a calculation belong to the
                // previous selection.
                if (mAiCropBitmap != null) {
                    roundedImg.setImageBitmap(mAiCropBitmap);
                } else {
                    ImageLoadUtil.loadFileImage(ManualChooseActivity.this, new File(mFilePah), roundedImg);
                }
                // Hides the price result, since it was computed for the previous selection.
                askPriceResultLayout.setVisibility(View.GONE);
                mManualGridItemAdapter.setChoosePosition(position);
                // Position indexes mSimilarPicInfoList directly, including the trailing calculate
                // entry.
                mSelectSimilarPicInfo = mSimilarPicInfoList.get(position);
                mChooseTagUtil.setTagDataForSimilar(mSelectSimilarPicInfo);
                mCalculateAndSaveUtil.setSelectSimilarPicInfo(mSelectSimilarPicInfo);
            }

            @Override
            public void onCalculateInfo() {
                calculateCrossSection();
            }
        });
        recyclerView.setAdapter(mManualGridItemAdapter);
    }

    @OnClick({R.id.back_img, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.confirm_tv:
                // Saves only; the publish screen is opened only from the helper's publish
                // callback.
                upLoadToGallery(false);
                break;
        }
    }

    /**
     * Builds a one-picture upload from the current selection and the shared tag list. On success
     * it posts refresh events, optionally opens the publish screen, and finishes.
     */
    private void upLoadToGallery(final boolean isPublishAsk) {
        mCommonProgressDialog.show();
        List<UploadPicture> pictureList = new ArrayList<>();
        UploadPicture uploadPicture = new UploadPicture();
        // Capture time is the current epoch milliseconds as a string.
        uploadPicture.takenDate = "" + System.currentTimeMillis();
        uploadPicture.fileInfo = mManualAnalyzeRespData.getFileInfo();
        // Sends 0 for a category or subcategory the selection does not carry.
        uploadPicture.categoryId = (null == mSelectSimilarPicInfo.getCategoryInfo()) ? 0 : mSelectSimilarPicInfo.getCategoryInfo().dictDataId;
        uploadPicture.subCategoryId = (null == mSelectSimilarPicInfo.getSubCategoryInfo()) ? 0 : mSelectSimilarPicInfo.getSubCategoryInfo().dictDataId;
        ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);

        // Derived from the passed rect: left 10 and right 110 give width 100. They are stored as
        // strings in the order left, right, width, height.
        int width = mRect.right - mRect.left;
        int height = mRect.bottom - mRect.top;
        String[] analyzeRegion = new String[4];
        analyzeRegion[0] = "" + mRect.left;
        analyzeRegion[1] = "" + mRect.right;
        analyzeRegion[2] = "" + width;
        analyzeRegion[3] = "" + height;
        Log.e("hjm", "top" + mRect.top + "--bottom" + mRect.bottom + "--left" + mRect.left + "--right" + mRect.right);
        pictureList.add(uploadPicture);
        // onCompleted is empty, so the dialog is dismissed in onNext or onError instead.
        RemoteTask.uploadPicturesEmptyGroup(this, pictureList).subscribe(new Subscriber<ArrayList<Long>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(ArrayList<Long> longs) {
                mCommonProgressDialog.dismiss();
                // A null id list skips the toast and events, but the screen still finishes below.
                if (null != longs) {
                    Toast.makeText(ManualChooseActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new RefreshGalleryEvent(2));
                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mFilePah));
                    if (isPublishAsk) {
                        ArrayList<PublishItemBean> publishItems = new ArrayList<>();
                        PublishItemBean publishItemBean = new PublishItemBean();
                        publishItemBean.setLocalPath(mFilePah);
                        // The first id belongs to the single picture in pictureList.
                        publishItemBean.setPictureId(longs.get(0));
                        publishItems.add(publishItemBean);
                        PublishAskActivity.newInstance(ManualChooseActivity.this, publishItems, mChooseTagUtil.getCategoryTagList(), DataUtil.getInstance().getAllGalleryGroupId(), "intl");
                    }

                }
                // Runs after any non-null or null result; on error the screen stays open with the
                // dialog dismissed.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the crop if there is one, otherwise the original file, to cross-section detection. The
     * result replaces the selection and gets its boxes drawn.
     */
    private void calculateCrossSection() {
        mCommonProgressDialog.show();
        File file = new File(mFilePah);

        // The crop is written as a quality-100 JPEG named by the current milliseconds in the
        // external cache. The file is switched only after close succeeds, so a write failure falls
        // back to the original file.
        if (mAiCropBitmap != null) {
            File file1 = new File(getExternalCacheDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file1));
                mAiCropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                file = file1;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        RemoteTask.detectContent(ManualChooseActivity.this, file)
                .subscribe(new Subscriber<CrossSectionCalculateRespData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(CrossSectionCalculateRespData crossSectionCalculateRespData) {
                        mCommonProgressDialog.dismiss();
                        if (crossSectionCalculateRespData != null) {
                            // The result is not a grid entry, so the price result is hidden and
                            // position -1 clears the grid highlight.
                            askPriceResultLayout.setVisibility(View.GONE);
                            mManualGridItemAdapter.setChoosePosition(-1);
                            // A fresh entry carries the detected categories and recovery list, so
                            // later tag edits and uploads use the calculation result.
                            mSelectSimilarPicInfo = new ManualAnalyzeRespData.SimilarityPictureResponseListBean();
                            mSelectSimilarPicInfo.setCategoryInfo(crossSectionCalculateRespData.getCategoryInfo());
                            mSelectSimilarPicInfo.setSubCategoryInfo(crossSectionCalculateRespData.getSubCategoryInfo());
                            mSelectSimilarPicInfo.setRecoveryResponseList(crossSectionCalculateRespData.getRecoveryResponseList());
                            mChooseTagUtil.setTagDataForSimilar(mSelectSimilarPicInfo);
                            mCalculateAndSaveUtil.setSelectSimilarPicInfo(mSelectSimilarPicInfo);
                            //绘制画图
                            if (null != crossSectionCalculateRespData.getRecoveryResponseList() &&
                                    crossSectionCalculateRespData.getRecoveryResponseList().size() > 0) {
                                // Flattens the boxes of every recovery entry into one list;
                                // entries without boxes add nothing.
                                List<List<String>> list = new ArrayList<>();
                                for (int i = 0; i < crossSectionCalculateRespData.getRecoveryResponseList().size(); i++) {
                                    if (null != crossSectionCalculateRespData.getRecoveryResponseList().get(i).getBoxes() && crossSectionCalculateRespData.getRecoveryResponseList().get(i).getBoxes().size() > 0) {
                                        list.addAll(crossSectionCalculateRespData.getRecoveryResponseList().get(i).getBoxes());
                                    }
                                }
                                setDrawBitmap(list);
                            }
                        }
                    }
                });

    }

    /**
     * Draws boxes onto a copy of the displayed image and shows it. It returns with the view
     * unchanged for a null or empty list, or when no image can be decoded.
     */
    private void setDrawBitmap(List<List<String>> list) {
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        int strokeWidth = DensityUtil.dp2px(this, 1);
        // Uses the same image whose file calculateCrossSection sent: the crop when it exists,
        // otherwise the original.
        Bitmap bm = mAiCropBitmap;
        if (bm == null) {
            if (mInputBitmap == null) {
                mInputBitmap = BitmapFactory.decodeFile(mFilePah);
            }
            bm = mInputBitmap;
        }
        if (bm == null) {
            return;
        }
        int bmWidth = bm.getWidth();
        int bmHeight = bm.getHeight();
        // Drawing happens on an RGB_565 copy, so the cached bitmaps stay undrawn for later resets.
        Bitmap result = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bm, 0, 0, null);
        Paint paint = new Paint();
        paint.setAntiAlias(true); // 设置画笔抗锯齿
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeJoin(Paint.Join.ROUND); //拐角为圆角
        paint.setStrokeCap(Paint.Cap.ROUND); //线条为圆形
        paint.setColor(Color.parseColor("#2F9244"));//设置颜色
        paint.setStrokeWidth(strokeWidth);

        for (int i = 0; i < list.size(); i++) {
            List<String> coordinate = list.get(i);
            // Each box is four numeric strings read as left, top, right, bottom; a non-numeric
            // string makes Float.valueOf throw.
            float left = Float.valueOf(coordinate.get(0));
            float top = Float.valueOf(coordinate.get(1));
            float right = Float.valueOf(coordinate.get(2));
            float bottom = Float.valueOf(coordinate.get(3));
            // Inset by twice the stroke width: with a 3 px stroke, box (10, 10, 100, 50) is drawn
            // at (16, 16, 94, 44).
            canvas.drawRect(left + strokeWidth * 2, top + strokeWidth * 2, right - strokeWidth * 2, bottom - strokeWidth * 2, paint);
        }
        roundedImg.setImageBitmap(result);
    }
}
