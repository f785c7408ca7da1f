/*
 * Shows one expandable row per shipping container for a quality claim. Each bind sets the
 * container caption and builds a fresh vertical goods list backed by ClaimQualityGoodsAdapter with
 * that container's details. Only when the claim type's code is 2 does it also show the process
 * section with its image list. Tapping the caption flips the container's own open flag and
 * refreshes all rows; the bind then rotates the arrow and shows or hides the claim content from
 * that flag. Because the open state lives on the data item, it survives scrolling and view
 * recycling.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ShippingContractData;
import com.renbero.bean.TypeStateData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;

import java.util.List;

public class ClaimQualityContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    /**
     * Must be non-null, since every bind reads its code. It is also passed down to each goods
     * adapter.
     */
    private TypeStateData mClaimTypeData;   // 索赔类型参数
    private List<ShippingContractData.ShippingBlData.ContainerData> mDataList;

    private BaseRecyclerViewCallback mCallback;
    /**
     * Passed both to the goods adapters and to the process image list, so one flag governs editing
     * across the whole row.
     */
    private boolean mForbidEdit;    // 是否禁止编辑

    public ClaimQualityContainerAdapter(Context context, TypeStateData claimTypeData,
                                        List<ShippingContractData.ShippingBlData.ContainerData> dataList,
                                        boolean forbidEdit){
        this.mContext = context;
        this.mClaimTypeData = claimTypeData;
        this.mDataList = dataList;
        this.mForbidEdit = forbidEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_claim_quality_container_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ShippingContractData.ShippingBlData.ContainerData containerDataItemData = mDataList.get(position);
        viewHolder.containerNameTv.setText(mContext.getString(R.string.claim_cabinet, containerDataItemData.getContainerNo()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);   // 设置 recyclerview 布局方式为纵向布局
        viewHolder.goodsDetailRecyclerView.setLayoutManager(linearLayoutManager);
        // A new goods adapter is created on every bind. It receives this container's detail list,
        // the container item itself, the claim type and the edit flag.
        ClaimQualityGoodsAdapter goodsAdapter = new ClaimQualityGoodsAdapter(mContext, mClaimTypeData,
                containerDataItemData.getContainerDetails(), containerDataItemData, mForbidEdit);
        viewHolder.goodsDetailRecyclerView.setAdapter(goodsAdapter);
        // For any code other than 2, the process section is hidden and its image list is left
        // unconfigured.
        if(mClaimTypeData.getCode() == 2){
            viewHolder.processLayoutLl.setVisibility(View.VISIBLE);
            CommonUtil.setWeightImgRecyclerView(mContext, containerDataItemData.getProcessImgList(), viewHolder.processImgRecyclerView,
                    mForbidEdit);
        } else{
            viewHolder.processLayoutLl.setVisibility(View.GONE);
        }
        // Open rows turn the arrow 90 degrees and show the claim content, and closed rows reset
        // both. This reset matters when a recycled holder last showed an open row.
        if(containerDataItemData.isClaimOpen()){
            viewHolder.containerArrowImg.setRotation(90);
            viewHolder.claimContentRl.setVisibility(View.VISIBLE);
        } else{
            viewHolder.containerArrowImg.setRotation(0);
            viewHolder.claimContentRl.setVisibility(View.GONE);
        }
        viewHolder.containerNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the item rather than the holder, so the change is kept
                // when the row scrolls away. The full refresh then rebinds this row with the new
                // state.
                containerDataItemData.setClaimOpen(!containerDataItemData.isClaimOpen());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if(null == mDataList){
            return 0;
        }
        return mDataList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_name_tv)
        TextView containerNameTv;
        @BindView(R.id.goods_detail_recycler_view)
        RecyclerView goodsDetailRecyclerView;
        @BindView(R.id.process_layout_ll)
        LinearLayout processLayoutLl;
        @BindView(R.id.process_img_recycler_view)
        RecyclerView processImgRecyclerView;
        @BindView(R.id.claim_content_rl)
        RelativeLayout claimContentRl;
        @BindView(R.id.container_arrow_img)
        ImageView containerArrowImg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
