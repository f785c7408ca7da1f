/*
 * Lists invoice content strings, one text row each. Each row inflates item_claim_invoice and takes
 * its text from the list entry at that position. A null list is shown as zero rows. A callback can
 * be stored and read back through the getter and setter.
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
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class ClaimInvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<String> mDataList;

    private BaseRecyclerViewCallback mCallback;

    public ClaimInvoiceAdapter(Context context, List<String> dataList){
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_claim_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String invoiceContent = mDataList.get(position);
        viewHolder.invoiceContentTv.setText(invoiceContent);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never asked for a row, so
        // mDataList.get is not reached in that case.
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
        /**
         * ButterKnife fills this field from invoice_content_tv when the holder is constructed,
         * before any bind uses it.
         */
        @BindView(R.id.invoice_content_tv)
        TextView invoiceContentTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
