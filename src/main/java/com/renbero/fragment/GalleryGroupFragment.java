/*
 * Shows the gallery's groups in a three-column grid backed by the list cached in GalleryHttpUtil,
 * and lets the user open, rename, create or delete groups. Each change that affects the list ends
 * in getAllGroupListOnline. That method re-fetches the groups, hands the cached list to the
 * adapter, toggles the empty view and posts a RefreshEditView event. The event tells subscribers
 * whether any user-made group exists. Reloads are triggered by pull-to-refresh, a successful edit
 * or delete, EventBus refresh or upload events, and a back press while
 * BaseFragment.updateGroupData is set. Edit mode lives in the adapter, and switchModel keeps swipe
 * refresh off while it is on.
 */
package com.renbero.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.adapter.GalleryGroupAdapter;
import com.renbero.bean.GalleryGroup;
import com.renbero.dialog.CommonCenterDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshEditView;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.event.UploadImgEvent;
import com.renbero.manager.GalleryManager;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.DialogUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.ToastUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class GalleryGroupFragment extends BaseFragment implements GalleryGroupAdapter.AdapterListener,
        SwipeRefreshLayout.OnRefreshListener {

    private View mEmptyView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private GalleryGroupAdapter mGroupAdapter;
    private CommonProgressDialog mProgressDialog;
    /**
     * Set true when a fetch starts and false when it completes or fails.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);

    private static final int SPAN_COUNT = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, where the matching unregister happens, so
        // events are received for the fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    public static GalleryGroupFragment newInstance() {
        Bundle args = new Bundle();
        GalleryGroupFragment fragment = new GalleryGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_group, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmptyView = view.findViewById(R.id.empty_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        final int dp1 = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_1);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // With dp1 being one dp in pixels, each cell gets 4dp on both sides, so two
                // neighbouring cells sit 8dp apart, and 6dp below.
                outRect.bottom = dp1 * 6;
                outRect.left = dp1 * 4;
                outRect.right = dp1 * 4;
            }
        });


        // The adapter starts with whatever list GalleryHttpUtil already holds, so cached groups
        // appear before the network fetch below returns.
        mGroupAdapter = new GalleryGroupAdapter(getActivity(), GalleryHttpUtil.getInstance().getGalleryGroupList());
        mGroupAdapter.setAdapterListener(this);
        mRecyclerView.setAdapter(mGroupAdapter);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.accent_color);

        mProgressDialog = new CommonProgressDialog(getActivity());

        getAllGroupListOnline();

        // The category list is requested with a null listener, so this fragment does not act on
        // its result.
        GalleryHttpUtil.getInstance().getCategoryListOnLine(getActivity(), null);
    }

    private void getAllGroupListOnline() {
        mIsLoading.set(true);
        // The spinner is shown here for programmatic reloads too, not only when the user pulls.
        mSwipeRefreshLayout.setRefreshing(true);
        GalleryHttpUtil.getInstance().getAllGroupListOnline(getActivity(), new RxHttpResponseListener() {
            @Override
            public void onCompleted() {
                mIsLoading.set(false);
                mSwipeRefreshLayout.setRefreshing(false);
                // The empty view is re-evaluated only on completion; the error path leaves the
                // current visibility as it is.
                mSwipeRefreshLayout.destroyDrawingCache();
                mSwipeRefreshLayout.clearAnimation();
                setEmptyView();
            }

            @Override
            public void onError(Throwable error) {
                mIsLoading.set(false);
                mSwipeRefreshLayout.setRefreshing(false);
                ToastUtil.showErrorToast(getActivity(), R.string.network_error);

            }

            @Override
            public <T> void onSuccess(T t) {
                // The callback value t is ignored and the list is read again from GalleryHttpUtil,
                // so the adapter and the cache share the same source.
                mGroupAdapter.setGroupList(GalleryHttpUtil.getInstance().getGalleryGroupList());
                mGroupAdapter.notifyDataSetChanged();

                List<GalleryGroup>  galleryGroupList = GalleryHttpUtil.getInstance().getGalleryGroupList();
                if (galleryGroupList != null) {
                    // 是否显示编辑模式菜单
                    boolean editMode = false;
                    // Example: a list holding only the all, favorites and ungrouped ids leaves
                    // editMode false, while any other id sets it true and ends the scan.
                    for (GalleryGroup group : galleryGroupList) {
                        if (group.groupId != DataUtil.getInstance().getAllGalleryGroupId() &&
                                group.groupId != DataUtil.getInstance().getFavoritesGroupId() &&
                                group.groupId != DataUtil.getInstance().getUngroupedGroupId()
                        ) {
                            editMode = true;
                            break;
                        }
                    }

                    // Nothing is posted when the cached list is null.
                    if (editMode) {
                        EventBus.getDefault().post(new RefreshEditView(true));
                    } else {
                        EventBus.getDefault().post(new RefreshEditView(false));
                    }
                }


            }
        });

    }

    public void switchModel() {
        mGroupAdapter.switchModel();
        // Swipe refresh is off while editing, so a pull cannot reload the list under the user's
        // edits.
        if (mGroupAdapter.isInEditModel()) {
            mSwipeRefreshLayout.setEnabled(false);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    public boolean isInEditModel() {
        // Guard for callers that ask before onViewCreated has built the adapter.
        if (mGroupAdapter == null) {
            return false;
        }
        return mGroupAdapter.isInEditModel();
    }

    private void setEmptyView() {
        // A null list and an empty list both show the empty layout and hide the grid.
        if (GalleryHttpUtil.getInstance().getGalleryGroupList() == null || GalleryHttpUtil.getInstance().getGalleryGroupList().isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    private void showHttpErrorToast(String custom) {
        // A non-empty server message is shown as is; null or empty falls back to the generic
        // network error string.
        if (!TextUtils.isEmpty(custom)) {
            ToastUtil.showErrorToast(getActivity(), custom);
        } else {
            ToastUtil.showErrorToast(getActivity(), R.string.network_error);

        }
    }


    public void handleCreateOrEditGroup(GalleryGroup galleryGroup) {
        // The progress dialog opens when the edit starts and closes on finish or error. Success
        // reloads the whole list instead of patching the adapter.
        DialogUtil.editGroupNameDialog(getContext(), galleryGroup, new GalleryManager.EditGroupListener() {
            @Override
            public void onEditStart() {
                mProgressDialog.show();
            }

            @Override
            public void onEditFinish() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onEditSuccess(GalleryGroup groupInfo) {
                getAllGroupListOnline();
            }

            @Override
            public void onEditError(String error) {
                mProgressDialog.dismiss();
                showHttpErrorToast(error);
            }
        });
    }


    private void handleDeleteGroup(int groupId) {
        // The dialog is dismissed on both completion and error. onNext shows the success toast and
        // reloads only when the request emits a result.
        mProgressDialog.show();

        RemoteTask.deleteGalleryGroup(getContext(), groupId).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                mProgressDialog.dismiss();
                showHttpErrorToast(e.getMessage());

            }

            @Override
            public void onNext(Boolean aBoolean) {
                ToastUtil.showSuccessToast(getContext(), R.string.delete_successfully);
                getAllGroupListOnline();
            }
        });

    }


    @Override
    public void onItemClick(int position, GalleryGroup galleryGroup) {
        // Opens the tapped group's image list in the my_content container, with the tag
        // GalleryList.
        HomeActivity.showFragment(this, GalleryImageListFragment.newInstance(galleryGroup), "GalleryList", true, R.id.my_content);
    }

    @Override
    public void onDeleteClick(int position, final GalleryGroup galleryGroup) {
        // Deletion only runs from the confirm button; cancel and dismiss do nothing.
        CommonCenterDialog warningDialog = new CommonCenterDialog(getContext(), getString(R.string.tip), getString(R.string.delete_tip),
                getString(R.string.cancel), getString(R.string.delete));
        warningDialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);

        warningDialog.setActionListener(new CommonCenterDialog.ActionListener() {
            @Override
            public void onActionConfirm() {
                handleDeleteGroup(galleryGroup.groupId);
            }

            @Override
            public void onActionCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
        warningDialog.show();
    }

    @Override
    public void onEditClick(int position, GalleryGroup galleryGroup) {
        handleCreateOrEditGroup(galleryGroup);
    }

    @Override
    public void onRefresh() {
        getAllGroupListOnline();
    }


    @Override
    public boolean onMyBackPressed() {
        Log.d("ZuoMu", "分组Fragment, 返回键");
        // The flag is set by a completed move in GalleryMoveGroupFragment. Clearing it after one
        // reload keeps later back presses from fetching again.
        if (BaseFragment.updateGroupData) {
            onRefresh();
            BaseFragment.updateGroupData = false;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each of these subscriptions reloads the group list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGalleryEvent refreshGalleryEvent) {
        getAllGroupListOnline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.ai.renbero.event.RefreshGalleryEvent refreshGalleryEvent) {
        getAllGroupListOnline();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadImgEvent uploadImgEvent) {
        getAllGroupListOnline();
    }

}
