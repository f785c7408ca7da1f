/*
 * Shows one group of pictures as a swipeable pager and attaches actions to each picture: editing
 * category, sub-category and content through a wheel picker, plus delete, favorite, move, share
 * and a price-ask request. The factory methods pack the group, the start index and display flags
 * into the arguments, and onCreateView unpacks them. onViewCreated finds the views and builds the
 * adapter, whose callbacks lead into the picker, network and share methods below. mCurrentPosition
 * is the shared cursor into the picture list. Page swipes, the preview result and onResume change
 * it, while the toolbar title, the city-update handler, the ask button and the map setup read it.
 */
package com.renbero.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.RecentTwoRespData;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.GalleryImagePreviewActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.PublishAskActivity;
import com.renbero.adapter.PictureInfoDetailAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.PublishItemBean;
import com.renbero.dialog.CommonCenterDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.other.PictureMapRenderer;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.GalleryUtil;
import com.renbero.util.MapUtil;
import com.renbero.util.ToastUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 图片详情Fragment
 */
public class GalleryImageDetailFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback {
    /**
     * 隐藏顶部标题栏
     */
    public static final String EXTRA_HIDE_TOP_BAR = "hide_top_bar";
    /**
     * 显示底部人工智能操作栏
     */
    public static final String EXTRA_SHOW_BOTTOM_ACTION_BAR = "show_bottom_action";
    /**
     * 移除地图
     */
    public static final String EXTRA_REMOVE_MAP = "remove_mag";
    /**
     * 类目索引
     */
    private static final int INDEX_CATEGORY = 1;
    /**
     * 子类目索引
     */
    private static final int INDEX_SUB_CATEGORY = 2;
    /**
     * 内容索引
     */
    private static final int INDEX_CONTENT = 3;
    /**
     * 更新城市信息消息
     */
    private static final int MESSAGE_UPDATE_CITY = 100;
    /**
     * Has the same value as MESSAGE_UPDATE_CITY, but the two never meet: this one is matched only
     * in onActivityResult, and the other only in the handler.
     */
    private static final int REQUEST_CODE_PREVIEW = 100;
    public static final int REQUEST_PERMISSION_WRITE = 101;

    private ViewPager mMyViewPager;
    private OptionsPickerView mOptionsPickerBuilder;
    private CommonProgressDialog mCommonProgressDialog;
    private PictureInfoGroup mPictureInfoGroup;
    private GalleryGroup mGalleryGroup;
    /**
     * Index into mPictureInfoGroup.pictureInfos for the page now shown; every
     * get(mCurrentPosition) below assumes it is within that list.
     */
    private int mCurrentPosition;
    private boolean mHideTopBarTag;
    private boolean mShowBottomActionBar;
    /**
     * Turned on only when the bottom action bar is requested; while it is false the category
     * picker still opens, but neither choosing nor clearing writes anything to the picture.
     */
    private boolean mForPicSaveTag;
    private boolean mRemoveMapTag;
    private LinearLayout mCustomToolbar;
    private View mToolbarBack;
    private View mLetTalkPrice;
    private View mLoadingView;
    private TextView mToolbarTitle;
    private TextView mToolbarSecondTitle;
    private TextView mToolbarAllPhoto;
    private LinearLayout mAskPriceResultLayout;
    private RelativeLayout mAskPriceRlLayout;
    private TextView mAskResultTv;
    private TextView mAskLeftTv;
    private TextView mAskRightTv;
    /**
     * Created once, in initMarkerGoogleMap, after the first onMapReady call.
     */
    private ClusterManager<PictureInfo> mClusterManager;
    private GoogleMap mGoogleMap;
    private PictureInfoDetailAdapter mPictureInfoDetailAdapter;

    /**
     * Runs on the main looper, so a geocode result delivered on any thread still updates the
     * toolbar on the UI thread; it overrides dispatchMessage instead of handleMessage, calls super
     * first and then acts only on MESSAGE_UPDATE_CITY.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == MESSAGE_UPDATE_CITY) {
                showCityInfo();
            }
        }
    };

    /**
     * Built up line by line in dealHistoryPriceInfo and starts empty, so the first appended line
     * needs no leading separator.
     */
    private String mHistoryPriceInfo = "";

    /**
     * Sets none of the three display flags, so onCreateView reads them all as false; the gallery
     * group passed here later supplies the group id for delete, move and price-ask.
     */
    public static GalleryImageDetailFragment newInstance(GalleryGroup galleryGroup, PictureInfoGroup pictureInfoGroup, int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("gallery_group", galleryGroup);
        bundle.putSerializable("picture_info_group", pictureInfoGroup);
        bundle.putInt("current_position", currentPosition);
        GalleryImageDetailFragment galleryImageDetailFragment = new GalleryImageDetailFragment();
        galleryImageDetailFragment.setArguments(bundle);
        return galleryImageDetailFragment;
    }

    /**
     * 创建新实例
     *
     * @param pictureInfoGroup    照片信息列表
     * @param currentPosition     当前图片索引
     * @param hideTopActionBar    是否隐藏顶部标题栏
     * @param removeMapFragment   是否移除地图
     * @param showBottomActionBar 是否显示底部操作栏
     */
    public static GalleryImageDetailFragment newInstance(PictureInfoGroup pictureInfoGroup, int currentPosition, boolean hideTopActionBar, boolean removeMapFragment, boolean showBottomActionBar) {
        // Stores no gallery group, so mGalleryGroup stays null: a delete then raises no refresh
        // flags, a move uses source id -1 and a price-ask uses the all-gallery id.
        Bundle bundle = new Bundle();
        bundle.putSerializable("picture_info_group", pictureInfoGroup);
        bundle.putInt("current_position", currentPosition);
        bundle.putBoolean(EXTRA_HIDE_TOP_BAR, hideTopActionBar);
        bundle.putBoolean(EXTRA_REMOVE_MAP, removeMapFragment);
        bundle.putBoolean(EXTRA_SHOW_BOTTOM_ACTION_BAR, showBottomActionBar);
        GalleryImageDetailFragment galleryImageDetailFragment = new GalleryImageDetailFragment();
        galleryImageDetailFragment.setArguments(bundle);
        return galleryImageDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes arguments were set by a newInstance factory; a missing key falls back to null,
        // position 0 or false.
        mGalleryGroup = (GalleryGroup) getArguments().getSerializable("gallery_group");
        mPictureInfoGroup = (PictureInfoGroup) getArguments().getSerializable("picture_info_group");
        mCurrentPosition = getArguments().getInt("current_position", 0);
        mHideTopBarTag = getArguments().getBoolean(EXTRA_HIDE_TOP_BAR, false);
        mRemoveMapTag = getArguments().getBoolean(EXTRA_REMOVE_MAP, false);
        mShowBottomActionBar = getArguments().getBoolean(EXTRA_SHOW_BOTTOM_ACTION_BAR, false);
        // This only ever turns the save flag on; it starts false and nothing in this class turns
        // it off again.
        if (mShowBottomActionBar) {
            mForPicSaveTag = true;
        }
        View view = inflater.inflate(R.layout.fragment_gallery_image_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the AI property singleton before any view is found, and does so again every time
        // the view is recreated.
        openAiModule();
        mCustomToolbar = view.findViewById(R.id.custom_toolbar);
        mToolbarBack = view.findViewById(R.id.toolbar_back);
        mToolbarBack.setOnClickListener(this);
        mLoadingView = view.findViewById(R.id.loading_view);
        mLetTalkPrice = view.findViewById(R.id.talk_prices);
        mToolbarTitle = view.findViewById(R.id.toolbar_title);
        mToolbarSecondTitle = view.findViewById(R.id.toolbar_second_title);
        mToolbarAllPhoto = view.findViewById(R.id.group_all_photo);
        mToolbarAllPhoto.setOnClickListener(this);

        mMyViewPager = view.findViewById(R.id.viewpager_detail);
        if (DataUtil.getInstance().isUseBaiduMap()) {
            initMarketBaiduMap();
        }
        // The same dialog instance goes to the adapter below, so adapter work and this fragment
        // share one progress dialog.
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);

        // 询价结果相关
        mAskPriceRlLayout = view.findViewById(R.id.ask_price_rl_layout);
        mAskPriceRlLayout.setOnClickListener(this);
        // The ask-price area starts hidden; the right-hand ask action appears below only for VIP
        // users.
        mAskPriceRlLayout.setVisibility(View.GONE);
        mAskPriceResultLayout = view.findViewById(R.id.ask_price_result_layout);
        mAskResultTv = view.findViewById(R.id.ask_result_tv);
        mAskLeftTv = view.findViewById(R.id.ask_left_tv);
        mAskLeftTv.setOnClickListener(this);
        mAskRightTv = view.findViewById(R.id.ask_right_tv);
        mAskRightTv.setOnClickListener(this);
        if (CommonUtil.isVipUser(false)) {
            mAskRightTv.setVisibility(View.VISIBLE);
        }

        mPictureInfoDetailAdapter = new PictureInfoDetailAdapter(getContext(), mPictureInfoGroup.pictureInfos, mCommonProgressDialog);
        mPictureInfoDetailAdapter.setClickListener(new PictureInfoDetailAdapter.ClickListener() {
            @Override
            public void onClickPreview(PictureInfo pictureInfo, int position) {
                Intent intent = new Intent(getContext(), GalleryImagePreviewActivity.class);
                intent.putExtra("picture_info_group", mPictureInfoGroup);
                intent.putExtra("current_position", position);
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);
            }

            @Override
            public void onClickCategory(PictureInfo pictureInfo, CategoryInfo pictureCategoryInfo) {
                // Type 1 matches INDEX_CATEGORY; the options come from GalleryHttpUtil's category
                // list, and showCategoryPicker returns silently when that list is null or empty.
                showCategoryPicker(pictureInfo, 1, GalleryHttpUtil.getInstance().getCategoryInfoList(), pictureCategoryInfo);
            }

            @Override
            public void onClickSubCategory(PictureInfo pictureInfo, CategoryInfo pictureCategoryInfo) {
                // A sub-category can only be picked once a category with a non-zero dictionary id
                // is set; otherwise a toast asks for the category first.
                if (pictureInfo.categoryInfo == null || pictureInfo.categoryInfo.getDictDataId() == 0) {
                    ToastUtil.showErrorToast(getContext(), R.string.select_category_tip);
                    return;
                }
                // When the sub-categories for this category are already cached they are used at
                // once. Otherwise they are fetched online behind the loading overlay, and on
                // success the list is read back from the same cache.
                if (GalleryHttpUtil.getInstance().isGotSubCategory(pictureInfo.categoryInfo)) {
                    List<CategoryInfo> subCategoryInfoList = GalleryHttpUtil.getInstance().getSubCategoryByCategory(pictureInfo.categoryInfo);
                    showCategoryPicker(pictureInfo, 2, subCategoryInfoList, pictureCategoryInfo);
                } else {
                    mLoadingView.setVisibility(View.VISIBLE);
                    GalleryHttpUtil.getInstance().getSubCategoryListOnline(getContext(), pictureInfo.categoryInfo, new RxHttpResponseListener() {
                        @Override
                        public <T> void onSuccess(T response) {
                            mLoadingView.setVisibility(View.GONE);
                            List<CategoryInfo> subCategoryInfoList = GalleryHttpUtil.getInstance().getSubCategoryByCategory(pictureInfo.categoryInfo);
                            showCategoryPicker(pictureInfo, 2, subCategoryInfoList, pictureCategoryInfo);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On failure only the overlay is hidden; no picker opens and no
                            // message is shown.
                            mLoadingView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
                }
            }

            @Override
            public void onClickContent(PictureInfo pictureInfo, CategoryInfo pictureCategoryInfo) {
                // Content needs both levels chosen, and the checks run in order, so a picture
                // missing both shows only the category tip.
                if (pictureInfo.categoryInfo == null || pictureInfo.categoryInfo.getDictDataId() == 0) {
                    ToastUtil.showErrorToast(getContext(), R.string.select_category_tip);
                    return;
                }
                if (pictureInfo.subCategoryInfo == null || pictureInfo.subCategoryInfo.getDictDataId() == 0) {
                    ToastUtil.showErrorToast(getContext(), R.string.select_subcategory_tip);
                    return;
                }
                // Builds 99 options whose label and value are both "1" to "99"; showCategoryPicker
                // divides the chosen value by 100, so picking 25 stores "0.25".
                List<CategoryInfo> contentInfoList = new ArrayList<>();
                for (int i = 1; i <= 99; i++) {
                    CategoryInfo info = new CategoryInfo();
                    info.setDictLabel(i + "");
                    info.setDictValue(i + "");
                    contentInfoList.add(info);
                }
                showCategoryPicker(pictureInfo, 3, contentInfoList, pictureCategoryInfo);
            }
        });
        mPictureInfoDetailAdapter.setClickMenuListener(new PictureInfoDetailAdapter.ClickMenuListener() {
            @Override
            public void onClickDelete(PictureInfo pictureInfo, int index) {
                // Deletion happens only through the confirm button; cancel and dismiss do nothing.
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog(getContext(), getString(R.string.tip), getString(R.string.delete_tip), getString(R.string.cancel), getString(R.string.delete));
                commonCenterDialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);
                commonCenterDialog.setActionListener(new CommonCenterDialog.ActionListener() {
                    @Override
                    public void onActionConfirm() {
                        handleDeleteImage(pictureInfo, index);
                    }

                    @Override
                    public void onActionCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                commonCenterDialog.show();
            }

            @Override
            public void onClickFavorite(final PictureInfo pictureInfo, final int position, final PictureInfoDetailAdapter.FavoriteResultListener favoriteResultListener) {
                // The favorite state is flipped before the request is sent and sent in its new
                // state. It is flipped back on a network error or a false reply, so the picture
                // ends where it began. For example, false becomes true and is sent; a false reply
                // makes it false again.
                showLoading(true);
                List<PictureInfo> pictureInfos = new ArrayList<>();
                pictureInfo.switchFavorite();
                pictureInfos.add(pictureInfo);
                RemoteTask.editPicturesFavorite(getContext(), pictureInfos).subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                        ToastUtil.showErrorToast(getContext(), R.string.network_error);
                        pictureInfo.switchFavorite();
                    }

                    @Override
                    public void onNext(Boolean favoriteSuccess) {
                        showLoading(false);
                        if (favoriteSuccess) {
                            if (favoriteResultListener != null) {
                                favoriteResultListener.onFavoriteResult(true);
                            }
                            // Only a confirmed favorite informs the adapter's listener and marks
                            // the group data as changed.
                            updateGroupData = true;
                        } else {
                            pictureInfo.switchFavorite();
                        }
                    }
                });
            }

            @Override
            public void onClickMoveTo(PictureInfo pictureInfo, int currentPosition) {
                // Moving is offered only when the host is GalleryHomeActivity; in any other host
                // the click does nothing. The picture is wrapped in a one-item group and handed to
                // the move fragment.
                if (getActivity() instanceof GalleryHomeActivity) {
                    List<PictureInfo> pictureInfos = new ArrayList<>();
                    pictureInfos.add(pictureInfo);
                    PictureInfoGroup pictureInfoGroup = new PictureInfoGroup(pictureInfos);
                    int sourceGroupId = -1;
                    if (mGalleryGroup != null) {
                        sourceGroupId = mGalleryGroup.groupId;
                    }
                    HomeActivity.showFragment(
                            GalleryImageDetailFragment.this,
                            GalleryMoveGroupFragment.newInstance(sourceGroupId, pictureInfoGroup),
                            "GalleryMoveGroup",
                            true,
                            R.id.my_content
                    );
                }
            }

            @Override
            public void onClickShare(PictureInfo pictureInfo, int position) {
                // Sharing starts from the picture's generated URL; the download, file write and
                // share sheet all happen in handleLoadBitmap.
                handleLoadBitmap(pictureInfo.generateUrl);
            }
        });
        mMyViewPager.setAdapter(mPictureInfoDetailAdapter);
        // The start page is set before the page listener is added, so onPageSelected does not fire
        // for it; that is why showDetailInfo is called directly after the listener.
        mMyViewPager.setCurrentItem(mCurrentPosition, false);
        mMyViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A page change hides the ask-price result and stores the new index before
                // showDetailInfo, so a later city callback reads the picture now on screen.
                mAskPriceResultLayout.setVisibility(View.GONE);
                mCurrentPosition = position;
                showDetailInfo(mPictureInfoGroup.pictureInfos.get(mCurrentPosition));
                updateMarkerWhenScroll();
            }
        });
        showDetailInfo(mPictureInfoGroup.pictureInfos.get(mCurrentPosition));
        if (mHideTopBarTag) {
            hideTopToolBar();
        }
        if (mShowBottomActionBar) {
            showBottomActionBar();
        }
        if (mRemoveMapTag) {
            removeMapFragment();
        }

        // INVISIBLE keeps the link's space in the layout; onClick repeats the same host check
        // before opening the full-photo list.
        if (!(getActivity() instanceof GalleryHomeActivity)) {
            mToolbarAllPhoto.setVisibility(View.INVISIBLE);
        }

    }

    private void showLoading(boolean showLoading) {
        mLoadingView.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.d("PicDetail", "onHiddenChanged, hidden:" + hidden);
        super.onHiddenChanged(hidden);
    }

    private void handleLoadBitmap(String imageUrl) {
        // Glide delivers the decoded bitmap to onResourceReady; nothing happens when the load is
        // cleared.
        Glide.with(getActivity())
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Writes the downloaded bitmap to the share path as a quality-100 JPEG. If
                        // writing fails, the method returns before sharing; the stream is closed
                        // in finally either way.
                        String shareImagePath = GalleryUtil.getShareImagePath(getContext());
                        FileOutputStream fileOutputStream = null;
                        try {
                            fileOutputStream = new FileOutputStream(shareImagePath);
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        } finally {
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        long timeTag = System.currentTimeMillis();
                        String title = "doctor_scrap_" + timeTag;
                        String description = "description_" + timeTag;
                        // Reads the written file back and adds a watermark, then inserts the
                        // result into the MediaStore under a timestamp-based title and
                        // description; the share targets that MediaStore entry.
                        Bitmap bitmap = BitmapFactory.decodeFile(shareImagePath);
                        bitmap = CommonUtil.generateWatermarkBitmap(getContext(), bitmap);
                        String uriPath = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, title, description);
                        // insertImage returns null when the insert fails, and then no share sheet
                        // is shown.
                        if (uriPath == null) {
                            return;
                        }
                        Uri shareUri = Uri.parse(uriPath);
                        // An ACTION_SEND intent with the image URI as EXTRA_STREAM, shown through
                        // a chooser so the user picks the target app.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                        startActivity(Intent.createChooser(shareIntent, "Share Image"));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void removeMapFragment() {
    }


    /**
     * Deletes one picture on the server behind the loading overlay. The page is removed from the
     * adapter only after a true reply; a false reply just hides the overlay and shows no message.
     */
    private void handleDeleteImage(final PictureInfo pictureInfo, final int index) {
        mLoadingView.setVisibility(View.VISIBLE);
        List<PictureInfo> pictureInfos = new ArrayList<>();
        pictureInfos.add(pictureInfo);
        RemoteTask.delPictures(getContext(), pictureInfos).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable t) {
                mLoadingView.setVisibility(View.GONE);
                ToastUtil.showErrorToast(getContext(), R.string.network_error);
            }

            @Override
            public void onNext(Boolean deleteSuccess) {
                mLoadingView.setVisibility(View.GONE);
                if (deleteSuccess) {
                    mPictureInfoDetailAdapter.deletePictureInfo(index);
                    // The refresh group id and changed flag are set only when a gallery group is
                    // known, so the second factory's instances never request a list refresh.
                    if (mGalleryGroup != null) {
                        refreshListGroupId = mGalleryGroup.groupId;
                        updateGroupData = true;
                    }
                }
            }
        });
    }

    private void savePhotoToGallery() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The preview screen reports the index it ended on as "last_index"; -1 means the extra was
        // absent. When the index differs from the current page, setCurrentItem fires
        // onPageSelected, which refreshes the title and date.
        if (requestCode == REQUEST_CODE_PREVIEW && resultCode == Activity.RESULT_OK && intent != null) {
            int lastIndex = intent.getIntExtra("last_index", -1);
            if (lastIndex != -1) {
                mCurrentPosition = lastIndex;
                mMyViewPager.setCurrentItem(lastIndex, false);
            }
        }
    }

    /**
     * pickerType is 1, 2 or 3, matching the INDEX_ constants. The picker does not open when there
     * are no options or when the adapter passed no current CategoryInfo, even one with a zero id.
     */
    private void showCategoryPicker(final PictureInfo pictureInfo, final int pickerType, final List<CategoryInfo> pickerData, CategoryInfo pictureCategoryInfo) {
        if (pickerData == null || pickerData.isEmpty() || pictureCategoryInfo == null) {
            return;
        }
        final boolean isModifyCategory = pickerType == INDEX_CATEGORY;
        final boolean isModifySubCategory = pickerType == INDEX_SUB_CATEGORY;
        final boolean isModifyContent = pickerType == INDEX_CONTENT;
        String title = getString(R.string.master_category);
        if (isModifySubCategory) {
            title = String.format("%s(%s)", getString(R.string.sub_category), getString(R.string.optional));
        } else if (isModifyContent) {
            title = getString(R.string.content);
        }
        // indexOf relies on CategoryInfo equality to preselect the current value and gives -1 when
        // no option matches.
        int selectIndex = pickerData.indexOf(pictureCategoryInfo);
        mOptionsPickerBuilder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only options1 is used because a single list is set below. Each level resets
                // everything under it: a new category clears the sub-category and sets content to
                // "0", and a new sub-category resets content to "0".
                if (mForPicSaveTag) {
                    if (isModifyCategory) {
                        pictureInfo.categoryInfo = pickerData.get(options1);
                        pictureInfo.subCategoryInfo = null;
                        pictureInfo.content = "0";
                    } else if (isModifySubCategory) {
                        pictureInfo.subCategoryInfo = pickerData.get(options1);
                        pictureInfo.content = "0";
                    } else if (isModifyContent) {
                        // The value is a whole number from 1 to 99 and becomes a float fraction,
                        // so "7" becomes 0.07 and is stored as the string "0.07".
                        int dictValue = Integer.parseInt(pickerData.get(options1).getDictValue());
                        float content = dictValue;
                        content = content / 100;
                        pictureInfo.content = content + "";
                    }
                    // The adapter is refreshed so the changed fields show on the current page.
                    mPictureInfoDetailAdapter.notifyDataSetChanged();
                }
            }

        })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("PicDetail", "点击了取消");
                        // The cancel button works as a clear: it empties the picker's own level
                        // and every level below it, using the same cascade as a selection.
                        if (mForPicSaveTag) {
                            if (isModifyCategory) {
                                pictureInfo.categoryInfo = null;
                                pictureInfo.subCategoryInfo = null;
                                pictureInfo.content = "0";
                            } else if (isModifySubCategory) {
                                pictureInfo.subCategoryInfo = null;
                                pictureInfo.content = "0";
                            } else if (isModifyContent) {
                                pictureInfo.content = "0";
                            }
                            mPictureInfoDetailAdapter.notifyDataSetChanged();
                        }
                    }
                })
                .setSubmitText(getString(R.string.reset_category))//确定按钮文字
                .setCancelText(getString(R.string.clear_category))//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(20)//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(selectIndex, 1, 1)  //设置默认选中项
                .isRestoreItem(true)
                .build();
        // A single list gives a one-column wheel, which is why only options1 is read.
        mOptionsPickerBuilder.setPicker(pickerData);//添加数据源
        mOptionsPickerBuilder.show();
    }

    private void updateMarkerWhenScroll() {
    }

    private void showBottomActionBar() {

    }

    /**
     * The title changes only when a city is known, so until the lookup returns, a picture without
     * a city keeps the previous page's title; the date is always replaced.
     */
    private void showDetailInfo(PictureInfo pictureInfo) {
        if (!TextUtils.isEmpty(pictureInfo.cityInfo)) {
            mToolbarTitle.setText(pictureInfo.cityInfo);
        }
        mToolbarSecondTitle.setText(pictureInfo.takenDate);
        if (TextUtils.isEmpty(pictureInfo.cityInfo)) {
            // A picture without a city is reverse-geocoded from its position. The result is stored
            // on the PictureInfo, so a later visit skips the lookup. If there is no result, the
            // title is left unchanged.
            MapUtil.getInstance().getCityByLatLng(getActivity(), pictureInfo.getPosition(), new MapUtil.GeoCodeListener() {
                @Override
                public void onGetCityInfo(String cityInfo) {
                    pictureInfo.cityInfo = cityInfo;
                    // Posts a message instead of touching views, so the update runs on the main
                    // looper through mHandler.
                    mHandler.sendEmptyMessage(MESSAGE_UPDATE_CITY);
                }

                @Override
                public void onGetNoResult() {

                }
            });
        }
    }


    /**
     * Reads whichever picture is current when the message arrives. If the user has swiped on, the
     * title shows that page's city only if it is known, never the city of the page that started
     * the lookup.
     */
    private void showCityInfo() {
        PictureInfo pictureInfo = mPictureInfoGroup.pictureInfos.get(mCurrentPosition);
        if (!TextUtils.isEmpty(pictureInfo.cityInfo)) {
            mToolbarTitle.setText(pictureInfo.cityInfo);
        }
    }


    private void initMarketBaiduMap() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                getActivity().onBackPressed();
                break;
            case R.id.group_all_photo:
                // Opens the full-photo list only inside GalleryHomeActivity and only when the
                // all-photo group is available; otherwise the click is ignored.
                if (getActivity() instanceof GalleryHomeActivity && GalleryHttpUtil.getInstance().getAllPhotoGroup() != null) {
                    HomeActivity.showFragment(
                            this,
                            GalleryImageListFragment.newInstance(GalleryHttpUtil.getInstance().getAllPhotoGroup()),
                            "GalleryList",
                            true,
                            R.id.my_content
                    );
                }
                break;
            // Builds one publish item from the current picture for the price-ask screen and hides
            // the result panel first.
            case R.id.ask_right_tv:
                mAskPriceResultLayout.setVisibility(View.GONE);
                ArrayList<PublishItemBean> itemBeanList = new ArrayList<>();
                PublishItemBean publishItemBean = new PublishItemBean();
                publishItemBean.setPictureId(mPictureInfoGroup.pictureInfos.get(mCurrentPosition).pictureId);
                // The video test matches only the exact extensions "mp4" and "MP4"; any other
                // spelling is handled as an image.
                if ("mp4".equals(mPictureInfoGroup.pictureInfos.get(mCurrentPosition).getExt()) ||
                        "MP4".equals(mPictureInfoGroup.pictureInfos.get(mCurrentPosition).getExt())) {
                    //视频
                    if (!TextUtils.isEmpty(mPictureInfoGroup.pictureInfos.get(mCurrentPosition).getCoverUrl())) {
                        publishItemBean.setImageUrl(mPictureInfoGroup.pictureInfos.get(mCurrentPosition).getCoverUrl());
                    } else {
                        publishItemBean.setImageUrl(mPictureInfoGroup.pictureInfos.get(mCurrentPosition).generateUrl);
                    }
                    publishItemBean.setVideoUrl(mPictureInfoGroup.pictureInfos.get(mCurrentPosition).generateUrl);
                    publishItemBean.setVideoTag(true);
                } else {
                    publishItemBean.setImageUrl(mPictureInfoGroup.pictureInfos.get(mCurrentPosition).generateUrl);
                }
                itemBeanList.add(publishItemBean);
                // Always sends two entries in this order: the category typed 0 and the
                // sub-category typed 1, with an empty CategoryInfo standing in for a missing one.
                // A present category object is the picture's own, so its type is set in place.
                List<CategoryInfo> typeInfos = new ArrayList<>();
                CategoryInfo categoryInfo = mPictureInfoGroup.pictureInfos.get(mCurrentPosition).categoryInfo;
                CategoryInfo subCategoryInfo = mPictureInfoGroup.pictureInfos.get(mCurrentPosition).subCategoryInfo;
                if (categoryInfo == null) {
                    categoryInfo = new CategoryInfo();
                }
                categoryInfo.setCategoryType(0);
                if (subCategoryInfo == null) {
                    subCategoryInfo = new CategoryInfo();
                }
                subCategoryInfo.setCategoryType(1);
                typeInfos.add(categoryInfo);
                typeInfos.add(subCategoryInfo);
                // The all-gallery id is the default and is replaced by the current group's id when
                // the fragment has one.
                int askGroupId = DataUtil.getInstance().getAllGalleryGroupId();
                if (mGalleryGroup != null) {
                    askGroupId = mGalleryGroup.groupId;
                }
                PublishAskActivity.newInstance(getContext(), itemBeanList, typeInfos, askGroupId, "intl");
                break;
            case R.id.ask_left_tv:
                mAskPriceResultLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first map is kept; later callbacks return at once, so the markers are set up
        // only once.
        if (mGoogleMap != null) {
            return;
        }

        mGoogleMap = googleMap;
        initMarkerGoogleMap();
    }

    private void initMarkerGoogleMap() {

        // Clusters map markers with a custom renderer but adds just one item, the picture shown
        // when the map became ready; later page changes do not add more here.
        mClusterManager = new ClusterManager<PictureInfo>(getActivity(), mGoogleMap);
        mClusterManager.setRenderer(new PictureMapRenderer(getActivity(), mGoogleMap, mClusterManager));
        mClusterManager.addItem(mPictureInfoGroup.pictureInfos.get(mCurrentPosition));
        mClusterManager.cluster();
        // The camera-idle, marker-click and info-window-click events are routed to the cluster
        // manager, so it re-clusters when the camera stops and handles marker clicks itself.
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        mGoogleMap.setOnInfoWindowClickListener(mClusterManager);

        //设置聚合点点击监听器；
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<PictureInfo>() {
            @Override
            public boolean onClusterClick(Cluster<PictureInfo> cluster) {
                // Returning true consumes the cluster click, so nothing else reacts to it.
                return true;
            }
        });

        mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });

        CommonUtil.initGoogleMapInfo(mGoogleMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("PicDetail", "详情页, onResume");
        // scrollPrevious asks for a one-page step on resume. The flag is cleared first so the step
        // happens once. The step goes back one page, or forward when already on the first page:
        // position 3 becomes 2, and position 0 becomes 1.
        if (scrollPrevious) {
            scrollPrevious = false;
            if (mCurrentPosition == 0) {
                mCurrentPosition++;
            } else {
                mCurrentPosition--;
            }
            Log.d("PicDetail", "详情页, 显示前一张");
            mMyViewPager.setCurrentItem(mCurrentPosition, false);
        }
    }

    /**
     * 隐藏工具条
     */
    private void hideTopToolBar() {
        mCustomToolbar.setVisibility(View.GONE);
    }

    /**
     * Adds one history line and puts a newline before every line except the first, so "A" and then
     * "B" give "A\nB"; the buffer is never reset in this class.
     */
    private void dealHistoryPriceInfo(RecentTwoRespData.RowsDTO rowsDTO, boolean firstLine) {
        if (!firstLine) {
            mHistoryPriceInfo = mHistoryPriceInfo + "\n";
        }
        mHistoryPriceInfo = mHistoryPriceInfo + rowsDTO.getContent();
    }

    /**
     * Fills the AI property singleton with account details, a user type of "vip" or "general" from
     * the VIP check, the header unit, the app token and the all-gallery id. Some values are set
     * before init and the rest after it.
     */
    private void openAiModule() {
        AiProperty.getInstance().setTenantCode("tyzl");
        AiProperty.getInstance().setPlatformUserId(DataUtil.getInstance().getAccountId() + "");
        AiProperty.getInstance().setPlatformUserCode("tyzl");
        boolean vipUser = CommonUtil.isVipUser(true);
        String platformUserType = vipUser ? "vip" : "general";
        AiProperty.getInstance().setPlatformUserType(platformUserType);
        String headerUnit = CommonUtil.getHeaderUnit();
        AiProperty.getInstance().setPlatformUserUnit(headerUnit);
        AiProperty.getInstance().init(MyApplication.getApplication(), "", 0);
        CommonUtil.isChineseLanguage();
        AiProperty.getInstance().setRenbeRoToken(MyApplication.getApplication().getAppBaseInfo().getToken());
        AiProperty.getInstance().setAllPhotoId(DataUtil.getInstance().getAllGalleryGroupId());
        AiProperty.getInstance().setRenbeRoUid(DataUtil.getInstance().getAccountId());
        AiProperty.getInstance().setShowCalculatePrice(true);
    }
}
