/*
 * Shows a list of AttentionCategory entries as toggleable chips, each row's look following the
 * entry's choose tag. Tapping a row flips that tag in the shared list, tells the callback whether
 * every entry is now chosen, then redraws all rows. selectAll and isAllSelect read and write the
 * same tags, so the list the caller passed in holds the selection state.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.AttentionCategory;
import com.renbero.util.CommonUtil;

import java.util.List;

public class FirstSelectCategoryAdapter extends RecyclerView.Adapter<FirstSelectCategoryAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Kept by reference and must not be null, since getItemCount and onBindViewHolder use it
     * directly; a caller can read the chosen tags straight from its own list after taps.
     */
    private List<AttentionCategory> mDataList;

    private AdapterCallback mAdapterCallback;

    public FirstSelectCategoryAdapter(Context aContext, List<AttentionCategory> aDataList) {
        mContext = aContext;
        mDataList = aDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_first_choose_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttentionCategory dicData = mDataList.get(position);
        // Chosen rows get the green background with white text, and unchosen rows get the white
        // background with green text.
        if (dicData.isChooseTag()) {
            holder.attentionNameTv.setBackgroundResource(R.drawable.bg_green_10r);
            holder.attentionNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.attentionNameTv.setBackgroundResource(R.drawable.bg_white_10r);
            holder.attentionNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
        }
        // The label is the entry's toString output.
        holder.attentionNameTv.setText(dicData.toString());
        holder.attentionNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is flipped before isAllSelect runs so the callback sees the new state;
                // e.g. with three entries, two chosen, tapping the third reports true. The whole
                // list is then redrawn rather than just this row.
                dicData.setChooseTag(!dicData.isChooseTag());
                if (mAdapterCallback != null) {
                    mAdapterCallback.onSelectCallback(isAllSelect());
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Sets every entry to aFlag and redraws; an empty list is left alone and nothing is redrawn,
     * and the callback is not fired from here.
     */
    public void selectAll(boolean aFlag) {
        if (!CommonUtil.isListEmpty(mDataList)) {
            for (AttentionCategory dicData : mDataList) {
                dicData.setChooseTag(aFlag);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * True only when the list is non-empty and every entry is chosen; an empty list gives false,
     * so selectAll(true) on an empty list still leaves this false.
     */
    public boolean isAllSelect() {
        if (CommonUtil.isListEmpty(mDataList)) {
            return false;
        }
        for (AttentionCategory dicData : mDataList) {
            if (!dicData.isChooseTag()) {
                return false;
            }
        }
        return true;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.attention_name_tv)
        TextView attentionNameTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface AdapterCallback {

        void onItemClick(int aChooseId);

        /**
         * Called after each row tap with the result of isAllSelect.
         */
        void onSelectCallback(boolean isSelectAll);

    }

    public AdapterCallback getAdapterCallback() {
        return mAdapterCallback;
    }

    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.mAdapterCallback = adapterCallback;
    }

}
