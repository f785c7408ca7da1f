/*
 * Shows a list of AttentionCategory items as rows with a name and an action icon, and reports taps
 * to one BaseRecyclerViewCallback by row position. Two flags steer each bind: the attention flag,
 * fixed at construction, picks the delete or the add icon, and the edit flag shows or hides that
 * icon and gates row taps. setEditMode changes the edit flag and rebinds every row.
 * setClickListener can be called at any time, since the listeners read the field on each tap.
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
import com.renbero.bean.AttentionCategory;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.OnSingleClickListener;

import java.util.List;

public class CommonAttentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private boolean mEditMode;
    /**
     * Held by reference and must be non-null, since getItemCount and binding read it directly.
     */
    private List<AttentionCategory> mDataList;
    private BaseRecyclerViewCallback mClickListener;
    private boolean mAttentionMode;

    public CommonAttentionAdapter(Context context, List<AttentionCategory> datas, boolean editMode, boolean attentionMode) {
        this.mContext = context;
        this.mEditMode = editMode;
        this.mDataList = datas;
        this.mAttentionMode = attentionMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_attention_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        AttentionCategory attentionCategory = mDataList.get(position);
        // The row label is the category's toString result.
        vh.attentionNameTv.setText(attentionCategory.toString());
        if (mAttentionMode) {
            vh.actionIcon.setImageResource(R.mipmap.attention_del);
        } else {
            vh.actionIcon.setImageResource(R.mipmap.attention_add);
        }
        if (mEditMode) {
            vh.actionIcon.setVisibility(View.VISIBLE);
        } else {
            vh.actionIcon.setVisibility(View.GONE);
        }
        // Row taps are reported only in edit mode, so outside it tapping a row does nothing.
        vh.itemRl.setOnClickListener(view -> {
            if (mEditMode && mClickListener != null) {
                mClickListener.onItemClick(position);
            }
        });
        // The icon tap does not check the edit flag, but outside edit mode the icon is GONE and
        // receives no taps, so both paths report only in edit mode.
        vh.actionIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setClickListener(BaseRecyclerViewCallback mClickListener) {
        this.mClickListener = mClickListener;
    }

    public void setEditMode(boolean editMode) {
        this.mEditMode = editMode;
        // Rebinds all rows so icon visibility and tap gating follow the new flag.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.attention_name_tv)
        TextView attentionNameTv;
        @BindView(R.id.action_icon)
        ImageView actionIcon;
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
