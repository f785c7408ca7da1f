/*
 * Shows photo gallery groups as cards. Each card has a square cover image, the group name (Chinese
 * or default, following the app language) and the group's picture count. The cover is loaded
 * through ImageLoadUtil. A tap on a card passes its GalleryGroup to an optional ItemClickListener.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.GalleryGroup;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;

import java.util.List;

public class PhotoCategoryDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<GalleryGroup> mCategoryInfoList;
    private ItemClickListener mItemClickListener;

    public PhotoCategoryDetailItemAdapter(Context context, List<GalleryGroup> infoList) {
        mContext = context;
        mCategoryInfoList = infoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_category_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final GalleryGroup galleryGroup = mCategoryInfoList.get(position);
        // Cover size is the window width minus eight cm_dp_5 margins, split four ways. The height
        // copies the width, so the cover is square. For example, a 1080 px window with 15 px
        // margins gives (1080 - 120) / 4 = 240 px.
        int margin = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_5);
        // Edits the image's existing RelativeLayout params in place. img must sit inside a
        // RelativeLayout, or this cast fails.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.img.getLayoutParams();
        layoutParams.width = (DensityUtil.getWindowWidth() - 8 * margin) / 4;
        layoutParams.height = layoutParams.width;
        String groupName;
        if (CommonUtil.isChineseLanguage()) {
            groupName = galleryGroup.groupChineseName;
        } else {
            groupName = galleryGroup.groupName;
        }
        viewHolder.groupName.setText(groupName);
        // String concatenation turns the count into text before setText.
        viewHolder.groupImageCount.setText(galleryGroup.totalPicture + "");
        ImageLoadUtil.loadImage(mContext, galleryGroup.coverUrl, viewHolder.img);
        viewHolder.categoryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still works. With
                // none set, taps do nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(galleryGroup);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must be non-null.
        return mCategoryInfoList.size();
    }

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener {

        void onItemClick(GalleryGroup galleryGroup);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.group_name)
        TextView groupName;
        @BindView(R.id.group_image_count)
        TextView groupImageCount;
        @BindView(R.id.category_item)
        RelativeLayout categoryItem;

        ViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the inflated item view.
            ButterKnife.bind(this, view);
        }
    }
}
