/*
 * Shows recommended asks as square cover tiles with a name below, sized so about 3.7 tiles fit
 * across the window after a 70dp allowance. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder. A tile click passes its position to the BaseRecyclerViewCallback set through
 * setClickListener, if any. At most 40 items are shown, whatever the list length.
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
import com.renbero.bean.BuyerDetailRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<BuyerDetailRespData.RecommendAsksDTO> mDataList;

    private BaseRecyclerViewCallback mClickListener;

    public RecommendGoodsAdapter(Context context, List<BuyerDetailRespData.RecommendAsksDTO> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BuyerDetailRespData.RecommendAsksDTO dto = mDataList.get(position);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.goodsImg.getLayoutParams();
        // Width is the window width minus 70dp, divided by 3.7 and truncated. With a 1080px window
        // and 70dp as 210px, (1080 - 210) / 3.7 gives 235px. Height is set equal to make the tile
        // square, and the name gets the same width.
        layoutParams.width = (int) ((DensityUtil.getWindowWidth() - CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_70)) / 3.7);
        layoutParams.height = layoutParams.width;
        viewHolder.goodsName.setText(dto.getAskName());
        RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) viewHolder.goodsName.getLayoutParams();
        nameLayoutParams.width = layoutParams.width;

        viewHolder.goodsItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    // The index reported is the position this row was bound with.
                    mClickListener.onItemClick(position);
                }
            }
        });

        // CommonUtil.setCover receives both the ask's cover value and its cover file, along with
        // the image and play icon views, and fills the tile.
        CommonUtil.setCover(mContext, dto.getAskCover(), dto.getAskCoverFile(), viewHolder.goodsImg,
                viewHolder.videoPlayImg, true);
    }

    @Override
    public int getItemCount() {
        // Caps the count at 40: 55 recommendations show as 40 tiles, and 12 show as 12.
        if (mDataList.size() > 40) {
            return 40;
        } else {
            return mDataList.size();
        }
    }

    public void setClickListener(BaseRecyclerViewCallback clickListener) {
        this.mClickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_img)
        RoundedImageView goodsImg;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_item_rl)
        RelativeLayout goodsItemRl;
        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
