/*
 * Lists element codes for the dropdown that ElementEditAdapter opens, with one clickable name per
 * row and a divider between rows. A click reports the row position to the callback set through
 * setCallback, then refreshes the list. The data list belongs to the caller, and this adapter
 * never changes it.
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
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;

import java.util.List;

public class ElementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ElementEditAdapter.ElementData> mDataList;
    private BaseRecyclerViewCallback mCallback;

    public ElementListAdapter(Context context, List<ElementEditAdapter.ElementData> data) {
        mContext = context;
        mDataList = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_element_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ElementEditAdapter.ElementData itemData = mDataList.get(position);
        viewHolder.elementNameTv.setText(CommonUtil.upperFirstLetter(itemData.getElementName()));
        viewHolder.elementNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // The position is captured at bind time. The receiver, such as
                    // ElementEditAdapter, uses it to index the same list it passed in.
                    mCallback.onItemClick(position);
                }
                // The refresh runs whether or not a callback is set.
                notifyDataSetChanged();
            }
        });
        // The color is set on every bind, so a reused row always ends up with this color.
        viewHolder.elementNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));

        // The divider is hidden only on the last row. With three items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == mDataList.size() - 1) {
            viewHolder.adpLine.setVisibility(View.GONE);
        } else {
            viewHolder.adpLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.element_name_tv)
        TextView elementNameTv;
        @BindView(R.id.adp_line)
        TextView adpLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }
}
