/*
 * Lists a contract's claim records, one row per ContractClaimData, showing the number, type,
 * creation time, submit time and status. Tapping a row logs a statistics event. Unless another tap
 * came within 300 ms, it then posts a CheckClaim event on the default EventBus with the claim id
 * and the contract number, for whichever subscriber handles it.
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
import com.renbero.bean.ContractClaimData;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.event.CheckClaim;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写索赔信息-索赔记录列表adapter
 */
public class ClaimRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ContractClaimData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    /**
     * The time of the last accepted tap, shared by all rows. It starts at 0, so the first tap
     * always passes.
     */
    private long lastClickTime;
    private ShippingContractData mShippingContractData;

    public ClaimRecordListAdapter(Context context, List<ContractClaimData> dataList, ShippingContractData shippingContractData) {
        mContext = context;
        mDataList = dataList;
        mShippingContractData = shippingContractData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_claim_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ContractClaimData itemData = mDataList.get(position);
        viewHolder.claimIdTv.setText(mContext.getString(R.string.claim_id, itemData.getClaimNo()));
        viewHolder.claimTypeTv.setText(mContext.getString(R.string.claim_type, itemData.getType().getValueByLan()));
        // Times are converted by CommonUtil with the pattern shown and then inserted into the
        // localized format string.
        viewHolder.claimCreateTimeTv.setText(mContext.getString(R.string.claim_create_time, CommonUtil.transformLocalTimeWithFormat(itemData.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
        // A claim without a commit time shows a dash instead of a formatted empty value.
        if (TextUtils.isEmpty(itemData.getCommitTime())) {
            viewHolder.claimSubmitTimeTv.setText(mContext.getString(R.string.claim_submit_time, "-"));
        } else {
            viewHolder.claimSubmitTimeTv.setText(mContext.getString(R.string.claim_submit_time, CommonUtil.transformLocalTimeWithFormat(itemData.getCommitTime(), "yyyy-MM-dd HH:mm:ss")));
        }
        viewHolder.claimStateTv.setText(itemData.getStatus().getValueByLan());
        viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the debounce check, so taps that are then dropped are
                // still counted.
                StatisticUtil.eventClick("click_claim_edit");
                long currentTimeMillis = System.currentTimeMillis();
                // For example, taps at 1000 and 1200 ms give a gap of 200, so the second is
                // dropped. A tap at 1400 gives a gap of 400 and is posted. Because the timestamp
                // is shared by the whole adapter, a quick tap on a different row is dropped too.
                if (currentTimeMillis - lastClickTime > 300) {
                    lastClickTime = currentTimeMillis;
                    // mShippingContractData is dereferenced here, so it must be non-null by the
                    // time a row is tapped. The id identifies the tapped record.
                    EventBus.getDefault().post(new CheckClaim(itemData.getId(), mShippingContractData.getContractNo()));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Zero rows when no list was given.
        return mDataList != null ? mDataList.size() : 0;
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }


    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.claim_id_tv)
        TextView claimIdTv;
        @BindView(R.id.claim_type_tv)
        TextView claimTypeTv;
        @BindView(R.id.claim_create_time_tv)
        TextView claimCreateTimeTv;
        @BindView(R.id.claim_submit_time_tv)
        TextView claimSubmitTimeTv;
        @BindView(R.id.claim_state_tv)
        TextView claimStateTv;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
