/*
 * Shows a grid of picked media for a publish form, backed by a list of PublishItemBean that the
 * caller owns and this adapter edits in place. Real entries show a local file or a remote URL with
 * a delete badge and an optional video mark. A single add tile, kept at the end, opens a sheet:
 * one option runs the system picker once storage permission is granted, the other opens
 * PublishChooseImageActivity. Picker results take the add tile's place, the tile is re-appended
 * while the list is under 50, the grid is refreshed and the PublishAskActivity is asked to
 * compress using the shared PublishData.
 */
package com.renbero.adapter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.activity.PublishAskActivity;
import com.renbero.activity.PublishChooseImageActivity;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PublishData;
import com.renbero.bean.PublishItemBean;
import com.renbero.common.DensityUtil;
import com.renbero.dialog.ActionSheetDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.PictureSelectorEngineUtil;
import com.huantansheng.easyphotos.setting.Setting;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so deletes and picker results also change the caller's list.
     * The add tile is kept last because every code path that adds it appends it at the end.
     */
    private List<PublishItemBean> mDataList;
    private int mGroupId;
    /**
     * Passed unchanged to PublishChooseImageActivity.newInstance when the in-app gallery option is
     * chosen.
     */
    private int mParentPosition;
    private ClickListener mClickListener;
    private boolean isLocalChooseImg;
    private boolean mEditMode;
    /**
     * Used only after a picker result, when compressImgs is called on this activity with
     * mPublishData.
     */
    private PublishAskActivity mPublishAskActivity;
    private PublishData mPublishData;

    public PublishImageAdapter(Context context, List<PublishItemBean> dataList, int groupId,
                               int parentPosition, boolean isLocalChooseImg,
                               boolean editMode, PublishAskActivity publishAskActivity,
                               PublishData publishData) {
        mContext = context;
        mDataList = dataList;
        mGroupId = groupId;
        mParentPosition = parentPosition;
        this.isLocalChooseImg = isLocalChooseImg;
        mEditMode = editMode;
        mPublishAskActivity = publishAskActivity;
        mPublishData = publishData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_publish_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The bean is captured for the click handlers, so they act on this entry rather than on a
        // position that can shift after a delete.
        final PublishItemBean item = mDataList.get(position);
        // Newly picked entries load from their local path, and other entries load from their image
        // URL. The add tile clears the image with resource 0 and hides the badge, so a recycled
        // row shows no stale picture.
        if (!item.isAddTag()) {
            viewHolder.addIconImg.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getLocalPath())) {
                ImageLoadUtil.loadFileImage(mContext, new File(item.getLocalPath()),
                        viewHolder.chooseImg);
            } else {
                ImageLoadUtil.loadImage(mContext, item.getImageUrl(), viewHolder.chooseImg);
            }
            viewHolder.deleteImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addIconImg.setVisibility(View.VISIBLE);
            viewHolder.chooseImg.setImageResource(0);
            viewHolder.deleteImg.setVisibility(View.GONE);
        }
        viewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is not empty here, because the delete badge is only visible on a real
                // entry. The last entry is read before the removal. If it was not the add tile,
                // the list was full, so removing one frees a slot and a new tile is appended.
                // Example: 50 real entries and no tile become 49 entries plus a tile.
                boolean lastOneAddTag = mDataList
                        .get(mDataList.size() - 1).isAddTag();
                mDataList.remove(item);
                // Both branches redraw the whole grid, because every entry after the removed one
                // shifts position.
                if (!lastOneAddTag) {
                    PublishItemBean addIconItem = new PublishItemBean();
                    addIconItem.setAddTag(true);
                    addIconItem.setLocalPath("");
                    addIconItem.setImageUrl("");
                    mDataList.add(addIconItem);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }
            }
        });
        viewHolder.chooseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add tile opens a two-option action sheet, while a real entry opens
                // ImageDetailActivity instead.
                if (item.isAddTag()) {
                    ActionSheetDialog addPicDialog = new ActionSheetDialog(mContext).builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle(mContext.getString(R.string.dialog_notice),
                                    ContextCompat.getColor(mContext, R.color.black),
                                    R.drawable.actionsheet_top_normal)
                            .addSheetItem(mContext
                                            .getString(R.string.publish_choose_img_system),
                                    ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // The free slot count is taken when the option is
                                            // tapped, before any permission prompt, and this value
                                            // is what the picker later receives.
                                            final int canAddImgNumbs = getCanAddImgNumbs();
                                            // The picker opens directly only if both storage
                                            // permissions are already granted. If either is
                                            // missing, the explanatory dialog is shown while
                                            // AndPermission requests both.
                                            if (ActivityCompat.checkSelfPermission(mContext,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                                    PackageManager.PERMISSION_GRANTED || ActivityCompat
                                                    .checkSelfPermission(mContext,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE) !=
                                                    PackageManager.PERMISSION_GRANTED) {
                                                final PermissionUseDialog permissionUseDialog =
                                                        new PermissionUseDialog(mContext, 1);
                                                permissionUseDialog.show();
                                                AndPermission.with(mContext).runtime()
                                                        .permission(
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                                        .onGranted(new Action<List<String>>() {
                                                            @Override
                                                            public void onAction(List<String> data) {
                                                                permissionUseDialog.closeDialog();
                                                                openGallery(canAddImgNumbs);
                                                            }
                                                        }).onDenied(new Action<List<String>>() {
                                                    @Override
                                                    public void onAction(List<String> permissions) {
                                                        // The explanatory dialog closes on either outcome.
                                                        // On denial, the settings dialog appears only for a
                                                        // permanently denied permission; otherwise nothing
                                                        // opens and the user can tap again.
                                                        permissionUseDialog.closeDialog();
                                                        if (AndPermission
                                                                .hasAlwaysDeniedPermission(mContext,
                                                                        permissions)) {
                                                            CommonUtil.showSettingDialog(mContext);
                                                        }
                                                    }
                                                }).start();
                                            } else {
                                                openGallery(canAddImgNumbs);
                                            }
                                        }

                                    })
                            .addSheetItem(mContext
                                            .getString(R.string.publish_choose_img_gallery),
                                    ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // The in-app gallery starts on the group id DataUtil
                                            // reports for all images, and it receives only the
                                            // real entries, never the add tile.
                                            GalleryGroup currentGroup = new GalleryGroup();
                                            currentGroup.groupId = DataUtil
                                                    .getInstance().getAllGalleryGroupId();
                                            List<PublishItemBean> dataList = new ArrayList<>();
                                            for (PublishItemBean tmp : mDataList) {
                                                if (!tmp.isAddTag()) {
                                                    dataList.add(tmp);
                                                }
                                            }
                                            PublishChooseImageActivity
                                                    .newInstance(mContext, currentGroup, dataList,
                                                            mParentPosition);
                                        }
                                    });
                    addPicDialog.setCancel(mContext.getString(
                            R.string.cancel),
                            ContextCompat.getColor(mContext, R.color.actionsheet_gray));
                    addPicDialog.setCancelable(true);
                    addPicDialog.show();
                } else {
                    // The detail screen gets the list without the add tile. Because the tile is
                    // kept last, this row's position is also its index in the filtered list.
                    // Example: entries A, B and the tile, and a tap on B at position 1, open index
                    // 1, which is B.
                    ArrayList<PublishItemBean> dataList = new ArrayList<>();
                    for (PublishItemBean tmp : mDataList) {
                        if (!tmp.isAddTag()) {
                            dataList.add(tmp);
                        }
                    }
                    ImageDetailActivity.newInstance(mContext, dataList, false, position);
                }
            }
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.chooseImg
                .getLayoutParams();
        // Each thumbnail is square at one third of the window width. Example: a 1080 px wide
        // window gives 360 × 360.
        layoutParams.width = DensityUtil.getWindowWidth() / 3;
        layoutParams.height = layoutParams.width;
        if (item.isVideoTag()) {
            viewHolder.videoPlayImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.videoPlayImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Counts every entry that is not the add tile and subtracts that count from a cap of 50.
     * Example: three real entries plus the tile give 47. The result becomes the picker's total
     * selection limit.
     */
    private int getCanAddImgNumbs() {
        int count = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (!mDataList.get(i).isAddTag()) {
                count++;
            }
        }
        return 50 - count;
    }

    /**
     * Counts entries flagged as video and subtracts that count from Setting.MAX_VIDEO_NUMB, which
     * gives the picker's video limit.
     */
    private int getLeftVideoNumb() {
        int count = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isVideoTag()) {
                count++;
            }
        }
        return Setting.MAX_VIDEO_NUMB - count;
    }

    private void openGallery(int canAddImgNumbs) {
        // Images and videos are picked together in one selection, with no camera entry. Videos are
        // capped by getLeftVideoNumb and the whole selection by canAddImgNumbs.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAll())
                .isWithSelectVideoImage(true)
                .setMaxVideoSelectNum(getLeftVideoNumb())
                .setMaxSelectNum(canAddImgNumbs)
                .setImageEngine(new PictureSelectorEngineUtil())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first add tile is removed, so the new entries follow the
                        // existing real ones and the tile can go back at the end.
                        for (int i = 0; i < mDataList.size(); i++) {
                            if (mDataList.get(i).isAddTag()) {
                                mDataList.remove(i);
                                break;
                            }
                        }
                        // Each picked file becomes a real entry with an empty URL, so binding
                        // loads it from the resolved local path. Its video flag follows its MIME
                        // type.
                        for (int i = 0; i < result.size(); i++) {
                            PublishItemBean publishItemBean = new PublishItemBean();
                            publishItemBean.setAddTag(false);
                            publishItemBean.setVideoTag(
                                    PictureMimeType.isHasVideo(result.get(i).getMimeType()));
                            publishItemBean.setLocalPath(CommonUtil.getRealPathFromURI(mContext,
                                    Uri.parse(result.get(i).getPath())));
                            publishItemBean.setImageUrl("");
                            mDataList.add(publishItemBean);
                        }
                        // The tile comes back only while the list is below the cap. Example: 3
                        // real entries plus 47 picked make 50, so no tile is added until something
                        // is deleted.
                        if (mDataList.size() < 50) {
                            PublishItemBean addIconItem = new PublishItemBean();
                            addIconItem.setAddTag(true);
                            addIconItem.setLocalPath("");
                            addIconItem.setImageUrl("");
                            mDataList.add(addIconItem);
                            notifyDataSetChanged();
                        } else {
                            notifyDataSetChanged();
                        }
                        // Compression is requested after every result, always on the PublishData
                        // given at construction.
                        mPublishAskActivity.compressImgs(mPublishData);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public interface ClickListener {
        void onClick(int position, int action);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor and stay set until the matching
     * binding is unbound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.choose_img)
        ImageView chooseImg;
        @BindView(R.id.add_icon_img)
        ImageView addIconImg;
        @BindView(R.id.delete_img)
        ImageView deleteImg;
        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
