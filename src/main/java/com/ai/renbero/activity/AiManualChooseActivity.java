/*
 * Shows a manual-mode photo beside the similar pictures that were either found by this screen or
 * passed in already found by the camera. With no search result passed in, the photo is uploaded,
 * the similar-picture search runs on its URL, and the answer feeds showResult. choose() points the
 * tag helper and the price helper at one similar picture, and both share mCategoryTagList with
 * save(). save() uploads the photo, registers it with those tags, posts refresh events and closes
 * the screen, optionally handing the picture to the host's publish flow first.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AliFileUploadedInfo;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;
import com.google.gson.Gson;
import com.renbero.task.SchedulerTransformer;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Manual mode's result: the photo and the stored pictures most like it (in its crop rectangle,
 * when given), two a row. The user picks the one that matches; its category and contents become
 * the photo's tags, the price of that category can be asked, and the photo is saved to the
 * gallery with them (and handed to the host's publish screen from the price result).
 */
public class AiManualChooseActivity extends AiBaseActivity {
    private static final String EXTRA_PATH = "extra_path";
    private static final String EXTRA_CROP_RECT = "extra_crop_rect";
    private static final String EXTRA_RESULT = "extra_result";

    /**
     * Local path of the photo. It is used for the preview, both uploads, the camera refresh event
     * and the publish item.
     */
    private String mFilePath;
    /**
     * One dialog shared by the search, the tag helper, the price helper and save. Each step shows
     * it, and the subscribers dismiss it on error or on the final result.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Backs SimilarAdapter. showResult replaces it only when the answer is non-empty, so a later
     * empty answer leaves the previous entries on screen.
     */
    private final List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> mSimilarList = new ArrayList<>();
    /**
     * Filled through ChooseTagUtil and read by the price helper and save(). Index 0 is taken as
     * the main category and index 1 as the sub-category.
     */
    private final List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    private ChooseTagUtil mChooseTagUtil;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    private SimilarAdapter mAdapter;
    /**
     * Stays -1 until a non-empty result has been shown; save() does nothing while it is negative.
     */
    private int mChoosePosition = -1;

    /**
     * Searches the similar pictures itself: of the whole photo, or of cropRect (left, top, right,
     * bottom) when given.
     */
    public static void newInstance(Context context, String path, Rect rect, boolean fromGallery, List<Integer> cropRect) {
        Intent intent = new Intent(context, AiManualChooseActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        if (cropRect != null) {
            // Copied into an ArrayList because the intent extra needs that type. With no crop
            // rectangle nothing is stored, and the search later receives null.
            intent.putIntegerArrayListExtra(EXTRA_CROP_RECT, new ArrayList<>(cropRect));
        }
        context.startActivity(intent);
    }

    /**
     * Shows a search the camera has already made.
     */
    public static void newInstanceByResultInfo(FragmentActivity activity, String path, ManualAnalyzeRespData data) {
        Intent intent = new Intent(activity, AiManualChooseActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        // The camera's answer travels as a JSON string and is parsed back with Gson in onCreate.
        intent.putExtra(EXTRA_RESULT, new Gson().toJson(data));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the host callback the screen closes before any layout or listener is set up, so
        // none of the code below runs.
        if (AiProperty.getInstance().getInteractCallback() == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_manual_choose);
        mFilePath = getIntent().getStringExtra(EXTRA_PATH);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        ImageView photo = findViewById(R.id.rounded_img);
        // The preview is a square with the full window width as its side.
        photo.getLayoutParams().width = DensityUtil.getWindowWidth();
        photo.getLayoutParams().height = DensityUtil.getWindowWidth();
        ImageLoadUtil.loadFileImage(this, new File(mFilePath), photo);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        findViewById(R.id.confirm_tv).setOnClickListener(v -> save(false));

        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, findViewById(R.id.category_recycler_view), true);
        mChooseTagUtil.setChangeType(2);
        RelativeLayout askPriceRlLayout = findViewById(R.id.ask_price_rl_layout);
        // The ask-price row is shown only when the host enabled price calculation in AiProperty.
        askPriceRlLayout.setVisibility(AiProperty.getInstance().isShowCalculatePrice() ? View.VISIBLE : View.GONE);
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList,
                (LinearLayout) findViewById(R.id.ask_price_result_layout), (TextView) findViewById(R.id.ask_result_tv),
                (TextView) findViewById(R.id.ask_left_tv), askPriceRlLayout, (TextView) findViewById(R.id.ask_right_tv));
        mCalculateAndSaveUtil.setActionCallback(() -> save(true));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new SimilarAdapter();
        recyclerView.setAdapter(mAdapter);

        // A result passed from the camera skips the network search. Otherwise the search runs on
        // the crop rectangle, which getIntegerArrayListExtra returns as null when none was stored.
        String result = getIntent().getStringExtra(EXTRA_RESULT);
        if (result != null) {
            showResult(new Gson().fromJson(result, ManualAnalyzeRespData.class));
        } else {
            search(getIntent().getIntegerArrayListExtra(EXTRA_CROP_RECT));
        }
    }

    private void search(List<Integer> cropRect) {
        mCommonProgressDialog.show();
        File file = new File(mFilePath);
        // With sdkMode 0 the file goes through uploadForAli. Any other mode uses
        // getUploadObservable with that mode and gets its scheduling from SchedulerTransformer
        // here.
        Observable<AliFileUploadedInfo> upload = AiProperty.getInstance().getSdkMode() != 0
                ? RemoteTask.getUploadObservable(file, AiProperty.getInstance().getSdkMode())
                .compose(new SchedulerTransformer<AliFileUploadedInfo>())
                : RemoteTask.uploadForAli(this, Collections.singletonList(file));
        // The two requests are nested: the search starts only from the upload's onNext, using the
        // uploaded URL. The progress dialog stays up across both and is dismissed by either
        // onError or the final onNext.
        upload.subscribe(new CommonSubscriber<AliFileUploadedInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(AliFileUploadedInfo info) {
                RemoteTask.findSimilar(AiManualChooseActivity.this, info.getUrl(), cropRect).subscribe(new CommonSubscriber<ManualAnalyzeRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(ManualAnalyzeRespData data) {
                        mCommonProgressDialog.dismiss();
                        showResult(data);
                    }
                });
            }
        });
    }

    private void showResult(ManualAnalyzeRespData data) {
        // A null or empty answer returns early. The list stays as it was, no choice is made, and
        // price calculation is not enabled, so confirming an empty first search does nothing.
        if (data == null || data.getSimilarityPictureRespList() == null || data.getSimilarityPictureRespList().isEmpty()) {
            return;
        }
        mSimilarList.clear();
        mSimilarList.addAll(data.getSimilarityPictureRespList());
        // Preselecting the first entry gives save() a valid position straight away and fills the
        // tags before the user taps anything.
        choose(0);
        mCalculateAndSaveUtil.setCanCalculate(true);
    }

    private void choose(int position) {
        mChoosePosition = position;
        // position is always in range: it is 0 after the non-empty check, or an adapter position
        // taken from a tap.
        ManualAnalyzeRespData.SimilarityPictureResponseListBean bean = mSimilarList.get(position);
        // The price result shown belongs to the previous choice, so it is hidden until the price
        // is asked again.
        findViewById(R.id.ask_price_result_layout).setVisibility(View.GONE);
        mCalculateAndSaveUtil.setSelectSimilarPicInfo(bean);
        mChooseTagUtil.setTagDataForSimilar(bean);
        // A full refresh is needed because both the old and the new item must redraw their frame.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Uploads the photo and registers it in the gallery with the chosen picture's category and
     * contents; isPublishAsk then hands it to the host's publish screen.
     */
    private void save(boolean isPublishAsk) {
        // No chosen similar picture means there are no tags to save, so the call is ignored.
        if (mChoosePosition < 0) {
            return;
        }
        mCommonProgressDialog.show();
        List<File> files = new ArrayList<>();
        files.add(new File(mFilePath));
        ScrapProUploadUtil.uploadFile(this, files, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileInfo) {
                UploadPicture picture = new UploadPicture();
                // The taken date is the current time in milliseconds, sent as a string.
                picture.takenDate = System.currentTimeMillis() + "";
                picture.fileInfo = fileInfo;
                // Missing tags become 0. For example, a tag list holding only one category gives
                // that categoryId and a subCategoryId of 0.
                picture.categoryId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
                picture.subCategoryId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
                ChooseTagUtil.addMultiContentParam(mCategoryTagList, picture);
                List<UploadPicture> pictures = new ArrayList<>();
                pictures.add(picture);
                RemoteTask.uploadPicturesEmptyGroup(AiManualChooseActivity.this, pictures, false).subscribe(new CommonSubscriber<ArrayList<Long>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(ArrayList<Long> ids) {
                        mCommonProgressDialog.dismiss();
                        if (ids != null) {
                            Toast.makeText(AiManualChooseActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new RefreshGalleryEvent(2));
                            EventBus.getDefault().post(new RefreshCameraPhotoEvent(mFilePath));
                            // Publishing needs the price action's flag, at least one returned id
                            // and a host callback. The first id is paired with the local path of
                            // the photo.
                            if (isPublishAsk && ids.size() > 0 && AiProperty.getInstance().getInteractCallback() != null) {
                                List<PublishItemBean> items = new ArrayList<>();
                                PublishItemBean item = new PublishItemBean();
                                item.setLocalPath(mFilePath);
                                item.setPictureId(ids.get(0));
                                items.add(item);
                                Gson gson = new Gson();
                                AiProperty.getInstance().getInteractCallback().onPublish(1, gson.toJson(items), gson.toJson(mCategoryTagList));
                            }
                        }
                        finish();
                    }
                });
            }
        });
    }

    /**
     * The similar pictures; the chosen one is framed.
     */
    private class SimilarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; views
            // are looked up on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(AiManualChooseActivity.this).inflate(R.layout.ai_item_ai_similar, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ManualAnalyzeRespData.SimilarityPictureResponseListBean bean = mSimilarList.get(position);
            ImageView img = holder.itemView.findViewById(R.id.img);
            // Each cell is a square half the window width, which matches the two-column grid set
            // in onCreate.
            img.getLayoutParams().width = DensityUtil.getWindowWidth() / 2;
            img.getLayoutParams().height = img.getLayoutParams().width;
            ImageLoadUtil.loadImageWithHolder(AiManualChooseActivity.this, bean.getGenerateUrl(), img);
            ((TextView) holder.itemView.findViewById(R.id.category_tv)).setText(bean.getCategoryInfo() == null ? "" : bean.getCategoryInfo().toString());
            ((TextView) holder.itemView.findViewById(R.id.subcategory_tv)).setText(bean.getSubCategoryInfo() == null ? "" : bean.getSubCategoryInfo().toString());
            // The shared item layout also carries parts used by other lists; they are hidden here.
            holder.itemView.findViewById(R.id.recovery_content_ll).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.teach_me_tv).setVisibility(View.GONE);
            // The green background marks the chosen entry. choose() refreshes every item, so only
            // one entry is green at a time.
            holder.itemView.setBackgroundColor(position == mChoosePosition ? Color.GREEN : Color.TRANSPARENT);
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the tap happens rather than captured at bind time,
                // because items may have moved. NO_POSITION is skipped so a holder that is being
                // laid out or removed is not chosen.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    choose(adapterPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mSimilarList.size();
        }
    }
}
