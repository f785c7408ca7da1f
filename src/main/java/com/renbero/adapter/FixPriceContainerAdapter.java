/*
 * Lists the containers of one bill, each row showing the container number with its total net goods
 * weight, and passes row taps to an optional BaseRecyclerViewCallback as a position.
 * FixPriceBlAdapter builds one of these for each bill row and sets a callback that toggles that
 * bill's choice.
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
import com.renbero.bean.FixPriceRespData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class FixPriceContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<FixPriceRespData.ContainersDTO> mDataList;

    /**
     * Optional; with none set, row taps do nothing.
     */
    private BaseRecyclerViewCallback mCallback;

    public FixPriceContainerAdapter(Context aContext, List<FixPriceRespData.ContainersDTO> aDataList) {
        mContext = aContext;
        mDataList = aDataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_fix_price_container, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        FixPriceRespData.ContainersDTO data = mDataList.get(position);
        // The weight is concatenated onto an empty string so it fills the format resource as text,
        // alongside the container number.
        mHolder.fixPriceContainerTv.setText(mContext.getString(R.string.fix_price_container_holder, data.getContainerNo(), "" + data.getTotalGoodsNetWeight()));
        mHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Reports the position this row was bound at; the bill adapter's callback
                    // ignores the value and toggles the whole bill.
                    mCallback.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as for a bill with no containers, shows no rows instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fix_price_container_tv)
        TextView fixPriceContainerTv;

        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }

}
