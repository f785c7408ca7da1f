/*
 * Shows the containers of a shipping bill as selectable rows. Each row has a number and weight, an
 * optional state line and, for a container that is not full, a nested GoodsSelectListAdapter of
 * its goods. Selection lives in the data objects: normal mode uses the select tag and pre mode the
 * pre-select tag. Tapping a container flips its tag and copies it down to every goods entry before
 * both lists refresh. One BaseRecyclerViewCallback receives container positions from row taps and
 * goods positions forwarded from the nested adapter.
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
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.util.ClaimModuleUtil;
import com.renbero.util.CommonUtil;

import java.util.List;

public class ContainerStateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ShippingContractData.ShippingBlData.ContainerData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    /**
     * Chooses which tag drives the icons and the toggles, is passed on to each nested adapter, and
     * hides the state line when set.
     */
    private boolean mPreMode;

    public ContainerStateListAdapter(Context context, List<ShippingContractData.ShippingBlData.ContainerData> datas) {
        this.mContext = context;
        this.mDataList = datas;
    }

    /**
     * Only stores the flag, so callers must call notifyDataSetChanged afterwards for bound rows to
     * show the change.
     */
    public void setPreMode(boolean preMode) {
        mPreMode = preMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_container_state, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ShippingContractData.ShippingBlData.ContainerData itemData = mDataList.get(position);
        // The label is the container number, two spaces and then the weight in parentheses, with
        // the weight passed through CommonUtil.formatDouble with 3 and followed by MT.
        String trueWeight = CommonUtil.formatDouble(itemData.getWeight(), 3) + " MT";
        vh.containerInfoTv.setText(itemData.getContainerNo() + "  (" + trueWeight + ")");
        // With no details, or with several, the state line is hidden here, though the
        // full-container branch below can still show it.
        if (itemData.getContainerDetails() != null && itemData.getContainerDetails().size() == 1) {
            //当前货柜只有一个配货指令
            vh.containerStateTv.setVisibility(View.VISIBLE);
            vh.containerStateTv.setText(ClaimModuleUtil.filterNoneFeedback(itemData.getContainerDetails().get(0).getFallbackResult()));
        } else {
            vh.containerStateTv.setVisibility(View.GONE);
        }

        if (!mPreMode) {
            if (itemData.isSelectTag()) {
                vh.selectImg.setImageResource(R.mipmap.container_select);
            } else {
                vh.selectImg.setImageResource(R.mipmap.container_unselect);
            }
        } else {
            if (itemData.isPreSelectTag()) {
                vh.selectImg.setImageResource(R.mipmap.container_select);
            } else {
                vh.selectImg.setImageResource(R.mipmap.container_unselect);
            }
        }
        GoodsSelectListAdapter finalContainerAdapter;
        // A full container shows no goods list and shows the state of its first detail, so its
        // details list needs at least one entry.
        if (itemData.isFullContainer()) {
            vh.goodsRecyclerView.setVisibility(View.GONE);
            vh.containerStateTv.setVisibility(View.VISIBLE);
            vh.containerStateTv.setText(ClaimModuleUtil.filterNoneFeedback(itemData.getContainerDetails().get(0).getFallbackResult()));
            finalContainerAdapter = null;
        } else {
            vh.goodsRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            vh.goodsRecyclerView.setLayoutManager(layoutManager);
            // A new nested adapter is created on every bind, receives this outer adapter along
            // with the container, and inherits the current mode.
            GoodsSelectListAdapter containerAdapter = new GoodsSelectListAdapter(mContext, itemData.getContainerDetails(),
                    itemData, this);
            containerAdapter.setPreMode(mPreMode);
            containerAdapter.setCallback(new BaseRecyclerViewCallback() {
                @Override
                public void onItemClick(int itemPosition) {
                    if (mCallback != null) {
                        mCallback.onItemClick(itemPosition);
                    }
                }
            });
            // Recycled holders keep their decorations, so the divider is added only once per
            // nested view instead of stacking on each bind.
            if (vh.goodsRecyclerView.getItemDecorationCount() == 0) {
                vh.goodsRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                        0, DensityUtil.dp2px(mContext, 1), ContextCompat.getColor(mContext, R.color.divider_color)));
            }
            vh.goodsRecyclerView.setAdapter(containerAdapter);
            finalContainerAdapter = containerAdapter;
        }

        // Order matters: the tags change first, then both lists refresh from the data, and only
        // then does the callback see the new state.
        vh.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPreMode) {
                    itemData.setSelectTag(!itemData.isSelectTag(), 8);
                    for (ContainerGoodsData goodsData : itemData.getContainerDetails()) {
                        goodsData.setSelectTag(itemData.isSelectTag(), 9);
                    }
                    if (finalContainerAdapter != null) {
                        finalContainerAdapter.notifyDataSetChanged();
                    }
                } else {
                    itemData.setPreSelectTag(!itemData.isPreSelectTag());
                    for (ContainerGoodsData goodsData : itemData.getContainerDetails()) {
                        goodsData.setPreSelectTag(itemData.isPreSelectTag());
                    }
                    if (finalContainerAdapter != null) {
                        finalContainerAdapter.notifyDataSetChanged();
                    }
                }
                notifyDataSetChanged();
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
            }
        });
        // Runs last so that pre mode hides the state line even when an earlier branch showed it.
        if (mPreMode) {
            vh.containerStateTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.container_info_tv)
        TextView containerInfoTv;
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.container_state_tv)
        TextView containerStateTv;
        @BindView(R.id.goods_recycler_view)
        RecyclerView goodsRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback mCallback) {
        this.mCallback = mCallback;
    }

}
