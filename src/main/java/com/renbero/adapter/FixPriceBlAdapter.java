/*
 * Lists bills from FixPriceRespData, each row showing the bill number, its container count, a
 * select icon and a nested list of its containers drawn by FixPriceContainerAdapter. Tapping the
 * row or any of its containers flips the bill's choose tag and redraws the whole list, so the tags
 * on the caller's list carry the selection. The select icon shows only when the adapter was built
 * in choose mode, but taps flip the tag either way.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.FixPriceRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;

import java.util.List;

public class FixPriceBlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<FixPriceRespData> mDataList;

    /**
     * Set once in the constructor; it only decides whether selectImg is shown.
     */
    private boolean mChooseMode;

    public FixPriceBlAdapter(Context aContext, List<FixPriceRespData> aDataList, boolean aChooseMode) {
        mContext = aContext;
        mDataList = aDataList;
        mChooseMode = aChooseMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fix_price_bl, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        FixPriceRespData itemData = mDataList.get(position);
        mHolder.shipBlInfoTv.setText(mContext.getString(R.string.feedback_shipping, itemData.getBillNo()));
        // Falls back to "0" when a bill has no container list; e.g. null containers shows 0, and a
        // list of three shows 3.
        String containerSize = "0";
        if (itemData.getContainers() != null) {
            containerSize = "" + itemData.getContainers().size();
        }
        mHolder.containerSizeTv.setText(mContext.getString(R.string.order_shipment_container_title, containerSize));
        if (itemData.isChooseTag()) {
            mHolder.selectImg.setImageResource(R.mipmap.container_select);
        } else {
            mHolder.selectImg.setImageResource(R.mipmap.container_unselect);
        }
        // A new layout manager and nested adapter are built on every bind, so a recycled row
        // always shows the containers of the bill it is now bound to.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        mHolder.containerRecyclerView.setLayoutManager(layoutManager2);
        FixPriceContainerAdapter containerAdapter2 = new FixPriceContainerAdapter(mContext, itemData.getContainers());
        // A tap on any container row toggles the whole bill, the same as tapping the bill row
        // itself; the position passed in is not used.
        containerAdapter2.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int aChooseId) {
                itemData.setChooseTag(!itemData.isChooseTag());
                notifyDataSetChanged();
            }
        });
        // The divider, 1 dp tall in the divider color, is added only while the nested view has
        // none, because recycled rows keep their decorations and adding one on each bind would
        // stack dividers.
        if (mHolder.containerRecyclerView.getItemDecorationCount() == 0) {
            mHolder.containerRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0,
                    DensityUtil.dp2px(mContext, 1), ContextCompat.getColor(mContext, R.color.divider_color)));
        }
        mHolder.containerRecyclerView.setAdapter(containerAdapter2);
        if (mChooseMode) {
            mHolder.selectImg.setVisibility(View.VISIBLE);
        } else {
            mHolder.selectImg.setVisibility(View.GONE);
        }
        mHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemData.setChooseTag(!itemData.isChooseTag());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_img)
        ImageView selectImg;

        @BindView(R.id.ship_bl_info_tv)
        TextView shipBlInfoTv;

        @BindView(R.id.container_size_tv)
        TextView containerSizeTv;

        @BindView(R.id.container_recycler_view)
        RecyclerView containerRecyclerView;

        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
