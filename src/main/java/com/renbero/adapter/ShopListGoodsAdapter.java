/*
 * Fills a grid of goods cells, each showing a square cover image and a name, from a list of
 * ShopListGoodsItemData. onCreateViewHolder inflates item_shop_list_goods into a ButterKnife-bound
 * ViewHolder. onBindViewHolder sizes the image, loads its cover and forwards a cell tap to the
 * optional click listener with the cell's position.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ShopListGoodsItemData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopListGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list must not be null: getItemCount and onBindViewHolder read it directly.
     */
    private List<ShopListGoodsItemData> mDataList;

    private BaseRecyclerViewCallback mClickListener;

    public ShopListGoodsAdapter(Context context, List<ShopListGoodsItemData> dataList) {
        super();
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached (false), so RecyclerView adds the view itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_list_goods, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ShopListGoodsItemData itemData = mDataList.get(position);

        // The width is (window width minus cm_dp_62 in px) / 3, using integer division. For
        // example, with a 1080 px window and 186 px for the dimension, the width is 894 / 3 = 298
        // px. The layout params object is changed in place.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) viewHolder.goodsImg.getLayoutParams();
        // square image, three per row
        linearParams.width = (DensityUtil.getWindowWidth() - CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_62)) / 3;
        // Copying the width into the height keeps the cell square.
        linearParams.height = linearParams.width;
        ImageLoadUtil.loadImage(mContext, itemData.getAskCover(), viewHolder.goodsImg);
        // The name text is whatever the item's toString returns.
        viewHolder.goodsName.setText(itemData.toString());
        viewHolder.goodsItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // position is the final value captured at bind time, so the listener receives
                    // the index the cell had when it was last bound. A tap does nothing when no
                    // listener is set.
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
        this.mClickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_img)
        RoundedImageView goodsImg;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_item_rl)
        RelativeLayout goodsItemRl;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
