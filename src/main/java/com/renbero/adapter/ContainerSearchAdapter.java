/*
 * Shows ContainerResponseBean results as rows that carry only the container number, and passes a
 * tapped row's position to a BaseRecyclerViewCallback. Here the holder type is the adapter's
 * generic parameter, so onBindViewHolder needs no cast. The list is kept by reference and must be
 * non-null. The callback may be set or replaced after binding, because each click reads it.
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
import com.renbero.bean.ContainerResponseBean;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class ContainerSearchAdapter extends RecyclerView.Adapter<ContainerSearchAdapter.ViewHolder> {

    private Context mContext;
    private List<ContainerResponseBean> mDataList;
    private BaseRecyclerViewCallback mCallback;

    public ContainerSearchAdapter(Context mContext, List<ContainerResponseBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_container, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the container number is shown, and no other bean field is read here.
        ContainerResponseBean bean = mDataList.get(position);
        holder.containerTv.setText(bean.getContainerNo());
        // A tap anywhere on the row, not just on the text, reports the position, and nothing
        // happens while no callback is set.
        holder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_tv)
        TextView containerTv;
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * A click contract that carries the position, the container number and the container type.
     */
    public interface Callback {
        public void onItemClick(int position, String containerNo, String containerType);
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback mCallback) {
        this.mCallback = mCallback;
    }
}
