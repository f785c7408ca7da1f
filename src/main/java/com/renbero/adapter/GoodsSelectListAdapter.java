/*
 * Lists the goods of one container as selectable rows inside a parent container list. Each tap
 * toggles a flag on its ContainerGoodsData, and mPreMode chooses whether that is the select or the
 * pre-select flag. After the toggle, the parent container's matching flag is set to true when
 * every good is selected and to false when none is; a mix leaves it unchanged. The parent adapter
 * is refreshed so the container row reflects this, then this list is refreshed and the optional
 * callback receives the position.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.ClaimModuleUtil;

import java.util.List;

public class GoodsSelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ContainerGoodsData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    /**
     * The container row that owns these goods; its flag follows the goods when all or none are
     * selected.
     */
    private ShippingContractData.ShippingBlData.ContainerData mParentData;
    /**
     * Adapter of the parent list, refreshed after each flag change so the container row shows the
     * new state.
     */
    private ContainerStateListAdapter mParentAdp;
    private boolean mPreMode;

    public GoodsSelectListAdapter(Context mContext, List<ContainerGoodsData> mDataList, ShippingContractData.ShippingBlData.ContainerData parentData
    ,ContainerStateListAdapter parentAdp) {
        this.mParentData = parentData;
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mParentAdp = parentAdp;
    }

    /**
     * Only stores the flag, so rows pick it up on their next bind and callers must refresh the
     * view after changing it.
     */
    public void setPreMode(boolean preMode){
        mPreMode = preMode;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_container_state, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        final ContainerGoodsData itemData = mDataList.get(position);
        holder.containerInfoTv.setText(itemData.getContainerDetailName().getValueByLan());
        // The state text appears only when a feedback result with non-empty localized text exists;
        // pre mode hides it again at the end of binding.
        if(itemData.getFallbackResult() != null && !TextUtils.isEmpty(itemData.getFallbackResult().getValueByLan())) {
            holder.containerStateTv.setVisibility(View.VISIBLE);
            holder.containerStateTv.setText( ClaimModuleUtil.filterNoneFeedback(itemData.getFallbackResult()));
        } else {
            holder.containerStateTv.setVisibility(View.GONE);
        }
        holder.containerStateTv.setText( ClaimModuleUtil.filterNoneFeedback(itemData.getFallbackResult()));

        if(!mPreMode) {
            if(itemData.isSelectTag()) {
                holder.selectImg.setImageResource(R.mipmap.container_select);
            } else {
                holder.selectImg.setImageResource(R.mipmap.container_unselect);
            }
        } else {
            if(itemData.isPreSelectTag()) {
                holder.selectImg.setImageResource(R.mipmap.container_select);
            } else {
                holder.selectImg.setImageResource(R.mipmap.container_unselect);
            }
        }
        // Example in normal mode with three goods and two selected: tapping the third makes
        // isAllSelect true, so the parent is marked selected. Tapping one of three selected goods
        // leaves a mix, so neither helper matches and the parent keeps its flag. Both helpers run
        // after the toggle, so they see the new state.
        holder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isAllSelect = false;
                boolean isAllUnSelect = false;

                if(!mPreMode) {
                    itemData.setSelectTag(!itemData.isSelectTag(),10);
                    mParentAdp.notifyDataSetChanged();

                    isAllSelect = isAllSelect();
                    isAllUnSelect = isAllUnSelect();
                    if(isAllSelect) {
                        mParentData.setSelectTag(true, 11);
                        mParentAdp.notifyDataSetChanged();
                    }

                    if(isAllUnSelect) {
                        mParentData.setSelectTag(false, 12);
                        mParentAdp.notifyDataSetChanged();
                    }

                } else {
                  //预申报
                    itemData.setPreSelectTag(!itemData.isPreSelectTag());
                    mParentAdp.notifyDataSetChanged();

                    isAllSelect = isAllSelect();
                    isAllUnSelect = isAllUnSelect();
                    if(isAllSelect) {
                        mParentData.setPreSelectTag(true);
                        mParentAdp.notifyDataSetChanged();
                    }

                    if(isAllUnSelect) {
                        mParentData.setPreSelectTag(false);
                        mParentAdp.notifyDataSetChanged();
                    }
                }

                notifyDataSetChanged();

                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }

            }
        });

        // The row layout is shared with the container list, so its nested goods list is always
        // hidden here.
        holder.goodsRecyclerView.setVisibility(View.GONE);

        if(mPreMode) {
            holder.containerStateTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (mDataList == null) ? 0 : mDataList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_info_tv)
        TextView containerInfoTv;
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.container_state_tv)
        TextView containerStateTv;
        @BindView(R.id.goods_recycler_view)
        RecyclerView goodsRecyclerView;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Reads the flag chosen by mPreMode and stops at the first unset one. For an empty list it
     * returns true, as isAllUnSelect does, since neither loop finds a counterexample.
     */
    private boolean isAllSelect(){
        for(ContainerGoodsData itemData : mDataList) {
            if(mPreMode) {
                if(!itemData.isPreSelectTag()) {
                    return false;
                }
            }else {
                if (!itemData.isSelectTag()) {
                    return false;
                }
            }
        }

        return  true;
    }

    /**
     * Mirror of isAllSelect that stops at the first set flag.
     */
    private boolean isAllUnSelect(){
        for(ContainerGoodsData itemData : mDataList) {
            if(mPreMode) {
                if(itemData.isPreSelectTag()) {
                    return false;
                }
            }else {
                if (itemData.isSelectTag()) {
                    return false;
                }
            }
        }

        return  true;
    }


}
