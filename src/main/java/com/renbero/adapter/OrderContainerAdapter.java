/*
 * Shows one row per shipping container of a contract: a numbered title, the container number, its
 * weight in LBS or MT depending on the market, a nested list of goods, a three-column grid of
 * photos and videos, and a share action. The expand/collapse state of the photo grid lives on each
 * ContainerData item. It is reset during binding, toggled by the show-more row and handed by value
 * to a new OrderContainerImgAdapter on every bind. A toggle therefore redraws the whole list so
 * the grid is rebuilt. setContractData must be called before a share tap, because the share
 * handler reads the contract number from it.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.ContractDetailActivity;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.SpannableBuilder;
import com.renbero.dialog.ShareDialog;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows shown, held by reference; null gives an empty adapter.
     */
    private List<ShippingContractData.ShippingBlData.ContainerData> mDataList;
    private Context mContext;
    /**
     * Market code passed to CommonUtil.needUseLbsWeightOrPrice to choose between pound and
     * metric-ton weight.
     */
    private String mMarket;
    private BaseRecyclerViewCallback mCallback;
    /**
     * Null until setContractData is called; the share tap dereferences it for the contract number.
     */
    private ShippingContractData mContractData;
    private ShippingContractData.ShippingBlData mShippingData;
    /**
     * Passed unchanged to each nested GoodsNameStateAdapter.
     */
    private boolean mSellerType;

    public OrderContainerAdapter(Context mContext, List<ShippingContractData.ShippingBlData.ContainerData> dataList, String market, boolean isSeller) {
        this.mContext = mContext;
        this.mDataList = dataList;
        this.mMarket = market;
        this.mSellerType = isSeller;
    }

    /**
     * Supplies the contract whose number goes into the share text; call it before rows can be
     * tapped.
     */
    public void setContractData(ShippingContractData contractData, ShippingContractData.ShippingBlData data) {
        this.mContractData = contractData;
        this.mShippingData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_container, parent, false);
        return new OrderContainerAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderContainerAdapter.ViewHolder viewHolder = (OrderContainerAdapter.ViewHolder) holder;
        // Final because the click listeners below capture it and read or change its show-more
        // state later.
        final ShippingContractData.ShippingBlData.ContainerData itemData = mDataList.get(position);
        // The title number is one-based: position 0 shows 1; it is turned into a String for the
        // format argument.
        viewHolder.containerTitle.setText(mContext.getString(R.string.order_shipment_container_title, (position + 1) + ""));
        viewHolder.containerNumbTv.setText(itemData.getContainerNo());

        String unit = "";
        String weight = "";
        // Picks both the unit and the source field: when needUseLbsWeightOrPrice is true the text
        // is getWeightLbs formatted with 3 plus " LBS", otherwise getWeight with " MT".
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            unit = " LBS";
            weight = CommonUtil.formatDouble(itemData.getWeightLbs(), 3);
        } else {
            unit = " MT";
            weight = CommonUtil.formatDouble(itemData.getWeight(), 3);
        }
        // All three parts share size and white colour; only the middle part is data, framed by the
        // left and right resource strings.
        Spannable weightTv = SpannableBuilder.create(mContext)
                .append(mContext.getString(R.string.order_shipment_container_weight_left), R.dimen.cm_sp_14, R.color.white)
                .append(weight + unit, R.dimen.cm_sp_14, R.color.white)
                .append(mContext.getString(R.string.order_shipment_container_weight_right), R.dimen.cm_sp_14, R.color.white)
                .build();

        viewHolder.containerWeightTv.setText(weightTv);


        // A new layout manager and goods adapter are set on every bind, so a recycled row never
        // keeps the previous container's goods.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.goodsRecyclerView.setLayoutManager(layoutManager);

        GoodsNameStateAdapter adapter = new GoodsNameStateAdapter(mContext, itemData.getContainerDetails(), mSellerType);
        viewHolder.goodsRecyclerView.setAdapter(adapter);

        // Three images fill one row of the 3-column grid, so the toggle is only shown for four or
        // more; with three or fewer the state is forced to 0 so every image is shown. E.g. 5
        // images in state 1 show 3 with "show more" and the arrow unrotated; any other state shows
        // all 5 with the arrow turned 180 degrees.
        if (CommonUtil.isListEmpty(itemData.getContainerImgs()) || itemData.getContainerImgs().size() <= 3) {
            itemData.setShowMoreState(0);
            viewHolder.showMoreLl.setVisibility(View.GONE);
        } else {
            viewHolder.showMoreLl.setVisibility(View.VISIBLE);
            if (itemData.getShowMoreState() == 1) {
                viewHolder.showMoreTv.setText(R.string.show_more);
                viewHolder.showMoreArrow.setImageResource(R.mipmap.white_down_arrow);
                viewHolder.showMoreArrow.setRotation(0);
            } else {
                viewHolder.showMoreTv.setText(R.string.common_collapse);
                viewHolder.showMoreArrow.setImageResource(R.mipmap.white_down_arrow);
                viewHolder.showMoreArrow.setRotation(180);
            }
        }
        // Flips 1 to 2 and any other value to 1, then redraws every row, since the grid adapter
        // only reads the state when it is built during the next bind.
        viewHolder.showMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemData.getShowMoreState() == 1) {
                    itemData.setShowMoreState(2);
                    notifyDataSetChanged();
                } else {
                    itemData.setShowMoreState(1);
                    notifyDataSetChanged();
                }
            }
        });

        // Rebuilt on each bind because the image adapter copies the show-more state at
        // construction and would not see later toggles.
        GridLayoutManager containerLayoutManager = new GridLayoutManager(mContext, 3);
        viewHolder.containerImgRecyclerView.setLayoutManager(containerLayoutManager);
        OrderContainerImgAdapter imgAdapter = new OrderContainerImgAdapter(mContext, itemData.getContainerImgs(), itemData.getShowMoreState());
        // The viewer gets every image of the container, not just the visible ones; the tapped
        // index still matches because a collapsed grid shows the first three in list order.
        imgAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                ArrayList<PublishItemBean> dataList = new ArrayList<>();
                for (ShippingContractData.ShippingBlData.ContainerData.ContainerImg imgBean : itemData.getContainerImgs()) {
                    PublishItemBean item = new PublishItemBean();
                    item.setImageUrl(imgBean.getImgUrl());
                    // An entry counts as a video when its video URL is non-empty, the same rule
                    // OrderContainerImgAdapter uses for the play icon.
                    item.setVideoTag(!TextUtils.isEmpty(imgBean.getVideoUrl()));
                    item.setVideoUrl(imgBean.getVideoUrl());
                    dataList.add(item);
                }
                ImageDetailActivity.newInstance(mContext, dataList, false, position);
            }
        });
        viewHolder.containerImgRecyclerView.setAdapter(imgAdapter);

        viewHolder.shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareUrl = itemData.getShareUrl();
                String contractNo = mContractData.getContractNo();
                String containerNo = itemData.getContainerNo();
                // The share text fills container_share_info with product name, contract number,
                // container number and share URL, in that order.
                String shareInfo = mContext.getString(R.string.container_share_info, getProductName(mContext), contractNo, containerNo, shareUrl);
                ShareDialog dialog = new ShareDialog(mContext, shareUrl, shareInfo, "","","",null, null, null);
                dialog.setShareMode(1, shareInfo);
                dialog.show();
            }

        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

    /**
     * A product name is only available when the adapter's context is a ContractDetailActivity; any
     * other context puts an empty string into the share text.
     */
    private String getProductName(Context context) {
        if (context instanceof ContractDetailActivity) {
            return ((ContractDetailActivity)context).getProductInfo();
        }

        return "";
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_title)
        TextView containerTitle;
        @BindView(R.id.container_numb_tv)
        TextView containerNumbTv;
        @BindView(R.id.container_weight_tv)
        TextView containerWeightTv;
        @BindView(R.id.container_img_recycler_view)
        RecyclerView containerImgRecyclerView;
        @BindView(R.id.goods_recycler_view)
        RecyclerView goodsRecyclerView;
        @BindView(R.id.show_more_tv)
        TextView showMoreTv;
        @BindView(R.id.show_more_arrow)
        ImageView showMoreArrow;
        @BindView(R.id.show_more_ll)
        LinearLayout showMoreLl;
        @BindView(R.id.share_ll)
        LinearLayout shareLl;
        @BindView(R.id.container_state_tv)
        TextView containerStateTv;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
