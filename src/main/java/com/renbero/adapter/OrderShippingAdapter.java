/*
 * Renders one card per ShippingBlData entry of a shipping contract. onBindViewHolder either
 * shrinks the card to a tip, when the entry is in empty mode, or fills the route, weight, date and
 * balance rows. In the full case it also builds nested lists of containers (OrderContainerAdapter)
 * and, on the buyer side, claim records (ClaimRecordListAdapter). The feedback button opens a
 * ShippingFeedbackDialog, and the choice made there launches either ClaimChooseActivity or
 * QualityFeedbackActivity. The market decides the weight unit, the seller flag hides feedback and
 * claims, and the contract-level data is shared by every row and handed to the nested adapters and
 * the launched screens.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.ClaimChooseActivity;
import com.renbero.activity.ContractDetailActivity;
import com.renbero.activity.QualityFeedbackActivity;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.FeedbackClaimTypeData;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.dialog.ShippingFeedbackDialog;
import com.renbero.util.CommonToastUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderShippingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ShippingContractData.ShippingBlData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    /**
     * Compared with the English balance status, not the localized one, to decide whether the
     * status text is red.
     */
    private static final String BALANCE_PENDING = "Balance Pending";
    private String mMarket;
    /**
     * Contract-level data shared by every row. Empty-mode rows read its deposit status, and
     * feedback confirmations read its contract number, so it must be non-null in both cases.
     */
    private ShippingContractData mShippingContractData;
    /**
     * True for the seller view. It hides the feedback button and the claim-record section, and it
     * is passed on to each container adapter.
     */
    private boolean mSellerType;

    /**
     * Keeps the list by reference, so later changes to it appear only after the caller notifies
     * the adapter.
     */
    public OrderShippingAdapter(Context context, List<ShippingContractData.ShippingBlData> data, String market, ShippingContractData shippingContractData, boolean sellerType) {
        mContext = context;
        mDataList = data;
        mMarket = market;
        mShippingContractData = shippingContractData;
        mSellerType = sellerType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView attaches the item itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_shipping, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ShippingContractData.ShippingBlData shippingBlData = mDataList.get(position);
        // Holders are recycled, so each branch sets the visibility of every section. Leaving one
        // out would let the previous row's layout show through.
        if (shippingBlData.isEmptyMode()) {
            viewHolder.blTv.setText("");
            viewHolder.blUpdateTv.setText("");
            viewHolder.fromToRl.setVisibility(View.GONE);
            viewHolder.weightInfoRl.setVisibility(View.GONE);
            viewHolder.containerNumbRl.setVisibility(View.GONE);
            viewHolder.loadDateRl.setVisibility(View.GONE);
            viewHolder.etdInfoRl.setVisibility(View.GONE);
            viewHolder.etaInfoRl.setVisibility(View.GONE);
            viewHolder.balanceInvoiceRl.setVisibility(View.GONE);
            viewHolder.balanceStatusRl.setVisibility(View.GONE);
            viewHolder.containerSizeTv.setVisibility(View.GONE);
            viewHolder.containerRecyclerView.setVisibility(View.GONE);
            viewHolder.emptyContainerLl.setVisibility(View.VISIBLE);
            // The tip follows the whole contract's deposit status, not this entry. "Deposit
            // Pending" shows pay_deposit_tip, and any other value, null included, shows
            // container_unload_tip.
            if ("Deposit Pending".equals(mShippingContractData.getDepositStatusEn())) {
                viewHolder.emptyContainerTipTv.setText(R.string.pay_deposit_tip);
            } else {
                viewHolder.emptyContainerTipTv.setText(R.string.container_unload_tip);
            }
            viewHolder.feedbackTv.setVisibility(View.GONE);
            viewHolder.claimContentLl.setVisibility(View.GONE);
        } else {
            viewHolder.fromToRl.setVisibility(View.VISIBLE);
            viewHolder.weightInfoRl.setVisibility(View.VISIBLE);
            viewHolder.containerNumbRl.setVisibility(View.VISIBLE);
            viewHolder.loadDateRl.setVisibility(View.VISIBLE);
            viewHolder.etdInfoRl.setVisibility(View.VISIBLE);
            viewHolder.etaInfoRl.setVisibility(View.VISIBLE);
            viewHolder.balanceInvoiceRl.setVisibility(View.VISIBLE);
            viewHolder.balanceInvoiceTv.setText(shippingBlData.getBalanceInvoiceNo());
            // The balance status row appears only when a localized status exists. A null or empty
            // status hides it.
            if (!TextUtils.isEmpty(shippingBlData.getBalanceStatusByLanguage())) {
                viewHolder.balanceStatusRl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.balanceStatusRl.setVisibility(View.GONE);
            }
            viewHolder.containerSizeTv.setVisibility(View.VISIBLE);
            viewHolder.containerRecyclerView.setVisibility(View.VISIBLE);
            viewHolder.emptyContainerLl.setVisibility(View.GONE);
            viewHolder.blTv.setText(shippingBlData.getBlId());
            viewHolder.blUpdateTv.setText(mContext.getString(R.string.shipping_bl_update, shippingBlData.getUpdateTime()));
            viewHolder.fromPortTv.setText(shippingBlData.getStartCountryByLanguage());
            viewHolder.desPortTv.setText(shippingBlData.getDesPortByLanguage());
            String weightData;
            // The market picks the unit. Markets flagged by CommonUtil get the pound weight with "
            // LBS", and all others get the metric weight with " MT". Both values go through
            // CommonUtil.formatDouble with argument 3.
            if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                weightData = CommonUtil.formatDouble(shippingBlData.getWeightLbs(), 3) + " LBS";
            } else {
                weightData = CommonUtil.formatDouble(shippingBlData.getWeight(), 3) + " MT";
            }
            viewHolder.weightTv.setText(weightData);

            viewHolder.containerNumbTv.setText(shippingBlData.getContainerNumber());
            viewHolder.loadDate.setText(shippingBlData.getLoadDate());
            viewHolder.etdTv.setText(shippingBlData.getEtd());
            viewHolder.etaTv.setText(shippingBlData.getEta());
            viewHolder.balanceStatusTv.setText(shippingBlData.getBalanceStatusByLanguage());
            // A pending balance turns red. Any other English status, null included, is orange.
            if (BALANCE_PENDING.equals(shippingBlData.getBalanceStatusEn())) {
                viewHolder.balanceStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                viewHolder.balanceStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
            }
            // When CommonUtil.isListEmpty reports the list empty, the title count is "0".
            // Otherwise it is the list size as text, so three containers give "3".
            if (CommonUtil.isListEmpty(shippingBlData.getContainerDataList())) {
                viewHolder.containerSizeTv.setText(mContext.getString(R.string.order_shipment_container_title, "0"));
            } else {
                viewHolder.containerSizeTv.setText(mContext.getString(R.string.order_shipment_container_title, shippingBlData.getContainerDataList().size() + ""));
            }
            // A new layout manager and container adapter are built on every bind, so a recycled
            // holder always shows this row's containers.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            viewHolder.containerRecyclerView.setLayoutManager(linearLayoutManager);
            OrderContainerAdapter orderContainerAdapter = new OrderContainerAdapter(mContext, shippingBlData.getContainerDataList(), mMarket, mSellerType);
            orderContainerAdapter.setContractData(mShippingContractData, shippingBlData);
            // Container taps get a callback that does nothing.
            orderContainerAdapter.setCallback(new BaseRecyclerViewCallback() {
                @Override
                public void onItemClick(int position) {
                }
            });
            // Item decorations stay on a recycled RecyclerView. Adding one on every bind would
            // stack the dividers, so one is added only when none is present.
            if (viewHolder.containerRecyclerView.getItemDecorationCount() == 0) {
                viewHolder.containerRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0, DensityUtil.dp2px(mContext, 1), ContextCompat.getColor(mContext, R.color.divider_color)));
            }
            viewHolder.containerRecyclerView.setAdapter(orderContainerAdapter);

            // The button shows in both states and only its style changes: grey when the entry does
            // not allow quality feedback, green when it does. The click handler below repeats the
            // same check.
            if (!shippingBlData.isShowFallbackQuality()) {
                viewHolder.feedbackTv.setVisibility(View.VISIBLE);
                viewHolder.feedbackTv.setBackgroundResource(R.drawable.bg_white_round_5r);
                viewHolder.feedbackTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_color_AC));
            } else {
                viewHolder.feedbackTv.setVisibility(View.VISIBLE);
                viewHolder.feedbackTv.setBackgroundResource(R.drawable.bg_green_btn_5r);
                viewHolder.feedbackTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
            // Claim records appear only on the buyer side and only when the entry has some. The
            // title gets the record count, so two records give "2".
            if (!mSellerType && !CommonUtil.isListEmpty(shippingBlData.getClaimRecords())) {
                viewHolder.claimTitleTv.setText(mContext.getString(R.string.claim_record_holder, shippingBlData.getClaimRecords().size() + ""));
                viewHolder.claimContentLl.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
                linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
                viewHolder.claimRecyclerView.setLayoutManager(linearLayoutManager1);
                ClaimRecordListAdapter claimRecordListAdapter = new ClaimRecordListAdapter(mContext, shippingBlData.getClaimRecords(), mShippingContractData);
                // Uses the same once-only guard as the container list. This decoration adds 5 dp
                // of transparent spacing between claim items.
                if (viewHolder.claimRecyclerView.getItemDecorationCount() == 0) {
                    viewHolder.claimRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0, DensityUtil.dp2px(mContext, 5), ContextCompat.getColor(mContext, R.color.transparent)));
                }
                viewHolder.claimRecyclerView.setAdapter(claimRecordListAdapter);
            } else {
                viewHolder.claimContentLl.setVisibility(View.GONE);
            }
        }

        // The listener is set for every row, empty-mode rows included, where the button is hidden.
        // It captures this row's data, so rebinding replaces it with the new row's listener.
        viewHolder.feedbackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_feedback");
                // A grey, ineligible button only shows a toast and opens nothing.
                if (!shippingBlData.isShowFallbackQuality()) {
                    CommonToastUtil.showMyToast(R.string.feedback_not_valid_tip);
                    return;
                }
                // Finds the first goods item with a non-zero fallback code across all containers.
                // A null container list is skipped. Each details list must be non-null here. Null
                // goods items are skipped.
                boolean hasFallback = false;
                FeedbackClaimTypeData feedbackClaimTypeData = null;
                if (shippingBlData.getContainerDataList() != null) {
                    for (ShippingContractData.ShippingBlData.ContainerData data : shippingBlData.getContainerDataList()) {
                        for (ContainerGoodsData containerGoods : data.getContainerDetails()) {
                            if (containerGoods != null && containerGoods.getFallbackResult() != null && containerGoods.getFallbackResult().getCode() != 0) {
                                feedbackClaimTypeData = new FeedbackClaimTypeData(containerGoods.getFallbackResult().getCode(), containerGoods.getFallbackResult().getCn(), containerGoods.getFallbackResult().getEn());
                                hasFallback = true;
                                break;
                            }
                        }
                        if (hasFallback) {
                            break;
                        }
                    }
                }
                // mContext must be a ContractDetailActivity, because it is cast here to supply the
                // base info. Any other Context fails with a ClassCastException.
                ShippingFeedbackDialog dialog = new ShippingFeedbackDialog(mContext, ((ContractDetailActivity) mContext).getBaseInfo(), shippingBlData, 0, -1);
                dialog.setChooseCallback(new ShippingFeedbackDialog.ChooseCallback() {
                    @Override
                    public void onConfirm(FeedbackClaimTypeData feedbackClaimTypeData) {
                        // Type value 4 opens ClaimChooseActivity with a list built from this
                        // entry's containers, and nothing opens when that container list is null.
                        // Any other type opens QualityFeedbackActivity with the chosen type.
                        if (feedbackClaimTypeData.getTypeValue() == 4) {
                            if (shippingBlData.getContainerDataList() != null) {
                                ArrayList<ShippingContractData.ShippingBlData.ContainerData> tempList = CommonUtil.generateClaimContainerList(shippingBlData.getContainerDataList(), false);
                                ClaimChooseActivity.newInstance(mContext, tempList, mShippingContractData.getContractNo());
                            }
                        } else {
                            QualityFeedbackActivity.newInstance(mContext, shippingBlData, feedbackClaimTypeData, mMarket, mShippingContractData.getContractNo());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        });
        // Runs after both branches, so the seller view hides the button whatever they set.
        if (mSellerType){
            viewHolder.feedbackTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (mDataList == null) {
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

    /**
     * The fields are package-visible because the binding class assigns them directly. Every id
     * must exist in item_order_shipping.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bl_fix_tv)
        TextView blFixTv;
        @BindView(R.id.bl_tv)
        TextView blTv;
        @BindView(R.id.bl_update_tv)
        TextView blUpdateTv;
        @BindView(R.id.from_port_tv)
        TextView fromPortTv;
        @BindView(R.id.arrow_ll)
        LinearLayout arrowLl;
        @BindView(R.id.des_port_tv)
        TextView desPortTv;
        @BindView(R.id.weight_tv)
        TextView weightTv;
        @BindView(R.id.container_numb_tv)
        TextView containerNumbTv;
        @BindView(R.id.load_date)
        TextView loadDate;
        @BindView(R.id.etd_tv)
        TextView etdTv;
        @BindView(R.id.eta_tv)
        TextView etaTv;
        @BindView(R.id.balance_status_tv)
        TextView balanceStatusTv;
        @BindView(R.id.container_recycler_view)
        RecyclerView containerRecyclerView;
        @BindView(R.id.from_to_rl)
        RelativeLayout fromToRl;
        @BindView(R.id.weight_info_rl)
        RelativeLayout weightInfoRl;
        @BindView(R.id.container_numb_rl)
        RelativeLayout containerNumbRl;
        @BindView(R.id.load_date_rl)
        RelativeLayout loadDateRl;
        @BindView(R.id.etd_info_rl)
        RelativeLayout etdInfoRl;
        @BindView(R.id.eta_info_rl)
        RelativeLayout etaInfoRl;
        @BindView(R.id.balance_invoice_rl)
        RelativeLayout balanceInvoiceRl;
        @BindView(R.id.balance_invoice_tv)
        TextView balanceInvoiceTv;
        @BindView(R.id.balance_status_rl)
        RelativeLayout balanceStatusRl;
        @BindView(R.id.empty_container_ll)
        LinearLayout emptyContainerLl;
        @BindView(R.id.empty_container_tip_tv)
        TextView emptyContainerTipTv;
        @BindView(R.id.container_size_tv)
        TextView containerSizeTv;
        @BindView(R.id.claim_title_tv)
        TextView claimTitleTv;
        @BindView(R.id.claim_recycler_view)
        RecyclerView claimRecyclerView;
        @BindView(R.id.claim_content_ll)
        LinearLayout claimContentLl;
        @BindView(R.id.feedback_tv)
        TextView feedbackTv;

        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the inflated item view. A missing id makes this
            // fail when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns true only when every goods item in every container has fallback code 4. A null
     * container list gives false, while no containers, or only empty detail lists, give true. Each
     * details list and each goods item must be non-null.
     */
    private boolean allContainerGoodsClaim(ShippingContractData.ShippingBlData shippingBlData) {
        if (shippingBlData.getContainerDataList() == null) {
            return false;
        }
        for (ShippingContractData.ShippingBlData.ContainerData containerData : shippingBlData.getContainerDataList()) {
            for (ContainerGoodsData containerGoodsData : containerData.getContainerDetails()) {
                if (containerGoodsData.getFallbackResult() != null && containerGoodsData.getFallbackResult().getCode() == 4) {

                } else {
                    return false;
                }
            }
        }
        return true;
    }

}
