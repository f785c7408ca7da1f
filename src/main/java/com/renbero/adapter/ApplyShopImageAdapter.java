/*
 * Shows a shop application's uploaded images together with an "add" tile in a RecyclerView. Each
 * FileUploadedInfo is either the add tag, which shows the add icon and no delete button, or an
 * image. An image loads from its local file when a path is set and from generateUrl otherwise.
 * Taps on the image and on the delete button both go to one ClickCallback, and its isDelete flag
 * tells them apart.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.util.ImageLoadUtil;

import java.io.File;
import java.util.List;

public class ApplyShopImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<FileUploadedInfo> mDataList;
    private ClickCallback mClickCallback;

    public ApplyShopImageAdapter(Context context, List<FileUploadedInfo> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_apply_shop_upload_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Final so the listeners can capture it; each bind attaches fresh listeners, so a recycled
        // holder reports its current item.
        final FileUploadedInfo itemData = mDataList.get(position);
        if(itemData.isAddTag()){
            viewHolder.deleteImg.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.apply_shop_upload_add).into(viewHolder.applyImg);
        }else{
            //文件优先
            if(!TextUtils.isEmpty(itemData.getFileLocalPath())){
                ImageLoadUtil.loadFileImage(mContext,new File(itemData.getFileLocalPath()),viewHolder.applyImg);
            }else{
                ImageLoadUtil.loadImage(mContext,itemData.generateUrl,viewHolder.applyImg);
            }
            viewHolder.deleteImg.setVisibility(View.VISIBLE);
        }
        // The add tile also reports isDelete false here, so callers tell it apart from an image
        // through isAddTag().
        viewHolder.applyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mClickCallback != null){
                    mClickCallback.onItemClick(itemData,false);
                }
            }
        });
        // The delete button is GONE on the add tile, so isDelete true only comes from image items.
        viewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mClickCallback != null){
                    mClickCallback.onItemClick(itemData,true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.apply_img)
        ImageView applyImg;
        @BindView(R.id.delete_img)
        ImageView deleteImg;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Held in one field; setting null makes both taps do nothing, since each click checks the
     * field at tap time.
     */
    public void setClickCallback(ClickCallback clickCallback){
        mClickCallback = clickCallback;
    }

    public interface ClickCallback{
       void onItemClick(FileUploadedInfo fileInfo,boolean isDelete);
    }


}
