/*
 * Shows gallery groups as cards with a cover image, a name chosen by device language, a picture
 * count and overlay icons. It switches between a normal mode, where tapping a card reports
 * onItemClick, and an edit mode, where delete and edit icons appear and report their own clicks.
 * The mode is one field flipped by switchModel, which redraws every card so icon visibility
 * follows it. Click handlers read the mode at tap time, so a tap that does not fit the current
 * mode does nothing. Three special groups taken from DataUtil never show delete or edit.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.GalleryGroup;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class GalleryGroupAdapter extends RecyclerView.Adapter<GalleryGroupAdapter.ViewHolder> {

    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_EDIT = 1;

    /**
     * Starts in MODEL_NORMAL and changes only through switchModel.
     */
    private int mModel = MODEL_NORMAL;

    private Context mContext;
    /**
     * Starts as an empty list so the adapter still works when the constructor is given null.
     */
    private List<GalleryGroup> mGalleryGroupList = new ArrayList<>();
    private AdapterListener mAdapterListener;

    public GalleryGroupAdapter(Context context, List<GalleryGroup> list) {
        mContext = context;
        setGroupList(list);
    }

    /**
     * A null argument keeps the current list, so the field is never null. It does not redraw, so a
     * caller replacing the list after construction must notify the adapter itself.
     */
    public void setGroupList(List<GalleryGroup> list) {
        if (list != null) {
            mGalleryGroupList = list;
        }
    }

    public void setAdapterListener(AdapterListener listener) {
        mAdapterListener = listener;
    }

    /**
     * Normal becomes edit and edit becomes normal, then every card is redrawn so the delete and
     * edit icons appear or disappear.
     */
    public void switchModel() {
        if (mModel == MODEL_NORMAL) {
            mModel = MODEL_EDIT;
        } else {
            mModel = MODEL_NORMAL;
        }
        notifyDataSetChanged();
    }

    public boolean isInEditModel() {
        return mModel == MODEL_EDIT;
    }

    public boolean isInNormalModel() {
        return mModel == MODEL_NORMAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int index) {
        // The position comes from the holder rather than the index argument and is captured by the
        // click handlers below.
        int position = holder.getAdapterPosition();
        final GalleryGroup galleryGroup = mGalleryGroupList.get(position);
        // Clips the cover image to the preview layout's outline.
        holder.previewLayout.setClipToOutline(true);
        // The cover URL loads only when the group has at least one picture and a non-empty URL,
        // with a one-third-size thumbnail shown first; e.g. a group with 0 pictures shows the
        // default image even if it has a URL.
        if (galleryGroup.totalPicture > 0 && !TextUtils.isEmpty(galleryGroup.coverUrl)) {
            Glide.with(mContext).load(galleryGroup.coverUrl).thumbnail(0.33f).into(holder.previewImage);
        } else {
            Glide.with(mContext).load(R.drawable.ic_default_image).into(holder.previewImage);
        }

        // The Chinese name is used only when CommonUtil reports Chinese as the language and that
        // name is non-empty; otherwise the plain name is shown.
        if (CommonUtil.isChineseLanguage() && !TextUtils.isEmpty(galleryGroup.groupChineseName)) {
            holder.groupName.setText(galleryGroup.groupChineseName);
        } else {
            holder.groupName.setText(galleryGroup.groupName);
        }

        // The count is turned into a string because setText with a bare int would be read as a
        // string resource id.
        holder.imageCount.setText("" + galleryGroup.totalPicture);

        // The all, favorites and ungrouped groups never show delete or edit in any mode; every
        // other group shows both only in edit mode.
        if (galleryGroup.groupId == DataUtil.getInstance().getAllGalleryGroupId() ||
                galleryGroup.groupId == DataUtil.getInstance().getFavoritesGroupId() ||
                galleryGroup.groupId == DataUtil.getInstance().getUngroupedGroupId()) {
            holder.groupDelete.setVisibility(View.GONE);
            holder.groupEdit.setVisibility(View.GONE);
        } else {
            holder.groupDelete.setVisibility(isInEditModel() ? View.VISIBLE : View.GONE);
            holder.groupEdit.setVisibility(isInEditModel() ? View.VISIBLE : View.GONE);
        }
        // The favorite icon shows only for the group with this fixed id, whatever the mode.
        holder.groupFavorite.setVisibility(galleryGroup.groupId == 10000047 ? View.VISIBLE : View.GONE);

        holder.groupDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is checked again at tap time, so a tap here does nothing unless the
                // adapter is in edit mode and a listener is set.
                if (isInEditModel() && mAdapterListener != null) {
                    mAdapterListener.onDeleteClick(position, galleryGroup);
                }
            }
        });
        holder.groupEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInEditModel() && mAdapterListener != null) {
                    mAdapterListener.onEditClick(position, galleryGroup);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card taps act only in normal mode, so in edit mode only the delete and edit
                // icons respond.
                if (isInNormalModel() && mAdapterListener != null) {
                    mAdapterListener.onItemClick(position, galleryGroup);
                }
            }
        });
        // The play icon marks groups whose cover extension is "mp4" in all lower or all upper
        // case; a mixed case such as "Mp4" does not match, and a null extension simply hides the
        // icon.
        if ("mp4".equals(galleryGroup.getCoverExt()) || "MP4".equals(galleryGroup.getCoverExt())) {
            holder.videoPlayImg.setVisibility(View.VISIBLE);
        } else {
            holder.videoPlayImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mGalleryGroupList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private View previewLayout;
        private ImageView previewImage;
        private ImageView groupDelete, groupFavorite, groupEdit;
        private TextView groupName;
        private TextView imageCount;
        private ImageView videoPlayImg;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            previewLayout = itemView.findViewById(R.id.preview_image_layout);
            previewImage = (ImageView) itemView.findViewById(R.id.preview_image);
            groupDelete = (ImageView) itemView.findViewById(R.id.group_delete);
            groupFavorite = (ImageView) itemView.findViewById(R.id.group_favorite);
            groupEdit = (ImageView) itemView.findViewById(R.id.group_edit);
            groupName = (TextView) itemView.findViewById(R.id.group_name);
            imageCount = (TextView) itemView.findViewById(R.id.group_image_count);
            videoPlayImg = (ImageView) itemView.findViewById(R.id.video_play_img);
        }
    }

    public interface AdapterListener {
        /**
         * Each callback gets the position captured at bind time and the group shown in that card.
         */
        void onItemClick(int index, GalleryGroup galleryGroup);
        void onDeleteClick(int index, GalleryGroup galleryGroup);
        void onEditClick(int index, GalleryGroup galleryGroup);
    }

}
