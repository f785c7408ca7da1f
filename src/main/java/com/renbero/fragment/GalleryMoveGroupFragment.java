/*
 * Lets the user pick a destination group for pictures taken from a source group, shown in the same
 * three-column grid. The source group id and the PictureInfoGroup come in through the arguments.
 * Candidate groups are the cached list without the all, favorites and source groups, and they are
 * refiltered after each online fetch. Tapping a group, or creating a new one with the add button,
 * calls handleMoveGroup. That method adds the pictures when the source is all or favorites and
 * moves them otherwise, then replaces this screen with the destination's image list.
 */
package com.renbero.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.adapter.GalleryGroupAdapter;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.manager.GalleryManager;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.DialogUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class GalleryMoveGroupFragment extends BaseFragment implements View.OnClickListener {


    private RecyclerView mGroupRecyclerView;
    private GalleryGroupAdapter mGroupAdapter;

    private View mLoadingView;
    /**
     * Stays -1 until the arguments are read, and -1 is also the fallback when the key is absent.
     */
    private int mSourceGroupId = -1;
    private PictureInfoGroup mPictureInfoGroup;

    private static final int SPAN_COUNT = 3;


    public static GalleryMoveGroupFragment newInstance(int source, PictureInfoGroup pictureInfoGroup) {

        Bundle args = new Bundle();
        args.putInt("gallery_group", source);
        args.putSerializable("picture_info_group", pictureInfoGroup);

        GalleryMoveGroupFragment fragment = new GalleryMoveGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here, before onViewCreated builds the adapter, because the group filter depends on
        // mSourceGroupId.
        mSourceGroupId = getArguments().getInt("gallery_group", -1);
        mPictureInfoGroup = (PictureInfoGroup) getArguments().getSerializable("picture_info_group");
        return inflater.inflate(R.layout.fragment_gallery_move_group, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.toolbar_back).setOnClickListener(this);
        view.findViewById(R.id.add_group).setOnClickListener(this);
        mLoadingView = view.findViewById(R.id.loading_view);
        mGroupRecyclerView = view.findViewById(R.id.group_recyclerview);
        final int dp1 = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mGroupRecyclerView.setLayoutManager(gridLayoutManager);

        mGroupRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // Same spacing as the group list: 4dp per side, so 8dp between cells, and 6dp
                // below.
                outRect.bottom = dp1 * 6;
                outRect.left = dp1 * 4;
                outRect.right = dp1 * 4;
            }
        });

        // The initial list is the filtered cache, shown before the fetch below finishes.
        mGroupAdapter = new GalleryGroupAdapter(getActivity(), getEnableMovedGroups());
        // Only a tap does anything here; the delete and edit callbacks are left empty.
        mGroupAdapter.setAdapterListener(new GalleryGroupAdapter.AdapterListener() {
            @Override
            public void onItemClick(int position, GalleryGroup galleryGroup) {
                handleMoveGroup(galleryGroup);
            }

            @Override
            public void onDeleteClick(int position, GalleryGroup galleryGroup) {

            }

            @Override
            public void onEditClick(int position, GalleryGroup galleryGroup) {

            }
        });
        mGroupRecyclerView.setAdapter(mGroupAdapter);
        getAllGroupListOnline();

    }


    private List<GalleryGroup> getEnableMovedGroups() {
        // Builds a new list and leaves the cached one unchanged. Example: cache [all, favorites,
        // ungrouped, A, B] with source A gives [ungrouped, B]. Ungrouped stays because only all,
        // favorites and the source are skipped.
        List<GalleryGroup> enableMoveGroup = new ArrayList<>();
        for (GalleryGroup group : GalleryHttpUtil.getInstance().getGalleryGroupList()) {
            if (group.groupId == DataUtil.getInstance().getAllGalleryGroupId() ||
                    group.groupId == DataUtil.getInstance().getFavoritesGroupId() ||
                    group.groupId == mSourceGroupId
            ) {
                continue;
            }
            enableMoveGroup.add(group);
        }
        return enableMoveGroup;
    }


    private void getAllGroupListOnline() {
        showLoading(true);
        // onCompleted is empty, so the loading view is hidden by onError or onSuccess instead.
        GalleryHttpUtil.getInstance().getAllGroupListOnline(getContext(), new RxHttpResponseListener() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                showLoading(false);
                ToastUtil.showErrorToast(getActivity(), R.string.network_error);
            }

            @Override
            public <T> void onSuccess(T t) {
                showLoading(false);
                mGroupAdapter.setGroupList(getEnableMovedGroups());
                mGroupAdapter.notifyDataSetChanged();
            }
        });

    }

    private void showLoading(boolean show) {
        mLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    private void handleMoveGroup(final GalleryGroup destinationGroup) {

        showLoading(true);
        // For these two sources the pictures go through groupAddPicture with only the destination
        // id. Any other source uses groupMovePicture with both ids.
        if (mSourceGroupId == DataUtil.getInstance().getAllGalleryGroupId() || mSourceGroupId == DataUtil.getInstance().getFavoritesGroupId()) {
            RemoteTask.groupAddPicture(getContext(), destinationGroup.groupId, mPictureInfoGroup.pictureInfos).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    showLoading(false);
                }

                @Override
                public void onNext(Boolean isSuccess) {
                    showLoading(false);
                    // A false result hides the loading view and stays on this screen without any
                    // message.
                    if (!isSuccess) {
                        return;
                    }

                    // The image list takes this fragment's place, then this fragment is hidden.
                    HomeActivity.replaceFragment(GalleryMoveGroupFragment.this, GalleryImageListFragment.newInstance(destinationGroup), "GalleryList", true, R.id.my_content);
                    HomeActivity.hideFragment(GalleryMoveGroupFragment.this);
                }
            });

        } else {
            RemoteTask.groupMovePicture(getContext(), mSourceGroupId, destinationGroup.groupId, mPictureInfoGroup.pictureInfos).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    showLoading(false);
                }

                @Override
                public void onNext(Boolean isSuccess) {
                    showLoading(false);
                    if (!isSuccess) {
                        return;
                    }

                    // Records the source group id in the inherited field before leaving this
                    // screen.
                    refreshListGroupId = mSourceGroupId;
                    HomeActivity.replaceFragment(GalleryMoveGroupFragment.this, GalleryImageListFragment.newInstance(destinationGroup), "GalleryList", true, R.id.my_content);
                    HomeActivity.hideFragment(GalleryMoveGroupFragment.this);
                    BaseFragment.scrollPrevious = true;
                    // This flag makes GalleryGroupFragment reload its groups on its next back
                    // press, and scrollPrevious is raised alongside it.
                    BaseFragment.updateGroupData = true;
                }
            });

        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                getActivity().onBackPressed();
                break;
            case R.id.add_group:
                // A null group is passed to the dialog. When the new group is created, it becomes
                // the destination at once. Errors show the generic network message and drop the
                // returned text.
                DialogUtil.editGroupNameDialog(getContext(), null, new GalleryManager.EditGroupListener() {
                    @Override
                    public void onEditStart() {
                    }

                    @Override
                    public void onEditFinish() {
                    }

                    @Override
                    public void onEditSuccess(GalleryGroup groupInfo) {
                        handleMoveGroup(groupInfo);
                    }

                    @Override
                    public void onEditError(String error) {
                        ToastUtil.showErrorToast(getContext(), R.string.network_error);
                    }
                });
                break;
        }
    }

}
