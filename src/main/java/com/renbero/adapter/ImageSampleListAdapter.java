/*
 * Shows a grid-like row of sample cover thumbnails sized to a quarter of the window width after
 * margins. One position is marked as selected with a green border at full scale, and the others
 * shrink to 0.8 scale. A tap reports the row position to the registered callback, and the caller
 * is expected to call setSelectPos to move the highlight, which rebinds all rows.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.AskCoverFileDTO;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

import java.util.List;

public class ImageSampleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<AskCoverFileDTO> mDataList;

    /**
     * Starts at 0, so the first item is highlighted until setSelectPos is called.
     */
    private int mSelectPos;

    private BaseRecyclerViewCallback mClickListener;

    public ImageSampleListAdapter(Context context, List<AskCoverFileDTO> list) {
        mContext = context;
        mDataList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ask_sample_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.smallImg.getLayoutParams();
        final int left = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_40);
        final int center = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_40);
        final int right = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_40);
        // Three margins are subtracted and the remainder is split into four. If the window is 1080
        // px and each dimension resolves to 120 px, the width is (1080 - 360) / 4 = 180 px. Height
        // equals width, so thumbnails are square.
        layoutParams.width = (DensityUtil.getWindowWidth() - left - center - right) / 4;
        layoutParams.height = layoutParams.width;
        CommonUtil.setCoverWithWaterPrint(mContext, "",
                mDataList.get(position), viewHolder.smallImg, viewHolder.videoPlayImg, false, true, true);
        // Both branches set the background and scale, so a recycled holder never keeps the
        // previous row's highlight.
        if (mSelectPos == position) {
            viewHolder.contentRl.setBackgroundResource(R.drawable.bg_green_border_2r);
            viewHolder.smallImg.setScaleX(1.0f);
            viewHolder.smallImg.setScaleY(1.0f);
        } else {
            viewHolder.contentRl.setBackgroundResource(0);
            viewHolder.smallImg.setScaleX(0.8f);
            viewHolder.smallImg.setScaleY(0.8f);
        }
        viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // Passes the position captured at bind time. The adapter does not change the
                    // selection itself.
                    mClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setClickListener(BaseRecyclerViewCallback clickListener) {
        mClickListener = clickListener;
    }

    public void setSelectPos(int pos) {
        mSelectPos = pos;
        // The whole list is rebound because both the old and the new selected row must be redrawn.
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return mSelectPos;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.small_img)
        ImageView smallImg;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
