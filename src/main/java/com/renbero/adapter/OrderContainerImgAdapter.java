/*
 * Fills a grid of container photos, each loaded from its image URL, with a play icon shown when
 * the entry has a video URL. The show-more state is fixed when the adapter is built, so the owner
 * creates a new adapter to change it. In state 1 only the first three entries appear. A tap
 * reports the adapter position to the callback, which must be set before any tap.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.ImageLoadUtil;

import java.util.List;

public class OrderContainerImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ShippingContractData.ShippingBlData.ContainerData.ContainerImg> mDataList;
    private Context mContext;
    private BaseRecyclerViewCallback mCallback;
    private int mShowMoreState; //0:无更多，1：更多-收缩状态，2：更多-展开状态

    public OrderContainerImgAdapter(Context context, List<ShippingContractData.ShippingBlData.ContainerData.ContainerImg> data, int showMoreState) {
        this.mContext = context;
        this.mDataList = data;
        this.mShowMoreState = showMoreState;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_container_img, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ShippingContractData.ShippingBlData.ContainerData.ContainerImg imgData = mDataList.get(position);
        ImageLoadUtil.loadImage(mContext, imgData.getImgUrl(), viewHolder.orderContainerImg);
        // Both branches set visibility so a recycled cell never keeps the play icon of its
        // previous entry.
        if (TextUtils.isEmpty(imgData.getVideoUrl())) {
            viewHolder.videoPlayImg.setVisibility(View.GONE);
        } else {
            viewHolder.videoPlayImg.setVisibility(View.VISIBLE);
        }
        viewHolder.orderContainerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setCallback must have run before the user can
                // tap.
                mCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        } else {
            // E.g. 5 entries: state 1 gives min(5, 3) = 3, and states 0 and 2 give all 5.
            if (mShowMoreState == 1) {
                return Math.min(mDataList.size(), 3);
            } else {
                return mDataList.size();
            }
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Fields are left non-private so ButterKnife.bind can assign the two image views by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;
        @BindView(R.id.order_container_img)
        ImageView orderContainerImg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
