/*
 * Shows a grid of picked images and videos from a list of PublishItemBean entries, where an entry
 * flagged as the add tag is drawn as an add tile instead of a picture. The list given to the
 * constructor is kept by reference and edited in place by deletes and gallery results, each
 * followed by notifyDataSetChanged, so the caller sees the same entries. Tapping the add tile logs
 * a click statistic, makes sure storage read and write permissions are granted, then opens the
 * picture selector capped by the slots left out of 50. Tapping a picture opens a preview of all
 * entries that are not the add tile.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.ClaimQualityActivity;
import com.renbero.activity.ClaimWeightActivity;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.bean.PublishItemBean;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.PictureSelectorEngineUtil;
import com.renbero.util.StatisticUtil;
import com.huantansheng.easyphotos.setting.Setting;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClaimUploadImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Entries in display order; the add tile is expected to be last, since the delete handler
     * looks only at the last entry to detect it.
     */
    private List<PublishItemBean> mDataList;
    private Context mContext;
    /**
     * When true, delete icons are hidden and no add tile is appended after a delete or a gallery
     * result.
     */
    private boolean mForbidEdit;
    //统计信息
    private String mStatisticInfo;
    public String getStatisticInfo() {
        return mStatisticInfo;
    }
    /**
     * A non-empty value is logged instead of the label that startStatistic derives from the host
     * activity.
     */
    public void setStatisticInfo(String statisticInfo) {
        this.mStatisticInfo = statisticInfo;
    }

    public ClaimUploadImageAdapter(Context context, List<PublishItemBean> dataList,
                                   boolean isForbidEdit) {
        mContext = context;
        mDataList = dataList;
        mForbidEdit = isForbidEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_claim_img, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, final int position) {
        final ViewHolder holder = (ViewHolder) mHolder;
        final PublishItemBean item=mDataList.get(position);
        //添加标识
        if(!item.isAddTag()){
            holder.addIconImg.setVisibility(View.GONE);
            //加载图片
            if(!TextUtils.isEmpty(item.getLocalPath())){
                ImageLoadUtil.loadFileImage(mContext,new File(item.getLocalPath()),holder.chooseImg);
            }
            else{
                ImageLoadUtil.loadImage(mContext,item.getImageUrl(),holder.chooseImg);
            }
            if(!mForbidEdit){
                holder.deleteImg.setVisibility(View.VISIBLE);
            }
            else{
                holder.deleteImg.setVisibility(View.GONE);
            }
        }
        else{
            holder.addIconImg.setImageResource(R.mipmap.claim_upload_icon_add);
            holder.addIconImg.setVisibility(View.VISIBLE);
            // Resource id 0 clears any picture left from a previous binding of this holder.
            holder.chooseImg.setImageResource(0);
            holder.deleteImg.setVisibility(View.GONE);
            holder.addIconImg.setBackgroundColor(ContextCompat.getColor(mContext,R.color.gray_color_99));
        }
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断删除前列表是否有添加标识
                boolean hasAddTag=mDataList.get(mDataList.size()-1).isAddTag();
                // hasAddTag is read before removal: if the list was full with no add tile, e.g. 50
                // images, removing one leaves 49 and an add tile is appended so picking works
                // again. remove(item) drops the bound object, not the index.
                mDataList.remove(item);
                if(!hasAddTag){
                    if(!mForbidEdit){
                        PublishItemBean addItem=new PublishItemBean();
                        addItem.setAddTag(true);
                        addItem.setLocalPath("");
                        addItem.setImageUrl("");
                        mDataList.add(addItem);
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Shared by the picture and its container, so tapping either does the same thing.
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //统计点击事件
                if(!TextUtils.isEmpty(mStatisticInfo)){
                    StatisticUtil.eventClick(mStatisticInfo);
                }
                else{
                    startStatistic();
                }
                // The remaining slot count is computed at click time and captured for the
                // asynchronous permission callback.
                if(item.isAddTag()){
                    //获取还可添加图片的张数
                    final int addMaxNumbs=getCanAddImgNumbs();
                    //判断是否存在sd卡读写权限
                    if(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                        openGallery(addMaxNumbs);
                    }
                    else{
                        // The dialog stays up while the system request is pending and is closed on
                        // both outcomes; the settings prompt appears only when a permission was
                        // denied permanently.
                        final PermissionUseDialog dialog=new PermissionUseDialog(mContext,1);
                        dialog.show();
                        AndPermission.with(mContext).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                                .onGranted((data)->{
                                    dialog.closeDialog();
                                    openGallery(addMaxNumbs);
                                })
                                .onDenied((data)->{
                                    dialog.closeDialog();
                                    if(AndPermission.hasAlwaysDeniedPermission(mContext,data)){
                                        CommonUtil.showSettingDialog(mContext);
                                    }
                                })
                                .start();
                    }
                }
                else{
                    //预览图片
                    ArrayList<PublishItemBean> imageList = new ArrayList<>();
                    // Skips the add tile so preview indices refer to pictures only; while the add
                    // tile is last, an image's adapter position equals its index in this list,
                    // which is why position is passed through.
                    for (PublishItemBean itemBean:mDataList) {
                        if(!itemBean.isAddTag()){
                            imageList.add(itemBean);
                        }
                    }
                    ImageDetailActivity.newInstance(mContext, imageList, false,position);
                }
            }
        };
        holder.chooseImg.setOnClickListener(listener);
        if(item.isVideoTag()){
            holder.videoPlayImg.setVisibility(View.VISIBLE);
        }
        else{
            holder.videoPlayImg.setVisibility(View.GONE);
        }
        holder.constraintLayout.setOnClickListener(listener);
    }



    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choose_img)
        ImageView chooseImg;
        @BindView(R.id.add_icon_img)
        ImageView addIconImg;
        @BindView(R.id.delete_img)
        ImageView deleteImg;
        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;
        @BindView(R.id.content_cl)
        ConstraintLayout constraintLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Counts entries that are not the add tile and returns how many more fit under 50; e.g. 3
     * images plus an add tile gives 50 - 3 = 47. The result is zero or negative once the list
     * holds 50 or more.
     */
    private int getCanAddImgNumbs(){
        int numbs=0;
        for (int i=0;i<mDataList.size();i++){
            if(!mDataList.get(i).isAddTag()){
                numbs++;
            }
        }
        return 50 - numbs;
    }
    //判断选中视频剩余张数
    private int getLeftVideoNumb(){
        // Counts entries flagged as video and subtracts them from Setting.MAX_VIDEO_NUMB, so the
        // selector's video cap shrinks as videos are added.
        int numbs=0;
        for (int i=0;i<mDataList.size();i++){
            if(mDataList.get(i).isVideoTag()){
                numbs++;
            }
        }
        return Setting.MAX_VIDEO_NUMB - numbs;
    }


    /**
     * Images and videos can be picked together, with no camera entry; maxNumb caps the total and
     * getLeftVideoNumb caps the videos.
     */
    private void openGallery(int maxNumb){
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAll())
                .isWithSelectVideoImage(true)
                .setMaxVideoSelectNum(getLeftVideoNumb())// 视频最大选择数量
                .setMaxSelectNum(maxNumb)
                .setImageEngine(new PictureSelectorEngineUtil())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        //删除原来列表中的添加图标
                        for (int i = 0; i < mDataList.size(); i++) {
                            if (mDataList.get(i).isAddTag()) {
                                mDataList.remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < result.size(); i++) {
                            PublishItemBean item = new PublishItemBean();
                            item.setAddTag(false);
                            item.setVideoTag(PictureMimeType.isHasVideo(result.get(i).getMimeType()));
                            // The selector's path is parsed as a Uri and resolved to a file path,
                            // which onBindViewHolder later loads as a local file; imageUrl stays
                            // empty.
                            item.setLocalPath(CommonUtil.getRealPathFromURI(mContext, Uri.parse(result.get(i).getPath())));
                            item.setImageUrl("");
                            mDataList.add(item);
                        }
                        //当图片数小于最大选择数时添加添加图标
                        if (mDataList.size() < 50) {
                            if(!mForbidEdit){
                                PublishItemBean item = new PublishItemBean();
                                item.setAddTag(true);
                                item.setLocalPath("");
                                item.setImageUrl("");
                                mDataList.add(item);
                            }

                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    //监听接口
    public interface ClickListener {
        void onClick(int tag, int position);
    }
    //启动统计
    private void startStatistic(){
        //获取上传图片类型
        int type=0;
        // type stays 0 when the context is neither activity, which gives the weight-claim label.
        if(mContext instanceof ClaimWeightActivity){
            ClaimWeightActivity activity=(ClaimWeightActivity)mContext;
            type=activity.getUploadImgType();
        }
        else if(mContext instanceof ClaimQualityActivity){
            ClaimQualityActivity activity=(ClaimQualityActivity) mContext;
            type=activity.getUploadImgType();
        }
        String label="click_weight_claim_add_image";
        // Any type outside 0 to 3 keeps the default label set above.
        switch (type){
            case 0:
                label="click_weight_claim_add_image";
                break;
            case 1:
                label="click_claims_weight_add_image";
                break;
            case 2:
                label="click_quality_claim_add_image";
                break;
            case 3:
                label="click_claims_quality_add_image";
                break;
        }
        StatisticUtil.eventClick(label);
    }
}
