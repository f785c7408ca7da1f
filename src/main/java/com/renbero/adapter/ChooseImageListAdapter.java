/*
 * Displays pictures and videos with a selection mark and keeps the selection as the isSelect flag
 * on each PictureInfo. The backing list can be replaced, extended or cleared, and selection
 * helpers set, count or collect the flags. The bulk select and reset calls refresh every row, but
 * the list setters leave notifying to the caller. Binding chooses a preview source by media type
 * and falls back to a default drawable. A row tap forwards the position and item to the listener's
 * onSelectClick.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.PictureInfo;

import java.util.ArrayList;
import java.util.List;

public class ChooseImageListAdapter extends RecyclerView.Adapter<ChooseImageListAdapter.ViewHolder> {
    /**
     * Starts empty so the adapter works even when the constructor receives null.
     */
    private List<PictureInfo> mPictureInfoList = new ArrayList<>();
    private Context mContext;
    private AdapterListener mAdapterListener;

    public ChooseImageListAdapter(Context context, List<PictureInfo> pictureInfoList) {
        this.mContext = context;
        setDataList(pictureInfoList);
    }

    /**
     * A null list is ignored and the current one is kept. A non-null list is stored by reference,
     * so the caller's later changes to it show up after a notify.
     */
    public void setDataList(List<PictureInfo> pictureInfoList) {
        if (pictureInfoList != null) {
            mPictureInfoList = pictureInfoList;
        }
    }

    /**
     * Appends into the current list, which is the caller's own list if setDataList stored one. It
     * sends no notify.
     */
    public void addDataList(List<PictureInfo> list) {
        if (list != null) {
            mPictureInfoList.addAll(list);
        }
    }

    /**
     * Clears the list in place, which also empties a list handed in through setDataList.
     */
    public void clearDataList() {
        mPictureInfoList.clear();
    }

    public List<PictureInfo> getPictureInfoList() {
        return mPictureInfoList;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }

    /**
     * Sets every item to the given state and redraws all rows. resetAllUnselected below does the
     * same with false.
     */
    public void switchSelectAll(boolean select) {
        for (PictureInfo info : mPictureInfoList) {
            info.isSelect = select;
        }
        notifyDataSetChanged();
    }

    public void resetAllUnselected() {
        for (PictureInfo info : mPictureInfoList) {
            info.isSelect = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the selected items in list order. The PictureInfo objects themselves
     * are shared, not copied.
     */
    public List<PictureInfo> getSelectedImages() {
        List<PictureInfo> resultList = new ArrayList<>();
        for (PictureInfo pictureInfo : mPictureInfoList) {
            if (pictureInfo.isSelect) {
                resultList.add(pictureInfo);
            }
        }
        return resultList;
    }

    /**
     * Counts the isSelect flags with a full scan on every call.
     */
    public int getSelectCount() {
        int sum = 0;
        for (PictureInfo pictureInfo : mPictureInfoList) {
            if (pictureInfo.isSelect) {
                sum += 1;
            }
        }
        return sum;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_image_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // 绑定 holder
        final PictureInfo pictureInfo = mPictureInfoList.get(position);
        // Only the exact extensions "mp4" and "MP4" count as video, so "Mp4" is shown as an image
        // without the play icon.
        if ("mp4".equals(pictureInfo.getExt()) || "MP4".equals(pictureInfo.getExt())) {
            viewHolder.videoPlayImg.setVisibility(View.VISIBLE);
            // For videos, the cover URL takes priority, then the generated URL, then the default
            // drawable. thumbnail(0.33f) first shows a copy loaded at a third of full size.
            if (!TextUtils.isEmpty(pictureInfo.getCoverUrl())) {
                Glide.with(mContext)
                    .load(pictureInfo.getCoverUrl())
                    .thumbnail(0.33f)
                    .into(viewHolder.previewImage);
            } else {
                if (TextUtils.isEmpty(pictureInfo.generateUrl)) {
                    Glide.with(mContext)
                        .load(R.drawable.ic_default_image)
                        .into(viewHolder.previewImage);
                } else {
                    Glide.with(mContext)
                        .load(pictureInfo.generateUrl)
                        .thumbnail(0.33f)
                        .into(viewHolder.previewImage);
                }
            }
        } else {
            viewHolder.videoPlayImg.setVisibility(View.GONE);
            // 预览图片
            if (TextUtils.isEmpty(pictureInfo.generateUrl)) {
                Glide.with(mContext)
                    .load(R.drawable.ic_default_image)
                    .into(viewHolder.previewImage);
            } else {
                Glide.with(mContext)
                    .load(pictureInfo.generateUrl)
                    .thumbnail(0.33f)
                    .into(viewHolder.previewImage);
            }
        }
        // The mark is set in both branches so a recycled row shows the current flag.
        if (pictureInfo.isSelect) {
            viewHolder.selectImg.setImageResource(R.mipmap.market_select);
        } else {
            viewHolder.selectImg.setImageResource(R.mipmap.market_unselected);
        }
        // A tap anywhere on the row calls onSelectClick with the bind-time position. This adapter
        // does not change isSelect itself.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null) {
                    mAdapterListener.onSelectClick(position, pictureInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPictureInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView previewImage;
        private ImageView selectImg;
        private ImageView videoPlayImg;
        /**
         * Holds the same view that the superclass's itemView field refers to.
         */
        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            previewImage = itemView.findViewById(R.id.preview_image);
            selectImg = itemView.findViewById(R.id.select_img);
            videoPlayImg = itemView.findViewById(R.id.video_play_img);
        }
    }


    public interface AdapterListener {
        void onSelectClick(int position, PictureInfo pictureInfo);

        void onItemClick(int position, PictureInfo pictureInfo);
    }
}
