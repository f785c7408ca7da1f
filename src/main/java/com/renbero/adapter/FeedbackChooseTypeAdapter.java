/*
 * A single-choice list of feedback types. Each row shows the type's text from
 * getFeedbackStateByLan and a selected or unselected icon based on its selectTag. Tapping a row
 * makes it the only selected item, tells the callback the position, and refreshes all rows so the
 * icons match the flags. The selection lives in the shared FeedbackClaimTypeData objects, so the
 * caller reads the choice from its own list.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.FeedbackClaimTypeData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class FeedbackChooseTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<FeedbackClaimTypeData> mDataList;
    private BaseRecyclerViewCallback mCallback;

    public FeedbackChooseTypeAdapter(Context context, List<FeedbackClaimTypeData> data) {
        mContext = context;
        mDataList = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_choose_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final FeedbackClaimTypeData itemData = mDataList.get(position);
        viewHolder.typeInfoTv.setText(itemData.getFeedbackStateByLan());

        viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting this one keeps at most one item selected. For
                // example, tapping row 2 while row 0 is selected leaves only row 2 set.
                for (FeedbackClaimTypeData d : mDataList) {
                    d.setSelectTag(false);
                }
                itemData.setSelectTag(true);
                // The flags are updated before the callback runs, so it already sees the new
                // selection.
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
                notifyDataSetChanged();
            }
        });

        // The icon is set in both branches, so a reused row never keeps the previous item's icon.
        if (itemData.isSelectTag()) {
            viewHolder.chooseImg.setImageResource(R.mipmap.container_select);
        } else {
            viewHolder.chooseImg.setImageResource(R.mipmap.container_unselect);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is attempted.
        return mDataList == null ? 0 : mDataList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_info_tv)
        TextView typeInfoTv;
        @BindView(R.id.choose_img)
        ImageView chooseImg;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
