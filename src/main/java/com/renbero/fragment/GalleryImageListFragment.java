/*
 * Shows the pictures of one gallery group, or a fixed list of pictures handed in, in a
 * three-column grid, and lets the user select, delete, move, share, upload or send them to a
 * publish screen. onCreateView reads the arguments and sets mIsFromGroup, which decides the mode.
 * onViewCreated wires the views, then either loads page 1 from the server or shows the given list
 * directly. In group mode, paging runs through getGalleryListOnline, guarded by mIsLoading and
 * driven by the nextPage and enableLoadMore values stored on mGalleryGroup. Edit mode is a pairing
 * of the adapter's switchModel with updateSelectStatus, which keeps the toolbar and bottom menu in
 * step with the adapter's selection. Upload runs picker, then onActivityResult, then compression,
 * then file upload, then group attach, then a delayed refresh; sharing counts async Glide loads
 * until the batch is done.
 */
package com.renbero.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.PublishAskActivity;
import com.renbero.adapter.GalleryImageListAdapter;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.UploadPicture;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.CommonCenterDialog;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.event.RefreshMapEvent;
import com.renbero.event.UploadImgEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryUtil;
import com.renbero.util.MapUtil;
import com.renbero.util.ToastUtil;
import com.renbero.view.PullLoadMoreRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Runs in two modes, chosen only by which newInstance built it: group mode, with server paging,
 * upload, move and pull-to-refresh, or list mode, where a fixed list is shown with none of those.
 * Selection and edit mode live in the adapter, and this class reads them back through
 * getSelectedImages, getSelectCount and isInEditModel.
 */
public class GalleryImageListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Puts only "gallery_group" in the arguments, so "picture_info_group" reads back as null and
     * mIsFromGroup stays true. Paging, upload and move all dereference this group, so it must not
     * be null.
     */
    public static GalleryImageListFragment newInstance(GalleryGroup galleryGroup) {
        Bundle args = new Bundle();
        args.putSerializable("gallery_group", galleryGroup);

        GalleryImageListFragment selectFragment = new GalleryImageListFragment();
        selectFragment.setArguments(args);
        return selectFragment;
    }

    /**
     * Puts only "picture_info_group" in the arguments, so onCreateView switches to list mode and
     * mGalleryGroup stays null. Any path that reads mGalleryGroup.groupId has to stay unreachable
     * in this mode.
     */
    public static GalleryImageListFragment newInstance(PictureInfoGroup pictureInfoGroup) {
        Bundle args = new Bundle();
        args.putSerializable("picture_info_group", pictureInfoGroup);

        GalleryImageListFragment selectFragment = new GalleryImageListFragment();
        selectFragment.setArguments(args);
        return selectFragment;
    }

    /**
     * onActivityResult matches this code to send the picked image into uploadFileToRemote.
     */
    private static final int REQUEST_CODE_OPEN_GALLERY = 1001;

    /**
     * Number of grid columns passed to setGridLayout.
     */
    private static final int SPAN_COUNT = 3;

    /**
     * Starts true and is cleared only when a picture group argument is present. It gates
     * pull-to-refresh, the upload button, the move action and what happens after a delete.
     */
    private boolean mIsFromGroup = true;

    private GalleryGroup mGalleryGroup;

    /**
     * Pictures from the list-mode argument; they are handed to the adapter once and never paged.
     */
    private List<PictureInfo> mPictureInfoList;
    /**
     * Created fresh in onViewCreated. It receives the adapter's list before the detail screen
     * opens, and in list mode it also receives the geocoded city.
     */
    private PictureInfoGroup mPictureInfoGroup;

    /**
     * One-based page index for the next request. A first-page load resets it to 1; a load-more
     * copies it from mGalleryGroup.nextPage when enableLoadMore is set.
     */
    private int mPageNumber = 1;
    /**
     * Used as the request size, as the divisor for the page count, and as the threshold in
     * handleRefreshList.
     */
    private int mPageSize = 30;

    private TextView mToolbarTitle;
    private GalleryImageListAdapter mRecyclerAdapter;
    private PullLoadMoreRecyclerView mRecyclerView;
    private View mBottomActionMenuLl;
    private View mCustomToolbar;
    private View mToolbarLeftEmpty;
    private View mToolbarUpload;
    private View mToolbarSelect;
    private View mToolbarEdit;

    private View mBottomActionMenuMoveToLl;
    private View mLoadingView;
    private View mLetTalkPrice;
    private RelativeLayout mTalkPriceRl;

    // 存放分享的多个图片的Uri
    private ArrayList<Uri> multipleShareUris = new ArrayList<>();

    // 分享的图片的数量
    private int mSharePictureCountsOnce;
    // 已经有的分享图片的数量
    private int mSharePictureResult;

    /**
     * Set true when a request starts and cleared in onCompleted or onError, so a refresh and a
     * load-more can never run at the same time. A call made while a request is pending just
     * returns.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    /**
     * Posts to the main thread for the delayed refresh after an upload; onDestroy clears anything
     * still pending.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * getArguments() must be non-null, so the fragment has to come from one of the newInstance
     * methods. A picture group argument takes precedence and selects list mode.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mGalleryGroup = (GalleryGroup) getArguments().getSerializable("gallery_group");
        PictureInfoGroup pictureInfoGroup = (PictureInfoGroup) getArguments().getSerializable("picture_info_group");
        if (pictureInfoGroup != null) {
            mIsFromGroup = false;
            mPictureInfoList = pictureInfoGroup.pictureInfos;
        }
        return inflater.inflate(R.layout.fragment_gallery_image_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Replaced on every view creation, so the cityInfo from an earlier geocode is not kept.
        mPictureInfoGroup = new PictureInfoGroup();

        mCustomToolbar = view.findViewById(R.id.custom_toolbar);
        View toolbarBack = view.findViewById(R.id.toolbar_back);
        toolbarBack.setOnClickListener(this);

        mLoadingView = view.findViewById(R.id.loading_view);
        mLetTalkPrice = view.findViewById(R.id.talk_prices);

        mBottomActionMenuLl = view.findViewById(R.id.bottom_action_menu_ll);
        mBottomActionMenuMoveToLl = mBottomActionMenuLl.findViewById(R.id.bottom_menu_moveto_ll);
        mTalkPriceRl = (RelativeLayout) view.findViewById(R.id.ask_price_rl_layout);
        mTalkPriceRl.setOnClickListener(this);
        if (CommonUtil.isVipUser(false)) {
            mTalkPriceRl.setVisibility(View.GONE);
        }else{
            mTalkPriceRl.setVisibility(View.GONE);
        }
        mToolbarLeftEmpty = view.findViewById(R.id.toolbar_left_empty);
        mToolbarLeftEmpty.setOnClickListener(this);
        mToolbarUpload = view.findViewById(R.id.toolbar_upload);
        mToolbarUpload.setOnClickListener(this);
        mToolbarSelect = view.findViewById(R.id.toolbar_select);
        mToolbarSelect.setOnClickListener(this);
        mToolbarEdit = view.findViewById(R.id.toolbar_edit);
        mToolbarEdit.setOnClickListener(this);
        mToolbarTitle = view.findViewById(R.id.toolbar_title);

        // The container's enabled state is toggled by updateSelectStatus, which enables it only
        // when at least one item is selected.
        view.findViewById(R.id.bottom_action_menu_ll).setOnClickListener(this);

        View bottomActionMenuShare = view.findViewById(R.id.bottom_menu_share_ll);
        bottomActionMenuShare.setOnClickListener(this);

        View bottomActionMenuMoveTo = view.findViewById(R.id.bottom_menu_moveto_ll);
        bottomActionMenuMoveTo.setOnClickListener(this);

        View bottomActionMenuDelete = view.findViewById(R.id.bottom_menu_delete_ll);
        bottomActionMenuDelete.setOnClickListener(this);

        View bottomActionMenuSend = view.findViewById(R.id.bottom_menu_send_ll);
        bottomActionMenuSend.setOnClickListener(this);

        mRecyclerView = view.findViewById(R.id.pull_load_more_recyclerview);
        mRecyclerView.setGridLayout(SPAN_COUNT);
        mRecyclerView.setFooterViewText(getString(R.string.loading) + "...");
        mRecyclerView.setColorSchemeResources(R.color.accent_color);

        // One dp resource in pixels; every cell gets 2 * dp1 on each side. For example, if dp1 is
        // 3 px, each side is 6 px and two neighbouring cells sit 12 px apart.
        final int dp1 = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_1);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = 2 * dp1;
                outRect.bottom = 2 * dp1;
                outRect.left = 2 * dp1;
                outRect.right = 2 * dp1;
            }
        });
        // Starts with no data; setDataList fills it later, from the server or from
        // mPictureInfoList.
        mRecyclerAdapter = new GalleryImageListAdapter(getContext(), null);
        mRecyclerAdapter.setAdapterListener(new GalleryImageListAdapter.AdapterListener() {
            @Override
            public void onItemClick(int position, PictureInfo pictureInfo) {
                if (getActivity() instanceof GalleryHomeActivity) {
                    mPictureInfoGroup.pictureInfos = mRecyclerAdapter.getPictureInfoList();
                    HomeActivity.showFragment(GalleryImageListFragment.this,
                            GalleryImageDetailFragment.newInstance(mGalleryGroup, mPictureInfoGroup, position),
                            "GalleryDetail", true, R.id.my_content);
                }
            }

            @Override
            public void onSelectClick(int position, PictureInfo pictureInfo) {
                // 先设置编辑模式
                updateSelectStatus(true);
            }
        });
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // 不是来自群组, 不支持下拉刷新
        if (!mIsFromGroup) {
            mRecyclerView.setPullRefreshEnable(false);
        }
        // Both callbacks end up in getGalleryListOnline, which reads mGalleryGroup.
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The mIsFromGroup check keeps a refresh away from getGalleryListOnline in list
                // mode, where mGalleryGroup is null.
                if (mIsFromGroup) {
                    getGalleryListOnline(true);
                }
            }

            @Override
            public void onLoadMore() {
                // Unlike onRefresh, this has no mIsFromGroup check; list mode instead calls
                // setHasMore(false) further down.
                getGalleryListOnline(false);
            }
        });

        // Group mode sets the title, shows upload and starts the first page. List mode shows the
        // given pictures and marks that there are no more pages.
        if (mIsFromGroup) {
            showTitle(mGalleryGroup);
            mToolbarUpload.setVisibility(View.VISIBLE);
            getGalleryListOnline(true);
        } else {
            mToolbarUpload.setVisibility(View.GONE);
            if (mPictureInfoList != null && !mPictureInfoList.isEmpty()) {
                // Geocodes only the first picture's position, asynchronously. A result lands in
                // mPictureInfoGroup.cityInfo, which onItemClick passes on; no result leaves
                // cityInfo unset.
                MapUtil.getInstance().getCityByLatLng(getActivity(),
                        mPictureInfoList.get(0).getPosition(),
                        new MapUtil.GeoCodeListener() {
                            @Override
                            public void onGetCityInfo(String city) {
                                if (mPictureInfoGroup != null) {
                                    mPictureInfoGroup.cityInfo = city;
                                }
                            }

                            @Override
                            public void onGetNoResult() {

                            }
                        });
                mRecyclerAdapter.setDataList(mPictureInfoList);
                mRecyclerAdapter.notifyDataSetChanged();
            }
            // There is nothing to page in list mode, so load-more is turned off and any pull
            // indicator is ended.
            mRecyclerView.setHasMore(false);
            mRecyclerView.setPullLoadMoreCompleted();
        }

        if (getActivity() instanceof GalleryHomeActivity) {

        }
    }

    /**
     * Requires mGalleryGroup to be non-null. When firstPage is false and enableLoadMore is false,
     * mPageNumber keeps its previous value.
     */
    private void getGalleryListOnline(final boolean firstPage) {
        if (mIsLoading.get()) {
            return;
        }
        mIsLoading.set(true);

        if (firstPage) {
            mPageNumber = 1;
            mRecyclerView.setRefreshing(true);
        } else {
            if (mGalleryGroup.enableLoadMore) {
                mPageNumber = mGalleryGroup.nextPage;
            }
        }
        // Requests one page of the group's pictures using the current page number and mPageSize;
        // the two nulls are passed as they stand.
        RemoteTask
                .getGroupPictureList(getContext(), mGalleryGroup.groupId, null, mPageNumber, mPageSize, null)
                .subscribe(new Subscriber<AllPictureListData>() {
                    @Override
                    public void onCompleted() {
                        // Clears the guard and stops the pull-to-refresh spinner once the stream
                        // ends normally.
                        mIsLoading.set(false);
                        mRecyclerView.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the guard so a later pull can retry, ends the load-more footer
                        // and shows a network error.
                        mIsLoading.set(false);
                        mRecyclerView.setPullLoadMoreCompleted();
                        ToastUtil.showErrorToast(getContext(), R.string.network_error);
                    }

                    @Override
                    public void onNext(AllPictureListData allPictureListData) {
                        // A null payload goes through onError, so the guard is released and the
                        // user sees the same error toast.
                        if (allPictureListData == null) {
                            onError(new Throwable(""));
                            return;
                        }
                        if (allPictureListData.rows != null && !allPictureListData.rows.isEmpty()) {
                            // Ceiling division of total by mPageSize. For example, total 65 gives
                            // 65 / 30 = 2 with remainder 5, so 3 pages; total 60 gives exactly 2.
                            int pageCount = 0;
                            if (allPictureListData.total % mPageSize == 0) {
                                pageCount = allPictureListData.total / mPageSize;
                            } else {
                                pageCount = (allPictureListData.total / mPageSize) + 1;
                            }

                            boolean enableLoadMore;
                            // More pages exist while the page just loaded is below pageCount. With
                            // 3 pages, page 2 sets true and page 3 sets false.
                            if (mPageNumber < pageCount) {
                                enableLoadMore = true;
                            } else {
                                enableLoadMore = false;
                            }
                            // Stored on the group object itself, so the next onLoadMore reads it
                            // through mGalleryGroup.
                            mGalleryGroup.nextPage = mPageNumber + 1;
                            mGalleryGroup.enableLoadMore = enableLoadMore;

                            // Page 1 replaces the adapter's list; later pages are appended to it.
                            if (firstPage) {
                                mRecyclerAdapter.setDataList(allPictureListData.rows);
                            } else {
                                mRecyclerAdapter.addDataList(allPictureListData.rows);
                            }
                            mRecyclerAdapter.notifyDataSetChanged();
                            mRecyclerView.setHasMore(enableLoadMore);
                            mRecyclerView.setPullLoadMoreCompleted();

                            // The list has just changed, so the title's selected count is
                            // recomputed while in edit mode.
                            if (mRecyclerAdapter.isInEditModel()) {
                                mToolbarTitle.setText(getString(R.string.selected, "" + mRecyclerAdapter.getSelectCount()));
                            }
                        } else {
                            // An empty page ends loading and turns load-more off; setDataList is
                            // not called, so the existing items stay on screen, even on a
                            // first-page refresh.
                            mRecyclerView.setPullLoadMoreCompleted();
                            mRecyclerView.setHasMore(false);
                        }
                    }
                });
    }

    /**
     * Updates only the toolbar and bottom menu for the given mode; it does not switch the
     * adapter's mode, which switchToEditModel and switchToNormalModel do first. In normal mode the
     * left spacer is INVISIBLE, so it keeps its space, while in edit mode it is GONE.
     */
    private void updateSelectStatus(boolean inEditModel) {
        mToolbarSelect.setVisibility(inEditModel ? View.VISIBLE : View.GONE);
        mToolbarEdit.setVisibility(inEditModel ? View.GONE : View.VISIBLE);
        mToolbarLeftEmpty.setVisibility(inEditModel ? View.GONE : View.INVISIBLE);
        if (mIsFromGroup) {
            mToolbarUpload.setVisibility(inEditModel ? View.GONE : View.VISIBLE);
        } else {
            mToolbarUpload.setVisibility(View.GONE);
        }
        mBottomActionMenuLl.setVisibility(inEditModel ? View.VISIBLE : View.GONE);
        if (inEditModel) {
            mToolbarTitle.setText(getString(R.string.selected, "" + mRecyclerAdapter.getSelectCount()));
            // 如果图片来自群组, 就显示转移功能, 否则, 隐藏转移功能
            mBottomActionMenuMoveToLl.setVisibility(mIsFromGroup ? View.VISIBLE : View.INVISIBLE);
            // The menu's enabled state follows the count: zero selected disables it, one or more
            // enables it.
            mBottomActionMenuLl.setEnabled(mRecyclerAdapter.getSelectCount() > 0);
            // Move is also hidden when the host is not GalleryHomeActivity, matching the move
            // handler, which navigates only in that activity.
            if (!(getActivity() instanceof GalleryHomeActivity)) {
                mBottomActionMenuMoveToLl.setVisibility(View.INVISIBLE);
            }
        } else {
            // Leaving edit mode restores the group title and clears every selection in the
            // adapter.
            showTitle(mGalleryGroup);
            mRecyclerAdapter.resetAllUnselected();
        }
    }

    /**
     * In list mode the group is null, so the title shown by the layout is left alone. The Chinese
     * name is used only when the device language is Chinese and that name is non-empty; otherwise
     * groupName is shown.
     */
    private void showTitle(GalleryGroup galleryGroup) {
        if (galleryGroup == null) {
            return;
        }
        if (CommonUtil.isChineseLanguage() && !TextUtils.isEmpty(galleryGroup.groupChineseName)) {
            mToolbarTitle.setText(galleryGroup.groupChineseName);
        } else {
            mToolbarTitle.setText(galleryGroup.groupName);
        }
    }

    /**
     * An empty path or a missing file returns before the loading view appears. From then on, every
     * failure branch hides the loading view, and the success path hides it in
     * uploadFileInfoToGroup.
     */
    private void uploadFileToRemote(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        final File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            return;
        }
        showLoading(true);
        // Luban compresses the image first, and only the compressed file from onSuccess is
        // uploaded.
        Luban.with(getContext())
                .load(imageFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        RemoteTask.uploadFile(getContext(), file)
                                .subscribe(new Subscriber<FileUploadedInfo>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showLoading(false);
                                    }

                                    @Override
                                    public void onNext(FileUploadedInfo fileUploadedInfo) {
                                        // A non-null result moves on to attaching the file to the
                                        // group; a null result just ends loading.
                                        if (fileUploadedInfo != null) {
                                            Log.d("ZuoMu", "fileName:" + fileUploadedInfo.fileName);
                                            Log.d("ZuoMu", "fileFullPath:" + fileUploadedInfo.fileFullPath);
                                            uploadFileInfoToGroup(fileUploadedInfo);
                                        } else {
                                            showLoading(false);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                    }
                }).launch();
    }

    /**
     * Wraps the single uploaded file in a one-element UploadPicture list and attaches it to
     * mGalleryGroup.groupId. It is reached only from the upload button, which is visible only in
     * group mode.
     */
    private void uploadFileInfoToGroup(FileUploadedInfo fileUploadedInfo) {
        List<UploadPicture> uploadPictureList = new ArrayList<>();
        UploadPicture uploadPicture = new UploadPicture();
        uploadPicture.fileInfo = fileUploadedInfo;
        uploadPictureList.add(uploadPicture);
        RemoteTask.uploadPictures(getContext(), mGalleryGroup.groupId, uploadPictureList)
                .subscribe(new Subscriber<ArrayList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                    }

                    @Override
                    public void onNext(ArrayList arrayList) {
                        // The loading view is hidden for any result, null included; the event and
                        // the refresh follow only for a non-null list.
                        showLoading(false);
                        if (arrayList != null) {
                            EventBus.getDefault().post(new UploadImgEvent());
                            // 上传图片之后延时0.5秒刷新列表
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mRecyclerView.refresh();
                                }
                            }, 500);
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("ZuoMu", "列表页, 可见:" + (!hidden));
        if (!hidden) {
            handleRefreshList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without data go straight to super with no upload.
        if (resultCode != Activity.RESULT_OK || data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_OPEN_GALLERY:
                Uri uri = data.getData();
                // The content Uri is turned into a file path; an empty path makes
                // uploadFileToRemote return without showing loading.
                String imagePath = GalleryUtil.uriToFilePath(getContext(), uri);
                uploadFileToRemote(imagePath);
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The adapter switches its mode first; updateSelectStatus(false) then clears every selection
     * and restores the title.
     */
    private void switchToNormalModel() {
        Log.d("ZuoMu", "GalleryImageListFragment, switchToNormalModel");
        mRecyclerAdapter.switchModel();
        updateSelectStatus(false);
    }

    private void switchToEditModel() {
        mRecyclerAdapter.switchModel();
        updateSelectStatus(true);
    }

    private void showLoading(boolean show) {
        mLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                getActivity().onBackPressed();
                break;
            case R.id.ask_price_rl_layout:
                // actionNext turns each selected item into a PublishItemBean and opens the publish
                // screen. An empty selection shows a hint toast instead.
                CommonUtil.needAddUserInfo(getContext(), new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                        List<PictureInfo> selectPictureInfo = mRecyclerAdapter.getSelectedImages();
                        if (selectPictureInfo != null && selectPictureInfo.size() != 0) {
                            ArrayList<PublishItemBean> pictureInfoList = new ArrayList<>();
                            int def = DataUtil.getInstance().getAllGalleryGroupId();
                            // In list mode mGalleryGroup is null, so the all-gallery group id from
                            // DataUtil is used instead.
                            int groupId = mGalleryGroup != null ? mGalleryGroup.groupId : def;
                            for (int i = 0; i < selectPictureInfo.size(); i++) {
                                PublishItemBean pictureInfo = new PublishItemBean();
                                // Only the exact spellings "mp4" and "MP4" count as video. A video
                                // takes its cover as the image when the cover is non-empty,
                                // otherwise generateUrl, and always uses generateUrl as the video
                                // URL.
                                if ("mp4".equals(selectPictureInfo.get(i).getExt()) || "MP4".equals(selectPictureInfo.get(i).getExt())) {
                                    if (!TextUtils.isEmpty(selectPictureInfo.get(i).getCoverUrl())) {
                                        pictureInfo.setImageUrl(selectPictureInfo.get(i).getCoverUrl());
                                    } else {
                                        pictureInfo.setImageUrl(selectPictureInfo.get(i).generateUrl);
                                    }
                                    pictureInfo.setVideoUrl(selectPictureInfo.get(i).generateUrl);
                                    pictureInfo.setVideoTag(true);
                                } else {
                                    pictureInfo.setImageUrl(selectPictureInfo.get(i).generateUrl);
                                }
                                pictureInfo.setPictureId(selectPictureInfo.get(i).pictureId);
                                pictureInfo.setGroupId(groupId);
                                pictureInfoList.add(pictureInfo);
                            }
                            PublishAskActivity.newInstance(getContext(), pictureInfoList, null, groupId, "intl");
                        } else {
                            Toast.makeText(getContext(), getString(R.string.publish_choose_img_tip), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.toolbar_select:
                int selectNum = 0;
                // Counts the selected items to decide between select-all and clear-all. Five of
                // five selected clears them all; four of five selects all five. An empty list
                // gives 0 == 0, so it clears.
                for (PictureInfo entity : mRecyclerAdapter.getPictureInfoList()) {
                    if (entity.isSelect) {
                        selectNum++;
                    }
                }
                if (mRecyclerAdapter.getPictureInfoList().size() == selectNum) {
                    mRecyclerAdapter.switchSelectAll(false);
                } else {
                    mRecyclerAdapter.switchSelectAll(true);
                }
                updateSelectStatus(true);
                break;
            case R.id.toolbar_edit:
                switchToEditModel();
                break;
            case R.id.toolbar_upload:
                try {
                    // Opens any image picker; an exception, such as no app handling the intent, is
                    // caught and printed so the click does nothing.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_CODE_OPEN_GALLERY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bottom_menu_delete_ll:
                // With nothing selected no dialog is shown. Otherwise the confirm button runs
                // handleDeleteImages and cancel leaves everything as it is.
                if (mRecyclerAdapter.getSelectedImages().size() == 0) {
                    break;
                }
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog(
                        getContext(),
                        getString(R.string.tip),
                        getString(R.string.delete_selected_picture_tip, mRecyclerAdapter.getSelectCount()),
                        getString(R.string.cancel),
                        getString(R.string.delete)
                );
                commonCenterDialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);
                commonCenterDialog.setActionListener(new CommonCenterDialog.ActionListener() {
                    @Override
                    public void onActionConfirm() {
                        // 删除图片
                        handleDeleteImages();
                    }

                    @Override
                    public void onActionCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                commonCenterDialog.show();
                break;
            case R.id.bottom_menu_moveto_ll:
                // The selection is captured before switchToNormalModel, because that call clears
                // every selection. mGalleryGroup.groupId is read here, which is safe only in group
                // mode, where the move button shows.
                if (mRecyclerAdapter.getSelectedImages().size() == 0) {
                    return;
                }
                PictureInfoGroup pictureInfoGroup = new PictureInfoGroup(mRecyclerAdapter.getSelectedImages());
                switchToNormalModel();
                if (getActivity() instanceof GalleryHomeActivity) {
                    HomeActivity.showFragment(
                            GalleryImageListFragment.this,
                            GalleryMoveGroupFragment.newInstance(mGalleryGroup.groupId, pictureInfoGroup),
                            "GalleryMoveGroup", true, R.id.my_content);
                }
                break;
            case R.id.bottom_menu_share_ll:
                List<PictureInfo> selectedImages = mRecyclerAdapter.getSelectedImages();
                if (selectedImages.size() == 0) {
                    break;
                }
                // The shared counters are reset before any load starts, because each Glide
                // callback compares mSharePictureResult to mSharePictureCountsOnce to detect the
                // last completion.
                multipleShareUris.clear();
                mSharePictureCountsOnce = selectedImages.size();
                mSharePictureResult = 0;

                showLoading(true);

                for (PictureInfo pictureInfo : selectedImages) {
                    handleShareByRemoteUrl(pictureInfo.generateUrl);
                }
                break;
            case R.id.bottom_menu_send_ll:
                CommonUtil.needAddUserInfo(getContext(), new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                        List<PictureInfo> selectPictureInfo = mRecyclerAdapter.getSelectedImages();
                        if (selectPictureInfo != null && selectPictureInfo.size() != 0) {
                            ArrayList<PublishItemBean> pictureInfoList = new ArrayList<>();
                            int def = DataUtil.getInstance().getAllGalleryGroupId();
                            int groupId = mGalleryGroup != null ? mGalleryGroup.groupId : def;
                            for (int i = 0; i < selectPictureInfo.size(); i++) {
                                PublishItemBean pictureInfo = new PublishItemBean();
                                if ("mp4".equals(selectPictureInfo.get(i).getExt()) || "MP4".equals(selectPictureInfo.get(i).getExt())) {
                                    if (!TextUtils.isEmpty(selectPictureInfo.get(i).getCoverUrl())) {
                                        pictureInfo.setImageUrl(selectPictureInfo.get(i).getCoverUrl());
                                    } else {
                                        pictureInfo.setImageUrl(selectPictureInfo.get(i).generateUrl);
                                    }
                                    pictureInfo.setVideoUrl(selectPictureInfo.get(i).generateUrl);
                                    pictureInfo.setVideoTag(true);
                                } else {
                                    pictureInfo.setImageUrl(selectPictureInfo.get(i).generateUrl);
                                }
                                pictureInfo.setPictureId(selectPictureInfo.get(i).pictureId);
                                pictureInfo.setGroupId(groupId);
                                pictureInfoList.add(pictureInfo);
                            }
                            PublishAskActivity.newInstance(getContext(), pictureInfoList, null, groupId, "intl");
                        } else {
                            Toast.makeText(getContext(), getString(R.string.publish_choose_img_tip), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Each load, whether it succeeds or fails, adds one to mSharePictureResult, and whichever
     * callback brings it to mSharePictureCountsOnce ends the batch. For example, with 3 selected,
     * the third completion either opens the chooser with the URIs gathered so far or, if it
     * failed, shows an error toast.
     */
    private void handleShareByRemoteUrl(String remoteUrl) {
        Glide.with(getActivity())
                .asBitmap()
                .load(remoteUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Log.d("ZuoMu", "onResourceReady");
                        mSharePictureResult++;
                        // The bitmap is written as JPEG at quality 100, decoded back, watermarked
                        // and inserted into MediaStore under a timestamped title. If the write,
                        // the watermark or the insert yields nothing, no Uri is added, but the
                        // image still counts toward the total.
                        String outputPath = GalleryUtil.getShareImagePath(getContext());
                        boolean written = false;
                        try (FileOutputStream out = new FileOutputStream(outputPath)) {
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            written = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        long ts = System.currentTimeMillis();
                        String title = "doctor_scrap_" + ts;
                        String description = "description_" + ts;
                        Bitmap bitmap = written ? CommonUtil.generateWatermarkBitmap(getContext(), BitmapFactory.decodeFile(outputPath)) : null;
                        String shareImagePathUri = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, title, description);
                        if (shareImagePathUri != null) {
                            Uri uri = Uri.parse(shareImagePathUri);
                            multipleShareUris.add(uri);
                        }

                        if (mSharePictureResult == mSharePictureCountsOnce) {
                            showLoading(false);
                            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            // The chooser's target gets read and write grants on the MediaStore
                            // Uris in EXTRA_STREAM.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            intent.setType("image/*");
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, multipleShareUris);
                            startActivity(Intent.createChooser(intent, "Share Image"));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Log.d("ZuoMu", "onLoadFailed");
                        mSharePictureResult++;
                        if (mSharePictureResult == mSharePictureCountsOnce) {
                            showLoading(false);
                            ToastUtil.showErrorToast(getContext(), R.string.network_error);
                        }
                    }
                });
    }

    /**
     * The selected list is taken once before the request, so the removal uses exactly the items
     * that were sent for deletion. A false result only hides the loading view.
     */
    private void handleDeleteImages() {
        mLoadingView.setVisibility(View.VISIBLE);
        final List<PictureInfo> deteleted = mRecyclerAdapter.getSelectedImages();
        RemoteTask.delPictures(getContext(), deteleted).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoadingView.setVisibility(View.GONE);
                ToastUtil.showErrorToast(getContext(), R.string.network_error);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                mLoadingView.setVisibility(View.GONE);
                if (aBoolean) {
                    // Removes the deleted items from the adapter's own list, so the grid updates
                    // before any server refresh, then recomputes the title and the menu's enabled
                    // state.
                    mRecyclerAdapter.getPictureInfoList().removeAll(deteleted);
                    mRecyclerAdapter.notifyDataSetChanged();
                    mToolbarTitle.setText(getString(R.string.selected, "" + mRecyclerAdapter.getSelectCount()));
                    mBottomActionMenuLl.setEnabled(mRecyclerAdapter.getSelectCount() > 0);

                    // 如果来自群组, 就刷新列表
                    if (mIsFromGroup) {
                        mRecyclerView.refresh();
                    } else {
                        // 如果不是来自群组, 则需要刷新地图上面的点
                        EventBus.getDefault().post(new RefreshMapEvent());
                    }
                    EventBus.getDefault().post(new RefreshGalleryEvent(4));
                }
            }
        });
    }

    /**
     * Acts only when refreshListGroupId equals this fragment's group id, and then resets it to 0
     * so one request is handled once. In list mode mGalleryGroup is null, so it never acts.
     */
    private void handleRefreshList() {
        if (mGalleryGroup != null && refreshListGroupId == mGalleryGroup.groupId
                && mRecyclerAdapter != null) {
            Log.d("ZuoMu", "列表页, 刷新adapter, notifyDataSetChanged");
            mRecyclerAdapter.notifyDataSetChanged();
            refreshListGroupId = 0;

            // 如果adapter里面的图片少于mPageSize
            // 默认为需要刷新加载
            if (mRecyclerAdapter.getItemCount() < mPageSize) {
                mRecyclerView.refresh();
            }
        }
    }

    @Override
    public boolean onMyBackPressed() {
        Log.d("ZuoMu", "列表页, 返回键");
        if (mRecyclerAdapter.isInEditModel()) {
            Log.d("ZuoMu", "列表页, 返回键, isInEditModel");
            // 如果是编辑模式, 则拦截, 切换非编辑模式
            switchToNormalModel();
            return true;
        } else {
            // 不是编辑模式, 则刷新列表
            handleRefreshList();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
