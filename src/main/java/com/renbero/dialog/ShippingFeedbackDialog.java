/*
 * Shows a modal dialog, about 70% of the window wide, where the user picks one of four fixed
 * feedback ratings and then confirms or cancels. The constructor and setLatestData only store
 * data. show() inflates a new layout, binds it through ViewHolder and calls initView, which fills
 * the order section, the shipping lines and the rating list and wires both buttons. The selection
 * lives in mChooseFeedbackClaimTypeData: it is seeded from mCurrentType, replaced on each tap and
 * handed to ChooseCallback on confirm. Data must be set before show(), while the callback is read
 * at click time.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.FeedbackChooseTypeAdapter;
import com.renbero.adapter.OrderCargoInfoAdapter;
import com.renbero.adapter.OrderCargoInfoDialogAdapter;
import com.renbero.bean.FeedbackClaimTypeData;
import com.renbero.bean.LatestFeedbackRespData;
import com.renbero.bean.OrderAskInfo;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;
import java.util.List;

public class ShippingFeedbackDialog {
    /**
     * Fraction of the window width given to the dialog content; a 1000 px window gives 700 px.
     */
    private float rate = 0.7f;
    private Context mContext;
    private Dialog mDialog;
    private ChooseCallback mChooseCallback;
    private ViewHolder mViewHolder;
    private OrderAskInfo mBaseInfo;
    private ShippingContractData.ShippingBlData mShippingData;
    private LatestFeedbackRespData mLatestFeedbackRespData;
    private FeedbackClaimTypeData mChooseFeedbackClaimTypeData;
    /**
     * Type value to preselect, 1 to 4; -1 or any other value leaves nothing selected.
     */
    private int mCurrentType;
    /**
     * 0 fills the order section and shows the shipping and ETA lines; any other value hides timeRl
     * and those lines.
     */
    private int mFrom;


    public ShippingFeedbackDialog(Context mContext, OrderAskInfo mBaseInfo, ShippingContractData.ShippingBlData mShippingData, int mFrom, int mCurrentType) {
        this.mContext = mContext;
        this.mBaseInfo = mBaseInfo;
        this.mShippingData = mShippingData;
        this.mFrom = mFrom;
        this.mCurrentType = mCurrentType;

    }

    /**
     * Read only inside show(), where it picks the cargo adapter, so it must be set before show()
     * to have any effect.
     */
    public void setLatestData(LatestFeedbackRespData mLatestFeedbackRespData) {
        this.mLatestFeedbackRespData = mLatestFeedbackRespData;
    }

    public void show() {
        // Each call builds a fresh Dialog and layout, so nothing from an earlier show() is reused;
        // mDialog always refers to the latest one.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_shipping_feedback, null);
        mDialog.setContentView(mContentView);
        mViewHolder = new ViewHolder(mContentView);
        initView();
        int width = DensityUtil.getWindowWidth();
        // The width is truncated to int; FrameLayout params match the dialog's content container
        // that holds the inflated root.
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (width * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        StatisticUtil.eventClick("show_feedback_dialog");
    }

    private void initView() {
        setAskInfoView();
        // Shipping text is filled only when data is present, but the visibility below depends only
        // on mFrom, so mFrom 0 with null data shows the lines with their layout text.
        if (mShippingData != null) {
            mViewHolder.feedbackShippingTv.setText(mContext.getString(R.string.feedback_shipping, mShippingData.getBlId()));
            mViewHolder.feedbackEtaTv.setText(mContext.getString(R.string.feedback_eta, mShippingData.getEta()));
        }
        if (mFrom == 0) {
            mViewHolder.feedbackShippingTv.setVisibility(View.VISIBLE);
            mViewHolder.feedbackEtaTv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.feedbackShippingTv.setVisibility(View.GONE);
            mViewHolder.feedbackEtaTv.setVisibility(View.GONE);
        }
        setChooseTypeView();

        // Only this button calls onCancel; a back press or outside touch dismisses the dialog
        // without notifying the callback.
        mViewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_feedback_cancel");
                if (mChooseCallback != null) {
                    mChooseCallback.onCancel();
                }
                closeDialog();
            }
        });
        mViewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_feedback_confirm");
                // There are three outcomes. With a callback and a selection it confirms and
                // closes; with a callback but no selection it shows a toast and stays open; with
                // no callback it just closes.
                if (mChooseCallback != null) {
                    if (mChooseFeedbackClaimTypeData != null) {
                        mChooseCallback.onConfirm(mChooseFeedbackClaimTypeData);
                        closeDialog();
                    } else {
                        Toast.makeText(mContext, R.string.please_choose, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    closeDialog();
                }
            }
        });
    }

    public void closeDialog() {
        // Before show() there is no dialog, so this does nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog == null) {
            return false;
        }
        return mDialog.isShowing();
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback mChooseCallback) {
        this.mChooseCallback = mChooseCallback;
    }

    /**
     * Holds the bound views of one inflated layout; ButterKnife fills the fields from the matching
     * ids on construction and throws if any is missing.
     */
    static class ViewHolder {
        @BindView(R.id.ask_info_recycler_view)
        RecyclerView askInfoRecyclerView;
        @BindView(R.id.choose_type_recycler_view)
        RecyclerView chooseTypeRecyclerView;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.feedback_shipping_tv)
        TextView feedbackShippingTv;
        @BindView(R.id.feedback_eta_tv)
        TextView feedbackEtaTv;
        @BindView(R.id.transaction_date_tv)
        TextView transactionDateTv;
        @BindView(R.id.time_rl)
        RelativeLayout timeRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {

        void onCancel();

        void onConfirm(FeedbackClaimTypeData chooseTypeData);
    }

    private void setAskInfoView() {
        // The order section is filled only for mFrom 0 with base info; otherwise timeRl is hidden
        // and the ask-info list gets no adapter.
        if (mBaseInfo != null && mFrom == 0) {
            mViewHolder.timeRl.setVisibility(View.VISIBLE);
            mViewHolder.transactionDateTv.setText(mBaseInfo.getShowDealTime());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mViewHolder.askInfoRecyclerView.setLayoutManager(mLayoutManager);
            mViewHolder.askInfoRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                    0,
                    DensityUtil.dp2px(mContext, 10),
                    ContextCompat.getColor(mContext, R.color.transparent)));
            // Latest feedback data, when set, takes precedence over the order's own cargo list.
            if (mLatestFeedbackRespData == null) {
                OrderCargoInfoAdapter mAdapter = new OrderCargoInfoAdapter(mContext, mBaseInfo.getShowOriginCountry(), mBaseInfo.getCargoList());
                mViewHolder.askInfoRecyclerView.setAdapter(mAdapter);
            } else {
                OrderCargoInfoDialogAdapter mAdapter = new OrderCargoInfoDialogAdapter(mContext, mLatestFeedbackRespData);
                mViewHolder.askInfoRecyclerView.setAdapter(mAdapter);
            }
        } else {
            mViewHolder.timeRl.setVisibility(View.GONE);
        }
    }

    private void setChooseTypeView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewHolder.chooseTypeRecyclerView.setLayoutManager(mLayoutManager);
        // Fixed options with type values 1 to 4 in display order; mCurrentType is matched against
        // these values.
        List<FeedbackClaimTypeData> list = new ArrayList<>();
        list.add(new FeedbackClaimTypeData(1, mContext.getString(R.string.fb_exceeded_expectations)));
        list.add(new FeedbackClaimTypeData(2, mContext.getString(R.string.fb_met_expectations)));
        list.add(new FeedbackClaimTypeData(3, mContext.getString(R.string.fb_somewhat_dissatisfied)));
        list.add(new FeedbackClaimTypeData(4, mContext.getString(R.string.fb_claim)));
        // Reset so a selection from an earlier show() does not carry over.
        mChooseFeedbackClaimTypeData = null;
        // Preselects by value. mCurrentType 3 marks the third option and makes it the selection;
        // -1 or 7 match nothing, so confirm then asks the user to choose.
        if (mCurrentType != -1 && list.size() > 0) {
            for (FeedbackClaimTypeData data : list) {
                if (mCurrentType == data.getTypeValue()) {
                    data.setSelectTag(true);
                    mChooseFeedbackClaimTypeData = data;
                    break;
                }
            }
        }
        FeedbackChooseTypeAdapter mAdapter = new FeedbackChooseTypeAdapter(mContext, list);
        mAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // A tap replaces the selection with the tapped option; the callback reads the same
                // list the adapter was given, so positions line up.
                mChooseFeedbackClaimTypeData = list.get(position);
            }
        });
        // Guards against stacking a second divider if this runs again on the same RecyclerView.
        if (mViewHolder.chooseTypeRecyclerView.getItemDecorationCount() == 0) {
            mViewHolder.chooseTypeRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                    0,
                    DensityUtil.dp2px(mContext, 1),
                    ContextCompat.getColor(mContext, R.color.divider_color)));
        }
        mViewHolder.chooseTypeRecyclerView.setAdapter(mAdapter);
    }
}
