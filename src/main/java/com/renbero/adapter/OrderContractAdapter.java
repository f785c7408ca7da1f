/*
 * Shows one row per shipping contract from a list supplied by the caller, and each row hosts its
 * own nested list of bills of lading rendered by OrderShippingAdapter. Binding a row either
 * collapses it to an empty-mode layout or fills the contract number, colored deposit and shipping
 * statuses and loaded/total container counts. It then picks the first bill that has both a subNo
 * and a bookingNo, which the row-tap and fix-price clicks pass to the registered
 * ContractActionCallback. setPerformFixPrice marks one contract so that its next bind fires the
 * fix-price click by itself. Those clicks call the callback without a null check, so setCallback
 * must run before rows can be tapped or auto-fixed.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import java.util.List;

public class OrderContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ShippingContractData> mDataList;
    private String mMarket;
    /**
     * Seller flag handed to every nested OrderShippingAdapter when a row binds; changed through
     * setSellerTag.
     */
    boolean mSellerTag;
    private ContractActionCallback mCallback;

    /**
     * English status values compared with getShippingStatusEn and getDepositStatusEn to choose
     * text colors, so they must match the data's English text exactly.
     */
    private static final String NOT_SHIPPED = "Not Shipped";
    private static final String DEPOSIT_NO_DEPOSIT = "No Deposit";
    private static final String DEPOSIT_PAID = "Deposit Paid";

    public static final String DEPOSIT_PENDING = "Deposit Pending";

    public OrderContractAdapter(Context mContext, List<ShippingContractData> mDataList, String mMarket, boolean tag) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mMarket = mMarket;
        this.mSellerTag = tag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_contract, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type, whatever
        // the view type.
        ViewHolder holder = (ViewHolder) recyclerViewHolder;

        ShippingContractData shippingContractData = mDataList.get(position);

        // Holders are recycled, so every view hidden here is made visible again in the other
        // branch. An empty-mode contract still shows a shipping count of 0.
        if (shippingContractData.isEmptyMode()) {
            holder.contractNumberTv.setVisibility(View.GONE);
            holder.containerTitle.setVisibility(View.GONE);
            holder.depositStatusTv.setVisibility(View.GONE);
            holder.depositContractTv.setVisibility(View.GONE);
            holder.shippingStatusTv.setVisibility(View.GONE);
            holder.loadedTotalContainerTv.setVisibility(View.GONE);
            holder.shippingTitleTv.setText(mContext.getString(R.string.order_shipping, "0"));
            holder.startFixPriceTv.setVisibility(View.GONE);
        } else {
            holder.contractNumberTv.setVisibility(View.VISIBLE);
            holder.containerTitle.setVisibility(View.VISIBLE);
            holder.depositStatusTv.setVisibility(View.VISIBLE);
            holder.shippingStatusTv.setVisibility(View.VISIBLE);
            holder.loadedTotalContainerTv.setVisibility(View.VISIBLE);

            holder.contractNumberTv.setText(shippingContractData.getContractNo());
            holder.depositStatusTv.setText(shippingContractData.getDepStatusByLanguage());
            holder.depositContractTv.setVisibility(View.VISIBLE);
            holder.depositContractTv.setText(shippingContractData.getDepositInvoiceNo());

            // The count of bills shown in the title, for example: a null list gives 0, three bills
            // whose first is in empty mode give 0, and three ordinary bills give "3".
            int blCount = CommonUtil.isListEmpty(shippingContractData.getShippingBlList()) ? 0 : shippingContractData.getShippingBlList().size();
            if (blCount <= 0 || (blCount > 0 && shippingContractData.getShippingBlList().get(0).isEmptyMode())) {
                blCount = 0;
            }
            holder.shippingTitleTv.setText(mContext.getString(R.string.order_shipping, blCount + ""));


            // A pending deposit is shown in red and any other deposit status in orange; the same
            // pattern gives white for not shipped and green otherwise.
            if (DEPOSIT_PENDING.equals(shippingContractData.getDepositStatusEn())) {
                holder.depositStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                holder.depositStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
            }
            holder.shippingStatusTv.setText(shippingContractData.getShippingStatusByLanguage());

            if (NOT_SHIPPED.equals(shippingContractData.getShippingStatusEn())) {
                holder.shippingStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.shippingStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            }

            // For example, 2 loaded out of 5 containers reads "2/5".
            holder.loadedTotalContainerTv.setText(shippingContractData.getLoadedContainerNumb() + "/" + shippingContractData.getTotalContainerNumb());

            if (shippingContractData.isShowPricing()) {
                holder.startFixPriceTv.setVisibility(View.VISIBLE);
            } else {
                holder.startFixPriceTv.setVisibility(View.GONE);
            }
        }

        // A fresh layout manager and nested adapter are built on every bind, so the nested list
        // always reflects this contract and the current seller flag.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.shippingBlRecyclerView.setLayoutManager(linearLayoutManager);
        OrderShippingAdapter orderShippingAdapter = new OrderShippingAdapter(mContext, shippingContractData.getShippingBlList(),
                mMarket, shippingContractData, mSellerTag);
        orderShippingAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {

            }
        });
        // The recycled nested RecyclerView keeps its decorations, so the 20dp transparent divider
        // is added only the first time; without the check each rebind would stack another gap.
        if (holder.shippingBlRecyclerView.getItemDecorationCount() == 0) {
            holder.shippingBlRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,0,
                    DensityUtil.dp2px(mContext,20.0F),ContextCompat.getColor(mContext,R.color.transparent)));
        }
        holder.shippingBlRecyclerView.setAdapter(orderShippingAdapter);

        // Picks the first bill having both identifiers. For example, bills [subNo only, both set,
        // both set] select the second one; with none qualifying it stays null.
        ShippingContractData.ShippingBlData validBlData =null;
        if (!CommonUtil.isListEmpty(shippingContractData.getShippingBlList())) {
            for (ShippingContractData.ShippingBlData blData : shippingContractData.getShippingBlList()) {
                // 取第一条 subNo 和 bookingNo 都不为空的数据
                if (!TextUtils.isEmpty(blData.getSubNo()) && !TextUtils.isEmpty(blData.getBookingNo())) {
                    validBlData = blData;
                    break;
                }
            }
        }

        // This overrides the containerTitle visibility set in either branch above, so the title
        // depends only on whether a qualifying bill exists.
        if (validBlData != null) {
            holder.containerTitle.setVisibility(View.VISIBLE);
        } else {
            holder.containerTitle.setVisibility(View.GONE);
        }

        // The anonymous listeners need a final copy. The position they send is the one captured at
        // this bind.
        final ShippingContractData.ShippingBlData finalValidBlData = validBlData;
        holder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A row tap sends action 0 only when a qualifying bill exists; otherwise it does
                // nothing.
                if (finalValidBlData!=null) {
                    mCallback.onAction(0,position,finalValidBlData);
                }

            }
        });

        holder.startFixPriceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fix-price tap is logged and sent as action 1 even when no qualifying bill
                // was found, in which case the bill argument is null.
                StatisticUtil.eventClick("click_fixprice_buyer");
                mCallback.onAction(1,position,finalValidBlData);
            }
        });

        // 点击自动触发定价
        if (shippingContractData.isShowPricing() && shippingContractData.isNeedAutoFix()) {
            // Clearing the flag before the click means a rebind caused by the callback finds it
            // false and does not click again.
            shippingContractData.setNeedAutoFix(false);// 避免重复触发
            // This runs the listener installed just above, so the callback must already be set
            // when the row binds.
            holder.startFixPriceTv.performClick();
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read directly.
        return mDataList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * class for this holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        @BindView(R.id.container_title)
        TextView containerTitle;
        @BindView(R.id.contract_number_tv)
        TextView contractNumberTv;
        @BindView(R.id.deposit_status_tv)
        TextView depositStatusTv;
        @BindView(R.id.deposit_contract_tv)
        TextView depositContractTv;
        @BindView(R.id.shipping_status_tv)
        TextView shippingStatusTv;
        @BindView(R.id.loaded_total_container_tv)
        TextView loadedTotalContainerTv;
        @BindView(R.id.shipping_bl_recycler_view)
        RecyclerView shippingBlRecyclerView;
        @BindView(R.id.shipping_title_tv)
        TextView shippingTitleTv;

        @BindView(R.id.start_fix_price_tv)
        TextView startFixPriceTv;
        @BindView(R.id.contract_fix_tv)
        TextView contractFixTv;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

    }

    public ContractActionCallback getCallback() {
        return mCallback;
    }

    public void setCallback(ContractActionCallback callback) {
        mCallback = callback;
    }

    /**
     * actionType 0 is a row tap with a qualifying bill, and 1 is a fix-price tap, whose bill may
     * be null.
     */
    public interface ContractActionCallback{

        void onAction(int actionType,int position,ShippingContractData.ShippingBlData shippingBlData);

    }

    /**
     * A full refresh is needed because each nested adapter only receives the flag when its row is
     * bound.
     */
    public void setSellerTag(boolean isSellerTag) {
        mSellerTag = isSellerTag;
        notifyDataSetChanged();
    }

    /**
     * Only the first contract that shows pricing is marked, and the refresh makes its row bind and
     * fire the click. If no contract shows pricing, nothing changes and no refresh happens.
     */
    public void setPerformFixPrice() {
        for (ShippingContractData data: mDataList) {
            if (data.isShowPricing()) {
                data.setNeedAutoFix(true);// 传递给item 页面，item 显示后就触发
                notifyDataSetChanged();
                break;
            }
        }
    }
}
