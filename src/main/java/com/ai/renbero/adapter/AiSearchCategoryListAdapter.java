/*
 * Lists CategoryInfo entries by their toString text for the category search screen. A tap sends
 * the row's adapter position to a ClickCallback set after construction. The list is used as passed
 * in, so the caller changes it and notifies the adapter.
 */
package com.ai.renbero.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiSearchCategoryActivity;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.common.ClickCallback;

import java.util.List;

/**
 * The categories of the category search, one name a row; a tap reports the row.
 */
public class AiSearchCategoryListAdapter extends RecyclerView.Adapter<AiSearchCategoryListAdapter.ViewHolder> {
    /**
     * The context is typed as the search activity itself and is used only to inflate rows.
     */
    private final AiSearchCategoryActivity mContext;
    private final List<CategoryInfo> mDataList;
    private ClickCallback mClickCallback;

    public AiSearchCategoryListAdapter(AiSearchCategoryActivity context, List<CategoryInfo> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    /**
     * Until a callback is set, taps on rows are ignored.
     */
    public void setClickCallback(ClickCallback clickCallback) {
        mClickCallback = clickCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_picture_info_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(mDataList.get(position).toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallback != null) {
                    // The position is read at tap time from the holder, so it follows any change
                    // to the list made since the row was bound.
                    mClickCallback.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            // The shared row layout has an arrow that this list never uses, so it is hidden once
            // when the holder is created.
            itemView.findViewById(R.id.change_arrow).setVisibility(View.GONE);
        }
    }
}
