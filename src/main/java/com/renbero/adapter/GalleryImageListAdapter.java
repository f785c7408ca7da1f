/*
 * Shows pictures and videos as thumbnails and supports two modes: normal, where a tap reports
 * onItemClick, and edit, where check boxes appear and taps toggle selection up to MAX_ACTION_NUMB
 * items. The selection lives in each PictureInfo's isSelect field, so the list items are the
 * shared state that getSelectedImages and getSelectCount scan. A long press in normal mode
 * switches to edit mode and selects that item. Mode and bulk-selection methods refresh the view
 * themselves, but the data-list setters do not.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.PictureInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GalleryImageListAdapter extends RecyclerView.Adapter<GalleryImageListAdapter.ViewHolder> {
    /**
     * These are the only values mModel takes, and the check box visibility and click handling in
     * onBindViewHolder branch on them.
     */
    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_EDIT = 1;
    // 最大可选数目.
    public static final int MAX_ACTION_NUMB = 9;

    private Context mContext;
    /**
     * Starts empty so the scans and getItemCount work before data is set; after setDataList it is
     * the caller's own list rather than a copy.
     */
    private List<PictureInfo> mPictureInfoList = new ArrayList<>();
    private int mModel = MODEL_NORMAL;
    private AdapterListener mAdapterListener;


    public GalleryImageListAdapter(Context context, List<PictureInfo> pathList) {
        mContext = context;
        setDataList(pathList);
    }

    /**
     * A null argument keeps the current list. No notify is issued, so the caller must refresh the
     * view afterwards.
     */
    public void setDataList(List<PictureInfo> pictureInfoList) {
        if (pictureInfoList != null){
            mPictureInfoList = pictureInfoList;
        }
    }

    /**
     * Appends into the held list, which after setDataList or the constructor is the caller's list,
     * so that list grows too; no notify is issued.
     */
    public void addDataList(List<PictureInfo> pictureInfoList) {
        if (pictureInfoList != null){
            mPictureInfoList.addAll(pictureInfoList);
        }
    }

    public void clearDataList() {
        mPictureInfoList.clear();
    }

    /**
     * Returns the live list, so edits made through it change what the adapter shows and counts.
     */
    public List<PictureInfo> getPictureInfoList() {
        return mPictureInfoList;
    }

    public void setAdapterListener(AdapterListener listener) {
        mAdapterListener = listener;
    }

    public void switchModel() {
        if (mModel == MODEL_NORMAL) {
            mModel = MODEL_EDIT;
        }
        else if (mModel == MODEL_EDIT) {
            mModel = MODEL_NORMAL;
        }
        notifyDataSetChanged();
    }

    public void switchToNormalModel() {
        mModel = MODEL_NORMAL;
        notifyDataSetChanged();
    }

    public void switchSelectAll(boolean selectAll) {
        for (PictureInfo item : mPictureInfoList) {
            item.isSelect = selectAll;
        }
        notifyDataSetChanged();
    }

    public void resetAllUnselected() {
        for (PictureInfo item : mPictureInfoList) {
            item.isSelect = false;
        }
        notifyDataSetChanged();
    }

    public List<PictureInfo> getSelectedImages() {
        List<PictureInfo> selectedList = new ArrayList<>();
        for (PictureInfo item : mPictureInfoList) {
            if (item.isSelect) {
                selectedList.add(item);
            }
        }

        return selectedList;
    }

    /**
     * Scans the whole list on each call, and the edit-mode click handler calls it on every tap.
     */
    public int getSelectCount() {
        int count = 0;
        for (PictureInfo item : mPictureInfoList) {
            if (item.isSelect) {
                ++count;
            }
        }

        return count;
    }

    public boolean isInEditModel() {
        return (mModel == MODEL_EDIT);
    }

    public boolean isInNormalModel() {
        return (mModel == MODEL_NORMAL);
    }

    @NonNull
    @Override
    public GalleryImageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_image_list, parent, false);
        return new GalleryImageListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryImageListAdapter.ViewHolder holder, final int position) {
        PictureInfo model = mPictureInfoList.get(position);
        // Only the exact strings "mp4" and "MP4" count as video, which shows the cover URL, while
        // other items show generateUrl. An empty URL falls back to the default drawable.
        // thumbnail(0.33f) has Glide show a copy at a third of the target size while the full
        // image loads.
        if ("mp4".equals(model.getExt()) || "MP4".equals(model.getExt())) {
            holder.videoPlayImg.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(model.getCoverUrl())) {
                Glide.with(mContext).load(R.drawable.ic_default_image).into(holder.previewImage);
            } else {
                Glide.with(mContext).load(model.getCoverUrl()).thumbnail(0.33f).into(holder.previewImage);
            }
        } else {
            holder.videoPlayImg.setVisibility(View.GONE);
            if(TextUtils.isEmpty(model.generateUrl)) {
                Glide.with(mContext).load(R.drawable.ic_default_image).into(holder.previewImage);
            } else {
                Glide.with(mContext).load(model.generateUrl).thumbnail(0.33f).into(holder.previewImage);
            }
         }

        // The check box only mirrors isSelect; selection changes go through the row click handler,
        // which sets the flag and rebinds every row.
        holder.checkBox.setVisibility(mModel == MODEL_EDIT ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(model.isSelect);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press in normal mode enters edit mode with the pressed item already
                // selected and reports it through onSelectClick; in edit mode it changes nothing
                // here.
                if (isInNormalModel()) {
                    mModel = MODEL_EDIT;
                    model.isSelect = true; // 默认勾选当前项
                    if (mAdapterListener != null) {
                        mAdapterListener.onSelectClick(position, model);
                    }
                    notifyDataSetChanged();
                }
                return false;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (isInNormalModel()) {
                    if (mAdapterListener != null) {
                        mAdapterListener.onItemClick(position, model);
                    }
                }
                else {
                    // The count is taken before the change, so with the limit of 9, a tap on an
                    // unselected item with 8 selected makes 9. With 9 selected, such a tap only
                    // shows a toast. Deselecting is always allowed.
                    int currSelNumb = getSelectCount();
                    if (model.isSelect) {
                        model.isSelect = false;
                        if (mAdapterListener != null) {
                            mAdapterListener.onSelectClick(position, model);
                        }
                        notifyDataSetChanged();
                    }
                    else {
                        if (currSelNumb < MAX_ACTION_NUMB) {
                            model.isSelect = true;
                            if (mAdapterListener != null) {
                                mAdapterListener.onSelectClick(position, model);
                            }
                            notifyDataSetChanged();
                        } else {
                            Toast.makeText(mContext, R.string.action_exceed_max_pic, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPictureInfoList.size();
    }

    /**
     * Caches the row's preview image, check box and video play badge from item_gallery_image_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView previewImage;
        private CheckBox checkBox;
        private ImageView videoPlayImg;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.previewImage = itemView.findViewById(R.id.preview_image);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.videoPlayImg = itemView.findViewById(R.id.video_play_img);
        }
    }

    /**
     * onItemClick fires for taps in normal mode; onSelectClick fires after an item's isSelect
     * changes, either from a long press or from an edit-mode tap.
     */
    public interface AdapterListener {
        void onItemClick(int position, PictureInfo pictureInfo);
        void onSelectClick(int position, PictureInfo pictureInfo);
    }
}
