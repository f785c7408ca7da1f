/*
 * Shows chosen filter categories as tags. Each tag shows the entry's toString text and a delete
 * icon that reports the tag's position through Callback. mShowDelete starts as true, and nothing
 * in the class changes it. It picks between two layouts: with delete, the label gets a minimum
 * width and margins and the icon gets negative margins; without it, the icon is gone and the
 * label's margins are zero.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.AttentionCategoryData;
import com.renbero.util.CommonUtil;

import java.util.List;

public class ChooseFilterTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AttentionCategoryData> mDataList;
    private Context mContext;
    private boolean mShowDelete = true;
    private Callback mCallback;

    public ChooseFilterTagAdapter(Context context, List<AttentionCategoryData> list) {
        this.mContext = context;
        this.mDataList = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_filter_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.attentionNameTv.setText(mDataList.get(position).toString());
        // Dimensions are converted to pixels through CommonUtil. The label gets a 15dp right
        // margin and a 5dp top margin, while the icon gets -10dp and -5dp, so the icon shifts into
        // the space the label's margins leave.
        if (mShowDelete) {
            holder.attentionNameTv.setMinWidth(CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_82));
            holder.deleteImg.setVisibility(View.VISIBLE);
            // These casts require both views to sit directly in a RelativeLayout in the row
            // layout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.attentionNameTv.getLayoutParams();
            layoutParams.rightMargin = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_15);
            layoutParams.topMargin = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_5);
            RelativeLayout.LayoutParams deleteLP = (RelativeLayout.LayoutParams) holder.deleteImg.getLayoutParams();
            deleteLP.rightMargin = -CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_10);
            deleteLP.topMargin = -CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_5);
        } else {
            holder.deleteImg.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.attentionNameTv.getLayoutParams();
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
        }

        // Position is captured at bind time, and a callback must be set before the icon is tapped.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null.
        return mDataList.size();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attention_name_tv)
        TextView attentionNameTv;
        @BindView(R.id.delete_img)
        ImageView deleteImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        void onDelete(int position);
    }
}
