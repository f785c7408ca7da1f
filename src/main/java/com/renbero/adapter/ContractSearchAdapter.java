/*
 * Lists contracts from a list the caller holds, showing each contract number in the shared
 * search-row layout. Each bind sets a click listener on the row that passes the row position and
 * the buyer company's name and code to the registered callback.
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

import com.renbero.R;
import com.renbero.bean.ContractResponseBean;

import java.util.List;

/**
 * Contracts found while typing a contract number: one contract number per row. A tap reports the
 * position with the buyer company's name and code.
 */
public class ContractSearchAdapter extends RecyclerView.Adapter<ContractSearchAdapter.ViewHolder> {

    private Context mContext;
    private List<ContractResponseBean> mDataList;
    private Callback mCallback;

    public ContractSearchAdapter(Context context, List<ContractResponseBean> dataList) {
        this.mContext = context;
        // The list is kept by reference rather than copied, so the caller changes it and must
        // notify the adapter itself.
        this.mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the container search row layout, which is why the contract number goes into
        // containerTv.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_container, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContractResponseBean bean = mDataList.get(position);
        holder.containerTv.setText(bean.getContractNo());
        // Every bind replaces the row's listener, so a recycled row reports its current bean and
        // position.
        holder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, a tap does nothing.
                if (mCallback != null) {
                    ContractResponseBean.CompanyResponseDTO company = bean.getBuyCompanyResponse();
                    // A contract with no buyer company reports empty strings for both the name and
                    // the code.
                    mCallback.onItemClick(position, company == null ? "" : company.getCompanyName(),
                            company == null ? "" : company.getCompanyCode());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onItemClick(int position, String companyName, String companyCode);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView containerTv;
        RelativeLayout itemRl;

        ViewHolder(View view) {
            super(view);
            containerTv = view.findViewById(R.id.container_tv);
            itemRl = view.findViewById(R.id.item_rl);
        }
    }
}
