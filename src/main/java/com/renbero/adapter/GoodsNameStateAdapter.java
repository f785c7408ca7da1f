/*
 * Lists goods rows, each showing a localized name and a feedback state text that passes through
 * ClaimModuleUtil.filterNoneFeedback. The data list is held by reference, and a null list shows no
 * rows. Tapping the state text opens QualityFeedbackActivity in info mode for that row's container
 * detail. View fields are filled by ButterKnife through the matching ViewBinding class.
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
import com.renbero.activity.QualityFeedbackActivity;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.ClaimModuleUtil;

import java.util.List;

public class GoodsNameStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ContainerGoodsData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    private boolean mSellerType;

    public GoodsNameStateAdapter(Context mContext, List<ContainerGoodsData> mDataList,boolean sellerType) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mSellerType = sellerType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_name_state, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final ContainerGoodsData itemData = mDataList.get(position);

        holder.goodsName.setText(itemData.getContainerDetailName().getValueByLan());
        holder.goodsState.setText(ClaimModuleUtil.filterNoneFeedback(itemData.getFallbackResult()));
        // The tap is ignored for the seller type, when the feedback result is null, or when its
        // code is 4. The check runs at tap time against the item captured during binding.
        holder.goodsState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //货主，反馈打不开
                if(mSellerType || itemData.getFallbackResult() == null || itemData.getFallbackResult().getCode() == 4) {
                    return;
                }
                QualityFeedbackActivity.newInstanceInfoMode(mContext, itemData.getContainerDetailId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mDataList == null) ? 0 : mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_state)
        TextView goodsState;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
