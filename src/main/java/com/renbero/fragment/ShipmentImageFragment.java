/*
 * Shows a shipment's pictures in a three-column grid and switches the bottom area between an
 * upload bar and a share/delete menu. The parent ShipmentDetailFragment pushes data with
 * setPicData, toggles selection with changeSelect or setUnSelectMode, and reads the picked items
 * through getSelectItemData; button clicks go back to that parent. Whether each bar and the delete
 * icon appear depends on CommonUtil.isBuyer, the loading/unloading flag and the upload permission,
 * all recomputed in setSelectView whenever the mode or permission changes.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renbero.R;
import com.renbero.adapter.ShippingImageListAdapter;
import com.renbero.bean.PictureInfo;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ShipmentImageFragment extends Fragment {


    @BindView(R.id.loading_recycler_view)
    RecyclerView loadingRecyclerView;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.bottom_action_menu)
    RelativeLayout bottomActionMenu;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;

    @BindView(R.id.bottom_menu_share)
    ImageView bottomMenuShare;
    @BindView(R.id.bottom_menu_delete)
    ImageView bottomMenuDelete;

    private ShippingImageListAdapter mShippingImageListAdapter;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * True while the share/delete menu replaces the upload bar. initView resets it to false on
     * every new view.
     */
    private boolean mSelectMode = false;
    private boolean mCanUploadImg;
    private boolean isLoadingShipment;
    private Unbinder mUnbinder;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    /**
     * Both flags go into the argument bundle, so they survive fragment recreation. onCreateView
     * reads them back.
     */
    public static ShipmentImageFragment newInstance(boolean canUploadImg, boolean isLoadingShipment) {
        ShipmentImageFragment fragment = new ShipmentImageFragment();
        Bundle args = new Bundle();
        args.putBoolean("canUploadImg", canUploadImg);
        args.putBoolean("isLoadingShipment", isLoadingShipment);
        fragment.setArguments(args);
        return fragment;
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The same list instance is passed to the adapter in initView. setPicData edits this list in
     * place and then calls notifyDataSetChanged, rather than assigning a new list.
     */
    private List<PictureInfo> mDataList = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipment_loading, null);
        // Binding must come before initView, which touches the bound views, and the unbinder is
        // kept for onDestroyView. Missing argument keys default to true for both flags.
        mUnbinder = ButterKnife.bind(this, view);
        mCanUploadImg = getArguments().getBoolean("canUploadImg", true);
        isLoadingShipment = getArguments().getBoolean("isLoadingShipment", true);
        initView();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners. The next onCreateView binds again
        // against the new view.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initView() {

        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);


        // Three pictures per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        mShippingImageListAdapter = new ShippingImageListAdapter(getContext(), mDataList);

        loadingRecyclerView.setLayoutManager(layoutManager);
        loadingRecyclerView.setAdapter(mShippingImageListAdapter);

        // Starts in normal mode, so the bottom area reflects the flags just read from the
        // arguments.
        mSelectMode = false;
        setSelectView(false);
    }

    /**
     * Replaces the whole content, and a null list leaves the grid empty. Selection mode is then
     * left, because the shown pictures have changed.
     */
    public void setPicData(List<PictureInfo> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        mShippingImageListAdapter.notifyDataSetChanged();
        setUnSelectMode();
    }

    public void changeSelect() {
        // Flips the mode and passes it to the adapter, then redraws the bottom area to match.
        mSelectMode = !mSelectMode;
        mShippingImageListAdapter.changeMode(mSelectMode);
        setSelectView(mSelectMode);
    }

    /**
     * Returns a new list of the entries whose isSelect flag is set, in list order. It is empty
     * when none are flagged, and adding to or removing from it does not change the grid's list.
     */
    public List<PictureInfo> getSelectItemData() {
        List<PictureInfo> select = new ArrayList<>();
        for (PictureInfo pictureInfo : mDataList) {
            if (pictureInfo.isSelect) {
                select.add(pictureInfo);
            }
        }
        return select;
    }

    public void setUnSelectMode() {
        // Returns early while no adapter exists, that is, before onCreateView has run.
        if (mShippingImageListAdapter == null) return;
        mSelectMode = false;
        mShippingImageListAdapter.changeMode(mSelectMode);
        setSelectView(mSelectMode);
    }

    /**
     * Stores the new permission and redraws the bottom area for the current mode.
     */
    public void setCanUploadImage(boolean canUploadImg) {
        mCanUploadImg = canUploadImg;
        setSelectView(mSelectMode);
    }

    /**
     * In select mode the upload bar is hidden, the action menu is shown, and the delete icon
     * appears only when this side may edit. In normal mode the action menu is hidden and the
     * upload bar follows the same rule. A loading page is editable by a non-buyer and an unloading
     * page by a buyer, in both cases only when uploads are allowed. Example: an unloading page, a
     * buyer, mCanUploadImg false and normal mode give bottomLl GONE and bottomActionMenu GONE. The
     * share icon is never changed here.
     */
    private void setSelectView(boolean selectMode) {
        if (selectMode) {
            bottomLl.setVisibility(View.GONE);
            bottomActionMenu.setVisibility(View.VISIBLE);

            if (isLoadingShipment) {
                if (CommonUtil.isBuyer()) {
                    bottomMenuDelete.setVisibility(View.GONE);
                } else {
                    if (mCanUploadImg) {
                        bottomMenuDelete.setVisibility(View.VISIBLE);
                    } else {
                        bottomMenuDelete.setVisibility(View.GONE);
                    }
                }

            } else {
                if (!CommonUtil.isBuyer()) {
                    bottomMenuDelete.setVisibility(View.GONE);
                } else {
                    if (mCanUploadImg) {
                        bottomMenuDelete.setVisibility(View.VISIBLE);
                    } else {
                        bottomMenuDelete.setVisibility(View.GONE);
                    }
                }

            }

        } else {

            if (isLoadingShipment) {
                if (CommonUtil.isBuyer()) {
                    bottomLl.setVisibility(View.GONE);
                } else {
                    if (mCanUploadImg) {
                        bottomLl.setVisibility(View.VISIBLE);
                    } else {
                        bottomLl.setVisibility(View.GONE);
                    }
                }
            } else {
                if (!CommonUtil.isBuyer()) {
                    bottomLl.setVisibility(View.GONE);
                } else {
                    if (mCanUploadImg) {
                        bottomLl.setVisibility(View.VISIBLE);
                    } else {
                        bottomLl.setVisibility(View.GONE);
                    }
                }
            }
            bottomActionMenu.setVisibility(View.GONE);

        }
    }

    @OnClick({R.id.add_photo_ll, R.id.submit_ll, R.id.bottom_menu_share, R.id.bottom_menu_delete})
    public void onViewClicked(View view) {
        // Every button delegates to the parent. getParentFragment must be a
        // ShipmentDetailFragment, or the cast throws a ClassCastException.
        switch (view.getId()) {
            case R.id.add_photo_ll:
                ((ShipmentDetailFragment) getParentFragment()).clickAddPhoto();

                break;
            case R.id.submit_ll:
                ((ShipmentDetailFragment) getParentFragment()).showConfirmUpload();

                break;
            case R.id.bottom_menu_share:
                ((ShipmentDetailFragment) getParentFragment()).shareChooseImg();
                break;
            case R.id.bottom_menu_delete:
                ((ShipmentDetailFragment) getParentFragment()).deleteChooseImg();
                break;
        }

    }
}
