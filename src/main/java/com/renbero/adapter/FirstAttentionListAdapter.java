/*
 * A multi-choice list of attention categories, where each row toggles its item's chooseTag. A row
 * shows the category's toString text and a selected or unselected icon. Tapping it flips the flag,
 * passes the position to the ClickCallback if one is set, and refreshes all rows. The class is
 * marked deprecated.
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
import com.renbero.bean.AttentionCategory;
import com.renbero.common.ClickCallback;

import java.util.List;

@Deprecated
public class FirstAttentionListAdapter extends RecyclerView.Adapter<FirstAttentionListAdapter.ViewHolder> {
    private Context mContext;
    private List<AttentionCategory> mDataList;
    private ClickCallback mClickCallback;

    public ClickCallback getClickCallback() {
        return mClickCallback;
    }

    public void setClickCallback(ClickCallback clickCallback) {
        mClickCallback = clickCallback;
    }

    public FirstAttentionListAdapter(Context context, List<AttentionCategory> data) {
        mContext = context;
        mDataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_category, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AttentionCategory dicData = mDataList.get(position);
        holder.attentionNameTv.setText(dicData.toString());
        holder.itemContentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other items are left untouched, so any number can be chosen at once, and tapping
                // a row twice restores its original state.
                dicData.setChooseTag(!dicData.isChooseTag());
                // The flag is flipped before the callback, so the callback sees the new value.
                if (mClickCallback != null) {
                    mClickCallback.onItemClick(position);
                }
                notifyDataSetChanged();
            }
        });

        // Both branches set the icon, so a reused holder always shows this item's state.
        if (dicData.isChooseTag()) {
            holder.selectImg.setImageResource(R.mipmap.market_select);
        } else {
            holder.selectImg.setImageResource(R.mipmap.market_unselected);
        }

    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.attention_name_tv)
        TextView attentionNameTv;
        @BindView(R.id.item_content_rl)
        RelativeLayout itemContentRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
