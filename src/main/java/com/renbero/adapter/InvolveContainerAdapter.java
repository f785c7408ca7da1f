/*
 * Lists the containers of a shipping bill, one line each, showing the container number and its
 * weight in metric tons. When a container's weight is 0, the weight is filled from its total net
 * goods weight string, and that value is written back into the data object. The callback field is
 * only stored and returned through its getter and setter.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;

import java.util.List;

public class InvolveContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<ShippingContractData.ShippingBlData.ContainerData> mDataList;

    private BaseRecyclerViewCallback mCallback;

    public InvolveContainerAdapter(Context context, List<ShippingContractData.ShippingBlData.ContainerData> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_involve_container, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ShippingContractData.ShippingBlData.ContainerData data = mDataList.get(position);
        // The backfill mutates the shared item, so later binds see the parsed weight. A
        // non-numeric net weight string makes Double.valueOf throw NumberFormatException.
        if (data.getWeight() == 0 && !TextUtils.isEmpty(data.getTotalGoodsNetWeight())) {
            data.setWeight(Double.valueOf(data.getTotalGoodsNetWeight()));
        }
        // MT
        String mtInfo = CommonUtil.formatDouble(data.getWeight(), 3) + " MT";
        // A row reads like "· <containerNo>  (<weight> MT)", with two spaces before the
        // parenthesis.
        viewHolder.containerInfoTv.setText("· " + data.getContainerNo() + "  (" + mtInfo + ")");
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_info_tv)
        TextView containerInfoTv;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(@NonNull View itemView) {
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
