/*
 * Shows one row per shipping container. Each row has a caption built from the container number and
 * a nested list of that container's process images. The image list is set up by
 * CommonUtil.setWeightImgRecyclerView, which receives the container's images, the target
 * RecyclerView, a fixed event key and the edit-forbidden flag chosen at construction. A null
 * container list shows no rows.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;

import java.util.List;

public class ClaimProcessContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<ShippingContractData.ShippingBlData.ContainerData> mDataList;

    private BaseRecyclerViewCallback mCallback;
    /**
     * This flag is fixed for the adapter's lifetime and passed on at every bind, so all containers
     * share the same edit mode.
     */
    private boolean mForbidEdit;    // 是否禁止编辑

    public ClaimProcessContainerAdapter(Context context, List<ShippingContractData.ShippingBlData.ContainerData> dataList,
                                        boolean forbidEdit){
        this.mContext = context;
        this.mDataList = dataList;
        this.mForbidEdit = forbidEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_claim_process_container_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ShippingContractData.ShippingBlData.ContainerData containerDataItemData = mDataList.get(position);
        // The container number fills the placeholder in the claim_cabinet string resource.
        viewHolder.containerNameTv.setText(mContext.getString(R.string.claim_cabinet, containerDataItemData.getContainerNo()));
        // Called on every bind with this container's own image list, so a recycled holder is
        // pointed at the images of the container it now shows.
        CommonUtil.setWeightImgRecyclerView(mContext, containerDataItemData.getProcessImgList(), viewHolder.processImgRecyclerView,
                "click_claim_process_add_image", mForbidEdit);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind ever reads from it.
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
        @BindView(R.id.process_img_recycler_view)
        RecyclerView processImgRecyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
