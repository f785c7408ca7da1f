/*
 * Lets the user pick pictures and videos from one remote gallery group for a publish item. They
 * are shown in a three-column pull-to-refresh grid. Callers launch it through one of two
 * newInstance overloads, which pass the group and the current selection list as intent extras.
 * initIntentData reads these back before initView wires up the grid and requests the first page.
 * Each page comes from RemoteTask.getGroupPictureList, and a fetched picture is marked selected
 * when its id is already in the selection list. Select taps add or remove entries in that list,
 * and confirm posts it on EventBus and finishes.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.adapter.ChooseImageListAdapter;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.PublishItemBean;
import com.renbero.event.AddPhotoEvent;
import com.renbero.event.PublishChooseImgFromListEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.ToastUtil;
import com.huantansheng.easyphotos.setting.Setting;
import com.renbero.view.PullLoadMoreRecyclerView;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PublishChooseImageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys shared by the newInstance launchers and initIntentData; the
     * "gallery_group" and "extra_select_market" keys are written as string literals instead.
     */
    private static final String ITEM_POSITION = "item_position";
    private static final String EXTRA_CHOOSE_LIST = "choose_list";
    private static final String FROM_ASK_LIST_PUB = "from_ask_list_pub";
    private static final String ASK_LIST_MULTI = "ask_list_multi";

    private ImageView backImg;
    private TextView confirmTv;

    private PullLoadMoreRecyclerView mRecyclerView;
    private ChooseImageListAdapter mRecyclerAdapter;
    private View mLoadingView;
    private LinearLayout emptyLl;

    private static final int SPAN_COUNT = 3;
    /**
     * Stays true unless a "picture_info_group" extra is present, and initView requests the first
     * page only while it is true.
     */
    private boolean mIsFromGroup = true;

    /**
     * Set only by the second newInstance overload; it decides which event the confirm button
     * posts.
     */
    private boolean mIsFromAskListPublish;
    private boolean mMultiTag;

    private GalleryGroup mGalleryGroup;
    private PictureInfoGroup mPictureInfoGroup;
    /**
     * 1-based page index sent to the server: reset to 1 on refresh and taken from
     * mGalleryGroup.nextPage on load-more.
     */
    private int mPageNumber = 1;
    private int mPageSize = 30;
    /**
     * Keeps a refresh and a load-more from running at once: set before each request and cleared in
     * onCompleted or onError.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false); // 数据loading
    /**
     * The list deserialized from the intent; it is changed in place by select taps and handed back
     * whole in the confirm event.
     */
    private List<PublishItemBean> mChooseList;
    private int mItemPosition;
    private String mSelectMarket;

    /**
     * Launcher for the regular publish flow; itemPosition is returned unchanged inside
     * AddPhotoEvent when the user confirms.
     */
    public static void newInstance(Context context, GalleryGroup galleryGroup,
                                   List<PublishItemBean> chooseList,
                                   int itemPosition) {
        Bundle args = new Bundle();
        args.putSerializable("gallery_group", galleryGroup);
        // The cast needs the caller's list to be a Serializable implementation such as ArrayList,
        // otherwise it throws ClassCastException.
        args.putSerializable(EXTRA_CHOOSE_LIST, (Serializable) chooseList);
        Intent intent = new Intent(context, PublishChooseImageActivity.class);
        intent.putExtras(args);
        intent.putExtra(ITEM_POSITION, itemPosition);
        context.startActivity(intent);
    }

    /**
     * Launcher for the ask-list flow: FROM_ASK_LIST_PUB makes confirm post
     * PublishChooseImgFromListEvent carrying multi and selectMarket.
     */
    public static void newInstance(Context context, GalleryGroup galleryGroup,
                                   List<PublishItemBean> chooseList,
                                   boolean multi, String selectMarket) {
        Bundle args = new Bundle();
        args.putSerializable("gallery_group", galleryGroup);
        args.putSerializable(EXTRA_CHOOSE_LIST, (Serializable) chooseList);
        Intent intent = new Intent(context, PublishChooseImageActivity.class);
        intent.putExtras(args);
        intent.putExtra(FROM_ASK_LIST_PUB, true);
        intent.putExtra(ASK_LIST_MULTI, multi);
        intent.putExtra("extra_select_market", selectMarket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_img);
        initIntentData();
        initView();
    }

    private void initIntentData() {
        mGalleryGroup = (GalleryGroup) getIntent().getSerializableExtra("gallery_group");
        PictureInfoGroup group = (PictureInfoGroup) getIntent().getSerializableExtra("picture_info_group");
        if (group != null) {
            mIsFromGroup = false;
        }
        // A null list throws on the next line, so callers must always pass a list, even an empty
        // one.
        mChooseList = (List<PublishItemBean>) getIntent().getSerializableExtra(EXTRA_CHOOSE_LIST);
        int size = mChooseList.size();
        // Falls back to 0 for ask-list launches, which never set this extra.
        mItemPosition = getIntent().getIntExtra(ITEM_POSITION, 0);

        mIsFromAskListPublish = getIntent().getBooleanExtra(FROM_ASK_LIST_PUB, false);
        mMultiTag = getIntent().getBooleanExtra(ASK_LIST_MULTI, false);
        mSelectMarket = getIntent().getStringExtra("extra_select_market");
    }

    private void initView() {
        mPictureInfoGroup = new PictureInfoGroup();
        mLoadingView = findViewById(R.id.loading_view);
        backImg = (ImageView) findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmTv = (TextView) findViewById(R.id.confirm_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch mode picks the event type; both events carry the same mutated
                // selection list.
                if (!mIsFromAskListPublish) {
                    EventBus.getDefault().post(new AddPhotoEvent(mChooseList, mItemPosition));
                } else {
                    EventBus.getDefault().post(new PublishChooseImgFromListEvent(mMultiTag, mChooseList, mSelectMarket));
                }
                finish();
            }
        });

        emptyLl = (LinearLayout) findViewById(R.id.empty_ll);

        mRecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.pull_load_more_recyclerview);
        mRecyclerView.setGridLayout(SPAN_COUNT);
        mRecyclerView.setFooterViewText(getString(R.string.loading) + "...");
        mRecyclerView.setColorSchemeResources(R.color.accent_color);

        // Each cell gets two of these units on every side, so neighbouring cells sit four units
        // apart; if cm_dp_1 resolves to 3px, every side is 6px.
        final int dp1 = CommonUtil.getDimensionPx(this, R.dimen.cm_dp_1);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = dp1 * 2;
                outRect.bottom = 2 * dp1;
                outRect.left = dp1 * 2;
                outRect.right = dp1 * 2;
            }
        });

        // The adapter starts without data; setDataList fills it when the first page arrives.
        mRecyclerAdapter = new ChooseImageListAdapter(this, null);
        mRecyclerAdapter.setAdapterListener(new ChooseImageListAdapter.AdapterListener() {
            @Override
            public void onItemClick(int position, PictureInfo pictureInfo) {

            }

            // Toggles one picture: a selected picture is removed from mChooseList, an unselected
            // one is appended, and the grid is redrawn either way.
            @Override
            public void onSelectClick(int position, PictureInfo pictureInfo) {
                //如果已经选中状态则去除，图片id相同
                if (pictureInfo.isSelect) {
                    // Matches by picture id and removes only the first match, since break ends the
                    // scan.
                    for (int i = 0; i < mChooseList.size(); i++) {
                        PublishItemBean itemBean = mChooseList.get(i);
                        if (itemBean.getPictureId() == pictureInfo.pictureId) {
                            mChooseList.remove(i);
                            break;
                        }
                    }
                    pictureInfo.isSelect = false;
                    mRecyclerAdapter.notifyDataSetChanged();

                } else {
                    // 数量限制
                    if (mChooseList.size() < 50) {
                        PublishItemBean publishItemBean = new PublishItemBean();
                        // Only the exact extensions "mp4" and "MP4" count as video; for example,
                        // "Mp4" falls through to the image branch.
                        if ("mp4".equals(pictureInfo.getExt()) || "MP4".equals(pictureInfo.getExt())) {
                            if (!TextUtils.isEmpty(pictureInfo.getCoverUrl())) {
                                publishItemBean.setImageUrl(pictureInfo.getCoverUrl());
                            } else {
                                publishItemBean.setImageUrl(pictureInfo.generateUrl);
                            }
                            publishItemBean.setVideoUrl(pictureInfo.generateUrl);
                            publishItemBean.setVideoTag(true);
                            // The video limit is checked after the bean is built but before it is
                            // added. At the limit it returns with mChooseList and isSelect
                            // unchanged, so the cell stays unselected.
                            int videoNumb = getVideoNumb();
                            if ((videoNumb + 1) > Setting.MAX_VIDEO_NUMB) {
                                Toast.makeText(PublishChooseImageActivity.this, R.string.selector_reach_max_video, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            publishItemBean.setImageUrl(pictureInfo.generateUrl);
                        }

                        publishItemBean.setLocalPath("");
                        publishItemBean.setAddTag(false);
                        publishItemBean.setPictureId(pictureInfo.pictureId);
                        // The group id comes from the launching gallery group, not from the
                        // picture.
                        publishItemBean.setGroupId(mGalleryGroup.groupId);
                        publishItemBean.categoryInfo = pictureInfo.categoryInfo;
                        publishItemBean.subCategoryInfo = pictureInfo.subCategoryInfo;
                        mChooseList.add(publishItemBean);
                        pictureInfo.isSelect = true;
                        mRecyclerAdapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(PublishChooseImageActivity.this, getString(R.string.publish_exceed_max_pic), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mRecyclerAdapter);

        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getGalleryListOnline(true);
            }

            @Override
            public void onLoadMore() {
                getGalleryListOnline(false);
            }
        });

        if (mIsFromGroup) {
            getGalleryListOnline(true);
        }
    }

    /**
     * Loads one page into the grid: a refresh replaces the adapter data with page 1, and a
     * load-more appends the page recorded in mGalleryGroup.
     */
    private void getGalleryListOnline(boolean isRefresh) {
        if (mIsLoading.get()) {
            return;
        }
        mIsLoading.set(true);
        if (isRefresh) {
            mPageNumber = 1;
            mRecyclerView.setRefreshing(true);
        } else if (mGalleryGroup.enableLoadMore) {
            // nextPage and enableLoadMore were stored by the previous successful onNext.
            mPageNumber = mGalleryGroup.nextPage;
        }

        // Hidden before each request and shown again only if the response has no rows.
        emptyLl.setVisibility(View.GONE);
        RemoteTask.getGroupPictureList(this, mGalleryGroup.groupId,
                null, mPageNumber, mPageSize, null).subscribe(new Subscriber<AllPictureListData>() {
            @Override
            public void onCompleted() {
                mIsLoading.set(false);
                mRecyclerView.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable) {
                mIsLoading.set(false);
                mRecyclerView.setRefreshing(false);
                ToastUtil.showErrorToast(PublishChooseImageActivity.this, R.string.network_error);
            }

            @Override
            public void onNext(AllPictureListData allPictureListData) {
                // A null result goes through onError so the loading flag and refresh spinner are
                // cleared and a network error toast appears.
                if (allPictureListData == null) {
                    onError(new Throwable(""));
                    return;
                }

                // An empty page ends the footer, turns off further load-more and shows the empty
                // view.
                if (allPictureListData.rows == null || allPictureListData.rows.isEmpty()) {
                    mRecyclerView.setPullLoadMoreCompleted();
                    mRecyclerView.setHasMore(false);
                    emptyLl.setVisibility(View.VISIBLE);
                } else {
                    // 计算页数
                    int totalPage = allPictureListData.total % mPageSize == 0 ? allPictureListData.total / mPageSize :
                            allPictureListData.total / mPageSize + 1;
                    // totalPage is a ceiling division: with total 65 and page size 30, 65 % 30 is
                    // 5, so totalPage is 65 / 30 + 1 = 3. Page 2 then has more and page 3 does
                    // not.
                    boolean hasMore = mPageNumber < totalPage ? true : false;

                    // Stored on the shared gallery group so the next load-more call knows which
                    // page to ask for.
                    mGalleryGroup.nextPage = mPageNumber + 1;
                    mGalleryGroup.enableLoadMore = hasMore;
                    // Compares every fetched row with every chosen entry by picture id, and only
                    // ever sets isSelect to true, so earlier selections show as checked.
                    if (mChooseList != null && mChooseList.size() > 0) {
                        for (int i = 0; i < allPictureListData.rows.size(); i++) {
                            PictureInfo pictureInfo = allPictureListData.rows.get(i);
                            for (int j = 0; j < mChooseList.size(); j++) {
                                PublishItemBean publishItemBean = mChooseList.get(j);
                                if (pictureInfo.pictureId == publishItemBean.getPictureId()) {
                                    pictureInfo.isSelect = true;
                                }
                            }
                        }

                    }
                    // The isRefresh flag passed in by the caller is captured here and decides
                    // between replacing and appending rows.
                    if (isRefresh) {
                        mRecyclerAdapter.setDataList(allPictureListData.rows);
                    } else {
                        mRecyclerAdapter.addDataList(allPictureListData.rows);
                    }
                    mRecyclerAdapter.notifyDataSetChanged();
                    // Tells the pull view whether another load-more is allowed, using the page
                    // count computed above.
                    mRecyclerView.setHasMore(hasMore);
                    mRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    /**
     * Shows or hides the full-screen loading view.
     */
    private void showLoading(boolean isLoading) {
        mLoadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Back and confirm use their own anonymous listeners, so this activity-level handler has no
     * cases.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * 获取视频数量
     */
    private int getVideoNumb() {
        // Counts entries flagged by setVideoTag; onSelectClick calls it before adding another
        // video to enforce Setting.MAX_VIDEO_NUMB.
        int videoNumb = 0;
        for (int i = 0; i < mChooseList.size(); i++) {
            PublishItemBean item = mChooseList.get(i);
            if (item.isVideoTag()) {
                videoNumb++;
            }
        }
        return videoNumb;
    }
}
